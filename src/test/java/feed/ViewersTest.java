package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.application.ui.activity.BroadcastRecyclerActivity;
import com.application.ui.activity.ImageDetailActivity;
import com.application.ui.activity.SplashActivity;
import com.application.ui.activity.WebViewActivity;
import com.application.ui.activity.login.NewWebViewActivity;
import com.application.ui.service.SyncService;
import com.application.utils.ApplicationLoader;
import com.application.ui.newuiannouncement.AudioDetailActivityTest;
import com.application.ui.newuiannouncement.DocDetailActivityTest;
import com.application.ui.newuiannouncement.ImageDetailActivityTest;
import com.application.ui.newuiannouncement.PdfDetailActivityTest;
import com.application.ui.newuiannouncement.PptDetailActivityTest;
import com.application.ui.newuiannouncement.TextDetailActivityTest;
import com.application.ui.newuiannouncement.VideoDetailActivityTest;
import com.application.ui.newuiannouncement.XlsDetailActivityTest;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonParser;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import standin.AppSession;

/** Each kind of announcement opened from the Announcement feed shows its post and its action link; the full-screen media and the older feed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ViewersTest extends AppSession.Case {
    private Activity open(String broadcastId, Class<?> screen, String title) {
        Activity viewer = FeedFlow.openPost(FeedFlow.feed("101", 9), broadcastId);
        assertEquals(screen, viewer.getClass());
        assertTrue(title + " shown", FeedFlow.shows(viewer, title));
        assertTrue(title + " read", FeedFlow.waitFor(() -> AppSession.action(server, broadcastId, "1001") != null));
        return viewer;
    }

    /**
     * The post has an action link: its viewer shows the link's label on its read-more button, which opens the link in
     * the web view.
     */
    private Activity opensItsLink(String broadcastId, Class<?> screen, String title) {
        server.store().find("posts", "BroadcastID", broadcastId).addProperty("ActionURL", server.url() + "/files/safety.html@@Safety rules");
        Activity viewer = open(broadcastId, screen, title);
        android.view.View link = AppSession.find(viewer.getWindow().getDecorView(), "Safety rules");
        assertTrue("read-more shown", link != null);
        AppSession.touch(link);
        assertEquals(NewWebViewActivity.class, (web = FeedFlow.next(viewer)).getClass());
        return viewer;
    }

    private Activity web;

    /** The action link, a page of any host, is asked for without the user's name, password or token. */
    @Test
    public void theActionLinkGetsNoCredentials() {
        opensItsLink("5002", ImageDetailActivityTest.class, "Town hall photos");
        org.robolectric.shadows.ShadowWebView page = Shadows.shadowOf((android.webkit.WebView) web.findViewById(in.dortevex.core.R.id.scorm_webView));
        assertEquals(server.url() + "/files/safety.html", page.getLastLoadedUrl());
        assertTrue(String.valueOf(page.getLastAdditionalHttpHeaders()), page.getLastAdditionalHttpHeaders().isEmpty());
    }

    @Test
    public void imageAnnouncement() {
        opensItsLink("5002", ImageDetailActivityTest.class, "Town hall photos");
    }

    @Test
    public void videoAnnouncement() {
        open("5301", VideoDetailActivityTest.class, "Safety walkthrough");
    }

    /** The audio viewer shows the post's date, the day of its UnixTimestamp (seconds). */
    @Test
    public void audioAnnouncement() {
        assertTrue(FeedFlow.shows(opensItsLink("5302", AudioDetailActivityTest.class, "CEO message"), day(1764700060L)));
    }

    @Test
    public void documentAnnouncement() {
        opensItsLink("5304", DocDetailActivityTest.class, "Travel form");
    }

    /** The PDF viewer shows the post's date, the day of its UnixTimestamp (seconds). */
    @Test
    public void pdfAnnouncement() {
        assertTrue(FeedFlow.shows(opensItsLink("5303", PdfDetailActivityTest.class, "Leave policy"), day(1764700120L)));
    }

    /** The day (yyyy-MM-dd, the device's time zone) of a time in seconds. */
    static String day(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(seconds * 1000));
    }

    /** The PowerPoint viewer of a post that takes comments: its link, and the comment sheet's send and close buttons. */
    @Test
    public void powerPointAnnouncement() {
        takesComments("5305");
        comments(opensItsLink("5305", PptDetailActivityTest.class, "Quarterly review deck"), "5305", "Clear slides");
    }

    @Test
    public void spreadsheetAnnouncement() {
        takesComments("5306");
        comments(opensItsLink("5306", XlsDetailActivityTest.class, "Holiday calendar"), "5306", "Noted the dates");
    }

    /** The text viewer's comment button opens the sheet; the user's comment is sent, kept by the server and listed. */
    @Test
    public void textAnnouncement() {
        comments(opensItsLink("5001", TextDetailActivityTest.class, "Welcome to the new quarter"), "5001", "Well put, thanks");
    }

    /** A text post whose action link carries no label ("link@@") still shows its post, reports it read and offers Read More. */
    @Test
    public void aTextPostWhoseLinkHasNoLabelStillOpens() {
        server.store().find("posts", "BroadcastID", "5001").addProperty("ActionURL", server.url() + "/files/safety.html@@");
        assertTrue(FeedFlow.shows(open("5001", TextDetailActivityTest.class, "Welcome to the new quarter"), "Read More"));
    }

    /** The post takes comments (its comment setting, as the server sends it). */
    private void takesComments(String broadcastId) {
        server.store().find("posts", "BroadcastID", broadcastId).add("AdvancedConfigurations", JsonParser.parseString(
                "[{ConfigurationID:{ConfigurationType:'comment-settings'},ConfigurationValue:'true'}]"));
    }

    /**
     * The user touches the comment button where it shows in the viewer's toolbar, types the comment into the sheet's
     * field and touches send: the server keeps it for the post and the sheet lists it; the sheet's close button
     * closes the sheet.
     */
    private void comments(Activity screen, String broadcastId, String comment) {
        com.application.ui.activity.CommentSheetActivity viewer = (com.application.ui.activity.CommentSheetActivity) screen;
        AppSession.touch(viewer.toolbarContainer);
        assertTrue("sheet open", FeedFlow.waitFor(() -> viewer.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED));
        android.view.View sheet = viewer.findViewById(in.dortevex.core.R.id.bottom_sheet);
        AppSession.field(sheet, "Type your comment").setText(comment);
        AppSession.touch(viewer.findViewById(in.dortevex.core.R.id.item_comment_iv_sendcommentBtn));
        assertTrue("comment kept", FeedFlow.waitFor(() -> server.store().find("comments", "Comment", comment) != null));
        assertEquals(broadcastId, standin.Store.text(server.store().find("comments", "Comment", comment), "BroadcastID"));
        assertTrue("comment listed", FeedFlow.shows(viewer, comment));
        AppSession.touch(viewer.findViewById(in.dortevex.core.R.id.iv_close_comments_bottomsheet));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, viewer.bottomSheetBehavior.getState());
    }

    /** The image and text viewers offer no share icon (the first commit's common toolbar hides it on every viewer). */
    @Test
    public void theViewersOfferNoShareIcon() {
        server.store().list("banners").asList().clear();
        com.application.ui.activity.BroadcastRecyclerActivityTest feed = FeedFlow.feed("101", 9);
        ImageDetailActivityTest image = (ImageDetailActivityTest) FeedFlow.openPost(feed, "5002");
        assertTrue(FeedFlow.shows(image, "Town hall photos"));
        assertFalse(image.toolbarSecondIcon.isShown());
        TextDetailActivityTest text = (TextDetailActivityTest) FeedFlow.openPost(feed, "5001");
        assertTrue(FeedFlow.shows(text, "Welcome to the new quarter"));
        assertFalse(text.toolbarSecondIcon.isShown());
    }

    /** The video post's Read More opens the link full screen in the web view. */
    @Test
    public void aVideoPostsReadMoreOpensTheFullScreenWebView() {
        server.store().find("posts", "BroadcastID", "5301").addProperty("ActionURL", server.url() + "/files/safety.html@@Safety rules");
        VideoDetailActivityTest video = (VideoDetailActivityTest) open("5301", VideoDetailActivityTest.class, "Safety walkthrough");
        assertEquals("Safety rules", video.readMoreButton.getText().toString());
        AppSession.touch(video.readMoreButton);
        Activity page = FeedFlow.next(video);
        assertEquals(WebViewActivity.class, page.getClass());
        assertFalse(page.isFinishing());
    }

    /**
     * The video post's Read More, a page of another host, is asked for without the user's name, password or token, as is
     * a link on that page, in a view that reads no local files.
     */
    @Test
    public void aReadMoreLinkOfAnotherHostGetsNoCredentials() {
        server.store().find("posts", "BroadcastID", "5301").addProperty("ActionURL", "https://elsewhere.example/safety.html@@Safety rules");
        VideoDetailActivityTest video = (VideoDetailActivityTest) open("5301", VideoDetailActivityTest.class, "Safety walkthrough");
        AppSession.touch(video.readMoreButton);
        WebViewActivity page = (WebViewActivity) FeedFlow.next(video);
        org.robolectric.shadows.ShadowWebView web = Shadows.shadowOf(page.webView);
        assertEquals("https://elsewhere.example/safety.html", web.getLastLoadedUrl());
        assertTrue(String.valueOf(web.getLastAdditionalHttpHeaders()), web.getLastAdditionalHttpHeaders().isEmpty());
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://elsewhere.example/next.html");
        assertTrue(String.valueOf(web.getLastAdditionalHttpHeaders()), web.getLastAdditionalHttpHeaders().isEmpty());
        android.webkit.WebSettings settings = page.webView.getSettings();
        assertFalse(settings.getAllowFileAccess() || settings.getAllowFileAccessFromFileURLs() || settings.getAllowUniversalAccessFromFileURLs());
    }

    /** The video post's link row opens the post's own link, not its Read More link. */
    @Test
    public void aVideoPostsLinkRowOpensItsLink() {
        server.store().find("posts", "BroadcastID", "5301").addProperty("ActionURL", server.url() + "/files/safety.html@@Safety rules");
        server.store().find("posts", "BroadcastID", "5301").addProperty("Link", server.url() + "/files/portal.html");
        VideoDetailActivityTest video = (VideoDetailActivityTest) open("5301", VideoDetailActivityTest.class, "Safety walkthrough");
        AppSession.touch(video.link_layout);
        Intent[] started = new Intent[1];
        assertTrue(FeedFlow.waitFor(() -> (started[0] = Shadows.shadowOf(video).getNextStartedActivity()) != null
                && started[0].getComponent() != null && WebViewActivity.class.getName().equals(started[0].getComponent().getClassName())));
        assertEquals(server.url() + "/files/portal.html", started[0].getStringExtra("link"));
    }

    /** The image of an event, opened from its module's list, opens full screen. */
    @Test
    public void anEventsImageOpensFullScreen() {
        eventImage();
    }

    /** The device turned while the event's image shows full screen, the screen is made again as Android does; the image still shows. */
    @Test
    public void anEventsFullScreenImageStaysWhenTheDeviceTurns() {
        eventImage();
        RuntimeEnvironment.setQualifiers("+land");
        Activity turned = AppSession.last.recreate().get();
        assertTrue("image shown", FeedFlow.waitFor(() -> {
            android.widget.ImageView shown = turned.findViewById(in.dortevex.core.R.id.ziv_full_screen_image);
            return shown != null && shown.getDrawable() != null;
        }));
    }

    /** The event's image, opened from its module's list, full screen. */
    private Activity eventImage() {
        server.store().list("banners").asList().clear();
        server.store().find("posts", "BroadcastID", "5016").add("FileInfo", server.store().find("posts", "BroadcastID", "5002").get("FileInfo").deepCopy());
        Activity list = FeedFlow.openModule(FeedFlow.home(), "115");
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(in.dortevex.core.R.id.recyclerView);
        assertTrue(FeedFlow.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null));
        // The row's ripple layout hands a tap to its child, which holds the click listener.
        AppSession.touch(((android.view.ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(in.dortevex.core.R.id.background_view)).getChildAt(0));
        Activity event = FeedFlow.next(list);
        assertTrue(FeedFlow.shows(event, "Regional meet"));
        AppSession.touch(event.findViewById(in.dortevex.core.R.id.bannerImage));
        Activity image = AppSession.next(event, com.application.ui.activity.ImageFullScreenActivityTest.class);
        assertEquals("photo.png", ((com.application.ui.activity.ImageFullScreenActivityTest) image).fileInfos.get(0).getName());
        assertFalse(image.isFinishing());
        return image;
    }

    /** The video post's play button downloads the video; once it is there, the next tap plays it full screen. */
    @Test
    public void aVideoPostPlaysFullScreen() {
        server.store().find("posts", "BroadcastID", "5301").getAsJsonArray("FileInfo").get(0).getAsJsonObject()
                .addProperty("RemoteURL", server.store().saveFile("walk.mp4", new byte[1024]));
        VideoDetailActivityTest video = (VideoDetailActivityTest) open("5301", VideoDetailActivityTest.class, "Safety walkthrough");
        AppSession.touch(video.play);
        assertTrue(FeedFlow.waitFor(() -> new java.io.File(video.filePath).length() > 0));
        AppSession.touch(video.play);
        Activity player = FeedFlow.next(video);
        assertEquals(com.application.ui.activity.VideoFullScreenActivity.class, player.getClass());
        assertFalse(player.isFinishing());
    }

    /**
     * A training post's audio item (its row shows the file's type) is downloaded and played full screen; a 40 s
     * clip shows its length; the user's tap on pause (the icon it plays under) pauses it, the time played holds and
     * the icon offers play; a tap on play plays it on, the time played and the seek bar going on with it, to its end,
     * that time as the time played; the back arrow closes the player.
     */
    @Test
    public void aTrainingsAudioPlaysFullScreen() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(40000, 0));
        Activity player = FeedFlow.tap(training("Induction talk.mp3", "audio"), "audio");
        assertEquals(com.application.ui.activity.AudioFullScreenActivity.class, player.getClass());
        assertFalse(player.isFinishing());
        android.widget.TextView length = player.findViewById(in.dortevex.core.R.id.total_time_txt);
        android.widget.TextView played = player.findViewById(in.dortevex.core.R.id.current_time_txt);
        android.widget.ImageView play = player.findViewById(in.dortevex.core.R.id.playButton);
        FeedFlow.waitFor(() -> " /  00:40".contentEquals(length.getText()));
        assertEquals(" /  00:40", length.getText().toString());
        AppSession.apart(player.getWindow().getDecorView());
        assertTrue("length shown", length.isShown() && length.getHeight() > 0);
        assertEquals(in.dortevex.core.R.drawable.exo_controls_pause, Shadows.shadowOf(play.getDrawable()).getCreatedFromResId());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        AppSession.touch(play);
        assertEquals(in.dortevex.core.R.drawable.exo_controls_play, Shadows.shadowOf(play.getDrawable()).getCreatedFromResId());
        String held = played.getText().toString();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(8, java.util.concurrent.TimeUnit.SECONDS);
        FeedFlow.waitFor(() -> false, 2500);
        assertEquals(held, played.getText().toString());
        android.widget.SeekBar bar = player.findViewById(in.dortevex.core.R.id.seekBar);
        int at = bar.getProgress();
        AppSession.touch(play);
        assertTrue("played on after the pause", FeedFlow.waitFor(() -> bar.getProgress() >= at + 2000 && !held.contentEquals(played.getText()), 8000));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(41, java.util.concurrent.TimeUnit.SECONDS);
        FeedFlow.waitFor(() -> "00:40".contentEquals(played.getText()));
        assertEquals("00:40", played.getText().toString());
        AppSession.touch(player.findViewById(in.dortevex.core.R.id.toolbar_back));
        assertTrue(player.isFinishing());
    }

    /**
     * The user pauses a training's audio and leaves the app; back in it the audio stays paused, the icon offering
     * play; played on to its end, the player offers play again.
     */
    @Test
    public void aPausedTrainingAudioStaysPausedOnReturnAndEndsOfferingPlay() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(40000, 0));
        Activity player = FeedFlow.tap(training("Induction talk.mp3", "audio"), "audio");
        android.widget.TextView length = player.findViewById(in.dortevex.core.R.id.total_time_txt);
        android.widget.ImageView play = player.findViewById(in.dortevex.core.R.id.playButton);
        FeedFlow.waitFor(() -> " /  00:40".contentEquals(length.getText()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        AppSession.touch(play);
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(player);
        host.callActivityOnStop(player);
        host.callActivityOnRestart(player);
        host.callActivityOnStart(player);
        host.callActivityOnResume(player);
        assertEquals(in.dortevex.core.R.drawable.exo_controls_play, Shadows.shadowOf(play.getDrawable()).getCreatedFromResId());
        AppSession.touch(play);
        assertEquals(in.dortevex.core.R.drawable.exo_controls_pause, Shadows.shadowOf(play.getDrawable()).getCreatedFromResId());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(41, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue("offers play at the end", FeedFlow.waitFor(() -> Shadows.shadowOf(play.getDrawable()).getCreatedFromResId() == in.dortevex.core.R.drawable.exo_controls_play));
    }

    /** A training post's PDF item is downloaded and handed to the full-screen PDF viewer. */
    @Test
    public void aTrainingsPdfOpensFullScreen() {
        Activity training = training("Fire plan.pdf", "pdf");
        FeedFlow.click(training, "pdf");
        // The screen is not built: PdfRenderer's native part does not run on the JVM host.
        Intent[] started = new Intent[1];
        assertTrue(FeedFlow.waitFor(() -> (started[0] = Shadows.shadowOf(training).getNextStartedActivity()) != null));
        assertEquals(com.application.ui.activity.PdfRendererActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(new java.io.File(started[0].getStringExtra("path")).length() > 0);
    }

    /** The training post 5093 with one file, opened from its feed (QuestionBank). */
    private Activity training(String name, String type) {
        server.store().list("banners").asList().clear();
        JsonObject file = JsonParser.parseString("{FileID:'50935',ModuleID:'107',BroadcastID:'5093',IsRead:'false',Size:'1024',Priority:'1'}").getAsJsonObject();
        file.addProperty("Name", name);
        file.addProperty("Type", type);
        file.addProperty("RemoteURL", server.store().saveFile(name, new byte[1024]));
        server.store().find("posts", "BroadcastID", "5093").getAsJsonArray("FileInfo").add(file);
        com.application.ui.activity.BroadcastRecyclerActivityTest feed = FeedFlow.feed("107", 3);
        return FeedFlow.openPost(feed, "5093");
    }

    /** The older feed lists its posts; with the module's tags saved it still offers no filter (the first commit hides its button whatever tags are saved). */
    @Test
    public void theOlderFeedOffersNoFilter() {
        // The module's tags come in the meta of its posts' reply; the feed saves them (saveBroadcastOptions).
        server.store().object("postsMeta").add("129", JsonParser.parseString(
                "{Tags:[{TagID:'851',TagName:'Circulars',ParentTagID:'0',Priority:'1',Children:[]}]}"));
        BroadcastRecyclerActivity feed = olderFeed();
        assertTrue(FeedFlow.shows(feed, "Circular 12"));
        assertFalse(feed.filterButton.isShown());
    }

    /** A leaf tag of the archive opens the older feed of that tag, which lists no post of another tag. */
    @Test
    public void anArchiveTagOpensTheOlderFeed() {
        JsonObject neighbour = server.store().find("posts", "BroadcastID", "5001").deepCopy();
        neighbour.addProperty("BroadcastID", 5320);
        neighbour.addProperty("ModuleID", "129");
        neighbour.addProperty("TagID", "852");
        neighbour.addProperty("ArchiveTagID", "852");
        neighbour.addProperty("ArchiveDate", "2025-06-30");
        server.store().add("posts", neighbour);
        BroadcastRecyclerActivity feed = olderFeed();
        assertTrue(FeedFlow.shows(feed, "Circular 12"));
        assertEquals(-1, position(feed, "5320"));
    }

    /** Each kind of post listed in the older feed (archive tag) opens its viewer, which shows the post's title. */
    @Test
    public void theOlderFeedsPostsOpenTheirViewers() {
        String[][] posts = {{"5002", "5312", "ImageDetailActivityTest"}, {"5301", "5313", "VideoDetailActivityTest"},
                {"5302", "5314", "AudioDetailActivityTest"}, {"5304", "5315", "DocDetailActivityTest"},
                {"5303", "5316", "PdfDetailActivityTest"}, {"5305", "5317", "PptDetailActivityTest"},
                {"5306", "5318", "XlsDetailActivityTest"}, {"5001", "5319", "TextDetailActivityTest"}};
        for (String[] p : posts) {
            JsonObject post = server.store().find("posts", "BroadcastID", p[0]).deepCopy();
            post.addProperty("BroadcastID", Integer.parseInt(p[1]));
            post.addProperty("Title", "Archived " + p[2]);
            post.addProperty("ModuleID", "129");
            post.addProperty("TagID", "851");
            post.addProperty("ArchiveTagID", "851");
            post.addProperty("ArchiveDate", "2025-06-30");
            if (post.has("FileInfo")) {
                for (com.google.gson.JsonElement f : post.getAsJsonArray("FileInfo")) {
                    f.getAsJsonObject().addProperty("BroadcastID", p[1]);
                    f.getAsJsonObject().addProperty("ModuleID", "129");
                }
            }
            server.store().add("posts", post);
        }
        BroadcastRecyclerActivity feed = olderFeed();
        for (String[] p : posts) {
            Activity viewer = openOlder(feed, p[1]);
            assertEquals(p[2], viewer.getClass().getSimpleName());
            assertTrue(p[2] + " shows its title", FeedFlow.shows(viewer, "Archived " + p[2]));
        }
    }

    /** A tapped image notification starts the launcher with the post's ids (the post not yet on the device); its sync fetches it and its result opens the older image viewer with the post. */
    @Test
    public void aTrayTapOpensTheOlderViewerWithThePost() {
        FeedFlow.home();
        // As the login screen's login: the login key kept (the launcher syncs the post only for a kept key).
        ApplicationLoader.getInstance().getPreferences().setStoredKey("E1001");
        Intent tap = new Intent(RuntimeEnvironment.getApplication(),
                SplashActivity.class).putExtra("BroadcastID", "5002").putExtra("ModuleID", "101");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        Intent sync;
        // The services home started before (its full sync among them) are passed over: Android runs the post's sync the launcher started.
        do sync = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (sync.getIntExtra("id", -1) != 5002);
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        Intent[] opened = {null};
        assertTrue(FeedFlow.waitFor(() -> (opened[0] = Shadows.shadowOf(splash).getNextStartedActivity()) != null && opened[0].hasExtra("isFromNotification")));
        Activity viewer = Robolectric.buildActivity(ImageDetailActivity.class, opened[0]).setup().get();
        assertFalse(viewer.isFinishing());
        assertTrue(FeedFlow.shows(viewer, "Town hall photos"));
    }

    /** Taps the older feed's row of the post (its container, which holds the adapter's click handler). */
    private Activity openOlder(BroadcastRecyclerActivity feed, String broadcastId) {
        assertTrue(broadcastId + " listed", FeedFlow.waitFor(() -> position(feed, broadcastId) >= 0));
        int at = position(feed, broadcastId);
        feed.broadcastRecycler.scrollToPosition(at);
        assertTrue(FeedFlow.waitFor(() -> feed.broadcastRecycler.findViewHolderForAdapterPosition(at) != null));
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = feed.broadcastRecycler.findViewHolderForAdapterPosition(at);
        try {
            AppSession.touch(((android.view.View) holder.getClass().getField("container").get(holder)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return FeedFlow.next(feed);
    }

    private static int position(BroadcastRecyclerActivity feed, String broadcastId) {
        java.util.List<?> items = feed.broadcastAdapter == null ? java.util.Collections.emptyList() : feed.broadcastAdapter.visibleItems;
        for (int i = 0; i < items.size(); i++) {
            if (broadcastId.equals(((com.application.beans.Universal) items.get(i)).getBroadcastID())) return i;
        }
        return -1;
    }

    /** Home's archive module (129) with its tag Circulars and a post under it; the tag opens the older feed. */
    private BroadcastRecyclerActivity olderFeed() {
        // No home banners: their images, loaded by URI into home's pager, do not decode on the JVM host.
        server.store().list("banners").asList().clear();
        server.store().find("modules", "ModuleID", "129").add("BroadcastTags",
                JsonParser.parseString("[{TagID:'851',TagName:'Circulars',ParentTagID:'0'}]"));
        JsonObject post = server.store().find("posts", "BroadcastID", "5001").deepCopy();
        post.addProperty("BroadcastID", 5311);
        post.addProperty("ModuleID", "129");
        post.addProperty("TagID", "851");
        post.addProperty("ArchiveTagID", "851");
        post.addProperty("ArchiveDate", "2025-06-30");
        post.addProperty("Title", "Circular 12");
        server.store().add("posts", post);
        Activity archive = FeedFlow.openModule(FeedFlow.home(), "129");
        Activity feed = FeedFlow.tap(archive, "Circulars");
        assertEquals(BroadcastRecyclerActivity.class, feed.getClass());
        return (BroadcastRecyclerActivity) feed;
    }
}
