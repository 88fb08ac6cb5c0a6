/*
 * Tests the recent-search DAO against a Room database held in memory, so each run starts with no
 * rows and loses them at close. The test writes only through the DAO and reads back through
 * keywords, which queries the table directly with SQL. Each step's assertion therefore checks the
 * stored rows themselves: their per-module split, their order and what each delete leaves.
 */
package unnamed

import androidx.room.Room
import com.application.ui.kotlin.activity.leaderboard.database.entity.search.RecentSearchItem
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import com.application.ui.kotlin.activity.leaderboard.database.local.converters.content_leaderboard.Converters
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The search screen's recent searches (AppDatabase's Room DAO): kept per module, newest first, deleted by id or all. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecentSearchDaoTest {

    /**
     * Reads one module's keywords, highest id first. After the three inserts, module 5 gives
     * payslip then leave policy.
     */
    private fun keywords(db: AppDatabase, moduleId: Int): List<String> {
        val c = db.openHelper.readableDatabase.query(
            "SELECT searchKeyWord FROM RecentSearchItem WHERE moduleId = ? ORDER BY id DESC", arrayOf<Any>(moduleId))
        // use closes the cursor even if reading throws; a module with no rows yields an empty
        // list.
        return c.use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }
    }

    @Test
    fun recentSearchesAreKeptPerModuleAndDeleted() = runBlocking {
        // allowMainThreadQueries lets both the DAO calls and keywords run on the test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .addTypeConverter(Converters()).allowMainThreadQueries().build()
        val dao = db.getRecentSearchDao()
        dao.insert(RecentSearchItem(moduleId = 5, searchKeyWord = "leave policy"))
        dao.insert(RecentSearchItem(moduleId = 5, searchKeyWord = "payslip"))
        dao.insert(RecentSearchItem(moduleId = 7, searchKeyWord = "quiz"))
        assertEquals(listOf("payslip", "leave policy"), keywords(db, 5))

        // The next assertion expects id 1 to be the first insert, leave policy, so only payslip
        // remains.
        dao.deleteById(1)
        assertEquals(listOf("payslip"), keywords(db, 5))
        dao.clearAll()
        // Joining both modules' lists checks that clearAll emptied module 7 as well as module 5.
        assertEquals(emptyList<String>(), keywords(db, 5) + keywords(db, 7))
        db.close()
    }
}
