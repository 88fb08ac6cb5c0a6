/*
 * Upgrades the schema from version 8 to 9: workspec gains a run_in_foreground column, and existing
 * rows get 0.
 */
package unnamed

object Migration8To9 : MigrationBase(8, 9) {

    override fun migrate(db: SqliteDatabaseWrapper) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
    }
}
