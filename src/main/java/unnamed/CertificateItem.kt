/*
 * Gson reads one certificate entry into nullable fields, and certificate maps it onto the row
 * model CertificateData2. In that mapping entryId becomes id, broadcastId becomes certificateId,
 * generatedOn becomes date, and fileUrl fills both fileUrl and fileLink.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** One item of the certificates reply's data list. */
data class CertificateItem(
    @SerializedName("EntryID") val entryId: String?,
    @SerializedName("ModuleID") val moduleId: String?,
    @SerializedName("BroadcastID") val broadcastId: String?,
    @SerializedName("FileURL") val fileUrl: String?,
    @SerializedName("FileSize") val fileSize: String?,
    @SerializedName("CertificateTitle") val title: String?,
    @SerializedName("CertificateGeneratedOn") val generatedOn: String?
) {
    val certificate: CertificateData2
        get() = CertificateData2(entryId, broadcastId, moduleId, title, generatedOn, fileUrl, fileUrl, fileSize)
}
