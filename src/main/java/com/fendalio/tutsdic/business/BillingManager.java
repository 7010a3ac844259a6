/*
 * Wraps a Play Billing client for one activity. The constructor builds the client and starts
 * connecting, and the query methods look up subscription SKU details once the client reports
 * subscription support. Results arrive asynchronously in listener objects that each receive this
 * manager, and through it they reach the public activity and billingClient fields. showMessage is
 * the route back to the UI thread for text shown to the user.
 */
package com.fendalio.tutsdic.business;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.BillingStartListener;
import unnamed.PurchaseDetailsListener;
import unnamed.PurchaseUpdateListener;
import unnamed.ToastRunnable;

public class BillingManager {

    public final Activity activity;
    public final BillingClient billingClient;

    /**
     * The connection starts here but completes later; until setup finishes, the subscription check
     * in the query methods does not return OK.
     */
    public BillingManager(Activity activity) {

        this.activity = activity;
        PurchaseUpdateListener purchasesUpdatedListener = new PurchaseUpdateListener(this);
        // The builder needs enablePendingPurchases before build will succeed, and the listener
        // receives every purchase update for this client.
        billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(purchasesUpdatedListener).build();
        billingClient.startConnection(new BillingStartListener(this));
    }


    /**
     * Queries details for the one given SKU as a subscription; PurchaseDetailsListener gets the
     * result in a later callback, so this returns before any details exist.
     */
    public void initiatePurchase(String item_sku) {
        List<String> skuList = new ArrayList<>();
        skuList.add(item_sku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        BillingResult responseCode = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);

        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // query details asynchronously

            billingClient.querySkuDetailsAsync(params.build(), new PurchaseDetailsListener(this));
        } else {
            // Also reached when the client is not connected yet, because the support check then
            // fails.
            showMessage("Sorry Subscription not Supported. Please Update Play Store");
        }
    }


    /**
     * Runs the same query as initiatePurchase for the fixed SKU annual, sends the response to
     * BillingStartListener, and shows no message when subscriptions are unsupported.
     */
    public void querySkuDetailsAsync() {
        List<String> skuList = new ArrayList<>();
        final String item_sku = "annual";
        skuList.add(item_sku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        BillingResult responseCode = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // query details asynchronously
            billingClient.querySkuDetailsAsync(params.build(), new BillingStartListener(this));
        }
    }


    public final void showMessage(String msg) {
        // Posting through runOnUiThread lets any thread call this, while the toast work itself
        // runs on the activity's UI thread.
        activity.runOnUiThread(new ToastRunnable(this, msg, 15));
    }


}
