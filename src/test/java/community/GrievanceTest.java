/*
 * Robolectric tests that drive the grievance screens against a StandInServer and check both what
 * the screens show and which records land in the server's store. Most tests begin with
 * grievances(), which starts the server, logs in, opens the list and waits for its seeded
 * "Payroll" entry. create() and chat() then follow the intent the list started into the form or
 * into the first row's chat. Each test assigns the inherited server field, so the later store()
 * lookups read the server the screens talked to. Checks on sent data poll with Community.await
 * until the store holds the expected record.
 */
package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.AudioFullScreenActivity;
import com.application.ui.activity.GrievanceChatActivityTest;
import com.application.ui.activity.GrievanceCreateActivity_;
import com.application.ui.activity.GrievancesActivityTest;
import com.application.ui.activity.VideoFullScreenActivity;
import com.application.ui.view.ShareDialog;
import com.google.gson.JsonObject;

import in.dortevex.core.R;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.AppSession;
import standin.StandInServer;
import unnamed.AppUtils;

/** The grievance list reached from home, raising a grievance and its chat. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GrievanceTest extends AppSession.Case {
    /**
     * The supplier handed to the base case yields null; each test starts its own StandInServer in
     * its body instead.
     */
    public GrievanceTest() {
        super(() -> null, AppSession::stop);
    }

    private GrievancesActivityTest grievances() throws Exception {
        // Assigning the shared field lets the test's later server.store() calls see what this
        // server received.
        server = StandInServer.start();
        GrievancesActivityTest list = Community.open(Community.logIn(server), Community.GRIEVANCE, GrievancesActivityTest.class);
        // Waiting for the seeded "Payroll" entry means the list's data has loaded before a test
        // touches rows or the add button.
        assertTrue(Community.await(() -> Community.shows(list, "Payroll")));
        return list;
    }

    /** The older grievance screens (reached by nothing in the program), started as Android starts them. */
    @Test
    public void theOlderGrievanceScreensStartAndShowTheSeededData() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        // The screens are given the module id in the same extra the list would pass, so they load
        // the grievance module's data.
        Intent intent = new Intent().putExtra("moduleId", Community.GRIEVANCE);
        Activity list = Robolectric.buildActivity(com.application.ui.activity.GrievancesActivity.class, intent).setup().get();
        assertTrue(Community.await(() -> Community.shows(list, "Payroll")));
        Activity create = Robolectric.buildActivity(com.application.ui.activity.GrievanceCreateActivity.class, intent).setup().get();
        // "IT support" showing on the create screen means its subject list has been fetched.
        assertTrue(Community.await(() -> Community.shows(create, "IT support")));
        // its add-picture button opens the sheet of sources; Gallery image asks for pictures
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // The permissions are granted before this touch, so the picture flow reaches its sheet of
        // sources instead of stopping at a permission request.
        AppSession.touch(create.findViewById(R.id.addImage));
        AppSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gallery image");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(create).getNextStartedActivityForResult().intent.getAction());
        GrievanceCreateActivity_ create2 = Robolectric.buildActivity(GrievanceCreateActivity_.class, intent).setup().get();
        Spinner subjects = create2.findViewById(R.id.categorySpinner);
        // The generated form loads its subjects asynchronously; the wait holds until there are
        // four entries and the fourth (index 3) is "Payroll".
        assertTrue(Community.await(() -> subjects.getCount() == 4 && "Payroll".equals(String.valueOf(subjects.getItemAtPosition(3)))));
    }

    /**
     * Builds the form from the intent the list actually started, so the form gets whatever extras
     * the add button sets.
     */
    private GrievanceCreateActivity_ create(GrievancesActivityTest list) {
        AppSession.touch(list.findViewById(R.id.fab));
        return Robolectric.buildActivity(GrievanceCreateActivity_.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** The list shows the user's grievance with the date of its last chat, and no empty-list words over it. */
    @Test
    public void theListShowsTheUsersGrievance() throws Exception {
        GrievancesActivityTest list = grievances();
        // The fixed instant is the seeded last-chat time, formatted with
        // AppUtils.formatRelativeDate so the expected text matches however the relative date
        // renders at run time.
        assertTrue(Community.await(() -> Community.shows(list, AppUtils.formatRelativeDate(1764680400000L))));
        // The whole window text is the failure message, so a failed check shows what was on
        // screen.
        assertFalse(AppSession.text(list.getWindow().getDecorView()), AppSession.text(list.getWindow().getDecorView()).contains("Whoops"));
    }

    @Test
    public void aGrievanceIsRaisedWithItsSubject() throws Exception {
        GrievanceCreateActivity_ create = create(grievances());
        ((Spinner) create.findViewById(R.id.categorySpinner)).setSelection(1);
        // The condition never holds, so this serves as a pause that lets the spinner's selection
        // be handled before the description is typed.
        Community.await(() -> false);
        ((EditText) create.findViewById(R.id.descriptionEditText)).setText("Laptop does not start");
        AppSession.touch(create.findViewById(R.id.submitText));
        // await returns the stored grievance once its message appears, so the submission has
        // reached the server before the subject is checked.
        JsonObject g = Community.await(() -> server.store().find("grievances", "Message", "Laptop does not start"));
        // Selecting spinner position 1 is stored as TagID "2".
        assertEquals("2", g.get("TagID").getAsString());
    }

    /** Android makes the form again while the camera is in front: the photo the camera took is raised with the grievance. */
    @Test
    public void aPhotoTakenWhileTheFormIsMadeAgainIsRaised() throws Exception {
        GrievancesActivityTest list = grievances();
        AppSession.touch(list.findViewById(R.id.fab));
        // Unlike create(), this keeps the form started from the list, so that it can be recreated
        // later.
        GrievanceCreateActivity_ create = AppSession.next(list, GrievanceCreateActivity_.class);
        AppSession.touch(create.findViewById(R.id.image_container));
        // The lambda returns null until the ShareDialog is showing, which keeps await polling;
        // after that it yields the dialog's grid of sources.
        GridView items = Community.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing()
                ? Community.grid(ShadowDialog.getLatestDialog().getWindow().getDecorView()) : null);
        // As on a device, the public Pictures folder is on the external storage the file provider shares.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        // Item 0 starts the camera; the next line reads the output location the form put in that
        // intent.
        Community.tapItem(items, 0);
        Intent camera = shadowOf(create).getNextStartedActivityForResult().intent;
        // the camera writes its photo where the form asked it to
        try (java.io.OutputStream out = create.getContentResolver().openOutputStream(camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            // An 8x8 JPEG is written to the requested location, standing in for the camera's
            // photo.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The form is made again as Android does while the camera is in front, and the result goes
        // to the new instance; the photo is only raised if the output location survives that
        // recreation.
        GrievanceCreateActivity_ back = (GrievanceCreateActivity_) learning.TrainingJobsTest.madeAgain(AppSession.last);
        shadowOf(back).receiveResult(camera, Activity.RESULT_OK, new Intent());
        ((Spinner) back.findViewById(R.id.categorySpinner)).setSelection(1);
        Community.await(() -> false);
        ((EditText) back.findViewById(R.id.descriptionEditText)).setText("Broken chair in the canteen");
        AppSession.touch(back.findViewById(R.id.submitText));
        JsonObject g = Community.await(() -> server.store().find("grievances", "Message", "Broken chair in the canteen"));
        // The grievance's BroadcastID is the key its chats are filed under, so this collects the
        // messages sent with it.
        String chats = server.store().filter("grievanceChats", "GrievanceID", g.get("BroadcastID").getAsString()).toString();
        assertTrue(chats, chats.contains(".jpg"));
    }

    /**
     * No subject is selected, so submitting must be refused.
     */
    @Test
    public void withoutASubjectNothingIsSent() throws Exception {
        GrievanceCreateActivity_ create = create(grievances());
        ((EditText) create.findViewById(R.id.descriptionEditText)).setText("Laptop does not start");
        AppSession.touch(create.findViewById(R.id.submitText));
        Community.await(() -> false);
        // Only the one seeded grievance remains in the store.
        assertEquals(1, server.store().list("grievances").size());
        // The typed description is kept, so the user does not lose it when the submission is
        // refused.
        assertEquals("Laptop does not start", ((EditText) create.findViewById(R.id.descriptionEditText)).getText().toString());
    }

    /**
     * Taps the first row by its title text and builds the chat from the intent the list started.
     */
    private GrievanceChatActivityTest chat() throws Exception {
        GrievancesActivityTest list = grievances();
        View row = ((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(0);
        AppSession.tap(row, ((TextView) row.findViewById(R.id.item_recycler_grievance_title_tv)).getText().toString());
        return Robolectric.buildActivity(GrievanceChatActivityTest.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** The chat shows the admin's answer, and its header the date of that last reply; a message typed is sent. */
    @Test
    public void theChatShowsTheAdminsAnswerAndSendsAMessage() throws Exception {
        GrievanceChatActivityTest chat = chat();
        assertTrue(Community.await(() -> Community.shows(chat, "We are looking into it.")));
        // The header date is the seeded admin reply's instant run through the same formatter.
        assertTrue(Community.await(() -> Community.shows(chat, "Last Reply : " + AppUtils.formatRelativeDate(1764684000000L))));
        ((EditText) chat.findViewById(R.id.message_input)).setText("Any update?");
        AppSession.touch(chat.findViewById(R.id.send_button));
        JsonObject sent = Community.await(() -> server.store().find("grievanceChats", "Message", "Any update?"));
        // The chat opened from the first row belongs to seeded grievance 5028, and the sent
        // message is filed under it.
        assertEquals("5028", sent.get("GrievanceID").getAsString());
        assertTrue(Community.await(() -> Community.listShows(chat.findViewById(R.id.chat_list), "Any update?")));
    }

    /**
     * Writes a zero-filled file of the given size into the activity's cache directory; size 0
     * gives the empty file used in anEmptyFileIsNotUploaded.
     */
    private static File file(Activity a, String name, int size) throws Exception {
        File f = new File(a.getCacheDir(), name);
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    @Test
    public void aPictureARecordedAudioAndAVideoAreUploadedToTheChat() throws Exception {
        GrievanceChatActivityTest chat = chat();
        Community.await(() -> Community.shows(chat, "We are looking into it."));
        // The attach button's sheet lists its seven sources; the second picks an image from the gallery.
        AppSession.touch(chat.findViewById(R.id.attach_button));
        GridView items = Community.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing()
                ? Community.grid(ShadowDialog.getLatestDialog().getWindow().getDecorView()) : null);
        assertEquals(7, items.getAdapter().getCount());
        Community.tapItem(items, 1);
        // The gallery's answer is a file URI to a 64-byte PNG.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file(chat, "slip.png", 64))));
        // Grievance 5028 starts with two seeded chats, so three means the picture was uploaded.
        assertTrue(Community.await(() -> server.store().filter("grievanceChats", "GrievanceID", "5028").size() == 3));
        // The third record in the store, after the two seeded ones, is the picture.
        assertTrue(server.store().list("grievanceChats").get(2).getAsJsonObject().get("ThumbnailURL").getAsString().endsWith("slip.png"));
        // The recorder is bypassed: the callback gets a ready-made file path.
        chat.onAudioRecorded(file(chat, "voice.m4a", 64).getPath());
        assertTrue(Community.await(() -> server.store().filter("grievanceChats", "GrievanceID", "5028").size() == 4));
        JsonObject audio = server.store().list("grievanceChats").get(3).getAsJsonObject();
        assertTrue(audio.get("ThumbnailURL").getAsString().endsWith("voice.m4a"));
        // kept as the chat's audio (TypeID 3), the picture before it as an image (1)
        assertEquals("3", audio.get("TypeID").getAsString());
        assertEquals("1", server.store().list("grievanceChats").get(2).getAsJsonObject().get("TypeID").getAsString());
        // the chat, fetched again, shows the recording with the audio icon; a tap on the picture opens it
        RecyclerView list = chat.findViewById(R.id.chat_list);
        // Waits until a fourth row exists and is bound, so its views can be read.
        assertTrue(Community.await(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(3) != null));
        android.widget.ImageView icon = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_icon);
        assertEquals(R.drawable.ic_audio_, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // A tap on the recording (a 40 s clip) opens the player: it shows the clip's length, and 8 s into playing, the time played.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(40000, 0));
        AppSession.tap(list.findViewHolderForAdapterPosition(3).itemView, "Download");
        AudioFullScreenActivity player = AppSession.next(chat, AudioFullScreenActivity.class);
        TextView length = player.findViewById(R.id.total_time_txt);
        TextView played = player.findViewById(R.id.current_time_txt);
        // The wait lets the player prepare; the assert after it reports the actual text if the
        // wait timed out.
        Community.await(() -> " /  00:40".contentEquals(length.getText()));
        assertEquals(" /  00:40", length.getText().toString());
        // playing: the time played counts from the start
        assertTrue(Community.await(() -> played.getText().toString().matches("\\d\\d:\\d\\d")));
        String start = played.getText().toString();
        // Advances the main looper by 8 s so the player's periodic update runs.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        Community.await(() -> !start.contentEquals(played.getText()));
        // The pattern accepts 00:08, 00:09 and 00:10 to 00:39, so at least 8 s must have been
        // counted, still within the 40 s clip.
        assertTrue(played.getText().toString(), played.getText().toString().matches("00:(0[89]|[1-3][0-9])"));
        // and the seek bar's label, the time it has reached
        CharSequence reached = player.findViewById(R.id.seekBar).getContentDescription();
        assertTrue(String.valueOf(reached), String.valueOf(reached).matches("00:[0-3][0-9]"));
        View picture = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_attachment);
        // The picture gets its click listener only after it is bound, so the test waits for it
        // before touching.
        Community.await(() -> picture.hasOnClickListeners());
        AppSession.touch(picture);
        assertEquals(com.application.ui.activity.ImageFullScreenActivityTest.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        // A video from the gallery (the sheet's fourth source): a tap on its row opens the player, which downloads it and plays it to its end.
        AppSession.touch(chat.findViewById(R.id.attach_button));
        GridView sheet = Community.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing()
                ? Community.grid(ShadowDialog.getLatestDialog().getWindow().getDecorView()) : null);
        // Index 3 is the sheet's fourth source, the gallery video.
        Community.tapItem(sheet, 3);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file(chat, "walk.mp4", 96))));
        // The fifth row, the video, must be bound before it can be tapped.
        assertTrue(Community.await(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(4) != null));
        AppSession.tap(list.findViewHolderForAdapterPosition(4).itemView, "Download");
        VideoFullScreenActivity video = AppSession.next(chat, VideoFullScreenActivity.class);
        // The player was handed the file's size as text, matching the 96-byte file.
        assertEquals("96", video.fileSize);
        assertTrue(Community.await(() -> video.player != null));
        // The downloaded copy has the full 96 bytes.
        assertEquals(96, new File(video.path).length());
        // The end of playback is delivered straight to the player's listener.
        video.playerListener.onPlayerStateChanged(true, com.google.android.exoplayer2.Player.STATE_ENDED);
        assertTrue(video.viewCompleted);
        // Its last source, Chat files, opens the document picker; the PDF picked is sent as the chat's document (TypeID 4).
        AppSession.touch(chat.findViewById(R.id.attach_button));
        GridView sources = Community.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing()
                ? Community.grid(ShadowDialog.getLatestDialog().getWindow().getDecorView()) : null);
        // Index 6 is the last of the seven sources.
        Community.tapItem(sources, 6);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(androidx.core.content.FileProvider.getUriForFile(chat, "in.dortevex.core", file(chat, "receipt.pdf", 64))));
        // Six chats: the two seeded ones plus the picture, audio, video and document.
        assertTrue(Community.await(() -> server.store().filter("grievanceChats", "GrievanceID", "5028").size() == 6));
        JsonObject document = server.store().list("grievanceChats").get(5).getAsJsonObject();
        assertTrue(document.get("ThumbnailURL").getAsString().endsWith("receipt.pdf"));
        assertEquals("4", document.get("TypeID").getAsString());
    }

    @Test
    public void anEmptyFileIsNotUploaded() throws Exception {
        GrievanceChatActivityTest chat = chat();
        // The result is delivered directly with request code 1001 and a zero-byte file.
        chat.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(chat, "empty.png", 0))));
        assertEquals("The file is empty. Please choose another file.", ShadowToast.getTextOfLatestToast());
        // The pause gives any upload time to reach the server before the count is checked.
        Community.await(() -> false);
        // Only the two seeded chats remain, so nothing was uploaded.
        assertEquals(2, server.store().filter("grievanceChats", "GrievanceID", "5028").size());
    }

    @Test
    public void blankTextCannotBeSent() throws Exception {
        GrievanceChatActivityTest chat = chat();
        ((EditText) chat.findViewById(R.id.message_input)).setText("   ");
        // Text made of spaces only keeps send disabled.
        assertFalse(chat.findViewById(R.id.send_button).isEnabled());
        // a message typed, then erased, leaves send off as well
        ((EditText) chat.findViewById(R.id.message_input)).setText("Hi");
        ((EditText) chat.findViewById(R.id.message_input)).setText("");
        // Clearing the text disables send again after "Hi" enabled it.
        assertFalse(chat.findViewById(R.id.send_button).isEnabled());
    }
}
