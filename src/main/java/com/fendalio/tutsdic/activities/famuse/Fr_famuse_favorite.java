/*
 * Lists favorite words from _getFav, binding the ar and en columns into rows. A tap speaks the
 * row's English text through Speech.play. A long press removes the favorite by that same text and
 * then rebuilds the list by calling _getFav again. The exit and move buttons get
 * FavoriteClickListener instances that are told apart by 0 and 1.
 */
package com.fendalio.tutsdic.activities.famuse;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdSize;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.DatabaseController;
import com.fendalio.tutsdic.utils.Speech;

import unnamed.FavoriteClickListener;

public class Fr_famuse_favorite extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    public View rootView;

    /**
     * Needs rootView, so it can only run after onCreateView inflates the layout. Each call builds
     * a fresh cursor and adapter.
     */
    public void _getFav() {
        Cursor list = DatabaseController._getFav();
        ListView listView = rootView.findViewById(R.id.act_fav_listview);
        String[] columns = new String[]{"ar", "en"};
        int[] views = new int[]{R.id.row_act_favorite_ar, R.id.row_act_favorite_en};
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(getActivity(), R.layout.row_act_fav, list, columns, views);
        // The adapter being replaced closes its cursor.
        if (listView.getAdapter() != null) ((SimpleCursorAdapter) listView.getAdapter()).changeCursor(null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater,
                             final ViewGroup viewGroup, final Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fr_famuse_favorite, viewGroup, false);
        DatabaseController.initilization(getActivity());
        _getFav();
        final LinearLayout linearLayout = rootView.findViewById(R.id.ads_LinearLayout);
        AdsManager.getBanners(getActivity(), linearLayout).showBannerAds(AdSize.BANNER);


        rootView.findViewById(R.id.exit).setOnClickListener(new FavoriteClickListener(this, 0));
        rootView.findViewById(R.id.move).setOnClickListener(new FavoriteClickListener(this, 1));
        return this.rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Reads the text from the tapped row's view instead of the cursor, so it speaks exactly
        // what is shown in the en slot.
        String speak = ((TextView) view.findViewById(R.id.row_act_favorite_en)).getText().toString();
        Speech.play(getActivity(), speak);

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        DatabaseController._removeFav(((TextView) view.findViewById(R.id.row_act_favorite_en)).getText().toString());
        // Rebuilding swaps in a new adapter over a new cursor, so the removed row drops out of the
        // list.
        _getFav();
        // Returning true consumes the long press, so onItemClick does not also fire for it.
        return true;
    }

    public static Fr_famuse_favorite newInstance() {
        return (new Fr_famuse_favorite());
    }

    /**
     * getActivity() must be non-null here, so this works only while the fragment is attached.
     */
    public void exit(View view) {
        getActivity().finish();
    }

    public void help() {
        // Shows a short Arabic hint as a toast.
        Toast.makeText(getActivity(), " - اضغط مطولا للحذف ", Toast.LENGTH_SHORT).show();

    }
}
