/*
 * Renders a mixed list of Search items with one view type per item type, and reports taps through
 * a single listener that is set after construction. onCreateViewHolder picks the layout by view
 * type and onBindViewHolder picks what to fill by the binding's class, so both depend on the
 * item's type being the same between the two calls. The adapter is also the divider decoration's
 * visibility provider, reading the same item type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Search;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.ArrayList;

import in.dortevex.core.R;
import in.dortevex.core.databinding.ItemRecyclerSearchHeaderBinding;
import in.dortevex.core.databinding.ItemRecyclerSearchImageBinding;
import in.dortevex.core.databinding.ItemRecyclerSearchTextBinding;

/**
 * The results of the search tab, by their item type: 0 a module heading, 1 a post (its file-type
 * icon and title; a tap reports the view ll_file_container), 2 a tag or product of a content module
 * (its title and tag; a tap reports the view ll_item_root). Headings have no divider below them.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements FlexibleDividerDecoration.VisibilityProvider {

    public static final String TAG = "SearchResultAdapter";

    public interface OnSearchItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    /**
     * A raw list; each element is cast to Search when it is read, so any other element type throws
     * ClassCastException in getItemViewType.
     */
    private final ArrayList results;
    private final LayoutInflater inflater;
    private OnSearchItemClickListener onItemClickListener;

    public SearchResultAdapter(Context context, ArrayList results) {
        this.context = context;
        this.results = results;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnSearchItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Search item(int position) {
        return (Search) results.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return item(position).getmItemType();
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2 gets the heading layout, so unknown types show as
        // headings.
        if (viewType == 1) {
            ItemRecyclerSearchImageBinding binding = ItemRecyclerSearchImageBinding.inflate(inflater, parent, false);
            // The clickable root is given a fixed id, so the view handed to the listener carries
            // ll_file_container for a post and ll_item_root for a tag or product.
            binding.itemRecyclerSearchImageLayout.setId(R.id.ll_file_container);
            return new BindingHolder(binding.getRoot(), binding);
        } else if (viewType == 2) {
            ItemRecyclerSearchTextBinding binding = ItemRecyclerSearchTextBinding.inflate(inflater, parent, false);
            binding.itemRecyclerSearchTextLayout.setId(R.id.ll_item_root);
            return new BindingHolder(binding.getRoot(), binding);
        }
        ItemRecyclerSearchHeaderBinding binding = ItemRecyclerSearchHeaderBinding.inflate(inflater, parent, false);
        return new BindingHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure during binding, such as a bad cast, is logged under TAG, and the row keeps
        // whatever it showed before.
        try {
            Search search = item(position);
            Object rowBinding = ((BindingHolder) holder).binding;
            if (rowBinding instanceof ItemRecyclerSearchImageBinding) {
                ItemRecyclerSearchImageBinding binding = (ItemRecyclerSearchImageBinding) rowBinding;
                binding.itemRecyclerSearchImageTv.setText(search.getmTitle());
                binding.itemRecyclerSearchImageIv.setImageDrawable(ToolbarHelper.getIconForType(context.getResources(), search.getmType()));
                setClick(binding.itemRecyclerSearchImageLayout, holder);
            } else if (rowBinding instanceof ItemRecyclerSearchTextBinding) {
                ItemRecyclerSearchTextBinding binding = (ItemRecyclerSearchTextBinding) rowBinding;
                binding.itemRecyclerSearchTextTv.setText(search.getmTitle());
                binding.itemRecyclerSearchTextTagTv.setText(search.getmTag());
                // A null or empty tag hides the tag line instead of leaving a blank gap.
                binding.itemRecyclerSearchTextTagTv.setVisibility(TextUtils.isEmpty(search.getmTag()) ? View.GONE : View.VISIBLE);
                setClick(binding.itemRecyclerSearchTextLayout, holder);
            } else {
                ((ItemRecyclerSearchHeaderBinding) rowBinding).itemRecyclerSearchHeaderLayout.setText(search.getmTitle());
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setClick(View view, RecyclerView.ViewHolder holder) {
        view.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so it stays
            // correct after items move. A tap while the row is being removed gives NO_POSITION and
            // is dropped, and so is any tap before a listener is set.
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // True hides the divider under a heading, for example between a module name and its first
        // result.
        return item(position).getmItemType() == 0;
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Held as Object because three binding classes share this holder; onBindViewHolder tests
         * its class.
         */
        final Object binding;

        BindingHolder(View itemView, Object binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
