/*
 * Loads feed posts, post comments, discussion forum lists and replies, and per-post statistics
 * from HTTP endpoints. It then either writes them into content-provider tables or hands them to
 * caller listeners. A post load passes from the load method through the paged and start methods
 * into BroadcastPostsTask: its background step fetches, and its main-thread step saves each post
 * through DortevexDataHelper and gathers Universal items until the expected count triggers the
 * listener. Comment sync builds a one-entry request for saveBulkComments, which writes comments
 * and a per-post count on its own thread. StatisticsTask groups posts by module, requests action
 * totals and updates counters; ResponseTask sends one arbitrary request.
 */
package unnamed;

import org.json.JSONObject;
import org.json.JSONArray;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.application.beans.Actions;
import com.application.beans.Announcement;
import com.application.beans.ApiResponse;
import com.application.beans.Award;
import com.application.beans.BaseBroadcast;
import com.application.beans.BulkComment;
import com.application.beans.CompletionListener;
import com.application.beans.CustomLeaderBoard;
import com.application.beans.DatabaseListener;
import com.application.beans.DiscussionForumCommentCompletionListener;
import com.application.beans.DiscussionForumCompletionListener;
import com.application.beans.DiscussionForumItem;
import com.application.beans.Event;
import com.application.beans.DortevexComment;
import com.application.beans.ProductLibrary;
import com.application.beans.QuizList;
import com.application.beans.Recruitment;
import com.application.beans.ResponseListener;
import com.application.beans.Todo;
import com.application.beans.Universal;
import com.application.ui.activity.BaseActivity;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Manager class to handle post synchronizations
 */
public class BroadcastSyncManager {
    /**
     * Used both as the log tag and as the tag argument of every ApiClient call in this class; some
     * log calls append a suffix such as "-TimeStamp" or "url" to it.
     */
    public static final String TAG = "t8";

    /**
     * The anonymous threads and the static nested tasks all reach the tag through this accessor
     * rather than through the field.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Private Reference to store the single instance of this class
     */
    public static BroadcastSyncManager instance;

    /**
     * The constructor never stores itself in instance; only getInstance does that. So a direct new
     * succeeds while no instance exists, but once getInstance has run, every direct construction
     * throws RuntimeException.
     */
    public BroadcastSyncManager() {
        if (instance != null)
            throw new RuntimeException("Use getInstance() method to get the  single instance of this class");
    }

    /**
     * The instance is created on the first call and the same object is returned on every later
     * call; nothing else assigns the field.
     */
    public static BroadcastSyncManager getInstance() {
        if (instance == null)
            instance = new BroadcastSyncManager();
        return instance;
    }

    /** Other name of getInstance. */
    public static BroadcastSyncManager getInstance3() {
        return getInstance();
    }

    /**
     * Fetch comments for multiple posts from an API
     *
     * @param bulkCommentsJson json object containing broadcast id metadata
     * @return the raw server response of the last fetch
     */
    public static String fetchBulkComments(final JsonArray bulkCommentsJson) {
        final ArrayList<DortevexComment> comments = new ArrayList<>();
        // A single slot the worker thread can write into; it stays null when the request throws or
        // the thread has not finished.
        final String[] fetchResult = new String[1];
        try {
            ContentResolver resolver = ApplicationLoader.getAppContext().getContentResolver();
            // Same endpoint that saveBulkComments uses, but here the raw response is handed back
            // to the caller instead of being parsed and stored.
            final String urlPath = "https://demo.app.example/api/comments/bulk/fetch/cloned";

            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // The URL is logged before the request so that a failed call can still be
                        // matched to its endpoint in the log.
                        FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), urlPath);
                        //Return comments directly without saving to db
                        JSONArray requestUtil = new JSONArray(bulkCommentsJson.toString());
                        // The result goes through a one-element array because the anonymous Thread
                        // cannot assign a local of the enclosing method. join() makes the caller
                        // wait for the request, so whichever thread calls this blocks until the
                        // response arrives. If the request throws, null is returned.
                        lastFetchResult = fetchResult[0] = ApiClient.sendJsonRequest(1, urlPath, requestUtil, BroadcastSyncManager.getTag(), null, null);
                    } catch (Exception e) {
                        // On failure nothing is assigned, so both the returned slot and
                        // lastFetchResult keep their previous values: null for the slot, the last
                        // successful response for the static field.
                        FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                    }
                }
            };
            // The worker is started and then immediately waited on, so the calling thread does no
            // other work in between.
            thread.start();
            // If the calling thread is interrupted while waiting, join throws
            // InterruptedException, the catch below logs it, and the method returns whatever the
            // slot holds at that moment, usually null.
            thread.join();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        // Returns null when the request failed, threw, or the wait was interrupted; callers must
        // handle null before parsing.
        return fetchResult[0];
    }

    /**
     * Shared static field written from every fetchBulkComments worker thread; it holds the most
     * recent successful raw response and is never cleared by this class.
     */
    public static String lastFetchResult;

    /**
     * Sync a bulk list of comments from a server to the device
     *
     * @param bulkCommentsJson a list of broadcast ids that have new comments
     */

    public static void saveBulkComments(final JsonArray bulkCommentsJson) {
        // Returns as soon as the worker thread is started; the caller receives no signal when
        // saving finishes or fails, and the thread is never joined.
        try {
            // The application context and resolver are captured here and reused for every
            // CacheManager save made by the worker.
            final Context context = ApplicationLoader.getAppContext();
            final ContentResolver resolver = context.getContentResolver();

            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // Posts the list of module/broadcast pairs; each entry of the response
                        // data describes one post and carries its comments.
                        final String urlPath = "https://demo.app.example/api/comments/bulk/fetch/cloned";
                        FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), urlPath);
                        JSONArray requestUtil = new JSONArray(bulkCommentsJson.toString());
                        String responseStr = ApiClient.sendJsonRequest(1, urlPath, requestUtil, BroadcastSyncManager.getTag(), null, null);

                        // Starts as an empty object so that a blank or unparsable response simply
                        // fails the has("data") check below and nothing is saved.
                        JsonObject response = new JsonObject();
                        if (!TextUtils.isEmpty(responseStr)) {
                            try {
                                // getAsJsonObject throws when the top level is an array or
                                // primitive; the inner catch swallows that and the empty object
                                // stays in place.
                                response = JsonParser.parseString(responseStr).getAsJsonObject();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A data member that is present but not an array makes getAsJsonArray
                        // throw, which reaches the outer catch and drops the whole batch.
                        if (response.has("data") && !response.get("data").isJsonNull()) {
                            JsonArray broadcastsWithComments = response.get("data").getAsJsonArray();
                            // Each entry runs in its own try block, so one malformed post only
                            // skips that post; the posts before and after it are still saved.
                            for (int commentPost = 0; commentPost < broadcastsWithComments.size(); commentPost++) {
                                //Parse broadcast item with details of the number of comments
                                BulkComment broadcastWithComments = new BulkComment();
                                try {
                                    // dataSetter fills the BulkComment from the entry; its
                                    // comments come back as a string, which is parsed again into a
                                    // JSON array on the next line.
                                    broadcastWithComments.dataSetter(broadcastsWithComments.get(commentPost).getAsJsonObject());
                                    //Get the new comments for this broadcast
                                    JsonArray comments = JsonParser.parseString(broadcastWithComments.getBroadcastComments()).getAsJsonArray();
                                    //Save the new comments to the content database
                                    for (int comment = 0; comment < comments.size(); comment++) {
                                        //Save bulk comment
                                        DortevexComment dortevexComment = new DortevexComment();
                                        // Each comment is read into a DortevexComment, turned into
                                        // ContentValues and saved into the EntryContract table one
                                        // at a time, in response order.
                                        dortevexComment.dataSetter(comments.get(comment).getAsJsonObject());

                                        ContentValues values = dortevexComment.insertIntoDatabase();
                                        //Save to database sequentially

                                        CacheManager.getInstance().saveValues(context, resolver, EntryContract.CONTENT_URI, values, false, "", null);
                                    }
                                    //Update metadata of number of comments in the main Broadcast
                                    ContentValues commentValues = new ContentValues();
                                    // The module and broadcast ids go into the values so the save
                                    // into BroadcastContract2 targets the parent post's row.
                                    commentValues.put("_moduleid", broadcastWithComments.getModuleID());
                                    commentValues.put("_broadcastid", broadcastWithComments.getBroadcastID());
                                    // The stored total is the size of this response's comment
                                    // array, not an addition to any existing count. For example, a
                                    // response with 4 comments stores the string "4".
                                    commentValues.put("_totalbroadcastcomments", String.valueOf(comments.size()));
                                    //Put most recent comment into the metadata of the parent broadcast
                                    if (comments.size() > 0) {
                                        // The recent comment is kept as a one-element JSON array
                                        // holding the last element of the response array. With 4
                                        // comments that is index 3. With none, no _recentcomment
                                        // value is written at all.
                                        JsonArray recentComments = new JsonArray();
                                        recentComments.add(comments.get(comments.size() - 1));
                                        commentValues.put("_recentcomment", recentComments.toString());
                                    }
                                    // The parent-post metadata is written only after all of that
                                    // post's comments, so a failure midway leaves the comments
                                    // saved but the count unchanged.
                                    CacheManager.getInstance().saveValues(context, resolver, BroadcastContract2.CONTENT_URI, commentValues, false, "", null);
                                } catch (Exception e) {
                                    // Any exception while handling one post is logged here;
                                    // comments already saved for that post stay in the table.
                                    FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                                }
                            }
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                    }
                }
            }.start();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Sync comments for a specific broadcast
     */
    public static void syncBroadcastComments(String moduleID, String broadCastID) {
        // The first block reads the newest local comment for this post, ordered by entryid
        // descending; it is kept apart from the request below so that a query failure does not
        // stop the sync.
        try {
            final ContentResolver resolver = ApplicationLoader.getInstance().getContentResolver();
            String[] selectionArgs = new String[]{moduleID, broadCastID};
            String selection = "moduleid=? AND broadcastid=?";
            String sortBy = "entryid DESC";
            Cursor cursor = resolver.query(EntryContract.CONTENT_URI, null, selection, selectionArgs, sortBy);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // getColumnIndexOrThrow throws IllegalArgumentException when the createdat column
                // is absent; that lands in the catch below, and the second try still sends the
                // request.
                int colIndex = cursor.getColumnIndexOrThrow("createdat");
                String latestCreatedAt = cursor.getString(colIndex);
            }

            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        // Builds a one-entry request in the same shape saveBulkComments takes, using the key names
        // ModuleID, BroadcastID and Timestamp.
        try {
            JsonArray bulkJsonArray = new JsonArray();
            JsonObject bulkJson = new JsonObject();
            bulkJson.addProperty("ModuleID", moduleID);
            bulkJson.addProperty("BroadcastID", broadCastID);
            // The Timestamp is always sent as an empty string in this method.
            bulkJson.addProperty("Timestamp", "");
            bulkJsonArray.add(bulkJson);
            // This returns at once; the comments for this post are written later, on
            // saveBulkComments' own thread.
            saveBulkComments(bulkJsonArray);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }


    /**
     * Load a list of Broadcast posts asynchronously
     */
    public void loadBroadcastPosts(Activity activity, String broadcastID, String moduleID, String filterType,
                                   String searchKeyword, String filters, boolean enableNewer, String newerOffset, String olderOffset, boolean displayDialog,
                                   String progressText, CompletionListener completionListener, boolean isSingleBroadcast) {
        // The plain load is the paged load with readCache set to false.
        loadBroadcastPostsPaged(activity, broadcastID, moduleID, filterType, searchKeyword,
                filters, enableNewer, newerOffset, olderOffset, displayDialog,
                progressText, completionListener, isSingleBroadcast, false);
    }

    /**
     * Load a list of Broadcast posts asynchronously with pagination
     */

    public void loadBroadcastPostsPaged(Activity activity, String broadcastID, String moduleID, String filterType,
                                        String searchKeyword, String filters, boolean enableNewer, String newerOffset, String olderOffset, boolean displayDialog,
                                        String progressText, CompletionListener completionListener, boolean isSingleBroadcast, boolean readCache) {


        // Normal loads pass three empty constraint strings; those strings only reach the request
        // when the task loads newer posts.
        startBroadcastPostsTask(activity, broadcastID, moduleID, filterType, searchKeyword,
                filters, enableNewer, newerOffset, olderOffset, displayDialog, progressText,
                completionListener, isSingleBroadcast, readCache, "", "", "");

    }


    /**
     * Start a new {@link BroadcastPostsTask} to load broadcast posts. This method is to
     * properly group all parameters together
     */
    public void startBroadcastPostsTask(Activity activity, String broadcastID, String moduleID, String filterType,
                                        String searchKeyword, String filters, boolean enableNewer, String newerOffset, String olderOffset, boolean displayDialog,
                                        String progressText, CompletionListener completionListener, boolean isSingleBroadcast, boolean readCache, String extraParam1,
                                        String extraParam2, String extraParam3) {
        // Only a weak reference to the Activity is kept, so a running task does not keep the
        // screen alive; the task checks the reference again before delivering results.
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // THREAD_POOL_EXECUTOR lets several loads run in parallel instead of queuing on
        // AsyncTask's default serial executor; the three nulls become doInBackground's varargs,
        // which are never read.
        new BroadcastPostsTask(activityRef, broadcastID, moduleID, filterType, searchKeyword, filters,
                enableNewer, newerOffset,
                olderOffset, displayDialog, progressText, completionListener, isSingleBroadcast,
                readCache, extraParam1, extraParam2, extraParam3)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
    }

    /**
     * Fetching runs on a worker thread, but parsing, saving and listener notification all run in
     * onPostExecute on the main thread. The listener receives processedList together with the
     * result code 1000, completionType and isSingleBroadcast.
     */
    public static class BroadcastPostsTask extends AsyncTask<String, Void, String> {
        public String newerOffset, olderOffset, broadcastID, moduleID, filters, searchKeyword;
        public WeakReference<Activity> activityRef;
        public ArrayList<Universal> processedList = new ArrayList<>();
        /**
         * Counts posts that were deliberately left out of the list, so that the completion check
         * in collectUniversal can still reach the number of posts in the response.
         */
        public int skipped;
        public boolean enableNewer;
        public CompletionListener completionListener;
        public String progressText;
        public boolean isSingleBroadcast, success;
        /**
         * "0" selects the normal feed request in fetchPosts; any other value sends the search
         * request with the keyword and filters.
         */
        public String filterType = "0";
        /**
         * Stays 1001 for a full load; fetchPosts changes it to 1003 for a newer-page load or to
         * 1002 for an older-page load before any listener call reads it.
         */
        public int completionType = 1001;
        public boolean displayDialog;
        public boolean readCache = false;
        /**
         * These three strings are passed only to ApiClient.performRequest, which fetchPosts uses
         * only when it loads newer posts.
         */
        public String ModuleIDConstraint = "";
        public String BroadcastIDConstraint = "";
        public String EmployeeIDConstraint = "";

        public BroadcastPostsTask(WeakReference<Activity> activityRef, String broadcastID, String moduleID,
                                  String filterType, String searchKeyword, String filters, boolean enableNewer,
                                  String newerOffset, String olderOffset, boolean displayDialog, String progressText,
                                  CompletionListener completionListener, boolean isSingleBroadcast, boolean readCache,
                                  String extraModuleID, String extraBroadcastID, String extraEmployeeID) {
            this.activityRef = activityRef;
            this.moduleID = moduleID;
            this.broadcastID = broadcastID;
            // Null or empty input falls back to "0", so fetchPosts can call equalsIgnoreCase on
            // filterType without a null check.
            this.filterType = !TextUtils.isEmpty(filterType) ? filterType : "0";
            this.searchKeyword = searchKeyword;
            this.filters = filters;
            this.newerOffset = newerOffset;
            this.olderOffset = olderOffset;
            this.enableNewer = enableNewer;
            this.completionListener = completionListener;
            this.isSingleBroadcast = isSingleBroadcast;
            this.readCache = readCache;
            this.displayDialog = displayDialog;
            this.progressText = progressText;
            this.ModuleIDConstraint = extraModuleID;
            this.BroadcastIDConstraint = extraBroadcastID;
            this.EmployeeIDConstraint = extraEmployeeID;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (displayDialog) {
                // The dialog is shown on the main thread before the fetch begins; if the Activity
                // has already been collected, get returns null and that null is what gets passed.
                AppUtils.showLoadingDialog(activityRef.get(), progressText);
            }
        }

        @Override
        public String doInBackground(String... strings) {
            // Returns the raw response string, or null when fetchPosts caught an exception.
            return fetchPosts();
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                FirestoreLogger.logDebug(BroadcastSyncManager.getTag() + "-TimeStamp", "onPostExecute at :" + System.currentTimeMillis());
                // A destroyed Activity ends the task with no listener call at all. A reference
                // that has been cleared passes this check, and processing continues without a
                // screen.
                if (activityRef != null && activityRef.get() != null) {
                    if (activityRef.get().isDestroyed()) {
                        return;
                    }
                }

                // A response that parses to an array or a primitive takes the else branch and
                // reports an empty list; a null or unparsable string throws instead and is handled
                // by the catch.
                if (JsonParser.parseString(s).isJsonObject()) {


                    ApiResponse response = new ApiResponse();
                    // ApiResponse exposes the data and meta parts of the response as strings,
                    // which later steps parse again.
                    response.dataSetter(JsonParser.parseString(s).getAsJsonObject());


                    FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), "parseResponseData " + response.getData());

                    // Data equal to "[]" is reported here as an empty list. parseItems may still
                    // run below, but with zero posts collectUniversal is never called, so the
                    // listener is not notified a second time.
                    if (response.getData().equalsIgnoreCase("[]")) {
                        if (completionListener != null) {
                            //Notify listener of successful load
                            FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), "completionListener listener detected with list size " + processedList.size());
                            // The field is replaced by the new empty list, so the list the
                            // listener receives and processedList are the same object.
                            completionListener.onCompleteAction(processedList = new ArrayList<>(), 1000, completionType, isSingleBroadcast);
                        } else {
                            FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), "Null completionListener listener detected");
                        }
                    }


                    // Success is judged on the raw response string by AppUtils, separately from
                    // the "[]" check above.
                    success = AppUtils.isSuccessResponse(s);

                    // A response that is not a success reports an empty list, unless its data was
                    // "[]" above, which already did.
                    if (success) {
                        // parseItems parses the same string again and notifies the listener
                        // through collectUniversal once every post has been counted.
                        parseItems(s);
                    } else if (completionListener != null && !response.getData().equalsIgnoreCase("[]")) {
                        completionListener.onCompleteAction(processedList = new ArrayList<>(), 1000, completionType, isSingleBroadcast);
                    }
                } else {

                    if (completionListener != null) {
                        //Notify listener with an empty list
                        FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), "completionListener listener detected with list size 0 due to malformed JSON");
                        completionListener.onCompleteAction(processedList = new ArrayList<>(), 1000, completionType, isSingleBroadcast);
                    } else {
                        FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), "Null completionListener listener detected");
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                // Only a failure whose message mentions MalformedJsonException, or a null response
                // from fetchPosts, reports an empty list. Any other exception ends the load without
                // a callback. A null response lands in this catch, because parsing a null string throws.
                if (s == null || (e.getLocalizedMessage() != null && e.getLocalizedMessage().contains("MalformedJsonException"))) {
                    if (completionListener != null) {
                        //Notify listener with an empty list
                        FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), "completionListener listener detected with list size 0 due to malformed JSON");
                        completionListener.onCompleteAction(processedList = new ArrayList<>(), 1000, completionType, isSingleBroadcast);
                    } else {
                        FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), "Catch Null completionListener listener detected");
                    }
                }
            }
        }

        /**
         * Save each post of the response by its module type and collect it for the listener
         *
         * @param responseStr the response from the server
         */
        public final void parseItems(String responseStr) {
            // The success check is repeated here, so parseItems does nothing for a failed response
            // even when it is called directly.
            try {
                if (AppUtils.isSuccessResponse(responseStr)) {
                    ApiResponse response = new ApiResponse();
                    response.dataSetter(JsonParser.parseString(responseStr).getAsJsonObject());
                    try {
                        // The data string must be a JSON array; anything else throws into the
                        // inner catch, which skips every post and also the meta save at the end.
                        final JsonArray data = JsonParser.parseString(response.getData()).getAsJsonArray();
                        ContentResolver resolver = ApplicationLoader.getAppContext().getContentResolver();
                        for (int i = 0; i < data.size(); i++) {

                            // An element that is not an object throws and ends the loop. Posts
                            // collected before it stay in processedList, but the expected count is
                            // never reached, so the listener is not called.
                            final JsonObject json = data.get(i).getAsJsonObject();
                            // A missing or null Type leaves the empty string, which sends the post
                            // to the skipped branch at the bottom of the loop.
                            String type = "";
                            if (json.has("Type") && !json.get("Type").isJsonNull()) {
                                type = json.get("Type").getAsString();
                            }

                            //Handle each post type independently, implied here by moduleTypeCode
                            if (!TextUtils.isEmpty(type)) {
                                // The type string is mapped to an integer code, and the cases
                                // below group those codes by the DortevexDataHelper method that
                                // saves them.
                                int moduleTypeCode = AppUtils.getFileTypeCode(type);
                                switch (moduleTypeCode) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 8:
                                    case 9:
                                    case 50: {
                                        // The post is counted only inside the save callback, and
                                        // only when the object passed back is an Announcement. Any
                                        // other object, or no callback, means the completion count
                                        // is never reached.
                                        DortevexDataHelper.saveAnnouncement(json, resolver, new DatabaseListener() {
                                            @Override
                                            public void onCompleteAction(Object object) {
                                                if (object instanceof Announcement) {
                                                    Announcement item = (Announcement) object;
                                                    // Every call passes the full size of the data array
                                                    // as the expected total, so the check works whatever
                                                    // order the callbacks arrive in.
                                                    collectUniversal(item, data.size());
                                                }
                                            }
                                        });

                                    }

                                    break;///End of announcements

                                    case 13:
                                    case 36:
                                    case 49: {
                                        // Event-type posts are saved through the event helper and
                                        // counted only when the callback returns an Event.
                                        DortevexDataHelper.saveEventFromJson(json, resolver, new DatabaseListener() {
                                            @Override
                                            public void onCompleteAction(Object object) {
                                                if (object instanceof Event) {
                                                    Event item = (Event) object;
                                                    collectUniversal(item, data.size());
                                                }
                                            }
                                        });
                                    }///End of events

                                    break;

                                    case 45: {
                                        // This code is handled exactly like the event codes above,
                                        // with the same helper and the same Event check.
                                        DortevexDataHelper.saveEventFromJson(json, resolver, new DatabaseListener() {
                                            @Override
                                            public void onCompleteAction(Object object) {
                                                if (object instanceof Event) {
                                                    Event item = (Event) object;
                                                    collectUniversal(item, data.size());
                                                }
                                            }
                                        });
                                    }///End of events

                                    break;

                                    case 14: {
                                        // Award posts are counted only when the callback returns
                                        // an Award instance.
                                        DortevexDataHelper.saveAwardFromJson(json, resolver, new DatabaseListener() {
                                            @Override
                                            public void onCompleteAction(Object object) {
                                                if (object instanceof Award) {
                                                    Award item = (Award) object;
                                                    collectUniversal(item, data.size());
                                                }
                                            }
                                        });
                                    }
                                    break;
                                    case 37:
                                    case 39:
                                    case 40: {
                                        // The to-do helper returns the saved item directly, so it
                                        // is counted at once; a null return reaches
                                        // collectUniversal as null and counts as skipped.
                                        Todo item = DortevexDataHelper.saveTodo(json, resolver);
                                        collectUniversal(item, data.size());
                                    }
                                    break;

                                    case 10:
                                    case 32:
                                    case 33: {
                                        // Quiz-list posts go through a callback like announcements
                                        // do and are counted only when a QuizList comes back.
                                        DortevexDataHelper.saveQuizList(json, resolver, new DatabaseListener() {
                                            @Override
                                            public void onCompleteAction(Object object) {
                                                if (object instanceof QuizList) {
                                                    QuizList item = (QuizList) object;
                                                    collectUniversal(item, data.size());
                                                }
                                            }
                                        });
                                    }

                                    break;
                                    case 17:
                                        // Recruitment posts are counted only when the callback
                                        // returns a Recruitment instance.
                                        DortevexDataHelper.saveRecruitmentFromJson(json, resolver, new DatabaseListener() {
                                            @Override
                                            public void onCompleteAction(Object object) {
                                                if (object instanceof Recruitment) {
                                                    Recruitment item = (Recruitment) object;
                                                    collectUniversal(item, data.size());

                                                }
                                            }
                                        });
                                        break;
                                    case 41: {
                                        // Saved and counted synchronously; a null return is
                                        // counted as skipped.
                                        CustomLeaderBoard item = DortevexDataHelper.saveCustomLeaderBoard(json, resolver);
                                        collectUniversal(item, data.size());

                                    }
                                    break;
                                    case 42: {
                                        ProductLibrary item = DortevexDataHelper.saveProductLibrary(json, resolver);
                                        collectUniversal(item, data.size());
                                        // The response meta is saved to preferences once for every
                                        // product-library post, so a page with 3 such posts writes
                                        // the same meta 3 times.
                                        ApplicationLoader.getInstance().getPreferences().saveBroadcastMeta(response.getMeta());
                                    }
                                    break;
                                    default:
                                        // A post of a type the feed does not list (a GIF, an interactive post) is counted as done.
                                        // One post asked for by its id (moduleID holds the post's id as the notification
                                        // centre passes it) is kept and returned, as a push keeps it.
                                        if (TextUtils.isEmpty(moduleID)) {
                                            // With no moduleID on the task, an unlisted type is
                                            // only counted, never saved or shown.
                                            collectUniversal(null, data.size());
                                            break;
                                        }
                                        // The post needs a ModuleID member: without one, get
                                        // returns null, getAsString throws and the loop ends in
                                        // the catch below. It is saved once with an empty options
                                        // object and again as an announcement, which is the save
                                        // that collects it.
                                        DortevexDataHelper.saveDortevex(new JSONObject(json.toString()), new JSONObject(), json.get("ModuleID").getAsString());
                                        DortevexDataHelper.saveAnnouncement(json, resolver, new DatabaseListener() {
                                            @Override
                                            public void onCompleteAction(Object object) {
                                                if (object instanceof Announcement) {
                                                    collectUniversal((Announcement) object, data.size());
                                                }
                                            }
                                        });
                                }
                            } else {
                                // A post without a Type is counted as skipped so the listener can
                                // still fire once the other posts are done.
                                collectUniversal(null, data.size());
                            }

                        }
                        //also save meta data
                        JsonObject meta = JsonParser.parseString(response.getMeta()).getAsJsonObject();
                        // For list loads broadcastID may be empty, and it is passed to
                        // saveBroadcastOptions unchanged.
                        DortevexDataHelper.saveBroadcastOptions(meta, broadcastID);
                    } catch (Exception e) {
                        FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                    }
                }
            } catch (Exception e) {
                // Failures outside the inner try block are only printed, and the listener is not
                // notified for them.
                e.printStackTrace();
            }

        }

        /**
         * Collect a broadcast item to the list for listener use
         *
         * @param item the saved broadcast item
         * @param size number of items expected before the listener is notified
         */
        public final void collectUniversal(BaseBroadcast item, int size) {
            // A null item is a post left out of the list: it counts toward the expected size
            // without a Universal. An unmatched item adds a Universal with no properties set.
            Universal universal = new Universal();

            // The first matching instanceof branch wins. Each branch copies the common properties
            // first and then the fields that belong to its type.
            if (item instanceof Award) {
                Award casted = (Award) item;
                universal.setCommonProperties(casted);
                universal.setAwardReceiverName(casted.getAwardReceiverName());
                universal.setAwardReceiverEmployeeID(casted.getAwardReceiverEmployeeID());
                universal.setAwardDate(casted.getAwardDate());
                universal.setWishCount(casted.getWishCount());
                universal.setIsCongratulated(casted.getIsCongratulated());
                universal.setIsMessaged(casted.getIsMessaged());
            } else if (item instanceof Event) {
                Event casted = (Event) item;
                universal.setCommonProperties(casted);
                // item and casted refer to the same Event, so these getters read the same object
                // as the lines that use casted.
                universal.setIsTrainingCall(((Event) item).getIsTrainingCall());
                universal.setIsCancelled(((Event) item).getIsCancelled());
                universal.setTrainerName(((Event) item).getTrainerName());
                universal.setStartDate(((Event) item).getStartDate());
                universal.setStartTime(((Event) item).getStartTime());
                universal.setEndDate(((Event) item).getEndDate());
                universal.setEndTime(((Event) item).getEndTime());
                universal.setVenue(((Event) item).getVenue());
                universal.setTotalInvited(casted.getTotalInvited());
                universal.setTotalGoing(casted.getTotalGoing());
                universal.setIsGoing(casted.getIsGoing());
                universal.setIsConference(casted.getIsConference());
                universal.setApproverID(casted.getApproverID());
            } else if (item instanceof Recruitment) {
                Recruitment casted = (Recruitment) item;
                universal.setCommonProperties(casted);
                universal.setContactName(casted.getContactName());
                universal.setContactEmailAddress(casted.getContactEmailAddress());
                universal.setPublicURL(casted.getPublicURL());
                universal.setIsSelfApplied(casted.getIsSelfApplied());
            } else if (item instanceof Announcement) {
                Announcement casted = (Announcement) item;
                universal.setCommonProperties(casted);
                // The post's comments are stored in their string form; the total and the recent
                // comment are copied as they are.
                universal.setBroadcastComments(casted.getBroadcastComments().toString());
                universal.setTotalBroadcastComments(casted.getTotalBroadcastComments());
                universal.setRecentComment(casted.getRecentComment());
            } else if (item instanceof Todo) {
                Todo casted = (Todo) item;
                universal.setCommonProperties(casted);
                universal.setDeadline(casted.getDeadline());
                universal.setIsApproved(casted.getIsApproved());
                universal.setTodoManagerSelection(casted.getTodoManagerSelection());
                universal.setApproverID(casted.getApproverID());
                universal.setApproverName(casted.getApproverName());
                universal.setReporteeRemark(casted.getReporteeRemark());
                universal.setApproverRemark(casted.getApproverRemark());
                universal.setSubmittedBy(casted.getSubmittedBy());
                universal.setSubmittedByEmpID(casted.getSubmittedByEmployeeID());
                universal.setAttachments(casted.getAttachments());
            } else if (item instanceof QuizList) {
                QuizList casted = (QuizList) item;
                universal.setCommonProperties(casted);
            } else if (item instanceof CustomLeaderBoard) {
                CustomLeaderBoard casted = (CustomLeaderBoard) item;
                universal.setCommonProperties(casted);
                universal.setDataList(casted.getDataList());
                universal.setSelfData(casted.getSelfData());
                universal.setHeaderTitle1(casted.getHeaderTitle1());
                universal.setHeaderTitle2(casted.getHeaderTitle2());
                universal.setHeaderTitle3(casted.getHeaderTitle3());
                universal.setListType(casted.getListType());
            } else if (item instanceof ProductLibrary) {
                ProductLibrary casted = (ProductLibrary) item;
                universal.setCommonProperties(casted);
                universal.setContentText(casted.getContentText());
                universal.setContentAccess(casted.getContentAccess());
                // The product library's approval status is stored through the same setter that
                // to-do posts use for their approval flag.
                universal.setIsApproved(casted.getApprovalStatus());
            }
            // skipped and processedList are fields, so the counts build up across every call for
            // one response. For example, 5 posts of which one has no Type gives 1 skipped plus 4
            // listed, and the listener fires when that sum reaches 5.
            if (item == null) skipped++;
            else processedList.add(universal);
            // Fires once, on the item that brings the list up to the expected count. With 3 posts
            // in data, the listener gets the list on the third call. If a post never reaches this
            // method (a save callback that does not arrive), the count is never reached and the listener is not called for this load.
            if (processedList.size() + skipped == size) {

                // The listener receives the processedList field itself rather than a copy, so
                // later changes to the field's list are visible to it.
                if (completionListener != null) {
                    //Notify listener of successful load
                    FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), "completionListener listener detected with list size " + processedList.size());
                    completionListener.onCompleteAction(processedList, 1000, completionType, isSingleBroadcast);
                } else {
                    FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), "Null completionListener listener detected");
                }
            }
        }

        /**
         * Build the client and perform the request
         */
        public final String fetchPosts() {
            try {

                String url = "";
                boolean isNewerLoading = false;
                // Two URL shapes are possible: posts/{broadcastID}/{employeeId}, or, when moduleID
                // is also set, broadcast/{broadcastID}/{moduleID}/{employeeId}, which replaces the
                // first. With no broadcastID, the URL stays empty and no offset is appended.
                if (!TextUtils.isEmpty(broadcastID)) {
                    if (!TextUtils.isEmpty(broadcastID)) {
                        //load everything, single broadcast post
                        url = "https://demo.app.example/api/broadcast/posts" + "/" + broadcastID + "/"
                                + ApplicationLoader.getInstance().getPreferences().getEmployeeId();
                    }
                    //filter using moduleID, single broadcast post
                    if (!TextUtils.isEmpty(broadcastID) && !TextUtils.isEmpty(moduleID))
                        url = "https://demo.app.example/api/broadcast" + "/" + broadcastID
                                + "/" + moduleID + "/"
                                + ApplicationLoader.getInstance().getPreferences().getEmployeeId();

                    //Fetching newer data
                    if (enableNewer && !TextUtils.isEmpty(newerOffset)) {
                        // A newer load wins even when an older offset is also set. For example,
                        // newerOffset "20" gives ".../e3/20/newer" and sets completionType to
                        // 1003.
                        url = url + "/" + newerOffset + "/newer";
                        completionType = 1003;
                        isNewerLoading = true;
                    }
                    //Fetching older data
                    else if (!TextUtils.isEmpty(olderOffset)) {
                        // This branch is used only when the newer conditions fail. For example,
                        // olderOffset "10" gives ".../e3/10/older" and sets completionType to
                        // 1002.
                        url = url + "/" + olderOffset + "/older";
                        completionType = 1002;
                    }
                }

                //Fetch normal posts
                if (filterType.equalsIgnoreCase("0")) {
                    String responseStr;
                    // Every request in this method sends an empty JSON object "{}" as its body.
                    String bodyPayload = new JSONObject().toString();
                    //Hit newer posts API
                    if (isNewerLoading) {
                        // Newer loads alone use performRequest, which also receives the three
                        // constraint strings that the other branches leave out.
                        FirestoreLogger.logDebug(BroadcastSyncManager.getTag() + "url", url);

                        // The two calls differ only in the filters argument, so a null filters
                        // value is sent as "" rather than as null.
                        if (!TextUtils.isEmpty(filters)) {

                            responseStr = ApiClient.performRequest(
                                    0,
                                    url,
                                    bodyPayload,
                                    BroadcastSyncManager.getTag(),
                                    "",
                                    filters,
                                    "",
                                    false, readCache, ModuleIDConstraint, BroadcastIDConstraint, EmployeeIDConstraint);

                        } else {

                            responseStr = ApiClient.performRequest(
                                    0,
                                    url,
                                    bodyPayload,
                                    BroadcastSyncManager.getTag(),
                                    "",
                                    "",
                                    "",
                                    false, readCache, ModuleIDConstraint, BroadcastIDConstraint, EmployeeIDConstraint);
                        }
                    } else {

                        // Full and older-page loads go through sendRequestWithCache, which takes
                        // readCache but none of the constraint strings.
                        if (!TextUtils.isEmpty(filters)) {

                            responseStr = ApiClient.sendRequestWithCache(
                                    0,
                                    url,
                                    bodyPayload,
                                    BroadcastSyncManager.getTag(),
                                    "",
                                    filters,
                                    "",
                                    false, readCache);

                        } else {

                            responseStr = ApiClient.sendRequestWithCache(
                                    0,
                                    url,
                                    bodyPayload,
                                    BroadcastSyncManager.getTag(),
                                    "",
                                    "",
                                    "",
                                    false, readCache);
                        }
                    }
                    return responseStr;
                } else {

                    //Search with the keyword and filters
                    return ApiClient.sendRequestWithCache(
                            0,
                            url,
                            new JSONObject().toString(),
                            BroadcastSyncManager.getTag(),
                            searchKeyword,
                            filters,
                            "",
                            false, readCache);
                }

            } catch (Exception e) {
                // Any exception during URL building or the request returns null, which
                // onPostExecute's catch turns into an empty-list callback.
                FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                return null;
            }
        }
    }

    /**
     * Load a list of Discussion Forum posts asynchronously
     */
    public void loadDiscussionForum(Activity activity, String moduleID, String listType,
                                    String searchKeyword, boolean enableNewer, String newerOffset, String olderOffset, boolean displayDialog,
                                    String progressText, DiscussionForumCompletionListener completionListener, boolean isSingleBroadcast) {


        // As with posts, only a weak reference to the Activity is kept while the request runs.
        WeakReference<Activity> activityRef = new WeakReference<>(activity);

        // The task runs on the shared thread pool; the varargs passed here are never read.
        new DiscussionForumListTask(activityRef, moduleID, listType, searchKeyword, enableNewer,
                newerOffset, olderOffset,
                displayDialog, progressText,
                completionListener, isSingleBroadcast)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
    }

    /**
     * Unlike the posts task, this one parses in doInBackground; onPostExecute only notifies. The
     * listener is called whenever the Activity is not destroyed, with an empty list when the
     * request fails.
     */
    public static class DiscussionForumListTask extends AsyncTask<String, Void, String> {

        public String newerOffset, olderOffset, moduleID, searchKeyword, listType;
        public WeakReference<Activity> activityRef;
        public ArrayList<DiscussionForumItem> processedList = new ArrayList<>();
        public boolean enableNewer, hasMore;
        public DiscussionForumCompletionListener completionListener;
        public String progressText;
        public boolean success;

        /**
         * Nothing in this task changes the code, so the listener always receives 1001.
         */
        public int resultCode = 1001;
        public boolean displayDialog;

        public DiscussionForumListTask(WeakReference<Activity> activityRef, String moduleID, String listType,
                                       String searchKeyword, boolean enableNewer, String newerOffset, String olderOffset,
                                       boolean displayDialog, String progressText, DiscussionForumCompletionListener completionListener, boolean isSingleBroadcast) {
            this.activityRef = activityRef;
            this.moduleID = moduleID;
            this.listType = listType;
            this.searchKeyword = searchKeyword;
            this.newerOffset = newerOffset;
            this.olderOffset = olderOffset;
            this.enableNewer = enableNewer;
            this.completionListener = completionListener;
            // isSingleBroadcast is stored as hasMore and passed back as the listener's last
            // argument.
            this.hasMore = isSingleBroadcast;
            this.displayDialog = displayDialog;
            this.progressText = progressText;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (displayDialog) {
                AppUtils.showLoadingDialog(activityRef.get(), progressText);
            }
        }

        @Override
        public String doInBackground(String... strings) {
            return fetchPosts();
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // A destroyed Activity ends the task silently; a cleared reference still lets the
            // listener run.
            if (activityRef != null && activityRef.get() != null) {
                if (activityRef.get().isDestroyed()) {
                    return;
                }
            }

            if (completionListener != null) {
                // processedList was filled on the worker thread before this main-thread call, so
                // the listener sees either every parsed item or those parsed before a failure.
                completionListener.onCompleteAction(processedList, 1000, resultCode, hasMore);
            }
        }

        /**
         * Build the client and perform the request
         */
        public String fetchPosts() {
            // buildUrl returns an empty string when moduleID is empty; the request is still sent
            // with that URL.
            String url = buildUrl();
            FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), url);
            JsonObject json = new JsonObject();
            // Example body: listType "1", moduleID "m2" and employee "e3" give
            // {"ListType":"1","ModuleID":"m2","EmployeeID":"e3"}, plus SearchKeyword when one is
            // set.
            json.addProperty("ListType", listType);
            json.addProperty("ModuleID", moduleID);
            json.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            if (!TextUtils.isEmpty(searchKeyword)) {
                json.addProperty("SearchKeyword", searchKeyword);
            }
            //Loading newer posts
            if (enableNewer && !TextUtils.isEmpty(newerOffset)) {
                json.addProperty("Type", "Newer");
                json.addProperty("Offset", newerOffset);
            } else {
                if (!TextUtils.isEmpty(olderOffset)) {

                    json.addProperty("Type", "Older");
                    json.addProperty("Offset", olderOffset);
                }
            }

            // The request is sent with method code 1 and the body as a JSON string.
            String responseStr = request(1, url, json.toString());
            // The success flag is set on the worker thread; parsing happens here too, so
            // onPostExecute does no parsing.
            success = AppUtils.isSuccessResponse(responseStr);

            if (success) {
                parseItems(responseStr);
            }
            return responseStr;
        }

        public final String request(int method, String url, String params) {
            try {
                // An exception from the client is logged and becomes null, which then fails the
                // success check.
                return ApiClient.sendRequestWithBody(method, url, params, BroadcastSyncManager.getTag(), "", "", "", false);
            } catch (Exception e) {
                FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                return null;
            }
        }

        public final String buildUrl() {
            try {
                String url = "";
                // The list endpoint is used only when a moduleID is present.
                if (!TextUtils.isEmpty(moduleID)) {
                    url = "https://demo.app.example/api/discussion-forum/list";
                }

                return url;
            } catch (Exception e) {
                FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                return null;
            }

        }

        /**
         * Parse the discussion forum items of the response into the processed list
         *
         * @param responseStr the response from the server
         */
        public final void parseItems(String responseStr) {
            try {
                if (AppUtils.isSuccessResponse(responseStr)) {
                    ApiResponse response = new ApiResponse();
                    response.dataSetter(JsonParser.parseString(responseStr).getAsJsonObject());
                    try {
                        // A data string that is not an array throws into the inner catch and
                        // leaves the list empty.
                        final JsonArray data = JsonParser.parseString(response.getData()).getAsJsonArray();

                        for (int i = 0; i < data.size(); i++) {
                            final JsonObject json = data.get(i).getAsJsonObject();
                            // Each element becomes one DiscussionForumItem. A non-object element
                            // throws and stops the loop, but the items added before it stay in the
                            // list.
                            DiscussionForumItem item = new DiscussionForumItem();
                            item.dataSetter(json);
                            processedList.add(item);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Fetch a Discussion Forum reply list
     */


    public void loadDiscussionReplies(Activity activity, String broadcastId, String replyId, boolean refresh,
                                      String ownerId, String sourceId, boolean displayDialog, String progressText,
                                      DiscussionForumCommentCompletionListener detailsListener, boolean isSingleBroadcast) {

        WeakReference<Activity> activityRef = new WeakReference<>(activity);

        // The reply task is started on the thread pool with the same weak-reference pattern as the
        // other loaders.
        new DiscussionForumReplyTask(activityRef, broadcastId, replyId, refresh, ownerId, sourceId, displayDialog, progressText,
                detailsListener, isSingleBroadcast)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
    }

    /**
     * Mirrors the forum list task: it fetches and parses on the worker thread, then always reports
     * processedList with the code 1001 unless the Activity was destroyed.
     */
    public static class DiscussionForumReplyTask extends AsyncTask<String, Void, String> {

        public String broadcastId, replyId, ownerId, sourceId;
        public WeakReference<Activity> activityRef;
        public ArrayList<DortevexComment> processedList = new ArrayList<>();
        public boolean refresh, hasMore;
        public DiscussionForumCommentCompletionListener listener;
        public String progressText;
        public boolean success;

        public int resultCode = 1001;
        public boolean displayDialog;

        public DiscussionForumReplyTask(WeakReference<Activity> activityRef, String broadcastId, String replyId, boolean refresh, String ownerId, String sourceId,
                                        boolean displayDialog, String progressText, DiscussionForumCommentCompletionListener listener, boolean isSingleBroadcast) {
            this.activityRef = activityRef;
            this.broadcastId = broadcastId;
            this.replyId = replyId;
            this.ownerId = ownerId;
            this.sourceId = sourceId;
            this.refresh = refresh;
            this.listener = listener;
            // As in the list task, isSingleBroadcast is delivered back to the caller as hasMore.
            this.hasMore = isSingleBroadcast;
            this.displayDialog = displayDialog;
            this.progressText = progressText;
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (displayDialog) {
                AppUtils.showLoadingDialog(activityRef.get(), progressText);
            }
        }

        @Override
        public String doInBackground(String... strings) {
            return fetchPosts();
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            if (activityRef != null && activityRef.get() != null) {
                if (activityRef.get().isDestroyed()) {
                    return;
                }
            }

            if (listener != null) {
                // The listener is called even for a failed request, with whatever replies were
                // parsed, possibly none.
                listener.onCompleteAction(processedList, 1000, resultCode, hasMore);
            }
        }

        /**
         * Build the client and perform the request
         */
        public String fetchPosts() {
            String url = buildUrl();
            FirestoreLogger.logDebug(BroadcastSyncManager.getTag(), url);
            JsonObject json = new JsonObject();
            // The request body carries only BroadcastID, ReplyID and the current EmployeeID.
            json.addProperty("BroadcastID", broadcastId);
            json.addProperty("ReplyID", replyId);
            json.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());

            // The request is sent with method code 1 and the JSON body.
            String responseStr = request(1, url, json.toString());
            success = AppUtils.isSuccessResponse(responseStr);

            if (success) {
                parseItems(responseStr);
            }
            return responseStr;
        }

        public final String request(int method, String url, String params) {
            try {
                return ApiClient.sendRequestWithBody(method, url, params, BroadcastSyncManager.getTag(), "", "", "", false);
            } catch (Exception e) {
                FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                return null;
            }

        }

        public final String buildUrl() {
            try {
                String url = "";
                // An empty broadcastId leaves the URL as an empty string.
                if (!TextUtils.isEmpty(broadcastId)) {
                    url = "https://demo.app.example/api/discussion-forum/reply/bulk/fetch";
                }

                return url;
            } catch (Exception e) {
                FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                return null;
            }

        }

        /**
         * Parse the replies of the response into the processed list
         *
         * @param responseStr the response from the server
         */
        public final void parseItems(String responseStr) {
            try {
                if (AppUtils.isSuccessResponse(responseStr)) {
                    ApiResponse response = new ApiResponse();
                    response.dataSetter(JsonParser.parseString(responseStr).getAsJsonObject());
                    try {
                        // The data must be a JSON array of reply objects; anything else is logged
                        // and the list stays as it was.
                        final JsonArray data = JsonParser.parseString(response.getData()).getAsJsonArray();

                        for (int i = 0; i < data.size(); i++) {
                            final JsonObject json = data.get(i).getAsJsonObject();
                            // Each reply object is read into a DortevexComment, the same type the
                            // bulk comment sync uses.
                            DortevexComment item = new DortevexComment();
                            item.dataSetter(json);
                            processedList.add(item);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    public void loadStatistics(BaseActivity activity, ArrayList mainBroadcastList) {

        // execute() uses AsyncTask's default serial executor, unlike the other loaders. The
        // caller's list is handed over as it is, so the sort in postStatistics reorders the
        // caller's own list.
        new StatisticsTask(activity, mainBroadcastList)
                .execute();
    }

    /**
     * Asynchronously load a response to a JSON payload
     *
     * @param activity the calling parent
     * @param path     the API Path to call
     * @param json     the JSON payload to send to the server
     */

    public void fetchResponse(Activity activity, int requestType, String path, String json, boolean showProgress, String progressMessage, ResponseListener responseListener) {
        // The convenience form always hides the loading dialog when the response arrives.
        fetchResponseAsync(activity, requestType, path, json, showProgress, progressMessage, responseListener, true);
    }

    public void fetchResponseAsync(Activity activity, int requestType, String path, String json, boolean showProgress, String progressMessage, ResponseListener responseListener, boolean hide) {
        WeakReference<Activity> activityRef = new WeakReference<>(activity);

        // A null listener is allowed; the response is then simply dropped, apart from hiding the
        // dialog.
        new ResponseTask(activityRef, requestType, path, json, responseListener, showProgress, progressMessage, hide)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
    }

    /**
     * Requests, parses and writes to the database all happen on the worker thread; there is no
     * dialog or listener, and onPostExecute adds nothing to AsyncTask's default.
     */
    public static class StatisticsTask extends AsyncTask<String, Void, String> {
        /**
         * An empty default list, kept when the caller passes null, leads postStatistics to send no
         * request and return null.
         */
        public ArrayList items = new ArrayList();
        public BaseActivity context;
        public ContentResolver resolver;
        public boolean success;

        public StatisticsTask(BaseActivity activity, ArrayList mainBroadcastList) {
            this.context = activity;
            resolver = context.getContentResolver();
            if (mainBroadcastList != null) {
                // The field refers to the caller's list rather than a copy of it.
                items = mainBroadcastList;
            }
        }

        @Override
        public String doInBackground(String... args) {
            // postStatistics returns null when no module had both post ids and action ids, or when
            // an error occurred.
            String responseStr = postStatistics();
            success = AppUtils.isSuccessResponse(responseStr);
            if (success) {
                parseStatistics(responseStr);
            }
            return responseStr;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
        }

        public final void parseStatistics(String responseStr) {
            try {
                // The response must be an object with a data array; a missing array throws, is
                // printed, and no counters are updated.
                JSONArray jsonArray = new JSONObject(responseStr).getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject itemJson = jsonArray.getJSONObject(i);
                        JSONArray actions = new JSONArray();
                        // Appending "" turns numbers into strings, so 12 becomes "12". A JSON null
                        // becomes the non-empty string "null" and passes the checks below.
                        String moduleID = itemJson.has("ModuleID") ? itemJson.get("ModuleID") + "" : null;
                        String broadcastID = itemJson.has("BroadcastID") ? itemJson.get("BroadcastID") + "" : null;
                        if (itemJson.has("Actions")) {
                            actions = itemJson.getJSONArray("Actions");
                        }

                        //Save only if statistics of 1 or more actions are available
                        if (!TextUtils.isEmpty(moduleID) && !TextUtils.isEmpty(broadcastID) && actions.length() > 0) {
                            updateCounts(moduleID, broadcastID, actions);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Update counter metadata for a broadcast
         *
         * @param moduleID    associated module id
         * @param broadcastID broadcast id
         * @param actions     json containing action metadata
         */
        public final void updateCounts(final String moduleID, final String broadcastID, JSONArray actions) {
            // Each action is compared with every known action id and its Total is put into the
            // matching column; a later action with the same id overwrites the earlier value.
            try {
                ContentValues updateValues = new ContentValues();

                try {
                    for (int i = 0; i < actions.length(); i++) {
                        JSONObject action = actions.getJSONObject(i);

                        //Save number of views
                        if (action.getString("ActionID").equalsIgnoreCase(Actions.getInstance().getRead())) {
                            updateValues.put("_viewcount", action.getString("Total"));
                        }
                        //Save number of likes
                        if (action.getString("ActionID").equalsIgnoreCase(Actions.getInstance().getLike())) {
                            updateValues.put("_likecount", action.getString("Total"));
                        }
                        //Save number of shares
                        if (action.getString("ActionID").equalsIgnoreCase(Actions.getInstance().getShare())) {
                            updateValues.put("_sharecount", action.getString("Total"));
                        }

                        //Save number of Going response for events
                        if (action.getString("ActionID").equalsIgnoreCase(Actions.getInstance().getAccept())) {
                            updateValues.put("_totalgoing", action.getString("Total"));
                        }

                        //Save number Congratulate response for awards
                        if (action.getString("ActionID").equalsIgnoreCase(Actions.getInstance().getCongratulate())) {
                            updateValues.put("_congratulatedcount", action.getString("Total"));
                        }
                        //Save number wish count for Awards
                        if (action.getString("ActionID").equalsIgnoreCase(Actions.getInstance().getWish())) {
                            updateValues.put("_wishcount", action.getString("Total"));
                        }
                        //Save cancellation status for Events
                        if (action.getString("ActionID").equalsIgnoreCase(Actions.getInstance().getCanceled())) {
                            updateValues.put("_iscancelled", action.getString("Total"));
                        }
                        //Save approval status for Todos
                        if (action.getString("ActionID").equalsIgnoreCase(Actions.getInstance().getTodoApprovalStatus())) {
                            // Approval statuses "2" and "3" also update the to-do's action state
                            // with that same status; any other status is only stored in the
                            // column.
                            String status = action.getString("Total");
                            updateValues.put("_isapproved", status);

                            //Update the todo action state from the approval status
                            try {
                                if (status.equalsIgnoreCase("2")) {
                                    DortevexDataHelper.updateTodoActionState(context, moduleID, broadcastID, status);
                                } else if (status.equalsIgnoreCase("3")) {
                                    DortevexDataHelper.updateTodoActionState(context, moduleID, broadcastID, status);
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                            }
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                }
                // The row is matched on post and module id; the selection arguments are ordered
                // broadcastID first, to follow the order in the selection string.
                resolver.update(BroadcastContract2.CONTENT_URI, updateValues, "_broadcastid=? AND _moduleid=?", new String[]{broadcastID, moduleID});
            } catch (Exception e) {
                FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
            }
        }

        public final String postStatistics() {
            String responseStr = null;

            try {
                // The list is sorted in place by ModuleID parsed as an int. Every element must be
                // a Universal, or the cast throws and the method returns null; an id that is not a
                // number compares as 0.
                Collections.sort(items, new Comparator() {
                    @Override
                    public int compare(Object foo, Object bar) {
                        return compareUniversal((Universal) foo, (Universal) bar);
                    }

                    public int compareUniversal(Universal fooD, Universal barD) {
                        try {
                            return Integer.parseInt(fooD.getModuleID()) > Integer.parseInt(barD.getModuleID()) ? 1 : 0;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        return 0;
                    }
                });
                // Groups post ids by module. For example, (m1,b1), (m1,b2) and (m2,b3) give m1
                // mapped to [b1,b2] and m2 mapped to [b3].
                HashMap<String, ArrayList<String>> broadcastsMap = new HashMap<>();
                for (int i = 0; i < items.size(); i++) {
                    Universal item = (Universal) items.get(i);
                    if (broadcastsMap.containsKey(item.getModuleID())) {
                        ArrayList broadcastList = broadcastsMap.get(item.getModuleID());
                        // A key that maps to null gets a fresh list, which is stored back under
                        // the same key.
                        if (broadcastList == null) {
                            broadcastList = new ArrayList();
                        }
                        broadcastList.add(item.getBroadcastID());
                        broadcastsMap.remove(item.getModuleID());
                        broadcastsMap.put(item.getModuleID(), broadcastList);
                    } else {
                        ArrayList broadcastList = new ArrayList();
                        broadcastList.add(item.getBroadcastID());
                        broadcastsMap.put(item.getModuleID(), broadcastList);
                    }
                }
                JSONArray rootJsonArray = new JSONArray();
                Iterator<Map.Entry<String, ArrayList<String>>> iterator = broadcastsMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    // One JSON object is built per module by string concatenation. For example,
                    // module "5" with posts 101 and 102 gives
                    // {"EmployeeID":"e","ShowEmployees":"0","ModuleID":"5","BroadcastID":[101,102],"ActionID":[...]},
                    // with the ids unquoted.
                    StringBuilder statisticsJson = new StringBuilder("{");
                    statisticsJson.append("\"EmployeeID\":").append("\""
                            + ApplicationLoader.getInstance().getPreferences().getEmployeeId()
                            + "\",");


                    statisticsJson.append("\"ShowEmployees\":")
                            .append("\"0\",");
                    Map.Entry<String, ArrayList<String>> entry = iterator.next();
                    statisticsJson.append("\"ModuleID\":").append("\"" + entry.getKey() + "\",");

                    ArrayList<String> broadcastList = entry.getValue();
                    String broadcastIDs = StringUtils.join(broadcastList.toArray(), ",");
                    statisticsJson.append("\"BroadcastID\":")
                            .append("[" + broadcastIDs + "],");

                    ArrayList<String> actionsList = new ArrayList<>();

                    // The module id is mapped to a category name, and that name decides which
                    // action ids are requested; a category not listed below leaves the action list
                    // empty.
                    String moduleTypeFetching = AppUtils.getCategoryFromModule2(entry.getKey());

                    if (moduleTypeFetching.equalsIgnoreCase("dortevex")) {
                        actionsList.add(Actions.getInstance().getRead());
                        actionsList.add(Actions.getInstance().getLike());
                    } else if (moduleTypeFetching.equalsIgnoreCase("TargetedNotification")) {
                        actionsList.add(Actions.getInstance().getRead());
                        actionsList.add(Actions.getInstance().getLike());
                    } else if (moduleTypeFetching.equalsIgnoreCase("event")) {
                        actionsList.add(Actions.getInstance().getRead());
                        actionsList.add(Actions.getInstance().getLike());
                        actionsList.add(Actions.getInstance().getAccept());
                        // The cancelled action id is added only when it differs from "1026"; the
                        // same rule appears in every category that includes events.
                        if (!Actions.getInstance().getCanceled().equalsIgnoreCase("1026")) {
                            actionsList.add(Actions.getInstance().getCanceled());
                        }
                    } else if (moduleTypeFetching.equalsIgnoreCase("conference")) {
                        actionsList.add(Actions.getInstance().getRead());
                        actionsList.add(Actions.getInstance().getLike());
                        actionsList.add(Actions.getInstance().getAccept());
                        if (!Actions.getInstance().getCanceled().equalsIgnoreCase("1026")) {
                            actionsList.add(Actions.getInstance().getCanceled());
                        }
                    } else if (moduleTypeFetching.equalsIgnoreCase("training")) {
                        actionsList.add(Actions.getInstance().getRead());
                        actionsList.add(Actions.getInstance().getLike());
                    } else if (moduleTypeFetching.equalsIgnoreCase("feedback")) {
                        actionsList.add(Actions.getInstance().getRead());
                        actionsList.add(Actions.getInstance().getLike());
                        actionsList.add(Actions.getInstance().getAccept());
                    } else if (moduleTypeFetching.equalsIgnoreCase("todo")) {
                        actionsList.add(Actions.getInstance().getRead());
                        actionsList.add(Actions.getInstance().getLike());
                        actionsList.add(Actions.getInstance().getAccept());
                        actionsList.add(Actions.getInstance().getTodoApprovalStatus());
                    } else if (moduleTypeFetching.equalsIgnoreCase("award")) {
                        // Award modules request only the congratulate and message actions, without
                        // the read and like actions.
                        actionsList.add(Actions.getInstance().getCongratulate());
                        actionsList.add(Actions.getInstance().getMessage());
                    } else if (moduleTypeFetching.equalsIgnoreCase("event_conference")) {
                        actionsList.add(Actions.getInstance().getRead());
                        actionsList.add(Actions.getInstance().getLike());
                        actionsList.add(Actions.getInstance().getAccept());
                        if (!Actions.getInstance().getCanceled().equalsIgnoreCase("1026")) {
                            actionsList.add(Actions.getInstance().getCanceled());
                        }
                    }

                    // Action ids are joined unquoted, so the JSON parse on the next lines reads
                    // numeric ids as numbers.
                    String actionIDs = StringUtils.join(actionsList.toArray(), ",");
                    statisticsJson.append("\"ActionID\":").append("[" + actionIDs + "]}");

                    // A module is sent only when it has at least one post and at least one action
                    // id; otherwise it is left out of the request.
                    if (broadcastList.size() > 0 && actionsList.size() > 0) {
                        JSONObject currentModuleJson = new JSONObject(statisticsJson.toString());
                        rootJsonArray.put(currentModuleJson);
                    }
                }

                // An empty request array means no network call is made, and the method returns
                // null.
                if (rootJsonArray.length() > 0) {
                    // The bulk request also carries a media-type string as its final argument.
                    responseStr = ApiClient.sendJsonRequestWithTag(1, "https://demo.app.example/api/statistics/bulk/fetch", rootJsonArray, BroadcastSyncManager.getTag(), null, null,
                            "application/x.app-api.v2+json");
                }
            } catch (Exception e) {
                FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
            }
            return responseStr;
        }
    }

    /**
     * Sends one request given by the caller, then reports the raw response to onSuccessResponse or
     * onFailureResponse on the main thread and optionally hides the loading dialog.
     */
    public static class ResponseTask extends AsyncTask<String, Void, String> {
        public int requestType;
        public String path;
        public String json;
        public boolean success, hide, showProgress;
        public ResponseListener responseListener;
        public WeakReference<Activity> activityRef;
        public String progressMessage;

        public ResponseTask(WeakReference<Activity> activityRef, int requestType, String path, String json, ResponseListener responseListener, boolean showProgress, String progressMessage, boolean hide) {
            this.activityRef = activityRef;
            this.requestType = requestType;
            this.path = path;
            this.json = json;
            this.responseListener = responseListener;
            this.hide = hide;
            this.showProgress = showProgress;
            this.progressMessage = progressMessage;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (showProgress) {
                // The dialog is shown only when showProgress is set; hiding it is governed
                // separately by the hide flag.
                AppUtils.showLoadingDialog(activityRef.get(), progressMessage);
            }
        }


        @Override
        public String doInBackground(String... args) {
            String responseStr = request(requestType, path, json);
            // Success is decided on the worker thread and read in onPostExecute to choose the
            // listener method.
            success = AppUtils.isSuccessResponse(responseStr);
            return responseStr;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Returning here for a destroyed Activity also skips the hideLoadingDialog call
                // below.
                if (activityRef != null && activityRef.get() != null) {
                    if (activityRef.get().isDestroyed()) {
                        return;
                    }
                }

                if (responseListener != null) {
                    if (success) {
                        responseListener.onSuccessResponse(s);
                    } else {
                        // A failed request passes the raw response to onFailureResponse, which may
                        // be null when the client threw.
                        responseListener.onFailureResponse(s);
                    }

                }
                // With hide false, the dialog stays visible after the response, even when this
                // task showed it.
                if (hide) {
                    AppUtils.hideLoadingDialog();
                }
            } catch (Exception e) {
                FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
            }
        }

        public final String request(int method, String url, String params) {
            try {
                // Sends the request with method code, path and body; the three empty strings and
                // false are fixed for every ResponseTask.
                return ApiClient.sendRequestWithBody(method, url, params, BroadcastSyncManager.getTag(), "", "", "", false);
            } catch (Exception e) {
                FirestoreLogger.logException(BroadcastSyncManager.getTag(), e);
                return null;
            }
        }
    }
}
