package knowledge;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.KnowledgeBankActivityUI;
import com.application.ui.activity.KnowledgeBankDocumentActivity;
import com.application.ui.activity.KnowledgeBankRecyclerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import in.dortevex.core.R;
import feed.FeedFlow;
import standin.AppSession;

/** The knowledge bank's tag tree from home, then a tag's documents listed on screen, and one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KnowledgeBankTest extends AppSession.Case {
    /** A second document (put into the server's bank) under the Travel tag: the tag opens their list. */
    @Test
    public void theTagTreeListsTheSeededTagsAndATagListsItsDocumentsThatOpen() {
        com.google.gson.JsonObject hotel = new com.google.gson.JsonObject();
        hotel.addProperty("BroadcastID", "6105");
        hotel.addProperty("Title", "Hotel rules");
        hotel.addProperty("Content", "<p>Book rooms near the office.</p>");
        hotel.addProperty("TagID", "813");
        hotel.addProperty("Priority", "5");
        server.store().object("contentBanks").getAsJsonObject("118").getAsJsonObject("data").getAsJsonArray("Documents").add(hotel);
        Activity bank = KnowledgeFlow.module("118");
        assertTrue(bank instanceof KnowledgeBankActivityUI);
        assertTrue(FeedFlow.shows(bank, "Operations"));
        assertTrue(FeedFlow.shows(bank, "HR policies"));
        Activity list = KnowledgeFlow.tap(bank, "Travel");
        assertTrue(list instanceof KnowledgeBankRecyclerActivity);
        assertTrue(FeedFlow.shows(list, "Hotel rules"));
        RecyclerView rows = list.findViewById(R.id.draw_essentials_recyclerView);
        assertTrue(AppSession.rowsShown(rows));
        // a finger on the document's title
        AppSession.tap(rows, "Travel rules");
        Activity document = FeedFlow.next(list);
        assertTrue(document instanceof KnowledgeBankDocumentActivity);
        assertTrue(FeedFlow.shows(document, "Travel rules"));
        // back on the tag tree, its back arrow at the top closes the bank
        AppSession.touch(bank.findViewById(R.id.back_button));
        assertTrue(bank.isFinishing());
    }
}
