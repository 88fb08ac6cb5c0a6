package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these nullable fields from the JSON keys Title, ModuleName, Total and Value;
 * moduleName is private.
 */
data class UserDashboardCount(
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("ModuleName")
    private var moduleName: String? = null,
    @SerializedName("Total")
    var total: Int? = null,
    @SerializedName("Value")
    var value: DashboardValue? = null
)
