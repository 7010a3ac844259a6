package unnamed;

import com.fendalio.tutsdic.activities.main.ActivityMain;

/**
 * Ends the window in which a second back press leaves the app.
 */
public class BackPressResetTask implements Runnable {
    public final ActivityMain activity;

    /**
     * The int argument is neither stored nor used.
     */
    public BackPressResetTask(ActivityMain activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
