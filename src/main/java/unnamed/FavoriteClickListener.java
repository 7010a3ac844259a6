/*
 * One class serves both buttons; the mode given at construction picks the fragment's action.
 */
package unnamed;

import android.view.View;

import com.fendalio.tutsdic.activities.famuse.Fr_famuse_favorite;

/**
 * The favourites' buttons: 0 leaves the screen, 1 shows the help.
 */
public class FavoriteClickListener implements View.OnClickListener {
    public final Fr_famuse_favorite fragment;
    public final int mode;

    public FavoriteClickListener(Fr_famuse_favorite fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Any mode other than 0 shows the help, not only 1.
        if (mode == 0) fragment.exit(v);
        else fragment.help();
    }
}
