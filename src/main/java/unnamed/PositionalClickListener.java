/*
 * Finishes the activity that hosts the related-words fragment when clicked.
 */
package unnamed;

import android.view.View;

import com.fendalio.tutsdic.activities.famuse.Fr_famuse_same;

/**
 * The related words' exit button: leaves the screen.
 */
public class PositionalClickListener implements View.OnClickListener {
    public final Fr_famuse_same fragment;

    public PositionalClickListener(Fr_famuse_same fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment must be attached at click time, or getActivity returns null.
        fragment.getActivity().finish();
    }
}
