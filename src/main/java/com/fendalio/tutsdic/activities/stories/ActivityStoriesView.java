package com.fendalio.tutsdic.activities.stories;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.activities.main.Fr_main_home;

/**
 * Shows one story; the bottom navigation swaps between its text and its word list in
 * act_stories_view_main.
 */
public class ActivityStoriesView extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener{


    // method to set which fragment to show, taking the fragment to display as parameter
    public final void showFragment(Fragment fragmentToShow) {
        // start a fragment transaction
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replacing the current fragment with the fragment to show
        transaction.replace(R.id.act_stories_view_main, fragmentToShow);
        // applying changes made
        transaction.commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_stories_view);

        BottomNavigationView bottomNav = findViewById(R.id.navigation);

        // OnNavigationItemSelectedListener() used to handle click events
        bottomNav.setOnNavigationItemSelectedListener(this);







        // Fr_main_home is shown first, then setSelectedItemId fires the listener, which replaces
        // it with the story text.
        showFragment(Fr_main_home.newInstance()); // Calling this method to display the fragment

        // set bottom menu selected item to display her fragment
        bottomNav.setSelectedItemId(R.id.menu_main_home);




    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true keeps the tapped item highlighted in the bottom navigation.
        boolean isSelected = false;

        // Getting the id of item clicked
        switch (item.getItemId())
        {

            case R.id.menu_main_settings:
                showFragment(Fr_stories_view_words.newInstance());//calling the method show fragment to display it
                isSelected = true;// setting the isSelected to true if item clicked
                break;

            case R.id.menu_main_home:
                showFragment(Fr_stories_view_story.newInstance());//calling the method show fragment to display it
                isSelected = true;// setting the isSelected to true if item clicked
                break;

            default:
                // any other item is reported as selected too
                isSelected = true;
                break;
        }

        return isSelected;
    }



    public void exit (View v)
    {
        onBackPressed();
    }
}
