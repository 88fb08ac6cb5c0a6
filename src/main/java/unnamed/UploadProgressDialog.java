package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.format.Formatter;

/**
 * The progress dialog of an upload: start(totalBytes) shows it with the upload's size, then
 * setProgress takes the percent sent (0 to 100), and close() dismisses it.
 */
public class UploadProgressDialog {

    private final Context context;
    private ProgressDialog dialog;

    public UploadProgressDialog(Context context) {
        this.context = context;
    }

    public void start(long totalBytes) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setMessage(Formatter.formatShortFileSize(context, totalBytes));
        dialog.setCancelable(false);
        dialog.show();
    }

    public void setProgress(int percent) {
        if (dialog != null) {
            dialog.setProgress(percent);
        }
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
