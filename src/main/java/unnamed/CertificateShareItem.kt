/*
 * Models one certificate row drawn with row_certificate_item. Its methods format the certificate's
 * date for display, open the certificate file in PDFViewer, and pass share requests on to the
 * onShareFile callback supplied when the row is built.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.application.ui.kotlin.activity.certificate.core.utils.PDFViewer

class CertificateShareItem(
    context: Context,
    val certificateData: CertificateData2,
    val shareTxt: String,
    val onShareFile: (String, View) -> Unit
) :
    ListItem() {
    override fun initLayout() {
        setLayoutId(R.layout.row_certificate_item)
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into day, full month name and year; through
     * DateUtils.convertDate it yields "" when the input does not parse.
     */
    fun formatDate(inputDate: String): String? {
        return DateUtils.convertDate(
            inputDate,
            "yyyy-MM-dd HH:mm:ss",
            "dd MMMM yyyy"
        )
    }

    fun openCertificate(view: View, certificateData: CertificateData2) {
        Logger.log("RowCertificatesViewMode", certificateData.certificateId.toString())
        // The same file link goes into both the "filelink" and "path" extras.
        val intent = Intent(view.context, PDFViewer::class.java).apply {
            putExtra("id", certificateData.id)
            putExtra("moduleId", certificateData.moduleId)
            putExtra("category", "Certificate")
            putExtra("filelink", certificateData.fileLink)
            putExtra("filesize", certificateData.fileSize)
            putExtra("path", certificateData.fileLink)
        }
        view.context.startActivity(intent)
    }

    fun shareFile(downloadButton: View, fileUrl: String) {
        // The button shows the download icon before the callback runs, and the callback gets that
        // same view, so it can change it again.
        downloadButton.setBackgroundResource(R.drawable.ic_download)
        onShareFile.invoke(fileUrl, downloadButton)
    }

    companion object
}
