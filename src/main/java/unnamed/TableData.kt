/*
 * Key and Value string pair that Gson maps from JSON fields of those names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TableData(@SerializedName("Key")
                     val Key: String,
                     @SerializedName("Value")
                     val Value: String)
