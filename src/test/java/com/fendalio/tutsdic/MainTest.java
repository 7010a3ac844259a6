/*
 * Covers the launcher screen: the defaults written on first start, the bottom tabs, the double
 * back to exit, the home buttons and the activities they start, the flow layout placing those
 * buttons, the sound settings dialog, and a share row whose target app is absent. Before each test
 * the static speech engine is cleared, US English is marked available to the shadow engine, the
 * main activity is built and pending main-looper work is run. Fragments are found by the container
 * id, and started activities through the activity's shadow.
 */
package com.fendalio.tutsdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.SeekBar;

import com.fendalio.tutsdic.activities.category.ActivityCategory;
import com.fendalio.tutsdic.activities.dictionary.ActivityDictionary;
import com.fendalio.tutsdic.activities.famuse.ActivityFamuse;
import com.fendalio.tutsdic.activities.game.ActivityGame;
import com.fendalio.tutsdic.activities.main.ActivityMain;
import com.fendalio.tutsdic.activities.main.Fr_main_apps;
import com.fendalio.tutsdic.activities.main.Fr_main_home;
import com.fendalio.tutsdic.activities.main.Fr_main_settings;
import com.fendalio.tutsdic.activities.quotes.ActivityQuoties;
import com.fendalio.tutsdic.activities.speak.ActivitySpeak;
import com.fendalio.tutsdic.activities.stories.ActivityStories;
import com.fendalio.tutsdic.activities.translate.ActivityTranslate;
import com.fendalio.tutsdic.data.Shared;
import com.fendalio.tutsdic.ui.FlowLayout;
import com.fendalio.tutsdic.utils.Speech;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import unnamed.FlowLayoutParams;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    ActivityMain activity;

    @Before
    public void start() {
        Speech.tts = null;
        // Marks US English as available to the shadow engine, so setting it when onInit runs
        // succeeds.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Runs work the activity posted during setup before any test reads its views.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Object shownFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.act_main_view);
    }

    @Test
    public void firstStartWritesDefaultsAndTheTabsSwitch() {
        // A fresh Robolectric application starts with empty preferences, so these values are what
        // the first start writes.
        assertTrue(Shared.getSharedPref(activity, "INSTALL", false));
        assertTrue(Shared.getSharedPref(activity, "SUBSCRIPT", false));
        assertEquals(11, Shared.getSharedPref(activity, "PITCH", 0));
        assertEquals(4, Shared.getSharedPref(activity, "RATE", 0));
        // The engine reports that it is ready, as a device's does.
        shadowOf(Speech.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, shadowOf(Speech.tts).getCurrentLanguage());
        assertTrue(shownFragment() instanceof Fr_main_home);
        BottomNavigationView bar = activity.findViewById(R.id.navigation);
        bar.setSelectedItemId(R.id.menu_main_apps);
        idle();
        assertTrue(shownFragment() instanceof Fr_main_apps);
        bar.setSelectedItemId(R.id.menu_main_settings);
        idle();
        assertTrue(shownFragment() instanceof Fr_main_settings);
    }

    @Test
    public void laterStartsKeepTheUsersChoices() {
        // The pitch is changed after the first start. Building a second activity must not
        // overwrite it with the first-start value of 11.
        Shared.setSharedPref(activity, "PITCH", 5);
        Robolectric.buildActivity(ActivityMain.class).setup();
        assertEquals(5, Shared.getSharedPref(activity, "PITCH", 0));
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("اضغط مره اخري لتاكيد الخروج", ShadowToast.getTextOfLatestToast());
        // Waiting 2.1 seconds lets the first press expire, so the next press only warns again. A
        // third press right after it exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachHomeButtonOpensItsScreen() {
        int[] buttons = {R.id.act_main_button_category, R.id.act_main_button_dictionary, R.id.act_main_button_mostuse,
                R.id.act_main_button_game, R.id.act_main_button_sentences, R.id.act_main_button_stories,
                R.id.act_main_button_speak, R.id.act_main_button_translate};
        // Parallel to buttons: index i pairs each button with the activity its click must start.
        // getNextStartedActivity consumes the intent, so each pass reads its own intent.
        Class<?>[] screens = {ActivityCategory.class, ActivityDictionary.class, ActivityFamuse.class, ActivityGame.class,
                ActivityQuoties.class, ActivityStories.class, ActivitySpeak.class, ActivityTranslate.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void homeButtonsFlowIntoRowsOfTwo() {
        View first = activity.findViewById(R.id.act_main_button_category);
        View second = activity.findViewById(R.id.act_main_button_dictionary);
        View third = activity.findViewById(R.id.act_main_button_mostuse);
        // Category and dictionary share a row, with the second to the right of the first. The
        // third starts a new row at the same left edge.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getRight());
        assertEquals(first.getLeft(), third.getLeft());
        assertTrue(third.getTop() >= first.getBottom());
    }

    @Test
    public void aTallChildInALaterRowIsMeasuredInFull() {
        FlowLayout flow = new FlowLayout(activity);
        // The third child is 50 tall and sits in a later row than the second. Its bottom must not
        // pass the measured height, so that row counts in full.
        for (int height : new int[]{10, 10, 50}) {
            View child = new View(activity);
            child.setMinimumHeight(height);
            flow.addView(child, new FlowLayoutParams());
        }
        // An unspecified height lets the layout report the height its rows need.
        flow.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());
        assertTrue(flow.getChildAt(2).getTop() > flow.getChildAt(1).getTop());
        assertTrue(flow.getChildAt(2).getBottom() <= flow.getMeasuredHeight());
    }

    @Test
    public void soundDialogSavesSpeaksAndResets() {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_main_settings);
        idle();
        activity.findViewById(R.id.fr_main_settings_sound).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar_pitch)).setProgress(15);
        ((SeekBar) dialog.findViewById(R.id.seekbar_rate)).setProgress(6);
        dialog.findViewById(R.id.d_sound_settings_save).performClick();
        assertEquals(15, Shared.getSharedPref(activity, "PITCH", 0));
        assertEquals(6, Shared.getSharedPref(activity, "RATE", 0));
        // Saving also speaks a sample sentence with the new settings.
        assertEquals("This application for test sound reading when changed", shadowOf(Speech.tts).getLastSpokenText());
        dialog.findViewById(R.id.d_sound_settings_defult).performClick();
        assertEquals(10, Shared.getSharedPref(activity, "PITCH", 0));
        assertEquals(8, Shared.getSharedPref(activity, "RATE", 0));
    }

    @Test
    public void sharingToAMissingAppShowsAToast() {
        // With checkActivities on, Robolectric throws when no activity can handle a started
        // intent. The share row must turn that into the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_main_settings);
        idle();
        activity.findViewById(R.id.fr_main_settings_LinearLayout_whatsup).performClick();
        assertEquals("ليس لديك تطبيق واتساب", ShadowToast.getTextOfLatestToast());
    }
}
