package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.provider.MediaStore;

import android.app.AlertDialog;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.stories.StoriesDetails;
import com.application.beans.stories.ThemeDetails;
import com.application.ui.activity.storymodule.create_story.CreateStoryViewPagerActivity;
import com.application.ui.activity.storymodule.create_story.PostTextStoryActivity;
import com.application.ui.activity.storymodule.create_story.PostThemeStoryActivity;
import com.application.ui.activity.storymodule.create_story.PostVideoStoryActivity;
import com.application.ui.activity.storymodule.create_story.TrimVideoActivity;
import com.application.ui.activity.storymodule.my_stories.MyStoriesActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.application.ui.activity.storymodule.view_story.ViewStoryPagerActivity;

import in.dortevex.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import standin.AppSession;
import standin.StandInServer;

/** The user's stories (reached by nothing in the program: started as Android starts it): the grid, viewing and deleting a story. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StoryTest extends AppSession.Case {
    /**
     * Same base set-up as PostTest: a supplier yielding null and AppSession::stop.
     */
    public StoryTest() {
        super(() -> null, AppSession::stop);
    }

    @Test
    public void myStoriesShowsTheStoryAndOpensItInTheViewer() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        // Built with an empty intent; the screen needs no extras to load the logged-in user's
        // stories.
        MyStoriesActivity stories = Robolectric.buildActivity(MyStoriesActivity.class, new Intent()).setup().get();
        RecyclerView grid = grid(stories);
        // One cell for the one story the store starts with.
        assertEquals(1, grid.getAdapter().getItemCount());
        AppSession.touch(grid.getChildAt(0));
        // The touch only starts the viewer; the started intent is read instead of running the
        // viewer.
        Intent view = shadowOf(stories).getNextStartedActivity();
        assertEquals(ViewStoryPagerActivity.class.getName(), view.getComponent().getClassName());
        // The story travels as a Parcelable under the Item extra; 5101 is the broadcast id of the
        // store's story.
        assertEquals("5101", ((StoriesDetails) view.getParcelableExtra("Item")).getBroadcastID());
    }

    /** The story opened from the grid plays in the viewer, which closes after it (its user's details carry no picture). */
    @Test
    public void theViewerPlaysTheStoryAndClosesAfterIt() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        MyStoriesActivity stories = Robolectric.buildActivity(MyStoriesActivity.class, new Intent()).setup().get();
        RecyclerView grid = grid(stories);
        AppSession.touch(grid.getChildAt(0));
        // Built from the very intent the grid started, so the viewer receives the Item extra the
        // grid packed.
        ViewStoryPagerActivity view = Robolectric.buildActivity(ViewStoryPagerActivity.class, shadowOf(stories).getNextStartedActivity()).setup().get();
        // The viewer finishes on its own once the story has played; await polls isFinishing until
        // it turns true.
        assertTrue(Community.await(view::isFinishing));
    }

    @Test
    public void aDeletedStoryLeavesTheGrid() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        MyStoriesActivity stories = Robolectric.buildActivity(MyStoriesActivity.class, new Intent()).setup().get();
        RecyclerView grid = grid(stories);
        // A long press asks for confirmation in an AlertDialog, and its positive button confirms
        // the delete.
        AppSession.longPress(grid.getChildAt(0));
        AppSession.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The adapter empties once the server's answer to the delete arrives.
        assertTrue(Community.await(() -> grid.getAdapter().getItemCount() == 0));
        // The same path myStories reads: the user's first userStories entry keeps its StoryDetails
        // array, now with no items.
        assertEquals(0, server.store().list("userStories").get(0).getAsJsonObject().getAsJsonArray("StoryDetails").size());
    }

    /** The screen's grid showing its one story, once the screen's fetches of the stories are done (each answer lays the grid anew). */
    private static RecyclerView grid(MyStoriesActivity stories) {
        RecyclerView grid = stories.findViewById(R.id.stories_recycler);
        // First wait: a cell appears once the first answer is laid out.
        assertTrue(Community.await(() -> grid.getChildCount() == 1));
        // Then all outstanding requests must finish, since a later answer lays the grid out again
        // and replaces the cell seen above.
        AppSession.waitFor(AppSession::requestsDone);
        // Checked again so the child callers take with getChildAt(0) belongs to the final layout,
        // not to one a later answer threw away.
        assertTrue(Community.await(() -> grid.getChildCount() == 1));
        return grid;
    }

    private JsonArray myStories() {
        // With the store's starting story at index 0, one post in a test puts the new story at
        // index 1 and a second post at index 2.
        return server.store().list("userStories").get(0).getAsJsonObject().getAsJsonArray("StoryDetails");
    }

    @Test
    public void aTextStoryPostedOnTheCreateScreenIsStored() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        CreateStoryViewPagerActivity create = Robolectric.buildActivity(CreateStoryViewPagerActivity.class, new Intent()).setup().get();
        // The fourth tab holds the text page; its view is only read after the tab helper has seen
        // it slide into place.
        tab(create, create.fourthTabLayout, () -> create.fourthFragment.getView());
        ViewGroup page = (ViewGroup) create.fourthFragment.getView();
        ((EditText) page.getChildAt(0)).setText("Welcome to the new joiners");
        AppSession.touch(page.getChildAt(1));
        // Posting closes the create screen, so its finishing shows the post went through.
        assertTrue(Community.await(create::isFinishing));
        assertEquals("Welcome to the new joiners", myStories().get(1).getAsJsonObject().get("Description").getAsString());
    }

    /**
     * Touches the create screen's tab; its page slides in as the window's frames are drawn, which Robolectric does not
     * draw: drawn here, a frame a step, until the page stands on the screen.
     */
    private static void tab(CreateStoryViewPagerActivity create, android.view.View tab, java.util.function.Supplier<android.view.View> page) {
        AppSession.touch(tab);
        // The whole window is drawn, not just the page, so every view taking part in the slide
        // moves on.
        android.view.View window = create.getWindow().getDecorView();
        // One bitmap the size of the window, reused for every frame; the window must already be
        // laid out with a non-zero size, as createBitmap rejects zero width or height.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Receives the page's x and y position within the window.
        int[] at = new int[2];
        AppSession.waitFor(() -> {
            // Drawn before the check, so each poll moves the slide forward even while the page's
            // view does not yet exist.
            window.draw(frame);
            // Right after the touch the fragment may not have made its view yet.
            if (page.get() == null) return false;
            page.get().getLocationInWindow(at);
            // An x of 0 means the page's left edge meets the window's, so the slide has ended;
            // part way through, the page is still offset.
            return at[0] == 0;
        });
    }

    @Test
    public void anEmptyTextStoryIsNotSent() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        // A text theme with no text, handed over as the inputObject extra, so posting has nothing
        // to send.
        ThemeDetails text = new ThemeDetails();
        text.setMediaType("text");
        PostTextStoryActivity post = Robolectric.buildActivity(PostTextStoryActivity.class, new Intent().putExtra("inputObject", text)).setup().get();
        AppSession.touch(post.postButton);
        // A wait that never succeeds, used only to give any post time to reach the server.
        Community.await(() -> false);
        // Still only the story present from the start.
        assertEquals(1, myStories().size());
    }

    /** The story screens (reached by nothing in the program), started as Android starts them. */
    @Test
    public void theStoryScreensStartAndShowTheirStory() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        // Started with no extras at all; the viewer still loads and shows the user name the server
        // holds.
        ViewStoryPagerActivity view = Robolectric.buildActivity(ViewStoryPagerActivity.class, new Intent()).setup().get();
        assertTrue(Community.await(() -> Community.shows(view, "Ravi Kumar")));
        ThemeDetails image = new ThemeDetails();
        // A CameraImage theme with a file URL, for which the image screen must show its image
        // view.
        image.setMediaType("CameraImage");
        image.setMediaURL("file:///tmp/story.png");
        com.application.ui.activity.storymodule.create_story.PostImageStoryActivity post = Robolectric.buildActivity(
                com.application.ui.activity.storymodule.create_story.PostImageStoryActivity.class, new Intent().putExtra("inputObject", image)).setup().get();
        assertEquals(android.view.View.VISIBLE, post.storyImage.getVisibility());
    }

    /** The theme screen started as Android starts it, with a text theme: the caption is posted and kept. */
    @Test
    public void aTextThemeCaptionIsPostedFromTheThemeScreen() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        ThemeDetails text = new ThemeDetails();
        text.setMediaType("text");
        PostThemeStoryActivity post = Robolectric.buildActivity(PostThemeStoryActivity.class, new Intent().putExtra("inputObject", text)).setup().get();
        // A text theme shows the text container rather than a picture.
        assertEquals(android.view.View.VISIBLE, post.textContainer.getVisibility());
        post.captionInput.setText("Our team day");
        AppSession.touch(post.postButton);
        assertTrue(Community.await(post::isFinishing));
        // The caption is kept as the Description of the story posted after the starting one.
        assertEquals("Our team day", myStories().get(1).getAsJsonObject().get("Description").getAsString());
    }

    /** A recorded clip opens on the video screen, goes through the trimmer and its trimmed copy is posted. */
    @Test
    public void aRecordedVideoTrimmedAndPostedIsStored() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        CreateStoryViewPagerActivity create = Robolectric.buildActivity(CreateStoryViewPagerActivity.class, new Intent()).setup().get();
        // The second tab holds the video page.
        tab(create, create.secondTabLayout, () -> create.secondFragment.getView());
        // Its first child starts the camera for a clip, whose intent is read rather than run.
        AppSession.touch(((ViewGroup) create.secondFragment.getView()).getChildAt(0));
        Intent capture = shadowOf(create).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // A small file, so the camera's reply has a real file URI to point at.
        File clip = new File(create.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The same URI serves for the registered track and for the camera's reply, so the
        // extractor finds the track for the clip the screen receives.
        Uri uri = Uri.fromFile(clip);
        // No decoder under Robolectric: the clip's one video track is the test's set-up.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(create, uri, null), MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[]{1, 2, 3, 4});
        shadowOf(create).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(uri));
        // The capture reply makes the create screen start the video screen; the next screen is
        // built from that intent.
        Intent video = shadowOf(create).getNextStartedActivity();
        assertEquals(PostVideoStoryActivity.class.getName(), video.getComponent().getClassName());
        PostVideoStoryActivity post = Robolectric.buildActivity(PostVideoStoryActivity.class, video).setup().get();
        post.captionEdit.setText("Site visit");
        // The trim control starts the trimmer, whose intent is taken next.
        AppSession.touch(post.trimButton);
        Intent trimming = shadowOf(post).getNextStartedActivity();
        TrimVideoActivity trim = Robolectric.buildActivity(TrimVideoActivity.class, trimming).setup().get();
        // The trimmer's second child holds its controls; index 1 among them ends trimming with a
        // result, while index 0 cancels, as aCancelledTrimPostsNothing shows.
        AppSession.touch(((ViewGroup) trim.videoTrimmer.getChildAt(1)).getChildAt(1));
        // Ending the trim closes the trimmer at once.
        assertTrue(trim.isFinishing());
        // The trimmer's result code and data are handed to the video screen, as Android would on
        // return; the screen then posts.
        shadowOf(post).receiveResult(trimming, shadowOf(trim).getResultCode(), shadowOf(trim).getResultIntent());
        assertTrue(Community.await(post::isFinishing));
        JsonObject story = myStories().get(1).getAsJsonObject();
        assertEquals("Site visit", story.get("Description").getAsString());
        // The video's media type is stored under FileID.
        assertEquals("CameraVideo", story.getAsJsonObject("FileID").get("MediaType").getAsString());
    }

    /** The caption colour picked on the video screen (its second button, grey) is posted with the trimmed clip. */
    @Test
    public void theCaptionColourPickedForAVideoIsPosted() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        CreateStoryViewPagerActivity create = Robolectric.buildActivity(CreateStoryViewPagerActivity.class, new Intent()).setup().get();
        tab(create, create.secondTabLayout, () -> create.secondFragment.getView());
        AppSession.touch(((ViewGroup) create.secondFragment.getView()).getChildAt(0));
        Intent capture = shadowOf(create).getNextStartedActivity();
        File clip = new File(create.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Uri uri = Uri.fromFile(clip);
        // No decoder under Robolectric: the clip's one video track is the test's set-up.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(create, uri, null), MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[]{1, 2, 3, 4});
        shadowOf(create).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(uri));
        PostVideoStoryActivity post = Robolectric.buildActivity(PostVideoStoryActivity.class, shadowOf(create).getNextStartedActivity()).setup().get();
        post.captionEdit.setText("Site visit");
        // The colour is picked before trimming, so it is already set when the post goes out after
        // the trim's result arrives.
        AppSession.touch(post.colorButtonSecond);
        AppSession.touch(post.trimButton);
        Intent trimming = shadowOf(post).getNextStartedActivity();
        TrimVideoActivity trim = Robolectric.buildActivity(TrimVideoActivity.class, trimming).setup().get();
        AppSession.touch(((ViewGroup) trim.videoTrimmer.getChildAt(1)).getChildAt(1));
        shadowOf(post).receiveResult(trimming, shadowOf(trim).getResultCode(), shadowOf(trim).getResultIntent());
        assertTrue(Community.await(post::isFinishing));
        // The colour is stored as six hex digits with no leading mark.
        assertEquals("9E9E9E", myStories().get(1).getAsJsonObject().get("BackgroundColor").getAsString());
    }

    /**
     * The caption colour picked on the photo screen (a photo taken from the create screen's camera tab, saved in a fresh
     * install's files folder) and on the theme screen (a picture picked from the create screen's gallery) is posted with
     * the story.
     */
    @Test
    public void theCaptionColourPickedForAPhotoOrAPickedPictureIsPosted() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        CreateStoryViewPagerActivity camera = Robolectric.buildActivity(CreateStoryViewPagerActivity.class, new Intent()).setup().get();
        // The first tab holds the camera page.
        tab(camera, camera.firstTabLayout, () -> camera.firstFragment.getView());
        AppSession.touch(((ViewGroup) camera.firstFragment.getView()).getChildAt(0));
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The reply carries an 8 by 8 bitmap under the data extra, the form a camera's thumbnail
        // reply takes.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data",
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)));
        // Built from the intent the camera reply made the create screen start.
        com.application.ui.activity.storymodule.create_story.PostImageStoryActivity image = Robolectric.buildActivity(
                com.application.ui.activity.storymodule.create_story.PostImageStoryActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        image.captionInput.setText("Branch opening");
        AppSession.touch(image.colorTwoButton);
        AppSession.touch(image.postButton);
        assertTrue(Community.await(image::isFinishing));
        // The first post of this test lands at index 1.
        assertEquals("BC1828", myStories().get(1).getAsJsonObject().get("BackgroundColor").getAsString());

        // A second create screen for the gallery path.
        CreateStoryViewPagerActivity create = Robolectric.buildActivity(CreateStoryViewPagerActivity.class, new Intent()).setup().get();
        tab(create, create.thirdTabLayout, () -> create.thirdFragment.getView());
        // The third tab's first child starts the gallery pick.
        AppSession.touch(((ViewGroup) create.thirdFragment.getView()).getChildAt(0));
        Intent gallery = shadowOf(create).getNextStartedActivity();
        // A real PNG, so the picked picture can actually be read.
        File picture = new File(create.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picked picture opens the theme screen rather than the photo screen.
        PostThemeStoryActivity theme = Robolectric.buildActivity(PostThemeStoryActivity.class, shadowOf(create).getNextStartedActivity()).setup().get();
        theme.captionInput.setText("Team lunch");
        AppSession.touch(theme.colorOneButton);
        AppSession.touch(theme.postButton);
        assertTrue(Community.await(theme::isFinishing));
        // The second post of this test follows the first, at index 2.
        assertEquals("5D4624", myStories().get(2).getAsJsonObject().get("BackgroundColor").getAsString());
    }

    /** Cancelling the trimmer gives no result: nothing is posted. */
    @Test
    public void aCancelledTrimPostsNothing() throws Exception {
        server = StandInServer.start();
        Community.logIn(server);
        // A CameraVideo theme built by hand, so the video screen opens without the capture and
        // track set-up the other video tests need.
        ThemeDetails clip = new ThemeDetails();
        clip.setMediaType("CameraVideo");
        clip.setMediaURL("file:///tmp/clip.mp4");
        PostVideoStoryActivity post = Robolectric.buildActivity(PostVideoStoryActivity.class, new Intent().putExtra("inputObject", clip)).setup().get();
        AppSession.touch(post.trimButton);
        Intent trimming = shadowOf(post).getNextStartedActivity();
        TrimVideoActivity trim = Robolectric.buildActivity(TrimVideoActivity.class, trimming).setup().get();
        // Index 0 in the trimmer's control row cancels.
        AppSession.touch(((ViewGroup) trim.videoTrimmer.getChildAt(1)).getChildAt(0));
        assertTrue(trim.isFinishing());
        // The cancelled reply is handed back anyway, since a cancel must not lead to a post.
        shadowOf(post).receiveResult(trimming, shadowOf(trim).getResultCode(), shadowOf(trim).getResultIntent());
        // A wait that never succeeds, only giving any post time to arrive.
        Community.await(() -> false);
        // Still only the story present from the start.
        assertEquals(1, myStories().size());
        // The video screen stays open after the cancel.
        assertTrue(!post.isFinishing());
    }
}
