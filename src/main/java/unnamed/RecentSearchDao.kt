package unnamed

import androidx.lifecycle.LiveData
import com.application.ui.kotlin.activity.leaderboard.database.entity.search.RecentSearchItem

/**
 * Room DAO of the RecentSearchItem table (implemented by RecentSearchDaoImpl). Lists come newest
 * first.
 */
interface RecentSearchDao {
    suspend fun insert(item: RecentSearchItem)

    /** The module's searches whose keyword matches the LIKE pattern. */
    fun searchByKeyWord(moduleId: Int, searchKeyWord: String): LiveData<List<RecentSearchItem>>

    fun getRecentSearchesByModule(moduleId: Int): LiveData<List<RecentSearchItem>>

    suspend fun deleteById(id: Int)

    suspend fun deleteByModule(moduleId: Int)

    suspend fun deleteAll()

    /** Blocking form of deleteAll, for Java callers off the main thread. */
    fun clearAll()
}
