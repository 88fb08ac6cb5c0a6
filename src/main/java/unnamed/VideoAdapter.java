/*
 * Lists FileInfo videos, using SalesFileAdapter's ViewHolder over the shared sales-file layout. At
 * bind time, the activity's checkIfFileExists on the file's local path decides whether the delete
 * icon or the download icon is shown. The thumbnail tap checks again when tapped, then opens
 * VideoFullScreenActivity or asks the activity to download. The download icon always asks the
 * activity to download, and the delete icon removes the local file and swaps the icons in place.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.FileInfo;
import com.application.ui.activity.SalesAssistFullDetailActivity;
import com.application.ui.activity.VideoFullScreenActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import in.dortevex.core.R;

/**
 * Lists the videos of a sales-assist item for SalesAssistFullDetailActivity, in the rows of
 * SalesFileAdapter: a tap plays a downloaded video full screen, or downloads it first (the
 * activity then plays it); delete removes the local copy.
 */
public class VideoAdapter extends RecyclerView.Adapter<SalesFileAdapter.ViewHolder> {

    public static final String TAG = "VideoAdapter";
    /**
     * This is a raw list, and each item is cast to FileInfo in onBindViewHolder. An item of
     * another type throws there, is logged, and leaves its row unbound.
     */
    public ArrayList items = new ArrayList<>();
    public LayoutInflater inflater;
    public SalesAssistFullDetailActivity activity;
    public String moduleId;
    public String folderId;

    public VideoAdapter(SalesAssistFullDetailActivity activity, String moduleId, String folderId) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.moduleId = moduleId;
        this.folderId = folderId;
    }

    /**
     * Copies the given items into this adapter's own list and rebinds every row.
     */
    public void setItems(ArrayList items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public SalesFileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SalesFileAdapter.ViewHolder(inflater.inflate(R.layout.layout_sales_file_adapter_2e2, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SalesFileAdapter.ViewHolder holder, int position) {
        try {
            final FileInfo fileInfo = (FileInfo) items.get(position);
            holder.nameText.setText(fileInfo.getName());
            holder.sharingIcon.setVisibility(fileInfo.getIsSharing() ? View.VISIBLE : View.GONE);
            // Exactly one of the delete and download icons is visible, chosen by whether the file
            // is present at bind time.
            boolean downloaded = activity.checkIfFileExists(fileInfo.getRemoteURLPath());
            holder.deleteIcon.setVisibility(downloaded ? View.VISIBLE : View.GONE);
            holder.downloadIcon.setVisibility(downloaded ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(fileInfo.getThumbnailURL())) {
                Picasso.get().load(fileInfo.getThumbnailURL()).into(holder.thumbnail);
            } else {
                // Clearing the image and cancelling any pending load keeps a recycled row from
                // showing an earlier video's thumbnail.
                Picasso.get().cancelRequest(holder.thumbnail);
                holder.thumbnail.setImageDrawable(null);
            }
            holder.thumbnail.setOnClickListener(v -> {
                // The check runs again at tap time, because the file may have been downloaded or
                // deleted since the row was bound.
                if (activity.checkIfFileExists(fileInfo.getRemoteURLPath())) {
                    Intent intent = new Intent(activity, VideoFullScreenActivity.class);
                    intent.putExtra("id", activity.salesAssistId);
                    intent.putExtra("category", "dortevex");
                    intent.putExtra("path", fileInfo.getRemoteURLPath());
                    intent.putExtra("filelink", fileInfo.getRemoteURL());
                    intent.putExtra("filesize", fileInfo.getSize());
                    intent.putExtra("fileid", fileInfo.getFileID());
                    intent.putExtra("moduleId", moduleId);
                    activity.startActivity(intent);
                } else {
                    // The row's two icons are handed to the activity so it can switch them itself.
                    // This call and the download icon's call differ only in their last argument:
                    // false here and true there.
                    activity.downloadFile(fileInfo, fileInfo.getRemoteURLPath(), 1, holder.deleteIcon, holder.downloadIcon, false, false);
                }
            });
            holder.downloadIcon.setOnClickListener(v ->
                    activity.downloadFile(fileInfo, fileInfo.getRemoteURLPath(), 1, holder.deleteIcon, holder.downloadIcon, false, true));
            holder.deleteIcon.setOnClickListener(v -> {
                AppUtils.deleteFile(new java.io.File(fileInfo.getRemoteURLPath()));
                // The icons are swapped directly on this row without notifying the adapter. The
                // next bind reaches the same state, because the file is gone.
                holder.deleteIcon.setVisibility(View.GONE);
                holder.downloadIcon.setVisibility(View.VISIBLE);
            });
        } catch (Exception e) {
            // Any failure while binding is logged and not rethrown, which can leave the row partly
            // filled.
            FirestoreLogger.logException(TAG, e);
        }
    }
}
