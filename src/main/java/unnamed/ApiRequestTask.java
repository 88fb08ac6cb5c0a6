package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * One call to the app's API in the background through ApiClient: method 0 GET, 1 POST, 2 PUT,
 * 3 DELETE, with the body's JSON text (a GET sends none). While it runs it can show a progress
 * dialog with the given message. The response body goes to the listener on the main thread.
 */
public class ApiRequestTask extends AsyncTask<String, Void, String> {

    /** Hears the response body (null when the call failed before any response). */
    public interface ResponseListener {
        void onResponse(String response);
    }

    /** Other name of ResponseListener; some implementers name the method onResult. */
    public interface ResponseListener2 extends ResponseListener {
        @Override
        default void onResponse(String response) {
            onResult(response);
        }

        default void onResult(String response) {
        }
    }

    /** Other name of ResponseListener. */
    public interface ResponseCallback extends ResponseListener {
    }

    /** Other name of ResponseListener. */
    public interface ModuleFetchCallback extends ResponseListener {
    }

    private final Context context;
    private final boolean showLoader;
    private final String loaderMessage;
    private final Object body;
    private final String url;
    private final int method;
    private final String tag;
    private final boolean forceOverride;
    private ResponseListener listener;
    private ProgressDialog progressDialog;

    public ApiRequestTask(Context context, boolean showLoader, String loaderMessage, Object body, String url, int method, String tag) {
        this(context, showLoader, loaderMessage, body, url, method, tag, false);
    }

    public ApiRequestTask(Context context, boolean showLoader, String loaderMessage, Object body, String url, int method, String tag, boolean forceOverride) {
        this.context = context;
        this.showLoader = showLoader;
        this.loaderMessage = loaderMessage;
        this.body = body;
        this.url = url;
        this.method = method;
        this.tag = tag;
        this.forceOverride = forceOverride;
    }

    public void setResponseListener(ResponseListener listener) {
        this.listener = listener;
    }

    public void setListener(ResponseListener listener) { setResponseListener(listener); }
    public void setCallback(ResponseListener listener) { setResponseListener(listener); }
    public void setOnResponseListener(ResponseListener listener) { setResponseListener(listener); }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (showLoader && context instanceof Activity && !((Activity) context).isFinishing()) {
            try {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(loaderMessage);
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                FirestoreLogger.logException(tag, e);
            }
        }
    }

    @Override
    protected String doInBackground(String... params) {
        String json = body == null ? "{}" : String.valueOf(body);
        return ApiClient.sendRequestWithBody(method, url, json, tag, "", "", "", forceOverride);
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(tag, e);
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
