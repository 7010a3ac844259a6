/*
 * Adds an AdMob banner to a page's container unless the stored SUBSCRIP_BUYED preference is true,
 * in which case nothing is added.
 */
package com.fendalio.tutsdic.business.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.fendalio.tutsdic.data.Shared;

import unnamed.BannerAdListener;

public class BannersAds {

    public static String tag_banners = "\u0627\u0639\u0644\u0627\u0646 \u0628\u0627\u0646\u0631";

    public final Context context;
    public final LinearLayout container;

    public BannersAds(Context ctx, View pageView) {
        this.context = ctx;
        // The view passed in must be a LinearLayout, or this cast throws ClassCastException.
        container = (LinearLayout) pageView;
    }

    /**
     * Each call that passes the subscription check appends another AdView, so two calls show two
     * banners.
     */
    public void showBannerAds(AdSize adSize) {
        if (!Shared.getSharedPref(context, "SUBSCRIP_BUYED", false)) {
            AdView adView = new AdView(context);
            // Size and unit id are both set before loadAd, because the AdView needs them before it
            // can request an ad.
            adView.setAdSize(adSize);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            AdRequest.Builder adRequest = new AdRequest.Builder();

            AdRequest request = adRequest.build();

            adView.loadAd(request);
            container.addView(adView);
            adView.setAdListener(new BannerAdListener());
        }
    }
}
