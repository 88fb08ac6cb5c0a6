/*
 * Adapts a platform SQLiteStatement to SqlStatement2: the same statement is given to
 * FrameworkSqliteProgram, and update/delete and insert calls return its results unchanged.
 */
package unnamed

import android.database.sqlite.SQLiteStatement

internal class SqliteStatementWrapper(delegate: SQLiteStatement) :
    FrameworkSqliteProgram(delegate), SqlStatement2 {
    private val mDelegate: SQLiteStatement

    init {
        mDelegate = delegate
    }

    override fun executeUpdateDelete(): Int {
        return mDelegate.executeUpdateDelete()
    }

    override fun executeInsert(): Long {
        return mDelegate.executeInsert()
    }
}
