/*
 * Acts as the image-load target for one chat row's video thumbnail. onPrepareLoad shows the
 * progress bar and hides the image. On success the bitmap is displayed and a
 * ThumbnailClickListener is attached; on failure the progress bar is hidden and a broken-image
 * icon is shown. The adapter, holder and chat are kept so the click listener can reach them after
 * the load.
 */
package unnamed;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.application.beans.GrievanceChat;

public class ThumbnailLoadCallback implements Target {

    public final GrievanceChatAdapter adapter;
    public final String thumbnailPath;
    public final GrievanceChatAdapter.MessageViewHolder holder;
    public final GrievanceChat chat;

    public ThumbnailLoadCallback(GrievanceChatAdapter grievanceChatAdapter, String thumbnailPath, GrievanceChatAdapter.MessageViewHolder holder, GrievanceChat chat) {
        this.adapter = grievanceChatAdapter;
        this.thumbnailPath = thumbnailPath;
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
            // the thumbnail gets no click handler from this callback, and the error is only logged
            // under the adapter's tag.
            AppUtils.showBitmap(bitmap, thumbnailPath, holder.attachmentImage);
            holder.progressBar.setVisibility(View.GONE);
            holder.attachmentImage.setVisibility(View.VISIBLE);
            holder.attachmentImage.setOnClickListener(new ThumbnailClickListener(this));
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
