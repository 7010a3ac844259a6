/*
 * Search screen for the dictionary. Each edit of the search box goes to a DictionarySearchWatcher
 * that is given the result list, and taps on result rows go to a DictionaryItemClickListener. An
 * interstitial ad is loaded on creation and a banner is shown. Back navigation, from either the
 * system or the exit button, first shows the interstitial when one is held.
 */
package com.fendalio.tutsdic.activities.dictionary;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.DatabaseController;

import unnamed.DictionarySearchWatcher;
import unnamed.DictionaryItemClickListener;

public class ActivityDictionary extends AppCompatActivity {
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
        setContentView(R.layout.act_dictionary);

        this.interstitialAd = AdsManager.getInterstitial(this).loadInterstitialAds();
        DatabaseController.initilization(this);
        EditText searchBox = findViewById(R.id.act_dictionary_edittext_search);
        ListView resultList = findViewById(R.id.act_dictionary_listview_list);
        final LinearLayout linearLayout = findViewById(R.id.ads_LinearLayout);
        AdsManager.getBanners(this, linearLayout).showBannerAds(AdSize.BANNER);
        searchBox.addTextChangedListener(new DictionarySearchWatcher(this, resultList));
        resultList.setOnItemClickListener(new DictionaryItemClickListener(this));
    }


    public void exit(View view) {
        // Routes the exit button through onBackPressed so the interstitial check applies there as
        // well.
        onBackPressed();
    }
}
