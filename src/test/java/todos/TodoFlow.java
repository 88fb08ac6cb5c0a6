package todos;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;

import feed.FeedFlow;
import standin.AppSession;

/** The todo tests' path: the feed tests' login and module opening (the seeded user, home, a module), then what a user taps. */
final class TodoFlow {
    private TodoFlow() {
    }

    /**
     * Logs the seeded user in, reaches home, opens the module's feed and, once its fetches are done (a later answer
     * sets the list anew and takes the row off the window), taps the post's row.
     */
    static Activity post(String moduleId, String broadcastId) {
        com.application.ui.activity.BroadcastRecyclerActivityTest feed = FeedFlow.feed(moduleId, 1);
        FeedFlow.waitFor(AppSession::settled);
        return FeedFlow.openPost(feed, broadcastId);
    }

    /** The views of a type the screen shows, in layout order. */
    static <V extends View> List<V> views(Activity a, Class<V> type) {
        List<V> out = new ArrayList<>();
        views(a.getWindow().getDecorView(), type, out);
        return out;
    }

    private static <V extends View> void views(View v, Class<V> type, List<V> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** Taps the shown view with exactly that text (or its nearest clickable parent). */
    static void tap(Activity a, String text) {
        for (TextView t : views(a, TextView.class)) {
            if (text.contentEquals(t.getText())) {
                View v = t;
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                AppSession.touch(v);
                return;
            }
        }
        throw new AssertionError("'" + text + "' not shown");
    }
}
