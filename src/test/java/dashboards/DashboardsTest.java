package dashboards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.kotlin.activity.ManagerDashboard.ManagerDashboardStatsKT;
import com.application.ui.kotlin.activity.ManagerDashboard.ManagerDashboardUserListKT;
import com.application.ui.kotlin.activity.jbsalesperformance.SalesPointerGridNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import in.dortevex.core.R;

import standin.AppSession;

/** Each dashboard, opened from home after the login, shows the seeded figures. */
@RunWith(RobolectricTestRunner.class)
public class DashboardsTest extends AppSession.Case {
    public DashboardsTest() {
        super(DashboardFlow::server, DashboardFlow::stop);
    }

    /** Opens the module from home and waits until its screen shows every one of the texts. */
    private static Activity shows(String moduleId, String screen, String... texts) throws Exception {
        Activity a = DashboardFlow.open(moduleId);
        assertTrue(String.valueOf(a), a != null && a.getClass().getSimpleName().equals(screen));
        List<String> shown = new ArrayList<>();
        boolean all = DashboardFlow.waitFor(() -> {
            shown.clear();
            DashboardFlow.texts(a.getWindow().getDecorView(), shown);
            for (String t : texts) if (!shown.contains(t)) return false;
            return true;
        });
        assertTrue(shown.toString(), all);
        return a;
    }

    @Test
    public void contentDashboardShowsSummary() throws Exception {
        Activity a = shows("127", "ContentDashboardActivity", "Assigned", "4", "Completed", "3");
        // each title stands over its own count on screen: Assigned over 4, Completed over 3
        AppSession.layOut(a.getWindow().getDecorView());
        View card = a.findViewById(R.id.linear_data);
        over(AppSession.find(card, "Assigned"), AppSession.find(card, "4"));
        over(AppSession.find(card, "Completed"), AppSession.find(card, "3"));
        // the summary's section list (the first page's) shows its section on screen
        assertTrue(AppSession.rowsShown(a.findViewById(R.id.recyclerView)));
    }

    @Test
    public void managerDashboardShowsModuleTabsAndFilters() throws Exception {
        // the server lists the modules out of their priority order: the tabs follow the priority; the user manages the country
        com.google.gson.JsonObject config = server.store().object("modulesMeta").getAsJsonObject("ManagerDashboard");
        com.google.gson.JsonArray modules = config.getAsJsonArray("Modules");
        modules.add(modules.remove(0));
        config.addProperty("IsCountryManager", "1");
        Activity a = shows("135", "ManagerDashboardActivity", "Announcements", "Courses", "Officer", "North", "Welcome to the new app", "Quarterly results");
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals("Announcements", String.valueOf(tabs.getTabAt(0).getText()));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(AppSession.rowsShown(list));
        // the second tab, touched where it shows, lists the Courses' posts
        AppSession.tap(tabs, "Courses");
        assertTrue(DashboardFlow.waitFor(() -> AppSession.row(list, "Branch safety") != null && AppSession.row(list, "Quarterly results") == null));
        // the team filter turned on, the team and designation picked in their spinners list that team's trainees' posts
        AppSession.touch(a.findViewById(R.id.team_filter_switch));
        pick(a.findViewById(R.id.teamSpinner), "North");
        pick(a.findViewById(R.id.designationSpinner), "Trainee");
        assertTrue(DashboardFlow.waitFor(() -> AppSession.row(list, "Cash handling") != null && AppSession.row(list, "Product basics") == null));
    }

    /** The title's on-screen rect lies above the count's, in the same column (their widths overlap). */
    private static void over(View title, View count) {
        int[] t = new int[2], c = new int[2];
        title.getLocationOnScreen(t);
        count.getLocationOnScreen(c);
        String where = "'" + ((android.widget.TextView) title).getText() + "' at " + t[0] + "," + t[1] + " over '" + ((android.widget.TextView) count).getText() + "' at " + c[0] + "," + c[1];
        assertTrue(where, t[1] + title.getHeight() <= c[1] && t[0] < c[0] + count.getWidth() && c[0] < t[0] + title.getWidth());
    }

    /** Touches the spinner where it shows and, in the list it drops down, the choice. */
    private static void pick(View spinner, String choice) {
        AppSession.touch(spinner);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(String.valueOf(popup), popup != null && popup.isShowing());
        AppSession.tap(popup.getContentView(), choice);
    }

    /** A server error on the statistics leaves the manager dashboard on its empty section. */
    @Test
    public void managerDashboardServerErrorShowsEmptySection() throws Exception {
        server.store().object("dashboards").remove("managerBroadcastStats");
        Activity a = shows("135", "ManagerDashboardActivity", "This section is empty!");
        assertEquals(View.GONE, a.findViewById(R.id.swipeRefreshLayout).getVisibility());
    }

    /**
     * The team dashboard, the manager's side: team stats open on the first module, which has no posts (its no-data picture shows), list
     * the posts of the module tapped, a post lists who read it, and "Remind all" reminds the pending.
     */
    @Test
    public void teamStatsListPostsAndRemindPending() throws Exception {
        Activity user = shows("132", "UserDashboardActivityKT", "Courses");
        AppSession.touch(user.findViewById(R.id.user_dashboard_stats_view_team_stats));
        Activity stats = DashboardFlow.next(user);
        assertTrue(String.valueOf(stats), stats instanceof ManagerDashboardStatsKT);
        RecyclerView rv = stats.findViewById(R.id.recyclerview_manager_stats);
        // the user's modules come from the server; the Course module's tab, tapped, lists its posts
        RecyclerView modules = stats.findViewById(R.id.recyclerview_modulelist);
        assertTrue(DashboardFlow.waitFor(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 13 && AppSession.requestsDone()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View empty = stats.findViewById(R.id.layout_empty);
        AppSession.layOut(stats.getWindow().getDecorView());
        assertTrue("no-data picture " + empty.getHeight() + " px", empty.isShown() && empty.getHeight() > 0 && rv.getChildCount() == 0);
        modules.scrollToPosition(13);
        AppSession.tap(modules, "Course");
        assertTrue(DashboardFlow.texts(stats.getWindow().getDecorView(), new ArrayList<>()).toString(),
                DashboardFlow.waitFor(() -> DashboardFlow.texts(stats.getWindow().getDecorView(), new ArrayList<>()).contains(" Product basics")));
        // the posts listed, the back label and the title keep their room on the phone's screen, the title at the top
        AppSession.layOut(stats.getWindow().getDecorView());
        View back = stats.findViewById(R.id.tv_back), title = stats.findViewById(R.id.tv_toolbar_title);
        assertTrue(back.getHeight() + " " + title.getHeight(), back.getHeight() > 0 && title.getHeight() > 0);
        assertTrue("title at " + title.getBottom() + ", module tabs at " + modules.getTop(), title.getBottom() <= modules.getTop());
        // and the list of posts keeps the most of the screen: the no-data picture stands aside while there are posts
        int screen = stats.getWindow().getDecorView().getHeight();
        assertTrue("list " + rv.getHeight() + " px of " + screen, rv.getHeight() > screen / 2);
        // the next module, which has no posts, shows its no-data picture and lists none of the Course's posts
        AppSession.tap(AppSession.row(modules, "EventConference"), "EventConference");
        assertTrue(DashboardFlow.waitFor(() -> empty.isShown()));
        AppSession.layOut(stats.getWindow().getDecorView());
        assertTrue(AppSession.text(rv), rv.getChildCount() == 0);
        AppSession.tap(AppSession.row(modules, "Course"), "Course");
        assertTrue(DashboardFlow.waitFor(() -> rv.getChildCount() > 0 && !empty.isShown()));
        AppSession.touch(rv.getChildAt(0).findViewById(R.id.detailsButton));
        ManagerDashboardUserListKT list = (ManagerDashboardUserListKT) DashboardFlow.next(stats);
        assertTrue(DashboardFlow.waitFor(() -> DashboardFlow.texts(list.getWindow().getDecorView(), new ArrayList<>()).contains("Ravi Kumar")));
        AppSession.tap(list.getWindow().getDecorView(), "Pending");
        assertTrue(DashboardFlow.waitFor(() -> DashboardFlow.texts(list.getWindow().getDecorView(), new ArrayList<>()).contains("Neha Singh")));
        AppSession.touch(list.findViewById(R.id.tv_remind_all));
        assertTrue(DashboardFlow.waitFor(() -> server.store().list("reminders").size() == 1));
        assertEquals("[\"1003\"]", server.store().list("reminders").get(0).getAsJsonObject().get("EmployeeIDs").toString());
        // the back arrow beside the title takes the user back to the dashboard
        AppSession.touch(stats.findViewById(R.id.iv_back_button));
        assertTrue(stats.isFinishing());
    }

    /** A harmless mistake: "Remind all" on a post nobody is pending on; the server refuses it and the screen shows the error. */
    @Test
    public void remindAllWithNobodyPendingShowsError() throws Exception {
        server.store().object("dashboards").getAsJsonArray("employeeActivity").remove(1);
        Activity home = DashboardFlow.home();
        Intent i = new Intent(home, ManagerDashboardUserListKT.class).putExtra("moduleId", 114).putExtra("BroadcastID", 5010);
        ManagerDashboardUserListKT list = Robolectric.buildActivity(ManagerDashboardUserListKT.class, i).setup().get();
        AppSession.tap(list.getWindow().getDecorView(), "Pending");
        assertTrue(DashboardFlow.waitFor(() -> list.findViewById(R.id.cd_empty_layout).getVisibility() == View.VISIBLE));
        AppSession.touch(list.findViewById(R.id.tv_remind_all));
        assertTrue(DashboardFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(server.store().list("reminders").isEmpty());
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
        Activity a = shows("133", "SalesPerformanceNew", "Deposits", "Target", "100");
        AppSession.touch(a.findViewById(R.id.salesPointerGrid));
        // The started-activity queue is the whole app's; earlier screens' intents are skipped.
        Intent[] started = new Intent[1];
        assertTrue(DashboardFlow.waitFor(() -> (started[0] = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity()) != null
                && SalesPointerGridNew.class.getName().equals(started[0].getComponent().getClassName())));
        Activity grid = Robolectric.buildActivity(SalesPointerGridNew.class, started[0]).create().get();
        assertTrue(DashboardFlow.texts(grid.findViewById(R.id.textViewTagLine), new ArrayList<>()).containsAll(List.of("Customer visits", "Planned", "20")));
        // a finger on a table's title folds the table away
        AppSession.tap(a.findViewById(R.id.recyclerViewSalesPerformance), "Deposits");
        List<String> shown = DashboardFlow.texts(a.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Deposits") && !shown.contains("Target"));
    }

    @Test
    public void performanceListShows() throws Exception {
        shows("134", "SalesPerformanceActivity", "Deposits", "Visits");
    }
}
