/*
 * Checks that a dictionary screen opened with no subscription stored shows exactly one banner in
 * its ads container, and that pressing back finishes the activity once pending main-looper work
 * has run.
 */
package com.fendalio.tutsdic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.fendalio.tutsdic.activities.dictionary.ActivityDictionary;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Reads the container again on each call, so each assert sees its current children.
     */
    ViewGroup ads(Activity a) {
        return a.findViewById(R.id.ads_LinearLayout);
    }

    @Test
    public void unpaidScreenShowsBannerAndBackLeavesWithoutInterstitial() {
        ActivityDictionary a = Robolectric.buildActivity(ActivityDictionary.class).setup().get();
        // The banner must be the container's only child.
        assertEquals(1, ads(a).getChildCount());
        assertTrue(ads(a).getChildAt(0) instanceof AdView);
        shadowOf(Looper.getMainLooper()).idle(); // the interstitial load fails with no fill
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
