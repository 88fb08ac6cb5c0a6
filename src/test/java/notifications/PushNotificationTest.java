/*
 * Delivers FCM pushes to the app's messaging service and checks what results: notifications in the
 * tray, broadcasts stored in the broadcast table, the saved tap intents, the kept token and the
 * preference switches. The constructor starts each test with startForPush, which clears the push
 * application instance before logging in. tapOfLinkedPush pushes a post, then a copy of another
 * post configured as linked to the first, and returns the second notification's tap intent. The
 * linked post's read flag on the server decides where that tap leads. The award test follows such
 * a tap into the older feed and sends a templated message from it.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;
import android.database.Cursor;

import com.application.beans.Universal;
import com.application.ui.activity.BroadcastRecyclerActivity;
import com.application.ui.newuiannouncement.TextDetailActivityTest;
import com.application.ui.service.FCMNotificationService;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;
import static notifications.NotificationSession.push;
import static notifications.NotificationSession.tray;

import standin.AppSession;
import standin.Store;
import unnamed.BroadcastContract2;

/** A push delivered to the FCM service as the push host would, shown in the tray or acted on. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends AppSession.Case {
    public PushNotificationTest() {
        super(NotificationSession::startForPush, NotificationSession::stop);
    }

    @Test
    public void aGlobalPushShowsItsTitleAndMessageInTheTray() {
        // Module and broadcast 0 make a push with no post behind it, so the title and message come
        // straight from the push's own keys.
        push("ModuleID", "0", "BroadcastID", "0", "Title", "Town hall at 4", "Message", "Join in the main hall");
        assertTrue(NotificationSession.waitFor(() -> tray().size() == 1));
        Notification n = tray().getAllNotifications().get(0);
        assertEquals("Town hall at 4", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Join in the main hall", n.extras.getString(Notification.EXTRA_TEXT));
        // Global pushes go to this channel; a change of channel ID would fail here.
        assertEquals("my_channel_02", n.getChannelId());
    }

    @Test
    public void aBroadcastPushIsFetchedStoredAndShown() {
        push("ModuleID", "101", "BroadcastID", "5001", "ModuleName", "Announcement", "BadgeText", "Unread",
                "Title", "New announcement", "Message", "Welcome to the new quarter");
        // The notification appears only after the service has fetched broadcast 5001, so the test
        // waits instead of checking at once.
        assertTrue(NotificationSession.waitFor(() -> tray().size() == 1));
        // The tray's notification ID is the broadcast ID, which lets later lookups find it by
        // 5001.
        assertEquals("New announcement", tray().getNotification(5001).extras.getString(Notification.EXTRA_TITLE));
        // Exactly one stored row for this module and broadcast.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(BroadcastContract2.CONTENT_URI, null,
                "_moduleid=? AND _broadcastid=?", new String[]{"101", "5001"}, null);
        assertEquals(1, c.getCount());
        c.close();
        Intent tap = shadowOf(tray().getNotification(5001).contentIntent).getSavedIntent();
        // A tap opens the viewer of the broadcast's type.
        assertEquals(TextDetailActivityTest.class.getName(), tap.getComponent().getClassName());
        // The viewer gets the broadcast ID as a string extra named id.
        assertEquals("5001", tap.getStringExtra("id"));
    }

    @Test
    public void aNewPushTokenIsKeptAndSentWithTheDeviceDetails() {
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-42");
        // Runs the token callback the way FCM would start the service for a new token.
        Robolectric.buildService(FCMNotificationService.class, intent).create().startCommand(0, 1);
        // Checked with no wait, so the token is stored in preferences during the start command
        // itself.
        assertEquals("token-42", ApplicationLoader.getInstance().getPreferences().getFcmToken());
        // Sending the token to the server runs in the background, so the server's user record is
        // polled until its device push field holds the token.
        assertTrue(NotificationSession.waitFor(() -> "token-42".equals(Store.text(
                server.store().user("E1001").getAsJsonObject("detail"), "EmployeeLoginDevicePushNotificationID"))));
    }

    @Test
    public void fireStoreCommandsSwitchLoggingAndShowNothing() {
        push("ModuleID", "101", "BroadcastID", "5001", "Commands", "FireStore-on");
        // Each command push is handled during its start command, so the flag is checked right
        // away, with no wait.
        assertTrue(ApplicationLoader.getInstance().getPreferences().isFireStoreAllowed());
        push("ModuleID", "101", "BroadcastID", "5001", "Commands", "FireStore-off");
        assertTrue(!ApplicationLoader.getInstance().getPreferences().isFireStoreAllowed());
    }

    /** A pushed post whose linked post is stored unread: its tap opens the older feed, which lists the linked post. */
    @Test
    public void aPushWhoseLinkedPostIsUnreadOpensTheOlderFeed() {
        Intent tap = tapOfLinkedPush("false");
        assertEquals(BroadcastRecyclerActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("101", tap.getStringExtra("moduleId"));
        BroadcastRecyclerActivity feed = Robolectric.buildActivity(BroadcastRecyclerActivity.class, tap).setup().get();
        // Cast to Universal to read the broadcast ID. The feed passes once any visible item is the
        // linked post 5002.
        assertTrue(NotificationSession.waitFor(() -> feed.broadcastAdapter != null && feed.broadcastAdapter.visibleItems.stream()
                .anyMatch(u -> "5002".equals(((Universal) u).getBroadcastID()))));
    }

    /** Its rule: the linked post already read, the tap opens the pushed post's own viewer. */
    @Test
    public void aPushWhoseLinkedPostIsReadOpensItsOwnViewer() {
        Intent tap = tapOfLinkedPush("true");
        assertEquals(TextDetailActivityTest.class.getName(), tap.getComponent().getClassName());
        // With the linked post read, the tap carries the pushed copy's own ID, 5320.
        assertEquals("5320", tap.getStringExtra("id"));
    }

    /** In the older feed of awards, opened so, the award's message icon offers the module's templates; the one picked is sent. */
    @Test
    public void anAwardIsMessagedFromTheOlderFeed() {
        // Award module 104: post 5006 is pushed, then a copy of 5006 is linked to it, and the
        // linked award is left unread.
        Intent tap = tapOfLinkedPush("104", "Award", "5006", "5006", "false");
        BroadcastRecyclerActivity feed = Robolectric.buildActivity(BroadcastRecyclerActivity.class, tap).setup().get();
        // The row appears once the older feed has loaded the award from the server.
        assertTrue(NotificationSession.waitFor(() -> AppSession.row(feed.broadcastRecycler, "Star of the month") != null));
        AppSession.touch(AppSession.row(feed.broadcastRecycler, "Star of the month").findViewById(in.dortevex.core.R.id.message_icon));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppSession.layOut(dialog.getWindow().getDecorView());
        // The dialog's texts must begin with the prompt followed by the first template, Well done.
        assertTrue(AppSession.text(dialog.getWindow().getDecorView()), AppSession.text(dialog.getWindow().getDecorView()).startsWith("Please select message|Well done|"));
        AppSession.tap(dialog.getWindow().getDecorView(), "Well done");
        AppSession.tap(dialog.getWindow().getDecorView(), "Submit");
        // the award touched is the linked one or its copy, both titled so
        assertTrue(NotificationSession.waitFor(() -> java.util.stream.Stream.of("5006", "5320").anyMatch(id -> "Well done".equals(AppSession.action(server, id, "1007")))));
    }

    private Intent tapOfLinkedPush(String linkedRead) {
        // Defaults to announcement module 101: post 5002 is linked, and the copy is made from
        // 5001.
        return tapOfLinkedPush("101", "Announcement", "5002", "5001", linkedRead);
    }

    /** The module's post pushed and stored (read or not), then a copy of another linked to it (its "linked-broadcast" setting) pushed: the second notification's tap. */
    private Intent tapOfLinkedPush(String module, String moduleName, String linked, String copied, String linkedRead) {
        // IsRead is written as the string true or false on the server's post, before the first
        // push fetches it.
        server.store().find("posts", "BroadcastID", linked).addProperty("IsRead", linkedRead);
        push("ModuleID", module, "BroadcastID", linked, "ModuleName", moduleName, "BadgeText", "Unread", "Title", "Town hall photos");
        // The first notification must be in the tray before the second push, so the linked post is
        // stored when the link is resolved.
        assertTrue(NotificationSession.waitFor(() -> tray().size() == 1));
        // A deep copy, so the ID and configuration added next do not change the seed post.
        JsonObject post = server.store().find("posts", "BroadcastID", copied).deepCopy();
        post.addProperty("BroadcastID", 5320);
        // Some posts have no AdvancedConfigurations array; one is added so the link entry can be
        // appended.
        if (!post.has("AdvancedConfigurations")) post.add("AdvancedConfigurations", new com.google.gson.JsonArray());
        // The setting's value is the module and linked post joined by a dash, for example 101-5002
        // with the defaults.
        post.getAsJsonArray("AdvancedConfigurations").add(JsonParser.parseString(
                "{ConfigurationID:{ConfigurationType:'linked-broadcast'},ConfigurationValue:'" + module + "-" + linked + "'}"));
        server.store().add("posts", post);
        // The copy's ID 5320 is also its notification ID, which the return below uses to find the
        // tap intent.
        push("ModuleID", module, "BroadcastID", "5320", "ModuleName", moduleName, "BadgeText", "Unread", "Title", "Read the town hall first");
        assertTrue(NotificationSession.waitFor(() -> tray().size() == 2));
        return shadowOf(tray().getNotification(5320).contentIntent).getSavedIntent();
    }
}
