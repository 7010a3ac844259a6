/*
 * Shows the category grid. On creation it loads an interstitial ad, calls the database
 * controller's initilization, shows a banner, and binds the en and ar columns of the category
 * cursor into a grid. Item clicks go to a CategoryItemClickListener. Back navigation, including
 * the exit button, first shows the interstitial when one is held.
 */
package com.fendalio.tutsdic.activities.category;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.DatabaseController;

import unnamed.CategoryItemClickListener;

public class ActivityCategory extends AppCompatActivity {
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // With no interstitial held, back only does the default navigation.
        if(interstitialAd!=null)
            this.interstitialAd.show(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_category);

        this.interstitialAd = AdsManager.getInterstitial(this).loadInterstitialAds();
        DatabaseController.initilization(ActivityCategory.this);

        final LinearLayout linearLayout = findViewById(R.id.ads_LinearLayout);
        AdsManager.getBanners(this, linearLayout).showBannerAds(AdSize.BANNER);

        GridView categoryGridView = findViewById(R.id.act_category_listview_list);

        Cursor categoryResult = DatabaseController._getCategoryList();
        String[] columns = new String[]{"en", "ar"};
        int[] views = new int[]{R.id.row_act_category_list_textview_en, R.id.row_act_category_list_textview_ar};
        // columns[i] fills views[i], so en goes to the first text view and ar to the second; the
        // flag makes the adapter observe the cursor for content changes.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.row_act_category_list, categoryResult, columns, views, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        categoryGridView.setAdapter(adapter);
        categoryGridView.setOnItemClickListener(new CategoryItemClickListener(this));
    }


    /**
     * Click handler for the exit button; it goes through onBackPressed so the interstitial is
     * shown before leaving.
     */
    public void exit(View view) {
        onBackPressed();
    }
}
