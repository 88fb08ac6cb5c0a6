/*
 * Checks which screen the app chooses for each kind of launch intent, using StartSession.launch to
 * run the launcher with an intent and return the intent it starts next. Host-app auto-login passes
 * AutologinKey and SECRET_KEY extras, a deep link is an ACTION_VIEW URI, browser hand-off passes
 * msg_from_browser and stream_url, and a tray push starts SplashActivity with BroadcastID and
 * ModuleID. The server is started once per class, and tests that need a user log in first through
 * LoginTest.loginWithOtp.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.RTCLiveStreamingActivity;
import com.application.ui.activity.SplashActivity;
import com.application.ui.activity.TextDetailActivity;
import com.application.ui.service.SyncService;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import standin.TestKeyStore;

/** The launches from a tray push, a deep link and browser hand-off, and an auto-login launched by a host app. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LaunchTest {
    @BeforeClass
    public static void setUp() throws Exception {
        TestKeyStore.install();
        StartSession.server();
    }

    @AfterClass
    public static void tearDown() {
        StartSession.stop();
    }

    /**
     * Returns the class name of the intent's explicit component, and throws if the intent has
     * none.
     */
    static String screen(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void hostAppAutoLoginReachesHomeWithoutTyping() throws Exception {
        // Even with a key and secret the launcher first goes to the login screen. Opening that
        // screen and waiting shows it logs in on its own and moves on to MotherActivity with no
        // typing.
        Intent login = StartSession.launch(new Intent().putExtra("AutologinKey", "E1001").putExtra("SECRET_KEY", "123456"));
        assertEquals(ConfiguredLoginActivityNew.class.getName(), screen(login));
        ConfiguredLoginActivityNew screen = StartSession.open(login);
        assertEquals(MotherActivity.class.getName(), screen(StartSession.waitForNext(screen)));
        assertNotNull(StartSession.token());

        // Started again by the host app: the same key goes straight home, another key to login.
        assertEquals(MotherActivity.class.getName(), screen(StartSession.launch(new Intent().putExtra("AutologinKey", "E1001"))));
        assertEquals(ConfiguredLoginActivityNew.class.getName(), screen(StartSession.launch(new Intent().putExtra("AutologinKey", "E2002"))));
    }

    @Test
    public void hostAppAutoLoginWithAWrongSecretStaysOnLogin() throws Exception {
        // A wrong secret leaves the app on login showing "Invalid OTP", with no token saved and no
        // next screen started.
        ConfiguredLoginActivityNew screen = StartSession.open(StartSession.launch(new Intent().putExtra("AutologinKey", "E1001").putExtra("SECRET_KEY", "999999")));
        StartSession.waitFor("the error", () -> "Invalid OTP".equals(LoginTest.dialogText()));
        assertEquals(null, StartSession.token());
        assertEquals(null, StartSession.next(screen));
    }

    @Test
    public void deepLinkOpensTheLiveStreamAndBrowserHandOffToo() throws Exception {
        LoginTest.loginWithOtp("E1001", "123456");
        // The query carries the employee id and the deep-link flag. Logged in as that same
        // employee, the launcher opens the live stream screen.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/live?DORTEVEX_EMPLOYEE_ID=E1001&IS_FROM_DEEPLINK=true"));
        Intent live = StartSession.launch(view);
        assertEquals(RTCLiveStreamingActivity.class.getName(), screen(live));

        Intent browser = StartSession.launch(new Intent().putExtra("msg_from_browser", "1").putExtra("stream_url", "https://stream.example/s/1"));
        assertEquals(RTCLiveStreamingActivity.class.getName(), screen(browser));
        // The stream URL from the browser extras reaches the live stream screen under the
        // appLinkIntentData extra.
        assertEquals("https://stream.example/s/1", browser.getStringExtra("appLinkIntentData"));
    }

    @Test
    public void trayPushFetchesTheBroadcastAndOpensItsDetail() throws Exception {
        LoginTest.loginWithOtp("E1001", "123456");
        Intent push = new Intent().putExtra("BroadcastID", "5001").putExtra("ModuleID", "101");
        push.setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        // Splash given push extras starts SyncService instead of a screen. Robolectric records
        // started services without running them, so the test builds and starts the service itself
        // before the detail screen appears.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        Intent sync = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SyncService.class.getName(), sync.getComponent().getClassName());
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        Intent detail = StartSession.waitForNext(splash);
        assertEquals(TextDetailActivity.class.getName(), screen(detail));
        // The detail screen receives the pushed broadcast id under "id" and isFromNotification set
        // to true.
        assertEquals("5001", detail.getStringExtra("id"));
        assertEquals(true, detail.getBooleanExtra("isFromNotification", false));
    }

    @Test
    public void deepLinkWhenLoggedOutGoesToLogin() {
        // The same link with no logged-in user goes to the login screen, not to the stream.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/live?DORTEVEX_EMPLOYEE_ID=E1001"));
        assertEquals(ConfiguredLoginActivityNew.class.getName(), screen(StartSession.launch(view)));
    }
}
