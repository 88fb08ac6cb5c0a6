package p9;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.application.ui.activity.KnowledgeBankActivity;
import com.application.ui.activity.SalesAssistActivity;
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

import p3.P3Flow;
import standin.AppSession;

/** The part's screens that nothing reaches, each started as Android starts it, logged in, on the module's data. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UnreachedScreensTest extends AppSession.Case {
    @Before
    public void start() throws Exception {
        P3Flow.home();
    }

    private static Activity start(Class<? extends Activity> screen, String moduleId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("moduleId", moduleId)
                .putExtra("title", "Products").putExtra("id", "821").putExtra("category", "salesAssist");
        Activity started = Robolectric.buildActivity(screen, intent).setup().get();
        P3Flow.waitFor(() -> false, 1000);
        return started;
    }

    @Test
    public void theOlderKnowledgeBankListsTheSeededTags() {
        assertTrue(P3Flow.shows(start(KnowledgeBankActivity.class, "118"), "Operations"));
    }

    @Test
    public void theOlderSalesAssistScreensOpen() {
        assertFalse(start(SalesAssistActivity.class, "125").isFinishing());
        assertFalse(start(SalesAssistProductActivity.class, "125").isFinishing());
        assertFalse(start(SalesAssistNewProductActivityKT.class, "125").isFinishing());
    }

    @Test
    public void theProductComparisonScreensOpen() {
        assertFalse(start(ProductListCompareActivity.class, "125").isFinishing());
        assertFalse(start(ProductComparisonActivity.class, "125").isFinishing());
    }
}
