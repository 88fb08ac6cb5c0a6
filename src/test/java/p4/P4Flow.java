package p4;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.ApiPostTask;
import unnamed.ApiRequestBuilder;
import com.application.beans.EmployeeDetail;

/** P4 test helper: stand-in server, login through the app's own login request, waiting, screen text. */
public final class P4Flow {
    private P4Flow() {
    }

    /** Starts the stand-in and logs in the seeded user the way ConfiguredLoginActivityNew.submitLogin does (P1 not landed yet). */
    public static StandInServer startAndLogin() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        StandInServer server = StandInServer.start();
        System.setProperty("api.host", server.url());
        // A device online has a network with internet (Robolectric's default network has no capabilities).
        android.net.ConnectivityManager cm = ApplicationLoader.getAppContext().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities nc = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(nc).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        // A device with its storage mounted (course files download there).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // A device has an ANDROID_ID; Robolectric's is unset, and the request builder hashes it.
        android.provider.Settings.Secure.putString(ApplicationLoader.getAppContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "p4device");
        JSONObject body = ApiRequestBuilder.buildRegistrationRequest("E1001", "123456");
        body.put("ScreenNo", 0);
        String[][] out = new String[1][];
        ApiPostTask post = new ApiPostTask(ApplicationLoader.getAppContext(), false, "", body,
                "https://api.service.example/api/login/existing", 2, "P4Flow");
        post.setResponseListener(r -> out[0] = r);
        post.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        waitFor(() -> out[0] != null);
        JsonObject reply = JsonParser.parseString(out[0][0]).getAsJsonObject();
        if (!reply.has("data") || !reply.get("data").isJsonArray()) throw new AssertionError("login: " + out[0][0]);
        new EmployeeDetail(reply.getAsJsonArray("data").get(0).getAsJsonObject()).setUserDetailsAppPreferences();
        ApplicationLoader.getInstance().getPreferences().setAuthToken(out[0][1]);
        ApplicationLoader.getInstance().getPreferences().setAuthTokenTimestamp(System.currentTimeMillis());
        ApplicationLoader.getInstance().getPreferences().setSessionExpired(false);
        ApplicationLoader.getInstance().getPreferences().setStoredKey("E1001");
        ApplicationLoader.getInstance().getPreferences().setLoggedIn(true);
        return server;
    }

    /** Runs the main looper until the condition holds (background HTTP), at most ~10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Robolectric.flushForegroundThreadScheduler();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent);
        return c.setup().get();
    }

    /** All visible text of a view tree, joined with "|". */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The shown TextView (button, radio) with this text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static String screen(Activity a) {
        return text(a.getWindow().getDecorView());
    }
}
