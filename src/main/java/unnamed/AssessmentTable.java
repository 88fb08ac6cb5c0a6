package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Content URI of the questions table (tbl_questions) of ApplicationDB, where a submitted assessment
 * keeps its attempt count by module, post and question type.
 */
public abstract class AssessmentTable
        implements BaseColumns {
  /**
   * The authority has to match the provider's authority, or the URI will not resolve.
   */
  public static final Uri CONTENT_URI = Uri.parse("content://com.application.sqlite.core.ApplicationDB/tbl_questions");
}
