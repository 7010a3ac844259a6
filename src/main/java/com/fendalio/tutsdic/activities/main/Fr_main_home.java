/*
 * Home tab, made of buttons that each open a feature activity plus two purchase views that both
 * start the annual purchase through BillingManager. The purchase panel is hidden once
 * SUBSCRIP_BUYED is stored as true. On each resume, marker dots for quotes and stories are shown
 * or hidden according to their stored flags.
 */
package com.fendalio.tutsdic.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.activities.category.ActivityCategory;
import com.fendalio.tutsdic.activities.dictionary.ActivityDictionary;
import com.fendalio.tutsdic.activities.famuse.ActivityFamuse;
import com.fendalio.tutsdic.activities.game.ActivityGame;
import com.fendalio.tutsdic.activities.quotes.ActivityQuoties;
import com.fendalio.tutsdic.activities.speak.ActivitySpeak;
import com.fendalio.tutsdic.activities.stories.ActivityStories;
import com.fendalio.tutsdic.activities.translate.ActivityTranslate;
import com.fendalio.tutsdic.business.BillingManager;
import com.fendalio.tutsdic.data.Shared;

public class Fr_main_home extends Fragment implements View.OnClickListener {
	/**
	 * Created in onCreateView for the hosting activity; onClick uses it for purchases.
	 */
	public BillingManager billingManager;
	/**
	 * Set in onCreateView and read again in onResume to find the marker dots.
	 */
	public View mRootView;

	/**
	 * One switch handles every registered view; ids without a case do nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The purchase button and the panel around it both start the same annual purchase.
			case R.id.fr_main_settings_LinearLayout_purchase_button:
				billingManager.initiatePurchase("annual");
				break;

			case R.id.act_main_button_translate:
				startActivity(new Intent(getActivity(), ActivityTranslate.class));
				break;
			case R.id.act_main_button_mostuse:
				startActivity(new Intent(getActivity(), ActivityFamuse.class));
				break;
			case R.id.act_main_button_sentences:
				startActivity(new Intent(getActivity(), ActivityQuoties.class));
				break;
			case R.id.act_main_button_stories:
				startActivity(new Intent(getActivity(), ActivityStories.class));
				break;

			case R.id.fr_main_settings_LinearLayout_purchase:
				billingManager.initiatePurchase("annual");
				break;
			case R.id.act_main_button_category:
				startActivity(new Intent(getActivity(), ActivityCategory.class));
				break;
			case R.id.act_main_button_dictionary:
				startActivity(new Intent(getActivity(), ActivityDictionary.class));
				break;
			case R.id.act_main_button_game:
				startActivity(new Intent(getActivity(), ActivityGame.class));
				break;

			case R.id.act_main_button_speak:
				startActivity(new Intent(getActivity(), ActivitySpeak.class));
				break;

		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the view to the container
		// itself.
		mRootView = inflater.inflate(R.layout.fr_main_home, container, false);

		billingManager = new BillingManager(getActivity());
		mRootView.findViewById(R.id.act_main_button_mostuse).setOnClickListener(this);
		mRootView.findViewById(R.id.act_main_button_category).setOnClickListener(this);
		mRootView.findViewById(R.id.act_main_button_translate).setOnClickListener(this);
		mRootView.findViewById(R.id.act_main_button_sentences).setOnClickListener(this);
		mRootView.findViewById(R.id.act_main_button_speak).setOnClickListener(this);
		mRootView.findViewById(R.id.act_main_button_game).setOnClickListener(this);
		mRootView.findViewById(R.id.act_main_button_dictionary).setOnClickListener(this);
		mRootView.findViewById(R.id.act_main_button_stories).setOnClickListener(this);

		mRootView.findViewById(R.id.fr_main_settings_LinearLayout_purchase).setOnClickListener(this);
		mRootView.findViewById(R.id.fr_main_settings_LinearLayout_purchase_button).setOnClickListener(this);
		// Defaults to false, so the panel shows until the purchase flag is stored.
		if (Shared.getSharedPref(getActivity(), "SUBSCRIP_BUYED", false)) {
			mRootView.findViewById(R.id.fr_main_settings_LinearLayout_purchase).setVisibility(View.GONE);
		} else {
			mRootView.findViewById(R.id.fr_main_settings_LinearLayout_purchase).setVisibility(View.VISIBLE);
		}
		return mRootView;
	}

	@Override
	public void onResume() {
		// Both flags default to true, so each dot shows until false is stored; INVISIBLE rather
		// than GONE keeps the dot's layout space.
		if (Shared.getSharedPref(getActivity(), "NATIFICATION_QUOTES", true)) {
			mRootView.findViewById(R.id.fr_main_quotes_dot).setVisibility(View.VISIBLE);
		}else { mRootView.findViewById(R.id.fr_main_quotes_dot).setVisibility(View.INVISIBLE); }

		if (Shared.getSharedPref(getActivity(), "NATIFICATION_STORIES", true)) {
			mRootView.findViewById(R.id.fr_main_stories_dot).setVisibility(View.VISIBLE);
		}else { mRootView.findViewById(R.id.fr_main_stories_dot).setVisibility(View.INVISIBLE); }
		
		super.onResume();
	}

	/**
	 * Factory used by ActivityMain; the fragment takes no arguments.
	 */
	public static Fr_main_home newInstance() {
		return new Fr_main_home();
	}

}
