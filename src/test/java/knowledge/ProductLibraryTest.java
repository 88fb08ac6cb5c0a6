package knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.application.R;
import com.application.ui.activity.ProductLibraryActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.ProductLibraryDocumentsActivity;
import com.application.utils.ApplicationLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import feed.FeedFlow;
import standin.AppSession;
import unnamed.AppUtils;

/** The product library from home, refreshed, a tag's next level, then a leaf's documents. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProductLibraryTest extends AppSession.Case {
    /**
     * The tags the user opened reach the server once each, through the offline queue. Three times the library is
     * opened from home's tile (which, with the library's start, starts two uploads side by side), Savings tapped, then
     * on its level Brochures and Forms about a second apart, each screen closed before the next; the first time
     * without a network (the uploads the levels start send nothing), the other two online. The library opened once
     * more from home sends what the last visit queued.
     */
    @Test
    public void aTagOpensItsLevelAndTheLeafOpensItsDocuments() throws Exception {
        standin.AppSession.startup();
        MotherActivity home = FeedFlow.home();
        Activity library = fromHome(home);
        assertTrue(library instanceof ProductLibraryActivity);
        // The first load stores the tags, and may have shown the list before it did: while the list is empty its empty
        // screen offers Refresh, and the user refreshes.
        assertTrue(FeedFlow.waitFor(() -> ApplicationLoader.getInstance().getPreferences().getProductLibraryJson().contains("Savings")));
        if (library.findViewById(R.id.refresh_button).isShown()) AppSession.touch(library.findViewById(R.id.refresh_button));
        android.net.ConnectivityManager network = library.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        for (int visit = 1; visit <= 3; visit++) {
            Activity level = tap(library, "Savings");
            assertTrue(level instanceof ProductLibraryActivity);
            FeedFlow.waitFor(() -> false, 1000);
            Activity documents = tap(level, "Brochures");
            assertTrue(documents instanceof ProductLibraryDocumentsActivity);
            assertTrue(FeedFlow.shows(documents, "savings.pdf"));
            documents.finish();
            FeedFlow.waitFor(() -> false, 1000);
            Activity forms = tap(level, "Forms");
            assertTrue(FeedFlow.shows(forms, "forms.pdf"));
            forms.finish();
            level.finish();
            library.finish();
            Shadows.shadowOf(network).setActiveNetworkInfo(online);
            library = fromHome(home);
        }
        // The uploads run in WorkManager's pool, which a loaded machine may hold up: up to a minute.
        AppSession.waitFor(() -> uploaded("851") >= 3 && uploaded("852") >= 3 && uploaded("853") >= 3, 60000, 100, true, 20);
        FeedFlow.waitFor(() -> false, 3000);
        assertEquals("[3, 3, 3]", java.util.Arrays.asList(uploaded("851"), uploaded("852"), uploaded("853")).toString());
    }

    /** Home's tile opens the library as its grid does, and the library starts. */
    private static Activity fromHome(MotherActivity home) {
        AppUtils.openModule(home, AppUtils.getModuleConfig("126"));
        return AppSession.open(Shadows.shadowOf(home).getNextStartedActivity());
    }

    private int uploaded(String tagId) {
        return server.store().filter("tagStatistics", "TagID", tagId).size();
    }

    /** Taps the tag where it shows, as a finger does, and returns the screen it opens. */
    private static Activity tap(Activity screen, String tag) {
        FeedFlow.waitFor(() -> AppSession.find(screen.getWindow().getDecorView(), tag) != null);
        AppSession.tap(screen.getWindow().getDecorView(), tag);
        return FeedFlow.next(screen);
    }
}
