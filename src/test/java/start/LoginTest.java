/*
 * Drives ConfiguredLoginActivityNew as a user would: it sets text on the screen's public fields,
 * touches its views through AppSession.touch, and waits with StartSession.waitFor for the replies
 * that arrive asynchronously. The static helpers loginScreen, pickFlow, enterKey, enterOtp and
 * loginWithOtp run in that order, and the other test classes reuse them to log in. As the
 * assertions show, loginState 0 is the key step and 1 the OTP or password step. dialogText reads
 * the message of the latest dialog, where the screen shows server errors.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.application.R;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.utils.ApplicationLoader;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.AppSession;
import standin.TestKeyStore;

/** The launcher opens login when logged out; the seeded user logs in by OTP (typed or from the SMS) or password and reaches home. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginTest {
    @BeforeClass
    public static void setUp() throws Exception {
        TestKeyStore.install();
        StartSession.server();
    }

    @AfterClass
    public static void tearDown() {
        StartSession.stop();
    }

    /** The launcher's way to the login screen, with the configured flows shown in the picker. */
    static ConfiguredLoginActivityNew loginScreen() throws Exception {
        // With no session the launcher must pick the login screen. The wait for an adapter covers
        // the configuration arriving asynchronously before the flow list is filled.
        Intent next = StartSession.launch();
        assertEquals(ConfiguredLoginActivityNew.class.getName(), next.getComponent().getClassName());
        ConfiguredLoginActivityNew login = StartSession.open(next);
        StartSession.waitFor("the flow picker", () -> login.loginFlowList.getAdapter() != null);
        return login;
    }

    /**
     * Waits for the row's view holder because the list lays its rows out after the adapter is set.
     * flow is the adapter position, which these tests use as 0 for OTP and 1 for password.
     */
    static void pickFlow(ConfiguredLoginActivityNew login, int flow) {
        RecyclerView list = login.loginFlowList;
        StartSession.waitFor("the flows shown", () -> list.findViewHolderForAdapterPosition(flow) != null);
        AppSession.touch(list.findViewHolderForAdapterPosition(flow).itemView.findViewById(R.id.flow_button));
    }

    /**
     * The terms box is touched only when unticked, because a touch toggles it and would untick an
     * already ticked box.
     */
    static void enterKey(ConfiguredLoginActivityNew login, String key) {
        login.inputField.setText(key);
        if (!login.termsCheckBox.isChecked()) AppSession.touch(login.termsCheckBox);
        AppSession.touch(login.submitButton);
    }

    /**
     * otp needs at least six characters, one per box, and a shorter string throws
     * StringIndexOutOfBoundsException from substring.
     */
    static void enterOtp(ConfiguredLoginActivityNew login, String otp) {
        for (int i = 0; i < 6; i++) login.otpBoxes[i].setText(otp.substring(i, i + 1));
        AppSession.touch(login.submitButton);
    }

    /** Logs the seeded user in with key and OTP as a user does it; returns the next screen's intent. */
    static Intent loginWithOtp(String key, String otp) throws Exception {
        ConfiguredLoginActivityNew login = loginScreen();
        pickFlow(login, 0);
        enterKey(login, key);
        StartSession.waitFor("the OTP screen", () -> login.loginState == 1);
        enterOtp(login, otp);
        return StartSession.waitForNext(login);
    }

    /**
     * Returns null when no dialog has been shown yet or the latest one has no tv_message view.
     */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null ? null : d.findViewById(R.id.tv_message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void seededUserLogsInWithOtpAndReachesHome() throws Exception {
        ConfiguredLoginActivityNew login = loginScreen();
        // The three flows match the three entries in the server configuration's LoginFlow array.
        assertEquals(3, login.loginFlowList.getAdapter().getItemCount());
        assertEquals("How do you want to sign in?", login.multiLoginTitle.getText().toString());
        pickFlow(login, 0);
        assertEquals("Enter your employee code", login.inputView.getText().toString());
        enterKey(login, "E1001");
        StartSession.waitFor("the OTP screen", () -> login.loginState == 1);
        assertEquals("Enter the OTP sent to your mobile", login.messageText.getText().toString());
        enterOtp(login, "123456");
        Intent home = StartSession.waitForNext(login);
        assertEquals(MotherActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull(StartSession.token());
        assertEquals("1001", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        assertNotNull(StartSession.server.store().session(StartSession.token()));
        // The push token registered on the login screen went to the server with the login.
        String push = ApplicationLoader.getInstance().getPreferences().getFcmToken();
        assertNotNull(push);
        // The push token the app saved equals the one the server stored in the user's detail, so
        // the login request carried it.
        assertEquals(push, StartSession.server.store().user("E1001").getAsJsonObject("detail").get("EmployeeLoginDevicePushNotificationID").getAsString());
        MotherActivity mother = StartSession.open(home);
        assertFalse(mother.isFinishing());
        System.out.println("Home reached: " + mother.getClass().getName());

        // Logged in, the launcher goes straight home.
        assertEquals(MotherActivity.class.getName(), StartSession.launch().getComponent().getClassName());
    }

    @Test
    public void otpFromTheSmsIsFilledInAndSubmitted() throws Exception {
        ConfiguredLoginActivityNew login = loginScreen();
        pickFlow(login, 0);
        enterKey(login, "E1001");
        StartSession.waitFor("the OTP screen", () -> login.loginState == 1);
        // Mimics the SMS Retriever result with a SUCCESS status and a message holding the code.
        // The screen takes the six digits from it, fills the boxes and submits with no touch,
        // which leaves the last box showing "6".
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 123456 is your login OTP. FA+9qCX9VSu");
        login.sendBroadcast(sms);
        assertEquals(MotherActivity.class.getName(), StartSession.waitForNext(login).getComponent().getClassName());
        assertEquals("6", login.otpBoxes[5].getText().toString());
    }

    @Test
    public void passwordFlowLogsIn() throws Exception {
        ConfiguredLoginActivityNew login = loginScreen();
        pickFlow(login, 1);
        enterKey(login, "E1001");
        // Unlike the OTP flow, the password flow is already in state 1 when enterKey returns, with
        // no wait needed, and the password goes into otpInputField.
        assertEquals(1, login.loginState);
        login.otpInputField.setText("Secret@123");
        AppSession.touch(login.submitButton);
        assertEquals(MotherActivity.class.getName(), StartSession.waitForNext(login).getComponent().getClassName());
        assertNotNull(StartSession.token());
    }

    @Test
    public void wrongOtpIsRefusedAndNoTokenStored() throws Exception {
        ConfiguredLoginActivityNew login = loginScreen();
        pickFlow(login, 0);
        enterKey(login, "E1001");
        StartSession.waitFor("the OTP screen", () -> login.loginState == 1);
        enterOtp(login, "000000");
        StartSession.waitFor("the error", () -> "Invalid OTP".equals(dialogText()));
        assertNull(StartSession.token());
        // A refused OTP starts no next screen, so next returns null.
        assertNull(StartSession.next(login));
    }

    @Test
    public void emptyOrUnknownEmployeeCodeStaysOnScreenOne() throws Exception {
        ConfiguredLoginActivityNew login = loginScreen();
        pickFlow(login, 0);
        // An empty key is refused on the screen itself with a field error and no state change. The
        // unknown key X9 goes to the server, and its refusal comes back as a dialog while the
        // field stays enabled for another try.
        enterKey(login, "");
        assertEquals(0, login.loginState);
        assertNotNull(login.inputField.getError());

        enterKey(login, "X9");
        StartSession.waitFor("the error", () -> "Employee is not registered yet".equals(dialogText()));
        assertEquals(0, login.loginState);
        assertTrue(login.inputField.isEnabled());
    }
}
