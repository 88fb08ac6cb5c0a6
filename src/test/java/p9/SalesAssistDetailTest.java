package p9;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.application.ui.activity.SalesAssistDetailActivity;
import com.application.ui.activity.SalesAssistFullDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import p3.P3Flow;
import standin.AppSession;

/**
 * Job 9.7: a product of the portfolio (stored by opening the module from home) opened as the
 * searches open it: the module search's full detail and the search tab's detail; a result without
 * an id closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SalesAssistDetailTest extends AppSession.Case {
    @Before
    public void start() throws Exception {
        assertTrue(P3Flow.shows(P9Flow.module("125"), "Loans"));
    }

    /** The search result's intent: the product's id, its tag as title, its module. */
    private static Activity open(Class<? extends Activity> screen, String id) {
        Intent result = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id).putExtra("title", "Loans")
                .putExtra("category", "salesAssist").putExtra("moduleId", "125");
        return Robolectric.buildActivity(screen, result).setup().get();
    }

    @Test
    public void theModuleSearchOpensTheProductsFullDetail() {
        assertTrue(P3Flow.shows(open(SalesAssistFullDetailActivity.class, "6201"), "Home loan"));
    }

    @Test
    public void theSearchTabOpensTheProductsDetail() {
        assertTrue(P3Flow.shows(open(SalesAssistDetailActivity.class, "6201"), "Home loan"));
    }

    @Test
    public void aResultWithoutAnIdClosesTheDetail() {
        assertTrue(open(SalesAssistFullDetailActivity.class, "").isFinishing());
    }
}
