/*
 * Robolectric tests of SyncService fetching a single broadcast. The service is either started
 * directly with the extras SplashActivity gives it, or reached by launching SplashActivity with
 * the extras of a tray tap. sync registers a receiver for the service's result broadcast, runs the
 * service and returns the statusCode it reports. stored counts the rows the content provider holds
 * for a broadcast id. Setup uses NotificationSession::start rather than startForPush.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;

import com.application.ui.activity.ImageDetailActivity;
import com.application.ui.activity.SplashActivity;
import com.application.ui.service.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppSession;
import unnamed.DortevexContract;

/** The one-broadcast sync a tray tap starts stores the broadcast and reports the server's status. */
@RunWith(RobolectricTestRunner.class)
public class TraySyncTest extends AppSession.Case {
    public TraySyncTest() {
        super(NotificationSession::start, NotificationSession::stop);
    }

    /**
     * Counts the provider's rows whose _dortevex_id equals the id, closing the cursor before
     * returning.
     */
    private static int stored(String broadcastId) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(DortevexContract.CONTENT_URI, null,
                "_dortevex_id=?", new String[]{broadcastId}, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    private static int sync(String module, int moduleId, int id) {
        // A one-element array lets the anonymous receiver write the result; 0 means no broadcast
        // has arrived yet.
        int[] status = {0};
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without statusCode gives -2, which is still nonzero and so ends the
                // wait.
                status[0] = intent.getIntExtra("statusCode", -2);
            }
        }, new IntentFilter("com.application.ui.service.SyncService"), Context.RECEIVER_NOT_EXPORTED);
        // As SplashActivity.startSync starts it for a tapped notification.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SyncService.class)
                .putExtra("id", id).putExtra("moduleId", moduleId).putExtra("module", module);
        // Runs onCreate and then onStartCommand with flags 0 and start id 1 through Robolectric's
        // service controller.
        Robolectric.buildService(SyncService.class, i).create().startCommand(0, 1);
        assertTrue(NotificationSession.waitFor(() -> status[0] != 0));
        return status[0];
    }

    @Test
    public void aTappedAnnouncementIsFetchedAndStored() {
        assertEquals(200, sync("Announcement", 101, 5002));
        assertEquals(1, stored("5002"));
    }

    /** A tray tap (the launcher's SplashActivity with BroadcastID/ModuleID): its sync's result reaches the receiver it registers, which opens the post. */
    @Test
    public void aTrayTapSyncsAndTheResultOpensThePost() {
        Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("BroadcastID", "5002").putExtra("ModuleID", "101");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The splash may start other services; the loop discards them until SyncService's intent
        // comes up, or stops at null when the queue is empty.
        while (sync != null && !SyncService.class.getName().equals(sync.getComponent().getClassName()))
            sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Android runs the service the splash started.
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        // The app-wide queue of started screens also holds what the login started: the splash's detail screen is the one "from notification".
        Intent[] opened = {null};
        // Each poll takes one intent off the queue, so screens without isFromNotification are
        // passed over until the detail screen appears.
        assertTrue(NotificationSession.waitFor(() -> (opened[0] = shadowOf(splash).getNextStartedActivity()) != null && opened[0].hasExtra("isFromNotification")));
        assertEquals(ImageDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        // The detail screen gets the tapped broadcast id as its id extra.
        assertEquals("5002", opened[0].getStringExtra("id"));
    }

    @Test
    public void aBroadcastGoneFromTheServerStoresNothing() {
        // Broadcast 5999 is absent on the server, which answers 404, and nothing is stored for it.
        assertEquals(404, sync("Announcement", 101, 5999));
        assertEquals(0, stored("5999"));
    }
}
