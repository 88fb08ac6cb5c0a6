package p9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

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

import p3.P3Flow;
import standin.AppSession;
import unnamed.AppUtils;
import unnamed.OfflineSyncContract;

/** Job 9.3: the product library from home, refreshed, a tag's next level, then a leaf's documents. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProductLibraryTest extends AppSession.Case {
    /**
     * The tags the user opened reach the server once each, through the offline queue: a level's start uploads the
     * tag opened on the level above, and the library opened again from home uploads the leaf's. Home's tile and the
     * library's start each start an upload; as on a device, both come before the tile's upload is done.
     */
    @Test
    public void aTagOpensItsLevelAndTheLeafOpensItsDocuments() throws Exception {
        standin.AppSession.startup();
        MotherActivity home = P3Flow.home();
        Activity library = fromHome(home);
        assertTrue(library instanceof ProductLibraryActivity);
        // The first load stores the tags after it has shown the (empty) list: the user refreshes.
        assertTrue(P3Flow.waitFor(() -> ApplicationLoader.getInstance().getPreferences().getProductLibraryJson().contains("Savings")));
        AppSession.touch(library.findViewById(R.id.refresh_button));
        for (int visit = 1; visit <= 4; visit++) {
            int times = visit;
            Activity level = open(library, "Savings");
            assertTrue(level instanceof ProductLibraryActivity);
            // The upload runs in WorkManager's pool, which a loaded machine may hold up: up to a minute.
            AppSession.waitFor(() -> uploaded("851") >= times);
            Activity documents = P9Flow.tap(level, "Brochures");
            assertTrue(documents instanceof ProductLibraryDocumentsActivity);
            assertTrue(P3Flow.shows(documents, "savings.pdf"));
            // Back home, and the library opened again: its uploads send the leaf's tag, once.
            documents.finish();
            level.finish();
            library.finish();
            library = fromHome(home);
            AppSession.waitFor(() -> uploaded("852") >= times && !queued(documents));
            P3Flow.waitFor(() -> false, 2000);
            assertEquals(times, uploaded("851"));
            assertEquals(times, uploaded("852"));
        }
    }

    /** Home's tile opens the library as its grid does, and the library starts. */
    private static Activity fromHome(MotherActivity home) {
        AppUtils.openModule(home, AppUtils.getModuleConfig("126"));
        return AppSession.open(Shadows.shadowOf(home).getNextStartedActivity());
    }

    private int uploaded(String tagId) {
        return server.store().filter("tagStatistics", "TagID", tagId).size();
    }

    /** Taps the tag and opens its level once the tap's report is queued (a user is never quicker than that write). */
    private static Activity open(Activity screen, String tag) {
        assertTrue(P3Flow.waitFor(() -> !queued(screen)));
        P9Flow.click(screen, tag);
        assertTrue(P3Flow.waitFor(() -> queued(screen)));
        return P3Flow.next(screen);
    }

    /** Whether a tag report waits in the offline queue. */
    private static boolean queued(Activity screen) {
        try (Cursor queue = screen.getContentResolver().query(OfflineSyncContract.CONTENT_URI, null, null, null, null)) {
            while (queue != null && queue.moveToNext()) {
                if (queue.getString(queue.getColumnIndex("_offline_sync_url")).endsWith("/tag/bulk-statistics")) return true;
            }
            return false;
        }
    }
}
