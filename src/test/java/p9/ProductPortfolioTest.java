package p9;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.application.ui.kotlin.activity.product_portfolio_new.VideoLibraryNewFullDetailActivityKT;
import com.application.ui.kotlin.activity.product_portfolio_new.new_ui.NewSalesAssistActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import p3.P3Flow;
import standin.StandInServer;
import standin.TestKeyStore;

/** Job 9.2: the product portfolio's tags from home, then a product's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProductPortfolioTest {
    private StandInServer server;

    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        System.setProperty("api.host", server.url());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theTagsListTheSeededTagAndItsProductOpensWithItsText() {
        Activity portfolio = P9Flow.module("125");
        assertTrue(portfolio instanceof NewSalesAssistActivity);
        Activity product = P9Flow.tap(portfolio, "Loans");
        assertTrue(product instanceof VideoLibraryNewFullDetailActivityKT);
        assertTrue(P3Flow.shows(product, "Home loan"));
    }
}
