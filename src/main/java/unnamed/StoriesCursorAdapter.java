/*
 * Fixes the row layout to row_stories_list and leaves the columns and views to the caller.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

import com.fendalio.tutsdic.R;

/**
 * Lists the stories on their own row, row_stories_list.
 */
public class StoriesCursorAdapter extends SimpleCursorAdapter {
    public StoriesCursorAdapter(Context context, Cursor cursor, String[] from, int[] to) {
        // FLAG_REGISTER_CONTENT_OBSERVER makes the adapter refresh when the cursor reports a
        // content change.
        super(context, R.layout.row_stories_list, cursor, from, to, FLAG_REGISTER_CONTENT_OBSERVER);
    }
}
