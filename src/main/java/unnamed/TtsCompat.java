/*
 * Wraps the four-argument speak, passing no params and no utterance id.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

/**
 * The Lollipop form of TextToSpeech.speak.
 */
public class TtsCompat {
    public static void speak(TextToSpeech tts, String text) {
        // QUEUE_FLUSH drops anything still queued, so the newest text plays at once.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    public static void speakNoTextNotice(TextToSpeech tts) {
        speak(tts, "you have't typed text");
    }
}
