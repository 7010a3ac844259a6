/*
 * Tests the quote and story lists and the page view they open, using rows written straight into
 * the api table. Group 1 rows are listed as quotes and group 2 rows as stories. Each row holds two
 * English lines with their Arabic lines and two words with their meanings, separated by newlines.
 * Rows are read from the list's child views. A long press calls the list's listener directly and
 * then idles the looper, so the list has reloaded before it is read.
 */
package com.fendalio.tutsdic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import com.fendalio.tutsdic.activities.quotes.*;
import com.fendalio.tutsdic.activities.stories.*;
import com.fendalio.tutsdic.data.DatabaseController;
import com.fendalio.tutsdic.utils.Speech;
import com.fendalio.tutsdic.utils.json.ApiModel;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Before
    public void setUp() {
        Speech.tts = null;
        // The database is opened before any activity starts, so save can write through the
        // controller.
        DatabaseController.initilization(RuntimeEnvironment.getApplication());
    }

    static void save(int id, int group, String title) {
        // Only id, group and title vary. The English and Arabic lines and the word pairs, one
        // entry per newline-separated part, are the same in every row.
        DatabaseController._setApi(new ApiModel(id, "1", group, "c", "T", "Hi\nBye", title, "أهلا\nوداعا", "cat\ndog", "قطة\nكلب", ""));
    }

    static <A extends Activity> A open(Class<A> c, Intent i) {
        A a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(ListView l, int row, int id) {
        TextView t = l.getChildAt(row).findViewById(id);
        // A text view that is not visible counts as empty, so after Arabic is hidden a row reads
        // as "Hi=".
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    static String titles(ListView l) {
        String s = "";
        for (int i = 0; i < l.getChildCount(); i++) s += text(l, i, R.id.row_act_subcategory_list_textview_en) + ";";
        return s;
    }

    static String rows(ListView l) {
        String s = "";
        for (int i = 0; i < l.getChildCount(); i++) s += text(l, i, R.id.row_story_text_en) + "=" + text(l, i, R.id.row_story_text_ar) + ";";
        return s;
    }

    // Taps row 0; returns the title#id the page view is opened with.
    static String tap(Activity a, ListView l) {
        // Row 0 is clicked with its child view and adapter id. The intent it starts is taken from
        // the activity's shadow.
        l.performItemClick(l.getChildAt(0), 0, l.getItemIdAtPosition(0));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityStoriesView.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("title") + "#" + i.getStringExtra("id");
    }

    static void longPress(ListView l, int row) {
        l.getOnItemLongClickListener().onItemLongClick(l, l.getChildAt(row), row, l.getItemIdAtPosition(row));
        idle();
    }

    @Test
    public void quotesAreListedOpenedAndDeleted() {
        save(7, 1, "Q");
        save(8, 2, "S");
        ActivityQuoties a = open(ActivityQuoties.class, null);
        ListView l = a.findViewById(R.id.act_sentences_listview_list);
        // Only the group 1 row is listed. Deleting it also removes it from the table, which leaves
        // group 1 empty.
        assertEquals("Q;", titles(l));
        assertEquals("Q#7", tap(a, l));
        longPress(l, 0);
        assertEquals("", titles(l));
        assertEquals(0, DatabaseController._getApi(1).getCount());
    }

    @Test
    public void storiesAreListedNewestFirstOpenedAndDeleted() {
        save(7, 1, "Q");
        save(8, 2, "S1");
        save(9, 2, "S2");
        ActivityStories a = open(ActivityStories.class, null);
        ListView l = a.findViewById(R.id.act_stories_listview_list);
        // The story saved later, S2 with id 9, is listed first.
        assertEquals("S2;S1;", titles(l));
        assertEquals("S2#9", tap(a, l));
        // Long-pressing row 1 deletes S1. The group 1 quote is untouched, so group 1 still holds
        // one row.
        longPress(l, 1);
        assertEquals("S2;", titles(l));
        assertEquals(1, DatabaseController._getApi(1).getCount());
    }

    @Test
    public void pageViewPairsLinesHidesArabicSpeaksAndPairsWords() {
        save(7, 1, "Q");
        ActivityStoriesView a = open(ActivityStoriesView.class, new Intent().putExtra("title", "Q").putExtra("id", "7"));
        ListView l = a.findViewById(R.id.act_sentences_listview_list);
        assertEquals("Q", ((TextView) a.findViewById(R.id.act_story_view_textview_title)).getText().toString());
        // Each row pairs an English line with the Arabic line at the same index.
        assertEquals("Hi=أهلا;Bye=وداعا;", rows(l));
        a.findViewById(R.id.hide_view).performClick();
        idle();
        assertEquals("Hi=;Bye=;", rows(l));
        // Clicking the second row speaks its English line.
        l.performItemClick(l.getChildAt(1), 1, 1);
        assertEquals("Bye", SpeakTranslateTest.spoken());
        a.findViewById(R.id.menu_main_settings).performClick();
        idle();
        // The settings item switches the page to the word pairs, which show their meanings even
        // though Arabic was hidden just before.
        assertEquals("cat=قطة;dog=كلب;", rows(a.findViewById(R.id.act_sentences_listview_list)));
    }

    @Test
    public void noQuoteShowsTheEmptyNotice() {
        save(8, 2, "S");
        ActivityQuoties a = open(ActivityQuoties.class, null);
        // With no quote stored, the empty-notice fragment takes the container, so the list view
        // doesn't exist.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.view) instanceof Fr_quotes_empty);
        assertNull(a.findViewById(R.id.act_sentences_listview_list));
    }
}
