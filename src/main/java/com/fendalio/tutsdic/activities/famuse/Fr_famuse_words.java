/*
 * Shows one row of the language table at a time, held in the words cursor. bindCursor copies
 * columns 1, 2 and 0 into the word, meaning and id views. It hides the like button when column 3
 * is 1 and stores the cursor position in ActivityFamuse's RowId, so other fragments reopen on the
 * same row. onClick dispatches every button: speak, random, next and back with wraparound, like,
 * exit, and a move dialog.
 */
package com.fendalio.tutsdic.activities.famuse;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdSize;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.DatabaseController;
import com.fendalio.tutsdic.utils.Speech;

import java.util.Random;

import unnamed.MoveConfirmListener;
import unnamed.MoveCancelListener;

public class Fr_famuse_words extends Fragment implements View.OnClickListener {
    /**
     * Cursor over the whole language table; its current position is the word on screen.
     */
    public Cursor words;
    public View rootView;
    public TextView mostuse_word;
    public TextView mostuse_meaning;
    public TextView mostuse_id;

    /**
     * The cursor must sit on a valid row, and the text view fields must already be found, which
     * onCreateView does before its first call.
     */
    public final void bindCursor(final Cursor words) {
        this.mostuse_word.setText(words.getString(1));
        this.mostuse_meaning.setText(words.getString(2));
        this.mostuse_id.setText(words.getString(0));
        show_fav_button(words.getInt(3));

        // The zero-based cursor position, stored as a string that readers parse back.
        ActivityFamuse.setRowId("" + words.getPosition());
    }

    /**
     * Only exactly 1 hides the like button; any other value, 0 included, shows it.
     */
    public void show_fav_button(final int isFav) {
        if (isFav == 1)
            this.rootView.findViewById(R.id.like).setVisibility(View.GONE);
        else
            this.rootView.findViewById(R.id.like).setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.rootView = layoutInflater.inflate(R.layout.fr_famuse_words, viewGroup, false);
        final LinearLayout linearLayout = rootView.findViewById(R.id.ads_LinearLayout);
        AdsManager.getBanners(getActivity(), linearLayout).showBannerAds(AdSize.SMART_BANNER);

        this.words = DatabaseController._getlanguageTable();
        // Restores the last shown row, which is 0 on first open.
        this.words.moveToPosition(Integer.parseInt(ActivityFamuse.getRowId()));

        this.mostuse_word = this.rootView.findViewById(R.id.aa);
        this.mostuse_meaning = this.rootView.findViewById(R.id.bb);
        final ImageView fav_img = this.rootView.findViewById(R.id.like_img);

        this.mostuse_id = this.rootView.findViewById(R.id.move_id);

        this.rootView.findViewById(R.id.random).setOnClickListener(this);
        this.rootView.findViewById(R.id.move).setOnClickListener(this);
        this.rootView.findViewById(R.id.speak).setOnClickListener(this);
        this.rootView.findViewById(R.id.like).setOnClickListener(this);
        this.rootView.findViewById(R.id.next).setOnClickListener(this);
        this.rootView.findViewById(R.id.back).setOnClickListener(this);
        this.rootView.findViewById(R.id.exit).setOnClickListener(this);
        this.mostuse_word.setOnClickListener(this);
        // Called last so that every text view field is set first.
        bindCursor(this.words);

        return this.rootView;
    }

    public static Fr_famuse_words newInstance() {
        return (new Fr_famuse_words());
    }


    public void exit(View view) {
        getActivity().finish();
    }

    public void speak(String text) {
        Speech.play(getActivity(), text);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.aa:
                speak(mostuse_word.getText().toString());

                break;

            case R.id.speak:
                speak(mostuse_word.getText().toString());
                break;
            case R.id.random:
                // nextInt(n) returns 0 to n-1, for example 0 to 499 for 500 rows. An empty table
                // gives a count of 0, and nextInt throws on it.
                Random random = new Random();
                // Picks a position among the rows the cursor holds.
                int rand = random.nextInt(this.words.getCount());

                if (this.words.moveToPosition(rand))
                    bindCursor(words);
                break;
            case R.id.move:
                final Dialog dialog = new Dialog(getActivity());

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_act_mostuse_move);
                // Not cancelable, so the dialog closes only through its button listeners.
                dialog.setCancelable(false);


                dialog.show();
                View btnCancel = dialog.findViewById(R.id.dailoggoto_cancel);
                btnCancel.setOnClickListener(new MoveCancelListener(this, dialog, 3));
                View btnMove = dialog.findViewById(R.id.dailoggoto_move);
               btnMove.setOnClickListener(new MoveConfirmListener(this,dialog));
                break;
            case R.id.like:
                // Derived from column 0 minus one, for example id 42 gives position 41. The
                // requery below moves the new cursor there.
                int position = words.getInt(0) - 1;

                // Passes the current position plus one with flag 1, for example position 41 gives
                // 42.
                DatabaseController._setFav(this.words.getPosition() + 1, 1);
                show_fav_button(1);
                // A fresh cursor is fetched so later binds read the updated column 3. The views
                // are not rebound; only the like button is hidden.
                this.words = DatabaseController._getlanguageTable();
                this.words.moveToPosition(position);
                break;
            case R.id.next:
                // moveToNext returns false past the last row and leaves the cursor after the last
                // row.
                boolean next = this.words.moveToNext();
                if (next)
                    bindCursor(this.words);

                else {
                    // From after the last row moveToNext still returns false, so this resets to
                    // the first row and rebinds, wrapping from the last row to row 0.
                    boolean last = this.words.moveToNext();
                    if (!last) {
                        this.words.moveToFirst();
                        bindCursor(this.words);
                    }
                }

                break;
            case R.id.back:
                boolean back = this.words.moveToPrevious();
                if (back) {
                    bindCursor(words);
                } else {
                    // Before the first row, back wraps to the last row. moveToLast fails only on
                    // an empty cursor, and then nothing is rebound.
                    boolean last = this.words.moveToLast();
                    if (last) {
                        bindCursor(words);
                    }
                }
                break;
            case R.id.exit:
                getActivity().finish();
                break;
            default:
        }

    }

}
