/*
 * Lists UserProfile entries as rows of the ItemRecyclerProfileListBinding layout, with one label
 * and one value per row. The whole list is replaced through setItems, which then redraws all rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.UserProfile;

import java.util.ArrayList;
import java.util.List;

import in.dortevex.core.databinding.ItemRecyclerProfileListBinding;

/**
 * The server-configured profile fields of the older profile tab: one row per field, its label over its value.
 */
public class ProfileFieldAdapter extends RecyclerView.Adapter<ProfileFieldAdapter.FieldHolder> {
    private final Context context;
    /**
     * Empty until setItems runs, so nothing is shown before the first call.
     */
    private List<UserProfile> items = new ArrayList<>();

    public ProfileFieldAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy. It must be non-null, since getItemCount
     * reads its size.
     */
    public void setItems(List<UserProfile> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the adapter's context for inflation and leaves attaching the row to RecyclerView
        // (attachToRoot false).
        return new FieldHolder(ItemRecyclerProfileListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FieldHolder holder, int position) {
        UserProfile field = items.get(position);
        holder.binding.itemRecyclerLabelTv.setText(field.getLabel());
        holder.binding.itemRecyclerValueTv.setText(field.getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder carries the generated binding, so onBindViewHolder reaches both text views
     * directly.
     */
    static class FieldHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerProfileListBinding binding;

        FieldHolder(ItemRecyclerProfileListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
