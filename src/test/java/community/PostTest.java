package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.application.ui.activity.post.NewCaptureActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import standin.TestKeyStore;

/** 7.7: composing a post (subject, text, one attachment) in the Post module reached from home. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PostTest {
    static final String POST = "122";
    private StandInServer server;

    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void aPostWithSubjectTextAndAPictureIsUploaded() throws Exception {
        server = StandInServer.start();
        NewCaptureActivity post = Community.open(Community.logIn(server), POST, NewCaptureActivity.class);
        post.subjectInput.setText("Store opening");
        post.descriptionInput.setText("The new store opens on Monday.");
        File image = new File(post.getCacheDir(), "store.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        post.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        post.submitButton.performClick();
        JsonObject record = Community.await(() -> server.store().find("records", "Title", "Store opening"));
        assertEquals("The new store opens on Monday.", record.get("Description").getAsString());
        assertEquals(1, record.getAsJsonArray("FileInfo").size());
        assertEquals("", Community.await(() -> post.subjectInput.getText().length() == 0 ? "" : null));
    }

    @Test
    public void aPostWithoutASubjectIsNotSent() throws Exception {
        server = StandInServer.start();
        NewCaptureActivity post = Community.open(Community.logIn(server), POST, NewCaptureActivity.class);
        post.descriptionInput.setText("The new store opens on Monday.");
        post.submitButton.performClick();
        Community.await(() -> false);
        assertNull(server.store().find("records", "Description", "The new store opens on Monday."));
    }
}
