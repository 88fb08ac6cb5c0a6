package p14;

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

/** 14.6: reminder time in the settings (kept by the server, alarm set) and the profile form. */
@RunWith(RobolectricTestRunner.class)
public class SettingsProfileTest extends AppSession.Case {
    public SettingsProfileTest() {
        super(P14Session::start, P14Session::stop);
    }

    private JsonObject renvavoUser() {
        return server.store().object("renvavo").getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @Test
    public void punchInReminderIsSavedAndSet() {
        SettingsActivity a = P14Session.drawer(P14Session.launch(), "Settings", SettingsActivity.class);
        View screen = a.getWindow().getDecorView();
        P14Session.apart(screen);
        P14Session.tap(screen, "Punch in reminder");
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 30);
        P14Session.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE), "OK");
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppSession.text(confirm), AppSession.text(confirm).contains("09:30?|CANCEL|OK|"));
        P14Session.apart(confirm);
        P14Session.tap(confirm, "OK");
        P14Session.waitFor(() -> renvavoUser().has("settings"));
        assertEquals("9:30", renvavoUser().getAsJsonObject("settings").get("alertInReminder").getAsString());
        assertTrue(AppSession.text(screen), AppSession.text(screen).contains("Punch in reminder|09:30|"));
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        boolean set = false;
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
        ProfileActivity_ a = P14Session.drawer(P14Session.launch(), "Profile", ProfileActivity_.class);
        View screen = a.getWindow().getDecorView();
        P14Session.apart(screen);
        AppSession.field(screen, "Name").setText(name);
        AppSession.field(screen, "E-mail").setText(email);
        AppSession.field(screen, "Employee ID").setText(id);
        P14Session.tap(screen, "UPDATE");
        P14Session.waitFor(AppSession::requestsDone);
    }

    @Test
    public void profileIsUpdated() {
        submitProfile("Ravi K", "ravi.k@company.example", "E1001");
        P14Session.waitFor(() -> "Ravi K".equals(name()));
        assertEquals("Ravi K", name());
    }

    @Test
    public void profileWithNoValidFieldIsNotSent() {
        // A name must start with a letter, the e-mail be whole; one valid field would be enough.
        submitProfile("2Ravi", "ravi.k@", "");
        assertEquals("Ravi Kumar", name());
    }
}
