/*
 * Tests the discussion forum, module 138, reached from home after logging in, on both the newer
 * screens opened through home's module opener and the older screens built directly from intents.
 * Each test starts a server, logs in, and builds every following screen from the intent the
 * previous one put on its shadow's queue. It then acts through views and checks the server's JSON
 * store and what the lists show. Results between screens are handed back by hand with
 * receiveResult, so openSeededTopic and tags keep the forum, and tags also keeps the tag screen's
 * intent, in fields for that step. ResultAtFinish is applied to one test so that a result set
 * after finishing is dropped.
 */
package community;

import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.view.View;
import android.widget.GridView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import com.application.ui.activity.AskInForumActivity;
import com.application.ui.activity.DiscussionForumActivity;
import com.application.ui.activity.DiscussionForumDetailsActivity;
import com.application.ui.activity.DiscussionForumSearchActivity;
import com.application.ui.activity.DiscussionForumTagActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.discussionforum.AskInForumActivityTest;
import com.application.ui.activity.discussionforum.DiscussionForumDetailsActivityTest;
import com.application.ui.activity.discussionforum.DiscussionForumSearchActivityTest;
import com.application.ui.activity.discussionforum.DiscussionForumTagActivityTest;
import com.application.ui.view.ShareDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;

import in.dortevex.core.R;
import standin.AppSession;
import unnamed.AppUtils;
import unnamed.TagListRequests;

import java.io.File;
import java.nio.file.Files;

import com.application.ui.activity.discussionforum.DiscussionForumActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

/** The discussion forum reached from home after logging in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DiscussionForumTest extends AppSession.Case {
    /**
     * The start hook returns null because each test or helper starts its own server first.
     */
    public DiscussionForumTest() {
        super(() -> null, AppSession::stop);
    }

    /** The forum lists the seeded topic, and lists it once after switching to the trending tab and back and scrolling to the end. */
    @Test
    public void theForumListsTheSeededTopicOnceAfterSwitchingTabs() throws Exception {
        server = StandInServer.start();
        MotherActivity home = Community.logIn(server);
        DiscussionForumActivityTest forum = Community.open(home, Community.FORUM, DiscussionForumActivityTest.class);
        assertTrue(Community.await(() -> Community.shows(forum, "Tips for new joiners")));
        // Switches to the second tab and back, which makes the list load again both times.
        forum.tabLayout.getTabAt(1).select();
        assertTrue(Community.await(() -> Community.listShows(forum.recyclerView, "Tips for new joiners")));
        forum.tabLayout.getTabAt(0).select();
        assertTrue(Community.await(() -> Community.listShows(forum.recyclerView, "Tips for new joiners")));
        // The list's last row, once shown, asks for older topics.
        Community.await(() -> toEnd(forum.recyclerView) && false);
        // Exactly one item means neither the tab switches nor the end-of-list fetch added the
        // seeded topic a second time.
        assertEquals(1, forum.items.size());
    }

    /** Scrolls the list to its last row and lays it out. */
    private static boolean toEnd(RecyclerView list) {
        // Aims at the adapter's last position, whatever number of rows it holds right now.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Measures and lays the list out at its current size, so the rows for the new position are
        // bound without waiting for a drawing pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Always true, so it can sit inside an && in an await condition.
        return true;
    }

    private AskInForumActivityTest ask(DiscussionForumActivityTest forum) {
        AppSession.touch(forum.findViewById(R.id.fab_add_question));
        // peekNextStartedActivity reads the intent without taking it off the queue, unlike
        // getNextStartedActivity.
        return Robolectric.buildActivity(AskInForumActivityTest.class, shadowOf(forum).peekNextStartedActivity()).setup().get();
    }

    @Test
    public void aQuestionWithATagAndAVideoIsPostedAndListed() throws Exception {
        server = StandInServer.start();
        DiscussionForumActivityTest forum = Community.open(Community.logIn(server), Community.FORUM, DiscussionForumActivityTest.class);
        Community.await(() -> Community.shows(forum, "Tips for new joiners"));
        AskInForumActivityTest ask = ask(forum);
        ChipGroup tags = ask.findViewById(R.id.chipGroup);
        // The first chip is the forum's only seeded tag, Onboarding.
        assertEquals("Onboarding", ((Chip) tags.getChildAt(0)).getText().toString());
        AppSession.touch(tags.getChildAt(0));
        EditText question = AppSession.field(ask.getWindow().getDecorView(), "Enter the Text");
        AppSession.touch(question);
        question.setText("Where is the canteen?");
        // The attach control's sheet: its fourth item picks a video from the gallery.
        AppSession.touch(AppSession.find(ask.getWindow().getDecorView(), "Attach"));
        // Waits until the share sheet is showing before looking for its grid of items.
        GridView items = Community.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing()
                ? Community.grid(ShadowDialog.getLatestDialog().getWindow().getDecorView()) : null);
        // The sheet offers four items; index 3, the fourth, is the video picker.
        assertEquals(4, items.getAdapter().getCount());
        Community.tapItem(items, 3);
        // The picker intent is kept so the same request can receive both the refused result and
        // the accepted one.
        Intent pick = shadowOf(ask).getNextStartedActivityForResult().intent;
        // an empty file picked first is refused, with words saying why
        File empty = new File(ask.getCacheDir(), "empty.mp4");
        // A zero-byte file, which the screen must refuse before anything is posted.
        Files.write(empty.toPath(), new byte[0]);
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(empty)));
        assertEquals("The file size is zero. Please choose another file.", ShadowToast.getTextOfLatestToast());
        File video = new File(ask.getCacheDir(), "canteen.mp4");
        // A small non-empty file, which is enough for the screen to accept it as the video.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        AppSession.touch(ask.findViewById(R.id.postButton));

        JsonObject topic = Community.await(() -> server.store().find("posts", "Title", "Where is the canteen?"));
        // "21" is the Onboarding tag's id, carried over from the chip that was touched.
        assertEquals("21", topic.get("TagID").getAsString());
        assertTrue(topic.getAsJsonArray("FileInfo").get(0).getAsJsonObject().get("Name").getAsString().endsWith("canteen.mp4"));
        assertTrue(Community.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && Community.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your question has been posted")));
        // Closing the success dialog with its positive button sets the ask screen's result.
        AppSession.touch(ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive));
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
        // Robolectric does not route results between separately built activities, so the ask
        // screen's result is handed to the forum here.
        shadowOf(forum).receiveResult(ask.getIntent(), Activity.RESULT_OK, shadowOf(ask).getResultIntent());
        assertTrue(Community.await(() -> Community.listShows(forum.recyclerView, "Where is the canteen?")));
    }

    /**
     * Android makes the ask screen again while its attach sheet shows (the phone turned), and again while the camera is
     * in front: the sheet shows once more, and the photo the camera took is posted with the question.
     */
    @Test
    public void aPhotoTakenWhileTheScreenIsMadeAgainIsPosted() throws Exception {
        server = StandInServer.start();
        DiscussionForumActivityTest forum = Community.open(Community.logIn(server), Community.FORUM, DiscussionForumActivityTest.class);
        Community.await(() -> Community.shows(forum, "Tips for new joiners"));
        AppSession.touch(forum.findViewById(R.id.fab_add_question));
        AskInForumActivityTest ask = AppSession.next(forum, AskInForumActivityTest.class);
        AppSession.touch(AppSession.find(ask.getWindow().getDecorView(), "Attach"));
        Community.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        // The ask screen is made again while the sheet shows, as when the phone turns; the sheet
        // must then show on the new instance.
        AskInForumActivityTest turned = (AskInForumActivityTest) learning.TrainingJobsTest.madeAgain(AppSession.last);
        GridView items = Community.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing()
                ? Community.grid(ShadowDialog.getLatestDialog().getWindow().getDecorView()) : null);
        // As on a device, the public Pictures folder is on the external storage the file provider shares.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        // Index 0 of the sheet is the camera item.
        Community.tapItem(items, 0);
        Intent camera = shadowOf(turned).getNextStartedActivityForResult().intent;
        // the camera writes its photo where the screen asked it to
        try (java.io.OutputStream out = turned.getContentResolver().openOutputStream(camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            // An 8 by 8 JPEG at quality 90 is written to the output URI the camera intent carried.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Made again a second time, as happens while the camera is in front; the camera result
        // goes to this newest instance.
        AskInForumActivityTest back = (AskInForumActivityTest) learning.TrainingJobsTest.madeAgain(AppSession.last);
        shadowOf(back).receiveResult(camera, Activity.RESULT_OK, new Intent());
        AppSession.touch(((ChipGroup) back.findViewById(R.id.chipGroup)).getChildAt(0));
        ((EditText) back.findViewById(R.id.questionInput)).setText("Is this the new canteen?");
        AppSession.touch(back.findViewById(R.id.postButton));
        JsonObject topic = Community.await(() -> server.store().find("posts", "Title", "Is this the new canteen?"));
        // Exactly one attachment, and its name ends in .jpg, so the camera photo survived both
        // recreations.
        assertTrue(String.valueOf(topic), topic.getAsJsonArray("FileInfo").size() == 1
                && topic.getAsJsonArray("FileInfo").get(0).getAsJsonObject().get("Name").getAsString().endsWith(".jpg"));
    }

    @Test
    public void anEmptyQuestionIsNotSent() throws Exception {
        server = StandInServer.start();
        DiscussionForumActivityTest forum = Community.open(Community.logIn(server), Community.FORUM, DiscussionForumActivityTest.class);
        AskInForumActivityTest ask = ask(forum);
        AppSession.touch(((ChipGroup) ask.findViewById(R.id.chipGroup)).getChildAt(0));
        ((EditText) ask.findViewById(R.id.questionInput)).setText("   ");
        AppSession.touch(ask.findViewById(R.id.postButton));
        assertEquals("Please write something!", ShadowToast.getTextOfLatestToast());
        // Only the one seeded post for this forum remains in the store, so nothing was sent.
        assertEquals(1, server.store().filter("posts", "ModuleID", Community.FORUM).size());
    }

    @Test
    public void aQuestionWithATagAndNoAttachmentIsPosted() throws Exception {
        server = StandInServer.start();
        DiscussionForumActivityTest forum = Community.open(Community.logIn(server), Community.FORUM, DiscussionForumActivityTest.class);
        AskInForumActivityTest ask = ask(forum);
        AppSession.touch(((ChipGroup) ask.findViewById(R.id.chipGroup)).getChildAt(0));
        ((EditText) ask.findViewById(R.id.questionInput)).setText("Is lunch served on Saturdays?");
        AppSession.touch(ask.findViewById(R.id.postButton));
        JsonObject topic = Community.await(() -> server.store().find("posts", "Title", "Is lunch served on Saturdays?"));
        assertEquals("21", topic.get("TagID").getAsString());
        assertTrue(Community.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && Community.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your question has been posted")));
    }

    /**
     * Also sets the forum field, which the reply-count test later hands the topic's result to.
     */
    private DiscussionForumDetailsActivityTest openSeededTopic() throws Exception {
        server = StandInServer.start();
        forum = Community.open(Community.logIn(server), Community.FORUM, DiscussionForumActivityTest.class);
        // Waits for the list to settle before the touch; a touch taken while a page is still
        // arriving is lost.
        assertTrue(atRest(forum));
        // The first row on screen is the seeded topic, the only one this forum holds.
        AppSession.touch(forum.recyclerView.getChildAt(0).findViewById(R.id.item_content));
        return Robolectric.buildActivity(DiscussionForumDetailsActivityTest.class, shadowOf(forum).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aTopicShowsItsRepliesAndTakesAReply() throws Exception {
        DiscussionForumDetailsActivityTest topic = openSeededTopic();
        assertTrue(Community.await(() -> Community.shows(topic, "Ask your buddy for the store tour.")));
        ((EditText) topic.findViewById(R.id.comment_input)).setText("Thanks, done!");
        AppSession.touch(topic.findViewById(R.id.send_button));
        JsonObject reply = Community.await(() -> server.store().find("forumReplies", "Reply", "Thanks, done!"));
        // 5025 is the seeded topic's id, so the reply is stored under that topic.
        assertEquals("5025", reply.get("BroadcastID").getAsString());
        assertTrue(Community.await(() -> Community.listShows(topic.recyclerView, "Thanks, done!")));
    }

    /**
     * Android gives the screen that started another the result set before that one finishes: one set later reaches
     * no one. Robolectric keeps it all the same; this keeps only a result set before the finish.
     */
    @Implements(Activity.class)
    public static class ResultAtFinish extends ShadowActivity {
        @Implementation
        protected void setResult(int resultCode, Intent data) {
            // After finish a set result is dropped, so whatever result the screen set before
            // finishing is the one the forum receives.
            if (!realActivity.isFinishing()) super.setResult(resultCode, data);
        }
    }

    /** A reply sent on the topic, then the topic's back arrow touched: the forum's row counts the new reply. */
    @Test
    @Config(shadows = ResultAtFinish.class)
    public void aReplyIsCountedOnTheForumAfterGoingBack() throws Exception {
        DiscussionForumDetailsActivityTest topic = openSeededTopic();
        assertTrue(Community.await(() -> Community.shows(topic, "Ask your buddy for the store tour.")));
        ((EditText) topic.findViewById(R.id.comment_input)).setText("Thanks, done!");
        AppSession.touch(topic.findViewById(R.id.send_button));
        assertTrue(Community.await(() -> Community.listShows(topic.recyclerView, "Thanks, done!")));
        AppSession.touch(topic.findViewById(R.id.action_back));
        // The topic's result, whatever it set before finishing, is handed to the forum by hand.
        shadowOf(forum).receiveResult(topic.getIntent(), shadowOf(topic).getResultCode(), shadowOf(topic).getResultIntent());
        // Two replies: the seeded one plus the reply just sent.
        assertEquals("2", ((TextView) row(forum.recyclerView, "Tips for new joiners").findViewById(R.id.reply_count)).getText().toString().trim());
    }

    @Test
    public void anEmptyReplyIsNotSent() throws Exception {
        DiscussionForumDetailsActivityTest topic = openSeededTopic();
        // Sent with neither text nor attachment.
        AppSession.touch(topic.findViewById(R.id.send_button));
        assertEquals("Please type/attach something first.", ShadowToast.getTextOfLatestToast());
        // The store still holds only the one seeded reply.
        assertEquals(1, server.store().list("forumReplies").size());
    }

    /** A photo taken turned a quarter, attached to a reply, is previewed upright and kept upright at its whole size. */
    @Test
    public void aTurnedPhotoAttachedToAReplyKeepsItsWholeSize() throws Exception {
        DiscussionForumDetailsActivityTest topic = openSeededTopic();
        // An 800 by 600 photo tagged as turned a quarter, so upright it is 600 wide and 800 high.
        File photo = photo(topic.getCacheDir(), "store.jpg", ExifInterface.ORIENTATION_ROTATE_90);
        pickPhoto(topic, topic.attachButton, photo);
        // The preview is scaled down to a height of 100.
        assertEquals(100, ((BitmapDrawable) topic.attachmentPreview.getDrawable()).getBitmap().getHeight());
        Bitmap kept = BitmapFactory.decodeFile(photo.getAbsolutePath());
        // The file on disk is decoded at its full size, turned upright: 600 by 800 rather than the
        // 800 by 600 it was written at.
        assertEquals(600, kept.getWidth());
        assertEquals(800, kept.getHeight());
    }

    @Test
    public void theOlderForumScreensShowTheSeededTopicAndItsReply() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        // The older forum screens are reached by nothing in the program: started as Android starts it.
        DiscussionForumActivity forum = Robolectric.buildActivity(DiscussionForumActivity.class, new Intent().putExtra("moduleId", Community.FORUM)).setup().get();
        assertTrue(atRest(forum));
        // Taps the row that shows the seeded topic's title.
        AppSession.tap(AppSession.row(forum.findViewById(R.id.recycler_view), "Tips for new joiners"), "Tips for new joiners");
        DiscussionForumDetailsActivity topic = Robolectric.buildActivity(DiscussionForumDetailsActivity.class, shadowOf(forum).getNextStartedActivity()).setup().get();
        assertTrue(Community.await(() -> Community.listShows(topic.recyclerView, "Ask your buddy for the store tour.")));
    }

    /** The older forum list started as Android starts it, with the extras home's module opener gives a forum screen. */
    private DiscussionForumActivity olderForum() throws Exception {
        server = StandInServer.start();
        MotherActivity home = Community.logIn(server);
        AppUtils.openModule(home, AppUtils.getModuleConfig(Community.FORUM));
        // Takes home's forum intent with its extras and points it at the older list screen
        // instead.
        Intent intent = shadowOf(home).getNextStartedActivity().setClass(home, DiscussionForumActivity.class);
        DiscussionForumActivity forum = Robolectric.buildActivity(DiscussionForumActivity.class, intent).setup().get();
        // the list as the user sees it once the server's topics have replaced the stored ones
        assertTrue(atRest(forum));
        return forum;
    }

    /**
     * Whether the forum's list came to rest, as its user sees it before touching a topic: the seeded topic shown and its
     * last row no longer fetching older topics (the answer for that page redraws the rows, and a touch taken then is lost).
     */
    private static boolean atRest(Activity forum) {
        // All three must hold together: the topic shown, no "Fetching older posts" row left, and
        // AppSession reporting the session settled.
        return Community.await(() -> Community.shows(forum, "Tips for new joiners") && !Community.shows(forum, "Fetching older posts")
                && AppSession.settled());
    }

    @Test
    public void theOlderSearchFindsTheSeededTopic() throws Exception {
        DiscussionForumActivity forum = olderForum();
        AppSession.touch(forum.findViewById(R.id.searchButton));
        DiscussionForumSearchActivity search = Robolectric.buildActivity(DiscussionForumSearchActivity.class, shadowOf(forum).getNextStartedActivity()).setup().get();
        search.searchEditText.setText("joiners");
        // The search is started with the screen's search button.
        AppSession.touch(search.searchButton);
        assertTrue(Community.await(() -> Community.listShows(search.recyclerView, "Tips for new joiners")));
    }

    @Test
    public void theOlderTagScreenListsTheForumsTagAndSelectsIt() throws Exception {
        DiscussionForumActivity forum = olderForum();
        AppSession.touch(forum.findViewById(R.id.tagButton));
        DiscussionForumTagActivity tags = Robolectric.buildActivity(DiscussionForumTagActivity.class, shadowOf(forum).getNextStartedActivity()).setup().get();
        assertEquals("Onboarding", ((Chip) tags.chipGroup.getChildAt(0)).getText().toString());
        AppSession.touch(tags.chipGroup.getChildAt(0));
        // The touched chip puts the tag's id, 21, into the screen's selection list.
        assertEquals("[21]", tags.mTagIdList.toString());
        // the selection is saved with the screen's save button
        AppSession.touch(tags.saveButton);
        assertTrue(Community.await(() -> server.store().list("forumSavedTags").size() > 0));
    }

    @Test
    public void aQuestionAskedOnTheOlderScreenIsStored() throws Exception {
        DiscussionForumActivity forum = olderForum();
        AppSession.touch(forum.findViewById(R.id.createPostButton));
        AskInForumActivity ask = Robolectric.buildActivity(AskInForumActivity.class, shadowOf(forum).getNextStartedActivity()).setup().get();
        // A tag is chosen first, since this screen refuses a question without one.
        AppSession.touch(ask.tagChipGroup.getChildAt(0));
        ask.questionEditText.setText("Is there parking on site?");
        AppSession.touch(ask.postButton);
        JsonObject topic = Community.await(() -> server.store().find("posts", "Title", "Is there parking on site?"));
        assertEquals("21", topic.get("TagID").getAsString());
    }

    @Test
    public void theOlderAskScreenWantsATag() throws Exception {
        DiscussionForumActivity forum = olderForum();
        AppSession.touch(forum.findViewById(R.id.createPostButton));
        AskInForumActivity ask = Robolectric.buildActivity(AskInForumActivity.class, shadowOf(forum).getNextStartedActivity()).setup().get();
        // No chip is touched, so the post must be refused with a toast.
        ask.questionEditText.setText("Is there parking on site?");
        AppSession.touch(ask.postButton);
        assertEquals("Select at least one tag", ShadowToast.getTextOfLatestToast());
    }

    /** An 800x600 photo, tagged with the EXIF orientation given (1 upright, 6 turned a quarter), written to the folder. */
    private static File photo(File folder, String name, int orientation) throws Exception {
        File photo = new File(folder, name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // An 800 by 600 bitmap saved as JPEG at quality 90, before the orientation tag is
            // added.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        // Writes the orientation tag back into the file on disk.
        exif.saveAttributes();
        return photo;
    }

    /** The attach sheet's gallery item (the second) touched, and the photo given back by the gallery. */
    private static void pickPhoto(Activity screen, View attach, File photo) {
        AppSession.touch(attach);
        GridView items = Community.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing()
                ? Community.grid(ShadowDialog.getLatestDialog().getWindow().getDecorView()) : null);
        // Index 1 of the sheet is the gallery item.
        Community.tapItem(items, 1);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The gallery's answer is the picked file's URI, delivered to the screen's pending
        // request.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** An upright photo picked on the older ask screen is previewed and left as it was, not replaced by the preview. */
    @Test
    public void anUprightPhotoPickedOnTheOlderAskScreenIsLeftWhole() throws Exception {
        DiscussionForumActivity forum = olderForum();
        AppSession.touch(forum.findViewById(R.id.createPostButton));
        AskInForumActivity ask = Robolectric.buildActivity(AskInForumActivity.class, shadowOf(forum).getNextStartedActivity()).setup().get();
        File photo = photo(ask.getCacheDir(), "desk.jpg", ExifInterface.ORIENTATION_NORMAL);
        // The file's bytes as picked, compared after the preview to show the file was not
        // rewritten.
        byte[] picked = Files.readAllBytes(photo.toPath());
        pickPhoto(ask, ask.addAttachmentButton, photo);
        // The preview is scaled to a width of 100, while the file on disk keeps all its bytes.
        assertEquals(100, ((BitmapDrawable) ask.previewImage.getDrawable()).getBitmap().getWidth());
        assertTrue(java.util.Arrays.equals(picked, Files.readAllBytes(photo.toPath())));
    }

    /** The topic's row showing the text, waited for (up to a minute) with the topic's list scrolled to it on the screen. */
    private static View row(DiscussionForumDetailsActivityTest topic, String text) {
        return row(topic.recyclerView, text);
    }

    private static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        // Polls for up to 60000 ms, scrolling the list to the row on each try, and keeps the row
        // it found.
        if (!AppSession.waitFor(() -> (row[0] = AppSession.row(list, text)) != null, 60000, 50, false, 50)) {
            // The failure message gives the adapter's row count to show how far the list got.
            throw new AssertionError("no row shows " + text + " among " + list.getAdapter().getItemCount() + " rows");
        }
        return row[0];
    }

    private DiscussionForumDetailsActivity olderTopic() throws Exception {
        DiscussionForumActivity forum = olderForum();
        AppSession.tap(AppSession.row(forum.findViewById(R.id.recycler_view), "Tips for new joiners"), "Tips for new joiners");
        DiscussionForumDetailsActivity topic = Robolectric.buildActivity(DiscussionForumDetailsActivity.class, shadowOf(forum).getNextStartedActivity()).setup().get();
        // Returns once the seeded reply is listed, so callers can touch its row.
        Community.await(() -> Community.listShows(topic.recyclerView, "Ask your buddy for the store tour."));
        return topic;
    }

    @Test
    public void aReplyLikedOnTheOlderTopicScreenIsStored() throws Exception {
        DiscussionForumDetailsActivity topic = olderTopic();
        AppSession.touch(row(topic.recyclerView, "Ask your buddy for the store tour.").findViewById(R.id.like_count));
        JsonObject like = Community.await(() -> server.store().find("forumReplyLikes", "ReplyID", "7101"));
        // The like is stored under the logged-in user's employee id, 1001.
        assertEquals("1001", like.get("EmployeeID").getAsString());
        // Counted on the row itself: one like.
        assertEquals("1", ((TextView) row(topic.recyclerView, "Ask your buddy").findViewById(R.id.like_count)).getText().toString());
    }

    @Test
    public void anotherUsersReplyIsReportedOnTheOlderTopicScreen() throws Exception {
        DiscussionForumDetailsActivity topic = olderTopic();
        // A long press on another user's reply asks to report it; yes() confirms.
        AppSession.longPress(row(topic.recyclerView, "Ask your buddy for the store tour.").findViewById(R.id.container));
        yes();
        JsonObject report = Community.await(() -> server.store().find("forumReports", "ReplyID", "7101"));
        // The report names the seeded topic, 5025, together with the reply id 7101.
        assertEquals("5025", report.get("BroadcastID").getAsString());
    }

    @Test
    public void theUsersOwnReplyIsDeletedOnTheOlderTopicScreen() throws Exception {
        DiscussionForumDetailsActivity topic = olderTopic();
        topic.commentInput.setText("Wrong topic, sorry");
        AppSession.touch(topic.findViewById(R.id.ivSend));
        Community.await(() -> server.store().find("forumReplies", "Reply", "Wrong topic, sorry"));
        // touched once the list is done loading (a page still coming would bring the reply back, or shift its row)
        Community.await(() -> Community.listShows(topic.recyclerView, "Wrong topic, sorry") && AppSession.settled());
        // On the user's own reply the long press asks to delete it instead of reporting.
        AppSession.longPress(row(topic.recyclerView, "Wrong topic, sorry").findViewById(R.id.container));
        yes();
        assertTrue(Community.await(() -> !Community.listShows(topic.recyclerView, "Wrong topic, sorry")));
        assertNull(server.store().find("forumReplies", "Reply", "Wrong topic, sorry"));
    }

    private static void yes() {
        // The positive button of the latest dialog, which must be an AlertDialog.
        AppSession.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aLikedReplyIsStoredAndCounted() throws Exception {
        DiscussionForumDetailsActivityTest topic = openSeededTopic();
        Community.await(() -> Community.shows(topic, "Ask your buddy for the store tour."));
        AppSession.touch(row(topic, "Ask your buddy for the store tour.").findViewById(R.id.like_count));
        JsonObject like = Community.await(() -> server.store().find("forumReplyLikes", "ReplyID", "7101"));
        assertEquals("1001", like.get("EmployeeID").getAsString());
        assertEquals("1", ((TextView) row(topic, "Ask your buddy").findViewById(R.id.like_count)).getText().toString());
    }

    @Test
    public void anotherUsersReplyIsReported() throws Exception {
        DiscussionForumDetailsActivityTest topic = openSeededTopic();
        Community.await(() -> Community.shows(topic, "Ask your buddy for the store tour."));
        AppSession.longPress(row(topic, "Ask your buddy for the store tour.").findViewById(R.id.container));
        yes();
        JsonObject report = Community.await(() -> server.store().find("forumReports", "ReplyID", "7101"));
        assertEquals("5025", report.get("BroadcastID").getAsString());
    }

    @Test
    public void theUsersOwnReplyIsDeleted() throws Exception {
        DiscussionForumDetailsActivityTest topic = openSeededTopic();
        Community.await(() -> Community.shows(topic, "Ask your buddy for the store tour."));
        ((EditText) topic.findViewById(R.id.comment_input)).setText("Wrong topic, sorry");
        AppSession.touch(topic.findViewById(R.id.send_button));
        Community.await(() -> server.store().find("forumReplies", "Reply", "Wrong topic, sorry"));
        AppSession.longPress(row(topic, "Wrong topic, sorry").findViewById(R.id.container));
        yes();
        assertTrue(Community.await(() -> !Community.listShows(topic.recyclerView, "Wrong topic, sorry")));
        assertNull(server.store().find("forumReplies", "Reply", "Wrong topic, sorry"));
    }

    private DiscussionForumSearchActivityTest search(String words) throws Exception {
        server = StandInServer.start();
        DiscussionForumActivityTest forum = Community.open(Community.logIn(server), Community.FORUM, DiscussionForumActivityTest.class);
        AppSession.touch(forum.findViewById(R.id.imgSearch));
        DiscussionForumSearchActivityTest search = Robolectric.buildActivity(DiscussionForumSearchActivityTest.class, shadowOf(forum).getNextStartedActivity()).setup().get();
        search.searchEditText.setText(words);
        // The search runs on the keyboard's done action rather than on a button.
        search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return search;
    }

    @Test
    public void theSearchFindsTheTopicByAWordOfItsTitle() throws Exception {
        DiscussionForumSearchActivityTest search = search("joiners");
        assertTrue(Community.await(() -> Community.shows(search, "Tips for new joiners")));
    }

    @Test
    public void aOneLetterSearchSendsNothing() throws Exception {
        DiscussionForumSearchActivityTest search = search("j");
        // Waits out the full timeout so that any wrongly sent search has time to answer.
        Community.await(() -> false);
        // No items at all: a single letter sends no search.
        assertEquals(0, search.items.size());
    }

    /**
     * Set by openSeededTopic and tags, so a test can hand a later screen's result back to this
     * forum.
     */
    private DiscussionForumActivityTest forum;
    /**
     * The intent the forum started for its tag screen, kept as the request that the result is
     * matched to.
     */
    private Intent tagScreen;

    /** The forum's tag screen, opened from the forum, which has a second topic, of the tag Onboarding (21). */
    private DiscussionForumTagActivityTest tags() throws Exception {
        server = StandInServer.start();
        // Copies the seeded topic so the original post in the store is left as it was.
        JsonObject tagged = server.store().find("posts", "BroadcastID", "5025").deepCopy();
        // A second topic with its own id, 5030, under the Onboarding tag.
        tagged.addProperty("BroadcastID", 5030);
        tagged.addProperty("Title", "Canteen timings");
        tagged.addProperty("TagID", "21");
        server.store().add("posts", tagged);
        forum = Community.open(Community.logIn(server), Community.FORUM, DiscussionForumActivityTest.class);
        // What home's module list does once it saved the modules (ModuleRecyclerViewFragment, not on this home screen).
        TagListRequests.setEnabled(true);
        AppSession.touch(forum.findViewById(R.id.tagSearch));
        // Taken off the queue and kept, because receiveResult later needs this same intent.
        tagScreen = shadowOf(forum).getNextStartedActivity();
        return Robolectric.buildActivity(DiscussionForumTagActivityTest.class, tagScreen).setup().get();
    }

    /** A chosen tag is saved; back on the forum, which listed two topics, the list holds the topic of that tag only. */
    @Test
    public void aChosenTagIsSavedAndTheForumListsItsTopics() throws Exception {
        DiscussionForumTagActivityTest tags = tags();
        // Both topics are listed before a tag is chosen.
        assertTrue(Community.await(() -> forum.items.size() == 2));
        ChipGroup chips = tags.findViewById(R.id.chip_group_id);
        assertEquals("Onboarding", ((Chip) chips.getChildAt(0)).getText().toString());
        AppSession.touch(chips.getChildAt(0));
        // This view is the tag screen's save control.
        AppSession.touch(tags.findViewById(R.id.atv_include_sub_text_2_id));
        assertTrue(Community.await(tags::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(tags).getResultCode());
        // The saved tags hold exactly Onboarding's id, as a JSON array.
        assertEquals("[21]", server.store().list("forumSavedTags").get(0).getAsJsonObject().get("Tags").toString());
        shadowOf(forum).receiveResult(tagScreen, Activity.RESULT_OK, shadowOf(tags).getResultIntent());
        // Back on the forum, only the topic with tag 21 is left: a single item, Canteen timings.
        assertTrue(Community.await(() -> forum.items.size() == 1 && Community.listShows(forum.recyclerView, "Canteen timings")));
    }

    @Test
    public void savingWithoutATagIsRefused() throws Exception {
        DiscussionForumTagActivityTest tags = tags();
        // Saved without touching any chip.
        AppSession.touch(tags.findViewById(R.id.atv_include_sub_text_2_id));
        assertEquals("Select at least one tag", ShadowToast.getTextOfLatestToast());
        // Nothing reached the saved-tags list on the server.
        assertEquals(0, server.store().list("forumSavedTags").size());
    }
}
