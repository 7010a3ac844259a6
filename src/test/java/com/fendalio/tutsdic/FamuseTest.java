/*
 * Tests the most-used-words screen: its next, back, random and move controls over the word table,
 * the like button with the favourites tab, and the tab listing related words. Each test resets the
 * static row id and opens the activity fresh. The shown word and meaning are read by id from the
 * decor view. Tabs are switched through the bottom navigation, and the main looper is idled so the
 * new fragment is attached before its list is read.
 */
package com.fendalio.tutsdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fendalio.tutsdic.activities.famuse.ActivityFamuse;
import com.fendalio.tutsdic.data.DatabaseController;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The most-used words, their related words and the favourites. */
@RunWith(RobolectricTestRunner.class)
public class FamuseTest {
    ActivityFamuse activity;

    @Before
    public void open() {
        ActivityFamuse.setRowId("0"); // static: would carry over from another test
        activity = Robolectric.buildActivity(ActivityFamuse.class).setup().get();
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    String word() {
        return text(activity.getWindow().getDecorView(), R.id.aa);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    void tab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.famuse)).setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the go-to dialog from the move button, types the number and confirms. The dialog must
     * close whether or not the number was accepted.
     */
    void move(String number) {
        click(R.id.move);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dailoggoto_number)).setText(number);
        dialog.findViewById(R.id.dailoggoto_move).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nextAndBackWalkTheWordsAndWrapAtBothEnds() {
        String last, count;
        // The last row's word and the row count are taken before any clicks, because they are the
        // values expected after wrapping backward from the first word.
        try (Cursor all = DatabaseController._getlanguageTable()) {
            all.moveToLast();
            last = all.getString(1);
            count = String.valueOf(all.getCount());
        }
        assertEquals("play", word());
        click(R.id.next);
        assertEquals("book", word());
        // Two backs from the second word pass the first word and wrap to the last row.
        click(R.id.back);
        click(R.id.back);
        assertEquals(last, word());
        // The number shown is one-based, so on the last row it equals the row count.
        assertEquals(count, text(activity.getWindow().getDecorView(), R.id.move_id));
        click(R.id.next);
        assertEquals("play", word());
    }

    @Test
    public void randomShowsWordsOfTheTableWithTheirMeaningAndNumber() {
        View root = activity.getWindow().getDecorView();
        Set<String> words = new HashSet<>();
        try (Cursor all = DatabaseController._getlanguageTable()) {
            for (int i = 0; i < 20; i++) {
                click(R.id.random);
                // move_id is one-based, so subtracting one gives the cursor position. The shown
                // word and meaning must be that row's columns 1 and 2.
                assertTrue(all.moveToPosition(Integer.parseInt(text(root, R.id.move_id)) - 1));
                assertEquals(all.getString(1), word());
                assertEquals(all.getString(2), text(root, R.id.bb));
                words.add(word());
            }
        }
        // Twenty draws among the table's words hardly ever give fewer than five of them.
        assertTrue(words.toString(), words.size() >= 5);
    }

    @Test
    public void likeMakesAFavouriteThatALongPressRemoves() {
        click(R.id.next);
        click(R.id.like);
        // Once the word is liked, its like button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.like).getVisibility());
        tab(R.id.menu_famuse_favorite);
        ListView list = activity.findViewById(R.id.act_fav_listview);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("book", text(row, R.id.row_act_favorite_en));
        // The long-press listener is called directly with row 0 and its id. This removes the
        // favourite and leaves the adapter empty.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, list.getItemIdAtPosition(0));
        assertEquals(0, list.getAdapter().getCount());
        // On the favourites tab, the move button shows a help toast instead of the go-to dialog.
        click(R.id.move); // help
        assertTrue(ShadowToast.getTextOfLatestToast().contains("للحذف"));
    }

    @Test
    public void moveJumpsToATypedNumberAndIgnoresAnEmptyOne() {
        // Row 5 holds "work". An empty entry leaves the word unchanged, and so does 9999.
        move("5");
        assertEquals("work", word());
        move("");
        assertEquals("work", word());
        move("9999");
        assertEquals("work", word());
    }

    @Test
    public void sameListsTheSingleWordsHoldingTheCurrentWord() {
        // After one next the current word is "book". The related tab must list exactly the single
        // words containing it.
        click(R.id.next);
        tab(R.id.menu_famuse_same);
        ListView list = activity.findViewById(R.id.list);
        Set<String> words = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            words.add(text(list.getAdapter().getView(i, null, list), R.id.en));
        }
        assertEquals(Set.of("book", "bookshop", "notebook"), words);
    }
}
