/*
 * Shows the word list of one story. Using the title and id extras from the host activity's intent,
 * it loads that api row, splits its wordsPageEn and wordsPageAr columns on newlines and pairs
 * entry i of each into a WordText row. It shares the fr_stories_view and row_story_text layouts
 * with the story-text fragment and adds a banner unless SUBSCRIP_BUYED is true. Tapping a row
 * speaks its English word, and the hide_view button hides or shows every Arabic word.
 */
package com.fendalio.tutsdic.activities.stories;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdSize;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.DatabaseController;
import com.fendalio.tutsdic.data.Shared;
import com.fendalio.tutsdic.utils.Speech;

import java.util.ArrayList;

import unnamed.WordText;

public class Fr_stories_view_words extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    // newInstance constructor for creating fragment
    public static Fr_stories_view_words newInstance() {
        return new Fr_stories_view_words();
    }

    public View rootView;
    public Cursor cursor;
    public String[] wordsEn;
    public String[] wordsAr;
    public ListView listView;
    /**
     * Read by UsersAdapter on every bind; false means the Arabic word is shown.
     */
    public boolean hideArabic =  false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fr_stories_view, null, false);

        rootView.findViewById(R.id.hide_view).setOnClickListener(this);
        // received Intent
        Intent intent = getActivity().getIntent();
        ((TextView) rootView.findViewById(R.id.act_story_view_textview_title)).setText(intent.getExtras().getString("title"));
        // get cursor from db
        cursor = DatabaseController._sql_cursor("select * from api where id = " + DatabaseUtils.sqlEscapeString(intent.getExtras().getString("id")));
        // split the word lists into lines
        wordsEn = cursor.getString(cursor.getColumnIndex("wordsPageEn")).split("\n");
        // split drops trailing empty strings, so "cat\ndog\n" yields two words. The loop indexes
        // wordsAr by the English count, so wordsAr needs at least as many entries as wordsEn.
        wordsAr = cursor.getString(cursor.getColumnIndex("wordsPageAr")).split("\n");
        // Both strings are already held in the arrays, so closing here loses nothing needed later.
        cursor.close();
        // array list to create the ArrayAdapter data
        ArrayList<WordText> words = new ArrayList<WordText>();
        // pair each English word with its Arabic word

        for (int i = 0; i < wordsEn.length; i++) {
            // Rows follow the English order; Arabic entries past the English count are left out.
            words.add(new WordText(wordsEn[i], wordsAr[i]));
        }



        //Ads
        if(Shared.getSharedPref(getActivity(),"SUBSCRIP_BUYED",false) == false){
            // Banner setup mirrors the list fragments: it is skipped only when the purchase flag
            // is true.
            AdsManager.init(getActivity());
            AdsManager.getBanners(getActivity(), rootView.findViewById(R.id.ads_LinearLayout)).showBannerAds(AdSize.BANNER);

        }


        ArrayAdapter<WordText> adapter = new UsersAdapter(getActivity(), words);
        // the list
        listView = rootView.findViewById(R.id.act_sentences_listview_list);
        // init list with adapter
        listView.setAdapter(adapter);
        // set it clickListener
        listView.setOnItemClickListener(this);



        return rootView;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The spoken text comes from the row's English view, which holds word.wordEn as bound.
        TextView textView = view.findViewById(R.id.row_story_text_en);
        Speech.play(getActivity(), textView.getText().toString());
    }

    public void exit (View v)
    {
        // Finishes the host activity without passing through its back handling, so no interstitial
        // is shown.
        getActivity().finish();

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.hide_view) {
            // Toggling the flag and then calling notifyDataSetChanged makes the list rebind its
            // rows, and getView applies the new visibility.
            hideArabic = !hideArabic;

            ((UsersAdapter) listView.getAdapter()).notifyDataSetChanged();
        }

    }




    public class UsersAdapter extends ArrayAdapter<WordText> {
        public UsersAdapter(Context context, ArrayList<WordText> words) {
            // Resource id 0 is passed because getView inflates its own row layout.
            super(context, 0, words);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Get the data item for this position
            WordText word = getItem(position);
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_story_text, parent, false);
            }
            // Lookup view for data population
            TextView textEn = convertView.findViewById(R.id.row_story_text_en);
            TextView textAr = convertView.findViewById(R.id.row_story_text_ar);
            // Populate the data into the template view using the data object

            textEn.setText(word.wordEn);
            textAr.setText(word.wordAr);

            // Visibility is set in both branches because a reused convertView keeps its previous
            // state.
            if (hideArabic == false) {
                textAr.setVisibility(View.VISIBLE);
            } else {
                textAr.setVisibility(View.GONE);
            }
            // Return the completed view to render on screen


            return convertView;
        }


    }

}
