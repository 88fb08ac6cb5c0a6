package p5;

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
import unnamed.AppUtils;

/** Test helper of the onboarding part: the program's start (splash, login key, OTP) to home, onboarding opened from home. */
final class P5Session {
    private P5Session() {
    }

    static StandInServer start() throws java.io.IOException {
        StandInServer server = StandInServer.start();
        System.setProperty("api.host", server.url());
        return server;
    }

    /** Picasso's singleton, set in the Application's onCreate, is cleared after each test. */
    static void stop(StandInServer server) throws ReflectiveOperationException {
        server.stop();
        java.lang.reflect.Field f = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        f.setAccessible(true);
        f.set(null, null);
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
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

    /** The next screen the given one started, or null. */
    static Intent started(Activity from) {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        return i != null ? i : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The activity the given one started next (waits for it), created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = started(from);
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            return found[0] != null;
        });
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, found[0]).setup();
        last = c;
        return c.get();
    }

    private static org.robolectric.android.controller.ActivityController<?> last;

    /** Splash, the login screen's first flow, key E1001 and OTP 123456, then home (as home.HomeSession does). */
    static MotherActivity loginToHome() {
        // the device's network has internet (the course screen asks its capabilities)
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities nc = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(nc).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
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
        MotherActivity home = next(login, MotherActivity.class);
        homeController = last;
        return home;
    }

    private static org.robolectric.android.controller.ActivityController<?> homeController;

    /** Home opens the onboarding module (139) as its module row does. */
    static <T extends Activity> T openOnboarding(MotherActivity home, Class<T> type) {
        while (started(home) != null) ;
        AppUtils.openModule(home, AppUtils.getModuleConfig("139"));
        T page = next(home, type);
        // Covered by onboarding, home stops; Robolectric still lays its window out, and its banner
        // images (file URIs) can't be decoded here, so its window is taken away.
        homeController.pause().stop();
        home.getWindowManager().removeViewImmediate(home.getWindow().getDecorView());
        return page;
    }

    /** Binds one item of a list as the list does and returns its view. */
    @SuppressWarnings("unchecked")
    static View item(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }
}
