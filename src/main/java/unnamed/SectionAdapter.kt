/*
 * Renders a list of Section objects in a RecyclerView, choosing one of five row layouts from each
 * section's section_name. getItemViewType maps the name to a type constant, onCreateViewHolder
 * inflates the matching binding and holder, and onBindViewHolder hands the section to that
 * holder's bind. Most holders rebuild their content from section.data, a list of string-keyed
 * maps, by clearing their container and adding freshly created views, so a recycled holder does
 * not keep rows from an earlier section. The miscellaneous holder instead feeds the maps to a
 * nested horizontal ItemAdapter, and every holder receives the activity given to the adapter.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.application.ui.mvvm.salesperformance.Section
import com.application.ui.mvvm.salesperformance.activity.SalesPerformanceActivity
import com.application.ui.mvvm.salesperformance.viewmodel.Item
import com.application.utils.LinearLayoutManager

import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ItemMktTableBinding
import `in`.dortevex.core.databinding.ItemRecyclerSpBinding
import `in`.dortevex.core.databinding.ItemSpContainerBinding
import `in`.dortevex.core.databinding.ItemSpHzBinding
import `in`.dortevex.core.databinding.ItemTableLayoutBinding

/**
 * sections is read by position on every call, so changing it requires notifying the adapter; the
 * activity is only forwarded to the view holders.
 */
class SectionAdapter(
    private val sections: List<Section>,
    private val salesPerformanceActivity: SalesPerformanceActivity
) : RecyclerView.Adapter<SectionAdapter.SectionViewHolder>() {

    /**
     * The values only need to be distinct; onCreateViewHolder maps them back to holder classes,
     * and any value it does not list falls through to SummaryViewHolder.
     */
    companion object {
        private const val TYPE_MISC = 0
        private const val TYPE_TARGET = 1
        private const val TYPE_STATUS = 2
        private const val TYPE_MKT = 3
        private const val TYPE_DEFAULT = 4
    }

    override fun getItemCount(): Int {
        Logger.log("SectionAdapter", "Item count: ${sections.size}")
        return sections.size
    }

    override fun getItemViewType(position: Int): Int {
        val section = sections[position]
        val type = section.section_name

        Logger.log("Section Adapter","Section at $position is ${section?.section_name}")

        // Matching is exact and case-sensitive on section_name: for example "Status Check" gives
        // TYPE_STATUS and a table holder, while "status check" or any unlisted name gives
        // TYPE_DEFAULT.
        return when (type) {
            "Miscellaneous" -> TYPE_MISC
            "Target vs Actual" -> TYPE_TARGET
            "Status Check" -> TYPE_STATUS
            "MKT Training" -> TYPE_MKT
            else -> TYPE_DEFAULT
        }

    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.bind(sections[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // TYPE_TARGET and the default branch inflate the same ItemSpContainerBinding but wrap it
        // in different holders, so only the holder class decides how the container gets filled.
        return when (viewType) {
            TYPE_MISC -> HorizontalViewHolder(
                ItemSpHzBinding.inflate(inflater, parent, false),
                salesPerformanceActivity
            )
            TYPE_TARGET -> CardViewHolder(
                ItemSpContainerBinding.inflate(inflater, parent, false),
                salesPerformanceActivity
            )
            TYPE_STATUS -> TableViewHolder(
                ItemTableLayoutBinding.inflate(inflater, parent, false),
                salesPerformanceActivity
            )
            TYPE_MKT -> MktTableViewHolder(
                ItemMktTableBinding.inflate(inflater, parent, false),
                salesPerformanceActivity
            )
            else -> SummaryViewHolder(
                ItemSpContainerBinding.inflate(inflater, parent, false),
                salesPerformanceActivity
            )
        }
    }

    /**
     * Common base so onBindViewHolder can call bind without knowing which concrete holder the view
     * type produced.
     */
    abstract class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(section: Section)
    }

    class MktTableViewHolder(
        private val binding: ItemMktTableBinding,
        private val activity: SalesPerformanceActivity
    ) : SectionViewHolder(binding.root) {
        /**
         * Builds a three-column table of eligibility, status and score, one row per map in
         * section.data, with a divider between consecutive rows.
         */
        override fun bind(section: Section) {
            val context = binding.root.context
            // 3dp converted to pixels for the current screen density; it is reused for every
            // cell's padding and, halved, for the divider's top margin. At density 2.0 this gives
            // 6px of padding and a 3px margin.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics
            ).toInt()

            // Removes the header and rows left from a previous bind, since RecyclerView reuses
            // this holder for other positions.
            binding.tableLayout.removeAllViews()

            // Set the header title (use dynamic name if available)
            binding.header.text = section.data.firstOrNull()?.get("name") ?: ""
            AppUtils.pendingTask(activity, binding.header as AppCompatTextView)

            // Table Header Row
            val header = TableRow(context).apply {
                setPadding(padding, padding, padding, padding)
                addView(createHeaderCell(context, "Eligible", padding))
                addView(createHeaderCell(context, "Status", padding))
                addView(createHeaderCell(context, "Score", padding))
            }
            binding.tableLayout.addView(header)

            // Every data row is fixed at 48dp, whereas the header row keeps its natural height.
            val fixedRowHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48f, context.resources.displayMetrics
            ).toInt()

            // Table Data Rows
            section.data.forEachIndexed { index, item ->
                val isLastItem = index == section.data.size - 1

                val row = TableRow(context).apply {
                    layoutParams = TableLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        fixedRowHeight
                    )
                    setPadding(padding, padding, padding, padding)
                }

                // Eligible (Icon)
                val eligibleIcon = ImageView(context).apply {
                    // Only the exact string "Yes" shows the tick; a missing key, "yes" or any
                    // other value shows the cross.
                    setImageResource(
                        if (item["Eligible"] == "Yes") R.drawable.orange_tick
                        else R.drawable.cross_orange
                    )
                    // Width 0 with weight 1 splits the row evenly, so each of the three cells
                    // takes a third of the width whatever its content.
                    layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                        gravity = Gravity.CENTER
                    }
                    setPadding(padding, padding, padding, padding)
                }

                // Status (Text with background)
                val status = TextView(context).apply {
                    // A missing "Status" key shows an empty cell.
                    text = item["Status"] ?: ""
                    setTextColor(ContextCompat.getColor(context, R.color.dark))
                    background = ContextCompat.getDrawable(context, R.drawable.rounded_background)
                    backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFF5D9"))
                    gravity = Gravity.CENTER
                    setPadding(padding, padding, padding, padding)
                    typeface = FontLoader.getFont(context, R.font.font_regular)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                }

                // Score (Text with background)
                val score = TextView(context).apply {
                    text = item["Score"] ?: ""
                    setTextColor(ContextCompat.getColor(context, R.color.dark))
                    background = ContextCompat.getDrawable(context, R.drawable.rounded_background)
                    backgroundTintList = ColorStateList.valueOf(Color.parseColor("#DFF5EA"))
                    gravity = Gravity.CENTER
                    setPadding(padding, padding, padding, padding)
                    typeface = FontLoader.getFont(context, R.font.font_regular)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                }

                row.addView(eligibleIcon)
                row.addView(status)
                row.addView(score)

                binding.tableLayout.addView(row)

                // Add a divider line if not last row
                if (!isLastItem) {
                    // Dividers go only between rows: with three maps, rows 0 and 1 are each
                    // followed by one and row 2 by none, giving two dividers.
                    val divider = View(context).apply {
                        setBackgroundColor(ContextCompat.getColor(context, R.color.circle))
                        // The height of 1 is in raw pixels, not dp, so the line stays one pixel
                        // thick at every density.
                        layoutParams = TableLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1
                        ).apply {
                            // Integer division, so odd paddings round down: 7px of padding gives a
                            // 3px margin.
                            topMargin = padding / 2
                        }
                    }
                    binding.tableLayout.addView(divider)
                }
            }
        }

        /**
         * Header cells truncate to one line with an ellipsis and use the same zero-width, weight-1
         * layout as the data cells, so header and data columns line up.
         */
        private fun createHeaderCell(context: Context, text: String, padding: Int): TextView {
            return TextView(context).apply {
                this.text = text
                setTextColor(ContextCompat.getColor(context, R.color.dark))
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                typeface = FontLoader.getFont(context, R.font.font_bold)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
        }
    }

    /**
     * Flat adapter for the horizontal list: a single view type, with every position inflating
     * item_header.
     */
    class ItemAdapter(
        private val items: List<Item>,
        private val activity: SalesPerformanceActivity
    ) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)
            return ItemViewHolder(view)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            holder.titleView.text = item.title
            holder.subtitleView.text = item.subtitle
            // The cast requires the title view in item_header to be an AppCompatTextView.
            AppUtils.pendingTask(activity, holder.titleView as AppCompatTextView)
        }

        class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The lookups run once when the holder is created, so onBindViewHolder only assigns
             * text.
             */
            val titleView = itemView.findViewById<TextView>(R.id.storeName)
            val subtitleView = itemView.findViewById<TextView>(R.id.subtitleForMiscCSP)
        }
    }

    class CardViewHolder(
        private val binding: ItemSpContainerBinding,
        private val activity: SalesPerformanceActivity
    ) : SectionViewHolder(binding.root) {
        /**
         * Clears dataContainer, then inflates one ItemRecyclerSpBinding per map in section.data
         * and appends it, labelling the actual and target values with fixed prefixes.
         */
        override fun bind(section: Section) {
            val context = binding.root.context
            binding.dataContainer.removeAllViews()
            section.data.forEach {
                // Passing the container with attachToParent false gives the row the container's
                // layout params without attaching it; the addView call below attaches it.
                val row = ItemRecyclerSpBinding.inflate(LayoutInflater.from(context), binding.dataContainer, false)

                // The string template prints a missing key as "null", so a map without "Actual"
                // shows "Act: null", while a missing "name" falls back to an empty title.
                row.itemRecyclerSalesAct.text="Act: ${it["Actual"]}"
                row.itemRecyclerSalesTgt.text="Tgt: ${it["Target"]}"
                row.itemRecyclerSalesTitle.text=it["name"]?:""

                AppUtils.pendingTask(activity,row.itemRecyclerSalesAct)
                AppUtils.pendingTask(activity,row.itemRecyclerSalesTitle)

                binding.dataContainer.addView(row.root)
            }
        }
    }
    class HorizontalViewHolder(
        private val binding: ItemSpHzBinding,
        private val activity: SalesPerformanceActivity
    ) : SectionViewHolder(binding.root) {
        /**
         * A new ItemAdapter and layout manager are set on every bind, so the nested list always
         * shows the current section's maps and the previous adapter's items are dropped without
         * any explicit clearing.
         */
        override fun bind(section: Section) {
            val context = binding.root.context
            // Each map becomes an Item built from its "value" and "name" entries, with absent keys
            // turned into empty strings.
            val dataItems = section.data.map { Item(it["value"] ?: "", it["name"] ?: "") }

            val adapter = ItemAdapter(dataItems, activity)
            binding.horizontalRecycler.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
            }
        }
    }

    class SummaryViewHolder(
        private val binding: ItemSpContainerBinding,
        private val activity: SalesPerformanceActivity
    ) : SectionViewHolder(binding.root) {
        override fun bind(section: Section) {
            val data = section.data.getOrNull(0) ?: return
        }
    }

    class TableViewHolder(
        private val binding: ItemTableLayoutBinding,
        private val activity: SalesPerformanceActivity
    ) : SectionViewHolder(binding.root) {
        /**
         * Same clear-and-rebuild table pattern as MktTableViewHolder, but with name, eligibility
         * and status columns, 5dp padding, a background on the header row and data rows of natural
         * height.
         */
        override fun bind(section: Section) {
            val context = binding.root.context
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics
            ).toInt()

            binding.tableLayout.removeAllViews()

            val header = TableRow(context).apply {
                setBackgroundResource(R.drawable.table_header_background)
                setPadding(padding, padding, padding, padding)
                // The first header cell is blank so the name column still has a header slot and
                // all three columns stay aligned.
                addView(createHeaderCell(context, "", padding))
                addView(createHeaderCell(context, "Eligible", padding))
                addView(createHeaderCell(context, "Status", padding))
            }
            binding.tableLayout.addView(header)

            // Create rows dynamically based on the section data
            section.data.forEachIndexed { index, item ->
                val isLastItem = index == section.data.size - 1

                val row = TableRow(context).apply {
                    setPadding(padding, padding, padding, padding)
                }

                // Name (Text)
                val nameView = TextView(context).apply {
                    // A missing "name" key shows an empty cell, so the row keeps its three
                    // columns.
                    text = item["name"] ?: ""
                    setTextColor(ContextCompat.getColor(context, R.color.dark))
                    typeface = FontLoader.getFont(context, R.font.font_bold) // Match header font weight
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) // Slightly smaller text for data rows
                    gravity = Gravity.CENTER
                    setPadding(padding, padding, padding, padding)
                    layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                }

                // Eligible (Icon)
                val eligibleIcon = ImageView(context).apply {
                    setImageResource(
                        if (item["Eligible"] == "Yes") R.drawable.orange_tick else R.drawable.cross_orange
                    )
                    layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                        gravity = Gravity.CENTER
                    }
                    setPadding(padding, padding, padding, padding)
                }

                // Status (Text with background)
                val status = TextView(context).apply {
                    text = item["Status"] ?: ""
                    setTextColor(ContextCompat.getColor(context, R.color.dark))
                    background = ContextCompat.getDrawable(context, R.drawable.rounded_background) // Use the custom drawable
                    // The tint depends on the exact text: only "Attended" gets the first colour,
                    // and any other status, including an empty one, gets the second.
                    if (this.text.toString() == "Attended") {
                        backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFF5D9"))
                    }
                    else {
                        backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFE6E6"))
                    }
                    gravity = Gravity.CENTER
                    setPadding(padding, padding, padding, padding)
                    typeface = FontLoader.getFont(context, R.font.font_regular) // Use regular font for status
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                }

                row.addView(nameView)
                row.addView(eligibleIcon)
                row.addView(status)

                binding.tableLayout.addView(row)

                // Add a divider line if not last row
                if (!isLastItem) {
                    val divider = View(context).apply {
                        setBackgroundColor(ContextCompat.getColor(context, R.color.circle))
                        layoutParams = TableLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1 // height (1px)
                        ).apply {
                            topMargin = padding / 2
                        }
                    }
                    binding.tableLayout.addView(divider)
                }
            }
        }

        // Creates a header cell
        private fun createHeaderCell(context: Context, text: String, padding: Int): TextView {
            // Differs from MktTableViewHolder's header cell only in colour and its 16sp size; the
            // shared weight-1 layout keeps header and data columns the same width.
            return TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setTextColor(ContextCompat.getColor(context, R.color.rich_black))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) // Slightly larger for header
                typeface = FontLoader.getFont(context, R.font.font_bold) // Bold header
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
        }
    }

}
