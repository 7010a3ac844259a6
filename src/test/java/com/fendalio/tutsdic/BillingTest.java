/*
 * Drives the subscription flow through the main screen. A purchase tap where no billing service is
 * available must end in a refusal toast. Purchase updates are handed straight to the update
 * listener, and the response code and purchase state decide whether the bought flag is set in
 * shared preferences. The flag is then read directly and through its effects on a new main screen
 * and dictionary screen. Before each test the content sync is pointed at a closed port, so
 * building the main activity never reaches the network.
 */
package com.fendalio.tutsdic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.fendalio.tutsdic.activities.dictionary.ActivityDictionary;
import com.fendalio.tutsdic.activities.main.ActivityMain;
import com.fendalio.tutsdic.business.BillingManager;
import com.fendalio.tutsdic.data.Shared;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import unnamed.PurchaseUpdateListener;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Robolectric's application gives a context for preferences, so the flag can be read without
     * an activity.
     */
    final Context app = RuntimeEnvironment.getApplication();

    // The content sync goes to a closed loopback port instead of the internet.
    @Before
    public void noContentServer() {
        Shared.setSharedPref(app, "API_URL", "http://127.0.0.1:1");
    }

    ActivityMain main() {
        return Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    /**
     * Builds a purchase from JSON with the given purchaseState and passes it to a listener wrapped
     * around a new BillingManager of the activity, with a result carrying the given response code.
     * No billing connection is needed for this path.
     */
    void update(ActivityMain a, int code, int state) throws Exception {
        Purchase p = new Purchase("{\"orderId\":\"o\",\"packageName\":\"com.fendalio.tutsdic\",\"productId\":\"annual\",\"purchaseTime\":1,"
                + "\"purchaseState\":" + state + ",\"purchaseToken\":\"t\",\"acknowledged\":true}", "s");
        new PurchaseUpdateListener(new BillingManager(a)).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(code).build(), Collections.singletonList(p));
    }

    /**
     * The default is false, so a flag that was never written counts as not bought.
     */
    boolean bought() {
        return Shared.getSharedPref(app, "SUBSCRIP_BUYED", false);
    }

    @Test
    public void purchaseWithoutPlayBillingIsRefused() {
        ActivityMain a = main();
        assertEquals(View.VISIBLE, a.findViewById(R.id.fr_main_settings_LinearLayout_purchase).getVisibility());
        a.findViewById(R.id.fr_main_settings_LinearLayout_purchase_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sorry Subscription not Supported. Please Update Play Store", ShadowToast.getTextOfLatestToast());
        assertFalse(bought());
    }

    @Test
    public void boughtSubscriptionHidesPurchaseBannerAndAds() throws Exception {
        // This first screen only supplies the context for the update. The screen built next comes
        // after the flag is stored, so its layout reflects the purchase.
        update(main(), BillingResponseCode.OK, 0);
        assertTrue(bought());
        ActivityMain a = main();
        assertEquals(View.GONE, a.findViewById(R.id.fr_main_settings_LinearLayout_purchase).getVisibility());
        a.findViewById(R.id.act_main_button_dictionary).performClick();
        // The dictionary screen is built from the intent that the home button started, as it would
        // be launched on a device.
        ActivityDictionary d = Robolectric.buildActivity(ActivityDictionary.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(0, ((ViewGroup) d.findViewById(R.id.ads_LinearLayout)).getChildCount());
    }

    @Test
    public void cancelledOrPendingPurchaseStoresNothing() throws Exception {
        ActivityMain a = main();
        // Both updates go to the same activity, and neither may store the flag: one is a cancelled
        // result and the other an OK result with a pending purchase.
        update(a, BillingResponseCode.USER_CANCELED, 0);
        update(a, BillingResponseCode.OK, 4); // purchaseState 4 is PENDING
        assertFalse(bought());
    }
}
