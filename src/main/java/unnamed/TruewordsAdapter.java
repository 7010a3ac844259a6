/*
 * Builds on ArrayAdapter's reuse of the platform's two-line row: super creates or recycles the
 * view and fills text1, then getView writes both lines again from the Truewords item.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fendalio.tutsdic.activities.game.ActivityGame;
import com.fendalio.tutsdic.activities.game.Truewords;

import java.util.ArrayList;

/**
 * Lists the solved pairs, the English word above its Arabic meaning.
 */
public class TruewordsAdapter extends ArrayAdapter<Truewords> {

    public TruewordsAdapter(ActivityGame activity, ArrayList<Truewords> words) {
        // text1 is named so that ArrayAdapter accepts the two-line layout; without a field id it
        // expects the whole row to be a TextView.
        super(activity, android.R.layout.simple_list_item_2, android.R.id.text1, words);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        Truewords pair = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(pair.getEnglish());
        ((TextView) row.findViewById(android.R.id.text2)).setText(pair.getArabic());
        return row;
    }
}
