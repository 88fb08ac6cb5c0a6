/*
 * Renders the five-pointer list passed from SalesPerformanceNew as stacked tables. onCreate reads
 * the extras first and then builds the UI, so fivePointersList is set before setUiData uses it.
 * setUiData creates one TableLayout per entry inside the textViewTagLine LinearLayout. Each table
 * has a header row with the entry's title and "Points", followed by one row per entry in its rows
 * list. The id, module, category and notification flags are read from the intent but are not used
 * by the views built here. If the list extra is missing, getIntentData finishes the activity, and
 * the null list then throws inside setUiData's try block, where it is logged.
 */
package com.application.ui.kotlin.activity.jbsalesperformance

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ItemRecyclerSalesGridBinding
import unnamed.ActivityContext
import unnamed.ActivityNavigator
import unnamed.FirestoreLogger
import unnamed.FivePointer
import unnamed.SalesGridAdapter

class SalesPointerGridNew : ActivityContext() {
    private lateinit var binding: ItemRecyclerSalesGridBinding
    private var mAdapter: SalesGridAdapter? = null
    private var mId: String? = null
    private var mModuleId: String? = null
    private var mCategory: String? = null
    private var isFromNotification = false
    private var isFromNotificationCenter =
        false /*true, if the module is from the Notification Center else false*/
    /**
     * Written only by getIntentData and read twice by setUiData, first for logging and then for
     * building views.
     */
    private var fivePointersList: ArrayList<FivePointer>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemRecyclerSalesGridBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: setUiData dereferences the list that getIntentData stores.
        getIntentData()
        setUiData()
        setOncClickListener()
    }

    /**
     * Reads the parcelable list and the optional extras; any exception finishes the screen with
     * the exit transition.
     */
    private fun getIntentData() {
        val intent = intent
        try {
            // The key must match the one used by SalesPerformanceNew's grid button.
            val dataList: ArrayList<FivePointer>? = getIntent().getParcelableArrayListExtra("FIVE_POINTERS_LIST")
            fivePointersList = dataList
            // A missing list closes the screen through the catch below
            FirestoreLogger.logDebug("SalesPointerGrid", "" + dataList!!.size.toString())
            if (intent != null) {
                if (intent.hasExtra("id")) {
                    mId = intent.getStringExtra("id")
                }
                if (intent.hasExtra("moduleId")) {
                    mModuleId = intent.getStringExtra("moduleId")
                }
                if (intent.hasExtra("category")) {
                    mCategory = intent.getStringExtra("category")
                }
                isFromNotification =
                    intent.getBooleanExtra("isFromNotification", false)
                isFromNotificationCenter =
                    intent.getBooleanExtra("from_notification_center", false)
            }
        } catch (e: Exception) {
            finish()
            ActivityNavigator.applyExitTransition(this)
        }
    }

    private fun setOncClickListener() {
        binding.ivCloseSalesGrid.setOnClickListener { onBackPressed() }
    }

    /**
     * Builds all tables in one pass; any exception stops the loop, keeps the tables already added,
     * and is only logged.
     */
    private fun setUiData() {
        try {
            binding.titleSalesPerformance.text ="Sales Performance"
            // Logging-only pass; for example, an entry titled T with two rows logs a one-element
            // list holding a map with "Title" T and "tableData" made of two maps, each with "First
            // Row" and "Second Row".
            for(items in fivePointersList!!){
                val table1Data = ArrayList<Map<String, Any>>()
                for(data in items.rows) {
                    val map = mapOf("First Row" to data.firstRow, "Second Row" to data.secondRow)
                    table1Data.add(map)
                }
                val outerTableData = listOf(
                    mapOf("Title" to items.title, "tableData" to table1Data)

                )
                FirestoreLogger.logDebug("SalesPointerGrid", outerTableData.toString())
            }

            // Cleared first so that only the tables built below remain in the container.
            val tablestext = findViewById<LinearLayout>(R.id.textViewTagLine)
            tablestext.removeAllViews()

                for(items in fivePointersList!!) {
                    // One table per pointer entry, in list order.
                    val table = TableLayout(this)
                    table.layoutParams = TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT
                    )
                    table.setPadding(16, 16, 16, 16)

                    // First row showing title and points
                    val titleRow = TableRow(this)
                    titleRow.layoutParams = TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT
                    )

                    val titleTextView = TextView(this)
                    titleTextView.text = items.title
                    titleTextView.gravity = Gravity.CENTER
                    titleTextView.setTextColor(Color.BLACK)
                    titleTextView.setPadding(16, 40, 16, 40)

                    titleTextView.textSize = 13f
                    // Width 0 with weight 1 on both header cells splits the row width evenly
                    // between title and "Points".
                    titleTextView.layoutParams = TableRow.LayoutParams(
                        0, // Width set to 0, weight will take care of width
                        TableRow.LayoutParams.WRAP_CONTENT,
                        1f // Weight of 1 to distribute space evenly
                    )
                    titleTextView.setBackgroundResource(R.drawable.item_grid_pointer_xml)

                    // The title is limited to two lines and ends in an ellipsis beyond that, which
                    // is the case the layout listener below handles.
                    titleTextView.maxLines = 2 // Allow wrapping of text into multiple lines
                    titleTextView.ellipsize = TextUtils.TruncateAt.END // Optional: Add ellipsis


                    titleRow.addView(titleTextView)

                    val pointsTextView = TextView(this)
                    pointsTextView.text = "Points"
                    pointsTextView.gravity =
                        Gravity.CENTER // Align the text horizontally and vertically
                    pointsTextView.setTextColor(Color.BLACK)
                    pointsTextView.setPadding(16, 40, 16, 40)

                    pointsTextView.textSize = 13f
                    pointsTextView.layoutParams = TableRow.LayoutParams(
                        0, // Width set to 0, weight will take care of width
                        TableRow.LayoutParams.WRAP_CONTENT,
                        1f // Weight of 1 to distribute space evenly
                    )
                    // The right header cell uses its own drawable, separate from the title cell's.
                    pointsTextView.setBackgroundResource(R.drawable.item_grid_pointer_right_xml)
                    pointsTextView.maxLines = 2 // Allow wrapping of text into multiple lines
                    pointsTextView.ellipsize = TextUtils.TruncateAt.END // Optional: Add ellipsis

                    titleRow.addView(pointsTextView)
                    table.addView(titleRow)

                    // Runs after each layout pass and is never removed; both header cells get the
                    // taller height, for example title 120 px and points 80 px gives both 120 px.
                    titleTextView.viewTreeObserver.addOnGlobalLayoutListener {
                        // Get the height of both TextViews
                        val titleHeight = titleTextView.height
                        val pointsHeight = pointsTextView.height

                        // Give both header cells the taller of the two heights
                        val maxHeight = Math.max(titleHeight, pointsHeight)

                        titleTextView.layoutParams.height = maxHeight
                        pointsTextView.layoutParams.height = maxHeight

                        // lineCount is only meaningful once the text has been laid out, which is
                        // why this check runs inside the listener.
                        if (titleTextView.lineCount > 1) {
                            // If the title text spans across two lines, adjust the pointsTextView to match
                            pointsTextView.text =
                                "Points\n" // Add extra space to match title in the second line
                        } else {
                            pointsTextView.text = "Points"
                        }
                        pointsTextView.gravity = Gravity.CENTER
                        pointsTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        // New heights only take effect after another layout pass, which these
                        // calls request.
                        titleTextView.requestLayout()
                        pointsTextView.requestLayout()
                    }

                    // Create table rows for inner table data
                    for ((index, rowData) in items.rows.withIndex()) {
                        val row = TableRow(this)
                        row.layoutParams = TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT,
                            TableRow.LayoutParams.WRAP_CONTENT
                        )

                        // First cell for row data
                        val firstTextView = TextView(this)
                        firstTextView.text = rowData.firstRow
                        firstTextView.gravity = Gravity.CENTER
                        firstTextView.setPadding(16, 16, 16, 16)

                        firstTextView.setTextColor(Color.BLACK)

                        firstTextView.textSize = 13f
                        firstTextView.layoutParams = TableRow.LayoutParams(
                            0, // Set width to 0 to let weight handle distribution
                            TableRow.LayoutParams.WRAP_CONTENT,
                            1f // Weight of 1 for even distribution
                        )
                        // Only the last row uses distinct left and right drawables; every other
                        // row uses the shared row drawable for both cells.
                        if (index == items.rows.size - 1) {
                            firstTextView.setBackgroundResource(R.drawable.item_grid_pointer_last_xml) // Last row background
                        } else {
                            firstTextView.setBackgroundResource(R.drawable.item_grid_pointer_rows_xml) // Normal row background
                        }
                        row.addView(firstTextView)

                        // Second cell for row data
                        val secondTextView = TextView(this)
                        // toString lets secondRow be a non-string value; a null prints as "null".
                        secondTextView.text = rowData.secondRow.toString()
                        secondTextView.gravity = Gravity.CENTER
                        secondTextView.setPadding(16, 16, 16, 16)
                        secondTextView.setTextColor(Color.BLACK)

                        secondTextView.textSize = 13f
                        secondTextView.layoutParams = TableRow.LayoutParams(
                            0, // Set width to 0 to let weight handle distribution
                            TableRow.LayoutParams.WRAP_CONTENT,
                            1f // Weight of 1 for even distribution
                        )
                        if (index == items.rows.size - 1) {
                            secondTextView.setBackgroundResource(R.drawable.item_grid_pointer_last_right_xml) // Last row background
                        } else {
                            secondTextView.setBackgroundResource(R.drawable.item_grid_pointer_rows_xml) // Normal row background
                        }

                        row.addView(secondTextView)

                        table.addView(row)
                    }

                    // Set layout parameters with margin bottom
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    // Set the bottom margin
                    val marginBottomInPixels = (20)
                    layoutParams.setMargins(0, 0, 0, marginBottomInPixels)

                    // Apply layout parameters to the table
                    table.layoutParams = layoutParams
                    // Add the table with ellipsized text in LinearLayout
                    tablestext.addView(table)
                }
        }catch (e:Exception){
            // Also catches the null-list case when the extra was missing.
            FirestoreLogger.logDebug("Exception_", e.toString())
        }
    }

    /**
     * Same closing sequence as the failure path in getIntentData.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ActivityNavigator.applyExitTransition(this)
        finish()
    }



}
