/*
 * Adapts an Android SQLiteProgram to the SqlStatement interface by forwarding each bind call and
 * close unchanged to the wrapped program, so bind indexes follow SQLiteProgram's 1-based
 * numbering.
 */
package unnamed

import android.database.sqlite.SQLiteProgram

open class FrameworkSqliteProgram(private val delegate: SQLiteProgram) : SqlStatement {
    override fun bindDouble(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }

    override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }

    override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    /**
     * Closing releases the wrapped program, so nothing should be bound through this object
     * afterwards.
     */
    override fun close() {
        delegate.close()
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }

    override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)
    }
}
