package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Content URI of the "tbl_questions" table of ApplicationDB.
 */
public abstract class QuestionContract
        implements BaseColumns {
  /**
   * The authority has to match the provider's authority, or the URI will not resolve.
   */
  public static final Uri CONTENT_URI = Uri.parse("content://com.application.sqlite.core.ApplicationDB/tbl_questions");

  /** Other name of CONTENT_URI. */
  public static final Uri contentUri = CONTENT_URI;
}
