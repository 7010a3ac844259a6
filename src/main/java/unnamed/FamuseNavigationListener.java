/*
 * Maps the selected bottom-bar item to a new fragment instance and puts it into act_mostuse_view
 * with replace. Only one tab's fragment is in the container at a time, and each tap builds a fresh
 * one.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.activities.famuse.ActivityFamuse;
import com.fendalio.tutsdic.activities.famuse.Fr_famuse_favorite;
import com.fendalio.tutsdic.activities.famuse.Fr_famuse_same;
import com.fendalio.tutsdic.activities.famuse.Fr_famuse_words;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Shows the fragment of the tapped tab of the most-used words screen.
 */
public class FamuseNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final ActivityFamuse activity;

    public FamuseNavigationListener(ActivityFamuse activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.menu_famuse_same:
                fragment = Fr_famuse_same.newInstance();
                break;
            case R.id.menu_famuse_favorite:
                fragment = Fr_famuse_favorite.newInstance();
                break;
            // Any other id, including the words tab, falls back to the words fragment.
            default:
                fragment = Fr_famuse_words.newInstance();
        }
        // The transaction is not added to the back stack, so replaced tabs are not restored by
        // back.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.act_mostuse_view, fragment).commit();
        // Returning true lets the bar show the item as selected.
        return true;
    }
}
