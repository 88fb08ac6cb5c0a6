package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Content URI of the "tbl_broadcast" table of ApplicationDB.
 */
public abstract class BroadcastContract2
        implements BaseColumns {
  /**
   * The authority has to match the provider's authority, or the URI will not resolve.
   */
  public static final Uri CONTENT_URI = Uri.parse("content://com.application.sqlite.core.ApplicationDB/tbl_broadcast");

  /** Other name of CONTENT_URI. */
  public static final Uri contentUri = CONTENT_URI;

  /** Other name of CONTENT_URI. */
  public static final Uri CONTENT_URI2 = CONTENT_URI;
}
