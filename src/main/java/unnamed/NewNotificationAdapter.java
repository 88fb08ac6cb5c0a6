/*
 * Shows a copy of the notification list, followed by one extra loading row while
 * setLoadingMore(true) is in effect. getItemCount adds that row to the count and getItemViewType
 * gives it the loading type by position. onCreateViewHolder makes it a bare full-width
 * ProgressBar, which onBindViewHolder leaves alone. Item rows get their texts and read-state
 * styling through ToolbarHelper.applyReadState with the app theme colour. A tap reports the row's
 * current adapter position to the listener set with setOnItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.notification.NewNotificationData;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the server-backed notification centre (NewNotificationCenterFragmentOnline): module,
 * title, message and time of each notification, styled by its read state, and a progress row at
 * the end while the next page loads. A tap on a row goes to the listener with its position.
 */
public class NewNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOADING = 1;

    private final Context context;
    /**
     * The adapter owns its own list: the constructor and setItems copy the given elements, so
     * later changes to the caller's list don't show until setItems runs again.
     */
    private final List<NewNotificationData> items = new ArrayList<>();
    private OnItemClickListener listener;
    private boolean loadingMore;

    public NewNotificationAdapter(Context context, List<NewNotificationData> items) {
        this.context = context;
        this.items.addAll(items);
    }

    public void setItems(List<NewNotificationData> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void setLoadingMore(boolean loadingMore) {
        // A repeated call with the same value returns early, so the loading row is never inserted
        // or removed twice.
        if (this.loadingMore == loadingMore) {
            return;
        }
        this.loadingMore = loadingMore;
        if (loadingMore) {
            // The loading row sits right after the last item, so its position equals items.size();
            // with 20 items it is inserted or removed at position 20.
            notifyItemInserted(items.size());
        } else {
            notifyItemRemoved(items.size());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView module, title, message, created;
        final ImageView readState;

        ItemHolder(View itemView) {
            super(itemView);
            module = itemView.findViewById(R.id.txt_module_name);
            title = itemView.findViewById(R.id.txt_title);
            message = itemView.findViewById(R.id.txt_message);
            created = itemView.findViewById(R.id.txt_custom_created);
            readState = itemView.findViewById(R.id.iv_read_state_f4);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the items is the loading row; with 20 items and loading on, position
        // 20 gets TYPE_LOADING.
        return position < items.size() ? TYPE_ITEM : TYPE_LOADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            progressBar.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(progressBar) {
            };
        }
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_online, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row's holder has no views to fill, so binding stops here.
        if (!(holder instanceof ItemHolder)) {
            return;
        }
        final ItemHolder itemHolder = (ItemHolder) holder;
        NewNotificationData item = items.get(position);
        itemHolder.module.setText(item.getDisplayModuleName());
        itemHolder.title.setText(item.getTitle());
        itemHolder.message.setText(item.getMessage());
        itemHolder.created.setText(item.getCustomTimezoneTimestamp());
        // Only Boolean.TRUE counts as read, so a null read flag is styled the same as unread.
        ToolbarHelper.applyReadState(context, ApplicationLoader.getInstance().getPreferences().getAppThemeColor(),
                itemHolder.itemView, itemHolder.created, itemHolder.readState, 40, Boolean.TRUE.equals(item.getIsRead()));
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the tap happens, not captured at bind, so it stays
                    // correct after rows move; it can be RecyclerView.NO_POSITION while the row is
                    // being removed.
                    listener.onItemClick(v, itemHolder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size() + (loadingMore ? 1 : 0);
    }
}
