/*
 * Loads rewarded ads from one ad unit id in two forms, a rewarded interstitial and a plain
 * rewarded ad, each handing this object to its own load callback. Unlike the banner and
 * interstitial helpers, neither path checks the subscription preference.
 */
package com.fendalio.tutsdic.business.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import unnamed.RewardVideoLoadCallback;
import unnamed.RewardedInterstitialLoadCallback;

public class RewardVideoAds {

    public final Context context;
    public final String adUnitId;
    public RewardedInterstitialAd rewardedInterstitialAd;

    public RewardVideoAds(Context ctx) {
        adUnitId = "YOUR_REWARDED_AD_UNIT_ID";
        this.context = ctx;
    }

    /**
     * The load is asynchronous, so the returned field holds whatever it held before the callback
     * ran, which is null on a fresh instance.
     */
    public RewardedInterstitialAd getVideoAdReward() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedInterstitialAd.load(context, adUnitId, adRequest, new RewardedInterstitialLoadCallback(this));

        return rewardedInterstitialAd;
    }


    /**
     * Only starts a RewardedAd load; nothing in this method displays it.
     */
    public void showVideo() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(context, adUnitId, adRequest, new RewardVideoLoadCallback(this));
    }


}
