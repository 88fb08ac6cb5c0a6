/*
 * Binds each DataItem to an inflated row. It rebuilds the row's key/value TableLayout in code and
 * wires a tap on the header to collapse or expand the table.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.dortevex.core.databinding.ItemSalesDataBinding

/**
 * The sales performance tables: each item's title, and under it its key/value rows, shown or
 * hidden by a tap on the title.
 */
class SalesPerformanceAdapter(
    private val context: Context,
    private val items: ArrayList<DataItem>
) : RecyclerView.Adapter<SalesPerformanceAdapter.SalesHolder>() {

    class SalesHolder(val binding: ItemSalesDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SalesHolder(ItemSalesDataBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: SalesHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.textViewSalesTitle.text = item.title
        /**
         * Every bind starts the table expanded with the arrow unturned, because the open state
         * lives only in the views; a recycled row therefore does not keep its last toggle.
         */
        binding.linTable.visibility = View.VISIBLE
        binding.imageViewDropDownArrow.rotation = 0f
        binding.tableLayout.removeAllViews()
        for (cell in item.tableData) {
            val row = TableRow(context)
            val key = TextView(context)
            key.text = cell.Key
            val value = TextView(context)
            value.text = cell.Value
            row.addView(key)
            row.addView(value)
            binding.tableLayout.addView(row)
        }
        /**
         * The listener reads the current visibility rather than a stored flag. A shown table
         * becomes GONE with the arrow at 0, and a hidden one becomes VISIBLE with the arrow at 180
         * degrees.
         */
        binding.relListView.setOnClickListener {
            val shown = binding.linTable.visibility == View.VISIBLE
            binding.linTable.visibility = if (shown) View.GONE else View.VISIBLE
            binding.imageViewDropDownArrow.rotation = if (shown) 0f else 180f
        }
    }

    override fun getItemCount() = items.size
}
