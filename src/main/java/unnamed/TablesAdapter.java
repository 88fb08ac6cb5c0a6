/*
 * Keeps its own copy of the table list. setTables, or its alias setItems, replaces that copy as a
 * whole, and a null list counts as empty. Binding a table sets its title, then loads its icon with
 * Glide or hides the icon when the value is blank. It then builds the table's rows again from
 * nothing, each row a pair of padded text cells made in code.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.tar_noti.RowModel;
import com.application.beans.tar_noti.TableModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import in.dortevex.core.databinding.ItemRecyclerAnnouncementTableBinding;

/**
 * The tables of a targeted notification: each table shows its icon and title, then one row per
 * entry with the row's title and its value side by side.
 */
public class TablesAdapter extends RecyclerView.Adapter<TablesAdapter.TableHolder> {

    private final Context context;
    /**
     * Later changes to the caller's list do not show until setTables is called again.
     */
    private final ArrayList<TableModel> tables = new ArrayList<>();

    public TablesAdapter(Context context) {
        this.context = context;
    }

    public void setTables(List<TableModel> list) {
        tables.clear();
        if (list != null) {
            tables.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<TableModel> list) {
        setTables(list);
    }

    @Override
    public TableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TableHolder(ItemRecyclerAnnouncementTableBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(TableHolder holder, int position) {
        TableModel table = tables.get(position);
        holder.binding.tvTblTitle.setText(table.getTable_title());
        // Visibility is set in both branches because holders are reused. Otherwise a recycled row
        // could keep the previous table's hidden or shown icon.
        if (TextUtils.isEmpty(table.getTable_icon())) {
            holder.binding.ivIcon.setVisibility(View.GONE);
        } else {
            holder.binding.ivIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(table.getTable_icon()).into(holder.binding.ivIcon);
        }
        // A recycled holder still holds the previous table's rows, and clearing them first stops
        // rows from piling up.
        holder.binding.tblAnnouncement.removeAllViews();
        // With null rows, the title and icon still show above an empty table.
        if (table.getRows() != null) {
            for (RowModel row : table.getRows()) {
                TableRow tableRow = new TableRow(context);
                tableRow.addView(cell(row.getRow_title()));
                tableRow.addView(cell(row.getRow_value()));
                holder.binding.tblAnnouncement.addView(tableRow);
            }
        }
    }

    private TextView cell(String text) {
        TextView cell = new TextView(context);
        cell.setText(text);
        // 8dp on every side, so a density of 2.0 gives 16 px of padding.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding, padding, padding);
        return cell;
    }

    @Override
    public int getItemCount() {
        return tables.size();
    }

    public static class TableHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerAnnouncementTableBinding binding;

        TableHolder(ItemRecyclerAnnouncementTableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
