/*
 * Overrides setViewText, the hook SimpleCursorAdapter uses to fill each bound TextView, and adds a
 * bold span over every case-insensitive match of the word.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.fendalio.tutsdic.R;

import java.util.Locale;

/**
 * Lists related entries on row_famuse_same and sets the given word in bold wherever an entry
 * holds it.
 */
public class SameCursorAdapter extends SimpleCursorAdapter {
    public final String word;

    public SameCursorAdapter(Context context, Cursor cursor, String[] from, int[] to, String word) {
        super(context, R.layout.row_famuse_same, cursor, from, to, 0);
        // Lowercased once with Locale.ROOT, the same way setViewText lowercases each text, so the
        // two compare alike.
        this.word = word.toLowerCase(Locale.ROOT);
    }

    @Override
    public void setViewText(TextView v, String text) {
        SpannableString marked = new SpannableString(text);
        String lower = text.toLowerCase(Locale.ROOT);
        // Matches do not overlap: with word "aa" and text "aaa", only chars 0 to 2 turn bold. An
        // empty word skips the loop, which would otherwise find index 0 again and again.
        for (int at = lower.indexOf(word); !word.isEmpty() && at >= 0; at = lower.indexOf(word, at + word.length())) {
            marked.setSpan(new StyleSpan(Typeface.BOLD), at, at + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        v.setText(marked);
    }
}
