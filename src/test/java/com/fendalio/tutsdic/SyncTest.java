/*
 * Robolectric tests of page syncing. Each test starts a local HttpServer on a free port that
 * answers the jsonPage.php path with a fixed pages body, and points the API_URL preference at it.
 * It then launches ActivityMain, or builds a JsonManager, and checks the saved api rows, the
 * quotes and stories dots, the notification and UPDATE_DATE preferences, posted notifications or
 * error logs. The answer comes from another thread, so tests poll with await before asserting, and
 * stopServer shuts the server down after every test.
 */
package com.fendalio.tutsdic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.fendalio.tutsdic.activities.main.ActivityMain;
import com.fendalio.tutsdic.data.DatabaseController;
import com.fendalio.tutsdic.data.Shared;
import com.fendalio.tutsdic.utils.json.JsonManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    /**
     * %d is the id and %s the raw codeGroupPage, which is a number or a quoted string that breaks
     * the page; T%1$s reuses the id, so PAGE with 7 and 1 gives id 7, group 1 and title T7.
     */
    static final String PAGE = "{\"id\":%d,\"datePage\":\"d\",\"codeGroupPage\":%s,\"classPage\":\"c\",\"titlePageEn\":\"T%1$s\","
            + "\"textPageEn\":\"x\",\"titlePageAr\":\"t\",\"textPageAr\":\"x\",\"wordsPageEn\":\"w\",\"wordsPageAr\":\"w\",\"imgPage\":\"\"}";
    final Context app = RuntimeEnvironment.getApplication();
    HttpServer server;
    String body;
    /**
     * Written on the server's handler thread and read on the test thread, so volatile makes the
     * last request's query visible to the assertions.
     */
    volatile String query;

    /**
     * Both flags start false, so a true flag seen later was set during the test.
     */
    @Before
    public void hideDots() {
        Shared.setSharedPref(app, "NATIFICATION_QUOTES", false);
        Shared.setSharedPref(app, "NATIFICATION_STORIES", false);
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    String serve(String pages) throws Exception {
        body = "{\"pages\":[" + pages + "]}";
        // Port 0 lets the OS choose a free port, which is read back for the returned base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/console/1/jsonPage.php", ex -> {
            query = ex.getRequestURI().getQuery();
            byte[] b = body.getBytes("UTF-8");
            // Passing the exact byte count sends a fixed-length response instead of a chunked one.
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // Volley answers on the main looper from its own thread: idle until done or 5 s.
    ActivityMain launch(String api, BooleanSupplier done) throws Exception {
        // Set before the activity is built, so whatever it reads during setup already points at
        // the local server.
        Shared.setSharedPref(app, "API_URL", api);
        ActivityMain a = Robolectric.buildActivity(ActivityMain.class).setup().get();
        await(done);
        return a;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Runs queued main-looper tasks, then sleeps 20 ms, until done holds or 5 s pass; a
        // timeout returns silently and leaves the failure to the test's assertions.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(Looper.getMainLooper()).idle();
    }

    boolean dot(ActivityMain a, int id) {
        // GONE and INVISIBLE both count as not shown.
        return a.mFragment.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    String pages() {
        // Joins id, group and English title of every api row with commas, so rows (7,1,T7) and
        // (8,2,T8) give "71T7,82T8"; group_concat over an empty table gives SQL NULL, so the
        // result is null.
        Cursor c = DatabaseController._sql_cursor("select group_concat(id || codeGroupPage || titlePageEn) from api order by id");
        String s = c.getString(0);
        c.close();
        return s;
    }

    @Test
    public void newPagesAreSavedMarkedAndDated() throws Exception {
        String api = serve(String.format(PAGE, 7, 1) + "," + String.format(PAGE, 8, 2));
        // UPDATE_DATE becoming non-empty is the signal that the sync has finished.
        ActivityMain a = launch(api, () -> !Shared.getSharedPref(app, "UPDATE_DATE", "").isEmpty());
        assertEquals("date=0&codeGroup=0", query);
        assertEquals("71T7,82T8", pages());
        // Page 7 is in group 1 and page 8 in group 2, and both dots are expected to light.
        assertTrue(dot(a, R.id.fr_main_quotes_dot) && dot(a, R.id.fr_main_stories_dot));
        assertTrue(Shared.getSharedPref(app, "NATIFICATION_QUOTES", false) && Shared.getSharedPref(app, "NATIFICATION_STORIES", false));
        long date = Long.parseLong(Shared.getSharedPref(app, "UPDATE_DATE", ""));
        // The stored date is epoch milliseconds and must lie within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - date) < 60000);
    }

    @Test
    public void pagesThatArriveOnAnotherTabAreMarkedWhenHomeComesBack() throws Exception {
        Shared.setSharedPref(app, "API_URL", serve(String.format(PAGE, 7, 1)));
        // Only create() has run, so the tab can be switched before start and resume.
        ActivityController<ActivityMain> started = Robolectric.buildActivity(ActivityMain.class).create();
        ActivityMain a = started.get();
        BottomNavigationView bar = a.findViewById(R.id.navigation);
        // The settings tab is chosen before the answer can arrive.
        bar.setSelectedItemId(R.id.menu_main_settings);
        started.start().resume().visible();
        await(() -> !Shared.getSharedPref(app, "UPDATE_DATE", "").isEmpty());
        // After returning to home and idling the looper, the group 1 page must light the quotes
        // dot only.
        bar.setSelectedItemId(R.id.menu_main_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dot(a, R.id.fr_main_quotes_dot));
        assertFalse(dot(a, R.id.fr_main_stories_dot));
    }

    @Test
    public void outsideTheMainScreenNewPagesPostANotificationOnAChannel() throws Exception {
        Shared.setSharedPref(app, "API_URL", serve(String.format(PAGE, 7, 1)));
        // A JsonManager built without ActivityMain is the off-screen case; the outcome is read
        // from the shadow NotificationManager.
        new JsonManager(app, "0");
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        await(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // The expected title keeps its trailing space.
        assertEquals("new Quotes ", posted.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(posted.getChannelId());
        // A channel id alone is not enough: the channel must also be registered with the manager.
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
    }

    @Test
    public void downServerOrBadPageSavesNothing() throws Exception {
        int port;
        // Closing the probe socket leaves a port with no listener, so connections to it fail.
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        // The second page has a string group, and the test expects the whole batch to be dropped,
        // valid page 7 included.
        String bad = serve(String.format(PAGE, 7, 1) + "," + String.format(PAGE, 8, "\"q\""));
        for (String api : new String[]{"http://127.0.0.1:" + port, bad}) {
            // Clearing the logs in each pass makes the wait below react only to this pass's
            // JsonManager log.
            ShadowLog.clear();
            ActivityMain a = launch(api, () -> !ShadowLog.getLogsForTag(JsonManager.TAG).isEmpty());
            assertEquals(Log.ERROR, ShadowLog.getLogsForTag(JsonManager.TAG).get(0).type);
            // A failed sync must leave the activity open and both dots hidden.
            assertFalse(a.isFinishing() || dot(a, R.id.fr_main_quotes_dot) || dot(a, R.id.fr_main_stories_dot));
            assertNull(pages());
            assertEquals("", Shared.getSharedPref(app, "UPDATE_DATE", ""));
        }
    }
}
