/*
 * Turns certificate API responses into a stream of ContentSection values for the screen. Each of
 * the two methods emits an EmptySection first, then calls the API and emits at most one more
 * section. A successful response becomes an error text, a list of CertificateShareItem entries or
 * an empty-state text. A failed response becomes a text built from the parsed error body. The
 * onShare callback is not called here; it is handed unchanged to every share item.
 */
package unnamed

import android.content.Context
import android.view.View
import com.application.beans.LanguagesKeySet
import com.application.utils.ApplicationLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ContentSection.EmptySection
import unnamed.ContentSection.ListSection
import unnamed.ContentSection.TextSection

class CertificateRepositoryImpl(
    private val context: Context,
    private val api: CertificateApi
) : CertificateRepository {

    override suspend fun getCertificatesForUser(
        moduleId: String,
        userId: String,
        currentEmail: String,
        onShare: (String, View) -> Unit
    ): Flow<ContentSection> = flow {
        emit(EmptySection())  // Initial loading section
        // The request runs only when the flow is collected, and again on each new collection.
        // Exceptions thrown by the call are not caught here, so they reach the collector.
        val response = api.getCertificatesForUser(moduleId,userId, currentEmail)
        if (response.isSuccessful) {
            val data = response.body()
            when {
                // A successful response whose body or certificate list is null is shown with the
                // same message as a loading error.
                data == null || data.certificates == null -> {
                    emit(TextSection(context.getString(R.string.fragment_certificates_error_loading)))
                }
                // An empty list is not an error: it falls through to the empty-state text in the
                // else branch.
                data.certificates.isNotEmpty() -> {
                    // Every item gets the same share label. It is fetched from LanguagesKeySet
                    // with the app_certificate_share resource string, read through
                    // ApplicationLoader's context, as its argument.
                    val certificateShareList = data.certificates.map { networkCertificate ->
                        CertificateShareItem(
                            context,
                            networkCertificate.certificate,
                            LanguagesKeySet.getInstance().getApp_certificate_share(ApplicationLoader.getAppContext().getString(R.string.app_certificate_share)),
                            onShare
                        )
                    }
                    emit(ListSection(certificateShareList))
                }
                else -> {
                    emit(TextSection(context.getString(R.string.fragment_certificates_empty)))
                }
            }
        } else {
            // The error text is the second value of the parsed pair and the first value is passed
            // after it. If there is no error body, or the parser returns null, nothing follows the
            // initial EmptySection.
            response.errorBody()?.let { errorBody ->
                ResponseErrorParser.parseError(errorBody)?.let { errorInfo ->
                    emit(TextSection(errorInfo.second, errorInfo.first))
                }
            }
        }
    }

    /**
     * Follows the same emission sequence as getCertificatesForUser, but requests certificates by
     * module id only.
     */
    override suspend fun getCertificates(moduleId: String, onShare: (String, View) -> Unit): Flow<ContentSection> = flow {
        emit(EmptySection())  // Initial loading section
        val response = api.getCertificates(moduleId)
        if (response.isSuccessful) {
            val data = response.body()
            when {
                data == null || data.certificates == null -> {
                    emit(TextSection(context.getString(R.string.fragment_certificates_error_loading)))
                }
                data.certificates.isNotEmpty() -> {
                    val certificateShareList = data.certificates.map { networkCertificate ->
                        CertificateShareItem(
                            context,
                            networkCertificate.certificate,
                            LanguagesKeySet.getInstance().getApp_certificate_share(ApplicationLoader.getAppContext().getString(R.string.app_certificate_share)),
                            onShare
                        )
                    }
                    emit(ListSection(certificateShareList))
                }
                else -> {
                    emit(TextSection(context.getString(R.string.fragment_certificates_empty)))
                }
            }
        } else {
            response.errorBody()?.let { errorBody ->
                ResponseErrorParser.parseError(errorBody)?.let { errorInfo ->
                    emit(TextSection(errorInfo.second, errorInfo.first))
                }
            }
        }
    }
}
