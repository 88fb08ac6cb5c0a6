package p14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renvavo.ui.activity.LeaveHistoryRecyclerActivity;
import com.renvavo.ui.activity.LeaveManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppSession;

@RunWith(RobolectricTestRunner.class)
public class LeaveTest extends AppSession.Case {
    public LeaveTest() {
        super(P14Session::start, P14Session::stop);
    }

    @Test
    public void launchOpensThePunchScreen() {
        Activity a = P14Session.launch();
        assertTrue(a instanceof com.renvavo.ui.activity.MotherActivity_);
    }

    /** No session yet and a mobile number the attendance server does not know: the entry says what the server answered. */
    @Test
    public void launchWithAnUnknownNumberShowsTheServersAnswer() {
        com.application.utils.ApplicationLoader.getInstance().getPreferences().setAccessToken(null);
        com.application.utils.ApplicationLoader.getInstance().getPreferences().setUserMobileNumber("9000000000");
        Activity entry = org.robolectric.Robolectric.buildActivity(com.renvavo.ui.activity.RenvaVoLaunchActivity.class).setup().get();
        P14Session.waitFor(() -> said().contains("Mobile number is not registered"));
        assertTrue(said(), said().contains("Mobile number is not registered"));
        assertFalse(entry.isFinishing());
    }

    /** The text of the dialog shown last ("" without one). */
    private static String said() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null ? "" : AppSession.text(d.getWindow().getDecorView());
    }

    @Test
    public void history() {
        P14Session.launch();
        LeaveHistoryRecyclerActivity a = P14Session.open(LeaveHistoryRecyclerActivity.class);
        assertEquals("501", a.leaveList.get(0).getLeaveId());
        // The row is on screen with its leave.
        android.view.View row = a.recyclerView.getChildAt(0);
        assertNotNull(row);
        assertTrue(row.getHeight() > 0);
        assertTrue(AppSession.text(row), AppSession.text(row).contains("Family function"));
    }

    @Test
    public void manage() {
        P14Session.launch();
        LeaveManageActivity a = P14Session.open(LeaveManageActivity.class);
        android.widget.TextView b = a.findViewById(com.renvavo.R.id.balance_text);
        assertTrue(b.getText().length() > 0);
    }

    private static int historySize() {
        return P14Session.open(LeaveHistoryRecyclerActivity.class).leaveList.size();
    }

    /** Applies for leave and returns what the confirmation asked ("" without one). */
    private static String apply(LeaveManageActivity a, String note) {
        ((android.widget.Spinner) a.findViewById(com.renvavo.R.id.leave_type_spinner)).setSelection(1);
        ((android.widget.EditText) a.findViewById(com.renvavo.R.id.note_input)).setText(note);
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        a.findViewById(com.renvavo.R.id.apply_button).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        String asked = confirm != null && confirm != before ? AppSession.text(confirm.getWindow().getDecorView()) : "";
        if (confirm != null && confirm != before) confirm.findViewById(com.renvavo.R.id.yes_button).performClick();
        P14Session.open(LeaveManageActivity.class);
        return asked;
    }

    /** A day picked on a date field: its picker set to the day and confirmed. */
    private static String pick(LeaveManageActivity a, int field, int daysAhead) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, daysAhead);
        a.findViewById(field).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return new java.text.SimpleDateFormat("yyyy/MM/dd").format(day.getTime());
    }

    @Test
    public void leaveAppliedOnAPickedDayIsConfirmedAndListedInHistory() {
        P14Session.launch();
        LeaveManageActivity a = P14Session.open(LeaveManageActivity.class);
        String from = pick(a, com.renvavo.R.id.from_text, 3), to = pick(a, com.renvavo.R.id.to_text, 10);
        // 8 days on a balance of 6: the screen says it may be cut from pay.
        String asked = apply(a, "Wedding");
        assertTrue(asked, asked.contains("counting of 8 days.There might be paycut"));
        com.google.gson.JsonObject leave = server.store().object("renvavo").getAsJsonArray("leaveHistory").get(1).getAsJsonObject();
        assertEquals(from + " - " + to, leave.get("duration").getAsString());
        // The server's word and its new balance (6 Casual Leave, one taken).
        android.widget.TextView balance = a.findViewById(com.renvavo.R.id.balance_text);
        P14Session.waitFor(() -> "05".contentEquals(balance.getText()));
        assertEquals("05", balance.getText().toString());
        assertEquals("", ((android.widget.EditText) a.findViewById(com.renvavo.R.id.note_input)).getText().toString());
        assertTrue(said(), said().contains("Leave applied"));
        java.util.List<unnamed.LeaveRecord> history = P14Session.open(LeaveHistoryRecyclerActivity.class).leaveList;
        assertEquals(2, history.size());
        // the newest first, by the yyyyMMdd number the history orders on
        assertEquals(from.replace("/", ""), history.get(0).getDate());
    }

    @Test
    public void leaveWithoutNoteIsNotSent() {
        P14Session.launch();
        apply(P14Session.open(LeaveManageActivity.class), "");
        assertEquals(1, historySize());
    }

    @Test
    public void dashboardShowsTheTeamsLeaveRequests() {
        P14Session.launch();
        com.renvavo.ui.activity.DashboardActivity a = P14Session.open(com.renvavo.ui.activity.DashboardActivity.class);
        assertEquals("Meena Iyer", a.leaveList.get(0).getName());
        assertEquals("01", ((android.widget.TextView) a.findViewById(com.renvavo.R.id.logged_in_text)).getText().toString());
    }
}
