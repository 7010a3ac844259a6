/*
 * Exercises the word database through three paths: the category grid leading to one category's
 * entries, the dictionary search box filtering rows by English or Arabic, and the database
 * controller's own creation and favourite storage. Rows are read as cursors straight from the
 * adapter views. Taps pass the item's position and adapter id, so the activities' own click
 * handlers run. Spoken text is checked through SpeakTranslateTest's helper, which first reports
 * the speech engine as ready.
 */
package com.fendalio.tutsdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.fendalio.tutsdic.activities.category.ActivityCategory;
import com.fendalio.tutsdic.activities.category.ActivitySubCategory;
import com.fendalio.tutsdic.activities.dictionary.ActivityDictionary;
import com.fendalio.tutsdic.data.DatabaseController;
import com.fendalio.tutsdic.utils.Const;
import com.fendalio.tutsdic.utils.Speech;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    @Before
    public void reset() {
        // Speech.tts is static. Clearing it makes this test's first speech create a new engine, so
        // the last spoken text comes from this test only.
        Speech.tts = null;
    }

    /**
     * The adapter item is a cursor already moved to the row. getColumnIndexOrThrow makes a missing
     * column fail the test rather than return -1.
     */
    static String column(AdapterView<?> list, int position, String name) {
        Cursor row = (Cursor) list.getItemAtPosition(position);
        return row.getString(row.getColumnIndexOrThrow(name));
    }

    static void tap(AdapterView<?> list, int position) {
        // The id comes from the adapter, matching what a real click passes.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
    }

    @Test
    public void aCategoryOpensItsEntriesAndATapSpeaksOne() {
        ActivityCategory categories = Robolectric.buildActivity(ActivityCategory.class).setup().get();
        AdapterView<?> grid = categories.findViewById(R.id.act_category_listview_list);
        assertEquals("Animals", column(grid, 0, "en"));
        tap(grid, 0);
        ActivitySubCategory entries = Robolectric.buildActivity(ActivitySubCategory.class,
                shadowOf(categories).getNextStartedActivity()).setup().get();
        // The title shows the category's Arabic name, not the English one that was tapped in the
        // grid.
        assertEquals("الحيوانات", ((TextView) entries.findViewById(R.id.act_category_textview_title)).getText().toString());
        AdapterView<?> list = entries.findViewById(R.id.act_category_listview_list);
        assertEquals(6, list.getCount());
        for (int i = 0; i < list.getCount(); i++) assertEquals("Animals", column(list, i, "type"));
        tap(list, 1);
        assertEquals(column(list, 1, "en"), SpeakTranslateTest.spoken());
    }

    @Test
    public void searchFindsEnglishAndArabicShortestFirstAndATapSpeaks() {
        ActivityDictionary dictionary = Robolectric.buildActivity(ActivityDictionary.class).setup().get();
        EditText search = dictionary.findViewById(R.id.act_dictionary_edittext_search);
        AdapterView<?> results = dictionary.findViewById(R.id.act_dictionary_listview_list);
        // The assertions right after this show the results change without idling the looper.
        search.setText("book");
        assertEquals("book", column(results, 0, "en"));
        assertEquals("كتاب", column(results, 0, "ar"));
        // From the second row on, each English word contains the query and is no shorter than the
        // row above. For example, "book" comes before any longer word that holds it.
        for (int i = 1; i < results.getCount(); i++) {
            assertTrue(column(results, i, "en").contains("book"));
            assertTrue(column(results, i, "en").length() >= column(results, i - 1, "en").length());
        }
        // An Arabic query matches on the ar column. The exact word comes first, then the longer
        // word that begins with it, and tapping that row speaks its English.
        search.setText("كتاب");
        assertEquals("كتاب", column(results, 0, "ar"));
        assertEquals("كتابة", column(results, 1, "ar"));
        tap(results, 1);
        assertEquals("writing", SpeakTranslateTest.spoken());
    }

    @Test
    public void theFirstQueryCreatesTheDatabaseAndLaterOnesKeepIt() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath(Const.DB_NAME);
        // Robolectric gives each test fresh app storage, so the file doesn't exist until the first
        // query.
        assertFalse(file.exists());
        DatabaseController.initilization(context);
        Cursor words = DatabaseController._getlanguageTable();
        assertTrue(file.exists());
        // The words screen turns a word's _id into its position, so _id must run 1..n.
        for (int i = 0; i < words.getCount(); i++, words.moveToNext()) assertEquals(i + 1, words.getInt(0));
        // Group 1 of the api table starts empty in a new database.
        assertEquals(0, DatabaseController._getApi(1).getCount());
        // Marks word 2 as a favourite and then initializes again. A count of one shows that the
        // second initialization keeps the existing file and its rows.
        DatabaseController._setFav(2, 1);
        DatabaseController.initilization(context);
        assertEquals(1, DatabaseController._getFav().getCount());
    }
}
