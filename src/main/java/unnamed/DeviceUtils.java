package unnamed;

import android.os.Build;

/**
 * Checks on the device's Android version.
 */
public class DeviceUtils {
    public static boolean isAndroid11OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
