package attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renvavo.R;
import com.renvavo.ui.activity.AttendanceHistoryActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.AppSession;

/** The month calendar shows the punches the server holds for this month. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceHistoryTest extends AppSession.Case {
    public AttendanceHistoryTest() {
        // The base case runs these start and stop steps around each test and provides the server
        // field that requests() reads.
        super(AttendanceSession::start, AttendanceSession::stop);
    }

    /** The calendar, from the punch screen's drawer, loaded. */
    private static AttendanceHistoryActivity_ calendar() {
        // The shown counts layout is the sign that the month's data has loaded. apart then checks
        // that no shown views overlap on the loaded screen.
        AttendanceHistoryActivity_ a = AttendanceSession.drawer(AttendanceSession.launch(), "Attendance history", AttendanceHistoryActivity_.class);
        View screen = a.getWindow().getDecorView();
        AttendanceSession.waitFor(() -> a.findViewById(R.id.countsLayout).isShown());
        AttendanceSession.apart(screen);
        return a;
    }

    /** This month's day touched in the grid (the first cell with its number; the days before it are the last month's 23rd and later): what its popup shows. */
    private static View day(AttendanceHistoryActivity_ a, String number) {
        RecyclerView grid = a.findViewById(R.id.dayRecyclerView);
        View cell = null;
        for (int i = 0; cell == null && i < grid.getChildCount(); i++) {
            // contentEquals compares the cell's whole text, so "1" matches neither "10" nor "21".
            if (number.contentEquals(((TextView) grid.getChildAt(i)).getText())) cell = grid.getChildAt(i);
        }
        AttendanceSession.touch(cell);
        // The popup is the application's latest one. The assertion fails when the touch opened
        // none.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        AttendanceSession.apart(popup.getContentView());
        return popup.getContentView();
    }

    private static String date(String day) {
        // Uses the current year and month, so the expected dialog titles hold in whatever month
        // the tests run.
        return new SimpleDateFormat("yyyy-MM").format(new Date()) + "-" + day;
    }

    @Test
    public void monthShowsThePunchesOfTheFirst() {
        AttendanceHistoryActivity_ a = calendar();
        View screen = a.getWindow().getDecorView();
        // The server holds one present day, and the screen's texts are joined with "|", so the
        // summary reads "Present|01|".
        assertEquals("01", ((TextView) a.findViewById(R.id.presentCount)).getText().toString());
        assertTrue(AppSession.text(screen), AppSession.text(screen).contains("Present|01|"));
        // every day of the month stands in the grid
        StringBuilder month = new StringBuilder("|");
        // Builds "|1|2|…|N|", where N is this month's real length (28 to 31). The grid text gets a
        // leading "|" so day 1 is delimited like the others. The previous month's days that come
        // before day 1 do not affect the match.
        for (int d = 1; d <= java.util.Calendar.getInstance().getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) month.append(d).append('|');
        View grid = a.findViewById(R.id.dayRecyclerView);
        assertTrue(AppSession.text(grid), ("|" + AppSession.text(grid)).contains(month));
        View popup = day(a, "1");
        // The 1st's popup shows its punch-in and punch-out times.
        assertTrue(AppSession.text(popup), AppSession.text(popup).contains("09:05 AM - 06:10 PM"));
    }

    private int requests() {
        JsonObject d = server.store().object("renvavo");
        // No "requests" array yet means nothing has been submitted, which counts as zero.
        return d.has("requests") ? d.getAsJsonArray("requests").size() : 0;
    }

    /** The month's irregular day touched, its correction button, the note written and submitted. */
    @Test
    public void irregularDayIsReported() {
        AttendanceHistoryActivity_ a = calendar();
        AttendanceSession.touch(day(a, "2").findViewById(R.id.correctionImageView));
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String says = AppSession.text(form);
        assertTrue(says, says.contains("Regularise your irregular attendance on " + date("02") + "?|"
                + "Add a note to regularise this day and keep your attendance record correct.|"));
        AttendanceSession.apart(form);
        AppSession.field(form, "Reason for the regularisation").setText("Client visit in the morning");
        AttendanceSession.tap(form, "SUBMIT");
        // The submit is asynchronous, so the test waits until the server has stored exactly one
        // request before reading its kind.
        AttendanceSession.waitFor(() -> requests() == 1);
        assertEquals("irregular", server.store().object("renvavo").getAsJsonArray("requests").get(0).getAsJsonObject().get("kind").getAsString());
    }

    /** The absent day's correction offers leave; the leave form, titled with the day, sends nothing without a note. */
    @Test
    public void leaveForAnAbsentDayWithoutANoteIsNotSent() {
        AttendanceHistoryActivity_ a = calendar();
        View popup = day(a, "3");
        assertTrue(AppSession.text(popup), AppSession.text(popup).contains("Absent"));
        AttendanceSession.touch(popup.findViewById(R.id.correctionImageView));
        View options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // An absent day offers two corrections under one title.
        assertEquals("Attendance Correction|Leave|Regularisation|", AppSession.text(options));
        AttendanceSession.apart(options);
        AttendanceSession.tap(options, "Leave");
        Dialog leave = ShadowDialog.getLatestDialog();
        View form = leave.getWindow().getDecorView();
        assertTrue(AppSession.text(form), AppSession.text(form).startsWith("Regularise your absence on " + date("03") + "?|"));
        AttendanceSession.apart(form);
        AttendanceSession.tap(form, "SUBMIT");
        // No request is expected here, so the test waits until the requests in flight are done
        // instead of waiting for a count. The form still showing with nothing stored means the
        // note was required.
        AttendanceSession.waitFor(AppSession::requestsDone);
        assertTrue(leave.isShowing());
        assertEquals(0, requests());
    }

    /** The absent day's regularisation form: OD touched in one form that is then cancelled; the next form, submitted, sends no OD. */
    @Test
    public void odOfACancelledRegularisationIsNotSentWithTheNext() {
        AttendanceHistoryActivity_ a = calendar();
        // Both rounds use the same absent day. The first applies OD and then cancels; the second
        // submits a note.
        for (int i = 0; i < 2; i++) {
            AttendanceSession.touch(day(a, "3").findViewById(R.id.correctionImageView));
            View options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            AttendanceSession.tap(options, "Regularisation");
            View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            AttendanceSession.apart(form);
            if (i == 0) {
                AttendanceSession.tap(form, "Apply OD");
                assertTrue(AppSession.text(form), AppSession.text(form).contains("OD Applied"));
                AttendanceSession.tap(form, "CANCEL");
            } else {
                // The new form offers "Apply OD" again, so the cancelled form's choice is not
                // carried over on screen.
                assertTrue(AppSession.text(form), AppSession.text(form).contains("Apply OD"));
                AppSession.field(form, "Reason for the regularisation").setText("Forgot to punch");
                AttendanceSession.tap(form, "SUBMIT");
            }
        }
        AttendanceSession.waitFor(() -> requests() == 1);
        // The stored flag is read as a string, and "false" shows that the OD from the cancelled
        // form was not sent.
        assertEquals("false", server.store().object("renvavo").getAsJsonArray("requests").get(0).getAsJsonObject().get("isOd").getAsString());
    }
}
