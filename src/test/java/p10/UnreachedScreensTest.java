package p10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

import standin.StandInServer;
import standin.TestKeyStore;

/** The part's screens that no code starts, started as Android starts them: the sample list, the user lists. */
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
        List<String> shown = P10Flow.texts(a.recyclerView, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Hello") && shown.contains("Hiiii"));
    }

    @Test
    public void userListShowsTheUsersItIsGiven() {
        MgtDashUserList user = new MgtDashUserList();
        user.dataSetter(JsonParser.parseString("{\"EmployeeID\": \"1003\", \"EmployeeName\": \"Neha Singh\"}").getAsJsonObject());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putParcelableArrayListExtra("TagID", new ArrayList<>(List.of(user)));
        UserListActivity a = Robolectric.buildActivity(UserListActivity.class, i).setup().get();
        assertTrue(P10Flow.texts(a.recyclerView, new ArrayList<>()).contains("Neha Singh"));
    }

    /** The older manager's list of who read a post, given the post as the newer stats screen gives it, after the login. */
    @Test
    public void managerUserListShowsWhoReadThePost() throws Exception {
        StandInServer server = P10Flow.server();
        try {
            P10Flow.home();
            MgrDashData post = new MgrDashData();
            post.dataSetter(JsonParser.parseString("{\"BroadcastID\": \"5001\", \"ModuleID\": \"101\", \"ModuleName\": \"Announcement\", \"Title\": \"Welcome to the new app\"}").getAsJsonObject());
            Intent i = new Intent(RuntimeEnvironment.getApplication(), ManagerDashboardUserListActivity.class).putExtra("object", post);
            ManagerDashboardUserListActivity a = Robolectric.buildActivity(ManagerDashboardUserListActivity.class, i).setup().get();
            assertTrue(P10Flow.waitFor(() -> P10Flow.texts(a.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("Welcome to the new app", "Ravi Kumar"))));
        } finally {
            P10Flow.stop(server);
        }
    }
}
