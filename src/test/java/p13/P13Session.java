package p13;

import android.os.AsyncTask;
import android.provider.Settings;

import com.application.beans.EmployeeDetail;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.ApiPostTask;
import unnamed.ApiRequestTask;
import unnamed.ApiRequestBuilder;

/** P13 tests' start: the stand-in server up and the seeded user logged in with the login screen's own request. */
public final class P13Session {
    private P13Session() {
    }

    public static StandInServer start() throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty("api.host", server.url());
        // As ConfiguredLoginActivityNew.submitLogin: login key and OTP of flow 0, then handleLoginResponse(…, 2).
        // A device has an Android id; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "p13device");
        JSONObject body = ApiRequestBuilder.buildRegistrationRequest("E1001", "123456");
        body.put("ScreenNo", 0);
        ApiPostTask post = new ApiPostTask(RuntimeEnvironment.getApplication(), false, "", body, "https://api.service.example/api/login/existing", 2, "P13");
        String[][] reply = new String[1][];
        post.setResponseListener(r -> reply[0] = r);
        post.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
        waitFor(() -> reply[0] != null);
        JsonObject object = JsonParser.parseString(reply[0][0]).getAsJsonObject();
        if (!object.has("data")) throw new IllegalStateException("login: " + reply[0][0]);
        new EmployeeDetail(object.getAsJsonArray("data").get(0).getAsJsonObject()).setUserDetailsAppPreferences();
        ApplicationLoader.getInstance().getPreferences().setAuthToken(reply[0][1]);
        ApplicationLoader.getInstance().getPreferences().setAuthTokenTimestamp(System.currentTimeMillis());
        ApplicationLoader.getInstance().getPreferences().setSessionExpired(false);
        // As its login: the logged-in flag set and the login key kept.
        ApplicationLoader.getInstance().getPreferences().setLoggedIn(true);
        ApplicationLoader.getInstance().getPreferences().setStoredKey("E1001");
        // As its fetchModules: the module list, handled by the login screen.
        ApiRequestTask modules = new ApiRequestTask(RuntimeEnvironment.getApplication(), false, "", null,
                "https://api.service.example/api/v2/modules/" + ApplicationLoader.getInstance().getPreferences().getEmployeeId(), 0, "P13");
        String[] list = new String[1];
        modules.setResponseListener(r -> list[0] = r);
        modules.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
        waitFor(() -> list[0] != null);
        Robolectric.buildActivity(ConfiguredLoginActivityNew.class).get().handleModuleResponse(list[0]);
        // The module list is written to the preferences on a thread of its own.
        waitFor(() -> ApplicationLoader.getInstance().getPreferences().getModuleConfig() != null);
        return server;
    }

    /** Stops the server once the app's requests in flight are done, so none fails into the next test. */
    public static void stop(StandInServer server) {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        server.stop();
    }

    /** Runs the main looper (its clock 200 ms a step) until the condition holds (30 s at most). */
    public static boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return done.getAsBoolean();
    }
}
