package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast (SMS_RETRIEVED) registered by the OTP screens and hands
 * the one-time code found in the message (its first run of 4 to 8 digits) to the listener; a
 * timeout or failure is reported too.
 */
public class SmsReceiver extends BroadcastReceiver {

    private static final String TAG = "SmsReceiver";
    private static final Pattern OTP_PATTERN = Pattern.compile("(\\d{4,8})");

    /**
     * Screens implement the names they know; each name forwards to the next one of its kind, so
     * the receiver only calls onOtpReceived, onOtpTimeout and onError.
     */
    public interface SmsCodeListener {
        default void onOtpReceived(String otp) {
            onSmsReceived(otp);
        }

        default void onSmsReceived(String otp) {
        }

        default void onOtpTimeout() {
            onSmsTimedOut();
        }

        default void onSmsTimedOut() {
        }

        default void onError(String error) {
            onOtpFailed(error);
        }

        default void onOtpFailed(String error) {
            onOtpLogEvent(error);
        }

        default void onOtpLogEvent(String message) {
        }
    }

    /** The sign-up screen's name for the same listener. */
    public interface OtpListener extends SmsCodeListener {
    }

    private SmsCodeListener listener;

    public void setListener(SmsCodeListener listener) {
        this.listener = listener;
    }

    public void setCodeListener(SmsCodeListener listener) {
        setListener(listener);
    }

    public void setOtpListener(OtpListener listener) {
        setListener(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || listener == null) {
                return;
            }
            Bundle extras = intent.getExtras();
            Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            if (status == null) {
                listener.onError("No status in the SMS broadcast");
                return;
            }
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Matcher matcher = OTP_PATTERN.matcher(message == null ? "" : message);
                    if (matcher.find()) {
                        listener.onOtpReceived(matcher.group(1));
                    } else {
                        listener.onError("No code found in the SMS");
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    listener.onOtpTimeout();
                    break;
                default:
                    listener.onError("SMS retrieval failed: " + status.getStatusCode());
                    break;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
