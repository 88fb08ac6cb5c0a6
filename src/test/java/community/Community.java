package community;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.ui.view.LoadingDots;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.AppSession;
import standin.StandInServer;
import unnamed.AppUtils;

/** Test helper for the community tests: logs in through the login screen's own request code and opens a module as home does. */
final class Community {
    static final String FORUM = "138", GRIEVANCE = "124";

    private Community() {
    }

    /** Logs in as E1001 with OTP 123456 (flow 0) against the stand-in server and returns home, the screen the login opens. */
    static MotherActivity logIn(StandInServer server) throws Exception {
        System.setProperty("api.host", server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
        // The login screen's views were not all there when this was written (its layout came with the login tests): the
        // screen is made without onCreate and its own submitLogin request runs with the loading dots it shows.
        ConfiguredLoginActivityNew login = Robolectric.buildActivity(ConfiguredLoginActivityNew.class).get();
        login.loadingDots = new LoadingDots(login);
        Settings.Secure.putString(login.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ConfiguredLoginActivityNew.autoLoginKey = "E1001";
        ConfiguredLoginActivityNew.secretKey = "123456";
        login.screenNo = 0;
        Method submit = ConfiguredLoginActivityNew.class.getDeclaredMethod("submitLogin");
        submit.setAccessible(true);
        submit.invoke(login);
        Intent home = await(() -> shadowOf(login).getNextStartedActivity());
        if (home == null) throw new AssertionError("login did not open home");
        return Robolectric.buildActivity(MotherActivity.class, home).setup().get();
    }

    /** Opens the module as home's module list does (AppUtils.openModule) and returns its screen. */
    static <A extends Activity> A open(MotherActivity home, String moduleId, Class<A> screen) {
        AppUtils.openModule(home, AppUtils.getModuleConfig(moduleId));
        Intent intent = shadowOf(home).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) throw new AssertionError("home opens " + intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the value is there (not null, not false), for up to 10 s (a false value waits it out). */
    @SuppressWarnings("unchecked")
    static <T> T await(Supplier<T> value) {
        Object[] v = new Object[1];
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        if (AppSession.waitFor(() -> (v[0] = value.get()) != null && !Boolean.FALSE.equals(v[0]), 10000, 50, false, 50)) return (T) v[0];
        return value.get();
    }

    /** Whether a text view under the root shows text containing the given words. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Whether a row of the list shows the text, the list scrolled to that row (AppSession.row). */
    static boolean listShows(RecyclerView list, String text) {
        return AppSession.row(list, text) != null;
    }

    /** The grid of a sheet's items under the root. */
    static GridView grid(View root) {
        if (root instanceof GridView) return (GridView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                GridView g = grid(((ViewGroup) root).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    /**
     * Taps the grid's item at the position where it shows (a sheet's grid, once its dialog is laid out), the grid first
     * scrolled to it as a user swipes a list to an item it shows only in part (the sheet's last rows on a phone).
     */
    static void tapItem(GridView grid, int position) {
        await(() -> grid.getChildCount() > 0);
        grid.setSelection(position);
        View item = await(() -> grid.getChildAt(position - grid.getFirstVisiblePosition()));
        if (item == null) throw new AssertionError("no item " + position + " shows among " + grid.getChildCount());
        AppSession.touch(item);
    }

    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }
}
