/*
 * Column set whose CONTENT_URI directs content resolver calls to the feedback media table.
 */
package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

public abstract class FeedMediaColumns implements BaseColumns {
    public static final Uri CONTENT_URI = Uri.parse("content://com.application.sqlite.core.ApplicationDB/feedBackMediaFileInfo");
}
