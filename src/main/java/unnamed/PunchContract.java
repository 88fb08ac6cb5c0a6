package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The punch screen's table under the services' name: the reminder and auto punch read and write the
 * same punches (AttendanceContract).
 */
public abstract class PunchContract implements BaseColumns {
    public static final Uri CONTENT_URI = AttendanceContract.CONTENT_URI;
}
