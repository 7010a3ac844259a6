/*
 * Settings tab: a sound dialog with two sliders for speech pitch and rate, plus purchase, store
 * rating, sharing to Facebook, WhatsApp or Twitter, and email contact. Slider positions are stored
 * unchanged under PITCH and RATE, while Speech receives each position plus one. Sharing, rating
 * and email are handed to other apps through intents. The purchase rows are hidden once
 * SUBSCRIP_BUYED is stored as true.
 */
package com.fendalio.tutsdic.activities.main;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.BillingManager;
import com.fendalio.tutsdic.data.Shared;
import com.fendalio.tutsdic.utils.Speech;

import unnamed.SoundSettingsClickListener;

public class Fr_main_settings extends Fragment implements View.OnClickListener {
	public BillingManager billingManager;
	public View mRootView;
	/**
	 * Point at the sliders of the most recently opened dialog; apply, reset and test read them,
	 * and both are null until showDialog has run.
	 */
	public SeekBar pitchSeekBar;
	public SeekBar rateSeekBar;

	/**
	 * Builds a fresh dialog each time and reloads both sliders from stored values, so unsaved
	 * moves from an earlier dialog are lost.
	 */
	public void showDialog() {

		final Dialog dialog = new Dialog(getActivity());

		dialog.setContentView(R.layout.d_sound_settings);

		dialog.setCancelable(true);

		// Full width, with height fitted to the content.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		pitchSeekBar = dialog.findViewById(R.id.seekBar_pitch);

		// Pitch slider spans 0 to 20, so Speech gets a pitch from 1 to 21 after apply adds one.
		pitchSeekBar.setMax(20);

		// Falls back to 10 when nothing is stored; after first launch ActivityMain has stored 11.
		pitchSeekBar.setProgress(Shared.getSharedPref(getActivity(), "PITCH", 10));

		rateSeekBar = dialog.findViewById(R.id.seekbar_rate);

		// Rate slider spans 0 to 10, giving Speech a rate from 1 to 11.
		rateSeekBar.setMax(10);

		rateSeekBar.setProgress(Shared.getSharedPref(getActivity(), "RATE", 10));

		// The save and default buttons share one listener class bound to this fragment, told apart
		// by the second argument.
		dialog.findViewById(R.id.d_sound_settings_save).setOnClickListener(new SoundSettingsClickListener(this, 0));

		dialog.findViewById(R.id.d_sound_settings_defult).setOnClickListener(new SoundSettingsClickListener(this, 1));

		dialog.show();

	}

	/**
	 * Needs showDialog to have run first, as both sliders are set there.
	 */
	public void apply() {
		// Adding one means a slider at 0 still passes 1; for example pitch at 10 and rate at 8
		// call values(11, 9).
		Speech.values((pitchSeekBar.getProgress() + 1), (rateSeekBar.getProgress() + 1));

		// Speaks a fixed English sentence with the new values so the change can be heard at once.
		Speech.play(getActivity(), "This application for test sound reading when changed");

		// Stores the raw slider positions rather than the shifted values, so the next showDialog
		// restores the same positions.
		Shared.setSharedPref(getActivity(), "PITCH", pitchSeekBar.getProgress());

		Shared.setSharedPref(getActivity(), "RATE", rateSeekBar.getProgress());
	}

	/**
	 * Moves the sliders to pitch 10 and rate 8, then applies and stores them as a save would; the
	 * dialog must have been shown first.
	 */
	public void reset() {
		pitchSeekBar.setProgress(10);
		rateSeekBar.setProgress(8);

		apply();
	}

	/**
	 * Same effect as apply: speaks with, sets and stores the current slider values.
	 */
	public void test() {

		apply();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.fr_main_settings_LinearLayout_purchase:
				billingManager.initiatePurchase("annual");
				break;
			case R.id.fr_main_settings_sound:
				showDialog();
				break;
			case R.id.fr_main_settings_LinearLayout_rate:
				// Opens the store listing in whatever app handles ACTION_VIEW for this URL.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.tutsdic")));
				break;
			case R.id.fr_main_settings_LinearLayout_facebook:
				Intent facebookIntent = new Intent(Intent.ACTION_SEND);
				facebookIntent.setType("text/plain");
				facebookIntent.putExtra(Intent.EXTRA_TEXT, "http://share.example/app \u200e تعلم اللغه الانجليزيه عبر برنامج القاموس المعلم  \u200e#تعليم \u200e#انجليزي \u200e#اندرويد \u200e#تطبيق ");
				// setPackage limits the share to the Facebook app; when that app is missing,
				// startActivity throws ActivityNotFoundException and a toast is shown instead.
				facebookIntent.setPackage("com.facebook.katana");
				try {
					startActivity(facebookIntent);
				} catch (android.content.ActivityNotFoundException ex) {
					Toast.makeText(getActivity(), "ليس لديك تطبيق فايسبوك", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.fr_main_settings_LinearLayout_whatsup:
				Intent whatsapp = new Intent(Intent.ACTION_SEND);
				whatsapp.setType("text/plain");
				whatsapp.putExtra(Intent.EXTRA_TEXT, "http://share.example/app \u200e تعلم اللغه الانجليزيه عبر برنامج القاموس المعلم  \u200e#تعليم \u200e#انجليزي \u200e#اندرويد \u200e#تطبيق ");
				// Same pattern, limited to the WhatsApp app.
				whatsapp.setPackage("com.whatsapp");
				try {
					startActivity(whatsapp);
				} catch (android.content.ActivityNotFoundException ex) {
					Toast.makeText(getActivity(), "ليس لديك تطبيق واتساب", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.fr_main_settings_LinearLayout_twitter:
				// Sends the share text as a query on a web intent URL, so any browser or app that
				// handles the link can open it.
				final Intent tw = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=http://share.example/app \u200e تعلم اللغه الانجليزيه عبر برنامج القاموس المعلم  \u200e#تعليم \u200e#انجليزي \u200e#اندرويد \u200e#تطبيق "));
				startActivity(tw);
				break;
			case R.id.fr_main_settings_LinearLayout_email:
				// SENDTO with a mailto URI limits the chooser to email apps; the subject is preset
				// and no body is added.
				Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@mail.example", null));
				intent.putExtra(Intent.EXTRA_SUBJECT, "القاموس المعلم");
				startActivity(Intent.createChooser(intent, "Send email..."));
				break;
			default:
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fr_main_settings, container, false);

		// A new BillingManager on each view creation, used only by the purchase row.
		billingManager = new BillingManager(getActivity());
		mRootView.findViewById(R.id.fr_main_settings_sound).setOnClickListener(this);
		mRootView.findViewById(R.id.fr_main_settings_LinearLayout_email).setOnClickListener(this);

		mRootView.findViewById(R.id.fr_main_settings_LinearLayout_facebook).setOnClickListener(this);
		mRootView.findViewById(R.id.fr_main_settings_LinearLayout_purchase).setOnClickListener(this);
		mRootView.findViewById(R.id.fr_main_settings_LinearLayout_rate).setOnClickListener(this);
		mRootView.findViewById(R.id.fr_main_settings_LinearLayout_twitter).setOnClickListener(this);
		mRootView.findViewById(R.id.fr_main_settings_LinearLayout_whatsup).setOnClickListener(this);
		// Defaults to false, so the purchase title and row stay visible until the purchase flag is
		// stored.
		if (Shared.getSharedPref(getActivity(), "SUBSCRIP_BUYED", false)) {
			mRootView.findViewById(R.id.fr_main_settings_LinearLayout_purchase_title).setVisibility(View.GONE);
			mRootView.findViewById(R.id.fr_main_settings_LinearLayout_purchase).setVisibility(View.GONE);
		} else {
			mRootView.findViewById(R.id.fr_main_settings_LinearLayout_purchase_title).setVisibility(View.VISIBLE);
			mRootView.findViewById(R.id.fr_main_settings_LinearLayout_purchase).setVisibility(View.VISIBLE);
		}
		return mRootView;
	}

	public static Fr_main_settings newInstance() {
		return new Fr_main_settings();
	}

}
