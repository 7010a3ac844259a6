/*
 * Second step of a purchase: takes the SKU details result and either launches Play's billing flow
 * on BillingManager's activity or reports through showMessage that nothing was found. The outcome
 * of the flow arrives later at the client's PurchasesUpdatedListener.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.fendalio.tutsdic.business.BillingManager;

import java.util.List;

/**
 * Launches the billing flow for the subscription whose details were found.
 */
public class PurchaseDetailsListener implements SkuDetailsResponseListener {
    public final BillingManager billingManager;

    public PurchaseDetailsListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
        // A non-OK code, a null list and an empty list all end in the not-found message.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null && !details.isEmpty()) {
            // Only the first entry is bought, whatever else the list holds.
            BillingFlowParams flow = BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build();
            billingManager.billingClient.launchBillingFlow(billingManager.activity, flow);
        } else {
            billingManager.showMessage("Subscription not found");
        }
    }
}
