package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the translator's links inside the WebView instead of handing them to a browser.
 */
public class TranslateWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // False lets the WebView load every link itself, whatever its scheme or host.
        return false;
    }
}
