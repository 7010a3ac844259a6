/*
 * Shows words related to the one selected in the words fragment. It opens the whole language
 * table, moves to the position stored in ActivityFamuse's RowId, and uses that row's column 1 both
 * as the query for _getSameList and as an extra argument to a SameCursorAdapter over the en
 * column. Item taps go to a SameItemClickListener, and exit goes to a PositionalClickListener with
 * 7.
 */
package com.fendalio.tutsdic.activities.famuse;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdSize;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.DatabaseController;
import com.fendalio.tutsdic.utils.Speech;

import unnamed.PositionalClickListener;
import unnamed.SameItemClickListener;
import unnamed.SameCursorAdapter;

public class Fr_famuse_same extends Fragment {

    public ListView listView;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fr_famuse_same, container, false);
        Cursor words = DatabaseController._getlanguageTable();
        // The stored position must lie within the table. Out of range, the cursor is left
        // unpositioned and getString below throws.
        words.moveToPosition(Integer.parseInt(ActivityFamuse.getRowId()));
        listView = rootView.findViewById(R.id.list);
        final LinearLayout linearLayout = rootView.findViewById(R.id.ads_LinearLayout);
        AdsManager.getBanners(getActivity(), linearLayout).showBannerAds(AdSize.BANNER);
        Cursor sameWords = DatabaseController._getSameList(words.getString(1));
        SameCursorAdapter adapter = new SameCursorAdapter(getActivity(), sameWords, new String[]{"en"}, new int[]{R.id.en}, words.getString(1));
        // Closed only after its column 1 has been read both times. The sameWords cursor stays with
        // the adapter.
        words.close();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SameItemClickListener(this));
        rootView.findViewById(R.id.exit).setOnClickListener(new PositionalClickListener(this, 7));

        return this.rootView;
    }


    public static Fr_famuse_same newInstance() {
        return (new Fr_famuse_same());
    }

    /**
     * Wraps Speech.play with this fragment's activity as the context.
     */
    public void speak(String text) {
        Speech.play(getActivity(), text);
    }

}
