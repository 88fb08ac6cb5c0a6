/*
 * Walks the leave, entry and dashboard screens as a user would under Robolectric, then compares
 * what the screens show with the leave records the test server keeps under the app's store. Most
 * tests reach a screen from the punch screen's drawer and touch views by their visible text. The
 * helpers build on one another: leaves opens the leave screen and waits for its content, and pick
 * sets a date through the picker dialog. apply chooses the leave type and answers the
 * confirmation, and said reads the latest dialog.
 */
package attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.renvavo.ui.activity.LeaveHistoryRecyclerActivity;
import com.renvavo.ui.activity.LeaveManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppSession;

@RunWith(RobolectricTestRunner.class)
public class LeaveTest extends AppSession.Case {
    public LeaveTest() {
        super(AttendanceSession::start, AttendanceSession::stop);
    }

    /**
     * With the session's default setup, launch lands on the punch screen class.
     */
    @Test
    public void launchOpensThePunchScreen() {
        Activity a = AttendanceSession.launch();
        assertTrue(a instanceof com.renvavo.ui.activity.MotherActivity_);
    }

    /** No session yet and a mobile number the attendance server does not know: the entry says what the server answered. */
    @Test
    public void launchWithAnUnknownNumberShowsTheServersAnswer() {
        // A null token leaves no session, so the entry screen falls back to the stored mobile
        // number. setup() takes the activity through create, start and resume, so its request goes
        // out.
        com.application.utils.ApplicationLoader.getInstance().getPreferences().setAccessToken(null);
        com.application.utils.ApplicationLoader.getInstance().getPreferences().setUserMobileNumber("9000000000");
        Activity entry = org.robolectric.Robolectric.buildActivity(com.renvavo.ui.activity.RenvaVoLaunchActivity.class).setup().get();
        AttendanceSession.waitFor(() -> said().contains("Mobile number is not registered"));
        assertTrue(said(), said().contains("Mobile number is not registered"));
        // After the refusal the entry activity stays open rather than finishing.
        assertFalse(entry.isFinishing());
    }

    /** The text of the dialog shown last ("" without one). */
    private static String said() {
        // Returns "" when no dialog has been shown yet, so callers' contains checks fail cleanly
        // instead of throwing on null.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null ? "" : AppSession.text(d.getWindow().getDecorView());
    }

    /** The leave screen, from the punch screen's drawer, its balance loaded. */
    private static LeaveManageActivity leaves() {
        // The shown content_layout is the signal that the balance request has finished and the
        // screen is filled.
        LeaveManageActivity a = AttendanceSession.drawer(AttendanceSession.launch(), "Leave", LeaveManageActivity.class);
        AttendanceSession.waitFor(() -> a.findViewById(com.renvavo.R.id.content_layout).isShown());
        AttendanceSession.apart(a.getWindow().getDecorView());
        return a;
    }

    /** The history, from the leave screen, lists the leave; its CANCEL asks for a note and cancels it. */
    @Test
    public void history() {
        LeaveManageActivity manage = leaves();
        AttendanceSession.tap(manage.getWindow().getDecorView(), "Leave history");
        LeaveHistoryRecyclerActivity a = AppSession.next(manage, LeaveHistoryRecyclerActivity.class);
        AttendanceSession.waitFor(AppSession::requestsDone);
        View screen = a.getWindow().getDecorView();
        AttendanceSession.waitFor(() -> a.recyclerView.getChildCount() > 0);
        AttendanceSession.apart(screen);
        // The row is on screen with its leave.
        View row = a.recyclerView.getChildAt(0);
        // AppSession.text joins a row's texts with "|" in screen order, so one contains check
        // covers the title, the eight-digit date number, the status, the reason and the CANCEL
        // button.
        assertTrue(AppSession.text(row), AppSession.text(row).contains("Casual Leave (2026-11-20 - 2026-11-20)|20261120|Approved|Family function|CANCEL|"));
        AttendanceSession.tap(row, "CANCEL");
        View ask = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppSession.text(ask), AppSession.text(ask).contains("501?"));
        AttendanceSession.apart(ask);
        AppSession.field(ask, "Note").setText("Plans changed");
        AttendanceSession.tap(ask, "SUBMIT");
        // Cancelling is sent asynchronously, so the test polls the first history record until its
        // status reads Cancelled, then checks that the note was stored as its comment.
        AttendanceSession.waitFor(() -> "Cancelled".equals(server.store().object("renvavo").getAsJsonArray("leaveHistory").get(0).getAsJsonObject().get("status").getAsString()));
        assertEquals("Plans changed", server.store().object("renvavo").getAsJsonArray("leaveHistory").get(0).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void manage() {
        android.widget.TextView b = leaves().findViewById(com.renvavo.R.id.balance_text);
        // isShown requires the view and all its parents to be visible, so this also proves the
        // loaded content is on screen.
        assertTrue(b.isShown() && b.getText().length() > 0);
    }

    /** Applies for leave as the user does (the type picked from the spinner's list) and returns what the confirmation asked ("" without one). */
    private static String apply(LeaveManageActivity a, String note) {
        View screen = a.getWindow().getDecorView();
        AttendanceSession.touch(a.findViewById(com.renvavo.R.id.leave_type_spinner));
        android.widget.PopupWindow types = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AttendanceSession.touch(AppSession.find(types.getContentView().getRootView(), "6 : Casual Leave"));
        assertTrue(AppSession.find(screen, "6 : Casual Leave") != null);
        AppSession.field(screen, "Note").setText(note);
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AttendanceSession.tap(screen, "Apply");
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (confirm == null || confirm == before) return "";
        View ask = confirm.getWindow().getDecorView();
        String asked = AppSession.text(ask);
        AttendanceSession.apart(ask);
        AttendanceSession.tap(ask, "YES");
        AttendanceSession.waitFor(AppSession::requestsDone);
        return asked;
    }

    /** A day picked on a date field: the field touched, its picker set to the day and confirmed. */
    private static String pick(LeaveManageActivity a, int field, int daysAhead) {
        // The day is today plus daysAhead on the device clock. Calendar.add carries into the
        // month, so 3 days ahead of the 30th of a 30-day month gives the 3rd of the next month.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, daysAhead);
        AttendanceSession.touch(a.findViewById(field));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Calendar's month is 0-based, which is what updateDate expects, so no adjustment is
        // needed.
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        AttendanceSession.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE), "OK");
        // The returned yyyy/MM/dd string is the form the test compares with the stored duration.
        return new java.text.SimpleDateFormat("yyyy/MM/dd").format(day.getTime());
    }

    @Test
    public void leaveAppliedOnAPickedDayIsConfirmedAndListedInHistory() {
        LeaveManageActivity a = leaves();
        // From is 3 days ahead and to is 10, which counts as 8 days inclusive.
        String from = pick(a, com.renvavo.R.id.from_text, 3), to = pick(a, com.renvavo.R.id.to_text, 10);
        // 8 days on a balance of 6: the screen says it may be cut from pay.
        String asked = apply(a, "Wedding");
        assertTrue(asked, asked.contains("counting of 8 days.There might be paycut"));
        AttendanceSession.waitFor(() -> said().contains("Leave applied"));
        // The store already holds one leave, so the new one is second there, at index 1, while the
        // screen lists it first.
        com.google.gson.JsonObject leave = server.store().object("renvavo").getAsJsonArray("leaveHistory").get(1).getAsJsonObject();
        assertEquals(from + " - " + to, leave.get("duration").getAsString());
        // The server's word and its new balance (6 Casual Leave, one taken).
        android.widget.TextView balance = a.findViewById(com.renvavo.R.id.balance_text);
        AttendanceSession.waitFor(() -> "05".contentEquals(balance.getText()));
        assertEquals("05", balance.getText().toString());
        // A successful apply clears the note field.
        assertEquals("", ((android.widget.EditText) a.findViewById(com.renvavo.R.id.note_input)).getText().toString());
        assertTrue(said(), said().contains("Leave applied"));
        AttendanceSession.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        AttendanceSession.tap(a.getWindow().getDecorView(), "Leave history");
        LeaveHistoryRecyclerActivity history = AppSession.next(a, LeaveHistoryRecyclerActivity.class);
        // Two rows: the leave already on record plus the new one.
        AttendanceSession.waitFor(() -> history.recyclerView.getChildCount() == 2);
        // the newest first, by the yyyyMMdd number the history orders on
        String first = AppSession.text(history.recyclerView.getChildAt(0));
        // Dropping the slashes turns the yyyy/MM/dd day into the eight-digit yyyyMMdd number shown
        // in the row.
        assertTrue(first, first.startsWith("Casual Leave (" + from + " - " + to + ")|" + from.replace("/", "") + "|Pending|Wedding|"));
    }

    @Test
    public void leaveWithoutNoteIsNotSent() {
        // A blank note stops apply before any confirmation appears, so "" is returned and the
        // history keeps its single record.
        assertEquals("", apply(leaves(), ""));
        assertEquals(1, server.store().object("renvavo").getAsJsonArray("leaveHistory").size());
    }

    /** The manager's dashboard, from the drawer, shows the team's counts and the leave request to decide; APPROVE with a comment decides it. */
    @Test
    public void dashboardShowsTheTeamsLeaveRequests() {
        com.renvavo.ui.activity.DashboardActivity a = AttendanceSession.drawer(AttendanceSession.launch(), "Dashboard", com.renvavo.ui.activity.DashboardActivity.class);
        View screen = a.getWindow().getDecorView();
        AttendanceSession.waitFor(() -> AppSession.text(screen).contains("Meena Iyer"));
        // The counts are two-digit texts, each following its label, and after them comes the name
        // on the pending request.
        assertTrue(AppSession.text(screen), AppSession.text(screen).contains("Logged in|01|Not logged in|01|On leave|00|Meena Iyer"));
        AttendanceSession.apart(screen);
        AppSession.field(screen, "Comment").setText("Get well soon");
        AttendanceSession.tap(screen, "APPROVE");
        com.google.gson.JsonObject store = server.store().object("renvavo");
        // decidedLeaves exists in the store only once a decision is recorded, so waiting for the
        // key waits for the APPROVE request; the check then joins the id, status and comment of
        // the first record.
        AttendanceSession.waitFor(() -> store.has("decidedLeaves"));
        com.google.gson.JsonObject decided = store.getAsJsonArray("decidedLeaves").get(0).getAsJsonObject();
        assertEquals("601|Approved|Get well soon", decided.get("leaveId").getAsString() + "|" + decided.get("status").getAsString() + "|" + decided.get("comment").getAsString());
    }
}
