package p14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renvavo.R;
import com.renvavo.ui.activity.AttendanceHistoryActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.AppSession;

/** 14.3: the month calendar shows the punches the server holds for this month. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceHistoryTest extends AppSession.Case {
    public AttendanceHistoryTest() {
        super(P14Session::start, P14Session::stop);
    }

    @Test
    public void monthShowsThePunchesOfTheFirst() {
        P14Session.launch();
        AttendanceHistoryActivity_ a = P14Session.open(AttendanceHistoryActivity_.class);
        List<?> days = ReflectionHelpers.getField(a, "days");
        boolean shown = false;
        for (Object d : days) shown |= "09:05 AM".equals(ReflectionHelpers.callInstanceMethod(d, "getInTime"));
        assertTrue(shown);
    }

    /** Taps the month's irregular day, its correction icon, and submits the note. */
    private static void reportIrregularDay(String note) {
        P14Session.launch();
        AttendanceHistoryActivity_ a = P14Session.open(AttendanceHistoryActivity_.class);
        List<?> days = ReflectionHelpers.getField(a, "days");
        int day = -1;
        for (int i = 0; i < days.size(); i++) {
            if ("irregular".equalsIgnoreCase(ReflectionHelpers.callInstanceMethod(days.get(i), "getStatus"))) day = i;
        }
        ReflectionHelpers.callInstanceMethod(a, "onDayClicked", ReflectionHelpers.ClassParameter.from(View.class, new View(a)),
                ReflectionHelpers.ClassParameter.from(int.class, day));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.correctionImageView).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("Add a note to regularise this day and keep your attendance record correct.",
                ((TextView) form.findViewById(R.id.messageTextView)).getText().toString());
        ((EditText) form.findViewById(R.id.noteedittext)).setText(note);
        form.findViewById(R.id.submit_button).performClick();
        P14Session.open(AttendanceHistoryActivity_.class);
    }

    private int requests() {
        JsonObject d = server.store().object("renvavo");
        return d.has("requests") ? d.getAsJsonArray("requests").size() : 0;
    }

    @Test
    public void irregularDayIsReported() {
        reportIrregularDay("Client visit in the morning");
        assertEquals(1, requests());
        assertEquals("irregular", server.store().object("renvavo").getAsJsonArray("requests").get(0).getAsJsonObject().get("kind").getAsString());
    }

    @Test
    public void irregularityWithoutANoteIsNotSent() {
        reportIrregularDay("");
        assertEquals(0, requests());
    }
}
