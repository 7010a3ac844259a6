/*
 * Shows a translation web page inside a WebView, starting an interstitial ad load and adding a
 * banner when the screen is created. Back navigation, whether from the system or from exit, goes
 * through onBackPressed, which only defers to the default back behavior.
 */
package com.fendalio.tutsdic.activities.translate;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;

import unnamed.TranslateChromeClient;
import unnamed.TranslateWebViewClient;

public class ActivityTranslate extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_translate);

        //full ads
        AdsManager.getInterstitial(this).loadInterstitialAds();


        WebView webView=findViewById(R.id.act_translate_webview_webview);
        WebSettings webSettings = webView.getSettings();
        // WebView starts with JavaScript off, so it is switched on here before any page loads.
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new TranslateChromeClient(this));
        AdsManager.getBanners(this,findViewById(R.id.ads_LinearLayout)).showBannerAds(AdSize.BANNER);
        // Both clients are attached before loadUrl so the first navigation already runs through
        // them.
        webView.setWebViewClient(new TranslateWebViewClient());
        webView.loadUrl("http://translate.bing.com");
    }

    /**
     * A public void method taking one View has the form a layout click handler needs.
     */
    public void exit(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
