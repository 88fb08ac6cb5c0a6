package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The counts of one user-dashboard row, in the order completed, in progress, pending.
 */
data class DashboardValue(
    @SerializedName("Completed")
    val first: Int? = null,
    @SerializedName("InProgress")
    val second: Int? = null,
    @SerializedName("Pending")
    val third: Int? = null
)
