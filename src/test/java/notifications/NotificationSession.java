package notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.application.ui.service.FCMNotificationService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.AppSession;
import standin.StandInServer;
import unnamed.NotificationApplication;

/** The notification tests' start: the stand-in server up and the seeded user logged in with the login screen's own request. */
public final class NotificationSession {
    private NotificationSession() {
    }

    public static StandInServer start() throws Exception {
        StandInServer server = AppSession.start();
        // As ConfiguredLoginActivityNew.submitLogin (login key and OTP of flow 0), then its fetchModules.
        AppSession.logIn();
        // As its login: the login key kept.
        com.application.utils.ApplicationLoader.getInstance().getPreferences().setStoredKey("E1001");
        AppSession.loadModules();
        return server;
    }

    /** As start(), for the tests of pushes: the push application's instance an earlier test made is let go first. */
    public static StandInServer startForPush() throws Exception {
        NotificationApplication.instance = null;
        return start();
    }

    /** A push as FCM hands it to the app's messaging service, with these keys and values. */
    public static void push(String... keyValues) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < keyValues.length; i += 2) intent.putExtra(keyValues[i], keyValues[i + 1]);
        Robolectric.buildService(FCMNotificationService.class, intent).create().startCommand(0, 1);
    }

    /** The device's notification tray. */
    public static ShadowNotificationManager tray() {
        return Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Stops the server once the app's requests in flight are done, so none fails into the next test. */
    public static void stop(StandInServer server) {
        AppSession.stopWhenIdle(server);
    }

    /** Runs the main looper (its clock 200 ms a step) until the condition holds (30 s at most). */
    public static boolean waitFor(BooleanSupplier done) {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return AppSession.waitFor(done, 30000, 200, false, 20);
    }

    /** How many rows the broadcast table holds for the post. */
    public static int stored(String broadcastId) {
        android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(unnamed.BroadcastContract2.CONTENT_URI, null,
                "_broadcastid=?", new String[]{broadcastId}, null);
        int n = c.getCount();
        c.close();
        return n;
    }
}
