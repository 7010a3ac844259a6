// Stand-in for the Google Mobile Ads SDK, which is not served here: rewarded interstitial loads always fail with no fill.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedInterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        NoFill.postFailure(callback);
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
