package knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.application.R;
import com.application.ui.activity.SalesAssistDetailActivity;
import com.application.ui.activity.SalesAssistFullDetailActivity;
import com.application.ui.kotlin.activity.module_search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import feed.FeedFlow;
import standin.AppSession;

/**
 * A product of the portfolio (stored by opening the module from home) opened as the
 * searches open it: the module search's full detail (its PDF sent by e-mail) and the search tab's
 * detail; a result without an id closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SalesAssistDetailTest extends AppSession.Case {
    @Before
    public void start() throws Exception {
        // the product's second PDF, the rates, kept by the server and not to be shared
        com.google.gson.JsonArray files = server.store().object("contentBanks").getAsJsonObject("125").getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("FileInfo");
        com.google.gson.JsonObject rates = files.get(0).getAsJsonObject().deepCopy();
        rates.addProperty("FileID", "62012");
        rates.addProperty("RemoteURL", server.store().saveFile("rates.pdf", new byte[1024]));
        rates.addProperty("Name", "rates.pdf");
        rates.addProperty("IsShareable", "0");
        files.add(rates);
        files.get(0).getAsJsonObject().addProperty("RemoteURL", server.store().saveFile("home-loan.pdf", new byte[1024]));
        assertTrue(FeedFlow.shows(KnowledgeFlow.module("125"), "Loans"));
    }

    /** The search result's intent: the product's id, its tag as title, its module. */
    private static Activity open(Class<? extends Activity> screen, String id) {
        Intent result = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id).putExtra("title", "Loans")
                .putExtra("category", "salesAssist").putExtra("moduleId", "125");
        return Robolectric.buildActivity(screen, result).setup().get();
    }

    /** The portfolio's search (category salesAssist, limited to the module), a product found and tapped. */
    @Test
    public void theModuleSearchOpensTheProductsFullDetail() {
        Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("category", "salesAssist")
                .putExtra("moduleFilter", true).putExtra("moduleId", "125");
        Activity results = AppSession.open(search);
        ((EditText) results.findViewById(R.id.search_input)).setText("home");
        Activity detail = FeedFlow.tap(results, "Home loan");
        assertTrue(String.valueOf(detail), detail instanceof SalesAssistFullDetailActivity);
        assertTrue(FeedFlow.shows(detail, "Home loan"));
        // its text handed to the description's web view, and its PDF (the portfolio's list gave it) with SEND EMAIL
        SalesAssistFullDetailActivity full = (SalesAssistFullDetailActivity) detail;
        assertEquals("Loans up to 30 years at a fixed rate.", org.robolectric.Shadows.shadowOf(full.webView).getLastLoadDataWithBaseURL().data);
        assertTrue(FeedFlow.shows(detail, "home-loan.pdf"));
        assertEquals(android.view.View.VISIBLE, full.sendEmailButton.getVisibility());
        // laid out at the screen's size, the description's web view and SEND EMAIL have a height
        AppSession.layOut(full.getWindow().getDecorView());
        // (the web view's measured height: under Robolectric no web engine takes the frame it is laid out in)
        assertTrue("web view " + full.webView.getMeasuredHeight() + " px", full.webView.getMeasuredHeight() > 0);
        assertTrue("SEND EMAIL " + full.sendEmailButton.getHeight() + " px", full.sendEmailButton.getHeight() > 0);
        // and the PDF row's download shows its picture, to be tapped
        android.view.View download = full.findViewById(R.id.sale_file_download);
        assertTrue("download " + download.getHeight() + " px", download.isShown() && download.getHeight() > 0);
        // SEND EMAIL, tapped where it reads, opens the e-mail form: its fields read their hints, then the PDF to tick and Send
        AppSession.tap(full.getWindow().getDecorView(), "SEND EMAIL");
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("the e-mail form shown: " + shown, shown instanceof MaterialDialog && shown.isShowing());
        MaterialDialog email = (MaterialDialog) shown;
        assertEquals(Arrays.asList("Name", "Email address", "You can add multiple emails separated by comma", "Phone", "Company name", "Remarks",
                "home-loan.pdf", "Send"), words(email.getCustomView(), new ArrayList<>()));
        // the customer's name and address typed, the PDF ticked, Send: the server keeps the share
        android.view.View form = email.getCustomView();
        ((EditText) form.findViewById(R.id.custom_product_portfolio_email_dialog_customer_name)).setText("Asha Rao");
        ((EditText) form.findViewById(R.id.custom_product_portfolio_email_dialog_customer_email_address)).setText("asha@example.com");
        AppSession.touch(AppSession.find(form, "home-loan.pdf"));
        AppSession.touch(form.findViewById(R.id.custom_product_portfolio_email_dialog_send_button));
        assertTrue(FeedFlow.waitFor(() -> server.store().list("productShares").size() == 1));
        com.google.gson.JsonObject share = server.store().list("productShares").get(0).getAsJsonObject();
        assertEquals("asha@example.com", share.get("CustomerEmailAddress").getAsString());
        assertEquals("[\"home-loan.pdf\"]", share.get("Attachments").toString());
        // each PDF's row: its download icon, touched, keeps the file (its delete icon shows); the rates' name opens it
        android.view.ViewGroup files = full.findViewById(R.id.activity_sales_assist_full_detail_file_list_container);
        assertEquals(2, files.getChildCount());
        for (int i = 0; i < files.getChildCount(); i++) {
            android.view.View row = files.getChildAt(i);
            AppSession.touch(row.findViewById(R.id.sale_file_download));
            assertTrue(AppSession.text(row), FeedFlow.waitFor(() -> row.findViewById(R.id.sale_file_delete).isShown() && !row.findViewById(R.id.sale_file_download).isShown()));
        }
        AppSession.tap(files, "rates.pdf");
        Intent opened = AppSession.started(full);
        assertTrue(String.valueOf(opened), opened != null && opened.getComponent().getClassName().endsWith("PdfRendererActivity"));
    }

    /** What the user reads on each control shown, in order: its words, or a field's hint. */
    private static List<String> words(android.view.View v, List<String> words) {
        if (!v.isShown()) return words;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            words.add(String.valueOf(text.length() > 0 || ((TextView) v).getHint() == null ? text : ((TextView) v).getHint()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) words(((ViewGroup) v).getChildAt(i), words);
        }
        return words;
    }

    @Test
    public void theSearchTabOpensTheProductsDetail() {
        assertTrue(FeedFlow.shows(open(SalesAssistDetailActivity.class, "6201"), "Home loan"));
    }

    @Test
    public void aResultWithoutAnIdClosesTheDetail() {
        assertTrue(open(SalesAssistFullDetailActivity.class, "").isFinishing());
    }
}
