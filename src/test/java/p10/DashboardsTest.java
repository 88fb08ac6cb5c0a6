package p10;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;
import standin.TestKeyStore;

/** 10.2 to 10.7: each dashboard, opened from home after the login, shows the seeded figures. */
@RunWith(RobolectricTestRunner.class)
public class DashboardsTest {
    private StandInServer server;

    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @Before
    public void up() throws Exception {
        server = P10Flow.server();
    }

    @After
    public void down() {
        P10Flow.stop(server);
    }

    /** Opens the module from home and waits until its screen shows every one of the texts. */
    private static Activity shows(String moduleId, String screen, String... texts) throws Exception {
        Activity a = P10Flow.open(moduleId);
        assertTrue(String.valueOf(a), a != null && a.getClass().getSimpleName().equals(screen));
        List<String> shown = new ArrayList<>();
        boolean all = P10Flow.waitFor(() -> {
            shown.clear();
            P10Flow.texts(a.getWindow().getDecorView(), shown);
            for (String t : texts) if (!shown.contains(t)) return false;
            return true;
        });
        assertTrue(shown.toString(), all);
        return a;
    }

    @Test
    public void contentDashboardShowsSummary() throws Exception {
        shows("127", "ContentDashboardActivity", "Assigned", "4", "Completed", "3");
    }

    @Test
    public void managerDashboardShowsModuleTabsAndFilters() throws Exception {
        shows("135", "ManagerDashboardActivity", "Announcements", "Courses", "Officer", "North");
    }

    @Test
    public void userDashboardShowsStatistics() throws Exception {
        shows("132", "UserDashboardActivityKT", "Courses");
    }

    @Test
    public void readUnreadDashboardListsModules() throws Exception {
        shows("121", "ReadUnreadRecyclerActivity", "Announcements", "Courses");
    }

    @Test
    public void salesPerformanceShowsTable() throws Exception {
        shows("133", "SalesPerformanceNew", "Deposits", "Target", "100");
    }

    @Test
    public void performanceListShows() throws Exception {
        shows("134", "SalesPerformanceActivity");
    }
}
