/*
 * Hosts the quotes screen. On creation it starts loading an interstitial ad, opens the database,
 * and puts either the empty notice or the quote list into the R.id.view container, depending on
 * how many rows the quote query returns. Pressing back, or the exit button, shows the interstitial
 * when one was returned and then lets the default back handling close the screen.
 */
package com.fendalio.tutsdic.activities.quotes;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.DatabaseController;
import com.fendalio.tutsdic.data.Shared;

public class  ActivityQuoties extends AppCompatActivity
{
    public  static  final  String TAG ="الاقتباسات";
    public InterstitialAd interstitial ;

    @Override
    public void onBackPressed() {

        if(interstitial != null)
        {
            interstitial.show(this);
        }
        // Runs after any ad is shown, so back still closes the screen whether or not an ad
        // appeared.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sentences);

        interstitial = AdsManager.getInterstitial(this).loadInterstitialAds();
        DatabaseController.initilization(this);
        // With no quote saved yet, the empty notice stands in for the list.
        Fragment fragment = DatabaseController._getApi(1).getCount() == 0 ? Fr_quotes_empty.newInstance() : Fr_quotes_main.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.view, fragment);// Add fragment in your view
        transaction.commit();

        // Clears the NATIFICATION_QUOTES preference flag each time this screen is created.
        Shared.setSharedPref(this,"NATIFICATION_QUOTES",false);

    }
    /**
     * Click target for the layout; it behaves exactly like pressing back, ad included.
     */
    public void exit (View v)
    {
        onBackPressed();
    }
}
