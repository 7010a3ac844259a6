/*
 * Lists the subcategories of one category picked by the caller. The launching intent's extras
 * supply an ar string, shown as the title, and an en string, passed to the subcategory query. The
 * cursor's en and ar columns fill a grid that uses its own row layout, and item clicks go to a
 * SubCategoryItemClickListener. No interstitial is loaded here, and exit calls finish directly.
 */
package com.fendalio.tutsdic.activities.category;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.DatabaseController;

import unnamed.SubCategoryItemClickListener;

public class ActivitySubCategory extends AppCompatActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the category layout, so the ads container, grid and title ids are the same as on
        // the category screen.
        setContentView(R.layout.act_category);

        DatabaseController.initilization(this);

        final LinearLayout linearLayout = findViewById(R.id.ads_LinearLayout);
        AdsManager.getBanners(this, linearLayout).showBannerAds(AdSize.BANNER);

        GridView categoryGridView = findViewById(R.id.act_category_listview_list);

        TextView title = findViewById(R.id.act_category_textview_title);

        // getExtras() is used without a null check, so the launching intent must carry extras with
        // the ar and en keys.
        title.setText(getIntent().getExtras().getString("ar"));

        Cursor categoryResult = DatabaseController._getSubCategoryList(getIntent().getExtras().getString("en"));
        String[] columns = new String[]{"en", "ar"};
        int[] views = new int[]{R.id.row_act_subcategory_list_textview_en, R.id.row_act_subcategory_list_textview_ar};

        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.row_act_subcategory_list, categoryResult, columns, views, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        categoryGridView.setAdapter(adapter);
        categoryGridView.setOnItemClickListener(new SubCategoryItemClickListener(this));
    }


    /**
     * Unlike the category screen, this finishes without any interstitial step.
     */
    public void exit(View view) {
        finish();
    }

}
