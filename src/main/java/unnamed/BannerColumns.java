/*
 * Content URI for the banner table in the application's SQLite content provider.
 */
package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

public abstract class BannerColumns implements BaseColumns {
    public static final Uri CONTENT_URI = Uri.parse("content://com.application.sqlite.core.ApplicationDB/tbl_banner");
}
