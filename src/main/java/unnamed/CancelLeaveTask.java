/*
 * Runs one POST on an AsyncTask. onPreExecute may show a dialog on the main thread, doInBackground
 * sends request as a JSON string to url through HttpHelper with a new HttpClient2, and
 * onPostExecute closes the dialog and passes the body on. The listener is read only in
 * onPostExecute, so setting it after execute still works as long as that happens before the
 * request finishes.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * Posts a JSON body of the attendance API in the background, with an optional "Loading" dialog,
 * and hands the response (null on failure) to the listener, which callers set after starting it.
 */
public class CancelLeaveTask extends AsyncTask<String, Void, String> {

    public interface ResponseListener {
        void onResponse(String response);
    }

    private final Context context;
    private final boolean showProgress;
    private final JSONObject request;
    private final String url;
    private final String tag;
    /**
     * Stays null when showProgress is false or when showing the dialog failed, and onPostExecute
     * checks for that before dismissing.
     */
    private LoadingDialog progressDialog;
    private ResponseListener responseListener;

    public CancelLeaveTask(Context context, boolean showProgress, JSONObject request, String url, String tag) {
        this.context = context;
        this.showProgress = showProgress;
        this.request = request;
        this.url = url;
        this.tag = tag;
    }

    public void setResponseListener(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    protected void onPreExecute() {
        try {
            if (showProgress) {
                progressDialog = new LoadingDialog(context);
                progressDialog.setMessage("Loading...");
                progressDialog.show();
            }
        } catch (Exception e) {
            Logger.logException(tag, e);
        }
    }

    @Override
    protected String doInBackground(String... params) {
        // The execute arguments are ignored, because the body and the address come from the
        // constructor.
        return HttpHelper.post(new HttpClient2(), url, request.toString(), tag);
    }

    @Override
    protected void onPostExecute(String response) {
        // A failure to close the dialog is only logged, so the listener still receives the
        // response.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.logException(tag, e);
        }
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }
}
