/*
 * Robolectric tests of the home host activity, driven from a session that up() logs in before each
 * test. The helpers find the HomeFragment among the host's fragments, bind list rows by hand, and
 * read launched screens from the shadow's queue of started intents. Because opened() pops from
 * that same queue, each test calls drain() before the action it checks. Some tests edit the
 * server's stored records or a module's config before opening a module, so that edit must come
 * before the call that loads it.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.ModuleConfig;
import com.application.beans.Universal;
import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.activity.ModuleRecyclerActivity;
import com.application.ui.activity.ModuleTagListActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.MotherActivityDesign;
import com.application.ui.fragment.BannerImageViewFragment;
import com.application.ui.fragment.ModuleRecyclerViewFragment;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseDetailsActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseV2BroadcastListview;
import com.application.ui.kotlin.fragment.homescreen.HomeExploreFragment;
import com.application.ui.kotlin.fragment.homescreen.HomeLeaderBoardFragment;
import com.application.ui.kotlin.fragment.homescreen.HomeScreenBannerFragment;
import com.application.ui.kotlin.fragment.homescreen.newhomescreen.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import in.dortevex.core.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.AppSession;
import unnamed.AppUtils;
import unnamed.ModuleGroupAdapter;

/** The home screen reached from the start: its tabs, module rows, banners and modules opened from home. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppSession.Case {
    /**
     * Host activity returned by the login in up(), which runs before every test. Every helper
     * reads it.
     */
    private MotherActivity home;

    @Before
    public void up() throws Exception {
        home = AppSession.loginToHome();
    }

    /**
     * Waits until a HomeFragment is among the host's fragments, then searches again to return it,
     * because the waiting lambda cannot hand its result out.
     */
    private HomeFragment homeTab() {
        AppSession.waitFor(() -> find(home.getSupportFragmentManager().getFragments(), HomeFragment.class) != null);
        return find(home.getSupportFragmentManager().getFragments(), HomeFragment.class);
    }

    /**
     * Returns the first fragment that is an instance of type, so subclasses match too. Returns
     * null for an empty list or when nothing matches.
     */
    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Binds one item of a list as the list does and returns its view. */
    @SuppressWarnings("unchecked")
    private static View item(RecyclerView list, int position) {
        // The raw cast lets create and bind take the adapter's own holder type. The holder's
        // parent is the list, but it is never attached to it, so findViewHolderForAdapterPosition
        // will not return it.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The view type is asked for this position so that an adapter with several row layouts
        // inflates the one the list would.
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    /** Forgets the screens started so far. */
    private void drain() {
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) ;
    }

    /**
     * Pops one launch from the host's started-intent queue, so successive calls read successive
     * launches. For example, a component whose class is a.b.FooActivity gives "FooActivity",
     * because the regex strips everything up to the last dot. Returns null when the queue is empty
     * or the intent has no component.
     */
    private String opened() {
        Intent i = Shadows.shadowOf(home).getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void homeHostHasFourTabsLandsOnNotificationsFromTheCentreAndShowsTheUnreadBadge() {
        // Checks that the bottom bar holds four menu items and that the host starts on the home
        // tab.
        assertEquals(4, home.binding.bottomNavigationView.getMenu().size());
        assertEquals(MotherActivity.TAB_HOME, home.currentTab);
        // The from_notification_center extra, delivered through onNewIntent, is what switches the
        // current tab to notifications.
        home.onNewIntent(new Intent(home, MotherActivity.class).putExtra("from_notification_center", true));
        assertEquals(MotherActivity.TAB_NOTIFICATIONS, home.currentTab);
        // The unread count arrives as a string; "3" must show as the number 3 on the notifications
        // badge.
        home.onUnreadCountUpdated("3");
        assertEquals(3, home.binding.bottomNavigationView.getBadge(MotherActivity.TAB_NOTIFICATIONS).getNumber());
    }

    @Test
    public void homeTabShowsModuleGroupsBannersRecentPostsAndRecommendedCourses() {
        HomeFragment tab = homeTab();
        RecyclerView groups = tab.requireBinding().modulesRecycler;
        AppSession.waitFor(() -> groups.getAdapter() instanceof ModuleGroupAdapter && groups.getAdapter().getItemCount() > 0);
        // View type 0 is passed directly, and the cast relies on the group adapter building a
        // GroupViewHolder for it.
        ModuleGroupAdapter.GroupViewHolder first = (ModuleGroupAdapter.GroupViewHolder) groups.getAdapter().createViewHolder(groups, 0);
        groups.getAdapter().bindViewHolder(first, 0);
        // Each group row carries its own inner module list, which must be non-empty once bound.
        assertTrue(first.getBinding().moduleRecyclerView.getAdapter().getItemCount() > 0);
        // The banner pager has to reach exactly three pages; fewer or more keeps the wait going.
        AppSession.waitFor(() -> tab.requireBinding().layoutModuleBannerViewPager.getAdapter() != null
                && tab.requireBinding().layoutModuleBannerViewPager.getAdapter().getCount() == 3);
        // recent posts of the seeded modules and the two unread courses as recommended
        AppSession.waitFor(() -> count(tab.requireBinding().recentRecycler) > 0 && count(tab.requireBinding().recommendedCourseRecycler) == 2);
        assertEquals("Recommended courses", tab.requireBinding().recommendedCourseHeadingText.getText().toString());
    }

    /**
     * Returns -1 while no adapter is set, so waits such as "> 0" or "== 2" stay false until the
     * list is loaded, and a missing adapter is told apart from an empty one.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void aStartedCourseShowsInTheContinueRowAndOpensFromIt() throws Exception {
        // The controller is kept before the catalogue and course screens are started, and is used
        // later to pause and resume the home screen.
        org.robolectric.android.controller.ActivityController<?> homeScreen = AppSession.last;
        // the user has seen the course's file before: the course's details on the server say so
        server.store().find("courses", "BroadcastID", "1401").getAsJsonArray("FileInfo").get(0).getAsJsonObject().addProperty("IsViewed", true);
        // The session is put online before the module opens, so the catalogue is fetched from the
        // server record edited above.
        AppSession.online();
        AppUtils.openModule(home, AppUtils.getModuleConfig("114"));
        CourseV2BroadcastListview catalogue = AppSession.next(home, CourseV2BroadcastListview.class);
        RecyclerView courses = catalogue.findViewById(R.id.rv_custom_course_list_view);
        AppSession.waitFor(() -> count(courses) > 1);
        // Measuring and laying out the list at 1000 by 4000 pixels makes it create holders for its
        // visible rows. Without this, findViewHolderForAdapterPosition(0) returns null.
        courses.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        courses.layout(0, 0, 1000, 4000);
        AppSession.touch(courses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnStartCourse));
        CourseDetailsActivity course = AppSession.next(catalogue, CourseDetailsActivity.class);
        // The course screen must receive the id of the course whose file was marked viewed.
        assertEquals("1401", course.getIntent().getStringExtra("id"));
        // one of its three items (file, quiz, feedback) done: the course is in progress
        TextView progress = course.findViewById(R.id.tvProgressBarCourseDetails);
        // One of three items done gives 1/3, shown as "33%".
        AppSession.waitFor(() -> "33%".contentEquals(progress.getText()));
        Thread.sleep(500);
        // back on home: the course stands in its continue row, and its button there opens it
        homeScreen.pause().resume();
        HomeFragment tab = homeTab();
        AppSession.waitFor(() -> count(tab.requireBinding().continueCourseRecycler) == 1);
        View row = AppSession.row(tab.requireBinding().continueCourseRecycler, "Workplace safety basics");
        // The failure message is the list's whole text, so a missing row shows what was listed
        // instead.
        assertTrue(AppSession.text(tab.requireBinding().continueCourseRecycler), row != null);
        // The queue is emptied here so that opened() reads the launch caused by the touch below.
        drain();
        AppSession.touch(row.findViewById(R.id.actionBtn));
        assertEquals("CourseDetailsActivity", opened());
    }

    /** The older home tab's grid: the group's tile shows the group's name, a module's its name for users, and a tapped tile opens its module. */
    @Test
    public void olderHomeTabShowsTheModuleGridAndTheBanners() {
        ModuleRecyclerViewFragment old = new ModuleRecyclerViewFragment();
        // The home pages are set aside before the older fragment is added over the content view.
        AppSession.homePagesAside(home);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        // Adding the older fragment must make it the host's homeCommunicator.
        assertEquals(old, home.homeCommunicator);
        assertEquals(2, old.bannerPager.getAdapter().getCount());
        AppSession.waitFor(() -> old.moduleRecyclerView.getAdapter() != null && old.moduleRecyclerView.getAdapter().getItemCount() > 0);
        // Adapter positions are found by module id and stay -1 when an id is absent from the list.
        int group = -1, notices = -1;
        for (int i = 0; i < old.moduleList.size(); i++) {
            if ("G-1".equals(old.moduleList.get(i).getmModuleID())) group = i;
            if ("102".equals(old.moduleList.get(i).getmModuleID())) notices = i;
        }
        // The group tile reads "Learning", its group's name, while its id is G-1.
        assertEquals("Learning", ((TextView) item(old.moduleRecyclerView, group).findViewById(R.id.txtItemName)).getText().toString());
        assertEquals("Notices", ((TextView) item(old.moduleRecyclerView, notices).findViewById(R.id.txtItemName)).getText().toString());
        drain();
        AppSession.touch(AppSession.row(old.moduleRecyclerView, "Notices").findViewById(R.id.frame_all));
        // the Notices list opens and shows its post
        BroadcastRecyclerActivityTest feed = AppSession.next(home, BroadcastRecyclerActivityTest.class);
        // The feed is checked only once it is at rest and its post row exists, as the user would
        // see it.
        AppSession.waitFor(() -> feed.broadcastAdapter != null && AppSession.settled()
                && AppSession.row(feed.recyclerView, "Policy update for your region") != null);
    }

    @Test
    public void theOnboardingCardShowsTheJourneyAndOpensIt() {
        HomeFragment tab = homeTab();
        View details = tab.requireBinding().hsOnboardingLayout.textViewDetails;
        // The details link is touched only after it becomes visible.
        AppSession.waitFor(() -> details.getVisibility() == View.VISIBLE);
        drain();
        AppSession.touch(details);
        assertEquals("NewOnboardingHomePageActivity", opened());
    }

    @Test
    public void bannerTapOpensTheLinkedModuleOrTheWebPage() {
        HomeFragment tab = homeTab();
        AppSession.waitFor(() -> tab.requireBinding().layoutModuleBannerViewPager.getAdapter() != null
                && tab.requireBinding().layoutModuleBannerViewPager.getAdapter().getCount() == 3);
        // Keeps each launched screen name once, in the order first seen.
        List<String> opened = new ArrayList<>();
        androidx.viewpager.widget.ViewPager pager = tab.requireBinding().layoutModuleBannerViewPager;
        // Only pages 1 and 2 are tapped; page 0 is left out.
        for (int page = 1; page <= 2; page++) {
            // the user swipes to the page and touches the banner it shows
            pager.setCurrentItem(page, false);
            // An effectively final copy of page, so the lambda can capture it.
            int shown = page;
            // Waits until the fragment the adapter gives for this page has a view among the tab's
            // child fragments. Until then, its bannerImage cannot be touched.
            AppSession.waitFor(() -> banners(tab).contains(pager.getAdapter().instantiateItem(pager, shown)));
            // The cast relies on every page of this pager being a BannerImageViewFragment.
            AppSession.touch(((BannerImageViewFragment) pager.getAdapter().instantiateItem(pager, page)).bannerImage);
            // Drains every launch this tap caused, not only the first one.
            for (String o; (o = opened()) != null; ) if (!opened.contains(o)) opened.add(o);
        }
        // The two pages together must open both the feed and the web page, in either order; the
        // failure message lists what did open.
        assertTrue(opened.toString(), opened.contains("BroadcastRecyclerActivityTest") && opened.contains("WebViewActivity"));
    }

    /**
     * Collects the tab's banner fragments whose views exist; fragments without a view are skipped.
     */
    private static List<BannerImageViewFragment> banners(HomeFragment tab) {
        List<BannerImageViewFragment> list = new ArrayList<>();
        for (Fragment f : tab.getChildFragmentManager().getFragments()) if (f instanceof BannerImageViewFragment && f.getView() != null) list.add((BannerImageViewFragment) f);
        return list;
    }

    @Test
    public void leaderboardCardOpensTheLeaderboardModule() {
        HomeFragment tab = homeTab();
        // The card must be attached and have a view before its chart and link are read.
        AppSession.waitFor(() -> find(tab.getChildFragmentManager().getFragments(), HomeLeaderBoardFragment.class) != null
                && find(tab.getChildFragmentManager().getFragments(), HomeLeaderBoardFragment.class).getView() != null);
        View card = find(tab.getChildFragmentManager().getFragments(), HomeLeaderBoardFragment.class).requireView();
        // a bar touched where it stands: the popup over it reads the bar's points, and only them
        com.application.ui.view.RoundedBarChart chart = card.findViewById(R.id.bar_chart);
        com.github.mikephil.charting.data.Entry bar = chart.getData().getDataSetByIndex(0).getEntryForIndex(0);
        // The touch point is the bar's x position at half its height, converted to pixels on the
        // left axis, so it lands inside the bar.
        com.github.mikephil.charting.utils.MPPointD at = chart.getPixelForValues(bar.getX(), bar.getY() / 2, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        AppSession.touch(chart, (float) at.x, (float) at.y);
        // The popup is read as the application's most recent popup window.
        View popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppSession.apart(popup);
        // For a bar value of 120, Java prints the float as "120.0", so the popup's text must be
        // "120.0|" and nothing more.
        assertEquals(AppSession.text(popup), bar.getY() + "|", AppSession.text(popup));
        // The value view must be as tall as the popup itself.
        assertEquals(popup.getHeight(), popup.findViewById(R.id.tvValue).getHeight());
        AppSession.touch(card.findViewById(R.id.appCompatTextView));
        // The card's text link must open the leaderboard screen.
        assertEquals("ContentLeaderboardActivity", opened());
    }

    /**
     * The home tab's rows show the Announcement module's tile under its name for users, and it opens the feed; every
     * tile of every group, touched in turn where home scrolls it to, opens a screen.
     */
    @Test
    public void aTileOnTheHomeTabOpensItsModule() {
        HomeFragment tab = homeTab();
        RecyclerView groups = tab.requireBinding().modulesRecycler;
        AppSession.waitFor(() -> count(groups) > 0);
        // the user swipes the groups to the one showing the tile
        View group = AppSession.row(groups, "Announcements");
        // Fails with a message if no group row shows an Announcements tile.
        assertTrue("an Announcements tile", group != null);
        View tile = AppSession.row(group.findViewById(R.id.moduleRecyclerView), "Announcements");
        drain();
        AppSession.touch(tile.findViewById(R.id.frame_all));
        Intent feed = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("BroadcastRecyclerActivityTest", feed.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The feed is started for module 101.
        assertEquals("101", feed.getStringExtra("moduleId"));
        // Kept to bring the home screen back after each tile opens its screen.
        org.robolectric.android.controller.ActivityController<?> homeScreen = AppSession.last;
        for (int g = 0; g < count(groups); g++) {
            // Scrolling to the group, then laying out the root view, makes the holder for row g
            // exist before it is read.
            groups.scrollToPosition(g);
            AppSession.layOut(groups.getRootView());
            RecyclerView tiles = groups.findViewHolderForAdapterPosition(g).itemView.findViewById(R.id.moduleRecyclerView);
            for (int t = 0; t < count(tiles); t++) {
                // Draining before each touch means opened() sees only this tile's launch.
                drain();
                AppSession.touch(tiles.findViewHolderForAdapterPosition(t).itemView.findViewById(R.id.frame_all));
                // Any started screen passes; the message names the group and the tile.
                assertTrue("group " + g + ", tile " + t + " opens a screen", opened() != null);
                // the user comes back to home
                homeScreen.pause().resume();
                // Waits until the session is at rest before the next tile is touched.
                AppSession.waitFor(AppSession::settled);
            }
        }
    }

    /** A group of type 0 opens its modules' tiles; one of type 1 opens the feed of its modules' posts, and only theirs. */
    @Test
    public void aGroupTileOpensTheGroupsModulesOrTheirPosts() {
        ModuleConfig group = AppUtils.getModuleConfig("G-1");
        // Opening G-1 with its seeded group type must start ModuleRecyclerActivity.
        AppUtils.openModule(home, group);
        Intent i = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ModuleRecyclerActivity.class.getName(), i.getComponent().getClassName());
        // Robolectric does not start the intended activity itself, so it is built from the
        // captured intent and set up.
        ModuleRecyclerActivity screen = org.robolectric.Robolectric.buildActivity(ModuleRecyclerActivity.class, i).setup().get();
        // The group screen must list five modules.
        assertEquals(5, screen.moduleRecyclerView.getAdapter().getItemCount());
        // the user touches the tile once the group's screen is at rest and shows it
        AppSession.waitFor(() -> AppSession.settled() && AppSession.row(screen.moduleRecyclerView, "Courses") != null);
        AppSession.touch(AppSession.row(screen.moduleRecyclerView, "Courses").findViewById(R.id.frame_all));
        // The launch is read from the group screen's own queue, because that screen started the
        // course catalogue.
        Intent course = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("CourseV2BroadcastListview", course.getComponent().getClassName().replaceAll(".*\\.", ""));
        // Changing the same config object to group type "1" makes the next open start the feed of
        // the group's posts instead.
        group.setmGroupType("1");
        // Drains the launches left from the previous open before reopening the group.
        drain();
        AppUtils.openModule(home, group);
        // The Learning group's survey (module 105) is listed; the announcements of module 101, in the Updates group, are not.
        List<String> listed = listed(AppSession.next(home, BroadcastRecyclerActivityTest.class), "5007");
        // Post 5001, from a module outside the group, must not be listed.
        assertFalse(listed.toString(), listed.contains("5001"));
    }

    /** The ids of the posts the feed lists once it lists the awaited one. */
    private static List<String> listed(BroadcastRecyclerActivityTest feed, String awaited) {
        // Ids are cleared and refilled on each poll, so ids from an earlier poll do not remain.
        // The list returned is from the poll in which the awaited id appeared.
        List<String> ids = new ArrayList<>();
        AppSession.waitFor(() -> {
            ids.clear();
            // The adapter may still be null early on, and then that poll lists nothing.
            if (feed.broadcastAdapter != null) for (Universal u : feed.broadcastAdapter.filteredBroadcasts) ids.add(u.getBroadcastID());
            return ids.contains(awaited);
        });
        return ids;
    }

    @Test
    public void everySeededModuleNameOpensItsScreen() {
        // Pairs each seeded module id with the short name of the screen it must start.
        String[][] map = {{"101", "BroadcastRecyclerActivityTest"}, {"112", "BroadcastRecyclerActivityTest"}, {"114", "CourseV2BroadcastListview"},
                {"116", "TodoManagerRecyclerActivity"}, {"118", "KnowledgeBankActivityUI"}, {"120", "ContentLeaderboardActivity"},
                {"124", "GrievancesActivityTest"}, {"131", "NewWebViewActivity"}, {"137", "CertificateDashboardActivity"},
                {"138", "DiscussionForumActivityTest"}, {"139", "NewOnboardingHomePageActivity"}};
        for (String[] m : map) {
            AppUtils.openModule(home, AppUtils.getModuleConfig(m[0]));
            // The module id is the failure message, so a wrong or missing launch names its module.
            assertEquals(m[0], m[1], opened());
        }
    }

    @Test
    public void captureWithLocationOffAsksToEnableGpsAndOpensNothing() {
        // Location and camera permissions are granted and the GPS provider is turned off, so only
        // the disabled provider can stop the capture module.
        Shadows.shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        Shadows.shadowOf((LocationManager) home.getSystemService(Activity.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        drain();
        AppUtils.openModule(home, AppUtils.getModuleConfig("119"));
        // The capture module must start no screen and must show a dialog instead.
        assertNull(opened());
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A tag-list module lists its tags; a tag opens the feed of that tag's posts only. */
    @Test
    public void aTagListModulesTagListsItsPostsAndAnUnknownGroupTypeOpensNothing() {
        // Tags posts 5001 and 5002 with 7 and 8 in the server store, so the two tags each match
        // one post.
        server.store().find("posts", "BroadcastID", "5001").addProperty("TagID", "7");
        server.store().find("posts", "BroadcastID", "5002").addProperty("TagID", "8");
        ModuleConfig module = AppUtils.getModuleConfig("101");
        // Enabling the tag list and giving the module two tags makes opening it start
        // ModuleTagListActivity.
        module.setIsTagListEnabled("true");
        module.setBroadcastTags("[{\"TagID\":\"7\",\"TagName\":\"HR\"},{\"TagID\":\"8\",\"TagName\":\"IT\"}]");
        drain();
        AppUtils.openModule(home, module);
        Intent i = Shadows.shadowOf(home).getNextStartedActivity();
        ModuleTagListActivity tags = org.robolectric.Robolectric.buildActivity(ModuleTagListActivity.class, i).setup().get();
        assertEquals(2, tags.binding.tagListRvMain.getAdapter().getItemCount());
        AppSession.touch(AppSession.row(tags.binding.tagListRvMain, "HR"));
        // The HR tag (id 7) must list exactly post 5001.
        assertEquals(List.of("5001"), listed(AppSession.next(tags, BroadcastRecyclerActivityTest.class), "5001"));
        ModuleConfig group = AppUtils.getModuleConfig("G-1");
        // Group type "9" is not one the opener handles, so no screen must start.
        group.setmGroupType("9");
        drain();
        AppUtils.openModule(home, group);
        assertNull(opened());
    }

    @Test
    public void screensReachedByNothingStartAsAndroidStartsThem() {
        // MotherActivityDesign is built and set up directly, and its window must be shown.
        MotherActivityDesign design = org.robolectric.Robolectric.buildActivity(MotherActivityDesign.class).setup().get();
        assertTrue(design.getWindow().getDecorView().isShown());
        HomeExploreFragment explore = new HomeExploreFragment();
        HomeScreenBannerFragment banner = new HomeScreenBannerFragment();
        AppSession.homePagesAside(home);
        // The banner fragment is added over the content view once the home pages are set aside.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, banner).commitNow();
        assertTrue(banner.requireView().findViewById(R.id.banner_recycler_view) != null);
        // Replacing the banner with the explore fragment makes the explore fragment load its
        // module groups.
        home.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, explore).commitNow();
        RecyclerView groups = explore.requireView().findViewById(R.id.rvExploreModules);
        AppSession.waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
    }
}
