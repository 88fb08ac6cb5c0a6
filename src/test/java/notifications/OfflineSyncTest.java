/*
 * Checks that delivery reports a broadcast push queues offline are uploaded to the server's
 * actions and then removed from the queue. Three triggers are tried: a sync-everything push, a
 * connectivity-change broadcast, and the offline sync service started directly. Before its session
 * starts, each test runs AppSession.startup() and clears the push application instance. queued
 * counts rows in the offline report provider, and uploaded scans the server's actions for
 * broadcast 5002. The last test clears WorkManager first, then checks the two upload runs and the
 * periodic job that a sync leaves behind.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static notifications.NotificationSession.push;

import android.content.Intent;
import android.database.Cursor;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.application.ui.service.OfflineSyncService;
import com.application.utils.ApplicationLoader;
import com.application.worker.OfflineSyncServiceWorker;
import com.application.worker.OfflineSyncWorker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.AppSession;
import unnamed.AppUtils;
import unnamed.OfflineReportContract;

/** A push's delivery reports wait in the offline queue until a sync-everything push uploads them. */
@RunWith(RobolectricTestRunner.class)
public class OfflineSyncTest extends AppSession.Case {
    public OfflineSyncTest() {
        // The startup step runs before the push session, so each test begins from a fresh
        // application start and a push application instance made anew.
        super(() -> {
            AppSession.startup();
            return NotificationSession.startForPush();
        }, NotificationSession::stop);
    }

    private static int queued() {
        // Counts every row in the offline report provider; no selection is given, so reports of
        // any broadcast count.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(OfflineReportContract.CONTENT_URI, null, null, null, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    private boolean uploaded(String value) {
        // An action counts only if it names broadcast 5002 and has exactly this value. Both fields
        // are read as strings, whatever JSON type they hold.
        for (JsonElement e : server.store().list("actions")) {
            JsonObject a = e.getAsJsonObject();
            if ("5002".equals(a.get("BroadcastID").getAsString()) && value.equals(a.get("ActionValue").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void aSyncEverythingPushUploadsTheQueuedReports() {
        // A broadcast push for post 5002. Handling it queues two reports, and the wait below
        // expects exactly that count.
        push("ModuleID", "101", "BroadcastID", "5002", "ModuleName", "Announcement", "BadgeText", "Unread", "Title", "Town hall photos");
        assertTrue(NotificationSession.waitFor(() -> queued() == 2));
        // Checked right after queuing, to show that nothing is uploaded until a sync is asked for.
        assertFalse(uploaded("Received"));

        // ModuleID and BroadcastID of 0 mark a push that is not about a post; here it carries only
        // the sync command.
        push("ModuleID", "0", "BroadcastID", "0", "Commands", "sync-everything", "Title", "Sync");
        assertTrue(NotificationSession.waitFor(() -> uploaded("Received")));
        // The upload is checked first and the emptied queue second, since the queue is cleared
        // once the reports are sent.
        assertTrue(NotificationSession.waitFor(() -> queued() == 0));
    }

    @Test
    public void aConnectivityChangeUploadsTheQueue() {
        push("ModuleID", "101", "BroadcastID", "5002", "ModuleName", "Announcement", "BadgeText", "Unread", "Title", "Town hall photos");
        assertTrue(NotificationSession.waitFor(() -> queued() == 2));
        // As Android tells the manifest's NetworkChangeReceiver.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        assertTrue(NotificationSession.waitFor(() -> uploaded("Received") && queued() == 0));
    }

    @Test
    public void theOfflineSyncServiceStartedAsAndroidStartsItUploadsTheQueue() {
        push("ModuleID", "101", "BroadcastID", "5002", "ModuleName", "Announcement", "BadgeText", "Unread", "Title", "Town hall photos");
        assertTrue(NotificationSession.waitFor(() -> queued() == 2));
        // The service is created and given a start command, as the system would start it, with no
        // extras in the intent.
        Robolectric.buildService(OfflineSyncService.class, new Intent()).create().startCommand(0, 1);
        assertTrue(NotificationSession.waitFor(() -> uploaded("Received") && queued() == 0));
    }

    private static List<WorkInfo> work(String tag) {
        try {
            // get() blocks on the future WorkManager returns; its checked exceptions are rethrown
            // unchecked so the lambdas above can call this.
            return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(tag).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The 15-minute job the sync schedules beside its upload runs its first period at once and starts an upload of its own. */
    @Test
    public void theFifteenMinuteJobIsScheduledAndStartsAnUpload() {
        // A device where the app has not scheduled its sync yet (WorkManager's store outlives a test here).
        OfflineSyncWorker.lastSyncTime = 0;
        try {
            // Cancels and prunes all work before the sync, so the counts below see only the work
            // this push schedules.
            WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().getResult().get();
            WorkManager.getInstance(RuntimeEnvironment.getApplication()).pruneWork().getResult().get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        push("ModuleID", "0", "BroadcastID", "0", "Commands", "sync-everything", "Title", "Sync");
        // The upload worker is looked up by its class name, which WorkManager adds as a tag to
        // every request built for that class.
        String upload = OfflineSyncServiceWorker.class.getName();
        // Two upload runs are expected: the sync's own, and the one the periodic job starts in its
        // first period. Both must succeed.
        assertTrue(work(upload) + " " + work("OfflineSyncServiceWork"), NotificationSession.waitFor(() -> work(upload).size() == 2
                && work(upload).stream().allMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED)));
        WorkInfo periodic = work("OfflineSyncServiceWork").get(0);
        assertEquals(TimeUnit.MINUTES.toMillis(15), periodic.getPeriodicityInfo().getRepeatIntervalMillis());
        // A periodic request goes back to ENQUEUED after each run, so this state shows the job is
        // still scheduled after its first period.
        assertEquals(WorkInfo.State.ENQUEUED, periodic.getState());
    }
}
