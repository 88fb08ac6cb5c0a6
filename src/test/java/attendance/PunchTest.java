package attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonArray;
import com.renvavo.ui.activity.MotherActivityTab;
import com.renvavo.ui.activity.MotherActivity_;
import com.renvavo.ui.activity.TeamRecyclerActivity;
import com.application.utils.ApplicationLoader;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.AppSession;

/** Punch in and out from the punch screen the attendance entry opens. */
@RunWith(RobolectricTestRunner.class)
public class PunchTest extends AppSession.Case {
    public PunchTest() {
        super(AttendanceSession::start, AttendanceSession::stop);
    }

    @Before
    public void locationAllowed() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The device's location is on.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setLocationEnabled(true);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private JsonArray punches() {
        return server.store().object("renvavo").has("punches") ? server.store().object("renvavo").getAsJsonArray("punches") : new JsonArray();
    }

    /** The fix the fused location provider hands the screen. */
    private static void fix(MotherActivity_ a) {
        Location l = new Location("fused");
        l.setLatitude(12.97);
        l.setLongitude(77.59);
        a.onLocationChanged(l);
    }

    @Test
    public void punchInThenOut() {
        MotherActivity_ a = (MotherActivity_) AttendanceSession.launch();
        fix(a);
        View screen = a.getWindow().getDecorView();
        AttendanceSession.apart(screen);
        AttendanceSession.tap(screen, "Punch in");
        AttendanceSession.waitFor(() -> punches().size() == 1);
        assertEquals("in", punches().get(0).getAsJsonObject().get("punchType").getAsString());
        AttendanceSession.waitFor(() -> AppSession.find(screen, "Punch out") != null);
        // The timer counts from the server's first punch in of the day, just now: minutes and seconds, not a negative count.
        String worked = a.punchTimer.getText().toString();
        assertTrue(worked, a.punchTimer.isShown() && worked.matches("00:0\\d"));
        AttendanceSession.tap(screen, "Punch out");
        // Out before the working hours are up: the screen asks first.
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppSession.text(ask), AppSession.text(ask).contains("Do you want to Punch Out?"));
        AttendanceSession.apart(ask);
        AttendanceSession.tap(ask, "YES");
        AttendanceSession.waitFor(() -> punches().size() == 2);
        assertEquals("out", punches().get(1).getAsJsonObject().get("punchType").getAsString());
        assertEquals(punches().get(0).getAsJsonObject().get("renvaVoId"), punches().get(1).getAsJsonObject().get("renvaVoId"));
        AttendanceSession.waitFor(() -> AppSession.find(screen, "Punch in") != null);
        assertEquals(View.GONE, a.punchTimer.getVisibility());
        // The manager's team (the stand-in's) is on screen: a tap on a member opens the team.
        AttendanceSession.tap(a.recyclerView, "Meena Iyer");
        assertEquals(TeamRecyclerActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noPunchWithoutAFix() {
        MotherActivity_ a = (MotherActivity_) AttendanceSession.launch();
        AttendanceSession.tap(a.getWindow().getDecorView(), "Punch in");
        AttendanceSession.open(MotherActivity_.class);
        assertEquals(0, punches().size());
    }

    /** Punch in touched before the first fix: the punch goes once the fix arrives. */
    @Test
    public void punchTouchedBeforeTheFixGoesWhenItArrives() {
        MotherActivity_ a = (MotherActivity_) AttendanceSession.launch();
        AttendanceSession.tap(a.getWindow().getDecorView(), "Punch in");
        assertEquals(0, punches().size());
        fix(a);
        AttendanceSession.waitFor(() -> punches().size() == 1);
        assertEquals("in", punches().get(0).getAsJsonObject().get("punchType").getAsString());
    }

    /** The shared tablet with a fix, as the launch opens it. */
    private MotherActivityTab tablet() {
        // The device's tablet mode, which nothing in this version writes (the other version's setting).
        ApplicationLoader.getInstance().getPreferences().getSharedPreferences().edit().putBoolean("isTablet", true).commit();
        MotherActivityTab a = (MotherActivityTab) AttendanceSession.launch();
        Location l = new Location("fused");
        l.setLatitude(12.97);
        l.setLongitude(77.59);
        a.onLocationChanged(l);
        return a;
    }

    private static void signIn(MotherActivityTab a) {
        View screen = a.getWindow().getDecorView();
        AppSession.field(screen, "Employee ID").setText("E1002");
        AttendanceSession.tap(screen, "Submit");
        AttendanceSession.waitFor(() -> a.employeeInputLayout.getVisibility() == View.GONE);
        AttendanceSession.apart(screen);
    }

    /** An employee signs in by id and punches in, the screen back to id entry; then, signed in again, out. */
    @Test
    public void tabletPunchIn() {
        MotherActivityTab a = tablet();
        signIn(a);
        AttendanceSession.tap(a.getWindow().getDecorView(), "Punchin");
        AttendanceSession.waitFor(() -> punches().size() == 1 && a.employeeInputLayout.getVisibility() == View.VISIBLE);
        assertEquals("E1002", punches().get(0).getAsJsonObject().get("userName").getAsString());
        assertEquals("in", punches().get(0).getAsJsonObject().get("punchType").getAsString());
        assertEquals(View.GONE, a.punchButton.getVisibility());
        // Id entry shows no punch label of the last employee.
        assertFalse(a.punchLabel.isShown());
        signIn(a);
        assertEquals("Punch out", a.punchLabel.getText().toString());
        // The timer counts from the punch in, just now.
        String worked = a.chronometer.getText().toString();
        assertTrue(worked, worked.matches("00:0\\d"));
        AttendanceSession.tap(a.getWindow().getDecorView(), "Punch out");
        AttendanceSession.waitFor(() -> punches().size() == 2 && a.employeeInputLayout.getVisibility() == View.VISIBLE);
        assertEquals("out", punches().get(1).getAsJsonObject().get("punchType").getAsString());
        signIn(a);
        assertEquals("Punchin", a.punchLabel.getText().toString());
    }

    @Test
    public void tabletAsksForTheEmployeeId() {
        MotherActivityTab a = tablet();
        View screen = a.getWindow().getDecorView();
        AttendanceSession.tap(screen, "Submit");
        AttendanceSession.waitFor(() -> AppSession.find(screen, "Please enter employeeId") != null);
        assertTrue(AppSession.find(screen, "Please enter employeeId") != null);
        assertEquals(View.VISIBLE, a.employeeInputLayout.getVisibility());
    }
}
