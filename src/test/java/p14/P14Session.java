package p14;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Settings;

import com.application.beans.EmployeeDetail;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.renvavo.ui.activity.MotherActivityTab;
import com.renvavo.ui.activity.MotherActivity_;
import com.renvavo.ui.activity.RenvaVoLaunchActivity;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.ApiPostTask;
import unnamed.ApiRequestTask;
import unnamed.ApiRequestBuilder;

/** P14 tests' start: the stand-in server up and the seeded user logged in with the login screen's own request. */
public final class P14Session {
    private P14Session() {
    }

    public static StandInServer start() throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty("api.host", server.url());
        // As ConfiguredLoginActivityNew.submitLogin: login key and OTP of flow 0, then handleLoginResponse(…, 2).
        // A device has an Android id; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "p14device");
        JSONObject body = ApiRequestBuilder.buildRegistrationRequest("E1001", "123456");
        body.put("ScreenNo", 0);
        ApiPostTask post = new ApiPostTask(RuntimeEnvironment.getApplication(), false, "", body, "https://api.service.example/api/login/existing", 2, "P14");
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
        // Nothing in the login path sets the logged-in flag yet (P1's part): set as its login would.
        ApplicationLoader.getInstance().getPreferences().setLoggedIn(true);
        // As its fetchModules: the module list, handled by the login screen.
        ApiRequestTask modules = new ApiRequestTask(RuntimeEnvironment.getApplication(), false, "", null,
                "https://api.service.example/api/v2/modules/" + ApplicationLoader.getInstance().getPreferences().getEmployeeId(), 0, "P14");
        String[] list = new String[1];
        modules.setResponseListener(r -> list[0] = r);
        modules.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
        waitFor(() -> list[0] != null);
        Robolectric.buildActivity(ConfiguredLoginActivityNew.class).get().handleModuleResponse(list[0]);
        // The module list is written to the preferences on a thread of its own.
        waitFor(() -> ApplicationLoader.getInstance().getPreferences().getModuleConfig() != null);
        return server;
    }

    /** As nothing starts it: the attendance entry verifies the stored mobile number and opens the punch screen. */
    public static Activity launch() {
        // The app-wide queue of started screens: what the login started before is not the entry's doing.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        ActivityController<RenvaVoLaunchActivity> c = Robolectric.buildActivity(RenvaVoLaunchActivity.class).setup();
        ShadowActivity shadow = Shadows.shadowOf(c.get());
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        if (next == null) return null;
        Class<? extends Activity> screen = next.getComponent().getClassName().endsWith("Tab") ? MotherActivityTab.class : MotherActivity_.class;
        ActivityController<? extends Activity> punch = Robolectric.buildActivity(screen, next).setup();
        // Its version check may switch manager mode and recreate the screen: the one shown after it.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        return punch.get();
    }

    /** Starts a screen as Android would and lets its first load finish. */
    public static <T extends Activity> T open(Class<T> screen) {
        T a = Robolectric.buildActivity(screen).setup().get();
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        waitFor(() -> true);
        return a;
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
