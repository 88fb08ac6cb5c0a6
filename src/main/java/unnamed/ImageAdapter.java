/*
 * Shows picked grievance images as thumbnails loaded from file paths, each with a remove button.
 * The adapter never changes the list itself. It reports the tapped row's position to
 * OnRemoveListener, and the screen edits its list and then calls updateItems.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import in.dortevex.core.databinding.ItemRecyclerGrievanceFileBinding;

/**
 * The picked images of a grievance, one thumbnail each with a remove button; the button tells
 * the remove listener the row's position, and the screen edits its list.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    public interface OnRemoveListener {
        void onRemove(int position);
    }

    private final Context context;
    /**
     * This is the list object the screen passes in, not a copy. updateItems replaces it.
     */
    private List<String> items;
    private OnRemoveListener removeListener;

    public ImageAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.removeListener = listener;
    }

    public void updateItems(List<String> items) {
        this.items = items;
        // Every row is redrawn because the adapter does not track which items changed.
        notifyDataSetChanged();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(ItemRecyclerGrievanceFileBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        // Each item is a local file path, shown through a file URI.
        holder.binding.imgGrievanceFile.setImageURI(Uri.fromFile(new File(items.get(position))));
        holder.binding.imgBtnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (removeListener != null) {
                    // The position is read when the button is tapped, so it matches the row's
                    // place after earlier removals.
                    removeListener.onRemove(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerGrievanceFileBinding binding;

        ImageViewHolder(ItemRecyclerGrievanceFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
