/*
 * Handles taps on a loaded video thumbnail: it reads the adapter's action listener through the
 * callback it holds and passes the chat and the holder's adapter position at tap time to
 * onImageClick.
 */
package unnamed;

import android.view.View;

public class ThumbnailClickListener implements View.OnClickListener {

    public final ThumbnailLoadCallback callback;

    public ThumbnailClickListener(ThumbnailLoadCallback thumbnailLoadCallback) {
        this.callback = thumbnailLoadCallback;
    }

    @Override
    public void onClick(View view) {
        GrievanceChatAdapter.ChatActionListener listener = GrievanceChatAdapter.getListener(callback.adapter);
        listener.onImageClick(callback.chat, callback.holder.getAdapterPosition());
    }
}
