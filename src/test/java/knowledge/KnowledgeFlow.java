package knowledge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import feed.FeedFlow;
import standin.AppSession;

/** The knowledge tests' path: the feed tests' login and module opening (the seeded user, home, a module), then taps on what a screen shows. */
public final class KnowledgeFlow {
    private KnowledgeFlow() {
    }

    /**
     * Logs the seeded user in, reaches home and opens the module as its grid does. Home, covered,
     * gives up its window: Robolectric would lay it out still, and its banner images (file URIs)
     * can't be decoded here.
     */
    public static Activity module(String moduleId) {
        com.application.ui.activity.MotherActivity home = FeedFlow.home();
        Activity module = FeedFlow.openModule(home, moduleId);
        AppSession.leaveHome(home);
        return module;
    }

    /** Taps the row showing the text (the nearest clickable view holding it) and returns the screen it opens. */
    public static Activity tap(Activity screen, String text) {
        click(screen, text);
        return FeedFlow.next(screen);
    }

    /** Taps the row showing the text (the nearest clickable view holding it), staying on the screen. */
    public static void click(Activity screen, String text) {
        View[] found = new View[1];
        FeedFlow.waitFor(() -> (found[0] = find(screen.getWindow().getDecorView(), text)) != null || scroll(screen.getWindow().getDecorView()));
        if (found[0] == null) throw new AssertionError("'" + text + "' not shown");
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        AppSession.touch(v);
    }

    /** Scrolls the screen's lists down a little, as a user looking for a row does (never done: false). */
    private static boolean scroll(View v) {
        if (v instanceof RecyclerView) ((RecyclerView) v).scrollBy(0, 200);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
