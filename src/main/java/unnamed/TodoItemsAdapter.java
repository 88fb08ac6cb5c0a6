package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;

import java.util.ArrayList;

/**
 * The items of a todo on the manager's approval screen: one read-only check box each, named by
 * the item's meta and ticked when its value is "true" or "1".
 */
public class TodoItemsAdapter extends RecyclerView.Adapter<TodoItemsAdapter.ViewHolder> {

    private final ArrayList<TodoItem> items;

    public TodoItemsAdapter(ArrayList<TodoItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo_task_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TodoItem item = items.get(position);
        // An item without meta gets an empty label, so a recycled box never shows an earlier row's
        // text.
        holder.tick.setText(item.getMeta() != null ? item.getMeta().getName() : "");
        // "1" or "true" in any case ticks the box; "yes", "0" or null leave it unticked, since
        // parseBoolean returns false for null. The tick is set on every bind, so recycled boxes
        // don't keep stale state.
        holder.tick.setChecked("1".equals(item.getValue()) || Boolean.parseBoolean(item.getValue()));
        holder.tick.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AppCompatCheckBox tick;

        ViewHolder(View view) {
            super(view);
            tick = view.findViewById(R.id.ivTick);
        }
    }
}
