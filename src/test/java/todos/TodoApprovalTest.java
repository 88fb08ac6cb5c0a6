package todos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.todomanagerflow.TodoManagerAdapter;
import com.application.ui.activity.todomanagerflow.TodoManagerDetailActivity;
import com.application.ui.activity.todomanagerflow.TodoManagerRecyclerActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import feed.FeedFlow;
import standin.AppSession;

/** The manager's todo approval list from home and its detail's approve and reject; a decided to-do leaves the list. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TodoApprovalTest extends AppSession.Case {
    private MotherActivity home;

    /** The list opened from home's tile, once it shows the posts the server served. */
    private TodoManagerRecyclerActivity list() {
        if (home == null) home = FeedFlow.home();
        Activity screen = FeedFlow.openModule(home, "116");
        assertTrue(String.valueOf(screen), screen instanceof TodoManagerRecyclerActivity);
        TodoManagerRecyclerActivity list = (TodoManagerRecyclerActivity) screen;
        assertTrue(FeedFlow.waitFor(() -> list.adapter != null && list.adapter.getItemCount() > 0 && AppSession.requestsDone()));
        return list;
    }

    private Activity detail() {
        TodoManagerRecyclerActivity list = list();
        int row = -1;
        for (int i = 0; i < list.todos.size(); i++) if ("5102".equals(list.todos.get(i).getBroadcastID())) row = i;
        assertTrue(list.todos.size() + " todos", row >= 0);
        list.recyclerView.scrollToPosition(row);
        final int at = row;
        assertTrue(FeedFlow.waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(at) != null));
        TodoManagerAdapter.TodoViewHolder todo = (TodoManagerAdapter.TodoViewHolder) list.recyclerView.findViewHolderForAdapterPosition(at);
        AppSession.tap(todo.itemView, todo.titleView.getText().toString());
        Activity detail = FeedFlow.next(list);
        assertTrue(String.valueOf(detail), detail instanceof TodoManagerDetailActivity);
        return detail;
    }

    /**
     * The manager approves the submitted to-do; the employee's Todo feed, opened from home again (it shows the posts it
     * keeps, and the statistics it then takes from the server show when it is next opened), reads "Approved" on it and
     * "Rejected" on another to-do the manager rejected.
     */
    @Test
    public void theManagerApprovesASubmittedTodo() {
        // the submitted to-do as the employee's Todo module serves it: the employee's feed shows it submitted
        JsonObject todo = server.store().find("posts", "BroadcastID", "5102").deepCopy();
        todo.addProperty("ModuleID", "110");
        todo.addProperty("Type", "todo");
        server.store().add("posts", todo);
        home = FeedFlow.home();
        assertTrue(row(feed(), "5102").contains("|Submitted|"));
        Activity detail = detail();
        assertTrue(FeedFlow.shows(detail, "Check shelves"));
        assertTrue(FeedFlow.shows(detail, "Asha Rao"));
        TodoFlow.tap(detail, "Approve");
        assertTrue(FeedFlow.waitFor(() -> "2".equals(AppSession.action(server, "5102", "1015")) && detail.isFinishing()));
        server.store().add("actions", JsonParser.parseString("{EmployeeID: '1001', ModuleID: '116', BroadcastID: '5101', ActionID: '1015', ActionValue: '3'}").getAsJsonObject());
        // the list opened again (it empties its table and takes the posts from the server) no longer holds the decided to-do
        TodoManagerRecyclerActivity again = list();
        for (int i = 0; i < again.todos.size(); i++) assertFalse("5102 listed as pending", "5102".equals(again.todos.get(i).getBroadcastID()));
        // this opening takes the statistics from the server in the background once its rows show; the user leaves it once
        // they are stored: the request served, then no request in flight (requestsDone alone may hold before the task starts)
        feed();
        assertTrue(FeedFlow.waitFor(() -> server.store().requests.contains("POST /api/statistics/bulk/fetch") && AppSession.requestsDone()));
        BroadcastRecyclerActivityTest feed = feed();
        assertTrue(row(feed, "5102"), row(feed, "5102").contains("|Approved|"));
        assertTrue(row(feed, "5101"), row(feed, "5101").contains("|Rejected|"));
    }

    /** The employee's Todo feed opened from home's tile, once it shows the posts and the app's requests are done. */
    private BroadcastRecyclerActivityTest feed() {
        BroadcastRecyclerActivityTest feed = (BroadcastRecyclerActivityTest) FeedFlow.openModule(home, "110");
        assertTrue(FeedFlow.waitFor(() -> feed.broadcastAdapter != null && feed.broadcastAdapter.filteredBroadcasts.size() >= 3 && AppSession.requestsDone()));
        return feed;
    }

    /** What the feed's row of the to-do shows, laid out on the screen. */
    private static String row(BroadcastRecyclerActivityTest feed, String broadcastId) {
        View row = FeedFlow.row(feed, broadcastId).itemView;
        AppSession.layOut(row.getRootView());
        return "|" + AppSession.text(row);
    }

    @Test
    public void aRejectionWithoutAReasonIsNotSent() {
        Activity detail = detail();
        TodoFlow.tap(detail, "Reject");
        assertEquals("Kindly provide a reason", ShadowToast.getTextOfLatestToast());
        assertNull(AppSession.action(server, "5102", "1015"));
    }
}
