package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.application.beans.Course;
import com.application.beans.FileInfo;
import com.application.beans.Universal;
import com.application.ui.activity.PdfRendererPagerActivity;
import com.application.ui.activity.PdfRendererViewerActivity;
import com.application.ui.activity.PdfViewerActivity;
import com.application.ui.kotlin.activity.ImageFullScreenActivityKT;
import com.application.ui.kotlin.activity.NewWebViewActivityKT;
import com.application.ui.mvvm.announcement.activity.AnnouncementImageActivity;
import com.application.ui.mvvm.announcement.activity.AnnouncementPDFActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.AppSession;

/** The announcement, PDF, image and web viewers reached by nothing, each started as Android starts it, logged in, on the seeded posts. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UnreachedFilesTest extends AppSession.Case {
    @Before
    public void logIn() {
        server.store().list("banners").asList().clear();
        FeedFlow.home();
        AppSession.online();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        FeedFlow.waitFor(() -> false, 1000);
        return started;
    }

    /** The announcement screens fetch their post (moduleID, broadcastID) and show it; the PDF one (a post without a thumbnail) downloads its file and opens it on a tap. */
    @Test
    public void theAnnouncementScreensShowTheirPost() {
        AnnouncementImageActivity image = start(AnnouncementImageActivity.class,
                new Intent().putExtra("moduleID", "101").putExtra("broadcastID", "5002"));
        assertTrue(FeedFlow.shows(image, "Town hall photos"));
        assertEquals("By Admin", image.authorView.getText().toString());
        assertEquals(1, image.viewPager.getAdapter().getCount());
        com.google.gson.JsonObject file = server.store().find("posts", "BroadcastID", "5303").getAsJsonArray("FileInfo").get(0).getAsJsonObject();
        file.addProperty("RemoteURL", server.store().saveFile("policy.pdf", new byte[1024]));
        file.addProperty("ThumbnailURL", "");
        AnnouncementPDFActivity pdf = start(AnnouncementPDFActivity.class,
                new Intent().putExtra("moduleID", "101").putExtra("broadcastID", "5303"));
        assertTrue(FeedFlow.shows(pdf, "Leave policy"));
        assertEquals("By Admin", pdf.byView.getText().toString());
        assertTrue(FeedFlow.waitFor(() -> pdf.filePath != null && new java.io.File(pdf.filePath).length() == 1024));
        AppSession.touch(pdf.contentLayout);
        // The renderer screen is not built: PdfRenderer's native part does not run on the JVM host.
        Intent opened = Shadows.shadowOf(pdf).getNextStartedActivity();
        assertEquals(com.application.ui.activity.PdfRendererActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(pdf.filePath, opened.getStringExtra("path"));
    }

    /** PdfRenderer's native part does not run on the JVM host: a renderer of a two-page file in its place. */
    @Implements(PdfRenderer.class)
    public static class TwoPageRenderer {
        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) {
        }

        @Implementation
        protected int getPageCount() {
            return 2;
        }

        @Implementation
        protected void close() {
        }
    }

    /** The PDF screens open the file they are given: the pager shows its pages, the viewer marks the training file read. */
    @Test
    @Config(shadows = TwoPageRenderer.class)
    public void thePdfScreensOpenTheirFile() throws Exception {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "policy.pdf");
        java.nio.file.Files.write(file.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        PdfRendererPagerActivity pager = start(PdfRendererPagerActivity.class, new Intent().putExtra("id", "53031")
                .putExtra("category", "dortevex").putExtra("path", file.getPath()));
        assertEquals(2, pager.viewPager.getAdapter().getCount());
        assertEquals("1/2", pager.pageIndicator.getText().toString());
        assertFalse(pager.isFinishing());
        assertFalse(start(PdfRendererViewerActivity.class, new Intent()).isFinishing());
        ContentValues row = new ContentValues();
        row.put("_training_file_id", "1401");
        row.put("_training_file_path", file.getPath());
        RuntimeEnvironment.getApplication().getContentResolver().insert(unnamed.TrainingFileContract.CONTENT_URI, row);
        Course course = new Course();
        course.setmBroadcastID("1401");
        ArrayList<Course> courses = new ArrayList<>();
        courses.add(course);
        PdfViewerActivity viewer = start(PdfViewerActivity.class, new Intent().putExtra("id", "1401").putExtra("category", "training")
                .putExtra("path", file.getPath()).putExtra("moduleId", "114").putParcelableArrayListExtra("course", courses).putExtra("position", 0));
        assertFalse(viewer.isFinishing());
        android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(unnamed.TrainingFileContract.CONTENT_URI,
                null, "_training_file_id=?", new String[]{"1401"}, null);
        assertTrue(c.moveToFirst());
        assertEquals("true", c.getString(c.getColumnIndex("_training_file_is_read")));
        c.close();
    }

    /** The image screen pages through the post's files; the web screen loads its link under its title. */
    @Test
    public void theImageAndWebScreensShowTheirContent() {
        FileInfo photo = new FileInfo();
        photo.dataSetter(server.store().find("posts", "BroadcastID", "5002").getAsJsonArray("FileInfo").get(0).getAsJsonObject());
        Universal post = new Universal();
        post.setTitle("Town hall photos");
        ArrayList<FileInfo> files = new ArrayList<>();
        files.add(photo);
        post.setmArrayListFileInfo(files);
        ImageFullScreenActivityKT image = start(ImageFullScreenActivityKT.class,
                new Intent().putExtra("universal_object", post).putExtra("moduleId", "101").putExtra("position", 0));
        assertEquals(1, image.getPagerAdapter().getCount());
        AppSession.touch(image.getCloseImage());
        assertTrue(image.isFinishing());
        String link = server.url() + "/files/safety.html";
        NewWebViewActivityKT web = start(NewWebViewActivityKT.class,
                new Intent().putExtra("activityTitle", "open").putExtra("link", link).putExtra("title", "Safety rules"));
        assertTrue(FeedFlow.shows(web, "Safety rules"));
        android.webkit.WebView page = web.findViewById(in.dortevex.core.R.id.wv);
        assertEquals(link, Shadows.shadowOf(page).getLastLoadedUrl());
    }

    /** The image screen shows the title it is opened with, and opened without one, its module's name. */
    @Test
    public void theImageScreenShowsItsTitleOrItsModuleName() {
        FileInfo photo = new FileInfo();
        photo.dataSetter(server.store().find("posts", "BroadcastID", "5002").getAsJsonArray("FileInfo").get(0).getAsJsonObject());
        Universal post = new Universal();
        ArrayList<FileInfo> files = new ArrayList<>();
        files.add(photo);
        post.setmArrayListFileInfo(files);
        ImageFullScreenActivityKT titled = start(ImageFullScreenActivityKT.class,
                new Intent().putExtra("universal_object", post).putExtra("moduleId", "101").putExtra("position", 0).putExtra("title", "Photos of the town hall"));
        assertTrue(FeedFlow.shows(titled, "Photos of the town hall"));
        ImageFullScreenActivityKT untitled = start(ImageFullScreenActivityKT.class,
                new Intent().putExtra("universal_object", post).putExtra("moduleId", "101").putExtra("position", 0));
        assertTrue(FeedFlow.shows(untitled, "Announcements"));
    }

    /** A PDF announcement whose file the server doesn't have asks for the download again, and its tap opens nothing. */
    @Test
    public void aPdfAnnouncementWithoutItsFileAsksToDownloadAgain() {
        AnnouncementPDFActivity pdf = start(AnnouncementPDFActivity.class,
                new Intent().putExtra("moduleID", "101").putExtra("broadcastID", "5303"));
        String again = com.application.beans.LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(
                pdf.getString(in.dortevex.core.R.string.app_please_download_again_by_clicking_download));
        assertTrue(FeedFlow.waitFor(() -> again.equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()))));
        AppSession.touch(pdf.contentLayout);
        // (The screen's storage permission request is the only screen it starts.)
        for (Intent i; (i = Shadows.shadowOf(pdf).getNextStartedActivity()) != null; ) assertEquals(null, i.getComponent());
    }

    /** A PDF announcement without any file shows the server's failure and stays open. */
    @Test
    public void aPdfAnnouncementWithoutFilesStaysOpen() {
        server.store().find("posts", "BroadcastID", "5303").add("FileInfo", new com.google.gson.JsonArray());
        AnnouncementPDFActivity pdf = start(AnnouncementPDFActivity.class,
                new Intent().putExtra("moduleID", "101").putExtra("broadcastID", "5303"));
        assertEquals("server issue", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(pdf.isFinishing());
    }

    /** The pager screen closes when it is given no file path. */
    @Test
    public void thePdfPagerWithoutAFileCloses() {
        assertTrue(start(PdfRendererPagerActivity.class, new Intent().putExtra("id", "53031").putExtra("category", "dortevex")).isFinishing());
    }
}
