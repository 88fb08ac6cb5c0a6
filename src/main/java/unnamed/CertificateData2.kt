package unnamed

/**
 * A certificate as its list row shows it: title, the date it was generated ("yyyy-MM-dd
 * HH:mm:ss"), and the PDF (fileUrl to share, fileLink to open, fileSize).
 */
data class CertificateData2(
    val id: String?,
    val certificateId: String?,
    val moduleId: String?,
    val title: String?,
    val date: String?,
    val fileUrl: String?,
    val fileLink: String?,
    val fileSize: String?
)
