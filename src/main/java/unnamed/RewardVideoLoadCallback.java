/*
 * Acts as both load callback and reward listener: a finished load is shown at once on
 * RewardVideoAds' context, and the earned reward is only logged. The ad is not kept after it is
 * shown.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.fendalio.tutsdic.business.ads.RewardVideoAds;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Shows the rewarded video that showVideo asked for as soon as it has loaded.
 */
public class RewardVideoLoadCallback extends RewardedAdLoadCallback implements OnUserEarnedRewardListener {
    public static final String TAG = "rewarded";
    public final RewardVideoAds rewardVideoAds;

    public RewardVideoLoadCallback(RewardVideoAds rewardVideoAds) {
        this.rewardVideoAds = rewardVideoAds;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // show needs an Activity, so with any other context, such as the application context, the
        // loaded ad is dropped without being shown.
        if (rewardVideoAds.context instanceof Activity) ad.show((Activity) rewardVideoAds.context, this);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load is only logged; nothing retries it.
        Log.d(TAG, "rewarded video failed: " + error);
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        // Logs the reward's amount and type as the ad reports them.
        Log.i(TAG, "reward " + item.getAmount() + " " + item.getType());
    }
}
