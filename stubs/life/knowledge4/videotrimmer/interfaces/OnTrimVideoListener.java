/*
 * Stand-in for K4L video trimmer's listener (not served): told the trimmed file, or that the
 * user cancelled.
 */
package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {
    void getResult(Uri uri);

    void cancelAction();
}
