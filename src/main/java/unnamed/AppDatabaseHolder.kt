/*
 * Keeps one process-wide holder of the Room AppDatabase and creates it lazily with double-checked
 * locking, so concurrent first calls build only one database.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.application.ui.kotlin.activity.leaderboard.database.local.converters.content_leaderboard.Converters
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase

class AppDatabaseHolder private constructor(mCtx: Context) {

    companion object {
        @Volatile
        private var INSTANCE: AppDatabaseHolder? = null

        fun getInstance(mCtx: Context) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: AppDatabaseHolder(mCtx).also { INSTANCE = it }
            }
    }

    private val converters: Converters = Converters()
    val database: AppDatabase =
        Room.databaseBuilder(mCtx, AppDatabase::class.java, "DorteVexDatabase").addTypeConverter(converters).build()

}
