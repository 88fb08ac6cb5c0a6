package community;

import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.discussionforum.AskInForumActivityTest;
import com.application.ui.activity.discussionforum.DiscussionForumDetailsActivityTest;
import com.application.ui.activity.discussionforum.DiscussionForumSearchActivityTest;
import com.application.ui.activity.discussionforum.DiscussionForumTagActivityTest;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;

import in.dortevex.core.R;
import unnamed.TagListRequests;

import java.io.File;
import java.io.FileOutputStream;


import com.application.ui.activity.discussionforum.DiscussionForumActivityTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import standin.TestKeyStore;

/** 7.1 to 7.4: the discussion forum reached from home after logging in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DiscussionForumTest {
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
    public void theForumListsTheSeededTopic() throws Exception {
        server = StandInServer.start();
        MotherActivity home = Community.logIn(server);
        DiscussionForumActivityTest forum = Community.open(home, Community.FORUM, DiscussionForumActivityTest.class);
        assertTrue(Community.await(() -> Community.shows(forum, "Tips for new joiners")));
    }

    private AskInForumActivityTest ask(DiscussionForumActivityTest forum) {
        forum.findViewById(R.id.fab_add_question).performClick();
        return Robolectric.buildActivity(AskInForumActivityTest.class, shadowOf(forum).peekNextStartedActivity()).setup().get();
    }

    @Test
    public void aQuestionWithATagAndAnImageIsPostedAndListed() throws Exception {
        server = StandInServer.start();
        DiscussionForumActivityTest forum = Community.open(Community.logIn(server), Community.FORUM, DiscussionForumActivityTest.class);
        Community.await(() -> Community.shows(forum, "Tips for new joiners"));
        AskInForumActivityTest ask = ask(forum);
        ChipGroup tags = ask.findViewById(R.id.chipGroup);
        assertEquals("Onboarding", ((Chip) tags.getChildAt(0)).getText().toString());
        tags.getChildAt(0).performClick();
        ((EditText) ask.findViewById(R.id.questionInput)).setText("Where is the canteen?");
        File image = new File(ask.getCacheDir(), "canteen.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ask.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ask.findViewById(R.id.postButton).performClick();

        JsonObject topic = Community.await(() -> server.store().find("posts", "Title", "Where is the canteen?"));
        assertEquals("21", topic.get("TagID").getAsString());
        assertEquals(1, topic.getAsJsonArray("FileInfo").size());
        shadowOf(forum).receiveResult(shadowOf(forum).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertTrue(Community.await(() -> Community.listShows(forum.recyclerView, "Where is the canteen?")));
    }

    @Test
    public void anEmptyQuestionIsNotSent() throws Exception {
        server = StandInServer.start();
        DiscussionForumActivityTest forum = Community.open(Community.logIn(server), Community.FORUM, DiscussionForumActivityTest.class);
        AskInForumActivityTest ask = ask(forum);
        ((ChipGroup) ask.findViewById(R.id.chipGroup)).getChildAt(0).performClick();
        ((EditText) ask.findViewById(R.id.questionInput)).setText("   ");
        ask.findViewById(R.id.postButton).performClick();
        assertEquals("Please write something!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().filter("posts", "ModuleID", Community.FORUM).size());
    }

    private DiscussionForumDetailsActivityTest openSeededTopic() throws Exception {
        server = StandInServer.start();
        DiscussionForumActivityTest forum = Community.open(Community.logIn(server), Community.FORUM, DiscussionForumActivityTest.class);
        Community.await(() -> Community.shows(forum, "Tips for new joiners"));
        forum.recyclerView.getChildAt(0).findViewById(R.id.item_content).performClick();
        return Robolectric.buildActivity(DiscussionForumDetailsActivityTest.class, shadowOf(forum).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aTopicShowsItsRepliesAndTakesAReply() throws Exception {
        DiscussionForumDetailsActivityTest topic = openSeededTopic();
        assertTrue(Community.await(() -> Community.shows(topic, "Ask your buddy for the store tour.")));
        ((EditText) topic.findViewById(R.id.comment_input)).setText("Thanks, done!");
        topic.findViewById(R.id.send_button).performClick();
        JsonObject reply = Community.await(() -> server.store().find("forumReplies", "Reply", "Thanks, done!"));
        assertEquals("5025", reply.get("BroadcastID").getAsString());
        assertTrue(Community.await(() -> Community.shows(topic, "Thanks, done!")));
    }

    @Test
    public void anEmptyReplyIsNotSent() throws Exception {
        DiscussionForumDetailsActivityTest topic = openSeededTopic();
        topic.findViewById(R.id.send_button).performClick();
        assertEquals("Please type/attach something first.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().list("forumReplies").size());
    }

    private DiscussionForumSearchActivityTest search(String words) throws Exception {
        server = StandInServer.start();
        DiscussionForumActivityTest forum = Community.open(Community.logIn(server), Community.FORUM, DiscussionForumActivityTest.class);
        forum.findViewById(R.id.imgSearch).performClick();
        DiscussionForumSearchActivityTest search = Robolectric.buildActivity(DiscussionForumSearchActivityTest.class, shadowOf(forum).getNextStartedActivity()).setup().get();
        search.searchEditText.setText(words);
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
        Community.await(() -> false);
        assertEquals(0, search.items.size());
    }

    private DiscussionForumTagActivityTest tags() throws Exception {
        server = StandInServer.start();
        DiscussionForumActivityTest forum = Community.open(Community.logIn(server), Community.FORUM, DiscussionForumActivityTest.class);
        // What home's module list does once it saved the modules (ModuleRecyclerViewFragment, not on this home screen).
        TagListRequests.setEnabled(true);
        forum.findViewById(R.id.tagSearch).performClick();
        return Robolectric.buildActivity(DiscussionForumTagActivityTest.class, shadowOf(forum).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aChosenTagIsSavedForTheForum() throws Exception {
        DiscussionForumTagActivityTest tags = tags();
        ChipGroup chips = tags.findViewById(R.id.chip_group_id);
        assertEquals("Onboarding", ((Chip) chips.getChildAt(0)).getText().toString());
        chips.getChildAt(0).performClick();
        tags.findViewById(R.id.atv_include_sub_text_2_id).performClick();
        assertTrue(Community.await(tags::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(tags).getResultCode());
        assertEquals("[21]", server.store().list("forumSavedTags").get(0).getAsJsonObject().get("Tags").toString());
    }

    @Test
    public void savingWithoutATagIsRefused() throws Exception {
        DiscussionForumTagActivityTest tags = tags();
        tags.findViewById(R.id.atv_include_sub_text_2_id).performClick();
        assertEquals("Select at least one tag", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().list("forumSavedTags").size());
    }
}
