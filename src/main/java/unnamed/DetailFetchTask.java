/*
 * doInBackground sends one request for the broadcast's statistics under the given category. It
 * returns the raw reply, or null after logging any exception. onPostExecute then reads the first
 * element of the reply's data array. The execute arguments are not read; everything comes from the
 * constructor. The six setters all store the same single callback, so the last one called wins.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the latest view count and seen count of one broadcast for its detail screen and hands
 * them to the CountsFetchCallback on the main thread. When the fetch fails the callback still
 * runs, with nulls, so the screen can stop its refresh spinner; callers skip null values.
 */
public class DetailFetchTask extends AsyncTask<String, Void, String> {

    public interface CountsFetchCallback {
        void onCountsFetched(String viewCount, String seenCount);
    }

    private final Activity activity;
    private final String broadcastId;
    private final String category;
    private final String tag;
    private CountsFetchCallback callback;

    public DetailFetchTask(Activity activity, String broadcastId, String category, String tag) {
        this.activity = activity;
        this.broadcastId = broadcastId;
        this.category = category;
        this.tag = tag;
    }

    public void setCallback(CountsFetchCallback callback) {
        this.callback = callback;
    }

    public void setCountsCallback(CountsFetchCallback callback) {
        setCallback(callback);
    }

    public void setCountsFetchCallback(CountsFetchCallback callback) {
        setCallback(callback);
    }

    public void setListener(CountsFetchCallback callback) {
        setCallback(callback);
    }

    public void setOnCountsFetchedListener(CountsFetchCallback callback) {
        setCallback(callback);
    }

    public void setCountsListener(CountsFetchCallback callback) {
        setCallback(callback);
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // The path is the category, then the broadcast id; tag is passed along and also labels
            // logged errors.
            return ApiClient.sendRequestWithBody(0, "https://demo.example/api/statistics/" + category + "/" + broadcastId, "", tag, null, null, null, false);
        } catch (Exception e) {
            FirestoreLogger.logException(tag, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        String viewCount = null;
        String seenCount = null;
        try {
            if (AppUtils.isSuccessResponse(response)) {
                JSONArray data = new JSONObject(response).getJSONArray("data");
                // An empty data array, a non-success reply and a parse error all reach the
                // callback with both values null.
                if (data.length() > 0) {
                    JSONObject counts = data.getJSONObject(0);
                    // getString turns a numeric field into its text, so a ViewCount of 120 arrives
                    // as "120"; a missing key gives null.
                    viewCount = counts.has("ViewCount") ? counts.getString("ViewCount") : null;
                    seenCount = counts.has("SeenCount") ? counts.getString("SeenCount") : null;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(tag, e);
        }
        if (callback != null) {
            callback.onCountsFetched(viewCount, seenCount);
        }
    }
}
