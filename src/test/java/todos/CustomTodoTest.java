package todos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.ui.activity.CustomTodoActivity;
import com.application.ui.activity.CustomTodoApprovalDetailActivity;
import com.application.ui.activity.CustomTodoDetailActivity;
import com.application.ui.activity.SelectUserListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import in.dortevex.core.R;
import feed.FeedFlow;
import standin.AppSession;

/** A custom todo created and assigned, done by the assignee with files (the approver can play its recording), approved by the approver. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CustomTodoTest extends AppSession.Case {
    private CustomTodoActivity form() {
        Activity form = FeedFlow.openModule(FeedFlow.home(), "136");
        assertTrue(form instanceof CustomTodoActivity);
        CustomTodoActivity todo = (CustomTodoActivity) form;
        // The selected users and the category spinner's adapter arrive asynchronously. Tests that
        // pick a category by position need the adapter first. FeedFlow.waitFor returns false on
        // timeout, so assertTrue turns a timeout into a failure.
        assertTrue(FeedFlow.waitFor(() -> todo.selectedUsers.size() > 0));
        assertTrue(FeedFlow.waitFor(() -> todo.tagSpinner.getAdapter() != null));
        return todo;
    }

    /** The user area opens the reportee picker; Select All, then back, returns everyone. */
    private void selectEveryone(CustomTodoActivity form) {
        // Touching the user area starts the picker. The started intent is taken from the form's
        // shadow and used to build the picker.
        AppSession.touch(form.findViewById(R.id.linearSelectUser));
        Intent pick = shadowOf(form).getNextStartedActivity();
        SelectUserListActivity picker = Robolectric.buildActivity(SelectUserListActivity.class, pick).setup().get();
        TodoFlow.tap(picker, "Select All");
        // The back press is what leaves the picker with its result. The result intent is read
        // after it and delivered to the form as RESULT_OK for the same request intent.
        picker.onBackPressed();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private JsonObject post(String id) {
        // Returns the first stored post whose BroadcastID matches, or null when there is none.
        return server.store().find("posts", "BroadcastID", id);
    }

    @Test
    public void aCustomTodoIsCreatedForTheSelectedReportees() {
        CustomTodoActivity form = form();
        ((Spinner) form.findViewById(R.id.spinnerTag)).setSelection(2);
        // The subject field shows only after a category is chosen; position 2 is the spinner's
        // third entry.
        FeedFlow.waitFor(() -> form.subjectInput.isShown());
        ((EditText) form.findViewById(R.id.editTextSubject)).setText("Stock count");
        EditText description = form.findViewById(R.id.editTextDescription);
        assertEquals("Description", String.valueOf(description.getHint()));
        description.setText("Count the stock by Friday");
        // FeedFlow.shows checks both labels on the form before any users are picked.
        assertTrue(FeedFlow.shows(form, "Select user") && FeedFlow.shows(form, "Deadline"));
        selectEveryone(form);
        FeedFlow.click(form, "Create task");
        // The create call runs in the background, so the test polls the store for a post titled
        // Stock count.
        assertTrue(FeedFlow.waitFor(() -> server.store().find("posts", "Title", "Stock count") != null));
        JsonObject created = server.store().find("posts", "Title", "Stock count");
        assertEquals("Count the stock by Friday", created.get("Description").getAsString());
        assertTrue(created.getAsJsonArray("Employees").size() > 0);
    }

    @Test
    public void aTodoWithoutACategoryIsNotCreated() {
        CustomTodoActivity form = form();
        // Records the post count before the attempt, so the assertion below proves nothing was
        // sent.
        int posts = server.store().list("posts").size();
        ((EditText) form.findViewById(R.id.editTextDescription)).setText("Count the stock by Friday");
        selectEveryone(form);
        // With no category chosen, the create button shows a message instead of sending.
        AppSession.touch(form.findViewById(R.id.buttonCreateNewToDo));
        assertTrue(FeedFlow.shows(form, "Please select category!"));
        assertEquals(posts, server.store().list("posts").size());
    }

    @Test
    public void anAssignedTaskIsSubmittedWithARemarkADocumentAndARecordedAudio() throws Exception {
        AppSession.microphone();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity detail = TodoFlow.post("112", "5023");
        assertTrue(detail instanceof CustomTodoDetailActivity);
        File pdf = new File(detail.getCacheDir(), "checklist.pdf");
        // Writes the four PDF signature bytes so that the picked file has content.
        Files.write(pdf.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        EditText reply = detail.findViewById(R.id.replyEditText);
        AppSession.touch(reply);
        reply.setText("All items checked");
        AppSession.touch(detail.findViewById(R.id.documentCard));
        // The document card starts a picker. Its result, carrying the content URI made below, is
        // handed back with receiveResult.
        Intent pickDocument = shadowOf(detail).getNextStartedActivity();
        // FileProvider keeps each authority's roots for the process; each test has a new data folder.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        // The private static sCache field is cleared by reflection so getUriForFile rebuilds the
        // roots from this test's folders.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Builds a content URI for the cached PDF under the in.dortevex.core authority.
        Uri document = FileProvider.getUriForFile(detail, "in.dortevex.core", pdf);
        shadowOf(detail).receiveResult(pickDocument, Activity.RESULT_OK, new Intent().setData(document));
        // The record button's recorder: a tap starts it after its tone; two seconds later ATTACH attaches the recording.
        AppSession.touch(detail.findViewById(R.id.recordFab));
        // The recorder dialog opens asynchronously after the tap.
        assertTrue(FeedFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()));
        MaterialDialog recorder = (MaterialDialog) ShadowDialog.getLatestDialog();
        // its record button shows its image before the first tap
        assertNotNull(((android.widget.ImageView) recorder.findViewById(R.id.actionButton)).getDrawable());
        AppSession.touch(recorder.findViewById(R.id.actionButton));
        // The recorder's label reaching 00:02 shows that two seconds were recorded before
        // attaching.
        assertTrue(FeedFlow.waitFor(() -> AppSession.text(recorder.getWindow().getDecorView()).contains("00:02")));
        AppSession.touch(recorder.getActionButton(DialogAction.POSITIVE));
        // The button's bounce has ended: no animation is left running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bounce has had one second of looper time. animations() must then count none.
        assertEquals(0, animations());
        AppSession.touch(detail.findViewById(R.id.submitButton));
        // Submission writes ReporteeRemark. Waiting for it means the other fields are stored too.
        assertTrue(FeedFlow.waitFor(() -> post("5023").has("ReporteeRemark")));
        // A submitted task is stored with IsApproved 1.
        assertEquals("1", post("5023").get("IsApproved").getAsString());
        assertEquals("All items checked", post("5023").get("ReporteeRemark").getAsString());
        // Two attachments: the PDF and the .mp3 recording.
        assertEquals(2, post("5023").getAsJsonArray("Attachments").size());
        assertTrue(post("5023").getAsJsonArray("Attachments").toString().contains(".mp3"));
        // the approver opens the submitted task from the Task Approvals feed: the recording's row has its play control
        String approval = server.store().find("posts", "TodoBroadcastID", "5023").get("BroadcastID").getAsString();
        Activity review = FeedFlow.openPost(FeedFlow.feed("113", 2), approval);
        assertTrue(String.valueOf(review), review instanceof CustomTodoApprovalDetailActivity);
        RecyclerView files = review.findViewById(R.id.chatList);
        // Waits until both file rows are bound and shown before reading their children.
        assertTrue(FeedFlow.waitFor(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 2 && AppSession.rowsShown(files)));
        View recording = null, pdfRow = null;
        // Rows are matched by the file name's suffix, so the order the adapter shows them in does
        // not matter.
        for (int i = 0; i < files.getChildCount(); i++) {
            String name = ((TextView) files.getChildAt(i).findViewById(R.id.fileName)).getText().toString();
            if (name.endsWith(".mp3")) recording = files.getChildAt(i);
            if (name.endsWith(".pdf")) pdfRow = files.getChildAt(i);
        }
        assertNotNull(AppSession.text(files), recording);
        assertNotNull(AppSession.text(files), pdfRow);
        // Only the recording's row shows the play control.
        assertTrue("the recording's play control", recording.findViewById(R.id.msgPlay).isShown());
        assertTrue("no play control on the document", !pdfRow.findViewById(R.id.msgPlay).isShown());
    }

    /**
     * The task's recorder stops at its one-minute limit; a tap then plays the recording back, a tap pauses it and a
     * tap plays it on, the time played going on with it. The minute passes in real time.
     */
    @Test
    public void aRecordingStoppedAtItsMinutePlaysBackAndPlaysOnAfterAPause() {
        AppSession.microphone();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity detail = TodoFlow.post("112", "5023");
        AppSession.touch(detail.findViewById(R.id.recordFab));
        assertTrue(FeedFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()));
        MaterialDialog recorder = (MaterialDialog) ShadowDialog.getLatestDialog();
        View button = recorder.findViewById(R.id.actionButton);
        TextView time = (TextView) recorder.findViewById(R.id.timeLabel);
        AppSession.touch(button);
        // The recorder runs in real time. Up to 75 s are allowed for the label to reach its
        // one-minute limit, then 5 s for it to reset to 00:00.
        assertTrue(FeedFlow.waitFor(() -> "01:00".contentEquals(time.getText()), 75000));
        assertTrue(FeedFlow.waitFor(() -> "00:00".contentEquals(time.getText()), 5000));
        // the recording, played back, lasts 40 s
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(40000, 0));
        // A one-slot array, because the create listener's lambda can only write through an
        // effectively final reference.
        android.media.MediaPlayer[] playback = new android.media.MediaPlayer[1];
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> playback[0] = player);
        // The tap after the stop plays the recording. The listener has captured the player that
        // Robolectric created, which the configured media info gives 40 000 ms.
        AppSession.touch(button);
        assertNotNull("a tap plays the recording back", playback[0]);
        assertTrue(playback[0].isPlaying());
        AppSession.touch(button);
        assertTrue(!playback[0].isPlaying());
        // The time shown at the pause. Playing on must move the label away from it within 5 s.
        String held = time.getText().toString();
        AppSession.touch(button);
        assertTrue("plays on after the pause", playback[0].isPlaying());
        assertTrue(FeedFlow.waitFor(() -> !held.contentEquals(time.getText()), 5000));
    }

    /** Android makes the task again while the camera is in front: the photo the camera took is submitted with the task. */
    @Test
    public void aPhotoTakenWhileTheTaskIsMadeAgainIsSubmitted() throws Exception {
        Activity shown = TodoFlow.post("112", "5023");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the task as its feed row starts it, kept to be made again
        AppSession.last = Robolectric.buildActivity(CustomTodoDetailActivity.class, shown.getIntent()).setup();
        // The detail screen is rebuilt from the feed row's intent and kept in AppSession.last, so
        // madeAgain can recreate this same controller.
        Activity detail = AppSession.last.get();
        AppSession.touch(detail.findViewById(R.id.imageCard));
        assertTrue(FeedFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // As on a device, the public Pictures folder is on the external storage the file provider shares.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        AppSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Take a photo");
        // The camera request carries the output URI in MediaStore.EXTRA_OUTPUT. An 8×8 bitmap
        // compressed as JPEG at quality 90 is written there.
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        // the camera writes its photo where the task asked it to
        try (java.io.OutputStream out = detail.getContentResolver().openOutputStream(camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result goes to the recreated activity, not to the one that asked for it.
        Activity back = learning.TrainingJobsTest.madeAgain(AppSession.last);
        shadowOf(back).receiveResult(camera, Activity.RESULT_OK, new Intent());
        EditText reply = back.findViewById(R.id.replyEditText);
        AppSession.touch(reply);
        reply.setText("Shelf photographed");
        AppSession.touch(back.findViewById(R.id.submitButton));
        assertTrue(FeedFlow.waitFor(() -> post("5023").has("ReporteeRemark")));
        String files = post("5023").getAsJsonArray("Attachments").toString();
        // Exactly one attachment, and it is the .jpg.
        assertTrue(files, post("5023").getAsJsonArray("Attachments").size() == 1 && files.contains(".jpg"));
    }

    /** The assigned task opened from its feed: the state its badge shows is kept in the task's stored row. */
    @Test
    public void anOpenedTaskKeepsTheStateItShows() {
        Activity detail = TodoFlow.post("112", "5023");
        assertTrue(FeedFlow.shows(detail, "Assigned"));
        // Reads the stored row for module 112, post 5023. The cursor is closed by the try block.
        try (android.database.Cursor row = detail.getContentResolver().query(unnamed.BroadcastContract2.CONTENT_URI,
                new String[]{"_isapproved"}, "_moduleid=? AND _broadcastid=?", new String[]{"112", "5023"}, null)) {
            assertTrue(row.moveToFirst());
            // The Assigned badge matches _isapproved 0 in the stored row.
            assertEquals("0", row.getString(0));
        }
    }

    /** The animations running on the main thread (the platform's count, which it does not publish). */
    private static int animations() throws Exception {
        // Calls the static getAnimationCount by reflection. invoke(null) fits a static method, and
        // the boxed result is cast to int.
        return (int) Class.forName("android.animation.AnimationHandler").getMethod("getAnimationCount").invoke(null);
    }

    @Test
    public void theApproverApprovesASubmittedTask() {
        // Post 5024 from feed 113 opens the approver's detail screen.
        Activity detail = TodoFlow.post("113", "5024");
        assertTrue(detail instanceof CustomTodoApprovalDetailActivity);
        EditText remark = detail.findViewById(R.id.etAddDescription);
        AppSession.touch(remark);
        remark.setText("Well done");
        AppSession.touch(detail.findViewById(R.id.btnApprove));
        assertTrue(FeedFlow.waitFor(() -> post("5024").has("IsApproved")));
        // Approval stores IsApproved 2 together with the typed remark.
        assertEquals("2", post("5024").get("IsApproved").getAsString());
        assertEquals("Well done", post("5024").get("ApproverRemark").getAsString());
    }

    @Test
    public void aRejectionWithoutAReasonIsNotSent() {
        Activity detail = TodoFlow.post("113", "5024");
        AppSession.touch(detail.findViewById(R.id.btnReject));
        // Rejecting without a reason shows a message dialog. The post stays without IsApproved.
        assertTrue(FeedFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertNotNull(post("5024"));
        assertNull(post("5024").get("IsApproved"));
        // the approver closes the message and leaves by the toolbar's back arrow
        AppSession.touch(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // After the dialog is closed, the toolbar's back arrow finishes the screen.
        AppSession.touch(detail.findViewById(R.id.toolbarBack));
        assertTrue(detail.isFinishing());
    }
}
