package unnamed

import android.view.View
import kotlinx.coroutines.flow.Flow

/**
 * The certificates screen's data: a user's certificates of a month or all of them, as the sections
 * the screen shows; onShare shares a certificate's file (url, the share button).
 */
interface CertificateRepository {
    suspend fun getCertificatesForUser(userId: String, year: String, month: String, onShare: (String, View) -> Unit): Flow<ContentSection>

    suspend fun getCertificates(userId: String, onShare: (String, View) -> Unit): Flow<ContentSection>

    suspend fun search(userId: String, month: String?, year: String?, onShare: (String, View) -> Unit): Flow<ContentSection> =
        getCertificatesForUser(userId, year.orEmpty(), month.orEmpty(), onShare)

    suspend fun fetch(userId: String, onShare: (String, View) -> Unit): Flow<ContentSection> = getCertificates(userId, onShare)
}
