/*
 * Turns a tap in a page list into a launch of ActivityStoriesView, carrying the page's Arabic
 * title and its id read from the tapped cursor row.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.fendalio.tutsdic.activities.stories.ActivityStoriesView;

/**
 * Opens the tapped page of the quotes (2) or stories (3) list in the page view.
 */
public class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final Fragment fragment;
    public final int list;

    public ListItemClickListener(Fragment fragment, int list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must be cursor-backed and have titlePageAr and id columns; a missing column
        // throws.
        Cursor page = (Cursor) parent.getItemAtPosition(position);
        Intent intent = new Intent(fragment.getActivity(), ActivityStoriesView.class);
        intent.putExtra("title", page.getString(page.getColumnIndexOrThrow("titlePageAr")));
        // The id is put in as a String, so the receiver has to read it with getStringExtra.
        intent.putExtra("id", page.getString(page.getColumnIndexOrThrow("id")));
        fragment.startActivity(intent);
    }
}
