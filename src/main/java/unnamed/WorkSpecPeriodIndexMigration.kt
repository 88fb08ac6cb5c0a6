/*
 * Migrates from 7 to 8 by adding an index on the workspec table's period_start_time column.
 */
package unnamed

object WorkSpecPeriodIndexMigration : MigrationBase(7, 8) {
    override fun migrate(db: SqliteDatabaseWrapper) {
        // IF NOT EXISTS lets the statement run again without failing.
        db.execSQL("\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ")
    }
}
