/*
 * Acts as the image-load target for one chat row's attachment. onPrepareLoad shows the progress
 * bar and hides the image. On success the bitmap is displayed and a FileClickListener is attached;
 * on failure the progress bar is hidden and a broken-image icon is shown. The adapter, holder and
 * chat are kept so the click listener can reach them later.
 */
package unnamed;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.application.beans.GrievanceChat;

public class FileLoadCallback implements Target {
    public final GrievanceChatAdapter adapter;
    public final String filePath;
    public final GrievanceChatAdapter.MessageViewHolder holder;
    public final GrievanceChat chat;

    public FileLoadCallback(GrievanceChatAdapter grievanceChatAdapter, String filePath, GrievanceChatAdapter.MessageViewHolder holder, GrievanceChat chat) {
        this.adapter = grievanceChatAdapter;
        this.filePath = filePath;
        this.holder = holder;
        this.chat = chat;
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable drawable) {
        holder.progressBar.setVisibility(View.GONE);

        holder.attachmentImage.setVisibility(View.VISIBLE);
        holder.attachmentImage.setImageResource(R.drawable.broken_image_icon);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        try {
            // The click listener is attached only after showBitmap returns. If displaying throws,
            // the image may be left visible but has no click handler from this callback, and the
            // error is only logged under the adapter's tag.
            AppUtils.showBitmap(bitmap, filePath, holder.attachmentImage);
            holder.progressBar.setVisibility(View.GONE);
            holder.attachmentImage.setVisibility(View.VISIBLE);

            holder.attachmentImage.setOnClickListener(new FileClickListener(this));
        } catch (Exception e) {
            FirestoreLogger.logException(GrievanceChatAdapter.getTag(), e);
        }
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.attachmentImage.setVisibility(View.GONE);
    }



}
