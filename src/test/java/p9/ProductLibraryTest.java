package p9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import com.application.R;
import com.application.ui.activity.ProductLibraryActivity;
import com.application.ui.activity.ProductLibraryDocumentsActivity;
import com.application.utils.ApplicationLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import p3.P3Flow;
import standin.AppSession;
import unnamed.OfflineSyncContract;

/** Job 9.3: the product library from home, refreshed, a tag's next level, then a leaf's documents. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProductLibraryTest extends AppSession.Case {
    /** The tags the user opened reach the server once each (through the offline queue the next level's start uploads). */
    @Test
    public void aTagOpensItsLevelAndTheLeafOpensItsDocuments() throws Exception {
        standin.AppSession.startup();
        Activity library = P9Flow.module("126");
        assertTrue(library instanceof ProductLibraryActivity);
        // The first load stores the tags after it has shown the (empty) list: the user refreshes.
        assertTrue(P3Flow.waitFor(() -> ApplicationLoader.getInstance().getPreferences().getProductLibraryJson().contains("Savings")));
        library.findViewById(R.id.refresh_button).performClick();
        Activity level = open(library, "Savings");
        assertTrue(level instanceof ProductLibraryActivity);
        Activity documents = P9Flow.tap(level, "Brochures");
        assertTrue(documents instanceof ProductLibraryDocumentsActivity);
        assertTrue(P3Flow.shows(documents, "savings.pdf"));
        // The upload runs in WorkManager's pool, which a loaded machine may hold up: up to a minute.
        AppSession.waitFor(() -> server.store().find("tagStatistics", "TagID", "851") != null);
        // Back on the first level, Savings opened again: its level's start uploads what was opened since.
        level.finish();
        open(library, "Savings");
        AppSession.waitFor(() -> server.store().filter("tagStatistics", "TagID", "851").size() >= 2);
        assertEquals(2, server.store().filter("tagStatistics", "TagID", "851").size());
    }

    /** Taps the tag and opens its level once the tap's report is queued (a user is never quicker than that write). */
    private static Activity open(Activity screen, String tag) {
        assertTrue(P3Flow.waitFor(() -> !queued(screen)));
        P9Flow.click(screen, tag);
        assertTrue(P3Flow.waitFor(() -> queued(screen)));
        return P3Flow.next(screen);
    }

    private static boolean queued(Activity screen) {
        try (Cursor queue = screen.getContentResolver().query(OfflineSyncContract.CONTENT_URI, null, null, null, null)) {
            while (queue != null && queue.moveToNext()) {
                if (queue.getString(queue.getColumnIndex("_offline_sync_json")).contains("\"851\"")) return true;
            }
            return false;
        }
    }
}
