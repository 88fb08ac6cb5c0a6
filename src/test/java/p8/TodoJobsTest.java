package p8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.application.ui.activity.MotherActivity;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import in.dortevex.core.R;
import standin.StandInServer;
import standin.TestKeyStore;

/** Part P8 from the program's start: log in, open the todo modules from home, do the jobs on seeded data. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TodoJobsTest {
    private StandInServer server;

    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @Before
    public void up() throws Exception {
        server = P8App.server();
    }

    @After
    public void down() {
        server.stop();
    }

    private Activity openTodo(String module, String title) throws Exception {
        MotherActivity home = P8App.login();
        Activity feed = P8App.open(home, module);
        P8App.waitFor(() -> P8App.shown(feed).contains(title));
        P8App.tap(feed, title);
        return P8App.start(feed);
    }

    private boolean accepted(String broadcastId) {
        return action(broadcastId, "1009") != null;
    }

    /** The statistics action the server stored for the post, or null. */
    private String action(String broadcastId, String actionId) {
        for (JsonElement e : server.store().list("actions")) {
            if (broadcastId.equals(e.getAsJsonObject().get("BroadcastID").getAsString())
                    && actionId.equals(e.getAsJsonObject().get("ActionID").getAsString())) {
                JsonElement v = e.getAsJsonObject().get("ActionValue");
                return v == null ? "" : v.getAsString();
            }
        }
        return null;
    }

    /** 8.1: the Todo feed lists the seeded todos; its detail, every task ticked, submits the Accept action. */
    @Test
    public void todoFeedOpensATodoThatSubmitsOnceEveryTaskIsTicked() throws Exception {
        Activity detail = openTodo("Todo", "Complete store audit");
        assertTrue(P8App.shown(detail).contains("Count stock"));
        for (CheckBox task : P8App.views(detail, CheckBox.class)) task.performClick();
        P8App.tap(detail, "Submit");
        P8App.waitFor(() -> accepted("5101"));
    }

    /** 8.1 rule: a todo with a task left unticked is not submitted. */
    @Test
    public void aTodoWithAnUntickedTaskIsNotSubmitted() throws Exception {
        Activity detail = openTodo("Todo", "Complete store audit");
        P8App.views(detail, CheckBox.class).get(0).performClick();
        P8App.tap(detail, "Submit");
        assertEquals("Please complete all tasks before submitting", ShadowToast.getTextOfLatestToast());
        assertTrue(!accepted("5101"));
    }

    /** 8.2: a custom todo is created and assigned to a reportee picked in the user list; the server stores it. */
    @Test
    public void aCustomTodoIsCreatedForTheSelectedReportees() throws Exception {
        Activity form = P8App.open(P8App.login(), "CustomTodo");
        P8App.waitFor(() -> {
            form.findViewById(R.id.linearSelectUser).performClick();
            return org.robolectric.Shadows.shadowOf(form).peekNextStartedActivity() != null;
        });
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(form).getNextStartedActivity();
        Activity picker = org.robolectric.Robolectric.buildActivity(
                com.application.ui.activity.SelectUserListActivity.class, pick).setup().get();
        P8App.tap(picker, "Select All");
        picker.onBackPressed();
        org.robolectric.Shadows.shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        ((EditText) form.findViewById(R.id.editTextSubject)).setText("Stock count");
        ((EditText) form.findViewById(R.id.editTextDescription)).setText("Count the stock by Friday");
        form.findViewById(R.id.buttonCreateNewToDo).performClick();
        P8App.waitFor(() -> server.store().find("posts", "Title", "Stock count") != null);
        assertTrue(server.store().find("posts", "Title", "Stock count").get("Employees").getAsJsonArray().size() > 0);
    }

    /** 8.3: the assignee opens a task of My Tasks, writes a remark and submits it; the server stores it. */
    @Test
    public void anAssignedTaskIsSubmittedWithItsRemark() throws Exception {
        Activity detail = openTodo("CustomTodoEmployee", "Daily checklist");
        ((EditText) detail.findViewById(R.id.replyEditText)).setText("All items checked");
        detail.findViewById(R.id.submitButton).performClick();
        P8App.waitFor(() -> "1".equals(P8App.post(server, "5023").get("IsApproved").getAsString()));
        assertEquals("All items checked", P8App.post(server, "5023").get("ReporteeRemark").getAsString());
    }

    /** 8.4: the approver approves a submitted task with a remark; the server stores the decision. */
    @Test
    public void theApproverApprovesATask() throws Exception {
        Activity detail = openTodo("CustomTodoApproval", "Checklist approval");
        ((EditText) detail.findViewById(R.id.etAddDescription)).setText("Well done");
        detail.findViewById(R.id.btnApprove).performClick();
        P8App.waitFor(() -> P8App.post(server, "5024").has("ApproverRemark"));
        assertEquals("2", P8App.post(server, "5024").get("IsApproved").getAsString());
    }

    /** 8.4 rule: a rejection needs a reason; without one nothing is sent. */
    @Test
    public void aRejectionWithoutAReasonIsNotSent() throws Exception {
        Activity detail = openTodo("CustomTodoApproval", "Checklist approval");
        detail.findViewById(R.id.btnReject).performClick();
        P8App.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertNull(P8App.post(server, "5024").get("IsApproved"));
    }

    /** 8.5: the manager's approval list shows the submitted todo; its detail approves it. */
    @Test
    public void theManagerApprovesASubmittedTodoFromTheApprovalList() throws Exception {
        Activity detail = openTodo("TodoApproval", "Complete store audit");
        assertTrue(P8App.shown(detail).contains("Check shelves"));
        P8App.tap(detail, "Approve");
        P8App.waitFor(() -> "2".equals(action("5102", "1015")));
    }
}
