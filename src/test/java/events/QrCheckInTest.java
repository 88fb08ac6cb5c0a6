/*
 * Tests the QR scanner screen of attendance event 5701, built directly from an intent that carries
 * the text the camera read. The tests then count the attendance actions the server stored. Each
 * test signs the seeded user in first, since no login screen runs here.
 */
package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.application.ui.kotlin.activity.scanner.NewQRCodeScannerActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.AppSession;

/** QR check-in: the scanner screen of an attendance event posts the scanned employee as present. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QrCheckInTest extends AppSession.Case {
    @Before
    public void up() throws Exception {
        // Puts the token and user id where the app's login keeps them, before the scanner starts.
        EventsSession.signIn(server);
    }

    /** The scanner opened for event 5701 as the attendance row opens it, with the code the camera read. */
    private NewQRCodeScannerActivity scan(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewQRCodeScannerActivity.class)
                .putExtra("id", "5701").putExtra("title", "Annual sales meet").putExtra("moduleId", "117").putExtra("scanned_text", code);
        return Robolectric.buildActivity(NewQRCodeScannerActivity.class, intent).setup().get();
    }

    /**
     * Counts the stored actions for this employee at event 5701. An action without
     * AttendanceEmployeeID compares as "", which never equals the ids asked for here.
     */
    private int checkIns(String employeeId) {
        int n = 0;
        for (JsonElement e : server.store().list("actions")) {
            String who = e.getAsJsonObject().has("AttendanceEmployeeID") ? e.getAsJsonObject().get("AttendanceEmployeeID").getAsString() : "";
            if (employeeId.equals(who) && "5701".equals(e.getAsJsonObject().get("BroadcastID").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void aScannedEmployeeCodeIsStoredAsPresentAtTheEvent() {
        // The padded code must come back trimmed as "E1002". Asserting exactly one check-in also
        // shows the scan was not posted twice.
        NewQRCodeScannerActivity scanner = scan(" E1002 ");
        EventsSession.waitFor(() -> scanner.getLastMessage() != null);
        assertEquals("E1002", scanner.getLastScanned());
        assertEquals(1, checkIns("E1002"));
    }

    @Test
    public void anEmptyCodeIsIgnored() {
        // The count is taken before the scanner is built, so any action the blank code caused
        // would show as a difference.
        int before = server.store().list("actions").size();
        NewQRCodeScannerActivity scanner = scan("   ");
        assertNull(scanner.getLastScanned());
        assertEquals(before, server.store().list("actions").size());
    }
}
