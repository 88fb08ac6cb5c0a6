/*
 * Drives the knowledge bank's module search through its screens under Robolectric. The flow logs
 * in to home, opens module 118 and picks "Action search" from the bank's toolbar overflow menu,
 * then starts the SearchActivity that the bank requested. The class setup installs the key store
 * and starts the server that SearchSession points api.host at, and teardown stops it. Both tests
 * share moduleSearch() and then poll the main looper with SearchSession.waitFor, which allows up
 * to 15 s, for results or the empty state. One test follows a matching FAQ to its tag screen and
 * expands the answer, and the other checks that markup is refused and that an unmatched word shows
 * the empty state.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.ui.activity.KnowledgeBankRecyclerActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.kotlin.activity.module_search.SearchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import standin.TestKeyStore;

/** The knowledge bank's search (opened from its menu) searches the module's stored content. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ModuleSearchTest {
    @BeforeClass
    public static void setUp() throws Exception {
        // The key store must be in place before any screen starts the app:
        // ApplicationLoader.onCreate needs "AndroidKeyStore".
        TestKeyStore.install();
        // server() starts a server only while the static field is null, and it sets api.host on
        // every call.
        SearchSession.server();
    }

    @AfterClass
    public static void tearDown() {
        // Nulling the field lets the next class's server() start a fresh server, and api.host is
        // cleared.
        SearchSession.stop();
    }

    /** Home, the knowledge bank opened from it, then its search. */
    static SearchActivity moduleSearch() throws Exception {
        MotherActivity home = SearchSession.home();
        Activity bank = SearchSession.knowledgeBank(home);
        // the toolbar's overflow button, touched where it shows, drops its menu down; the search is in it
        android.view.View more = overflow(bank.findViewById(R.id.toolbar));
        assertTrue("no overflow button in the toolbar", more != null);
        standin.AppSession.touch(more);
        // The overflow menu shows as a PopupWindow, so the check on isShowing proves that the
        // touch really dropped it down.
        android.widget.PopupWindow menu = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(String.valueOf(menu), menu != null && menu.isShowing());
        standin.AppSession.tap(menu.getContentView(), "Action search");
        // waitForNext polls the intent that the bank started, or failing that one started through
        // the application; Robolectric does not launch it, so open() builds and resumes it.
        Intent search = SearchSession.waitForNext(bank);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search is scoped to the same module id, 118, that knowledgeBank opened.
        assertEquals("118", search.getStringExtra("moduleId"));
        return SearchSession.open(search);
    }

    /** The toolbar's overflow button (what reads "More options"), or null. */
    private static android.view.View overflow(android.view.View v) {
        // String.valueOf turns a missing description into "null", so views without one simply
        // don't match.
        if ("More options".contentEquals(String.valueOf(v.getContentDescription()))) return v;
        // Depth-first: for a view that is not a ViewGroup the loop condition fails at once and the
        // search falls through to null.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = overflow(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void knowledgeBankSearchFindsStoredFaqAndOpensIt() throws Exception {
        SearchActivity search = moduleSearch();
        ((EditText) search.findViewById(R.id.search_input)).setText("password");
        RecyclerView list = search.findViewById(R.id.search_results);
        // The adapter can be null until the first results arrive, so both conditions are polled.
        SearchSession.waitFor("the results", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is measured at 1000x2000 so its rows exist, because text() reads only shown
        // views.
        SearchSession.layout(list);
        assertTrue(SearchSession.text(list), SearchSession.text(list).contains("How do I reset my password?"));
        Activity faqs = feed.FeedFlow.tap(search, "How do I reset my password?");
        assertTrue(String.valueOf(faqs), faqs instanceof KnowledgeBankRecyclerActivity);
        // the tag of the result, with its FAQ
        RecyclerView faqList = faqs.findViewById(R.id.draw_essentials_recyclerView);
        SearchSession.waitFor("the FAQ", () -> faqList.getAdapter() != null && faqList.getAdapter().getItemCount() == 1);
        // The capitalised question is read from the whole window, not only the list.
        assertTrue(SearchSession.text(faqs.getWindow().getDecorView()).contains("HOW DO I RESET MY PASSWORD?"));
        // a finger on the question shows its answer
        assertFalse(SearchSession.text(faqList).contains("Use Forgot password on the sign-in screen."));
        standin.AppSession.tap(faqList, "How do I reset my password?");
        // On timeout waitFor fails with the server's logged requests attached.
        SearchSession.waitFor("the answer", () -> SearchSession.text(faqList).contains("Use Forgot password on the sign-in screen."));
    }

    @Test
    public void markupIsRefusedAndUnknownWordShowsTheEmptyState() throws Exception {
        SearchActivity search = moduleSearch();
        EditText input = search.findViewById(R.id.search_input);
        input.setText("<b>");
        // The error is read straight after setText, with no looper run in between.
        assertEquals("Please enter valid data", String.valueOf(input.getError()));
        input.setText("zebra");
        android.view.View empty = search.findViewById(R.id.search_empty_state_container);
        SearchSession.waitFor("the empty state", () -> empty.getVisibility() == android.view.View.VISIBLE);
        assertTrue(SearchSession.text(empty), SearchSession.text(empty).contains("We are unable to find the data you are looking for!"));
        // The panel must offer Refresh and show no text containing "Msg ".
        assertTrue(SearchSession.text(empty), SearchSession.text(empty).contains("Refresh") && !SearchSession.text(empty).contains("Msg "));
    }
}
