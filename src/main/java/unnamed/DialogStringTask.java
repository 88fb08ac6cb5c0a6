/*
 * Runs one request off the main thread and hands the response string to a listener on the main
 * thread, optionally showing a progress dialog while it runs. The constructor only stores
 * settings. setListener and setCancelable must be called before execute, because doInBackground
 * reads cancelable and onPostExecute reads listener. Any failure in the request becomes an error
 * response string, so the listener is given a string on every completed run.
 */
package unnamed;

import org.json.JSONObject;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

public class DialogStringTask extends AsyncTask<String, String, String> {

    public ProgressDialogHolder progressDialog;
    public Context context;
    public JSONObject request;
    public String url, tag, progressMessage;
    public boolean flag, showProgress, cancelable = false;
    public ResultListener listener;
    public int requestCode;

    public DialogStringTask(Context context, boolean showProgress, String progressMessage,JSONObject request, String url, int requestCode,boolean flag, String tag) {
        try {
            this.tag = tag;
            this.context = context;
            this.request = request;
            this.url = url;
            this.flag = flag;
            this.showProgress = showProgress;
            this.progressMessage = progressMessage;
            this.requestCode = requestCode;
        } catch (Exception e) {
            FirestoreLogger.logException(tag, e);
        }
    }

    @Override
    public String doInBackground(String... strings) {
        String response = "";
        try {
            // The request becomes text through string concatenation, so a null request is sent as
            // the text null; cancelable is passed through to ApiClient.
            response = ApiClient.sendRequestWithCache(requestCode, url, "" + request, tag, null, null, "", flag, cancelable);
        } catch (Exception e) {
            response = ApiRequestBuilder.buildErrorResponse("mErrorMessage").toString();
        }
        return response;
    }


    @Override
    public void onPreExecute() {
        super.onPreExecute();
        try {
            // The dialog needs a context to be built, so without one no progress is shown even
            // when showProgress is true.
            if (context != null && showProgress) {
                progressDialog = new ProgressDialogHolder(context);
                if (!TextUtils.isEmpty(progressMessage)) {
                    progressDialog.setMessage(progressMessage);
                }
                progressDialog.show();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(tag, e);
        }
    }

    @Override
    public void onPostExecute(String response) {
        super.onPostExecute(response);
        try {
            // The listener is called before the dialog is dismissed, and an exception thrown from
            // it is caught and logged here. A cancelled task never reaches this method, so its
            // listener is not called.
            if (listener != null) {
                listener.onResult(response);
            }
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            FirestoreLogger.logException(tag, e);
        }
    }

    @Override
    public void onCancelled(String s) {
        super.onCancelled(s);
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    public void setCancelable(boolean flag) {
        cancelable = flag;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public interface ResultListener {
        void onResult(String result);
    }
}
