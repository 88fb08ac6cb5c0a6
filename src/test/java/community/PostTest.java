package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.application.ui.activity.CaptureActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.post.NewCaptureActivity;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import in.dortevex.core.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import standin.AppSession;
import standin.StandInServer;

/** Composing a post (subject, text, one attachment) in the Post module reached from home. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PostTest extends AppSession.Case {
    /**
     * Module id passed as the moduleId extra to CaptureActivity and to Community.open for the
     * newer screen, and used as the key of the per-module document limit.
     */
    static final String POST = "122";
    /**
     * Hands AppSession.Case a supplier yielding null and AppSession::stop; each test then begins
     * its own session by starting a server and logging in.
     */
    public PostTest() {
        super(() -> null, AppSession::stop);
    }

    @Test
    public void aPostWithSubjectTextAndARecordedAudioIsUploaded() throws Exception {
        server = StandInServer.start();
        AppSession.microphone();
        NewCaptureActivity post = Community.open(Community.logIn(server), POST, NewCaptureActivity.class);
        post.subjectInput.setText("Store opening");
        post.descriptionInput.setText("The new store opens on Monday.");
        AppSession.touch(post.recordAudioButton);
        // The record dialog only exists after the touch, so both the fragment field and its Dialog
        // are read inside the poll; await keeps trying while the supplier yields null.
        Dialog recorder = Community.await(() -> post.audioRecordDialog == null ? null : post.audioRecordDialog.getDialog());
        AppSession.touch(recorder.findViewById(R.id.recordButton));
        // After the beep it records; two seconds later Attach attaches the recording.
        assertTrue(Community.await(() -> Community.shows(recorder.getWindow().getDecorView(), "00:02")));
        AppSession.touch(recorder.findViewById(R.id.btnAttach));
        AppSession.touch(post.submitButton);
        // The typed subject becomes the stored Title, so it is the key that finds this post's
        // record once the upload lands.
        JsonObject record = Community.await(() -> server.store().find("records", "Title", "Store opening"));
        assertEquals("The new store opens on Monday.", record.get("Description").getAsString());
        // Exactly one FileInfo entry, the recording, stored under a name ending in .mp3.
        assertEquals(1, record.getAsJsonArray("FileInfo").size());
        assertTrue(record.getAsJsonArray("FileInfo").get(0).getAsJsonObject().get("Name").getAsString().endsWith(".mp3"));
        // A successful submit clears the subject field; an empty field maps to "" and anything
        // else to null, so await keeps polling until the clear happens.
        assertEquals("", Community.await(() -> post.subjectInput.getText().length() == 0 ? "" : null));
    }

    @Test
    public void aPostWithoutASubjectIsNotSent() throws Exception {
        server = StandInServer.start();
        NewCaptureActivity post = Community.open(Community.logIn(server), POST, NewCaptureActivity.class);
        post.descriptionInput.setText("The new store opens on Monday.");
        // Only the description is filled in, so submitting must stop at the subject check.
        AppSession.touch(post.submitButton);
        // the alert says why, and its button closes it
        android.app.Dialog alert = Community.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertTrue(Community.shows(alert.getWindow().getDecorView(), "Please add subject!"));
        AppSession.touch(alert.findViewById(R.id.primaryButton));
        assertFalse(alert.isShowing());
        // A condition that never holds, used only to let the wait run out before checking that
        // nothing was stored.
        Community.await(() -> false);
        // Looked up by description, since no subject was given to serve as Title.
        assertNull(server.store().find("records", "Description", "The new store opens on Monday."));
    }

    @Test
    public void theOlderComposeScreenListsThePictureAndUploadsThePost() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        // CaptureActivity is reached by nothing in the program: started as Android starts it, for the Post module.
        CaptureActivity post = Robolectric.buildActivity(CaptureActivity.class, new Intent().putExtra("moduleId", POST)).setup().get();
        AppSession.touch(post.subjectInput);
        post.subjectInput.setText("Canteen menu");
        AppSession.touch(post.descriptionInput);
        post.descriptionInput.setText("Soup on Fridays.");
        // A real 4 by 4 PNG in the cache directory, so the screen has an actual image file to read
        // and list.
        File image = new File(post.getCacheDir(), "menu.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Feeds the screen a picker's answer by calling its result handler with request code 1001
        // and the image's file URI.
        post.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The file's name appears in the attachment list once the screen has taken the picture in.
        assertTrue(Community.await(() -> Community.shows(post.attachmentsList, "menu.png")));
        AppSession.touch(post.submitBtn);
        JsonObject record = Community.await(() -> server.store().find("records", "Title", "Canteen menu"));
        assertEquals("Soup on Fridays.", record.get("Description").getAsString());
        assertEquals(1, record.getAsJsonArray("FileInfo").size());
    }

    /**
     * The Post module takes documents up to 3 MB: a 4 MB document picked is refused with the limit, on the compose
     * screen home opens and on the older one alike; a small one is attached.
     */
    @Test
    public void aDocumentOverTheModulesLimitIsRefused() throws Exception {
        server = StandInServer.start();
        MotherActivity home = Community.logIn(server);
        // the module's limit, as the module list saves it from the modules' reply (ModuleRecyclerViewFragment.parseModules;
        // the home this build opens saves none)
        ApplicationLoader.getInstance().getPreferences().setDocumentUploadLimit(POST, 3);
        // The limit is read back through getDocumentMaxSize, so waiting for 3 confirms the saved
        // value before the compose screen reads it.
        Community.await(() -> ApplicationLoader.getInstance().getPreferences().getDocumentMaxSize(POST) == 3);
        NewCaptureActivity post = Community.open(home, POST, NewCaptureActivity.class);
        AppSession.touch(post.documentButton);
        // The touch starts a GET_CONTENT picker for a result; getNextStartedActivityForResult
        // takes that intent off Robolectric's queue, so the second pick below gets the next one.
        Intent picker = Shadows.shadowOf(post).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // 4 << 20 is 4,194,304 bytes, 4 MB, over the 3 MB limit; the answer goes back to the exact
        // intent the screen started.
        Shadows.shadowOf(post).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document(post, "minutes.pdf", 4 << 20)));
        assertTrue(Community.await(() -> Community.shows(post, "Sorry, document size exceeds 3 MB")));
        assertTrue(post.captures.isEmpty());
        AppSession.touch(post.documentButton);
        Shadows.shadowOf(post).receiveResult(Shadows.shadowOf(post).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(document(post, "agenda.pdf", 64)));
        assertEquals(1, post.captures.size());
        assertTrue(post.captures.get(0).getmFilePath().endsWith("agenda.pdf"));
        // The older screen, built with the same module id, reads the same saved limit.
        CaptureActivity older = Robolectric.buildActivity(CaptureActivity.class, new Intent().putExtra("moduleId", POST)).setup().get();
        // On the older screen the document container itself starts the picker.
        AppSession.touch(older.documentContainer);
        Shadows.shadowOf(older).receiveResult(Shadows.shadowOf(older).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(document(older, "minutes.pdf", 4 << 20)));
        assertTrue(Community.await(() -> Community.shows(older, "Sorry, document size exceeds 3 MB")));
        assertTrue(older.attachments.isEmpty());
    }

    /** A document of the given size in the screen's cache, as a picker hands it over (a content URI). */
    private static Uri document(Activity screen, String name, int size) throws Exception {
        // Writes size zero bytes into the screen's cache; getUriForFile turns the file into a
        // content URI under the in.dortevex.core authority and throws if no provider with that
        // authority covers the cache directory.
        File file = new File(screen.getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), new byte[size]);
        return androidx.core.content.FileProvider.getUriForFile(screen, "in.dortevex.core", file);
    }

    @Test
    public void theOlderComposeScreenAsksForASubject() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        // Built directly with the module id, as in the other older-screen test, with the subject
        // left empty.
        CaptureActivity post = Robolectric.buildActivity(CaptureActivity.class, new Intent().putExtra("moduleId", POST)).setup().get();
        post.descriptionInput.setText("Soup on Fridays.");
        AppSession.touch(post.submitBtn);
        // The refusal message only has to appear somewhere on the screen, not in a particular
        // dialog.
        assertTrue(Community.await(() -> Community.shows(post, "Please add subject!")));
        // Looked up by description, since the missing subject leaves nothing to match as Title.
        assertNull(server.store().find("records", "Description", "Soup on Fridays."));
    }
}
