/*
 * Holds the grievances table's content URI; BaseColumns adds the standard _ID and _COUNT column
 * names.
 */
package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

public abstract  class GrievanceContract implements BaseColumns {

        /** Content URI of the grievances table. */
        public static final Uri CONTENT_URI =
                Uri.parse("content://com.application.sqlite.core.ApplicationDB/grievances");


}
