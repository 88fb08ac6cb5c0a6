/*
 * Upgrades the schema from version 9 to 10 by creating the Preference table if it is absent, then
 * running the settings and profile table setup.
 */
package unnamed

import android.content.Context

class PreferenceTableMigration9To10(private val context: Context) : MigrationBase(9, 10) {

    override fun migrate(db: SqliteDatabaseWrapper) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `Preference` (" +
                    "`key` TEXT NOT NULL, " +
                    "`long_value` INTEGER, " +
                    "PRIMARY KEY" +
                    "(`key`)" +
                    ")"
        )
        SettingsTableSetup.create(context, db)
        ProfileTableSetup.create(context, db)
    }
}
