/*
 * Binds a list of MgtDashOverviewData to two row layouts. getItemViewType makes position 0 the
 * header and every other position an item, so onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills three labels from the same index of the list. Item rows first get
 * back their first label's default colours and then take the data's colour string, if it parses.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.MgtDashOverviewData;

import java.util.ArrayList;
import java.util.List;

import in.dortevex.core.databinding.LayoutItemMgtdashOverviewHeadBinding;
import in.dortevex.core.databinding.LayoutItemMgtdashOverviewItemBinding;

/**
 * Rows of the content dashboard overview: the first row holds the three section titles, every
 * later row a group's three labels, in the group's colour when it has one.
 */
public class OverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private final Context context;
    /**
     * Starts empty, so nothing shows before setItems; setItems stores the caller's list reference
     * rather than a copy.
     */
    private List<MgtDashOverviewData> items = new ArrayList<>();

    public OverviewAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<MgtDashOverviewData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first entry is a header. With three entries, positions 1 and 2 are items, and
        // all three read from the same list.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEADER)
            return new HeaderHolder(LayoutItemMgtdashOverviewHeadBinding.inflate(inflater, parent, false));
        return new ItemHolder(LayoutItemMgtdashOverviewItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MgtDashOverviewData data = items.get(position);
        if (holder instanceof HeaderHolder) {
            LayoutItemMgtdashOverviewHeadBinding b = ((HeaderHolder) holder).binding;
            b.mgtDashOverviewLabel1.setText(data.getLabel1());
            b.mgtDashOverviewLabel2.setText(data.getLabel2());
            b.mgtDashOverviewLabel3.setText(data.getLabel3());
        } else {
            LayoutItemMgtdashOverviewItemBinding b = ((ItemHolder) holder).binding;
            b.mgtDashOverviewLabel1.setText(data.getLabel1());
            b.mgtDashOverviewLabel2.setText(data.getLabel2());
            b.mgtDashOverviewLabel3.setText(data.getLabel3());
            // Holders are recycled, so the colour captured at creation is put back first. Without
            // it, a row whose data has no colour would keep the colour of the group bound to that
            // holder before.
            b.mgtDashOverviewLabel1.setTextColor(((ItemHolder) holder).defaultLabel1Colors);
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
            // "red-ish". The exception is logged and the label keeps its default colour, while
            // "#FF0000" would turn it red.
            try {
                if (!TextUtils.isEmpty(data.getColor()))
                    b.mgtDashOverviewLabel1.setTextColor(Color.parseColor(data.getColor()));
            } catch (Exception e) {
                FirestoreLogger.logException("OverviewAdapter", e);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final LayoutItemMgtdashOverviewHeadBinding binding;

        HeaderHolder(LayoutItemMgtdashOverviewHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final LayoutItemMgtdashOverviewItemBinding binding;
        final ColorStateList defaultLabel1Colors;

        ItemHolder(LayoutItemMgtdashOverviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultLabel1Colors = binding.mgtDashOverviewLabel1.getTextColors();
        }
    }
}
