/*
 * Robolectric tests of remote commands carried in a push's Commands value, checking the login
 * state, the FireStore preference, stored broadcasts, files under the data path and the user's
 * Firestore documents. command sends a command-only push with module and broadcast 0, and
 * fireStore reads the preference the commands switch. Several tests first send FireStore-on, so a
 * later false shows that a command turned logging off.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static notifications.NotificationSession.push;
import static notifications.NotificationSession.stored;


import com.application.utils.ApplicationLoader;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import standin.AppSession;
import unnamed.AppUtils;
import unnamed.StoragePaths;

/** The remote commands a push carries (block, remote-wipe-device, log-universal, deleteTrackingData, a list of commands). */
@RunWith(RobolectricTestRunner.class)
public class RemoteCommandsTest extends AppSession.Case {
    public RemoteCommandsTest() {
        super(NotificationSession::startForPush, NotificationSession::stop);
    }

    private static void command(String commands) {
        push("ModuleID", "0", "BroadcastID", "0", "Commands", commands);
    }

    private static boolean fireStore() {
        return ApplicationLoader.getInstance().getPreferences().isFireStoreAllowed();
    }

    @Test
    public void aBlockLogsTheUserOutAndReportsTheBlock() {
        command("block");
        assertFalse(AppUtils.isUserLoggedIn());
        // The block is reported in the background, so the PUT is waited for, while the logout is
        // checked at once.
        assertTrue(NotificationSession.waitFor(() -> server.store().requests.contains("PUT /api/employee/block")));
    }

    @Test
    public void aRemoteWipeOfTheDeviceRemovesStoredContentAndFilesButKeepsTheUser() throws Exception {
        push("ModuleID", "101", "BroadcastID", "5001", "ModuleName", "Announcement", "BadgeText", "Unread", "Title", "Welcome");
        assertTrue(NotificationSession.waitFor(() -> stored("5001") == 1));
        File download = new File(StoragePaths.dataPath, "payslip.pdf");
        // The data directory may not exist yet; the one-byte file gives the wipe something to
        // delete.
        download.getParentFile().mkdirs();
        Files.write(download.toPath(), new byte[]{1});
        command("remote-wipe-device");
        assertEquals(0, stored("5001"));
        assertFalse(download.exists());
        // Unlike block and remote-logout, the device wipe leaves the user logged in.
        assertTrue(AppUtils.isUserLoggedIn());
    }

    @Test
    public void logUniversalLeavesRemoteLoggingOffUnlessItNamesTooLittle() {
        command("FireStore-on");
        // a harmless mistake: without module and broadcast the command logs nothing and changes nothing
        command("log-universal-101");
        assertTrue(fireStore());
        // Naming both module 101 and broadcast 5001 makes the command turn logging off.
        command("log-universal-101-5001");
        assertFalse(fireStore());
    }

    @Test
    public void deleteTrackingDataKeepsTheUserAndTheLoggingSetting() {
        command("FireStore-on");
        command("deleteTrackingData");
        assertTrue(AppUtils.isUserLoggedIn());
        assertTrue(fireStore());
    }

    @Test
    public void deleteTrackingDataRemovesTheUsersLoggedDocuments() {
        String user = ApplicationLoader.getInstance().getPreferences().getUserId();
        // FireStore-on logs itself into the user's collection
        command("FireStore-on");
        // The user id names the Firestore collection, which must hold a document before the delete
        // so that an empty result afterwards shows the delete worked.
        assertFalse(FirebaseFirestore.getInstance().collection(user).get().getResult().getDocuments().isEmpty());
        command("deleteTrackingData");
        assertTrue(NotificationSession.waitFor(() -> FirebaseFirestore.getInstance().collection(user).get().getResult().getDocuments().isEmpty()));
    }

    @Test
    public void inAListOnlyBlockLogoutAndWipeAct() {
        // A JSON array of commands: FireStore-on and sync-everything inside it leave the setting
        // off and the user logged in.
        command("[\"FireStore-on\",\"sync-everything\"]");
        assertFalse(fireStore());
        assertTrue(AppUtils.isUserLoggedIn());
        // remote-logout inside a list does act.
        command("[\"FireStore-on\",\"remote-logout\"]");
        assertFalse(AppUtils.isUserLoggedIn());
    }
}
