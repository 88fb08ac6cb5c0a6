package unnamed

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("Title")
    val Title: String,
    @SerializedName("tableData")
    val tableData: List<TableData>
)
