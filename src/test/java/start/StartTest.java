/*
 * Tests the app's start path against the test server's store. The class-level setup installs the
 * test key store and starts one server for every test; StartSession.launch sets the device id,
 * builds SplashActivity from an intent, idles the main looper 7 s and returns the next screen's
 * intent. Tests that need a signed-in user call LoginTest.loginWithOtp first, so the app's
 * preferences and the server hold a session. Calling ApplicationLoader.onCreate again plays a
 * process restart, and rows() counts content-provider rows to check what start-up clears.
 * FLAG_SECURE checks mask the window flags so only that bit is compared.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.TextView;

import com.application.R;
import com.application.ui.activity.MotherActivity;

import com.application.ui.activity.SplashActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.ui.service.FCMNotificationService;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.TestKeyStore;
import unnamed.BroadcastContract2;
import unnamed.ModuleContract;

/**
 * The program's start (preferences, key, launch time, token refresh, deleted content, active-user report, screenshot flag,
 * root check, forced upgrade) and the README's start command: the stand-in server up,
 * SplashActivity started as Android starts it, the screen reached printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartTest {
    /**
     * Runs once before any test. StartSession.server starts a server only when none is running and
     * points the api.host property at its URL, so every test in the class shares one server and
     * one request log.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        TestKeyStore.install();
        StartSession.server();
    }

    /**
     * Stops the server, nulls the shared field and clears api.host, so the next class's setup
     * starts a fresh server.
     */
    @AfterClass
    public static void tearDown() {
        StartSession.stop();
    }

    @Test
    public void launcherStartsAndOpensLoginWhenLoggedOut() throws Exception {
        System.out.println("Stand-in server: " + StartSession.server.url());
        // Nobody is logged in here, so the launcher's next screen is expected to be the configured
        // login.
        Intent next = StartSession.launch();
        System.out.println("Screen reached: " + next.getComponent().getClassName());
        assertEquals(ConfiguredLoginActivityNew.class.getName(), next.getComponent().getClassName());
        ConfiguredLoginActivityNew login = StartSession.open(next);
        // The flow list gets its adapter only once the login configuration has loaded on a
        // background thread. StartSession.waitFor runs the main looper until then, or fails after
        // 15 s listing the calls made and the last toast.
        StartSession.waitFor("the login configuration", () -> login.loginFlowList.getAdapter() != null);
        System.out.println("It shows: " + login.welcomeTitleText.getText() + " / " + login.multiLoginTitle.getText());
    }

    @Test
    public void applicationStartSetsUpPreferencesKeyAndLaunchTime() {
        ApplicationLoader app = ApplicationLoader.getInstance();
        assertNotNull(app.getPreferences());
        // This is the default master key alias of the androidx security library.
        assertEquals("_androidx_security_master_key_", app.masterKeyAlias);
        // The launch time must lie within 60 000 ms of now. A missing key reads 0, which makes the
        // difference the whole epoch time, so the check fails.
        assertTrue(System.currentTimeMillis() - app.getSharedPreferences("Cache", 0).getLong("mLastAppOpenTimeStamp", 0) < 60000);
    }

    @Test
    public void aTokenOlderThanTwelveHoursIsRefreshedAtStart() throws Exception {
        LoginTest.loginWithOtp("E1001", "123456");
        String first = StartSession.token();
        // A launch within twelve hours of the login leaves the stored token as it was.
        StartSession.launch();
        assertEquals(first, StartSession.token());

        // Thirteen hours later (the token's time set back), the next start refreshes it.
        ApplicationLoader.getInstance().getPreferences().setAuthTokenTimestamp(System.currentTimeMillis() - 13 * 3600 * 1000L);
        // The timestamp was set back 13 × 3600 × 1000 = 46 800 000 ms. The launch still goes
        // straight to MotherActivity, and the refresh completes in the background, hence the wait
        // below.
        assertEquals(MotherActivity.class.getName(), StartSession.launch().getComponent().getClassName());
        StartSession.waitFor("the refreshed token", () -> !first.equals(StartSession.token()));
        // The server's store must have dropped the old session and must know the new token.
        assertNull(StartSession.server.store().session(first));
        assertNotNull(StartSession.server.store().session(StartSession.token()));
    }

    @Test
    public void aRootedDeviceGetsAccessDeniedAndNoScreen() {
        // Build.TAGS now reads test-keys. The splash shows the rooted-device dialog at create.
        ShadowBuild.setTags("test-keys");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.included_textview_dialog_message);
        assertEquals("This application is not supported on rooted devices", message.getText().toString());
        // After 6 s of looper time the splash has finished without starting any screen.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertNull(StartSession.next(splash));
    }

    @Test
    public void screenshotsAreBlockedUnlessAllowed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With default preferences the splash sets FLAG_SECURE. The mask yields FLAG_SECURE when
        // the bit is set and 0 when it is clear.
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(true);
        // A new splash is built so that it reads the changed preference when it is created.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Counts the rows of a provider table matching the selection. The projection is null, and the
     * cursor is closed before the count is returned.
     */
    static int rows(Uri table, String where, String... args) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(table, null, where, args, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    /** Nothing in this version writes UpgradeInfo; the preferences an earlier version left hold it, as put here. */
    @Test
    public void anUpgradeLeftByAnEarlierVersionRestartsTheLauncherOnceWithCachedDataCleared() throws Exception {
        LoginTest.loginWithOtp("E1001", "123456");
        // The login has filled the module table, so clearing it below can be seen.
        assertTrue(rows(ModuleContract.CONTENT_URI, null) > 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("Cache", 0).edit().putString("UpgradeInfo", "{\"Version\":\"3.4.0\"}").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Intent again = StartSession.next(splash);
        // With UpgradeInfo present, the splash starts itself again with FLAG_ACTIVITY_CLEAR_TASK,
        // and the module rows are gone.
        assertEquals(SplashActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals(0, rows(ModuleContract.CONTENT_URI, null));
        // The relaunched launcher goes on as usual, the user still logged in.
        assertEquals(MotherActivity.class.getName(), StartSession.launch(again).getComponent().getClassName());
    }

    /** Nothing in this version writes SplashBannerUrl either; put as an earlier version left it. */
    @Test
    public void aStoredSplashBannerShowsForFiveSeconds() {
        // The banner URL points at the server's /files path, so the image can be fetched.
        RuntimeEnvironment.getApplication().getSharedPreferences("Cache", 0).edit().putString("SplashBannerUrl", StartSession.server.url() + "/files/banner-1.png").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertEquals(android.view.View.VISIBLE, splash.findViewById(R.id.banner_image).getVisibility());
        // After 5 s of looper time the banner's frame is hidden.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(android.view.View.GONE, splash.findViewById(R.id.banner_framelayout).getVisibility());
    }

    @Test
    public void aPushedPostDeletedOnTheServerIsGoneAfterTheNextStart() throws Exception {
        LoginTest.loginWithOtp("E1001", "123456");
        // Builds a push shaped like a messaging event for module 101, post 5001. create followed
        // by startCommand(0, 1) delivers it to the service.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("ModuleID", "101").putExtra("BroadcastID", "5001")
                .putExtra("ModuleName", "Announcement").putExtra("Title", "Welcome");
        Robolectric.buildService(FCMNotificationService.class, push).create().startCommand(0, 1);
        StartSession.waitFor("the pushed post stored", () -> rows(BroadcastContract2.CONTENT_URI, "_broadcastid=?", "5001") == 1);
        // Marks post 5001 as deleted on the server. The restarted app's clean-up then removes the
        // stored row.
        StartSession.server.store().list("deletedBroadcasts").add(new JsonPrimitive(5001));
        try {
            ApplicationLoader.getInstance().onCreate(); // the app's process started again
            StartSession.waitFor("the clean-up", () -> rows(BroadcastContract2.CONTENT_URI, "_broadcastid=?", "5001") == 0);
        } finally {
            // Runs in finally so later tests on the shared server do not see the deletion.
            // remove(0) takes the first entry, which is the one added here when the list started
            // empty.
            StartSession.server.store().list("deletedBroadcasts").remove(0);
        }
    }

    @Test
    public void theNextStartReportsTheUserActiveAsTheServerAllows() throws Exception {
        LoginTest.loginWithOtp("E1001", "123456");
        ApplicationLoader.getInstance().onCreate(); // the app's process started again
        StartSession.waitFor("the active-user report", () -> StartSession.server.store().list("activeUserReports").size() > 0);
        JsonObject report = StartSession.server.store().list("activeUserReports").get(0).getAsJsonObject();
        // User name E1001 is reported as EmployeeID 1001, with IsActive 1.
        assertEquals("1001", report.get("EmployeeID").getAsString());
        assertEquals("1", report.get("IsActive").getAsString());
    }

    @Test
    public void everyScreenIsHiddenOnPauseAndShownOnResumeOnlyWhileScreenshotsAreAllowed() throws Exception {
        // Builds the login screen from the intent that a logged-out launch returns.
        ActivityController<ConfiguredLoginActivityNew> login = Robolectric.buildActivity(ConfiguredLoginActivityNew.class, StartSession.launch()).setup();
        int secure = WindowManager.LayoutParams.FLAG_SECURE;
        assertEquals(secure, login.get().getWindow().getAttributes().flags & secure);
        ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(true); // the profile's screenshot switch
        login.pause();
        // Pausing keeps FLAG_SECURE even though screenshots are now allowed.
        assertEquals(secure, login.get().getWindow().getAttributes().flags & secure);
        login.resume();
        // Resuming re-reads the preference and clears the flag.
        assertEquals(0, login.get().getWindow().getAttributes().flags & secure);
    }
}
