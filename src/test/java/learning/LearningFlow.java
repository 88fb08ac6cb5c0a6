package learning;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.application.ui.activity.MotherActivity;
import com.application.utils.ApplicationLoader;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.AppSession;
import standin.StandInServer;
import unnamed.AppUtils;

/** Learning test helper: stand-in server, login (the app's own login request, or the launcher's way to home), waiting, screen text. */
public final class LearningFlow {
    private LearningFlow() {
    }

    /** Starts the stand-in and logs in the seeded user the way ConfiguredLoginActivityNew.submitLogin does (written before the login screen's views worked). */
    public static StandInServer startAndLogin() throws Exception {
        StandInServer server = start();
        logIn();
        return server;
    }

    /** Starts the stand-in, on a device online with its storage mounted (course files download there); no one logged in yet. */
    public static StandInServer start() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        StandInServer server = AppSession.start();
        AppSession.online();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        return server;
    }

    /** The seeded user logged in with the login screen's own request code (standin.AppSession.logIn). */
    public static void logIn() throws Exception {
        AppSession.logIn();
        ApplicationLoader.getInstance().getPreferences().setStoredKey("E1001");
    }

    /** The program's start as a user takes it: the launcher, the login screen (E1001, OTP 123456), then home. */
    public static MotherActivity home() {
        return AppSession.loginToHome();
    }

    /** Home's tile of the module opens its screen, of this type; home, covered by it, stops. */
    public static <A extends Activity> A module(MotherActivity home, String moduleId, Class<A> type) {
        while (AppSession.started(home) != null) {
            // the screens home started before (none the module's)
        }
        AppUtils.openModule(home, AppUtils.getModuleConfig(moduleId));
        A screen = AppSession.next(home, type);
        AppSession.leaveHome(home);
        return screen;
    }

    /** After a test: the server stopped (standin.AppSession.stop) and api.host cleared. */
    public static void stop(StandInServer server) {
        AppSession.stop(server);
        System.clearProperty("api.host");
    }

    /** Runs the main looper until the condition holds (background HTTP), at most ~10 s, then once more. */
    public static void waitFor(BooleanSupplier condition) {
        AppSession.waitFor(condition, 10000, 0, true, 50);
        ShadowLooper.idleMainLooper();
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent);
        return c.setup().get();
    }

    /** All visible text of a view tree, joined with "|". */
    public static String text(View v) {
        return AppSession.text(v);
    }

    /** The shown TextView (button, radio) with this text, or null. */
    public static View find(View v, String text) {
        return AppSession.find(v, text);
    }

    public static String screen(Activity a) {
        return text(a.getWindow().getDecorView());
    }
}
