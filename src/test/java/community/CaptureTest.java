/*
 * Tests the location-based capture module, id 119, opened from home the way home's module opener
 * does it. Each test starts its own server and logs in through Community. The tests check three
 * things: with location providers on, the form shows and submits the module's fields; with them
 * off, no screen starts; and the draft icon opens a drafts list whose entry can be deleted. The
 * form test adds two field rows to the store before login. It sets a simulated GPS fix, then
 * checks a refused submit before a complete one.
 */
package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.application.ui.activity.CPVRecyclerActivity;
import com.application.ui.activity.CPVSaveRecyclerActivity;
import com.application.ui.activity.MotherActivity;
import com.google.gson.JsonObject;

import in.dortevex.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import standin.AppSession;
import standin.StandInServer;
import standin.Store;
import unnamed.AppUtils;
import unnamed.DraftsContract;

/** The location-based capture module from home: open with location on, a dialog without it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CaptureTest extends AppSession.Case {
    /**
     * The module id used both to open the capture screen and to find its records by ModuleID in
     * the store.
     */
    static final String CAPTURE = "119";
    public CaptureTest() {
        // The start hook returns null because each test starts its own server before logging in;
        // only the stop hook is shared.
        super(() -> null, AppSession::stop);
    }

    /**
     * Switches the GPS and network providers together, so neither one is left in the other state.
     */
    private static void location(MotherActivity home, boolean on) {
        LocationManager lm = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /**
     * The form shows the module's fields from the server, its location field with the device's location; submitted with
     * a required field empty, it names that field and sends nothing; a typed value and a picked choice, submitted, reach
     * the server under their field ids with the location, and the form closes.
     */
    @Test
    public void withLocationOnTheCaptureFormShowsTheModuleFieldsAndSendsThem() throws Exception {
        server = StandInServer.start();
        // A geo field, id 7004, required and shown; its value later holds the simulated location.
        server.store().list("captureFields").add(com.google.gson.JsonParser.parseString(
                "{UniqueID:'cf-7004',FieldID:'7004',ModuleID:'119',TypeID:'6',TypeElement:'geo',Priority:'4',Label:'Shop location',Required:'1',Hidden:'0'}"));
        // a field the module hides: none of its row shows
        server.store().list("captureFields").add(com.google.gson.JsonParser.parseString(
                "{UniqueID:'cf-7005',FieldID:'7005',ModuleID:'119',TypeID:'4',TypeElement:'ddsingle',Priority:'5',Label:'Audit grade',Options:'A;B',Required:'0',Hidden:'1'}"));
        MotherActivity home = Community.logIn(server);
        location(home, true);
        android.location.Location here = new android.location.Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        // The shadow's simulated fix becomes the device's location; field 7004 later expects it as
        // "12.97,77.59", latitude then longitude joined by a comma.
        shadowOf((LocationManager) home.getApplicationContext().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        CPVRecyclerActivity capture = Community.open(home, CAPTURE, CPVRecyclerActivity.class);
        RecyclerView form = capture.findViewById(R.id.scroll_wo);
        // The first field's label showing means the server's fields have arrived and are bound.
        assertTrue(Community.await(() -> Community.listShows(form, "Shop name")));
        assertTrue(Community.listShows(form, "Shop type") && Community.listShows(form, "Shop front photo") && Community.listShows(form, "Shop location"));
        assertTrue(Community.listShows(form, "Submit") && !Community.listShows(form, "Audit grade"));
        // Submitted with nothing filled in, so the required Shop name field is still empty.
        AppSession.tap(form, "Submit");
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("Shop name"));
        // An always-false value makes await run the looper for its full timeout, giving a wrongly
        // sent record time to reach the store before the null check.
        Community.await(() -> false);
        assertNull(server.store().find("captureRecords", "ModuleID", CAPTURE));
        form.scrollToPosition(0);
        // After scrolling back to the top, waits until the second row is bound so both view
        // holders can be reached.
        Community.await(() -> form.findViewHolderForAdapterPosition(1) != null);
        ((EditText) form.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textNewEntry)).setText("Metro Mart");
        // the choice picked in the list the spinner drops down where it shows
        AppSession.touch(form.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.singleSpinner));
        // The choice is tapped in the popup window that the spinner opened, not in the spinner
        // itself.
        AppSession.tap(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Retail");
        // Running the main looper lets the selection reach the form before it is submitted.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(Community.listShows(form, "Submit"));
        AppSession.tap(form, "Submit");
        // Waits until a record with this module id reaches the store; its "Fields" object is keyed
        // by field id.
        JsonObject record = Community.await(() -> server.store().find("captureRecords", "ModuleID", CAPTURE));
        assertEquals("Metro Mart", Store.text(record.getAsJsonObject("Fields"), "7001"));
        assertEquals("Retail", Store.text(record.getAsJsonObject("Fields"), "7002"));
        assertEquals("12.97,77.59", Store.text(record.getAsJsonObject("Fields"), "7004"));
        // A successful submit finishes the capture screen.
        assertTrue(Community.await(capture::isFinishing));
    }

    @Test
    public void withLocationOffNothingOpens() throws Exception {
        server = StandInServer.start();
        MotherActivity home = Community.logIn(server);
        location(home, false);
        // Calls the opener directly, since Community.open would fail when no screen starts.
        AppUtils.openModule(home, AppUtils.getModuleConfig(CAPTURE));
        // With both providers off the opener starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** The module's drafts (CPVSaveRecyclerActivity), as the form's draft icon starts it: a saved draft shows, Yes deletes it. */
    @Test
    public void aSavedDraftShowsInTheDraftsAndIsDeleted() throws Exception {
        server = StandInServer.start();
        MotherActivity home = Community.logIn(server);
        location(home, true);
        CPVRecyclerActivity capture = Community.open(home, CAPTURE, CPVRecyclerActivity.class);
        // A draft's field row, as the form's save writes it.
        ContentValues draft = new ContentValues();
        // The draft's id, title, field id, creation time in milliseconds and module id, the
        // columns the drafts list reads.
        draft.put("_rcusave_unq_id", "d1");
        draft.put("_rcusave_title_", "Shop visit");
        draft.put("_rcusave_field_id", "f1");
        draft.put("_rcusave_created", String.valueOf(System.currentTimeMillis()));
        draft.put("_rcusave_module_id", CAPTURE);
        // Written before the draft icon is touched, so the drafts screen finds the row when it
        // loads.
        capture.getContentResolver().insert(DraftsContract.CONTENT_URI, draft);
        AppSession.touch(capture.findViewById(R.id.iv_draft));
        Intent intent = shadowOf(capture).getNextStartedActivity();
        // The drafts screen is built from the exact intent the draft icon started, keeping its
        // extras.
        CPVSaveRecyclerActivity drafts = Robolectric.buildActivity(CPVSaveRecyclerActivity.class, intent).setup().get();
        RecyclerView list = drafts.findViewById(R.id.recycler_view);
        assertTrue(Community.listShows(list, "Shop visit"));
        AppSession.tap(list, "Delete");
        // Delete asks first; the dialog's yes button removes the draft.
        AppSession.touch(ShadowDialog.getLatestDialog().findViewById(R.id.yesButton));
        // The empty view showing means no draft is left in the list.
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.emptyView).getVisibility());
    }
}
