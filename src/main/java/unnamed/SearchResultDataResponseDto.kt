/*
 * Carries a search response's data list, message and status code, parsed by Gson and passed around
 * as a Parcelable.
 */
package unnamed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultDataResponseDto(
    @SerializedName("data")
    val data: List<SearchDataDto>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status_code")
    val status_code: Int
) : Parcelable
