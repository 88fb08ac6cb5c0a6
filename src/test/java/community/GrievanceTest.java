package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.GrievanceChatActivityTest;
import com.application.ui.activity.GrievanceCreateActivity_;
import com.application.ui.activity.GrievancesActivityTest;
import com.google.gson.JsonObject;

import in.dortevex.core.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import standin.TestKeyStore;

/** 7.5 and 7.6: the grievance list reached from home, raising a grievance and its chat. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GrievanceTest {
    private StandInServer server;

    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    private GrievancesActivityTest grievances() throws Exception {
        server = StandInServer.start();
        GrievancesActivityTest list = Community.open(Community.logIn(server), Community.GRIEVANCE, GrievancesActivityTest.class);
        assertTrue(Community.await(() -> Community.shows(list, "Payroll")));
        return list;
    }

    private GrievanceCreateActivity_ create(GrievancesActivityTest list) {
        list.findViewById(R.id.fab).performClick();
        return Robolectric.buildActivity(GrievanceCreateActivity_.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theListShowsTheUsersGrievance() throws Exception {
        grievances();
    }

    @Test
    public void aGrievanceIsRaisedWithItsSubject() throws Exception {
        GrievanceCreateActivity_ create = create(grievances());
        ((Spinner) create.findViewById(R.id.categorySpinner)).setSelection(1);
        Community.await(() -> false);
        ((EditText) create.findViewById(R.id.descriptionEditText)).setText("Laptop does not start");
        create.findViewById(R.id.submitText).performClick();
        JsonObject g = Community.await(() -> server.store().find("grievances", "Message", "Laptop does not start"));
        assertEquals("2", g.get("TagID").getAsString());
    }

    @Test
    public void withoutASubjectNothingIsSent() throws Exception {
        GrievanceCreateActivity_ create = create(grievances());
        ((EditText) create.findViewById(R.id.descriptionEditText)).setText("Laptop does not start");
        create.findViewById(R.id.submitText).performClick();
        Community.await(() -> false);
        assertEquals(1, server.store().list("grievances").size());
        assertEquals("Laptop does not start", ((EditText) create.findViewById(R.id.descriptionEditText)).getText().toString());
    }

    private GrievanceChatActivityTest chat() throws Exception {
        GrievancesActivityTest list = grievances();
        ((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.item_recycler_grievance_root_layout).performClick();
        return Robolectric.buildActivity(GrievanceChatActivityTest.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theChatShowsTheAdminsAnswerAndSendsAMessage() throws Exception {
        GrievanceChatActivityTest chat = chat();
        assertTrue(Community.await(() -> Community.shows(chat, "We are looking into it.")));
        ((EditText) chat.findViewById(R.id.message_input)).setText("Any update?");
        chat.findViewById(R.id.send_button).performClick();
        JsonObject sent = Community.await(() -> server.store().find("grievanceChats", "Message", "Any update?"));
        assertEquals("5028", sent.get("GrievanceID").getAsString());
        assertTrue(Community.await(() -> Community.shows(chat, "Any update?")));
    }

    @Test
    public void blankTextCannotBeSent() throws Exception {
        GrievanceChatActivityTest chat = chat();
        ((EditText) chat.findViewById(R.id.message_input)).setText("   ");
        assertFalse(chat.findViewById(R.id.send_button).isEnabled());
    }
}
