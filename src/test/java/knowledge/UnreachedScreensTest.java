package knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.KnowledgeBankActivity;
import com.application.ui.activity.SalesAssistActivity;
import com.application.ui.activity.SalesAssistFullDetailActivity;
import com.application.ui.activity.SalesAssistProductActivity;
import com.application.ui.activity.productcompare.ProductComparisonActivity;
import com.application.ui.activity.productcompare.ProductListCompareActivity;
import com.application.ui.kotlin.activity.product_portfolio_new.SalesAssistNewProductActivityKT;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import in.dortevex.core.R;
import feed.FeedFlow;
import standin.AppSession;

/** The knowledge and sales content screens that nothing reaches, each started as Android starts it, logged in, on the module's data. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UnreachedScreensTest extends AppSession.Case {
    @Before
    public void start() throws Exception {
        FeedFlow.home();
    }

    private static Activity start(Class<? extends Activity> screen, String moduleId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("moduleId", moduleId)
                .putExtra("title", "Products").putExtra("id", "821").putExtra("category", "salesAssist");
        Activity started = Robolectric.buildActivity(screen, intent).setup().get();
        FeedFlow.waitFor(() -> false, 1000);
        return started;
    }

    /** Its tags listed, a tag with content chosen, Open lists the tag's content (its checklist). */
    @Test
    public void theOlderKnowledgeBankListsTheSeededTags() {
        Activity bank = start(KnowledgeBankActivity.class, "118");
        assertTrue(FeedFlow.shows(bank, "Operations"));
        // a finger on a tag's name opens its children's row below it; each name reads on one line
        AppSession.touch(AppSession.find(bank.getWindow().getDecorView(), "HR policies"));
        assertTrue(FeedFlow.shows(bank, "Travel"));
        AppSession.layOut(bank.getWindow().getDecorView());
        for (String tag : new String[]{"Operations", "HR policies", "Travel"}) {
            android.widget.TextView name = (android.widget.TextView) AppSession.find(bank.getWindow().getDecorView(), tag);
            assertEquals(tag + ": " + name.getWidth() + " px wide", 1, name.getLineCount());
        }
        int[] parent = new int[2], child = new int[2];
        View hr = AppSession.find(bank.getWindow().getDecorView(), "HR policies");
        hr.getLocationInWindow(parent);
        AppSession.find(bank.getWindow().getDecorView(), "Travel").getLocationInWindow(child);
        assertTrue("Travel at " + child[0] + "," + child[1] + ", HR policies at " + parent[0] + "," + parent[1], child[1] >= parent[1] + hr.getHeight());
        AppSession.touch(AppSession.find(bank.getWindow().getDecorView(), "Operations"));
        AppSession.tap(bank.getWindow().getDecorView(), "Open");
        Activity content = FeedFlow.next(bank);
        assertTrue(content instanceof com.application.ui.activity.KnowledgeBankRecyclerActivity);
        boolean listed = FeedFlow.shows(content, "Opening the branch");
        assertTrue(AppSession.text(content.getWindow().getDecorView()), listed);
    }

    /** Whether the screen's list gets its rows and shows them on screen. */
    private static boolean rowsShown(Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        return FeedFlow.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) && AppSession.rowsShown(rows);
    }

    @Test
    public void theOlderSalesAssistScreensShowTheirRows() {
        Activity tags = start(SalesAssistActivity.class, "125");
        assertTrue(rowsShown(tags, R.id.recyclerView));
        // its back arrow, in the toolbar at the top, closes it
        AppSession.touch(tags.findViewById(R.id.backButton));
        assertTrue(tags.isFinishing());
        Activity products = start(SalesAssistProductActivity.class, "125");
        assertTrue(rowsShown(products, R.id.recycler_productList));
        // the product's row, tapped where its title reads, opens the product
        AppSession.tap(products.findViewById(R.id.recycler_productList), "Home loan");
        Activity product = FeedFlow.next(products);
        assertTrue(String.valueOf(product), product instanceof SalesAssistFullDetailActivity);
        assertTrue(rowsShown(start(SalesAssistNewProductActivityKT.class, "125"), R.id.productListNew_recyclerView));
    }

    /** A sales-assist module with no content yet is asked for once, not again and again. */
    @Test
    public void anEmptySalesAssistModuleIsAskedForOnce() {
        com.google.gson.JsonObject bank = server.store().object("contentBanks").getAsJsonObject("125");
        bank.add("data", new com.google.gson.JsonArray());
        bank.getAsJsonObject("meta").add("Tags", new com.google.gson.JsonArray());
        start(SalesAssistActivity.class, "125");
        String asked = server.store().requests.toString();
        assertEquals(asked, 1, asked.split("/api/broadcast/posts/125/", -1).length - 1);
    }

    /**
     * The compare screen lists the products of its asset; the first checked, the list scrolled down to the last (its
     * rows re-used as they go), that one checked too, Compare shows the two side by side.
     */
    @Test
    public void theProductComparisonListsTheProductsAndComparesTwo() {
        Activity list = start(ProductListCompareActivity.class, "125");
        assertTrue(FeedFlow.shows(list, "Savings account"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppSession.touch(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox));
        FeedFlow.waitFor(() -> false, 200);
        View last = AppSession.row(rows, "Gold savings");
        assertTrue(last != null);
        AppSession.touch(last.findViewById(R.id.checkbox));
        AppSession.tap(list.getWindow().getDecorView(), "Compare");
        Activity comparison = FeedFlow.next(list);
        assertTrue(comparison instanceof ProductComparisonActivity);
        assertTrue(FeedFlow.shows(comparison, "Savings account"));
        assertTrue(FeedFlow.shows(comparison, "Gold savings"));
    }
}
