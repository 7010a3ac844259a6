/*
 * Shows one story as paired English and Arabic lines. It reads the title and id extras from the
 * host activity's intent, loads that api row, splits its textPageEn and textPageAr columns on
 * newlines and pairs them by index into StoryText rows. Tapping a row speaks its English text, and
 * the hide_view button toggles the Arabic half of every row. The inner adapter reads the
 * fragment's hideArabic flag on each bind, so a toggle needs only a redraw.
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

import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.data.DatabaseController;
import com.fendalio.tutsdic.utils.Speech;

import java.util.ArrayList;

import unnamed.StoryText;

public class Fr_stories_view_story extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener{

    // newInstance constructor for creating fragment
    public static Fr_stories_view_story newInstance() {
        return new Fr_stories_view_story();
        }
    public Cursor cursor;
    public String[] textsEn;
    public String[] textsAr;

        public ListView listView;

    /**
     * Shared with UsersAdapter, which reads it whenever a row is bound; it starts false, so Arabic
     * is visible.
     */
    public boolean hideArabic =  false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_stories_view, null, false);
        view.findViewById(R.id.hide_view).setOnClickListener(this);

        // received Intent
        Intent intent = getActivity().getIntent();

        ((TextView) view.findViewById(R.id.act_story_view_textview_title)).setText(intent.getExtras().getString("title"));
        // get cursor from db
        cursor = DatabaseController._sql_cursor("select * from api where id = " + DatabaseUtils.sqlEscapeString(intent.getExtras().getString("id")));
        // split the story texts into lines
        textsEn = cursor.getString(cursor.getColumnIndex("textPageEn")).split("\n");
        // Java's split drops trailing empty strings, so "One\nTwo\n" gives two entries. The loop
        // below indexes textsAr by the English count, so textsAr needs at least that many entries.
        textsAr = cursor.getString(cursor.getColumnIndex("textPageAr")).split("\n");
        // Both strings are already held in the arrays, so the cursor can close before the rows are
        // built.
        cursor.close();
        // array list to create the ArrayAdapter data
        ArrayList<StoryText> lines = new ArrayList<StoryText>();
        // pair each English line with its Arabic line

        for (int i= 0 ;i<textsEn.length ;i++)
        {
            // English line i is paired with Arabic line i; Arabic lines past the English count are
            // left out.
            lines .add(new StoryText(textsEn[i], textsAr[i]));
        }

        ArrayAdapter<StoryText> adapter = new UsersAdapter(getActivity(),lines );
            listView = view.findViewById(R.id.act_sentences_listview_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);



        return  view ;
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the English text from the tapped row's view rather than from the list data.
        TextView textView = view.findViewById(R.id.row_story_text_en);
        Speech.play(getActivity(),textView.getText().toString());
    }


    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.hide_view){
            // Flips the flag; notifyDataSetChanged then rebinds the visible rows so getView
            // applies the new visibility.
            hideArabic = !hideArabic;

            ((UsersAdapter) listView.getAdapter()).notifyDataSetChanged();
        }

    }



    public class UsersAdapter extends ArrayAdapter<StoryText> {
        public UsersAdapter(Context context, ArrayList<StoryText> lines) {
            // Resource id 0 is passed because getView inflates row_story_text itself and never
            // uses a default layout.
            super(context, 0, lines);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Get the data item for this position
            StoryText line = getItem(position);
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_story_text, parent, false);
            }
            // Lookup view for data population
            TextView textEn = convertView.findViewById(R.id.row_story_text_en);
            TextView textAr = convertView.findViewById(R.id.row_story_text_ar);
            // Populate the data into the template view using the data object
            textEn.setText(line.textEn);
            textAr.setText(line.textAr);

            // Both branches set visibility because a recycled row keeps whatever state it had
            // last.
            if(hideArabic == false)
            {
                textAr.setVisibility(View.VISIBLE);
            }else{
                textAr.setVisibility(View.GONE);
            }
            // Return the completed view to render on screen


            return convertView;
        }



    }
}
