/*
 * startAuth opens a fingerprint session and routes its outcomes to the FingerprintCallback, and
 * stopAuth ends it. The cancellation signal field is the only state and marks a live session.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Listens for a fingerprint while the MPIN screen is in front (startAuth in onResume, stopAuth in
 * onPause) and reports the outcome to the screen. A locked-out sensor is reported as error 566.
 */
public class FingerprintAuthHelper {

    /**
     * Both lockout codes map to this one value, so the screen checks a single code.
     */
    public static final int ERROR_TOO_MANY_ATTEMPTS = 566;

    private final Context context;
    private final FingerprintCallback callback;
    private CancellationSignal cancellationSignal;

    private FingerprintAuthHelper(Context context, FingerprintCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static FingerprintAuthHelper create(Context context, FingerprintCallback callback) {
        return new FingerprintAuthHelper(context, callback);
    }

    public void startAuth() {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        // With no service or no sensor, the method returns without any callback, so the screen
        // hears nothing.
        if (manager == null || !manager.isHardwareDetected()) {
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            callback.onNoFingerprintEnrolled();
            return;
        }
        // Cancels any session still open from an earlier call, so at most one listens at a time.
        stopAuth();
        cancellationSignal = new CancellationSignal();
        manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                callback.onAuthenticated(result.getCryptoObject());
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that doesn't match is reported with code 0, and the sensor keeps
                // listening for another try.
                callback.onAuthError(0, "Fingerprint not recognized");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // A cancel error is dropped, so ending the session through stopAuth in onPause
                // doesn't reach the screen as an error.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    return;
                }
                boolean lockedOut = errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                        || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT;
                callback.onAuthError(lockedOut ? ERROR_TOO_MANY_ATTEMPTS : errorCode, String.valueOf(errString));
            }
        }, null);
    }

    public void stopAuth() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            // Clearing the field makes a second stopAuth a no-op.
            cancellationSignal = null;
        }
    }
}
