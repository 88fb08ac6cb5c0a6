/*
 * Guards a search: a null or empty token or month yields a flow that emits a single error.
 * Otherwise it delegates with the month lowercased.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.flow

class LeaderboardSearchRepository(private val repository: SearchRepository) {
    suspend fun search(token: String?, month: String?, year: Int, pageNo: Int) =
        if (month.isNullOrEmpty() or token.isNullOrEmpty())
            flow { emit(Resource.Error(null)) }
        else
            repository.search(token!!, month!!.lowercase(Locale.getDefault()), year, pageNo)
}
