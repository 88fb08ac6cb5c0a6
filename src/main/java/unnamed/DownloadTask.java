package unnamed;

import android.content.Context;

/**
 * The course and PDF viewers' name for FileDownloadTask: downloads a course or broadcast file to
 * its local path and tells the callback whether it is on disk.
 */
public class DownloadTask extends FileDownloadTask {

    /** Other name of FileDownloadTask.DownloadListener. */
    public interface DownloadCallback extends DownloadListener {
    }

    /** Other name of FileDownloadTask.DownloadListener. */
    public interface OnDownloadListener extends DownloadListener {
    }

    public DownloadTask(Context context, boolean isThumbnail, boolean downloadSilently, String url,
                        String filePath, int type, long size, String logTag) {
        super(context, isThumbnail, downloadSilently, url, filePath, type, size, logTag);
    }

    public void setDownloadCallback(DownloadCallback callback) {
        setDownloadListener(callback);
    }

    public void setCallback(DownloadCallback callback) {
        setDownloadListener(callback);
    }
}
