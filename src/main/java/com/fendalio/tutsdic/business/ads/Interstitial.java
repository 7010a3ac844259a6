/*
 * Starts loading a full-screen interstitial ad unless the SUBSCRIP_BUYED preference is true,
 * handing this object to the load callback.
 */
package com.fendalio.tutsdic.business.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fendalio.tutsdic.data.Shared;

import unnamed.InterstitialLoadCallback;

public class Interstitial extends AdListener {

    public final Context context;
    public InterstitialAd interstitialAd;

    public Interstitial(Context ctx) {
        this.context = ctx;
    }

    /**
     * Returns null for subscribers. Otherwise the load runs asynchronously, so the value returned
     * is whatever interstitialAd holds at that moment, which is null on a fresh instance.
     */
    public InterstitialAd loadInterstitialAds() {
        if (!Shared.getSharedPref(context, "SUBSCRIP_BUYED", false)) {
            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
        }else return null;

        return interstitialAd;
    }


}
