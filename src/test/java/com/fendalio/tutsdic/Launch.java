package com.fendalio.tutsdic;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendalio.tutsdic.activities.main.ActivityMain;
import com.fendalio.tutsdic.data.Shared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: does the device's part and nothing more. Points the app at the content server given
 * in -Dtutsdic.api, starts the launcher activity, lets its posted work run, saves the window to
 * target/screen.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // Without the property the app keeps whatever content URL it has stored.
        String api = System.getProperty("tutsdic.api");
        if (api != null) {
            Shared.setSharedPref(RuntimeEnvironment.getApplication(), "API_URL", api);
        }
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Volley answers on the main thread: idle until the sync stored its date, or five seconds.
        long end = System.currentTimeMillis() + 5000;
        // Sleeping gives Volley's network thread time to deliver before each idle; the loop stops
        // early once UPDATE_DATE is non-empty.
        do {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end && Shared.getSharedPref(activity, "UPDATE_DATE", "").isEmpty());
        // One more simulated second runs work posted with a delay after the sync.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(root);
    }

    /**
     * Walks the view tree depth-first, skipping hidden subtrees and empty texts; newlines become
     * spaces so each text prints on one line.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
