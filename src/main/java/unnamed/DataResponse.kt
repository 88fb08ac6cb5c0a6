package unnamed

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("message")
    private val msg: String,
    @SerializedName("status_code")
    val status_code: Int,
    @SerializedName("Quarter")
    val Quarter: String,
    @SerializedName("Year")
    val Year: String,
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("5-pointers")
    val fivePointers: ArrayList<FivePointerItem>
)
