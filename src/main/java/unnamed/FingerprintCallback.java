package unnamed;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Results of a fingerprint check on the MPIN screen. Error code 566 means too many failed tries
 * (the sensor is locked out).
 */
public interface FingerprintCallback {
    void onAuthenticated(FingerprintManager.CryptoObject result);

    void onAuthError(int errorCode, String errorMessage);

    void onFingerprintReset();

    void onNoFingerprintEnrolled();
}
