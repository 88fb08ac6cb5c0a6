package p10;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.beans.EmployeeDetail;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;

/** The P10 tests' path: the stand-in server, the seeded user's login with the login screen's own requests, home, a module. */
public final class P10Flow {
    private P10Flow() {
    }

    public static StandInServer server() throws java.io.IOException {
        StandInServer server = StandInServer.start();
        System.setProperty("api.host", server.url());
        return server;
    }

    /** Stops the server once the app's requests in flight are done. */
    public static void stop(StandInServer server) {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        server.stop();
    }

    /** Runs the main looper until the condition holds or 20 s pass. */
    public static boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /** The next screen the activity starts, built and shown (null when none starts in time). */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (started[0] == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
            return Robolectric.buildActivity(c, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** As ConfiguredLoginActivityNew.submitLogin (login key and OTP, flow 0), then its modules call and handleModuleResponse, which opens home. */
    public static MotherActivity home() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "p10device");
        ConfiguredLoginActivityNew login = Robolectric.buildActivity(ConfiguredLoginActivityNew.class).get();
        JSONObject body = ApiRequestBuilder.buildRegistrationRequest("E1001", "123456");
        body.put("ScreenNo", 0);
        String[] reply = ApiClient.sendRequestForAuthToken(null, 2, "https://api.service.example/api/login/existing", body, "P10");
        JsonObject data = JsonParser.parseString(reply[0]).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        new EmployeeDetail(data).setUserDetailsAppPreferences();
        ApplicationLoader.getInstance().getPreferences().setAuthToken(reply[1]);
        ApplicationLoader.getInstance().getPreferences().setAuthTokenTimestamp(System.currentTimeMillis());
        ApplicationLoader.getInstance().getPreferences().setSessionExpired(false);
        String modules = ApiClient.sendRequestWithBody(0, "https://api.service.example/api/v2/modules/"
                + ApplicationLoader.getInstance().getPreferences().getEmployeeId(), "{}", "P10", "", "", "", false);
        login.handleModuleResponse(modules);
        return (MotherActivity) next(login);
    }

    /** Home opens the module as its module grid does. */
    public static Activity open(String moduleId) throws Exception {
        MotherActivity home = home();
        AppUtils.openModule(home, AppUtils.getModuleConfig(moduleId));
        return next(home);
    }

    /** The visible texts under the view, laid out on a phone-sized screen. */
    public static List<String> texts(View v, List<String> out) {
        if (v.getParent() == null || v.getRootView() == v || v instanceof androidx.recyclerview.widget.RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, 1920);
        }
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
