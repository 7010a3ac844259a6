/*
 * Handles Play's purchase callback and the acknowledgement reply in one object. Each purchased
 * item is acknowledged if needed, the SUBSCRIP_BUYED preference is set and the user is told; a
 * cancel and any other result each get their own message. The acknowledgement result is only
 * logged.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.fendalio.tutsdic.business.BillingManager;
import com.fendalio.tutsdic.data.Shared;

import java.util.List;

/**
 * Records each purchase that Play reports as made, acknowledging it first when needed.
 */
public class PurchaseUpdateListener implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    public final BillingManager billingManager;

    public PurchaseUpdateListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        // With OK but a null list, the final else runs, so the user sees "Purchase failed".
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending purchases are skipped, so the flag is set only once Play reports an item
                // as PURCHASED.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
                if (!purchase.isAcknowledged()) {
                    // Acknowledgement is asynchronous; the reply comes back to this object's
                    // onAcknowledgePurchaseResponse.
                    billingManager.billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), this);
                }
                // Set without waiting for the acknowledgement, and also for purchases that were
                // already acknowledged.
                Shared.setSharedPref(billingManager.activity, "SUBSCRIP_BUYED", true);
                // Shown once per purchased item, so two items give two messages.
                billingManager.showMessage("Subscription bought, thank you");
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            billingManager.showMessage("Purchase cancelled");
        } else {
            billingManager.showMessage("Purchase failed: " + result.getDebugMessage());
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        Log.i(BillingStartListener.TAG, "acknowledged: " + result.getResponseCode());
    }
}
