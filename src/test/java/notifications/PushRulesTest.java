/*
 * Robolectric tests that feed push payloads, written as alternating key and value strings, through
 * NotificationSession.push and check the tray, the broadcasts stored on the device and the
 * server's record of requests. Each test runs between the startForPush and stop hooks handed to
 * AppSession.Case. Tests poll with waitFor for background work, while checks made straight after a
 * command push expect its effect to be in place once push returns.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static notifications.NotificationSession.push;
import static notifications.NotificationSession.stored;
import static notifications.NotificationSession.tray;

import android.app.Notification;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.AppSession;
import unnamed.AppUtils;

/** The rules pushes rest on: look-up failures, wiped and server-deleted content, a logged-out user. */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest extends AppSession.Case {
    public PushRulesTest() {
        super(NotificationSession::startForPush, NotificationSession::stop);
    }

    /**
     * Builds an announcement push for module 101: base holds five key/value pairs and more is
     * appended after them, so announcement("5001", "Welcome", "Commands", "remote-wipe-content")
     * sends twelve strings ending in the Commands pair.
     */
    private static void announcement(String broadcastId, String title, String... more) {
        String[] base = {"ModuleID", "101", "BroadcastID", broadcastId, "ModuleName", "Announcement", "BadgeText", "Unread", "Title", title};
        String[] all = new String[base.length + more.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        push(all);
    }

    @Test
    public void aBroadcastTheServerLacksIsShownFromThePushAlone() {
        announcement("5999", "Not on the server yet");
        assertTrue(NotificationSession.waitFor(() -> tray().size() == 1));
        // The notification is looked up by the broadcast id as a number, 5999 here.
        Notification n = tray().getNotification(5999);
        assertEquals("Not on the server yet", n.extras.getString(Notification.EXTRA_TITLE));
        // Nothing is stored for a broadcast the server lacks, so the title shown came from the
        // push.
        assertEquals(0, stored("5999"));
    }

    @Test
    public void remoteWipeContentRemovesTheStoredBroadcastAndItsNotification() {
        announcement("5001", "Welcome");
        assertTrue(NotificationSession.waitFor(() -> tray().size() == 1 && stored("5001") == 1));
        announcement("5001", "Welcome", "Commands", "remote-wipe-content");
        // Checked without waiting: the wipe is expected to be done once push returns.
        assertEquals(0, stored("5001"));
        assertNull(tray().getNotification(5001));
    }

    @Test
    public void afterARemoteLogoutAPushShowsNothing() {
        push("ModuleID", "0", "BroadcastID", "0", "Commands", "remote-logout");
        assertFalse(AppUtils.isUserLoggedIn());
        announcement("5002", "Town hall photos");
        // A check that something never happens cannot poll, so the main looper first runs through
        // 20 seconds of delayed work.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertNull(tray().getNotification(5002));
        // The request log must hold no fetch of broadcast 5002 under module 101.
        assertFalse(server.store().requests.toString().contains("/api/broadcast/101/5002"));
    }

    @Test
    public void broadcastsDeletedOnTheServerAreRemovedAtStartUp() {
        announcement("5001", "Welcome");
        assertTrue(NotificationSession.waitFor(() -> tray().getNotification(5001) != null && stored("5001") == 1));
        // Marks 5001 as deleted on the server before the start-up delete pass runs.
        server.store().list("deletedBroadcasts").add(new JsonPrimitive(5001));
        ApplicationLoader.startDeleteData();
        assertTrue(NotificationSession.waitFor(() -> stored("5001") == 0));
    }
}
