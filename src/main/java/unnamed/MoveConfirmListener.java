package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.activities.famuse.Fr_famuse_words;

/**
 * Moves to the word whose number was typed; an empty or unknown number leaves the word shown.
 */
public class MoveConfirmListener implements View.OnClickListener {
    public final Fr_famuse_words fragment;
    public final Dialog dialog;

    public MoveConfirmListener(Fr_famuse_words fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String typed = ((EditText) dialog.findViewById(R.id.dailoggoto_number)).getText().toString().trim();
        // Numbers are the words' _id, which runs from 1 with no gaps, so number n sits at n - 1.
        if (typed.matches("\\d{1,9}")) {
            int number = Integer.parseInt(typed);
            if (number >= 1 && number <= fragment.words.getCount()) {
                fragment.words.moveToPosition(number - 1);
                fragment.bindCursor(fragment.words);
            }
        }
        // Dismisses in every case, also when the number was rejected.
        dialog.dismiss();
    }
}
