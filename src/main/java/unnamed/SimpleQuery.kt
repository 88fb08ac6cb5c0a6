/*
 * Wraps a SQL string and an optional argument array as a SqlQuery and binds the arguments to a
 * statement only when bindArgs is called. bindAll walks the array in order, and bindValue picks
 * the SqlStatement bind call that matches each value's runtime type.
 */
package unnamed

class SimpleQuery(private val query: String, private val args: Array<Any?>?) : SqlQuery {

    constructor(query: String) : this(query, null as Array<Any?>?)

    override val sql: String
        get() = query

    override fun bindArgs(statement: SqlStatement) {
        bindAll(statement, args)
    }

    companion object {

        /**
         * Float, Int, Short and Byte are widened for the double or long binders, and a Boolean
         * binds as 1 or 0; any other type throws IllegalArgumentException.
         */
        private fun bindValue(statement: SqlStatement, index: Int, arg: Any?) {
            if (arg == null) {
                statement.bindNull(index)
            } else if (arg is ByteArray) {
                statement.bindBlob(index, arg)
            } else if (arg is Float) {
                statement.bindDouble(index, arg.toDouble())
            } else if (arg is Double) {
                statement.bindDouble(index, arg)
            } else if (arg is Long) {
                statement.bindLong(index, arg)
            } else if (arg is Int) {
                statement.bindLong(index, arg.toLong())
            } else if (arg is Short) {
                statement.bindLong(index, arg.toLong())
            } else if (arg is Byte) {
                statement.bindLong(index, arg.toLong())
            } else if (arg is String) {

                statement.bindString(index, arg)
            } else if (arg is Boolean) {

                statement.bindLong(index, (if (arg) 1 else 0).toLong())
            } else {
                throw IllegalArgumentException(
                    "Cannot bind " + arg + " at index " + index
                            + " Supported types: Null, ByteArray, Float, "
                            + "Double, Long, Int, Short, Byte, String"
                )
            }
        }

        /**
         * A null array binds nothing; for [null, 5, "a"] the calls are bindNull(1), bindLong(2, 5)
         * and bindString(3, "a").
         */
        fun bindAll(statement: SqlStatement, args: Array<Any?>?) {
            if (args == null) {
                return
            }
            var index = 0
            for (bindArg in args) {
                // bind indices start at 1
                bindValue(statement, ++index, bindArg)
            }
        }
    }
}
