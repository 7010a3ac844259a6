/*
 * Inflates one fixed layout and keeps no state, so newInstance needs no arguments.
 */
package com.fendalio.tutsdic.activities.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fendalio.tutsdic.R;

/**
 * Apps tab: shows the fixed fr_main_apps layout.
 */
public class Fr_main_apps extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager; container only supplies
        // layout params.
        return inflater.inflate(R.layout.fr_main_apps, container, false);
    }

    public static Fr_main_apps newInstance() {
        return new Fr_main_apps();
    }
}
