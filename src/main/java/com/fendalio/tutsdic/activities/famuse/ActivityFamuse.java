/*
 * Hosts the famuse screens behind a bottom navigation bar whose selections go to a
 * FamuseNavigationListener, starting on the words item. The static RowId string is shared between
 * fragments: the words fragment writes the cursor position it shows, and the same-words fragment
 * reads it to open on that row.
 */
package com.fendalio.tutsdic.activities.famuse;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.DatabaseController;

import unnamed.FamuseNavigationListener;

public class ActivityFamuse extends AppCompatActivity {
    /**
     * Kept as a decimal string that readers parse with Integer.parseInt. Because it is static it
     * outlives this activity, and it starts at row 0.
     */
    public static String RowId = "0";
    public InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        if(this.interstitialAd!=null)
            this.interstitialAd.show(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_mostuse);
        this.interstitialAd = AdsManager.getInterstitial(this).loadInterstitialAds();

        DatabaseController.initilization(this);

        final BottomNavigationView navigation = findViewById(R.id.famuse);
        navigation.setOnNavigationItemSelectedListener(new FamuseNavigationListener(this));
        // Selecting the item in code triggers the listener, so the first screen appears without a
        // tap.
        navigation.setSelectedItemId(R.id.menu_famuse_words);

    }

    public static String getRowId() {
        return RowId;
    }

    public static void setRowId(String rowId) {
        RowId = rowId;
    }

}
