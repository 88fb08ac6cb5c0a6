package p4;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.application.utils.ApplicationLoader;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.AppSession;
import standin.StandInServer;

/** P4 test helper: stand-in server, login through the app's own login request, waiting, screen text. */
public final class P4Flow {
    private P4Flow() {
    }

    /** Starts the stand-in and logs in the seeded user the way ConfiguredLoginActivityNew.submitLogin does (P1 not landed yet). */
    public static StandInServer startAndLogin() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        StandInServer server = AppSession.start();
        // A device online, with its storage mounted (course files download there).
        AppSession.online();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        AppSession.logIn();
        ApplicationLoader.getInstance().getPreferences().setStoredKey("E1001");
        return server;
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
