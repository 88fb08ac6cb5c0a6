/*
 * Shows a fixed string array as rows inflated from the permission-list item binding. Each holder
 * keeps its binding, so binding a row only sets the title text. The array is stored as given, and
 * a null array shows no rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.databinding.ItemRecyclerPermissionListBinding;

/**
 * Lists the given strings (the permissions AppUtils.showPermissionDialog asks for), one title a row.
 */
public class StringArrayAdapter extends RecyclerView.Adapter<StringArrayAdapter.ItemHolder> {
    private final Context context;
    private final String[] items;

    public StringArrayAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's. attachToRoot is false
        // because RecyclerView adds the row itself.
        return new ItemHolder(ItemRecyclerPermissionListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.binding.tvItemsPermissionTitle.setText(items[position]);
    }

    @Override
    public int getItemCount() {
        // This null check is what keeps onBindViewHolder from ever indexing a null array.
        return items == null ? 0 : items.length;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerPermissionListBinding binding;

        ItemHolder(ItemRecyclerPermissionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
