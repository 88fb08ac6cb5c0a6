/*
 * Shows each FivePointer as one list row holding a TableLayout built in code: a title TextView,
 * then one TableRow of two TextViews for each entry in its rows.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.dortevex.core.databinding.ItemRecyclerSalesGridItemBinding

/**
 * The five-pointer tables as a list: per FivePointer a table of its title, then its rows of two
 * cells.
 */
class SalesGridAdapter(
    private val context: Context,
    private val items: List<FivePointer>
) : RecyclerView.Adapter<SalesGridAdapter.GridHolder>() {

    class GridHolder(val binding: ItemRecyclerSalesGridItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates against the parent without attaching, so the row gets the list's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GridHolder(ItemRecyclerSalesGridItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: GridHolder, position: Int) {
        val table = holder.binding.tableGridLayout
        /**
         * A recycled holder still holds the last item's views, so the table is cleared before it
         * is rebuilt; without this, rows from different items would pile up.
         */
        table.removeAllViews()
        val title = TextView(context)
        title.text = items[position].title
        table.addView(title)
        for (data in items[position].rows) {
            val row = TableRow(context)
            val first = TextView(context)
            first.text = data.firstRow
            val second = TextView(context)
            second.text = data.secondRow
            row.addView(first)
            row.addView(second)
            table.addView(row)
        }
    }

    override fun getItemCount() = items.size
}
