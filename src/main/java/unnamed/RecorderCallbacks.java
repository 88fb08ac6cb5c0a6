/*
 * Callbacks a recorder reports through: state changes with a playing flag, a finished clip, and a
 * saved bundle to restore.
 */
package unnamed;

import android.os.Bundle;

public interface RecorderCallbacks {

    void onStateChanged(int state, boolean isPlaying);

    void onRecordingReady(bc0 recordedClip);

    void onRestoreState(Bundle savedInstanceState);

}
