/*
 * Owns the results adapter, which binds each row's en and ar columns to the two text views of
 * row_act_subcategory_list, and puts it on the list when built. Only afterTextChanged acts: each
 * edit runs a new query through DatabaseController and swaps the cursor in.
 */
package unnamed;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.activities.dictionary.ActivityDictionary;
import com.fendalio.tutsdic.data.DatabaseController;

/**
 * Lists the matches of the search text: Arabic text searches Arabic to English, any other text
 * English to Arabic.
 */
public class DictionarySearchWatcher implements TextWatcher {
    public final SimpleCursorAdapter adapter;

    public DictionarySearchWatcher(ActivityDictionary activity, ListView list) {
        // The null cursor leaves the list empty until the first edit; flags 0 registers no content
        // observer.
        adapter = new SimpleCursorAdapter(activity, R.layout.row_act_subcategory_list, null,
                new String[]{"en", "ar"},
                new int[]{R.id.row_act_subcategory_list_textview_en, R.id.row_act_subcategory_list_textview_ar}, 0);
        list.setAdapter(adapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String word = s.toString();
        Cursor result = isArabic(word) ? DatabaseController._getARENlist(word) : DatabaseController._getENARlist(word);
        // changeCursor closes the previous cursor, so old results are released on each keystroke.
        adapter.changeCursor(result);
    }

    /**
     * Returns true at the first char in the Arabic block, so mixed text such as "cat قط" searches
     * Arabic to English; text with no Arabic, empty included, returns false.
     */
    public static boolean isArabic(String text) {
        for (char c : text.toCharArray()) {
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.ARABIC) return true;
        }
        return false;
    }
}
