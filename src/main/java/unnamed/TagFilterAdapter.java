/*
 * Shows each TagModel of the given list as a data-bound cell titled with the tag name, bold only
 * for the selected tag, and forwards cell taps to one OnItemClickListener. setItems and setTags
 * both replace the list and redraw every cell. A null list counts as empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.TagModel;

import java.util.ArrayList;

import in.dortevex.core.databinding.ItemRecyclerEventConferenceFilterBinding;

/**
 * The tag grid of the event-conference lists: one cell per tag, the selected tag (IsSelected
 * "true") in bold. A tap goes to the listener with the cell's position.
 */
public class TagFilterAdapter extends RecyclerView.Adapter<TagFilterAdapter.TagHolder> {

    /**
     * Receives the tapped cell view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /** The same listener under the name EventConferenceActivity uses. */
    public interface OnTagClickListener extends OnItemClickListener {
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the cell layout, kept so that each bind reaches the title view without
         * looking it up again.
         */
        final ItemRecyclerEventConferenceFilterBinding binding;

        TagHolder(ItemRecyclerEventConferenceFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final Context context;
    private ArrayList<TagModel> tags;
    private OnItemClickListener listener;

    public TagFilterAdapter(Context context, ArrayList<TagModel> tags) {
        this.context = context;
        this.tags = tags;
    }

    public void setItems(ArrayList<TagModel> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    /**
     * Second name for setItems: the same replace and redraw.
     */
    public void setTags(ArrayList<TagModel> tags) {
        setItems(tags);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagHolder(ItemRecyclerEventConferenceFilterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        final TagModel tag = tags.get(position);
        holder.binding.itemRecyclerEventConferenceDateTitleTv.setText(tag.getTagName());
        // Only the text "true", in any case, makes the title bold; "1", "false" or null give
        // normal. The style is set on every bind, so a recycled cell never keeps an earlier bold.
        holder.binding.itemRecyclerEventConferenceDateTitleTv.setTypeface(null, "true".equalsIgnoreCase(tag.getIsSelected()) ? Typeface.BOLD : Typeface.NORMAL);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is taken at tap time, so it follows changes made after binding.
                    // With no listener set, a tap does nothing.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, possible if null was passed in, shows no cells instead of throwing.
        return tags == null ? 0 : tags.size();
    }
}
