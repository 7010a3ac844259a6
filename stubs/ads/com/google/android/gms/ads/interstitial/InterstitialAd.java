// Stand-in for the Google Mobile Ads SDK, which is not served here: interstitial loads always fail with no fill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        NoFill.postFailure(callback);
    }

    public abstract void show(Activity activity);
}
