/*
 * Drives the product portfolio module "125" against the test server, whose content bank a test may
 * edit before the module opens so the app loads the edited data. KnowledgeFlow.module logs in,
 * opens the module from home and lets home's window go; KnowledgeFlow.tap then follows a tag to
 * the screen it opens. Each test checks the screen and the server's store: the requests it logged
 * or the product shares it kept.
 */
package knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.application.R;

import com.application.ui.kotlin.activity.product_portfolio_new.VideoLibraryNewFullDetailActivityKT;
import com.application.ui.kotlin.activity.product_portfolio_new.new_ui.NewSalesAssistActivity;
import com.application.ui.kotlin.activity.product_portfolio_new.new_ui.NewSalesAssistProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import feed.FeedFlow;
import standin.AppSession;

/** The product portfolio's tags from home, a tag's products, then a product's detail and its PDF sent by e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProductPortfolioTest extends AppSession.Case {
    /** A tag with two products (one more put into the server's portfolio) lists them on screen; a product opens with its text. */
    @Test
    public void theTagsListTheSeededTagItsProductsAndAProductOpensWithItsText() {
        // The server's data must be edited before the module opens, since opening it is what
        // fetches the products.
        com.google.gson.JsonArray products = server.store().object("contentBanks").getAsJsonObject("125").getAsJsonArray("data");
        // A copy of the first seeded product with a new id and title gives the tag a second
        // product to list.
        com.google.gson.JsonObject car = products.get(0).getAsJsonObject().deepCopy();
        car.addProperty("ContentID", "6202");
        car.addProperty("ContentTitle", "Car loan");
        products.add(car);
        Activity portfolio = KnowledgeFlow.module("125");
        assertTrue(portfolio instanceof NewSalesAssistActivity);
        Activity list = KnowledgeFlow.tap(portfolio, "Loans");
        assertTrue(list instanceof NewSalesAssistProductActivity);
        assertTrue(FeedFlow.shows(list, "Car loan"));
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        assertTrue(AppSession.rowsShown(rows));
        // a finger on the product's name
        AppSession.tap(rows, "Home loan");
        // The screen the tap on the row started, checked to be the product's detail.
        Activity product = FeedFlow.next(list);
        assertTrue(product instanceof VideoLibraryNewFullDetailActivityKT);
        assertTrue(FeedFlow.shows(product, "Home loan"));
    }

    /** A portfolio with no tags yet is asked for once, not again and again. */
    @Test
    public void anEmptyPortfolioIsAskedForOnce() {
        com.google.gson.JsonObject bank = server.store().object("contentBanks").getAsJsonObject("125");
        // Both the products and the meta's tag list are emptied, so the module has nothing to
        // show.
        bank.add("data", new com.google.gson.JsonArray());
        bank.getAsJsonObject("meta").add("Tags", new com.google.gson.JsonArray());
        assertTrue(KnowledgeFlow.module("125") instanceof NewSalesAssistActivity);
        // A condition that never holds makes this a plain one-second wait, time for any repeated
        // request to reach the server.
        FeedFlow.waitFor(() -> false, 1000);
        String asked = server.store().requests.toString();
        // Splitting on the path and subtracting one counts its occurrences in the request log: a
        // log holding it once splits into 2 pieces, giving 1; the -1 limit keeps trailing empty
        // pieces, so a log ending with the path still counts.
        assertEquals(asked, 1, asked.split("/api/broadcast/posts/125/", -1).length - 1);
    }

    @Test
    public void aProductPdfIsSentByEmailAndTheServerKeepsIt() {
        // Tapping the tag "Loans" lands on the product screen, whose PDF pager is expected to hold
        // one page.
        Activity product = KnowledgeFlow.tap(KnowledgeFlow.module("125"), "Loans");
        ViewPager2 pdfs = product.findViewById(R.id.pdf_view_pager);
        assertTrue(FeedFlow.waitFor(() -> pdfs.getAdapter() != null && pdfs.getAdapter().getItemCount() == 1));
        // the PDF's page as the pager shows it, its mail icon touched
        RecyclerView pages = (RecyclerView) pdfs.getChildAt(0);
        // The pager's rows are laid out asynchronously, and the holder for position 0 exists only
        // once they show.
        assertTrue(FeedFlow.waitFor(() -> AppSession.rowsShown(pages)));
        AppSession.touch(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_product_portfolio_pdf_email));
        // The mail icon opens a dialog whose custom view holds the name and address fields and the
        // Send button.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.et_name)).setText("Asha Rao");
        ((EditText) dialog.getCustomView().findViewById(R.id.et_email_address)).setText("asha@example.com");
        AppSession.touch(dialog.getCustomView().findViewById(R.id.btn_send));
        assertTrue(FeedFlow.waitFor(() -> server.store().list("productShares").size() == 1));
        // The single share is stored under the product's ContentID, 6201.
        assertEquals("6201", server.store().list("productShares").get(0).getAsJsonObject().get("ContentID").getAsString());
    }
}
