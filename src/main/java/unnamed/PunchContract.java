package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Content URI of the attendance part's "punch" table (columns _renvavo_*). Served by RenvaVoProvider.
 */
public abstract class PunchContract implements BaseColumns {
    public static final Uri CONTENT_URI = Uri.parse("content://com.renvavo.provider/punch");
}
