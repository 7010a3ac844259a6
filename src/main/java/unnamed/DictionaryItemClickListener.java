/*
 * Hands the dictionary list's taps to SubCategoryItemClickListener.speakEnglish, so both lists
 * speak a row the same way and both need an en column.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.fendalio.tutsdic.activities.dictionary.ActivityDictionary;

/**
 * Speaks the English of the tapped result.
 */
public class DictionaryItemClickListener implements AdapterView.OnItemClickListener {
    public final ActivityDictionary activity;

    public DictionaryItemClickListener(ActivityDictionary activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The activity serves as the Context for speech.
        SubCategoryItemClickListener.speakEnglish(activity, parent, position);
    }
}
