package unnamed

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The certificates of a user: those generated in a month (year "yyyy", month "MM"), or all of
 * them.
 */
interface CertificateApi {
    @GET("certificates/{userId}/{year}/{month}")
    suspend fun getCertificatesForUser(
        @Path("userId") userId: String,
        @Path("year") year: String,
        @Path("month") month: String
    ): Response<CertificateResponseDto>

    @GET("certificates/{userId}")
    suspend fun getCertificates(@Path("userId") userId: String): Response<CertificateResponseDto>
}
