package profile;

import android.view.View;
import android.view.ViewGroup;

import com.application.utils.ApplicationLoader;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.AppSession;
import standin.StandInServer;

/** Profile test helper: stand-in server, login through the app's own login request, waiting, screen text. */
public final class ProfileFlow {
    private ProfileFlow() {
    }

    /** Starts the stand-in and logs in the seeded user with the login request ConfiguredLoginActivityNew.submitLogin sends. */
    static StandInServer startAndLogin() throws Exception {
        StandInServer server = AppSession.start();
        // A device online with its storage mounted.
        AppSession.online();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        AppSession.logIn();
        return server;
    }

    /** After a test: the server stopped (standin.AppSession.stop) and api.host cleared. */
    static void stop(StandInServer server) {
        AppSession.stop(server);
        System.clearProperty("api.host");
    }

    /** Runs the main looper until the condition holds (background HTTP), at most ~10 s. */
    static void waitFor(BooleanSupplier condition) {
        AppSession.waitFor(condition, 10000, 0, true, 50);
        ShadowLooper.idleMainLooper();
    }

    /** All shown text of a view tree, joined with "|". */
    static String text(View v) {
        return AppSession.text(v);
    }

    /** The shown TextView with this text, or null. */
    static View find(View v, String text) {
        return AppSession.find(v, text);
    }

    /** The device loses its network. */
    static void offline() {
        android.net.ConnectivityManager cm = ApplicationLoader.getAppContext().getSystemService(android.net.ConnectivityManager.class);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
    }

    /** The first GridView of a view tree (the photo dialog's items), or null. */
    static android.widget.GridView grid(View v) {
        if (v instanceof android.widget.GridView) return (android.widget.GridView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.GridView g = grid(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    /** A small JPEG in the app's cache, as a gallery would hand back. */
    static java.io.File jpeg(String name) throws java.io.IOException {
        java.io.File f = new java.io.File(ApplicationLoader.getAppContext().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** The view after a layout pass at a phone's size (a list lays out its rows only then). */
    static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2400);
        return v;
    }
}
