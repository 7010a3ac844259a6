/*
 * Links the category list to the sub-category screen: the tapped row's cursor supplies both
 * extras, and the new activity is started from the category activity.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.fendalio.tutsdic.activities.category.ActivityCategory;
import com.fendalio.tutsdic.activities.category.ActivitySubCategory;

/**
 * Opens the tapped category's entries, handing on its English and Arabic names.
 */
public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    public final ActivityCategory activity;

    public CategoryItemClickListener(ActivityCategory activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list must be cursor-backed, so the item is the cursor moved to that row; any other
        // adapter fails the cast.
        Cursor row = (Cursor) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, ActivitySubCategory.class);
        // getColumnIndexOrThrow throws if the query has no en or ar column.
        intent.putExtra("en", row.getString(row.getColumnIndexOrThrow("en")));
        intent.putExtra("ar", row.getString(row.getColumnIndexOrThrow("ar")));
        activity.startActivity(intent);
    }
}
