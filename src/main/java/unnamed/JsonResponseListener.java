/*
 * Parses the pages array of a server response into ApiModel objects, sets flags on JsonManager for
 * the groups that received pages, and hands the whole list to JsonManager.saveModels. Parsing is
 * all or nothing: one malformed page drops the whole response.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.fendalio.tutsdic.utils.json.ApiModel;
import com.fendalio.tutsdic.utils.json.JsonManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the pages of the server's answer, marks which groups got new pages (1 quotes, 2 stories)
 * and has them saved.
 */
public class JsonResponseListener implements Response.Listener<JSONObject> {
    public final JsonManager jsonManager;

    public JsonResponseListener(JsonManager jsonManager) {
        this.jsonManager = jsonManager;
    }

    @Override
    public void onResponse(JSONObject response) {
        ArrayList<ApiModel> models = new ArrayList<>();
        try {
            // getJSONArray throws if pages is missing, so such a response is logged and nothing is
            // saved.
            JSONArray pages = response.getJSONArray("pages");
            for (int i = 0; i < pages.length(); i++) {
                JSONObject page = pages.getJSONObject(i);
                // Every key is required: a missing key, or an id or codeGroupPage that is not a
                // number, throws JSONException.
                ApiModel model = new ApiModel(page.getInt("id"), page.getString("datePage"),
                        page.getInt("codeGroupPage"), page.getString("classPage"),
                        page.getString("titlePageEn"), page.getString("textPageEn"),
                        page.getString("titlePageAr"), page.getString("textPageAr"),
                        page.getString("wordsPageEn"), page.getString("wordsPageAr"),
                        page.getString("imgPage"));
                // Groups other than 1 and 2 are still saved but set no flag; a page with
                // codeGroupPage 2 sets storiesUpdated only.
                if (model.getCodeGroupPage() == 1) jsonManager.quotesUpdated = true;
                if (model.getCodeGroupPage() == 2) jsonManager.storiesUpdated = true;
                models.add(model);
            }
        } catch (JSONException e) {
            Log.e(JsonManager.TAG, "unreadable pages", e);
            return;
        }
        // Reached only when every page parsed; an empty pages array saves an empty list.
        JsonManager.saveModels(jsonManager, models);
    }
}
