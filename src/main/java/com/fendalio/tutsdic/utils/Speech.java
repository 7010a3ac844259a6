package com.fendalio.tutsdic.utils;

import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import com.fendalio.tutsdic.data.Shared;

import java.util.Locale;

import unnamed.TtsCompat;

public class Speech implements TextToSpeech.OnInitListener {

    /**
     * One engine is shared by the whole app. stop() clears it, so the next play() builds a new
     * one.
     */
    public static TextToSpeech tts;

    public final Context context;

    /**
     * Text that play() was given before this engine had bound; onInit speaks it.
     */
    public String pending;

    public Speech(Context context) {
        this.context = context;
        tts = new TextToSpeech(context, this);
    }

    public static void play(Context context, String text) {
        if (tts == null) {
            Speech speech = new Speech(context);
            // Stored values are tenths, so the default 10 gives pitch and rate 1.0, and 15 would
            // give 1.5.
            values(
                    Shared.getSharedPref(context, Const.PITCH, 10),
                    Shared.getSharedPref(context, Const.RATE, 10));
            // A new engine can't speak until it has bound, so onInit speaks the text then.
            speech.pending = text;
            return;
        }
        // Empty text speaks a notice instead of staying silent. A null text throws here, or in
        // onInit when the engine is new.
        if (text.length() == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TtsCompat.speakNoTextNotice(tts);
            } else {
                tts.speak("you have't typed text", TextToSpeech.QUEUE_FLUSH, null);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TtsCompat.speak(tts, text);
            } else {
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    public static void stop() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            // a shut down engine can't speak again; let play() create a new one
            tts = null;
        }
    }

    public static void values(double pitch, double rate) {
        tts.setPitch((float) (pitch / 10));
        tts.setSpeechRate((float) (rate / 10));
    }

    @Override
    public void onInit(int status) {
        // The language is set, and text waiting for the engine spoken, only on a successful init.
        // Init completes after the constructor has returned.
        if (status != TextToSpeech.ERROR) {
            tts.setLanguage(Locale.US);
            if (pending != null) {
                play(context, pending);
                pending = null;
            }
        }
    }
}
