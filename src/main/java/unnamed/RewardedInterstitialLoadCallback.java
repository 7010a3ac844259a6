/*
 * Stores each load result in the owning RewardVideoAds' rewardedInterstitialAd field, which then
 * holds either a loaded ad or null.
 */
package unnamed;

import com.fendalio.tutsdic.business.ads.RewardVideoAds;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Keeps the loaded rewarded interstitial, or clears it when loading failed.
 */
public class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final RewardVideoAds rewardVideoAds;

    public RewardedInterstitialLoadCallback(RewardVideoAds rewardVideoAds) {
        this.rewardVideoAds = rewardVideoAds;
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        // A later load replaces any earlier ad in the field.
        rewardVideoAds.rewardedInterstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // After a failure the field is null, so code that shows the ad must check for null first.
        rewardVideoAds.rewardedInterstitialAd = null;
    }
}
