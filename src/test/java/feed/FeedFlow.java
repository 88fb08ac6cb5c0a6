package feed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import com.application.ui.activity.MotherActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.BroadcastRecyclerActivityTest;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import standin.AppSession;
import unnamed.AppUtils;

/** The feed tests' path: the launcher with the seeded user's login key and OTP, login, home, a module. */
public final class FeedFlow {
    private FeedFlow() {
    }

    /** Runs the main looper (and its delayed posts) until the condition holds or 20 s pass. */
    public static boolean waitFor(BooleanSupplier done) {
        return waitFor(done, 20000);
    }

    /** Runs the main looper until the condition holds or the time passes. */
    public static boolean waitFor(BooleanSupplier done, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return AppSession.waitFor(done, millis, 200, false, 50);
    }

    /** The next screen the activity starts, built and shown (null when none starts in time). */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        // Intents for another app (no component: a chooser, a view of a file) are passed over.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null);
        return started[0] == null ? null : AppSession.open(started[0]);
    }

    /**
     * Logs the seeded user in with the login screen's own request code (standin.AppSession.logIn, loadModules:
     * its submitLogin's request and reply, its modules call handed to its handleModuleResponse, which opens home)
     * and reaches home.
     */
    public static MotherActivity home() {
        try {
            AppSession.logIn();
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        Activity screen = next(AppSession.loadModules());
        return screen instanceof MotherActivity ? (MotherActivity) screen : null;
    }

    /** Home opens a module as its module grid does. */
    public static Activity openModule(MotherActivity home, String moduleId) {
        AppUtils.openModule(home, AppUtils.getModuleConfig(moduleId));
        return next(home);
    }

    /** The feed of the module, opened from home after the login, once its list shows. */
    public static BroadcastRecyclerActivityTest feed(String moduleId, int atLeast) {
        BroadcastRecyclerActivityTest feed = (BroadcastRecyclerActivityTest) openModule(home(), moduleId);
        waitFor(() -> feed.broadcastAdapter != null && feed.broadcastAdapter.filteredBroadcasts.size() >= atLeast);
        return feed;
    }

    /** The feed's row of the post, laid out. */
    public static RecyclerView.ViewHolder row(BroadcastRecyclerActivityTest feed, String broadcastId) {
        int position = -1;
        for (int i = 0; i < feed.broadcastAdapter.filteredBroadcasts.size(); i++) {
            if (broadcastId.equals(feed.broadcastAdapter.filteredBroadcasts.get(i).getBroadcastID())) position = i;
        }
        if (position < 0) throw new AssertionError("post " + broadcastId + " not in the feed");
        feed.recyclerView.scrollToPosition(position);
        final int at = position;
        waitFor(() -> feed.recyclerView.findViewHolderForAdapterPosition(at) != null);
        return feed.recyclerView.findViewHolderForAdapterPosition(at);
    }

    /** Taps the feed's row of the post (its rootLayout, as a user does) and returns the screen it opens. */
    public static Activity openPost(BroadcastRecyclerActivityTest feed, String broadcastId) {
        RecyclerView.ViewHolder holder = row(feed, broadcastId);
        // The row's tappable view: rootLayout on the file rows, containerFrame on the tile rows,
        // the status chip on a live stream's row.
        for (String tapped : new String[]{"rootLayout", "containerFrame", "txtStatus"}) {
            try {
                View v = (View) holder.getClass().getField(tapped).get(holder);
                if (v != null && v.isShown() && v.hasOnClickListeners()) {
                    AppSession.touch(v);
                    break;
                }
            } catch (ReflectiveOperationException e) {
                // not this row's
            }
        }
        return next(feed);
    }

    /** Taps the text (a list's row, a button) and returns the screen it opens. */
    public static Activity tap(Activity screen, String text) {
        click(screen, text);
        return next(screen);
    }

    /** Taps the text where it shows on the screen, as a finger does (AppSession.tap), once it shows. */
    public static void click(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        if (!waitFor(() -> AppSession.text(root).contains(text))) throw new AssertionError("nothing shows " + text + ": " + AppSession.text(root));
        AppSession.tap(root, text);
    }

    /** Whether some text view of the screen shows the text, once the screen has loaded. */
    public static boolean shows(Activity screen, String text) {
        return waitFor(() -> find(screen.getWindow().getDecorView(), text));
    }

    private static boolean find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A column of the post's row among the stored posts (tbl_broadcast, BroadcastContract2), or null when no row has it. */
    public static String stored(String broadcastId, String column) {
        android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(unnamed.BroadcastContract2.CONTENT_URI,
                null, "_broadcastid=?", new String[]{broadcastId}, "_id DESC");
        String value = c != null && c.moveToFirst() ? c.getString(c.getColumnIndex(column)) : null;
        if (c != null) c.close();
        return value;
    }
}
