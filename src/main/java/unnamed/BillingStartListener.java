/*
 * Serves both as the billing client's connection listener and as the SKU-details callback. A
 * successful setup calls back into BillingManager.querySkuDetailsAsync, and the details that
 * arrive are only logged, one line per SKU with its price. A failed setup or a disconnect is
 * logged as a warning, and nothing here reconnects.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.fendalio.tutsdic.business.BillingManager;

import java.util.List;

/**
 * Once billing is set up, asks for the annual subscription's details, and logs them when they
 * come.
 */
public class BillingStartListener implements BillingClientStateListener, SkuDetailsResponseListener {
    /**
     * Also used by PurchaseUpdateListener for its acknowledgement log.
     */
    public static final String TAG = "billing";
    public final BillingManager billingManager;

    public BillingStartListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Only an OK setup leads to a details query; any other code is logged and ends here.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingManager.querySkuDetailsAsync();
        } else {
            Log.w(TAG, "setup failed: " + result.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.w(TAG, "billing service disconnected");
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
        // A null list ends the callback; the response code itself is not checked.
        if (details == null) return;
        for (SkuDetails sku : details) Log.i(TAG, sku.getSku() + " " + sku.getPrice());
    }
}
