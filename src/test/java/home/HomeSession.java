package home;

import android.app.Activity;
import android.os.AsyncTask;
import android.content.Intent;

import com.application.ui.activity.MotherActivity;
import com.application.beans.EmployeeDetail;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import unnamed.ApiPostTask;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;

/**
 * Test helper of the home part: the stand-in server, the program's start (splash, then the
 * login screen's own requests: login key, OTP, modules) up to the home screen, and waiting.
 */
final class HomeSession {
    private HomeSession() {
    }

    /** The app's Application runs once per test here: Picasso's singleton, set in its onCreate, is cleared after each. */
    static void stop(StandInServer server) throws ReflectiveOperationException {
        server.stop();
        java.lang.reflect.Field f = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        f.setAccessible(true);
        f.set(null, null);
    }

    static StandInServer start() throws java.io.IOException {
        StandInServer server = StandInServer.start();
        System.setProperty("api.host", server.url());
        return server;
    }

    /** Waits, running the main looper, until the condition holds (or fails after ten seconds). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Robolectric.flushForegroundThreadScheduler();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity that the given one started next (waits for it), created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent i = Shadows.shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) started[0] = i;
            return started[0] != null;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /**
     * Logged in as the login screen's submitLogin does (its screen does not start here yet: the
     * launcher and login part mends it): the app's own login request for key E1001 and OTP 123456,
     * the employee details and token stored as on success, then home opened as openMainActivity does.
     */
    static MotherActivity loginToHome() throws Exception {
        // a device has an id; Robolectric's has none until set
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        JSONObject body = ApiRequestBuilder.buildRegistrationRequest("E1001", "123456");
        body.put("ScreenNo", 0);
        ApiPostTask post = new ApiPostTask(RuntimeEnvironment.getApplication(), false, "", body, "https://api.service.example/api/login/existing", 2, "HomeSession");
        String[][] reply = new String[1][];
        post.setResponseListener(r -> reply[0] = r);
        post.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
        waitFor(() -> reply[0] != null);
        JsonObject data = JsonParser.parseString(reply[0][0]).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        new EmployeeDetail(data).setUserDetailsAppPreferences();
        ApplicationLoader.getInstance().getPreferences().setAuthToken(reply[0][1]);
        ApplicationLoader.getInstance().getPreferences().setAuthTokenTimestamp(System.currentTimeMillis());
        // the module list as fetchModules asks for it, kept by the login screen's handleModuleResponse
        ApiRequestTask modules = new ApiRequestTask(RuntimeEnvironment.getApplication(), false, "", null, "https://api.service.example/api/v2/modules/1001", 0, "HomeSession");
        String[] list = new String[1];
        modules.setResponseListener(r -> list[0] = r);
        modules.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
        waitFor(() -> list[0] != null);
        Robolectric.buildActivity(ConfiguredLoginActivityNew.class).get().handleModuleResponse(list[0]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MotherActivity.class).putExtra("mPin", 0);
        return Robolectric.buildActivity(MotherActivity.class, intent).setup().get();
    }
}
