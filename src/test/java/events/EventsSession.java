package events;

import com.application.utils.ApplicationLoader;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import standin.AppSession;
import standin.StandInServer;

/**
 * Test helpers of the events tests: waiting for the app's background calls, and the logged-in state. The login screen of this
 * branch did not get through its own views when this was written (its layout came with the login tests), so the seeded user logs in at the stand-in server
 * and the app keeps the token as its login code does.
 */
final class EventsSession {
    private EventsSession() {
    }

    static void waitFor(BooleanSupplier condition) {
        waitFor(condition, () -> "");
    }

    /** As waitFor, saying what was there when it timed out. */
    static void waitFor(BooleanSupplier condition, java.util.function.Supplier<String> shown) {
        if (!AppSession.waitFor(condition, 60000, 50, false, 20)) throw new AssertionError("timed out: " + shown.get());
    }

    /** The seeded user E1001 logged in with OTP 123456; the token goes where the app's login keeps it. */
    static void signIn(StandInServer server) throws Exception {
        String body = "{\"EmployeeUsername\":\"E1001\",\"EmployeeOTP\":\"123456\",\"EmployeePassword\":\"\",\"ScreenNo\":0}";
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + "/api/login/existing"))
                .method("PUT", HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
        ApplicationLoader.getInstance().getPreferences().setAccessToken(r.headers().firstValue("authorization-token").orElseThrow());
        ApplicationLoader.getInstance().getPreferences().setUserId("E1001");
    }

    /** The program's start (standin.AppSession.loginToHome: the launcher, the login screen's first flow, key E1001, OTP 123456, then home), on a device online. */
    static com.application.ui.activity.MotherActivity home() {
        if (System.getProperty("test.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        AppSession.online();
        return AppSession.loginToHome();
    }

    /** A screen nothing in the program starts, started after the login as Android starts a declared activity, with the extras its code reads. */
    static <T extends android.app.Activity> T start(Class<T> screen, String... extras) throws Exception {
        home();
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return open(intent);
    }

    /** Waits until the screen shows the given text; returns all it shows. */
    static String shows(android.app.Activity screen, String expected) {
        waitFor(() -> text(screen).contains(expected), () -> text(screen));
        return text(screen);
    }

    /** Opens the module as home's module tile does (AppUtils.openModule) and returns the screen it starts. */
    static <T extends android.app.Activity> T module(com.application.ui.activity.MotherActivity home, String moduleId) throws Exception {
        unnamed.AppUtils.openModule(home, unnamed.AppUtils.getModuleConfig(moduleId));
        return open(next(home));
    }

    /** The next screen the given one starts, or else one started through the application context (waits for it). */
    static android.content.Intent next(android.app.Activity from) {
        android.content.Intent[] found = new android.content.Intent[1];
        waitFor(() -> (found[0] = AppSession.started(from)) != null);
        return found[0];
    }

    static <T extends android.app.Activity> T open(android.content.Intent intent) {
        return AppSession.open(intent);
    }

    static void layout(android.view.View v) {
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 2000);
    }

    /** All text shown under a view, joined with "|". */
    static String text(android.view.View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != android.view.View.VISIBLE) return "";
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(text(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static String text(android.app.Activity a) {
        layout(a.getWindow().getDecorView());
        return text(a.getWindow().getDecorView());
    }

    /** A module's feed (BroadcastRecyclerActivityTest) from home: taps the post's row as a user does and returns the screen it opens. */
    static <T extends android.app.Activity> T openPost(String moduleId, String broadcastId) throws Exception {
        com.application.ui.activity.BroadcastRecyclerActivityTest feed = module(home(), moduleId);
        int[] at = {-1};
        // found once the feed's loads are done (a later page or a scroll's load-more rebinds its rows, so another post could lie under the finger)
        waitFor(() -> {
            if (feed.broadcastAdapter == null || !AppSession.settled()) return false;
            at[0] = -1;
            for (int i = 0; i < feed.broadcastAdapter.filteredBroadcasts.size(); i++) {
                if (broadcastId.equals(feed.broadcastAdapter.filteredBroadcasts.get(i).getBroadcastID())) at[0] = i;
            }
            if (at[0] >= 0 && feed.recyclerView.findViewHolderForAdapterPosition(at[0]) == null) feed.recyclerView.scrollToPosition(at[0]);
            return at[0] >= 0 && feed.recyclerView.findViewHolderForAdapterPosition(at[0]) != null;
        });
        Object row = feed.recyclerView.findViewHolderForAdapterPosition(at[0]);
        for (String tapped : new String[]{"rootLayout", "containerFrame"}) {
            try {
                AppSession.touch(((android.view.View) row.getClass().getField(tapped).get(row)));
                break;
            } catch (ReflectiveOperationException e) {
                // not this row's
            }
        }
        return open(next(feed));
    }
}
