package unnamed;

import android.content.Context;

/**
 * The full-screen video viewer's name for FileDownloadTask: downloads the video to its local path
 * and tells the DownloadListener whether it is on disk.
 */
public class VideoDownloadTask extends FileDownloadTask {

    public VideoDownloadTask(Context context, boolean isThumbnail, boolean downloadSilently, String url,
                             String filePath, int type, long size, String logTag) {
        super(context, isThumbnail, downloadSilently, url, filePath, type, size, logTag);
    }
}
