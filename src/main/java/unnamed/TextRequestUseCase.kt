/*
 * Guards two repository lookups. When the key argument is null or blank, it returns a one-item
 * flow holding a TextSection with the search_input_error string and an empty second field.
 * Otherwise it returns the repository's flow, passing certType, nameKey and onSubscribe through
 * unchecked.
 */
package unnamed

import android.app.Application
import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TextRequestUseCase(
    private val application: Application,
    private val repository: CertificateRepository
) {
    suspend fun searchIfNotBlank(
        certCode: String?,
        certType: String?,
        nameKey: String?,
        onSubscribe: (String, View) -> Unit
    ): Flow<ContentSection> {
        // A blank value also covers whitespace-only input, so "  " gets the error section too.
        return if (certCode.isNullOrBlank()) {
            flow {
                emit(
                    ContentSection.TextSection(application.getString(R.string.search_input_error), "")
                )
            }
        } else {
            repository.search(certCode, certType, nameKey, onSubscribe)
        }
    }

    suspend fun fetchIfNotBlank(
        certNameKey: String?,
        onSubscribe: (String, View) -> Unit
    ): Flow<ContentSection> {
        return if (certNameKey.isNullOrBlank()) {
            flow {
                emit(ContentSection.TextSection(application.getString(R.string.search_input_error), ""))
            }
        } else {
            repository.fetch(certNameKey, onSubscribe)
        }
    }
}
