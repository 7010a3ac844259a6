/*
 * Hosts the stories list. It loads an interstitial, always places Fr_stories_main into R.id.view,
 * and clears the NATIFICATION_STORIES preference flag on each creation. Back and the exit button
 * show the interstitial when one was returned, then close through the default back handling.
 */
package com.fendalio.tutsdic.activities.stories;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.Shared;

public class ActivityStories extends AppCompatActivity
{    public static final String TAG ="القصص";
    public InterstitialAd interstitial ;

    @Override
    public void onBackPressed() {

        if(interstitial != null)
        {
            interstitial.show(this);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_stories);

        interstitial = AdsManager.getInterstitial(this).loadInterstitialAds();

        Fr_stories_main fragment = Fr_stories_main.newInstance();// Instance fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The transaction is not added to the back stack, so back finishes the activity instead of
        // removing the fragment.
        transaction.replace(R.id.view, fragment);// Add fragment in your view
        transaction.commit();

        Shared.setSharedPref(this,"NATIFICATION_STORIES",false);
    }
    public void exit (View v)
    {
        onBackPressed();
    }
}
