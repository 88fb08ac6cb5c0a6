package search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.ui.activity.MotherActivity;

import java.util.function.BooleanSupplier;

import standin.AppSession;
import standin.StandInServer;
import unnamed.AppUtils;

/** Test helpers of the search tests: the stand-in server, the launcher, the seeded user's login (as the login tests do it) and home. */
final class SearchSession {
    static StandInServer server;

    private SearchSession() {
    }

    static StandInServer server() throws Exception {
        if (server == null) server = AppSession.start();
        System.setProperty("api.host", server.url());
        return server;
    }

    static void stop() {
        AppSession.stop(server);
        server = null;
        System.clearProperty("api.host");
    }

    /** Runs the main looper until the condition holds (the app's HTTP runs on background threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        if (!AppSession.waitFor(condition, 15000, 50, false, 20)) throw new AssertionError("timed out waiting for " + what + "; calls: " + server.store().requests);
    }

    static Intent waitForNext(Activity from) {
        Intent[] found = new Intent[1];
        waitFor("the next screen", () -> (found[0] = AppSession.started(from)) != null);
        return found[0];
    }

    static <T extends Activity> T open(Intent intent) {
        return AppSession.open(intent);
    }

    /** The launcher, the login screen, the seeded user's employee code and OTP, then home (standin.AppSession.loginToHome). */
    static MotherActivity home() {
        return AppSession.loginToHome();
    }

    /** Home opens the knowledge bank (118) as its module row does; its screen once its first tag shows. */
    static Activity knowledgeBank(MotherActivity home) {
        AppUtils.openModule(home, AppUtils.getModuleConfig("118"));
        Activity bank = open(waitForNext(home));
        waitFor("the knowledge bank", () -> text(bank.getWindow().getDecorView()).contains("Operations"));
        return bank;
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
