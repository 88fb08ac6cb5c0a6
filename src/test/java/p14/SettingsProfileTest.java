package p14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renvavo.R;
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
        P14Session.launch();
        SettingsActivity a = P14Session.open(SettingsActivity.class);
        a.findViewById(R.id.alertInLayout).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 30);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.yesButton).performClick();
        P14Session.waitFor(() -> renvavoUser().has("settings"));
        assertEquals("9:30", renvavoUser().getAsJsonObject("settings").get("alertInReminder").getAsString());
        assertEquals("09:30", ((TextView) a.findViewById(R.id.alertInText)).getText().toString());
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        boolean set = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            set |= AppAlertInOutRemindService.class.getName().equals(
                    Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        assertTrue(set);
    }

    private void submitProfile(String name, String email, String id) {
        P14Session.launch();
        ProfileActivity_ a = P14Session.open(ProfileActivity_.class);
        ((EditText) a.findViewById(R.id.name_field)).setText(name);
        ((EditText) a.findViewById(R.id.gmail_field)).setText(email);
        ((EditText) a.findViewById(R.id.employee_id_field)).setText(id);
        a.findViewById(R.id.submit_button).performClick();
        P14Session.open(ProfileActivity_.class);
    }

    @Test
    public void profileIsUpdated() {
        submitProfile("Ravi K", "ravi.k@company.example", "E1001");
        assertEquals("Ravi K", renvavoUser().getAsJsonObject("user").get("name").getAsString());
    }

    @Test
    public void profileWithNoValidFieldIsNotSent() {
        // A name must start with a letter, the e-mail be whole; one valid field would be enough.
        submitProfile("2Ravi", "ravi.k@", "");
        assertEquals("Ravi Kumar", renvavoUser().getAsJsonObject("user").get("name").getAsString());
    }
}
