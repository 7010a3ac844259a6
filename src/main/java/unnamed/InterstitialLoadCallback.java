/*
 * Writes each load's outcome into the owning Interstitial's interstitialAd field, so that field
 * holds either a loaded ad or null.
 */
package unnamed;

import com.fendalio.tutsdic.business.ads.Interstitial;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the loaded interstitial, or clears it when loading failed.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Interstitial interstitial;

    public InterstitialLoadCallback(Interstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        interstitial.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // After a failure, null in the field covers both "never loaded" and "failed".
        interstitial.interstitialAd = null;
    }
}
