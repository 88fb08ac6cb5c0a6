package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.activity.MotherActivity;
import com.application.ui.kotlin.activity.product_portfolio_new.VideoLibraryNewFullDetailActivityKT;
import com.application.ui.kotlin.activity.product_portfolio_new.new_ui.NewSalesAssistActivity;
import com.application.ui.kotlin.activity.search.ui.dashboard.SearchDashboardActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.AppSession;
import standin.TestKeyStore;
import unnamed.AppUtils;
import standin.AppSession;

/**
 * The server search, opened from the feed's and the product portfolio's search buttons, shows the server's results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServerSearchTest {
    @BeforeClass
    public static void setUp() throws Exception {
        TestKeyStore.install();
        SearchSession.server();
    }

    @AfterClass
    public static void tearDown() {
        SearchSession.stop();
    }

    /** Home, the Announcement feed opened from it, its search button, then the query sent with the keyboard's search key. */
    static SearchDashboardActivity search(String query) throws Exception {
        return type(open(SearchSession.home()), query);
    }

    /** The query sent with the keyboard's search key. */
    static SearchDashboardActivity type(SearchDashboardActivity search, String query) {
        EditText field = editText(search.getWindow().getDecorView());
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    /** The Announcement feed opened from home, then its search button. */
    static SearchDashboardActivity open(MotherActivity home) throws Exception {
        AppUtils.openModule(home, AppUtils.getModuleConfig("101"));
        BroadcastRecyclerActivityTest feed = SearchSession.open(SearchSession.waitForNext(home));
        AppSession.touch(feed.searchButton);
        Intent intent = SearchSession.waitForNext(feed);
        assertEquals("101", intent.getStringExtra("moduleId"));
        return SearchSession.open(intent);
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    private static String shown(Activity a) {
        SearchSession.layout(a.getWindow().getDecorView());
        return SearchSession.text(a.getWindow().getDecorView());
    }

    /**
     * The results; the search opened again from the feed lists the query among its recent searches once its field is tapped;
     * the portfolio's search finds its products.
     */
    @Test
    public void feedSearchShowsTheServersMatchingPosts() throws Exception {
        MotherActivity home = SearchSession.home();
        SearchDashboardActivity search = type(open(home), "town hall");
        SearchSession.waitFor("the results", () -> shown(search).contains("Town hall live"));
        assertTrue(shown(search), shown(search).contains("Town hall photos"));
        assertTrue(SearchSession.server.store().requests.toString().contains("filter=announcements"));
        SearchDashboardActivity again = open(home);
        editText(again.getWindow().getDecorView()).requestFocus();
        SearchSession.waitFor("the recent search", () -> shown(again).contains("town hall"));
        // the product portfolio's search finds the portfolio's product (one more put into the server's portfolio) by a word of its name
        JsonArray products = SearchSession.server.store().object("contentBanks").getAsJsonObject("125").getAsJsonArray("data");
        JsonObject card = products.get(0).getAsJsonObject().deepCopy();
        card.addProperty("ContentID", "6203");
        card.addProperty("ContentTitle", "Credit card");
        products.add(card);
        AppUtils.openModule(home, AppUtils.getModuleConfig("125"));
        NewSalesAssistActivity portfolio = SearchSession.open(SearchSession.waitForNext(home));
        // the portfolio's first load shows its wheel over the list: the user searches the portfolio he sees loaded
        SearchSession.waitFor("the portfolio", () -> AppSession.settled() && !portfolio.getMProgressWheel().isShown());
        AppSession.touch(portfolio.getSearchButton());
        SearchDashboardActivity portfolioSearch = type(SearchSession.open(SearchSession.waitForNext(portfolio)), "card");
        SearchSession.waitFor("the portfolio's product", () -> shown(portfolioSearch).contains("Credit card"));
        // the product tapped opens its screen, and nothing else
        AppSession.tap(portfolioSearch.getWindow().getDecorView(), "Credit card");
        Intent product = SearchSession.waitForNext(portfolioSearch);
        assertEquals(VideoLibraryNewFullDetailActivityKT.class.getName(), product.getComponent().getClassName());
        assertEquals("6203", product.getStringExtra("id"));
        assertEquals(null, AppSession.started(portfolioSearch));
        Activity shown = SearchSession.open(product);
        SearchSession.waitFor("the product's screen", () -> shown(shown).contains("Credit card"));
    }

    /** A word with no match, searched after one with matches: "No result found", and none of the earlier results under it. */
    @Test
    public void unknownWordShowsNothingFound() throws Exception {
        SearchDashboardActivity search = search("town hall");
        SearchSession.waitFor("the results", () -> shown(search).contains("Town hall live"));
        type(search, "zebra");
        SearchSession.waitFor("the empty state", () -> shown(search).contains("No result found"));
        assertTrue(shown(search), !shown(search).contains("Town hall"));
        assertTrue(SearchSession.server.store().requests.contains("GET /api/broadcast/search?q=zebra"));
    }
}
