package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fendalio.tutsdic.utils.json.JsonManager;

/**
 * Logs a failed content request; the app goes on without new pages.
 */
public class JsonErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        // Only logs; nothing stored changes, so pages already saved stay as they were.
        Log.e(JsonManager.TAG, "content request failed", error);
    }
}
