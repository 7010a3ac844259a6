/*
 * Plays one quiz round. It finds the tile holding the Arabic meaning of the question word by
 * querying the language table directly, clicks a different tile first and then the right one, and
 * checks the score, the tile backgrounds and the list of answered pairs.
 */
package com.fendalio.tutsdic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fendalio.tutsdic.activities.game.ActivityGame;
import com.fendalio.tutsdic.data.DatabaseController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quiz. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The answer tiles in order. The wrong tile is the one after the right one, wrapping from
     * index 3 to 0.
     */
    static final int[] TILES = {R.id.act_game_TextView_1, R.id.act_game_TextView_2,
            R.id.act_game_TextView_3, R.id.act_game_TextView_4};

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int background(Activity a, int id) {
        // Returns the drawable resource id the view's background was created from, read through
        // Robolectric's shadow.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void wrongMarksRedAndTakesAPointRightAddsOneListsThePairAndStartsANewRound() {
        ActivityGame game = Robolectric.buildActivity(ActivityGame.class).setup().get();
        View root = game.getWindow().getDecorView();
        String english = text(root, R.id.act_game_TextView_qustion);
        String arabic;
        try (Cursor meaning = DatabaseController.database.db.rawQuery(
                "select ar from language where en = ?", new String[]{english})) {
            meaning.moveToFirst();
            arabic = meaning.getString(0);
        }
        int right = 0;
        while (!text(root, TILES[right]).equals(arabic)) right++;
        int wrong = TILES[(right + 1) % 4];

        game.findViewById(wrong).performClick();
        assertEquals(R.drawable.color_red1, background(game, wrong));
        // A wrong answer takes one point from zero, giving -1. The right answer then adds one,
        // bringing it back to 0.
        assertEquals("-1", text(root, R.id.act_game_TextView_value));

        game.findViewById(TILES[right]).performClick();
        assertEquals("0", text(root, R.id.act_game_TextView_value));
        ListView list = game.findViewById(R.id.game_list);
        // A right answer appends its English and Arabic pair as one row of the list.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(english, text(row, android.R.id.text1));
        assertEquals(arabic, text(row, android.R.id.text2));
        assertEquals(R.drawable.color_white, background(game, wrong)); // a new round
    }
}
