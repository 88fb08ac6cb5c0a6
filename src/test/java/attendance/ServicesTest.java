/*
 * Runs the app's background services under Robolectric the way Android would start them. A push
 * message is handed straight to the messaging service, and each intent service is built and then
 * has its onHandleIntent called by hand on the same intent. Tests launch the app through
 * AttendanceSession, seed or read the server's JSON store, and check three things: the queue of
 * started services, the notification passed to startForeground, and the store or broadcasts
 * afterward. push empties the started-service queue before it delivers a message, so the next
 * started service a test reads is the one that push caused.
 */
package attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.application.utils.ApplicationLoader;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.renvavo.ui.service.AppAlertInOutRemindService;
import com.renvavo.ui.service.FCMNotificationService;
import com.renvavo.ui.service.FCMRegistrationService;
import com.renvavo.ui.service.HolidayLeaveService;
import com.renvavo.ui.service.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import android.content.ContentValues;

import standin.AppSession;
import unnamed.SnapContract;

/** Push and reminders, holiday and leave sync: the services as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends AppSession.Case {
    /**
     * Hands AttendanceSession's start and stop to the base case; the tests read and seed the
     * server that the base case holds.
     */
    public ServicesTest() {
        super(AttendanceSession::start, AttendanceSession::stop);
    }

    /**
     * Builds a RemoteMessage from a Bundle and gives it to a freshly set-up
     * FCMNotificationService. A null category leaves the "category" key out entirely, which is the
     * case pushWithoutCategoryStartsNothing relies on, while the type always goes under
     * "dortevexType".
     */
    private static void push(String category, String type) {
        // What the screens started before the push is not its doing.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) ;
        Bundle data = new Bundle();
        if (category != null) data.putString("category", category);
        data.putString("dortevexType", type);
        // onMessageReceived is called directly, so the message takes no path through the system's
        // messaging delivery.
        Robolectric.setupService(FCMNotificationService.class).onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void outReminderPushStartsTheReminder() throws Exception {
        AttendanceSession.launch();
        push("punchReminder", "outReminder");
        // Because push emptied the queue first, this is the first service started by the push
        // itself.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AppAlertInOutRemindService.class.getName(), started.getComponent().getClassName());
        // The "out" extra defaults to false here, so the assertion only passes if the push set it.
        assertTrue(started.getBooleanExtra("out", false));
        // Robolectric builds and creates the intent service but does not run its worker, so
        // onHandleIntent is called by hand on the intent the push produced.
        AppAlertInOutRemindService reminder = Robolectric.buildIntentService(AppAlertInOutRemindService.class, started).create().get();
        reminder.onHandleIntent(started);
        // The last foreground notification is the one the service passed to startForeground while
        // handling the intent.
        Notification shown = Shadows.shadowOf(reminder).getLastForegroundNotification();
        assertEquals("Reminder notification by TimeKeeper", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // isPunchOut is read straight from the service object after handling, not from the intent.
        assertTrue(reminder.isPunchOut);
        // At the app's target (34) startForeground needs the service's foreground type in the manifest.
        assertTrue(serviceInfo(AppAlertInOutRemindService.class).getForegroundServiceType() != 0);
    }

    /**
     * Looks up the service's manifest entry by component with no extra flags; an undeclared
     * service makes the lookup throw NameNotFoundException, failing the test.
     */
    private static ServiceInfo serviceInfo(Class<?> service) throws PackageManager.NameNotFoundException {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getServiceInfo(new ComponentName(RuntimeEnvironment.getApplication(), service), 0);
    }

    @Test
    public void pushWithoutCategoryStartsNothing() {
        AttendanceSession.launch();
        push(null, "outReminder");
        // With no category the service starts nothing, so the queue that push emptied stays empty.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void aSyncedLeaveDayStopsTheReminders() {
        // The user's leave from yesterday to tomorrow, approved on the server (as its history keeps it).
        JsonObject leave = new JsonObject();
        leave.addProperty("leaveId", "502");
        leave.addProperty("type", "Casual Leave");
        // Two ISO dates, yesterday and tomorrow, joined by " - ", so today falls inside the range.
        leave.addProperty("duration", LocalDate.now().minusDays(1) + " - " + LocalDate.now().plusDays(1));
        // Yesterday's ISO date with its dashes removed, leaving eight digits in year, month, day
        // order.
        leave.addProperty("date", LocalDate.now().minusDays(1).toString().replace("-", ""));
        leave.addProperty("status", "Approved");
        // Added to the server's leave history before launch, so the app's first load already sees
        // the approved leave.
        server.store().object("renvavo").getAsJsonArray("leaveHistory").add(leave);
        AttendanceSession.launch();
        Intent sync = new Intent(RuntimeEnvironment.getApplication(), HolidayLeaveService.class);
        // HolidayLeaveService runs once by hand to pull the leave into the app before the reminder
        // push arrives.
        Robolectric.buildIntentService(HolidayLeaveService.class, sync).create().get().onHandleIntent(sync);
        push("punchReminder", "outReminder");
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        AppAlertInOutRemindService reminder = Robolectric.buildIntentService(AppAlertInOutRemindService.class, started).create().get();
        reminder.onHandleIntent(started);
        // The reminder is handled as in the first test, but with today on approved leave
        // isPunchOut must stay false.
        assertFalse(reminder.isPunchOut);
    }

    @Test
    public void pendingSnapIsUploaded() throws Exception {
        AttendanceSession.launch();
        // The row a punch in leaves for its selfie.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "snap.jpg");
        // A four-byte file, enough for the upload to have a non-empty photo to send.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ContentValues row = new ContentValues();
        row.put("_renvavo_snap_type", "in");
        row.put("_renvavo_snap_id", "900001");
        // The sync flag at 0 is what leaves this row waiting for SyncService.
        row.put("_renvavo_snap_is_sync", 0);
        row.put("_renvavo_snap_date_formatted", LocalDate.now().toString());
        row.put("_renvavo_snap_file_path", photo.getPath());
        // Inserted through the content resolver at SnapContract's URI, as the app's own rows are
        // written.
        RuntimeEnvironment.getApplication().getContentResolver().insert(SnapContract.CONTENT_URI, row);
        Intent sync = new Intent(RuntimeEnvironment.getApplication(), SyncService.class);
        Robolectric.buildIntentService(SyncService.class, sync).create().get().onHandleIntent(sync);
        // The first element of the server's "snaps" array is the upload this sync made.
        JsonObject snap = server.store().object("renvavo").getAsJsonArray("snaps").get(0).getAsJsonObject();
        assertEquals("900001", snap.get("renvaVoId").getAsString());
        // fileCount is "1" for the single photo in the row.
        assertEquals("1", snap.get("fileCount").getAsString());
        // After the upload the local photo file is gone.
        assertTrue(!photo.exists());
    }

    @Test
    public void pushTokenIsFetchedAndAnnounced() {
        // No app launch happens here; the registration service runs alone.
        Intent fetch = new Intent(RuntimeEnvironment.getApplication(), FCMRegistrationService.class);
        Robolectric.buildIntentService(FCMRegistrationService.class, fetch).create().get().onHandleIntent(fetch);
        assertTrue(ApplicationLoader.getInstance().getPreferences().getFcmToken().length() > 0);
        boolean announced = false;
        // Scans every broadcast the application sent; the |= keeps any match, so their order does
        // not matter.
        for (Intent i : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            announced |= "com.app.ui.service.FCMRegistrationService".equals(i.getAction());
        }
        assertTrue(announced);
    }
}
