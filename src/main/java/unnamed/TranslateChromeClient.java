package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fendalio.tutsdic.activities.translate.ActivityTranslate;

/**
 * Shows the translator page's loading progress on the activity.
 */
public class TranslateChromeClient extends WebChromeClient {
    public final ActivityTranslate activity;

    public TranslateChromeClient(ActivityTranslate activity) {
        this.activity = activity;
    }

    /**
     * WebView reports 0 to 100, so 45 becomes 4500 and 100 becomes 10000.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The activity's progress runs from 0 to 10000.
        activity.setProgress(newProgress * 100);
    }
}
