package p14;

import android.app.Activity;
import android.content.Intent;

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

/** P14 tests' start: the stand-in server up and the seeded user logged in with the login screen's own request. */
public final class P14Session {
    private P14Session() {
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
        // Its version check may switch manager mode and recreate the screen: the one shown after it.
        waitFor(AppSession::requestsDone);
        return punch.get();
    }

    /** Starts a screen as Android would and lets its first load finish. */
    public static <T extends Activity> T open(Class<T> screen) {
        T a = Robolectric.buildActivity(screen).setup().get();
        waitFor(AppSession::requestsDone);
        waitFor(() -> true);
        return a;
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
