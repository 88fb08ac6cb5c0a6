package events;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.EventAttendanceRecyclerActivity;
import com.application.ui.kotlin.activity.eventattendance.ui.attendance_list.AttendanceListFragment;
import com.application.ui.kotlin.activity.eventattendance.ui.dashboard.AttendanceDashboardActivity;
import com.application.ui.kotlin.activity.scanner.NewQRCodeScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import in.dortevex.core.R;
import standin.AppSession;
import unnamed.AttendanceViewModel;

/** The event attendance module, opened as home opens it, lists the module's events with their counts and checks attendees in. */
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

    /**
     * From home to the module's list, the event's Scan opens the scanner; two colleagues' codes are checked in, an
     * unknown code is answered as such; back on the list, the event counts the two more present of its 40 invited.
     */
    @Test
    public void attendanceModuleFromHomeChecksInScannedColleaguesAndCountsThem() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        com.application.ui.activity.MotherActivity home = EventsSession.home();
        unnamed.AppUtils.openModule(home, unnamed.AppUtils.getModuleConfig("117"));
        org.robolectric.android.controller.ActivityController<AttendanceDashboardActivity> dashboard =
                Robolectric.buildActivity(AttendanceDashboardActivity.class, EventsSession.next(home)).setup();
        AttendanceListFragment list = shown(dashboard.get());
        RecyclerView rows = list.requireView().findViewById(R.id.rv_attendance_list);
        // read and tapped once the list's loads are done: its creation and its resume each load it, and each load puts in
        // a new adapter whose rows replace those shown, so a row found before the last load is gone when touched
        EventsSession.waitFor(() -> loaded(list) && row(rows).contains("Annual sales meet"), () -> row(rows));
        assertEquals(row(rows), true, row(rows).contains("12") && row(rows).contains("40"));
        AppSession.tap(rows, "Scan");
        NewQRCodeScannerActivity scanner = EventsSession.open(EventsSession.next(dashboard.get()));
        dashboard.pause().stop();
        scanner.onCodeScanned("E1002");
        EventsSession.waitFor(() -> "Recorded".equals(scanner.getLastMessage()), () -> String.valueOf(scanner.getLastMessage()));
        scanner.onCodeScanned("P2001");
        EventsSession.waitFor(() -> server.store().list("actions").toString().contains("P2001"), () -> server.store().list("actions").toString());
        scanner.onCodeScanned("X9999");
        // each scan's reply comes on its own thread, so P2001's "Recorded" may land after this one's message: its toast is read
        EventsSession.waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("No employee has the code X9999"), () -> String.valueOf(scanner.getLastMessage()));
        scanner.finish();
        dashboard.restart().resume();
        EventsSession.waitFor(() -> row(rows).contains("14"), () -> row(rows));
        assertEquals(row(rows), true, row(rows).contains("40"));
    }

    /** Whether the list's loads are done: none of its view model's loads runs, no request is in flight, the main looper is idle. */
    private static boolean loaded(AttendanceListFragment list) {
        kotlinx.coroutines.Job loads = kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(
                new ViewModelProvider(list).get(AttendanceViewModel.class)).getCoroutineContext());
        return kotlin.sequences.SequencesKt.none(loads.getChildren()) && AppSession.settled();
    }

    /** The texts of the list's first row, laid out as on screen. */
    private static String row(RecyclerView rows) {
        EventsSession.layout(rows.getRootView());
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        return row == null ? "" : String.join(" ", texts(row.itemView));
    }

    @Test
    public void aModuleWithoutEventsShowsTheModuleErrorInsteadOfTheList() throws Exception {
        EventsSession.signIn(server);
        AttendanceListFragment list = shown(Robolectric.buildActivity(AttendanceDashboardActivity.class, module("999")).setup().get());
        AttendanceViewModel vm = new ViewModelProvider(list).get(AttendanceViewModel.class);
        String error = list.getString(R.string.app_module_error);
        EventsSession.waitFor(() -> error.equals(vm.getRefreshCommand().getTitleData().getValue()));
        RecyclerView rows = list.requireView().findViewById(R.id.rv_attendance_list);
        assertEquals(android.view.View.GONE, rows.getVisibility());
    }


    /** The older attendance list (reached by nothing, declared), started as Android starts it: the seeded event with present/invited. */
    @Test
    public void olderAttendanceListShowsTheEventWithItsCounts() throws Exception {
        EventAttendanceRecyclerActivity screen = EventsSession.start(EventAttendanceRecyclerActivity.class, "moduleId", "117");
        assertEquals(true, EventsSession.shows(screen, "Annual sales meet").contains("12/40"));
        AppSession.touch(screen.findViewById(R.id.iv_back));
        assertEquals(true, screen.isFinishing());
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
