package unnamed;

import android.widget.Toast;

import com.fendalio.tutsdic.business.BillingManager;

/**
 * Shows a billing message as a toast on the manager's activity.
 */
public class ToastRunnable implements Runnable {
    public final BillingManager billingManager;
    public final String message;

    /**
     * The int argument is ignored.
     */
    public ToastRunnable(BillingManager billingManager, String message, int unused) {
        this.billingManager = billingManager;
        this.message = message;
    }

    @Override
    public void run() {
        // Toasts need a looper thread, so this has to run on the main thread.
        Toast.makeText(billingManager.activity, message, Toast.LENGTH_SHORT).show();
    }
}
