/*
 * Gson-mapped response whose JSON "data" array fills the certificates list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CertificateResponseDto(
    @SerializedName("data")
    var certificates: List<CertificateItem>
)
