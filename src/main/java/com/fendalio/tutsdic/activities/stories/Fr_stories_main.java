/*
 * Lists stories from query 2 through a StoriesCursorAdapter that maps the titlePageAr column onto
 * each row's text view, and wires tap and long-press listeners. Like the quotes list, it opens the
 * database before querying and adds a banner only when the SUBSCRIP_BUYED preference is false.
 * exit finishes the host activity directly, skipping the interstitial shown on back.
 */
package com.fendalio.tutsdic.activities.stories;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdSize;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.DatabaseController;
import com.fendalio.tutsdic.data.Shared;

import unnamed.ListItemClickListener;
import unnamed.ListItemLongClickListener;
import unnamed.StoriesCursorAdapter;

public class Fr_stories_main extends Fragment {

    public View rootView ;

    // newInstance constructor for creating fragment
    public static Fr_stories_main newInstance() {
        return new Fr_stories_main();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fr_stories_main, null, false);

        DatabaseController.initilization(getActivity());

        _getStories(rootView);

        if(Shared.getSharedPref(getActivity(),"SUBSCRIP_BUYED",false) == false){
            AdsManager.init(getActivity());
            AdsManager.getBanners(getActivity(), rootView.findViewById(R.id.ads_LinearLayout)).showBannerAds(AdSize.BANNER);

        }





        return rootView;
    }


    public void _getStories(View rootView)
    {
        Cursor cursor = DatabaseController._getApi(2) ;// 1 for Quoties , 2 for Story
        ListView listView = rootView.findViewById(R.id.act_stories_listview_list);

        // from and to are parallel arrays: the column named at from[i] fills the view with id
        // to[i], so here one column fills one view.
        String[] from = new String[]{"titlePageAr"};
        int[] to = new int[]{R.id.row_act_subcategory_list_textview_en};
        StoriesCursorAdapter cursorAdapter = new StoriesCursorAdapter(getActivity(), cursor, from, to);

        listView.setAdapter(cursorAdapter);
       // The tap listener gets 3 where the quotes list passes 2; the long-press listener gets 1
       // where quotes pass 0.
       listView.setOnItemClickListener(new ListItemClickListener(this,3));


        listView.setOnItemLongClickListener(new ListItemLongClickListener(1));




    }


    public void help (View v)
    {
        // Same fixed Arabic hint toast as the quotes list.
        Toast.makeText(getActivity()," - اضغط مطولا للحذف "  , Toast.LENGTH_SHORT).show();

    }


    public void exit (View v)
    {
        getActivity().finish();

    }


}
