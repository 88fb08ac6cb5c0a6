/*
 * Holds the content URI of the grievance_tags table, alongside the column names inherited from
 * BaseColumns.
 */
package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

public abstract class GrievanceTagsContract implements BaseColumns {

  public static final Uri CONTENT_URI = Uri.parse("content://com.application.sqlite.core.ApplicationDB/grievance_tags");
}
