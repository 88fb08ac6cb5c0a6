package p12;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.beans.EmployeeDetail;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.ApiPostTask;
import unnamed.ApiRequestBuilder;

/** P12 test helper: stand-in server, login through the app's own login request, waiting, screen text. */
final class P12Flow {
    private P12Flow() {
    }

    /** Starts the stand-in and logs in the seeded user with the login request ConfiguredLoginActivityNew.submitLogin sends. */
    static StandInServer startAndLogin() throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty("api.host", server.url());
        // A device online (Robolectric's default network has no capabilities) with an ANDROID_ID.
        android.net.ConnectivityManager cm = ApplicationLoader.getAppContext().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities nc = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(nc).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        android.provider.Settings.Secure.putString(ApplicationLoader.getAppContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "p12device");
        JSONObject body = ApiRequestBuilder.buildRegistrationRequest("E1001", "123456");
        body.put("ScreenNo", 0);
        String[][] out = new String[1][];
        ApiPostTask post = new ApiPostTask(ApplicationLoader.getAppContext(), false, "", body,
                "https://api.service.example/api/login/existing", 2, "P12Flow");
        post.setResponseListener(r -> out[0] = r);
        post.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        waitFor(() -> out[0] != null);
        JsonObject reply = JsonParser.parseString(out[0][0]).getAsJsonObject();
        if (!reply.has("data") || !reply.get("data").isJsonArray()) throw new AssertionError("login: " + out[0][0]);
        new EmployeeDetail(reply.getAsJsonArray("data").get(0).getAsJsonObject()).setUserDetailsAppPreferences();
        ApplicationLoader.getInstance().getPreferences().setAuthToken(out[0][1]);
        ApplicationLoader.getInstance().getPreferences().setAuthTokenTimestamp(System.currentTimeMillis());
        ApplicationLoader.getInstance().getPreferences().setSessionExpired(false);
        return server;
    }

    /** Runs the main looper until the condition holds (background HTTP), at most ~10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Robolectric.flushForegroundThreadScheduler();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** All shown text of a view tree, joined with "|". */
    static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The shown TextView with this text, or null. */
    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** What work-runtime's startup initializer does on a device (the manifests are not merged here). */
    static void startWorkManager() {
        // A new application per test: a WorkManager left by an earlier test class is let go first.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        androidx.work.WorkManager.initialize(ApplicationLoader.getAppContext(), new androidx.work.Configuration.Builder()
                .setDefaultProcessName(android.app.Application.getProcessName()).build());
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
