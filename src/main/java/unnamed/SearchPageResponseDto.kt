package unnamed

import com.google.gson.annotations.SerializedName

/** One page of a module's search results (GET broadcast/search with filter, page and tagID). */
data class SearchPageResponseDto(
    @SerializedName("data")
    val data: List<SearchModuleDataModel>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status_code")
    val status_code: Int?
)
