package unnamed;

import android.app.Dialog;
import android.view.View;

import com.fendalio.tutsdic.activities.famuse.Fr_famuse_words;

/**
 * Closes the move dialog and leaves the word as it was.
 */
public class MoveCancelListener implements View.OnClickListener {
    public final Fr_famuse_words fragment;
    public final Dialog dialog;

    /**
     * The int argument is ignored.
     */
    public MoveCancelListener(Fr_famuse_words fragment, Dialog dialog, int unused) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Nothing else changes; the fragment's cursor keeps its position.
        dialog.dismiss();
    }
}
