package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.application.ui.activity.ConfiguredLoginActivity;
import com.application.ui.activity.LoginActivity;
import com.application.ui.activity.MPinActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.OTPVerifyActivity;
import com.application.ui.activity.PasswordActivity;


import in.dortevex.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import standin.AppSession;
import standin.Store;

/** The older login screens, reached by nothing, started as Android starts them: each opens; the user name screen's OTP and the password screen log in, and the MPIN is set. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OldLoginScreensTest extends AppSession.Case {
    /**
     * Each opens; on the configured login, the flow picked from its list shows the key field, the terms box and Next,
     * each where it shows: the key typed, the terms accepted and Next touched ask for the OTP, which logs in.
     */
    @Test
    public void eachOlderLoginScreenOpens() {
        Activity a = null;
        for (Class<? extends Activity> c : Arrays.asList(LoginActivity.class, OTPVerifyActivity.class, PasswordActivity.class, MPinActivity.class, ConfiguredLoginActivity.class)) {
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), c.getName()).putExtra("userName", "E1001").putExtra("mPin", 0);
            a = Robolectric.buildActivity(c, intent).setup().get();
            assertFalse(c.getSimpleName(), a.isFinishing());
            assertEquals(c.getSimpleName(), 1, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
            if (c == LoginActivity.class || c == OTPVerifyActivity.class || c == PasswordActivity.class) AppSession.apart(a.getWindow().getDecorView());
        }
        AppSession.deviceId();
        ConfiguredLoginActivity login = (ConfiguredLoginActivity) a;
        View screen = login.getWindow().getDecorView();
        AppSession.waitFor(() -> login.loginFlowList.getAdapter() != null && login.loginFlowList.getAdapter().getItemCount() == 3);
        AppSession.tap(login.loginFlowList, "Employee code and OTP");
        AppSession.field(screen, "Employee code").setText("E1001");
        AppSession.touch(login.termsCheckBox);
        AppSession.tap(screen, "Next");
        AppSession.waitFor(() -> AppSession.find(screen, "Verify") != null);
        AppSession.field(screen, "OTP").setText("123456");
        AppSession.next(login, MotherActivity.class);
    }

    /** The user name screen opens the OTP screen; a mistyped last digit, typed again over the filled box, logs in. */
    @Test
    public void theOtpScreenTakesADigitTypedAgainAndLogsIn() {
        AppSession.deviceId();
        AppSession.online();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = login.getWindow().getDecorView();
        // the user reads the field's hint, the box's words and the button's word, and nothing the screen does not use
        assertEquals("Log in||I accept the|terms and privacy policy|Submit|", AppSession.text(screen));
        AppSession.field(screen, "User name").setText("E1001");
        AppSession.tap(screen, "I accept the");
        assertTrue(((CheckBox) login.findViewById(R.id.termsCheckBox)).isChecked());
        AppSession.tap(screen, "Submit");
        OTPVerifyActivity otp = AppSession.next(login, OTPVerifyActivity.class);
        int[] boxes = {R.id.otp_digit_1, R.id.otp_digit_2, R.id.otp_digit_3, R.id.otp_digit_4, R.id.otp_digit_5, R.id.otp_digit_6};
        // its six boxes and Verify stand on the screen
        View otpScreen = otp.getWindow().getDecorView();
        AppSession.apart(otpScreen);
        for (int box : boxes) AppSession.touch(otp.findViewById(box));
        AppSession.touch(AppSession.find(otpScreen, "Verify"));
        for (int i = 0; i < 6; i++) ((EditText) otp.findViewById(boxes[i])).setText("123450".substring(i, i + 1));
        AppSession.waitFor(() -> server.store().requests.toString().contains("login/existing"));
        ((EditText) otp.findViewById(R.id.otp_digit_6)).setText("6");
        AppSession.next(otp, MotherActivity.class);
    }

    /** The password screen, given the user name the user name screen hands on, logs in on it; the 6-digit MPIN chosen and confirmed is the server's. */
    @Test
    public void thePasswordScreenLogsInAndTheMpinSetIsStored() {
        AppSession.deviceId();
        AppSession.online();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordActivity.class).putExtra("userName", "E1001");
        PasswordActivity password = Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
        View screen = password.getWindow().getDecorView();
        // one password field and the button that sends it
        assertEquals("Enter your password||Log in|", AppSession.text(screen));
        AppSession.field(screen, "Password").setText("Secret@123");
        AppSession.tap(screen, "Log in");
        MPinActivity choose = AppSession.next(password, MPinActivity.class);
        assertEquals("Choose 6 digit mpin", ((TextView) choose.findViewById(R.id.titleText)).getText().toString());
        AppSession.apart(choose.getWindow().getDecorView());
        for (char d : "246810".toCharArray()) AppSession.field(choose.getWindow().getDecorView(), "MPIN").append(String.valueOf(d));
        AppSession.tap(choose.getWindow().getDecorView(), "Submit");
        MPinActivity confirm = AppSession.next(choose, MPinActivity.class);
        // The sixth digit submits the confirmed MPIN.
        AppSession.apart(confirm.getWindow().getDecorView());
        for (char d : "246810".toCharArray()) AppSession.field(confirm.getWindow().getDecorView(), "MPIN").append(String.valueOf(d));
        AppSession.waitFor(() -> "246810".equals(Store.text(server.store().user("E1001").getAsJsonObject("detail"), "EmployeeMPin")));
    }
}
