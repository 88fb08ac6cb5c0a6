package start;

import android.app.Activity;
import android.content.Intent;

import com.application.ui.activity.SplashActivity;
import com.application.utils.ApplicationLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.AppSession;
import standin.StandInServer;

/** Test helpers of the start and login tests: the stand-in server, waiting for the app's background calls, the launcher and the login as a user does it. */
final class StartSession {
    static StandInServer server;

    private StartSession() {
    }

    static StandInServer server() throws Exception {
        if (server == null) server = AppSession.start();
        System.setProperty("api.host", server.url());
        if (System.getProperty("test.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        return server;
    }

    static void stop() {
        AppSession.stop(server);
        server = null;
        System.clearProperty("api.host");
    }

    /** Runs the main looper (its clock too) until the condition holds (the app's HTTP runs on background threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        if (!AppSession.waitFor(condition, 15000, 50, false, 20)) {
            throw new AssertionError("timed out waiting for " + what + "; calls: " + (server == null ? "" : server.store().requests)
                    + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** The next activity started by this one or through the application context (null when none). */
    static Intent next(Activity from) {
        return AppSession.started(from);
    }

    static Intent waitForNext(Activity from) {
        Intent[] found = new Intent[1];
        // A start of this same screen (left in the app's queue by an earlier step) is passed over.
        waitFor("the next screen", () -> (found[0] = next(from)) != null
                && (from == null || !from.getClass().getName().equals(found[0].getComponent().getClassName())));
        return found[0];
    }

    /** Starts an activity as Android does for this intent (create, start, resume, visible). */
    static <T extends Activity> T open(Intent intent) {
        return AppSession.open(intent);
    }

    /** The launcher started by Android with this intent; returns the screen it opens after the splash delay. */
    static Intent launch(Intent intent) {
        // The device's own id, which every Android device has and Robolectric leaves unset.
        AppSession.deviceId();
        intent.setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        return waitForNext(splash);
    }

    static Intent launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    static String token() {
        return ApplicationLoader.getInstance().getPreferences().getAccessToken();
    }
}
