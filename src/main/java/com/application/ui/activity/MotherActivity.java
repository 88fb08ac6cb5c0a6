/*
 * Home screen hosting four tab fragments in a ViewPager driven by a bottom navigation bar. Each
 * menu item id equals its pager position, so a menu selection and a page change each update the
 * other and currentTab. Tab names start as localised defaults and are then replaced by server
 * titles saved in preferences. Tab fragments fill the communicator fields, which refreshTabs
 * calls. The notification tab reports its unread count back as a badge. Back returns to Home
 * before it leaves.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.application.beans.AppLanguage;
import com.application.beans.Banner;
import com.application.beans.LanguagesKeySet;
import com.application.beans.ModuleConfig;
import com.application.beans.TabTitles;
import com.application.ui.fragment.ModuleRecyclerViewFragment;
import com.application.ui.fragment.SearchFragment;
import com.application.ui.fragment.noification.NewNotificationCenterFragmentOnline;
import com.application.ui.fragment.profile.NewProfileFragment;
import com.application.ui.kotlin.fragment.homescreen.newhomescreen.HomeFragment;
import com.application.utils.ApplicationLoader;
import com.google.android.material.badge.BadgeDrawable;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import in.dortevex.core.databinding.ActivityMotherBinding;

import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import unnamed.HostCallbacks;
import unnamed.ModuleTitleListener;

/**
 * The home screen: a bottom navigation over a pager that does not swipe, with the Home,
 * Notifications, Search and Profile tabs. The tabs register themselves on this activity when
 * they attach (communicators and title listeners) so the host can tell them to refresh.
 * Opened from the splash screen, after login and on the way back from screens opened by a push.
 */
public class MotherActivity extends BaseActivity2 implements HostCallbacks, NewNotificationCenterFragmentOnline.BadgeUpdateListener {

    private static final String TAG = "MotherActivity";

    /**
     * Each constant serves as the pager position, the menu item id and the tabTitles index.
     * TabsAdapter.getItem must keep the same order.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_NOTIFICATIONS = 1;
    public static final int TAB_SEARCH = 2;
    public static final int TAB_PROFILE = 3;

    /** Home tab of the older layout. */
    public interface HomeCommunicator {
        void refresh(int type, String title, String body, boolean scrollRequired);
    }

    /** Notification centre tab. */
    public interface NotificationCommunicator {
        void refresh(int index, String title, String from, boolean forced);
    }

    /** Search tab. */
    public interface SearchCommunicator {
        void refresh(int minLevel, String orderBy, String creator, boolean forward);
    }

    public ActivityMotherBinding binding;
    public ModuleTitleListener moduleTitleListener;
    public ModuleTitleListener titleListener;
    /**
     * These fields are null until a tab sets them, so refreshTabs checks each before calling it.
     */
    public HomeCommunicator homeCommunicator;
    public NotificationCommunicator notificationCommunicator;
    public SearchCommunicator searchCommunicator;
    public ModuleRecyclerViewFragment moduleFragment;
    public Fragment activeFragment;
    public boolean autoLoginDone = false;

    /**
     * These English names stay whenever the language lookup below throws. Entries are overwritten
     * in place by index.
     */
    public final String[] tabTitles = new String[]{"Home", "Notifications", "Search", "Profile"};
    public int currentTab = TAB_HOME;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMotherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If one lookup throws, the entries already set keep their localised names and the rest
        // keep the defaults.
        try {
            tabTitles[TAB_HOME] = LanguagesKeySet.getInstance().getApp_home("Home");
            tabTitles[TAB_NOTIFICATIONS] = LanguagesKeySet.getInstance().getApp_notifications("Notifications");
            tabTitles[TAB_SEARCH] = LanguagesKeySet.getInstance().getApp_search("Search");
            tabTitles[TAB_PROFILE] = LanguagesKeySet.getInstance().getApp_profile("Profile");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        // The menu items must exist before refreshTabTitles renames them, and the pager needs its
        // adapter before handleIntent selects a page.
        setupTabs();
        refreshTabTitles();
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent makes later getIntent calls see this launch rather than the
        // first one.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * A launch from the notification centre lands on the Notifications tab; any other launch on
     * Home. An "UnreadCount" handed back by a closed module screen makes the tabs reload.
     */
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // A launch with from_notification_center=true shows tab 1; any other launch, even one
        // without extras, shows tab 0.
        if (intent.getBooleanExtra("from_notification_center", false)) {
            selectTab(TAB_NOTIFICATIONS);
        } else {
            selectTab(TAB_HOME);
        }
        // Only the key's presence is tested; its value is never read.
        if (intent.hasExtra("UnreadCount")) {
            refreshTabs();
        }
    }

    private void setupTabs() {
        // With four pages, a limit of three keeps every page created once built, so switching tabs
        // does not recreate fragments.
        binding.activityMotherViewPager.setOffscreenPageLimit(3);
        binding.activityMotherViewPager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        Menu menu = binding.bottomNavigationView.getMenu();
        // The menu is cleared first so it holds exactly the four items with ids 0 to 3.
        menu.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            // Both the item id and the order are the index, which lets showTab and findItem treat
            // an id as a pager position.
            menu.add(Menu.NONE, i, i, tabTitles[i]);
        }
        // Returning true lets the bar mark the tapped item as selected.
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // Syncs the bar when the page changes from code. The isChecked test skips re-checking an
        // item that is already checked.
        binding.activityMotherViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                MenuItem item = binding.bottomNavigationView.getMenu().findItem(position);
                if (item != null && !item.isChecked()) {
                    item.setChecked(true);
                }
            }
        });
    }

    public void selectTab(int tab) {
        // The bar's listener may also call showTab; a second call with the same page leaves the
        // pager where it is.
        binding.bottomNavigationView.setSelectedItemId(tab);
        showTab(tab);
    }

    private void showTab(int tab) {
        currentTab = tab;
        // Passing false switches pages without the scroll animation.
        binding.activityMotherViewPager.setCurrentItem(tab, false);
    }

    /** Tells every attached tab to reload. */
    public void refreshTabs() {
        try {
            if (homeCommunicator != null) {
                // Every communicator gets zeros and empty strings; only the notification tab gets
                // true as its last argument. If one call throws, the ones after it are skipped.
                homeCommunicator.refresh(0, "", "", false);
            }
            if (notificationCommunicator != null) {
                notificationCommunicator.refresh(0, "", "", true);
            }
            if (searchCommunicator != null) {
                searchCommunicator.refresh(0, "", "", false);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads the server's "TabTitles" array (one entry per tab, in tab order, each with its
     * translations) and names the tabs in the selected language, else with the entry's title.
     */
    public void parseTabTitles(String tabTitlesJson) {
        try {
            if (TextUtils.isEmpty(tabTitlesJson)) {
                return;
            }
            JsonArray array = JsonParser.parseString(tabTitlesJson).getAsJsonArray();
            String languageId = ApplicationLoader.getInstance().getPreferences().getSelectedLanguageId();
            // Stops at the shorter of the array and the four tabs. Extra entries are ignored, and
            // tabs without an entry keep their current name.
            for (int i = 0; i < array.size() && i < tabTitles.length; i++) {
                TabTitles entry = new TabTitles();
                entry.dataSetter(array.get(i).getAsJsonObject());
                String title = entry.getTabTitle();
                // The loop does not break, so if several translations match the language, the last
                // one wins.
                for (AppLanguage language : entry.getLanguages()) {
                    // With no selected language, or no translated title, the entry's own title is
                    // used.
                    if (!TextUtils.isEmpty(languageId) && languageId.equals(language.getLanguageID()) && !TextUtils.isEmpty(language.getTabTitle())) {
                        title = language.getTabTitle();
                    }
                }
                // An entry with no title at all leaves that tab's existing name.
                if (!TextUtils.isEmpty(title)) {
                    tabTitles[i] = title;
                }
            }
            applyTabTitles();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /** Names the tabs again from the titles saved with the last module list. */
    public void refreshTabTitles() {
        try {
            parseTabTitles(ApplicationLoader.getInstance().getPreferences().getTabTitles());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void applyTabTitles() {
        Menu menu = binding.bottomNavigationView.getMenu();
        for (int i = 0; i < tabTitles.length && i < menu.size(); i++) {
            // findItem(i) works because setupTabs gave item i the id i.
            menu.findItem(i).setTitle(tabTitles[i]);
        }
    }

    /** After the user picked another language: new tab names, and every tab reloads. */
    public void onLanguageChanged() {
        // Titles are renamed first, then every attached tab reloads.
        refreshTabTitles();
        refreshTabs();
    }

    /**
     * A banner tap. An internal banner opens the module it links to; an external one opens its
     * address in the web view.
     */
    public void openBanner(Banner banner, boolean isInternal) {
        try {
            if (banner == null) {
                return;
            }
            if (isInternal) {
                if (!TextUtils.isEmpty(banner.getmModuleID())) {
                    ModuleConfig config = AppUtils.getModuleConfig(banner.getmModuleID());
                    // The module opens only when the returned config carries a module id.
                    if (!TextUtils.isEmpty(config.getmModuleID())) {
                        AppUtils.openModule(this, config);
                    }
                }
            } else if (!TextUtils.isEmpty(banner.getmExternalURL())) {
                Intent intent = new Intent(this, WebViewActivity.class);
                // WebViewActivity receives the title under "activityTitle" and the address under
                // "link".
                intent.putExtra("activityTitle", "open");
                intent.putExtra("link", banner.getmExternalURL());
                startActivity(intent);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /** The notification centre's unread count, shown as a badge on its tab. */
    @Override
    public void onUnreadCountUpdated(String mUnReadCount) {
        try {
            int count = 0;
            // Only a plain digit string counts: "12" gives a badge of 12, while "-3", "abc" or
            // empty give 0 and remove the badge. A digit string beyond int range makes parseInt
            // throw; the exception is logged and the badge is left as it was.
            if (!TextUtils.isEmpty(mUnReadCount) && TextUtils.isDigitsOnly(mUnReadCount)) {
                count = Integer.parseInt(mUnReadCount);
            }
            if (count > 0) {
                // The badge is keyed by menu item id, which equals TAB_NOTIFICATIONS.
                BadgeDrawable badge = binding.bottomNavigationView.getOrCreateBadge(TAB_NOTIFICATIONS);
                badge.setNumber(count);
                badge.setVisible(true);
            } else {
                binding.bottomNavigationView.removeBadge(TAB_NOTIFICATIONS);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /** Back from another tab returns to Home; back on Home leaves. */
    @Override
    public void onBackPressed() {
        if (currentTab != TAB_HOME) {
            selectTab(TAB_HOME);
        } else {
            super.onBackPressed();
        }
    }

    private static class TabsAdapter extends FragmentPagerAdapter {

        TabsAdapter(FragmentManager fm) {
            // Only the visible tab's fragment is resumed; the others are held at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The pager asks for a fragment only for a position it holds none for. Any position
            // outside the three cases, TAB_HOME included, gets HomeFragment.
            switch (position) {
                case TAB_NOTIFICATIONS:
                    return new NewNotificationCenterFragmentOnline();
                case TAB_SEARCH:
                    return new SearchFragment();
                case TAB_PROFILE:
                    return new NewProfileFragment();
                default:
                    return new HomeFragment();
            }
        }

        @Override
        public int getCount() {
            // Must match the four tab constants and the four menu items added in setupTabs.
            return 4;
        }
    }
}
