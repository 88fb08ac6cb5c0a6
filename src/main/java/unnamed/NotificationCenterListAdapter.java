/*
 * Shows a copied list of locally stored NotificationCenter entries, one row each from
 * item_notification_center_row, with module name, title, message and time. Each bind passes the
 * row, its title view, its read-state icon, and the item's type and read flag to
 * ToolbarHelper.applyReadState with the app theme colour. updateItems replaces the whole list and
 * redraws every row. A tap reports the row's current adapter position to the listener, if one is
 * set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.NotificationCenter;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the local notification centre (NotificationCenterFragment): module, title, message
 * and time of each stored notification, styled by its read state. A tap on a row goes to the
 * listener with its position.
 */
public class NotificationCenterListAdapter extends RecyclerView.Adapter<NotificationCenterListAdapter.ItemHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    /**
     * Filled by copying in the constructor and in updateItems, so the caller's list can change
     * without affecting the rows until updateItems runs.
     */
    private final List<NotificationCenter> items = new ArrayList<>();
    private OnItemClickListener listener;

    public NotificationCenterListAdapter(Context context, List<NotificationCenter> items) {
        this.context = context;
        this.items.addAll(items);
    }

    public void updateItems(List<NotificationCenter> newItems) {
        items.clear();
        items.addAll(newItems);
        // No per-item differences are computed, so every visible row is rebound after a replace.
        notifyDataSetChanged();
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
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_center_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        NotificationCenter item = items.get(position);
        holder.module.setText(item.getmDisplayModuleName());
        holder.title.setText(item.getmTitle());
        holder.message.setText(item.getmMessage());
        holder.created.setText(item.getmTime());
        ToolbarHelper.applyReadState(context, ApplicationLoader.getInstance().getPreferences().getAppThemeColor(),
                holder.itemView, holder.title, holder.readState, item.getmType(), item.isRead());
        // Each bind sets a fresh listener, replacing the one from the row's previous item, so a
        // recycled view never reports a stale item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the tap happens, not captured at bind, so it stays
                    // correct after rows move; it can be RecyclerView.NO_POSITION while the row is
                    // being removed.
                    listener.onItemClick(v, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
