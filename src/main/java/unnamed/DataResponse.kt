/*
 * Gson model of a reporting response: message, status code, quarter and year strings, data items,
 * and the list under the "5-pointers" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("message")
    private val msg: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("Quarter")
    val quarter: String,
    @SerializedName("Year")
    val year: String,
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("5-pointers")
    val fivePointers: ArrayList<FivePointer>
)
