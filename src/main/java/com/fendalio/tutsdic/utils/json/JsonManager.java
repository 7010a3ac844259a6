package com.fendalio.tutsdic.utils.json;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.activities.main.ActivityMain;
import com.fendalio.tutsdic.activities.main.Fr_main_home;
import com.fendalio.tutsdic.data.DatabaseController;
import com.fendalio.tutsdic.data.Shared;

import java.util.ArrayList;
import java.util.Date;

import unnamed.JsonErrorListener;
import unnamed.JsonResponseListener;

/**
 * Constructing this immediately requests pages for the given date, then saves them and shows
 * notices.
 */
public class JsonManager {

    public static final String TAG = "مدير json";
    /** The notification channel of the new-content notices. */
    public static final String CHANNEL = "new_content";
    public final Context context;

    /**
     * The date goes into the query string as given, and codeGroup is always 0.
     */
    public JsonManager(Context context, String date) {

        this.context = context;

        // saveModels writes through DatabaseController, which needs its helper first.
        DatabaseController.initilization(context);
        // The server's address is a setting, API_URL, so that it can point at another server.
        String jsonUrl = Shared.getSharedPref(context, "API_URL", "https://www.content-host.example")
                + "/api/console/1/jsonPage.php?date=" + date + "&codeGroup=0";
        Log.d("tag", jsonUrl);
        getJson(jsonUrl);
    }

    /**
     * saveModels reads these to choose which notices to show. Both start false.
     */
    public boolean
            quotesUpdated = false,
            storiesUpdated = false;

    public void getJson(String jsonUrl) {
        // Each call builds a new request queue, whose threads stop once its request has finished.
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.addRequestFinishedListener(request -> queue.stop());

        JsonObjectRequest jsObjRequest =
                new JsonObjectRequest(
                        Request.Method.GET,
                        jsonUrl,
                        null,
                        new JsonResponseListener(this),
                        new JsonErrorListener());

        queue.add(jsObjRequest);
    }

    public final void showNewContentNotice(String title, boolean quotes) {

        // Inside the main activity, the notice is a dot in its home tab, remembered in preferences;
        // on another tab the home tab shows it from there when it comes back. The fragment's view
        // must already exist. Any other context posts a system notification.
        if (context instanceof ActivityMain) {

            View view = ((ActivityMain)context).
                    mFragment.getView();
            boolean home = ((ActivityMain) context).mFragment instanceof Fr_main_home;

            // dot notice
            if (quotes) {
                Shared.setSharedPref(context, "NATIFICATION_QUOTES", true);
                if (home) view.findViewById(R.id.fr_main_quotes_dot).setVisibility(View.VISIBLE);
            } else {
                Shared.setSharedPref(context, "NATIFICATION_STORIES", true);
                if (home) view.findViewById(R.id.fr_main_stories_dot).setVisibility(View.VISIBLE);
            }
        } else {
            Intent resultIntent = new Intent(context, ActivityMain.class);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // ONE_SHOT lets the pending intent fire once. IMMUTABLE stops the receiver from
            // altering the intent.
            PendingIntent resultPendingIntent =
                    PendingIntent.getActivity(
                            context,
                            0,
                            resultIntent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(R.drawable.ic_natification)
                    .setContentTitle(title)
                    .setContentText("check in application")
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Since Android 8 a notification shows only on a channel that exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(
                        CHANNEL, "New content", NotificationManager.IMPORTANCE_DEFAULT));
            }
            // notificationID allows you to update the notification later on.
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * Every model is saved first. Only a non-empty list stamps UPDATE_DATE with the current epoch
     * milliseconds and shows notices, one per set flag.
     */
    public static void saveModels(JsonManager jsonManager, ArrayList<ApiModel> apiModels) {
        for (ApiModel model : apiModels)
            DatabaseController._setApi(model);

        if (apiModels.size() > 0) {
            if (jsonManager.quotesUpdated) {
                Shared.setSharedPref(
                        jsonManager.context, "UPDATE_DATE",
                        String.valueOf(new Date().getTime()));
                jsonManager.showNewContentNotice("new Quotes ", true);
            }
            // If both flags are set, the date is written twice. Outside the activity, the stories
            // notification replaces the quotes one.
            if (jsonManager.storiesUpdated) {
                Shared.setSharedPref(
                        jsonManager.context, "UPDATE_DATE",
                        String.valueOf(new Date().getTime()));
                jsonManager.showNewContentNotice("new Stories ", false);
            }
        } else {
            Log.i(TAG, "no find quotes ");
        }
    }
}
