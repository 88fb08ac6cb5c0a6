/*
 * Runs a home screen that lists top-level modules in a grid under a pager of banners. onCreateView
 * first fills moduleList from a cached API response and the pager from the banner table, then
 * requests fresh modules and banners. parseModules stores the module response's settings in
 * preferences, rewrites the module table and rebuilds moduleList, while saveBanners rewrites the
 * banner table and reloads the pager from it. moduleList and bannerList are the state that every
 * loader and display method shares. onAttach must run first to register with the MotherActivity
 * host, and a Handler task pages the banners every ten seconds.
 */
package com.application.ui.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.application.beans.Banner;
import com.application.beans.CompletionListener;
import com.application.beans.LanguagesKeySet;
import com.application.beans.ModuleConfig;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.MotherActivity;
import com.application.ui.pagerui.DortevexViewPager;
import com.application.ui.view.CirclePageIndicator;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jetradarmobile.snowfall.SnowfallView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.ModuleTitleListener;
import unnamed.EntryContract;
import unnamed.TagListRequests;
import unnamed.ApiRequestTask;
import unnamed.CacheManager;
import org.json.JSONArray;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import org.json.JSONObject;
import unnamed.ApiCacheContract;
import unnamed.ApiRequestBuilder;
import unnamed.ModuleAdapter;
import unnamed.PrefsHelper;
import unnamed.ModuleContract;
import unnamed.HostCallbacks;
import unnamed.BroadcastHelper;
import unnamed.BannerPagerAdapter;
import unnamed.BannerColumns;
import unnamed.ActivityNavigator;
import unnamed.ModuleMappingContract;

/**
 * The host reaches this instance through the moduleFragment and homeCommunicator fields that
 * onAttach sets. The HomeCommunicator refresh callback is answered with a silent forced reload of
 * the modules.
 */
public class ModuleRecyclerViewFragment extends BaseFragment implements ModuleTitleListener, MotherActivity.HomeCommunicator {

    /**
     * Used as the log tag for every FirestoreLogger call and passed to each ApiRequestTask this
     * fragment creates.
     */
    public static final String TAG = "ModuleRecyclerViewFragment";
    public HostCallbacks activityCallback;
    public AppCompatTextView titleText, welcomeText, emptyMessageText;
    public ProgressWheel loadingWheel;
    public FrameLayout bottomContainer, emptyStateContainer, bannerContainer, bannerPlaceholder;
    public AppCompatButton refreshButton;
    public View placeholderView;
    public LottieAnimationView balloonAnimation, eventAnimation, fireworksAnimation, sparkleAnimation, celebrationAnimation, confettiAnimation;
    public Context context;
    /**
     * Top-level modules shown in the grid, in display order. It stays null until something loads
     * modules; parseModules, sortModules and removeEmptyGroups replace or edit it. The module
     * request callbacks test it for null to decide whether a failed full load should show the
     * empty view.
     */
    public ArrayList<ModuleConfig> moduleList;
    public ObservableRecyclerView moduleRecyclerView;
    public ModuleAdapter moduleAdapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * Starts as an empty list rather than null. loadBannersFromDatabase replaces it only when the
     * banner table has rows, so the previous banners are kept when the table is empty.
     */
    public ArrayList<Banner> bannerList = new ArrayList<>();
    public BannerPagerAdapter bannerAdapter;
    public DortevexViewPager bannerPager;
    public CirclePageIndicator bannerIndicator;
    public RelativeLayout promoLayout, seasonalLayout, eventLayout;
    public AppCompatImageView logoImage, promoImage;
    /**
     * Number of grid columns handed to the GridLayoutManager in onCreateView; changing the field
     * after that does not affect the existing manager.
     */
    public int spanCount = 3;
    public int layoutMode = 0;
    /**
     * Index that advanceBanner last moved toward, or -1 before any auto-advance.
     * loadBannersFromDatabase restores it after rebuilding the adapter only when it is a valid
     * page index, so the wrap value equal to the banner count is skipped.
     */
    public int currentBannerPosition = -1;
    public NestedScrollView nestedScrollView;
    public ImageView scrollToTopButton;
    /**
     * Set to true by updateScrollToTopVisibility once the scroll content is taller than its
     * viewport, and nothing in this class sets it back to false. The scroll button does nothing
     * while it is false.
     */
    public boolean contentOverflows = false;
    /**
     * 0 when the scroll view was last seen at its top, 1 when it was last seen at its bottom. The
     * scroll listener writes it, and the jump button reads it to choose a direction.
     */
    public int scrollState = 0;
    public Activity activity;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. scheduleAutoScroll and AutoScrollTask post through it, and
     * onDestroyView clears its pending task.
     */
    public Handler autoScrollHandler = new Handler();
    public AutoScrollTask autoScrollTask = new AutoScrollTask();
    /**
     * Delay in milliseconds between banner advances: 10000 ms is ten seconds.
     */
    public int autoScrollDelay = 10000;
    public boolean autoScrollEnabled = false;
    public String animationFileUrl, animationEnabled;
    public SnowfallView snowfallView;
    /**
     * Together with previousClickTime, holds System.currentTimeMillis() values for the grid tap
     * debounce. previousClickTime starts at zero, so the first tap always passes.
     */
    public long lastClickTime;
    public long previousClickTime;

    /**
     * Finds the views, sets up the grid, then loads cached data and starts the network requests.
     * The loaders run before the event, promo and seasonal views further down are looked up, so
     * they must not use those fields. Everything sits in one try block: an exception is logged,
     * later fields stay null, and the inflated view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_module_recyclerview, container, false);

        try {

            // Kept in a field because showEmptyState reads its resources through it.
            activity = getActivity();
            //recyclerView
            moduleRecyclerView = (ObservableRecyclerView) view.findViewById(R.id.moduleRecyclerView);
            placeholderView = LayoutInflater.from(activity).inflate(R.layout.placeholder_module_card, null);

            //emptyview
            emptyStateContainer = view.findViewById(R.id.emptyStateContainer);
            loadingWheel = (ProgressWheel) view.findViewById(R.id.loadingWheel);
            titleText = view.findViewById(R.id.tv_title_appName);
            welcomeText = view.findViewById(R.id.tv_empty_welcome);
            emptyMessageText = view.findViewById(R.id.tv_emptyMessage);
            refreshButton = view.findViewById(R.id.refreshButton);
            bannerPager = view.findViewById(R.id.bannerPager);
            bannerIndicator = view.findViewById(R.id.bannerIndicator);
            bannerContainer = view.findViewById(R.id.bannerViewContainer);
            bannerPlaceholder = view.findViewById(R.id.bannerPlaceholder);

            nestedScrollView = view.findViewById(R.id.rootScrollView);
            // The manager is built from spanCount, so the grid has three columns unless that field
            // is changed before this point.
            gridLayoutManager = new GridLayoutManager(activity, spanCount);
            moduleRecyclerView.setLayoutManager(gridLayoutManager);
            scrollToTopButton = view.findViewById(R.id.ivScrollToTop);


            layoutMode = ApplicationLoader.getInstance().getPreferences().getLayoutMode();

            //load from cache
            loadCachedModules();

            // Fills bannerList and the pager from the banner table. When the table is empty the
            // pager gets no adapter here and the banner views keep the visibility set in the
            // layout.
            loadBannersFromDatabase();

            styleRefreshButton();
            // Runs after both cache loads because it chooses each request's loadFromDB mode from
            // whether moduleList and bannerList already hold data. With data present, the network
            // refresh leaves the current views on screen.
            updateEmptyState();
            // Queues the first banner advance ten seconds from now; AutoScrollTask then reposts
            // itself.
            scheduleAutoScroll();

            Typeface typeface = titleText.getTypeface();
            // Reapplies the title's current typeface with the bold style.
            titleText.setTypeface(typeface, Typeface.BOLD);

            eventLayout = view.findViewById(R.id.eventLayout);
            eventAnimation = view.findViewById(R.id.eventAnimation);
            celebrationAnimation = view.findViewById(R.id.celebrationAnimation);
            fireworksAnimation = view.findViewById(R.id.fireworksAnimation);

            promoLayout = view.findViewById(R.id.promoLayout);
            confettiAnimation = view.findViewById(R.id.confettiAnimation);

            promoImage = view.findViewById(R.id.promoImage);

            seasonalLayout = view.findViewById(R.id.seasonalLayout);
            snowfallView = view.findViewById(R.id.snowfallView);
            logoImage = view.findViewById(R.id.logoImage);
            balloonAnimation = view.findViewById(R.id.balloonAnimation);
            sparkleAnimation = view.findViewById(R.id.sparkleAnimation);

            bottomContainer = view.findViewById(R.id.bottomContainer);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return view;
    }

    /**
     * Reports whether the single child of the scroll view needs scrolling. It returns false when
     * there is no child or when reading the sizes throws. Before layout both heights are zero, so
     * it also returns false then, which is why showModuleList waits a second before calling the
     * check.
     */
    public final boolean isContentOverflowing(NestedScrollView scrollViewRoot) {
        try {
            View content = scrollViewRoot.getChildAt(0);

            if (content != null) {
                int childHeight = content.getHeight();
                int scrollViewHeight = scrollViewRoot.getHeight();
                int paddingTop = scrollViewRoot.getPaddingTop();
                int paddingBottom = scrollViewRoot.getPaddingBottom();

                // Padding is subtracted from the view height, so the child must be taller than
                // the space left inside. For example, a height of 800 with 16 top and 16 bottom
                // padding gives 768. An 800-pixel child then counts as overflowing, while a
                // 768-pixel one does not.
                int availableHeight = scrollViewHeight - paddingTop - paddingBottom;
                return availableHeight < childHeight;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return false;
    }

    /**
     * Sorts the given modules by priority and module ID, or loads the top-level
     * modules from the database when the given list is empty
     */
    public final void sortModules(ArrayList<ModuleConfig> sourceList) {
        // The list is emptied up front. If sorting throws, for example on a non-numeric priority
        // or an ID that is not a number once G- is removed, moduleList stays empty instead of
        // keeping old entries. Passing moduleList itself would empty the argument here and send
        // the call to the database branch.
        try {
            // Initialize list if needed
            if (moduleList == null) {
                moduleList = new ArrayList<>();
            }
            if (moduleList.size() > 0) {
                moduleList.clear();
            }

            // Two passes give a priority-then-ID order because Collections.sort is stable, so the
            // second pass keeps the ID order among equal priorities. Example: A (id 3, priority
            // 1), B (id G-5, priority 1) and C (id 1, priority 2) become C, A, B after the first
            // pass and A, B, C after the second.
            if (sourceList.size() > 0) {
                // 1. Sort by Module ID first (secondary sort)
                Collections.sort(sourceList, new Comparator() {
                    @Override
                    public int compare(Object obj1, Object obj2) {
                        ModuleConfig configA = (ModuleConfig) obj1;
                        ModuleConfig configB = (ModuleConfig) obj2;

                        // Empty IDs count as 0. Group IDs lose their G- prefix so they compare as
                        // numbers alongside module IDs; for example, G-5 sorts as 5.
                        String idA = TextUtils.isEmpty(configA.getmModuleID()) ? "0" : configA.getmModuleID();
                        String idB = TextUtils.isEmpty(configB.getmModuleID()) ? "0" : configB.getmModuleID();

                        String cleanIdA = idA.replaceAll("G-", "");
                        String cleanIdB = idB.replaceAll("G-", "");

                        return Integer.parseInt(cleanIdA) - Integer.parseInt(cleanIdB);
                    }
                });

                // 2. Sort by Priority (primary sort - will preserve ID order within same priority)
                Collections.sort(sourceList, new Comparator() {
                    @Override
                    public int compare(Object obj1, Object obj2) {
                        ModuleConfig configA = (ModuleConfig) obj1;
                        ModuleConfig configB = (ModuleConfig) obj2;

                        // Missing priorities count as 0, so those entries come before any positive
                        // priority.
                        String priorityA = TextUtils.isEmpty(configA.getmPriority()) ? "0" : configA.getmPriority();
                        String priorityB = TextUtils.isEmpty(configB.getmPriority()) ? "0" : configB.getmPriority();

                        return Integer.parseInt(priorityA) - Integer.parseInt(priorityB);
                    }
                });

                // Set the sorted list
                moduleList = sourceList;
            } else {
                // Load from database if source list is empty
                Cursor cursor = getActivity().getContentResolver().query(
                        ModuleContract.CONTENT_URI,
                        null,
                        "_module_group_id=?",
                        new String[]{"0"},
                        "_module_priority ASC, _module_id ASC");

                // This branch reads the top-level rows (group id 0) that saveModuleToDatabase
                // wrote. It lets the database order them by priority and then ID, and rebuilds
                // each ModuleConfig column by column.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        ModuleConfig config = new ModuleConfig();
                        config.setmModuleID(cursor.getString(cursor.getColumnIndex("_module_id")));
                        config.setmIconURL(cursor.getString(cursor.getColumnIndex("_module_icon_url")));
                        config.setmIconPath(cursor.getString(cursor.getColumnIndex("_module_icon_path")));
                        config.setmColor(cursor.getString(cursor.getColumnIndex("_module_color")));
                        config.setmClientName(cursor.getString(cursor.getColumnIndex("_module_client_name")));
                        config.setmName(cursor.getString(cursor.getColumnIndex("_module_name")));
                        config.setIsTagListEnabled(cursor.getString(cursor.getColumnIndex("_module_is_tag_list_enabled")));
                        config.setIsFilterEnabled(cursor.getString(cursor.getColumnIndex("_module_is_filter_enabled")));
                        config.setIsHidden(cursor.getString(cursor.getColumnIndex("_module_is_hidden")));
                        config.setTagTemplateType(cursor.getString(cursor.getColumnIndex("_module_tag_template_type")));
                        config.setBroadcastTags(cursor.getString(cursor.getColumnIndex("_module_broadcast_tags")));
                        config.setmPriority(cursor.getString(cursor.getColumnIndex("_module_priority")));
                        config.setmGroupId(cursor.getString(cursor.getColumnIndex("_module_group_id")));
                        config.setmGroupType(cursor.getString(cursor.getColumnIndex("_module_group_type")));

                        String isGroup = cursor.getString(cursor.getColumnIndex("_module_is_group"));
                        // The group flag is accepted as true or 1. saveModuleToDatabase writes 1
                        // or 0, so rows stored by this class read back correctly.
                        config.setGroup(isGroup.equalsIgnoreCase("true") || isGroup.equalsIgnoreCase("1"));

                        // The unread count is parsed from its string form. A row whose value is
                        // not a number throws, which ends the loop and leaves the rows read so far
                        // in moduleList.
                        config.setmUnread(Integer.parseInt(cursor.getString(cursor.getColumnIndex("_module_unread"))));
                        // Every database-loaded entry gets the GRID UI type, the same value
                        // parseModules sets on the visible entries it builds.
                        config.setmUiType("GRID");

                        // Hidden rows stay in the table but are left out of the list.
                        if (!config.isHidden()) {
                            moduleList.add(config);
                        }
                    } while (cursor.moveToNext());
                }

                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Steps the pager one page forward with animation and wraps to page 0 after the last page.
     * Example with three banners: from page 1 it moves to 2. From page 2 the next index, 3, is not
     * below 3, so it returns to 0 and cancels the pending auto-scroll post. currentBannerPosition
     * stores the computed index even on a wrap, so it can equal the banner count.
     */
    public final void advanceBanner() {
        try {
            int nextPosition = bannerPager.getCurrentItem() + 1;
            currentBannerPosition = nextPosition;

            if (nextPosition < bannerList.size()) {
                bannerPager.setCurrentItem(nextPosition, true);
            } else {
                bannerPager.setCurrentItem(0, true);
                autoScrollHandler.removeCallbacks(autoScrollTask);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Shows the jump button only when the content is taller than the viewport. It then resets
     * scrollState to 0, so the first tap jumps to the bottom.
     */
    public final void updateScrollToTopVisibility() {
        try {
            if (isContentOverflowing(nestedScrollView)) {
                contentOverflows = true;
                scrollToTopButton.setVisibility(View.VISIBLE);
                scrollState = 0;
            } else {
                scrollToTopButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Requests the translated UI strings for the saved language. On success with a non-empty
     * message, it stores the raw JSON, loads it into LanguagesKeySet and records the time that the
     * three-hour check in the module callbacks reads. On failure it shows the server's message
     * when there is one.
     */
    private void fetchLanguageStrings() {
        try {
            JSONObject p_params = ApiRequestBuilder.buildLanguageRequest(ApplicationLoader.getInstance().getPreferences().getLanguage());

            ApiRequestTask task = new ApiRequestTask(getActivity(), false,
                    LanguagesKeySet.getInstance().getApp_loader_submitting(ApplicationLoader.getAppContext().getResources().getString(R.string.app_loader_submitting)), p_params,
                    "https://app.example/api/get-language-strings", 1, TAG);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            task.setResponseListener(new ApiRequestTask.ResponseListener() {
                @Override
                public void onResponse(String jsonOutput) {
                    try {
                        if (AppUtils.isSuccessResponse(jsonOutput)) {
                            String message = AppUtils.extractSuccessMessage(jsonOutput);

                            if (!TextUtils.isEmpty(message)) {

                                // The raw response is stored in preferences and also parsed into
                                // LanguagesKeySet. The update time is written only after both
                                // steps, so a parse failure leaves the old time and the three-hour
                                // check still sees the earlier update.
                                ApplicationLoader.getInstance().getPreferences().saveLanguageJson(jsonOutput);
                                JsonObject jsonObject = JsonParser.parseString(jsonOutput).getAsJsonObject();
                                LanguagesKeySet.getInstance().dataSetter(jsonObject);
                                LanguagesKeySet.getInstance().setSet(false);
                                ApplicationLoader.getInstance().getPreferences().setLanguageUpdatedTime(System.currentTimeMillis());

                            }

                        } else {

                            if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(jsonOutput))) {
                                ActivityNavigator.showMessage(getActivity(), AppUtils.safeExtractMessage(jsonOutput));
                            }

                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Removes groups that have no modules in the database
     **/
    private void removeEmptyGroups() {
        try {
            if (moduleList != null && moduleList.size() > 0) {
                for (int i = 0; i < moduleList.size(); i++) {
                    // Each entry has its own try block, so a failed query is logged and the loop
                    // moves on to the next entry.
                    try {
                        // A group entry is checked by querying the module table for rows whose
                        // group id equals its ID without the G- prefix; for example, G-12 is
                        // looked up as 12. This reads the table rather than the response, so the
                        // grouped modules must already be saved when it runs.
                        if (moduleList.get(i).isGroup()) {
                            Cursor broadcastCursor = getActivity().getContentResolver().query(
                                    ModuleContract.CONTENT_URI,
                                    null,
                                    "_module_group_id=?",
                                    new String[]{moduleList.get(i).getmModuleID().replace("G-", "")},
                                    null);

                            // A null cursor also counts as having no members, so the group is
                            // removed.
                            if (broadcastCursor == null || broadcastCursor.getCount() <= 0) {
                                moduleList.remove(i);
                                // the next element moved into this index
                                i--;
                            }

                            if (broadcastCursor != null && !broadcastCursor.isClosed()) {
                                broadcastCursor.close();
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Saves or updates a module configuration in the database
     */
    private void saveModuleToDatabase(ModuleConfig module) {
        // Builds one row from the ModuleConfig fields and upserts it by _module_id, using a lookup
        // to choose between update and insert. Both booleans are written as 1 or 0, the form
        // sortModules reads back.
        try {
            ContentValues values = new ContentValues();
            values.put("_module_id", module.getmModuleID());
            values.put("_module_name", module.getmName());
            values.put("_module_client_name", module.getmClientName());
            values.put("_module_icon_color", module.getmIconURL());
            values.put("_module_icon_path", module.getmIconPath());
            values.put("_module_icon_url", module.getmIconURL());
            values.put("_module_priority", module.getmPriority());
            values.put("_module_group_id", module.getmGroupId());
            values.put("_module_group_type", module.getmGroupType());
            values.put("_module_color", module.getmColor());
            values.put("_module_icon_name", module.getmIconName());
            values.put("_module_is_group", module.isGroup() ? "1" : "0");
            values.put("_module_unread", module.getmUnread());
            values.put("_module_tag_template_type", module.getTagTemplateType());
            values.put("_module_is_tag_list_enabled", module.getIsTagListEnabled());
            values.put("_module_is_filter_enabled", module.getIsFilterEnabled());
            values.put("_module_is_hidden", module.isHidden() ? "1" : "0");
            values.put("_module_broadcast_tags", module.getBroadcastTags());

            // Check if module already exists
            Cursor cursor = getActivity().getContentResolver().query(
                    ModuleContract.CONTENT_URI,
                    new String[]{"_module_id"},
                    "_module_id=?",
                    new String[]{module.getmModuleID()},
                    null);

            // A count above zero means a row with this ID already exists, and every row with that
            // ID is overwritten with the new values.
            if (cursor != null && cursor.getCount() > 0) {
                // Update existing module
                getActivity().getContentResolver().update(
                        ModuleContract.CONTENT_URI,
                        values,
                        "_module_id=?",
                        new String[]{module.getmModuleID()});
            } else {
                // Insert new module
                getActivity().getContentResolver().insert(ModuleContract.CONTENT_URI, values);
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Resets all module count values to default
     */
    private void resetModuleCounts() {

        // Sets each listed per-feature counter in preferences to -1 on AppUtils.backgroundQueue.
        // parseModules does not wait for these writes, so code that reads the counters right
        // afterwards can still see the old values.
        try {
            AppUtils.backgroundQueue.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ApplicationLoader.getInstance().getPreferences().setFeedCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setTaskCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setAlertCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setEventCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setPollCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setSurveyCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setQuizCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setNoticeCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setChatCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setMessageCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setBroadcastCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setReportCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setTrainingCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setLeaderboardCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setFormCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setDocumentCount(-1);
                        ApplicationLoader.getInstance().getPreferences().setGroupCount(-1);
                    } catch (Exception ex) {
                        FirestoreLogger.logException(TAG, ex);
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Opens the module at the given position
     */
    private void openModule(int position) {
        // Resets the stored selected module to -1 before handing the chosen entry to
        // AppUtils.openModule. The host must be a BaseActivity2 for the cast. A different host, or
        // a position outside moduleList, throws; the exception is logged and no module opens.
        try {
            if (moduleList != null && moduleList.size() > 0) {
                ApplicationLoader.getInstance().getPreferences().setSelectedModule(-1);

                ModuleConfig module = moduleList.get(position);
                FirestoreLogger.logDebug(TAG + "dev", module.toString());
                AppUtils.openModule((BaseActivity2) getActivity(), module);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initClickListeners() {
        try {
            // Refreshing from the empty view requests a full reload (loadFromDB false), which
            // shows the loading wheel and hides the grid while online. The empty view is hidden
            // afterwards in every case, including offline, when loadModules does nothing.
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadModules(false);
                    emptyStateContainer.setVisibility(View.GONE);
                }
            });

            scrollToTopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The button works as a toggle. At the bottom (scrollState 1) it jumps to
                        // the top; otherwise it jumps to the bottom by scrolling to the child's
                        // full height, which NestedScrollView clamps to its maximum scroll.
                        if (contentOverflows) {
                            if (scrollState == 1) {
                                nestedScrollView.scrollTo(0, 0);
                            } else {
                                nestedScrollView.scrollTo(0, nestedScrollView.getChildAt(0).getHeight());
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Hides the grid and fills the empty view with localized text, falling back to the bundled
     * strings and to REFRESH for the button. The welcome line is the localized greeting, a space,
     * the app name and an exclamation mark. The container is then stretched to MATCH_PARENT. That
     * cast needs FrameLayout params; any other kind throws and is logged after the texts are
     * already set.
     */
    private void showEmptyState() {
        try {
            moduleRecyclerView.setVisibility(View.GONE);
            emptyStateContainer.setVisibility(View.VISIBLE);

            welcomeText.setText(LanguagesKeySet.getInstance().getApp_welcome_to(activity.getResources().getString(R.string.App_Welcome_to)) + " " + getString(R.string.app_name) + "!");
            emptyMessageText.setText(LanguagesKeySet.getInstance().getApp_home_page_empty_msg(activity.getResources().getString(R.string.app_home_page_empty_msg)));
            refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button("REFRESH"));

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) emptyStateContainer.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            emptyStateContainer.setLayoutParams(params);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void styleRefreshButton() {
        try {
            applyRipple(refreshButton);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Creates a new adapter over moduleList on each call and does nothing when the list is empty
     * or null. Nested scrolling is turned off so the outer NestedScrollView handles scrolling
     * instead of the grid.
     */
    private void showModuleList() {
        try {
            if (moduleList != null && moduleList.size() > 0) {
                moduleAdapter = new ModuleAdapter(getActivity(), moduleList);
                moduleRecyclerView.setVisibility(View.VISIBLE);
                moduleRecyclerView.setItemAnimator(new DefaultItemAnimator());
                moduleRecyclerView.setHasFixedSize(false);
                moduleRecyclerView.setNestedScrollingEnabled(false);
                moduleRecyclerView.setAdapter(moduleAdapter);

                // The overflow check waits one second so the grid has been laid out, because
                // measured heights are zero before layout.
                ActivityNavigator.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateScrollToTopVisibility();
                    }
                }, 1000L);

                moduleRecyclerView.setVisibility(View.VISIBLE);
                emptyStateContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Only taps on the tile's frame (the view ModuleAdapter hands on) open a module.
     */
    private void setupItemClickListener() {
        try {
            if (moduleAdapter != null) {
                moduleAdapter.setOnItemClickListener(new ModuleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        try {
                            // Taps within 600 ms of the last accepted tap are dropped. Example:
                            // after a tap accepted at 1000 ms, a tap at 1400 ms gives 400 and is
                            // ignored without moving previousClickTime, so a tap at 1650 ms gives
                            // 650 and is accepted. The debounce runs before the view check, so an
                            // accepted tap outside the frame still starts a new window.
                            lastClickTime = System.currentTimeMillis();
                            long diff = lastClickTime - previousClickTime;
                            if (diff < 600) {
                                return;
                            }
                            previousClickTime = lastClickTime;
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }

                        if (view.getId() == R.id.frame_all) {
                            openModule(position);
                        }
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupScrollListener() {
        try {
            // The listener is registered only once an adapter exists, so a resume before any data
            // skips it. updateModuleView calls initListeners again after building the adapter.
            if (moduleAdapter != null) {
                nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        try {
                            // At the very top the state becomes 0 and the icon points down, so the
                            // next tap jumps to the bottom.
                            if (scrollY == 0) {
                                scrollState = 0;
                                scrollToTopButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_down));
                            }

                            // The bottom is detected by exact equality with the maximum scroll,
                            // which is child height minus viewport height. A 2000-pixel child in a
                            // 1200-pixel view reaches it at scrollY 800; the state then becomes 1
                            // and the icon points up.
                            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                                scrollState = 1;
                                scrollToTopButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_up));
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Runs from both onResume and updateModuleView. The View and NestedScrollView setters replace
     * the earlier listener on each call instead of adding another.
     */
    private void initListeners() {
        try {
            setupItemClickListener();
            initClickListeners();
            setupScrollListener();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void updateEmptyState() {
        try {
            // A list already filled from the cache is refreshed with loadFromDB true so it stays
            // visible, while an empty list takes the full loading path. The same rule sets the
            // banner request mode below.
            if (moduleList != null && moduleList.size() > 0) {
                //display existing data
                loadModules(true);
            } else {
                //no previously stored data
                loadModules(false);
            }

            if (bannerList != null && bannerList.size() > 0) {
                //display existing data
                loadBanners(true);
            } else {
                //no previously stored data
                loadBanners(false);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Posts without removing any earlier post, so each extra call starts another self-reposting
     * chain of AutoScrollTask.
     */
    public final void scheduleAutoScroll() {
        autoScrollHandler.postDelayed(autoScrollTask, autoScrollDelay);
    }

    /**
     * Posts an adapter notification to the current thread's looper, where position -1 means every
     * item. With isChange true it marks one item, or the whole range, as changed. With isChange
     * false it reports a removal at position when that index is above 0; with -1 it marks the
     * whole range as changed when items exist. updateModuleView passes -1 and true after swapping
     * in the new list.
     */
    private void notifyItemChange(int position, boolean isChange) {
        try {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (position != -1 && isChange) {
                            if (moduleRecyclerView.getAdapter().getItemCount() >= position) {
                                moduleRecyclerView.getAdapter().notifyItemChanged(position);
                            }
                        } else if (position == -1 && isChange) {
                            moduleRecyclerView.getAdapter().notifyItemRangeChanged(0, moduleAdapter.getItemCount());
                        } else if (position != -1 && !isChange) {
                            if (moduleRecyclerView.getAdapter().getItemCount() >= position && position > 0) {
                                moduleRecyclerView.getAdapter().notifyItemRemoved(position);
                            }
                        } else {
                            if (moduleAdapter.getItemCount() > 0) {
                                moduleRecyclerView.getAdapter().notifyItemRangeChanged(0, moduleAdapter.getItemCount());
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 12:
            case 13:
            case 14:
            case 15:
                if (grantResults.length > 0) {
                    int permissionResult = grantResults[0];
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads modules from cache if available
     */
    public final void loadCachedModules() {
        // Replays the last successful modules response through parseModules with loadFromDB false.
        // That path rebuilds moduleList and rewrites the module table from the cached text as if
        // it were a fresh response.
        try {
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getCachedModules())) {
                parseModules(ApplicationLoader.getInstance().getPreferences().getCachedModules(), false);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Loads the banner list from database
     */
    public final void loadBannersFromDatabase() {
        // Reads banners ordered by priority, then entry ID. With rows, the pager gets a new
        // adapter on the child fragment manager, the indicator is rebound, and the last
        // auto-scroll page is restored when it is still a valid index. The banner view then
        // replaces the placeholder. With no rows, bannerList keeps what it held, so earlier
        // banners are rebuilt and shown again.
        try {
            Cursor cursor = getActivity().getContentResolver().query(BannerColumns.CONTENT_URI, null, null, null, "_priority ASC, _entryid ASC");
            if (cursor != null && cursor.getCount() > 0) {
                FirestoreLogger.logDebug(TAG, "Banner Count In Database " + cursor.getCount());
                Banner banner = new Banner();
                bannerList = banner.retrieveFromDatabase(cursor);
            }

            if (bannerList != null && bannerList.size() > 0) {
                FirestoreLogger.logDebug(TAG, "Banner Count In ArrayList " + bannerList.size());
                bannerAdapter = null;
                bannerAdapter = new BannerPagerAdapter(getChildFragmentManager(), bannerList, true, null);
                bannerPager.setAdapter(bannerAdapter);
                bannerIndicator.setViewPager(bannerPager);

                try {

                    if (currentBannerPosition != -1 && currentBannerPosition < bannerList.size()) {
                        bannerPager.setCurrentItem(currentBannerPosition);
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                bannerPlaceholder.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Requests banners from the API; the banner views are hidden first unless
     * existing data is shown (`loadFromDB` is true).
     */
    public final void loadBanners(final boolean loadFromDB) {
        // Does nothing offline. A full load hides both the banner view and its placeholder until
        // saveBanners refills the table, while a refresh leaves them unchanged. The loading wheel
        // is hidden after any response, success or not.
        if (AppUtils.isOnline()) {
            if (!loadFromDB) {
                bannerContainer.setVisibility(View.GONE);
                bannerPlaceholder.setVisibility(View.GONE);
            }


            JSONObject p_params = new JSONObject();
            ApiRequestTask task = new ApiRequestTask(getActivity(), false,
                    LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.app_loader_requesting)), p_params,
                    "https://app.example/api/banners", 0, TAG);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            task.setResponseListener(new ApiRequestTask.ResponseListener() {
                @Override
                public void onResponse(String jsonOutput) {
                    try {
                        if (AppUtils.isSuccessResponse(jsonOutput)) {
                            saveBanners(jsonOutput, loadFromDB);
                        }

                        if (loadingWheel != null) {
                            loadingWheel.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                }
            });
        }
    }

    /**
     * Requests modules from the API; the list and empty views are hidden while
     * loading unless existing data is shown (`loadFromDB` is true).
     */
    public final void loadModules(final boolean loadFromDB) {
        // The request path ends with the saved user ID. A full load shows the loading wheel and
        // hides the grid and the empty view, while a refresh keeps them. A failed response during
        // a refresh shows nothing. On a full load it shows the server message, and it also shows
        // the empty view if no list was ever built.
        if (AppUtils.isOnline()) {
            JSONObject p_params = new JSONObject();
            if (!loadFromDB) {
                loadingWheel.setVisibility(View.VISIBLE);
                emptyStateContainer.setVisibility(View.GONE);
                moduleRecyclerView.setVisibility(View.GONE);
            }

            String apiNewModules = "https://app.example/api/v2/modules/";
            apiNewModules = apiNewModules + ApplicationLoader.getInstance().getPreferences().getUserId();
            ApiRequestTask task = new ApiRequestTask(getActivity(), false,
                    LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.app_loader_requesting)), p_params,
                    apiNewModules, 0, TAG);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);

            task.setResponseListener(new ApiRequestTask.ResponseListener() {
                @Override
                public void onResponse(String jsonOutput) {
                    try {
                        if (AppUtils.isSuccessResponse(jsonOutput)) {

                            parseModules(jsonOutput, loadFromDB);
                            long languageUpdatedTime = ApplicationLoader.getInstance().getPreferences().getLanguageUpdatedTime();
                            long timeDiff = System.currentTimeMillis() - languageUpdatedTime;
                            String languageUpdatedDate = ApplicationLoader.getInstance().getPreferences().getLanguageUpdatedDate();

                            // Strings are fetched again when no update time or no date is stored,
                            // or when the stored date is longer than two characters and more than
                            // 1000*60*60*3 = 10,800,000 ms (three hours) have passed. Example: an
                            // update two hours ago gives 7,200,000 ms, so the cached strings stay;
                            // after three and a half hours it gives 12,600,000 ms and they are
                            // fetched.
                            if (languageUpdatedTime == 0 || TextUtils.isEmpty(languageUpdatedDate) || (!TextUtils.isEmpty(languageUpdatedDate) && languageUpdatedDate.length() > 2 && timeDiff > (1000 * 60 * 60 * 3))) {
                                // previous date is not saved in db
                                if (AppUtils.isOnline()) {
                                    FirestoreLogger.logDebug(TAG, " languageUpdatedDate: called");
                                    fetchLanguageStrings();
                                }
                            } else {
                                // already same date data updated
                                FirestoreLogger.logDebug(TAG, " languageUpdatedDate: else already updated for today called");
                                // When no fetch happens, LanguagesKeySet still gets setSet(false),
                                // the same call the fetch success path makes.
                                LanguagesKeySet.getInstance().setSet(false);
                            }

                        } else {

                            if (!loadFromDB) {
                                if (moduleList == null) {
                                    showEmptyState();
                                }
                                ActivityNavigator.showMessage(getActivity(), AppUtils.safeExtractMessage(jsonOutput));
                            }
                        }

                        if (loadingWheel != null) {
                            loadingWheel.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                }
            });
        }
    }

    /**
     * Loads modules from API for forced refresh.
     */
    public final void loadModulesForced(final boolean loadFromDB) {
        // Uses the same request and response handling as loadModules, except that true is passed
        // as the second ApiRequestTask argument where loadModules passes false.
        // reloadModulesSilently calls it with loadFromDB true.
        if (AppUtils.isOnline()) {
            JSONObject p_params = new JSONObject();
            if (!loadFromDB) {
                loadingWheel.setVisibility(View.VISIBLE);
                emptyStateContainer.setVisibility(View.GONE);
                moduleRecyclerView.setVisibility(View.GONE);
            }

            String apiNewModules = "https://app.example/api/v2/modules/";
            apiNewModules = apiNewModules + ApplicationLoader.getInstance().getPreferences().getUserId();
            ApiRequestTask task = new ApiRequestTask(getActivity(), true,
                    LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.app_loader_requesting)), p_params,
                    apiNewModules, 0, TAG);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            task.setResponseListener(new ApiRequestTask.ResponseListener() {
                @Override
                public void onResponse(String jsonOutput) {
                    try {
                        if (AppUtils.isSuccessResponse(jsonOutput)) {

                            parseModules(jsonOutput, loadFromDB);
                            long languageUpdatedTime = ApplicationLoader.getInstance().getPreferences().getLanguageUpdatedTime();
                            long timeDiff = System.currentTimeMillis() - languageUpdatedTime;
                            String languageUpdatedDate = ApplicationLoader.getInstance().getPreferences().getLanguageUpdatedDate();

                            if (languageUpdatedTime == 0 || TextUtils.isEmpty(languageUpdatedDate) || (!TextUtils.isEmpty(languageUpdatedDate) && languageUpdatedDate.length() > 2 && timeDiff > (1000 * 60 * 60 * 3))) {
                                // previous date is not saved in db
                                if (AppUtils.isOnline()) {
                                    FirestoreLogger.logDebug(TAG, " languageUpdatedDate: called");
                                    fetchLanguageStrings();
                                }
                            } else {
                                // already same date data updated
                                FirestoreLogger.logDebug(TAG, " languageUpdatedDate: else already updated for today called");
                                LanguagesKeySet.getInstance().setSet(false);
                            }

                        } else {

                            if (!loadFromDB) {
                                if (moduleList == null) {
                                    showEmptyState();
                                }
                                ActivityNavigator.showMessage(getActivity(), AppUtils.safeExtractMessage(jsonOutput));
                            }
                        }

                        if (loadingWheel != null) {
                            loadingWheel.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                }
            });
        }
    }

    /**
     * Parses the modules response, stores the meta settings and the modules,
     * and refreshes the list when needed.
     */
    public void parseModules(String json, boolean loadFromDB) {
        try {
            // The whole parse is skipped unless AppUtils reports a success response. The data
            // array is read first, so a response without it throws before any preference or table
            // is changed.
            if (AppUtils.isSuccessResponse(json)) {
                JSONObject p_root = new JSONObject(json);
                JSONArray p_array = p_root.getJSONArray("data");

                //StatisticsActions
                try {
                    // Each meta key is handled in its own try block, so a missing meta object or a
                    // bad value for one key is logged and the other keys still run. Appending an
                    // empty string turns JSONObject.NULL into the text null, which is how an
                    // explicit JSON null is detected.
                    if (p_root.getJSONObject("meta").has("StatisticsActions") && !(p_root.getJSONObject("meta").get("StatisticsActions") + "").equals("null")) {
                        JSONObject statisticsActions = p_root.getJSONObject("meta").getJSONObject("StatisticsActions");
                        ApplicationLoader.getInstance().getPreferences().setStatisticsActions(statisticsActions.toString());
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                try {
                    if (p_root.getJSONObject("meta").has("IsMultipleReadAllowed")) {
                        String IsMultipleReadAllowed = p_root.getJSONObject("meta").get("IsMultipleReadAllowed") + "";

                        if (!IsMultipleReadAllowed.equals("null")) {
                            ApplicationLoader.getInstance().getPreferences().setMultipleReadAllowed(IsMultipleReadAllowed);
                        }
                    }
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }

                try {
                    if (p_root.getJSONObject("meta").has("IsUserActiveStatsReportAllowed")) {

                        String IsUserActiveStatsReportAllowed = p_root.getJSONObject("meta").get("IsUserActiveStatsReportAllowed") + "";

                        if (!IsUserActiveStatsReportAllowed.equals("null")) {
                            ApplicationLoader.getInstance().getPreferences().setUserActiveStatsAllowed(IsUserActiveStatsReportAllowed);
                        }
                    }
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }

                try {
                    if (p_root.getJSONObject("meta").has("ManagerDashboard") && !(p_root.getJSONObject("meta").get("ManagerDashboard") + "").equals("null")) {
                        JSONObject ManagerDashboard = p_root.getJSONObject("meta").getJSONObject("ManagerDashboard");
                        ApplicationLoader.getInstance().getPreferences().setManagerDashboard(ManagerDashboard.toString());
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                //DeletedBroadcasts
                try {
                    if (p_root.getJSONObject("meta").has("DeletedBroadcasts") && !(p_root.getJSONObject("meta").get("DeletedBroadcasts") + "").equals("null")) {
                        // Deletions from the server are applied locally. The org.json array is
                        // parsed again as a Gson JsonArray because BroadcastHelper takes that
                        // type.
                        JSONArray DeletedBroadcasts = p_root.getJSONObject("meta").getJSONArray("DeletedBroadcasts");
                        JsonArray deletedBroadcastArray = JsonParser.parseString(DeletedBroadcasts.toString()).getAsJsonArray();
                        BroadcastHelper.deleteBroadcasts(getActivity(), deletedBroadcastArray);
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                //CancelledEvents
                try {
                    if (p_root.getJSONObject("meta").has("CancelledEvents") && !(p_root.getJSONObject("meta").get("CancelledEvents") + "").equals("null")) {
                        JSONArray CancelledEvents = p_root.getJSONObject("meta").getJSONArray("CancelledEvents");
                        JsonArray deletedEventArray = JsonParser.parseString(CancelledEvents.toString()).getAsJsonArray();
                        BroadcastHelper.cancelEvents(getActivity(), deletedEventArray);
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                //remove deleted replies
                try {
                    if (p_root.getJSONObject("meta").has("DeletedCommentEntryIDs")) {

                        String deletedCommentEntryIDs = p_root.getJSONObject("meta").get("DeletedCommentEntryIDs") + "";

                        if (!deletedCommentEntryIDs.equals("null")) {

                            ArrayList<String> value = new Gson().fromJson(
                                    deletedCommentEntryIDs,
                                    new TypeToken<ArrayList<String>>() {
                                    }.getType()
                            );

                            if (value != null && !value.isEmpty()) {
                                // Example: three IDs produce the selection entryid IN (?,?,?) with
                                // the IDs as its arguments, so one delete removes every listed
                                // entry.
                                String placeholders = TextUtils.join(",", Collections.nCopies(value.size(), "?"));
                                getActivity().getContentResolver().delete(EntryContract.CONTENT_URI, "entryid IN (" + placeholders + ")", value.toArray(new String[0]));
                            }

                        }
                    }
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }

                //save post
                try {
                    // A missing or null Post is stored as {}, so a post from an earlier response
                    // does not remain in preferences.
                    if (p_root.getJSONObject("meta").has("Post")) {

                        String post = p_root.getJSONObject("meta").get("Post") + "";

                        if (!post.equals("null")) {
                            ApplicationLoader.getInstance().getPreferences().savePost(post);
                        } else {
                            ApplicationLoader.getInstance().getPreferences().savePost("{}");
                        }
                    } else {
                        ApplicationLoader.getInstance().getPreferences().savePost("{}");
                    }
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }

                //module wise tags
                try {
                    if (p_root.getJSONObject("meta").has("SelectedTags")) {
                        String selectedTags = p_root.getJSONObject("meta").get("SelectedTags") + "";
                        if (!selectedTags.equals("null")) {

                            JsonObject jsonObject = JsonParser.parseString(selectedTags).getAsJsonObject();

                            // SelectedTags maps module IDs to arrays of tag IDs, and each array is
                            // stored as a comma-joined string; for example, module 12 with tags 4
                            // and 9 is saved as 4,9. A bad entry is logged and skipped without
                            // stopping the others.
                            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                                try {
                                    String moduleID = entry.getKey();
                                    String tagIDs = entry.getValue() + "";
                                    ArrayList<String> tagIds = new Gson().fromJson(
                                            tagIDs,
                                            new TypeToken<ArrayList<String>>() {
                                            }.getType()
                                    );

                                    tagIDs = StringUtils.join(tagIds, ",");
                                    ApplicationLoader.getInstance().getPreferences().saveSelectedTags(moduleID, tagIDs);
                                } catch (Exception e) {
                                    FirestoreLogger.logException(TAG, e);
                                }
                            }

                        }
                    }
                } catch (Exception ex) {
                    FirestoreLogger.logException(TAG, ex);
                }

                //SelectedLanguageID
                try {
                    if (p_root.getJSONObject("meta").has("SelectedLanguageID")) {
                        String SelectedLanguageID = p_root.getJSONObject("meta").get("SelectedLanguageID") + "";
                        if (!SelectedLanguageID.equals("null")) {
                            String SelectedLanguageIDJsonArray = p_root.getJSONObject("meta").getString("SelectedLanguageID");
                            ApplicationLoader.getInstance().getPreferences().saveSelectedLanguageId(SelectedLanguageIDJsonArray.toString());
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                //TabTitles
                try {
                    if (p_root.getJSONObject("meta").has("TabTitles")) {
                        String TabTitles = p_root.getJSONObject("meta").get("TabTitles") + "";
                        if (!TabTitles.equals("null")) {
                            JSONArray TabTitlesArray = p_root.getJSONObject("meta").getJSONArray("TabTitles");
                            // The titles are stored in preferences and also passed straight to the
                            // host when it is a MotherActivity.
                            ApplicationLoader.getInstance().getPreferences().setTabTitles(TabTitlesArray.toString());
                            //call in mother activity
                            if (getActivity() instanceof MotherActivity) {
                                ((MotherActivity) getActivity()).parseTabTitles(TabTitlesArray.toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                // isFound decides whether the grid is rebuilt, and a full load (loadFromDB false)
                // always rebuilds. A refresh rebuilds when the response differs from the cached
                // JSON (compared ignoring case), emptying the list first, and does nothing when
                // they match. With no cached JSON, a refresh rebuilds only if moduleList was still
                // null.
                boolean isFound = false;

                if (!loadFromDB) {
                    moduleList = new ArrayList<>();
                    isFound = true;
                } else {

                    if (moduleList != null) {
                        isFound = false;
                    } else {
                        moduleList = new ArrayList<>();
                        isFound = true;
                    }
                }

                if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getCachedModules())) {
                    if (json.equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getCachedModules())) {
                        isFound = false;
                    } else if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getCachedModules()) && !json.equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getCachedModules())) {
                        if (moduleList != null && moduleList.size() > 0) {
                            moduleList.clear();
                        }
                        isFound = true;
                    }
                }

                if (!loadFromDB) {
                    isFound = true;
                }

                // The module table is cleared and rewritten from this response on every successful
                // parse, whether or not the grid is rebuilt. sortModules and removeEmptyGroups
                // read this table.
                getActivity().getContentResolver().delete(ModuleContract.CONTENT_URI, null, null);

                // Counters are reset after the table is cleared and before the new modules are
                // saved, but the reset itself runs later on the background queue.
                resetModuleCounts();

                ArrayList<ModuleConfig> tempList = new ArrayList<>();

                try {

                    if (p_root.getJSONObject("meta").has("Groupings")) {
                        String Groupings = p_root.getJSONObject("meta").get("Groupings") + "";
                        if (!Groupings.equalsIgnoreCase("")) {
                            if (!Groupings.equalsIgnoreCase("null")) {
                                JSONArray Groupingsarray = p_root.getJSONObject("meta").getJSONArray("Groupings");
                                for (int i = 0; i < Groupingsarray.length(); i++) {
                                    JSONObject Groupingsobject = Groupingsarray.getJSONObject(i);
                                    ModuleConfig groupObject = new ModuleConfig();

                                    // A group becomes a list entry with a G- prefixed ID, group id
                                    // 0 (so it is top-level) and the group flag set. The prefix is
                                    // what removeEmptyGroups and the sorter strip to get the
                                    // numeric group ID.
                                    groupObject.setmModuleID("G-" + Groupingsobject.getString("GroupID"));
                                    groupObject.setmName(Groupingsobject.getString("GroupName"));
                                    groupObject.setmGroupType(Groupingsobject.getString("GroupType"));
                                    groupObject.setmClientName(AppUtils.getGroupName(Groupingsobject));
                                    groupObject.setmPriority(Groupingsobject.getString("Priority"));
                                    groupObject.setmIconURL(Groupingsobject.getJSONObject("IconID").getString("IconRemoteURL"));
                                    // The local icon path is derived through AppUtils from the
                                    // remote icon URL, the same way as for modules below.
                                    groupObject.setmIconPath(AppUtils.buildFilePath(0, true, AppUtils.getFileName(groupObject.getmIconURL())));
                                    groupObject.setmIconName(Groupingsobject.getJSONObject("IconID").getString("IconName"));
                                    groupObject.setmGroupId("0");
                                    groupObject.setGroup(true);

                                    // Optional fields get defaults: not hidden, no tag template,
                                    // tag list and filter off, and no broadcast tags. A failure
                                    // here is logged, and the group is still filtered and saved
                                    // with whatever fields were set.
                                    try {
                                        if (Groupingsobject.has("IsHidden")) {
                                            groupObject.setIsHidden(Groupingsobject.get("IsHidden") + "");
                                        } else {
                                            groupObject.setIsHidden("0");
                                        }

                                        if (Groupingsobject.has("TagTemplateType")) {
                                            groupObject.setTagTemplateType(Groupingsobject.get("TagTemplateType") + "");
                                        } else {
                                            groupObject.setTagTemplateType("");
                                        }

                                        if (Groupingsobject.has("IsTagListEnabled")) {
                                            groupObject.setIsTagListEnabled(Groupingsobject.get("IsTagListEnabled") + "");
                                        } else {
                                            groupObject.setIsTagListEnabled("false");
                                        }

                                        if (Groupingsobject.has("IsFilterEnabled")) {
                                            groupObject.setIsFilterEnabled(Groupingsobject.get("IsFilterEnabled") + "");
                                        } else {
                                            groupObject.setIsFilterEnabled("false");
                                        }

                                        if (Groupingsobject.has("BroadcastTags")) {
                                            String BroadcastTags = Groupingsobject.get("BroadcastTags") + "";

                                            if (BroadcastTags.equalsIgnoreCase("null") || BroadcastTags.equalsIgnoreCase("")) {
                                                BroadcastTags = "[]";
                                            }

                                            groupObject.setBroadcastTags(BroadcastTags);
                                        } else {
                                            groupObject.setBroadcastTags("[]");
                                        }
                                    } catch (Exception e) {
                                        FirestoreLogger.logException(TAG, e);
                                    }

                                    // Hidden groups are saved to the table but kept out of the
                                    // grid.
                                    if (!groupObject.isHidden()) {
                                        groupObject.setmUiType("GRID");
                                        tempList.add(groupObject);
                                    }
                                    saveModuleToDatabase(groupObject);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                // Collects moduleID to groupId##groupType for every module in data; for example,
                // an ungrouped module 12 maps to 0##0. Groups themselves are not added.
                // syncModuleMapping compares this object with the saved copy.
                JsonObject moduleMapping = new JsonObject();


                // If a module entry lacks a required field such as ModuleID, the loop throws. The
                // table is then only partly rewritten, the grid is not updated and the cached JSON
                // keeps its previous value.
                for (int i = 0; i < p_array.length(); i++) {
                    JSONObject p_moduleObject = p_array.getJSONObject(i);

                    ModuleConfig p_module = new ModuleConfig();

                    p_module.setmModuleID(p_moduleObject.getString("ModuleID"));
                    p_module.setmName(p_moduleObject.getString("ModuleName"));
                    p_module.setmClientName(p_moduleObject.getString("ModuleClientName"));
                    p_module.setmColor(p_moduleObject.getString("ModuleColor"));
                    p_module.setmPriority(p_moduleObject.getString("ModulePriority"));

                    // An Event or EventConference module turns the events flag on, and this parse
                    // never turns it off.
                    if (p_module.getmName().equalsIgnoreCase("Event") || p_module.getmName().equalsIgnoreCase("EventConference")) {
                        ApplicationLoader.getInstance().getPreferences().setEventsEnabled(true);
                    }

                    try {
                        p_module.setmIconURL(p_moduleObject.getJSONObject("IconID").getString("IconRemoteURL"));
                        p_module.setmIconPath(AppUtils.buildFilePath(0, true, AppUtils.getFileName(p_module.getmIconURL())));
                        p_module.setmIconName(p_moduleObject.getJSONObject("IconID").getString("IconName"));
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    try {
                        if (p_moduleObject.has("TotalUnread")) {
                            // Unread counts and upload limits arrive as strings and are parsed to
                            // int. A non-numeric value is logged and that value is left unset.
                            p_module.setmUnread(Integer.parseInt(p_moduleObject.getString("TotalUnread")));
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    try {
                        if (p_moduleObject.has("ImageUploadLimit")) {
                            ApplicationLoader.getInstance().getPreferences().setImageUploadLimit(p_module.getmModuleID(), Integer.parseInt(p_moduleObject.getString("ImageUploadLimit")));
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    try {
                        if (p_moduleObject.has("VideoUploadLimit")) {
                            ApplicationLoader.getInstance().getPreferences().setVideoUploadLimit(p_module.getmModuleID(), Integer.parseInt(p_moduleObject.getString("VideoUploadLimit")));
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    try {
                        if (p_moduleObject.has("DocumentUploadLimit")) {
                            ApplicationLoader.getInstance().getPreferences().setDocumentUploadLimit(p_module.getmModuleID(), Integer.parseInt(p_moduleObject.getString("DocumentUploadLimit")));
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    try {
                        if (p_moduleObject.has("AudioUploadLimit")) {
                            ApplicationLoader.getInstance().getPreferences().setAudioUploadLimit(p_module.getmModuleID(), Integer.parseInt(p_moduleObject.getString("AudioUploadLimit")));
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    try {
                        if (p_moduleObject.has("IsHidden")) {
                            p_module.setIsHidden(p_moduleObject.get("IsHidden") + "");
                        } else {
                            p_module.setIsHidden("0");
                        }

                        if (p_moduleObject.has("TagTemplateType")) {
                            p_module.setTagTemplateType(p_moduleObject.get("TagTemplateType") + "");
                        } else {
                            p_module.setTagTemplateType("");
                        }

                        if (p_moduleObject.has("IsTagListEnabled")) {
                            p_module.setIsTagListEnabled(p_moduleObject.get("IsTagListEnabled") + "");
                        } else {
                            p_module.setIsTagListEnabled("false");
                        }

                        if (p_moduleObject.has("IsFilterEnabled")) {
                            p_module.setIsFilterEnabled(p_moduleObject.get("IsFilterEnabled") + "");
                        } else {
                            p_module.setIsFilterEnabled("false");
                        }

                        if (p_moduleObject.has("BroadcastTags")) {
                            String BroadcastTags = p_moduleObject.get("BroadcastTags") + "";

                            if (BroadcastTags.equalsIgnoreCase("null") || BroadcastTags.equalsIgnoreCase("")) {
                                BroadcastTags = "[]";
                            }

                            p_module.setBroadcastTags(BroadcastTags);
                        } else {
                            p_module.setBroadcastTags("[]");
                        }

                        // Languages gets the same null and empty defaulting as BroadcastTags and
                        // is stored together with the client name.
                        if (p_moduleObject.has("Languages")) {
                            String Languages = p_moduleObject.get("Languages") + "";

                            if (Languages.equalsIgnoreCase("null") || Languages.equalsIgnoreCase("")) {
                                Languages = "[]";
                            }

                            p_module.setLanguages(Languages, p_module.getmClientName());
                        } else {
                            p_module.setLanguages("[]", p_module.getmClientName());
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    p_module.setGroup(false);

                    try {
                        if (p_moduleObject.has("GroupID")) {
                            // An empty or null GroupID maps to 0, which marks the module as
                            // top-level; GroupType gets the same default below.
                            p_module.setmGroupId(TextUtils.isEmpty(p_moduleObject.getString("GroupID")) || (p_moduleObject.get("GroupID") + "").equalsIgnoreCase("null") ? "0" : p_moduleObject.getString("GroupID"));
                        } else {
                            p_module.setmGroupId("0");
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    try {
                        if (p_moduleObject.has("GroupType")) {
                            p_module.setmGroupType(TextUtils.isEmpty(p_moduleObject.getString("GroupType")) || (p_moduleObject.get("GroupType") + "").equalsIgnoreCase("null") ? "0" : p_moduleObject.getString("GroupType"));
                        } else {
                            p_module.setmGroupType("0");
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    moduleMapping.addProperty(p_module.getmModuleID(), p_module.getmGroupId() + "##" + p_module.getmGroupType());

                    // Only top-level, visible modules go into the grid list. Grouped modules exist
                    // only in the table, where removeEmptyGroups finds them by group ID.
                    if (p_module.getmGroupId().equalsIgnoreCase("0")) {
                        if (!p_module.isHidden()) {
                            p_module.setmUiType("GRID");
                            tempList.add(p_module);
                        }
                    }
                    p_module.printDetails("MODULES-LIST");
                    saveModuleToDatabase(p_module);
                }

                // Tag list requests are switched on only after the module loop has finished
                // without throwing.
                TagListRequests.setEnabled(true);
                syncModuleMapping(getActivity(), moduleMapping);

                // Sorting, pruning of empty groups and the view update run only when isFound is
                // set.
                if (isFound) {
                    sortModules(tempList);
                    removeEmptyGroups();
                    updateModuleView(-786, null, null, false);
                }

                // The cache is overwritten only after the comparison above, so the next response
                // is compared with this one.
                ApplicationLoader.getInstance().getPreferences().setCachedModules(json);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Compares the module to group mapping with the saved one and stores the
     * changed entries, then saves the new mapping.
     */
    public final void syncModuleMapping(Context context, JsonObject moduleMapping) {
        // Nothing is written on the first run (no saved mapping) or when the mapping is unchanged.
        // Otherwise, each module present in both with a different value gets a row with its new
        // group id and type. Example: saved 12 as 0##0 and new 12 as 5##2 writes _moduleid 12,
        // _groupid 5, _grouptype 2. Modules that are new or dropped write no row. The new mapping
        // is saved in every case.
        String savedMapping = PrefsHelper.getString(context, "ModuleMapping");
        if (!TextUtils.isEmpty(savedMapping) && !moduleMapping.toString().equalsIgnoreCase(savedMapping)) {
            JsonObject savedObject = JsonParser.parseString(savedMapping).getAsJsonObject();
            for (String moduleID : moduleMapping.keySet()) {
                String mapping = moduleMapping.get(moduleID).getAsString();
                if (savedObject.has(moduleID)) {
                    String savedValue = savedObject.get(moduleID).getAsString();
                    if (!savedValue.equalsIgnoreCase(mapping)) {
                        // Splitting on ## yields the group id and then the group type, the order
                        // in which parseModules joined them.
                        String[] parts = mapping.split("##");
                        ContentValues values = new ContentValues();
                        values.put("_moduleid", moduleID);
                        values.put("_groupid", parts[0]);
                        values.put("_grouptype", parts[1]);
                        if (!mapping.equalsIgnoreCase(savedValue)) {
                            CacheManager.getInstance().saveValues(context, context.getContentResolver(), ModuleMappingContract.CONTENT_URI, values, false, "", null);
                        }
                    }
                }
            }
        }
        PrefsHelper.putString(context, "ModuleMapping", moduleMapping.toString());
    }

    /**
     * On a successful response, replaces the banner table with the banners it contains and keeps
     * the raw response in the API cache under the banner tag. The cache row is inserted the first
     * time and updated afterwards. Each banner is written through CacheManager, and the callback
     * for the last index reloads the pager from the table. An empty data array clears the table
     * and triggers no reload, so the pager keeps its current banners.
     */
    public void saveBanners(String json, boolean loadFromDB) {
        try {
            if (AppUtils.isSuccessResponse(json)) {
                JSONObject p_root = new JSONObject(json);
                JSONArray p_array = p_root.getJSONArray("data");

                // read the banner json saved earlier, or save this one

                String saved_json = null;
                Cursor cursor = ApplicationLoader.getAppContext().getContentResolver().query(ApiCacheContract.CONTENT_URI, null, "_tag=?", new String[]{"banner"}, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    saved_json = cursor.getString(cursor.getColumnIndex("_json"));
                } else {
                    ContentValues values = new ContentValues();
                    values.put("_json", json);
                    values.put("_tag", "banner");
                    values.put("_timeStamp", System.currentTimeMillis());

                    ApplicationLoader.getAppContext().getContentResolver().insert(ApiCacheContract.CONTENT_URI, values);
                }

                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }

                if ((TextUtils.isEmpty(saved_json) || !json.equalsIgnoreCase(saved_json)) && !TextUtils.isEmpty(saved_json)) {
                    json.equalsIgnoreCase(saved_json);
                }

                // Delete previous banners
                getActivity().getContentResolver().delete(BannerColumns.CONTENT_URI, null, null);

                for (int i = 0; i < p_array.length(); i++) {
                    JSONObject p_bannerObject = p_array.getJSONObject(i);
                    Banner p_banner = new Banner();
                    p_banner.dataSetter(p_bannerObject);
                    ContentValues values = p_banner.insertIntoDatabase();
                    // Copies the loop index into an effectively final variable so the callback can
                    // tell whether it belongs to the last banner.
                    int finalI = i;

                    CacheManager.getInstance().saveValues(getActivity(), getActivity().getContentResolver(), BannerColumns.CONTENT_URI, values, false, "", new CompletionListener() {
                        @Override
                        public void onCompleteAction(ArrayList insertedMessageIDs, int updateCount, int deleteCount, boolean isStatus) {
                            if (finalI + 1 == p_array.length()) {
                                loadBannersFromDatabase();
                            }
                        }
                    });
                }

                // The cache row is updated after the banner writes are queued, so it holds this
                // latest response.
                ContentValues values = new ContentValues();
                values.put("_json", json);
                values.put("_tag", "banner");
                values.put("_timeStamp", System.currentTimeMillis());

                getActivity().getContentResolver().update(ApiCacheContract.CONTENT_URI, values, "_tag=?", new String[]{"banner"});

                // getString throws when AnimationFileUrl or IsAnimationEnable is missing. The
                // exception is logged after the banners and cache are already saved, and the
                // stored animation URL keeps its old value.
                animationFileUrl = p_root.getString("AnimationFileUrl");
                animationEnabled = p_root.getString("IsAnimationEnable");
                if (animationFileUrl != null && !animationFileUrl.isEmpty()) {
                    ApplicationLoader.getInstance().getPreferences().setAnimationFileUrl(animationFileUrl);
                } else {
                    ApplicationLoader.getInstance().getPreferences().setAnimationFileUrl("");
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Casts the host to HostCallbacks and MotherActivity and registers this fragment in the host's
     * moduleFragment and homeCommunicator fields. These casts are not inside a try block, so a
     * host of another type fails during attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        context = getActivity();
        activityCallback = (HostCallbacks) context;
        ((MotherActivity) context).moduleFragment = this;
        ((MotherActivity) context).homeCommunicator = this;

    }

    @Override
    public void onResume() {
        super.onResume();

        try {

            // Listeners are reattached and the pager is rebuilt from the banner table on every
            // resume, so the pager matches the table each time the fragment returns.
            initListeners();
            loadBannersFromDatabase();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    @Override
    public void onDestroyView() {
        // Cancelling before the views are torn down keeps AutoScrollTask from running against a
        // destroyed pager.
        autoScrollHandler.removeCallbacks(autoScrollTask);
        super.onDestroyView();
    }

    /**
     * Applies moduleList to the grid in a task posted with a 1 ms delay through ActivityNavigator.
     * With an adapter, the list is handed to it and every item is marked as changed. Without one,
     * showModuleList builds the adapter and initListeners attaches the tap and scroll handlers
     * that depend on it. An empty or null list shows the empty view instead.
     */
    public void updateModuleView(final int moduleTag, String notificationMsg, String chatID, boolean isUnreadReset) {
        try {
            if (moduleList != null && moduleList.size() > 0) {
                ActivityNavigator.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (moduleAdapter != null) {

                            loadingWheel.setVisibility(View.GONE);
                            moduleAdapter.updateModules(moduleList);
                            notifyItemChange(-1, true);
                            updateScrollToTopVisibility();
                        } else {

                            if (moduleList != null && moduleList.size() > 0) {
                                loadingWheel.setVisibility(View.GONE);
                                showModuleList();
                                initListeners();

                                if (moduleRecyclerView.getVisibility() == View.GONE) {
                                    emptyStateContainer.setVisibility(View.GONE);
                                    moduleRecyclerView.setVisibility(View.VISIBLE);
                                }

                            } else {
                                showEmptyState();
                            }
                        }
                    }
                }, 1L);

            } else {
                showEmptyState();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    @Override
    public void refresh(int type, String title, String body, boolean scrollRequired) {
        // The HomeCommunicator refresh ignores its arguments and always takes the silent reload
        // path.
        reloadModulesSilently();
    }

    public final void reloadModulesSilently() {
        try {
            // Reloads only when a list is already shown and the device is online. With loadFromDB
            // true, the grid stays visible while the request runs.
            if (moduleList != null && moduleList.size() > 0 && AppUtils.isOnline()) {
                loadModulesForced(true);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * This runs on autoScrollHandler every autoScrollDelay ms (10000, so 10 s) and reposts itself
     * after each advance. The check below ends the chain, and onDestroyView removes it. The
     * removeCallbacks inside advanceBanner runs before this repost.
     */
    public class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            try {
                advanceBanner();

                if (bannerPager.getCurrentItem() != 7) {
                    autoScrollHandler.postDelayed(autoScrollTask, autoScrollDelay);
                } else {
                    autoScrollHandler.removeCallbacks(autoScrollTask);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }
}
