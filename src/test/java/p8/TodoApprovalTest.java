package p8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.todomanagerflow.TodoManagerAdapter;
import com.application.ui.activity.todomanagerflow.TodoManagerDetailActivity;
import com.application.ui.activity.todomanagerflow.TodoManagerRecyclerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import p3.P3Flow;
import standin.AppSession;

/** Job 8.5: the manager's todo approval list from home and its detail's approve and reject; a decided to-do leaves the list. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TodoApprovalTest extends AppSession.Case {
    private MotherActivity home;

    /** The list opened from home's tile, once it shows the posts the server served. */
    private TodoManagerRecyclerActivity list() {
        if (home == null) home = P3Flow.home();
        Activity screen = P3Flow.openModule(home, "116");
        assertTrue(String.valueOf(screen), screen instanceof TodoManagerRecyclerActivity);
        TodoManagerRecyclerActivity list = (TodoManagerRecyclerActivity) screen;
        assertTrue(P3Flow.waitFor(() -> list.adapter != null && list.adapter.getItemCount() > 0 && AppSession.requestsDone()));
        return list;
    }

    private Activity detail() {
        TodoManagerRecyclerActivity list = list();
        int row = -1;
        for (int i = 0; i < list.todos.size(); i++) if ("5102".equals(list.todos.get(i).getBroadcastID())) row = i;
        assertTrue(list.todos.size() + " todos", row >= 0);
        list.recyclerView.scrollToPosition(row);
        final int at = row;
        assertTrue(P3Flow.waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(at) != null));
        TodoManagerAdapter.TodoViewHolder todo = (TodoManagerAdapter.TodoViewHolder) list.recyclerView.findViewHolderForAdapterPosition(at);
        AppSession.tap(todo.itemView, todo.titleView.getText().toString());
        Activity detail = P3Flow.next(list);
        assertTrue(String.valueOf(detail), detail instanceof TodoManagerDetailActivity);
        return detail;
    }

    @Test
    public void theManagerApprovesASubmittedTodo() {
        Activity detail = detail();
        assertTrue(P3Flow.shows(detail, "Check shelves"));
        assertTrue(P3Flow.shows(detail, "Asha Rao"));
        P8Flow.tap(detail, "Approve");
        assertTrue(P3Flow.waitFor(() -> "2".equals(AppSession.action(server, "5102", "1015")) && detail.isFinishing()));
        // the list opened again (it empties its table and takes the posts from the server) no longer holds the decided to-do
        TodoManagerRecyclerActivity again = list();
        for (int i = 0; i < again.todos.size(); i++) assertFalse("5102 listed as pending", "5102".equals(again.todos.get(i).getBroadcastID()));
    }

    @Test
    public void aRejectionWithoutAReasonIsNotSent() {
        Activity detail = detail();
        P8Flow.tap(detail, "Reject");
        assertEquals("Kindly provide a reason", ShadowToast.getTextOfLatestToast());
        assertNull(AppSession.action(server, "5102", "1015"));
    }
}
