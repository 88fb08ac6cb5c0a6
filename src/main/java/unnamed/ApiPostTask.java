package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import org.json.JSONObject;

/**
 * Sends one request whose reply carries an authorization token (login, password, token refresh):
 * method 0 GET, 1 POST, 2 PUT, 3 DELETE, with the JSON body. The listener gets
 * {response body, "authorization-token" header} on the main thread. With showProgress, a loading
 * dialog with the given message stays up while the request runs.
 */
public class ApiPostTask extends AsyncTask<String, Void, String[]> {

    /** Receives {body, token}. */
    public interface ResultListener {
        void onResult(String[] result);
    }

    public interface ResultCallback extends ResultListener {
    }

    /** Token refresh callers override onTokenRefreshed, others onResult. */
    public abstract static class TokenRefreshCallback implements ResultListener {
        @Override
        public void onResult(String[] result) {
            onTokenRefreshed(result);
        }

        public void onTokenRefreshed(String[] result) {
        }
    }

    public final Context context;
    public final boolean showProgress;
    public final String loadingMessage;
    public final JSONObject body;
    public final String url;
    public final int method;
    public final String tag;
    public ResultListener listener;

    public ApiPostTask(Context context, boolean showProgress, String loadingMessage, JSONObject body, String url, int method, String tag) {
        this.context = context;
        this.showProgress = showProgress;
        this.loadingMessage = loadingMessage;
        this.body = body;
        this.url = url;
        this.method = method;
        this.tag = tag;
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setCallback(ResultListener listener) {
        setResultListener(listener);
    }

    public void setResponseListener(ResultListener listener) {
        setResultListener(listener);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            AppUtils.showLoadingDialog(context, loadingMessage);
        }
    }

    @Override
    protected String[] doInBackground(String... params) {
        String[] result = ApiClient.sendRequestForAuthToken(null, method, url, body == null ? new JSONObject() : body, tag);
        if (result == null) {
            result = new String[]{"", null};
        } else if (result.length < 2) {
            result = new String[]{result[0], null};
        }
        return result;
    }

    @Override
    protected void onPostExecute(String[] result) {
        super.onPostExecute(result);
        if (showProgress && context instanceof Activity) {
            AppUtils.showLoadingDialog(null, null);
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
