/*
 * Static factories that build a fresh banner, interstitial or rewarded ad helper on each call;
 * nothing is cached, so each call starts from new state.
 */
package com.fendalio.tutsdic.business.ads;

import android.content.Context;
import android.view.View;

public class AdsManager {
    /**
     * The context passed in is not kept.
     */
    public AdsManager(Context ctx) {
    }

    public static AdsManager init(Context ctx) {
        return new AdsManager(ctx);
    }

    public static BannersAds getBanners(Context ctx, View pageView) {
        return new BannersAds(ctx, pageView);
    }

    public static Interstitial getInterstitial(Context ctx) {
        return new Interstitial(ctx);
    }

    public static RewardVideoAds getReward(Context ctx) {
        return new RewardVideoAds(ctx);
    }

}
