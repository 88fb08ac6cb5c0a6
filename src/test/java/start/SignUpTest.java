package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.application.R;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.ui.kotlin.activity.hdfcsignup.SignUpActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppSession;
import standin.TestKeyStore;

/** Self sign-up from the login screen, mobile number and OTP, then name, state and city. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignUpTest {
    @BeforeClass
    public static void setUp() throws Exception {
        TestKeyStore.install();
        StartSession.server();
    }

    @AfterClass
    public static void tearDown() {
        StartSession.stop();
    }

    static SignUpActivity signUp() throws Exception {
        ConfiguredLoginActivityNew login = LoginTest.loginScreen();
        login.openSignUp();
        Intent next = StartSession.waitForNext(login);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        return StartSession.open(next);
    }

    static View screen(SignUpActivity a) {
        return a.getWindow().getDecorView();
    }

    /** Types the number into the field that reads "Mobile number" and taps GET OTP where it reads. */
    static void requestOtp(SignUpActivity a, String mobile) {
        AppSession.field(screen(a), "Mobile number").setText(mobile);
        AppSession.tap(screen(a), "GET OTP");
    }

    static void enterOtp(SignUpActivity a, String otp) {
        int[] boxes = {R.id.ed_otp_box1, R.id.ed_otp_box2, R.id.ed_otp_box3, R.id.ed_otp_box4, R.id.ed_otp_box5, R.id.ed_otp_box6};
        for (int i = 0; i < 6; i++) ((EditText) a.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        // the button stays grey (off) for a moment after the OTP was asked for
        StartSession.waitFor("VERIFY OTP on", () -> AppSession.find(screen(a), "VERIFY OTP") != null && AppSession.find(screen(a), "VERIFY OTP").isEnabled());
        AppSession.tap(screen(a), "VERIFY OTP");
    }

    /** Touches the field that reads its name, types the first letters into the picker's search field (found by its hint) and taps the name in its list. */
    static void pick(SignUpActivity a, String field, String letters, String name) {
        AppSession.touch(AppSession.field(screen(a), field));
        Dialog d = ShadowDialog.getLatestDialog();
        AppSession.field(d.getWindow().getDecorView(), "Search").setText(letters);
        AppSession.tap(d.getWindow().getDecorView(), name);
    }

    @Test
    public void newJoinerSignsUpAndTheServerKeepsTheDetails() throws Exception {
        SignUpActivity a = signUp();
        // the number screen: its field and button, each in its own place; no resend offered before an OTP was asked for
        AppSession.apart(screen(a));
        assertEquals("|GET OTP|Already have an account? Login|", AppSession.text(screen(a)));
        requestOtp(a, "9123456780");
        StartSession.waitFor("the OTP sent", () -> "OTP sent".equals(ShadowToast.getTextOfLatestToast()));
        // the OTP boxes and the resend countdown show below the number
        AppSession.apart(screen(a));
        assertTrue(AppSession.text(screen(a)), AppSession.text(screen(a)).matches("9123456780\\|{7}0[01]:\\d\\d\\|VERIFY OTP\\|Already have an account\\? Login\\|"));
        enterOtp(a, "654321");
        StartSession.waitFor("the details screen", () -> a.findViewById(R.id.etMobile) != null);
        assertEquals("9123456780", AppSession.field(screen(a), "Mobile number").getText().toString());

        // "Sign up" on the empty form: each field says what it needs
        AppSession.tap(screen(a), "Sign up");
        assertEquals("Invalid Name", ((com.google.android.material.textfield.TextInputLayout) a.findViewById(R.id.name_input_layout)).getHelperText().toString());
        AppSession.field(screen(a), "Full name").setText("Priya Nair");
        pick(a, "State", "Karn", "Karnataka");
        pick(a, "City", "Mys", "Mysuru");
        AppSession.field(screen(a), "College").setText("City College");
        AppSession.apart(screen(a));
        AppSession.tap(screen(a), "Sign up");
        StartSession.waitFor("the registration", () -> StartSession.server.store().find("registrations", "EmployeeMobileNumber", "9123456780") != null);
        JsonObject kept = StartSession.server.store().find("registrations", "EmployeeMobileNumber", "9123456780");
        assertEquals("Priya Nair", kept.get("EmployeeName").getAsString());
        assertEquals("Karnataka", kept.get("EmployeeState").getAsString());
        assertEquals("Mysuru", kept.get("EmployeeCity").getAsString());

        // the success dialog says so, and its button, tapped where it reads, opens the login
        StartSession.waitFor("the success dialog", () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btnClickHere) != null);
        View success = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("You have signed up successfully. Log in to start using the app.|Go to login|", AppSession.text(success));
        AppSession.tap(success, "Go to login");
        assertEquals(ConfiguredLoginActivityNew.class.getName(), StartSession.waitForNext(a).getComponent().getClassName());
    }

    @Test
    public void wrongOtpOrAKnownNumberKeepsTheUserOnTheFirstScreen() throws Exception {
        SignUpActivity a = signUp();
        requestOtp(a, "12345");
        assertEquals("Enter valid 10-digit mobile number", ((com.google.android.material.textfield.TextInputLayout) a.findViewById(R.id.mobile_input_layout)).getHelperText().toString());

        requestOtp(a, "9876543210");
        StartSession.waitFor("the refusal", () -> "Employee already exists".equals(ShadowToast.getTextOfLatestToast()));

        StartSession.waitFor("the button reset", () -> AppSession.find(screen(a), "GET OTP") != null);
        requestOtp(a, "9123456781");
        StartSession.waitFor("the OTP sent", () -> "OTP sent".equals(ShadowToast.getTextOfLatestToast()));
        enterOtp(a, "111111");
        StartSession.waitFor("the refusal", () -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, a.findViewById(R.id.etMobile));
    }
}
