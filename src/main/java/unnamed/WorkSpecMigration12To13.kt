/*
 * Migrates the schema from version 12 to 13 by replacing NULLs in two workspec columns with
 * default values.
 */
package unnamed

object WorkSpecMigration12To13 : MigrationBase(12, 13) {

    override fun migrate(db: SqliteDatabaseWrapper) {
        db.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ")
        db.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
    }
}
