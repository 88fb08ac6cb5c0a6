package home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.SplashActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;

import java.util.function.BooleanSupplier;

import in.dortevex.core.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Test helper of the home part: the stand-in server, the program's start (splash, then the
 * login screen: login key, OTP) up to the home screen, and waiting.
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

    /** A device online: its network has internet (Robolectric's default network has no capabilities). */
    static void online() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities nc = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(nc).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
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

    /** The controller of the screen next() started last, to pause and resume it as Android does. */
    static org.robolectric.android.controller.ActivityController<? extends Activity> last;

    /** The activity that the given one started next (waits for it), created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent i = Shadows.shadowOf(from).getNextStartedActivity();
            if (i == null) i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) started[0] = i;
            return started[0] != null;
        });
        last = Robolectric.buildActivity(type, started[0]).setup();
        return type.cast(last.get());
    }

    /**
     * The program's start as a user takes it: the launcher (SplashActivity) opens the login screen,
     * the first flow is picked, key E1001 and OTP 123456 are typed and submitted, and the home
     * screen the login opens is started as Android starts it.
     */
    static MotherActivity loginToHome() throws Exception {
        // a device has an id; Robolectric's has none until set
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
        ConfiguredLoginActivityNew login = next(splash, ConfiguredLoginActivityNew.class);
        waitFor(() -> login.loginFlowList.getAdapter() != null);
        RecyclerView flows = login.loginFlowList;
        flows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        flows.layout(0, 0, 1000, 2000);
        flows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flow_button).performClick();
        login.inputField.setText("E1001");
        login.termsCheckBox.setChecked(true);
        login.submitButton.performClick();
        waitFor(() -> login.loginState == 1);
        for (int i = 0; i < 6; i++) login.otpBoxes[i].setText("123456".substring(i, i + 1));
        login.submitButton.performClick();
        return next(login, MotherActivity.class);
    }
}
