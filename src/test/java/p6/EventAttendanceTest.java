package p6;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.EventAttendanceRecyclerActivity;
import com.application.ui.kotlin.activity.eventattendance.ui.attendance_list.AttendanceListFragment;
import com.application.ui.kotlin.activity.eventattendance.ui.dashboard.AttendanceDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import in.dortevex.core.R;
import standin.AppSession;
import unnamed.AttendanceViewModel;

/** Job 6.5: the event attendance module, opened as home opens it, lists the module's events with their counts. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EventAttendanceTest extends AppSession.Case {
    /** The intent home's module tile builds for an event attendance module (AppUtils.openModule), here for one without events. */
    private static Intent module(String moduleId) {
        return new Intent(RuntimeEnvironment.getApplication(), AttendanceDashboardActivity.class).putExtra("title", "Event Attendance")
                .putExtra("moduleId", moduleId).putExtra("IsFilterEnabled", "false").putExtra("IsTagListEnabled", "false");
    }

    private static AttendanceListFragment shown(AttendanceDashboardActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_attendance_dashboard);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (AttendanceListFragment) shown;
    }

    @Test
    public void attendanceModuleFromHomeListsTheSeededEventWithItsCounts() throws Exception {
        AttendanceListFragment list = shown(P6.module(P6.home(), "117"));
        RecyclerView rows = list.requireView().findViewById(R.id.rv_attendance_list);
        P6.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        P6.waitFor(() -> texts(row.itemView).contains("Annual sales meet"));
        String shown = String.join(" ", texts(row.itemView));
        assertEquals(shown, true, shown.contains("12") && shown.contains("40"));
    }

    @Test
    public void aModuleWithoutEventsShowsTheModuleErrorInsteadOfTheList() throws Exception {
        P6.signIn(server);
        AttendanceListFragment list = shown(Robolectric.buildActivity(AttendanceDashboardActivity.class, module("999")).setup().get());
        AttendanceViewModel vm = new ViewModelProvider(list).get(AttendanceViewModel.class);
        String error = list.getString(R.string.app_module_error);
        P6.waitFor(() -> error.equals(vm.getRefreshCommand().getTitleData().getValue()));
        RecyclerView rows = list.requireView().findViewById(R.id.rv_attendance_list);
        assertEquals(android.view.View.GONE, rows.getVisibility());
    }


    /** The older attendance list (reached by nothing, declared), started as Android starts it: the seeded event with present/invited. */
    @Test
    public void olderAttendanceListShowsTheEventWithItsCounts() throws Exception {
        EventAttendanceRecyclerActivity screen = P6.start(EventAttendanceRecyclerActivity.class, "moduleId", "117");
        assertEquals(true, P6.shows(screen, "Annual sales meet").contains("12/40"));
    }

    /** Every text shown in a view tree. */
    private static java.util.List<String> texts(android.view.View v) {
        java.util.List<String> all = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView) all.add(String.valueOf(((android.widget.TextView) v).getText()));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) all.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return all;
    }
}
