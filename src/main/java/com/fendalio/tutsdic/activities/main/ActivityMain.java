/*
 * Hosts the main screen, where a bottom navigation bar swaps the home, apps and settings fragments
 * into one container. On first launch it seeds default preferences. It then sets up speech with
 * the stored pitch and rate and passes the last update date to JsonManager. Leaving takes two back
 * presses within about two seconds.
 */
package com.fendalio.tutsdic.activities.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.BillingManager;
import com.fendalio.tutsdic.data.Shared;
import com.fendalio.tutsdic.utils.Speech;
import com.fendalio.tutsdic.utils.json.JsonManager;

import unnamed.BackPressResetTask;

public class ActivityMain extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

	/**
	 * Fragment most recently put in the container by showFragment.
	 */
	public Fragment mFragment;
	public boolean backPressedOnce = false; // Track first back press

	/**
	 * Replaces whatever fragment sits in act_main_view and commits at once; every call installs
	 * the given instance.
	 */
	public final void showFragment(Fragment fragment) {
		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.act_main_view, fragment);
		transaction.commit();
		mFragment = fragment;
	}

	@Override
	public void onBackPressed() {
		// A second press while the flag is still set lets the default back handling close the
		// activity.
		if (backPressedOnce) {
			super.onBackPressed(); // Exit app
			return;
		}

		backPressedOnce = true;
		Toast.makeText(this, "اضغط مره اخري لتاكيد الخروج", Toast.LENGTH_SHORT).show();

		// Clears the first-press flag after two seconds
		new Handler().postDelayed(
		   new BackPressResetTask(this, 28),
		   2000
		);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main);

		new BillingManager(this);
		FirebaseAnalytics.getInstance(this);

		// INSTALL stays false only until this block runs, so the defaults are written once per
		// install and later changes are kept.
		if (!Shared.getSharedPref(this, "INSTALL", false)) {
			Shared.setSharedPref(this, "SUBSCRIPT", true);
			Shared.setSharedPref(this, "PITCH", 11);
			Shared.setSharedPref(this, "RATE", 4);
			Shared.setSharedPref(this, "INSTALL", true);
		}

		new Speech(this);
		// The fallbacks of 10 apply only when nothing is stored; after first launch the seeded 11
		// and 4 are read.
		Speech.values(Shared.getSharedPref(this, "PITCH", 10),
		   Shared.getSharedPref(this, "RATE", 10));

		BottomNavigationView navView = findViewById(R.id.navigation);
		navView.setOnNavigationItemSelectedListener(this);
		showFragment(Fr_main_home.newInstance());
		// Marks home as selected in the bar to match the fragment just shown.
		navView.setSelectedItemId(R.id.menu_main_home);

		// "0" is the fallback when no update date has been saved.
		String lastUpdateDate = Shared.getSharedPref(this, "UPDATE_DATE", "0");
		new JsonManager(this, lastUpdateDate);
	}

	@Override
	public void onDestroy() {
		// Stops speech output before the activity goes away.
		Speech.stop();
		super.onDestroy();
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Each pick builds a fresh fragment instead of reusing the previous one.
		switch (item.getItemId()) {
			case R.id.menu_main_home:
				showFragment(Fr_main_home.newInstance());
				return true;
			case R.id.menu_main_apps:
				showFragment(Fr_main_apps.newInstance());
				return true;
			case R.id.menu_main_settings:
				showFragment(Fr_main_settings.newInstance());
				return true;
		}
		// Returns true for unknown ids as well, so the bar still shows the tapped item as
		// selected.
		return true;
	}
}
