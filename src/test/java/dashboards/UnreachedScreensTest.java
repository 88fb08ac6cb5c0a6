package dashboards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.MgrDashData;
import com.application.beans.MgtDashUserList;
import com.application.ui.activity.ManagerDashboardUserListActivity;
import com.application.ui.activity.SampleRecyclerActivity;
import com.application.ui.activity.UserListActivity;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import in.dortevex.core.R;
import standin.AppSession;
import standin.StandInServer;
import standin.TestKeyStore;

/** The dashboards' screens that no code starts, started as Android starts them: the sample list, the user lists. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {
    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @Test
    public void sampleListShowsItsTwelveRows() {
        SampleRecyclerActivity a = Robolectric.buildActivity(SampleRecyclerActivity.class).setup().get();
        assertEquals(12, a.recyclerView.getAdapter().getItemCount());
        List<String> shown = DashboardFlow.texts(a.recyclerView, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Hello") && shown.contains("Hiiii"));
        // on the phone's screen its views stand apart, and its back arrow closes it
        AppSession.apart(a.getWindow().getDecorView());
        AppSession.touch(a.backButton);
        assertTrue(a.isFinishing());
    }

    @Test
    public void userListShowsTheUsersItIsGiven() {
        MgtDashUserList user = new MgtDashUserList();
        user.dataSetter(JsonParser.parseString("{\"EmployeeID\": \"1003\", \"EmployeeName\": \"Neha Singh\"}").getAsJsonObject());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putParcelableArrayListExtra("TagID", new ArrayList<>(List.of(user)));
        UserListActivity a = Robolectric.buildActivity(UserListActivity.class, i).setup().get();
        assertTrue(DashboardFlow.texts(a.recyclerView, new ArrayList<>()).contains("Neha Singh"));
        // its back arrow, touched where it shows, closes it
        AppSession.touch(a.backButton);
        assertTrue(a.isFinishing());
    }

    /** The older manager's list of who read a post, given the post as the newer stats screen gives it, after the login. */
    @Test
    public void managerUserListShowsWhoReadThePost() throws Exception {
        StandInServer server = DashboardFlow.server();
        try {
            DashboardFlow.home();
            MgrDashData post = new MgrDashData();
            post.dataSetter(JsonParser.parseString("{\"BroadcastID\": \"5001\", \"ModuleID\": \"101\", \"ModuleName\": \"Announcement\", \"Title\": \"Welcome to the new app\"}").getAsJsonObject());
            Intent i = new Intent(RuntimeEnvironment.getApplication(), ManagerDashboardUserListActivity.class).putExtra("object", post);
            ManagerDashboardUserListActivity a = Robolectric.buildActivity(ManagerDashboardUserListActivity.class, i).setup().get();
            assertTrue(DashboardFlow.waitFor(() -> DashboardFlow.texts(a.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("Welcome to the new app", "Ravi Kumar"))));
            // the Pending tab, touched where it shows, lists who has not read it; the bell on her row reminds her
            AppSession.tap(a.findViewById(R.id.tab_layout2), "Pending");
            RecyclerView users = a.findViewById(R.id.recycler_view);
            assertTrue(DashboardFlow.waitFor(() -> AppSession.row(users, "Neha Singh") != null));
            AppSession.touch(AppSession.row(users, "Neha Singh").findViewById(R.id.iv_user_remind));
            assertTrue(DashboardFlow.waitFor(() -> server.store().list("reminders").size() == 1));
            assertEquals("[1003]", server.store().list("reminders").get(0).getAsJsonObject().get("EmployeeIDs").toString());
        } finally {
            DashboardFlow.stop(server);
        }
    }
}
