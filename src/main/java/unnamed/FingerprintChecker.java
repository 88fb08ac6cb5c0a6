/*
 * Reports whether fingerprint login can be offered: the USE_FINGERPRINT permission must be granted
 * and the FingerprintManager service must report sensor hardware. Enrolled fingerprints are not
 * checked here.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

/**
 * Whether the device has a fingerprint sensor this app may use.
 */
public class FingerprintChecker {

    private final Context context;

    private FingerprintChecker(Context context) {
        this.context = context;
    }

    public static FingerprintChecker from(Context context) {
        return new FingerprintChecker(context);
    }

    public boolean isAvailable() {
        if (context.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        // A missing FingerprintManager service counts the same as having no sensor.
        return manager != null && manager.isHardwareDetected();
    }
}
