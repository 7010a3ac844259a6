/*
 * Static notice fragment that the quotes screen picks when the quote query returns no rows; it
 * only inflates its layout.
 */
package com.fendalio.tutsdic.activities.quotes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fendalio.tutsdic.R;

public class Fr_quotes_empty extends Fragment {

    // newInstance constructor for creating fragment
    public static Fr_quotes_empty newInstance() {
        return new Fr_quotes_empty();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters on the XML root element are dropped.
        return inflater.inflate(R.layout.fr_quotes_empty, null, false);
    }




}
