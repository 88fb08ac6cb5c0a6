/*
 * Shows ChartItem titles in ItemRecyclerChartItemsBinding rows and hands a tapped row's item to
 * openChart of the owning ChartListActivity. The list starts empty, and setItems replaces it whole
 * and redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.ChartListActivity;

import java.util.ArrayList;
import java.util.List;

import in.dortevex.core.databinding.ItemRecyclerChartItemsBinding;

/**
 * Rows of the chart list: each shows the chart's title, and a tap opens the chart's screen.
 */
public class ChartListAdapter extends RecyclerView.Adapter<ChartListAdapter.ChartViewHolder> {
    private final ChartListActivity activity;
    private List<ChartItem> items = new ArrayList<>();

    public ChartListAdapter(ChartListActivity activity) {
        this.activity = activity;
    }

    /**
     * The list is kept by reference rather than copied, and it must not be null, since
     * getItemCount calls size on it.
     */
    public void setItems(List<ChartItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        return new ChartViewHolder(ItemRecyclerChartItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChartViewHolder holder, int position) {
        // The item is captured at bind time; setItems rebinds every row, so the captured items
        // follow the new list.
        final ChartItem item = items.get(position);
        holder.binding.actMyPerformTvLabel.setText(item.getTitle());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openChart(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ChartViewHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerChartItemsBinding binding;

        ChartViewHolder(ItemRecyclerChartItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
