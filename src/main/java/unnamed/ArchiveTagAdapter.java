/*
 * ArchiveActivity hands in each level's tags through updateTags, which replaces the adapter's own
 * copy and redraws every row. Each row is bound from its Tag through the generated view binding.
 * The click listener, set again on each bind, passes the tag back to the activity, either to
 * openTagBroadcasts or to onTagClicked.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Tag;
import com.application.ui.activity.ArchiveActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import in.dortevex.core.databinding.ItemRecyclerArchiveListBinding;

/**
 * The archive's tags of one level: name, icon, and an arrow on tags that have a next level. A tap
 * on a leaf tag with no content of its own opens that tag's archived broadcasts; any other tap
 * goes to the next level or the tag's documents.
 */
public class ArchiveTagAdapter extends RecyclerView.Adapter<ArchiveTagAdapter.TagHolder> {

    private final ArchiveActivity activity;
    /**
     * The adapter's own list. updateTags copies into it, so later changes to the caller's list
     * reach the rows only when updateTags is called again.
     */
    private final ArrayList<Tag> tags = new ArrayList<>();

    public ArchiveTagAdapter(ArchiveActivity activity) {
        this.activity = activity;
    }

    /**
     * A null list empties the adapter. notifyDataSetChanged redraws every row because the old and
     * new lists are not compared.
     */
    public void updateTags(List<Tag> list) {
        tags.clear();
        if (list != null) {
            tags.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater and attachToRoot false, because RecyclerView
        // attaches the row itself.
        return new TagHolder(ItemRecyclerArchiveListBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        final Tag tag = tags.get(position);
        holder.binding.actMyPerformTvLabel.setText(tag.getmTagName());
        holder.binding.actMyPerformIvNextinfo.setVisibility(tag.isLastElement() ? View.GONE : View.VISIBLE);
        // Both branches set visibility, because a recycled row may still carry the previous tag's
        // state. A null or empty icon URL hides the icon instead of loading it.
        if (TextUtils.isEmpty(tag.getmIconUrl())) {
            holder.binding.actMyPerformIv.setVisibility(View.GONE);
        } else {
            holder.binding.actMyPerformIv.setVisibility(View.VISIBLE);
            Glide.with(activity).load(tag.getmIconUrl()).into(holder.binding.actMyPerformIv);
        }
        // The listener captures this bind's tag and is replaced on every bind, so a recycled row
        // opens the tag it now shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a last-level tag whose getUniversal() is null goes to openTagBroadcasts. A
                // last-level tag with a universal value still goes to onTagClicked, just like the
                // tags that have a next level.
                if (tag.isLastElement() && tag.getUniversal() == null) {
                    activity.openTagBroadcasts(tag);
                } else {
                    activity.onTagClicked(tag);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerArchiveListBinding binding;

        TagHolder(ItemRecyclerArchiveListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
