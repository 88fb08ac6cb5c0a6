package attendance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;
import com.renvavo.R;
import com.renvavo.ui.activity.MotherActivityTab;
import com.renvavo.ui.activity.MotherActivity_;
import com.renvavo.ui.activity.RenvaVoLaunchActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.AppSession;
import standin.StandInServer;

/** The attendance tests' start: the stand-in server up and the seeded user logged in with the login screen's own request. */
public final class AttendanceSession {
    private AttendanceSession() {
    }

    public static StandInServer start() throws Exception {
        StandInServer server = AppSession.start();
        // As ConfiguredLoginActivityNew.submitLogin (login key and OTP of flow 0), then its fetchModules.
        AppSession.logIn();
        AppSession.loadModules();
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
        // Its version check may switch manager mode and recreate the screen: the one shown after it, its loads done.
        waitFor(AppSession::requestsDone);
        waitFor(() -> true);
        waitFor(AppSession::requestsDone);
        waitFor(() -> true);
        return punch.get();
    }

    /** Starts a screen as Android would and lets its first load finish. */
    public static <T extends Activity> T open(Class<T> screen) {
        T a = Robolectric.buildActivity(screen).setup().get();
        waitFor(AppSession::requestsDone);
        waitFor(() -> true);
        return a;
    }

    /**
     * From the punch screen as the user goes: the menu button touched, the drawer open, its entry touched where it
     * reads; the screen the entry starts, started as Android starts it, its first load done.
     */
    public static <T extends Activity> T drawer(Activity punch, String entry, Class<T> screen) {
        touch(punch.findViewById(R.id.menu_icon));
        DrawerLayout drawer = punch.findViewById(R.id.drawer_layout);
        // The drawer slides as the window's frames are drawn, which Robolectric does not draw: drawn here, a frame a step.
        View window = punch.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        if (!waitFor(() -> {
            window.draw(frame);
            return drawer.isDrawerOpen(Gravity.RIGHT);
        })) throw new AssertionError("the menu opens no drawer");
        apart(punch.getWindow().getDecorView());
        tap(punch.findViewById(R.id.drawer_container), entry);
        T next = AppSession.next(punch, screen);
        waitFor(AppSession::requestsDone);
        waitFor(() -> true);
        return next;
    }

    /** A finger's tap on the words (AppSession.tap), once the user has scrolled them into sight. */
    public static void tap(View in, String text) {
        View words = showing(in, text);
        if (words != null) inSight(words);
        AppSession.tap(in, text);
    }

    /**
     * A finger's touch on a control without words: down, then up, at its centre, dispatched to its window (a
     * dialog's or popup's own), once scrolled into sight; then the looper runs. A view with no size, off its window
     * or under another does not get it.
     */
    public static void touch(View v) {
        inSight(v);
        AppSession.touch(v);
    }

    /** As the user scrolls to a view: its window laid out, a passing message (snackbar) over it gone, the scrolling parents brought to show it. */
    private static void inSight(View v) {
        for (int i = 0; i < 50 && (!v.isAttachedToWindow() || v.getWidth() == 0); i++) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        waitFor(() -> !message(v.getRootView()));
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        ShadowLooper.idleMainLooper();
    }

    private static boolean message(View v) {
        if (v instanceof Snackbar.SnackbarLayout) return v.isShown();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (message(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    private static View showing(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = showing(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** In the window as it is laid out, no two shown views (those with an id, and words) lie on one another, unless one holds the other. */
    public static void apart(View window) {
        AppSession.apart(window);
    }

    /** Stops the server once the app's requests in flight are done, so none fails into the next test. */
    public static void stop(StandInServer server) {
        AppSession.stopWhenIdle(server);
    }

    /** Runs the main looper (its clock 200 ms a step) until the condition holds (30 s at most). */
    public static boolean waitFor(BooleanSupplier done) {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return AppSession.waitFor(done, 30000, 200, false, 20);
    }
}
