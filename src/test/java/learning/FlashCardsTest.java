package learning;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseDetailsActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.FlashCardActivityKT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import feed.FeedFlow;
import standin.AppSession;

/** Flash cards: the course player's and the training's, and a card's full-screen image. */
@RunWith(RobolectricTestRunner.class)
public class FlashCardsTest extends AppSession.Case {
    public FlashCardsTest() {
        super(LearningFlow::startAndLogin, LearningFlow::stop);
    }

    /** The course's flash-card row, tapped, opens the cards. */
    private FlashCardActivityKT courseCards() throws Exception {
        CourseDetailsActivity a = CourseJobsTest.openCourse("1404");
        Intent cards = CourseJobsTest.tapRow(a, 0);
        assertTrue(String.valueOf(cards), cards != null && cards.getComponent().getClassName().endsWith("FlashCardActivityKT"));
        return LearningFlow.open(FlashCardActivityKT.class, cards);
    }

    /** The course's flash cards show the first card and the count. */
    @Test
    public void courseFlashCardsShowTheCards() throws Exception {
        FlashCardActivityKT f = courseCards();
        assertTrue(LearningFlow.screen(f), FeedFlow.shows(f, "Exit cards") && LearningFlow.screen(f).contains("/02"));
    }

    /** Turns to the card and taps its picture, as the user does; returns the screen it opens. */
    private static Activity tapCard(FlashCardActivityKT f, int card) throws Exception {
        return tapCard(f, card, false);
    }

    /** As above; with shown, the picture is first waited for on the screen laid out (a picture without height can't be tapped). */
    private static Activity tapCard(FlashCardActivityKT f, int card, boolean shown) throws Exception {
        touchCard(f, card, shown);
        return FeedFlow.next(f);
    }

    /** Turns to the card and touches its picture, as tapCard does, leaving the screen it opens to the caller. */
    private static void touchCard(FlashCardActivityKT f, int card, boolean shown) throws Exception {
        ViewPager2 pager = f.findViewById(in.dortevex.core.R.id.view_pager);
        pager.setCurrentItem(card, false);
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        FeedFlow.waitFor(() -> (h[0] = inner.findViewHolderForAdapterPosition(card)) != null);
        View picture = (View) h[0].getClass().getMethod("getImageView").invoke(h[0]);
        if (shown) {
            FeedFlow.waitFor(() -> {
                View root = f.getWindow().getDecorView();
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                return picture.getHeight() > 0;
            });
            assertTrue(picture.getWidth() + "x" + picture.getHeight() + " px", picture.getHeight() > 0);
        }
        AppSession.touch(picture);
    }

    /** An image card shows its picture, fetched from the server; the picture, tapped, opens the full-screen image viewer on the device's copy. */
    @Test
    public void imageCardOpensFullScreen() throws Exception {
        Activity image = tapCard(courseCards(), 1, true);
        assertTrue(String.valueOf(image), image != null && image.getClass().getSimpleName().equals("CustomCourseImageFullScreenActivity"));
        assertTrue(!image.isFinishing());
        // the picture fetched is kept in the app's storage, and the viewer opens that copy
        java.io.File local = new java.io.File(((com.application.beans.FileInfo) image.getIntent().getParcelableArrayListExtra("object").get(0)).getRemoteURLPath());
        assertTrue(local.getPath(), local.isAbsolute() && local.exists());
    }

    /** The device turned while a card's picture shows full screen, the viewer is made again as Android does; the picture still shows. */
    @Test
    public void imageCardFullScreenStaysWhenTheDeviceTurns() throws Exception {
        FlashCardActivityKT f = courseCards();
        touchCard(f, 1, true);
        AppSession.next(f, com.application.ui.kotlin.activity.custom_course.ui.activities.CustomCourseImageFullScreenActivity.class);
        RuntimeEnvironment.setQualifiers("+land");
        Activity turned = AppSession.last.recreate().get();
        assertTrue("picture shown", FeedFlow.waitFor(() -> {
            android.widget.ImageView shown = turned.findViewById(in.dortevex.core.R.id.fragment_image_view_full_screen);
            return shown != null && shown.getDrawable() != null;
        }));
    }

    /** A video card, tapped, plays its video; when the player reports the end, the server holds the card's view. */
    @Test
    public void videoCardWatchedToItsEndIsRecorded() throws Exception {
        AppSession.loadModules();
        com.google.gson.JsonArray files = server.store().find("courses", "BroadcastID", "1404").getAsJsonArray("FileInfo");
        com.google.gson.JsonObject card = files.get(1).getAsJsonObject().deepCopy();
        card.addProperty("FileID", 14046);
        card.addProperty("FCType", "video");
        card.addProperty("FCDescription", "Watch the drill.");
        card.addProperty("RemoteURL", server.store().saveFile("drill.mp4", new byte[1024]));
        files.add(card);
        Activity video = tapCard(courseCards(), 2, true);
        assertTrue(String.valueOf(video), video != null && video.getClass().getSimpleName().equals("CustomCourseVideoFullScreenActivity"));
        // The video is downloaded into the app's storage and the player is prepared with that file.
        FeedFlow.waitFor(() -> field(video, "player") != null);
        java.io.File local = new java.io.File((String) field(video, "localPath"));
        com.google.android.exoplayer2.ExoPlayer player = (com.google.android.exoplayer2.ExoPlayer) field(video, "player");
        assertTrue(local.getPath(), local.isAbsolute() && local.exists()
                && player != null && local.getName().equals(player.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment()));
        ((com.google.android.exoplayer2.Player.Listener) field(video, "playerListener")).onPlayerStateChanged(true, com.google.android.exoplayer2.Player.STATE_ENDED);
        String view = com.application.beans.Actions.getInstance().getView();
        FeedFlow.waitFor(() -> server.store().find("actions", "FileID", "14046") != null);
        com.google.gson.JsonObject action = server.store().find("actions", "FileID", "14046");
        assertTrue(String.valueOf(action), action != null && view.equals(action.get("ActionID").getAsString()));
    }

    private static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The course's video, audio and PDF rows open their full-screen screens, and the image row (course 1401) the image viewer. */
    @Test
    public void courseFilesOpenFullScreen() throws Exception {
        // The files are on the server (the stand-in serves what it keeps); the rows download them first.
        com.google.gson.JsonArray files = server.store().find("courses", "BroadcastID", "1404").getAsJsonArray("FileInfo");
        for (int i = 2; i < 5; i++) {
            com.google.gson.JsonObject f = files.get(i).getAsJsonObject();
            f.addProperty("RemoteURL", server.store().saveFile(f.get("Name").getAsString(), new byte[1024]));
        }
        String[] screens = {"CustomCourseVideoFullScreenActivity", "CustomCourseAudioFullScreenActivityKT", "CustomCoursePdfRendererActivity"};
        // The PDF screen is only checked as started: Robolectric's PdfRenderer can't open a file.
        for (int row = 1; row <= 3; row++) {
            CourseDetailsActivity a = CourseJobsTest.openCourse("1404");
            while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // the screens before have started theirs
            }
            Intent next = CourseJobsTest.tapRow(a, row);
            assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith(screens[row - 1]));
            if (row == 3) break;
            Activity s = LearningFlow.open((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
            FeedFlow.waitFor(() -> false, 1500);
            System.out.println(screens[row - 1] + ": " + LearningFlow.screen(s) + " finishing=" + s.isFinishing());
            assertTrue(screens[row - 1], !s.isFinishing());
        }
        CourseDetailsActivity a = CourseJobsTest.openCourse("1401");
        Intent next = CourseJobsTest.tapRow(a, 0);
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith("CustomCourseImageFullScreenActivity"));
        Activity s = LearningFlow.open((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        assertTrue(!s.isFinishing());
    }

    /** The training's flash-card row opens its cards. */
    @Test
    public void trainingFlashCardsShowTheCard() throws Exception {
        BroadcastRecyclerActivityTest feed = FeedFlow.feed("107", 4);
        Object row = FeedFlow.row(feed, "5094");
        AppSession.touch(((View) row.getClass().getField("containerFrame").get(row)));
        Activity training = FeedFlow.next(feed);
        assertTrue(String.valueOf(training), training != null && training.getClass().getName().endsWith("activity.CourseActivity"));
        Activity cards = FeedFlow.tap(training, "flashcard");
        assertTrue(String.valueOf(cards), cards != null && cards.getClass().getName().endsWith("flashcard.FlashCardActivity"));
        assertTrue(LearningFlow.screen(cards), FeedFlow.shows(cards, "Keep every exit clear.") || FeedFlow.shows(cards, "Exit cards"));
    }
}
