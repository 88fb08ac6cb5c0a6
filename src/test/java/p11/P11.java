package p11;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.SplashActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Test helpers of part P11: the stand-in server, the launcher, the seeded user's login (as P1's tests do it) and home. */
final class P11 {
    static StandInServer server;

    private P11() {
    }

    static StandInServer server() throws Exception {
        if (server == null) server = StandInServer.start();
        System.setProperty("api.host", server.url());
        return server;
    }

    static void stop() {
        server.stop();
        server = null;
        System.clearProperty("api.host");
    }

    /** Runs the main looper until the condition holds (the app's HTTP runs on background threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + "; calls: " + server.store().requests);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static Intent next(Activity from) {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        return i != null ? i : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent waitForNext(Activity from) {
        Intent[] found = new Intent[1];
        waitFor("the next screen", () -> (found[0] = next(from)) != null);
        return found[0];
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The launcher, the login screen, the seeded user's employee code and OTP, then home. */
    static MotherActivity home() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2c9a1e7b3d4c61");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        launch.setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        ConfiguredLoginActivityNew login = open(waitForNext(splash));
        waitFor("the flow picker", () -> login.loginFlowList.getAdapter() != null);
        androidx.recyclerview.widget.RecyclerView list = login.loginFlowList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flow_button).performClick();
        login.inputField.setText("E1001");
        login.termsCheckBox.setChecked(true);
        login.submitButton.performClick();
        waitFor("the OTP screen", () -> login.loginState == 1);
        for (int i = 0; i < 6; i++) login.otpBoxes[i].setText("123456".substring(i, i + 1));
        login.submitButton.performClick();
        return open(waitForNext(login));
    }

    /** All shown text of a view tree, joined with "|". */
    static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Lays a list out as on screen, so its rows exist. */
    static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }
}
