package p6;

import com.application.ui.activity.AwardDetailActivityTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import in.dortevex.core.R;
import standin.StandInServer;
import standin.Store;
import standin.TestKeyStore;

/** Job 6.8: an award tapped in the awards module's feed; congratulating it is stored at the server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AwardTest {
    private StandInServer server;

    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @Before
    public void up() throws Exception {
        server = StandInServer.start();
        System.setProperty("api.host", server.url());
    }

    @After
    public void down() {
        server.stop();
    }

    private boolean stored(String broadcastId, String actionId) {
        for (JsonElement e : server.store().list("actions")) {
            JsonObject a = e.getAsJsonObject();
            if (broadcastId.equals(Store.text(a, "BroadcastID")) && actionId.equals(Store.text(a, "ActionID"))) return true;
        }
        return false;
    }

    @Test
    public void congratulatingTheAwardIsStored() throws Exception {
        AwardDetailActivityTest award = P6.openPost("104", "5006");
        P6.waitFor(() -> P6.text(award).contains("Asha Rao"), () -> P6.text(award));
        award.findViewById(R.id.congratulate_icon).performClick();
        P6.waitFor(() -> stored("5006", "1010"), () -> P6.text(award) + server.store().requests);
    }
}
