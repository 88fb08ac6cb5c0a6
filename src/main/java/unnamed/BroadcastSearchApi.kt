/*
 * Retrofit suspend endpoints that search broadcasts on one path. One searches by query alone; the
 * other adds filter, page and an optional tag ID, which is left out of the URL when null.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BroadcastSearchApi {
    @GET("/api/broadcast/search")
    suspend fun searchBroadcasts(
        @Query("q") query: String
    ): Response<SearchResultDataResponseDto>

    @GET("/api/broadcast/search")
    suspend fun searchBroadcastsFiltered(
        @Query("q") query: String,
        @Query("filter") tagName: String,
        @Query("page") pageNo: Int,
        @Query("tagID") tagId: Int?
    ): Response<SearchPageResponseDto>
}
