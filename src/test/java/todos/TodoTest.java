package todos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.activity.TodoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import feed.FeedFlow;
import standin.AppSession;

/** The Todo module's feed from home, a todo's detail, its tasks ticked and submitted. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TodoTest extends AppSession.Case {
    /**
     * Every task ticked, the to-do submitted; back on the feed (it resumes and reloads its stored rows) its row says
     * Submitted, and the to-do opened again offers no Submit; the feed opened again from home (the to-do and its
     * statistics taken from the server) still says Submitted.
     */
    @Test
    public void aTodoWithEveryTaskTickedIsSubmitted() {
        com.application.ui.activity.MotherActivity home = FeedFlow.home();
        unnamed.AppUtils.openModule(home, unnamed.AppUtils.getModuleConfig("110"));
        BroadcastRecyclerActivityTest feed = AppSession.next(home, BroadcastRecyclerActivityTest.class);
        org.robolectric.android.controller.ActivityController<? extends Activity> list = AppSession.last;
        FeedFlow.waitFor(() -> feed.broadcastAdapter != null && feed.broadcastAdapter.filteredBroadcasts.size() >= 1);
        Activity detail = open(feed);
        assertTrue(detail instanceof TodoDetailActivity);
        assertTrue(FeedFlow.shows(detail, "Count stock"));
        for (CheckBox task : TodoFlow.views(detail, CheckBox.class)) AppSession.touch(task);
        TodoFlow.tap(detail, "Submit");
        assertTrue(FeedFlow.waitFor(() -> "1".equals(AppSession.action(server, "5101", "1009"))));
        assertTrue(FeedFlow.waitFor(detail::isFinishing));
        list.pause().stop().restart().start().resume();
        assertTrue(FeedFlow.waitFor(() -> AppSession.text(FeedFlow.row(feed, "5101").itemView).contains("Submitted")));
        Activity again = open(feed);
        assertTrue(FeedFlow.shows(again, "Count stock"));
        assertTrue(AppSession.text(again.getWindow().getDecorView()), AppSession.find(again.getWindow().getDecorView(), "Submit") == null);
        again.finish();
        feed.finish();
        BroadcastRecyclerActivityTest fresh = (BroadcastRecyclerActivityTest) FeedFlow.openModule(home, "110");
        FeedFlow.waitFor(() -> fresh.broadcastAdapter != null && fresh.broadcastAdapter.filteredBroadcasts.size() >= 1 && AppSession.requestsDone());
        assertTrue(AppSession.text(FeedFlow.row(fresh, "5101").itemView), AppSession.text(FeedFlow.row(fresh, "5101").itemView).contains("Submitted"));
    }

    /** The to-do's row tapped where its title shows; the screen it opens. */
    private static Activity open(BroadcastRecyclerActivityTest feed) {
        AppSession.tap(FeedFlow.row(feed, "5101").itemView, "Complete store audit");
        return FeedFlow.next(feed);
    }

    @Test
    public void aTodoWithATaskLeftUntickedIsNotSubmitted() {
        Activity detail = TodoFlow.post("110", "5101");
        AppSession.touch(TodoFlow.views(detail, CheckBox.class).get(0));
        TodoFlow.tap(detail, "Submit");
        assertEquals("Please complete all tasks before submitting", ShadowToast.getTextOfLatestToast());
        assertNull(AppSession.action(server, "5101", "1009"));
    }
}
