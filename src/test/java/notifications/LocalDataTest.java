/*
 * Exercises three local-storage paths of the app under Robolectric, with the notification
 * session's start and stop handed to the base case. The first test opens the file picker on
 * external storage, writes a file it has not listed, and checks that a media-mounted broadcast
 * makes it list the file. The second reads a cache file back through the FileProvider, then saves
 * one search twice in different case. The third opens the course module and waits for a course
 * title to reach the Room database. The database checks read raw SQL through Room's open helper,
 * not through the DAOs.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.application.ui.activity.FileManagerActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseV2BroadcastListview;
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.AppSession;
import unnamed.AppDatabaseHolder;
import unnamed.AppUtils;
import unnamed.BroadcastSearchApi;
import unnamed.SearchRepositoryImpl;

/** The media-mount receiver of the file picker; the file provider and the Room database on the device (recent searches, courses). */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest extends AppSession.Case {
    public LocalDataTest() {
        super(NotificationSession::start, NotificationSession::stop);
    }

    /**
     * Reads the picker's current items in list order, so a test can check for a file by its
     * display name after each refresh.
     */
    private static List<String> names(FileManagerActivity picker) {
        List<String> names = new ArrayList<>();
        for (FileManagerActivity.FileItem item : picker.items) names.add(item.name);
        return names;
    }

    @Test
    public void aMountedCardIsListedAgainByThePicker() throws Exception {
        // The screens that attach a file start the picker so on a device with legacy storage.
        Context app = RuntimeEnvironment.getApplication();
        // setup() runs the activity through create, start and resume, so the picker has built its
        // list before the test touches it.
        ActivityController<FileManagerActivity> screen = Robolectric.buildActivity(FileManagerActivity.class, new Intent(app, FileManagerActivity.class)).setup();
        FileManagerActivity picker = screen.get();
        AppSession.layOut(picker.getWindow().getDecorView());
        // The first row is the storage root; the next assertion checks that touching it makes
        // external storage the current folder.
        AppSession.touch(picker.listView.getChildAt(0));
        assertEquals(Environment.getExternalStorageDirectory(), picker.currentDir);
        // The file is written after the folder was listed, so the picker cannot show it until
        // something makes it read the folder again; the next line checks that it is not shown yet.
        Files.write(new File(picker.currentDir, "payslip.pdf").toPath(), new byte[]{1});
        assertTrue(!names(picker).contains("payslip.pdf"));
        // The user leaves the picker a moment (a dialog, another app) and comes back before the card is mounted.
        screen.pause().resume();
        // The broadcast carries the current folder as a file URI. The wait then steps the main
        // looper until the picker's refreshed list holds the new file, and prints the names on
        // failure.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(picker.currentDir)));
        assertTrue(names(picker).toString(), NotificationSession.waitFor(() -> names(picker).contains("payslip.pdf")));
        // back in the card's folder goes up to the roots, and the picker stays open
        picker.onBackPressed();
        // Going up from the card's folder leaves currentDir null, which stands for the list of
        // roots, and the activity must not be finishing.
        assertTrue(!picker.isFinishing() && picker.currentDir == null);
    }

    @Test
    public void aSharedFileIsServedAndARepeatedSearchIsKeptOnce() throws Exception {
        // A FileProvider round trip: the written bytes must come back unchanged through the
        // content resolver.
        Context app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "award.jpg");
        Files.write(photo.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        // The authority must match the provider the app declares. getUriForFile also needs the
        // cache folder to be one of that provider's paths, or it throws.
        Uri uri = FileProvider.getUriForFile(app, "in.dortevex.core", photo);
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals("jpeg", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The search screen's repository over the app's Room database; the same words in other case are not kept twice.
        AppDatabase db = AppDatabaseHolder.Companion.getInstance(app).getDatabase();
        // The Retrofit API is only passed to the constructor; the saves below go to the
        // recent-search DAO.
        SearchRepositoryImpl repository = new SearchRepositoryImpl(app,
                RetrofitAPIClient.getRetrofitClient(app).create(BroadcastSearchApi.class), db.getRecentSearchDao());
        // A one-element array, because a lambda can only capture effectively final locals; the
        // worker thread sets it and waitFor polls it.
        boolean[] done = new boolean[1];
        new Thread(() -> {
            try {
                // Each save runs in its own runBlocking on the worker thread, so the second call
                // starts only after the first has finished. Both use module 5, which the query
                // below filters on.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.saveRecentSearch("Leave policy", 5, c));
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.saveRecentSearch("leave POLICY", 5, c));
            } catch (InterruptedException e) {
                // runBlocking throws the checked InterruptedException, which a Runnable may not
                // throw, so it is rethrown unchecked.
                throw new RuntimeException(e);
            }
            done[0] = true;
        }).start();
        assertTrue(NotificationSession.waitFor(() -> done[0]));
        List<String> kept = new ArrayList<>();
        // Reads the table straight through the open helper, so the check does not depend on the
        // DAO's own case handling.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT searchKeyWord FROM RecentSearchItem WHERE moduleId = ?", new Object[]{5})) {
            while (c.moveToNext()) kept.add(c.getString(0));
        }
        // Exactly one row, with the first spelling: "leave POLICY" must neither add a second row
        // nor replace the text saved first.
        assertEquals(List.of("Leave policy"), kept);
    }

    /**
     * Lists every title in the course table, in the order SQLite returns them; the waits call it
     * again on each step.
     */
    private static List<String> courseTitles(AppDatabase db) {
        List<String> titles = new ArrayList<>();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT title FROM course_list_table")) {
            while (c.moveToNext()) titles.add(c.getString(0));
        }
        return titles;
    }

    @Test
    public void aListedCourseIsKeptInTheCourseDatabase() {
        Context app = RuntimeEnvironment.getApplication();
        // The course list is fetched from the server, so the session is put online before the
        // screen opens.
        AppSession.online();
        // As home opens the Course module.
        Intent intent = AppUtils.getIntentForModule(Robolectric.setupActivity(android.app.Activity.class), "114", "Course").putExtra("moduleId", "114");
        // The intent comes from the module helper, as home builds it. It also carries the moduleId
        // extra, which the list screen reads.
        Robolectric.buildActivity(CourseV2BroadcastListview.class, intent).setup();
        AppDatabase db = AppDatabaseHolder.Companion.getInstance(app).getDatabase();
        // The failure message prints the requests the server saw, which shows whether the course
        // list was ever asked for.
        assertTrue(server.store().requests.toString(), NotificationSession.waitFor(() -> courseTitles(db).contains("Workplace safety basics")));
    }
}
