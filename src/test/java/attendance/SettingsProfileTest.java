/*
 * Drives the settings and profile screens through their views, each opened from the punch screen's
 * drawer, then checks the server's JSON store. The reminder test sets 9:30 in the time picker,
 * confirms it, waits for the user record to gain settings, and checks both the label and that an
 * alarm points at the reminder service. The profile tests fill in three fields and tap UPDATE
 * through submitProfile. For refused forms they check that the stored name, and in one case the
 * e-mail, still hold their seeded values.
 */
package attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonObject;
import com.renvavo.ui.activity.ProfileActivity_;
import com.renvavo.ui.activity.SettingsActivity;
import com.renvavo.ui.service.AppAlertInOutRemindService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import standin.AppSession;

/** Reminder time in the settings (kept by the server, alarm set) and the profile form. */
@RunWith(RobolectricTestRunner.class)
public class SettingsProfileTest extends AppSession.Case {
    /**
     * Hands AttendanceSession's start and stop to the base case, whose server field renvavoUser
     * reads.
     */
    public SettingsProfileTest() {
        super(AttendanceSession::start, AttendanceSession::stop);
    }

    /**
     * The first user under "renvavo" in the store, read afresh on each call so that waits see
     * requests as they land.
     */
    private JsonObject renvavoUser() {
        return server.store().object("renvavo").getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @Test
    public void punchInReminderIsSavedAndSet() {
        SettingsActivity a = AttendanceSession.drawer(AttendanceSession.launch(), "Settings", SettingsActivity.class);
        View screen = a.getWindow().getDecorView();
        AttendanceSession.apart(screen);
        AttendanceSession.tap(screen, "Punch in reminder");
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A 24-hour time, hour 9 and minute 30, set on the picker before its positive button is
        // tapped.
        picker.updateTime(9, 30);
        AttendanceSession.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE), "OK");
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The confirmation dialog must ask about 09:30 with CANCEL and OK after it; the first
        // argument is the failure message.
        assertTrue(AppSession.text(confirm), AppSession.text(confirm).contains("09:30?|CANCEL|OK|"));
        AttendanceSession.apart(confirm);
        AttendanceSession.tap(confirm, "OK");
        // The save is asynchronous, so the test waits until the user record has a "settings"
        // object.
        AttendanceSession.waitFor(() -> renvavoUser().has("settings"));
        // The server keeps the hour without a leading zero, "9:30", while the screen shows
        // "09:30".
        assertEquals("9:30", renvavoUser().getAsJsonObject("settings").get("alertInReminder").getAsString());
        assertTrue(AppSession.text(screen), AppSession.text(screen).contains("Punch in reminder|09:30|"));
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        boolean set = false;
        // Passes if any scheduled alarm's PendingIntent carries an intent naming the reminder
        // service, whatever else is scheduled.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            set |= AppAlertInOutRemindService.class.getName().equals(
                    Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        assertTrue(set);
    }

    private String name() {
        return renvavoUser().getAsJsonObject("user").get("name").getAsString();
    }

    /** The profile, from the punch screen's drawer: the fields found by what they ask, UPDATE touched. */
    private void submitProfile(String name, String email, String id) {
        // The profile screen is reached through the drawer of a freshly launched punch screen.
        ProfileActivity_ a = AttendanceSession.drawer(AttendanceSession.launch(), "Profile", ProfileActivity_.class);
        View screen = a.getWindow().getDecorView();
        AttendanceSession.apart(screen);
        // Fields are found by the hint or label they show, not by view id.
        AppSession.field(screen, "Name").setText(name);
        AppSession.field(screen, "E-mail").setText(email);
        AppSession.field(screen, "Employee ID").setText(id);
        AttendanceSession.tap(screen, "UPDATE");
        // Waits until the requests have finished, so checks made right after submitProfile see
        // whatever UPDATE sent, or see nothing if the form was refused.
        AttendanceSession.waitFor(AppSession::requestsDone);
    }

    @Test
    public void profileIsUpdated() {
        submitProfile("Ravi K", "ravi.k@company.example", "E1001");
        // The update lands asynchronously, so the stored name is polled before the assertion.
        AttendanceSession.waitFor(() -> "Ravi K".equals(name()));
        assertEquals("Ravi K", name());
    }

    @Test
    public void profileWithNoValidFieldIsNotSent() {
        // A name must start with a letter, the e-mail be whole, the id not empty.
        submitProfile("2Ravi", "ravi.k@", "");
        // The stored name is still the seeded one, so no request changed the user.
        assertEquals("Ravi Kumar", name());
    }

    @Test
    public void profileWithAMalformedEmailIsNotSent() {
        // The name and id are good, the e-mail is not: nothing of the form goes.
        submitProfile("Ravi K", "ravi.k@", "E1001");
        assertEquals("Ravi Kumar", name());
        // The e-mail is also unchanged; the form was not sent even in part.
        assertEquals("ravi.kumar@company.example", renvavoUser().getAsJsonObject("user").get("emailAddress").getAsString());
    }
}
