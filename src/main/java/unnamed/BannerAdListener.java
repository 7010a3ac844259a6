/*
 * An ads listener that only logs how a banner load ended, under the shared banner tag; it changes
 * no state and retries nothing.
 */
package unnamed;

import android.util.Log;

import com.fendalio.tutsdic.business.ads.BannersAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs how a banner's load ended.
 */
public class BannerAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
        Log.d(BannersAds.tag_banners, "banner loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The error is logged in its string form.
        Log.d(BannersAds.tag_banners, "banner failed: " + error);
    }
}
