/*
 * Speaking screen: it loads an interstitial, shows a banner in ads_LinearLayout, and hands taps on
 * the speak text view to a SpeakClickListener bound to this activity. Back and the exit button
 * show the interstitial, when one was returned, before closing.
 */
package com.fendalio.tutsdic.activities.speak;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;

import unnamed.SpeakClickListener;

public class  ActivitySpeak extends AppCompatActivity {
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
        setContentView(R.layout.act_speak);
        interstitial = AdsManager.getInterstitial(this).loadInterstitialAds();
        // Unlike the list fragments, this banner is shown without checking the subscription
        // preference.
        AdsManager.getBanners(this, findViewById(R.id.ads_LinearLayout)).showBannerAds(AdSize.BANNER);
        findViewById(R.id.act_speak_TextView_speak).setOnClickListener(new SpeakClickListener(this));

    }

    public void exit(View v)
    {
        onBackPressed();
    }
}
