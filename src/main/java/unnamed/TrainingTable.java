package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Content URI of the "training" table of ApplicationDB.
 */
public abstract class TrainingTable
        implements BaseColumns {
  /**
   * The authority has to match the provider's authority, or the URI will not resolve.
   */
  public static final Uri CONTENT_URI = Uri.parse("content://com.application.sqlite.core.ApplicationDB/training");
}
