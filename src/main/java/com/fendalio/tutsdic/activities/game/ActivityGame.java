/*
 * Runs a four-choice quiz. Each round reads rows from DatabaseController, shows one row's question
 * and all four rows' answers, then waits for a tap on one of four option views. onClick checks the
 * tapped slot against the randomly chosen correct slot. A right pick scores a point, records the
 * pair in learnedWords and starts the next round through _get_qustion. A wrong pick marks the
 * tapped option red and takes a point away. The learned pairs feed a TruewordsAdapter on gamelist,
 * so the list grows by one entry per correct answer, and leaving the screen shows an interstitial
 * ad when one was loaded.
 */
package com.fendalio.tutsdic.activities.game;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.business.ads.AdsManager;
import com.fendalio.tutsdic.data.DatabaseController;

import java.util.ArrayList;
import java.util.Random;

import unnamed.TruewordsAdapter;

public class ActivityGame extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Parallel lists rebuilt each round: index i of questions and index i of answers come from the
	 * same cursor row.
	 */
	public ArrayList<String> questions;
	public ArrayList<String> answers;
	public TruewordsAdapter adapter;
	/**
	 * Slot, 0 to 3, whose question is shown; tapping option view i+1 counts as correct when row i
	 * holds that same question text.
	 */
	public int correctIndex;

	public InterstitialAd interstitialAd;

	/**
	 * Final, so the adapter built in onCreate keeps pointing at the same list that onClick appends
	 * to.
	 */
	public final ArrayList<Truewords> learnedWords = new ArrayList<>();

	public ListView gamelist;

	/**
	 * Running tally with no lower bound: +1 per correct tap and -1 per wrong one, so it can go
	 * below zero.
	 */
	public int score = 0;

	/**
	 * Starts a new round; all four backgrounds go back to white first so a red mark from a wrong
	 * tap in the last round does not carry over.
	 */
	public void _get_qustion() {
		findViewById(R.id.act_game_TextView_1).setBackgroundResource(R.drawable.color_white);
		findViewById(R.id.act_game_TextView_2).setBackgroundResource(R.drawable.color_white);
		findViewById(R.id.act_game_TextView_3).setBackgroundResource(R.drawable.color_white);
		findViewById(R.id.act_game_TextView_4).setBackgroundResource(R.drawable.color_white);

		Cursor cursor = DatabaseController._get_Question();

		questions = new ArrayList<>();

		answers = new ArrayList<>();

		// Picked before the rows are read; for example 2 shows questions.get(2) and makes the
		// third option view the right one.
		correctIndex = new Random().nextInt(4);

		// Reads before moving, so the cursor must already sit on its first row, and it needs at
		// least four rows because answers.get(3) is read below.
		do {
			questions.add(cursor.getString(1));
			answers.add(cursor.getString(2));

		} while (cursor.moveToNext());

		((TextView) findViewById(R.id.act_game_TextView_qustion)).setText(questions.get(correctIndex));

		((TextView) findViewById(R.id.act_game_TextView_1)).setText(answers.get(0));

		((TextView) findViewById(R.id.act_game_TextView_2)).setText(answers.get(1));

		((TextView) findViewById(R.id.act_game_TextView_3)).setText(answers.get(2));

		((TextView) findViewById(R.id.act_game_TextView_4)).setText(answers.get(3));

	}

	@Override
	public void onBackPressed() {
		// interstitialAd is null when loading returned nothing; the screen then just closes.
		if (interstitialAd != null) {
			interstitialAd.show(this);
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// The four cases follow one pattern and differ only in the option view and the row index,
		// 0 to 3.
		switch (v.getId()) {

		case R.id.act_game_TextView_1: {
			// Compares question text, not indices, so a row whose question equals the shown one
			// also counts as correct.
			if (questions.get(correctIndex).equals(questions.get(0))) {
				score++;
				((TextView) findViewById(R.id.act_game_TextView_value)).setText(score + "");
				// Stores the shown question and its answer, with the question in the english slot
				// of Truewords.
				learnedWords.add(new Truewords(questions.get(correctIndex), answers.get(correctIndex)));

				// Re-setting the adapter makes the list pick up the appended word, and
				// setSelection scrolls to it; after three correct taps the count is 3 and row 2 is
				// selected.
				gamelist.setAdapter(adapter);
				gamelist.setSelection(adapter.getCount() - 1);

				_get_qustion();
			} else {
				// Only the tapped view turns red and the same question stays, so the player can
				// try another option at the cost of a point.
				findViewById(R.id.act_game_TextView_1).setBackgroundResource(R.drawable.color_red1);

				score--;
				((TextView) findViewById(R.id.act_game_TextView_value)).setText(score + "");
			}
		}
			break;

		case R.id.act_game_TextView_2: {
			if (questions.get(correctIndex).equals(questions.get(1))) {
				score++;
				((TextView) findViewById(R.id.act_game_TextView_value)).setText(score + "");
				learnedWords.add(new Truewords(questions.get(correctIndex), answers.get(correctIndex)));

				gamelist.setAdapter(adapter);
				gamelist.setSelection(adapter.getCount() - 1);

				_get_qustion();
			} else {
				findViewById(R.id.act_game_TextView_2).setBackgroundResource(R.drawable.color_red1);

				score--;
				((TextView) findViewById(R.id.act_game_TextView_value)).setText(score + "");
			}
		}
			break;

		case R.id.act_game_TextView_3: {
			if (questions.get(correctIndex).equals(questions.get(2))) {
				score++;
				((TextView) findViewById(R.id.act_game_TextView_value)).setText(score + "");
				learnedWords.add(new Truewords(questions.get(correctIndex), answers.get(correctIndex)));

				gamelist.setAdapter(adapter);
				gamelist.setSelection(adapter.getCount() - 1);

				_get_qustion();
			} else {
				findViewById(R.id.act_game_TextView_3).setBackgroundResource(R.drawable.color_red1);

				score--;
				((TextView) findViewById(R.id.act_game_TextView_value)).setText(score + "");
			}
		}
			break;

		case R.id.act_game_TextView_4: {
			if (questions.get(correctIndex).equals(questions.get(3))) {
				score++;
				((TextView) findViewById(R.id.act_game_TextView_value)).setText(score + "");
				learnedWords.add(new Truewords(questions.get(correctIndex), answers.get(correctIndex)));

				gamelist.setAdapter(adapter);
				gamelist.setSelection(adapter.getCount() - 1);

				_get_qustion();
			} else {
				findViewById(R.id.act_game_TextView_4).setBackgroundResource(R.drawable.color_red1);

				score--;
				((TextView) findViewById(R.id.act_game_TextView_value)).setText(score + "");
			}
		}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_game);

		// Loaded up front so onBackPressed has an ad ready to show.
		interstitialAd = AdsManager.getInterstitial(this).loadInterstitialAds();

		// set listener
		findViewById(R.id.act_game_TextView_1).setOnClickListener(this);
		findViewById(R.id.act_game_TextView_2).setOnClickListener(this);
		findViewById(R.id.act_game_TextView_3).setOnClickListener(this);
		findViewById(R.id.act_game_TextView_4).setOnClickListener(this);

		// Wraps learnedWords, which is empty at start.
		adapter = new TruewordsAdapter(this, learnedWords);

		gamelist = findViewById(R.id.game_list);

		gamelist.setAdapter(adapter);

		// Runs before the first _get_qustion call, which reads its question cursor from
		// DatabaseController.
		DatabaseController.initilization(this);

		_get_qustion();

	}

	/**
	 * Closes the screen through onBackPressed, so the ad step still runs.
	 */
	public void exit(View v) {
		onBackPressed();
	}

}
