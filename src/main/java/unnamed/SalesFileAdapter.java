/*
 * RecyclerView adapter showing one row per FileInfo, with a name, a thumbnail and icons for
 * sharing, downloading and deleting. Each row's state comes from whether the activity reports a
 * local copy at the file's remote URL path: a local copy is shown directly and offers delete, and
 * otherwise the image is fetched with Picasso into a Target and download is offered. Picasso
 * requests are tagged with the holder, so rebinding a recycled row cancels its earlier load. Click
 * handlers pass the file work to the owning SalesAssistFullDetailActivity and AppUtils.
 */
package unnamed;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.FileInfo;
import com.application.beans.MixPanel;
import com.application.ui.activity.ImageFullScreenActivityTest;
import com.application.ui.activity.SalesAssistFullDetailActivity;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.File;
import java.util.ArrayList;

public class SalesFileAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of FileInfo entries; setItems replaces its contents, and bindItemView casts each
     * element to FileInfo.
     */
    public ArrayList items = new ArrayList<>();
    public LayoutInflater inflater;
    public SalesAssistFullDetailActivity activity;
    /**
     * Tag passed with every exception logged to FirestoreLogger.
     */
    public static final String TAG = "v84";
    /**
     * The "-1" defaults are overwritten by the constructor; moduleId is passed to the full-screen
     * viewer and the share analytics event.
     */
    public String moduleId = "-1";
    public String folderId = "-1";

    public SalesFileAdapter(SalesAssistFullDetailActivity activity, String moduleId, String folderId) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.moduleId = moduleId;
        this.folderId = folderId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if inflation throws, because the exception is only logged, so RecyclerView
        // then receives a null holder.
        ViewHolder viewHolder = null;
        try {

            View itemView = inflater.inflate(2131559138, parent, false);
            viewHolder = new ViewHolder(itemView);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given entries into the adapter's own list and then redraws every row.
     */
    public void setItems(ArrayList items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, deleteIcon, sharingIcon, downloadIcon;
        public AppCompatTextView nameText;
        public ProgressWheel progress;
        public String title = "", subtitle = "";

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            progress = itemView.findViewById(R.id.progress);
            nameText = itemView.findViewById(R.id.file_name);
            sharingIcon = itemView.findViewById(R.id.sharing_icon);
            deleteIcon = itemView.findViewById(R.id.delete_icon);
            downloadIcon = itemView.findViewById(R.id.download_icon);
        }
    }

    /**
     * Called by bindItemView when no local copy exists, and acts only when the thumbnail path is
     * non-empty. If a file exists at that path it is shown as is, with download offered; otherwise
     * the remote URL is fetched.
     */
    public final void loadThumbnail(final FileInfo fileInfo, final ViewHolder holder) {

        try {

            if (!TextUtils.isEmpty(fileInfo.getThumbnailURLPath())) {
                if (AppUtils.fileExists(fileInfo.getThumbnailURLPath())) {
                    holder.thumbnail.setImageURI(Uri.parse(fileInfo.getThumbnailURLPath()));
                    holder.downloadIcon.setVisibility(View.VISIBLE);
                    holder.deleteIcon.setVisibility(View.GONE);
                } else {
                    // load the image from the remote url
                    Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            try {
                                AppUtils.saveBitmapAndShow(bitmap, fileInfo.getRemoteURLPath(), holder.thumbnail);
                                holder.progress.setVisibility(View.GONE);
                                holder.thumbnail.setVisibility(View.VISIBLE);

                                holder.deleteIcon.setVisibility(View.VISIBLE);
                                holder.downloadIcon.setVisibility(View.GONE);

                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            holder.progress.setVisibility(View.GONE);
                            holder.thumbnail.setVisibility(View.VISIBLE);
                            holder.thumbnail.setImageResource(2131231959);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                            holder.progress.setVisibility(View.VISIBLE);
                            holder.thumbnail.setVisibility(View.GONE);
                        }
                    };
                    // Tagging with the holder lets the cancelTag in bindItemView drop this request
                    // when the row is bound again.
                    Picasso.get().load(fileInfo.getRemoteURL()).tag(holder).into(target);
                    // Picasso holds a Target only weakly, so storing it as the view's tag keeps
                    // the anonymous callback alive until the load ends.
                    holder.thumbnail.setTag(target);
                }
            }

        } catch(Exception e)
        {
            // Any exception is logged, and the row stays as drawn up to that point.
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds one row in an order that matters: pending image loads are cancelled, icons are set
     * from the local-copy check, listeners are attached, and the thumbnail is drawn last. Every
     * listener captures this bind's fileInfo, holder and position, and each bind replaces all four
     * listeners, so stale ones do not survive recycling.
     */
    public void bindItemView(final ViewHolder holder, final int position) {
        try {

            final FileInfo fileInfo = (FileInfo) items.get(position);

            try

            {

                // Holders are recycled, so a load started for the previous item would otherwise
                // finish into this row's views.
                Picasso.get().cancelTag(holder);
                holder.nameText.setText(fileInfo.getName());
                // Example: a file already downloaded to its remote URL path shows delete and hides
                // download; otherwise the icons are reversed, and loadThumbnail may show a stored
                // thumbnail.
                if (activity.checkIfFileExists(fileInfo.getRemoteURLPath())) {
                    holder.deleteIcon.setVisibility(View.VISIBLE);
                    holder.downloadIcon.setVisibility(View.GONE);

                } else {
                    holder.downloadIcon.setVisibility(View.VISIBLE);
                    holder.deleteIcon.setVisibility(View.GONE);
                    loadThumbnail(fileInfo, holder);
                }

                if (fileInfo.getIsSharing()) {
                    holder.sharingIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.sharingIcon.setVisibility(View.GONE);
                }

                holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The whole items list is sent with the bound position, so the viewer
                            // gets every entry and the index of the tapped one.
                            Intent intent = new Intent(activity, ImageFullScreenActivityTest.class);
                            intent.putExtra("object", items);
                            intent.putExtra("position", position);
                            intent.putExtra("moduleId", moduleId);
                            activity.startActivity(intent);
                            ActivityNavigator.applyTransition(activity);
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });

                holder.sharingIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {

                            // Sharing needs a local path; without one the tap does nothing.
                            if (!TextUtils.isEmpty(fileInfo.getRemoteURLPath())) {

                                // The share copy goes to a separate path built from the remote
                                // URL's file name, so the downloaded file stays where it is.
                                String sharingFileName = AppUtils.buildFilePath(29, false, AppUtils.getFileName(fileInfo.getRemoteURL()));
                                if (activity.checkIfFileExists(fileInfo.getRemoteURLPath())) {
                                    // With a local copy, the file is copied to the share path and
                                    // shared; the analytics event is sent only when the copy
                                    // succeeds and MixPanel has an instance.
                                    if (AppUtils.copyFile(new File(fileInfo.getRemoteURLPath()), new File(sharingFileName))) {
                                        if (activity != null) {
                                            activity.shareFileIntent(sharingFileName, 0);
                                            if(MixPanel.getInstance()!=null)
                                                MixPanel.getInstance().actionPerformed("File Shared",null,null,activity.title,fileInfo.getName(),fileInfo.getFileID(),fileInfo.getType(),null,null,null,null,null,null, AppUtils.findModuleName(moduleId),null);
                                        }
                                    }
                                } else {
                                    if (activity != null) {
                                        // Without a local copy, the activity is asked to download
                                        // the file, given the share path and this row's icons. The
                                        // check after it shows an image only if the file already
                                        // exists when downloadFile returns, and
                                        // notifyDataSetChanged then rebinds every row.
                                        activity.downloadFile(fileInfo, sharingFileName, 0, holder.deleteIcon, holder.downloadIcon, true, false);
                                        if (activity.checkIfFileExists(fileInfo.getRemoteURLPath()))
                                            holder.thumbnail.setImageURI(Uri.parse(fileInfo.getRemoteURLPath()));
                                        notifyDataSetChanged();
                                    }
                                }
                            }

                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }

                    }
                });

                holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Deletes the local copy and swaps this row to the download icon
                            // without rebinding other rows.
                            AppUtils.deleteFile(new File(fileInfo.getRemoteURLPath()));
                            holder.deleteIcon.setVisibility(View.GONE);
                            holder.downloadIcon.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });

                holder.downloadIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Downloads only when no local copy exists, this time to the remote
                            // URL path itself, which checkIfFileExists finds on later binds.
                            if (!activity.checkIfFileExists(fileInfo.getRemoteURLPath())) {
                                if (activity != null) {
                                    activity.downloadFile(fileInfo, fileInfo.getRemoteURLPath(), 0, holder.deleteIcon, holder.downloadIcon, false, true);
                                    if (activity.checkIfFileExists(fileInfo.getRemoteURLPath()))
                                        holder.thumbnail.setImageURI(Uri.parse(fileInfo.getRemoteURLPath()));
                                    notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }

                    }
                });

                // Final thumbnail pass: a local copy is shown at once, with the spinner hidden.
                if (activity.checkIfFileExists(fileInfo.getRemoteURLPath())) {
                    holder.thumbnail.setImageURI(Uri.parse(fileInfo.getRemoteURLPath()));
                    holder.progress.setVisibility(View.GONE);
                    holder.thumbnail.setVisibility(View.VISIBLE);
                } else {
                    // With neither a local copy nor a remote URL there is nothing to load; the
                    // listeners are already attached, so returning here still leaves the row
                    // interactive.
                    if(TextUtils.isEmpty(fileInfo.getRemoteURL()))
                        return;
                    // load the image from the remote url
                    Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            try {
                                AppUtils.saveBitmapAndShow(bitmap, fileInfo.getRemoteURLPath(), holder.thumbnail);
                                holder.progress.setVisibility(View.GONE);
                                holder.thumbnail.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            holder.progress.setVisibility(View.GONE);
                            holder.thumbnail.setVisibility(View.VISIBLE);
                            holder.thumbnail.setImageResource(2131231959);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                            holder.progress.setVisibility(View.VISIBLE);
                            holder.thumbnail.setVisibility(View.GONE);
                        }
                    };
                    // Same holder tag and view-tag retention as in loadThumbnail, so the cancelTag
                    // at the start of the next bind also covers this request.
                    Picasso.get().load(fileInfo.getRemoteURL()).tag(holder).into(target);
                    holder.thumbnail.setTag(target);
                }

            } catch (
                    Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        } catch(Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        final ViewHolder itemViewHolder = (ViewHolder) holder;

        bindItemView(itemViewHolder, position);

    }
}
