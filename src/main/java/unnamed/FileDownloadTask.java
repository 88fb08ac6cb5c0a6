/*
 * The constructor fixes every input, and each setter replaces the single listener, so the last one
 * set wins. onPreExecute may show a blocking dialog. doInBackground fetches through ApiClient and
 * checks the file on disk. onPostExecute closes the dialog, then calls the listener on the main
 * thread.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * Downloads one file of the content screens to its local path in the background. Unless started
 * silently it shows a progress dialog meanwhile. The listener hears whether the file is on disk:
 * on success with the local path, on failure with a message.
 */
public class FileDownloadTask extends AsyncTask<String, Void, Boolean> {

    /**
     * Told the outcome once the download ends. Implementers override one of the names; the task
     * calls onDownloadFinished, whose default passes it on along the others.
     */
    public interface DownloadListener {
        /**
         * Overriding a method cuts the chain there: a listener that overrides onDownloadComplete
         * never reaches its own onResult, since the task only calls onDownloadFinished.
         */
        default void onDownloadFinished(boolean success, String result) {
            onDownloadComplete(success, result);
        }

        default void onDownloadComplete(boolean success, String result) {
            onDownloadResult(success, result);
        }

        default void onDownloadResult(boolean success, String result) {
            onResult(success, result);
        }

        default void onResult(boolean success, String result) {
            onComplete(success, result);
        }

        default void onComplete(boolean success, String result) {
            onFinished(success, result);
        }

        default void onFinished(boolean success, String result) {
        }
    }

    /** Other name of DownloadListener. */
    public interface OnDownloadCompleteListener extends DownloadListener {
    }

    /** Lambda form of DownloadListener. */
    public interface Callback {
        void onDownloadFinished(boolean success, String result);
    }

    private final Context context;
    private final boolean isThumbnail;
    private final boolean downloadSilently;
    private final String url;
    private final String filePath;
    private final int type;
    private final long size;
    private final String logTag;
    private final boolean showProgress;
    private DownloadListener listener;
    private ProgressDialog progressDialog;
    /**
     * Set by doInBackground on each failure path and read by onPostExecute; on success the path is
     * passed instead, so the empty start value isn't sent.
     */
    private String failureMessage = "";

    public FileDownloadTask(Context context, boolean isThumbnail, boolean downloadSilently, String url,
                            String filePath, int type, long size, String logTag) {
        // The dialog is on by default only when the file is fetched neither silently nor as a
        // thumbnail; e.g. isThumbnail true gives no dialog.
        this(context, isThumbnail, downloadSilently, url, filePath, type, size, logTag, !downloadSilently && !isThumbnail);
    }

    /** {@code showProgress} says whether the progress dialog is shown. */
    public FileDownloadTask(Context context, boolean isThumbnail, boolean downloadSilently, String url,
                            String filePath, int type, long size, String logTag, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
        this.isThumbnail = isThumbnail;
        this.downloadSilently = downloadSilently;
        this.url = url;
        this.filePath = filePath;
        this.type = type;
        this.size = size;
        this.logTag = logTag;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setListener(DownloadListener listener) { setDownloadListener(listener); }
    public void setOnDownloadListener(DownloadListener listener) { setDownloadListener(listener); }
    public void setOnDownloadCompleteListener(OnDownloadCompleteListener listener) { setDownloadListener(listener); }

    /**
     * The lambda is wrapped in a listener that overrides onDownloadFinished, so the default chain
     * is skipped.
     */
    public void setDownloadListener(final Callback callback) {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadFinished(boolean success, String result) {
                callback.onDownloadFinished(success, result);
            }
        });
    }

    public void setListener(Callback callback) { setDownloadListener(callback); }
    public void setOnDownloadListener(Callback callback) { setDownloadListener(callback); }
    public void setOnDownloadCompleteListener(Callback callback) { setDownloadListener(callback); }
    public void setCompletionListener(Callback callback) { setDownloadListener(callback); }
    public void setOnCompleteListener(Callback callback) { setDownloadListener(callback); }

    /**
     * The task itself never reads type or size; they are kept only for callers to read back.
     */
    public int getType() {
        return type;
    }

    public long getSize() {
        return size;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A dialog needs a live Activity window, so a non-Activity or finishing context skips it.
        // A failure to show is logged, and the download still runs.
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            try {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Downloading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }
        }
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // params are ignored in favour of the constructor's url and path; if either is empty, the
        // task fails at once without a network call.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filePath)) {
            failureMessage = "Nothing to download";
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked, so a folder that can't be made shows up below as a
        // failed download.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean done = ApiClient.downloadFile(new OkHttpClient(), url, filePath, isThumbnail, downloadSilently, logTag);
        // Success needs all three checks: ApiClient returns true, the file exists, and its length
        // is above zero. A zero-byte file therefore counts as a failure.
        if (!done || !file.exists() || file.length() == 0) {
            failureMessage = "Download failed";
            return false;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        try {
            // Errors here are only logged, so the listener below is still reached if the dialog's
            // window is gone.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        if (listener != null) {
            // A null Boolean is taken as failure. The result string is the local path on success
            // and the failure message otherwise.
            boolean ok = success != null && success;
            listener.onDownloadFinished(ok, ok ? filePath : failureMessage);
        }
    }
}
