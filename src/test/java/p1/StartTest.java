package p1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.application.R;
import com.application.ui.activity.MotherActivity;

import com.application.ui.activity.SplashActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.utils.ApplicationLoader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.TestKeyStore;

/**
 * The program's start (jobs 1.1 and 1.2: preferences, key, launch time, token refresh, screenshot flag, root check) and the README's start command: the stand-in server up,
 * SplashActivity started as Android starts it, the screen reached printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartTest {
    @BeforeClass
    public static void setUp() throws Exception {
        TestKeyStore.install();
        P1.server();
    }

    @AfterClass
    public static void tearDown() {
        P1.stop();
    }

    @Test
    public void launcherStartsAndOpensLoginWhenLoggedOut() throws Exception {
        System.out.println("Stand-in server: " + P1.server.url());
        Intent next = P1.launch();
        System.out.println("Screen reached: " + next.getComponent().getClassName());
        assertEquals(ConfiguredLoginActivityNew.class.getName(), next.getComponent().getClassName());
        ConfiguredLoginActivityNew login = P1.open(next);
        P1.waitFor("the login configuration", () -> login.loginFlowList.getAdapter() != null);
        System.out.println("It shows: " + login.welcomeTitleText.getText() + " / " + login.multiLoginTitle.getText());
    }

    @Test
    public void applicationStartSetsUpPreferencesKeyAndLaunchTime() {
        ApplicationLoader app = ApplicationLoader.getInstance();
        assertNotNull(app.getPreferences());
        assertEquals("_androidx_security_master_key_", app.masterKeyAlias);
        assertTrue(System.currentTimeMillis() - app.getSharedPreferences("Cache", 0).getLong("mLastAppOpenTimeStamp", 0) < 60000);
    }

    @Test
    public void aTokenOlderThanTwelveHoursIsRefreshedAtStart() throws Exception {
        LoginTest.loginWithOtp("E1001", "123456");
        String first = P1.token();
        P1.launch();
        assertEquals(first, P1.token());

        // Thirteen hours later (the token's time set back), the next start refreshes it.
        ApplicationLoader.getInstance().getPreferences().setAuthTokenTimestamp(System.currentTimeMillis() - 13 * 3600 * 1000L);
        assertEquals(MotherActivity.class.getName(), P1.launch().getComponent().getClassName());
        P1.waitFor("the refreshed token", () -> !first.equals(P1.token()));
        assertNull(P1.server.store().session(first));
        assertNotNull(P1.server.store().session(P1.token()));
    }

    @Test
    public void aRootedDeviceGetsAccessDeniedAndNoScreen() {
        ShadowBuild.setTags("test-keys");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.included_textview_dialog_message);
        assertEquals("This application is not supported on rooted devices", message.getText().toString());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertNull(P1.next(splash));
    }

    @Test
    public void screenshotsAreBlockedUnlessAllowed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(true);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }
}
