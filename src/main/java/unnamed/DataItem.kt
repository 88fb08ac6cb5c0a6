/*
 * Gson model mapping the JSON "Title" and "tableData" fields to a title and a TableData list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("Title")
    val title: String,
    @SerializedName("tableData")
    val tableData: List<TableData>
)
