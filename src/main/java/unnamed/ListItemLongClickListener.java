package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;

import com.fendalio.tutsdic.data.DatabaseController;

/**
 * Deletes the long-pressed page of the quotes (0) or stories (1) list and refreshes the list.
 */
public class ListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final int list;

    public ListItemLongClickListener(int list) {
        this.list = list;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // id is the adapter row id, which a cursor adapter takes from the _id column.
        DatabaseController.database.db.execSQL("delete from api where _id = ?", new Object[]{id});
        // Quotes are group 1 and stories group 2 in table api.
        ((CursorAdapter) parent.getAdapter()).changeCursor(DatabaseController._getApi(list + 1));
        // Returning true consumes the long press so no click follows it.
        return true;
    }
}
