/*
 * RecyclerView adapter that lists a product library's files, sorted by numeric id, and lets the
 * user open, download or delete each one. setItems replaces the list and refreshes it.
 * onBindViewHolder fills a row and wires its clicks to the hosting activity, which opens or
 * downloads files and reports whether a local copy exists. The download and delete icons toggle on
 * that local check, so one of them shows, except in SCORM rows, where both are hidden. Exceptions
 * during inflation, binding and view lookup are logged rather than thrown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.ProductLibraryDocumentsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ProductFileAdapter extends RecyclerView.Adapter<ProductFileAdapter.FileViewHolder> {

    /**
     * Tag sent with every exception this adapter passes to FirestoreLogger.
     */
    public static final String LOG_TAG = "x84";

    /**
     * The adapter's own list: setItems clears it and refills it, so later changes to the caller's
     * list do not reach the adapter.
     */
    public ArrayList<FileInfo> items;
    public ProductLibraryDocumentsActivity activity;
    public LayoutInflater inflater;

    public ProductFileAdapter(ProductLibraryDocumentsActivity activity) {
        items = new ArrayList<>();
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // If inflation throws, the exception is logged and null is returned as the holder.
        try {
            View view = inflater.inflate(R.layout.item_course_file, parent, false);
            return new FileViewHolder(view);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<FileInfo> items) {
        this.items.clear();
        this.items.addAll(items);

        // Ascending by numeric file id
        Collections.sort(this.items, new Comparator<FileInfo>() {
            @Override
            public int compare(FileInfo o1, FileInfo o2) {
                // Each getFileID must parse as an int, or parseInt throws NumberFormatException
                // out of setItems; ids "10" and "2" sort as 2 then 10, not in string order.
                return Integer.compare(Integer.parseInt(o1.getFileID()), Integer.parseInt(o2.getFileID()));
            }
        });

        // A full refresh is needed because sorting can move every row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final FileViewHolder holder, int position) {
        try {
            // fileInfo is final so the click listeners below capture this row's file.
            final FileInfo fileInfo = items.get(position);

            holder.nameView.setText(fileInfo.getName());

            int fileTypeCode = AppUtils.getFileTypeCode(fileInfo.getType());

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.openFileOrDownload(fileInfo);
                }
            });

            ToolbarHelper.setIcon(holder.iconView, activity.getResources(), true, fileTypeCode, 0);

            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the local file at the getRemoteURLPath path, then shows the download
                    // icon in place of delete.
                    AppUtils.deleteFile(new File(fileInfo.getRemoteURLPath()));
                    holder.deleteButton.setVisibility(View.GONE);
                    holder.downloadButton.setVisibility(View.VISIBLE);
                }
            });

            holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback updates this holder directly once the download reports back.
                    activity.downloadFileWithCallback(fileInfo, new FileDownloadTask.DownloadListener() {
                        @Override
                        public void onComplete(boolean status, String message) {
                            try {
                                if (status) {
                                    // A success status alone is not enough: the file must also
                                    // exist locally, or the re-download prompt is shown.
                                    if (activity.checkIfFileExists(fileInfo.getRemoteURLPath())) {
                                        ActivityNavigator.showMessage(activity, "File Downloaded Successfully");
                                        holder.deleteButton.setVisibility(View.VISIBLE);
                                        holder.downloadButton.setVisibility(View.GONE);
                                    } else {
                                        // The same prompt is shown for a missing file after
                                        // success and for a failed download.
                                        ActivityNavigator.showMessage(activity, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(activity.getResources().getString(R.string.app_application_alert_dialog_title)));
                                    }
                                } else {
                                    ActivityNavigator.showMessage(activity, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(activity.getResources().getString(R.string.app_application_alert_dialog_title)));
                                }
                            } catch (Exception e) {
                                // Errors inside the callback are only printed, not sent to
                                // FirestoreLogger.
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

            // Both branches set both icons because a recycled holder keeps the visibility from its
            // previous row.
            if (activity.checkIfFileExists(fileInfo.getRemoteURLPath())) {
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.downloadButton.setVisibility(View.GONE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
                holder.downloadButton.setVisibility(View.VISIBLE);
            }

            // SCORM content gets neither a download nor a delete control
            if (fileInfo.getType().equalsIgnoreCase("scorm")) {
                holder.deleteButton.setVisibility(View.GONE);
                holder.downloadButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public AppCompatImageView iconView;
        public AppCompatImageView downloadButton;
        public AppCompatImageView deleteButton;
        public AppCompatTextView nameView;

        public FileViewHolder(View v) {
            super(v);
            // A failed lookup or cast is logged, and every field after it stays null.
            try {
                container = (LinearLayout) v.findViewById(R.id.containerLl);
                iconView = (AppCompatImageView) v.findViewById(R.id.iconIv);
                downloadButton = (AppCompatImageView) v.findViewById(R.id.downloadIv);
                deleteButton = (AppCompatImageView) v.findViewById(R.id.deleteIv);
                nameView = (AppCompatTextView) v.findViewById(R.id.nameTv);
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }
        }
    }
}
