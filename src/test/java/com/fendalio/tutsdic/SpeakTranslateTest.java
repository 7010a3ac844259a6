/*
 * Checks the speak screen's use of the shared speech engine and the translate screen's web view
 * setup. Each test clears the static engine, so the first speak call creates a new one. The shadow
 * engine holds no spoken text until its init listener is told of success. spoken() does that
 * before reading the last spoken text, and other test classes use it too.
 */
package com.fendalio.tutsdic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.webkit.*;
import android.widget.TextView;
import com.fendalio.tutsdic.activities.speak.ActivitySpeak;
import com.fendalio.tutsdic.activities.translate.ActivityTranslate;
import com.fendalio.tutsdic.utils.Speech;
import java.lang.reflect.Proxy;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class SpeakTranslateTest {
    @Before
    public void setUp() {
        Speech.tts = null;
    }

    static String speak(ActivitySpeak a, String typed) {
        ((TextView) a.findViewById(R.id.act_speak_EditText_text)).setText(typed);
        a.findViewById(R.id.act_speak_TextView_speak).performClick();
        // Reads the shadow's last spoken text right after the click.
        return shadowOf(Speech.tts).getLastSpokenText();
    }

    /** The engine reports that it has bound, as a device's does; then the text it spoke last. */
    static String spoken() {
        shadowOf(Speech.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(Speech.tts).getLastSpokenText();
    }

    @Test
    public void typedTextIsSpokenOnceTheEngineHasBoundAndEmptyFieldSpeaksNotice() {
        ActivitySpeak a = Robolectric.buildActivity(ActivitySpeak.class).setup().get();
        // The first text creates the engine, which can't speak before it has bound.
        assertNull(speak(a, "good morning"));
        assertEquals("good morning", spoken());
        // The engine has bound by now, so an empty field is spoken at once as a notice.
        assertEquals("you have't typed text", speak(a, ""));
    }

    @Test
    public void translatorLoadsWithJavaScriptAndBothClients() {
        ActivityTranslate a = Robolectric.buildActivity(ActivityTranslate.class).setup().get();
        WebView w = a.findViewById(R.id.act_translate_webview_webview);
        ShadowWebView s = shadowOf(w);
        assertTrue(w.getSettings().getJavaScriptEnabled());
        assertTrue(s.getWebChromeClient() instanceof TranslateChromeClient);
        assertTrue(s.getWebViewClient() instanceof TranslateWebViewClient);
        // The activity loads the translator page when it is created.
        assertEquals("http://translate.bing.com", s.getLastLoadedUrl());
    }

    @Test
    public void linkStaysInWebView() {
        ActivityTranslate a = Robolectric.buildActivity(ActivityTranslate.class).setup().get();
        WebView w = a.findViewById(R.id.act_translate_webview_webview);
        // A dynamic proxy implements the request interface: getUrl returns a link on the
        // translator's host, and any other call returns false.
        WebResourceRequest link = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, args) -> m.getName().equals("getUrl") ? Uri.parse("http://translate.bing.com/x") : false);
        // Returning false means the WebView loads the link itself rather than passing it to
        // another app.
        assertFalse(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, link));
    }
}
