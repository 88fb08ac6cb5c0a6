/*
 * Tests the home screen's search tab against content kept on the device. First the knowledge bank
 * (module 118) is opened once from home, then finished. search() selects TAB_SEARCH, idles the
 * looper for 1 s so the tab's views exist, sets the query in sb_search's field and fires
 * IME_ACTION_SEARCH. One test checks that a matching word lists "Leave policy" and that its row
 * opens KnowledgeBankDocumentActivity with id 6103. Another checks that an unmatched word shows
 * fl_no_results and hides the list, and that CLEAR resets both. The last checks that a one-letter
 * query leaves both panels hidden.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.ui.activity.KnowledgeBankDocumentActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.view.SearchBox;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.TestKeyStore;
import standin.AppSession;

/** The home screen's search tab searches the content stored on the device and opens a result. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchTabTest {
    @BeforeClass
    public static void setUp() throws Exception {
        TestKeyStore.install();
        SearchSession.server();
    }

    @AfterClass
    public static void tearDown() {
        SearchSession.stop();
    }

    /** Home after login, with the knowledge bank opened once from home (it stores its content on the device). */
    static MotherActivity homeWithKnowledgeBank() throws Exception {
        MotherActivity home = SearchSession.home();
        Activity bank = SearchSession.knowledgeBank(home);
        // knowledgeBank has already waited for its first tag, so the bank can be finished and home
        // is the screen searched.
        bank.finish();
        return home;
    }

    /** Opens the search tab, types the query and presses the keyboard's search key. */
    static void search(MotherActivity home, String query) {
        home.selectTab(MotherActivity.TAB_SEARCH);
        // Idling lets the tab's views attach before sb_search is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EditText field = ((SearchBox) home.findViewById(R.id.sb_search)).getSearchEditText();
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchTabFindsStoredDocumentAndOpensIt() throws Exception {
        MotherActivity home = homeWithKnowledgeBank();
        search(home, "leave");
        RecyclerView list = home.findViewById(R.id.rv_search_results);
        // Only the adapter's presence is awaited; the assertion below checks for the title.
        SearchSession.waitFor("the results", () -> list.getAdapter() != null);
        SearchSession.layout(list);
        assertTrue(SearchSession.text(list), SearchSession.text(list).contains("Leave policy"));
        // The assertion above found the title among the laid-out rows, so this walk from position
        // 0 stops on a row that findViewHolderForAdapterPosition returns.
        int row = 0;
        while (!SearchSession.text(list.findViewHolderForAdapterPosition(row).itemView).contains("Leave policy")) row++;
        // touch() presses at the centre of ll_item_root and fails if the view has no size, is not
        // shown or is covered.
        AppSession.touch(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_item_root));
        Intent open = SearchSession.waitForNext(home);
        assertEquals(KnowledgeBankDocumentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("6103", open.getStringExtra("id"));
        Activity document = SearchSession.open(open);
        SearchSession.waitFor("the document", () -> SearchSession.text(document.getWindow().getDecorView()).contains("Leave policy"));
    }

    @Test
    public void unknownWordShowsNoResults() throws Exception {
        MotherActivity home = homeWithKnowledgeBank();
        search(home, "zebra");
        View none = home.findViewById(R.id.fl_no_results);
        SearchSession.waitFor("the no-result panel", () -> none.getVisibility() == View.VISIBLE);
        // The message is built from the query, here "zebra".
        assertEquals("No results found for zebra", ((android.widget.TextView) none.findViewById(R.id.tv_no_results_text)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.rv_search_results).getVisibility());
        // CLEAR, below the message, empties the field and puts the panel away
        AppSession.tap(none, "CLEAR");
        assertEquals(View.GONE, none.getVisibility());
        assertEquals("", ((SearchBox) home.findViewById(R.id.sb_search)).getSearchEditText().getText().toString());
    }

    @Test
    public void oneLetterDoesNotSearch() throws Exception {
        MotherActivity home = homeWithKnowledgeBank();
        search(home, "l");
        // One second of looper time gives any answer a chance to show; both views must still be
        // GONE.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, home.findViewById(R.id.rv_search_results).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.fl_no_results).getVisibility());
    }
}
