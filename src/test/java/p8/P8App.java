package p8;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.application.beans.ModuleConfig;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.ui.fragment.ModuleRecyclerViewFragment;
import com.application.utils.ApplicationLoader;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import standin.StandInServer;
import unnamed.ApiPostTask;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;

/** Test helper for part P8: the stand-in server, the app's own login request, home's module tile. */
final class P8App {
    private P8App() {
    }

    static StandInServer server() throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty("api.host", server.url());
        return server;
    }

    /** Polls the main looper until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            Robolectric.flushForegroundThreadScheduler();
            Thread.sleep(20);
        }
    }

    /**
     * Logs in as the seeded user E1001 (OTP flow 0) through the login screen's own request code
     * (ConfiguredLoginActivityNew.submitLogin and fetchModules: the same tasks, URLs and handlers),
     * on the screen attached but not created: its layout is part P1's and does not inflate yet.
     * Returns home (MotherActivity) started as the login screen starts it.
     */
    static MotherActivity login() throws Exception {
        ConfiguredLoginActivityNew login = Robolectric.buildActivity(ConfiguredLoginActivityNew.class).get();
        // A device has an ANDROID_ID (the login request sends a GUID made from it); Robolectric's has none.
        android.provider.Settings.Secure.putString(login.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "p8device");
        JSONObject body = ApiRequestBuilder.buildRegistrationRequest("E1001", "123456");
        body.put("ScreenNo", 0);
        ApiPostTask post = new ApiPostTask(login, false, "", body, "https://api.service.example/api/login/existing", 2, "p8");
        post.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
        String[][] reply = new String[1][];
        post.setResponseListener(response -> reply[0] = response);
        waitFor(() -> reply[0] != null);
        if (!AppUtils.isSuccessResponse(reply[0][0])) throw new AssertionError("login refused: " + reply[0][0]);
        Method handle = ConfiguredLoginActivityNew.class.getDeclaredMethod("handleLoginResponse", String.class, int.class);
        handle.setAccessible(true);
        handle.invoke(login, reply[0][0], 2);
        ApplicationLoader.getInstance().getPreferences().setAuthToken(reply[0][1]);
        ApplicationLoader.getInstance().getPreferences().setAuthTokenTimestamp(System.currentTimeMillis());
        ApplicationLoader.getInstance().getPreferences().setSessionExpired(false);
        String url = "https://api.service.example/api/v2/modules/" + ApplicationLoader.getInstance().getPreferences().getEmployeeId();
        ApiRequestTask modules = new ApiRequestTask(login, false, "", null, url, 0, "p8");
        modules.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
        modules.setResponseListener(login::handleModuleResponse);
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent home = Shadows.shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(MotherActivity.class, home).setup().get();
    }

    /** Opens a module as a tap on its home tile does (AppUtils.openModule) and starts the screen it names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(MotherActivity home, String moduleName) throws Exception {
        ModuleConfig config = null;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof ModuleRecyclerViewFragment && ((ModuleRecyclerViewFragment) f).moduleList != null) {
                for (ModuleConfig m : ((ModuleRecyclerViewFragment) f).moduleList) {
                    if (moduleName.equals(m.getmName())) config = m;
                }
            }
        }
        if (config == null) config = tile(home, moduleName);
        AppUtils.openModule(home, config);
        return (T) start(home);
    }

    /** The module's home tile as ModuleRecyclerViewFragment reads it from the module table. */
    private static ModuleConfig tile(Activity home, String moduleName) {
        try (android.database.Cursor c = home.getContentResolver().query(unnamed.ModuleContract.CONTENT_URI, null,
                "_module_name=?", new String[]{moduleName}, null)) {
            if (c == null || !c.moveToFirst()) throw new AssertionError("no home tile " + moduleName);
            ModuleConfig config = new ModuleConfig();
            config.setmModuleID(c.getString(c.getColumnIndex("_module_id")));
            config.setmClientName(c.getString(c.getColumnIndex("_module_client_name")));
            config.setmName(c.getString(c.getColumnIndex("_module_name")));
            config.setIsTagListEnabled(c.getString(c.getColumnIndex("_module_is_tag_list_enabled")));
            config.setIsFilterEnabled(c.getString(c.getColumnIndex("_module_is_filter_enabled")));
            config.setBroadcastTags(c.getString(c.getColumnIndex("_module_broadcast_tags")));
            config.setmGroupId(c.getString(c.getColumnIndex("_module_group_id")));
            config.setmGroupType(c.getString(c.getColumnIndex("_module_group_type")));
            String isGroup = c.getString(c.getColumnIndex("_module_is_group"));
            config.setGroup(isGroup.equalsIgnoreCase("true") || isGroup.equalsIgnoreCase("1"));
            return config;
        }
    }

    /** Every text the activity's window shows now, joined by newlines. */
    static String shown(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(android.view.View v, StringBuilder sb) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** The views of a type the activity's window shows, in layout order. */
    static <V extends android.view.View> java.util.List<V> views(Activity a, Class<V> type) {
        java.util.List<V> out = new java.util.ArrayList<>();
        views(a.getWindow().getDecorView(), type, out);
        return out;
    }

    private static <V extends android.view.View> void views(android.view.View v, Class<V> type, java.util.List<V> out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) views(g.getChildAt(i), type, out);
        }
    }

    /** The stored post of the stand-in server with that BroadcastID. */
    static com.google.gson.JsonObject post(StandInServer server, String id) {
        return server.store().find("posts", "BroadcastID", id);
    }

    /** Taps the view showing the text (or its nearest clickable parent), as a user would. */
    static void tap(Activity a, String text) {
        android.view.View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("not shown: " + text);
        while (!v.isClickable() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
    }

    private static android.view.View find(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Starts, as Android would, the activity the given one started last. */
    static Activity start(Activity from) throws Exception {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }
}
