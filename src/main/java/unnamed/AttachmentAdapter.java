package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The attachment list of the compose screens under the name they use: CaptureAdapter2 (same
 * arguments, same source types: 0 CaptureActivity, 1 GrievanceCreateActivity_, 2 CustomTodoDetailActivity), with the
 * other names those screens call its members by.
 */
public class AttachmentAdapter extends CaptureAdapter2 {

    public AttachmentAdapter(Activity activity, int sourceType, android.media.MediaPlayer player) {
        super(activity, sourceType, player);
    }

    public void stopPlayback() {
        releasePlayer();
    }

    public void stopAudio() {
        releasePlayer();
    }

    public void release() {
        releasePlayer();
    }

    public void setOnDeleteListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void updateItems(ArrayList items) {
        setCaptures(items);
    }

    public void setData(ArrayList items) {
        setCaptures(items);
    }

    public void setItems(ArrayList items) {
        setCaptures(items);
    }
}
