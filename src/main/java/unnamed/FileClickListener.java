/*
 * Handles taps on a loaded attachment image: it reads the adapter's action listener through the
 * callback it holds and reports the callback's chat with the holder's adapter position at tap
 * time.
 */
package unnamed;

import android.view.View;

public class FileClickListener implements View.OnClickListener {

    public final FileLoadCallback callback;

    public FileClickListener(FileLoadCallback fileLoadCallback) {
        this.callback = fileLoadCallback;
    }

    @Override
    public void onClick(View view) {
        GrievanceChatAdapter.ChatActionListener listener = GrievanceChatAdapter.getListener(callback.adapter);
        listener.onFileClick(callback.chat, callback.holder.getAdapterPosition());
    }
}
