/*
 * Reads the en column of the tapped cursor row and passes it to the fragment's speak method.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.fendalio.tutsdic.activities.famuse.Fr_famuse_same;

/**
 * Speaks the tapped related word through its fragment.
 */
public class SameItemClickListener implements AdapterView.OnItemClickListener {
    public final Fr_famuse_same fragment;

    public SameItemClickListener(Fr_famuse_same fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must be cursor-backed; the returned cursor sits on the tapped row.
        Cursor row = (Cursor) parent.getItemAtPosition(position);
        fragment.speak(row.getString(row.getColumnIndexOrThrow("en")));
    }
}
