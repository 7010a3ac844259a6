/*
 * Lists saved quotes. It opens the database, binds the cursor from query 1 to a list that shows
 * each row's titlePageAr column, attaches tap and long-press handlers, and adds a banner ad unless
 * the SUBSCRIP_BUYED preference is true. The exit button finishes the host activity directly, so
 * unlike back it never shows the host's interstitial.
 */
package com.fendalio.tutsdic.activities.quotes;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdSize;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.DatabaseController;
import com.fendalio.tutsdic.data.Shared;

import unnamed.ListItemClickListener;
import unnamed.ListItemLongClickListener;

public class Fr_quotes_main extends Fragment implements View.OnClickListener{

    public View rootView ;

    // newInstance constructor for creating fragment
    public static Fr_quotes_main newInstance() {
        return new Fr_quotes_main();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fr_quotes_main, null, false);


        DatabaseController.initilization(getActivity());

        _getQuoties(rootView);

        // The banner loads only when the purchase flag is false; a missing flag reads as false, so
        // ads show.
        if(Shared.getSharedPref(getActivity(),"SUBSCRIP_BUYED",false) == false){
            AdsManager.init(getActivity());
            AdsManager.getBanners(getActivity(), rootView.findViewById(R.id.ads_LinearLayout)).showBannerAds(AdSize.BANNER);

        }

        rootView.findViewById(R.id.exit).setOnClickListener(this);

        return rootView;
    }






    public void _getQuoties(View rootView)
    {
        // As the source of a CursorAdapter, this cursor must carry an _id column.
        Cursor cursor = DatabaseController._getApi(1) ;// 1 for Quoties , 2 for Story
        ListView listView = rootView.findViewById(R.id.act_sentences_listview_list);
        // Binds only the titlePageAr column; the flag makes the adapter observe the cursor for
        // content changes.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(getActivity(),  R.layout.row_quoties_list, cursor,
                new String[] {"titlePageAr"}, new int[] { R.id.row_act_subcategory_list_textview_en }, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        listView.setAdapter(adapter);
        // The tap listener receives this fragment and 2, where the stories list passes 3; the
        // long-press listener gets 0, where stories pass 1.
        listView.setOnItemClickListener(new ListItemClickListener(this,2));
        listView.setOnItemLongClickListener(new ListItemLongClickListener(0));

    }
    @Override
    public void onClick(View v)
    {
        if(v.getId() == R.id.exit)
        {
            exit();

        }

    }

    public void help (View v)
    {
        // Shows a short hint toast with fixed Arabic text.
        Toast.makeText(getActivity()," - اضغط مطولا للحذف "  , Toast.LENGTH_SHORT).show();

    }
    public void exit (  )
    {
        // Closes the host activity without going through onBackPressed, so no interstitial is
        // shown.
        getActivity().finish();

    }


}
