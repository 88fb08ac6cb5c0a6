/*
 * Shows a list of broadcasts for one module, group or tag, with tag tabs or a tag grid, a
 * tag-filter screen and a comment bottom sheet. onCreate reads the launch extras, parses the tag
 * list and binds views and listeners. It then asks CacheManager for broadcasts, passing this
 * activity as the CompletionListener. Results come back through onCompleteAction, which merges
 * them into the shared broadcasts list, asks BroadcastSyncManager for further pages, statistics
 * and comment timestamps, and on the first pass reads up to 100 provider rows into tagBroadcasts
 * to build the tag filter. The send button is bound to a CommentSendListener; PostCommentThread,
 * built with such a listener, posts comments off the main thread and returns here through
 * PostCommentSuccessRunnable and RefreshCommentsRunnable.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Actions;
import com.application.beans.CompletionListener;
import com.application.beans.DependentBroadcastID;
import com.application.beans.MixPanel;
import com.application.beans.DortevexComment;
import com.application.beans.SimpleItem;
import com.application.beans.TagModel;
import com.application.beans.Universal;
import com.application.ui.kotlin.activity.module_search.SearchActivity;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.utils.ApplicationLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastListAdapter;
import unnamed.BroadcastReporter;
import unnamed.BroadcastSyncManager;
import unnamed.CacheManager;
import unnamed.CommentAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.FirestoreLogger;
import unnamed.SimpleItemAdapter;
import org.json.JSONObject;
import unnamed.DortevexDataHelper;
import unnamed.DortevexTagContract;
import unnamed.ProgressDialog2;
import unnamed.TagFilterAdapter;

/**
 * Implements CompletionListener so that CacheManager.loadItems and the BroadcastSyncManager page
 * task can deliver their result batches to onCompleteAction. Both receive this activity as their
 * listener.
 */
public class EventConferenceActivity extends BaseActivity2
implements CompletionListener {
   public static final String TAG = "EventConferenceActivity";
   public CommentAdapter commentAdapter;
   public AppCompatTextView commentCountView;
   public AppCompatEditText commentEditText;
   public ImageView sendButton;
   public View commentSheet;
   public RecyclerView commentRecycler;
   public LinearLayout commentInputLayout;
   public LinearLayout bottomSheetView;
   public BottomSheetBehavior bottomSheetBehavior;
   public Toolbar toolbar;
   public RelativeLayout headerLayout;
   public AppBarLayout appBarLayout;
   public TabLayout tabLayout;
   public RecyclerView tagRecycler;
   public TagFilterAdapter tagAdapter;
   public AppCompatImageView backButton;
   public AppCompatImageView searchButton;
   public AppCompatTextView titleView;
   public SwipeRefreshLayout swipeRefreshLayout;
   public RecyclerView broadcastRecycler;
   public BroadcastListAdapter broadcastAdapter;
   public LinearLayout emptyLayout;
   public AppCompatTextView emptyTitleView;
   public AppCompatTextView emptySubtitleView;
   public AppCompatButton retryButton;
   public FrameLayout emptyFrame;
   /**
    * The two filter toggle buttons. updateFilterViews gives the active one the highlighted
    * drawable and text colour, and gives the other the plain pair.
    */
   public AppCompatTextView filterDisabledButton;
   public AppCompatTextView filterEnabledButton;
   /**
    * Besides being the entry to the tag-filter screen, this view's tag stores the comma-joined
    * selected tag IDs, or "0" when none are selected; applyFilterTags reads it back.
    */
   public AppCompatImageView filterIcon;
   /**
    * This layout's view tag holds "true" or "false" as a string, written by the two toggle
    * buttons; applyFilterTags reads it back as the filter on/off switch.
    */
   public LinearLayout filterTagLayout;
   /**
    * Unread count kept as a decimal string. onBackPressed parses it with Integer.parseInt, and
    * reloadBroadcast lowers it by one but never below zero.
    */
   public String unreadCount;
   /**
    * Compared with the adapter's unread count in reloadBroadcast; only a value above 0 enables the
    * decrement there.
    */
   public int savedPosition;
   public String title;
   public String moduleId;
   public String groupType;
   public String groupId;
   public String tagId;
   public String tagName;
   /**
    * JSON array text of the tag list from the TagChildren extra. The default set by the
    * constructor is an empty JSON object, which loadTags cannot read as an array, so without the
    * extra no tags are built.
    */
   public String tagChildrenJson;
   public ArrayList<TagModel> tagModels;
   /**
    * Set once the user picks a tab or a grid tag. While it is true, setupTagFilter skips its own
    * first-tag filtering and updateEmptyState leaves the empty view alone.
    */
   public boolean filterApplied;
   public boolean isFromNotification;
   public boolean isOnline;
   public boolean isArchived;
   /**
    * broadcasts is the list handed to broadcastAdapter. tagBroadcasts holds the rows read from the
    * content provider (at most 100), which the tag filter and tag pruning draw from.
    */
   public ArrayList<Universal> broadcasts;
   public ArrayList<Universal> tagBroadcasts;
   public int currentPosition;
   /**
    * The first and last timestamps of tagBroadcasts, plus broadcastIdList (its comma-joined IDs),
    * are passed to startBroadcastPostsTask. They are set only when more than one row was read.
    */
   public String topUnixTimestamp;
   public String bottomUnixTimestamp;
   public String broadcastIdList;
   public ArrayList tagChildList;
   public ArrayList tagParentList;
   /**
    * Flags from the launch extras kept as strings. isFilterEnabled counts as on for "true" or "1";
    * isTagListEnabled counts only for "true", in filterBroadcasts.
    */
   public String isFilterEnabled;
   public String isTagListEnabled;
   /**
    * Set by tagHasAnyBroadcasts when both tags and provider rows exist. Once true,
    * onCompleteAction stops rereading rows and rebuilding the tag filter.
    */
   public boolean isBroadcastListLoaded;
   /**
    * Index in broadcasts of the item an award dialog refers to; it stays -1 until showAwardDialog
    * finds a match, and is handed to openItemAndTrack.
    */
   public int selectedBroadcastIndex;
   /**
    * Number of comments in the open sheet. PostCommentSuccessRunnable uses the value before
    * incrementing it as the scroll target for the comment it appends.
    */
   public int commentCount;

   /**
    * Every string starts non-null, so the equalsIgnoreCase, isEmpty and parseInt calls in later
    * methods work even when an intent extra is absent.
    */
   public EventConferenceActivity() {
      this.title = "";
      this.moduleId = "";
      this.groupType = "";
      this.groupId = "";
      this.unreadCount = "0";
      this.savedPosition = 0;
      this.currentPosition = 0;
      this.tagId = "";
      this.tagName = "";
      this.tagChildrenJson = (new JSONObject()).toString();
      this.tagModels = new ArrayList();
      this.filterApplied = false;
      this.isFromNotification = false;
      this.isOnline = false;
      this.isArchived = false;
      this.broadcasts = new ArrayList();
      this.tagBroadcasts = new ArrayList();
      this.topUnixTimestamp = "";
      this.bottomUnixTimestamp = "";
      this.broadcastIdList = "";
      this.tagChildList = new ArrayList();
      this.tagParentList = new ArrayList();
      this.isFilterEnabled = "false";
      this.isTagListEnabled = "false";
      this.isBroadcastListLoaded = false;
      this.selectedBroadcastIndex = -1;
      this.commentCount = 0;
   }

   /**
    * Called from onResume to refresh the one list item the user last opened. The position stored
    * in preferences picks the item, and its row is re-read from the content provider by module and
    * broadcast ID. If no row comes back, the old object is put back unchanged; a stored position
    * outside the list throws and is only logged.
    */
   private void reloadBroadcast() {
      try {
         int var2 = ApplicationLoader.getInstance().getPreferences().getOpenedBroadcastPosition();
         // -1 means no item position was stored, so nothing is reloaded.
         if (var2 > -1) {
            Universal var1 = this.broadcasts.get(var2);
            Cursor var6 = this.getContentResolver().query(BroadcastContract2.CONTENT_URI, (String[])null, "_moduleid=? AND _broadcastid=?", new String[]{var1.getModuleID(), var1.getBroadcastID()}, (String)null);
            if (var6 != null && var6.getCount() > 0) {
               var1 = Universal.retrieveFromDatabase(var6).get(0);
            }

            if (var6 != null && !var6.isClosed()) {
               var6.close();
            }

            // Removing and then adding at the same index keeps the fresh copy in the original
            // item's place in the order.
            this.broadcasts.remove(var2);
            this.broadcasts.add(var2, var1);
            BroadcastListAdapter adapter = this.broadcastAdapter;

            if (adapter != null) {
               adapter.setItems(this.broadcasts, true);
               // The adapter's unread count becomes currentPosition. When savedPosition is above 0
               // and differs from it, unreadCount drops by one: for example "5" becomes "4", while
               // "0" stays "0".
               var2 = this.broadcastAdapter.countUnread();
               this.currentPosition = var2;
               if (this.savedPosition > 0 && var2 != this.savedPosition) {
                  int var3 = Integer.parseInt(this.unreadCount);
                  if (var3 > 0) {
                     this.unreadCount = String.valueOf(var3 - 1);
                  }
               }
            }
         }
      } catch (Exception var5) {
         FirestoreLogger.logException(TAG, var5);
      }

   }

    public static String getTag() {
        return TAG;
    }

    /**
     * Posts the adapter notification through a Handler on the calling thread's looper, so it runs
     * after the current message rather than inside the caller. The argument pair picks the
     * notification: (-1, true) refreshes every row if an adapter exists, and (-1, false) refreshes
     * every row if there is at least one. (n, true) refreshes row n if the count is at least n,
     * and (n, false) notifies row n as removed, but only for n above 0.
     */
    private void notifyBroadcastChanged(final int var1, final boolean var2) {
      try {
         (new Handler()).post(new Runnable() {
            public void run() {
               try {

                  if (var1 == -1 || !var2) {
                     if (var1 == -1 && var2) {
                        if (EventConferenceActivity.getBroadcastAdapter(EventConferenceActivity.this) != null) {
                           EventConferenceActivity.this.broadcastRecycler.getAdapter().notifyItemRangeChanged(0, EventConferenceActivity.getBroadcastAdapter(EventConferenceActivity.this).getItemCount());
                        }
                     } else if (var1 == -1 || var2) {
                        if (EventConferenceActivity.getBroadcastAdapter(EventConferenceActivity.this).getItemCount() > 0) {
                           EventConferenceActivity.this.broadcastRecycler.getAdapter().notifyItemRangeChanged(0, EventConferenceActivity.getBroadcastAdapter(EventConferenceActivity.this).getItemCount());
                        }
                     } else if (EventConferenceActivity.this.broadcastRecycler.getAdapter().getItemCount() >= var1 && var1 > 0) {
                        EventConferenceActivity.this.broadcastRecycler.getAdapter().notifyItemRemoved(var1);
                     }
                  } else if (EventConferenceActivity.this.broadcastRecycler.getAdapter().getItemCount() >= var1) {
                     EventConferenceActivity.this.broadcastRecycler.getAdapter().notifyItemChanged(var1);
                  }
               } catch (Exception var6) {
                  FirestoreLogger.logException(getTag(), var6);
               }

            }
         });
      } catch (Exception var5) {
         FirestoreLogger.logException(TAG, var5);
      }

   }

    /**
     * Static accessors and forwarders let the anonymous listeners below and the comment runnables
     * in this package reach the activity's views and state.
     */
    public static View getCommentSheet(EventConferenceActivity var0) {
      return var0.commentSheet;
    }

    public static CommentAdapter getCommentAdapter(EventConferenceActivity ref) {
        return ref.commentAdapter;
    }

    public static AppCompatEditText getCommentEditText(EventConferenceActivity ref) {
        return ref.commentEditText;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(EventConferenceActivity ref) {
        return ref.swipeRefreshLayout;
    }

    public static String getGroupId(EventConferenceActivity ref) {
        return ref.groupId;
    }

    public static LinearLayout getFilterTagLayout(EventConferenceActivity ref) {
        return ref.filterTagLayout;
    }

    public static String getModuleId(EventConferenceActivity ref) {
        return ref.moduleId;
    }

    public static BroadcastListAdapter getBroadcastAdapter(EventConferenceActivity ref) {
        return ref.broadcastAdapter;
    }

    public static String getTagId(EventConferenceActivity ref) {
        return ref.tagId;
    }

    public static String getHeaderTitle(EventConferenceActivity ref) {
        return ref.title;
    }

    public static RecyclerView getCommentRecycler(EventConferenceActivity ref) {
        return ref.commentRecycler;
    }

    public static ArrayList<TagModel> getTagModels(EventConferenceActivity ref) {
        return ref.tagModels;
    }

    public static ArrayList getTagChildList(EventConferenceActivity ref) {
        return ref.tagChildList;
    }

    public static ArrayList getTagParentList(EventConferenceActivity ref) {
        return ref.tagParentList;
    }

    public static AppCompatTextView getCommentCountView(EventConferenceActivity ref) {
        return ref.commentCountView;
    }

    public static void setFilterApplied(EventConferenceActivity ref, boolean val) {
        ref.filterApplied = val;
    }

    public static void setTagId(EventConferenceActivity ref, String val) {
        ref.tagId = val;
    }

    public static void refreshFilter(EventConferenceActivity activity, boolean mTriggerRefetch, boolean mApplyLocalFilter) {
        activity.applyFilterTags(mTriggerRefetch, mApplyLocalFilter);
    }

    public static void refetchBroadcasts(EventConferenceActivity activity, boolean mForceRefresh, String mStartUnixTimestamp) {
        activity.fetchBroadcasts(mForceRefresh, mStartUnixTimestamp);
    }

    public static void selectTag(EventConferenceActivity activity, int index) {
        activity.selectTagAt(index);
    }

    public static void notifyItemChanged2(EventConferenceActivity activity, int position, boolean mtriggerListener) {
        activity.notifyBroadcastChanged(position, mtriggerListener);
    }

    /**
     * Reads the filter state from two view tags rather than from fields: filterTagLayout's tag
     * turns the filter on for "true" or "1", and filterIcon's tag holds the selected tag IDs.
     * Without an adapter, only the options menu is invalidated.
     */
    private void applyFilterTags(boolean var1, boolean var2) {
      try {
         if (this.broadcastAdapter != null) {
            // Concatenating with "" turns a missing tag into the text "null". That is why "null"
            // is treated like "0" below, meaning no selected tags.
            String var5 = "" + this.filterTagLayout.getTag();
            String var6 = "" + this.filterIcon.getTag();
            boolean var3 = var5.equalsIgnoreCase("true") || var5.equalsIgnoreCase("1");
            if (var6.equalsIgnoreCase("null") || var6.equalsIgnoreCase("0")) {
               var6 = "";
            }

            this.broadcastAdapter.setFilter(var3, var6);
            // The two flags are passed in swapped order. The first parameter becomes
            // updateFilterViews' toast switch and the second its reset switch, so
            // refreshFilter(activity, false, false) from the toggle buttons does neither.
            this.updateFilterViews(var3, var6, var2, var1);
         }

         this.supportInvalidateOptionsMenu();
      } catch (Exception var7) {
         FirestoreLogger.logException(TAG, var7);
      }

   }

   /**
    * var1 is the filter switch, var2 the selected tag IDs, var3 a reset flag and var4 a toast
    * flag. The icon shows one of two drawables depending on whether any tag IDs are set. With var3
    * false, the highlight goes to the enabled button when var1 is true and to the disabled button
    * otherwise. With var3 true, the disabled button is highlighted whatever var1 is, and if var4
    * is also true a toast says no filters are applied, as happens when the filter screen returns
    * no tags.
    */
   private void updateFilterViews(boolean var1, String var2, boolean var3, boolean var4) {
      try {
         if (!TextUtils.isEmpty(var2)) {
            this.filterIcon.setImageDrawable(this.getResources().getDrawable(2131231191));
         } else {
            this.filterIcon.setImageDrawable(this.getResources().getDrawable(2131231194));
         }

         if (!var3) {
            if (var1) {
               this.filterEnabledButton.setBackgroundDrawable(this.getResources().getDrawable(2131232209));
               this.filterEnabledButton.setTextColor(this.getResources().getColor(2131099760));
               this.filterDisabledButton.setBackgroundDrawable(this.getResources().getDrawable(2131232208));
               this.filterDisabledButton.setTextColor(this.getResources().getColor(2131099759));
            } else {
               this.filterDisabledButton.setBackgroundDrawable(this.getResources().getDrawable(2131232209));
               this.filterDisabledButton.setTextColor(this.getResources().getColor(2131099760));
               this.filterEnabledButton.setBackgroundDrawable(this.getResources().getDrawable(2131232208));
               this.filterEnabledButton.setTextColor(this.getResources().getColor(2131099759));
            }
         } else {
            this.filterDisabledButton.setBackgroundDrawable(this.getResources().getDrawable(2131232209));
            this.filterDisabledButton.setTextColor(this.getResources().getColor(2131099760));
            this.filterEnabledButton.setBackgroundDrawable(this.getResources().getDrawable(2131232208));
            this.filterEnabledButton.setTextColor(this.getResources().getColor(2131099759));
            if (var4) {
               Toast.makeText(this, "No Filters Applied", Toast.LENGTH_SHORT).show();
            }
         }
      } catch (Exception var5) {
         FirestoreLogger.logException(TAG, var5);
      }

   }

   /**
    * Asks CacheManager for this module, group and the single current tag ID, starting at the given
    * timestamp ("" means from the start). The progress switch and a loading message are passed on,
    * and the batch returns through onCompleteAction because this activity is the listener.
    */
   private void fetchBroadcasts(boolean showProgress, String timestamp) {
      CacheManager.getInstance2().loadItems(this, this.isArchived, this.moduleId, "", this.groupId, new String[]{this.tagId}, "", timestamp, showProgress, "Loading broadcasts...", this);
   }

   /**
    * Shows the filter toggle row when the IsFilterEnabled extra was "true" or "1", then queries
    * the module's tag table and sets the filter icon's visibility.
    */
   private void restoreFilterState() {
      try {
         if (this.isFilterEnabled.equalsIgnoreCase("true") || this.isFilterEnabled.equalsIgnoreCase("1")) {
            this.filterTagLayout.setVisibility(View.VISIBLE);
         }

         Cursor cursor = this.getContentResolver().query(DortevexTagContract.CONTENT_URI, (String[])null, "_dortevex_tag_module_id=?", new String[]{this.moduleId}, (String)null);
         if (cursor != null && cursor.getCount() > 0) {
            this.filterIcon.setVisibility(View.VISIBLE);
         } else {
            this.filterIcon.setVisibility(View.GONE);
         }
         this.filterIcon.setVisibility(View.GONE);
         // The cursor is closed here because it is not read past its count; failures are only
         // logged.
         if (cursor != null) {
            cursor.close();
         }
      } catch (Exception var3) {
         FirestoreLogger.logException(TAG, var3);
      }

   }

   /**
    * For each broadcast with comments enabled, records its module ID, its broadcast ID and the
    * timestamp of the last comment in its list. For example, three broadcasts of which two allow
    * comments give a two-entry array. The array is saved in bulk only when at least one entry was
    * made.
    */
   private void reportCommentTimestamps(ArrayList<Universal> items, int var2, int var3) {
      try {
         JsonArray timestamps = new JsonArray();
         Universal broadcast;
         for(int i = 0; i < items.size(); ++i) {
            broadcast = items.get(i);
            if (broadcast.getIsCommentEnabled()) {
               JsonObject entry = new JsonObject();
               entry.addProperty("ModuleID", broadcast.getModuleID());
               entry.addProperty("BroadcastID", broadcast.getBroadcastID());
               // Timestamp starts empty and stays empty when there are no comments or when the
               // stored value prints as "null".
               entry.addProperty("Timestamp", "");
               ArrayList comments = broadcast.getBroadcastComments();
               if (comments.size() > 0) {
                  String timestamp = "" + ((DortevexComment)comments.get(comments.size() - 1)).getCustomTimezoneTimestamp();
                  if (!TextUtils.isEmpty(timestamp) && !timestamp.equalsIgnoreCase("null")) {
                     entry.addProperty("Timestamp", timestamp);
                  }
               }

               timestamps.add(entry);
            }
         }

         if (timestamps.size() > 0) {
            BroadcastSyncManager.saveBulkComments(timestamps);
         }
      } catch (Exception var6) {
         FirestoreLogger.logException(TAG, var6);
      }

   }

   /**
    * var1 is the new batch and var2 says to replace broadcasts with it first, dropping duplicates
    * found by contains. var3 marks a refresh and picks the progress text, and var4 is passed on
    * unchanged. var5 chooses the bottom timestamp as the start point and makes this activity the
    * listener for the page task.
    */
   private void fetchBroadcastsPage(ArrayList<Universal> var1, boolean var2, boolean var3, boolean var4, boolean var5) {
      String var6;
      if (var2) {
         this.broadcasts.clear();
         for(int var7 = 0; var7 < var1.size(); ++var7) {
            if (!this.broadcasts.contains(var1.get(var7))) {
               this.broadcasts.add(var1.get(var7));
            }
         }
      }

      String var8;
      String var9;
      // Boundaries come from the current broadcasts list, which filterBroadcasts sorts newest
      // first. With timestamps 1000 down to 900, var9 is "1000", var6 is "1001" (one past the
      // newest) and var8 is "900". An empty list sends empty strings, and a non-numeric first
      // timestamp makes Long.parseLong throw to the caller.
      if (this.broadcasts.size() > 0) {
         var9 = this.broadcasts.get(0).getUnixTimestamp();
         var6 = String.valueOf(Long.parseLong(var9) + 1L);
         var8 = this.broadcasts.get(this.broadcasts.size() - 1).getUnixTimestamp();
      } else {
         var6 = "";
         var8 = "";
         var9 = "";
      }

      BroadcastSyncManager.getInstance3().startBroadcastPostsTask(this, this.moduleId, "", this.groupType, this.groupId, this.tagId, var3, var9, var5 ? var8 : var6 , var4, var3 ? "Refreshing..." : "Loading...", var5 ? this : null, var2, false, this.topUnixTimestamp, this.bottomUnixTimestamp, this.broadcastIdList);
   }

   /**
    * Throttles statistics requests per module, group, tag and exact set of broadcast IDs. The key
    * joins them: for example, module "7", empty group, tag "3" and IDs a and b give
    * "statistics_bulk_fetch73_a,b". loadStatistics runs only when preferences report that key as
    * due under the interval 15, after which the fetch time for that key is stored.
    */
   private void fetchStatistics(ArrayList<Universal> items, int var2, int var3) {
      ArrayList broadcastIds = new ArrayList();

      for(int i = 0; i < items.size(); ++i) {
         broadcastIds.add(items.get(i).getBroadcastID());
      }

      String joinedIds = "";
      if (broadcastIds.size() > 0) {
         joinedIds = StringUtils.join(broadcastIds, ",");
      }

      if (ApplicationLoader.getInstance().getPreferences().isFetchDue("statistics_bulk_fetch" + this.moduleId + this.groupId + this.tagId + "_" + joinedIds, 15)) {
         BroadcastSyncManager.getInstance3().loadStatistics(this, items);
         ApplicationLoader.getInstance().getPreferences().saveFetchTime("statistics_bulk_fetch" + this.moduleId + this.groupId + this.tagId + "_" + joinedIds);
      }

   }

   /**
    * Logs every extra, then copies the known ones over the constructor defaults; an absent extra
    * leaves its default in place. It must run before loadTags, setupTitle and the first fetch, all
    * of which read these fields.
    */
   private void getIntentData() {
      Intent var2 = this.getIntent();
      if (var2 != null) {
         try {
            Bundle var5 = var2.getExtras();
            if (var5 != null) {
               for (String var6 : var5.keySet()) {
                  FirestoreLogger.logDebug(TAG, var6 + " : " + (var5.get(var6) != null ? var5.get(var6) : "NULL"));
               }
            }

            this.isFromNotification = var2.getBooleanExtra("isFromNotification", false);
            FirestoreLogger.logDebug(TAG, "isFromNotification : " + this.isFromNotification);
            this.isOnline = var2.getBooleanExtra("isOnline", false);
            FirestoreLogger.logDebug(TAG, "isOnlineModule : " + this.isOnline);
            this.isArchived = var2.getBooleanExtra("IsArchived", false);
            FirestoreLogger.logDebug(TAG, "isArchived : " + this.isArchived);
            if (var2.hasExtra("UnreadCount")) {
               this.unreadCount = var2.getStringExtra("UnreadCount");
               FirestoreLogger.logDebug(TAG, "mUnreadCount : " + this.unreadCount);
            }

            if (var2.hasExtra("title")) {
               this.title = var2.getStringExtra("title");
               FirestoreLogger.logDebug(TAG, "mTitle : " + this.title);
            }

            if (var2.hasExtra("moduleId")) {
               this.moduleId = var2.getStringExtra("moduleId");
               FirestoreLogger.logDebug(TAG, "mModuleId : " + this.moduleId);
            }

            if (var2.hasExtra("groupType")) {
               this.groupType = var2.getStringExtra("groupType");
               FirestoreLogger.logDebug(TAG, "mGroupType : " + this.groupType);
            }

            if (var2.hasExtra("groupId")) {
               this.groupId = var2.getStringExtra("groupId");
               FirestoreLogger.logDebug(TAG, "mGroupId : " + this.groupId);
            }

            if (var2.hasExtra("TagID")) {
               this.tagId = var2.getStringExtra("TagID");
               FirestoreLogger.logDebug(TAG, "mTagId : " + this.tagId);
            }

            if (var2.hasExtra("IsFilterEnabled")) {
               this.isFilterEnabled = var2.getStringExtra("IsFilterEnabled");
            }

            if (var2.hasExtra("IsTagListEnabled")) {
               this.isTagListEnabled = var2.getStringExtra("IsTagListEnabled");
            }

            if (var2.hasExtra("TagName")) {
               this.tagName = var2.getStringExtra("TagName");
            }

            if (var2.hasExtra("TagChildren")) {
               this.tagChildrenJson = var2.getStringExtra("TagChildren");
            }
         } catch (Exception var4) {
            FirestoreLogger.logException(TAG, var4);
         }
      }

   }

   /**
    * The tab's tag is the tag ID attached in setupTagFilter, and the filter draws from
    * tagBroadcasts. Nothing happens until the list adapter exists.
    */
   private void filterByTab(TabLayout.Tab var1, String could_fetch_from_adapter_if_needed) {
      String var3 = "" + var1.getTag();
      if (this.broadcastAdapter == null) {
         return;
      }
      filterBroadcastsByTag(var3,this.tagBroadcasts,could_fetch_from_adapter_if_needed);
   }

   /**
    * Binds every view the other methods use, so onCreate calls it before the list, filter, title
    * and listener setup.
    */
   private void initViews() {
      this.tabLayout = (TabLayout)this.findViewById(R.id.dortevex_tab_layout);
      this.tagRecycler = (RecyclerView)this.findViewById(R.id.tag_widget_rv);
      this.backButton = (AppCompatImageView)this.findViewById(R.id.back_button);
      this.searchButton = (AppCompatImageView)this.findViewById(R.id.search_button);
      this.titleView = (AppCompatTextView)this.findViewById(R.id.title1);
      this.headerLayout = (RelativeLayout)this.findViewById(R.id.header_layout);
      this.toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      this.appBarLayout = (AppBarLayout)this.findViewById(R.id.app_bar_layout);
      this.emptyTitleView = (AppCompatTextView)this.findViewById(R.id.empty_layout_title_text_view1);
      this.emptySubtitleView = (AppCompatTextView)this.findViewById(R.id.empty_layout_sub_title_text_view);
      this.retryButton = (AppCompatButton)this.findViewById(R.id.retry_button2);
      this.emptyLayout = (LinearLayout)this.findViewById(R.id.empty_linearlayout1);
      this.emptyFrame = (FrameLayout)this.findViewById(R.id.empty_layout_framelayout);
      this.filterDisabledButton = (AppCompatTextView)this.findViewById(R.id.filterdisabled);
      this.filterEnabledButton = (AppCompatTextView)this.findViewById(R.id.filterenabled);
      this.filterIcon = (AppCompatImageView)this.findViewById(R.id.filter_icon);
      this.filterTagLayout = (LinearLayout)this.findViewById(R.id.dortevex_filter_layout);
      this.broadcastRecycler = (RecyclerView)this.findViewById(R.id.dortevex_list_recyclerView);
      this.swipeRefreshLayout = (SwipeRefreshLayout)this.findViewById(R.id.swiperefreshlayout);
      this.commentSheet = this.findViewById(R.id.comment_sheet);
      this.bottomSheetView = (LinearLayout)this.findViewById(R.id.bottom_sheet_view);
      this.commentInputLayout = (LinearLayout)this.findViewById(R.id.comment);
      this.commentEditText = (AppCompatEditText)this.findViewById(R.id.commenteditText);
      this.sendButton = (ImageView)this.findViewById(2131364369);
      this.commentCountView = (AppCompatTextView)this.findViewById(R.id.comment_count_txt);
      this.commentRecycler = (RecyclerView)this.findViewById(R.id.comment_recyclerview);
      // The comment list gets its own vertical layout and adapter here. toggleBottomSheet later
      // fills it with one broadcast's comments.
      LinearLayoutManager var3 = new LinearLayoutManager(this);
      this.commentRecycler.setLayoutManager(var3);
      this.commentAdapter = new CommentAdapter(this);
      this.commentRecycler.setAdapter(this.commentAdapter);
      this.commentAdapter.notifyDataSetChanged();
      this.bottomSheetBehavior = BottomSheetBehavior.from(this.bottomSheetView);
      // Keeps the comment sheet's visibility in step with the bottom sheet. Expanded shows it and
      // records a visit to the comments screen, collapsed hides it, and dragging or settling leave
      // it as it is.
      this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
         @Override
         public void onSlide(View bottomSheet, float slideOffset) {

         }

         @Override
         public void onStateChanged(View bottomSheet, int newState) {
            if (newState != BottomSheetBehavior.STATE_EXPANDED) {
               if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                   EventConferenceActivity.getCommentSheet(EventConferenceActivity.this).setVisibility(View.GONE);
               }
            } else {
                EventConferenceActivity.getCommentSheet(EventConferenceActivity.this).setVisibility(View.VISIBLE);
               if (MixPanel.getInstance() != null) {
                  MixPanel.getInstance().screenVisited("Comments View", null, null, null);
               }
            }

         }
      });
   }

   /**
    * Merges a result batch into broadcasts and pushes the sorted list to the adapter; with var2,
    * the list is cleared first, even without an adapter. Items already present, or whose archived
    * flag differs from the screen's, are skipped. When IsTagListEnabled is "true", only items
    * whose tag ID matches tagId, ignoring case, are kept. An empty batch with code 1000 marks the
    * adapter loaded for status 1002 and not loaded for 1003, and otherwise leaves the list
    * unchanged.
    */
   private void filterBroadcasts(ArrayList<Universal> var1, boolean var2, int var3, int var4) {
      AppUtils.dismissProgressDialog();

      if (var2) {
         this.broadcasts.clear();
      }

      if (this.broadcastAdapter != null) {
         if (var1.size() > 0) {
            for(var4 = 0; var4 < var1.size(); ++var4) {
               if (!this.broadcasts.contains(var1.get(var4)) && this.isArchived == var1.get(var4).getIsArchived()) {
                  if (this.isTagListEnabled.equalsIgnoreCase("true")) {
                     if (this.tagId.equalsIgnoreCase(var1.get(var4).getTagID())) {
                        this.broadcasts.add(var1.get(var4));
                     }
                  } else {
                     this.broadcasts.add(var1.get(var4));
                  }
               }
            }
         } else if (var3 == 1000 && var4 == 1002) {
            this.broadcastAdapter.setLoaded(true);
         } else if (var3 == 1000 && var4 == 1003) {
            this.broadcastAdapter.setLoaded(false);
         }

         // newest first
         Collections.sort(this.broadcasts, new Comparator<Universal>() {
            public int compareTimestamps(Universal var1, Universal var2) {
               return var1.getUnixTimestamp().compareTo(var2.getUnixTimestamp()) * -1;
            }

            @Override
            public int compare(Universal var1, Universal var2) {
               return compareTimestamps(var1, var2);
            }
         });
         this.broadcastAdapter.setItems(this.broadcasts, true);
      }

   }

   /**
    * First parses tagChildrenJson into tagModels, skipping any model the list already contains. A
    * non-array value such as the default "{}" throws and is logged, leaving tagModels empty. Then,
    * for ungrouped screens, reads the module's provider rows into tagBroadcasts for the tag
    * filter.
    */
   private void loadTags() {
      try {
         this.tagModels.clear();
         JsonArray tagArray = JsonParser.parseString(this.tagChildrenJson).getAsJsonArray();
         for(int i = 0; i < tagArray.size(); ++i) {
            TagModel tag = new TagModel(tagArray.get(i).getAsJsonObject());
            if (!this.tagModels.contains(tag)) {
               this.tagModels.add(tag);
            }
         }

         int i;
         for(i = 0; i < this.tagModels.size(); ++i) {
            FirestoreLogger.logDebug(TAG, this.tagModels.get(i).getTagID() + " - " + this.tagModels.get(i).getTagName());
         }
      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }

      try {
         // Rows are read only when groupType is empty or "0". tagId is cleared first, so the
         // module-only selection is the one used, ordered by priority and then timestamp (both
         // descending) and capped at 100 rows.
         if (TextUtils.isEmpty(this.groupType) || this.groupType.equalsIgnoreCase("0")) {
            this.tagBroadcasts.clear();
             this.tagId = "";
             String selection;
             String[] selectionArgs;
             boolean noTagId = this.tagId.equalsIgnoreCase("");
             if (!noTagId) {
               selection = "_tagid IN (" + this.tagId + ")";
               selectionArgs = new String[]{this.moduleId};
            } else {
               selection = "_moduleid=?";
               selectionArgs = new String[]{this.moduleId};
            }


            FirestoreLogger.logDebug(TAG, selection);
            FirestoreLogger.logDebug(TAG, Arrays.toString(selectionArgs));
            Cursor cursor = this.getContentResolver().query(BroadcastContract2.CONTENT_URI, (String[])null, selection, selectionArgs, "_priority DESC, _unixtimestamp DESC LIMIT 100");
            // When the cursor is empty, tagBroadcasts stays the cleared list rather than becoming
            // null.
            if (cursor != null && cursor.getCount() > 0) {
               this.tagBroadcasts = Universal.retrieveFromDatabase(cursor);
            }

            if (cursor != null && !cursor.isClosed()) {
               cursor.close();
            }

            // Boundaries and the ID list are set only for more than one row; with one row they
            // keep their previous values. For example, rows with IDs 12, 15 and 9 give "12,15,9".
            if (this.tagBroadcasts.size() > 1) {
               this.topUnixTimestamp = this.tagBroadcasts.get(0).getUnixTimestamp();
               this.bottomUnixTimestamp = this.tagBroadcasts.get(this.tagBroadcasts.size() - 1).getUnixTimestamp();
               ArrayList broadcastIds = new ArrayList();
               broadcastIds.clear();

               for(int i = 0; i < this.tagBroadcasts.size(); ++i) {
                  broadcastIds.add(this.tagBroadcasts.get(i).getBroadcastID());
               }

               this.broadcastIdList = StringUtils.join(broadcastIds, ",");
            }

            FirestoreLogger.logDebug(TAG, "mTopUnixTimestamp " + this.topUnixTimestamp);
            FirestoreLogger.logDebug(TAG, "mBottomUnixTimestamp " + this.bottomUnixTimestamp);
            FirestoreLogger.logDebug(TAG, "mBroadcastIDList " + this.broadcastIdList);
            FirestoreLogger.logDebug(TAG, "mBroadcastList : " + this.tagBroadcasts.size());
         }
      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }

   }

   /**
    * Builds the tag selector from tagModels once the provider rows are loaded, and sets tagId to
    * the first tag that has broadcasts. When tags exist but none has a broadcast in tagBroadcasts,
    * it returns without touching the empty state. With no tags at all, the empty view is decided
    * by the size of broadcasts.
    */
   private void setupTagFilter() {
      if (this.tagModels != null && this.tagModels.size() > 0) {
         if (!this.tagHasAnyBroadcasts()) {
            return;
         }

         this.tagId = this.tagModels.get(0).getTagID();
         // More than five tags go into a four-column grid instead of tabs; seven tags, for
         // example, give a row of four and a row of three.
         if (this.tagModels.size() > 5) {
             tagRecycler.setVisibility(View.VISIBLE);
            this.tabLayout.setVisibility(View.GONE);
            this.tagAdapter.setTags(this.tagModels);
            selectTagAt(0);
            this.tagRecycler.setLayoutManager(new GridLayoutManager(this, 4));
            this.tagRecycler.setAdapter(this.tagAdapter);
             // Local filtering to the first tag happens only while the user has not picked a tag
             // yet.
             if(!filterApplied) {
                 filterByTagAt(0,"Direct Filtering");
             }
         } else {
             tagRecycler.setVisibility(View.GONE);
             tabLayout.setVisibility(View.VISIBLE);
            try {
               TabLayout.Tab firstTab = null;
               // Tabs are rebuilt from scratch, so calling this again does not duplicate them.
               this.tabLayout.removeAllTabs();
               if (this.tagModels != null && this.tagModels.size() > 0) {
                  this.tagId = this.tagModels.get(0).getTagID();
               }

                int i;
               for(i = 0; i < this.tagModels.size(); ++i) {
                  // Each tab carries its tag ID as its tag, which filterByTab reads back.
                  this.tabLayout.addTab(this.tabLayout.newTab().setText(this.tagModels.get(i).getTagName()).setTag(this.tagModels.get(i).getTagID()));
               }

               if (this.tagModels.size() > 0) {
                   tabLayout.setVisibility(View.VISIBLE);
                  // Adding the first tab to an empty TabLayout already selects it. The tab
                  // listener from setupListeners therefore runs during the loop above, setting
                  // filterApplied and starting a refetch for that tag.
                  firstTab = this.tabLayout.getTabAt(0);
                  if (firstTab != null) {
                     firstTab.select();
                  }

                   if(!filterApplied) {
                       filterByTab(firstTab,"Direct Filtering");
                   }
               }
            } catch (Exception e) {
               FirestoreLogger.logException(TAG, e);
            }
         }
         return;
      }

      this.updateEmptyState(this.broadcasts.size());
   }

   /**
    * Prepares the sheet's input row for one broadcast. The count view shows commentCount, which
    * toggleBottomSheet sets just before, and archived broadcasts get no input row. Each call binds
    * a new CommentSendListener with this broadcast's module and broadcast IDs, so sending always
    * targets the broadcast that opened the sheet last.
    */
   private void setCommentSendEditText(final Universal broadcast) {
      try {
         final String moduleId = broadcast.getModuleID();
         final String broadcastId = broadcast.getBroadcastID();
         boolean archived = broadcast.getIsArchived();
         this.commentCountView.setText(String.valueOf(this.commentCount));
         if (!archived) {
            this.commentInputLayout.setVisibility(View.VISIBLE);
            this.sendButton.setOnClickListener(( new CommentSendListener(this, moduleId, broadcastId)));
         } else {
            this.commentInputLayout.setVisibility(View.GONE);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Wires every click and selection handler. It must run before setupTagFilter, because it
    * creates tagAdapter, which the grid path and selectTagAt need.
    */
   private void setupListeners() {
      this.backButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            EventConferenceActivity.this.onBackPressed();
         }
      });
       this.searchButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               try {
                   Intent intent = new Intent(EventConferenceActivity.this, SearchActivity.class);
                   intent.putExtra("category", "dortevex");
                   intent.putExtra("moduleFilter", true);
                   intent.putExtra("moduleId", EventConferenceActivity.getModuleId(EventConferenceActivity.this));
                   intent.putExtra("groupId", EventConferenceActivity.getGroupId(EventConferenceActivity.this));
                   intent.putExtra("TagID", EventConferenceActivity.getTagId(EventConferenceActivity.this));
                   intent.putExtra("title", EventConferenceActivity.getHeaderTitle(EventConferenceActivity.this));
                   EventConferenceActivity.this.startActivity(intent);
                   ActivityNavigator.applyOpenTransition(EventConferenceActivity.this);
               } catch (Exception e) {
                   FirestoreLogger.logException(getTag(), e);
               }

           }
       });
      // Forces a fresh load from the start timestamp and turns the pull-to-refresh spinner off at
      // once, rather than when the load completes.
      this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         public void onRefresh() {
             EventConferenceActivity.refetchBroadcasts(EventConferenceActivity.this,true,"");
             EventConferenceActivity.getSwipeRefreshLayout(EventConferenceActivity.this).setRefreshing(false);
         }
      });
      this.retryButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            EventConferenceActivity.refetchBroadcasts(EventConferenceActivity.this,true,"");
         }
      });
       // Request code 1018 is the one onActivityResult handles. The current parent and child tag
       // lists go along so the filter screen can show them.
       this.filterIcon.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent = new Intent(EventConferenceActivity.this, TagFilterActivity.class);
               intent.putExtra("moduleId", EventConferenceActivity.getModuleId(EventConferenceActivity.this));
               intent.putExtra("tag_parent_list", EventConferenceActivity.getTagParentList(EventConferenceActivity.this));
               intent.putExtra("tag_child_list", EventConferenceActivity.getTagChildList(EventConferenceActivity.this));
               EventConferenceActivity.this.startActivityForResult(intent, 1018);
               ActivityNavigator.applyOpenTransition(EventConferenceActivity.this);
           }
       });
      // The toggle buttons write the switch into the layout's tag as the string "false" or "true",
      // then reapply the filter without a toast or a reset.
      this.filterDisabledButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
             EventConferenceActivity.getFilterTagLayout(EventConferenceActivity.this).setTag(String.valueOf(false));
             EventConferenceActivity.refreshFilter(EventConferenceActivity.this,false,false);
         }
      });
      this.filterEnabledButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
             EventConferenceActivity.getFilterTagLayout(EventConferenceActivity.this).setTag(String.valueOf(true));
             EventConferenceActivity.refreshFilter(EventConferenceActivity.this,false,false);
         }
      });
      this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         public void onTabReselected(TabLayout.Tab tab) {
         }

         // A tab choice clears the list at once and reloads from the cache for the new tag. The
         // tab position indexes tagModels, which lines up because setupTagFilter adds one tab per
         // model in order.
         public void onTabSelected(TabLayout.Tab tab) {
            EventConferenceActivity.setFilterApplied(EventConferenceActivity.this,true);
            EventConferenceActivity.setTagId(EventConferenceActivity.this,EventConferenceActivity.getTagModels(EventConferenceActivity.this).get(tab.getPosition()).getTagID());
            FirestoreLogger.logDebug(getTag(), "Selected filter id : : : " + EventConferenceActivity.getTagId(EventConferenceActivity.this));
            EventConferenceActivity.getBroadcastAdapter(EventConferenceActivity.this).setItems(new ArrayList(), true);
            EventConferenceActivity.refetchBroadcasts(EventConferenceActivity.this,true,"");
         }

         public void onTabUnselected(TabLayout.Tab tab) {
         }
      });


      // Created lazily so that a second call keeps the same adapter and its click listener.
      if (this.tagAdapter == null) {
         this.tagAdapter = new TagFilterAdapter(this, this.tagModels);
      }

      this.tagAdapter.setOnItemClickListener(new TagFilterAdapter.OnTagClickListener() {
         public void onItemClick(View view, int position) {
            // Tapping the tag that is already current (compared ignoring case) does nothing; any
            // other tag is marked selected, becomes tagId and triggers a cleared list and a
            // refetch.
            if (!EventConferenceActivity.getTagId(EventConferenceActivity.this).equalsIgnoreCase(EventConferenceActivity.getTagModels(EventConferenceActivity.this).get(position).getTagID())) {
               EventConferenceActivity.setFilterApplied(EventConferenceActivity.this,true);
               EventConferenceActivity.selectTag(EventConferenceActivity.this,position);
               EventConferenceActivity.setTagId(EventConferenceActivity.this,EventConferenceActivity.getTagModels(EventConferenceActivity.this).get(position).getTagID());
               FirestoreLogger.logDebug(getTag(), "Selected filter id : : : " + EventConferenceActivity.getTagId(EventConferenceActivity.this));
               EventConferenceActivity.getBroadcastAdapter(EventConferenceActivity.this).setItems(new ArrayList(), true);
               EventConferenceActivity.refetchBroadcasts(EventConferenceActivity.this,true,"");
            }
         }
      });
   }

   /**
    * The adapter also serves as the divider visibility provider, so it decides which rows get a
    * divider. Nested scrolling is turned off for the list.
    */
   private void setupBroadcastList() {
      this.broadcastRecycler.setNestedScrollingEnabled(false);
      this.broadcastAdapter = new BroadcastListAdapter(this);
      this.broadcastRecycler.setAdapter(this.broadcastAdapter);
      this.broadcastRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(AppUtils.getDividerColor()).sizeResId(2131165718).visibilityProvider(this.broadcastAdapter).build());
   }

   private void setupBroadcastLayoutManager() {
      try {
         LinearLayoutManager var2 = new LinearLayoutManager(this);
         this.broadcastRecycler.setLayoutManager(var2);
      } catch (Exception var1) {
         var1.printStackTrace();
      }

   }

   /**
    * Falls back to the module name when no title extra was given, and group types "1" and "2"
    * replace it with the group title. The result is written back to title so the search screen
    * receives the same text.
    */
   private void setupTitle() {
      try {
         String var2 = this.title;
         if (TextUtils.isEmpty(var2)) {
            var2 = AppUtils.getModuleName(this.moduleId);
         }

         if (!TextUtils.isEmpty(this.groupType) && (this.groupType.equalsIgnoreCase("1") || this.groupType.equalsIgnoreCase("2"))) {
            var2 = AppUtils.getGroupTitle(this, this.groupId, this.tagId);
         }

         this.title = var2;
         this.titleView.setText(var2);
         if (MixPanel.getInstance() != null) {
            MixPanel.getInstance().screenVisited(var2 + " List", null, null, null);
         }
      } catch (Exception var3) {
         FirestoreLogger.logException(TAG, var3);
      }

   }

   /**
    * Drops every tag that no row in tagBroadcasts uses, then reports whether any tag and any row
    * remain. For example, tags A, B and C with rows tagged A and C leave A and C and return true.
    * With no rows, nothing is pruned and the result is false.
    */
   public final boolean tagHasAnyBroadcasts() {
      ArrayList emptyTags = new ArrayList();
      int i;
      if (this.tagBroadcasts != null && this.tagModels != null && this.tagBroadcasts.size() > 0 && this.tagModels.size() > 0) {
         this.isBroadcastListLoaded = true;
         FirestoreLogger.logDebug(TAG, "mBroadcastList :: " + this.tagBroadcasts.size());
         if (this.tagModels != null) {
            FirestoreLogger.logDebug(TAG, "modelArrayList :: " + this.tagModels.size());
         }

         for(i = 0; i < this.tagModels.size(); ++i) {
            TagModel tag = this.tagModels.get(i);
            if (!this.tagHasBroadcasts(tag)) {
               emptyTags.add(tag);
            }
         }
      }

      if (emptyTags.size() > 0) {
         for(i = 0; i < emptyTags.size(); ++i) {
            this.tagModels.remove(emptyTags.get(i));
            FirestoreLogger.logDebug(TAG, "modelArrayList :: removed position : " + emptyTags.get(i));
         }
      }

      return this.tagModels.size() > 0 && this.tagBroadcasts != null && this.tagBroadcasts.size() > 0;
   }

   /**
    * Marks exactly one tag as selected with the string "true" and all others with "false", then
    * redraws the grid. An index outside tagModels throws here. Nothing happens without tags or an
    * adapter.
    */
   public final void selectTagAt(int index) {
      if (this.tagModels != null && this.tagModels.size() > 0 && this.tagAdapter != null) {
         int i;
         for(i = 0; i < this.tagModels.size(); ++i) {
            this.tagModels.get(i).setIsSelected("false");
         }

         this.tagModels.get(index).setIsSelected("true");
         this.tagAdapter.notifyDataSetChanged();
      }

   }

   /**
    * Resolves the grid index to its tag ID and filters tagBroadcasts by it; nothing happens until
    * the list adapter exists.
    */
   public final void filterByTagAt(int index, String from) {
      String selectedTagId = this.tagModels.get(index).getTagID();
      if (this.broadcastAdapter == null) {
         return;
      }
      filterBroadcastsByTag(selectedTagId,this.tagBroadcasts,from);
   }

   /**
    * Rebuilds broadcasts from broadcastsList, keeping items whose tag ID equals tagId ignoring
    * case. Only when from is "1" is the new list pushed to the adapter, followed 500 ms later by a
    * full-range refresh through notifyItemChanged2(-1, true). With other values, such as "Direct
    * Filtering", only the broadcasts field changes.
    */
   public void filterBroadcastsByTag(String tagId,ArrayList<Universal> broadcastsList ,String from){
      try {
         FirestoreLogger.logDebug(TAG, "===================== " + from);
         this.broadcasts.clear();
         for (int i = 0; i < broadcastsList.size(); ++i) {
            Universal event = broadcastsList.get(i);
            FirestoreLogger.logDebug(TAG, event.getTagID() + " : event Tag :" + event.getTitle() + ": Tab Tag : " + tagId);
            if (event.getTagID().equalsIgnoreCase(tagId)) {
               broadcasts.add(event);
            }
         }
         FirestoreLogger.logDebug(TAG, "Came From ::: " + from);
         if (from.equalsIgnoreCase("1")) {
            broadcastAdapter.setItems(broadcasts, true);
            ActivityNavigator.runDelayed(new Runnable() {
               @Override
               public void run() {
                  if (getBroadcastAdapter(EventConferenceActivity.this) != null) {
                     notifyItemChanged2(EventConferenceActivity.this, -1, true);
                  }
               }
            }, 500L);
         }
      }catch (Exception ex){
         ex.printStackTrace();
      }
   }

   /**
    * Exact, case-sensitive comparison of tag IDs that stops at the first matching row.
    */
   public final boolean tagHasBroadcasts(TagModel tag) {
      boolean found = false;

      for(int i = 0; i < this.tagBroadcasts.size(); ++i) {
         Universal broadcast = this.tagBroadcasts.get(i);
         if (tag.getTagID().equals(broadcast.getTagID())) {
            found = true;
            break;
         }
      }

      return found;
   }

   /**
    * Starts a server page request from the timestamp of the last item in broadcasts, with this
    * activity as the listener and without the refresh mark. var2 replaces the list with var1
    * first, and var3 is passed on unchanged.
    */
   public void fetchNewerBroadcasts(ArrayList<Universal> var1, boolean var2, boolean var3) {
      this.fetchBroadcastsPage(var1, var2, false, var3, true);
   }

   /**
    * A non-empty batch continues from the cache, starting at its last item's timestamp. An empty
    * batch falls back to the server page request.
    */
   public void fetchOlderBroadcasts(ArrayList<Universal> var1, boolean var2, boolean var3) {
      if (var1.size() > 0) {
         this.fetchBroadcasts(var3, var1.get(var1.size() - 1).getUnixTimestamp());
      } else {
         this.fetchNewerBroadcasts(var1, var2, var3);
      }

   }

   /**
    * Performs the same provider read as the second half of loadTags. onCompleteAction calls it
    * just before setupTagFilter, so the tag pruning sees current rows.
    */
   public final void loadBroadcastsFromDb() {

      if (TextUtils.isEmpty(this.groupType) || this.groupType.equalsIgnoreCase("0")) {
         this.tagBroadcasts.clear();
          this.tagId = "";
         String selection;
         String[] selectionArgs;
          boolean noTagId = this.tagId.equalsIgnoreCase("");
         if (!noTagId) {
            selection = "_tagid IN (" + this.tagId + ")";
            selectionArgs = new String[]{this.moduleId};
         } else {
            selection = "_moduleid=?";
            selectionArgs = new String[]{this.moduleId};
         }

         FirestoreLogger.logDebug(TAG, selection);
         FirestoreLogger.logDebug(TAG, Arrays.toString(selectionArgs));
         Cursor cursor = this.getContentResolver().query(BroadcastContract2.CONTENT_URI, (String[])null, selection, selectionArgs, "_priority DESC, _unixtimestamp DESC LIMIT 100");
         if (cursor != null && cursor.getCount() > 0) {
            this.tagBroadcasts = Universal.retrieveFromDatabase(cursor);
         }

         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

         if (this.tagBroadcasts.size() > 1) {
            this.topUnixTimestamp = this.tagBroadcasts.get(0).getUnixTimestamp();
            this.bottomUnixTimestamp = this.tagBroadcasts.get(this.tagBroadcasts.size() - 1).getUnixTimestamp();
            ArrayList broadcastIds = new ArrayList();
            broadcastIds.clear();

            for(int i = 0; i < this.tagBroadcasts.size(); ++i) {
               broadcastIds.add(this.tagBroadcasts.get(i).getBroadcastID());
            }

            this.broadcastIdList = StringUtils.join(broadcastIds, ",");
         }

         FirestoreLogger.logDebug(TAG, "mTopUnixTimestamp " + this.topUnixTimestamp);
         FirestoreLogger.logDebug(TAG, "mBottomUnixTimestamp " + this.bottomUnixTimestamp);
         FirestoreLogger.logDebug(TAG, "mBroadcastIDList " + this.broadcastIdList);
         FirestoreLogger.logDebug(TAG, "mBroadcastList : " + this.tagBroadcasts.size());
      }

   }

   /**
    * Handles only a successful return from the tag-filter screen, code 1018. The parent and child
    * lists are replaced when present. The chosen tag IDs, for example ["4", "9"], become the icon
    * tag "4,9" and reapply the filter without a toast. No IDs store "0", which applyFilterTags
    * reads as none, and a toast then says no filters are applied.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == 1018 && resultCode == RESULT_OK) {
         try {
            Bundle extras = data.getExtras();
            if (extras != null) {
               if (extras.containsKey("tag_parent_list")) {
                  this.tagParentList = extras.getParcelableArrayList("tag_parent_list");
               }

               if (extras.containsKey("tag_child_list")) {
                  this.tagChildList = extras.getParcelableArrayList("tag_child_list");
               }
            }

            ArrayList tagIds = data.getStringArrayListExtra("tagFilter");
            if (tagIds != null && tagIds.size() > 0) {
               String joinedIds = StringUtils.join(tagIds, ",");
               FirestoreLogger.logDebug("mIds", joinedIds);
               this.filterIcon.setTag(joinedIds);
               this.applyFilterTags(true, false);
            } else {
               FirestoreLogger.logDebug("mIds", "0");
               this.filterIcon.setTag("0");
               this.applyFilterTags(true, true);
            }
         } catch (Exception var7) {
            try {
               FirestoreLogger.logException(TAG, var7);
            } catch (Exception var4) {
               FirestoreLogger.logException(TAG, var4);
            }
         }
      }

   }

   /**
    * Back first collapses an open comment sheet. Otherwise, a screen opened from a notification
    * runs the default back handling and starts MotherActivity. Any other screen returns the unread
    * count as an int result, so a non-numeric unreadCount throws here.
    */
   @Override
   public void onBackPressed() {
      if (this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
         this.commentSheet.setVisibility(View.GONE);
         this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      } else if (this.isFromNotification) {
         super.onBackPressed();
         this.startActivity(new Intent(this, MotherActivity.class));
      } else {
         Intent intent = this.getIntent();
         intent.putExtra("UnreadCount", Integer.parseInt(this.unreadCount));
         this.setResult(RESULT_OK, intent);
         this.finish();
         ActivityNavigator.applyCloseTransition(this);
      }

   }

   /**
    * Code 3000 carries a server page. An empty page asks for the next one, with the progress
    * switch on only when nothing is shown yet. A non-empty page is merged, and when var4 is set a
    * refresh page is also requested; then statistics are fetched and comment timestamps reported.
    * Code 1000 carries a cache batch, which is only merged. Other codes change nothing in the
    * list.
    */
   @Override
   public void onCompleteAction(ArrayList var1, int var2, int var3, boolean var4) {
      try {
         AppUtils.dismissProgressDialog();
         if (var2 != 3000) {
            if (var2 == 1000) {
               this.filterBroadcasts(var1, var4, var2, var3);
            }
         } else if (var1.size() == 0) {
            this.fetchBroadcastsPage(var1, false, false, this.broadcasts.size() == 0, true);
         } else {
            this.filterBroadcasts(var1, var4, var2, var3);
            if (var4) {
               this.fetchBroadcastsPage(new ArrayList(), false, true, this.broadcasts.size() == 0, true);
            }

            this.fetchStatistics(var1, var2, var3);
            this.reportCommentTimestamps(var1, var2, var3);
         }
      } catch (Exception var7) {
         FirestoreLogger.logException(TAG, var7);
      }

      // Runs even if the block above threw. The first completion with no tag selected reads the
      // provider rows and builds the tabs or grid. setupTagFilter then sets tagId and
      // tagHasAnyBroadcasts sets isBroadcastListLoaded, and either of these stops the repeat.
      if (TextUtils.isEmpty(this.tagId) && !this.isBroadcastListLoaded) {
         this.loadBroadcastsFromDb();
         this.setupTagFilter();
      }
   }

   /**
    * The order matters: extras come before tag parsing, views before list and filter setup, and
    * listeners before the first fetch, whose results arrive in onCompleteAction.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558491);
      this.setSecurity();

      try {
         this.getIntentData();
         this.loadTags();
         this.initViews();
         this.setupBroadcastLayoutManager();
         this.setupBroadcastList();
         this.restoreFilterState();
         this.setupTitle();
         this.setupListeners();
         AppUtils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         this.setSwipeRefreshLayoutCustomisation(this.swipeRefreshLayout,false);
         // When the module is online and the network is up, cached rows for the group, or else for
         // the module, are deleted before the first fetch.
         if (this.isOnline && AppUtils.isNetworkAvailable()) {
            if (!TextUtils.isEmpty(this.groupId)) {
               this.getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_groupid=?", new String[]{this.groupId});
            } else if (!TextUtils.isEmpty(this.moduleId)) {
               this.getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_moduleid=?", new String[]{this.moduleId});
            }
         }

         this.fetchBroadcasts(true, "");
         if (MixPanel.getInstance() != null) {
            String var2;
            // A screen opened from a notification logs an extra event; the open event is logged in
            // every case.
            if (this.isFromNotification) {
               MixPanel.getInstance().actionPerformed(this.moduleId + " - " + AppUtils.getModuleName(this.moduleId) + " - FCM Clicked", null, null, null, "", null, null, null, null, null, null, null, this.moduleId + " - " + AppUtils.getModuleName(this.moduleId) + " - FCM Clicked", AppUtils.getModuleName(this.moduleId), null);
            }

            MixPanel var3 = MixPanel.getInstance();
            var2 = this.moduleId;
            String var4 = AppUtils.getModuleName(this.moduleId);
            String var5 = this.moduleId;
            var3.actionPerformed(var2 + " - " + var4 + " - Open", null, null, null, "", null, null, null, null, null, null, null, var5 + " - " + AppUtils.getModuleName(this.moduleId) + " - Open", AppUtils.getModuleName(this.moduleId), null);
         }
      } catch (Exception var6) {
         FirestoreLogger.logException(TAG, var6);
      }

   }

   @Override
   public void onDestroy() {
      // Dismissed before the activity is destroyed, so no progress dialog stays attached to its
      // window.
      AppUtils.dismissProgressDialog();
      super.onDestroy();
   }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up changes made to the last opened item while another screen was in front.
        reloadBroadcast();
    }

    /**
     * Stores the broadcast's current congratulated flag in its provider row, keyed by broadcast
     * and module ID, and reports an "award" action with the congratulate action code.
     */
    public void markCongratulated(Universal broadcast) {
      ContentValues values = new ContentValues();
      values.put("_broadcastid", broadcast.getBroadcastID());
      values.put("_moduleid", broadcast.getModuleID());
      values.put("_iscongratulated", broadcast.getIsCongratulated());
      CacheManager.getInstance2().saveValues(this, this.getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
      BroadcastReporter.updateBroadcastReport(broadcast.getBroadcastID(), broadcast.getModuleID(), "award", Actions.getInstance().getCongratulate(), "");
   }

   /**
    * Shows a single-choice list of award messages read from preferences and records the chosen one
    * for the broadcast. var2 is the list adapter whose rows reflect the messaged flag. The dialog
    * is shown only when at least one message exists.
    */
   public void showMessageDialog(final Universal var1, final BroadcastListAdapter var2) {
      try {
         final ProgressDialog2 var3 = new ProgressDialog2(this);
         var3.setContentView(2131558705);
         var3.getWindow().setLayout(AppUtils.dpToPx(320.0F, this.getResources()), AppUtils.dpToPx(450.0F, this.getResources()));
         final ObservableRecyclerView var4 = (ObservableRecyclerView)var3.findViewById(R.id.recyclerview);
         final TextView var5 = (TextView)var3.findViewById(R.id.close);
         final TextView var6 = (TextView)var3.findViewById(R.id.submit);
         TextView var8 = (TextView)var3.findViewById(R.id.title);
         GridLayoutManager var10 = new GridLayoutManager(this, 1);
         var8.setText("Please select message");
         var4.setLayoutManager(var10);
         final ArrayList var11 = new ArrayList();

         try {
            // Messages are comma-separated. "a,b" gives two items, "a" gives one item, and an
            // empty preference gives none, so no dialog appears.
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAwardMessages())) {
               if (ApplicationLoader.getInstance().getPreferences().getAwardMessages().contains(",")) {
                  String[] var7 = ApplicationLoader.getInstance().getPreferences().getAwardMessages().split(",");
                  if (var7 != null && var7.length > 0) {
                     for(int var9 = 0; var9 < var7.length; ++var9) {
                        var11.add(new SimpleItem(var7[var9], false));
                     }
                  }
               } else {
                  var11.add(new SimpleItem(ApplicationLoader.getInstance().getPreferences().getAwardMessages(), false));
               }
            }
         } catch (Exception var12) {
            try {
               FirestoreLogger.logException(TAG, var12);
            } catch (Exception var16) {
               FirestoreLogger.logException(TAG, var16);
               return;
            }
         }

         try {
            if (var11.size() > 0) {
               final SimpleItemAdapter var13 = new SimpleItemAdapter(this, var11);
               var4.setAdapter(var13);
               // Each tap clears every selection and marks the tapped item, so at most one message
               // is selected. The redraw is posted rather than done inside the click.
               var13.setOnItemClickListener(new SimpleItemAdapter.OnItemClickListener() {
                  public void onItemClick(View var1, int var2) {
                     try {
                        for(int var4 = 0; var4 < var11.size(); ++var4) {
                           ((SimpleItem)var11.get(var4)).setSelected(false);
                        }

                        ((SimpleItem)var11.get(var2)).setSelected(true);
                        (new Handler()).post(new Runnable() {
                           public void run() {
                              try {
                                 var4.getAdapter().notifyItemRangeChanged(0, var13.getItemCount());
                              } catch (Exception var2x) {
                                 FirestoreLogger.logException(getTag(), var2x);
                              }

                           }
                        });
                     } catch (Exception var3x) {
                     }

                  }
               });
               // The messaged flag is set and the row redrawn before the choice is checked. When
               // no message was chosen, the flag is reverted and a toast asks for one. A chosen
               // message is stored in the provider row and reported as an "award" action along
               // with its text.
               var6.setOnClickListener(new View.OnClickListener() {
                  public void onClick(View view) {
                     var1.setIsMessaged(true);
                     var2.notifyDataSetChanged();
                     var3.dismiss();
                     String var4 = "";

                     for(int var2x = 0; var2x < var11.size(); ++var2x) {
                        if (((SimpleItem)var11.get(var2x)).isSelected()) {
                           var4 = ((SimpleItem)var11.get(var2x)).getmString();
                        }
                     }

                     if (!TextUtils.isEmpty(var4)) {
                        ActivityNavigator.showMessage(EventConferenceActivity.this, "Your message has been sent!");
                        ContentValues var5x = new ContentValues();
                        var5x.put("_moduleid", var1.getModuleID());
                        var5x.put("_broadcastid", var1.getBroadcastID());
                        var5x.put("_ismessaged", var1.getIsMessaged());
                        CacheManager.getInstance2().saveValues(EventConferenceActivity.this, EventConferenceActivity.this.getContentResolver(), BroadcastContract2.CONTENT_URI, var5x, false, "", null);
                        BroadcastReporter.updateBroadcastReport(var1.getBroadcastID(), EventConferenceActivity.getModuleId(EventConferenceActivity.this), "award", Actions.getInstance().getMessage(), var4);
                     } else {
                        var1.setIsMessaged(false);
                        var2.notifyDataSetChanged();
                        Toast.makeText(EventConferenceActivity.this
                                , "Please select message", 0).show();
                     }

                  }
               });
               // Closing the dialog reverts the messaged flag so the row shows it as not messaged.
               var5.setOnClickListener(new View.OnClickListener() {
                  public void onClick(View view) {
                     var1.setIsMessaged(false);
                     var2.notifyDataSetChanged();
                     var3.dismiss();
                  }
               });
               var3.show();
               this.setMaterialRippleWithGrayOnView(var6);
            }
         } catch (Exception var14) {
            FirestoreLogger.logException(TAG, var14);
         }
      } catch (Exception var15) {
      }

   }

   /**
    * Loads the broadcast's comments from the provider into the sheet, scrolls to the last one,
    * sets commentCount and binds the input row, then toggles the sheet. An expanded sheet
    * collapses and a collapsed one opens. The scroll is wrapped on its own so that a failing
    * scroll does not stop the sheet from opening.
    */
   public void toggleBottomSheet(Universal event) {
      try {
         event.setBroadcastCommentsFromDatabase(this.getContentResolver());
         ArrayList<DortevexComment> broadcastComments = event.getBroadcastComments();
         this.commentAdapter.setComments(broadcastComments,true);
         try {
            this.commentRecycler.scrollToPosition(broadcastComments.size()-1);
         }catch (Exception e){
            e.printStackTrace();
         }
         this.commentCount = broadcastComments.size();
         this.setCommentSendEditText(event);
         if (this.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            this.commentSheet.setVisibility(View.VISIBLE);
            this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
         } else {
            this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
             commentSheet.setVisibility(View.GONE);
         }
      }catch (Exception e){
         e.printStackTrace();
      }
   }

   /**
    * With items, the list is shown and the empty view hidden. With zero items the empty view
    * appears only while no tag filter has been picked; otherwise both views are left as they are.
    */
   public void updateEmptyState(int var1) {
      try {
         if (var1 == 0) {
            if (!this.filterApplied) {
               this.broadcastRecycler.setVisibility(View.GONE);
               this.emptyFrame.setVisibility(View.VISIBLE);
               this.emptyTitleView.setText(this.getResources().getString(2132017623) + " " + AppUtils.getModuleName(this.moduleId));
               this.emptySubtitleView.setText(this.getResources().getString(2132018119));
            }
         } else {
            this.broadcastRecycler.setVisibility(View.VISIBLE);
            this.emptyFrame.setVisibility(View.GONE);
         }
      } catch (Exception var2) {
         FirestoreLogger.logException(TAG, var2);
      }

   }

   /**
    * Finds the matching broadcast in the shown list, then asks the user to confirm opening the
    * award content. When several items match, the last one wins; with no match,
    * selectedBroadcastIndex keeps its previous value.
    */
   public void showAwardDialog(String moduleId, String broadcastId, String title, String type, String isApproved, String linkedBroadcastId, String category) {
      if (this.broadcasts != null && this.broadcasts.size() > 0) {
         for (int var8 = 0; var8 < this.broadcasts.size(); ++var8) {
            if (this.broadcasts.get(var8).getModuleID().equalsIgnoreCase(moduleId) && this.broadcasts.get(var8).getBroadcastID().equalsIgnoreCase(broadcastId)) {
               this.selectedBroadcastIndex = var8;
            }
         }
      }

      try {
         AlertDialog.Builder var9 = new AlertDialog.Builder(this);
         var9.setTitle(this.getString(2132017523));
         String var12;
         // An empty title shows a plain message; otherwise the title is appended after a blank
         // line.
         if (TextUtils.isEmpty(title)) {
            var12 = this.getString(2132017525);
         } else {
            var12 = this.getString(2132017524) + "\n\n" + title;
         }

         var9.setMessage(var12);
         var9.setCancelable(false);
         var9.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface var1, int var2) {
               var1.dismiss();

               try {
                  // OK with an empty title only closes the dialog.
                  if (TextUtils.isEmpty(title)) {
                     return;
                  }

                  DependentBroadcastID var4 = DortevexDataHelper.getDependentBroadcastId(EventConferenceActivity.this, linkedBroadcastId);
                  // If the linked broadcast has not been read yet, a dialog for it opens instead,
                  // and its own OK may follow further links the same way.
                  if (!var4.getRead()) {
                     EventConferenceActivity.this.showAwardDialog(var4.getModuleID(), var4.getBroadcastID(), var4.getTitle(), var4.getType(), var4.getIsApproved(), var4.getLinkedBroadcastID(), var4.getCategory());
                     return;
                  }

                  // The detail screen is chosen by type; an unknown type yields null and nothing
                  // opens.
                  Intent var3 = AppUtils.parseDetailIntent(EventConferenceActivity.this, type);
                  if (var3 == null) {
                     return;
                  }

                  FirestoreLogger.logDebug(TAG, "Opening Content : " + moduleId + "::" + broadcastId);
                  // The row is re-read from the provider, so the opened item carries its stored
                  // state; it opens through the adapter, which also tracks the open.
                  Cursor var5 = EventConferenceActivity.this.getContentResolver().query(BroadcastContract2.CONTENT_URI, (String[]) null, "_moduleid=? AND _broadcastid=?", new String[]{"" + moduleId, "" + broadcastId}, (String) null);
                  if (var5 != null && var5.getCount() > 0) {
                     ArrayList var7 = Universal.retrieveFromDatabase(var5);
                     if (var7.size() > 0 && EventConferenceActivity.getBroadcastAdapter(EventConferenceActivity.this) != null) {
                         EventConferenceActivity.getBroadcastAdapter(EventConferenceActivity.this).openItemAndTrack(selectedBroadcastIndex, var3, (Universal) var7.get(0));
                     }
                  }

                  if (var5 != null && !var5.isClosed()) {
                     var5.close();
                  }
               } catch (Exception var6) {
                  FirestoreLogger.logException(getTag(), var6);
               }

            }
         });
         var9.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface var1, int var2) {
               var1.dismiss();
            }
         });
         var9.show();
      } catch (Exception var11) {
         FirestoreLogger.logException(TAG, var11);
      }

   }


}
