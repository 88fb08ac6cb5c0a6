package unnamed

/**
 * A base class for simple SqlStatement runners.
 */
abstract class SingleStatementRunner(database: AppDatabase2) : SharedSQLiteStatement(database) {
    /**
     * Run the statement
     * @param params The parameters to bind
     * @return The count of affected rows
     */
    fun executeAndCount(params: Any?): Int {
        val statement = acquire()
        // The statement is released even when binding or execution throws, so it can be acquired
        // again.
        try {
            bindStatement(statement, params)
            return statement.executeUpdateDelete()
        } finally {
            release(statement)
        }
    }

    abstract fun bindStatement(statement: SqlStatement2, params: Any?)
}
