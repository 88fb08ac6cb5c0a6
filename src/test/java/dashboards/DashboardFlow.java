package dashboards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.ui.activity.MotherActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.AppSession;
import standin.StandInServer;
import unnamed.AppUtils;

/** The dashboard tests' path: the stand-in server, the seeded user's login with the login screen's own requests, home, a module. */
public final class DashboardFlow {
    private DashboardFlow() {
    }

    public static StandInServer server() throws java.io.IOException {
        return AppSession.start();
    }

    /** Stops the server once the app's requests in flight are done. */
    public static void stop(StandInServer server) {
        AppSession.stopWhenIdle(server);
    }

    /** Runs the main looper until the condition holds or 20 s pass. */
    public static boolean waitFor(BooleanSupplier done) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return AppSession.waitFor(done, 20000, 200, false, 50);
    }

    /** The next screen the activity starts, built and shown (null when none starts in time). */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0] == null ? null : AppSession.open(started[0]);
    }

    /** As ConfiguredLoginActivityNew.submitLogin (login key and OTP, flow 0), then its modules call and handleModuleResponse, which opens home. */
    public static MotherActivity home() throws Exception {
        AppSession.logIn();
        return (MotherActivity) next(AppSession.loadModules());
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
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + v.getMeasuredWidth(), v.getTop() + v.getMeasuredHeight());
        }
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
