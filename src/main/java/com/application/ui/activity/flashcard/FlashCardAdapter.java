/*
 * Binds the activity's FlashCardItem list into pager cards, choosing one of five holder layouts
 * from each item's view type. Picture cards show the local file when it exists. Otherwise they
 * download it with Picasso into a Target stored in the image view's tag. That Target is cancelled
 * when the view is rebound, so an earlier card's download cannot overwrite the new card. A tap on
 * a picture is passed to the ItemClickListener with type 0 for image and file cards and type 1 for
 * thumbnail and video-thumbnail cards. Binding a text card also records a file-opened event
 * through the cache, statistics and analytics helpers.
 */
package com.application.ui.activity.flashcard;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.MixPanel;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BroadcastReporter;
import unnamed.CacheManager;
import unnamed.FileContract;
import unnamed.FirestoreLogger;
import unnamed.FlashCardItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class FlashCardAdapter extends RecyclerView.Adapter {
    public static final String TAG = "a";

    /**
     * Used for the inflater and for resolving title colours in every holder constructor.
     */
    public FlashCardActivity activity;
    /**
     * Holds the list reference the activity passed in, not a copy; positions index into it
     * directly.
     */
    public ArrayList items;

    public LayoutInflater inflater = null;
    /**
     * Null until setItemClickListener is called; each click handler checks it, so taps are ignored
     * while it is null.
     */
    public ItemClickListener itemClickListener;

    public FlashCardAdapter(FlashCardActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned number picks the layout in onCreateViewHolder: 11 image, 12 thumbnail, 13
        // video thumbnail, 14 file, and any other value the text layout.
        return ((FlashCardItem) items.get(position)).getViewType();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Marks the card's file as read and reports the view. Only bindTextViewHolder calls it, on
     * every bind, so a text card scrolled away and rebound is recorded again. Any exception, for
     * example from missing file info, is logged so that binding continues.
     */
    public final void recordFileOpened(int position) {
        try {
            FlashCardItem item = (FlashCardItem) items.get(position);
            FileInfo finfo = item.getCourse().getFieInfo();
            ContentValues values = new ContentValues();
            values.put("_fileid", finfo.getFileID());
            // String.valueOf(1 == 1) yields the string "true", so the read flag is stored as text.
            values.put("_isread", String.valueOf(1 == 1));

            CacheManager.getInstance2().saveValues(activity, activity.getContentResolver(), FileContract.contentUri, values, false, "", null);

            BroadcastReporter.sendFileStatistics(finfo.getFileID(), Actions.getInstance().getView(), "1");

            if (MixPanel.getInstance() != null) {
                // The event name is the file id followed by " File Opened"; a file id of "42"
                // gives "42 File Opened". The analytics call is skipped when MixPanel has no
                // instance.
                MixPanel.getInstance().actionPerformed(finfo.getFileID() + " File Opened", null, null, null, finfo.getName(), finfo.getFileID(), finfo.getType(), null, null, null, null, null, item.getTitle(), AppUtils.findModuleName(item.course.getmModuleID()), null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, so it must stay in step with onCreateViewHolder. Any
        // holder not matched here, including TextViewHolder, goes to the text binder, which casts
        // to TextViewHolder.
        if (holder instanceof ImageViewHolder) {
            bindImageViewHolder(holder, position);
        } else if (holder instanceof ThumbnailViewHolder) {
            bindThumbnailViewHolder(holder, position);
        } else if (holder instanceof FileViewHolder) {
            bindFileViewHolder(holder, position);
        } else if (holder instanceof VideoThumbnailViewHolder) {
            bindVideoThumbnailViewHolder(holder, position);
        } else {
            bindTextViewHolder(holder, position);

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 11) {
            return new ImageViewHolder(inflater.inflate(R.layout.layout_viewholder_image, parent, false));
        } else if (viewType == 14) {
            return new FileViewHolder(inflater.inflate(R.layout.layout_viewholder_file, parent, false));
        } else if (viewType == 12) {
            return new ThumbnailViewHolder(inflater.inflate(R.layout.layout_viewholder_thumbnail, parent, false));
        } else if (viewType == 13) {
            return new VideoThumbnailViewHolder(inflater.inflate(R.layout.layout_viewholder_video_thumbnail, parent, false));
        } else {
            // Unknown view types fall back to the text layout, which bindTextViewHolder can always
            // handle.
            return new TextViewHolder(inflater.inflate(R.layout.layout_viewholder_text, parent, false));
        }
    }

    /**
     * The title is set even though the holder hides it, so only the WebView content is visible.
     */
    public final void bindTextViewHolder(RecyclerView.ViewHolder h, int position) {
        TextViewHolder holder = (TextViewHolder) h;
        FlashCardItem item = (FlashCardItem) items.get(position);
        holder.textView.setText(item.getTitle());
        // With a null base URL, WebView loads the HTML against about:blank, so relative links in
        // the content have no page to resolve against.
        holder.webView.loadDataWithBaseURL(null, item.getContent(), "text/html", "UTF-8", null);
        recordFileOpened(position);
    }

    /** Cancels the download still pending for the card this view showed before. */
    private static void cancelPendingLoad(AppCompatImageView imageView) {
        // Only a Target tag is cancelled; clearing the tag afterwards means a later bind from a
        // local file leaves no stale request to cancel.
        if (imageView.getTag() instanceof Target) Picasso.get().cancelRequest((Target) imageView.getTag());
        imageView.setTag(null);
    }

    /**
     * Image cards use the course's file path for the local copy and its file link for the
     * download. On success the bitmap goes to AppUtils.cacheBitmap together with that path and the
     * main image view, and is set directly on the thumbnail view. On failure both views show the
     * placeholder image.
     */
    public final void bindImageViewHolder(RecyclerView.ViewHolder h, int position) {
        ImageViewHolder holder = (ImageViewHolder) h;

        FlashCardItem item = (FlashCardItem) items.get(position);
        holder.textView.setText(item.getTitle());

        String path = item.getCourse().getmFilePath();
        // Must run before either branch. Otherwise a download still pending for this recycled view
        // could finish later and replace this card's image.
        cancelPendingLoad(holder.imageView);
        if (AppUtils.fileExists(path)) {
            holder.imageView.setImageURI(Uri.parse(path));
            holder.thumbnailView.setImageURI(Uri.parse(path));
        } else {
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    try {
                        AppUtils.cacheBitmap(bitmap, item.getCourse().getmFilePath(), holder.imageView);
                        holder.thumbnailView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    holder.imageView.setImageResource(R.drawable.no_image_available_854x480);
                    holder.thumbnailView.setImageResource(R.drawable.no_image_available_854x480);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }

            };
            Picasso.get()
                    .load(item.getCourse().getmFileLink())
                    .into(target);
            // Picasso keeps only a weak reference to a Target, so storing it in the tag keeps it
            // reachable until the load ends. The tag is also what cancelPendingLoad finds on the
            // next bind.
            holder.imageView.setTag(target);
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is reported with type 0, which the activity
                // uses to open the image viewer for that card.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(0, position);
            }
        });
    }

    /**
     * Binds like a thumbnail card, but also loads the card's HTML into the WebView. The picture
     * comes from the flash-card file info: the thumbnail URL path is the local copy and the
     * thumbnail URL is the download source. On a failed download only the main image view gets the
     * placeholder.
     */
    public final void bindVideoThumbnailViewHolder(RecyclerView.ViewHolder h, int position) {
        VideoThumbnailViewHolder holder = (VideoThumbnailViewHolder) h;

        FlashCardItem item = (FlashCardItem) items.get(position);
        holder.textView.setText(item.getTitle());
        holder.webView.loadDataWithBaseURL(null, item.getContent(), "text/html", "UTF-8", null);
        String thumbnailPath = item.getCourse().getFlashCardFileInfo().getThumbnailURLPath();
        cancelPendingLoad(holder.imageView);
        // With no thumbnail URL the images and click listener are cleared before the method
        // returns, so this bind gives the card no tap action.
        if (TextUtils.isEmpty(item.getCourse().getFlashCardFileInfo().getThumbnailURL())) {
            holder.imageView.setImageDrawable(null);
            holder.thumbnailView.setImageDrawable(null);
            holder.imageView.setOnClickListener(null);
            return;
        }
        if (AppUtils.fileExists(thumbnailPath)) {
            holder.imageView.setImageURI(Uri.parse(thumbnailPath));
            holder.thumbnailView.setImageURI(Uri.parse(thumbnailPath));
        } else {
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    try {
                        AppUtils.cacheBitmap(bitmap, item.getCourse().getFlashCardFileInfo().getThumbnailURLPath(), holder.imageView);
                        holder.thumbnailView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    holder.imageView.setImageResource(R.drawable.no_image_available_854x480);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }

            };
            Picasso.get()
                    .load(item.getCourse().getFlashCardFileInfo().getThumbnailURL())
                    .into(target);
            holder.imageView.setTag(target);
        }

        // Type 1 makes the activity open the video viewer for this card.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(1, position);
            }
        });
    }

    /**
     * Uses the same thumbnail path and URL as video-thumbnail cards, without HTML content. On a
     * failed download both views show the placeholder.
     */
    public final void bindThumbnailViewHolder(RecyclerView.ViewHolder h, int position) {
        ThumbnailViewHolder holder = (ThumbnailViewHolder) h;

        FlashCardItem item = (FlashCardItem) items.get(position);
        holder.textView.setText(item.getTitle());

        String path = item.getCourse().getFlashCardFileInfo().getThumbnailURLPath();
        cancelPendingLoad(holder.imageView);
        // With no thumbnail URL the images and click listener are cleared before the method returns.
        if (TextUtils.isEmpty(item.getCourse().getFlashCardFileInfo().getThumbnailURL())) {
            holder.imageView.setImageDrawable(null);
            holder.thumbnailView.setImageDrawable(null);
            holder.imageView.setOnClickListener(null);
            return;
        }
        if (AppUtils.fileExists(path)) {
            holder.imageView.setImageURI(Uri.parse(path));
            holder.thumbnailView.setImageURI(Uri.parse(path));
        } else {
            Target target = new Target() {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    try {
                        AppUtils.cacheBitmap(bitmap, item.getCourse().getFlashCardFileInfo().getThumbnailURLPath(), holder.imageView);
                        holder.thumbnailView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    holder.imageView.setImageResource(R.drawable.no_image_available_854x480);
                    holder.thumbnailView.setImageResource(R.drawable.no_image_available_854x480);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }

            };
            Picasso.get()
                    .load(item.getCourse().getFlashCardFileInfo().getThumbnailURL())
                    .into(target);
            holder.imageView.setTag(target);
        }
        // Reports type 1, like video-thumbnail cards, so a tap opens the video viewer.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(1, position);
            }
        });

    }

    /**
     * Combines HTML content with a picture taken from the course's file path and file link, the
     * same sources image cards use. A tap reports type 0 and opens the image viewer.
     */
    public final void bindFileViewHolder(RecyclerView.ViewHolder h, int position) {
        FileViewHolder holder = (FileViewHolder) h;

        FlashCardItem item = (FlashCardItem) items.get(position);

        // Debug log of the position and the download link, written on every bind.
        FirestoreLogger.logDebug(TAG, position + " : " + item.getCourse().getmFileLink());

        holder.textView.setText(item.getTitle());
        holder.webView.loadDataWithBaseURL(null, item.getContent(), "text/html", "UTF-8", null);

        String path = item.getCourse().getmFilePath();
        cancelPendingLoad(holder.imageView);
        if (AppUtils.fileExists(path)) {
            holder.imageView.setImageURI(Uri.parse(path));
            holder.thumbnailView.setImageURI(Uri.parse(path));
        } else {
            Target target = new Target() {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    try {
                        AppUtils.cacheBitmap(bitmap, item.getCourse().getmFilePath(), holder.imageView);
                        holder.thumbnailView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    holder.imageView.setImageResource(R.drawable.no_image_available_854x480);
                    holder.thumbnailView.setImageResource(R.drawable.no_image_available_854x480);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }

            };
            Picasso.get()
                    .load(item.getCourse().getmFileLink())
                    .into(target);
            holder.imageView.setTag(target);
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(0, position);
            }
        });
    }

    /**
     * Holder for HTML-only cards; the title view is hidden at creation, so only the WebView shows.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView textView;
        public WebView webView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.title_text);
            textView.setTextColor(activity.getColor(R.color.theme_194869));
            AppUtils.applyFont(textView);
            textView.setVisibility(View.GONE);
            webView = itemView.findViewById(R.id.layout_webview);
        }
    }

    /**
     * Image cards use a white title, hidden at creation. The WebView is looked up, but
     * bindImageViewHolder loads nothing into it.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public WebView webView;
        public AppCompatTextView textView;
        public AppCompatImageView imageView, thumbnailView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.title_text);
            textView.setTextColor(activity.getColor(R.color.white));
            AppUtils.applyFont(textView);
            textView.setVisibility(View.GONE);
            webView = itemView.findViewById(R.id.layout_webview);
            imageView = itemView.findViewById(R.id.image_view);
            thumbnailView = itemView.findViewById(R.id.thumbnail_image_view);
        }
    }

    /**
     * Same views as the image holder, with the theme colour for the title; here the binder also
     * fills the WebView.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        public WebView webView;

        public AppCompatTextView textView;
        public AppCompatImageView imageView, thumbnailView;

        public FileViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.title_text);
            textView.setTextColor(activity.getColor(R.color.theme_194869));
            AppUtils.applyFont(textView);
            textView.setVisibility(View.GONE);
            webView = itemView.findViewById(R.id.layout_webview);
            imageView = itemView.findViewById(R.id.image_view);
            thumbnailView = itemView.findViewById(R.id.thumbnail_image_view);
        }
    }

    /**
     * Layout for thumbnail cards; its WebView is never loaded by bindThumbnailViewHolder.
     */
    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView textView;
        public WebView webView;


        public AppCompatImageView imageView, thumbnailView;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.title_text);
            textView.setTextColor(activity.getColor(R.color.white));
            AppUtils.applyFont(textView);
            textView.setVisibility(View.GONE);
            webView = itemView.findViewById(R.id.layout_webview);

            imageView = itemView.findViewById(R.id.image_view);
            thumbnailView = itemView.findViewById(R.id.thumbnail_image_view);
        }
    }

    /**
     * Layout for video-thumbnail cards, whose binder fills both the WebView and the picture views.
     */
    public class VideoThumbnailViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView textView;
        public WebView webView;


        public AppCompatImageView imageView, thumbnailView;

        public VideoThumbnailViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.title_text);
            textView.setTextColor(activity.getColor(R.color.theme_194869));
            AppUtils.applyFont(textView);
            textView.setVisibility(View.GONE);
            webView = itemView.findViewById(R.id.layout_webview);

            imageView = itemView.findViewById(R.id.image_view);
            thumbnailView = itemView.findViewById(R.id.thumbnail_image_view);

        }
    }

    /**
     * Implemented by the activity, which uses position as an index into its flashCardItems list.
     */
    public interface ItemClickListener {
        // type 0 opens the image viewer, type 1 the video player
        void onItemClick(int type, int position);
    }

}
