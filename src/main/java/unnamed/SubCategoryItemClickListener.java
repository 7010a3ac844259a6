/*
 * Holds the shared speakEnglish routine, which both the sub-category and dictionary lists use, and
 * applies it to the sub-category list's taps.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.fendalio.tutsdic.activities.category.ActivitySubCategory;
import com.fendalio.tutsdic.utils.Speech;

/**
 * Speaks the English of the tapped entry.
 */
public class SubCategoryItemClickListener implements AdapterView.OnItemClickListener {
    public final ActivitySubCategory activity;

    public SubCategoryItemClickListener(ActivitySubCategory activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        speakEnglish(activity, parent, position);
    }

    /**
     * Speaks the "en" column of a cursor-backed list's row.
     */
    public static void speakEnglish(Context context, AdapterView<?> parent, int position) {
        // Works for any cursor-backed list whose rows have an en column; any other adapter fails
        // the cast.
        Cursor row = (Cursor) parent.getItemAtPosition(position);
        // getColumnIndexOrThrow throws if the row has no en column.
        Speech.play(context, row.getString(row.getColumnIndexOrThrow("en")));
    }
}
