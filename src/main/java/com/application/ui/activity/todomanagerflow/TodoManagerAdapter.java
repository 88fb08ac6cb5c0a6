package com.application.ui.activity.todomanagerflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.TodoManager;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import unnamed.FirestoreLogger;
import unnamed.ToolbarHelper;

public class TodoManagerAdapter extends RecyclerView.Adapter implements FlexibleDividerDecoration.VisibilityProvider {
    public static final String TAG = "a";
    public Context context;
    public LayoutInflater inflater;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public View headerView;
    public boolean enabled = false;
    /**
     * Read from preferences once, in the constructor, and passed to every styling call, so a later
     * change to the preference is not seen by an existing adapter.
     */
    public int itemLimit = 0;
    public ArrayList items;
    /**
     * Must be non-null, because every view holder constructor calls equalsIgnoreCase on it.
     */
    public String mode;

    public TodoManagerAdapter(Context context, ArrayList items, View headerView, boolean enabled, String mode) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.headerView = headerView;
        this.enabled = enabled;
        this.mode = mode;
        this.itemLimit = ApplicationLoader.getInstance().getPreferences().getItemLimit();
    }


    @Override
    public boolean shouldHideDivider(int todoId, RecyclerView recyclerView) {
        // Returning false for every position keeps a divider under every row when this adapter is
        // the decoration's visibility provider.
        return false;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public TodoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TodoViewHolder(this.inflater.inflate(R.layout.area_list_item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TodoViewHolder) holder, position);
    }

    public void bindItem(TodoViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        int itemCount = this.items.size();
        return itemCount;
    }


    /**
     * Any exception, such as a bad cast or an out-of-range position, is caught and logged. The row
     * then keeps whatever the recycled holder showed before the failing step, plus any fields
     * already set in this call.
     */
    public final void bindData(TodoViewHolder holder, int position) {
        try {
            TodoManager todoManagerModel = (TodoManager) this.items.get(position);
            holder.titleView.setText(todoManagerModel.getTitle());

            LanguagesKeySet languagesKeySet = LanguagesKeySet.getInstance();
            // Produces text of the form "label: submitter", with the label taken from
            // LanguagesKeySet.
            holder.submittedByView.setText(languagesKeySet.getApp_todo_approval_submitted_by("Submitted by") + ": " + todoManagerModel.getSubmittedBy());
            // The badge is hidden on every bind, so a recycled row never shows it.
            holder.badge.setVisibility(View.GONE);
            holder.viewCountView.setText(todoManagerModel.getViewCount());
            holder.likeCountView.setText(todoManagerModel.getLikeCount());
            // Joins the count and the tasks label with one space, e.g. a count of 3 gives "3
            // Tasks" under the default label.
            holder.taskCountView.setText(todoManagerModel.getTaskCount() + " " + languagesKeySet.getApp_todo_approval_tasks("Tasks"));
            // Read status matches "true" or "1" in any case. Anything else, such as "false" or
            // "0", counts as unread. A null value also counts as unread.
            boolean isRead = String.valueOf(true).equalsIgnoreCase(todoManagerModel.getIsRead()) || String.valueOf(1).equalsIgnoreCase(todoManagerModel.getIsRead());
            // The read flag and itemLimit are the inputs that change how ToolbarHelper styles the
            // row's divider, indicator, container, texts and icon.
            ToolbarHelper.styleListItem(context, itemLimit, holder.divider, holder.indicator, holder.container, holder.titleView, holder.submittedByView, holder.icon, 37, isRead);


        } catch (Exception e) {
            FirestoreLogger.log(TAG, "" + e.toString());
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Looks up the row's views once per inflated row and attaches both click handlers to the
     * container, so only that view reports taps.
     */
    public class TodoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public View divider;
        public View indicator;
        public FrameLayout container;
        public ImageView icon, badge;
        public AppCompatTextView titleView;
        public AppCompatTextView submittedByView;
        public AppCompatTextView viewCountView;
        public AppCompatTextView likeCountView;
        public AppCompatTextView taskCountView;

        public TodoViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.listViewFileListing);
            this.divider = itemView.findViewById(R.id.dividerFileListing);
            this.indicator = itemView.findViewById(R.id.indicatorFileListing);
            icon = (ImageView) itemView.findViewById(R.id.imageViewFileListingIcon);
            badge = (ImageView) itemView.findViewById(R.id.imageViewFileListingDownloaded);
            titleView = (AppCompatTextView) itemView.findViewById(R.id.textViewFileListingTitle);
            submittedByView = (AppCompatTextView) itemView.findViewById(R.id.textViewFileListingDate);
            viewCountView = (AppCompatTextView) itemView.findViewById(R.id.textViewFileListingFileSize);
            likeCountView = (AppCompatTextView) itemView.findViewById(R.id.textViewFileListingDownloadCount);
            taskCountView = (AppCompatTextView) itemView.findViewById(R.id.textViewFileListingCreatedBy);

            // INVISIBLE keeps the divider's space in the layout, unlike GONE.
            divider.setVisibility(View.INVISIBLE);
            container.setOnClickListener(this);
            container.setOnLongClickListener(this);

            // Checked once when the holder is created, not on each bind. This is consistent
            // because mode never changes for the adapter's lifetime.
            if (mode.equalsIgnoreCase("TargetedNotification")) {
                viewCountView.setVisibility(View.GONE);
                likeCountView.setVisibility(View.GONE);
            }
        }


        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or an update is pending, so listeners should check it before indexing
                // the list.
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(view, getAdapterPosition());
            }
            // Returning true consumes the long press even when no listener is set, so no ordinary
            // click follows it.
            return true;
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        public void onItemLongClick(View view, int position);
    }
}
