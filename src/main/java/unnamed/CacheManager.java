/*
 * Runs content-provider reads and writes off the main thread through three AsyncTask subclasses,
 * reached through a lazily created shared CacheManager. loadItems starts a LoadTask. It builds a
 * selection from tag, group, module and broadcast identifiers, queries BroadcastContract2 for up
 * to 10 rows and hands the list from Universal.retrieveFromDatabase to the CompletionListener in
 * onPostExecute. saveValues starts a SaveTask, which looks for a matching row for the target URI
 * and updates it or, in most branches, inserts one. updateValues starts an UpdateTask, which only
 * updates matching broadcast rows. Each task can show a loading dialog first, and the public
 * facade methods all forward to these three entry points.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.application.beans.CompletionListener;
import com.application.beans.Universal;
import com.application.utils.ApplicationLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class CacheManager {

    /**
     * Returned by getTag as the log tag, and used as the fallback module id when ContentValues
     * lack _moduleid.
     */
    public static final String EMPTY = "";
    /**
     * Set only by getInstance2, but public, so callers can also read or replace it directly.
     */
    public static CacheManager instance;

    /**
     * Throws once instance is set, so any direct construction after getInstance2 has run fails; a
     * construction before that point is not blocked.
     */
    public CacheManager() {
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the  single instance of this class");
        }
    }

    /**
     * Tag passed to FirestoreLogger by all three tasks; it is the empty string.
     */
    public static String getTag() {
        return EMPTY;
    }

    /**
     * Creates the shared object on the first call and returns that same object afterwards;
     * getInstance delegates here.
     */
    public static CacheManager getInstance2() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * Background query for broadcast rows. queryItems always returns null, so the rows reach
     * onPostExecute through the results field rather than through the String result.
     */
    public static class LoadTask extends AsyncTask<String, Void, String> {

        /**
         * Raw weak reference to the calling Activity, cast back for the query, the isDestroyed
         * check and the dialog; it does not keep the Activity alive while the task runs.
         */
        public WeakReference activityRef;
        public boolean archived, showProgress;
        /**
         * A non-empty timestamp acts as an upper bound on _unixtimestamp, and it also picks the
         * codes sent to the listener.
         */
        public String moduleId, broadcastId, groupId, ownerTag, timestamp,message;
        public String[] tagIds;
        public CompletionListener listener;

        /**
         * Filled on the background thread and read in deliverResult; it stays empty when the query
         * fails or matches nothing.
         */
        public ArrayList<Universal> results = new ArrayList<>();

        public LoadTask(WeakReference activityRef, boolean archived, String moduleId, String broadcastId, String groupId, String[] tagIds, String ownerTag, String timestamp, boolean showProgress, String message, CompletionListener listener) {
            this.activityRef = activityRef;
            this.archived = archived;
            this.broadcastId = broadcastId;
            this.groupId = groupId;
            this.moduleId = moduleId;
            this.ownerTag = ownerTag;
            this.timestamp = timestamp;
            this.tagIds = tagIds;
            this.showProgress = showProgress;
            this.message = message;
            this.listener = listener;
        }

        /**
         * Uses the first filter that applies, in this order: a non-empty tagIds array, then
         * groupId, then moduleId with broadcastId, then moduleId alone. It then appends the
         * archive, timestamp and expiry conditions and fetches at most 10 rows. Any exception is
         * logged and leaves results as it was.
         */
        public String queryItems(String... params) {
            try {
                String select = null;
                ArrayList<String> selectArgs = new ArrayList<>();
                // Arrays.toString gives "[]" only for a zero-length array, so an empty tag list
                // falls through to the group and module filters. Example: tagIds {"a","b"} gives
                // "_tagid IN (?,?)" with arguments a and b.
                if (!Arrays.toString(tagIds).equalsIgnoreCase("[]")) {
                    StringBuilder placeholders = new StringBuilder();
                    for (String tagId : tagIds) {
                        // A comma goes before every placeholder except the first, so n tags give n
                        // question marks separated by commas.
                        if (placeholders.length() > 0) {
                            placeholders.append(",");
                        }
                        placeholders.append("?");
                        selectArgs.add(tagId);
                    }
                    // Archived listings match tags on _archivetagid instead of _tagid.
                    if (archived) {
                        select = "_archivetagid IN (" + placeholders + ")";
                    } else {
                        select = "_tagid IN (" + placeholders + ")";
                    }
                } else if (!TextUtils.isEmpty(groupId)) {
                    select = "_groupid=?";
                    selectArgs.add(groupId);
                } else if (!TextUtils.isEmpty(moduleId) && !TextUtils.isEmpty(broadcastId)) {
                    select = "_moduleid=? AND _broadcastid=?";
                    selectArgs.add(moduleId);
                    selectArgs.add(broadcastId);
                } else if (!TextUtils.isEmpty(moduleId)) {
                    select = "_moduleid=?";
                    selectArgs.add(moduleId);
                }

                // The archive condition is appended whichever identifier filter was chosen: true
                // requires _isarchived = 1 and false requires 0.
                if (archived) {
                    select += " AND _isarchived = 1 ";
                } else {
                    select += " AND _isarchived = 0 ";
                }

                // The timestamp argument is added after the identifier arguments, matching the
                // order in which its placeholder appears in the clause.
                if (!TextUtils.isEmpty(timestamp)) {
                    select += " AND _unixtimestamp < ?";
                    selectArgs.add(timestamp);
                }

                // Null rather than an empty array when no placeholders were collected, which
                // selects the second query branch below.
                String[] selectParams = selectArgs.isEmpty() ? null : selectArgs.toArray(new String[0]);

                //contentexpiry
                select = select + " AND  (_contentexpiry > " + System.currentTimeMillis() + " OR _contentexpiry = 0 ) ";

                // By now the clause also carries the expiry test: it keeps rows whose
                // _contentexpiry is later than the current epoch milliseconds, or is 0. The time
                // is written into the string itself rather than passed as an argument.
                FirestoreLogger.logDebug(getTag(), select);
                FirestoreLogger.logDebug(getTag(), Arrays.toString(selectParams));

                if (select != null) {
                    Cursor items = null;

                    if (selectParams != null) {
                        // Sort order and limit travel together in the sortOrder string: highest
                        // _priority first, then newest _unixtimestamp, at most 10 rows.
                        items = ((Activity) activityRef.get()).getContentResolver().query(BroadcastContract2.CONTENT_URI, null, select, selectParams, "_priority DESC, _unixtimestamp DESC LIMIT " + 10);

                        // results is replaced only when rows came back, so a query with no matches
                        // leaves the empty list.
                        if (items != null && items.getCount() > 0) {
                            results = Universal.retrieveFromDatabase(items);
                        }

                        // Closes the cursor after retrieveFromDatabase has read it.
                        if (items != null && !items.isClosed()) {
                            items.close();
                        }


                    } else {
                        // The same query without selection arguments, reached only when no
                        // placeholder values were collected.
                        items = ((Activity) activityRef.get()).getContentResolver().query(BroadcastContract2.CONTENT_URI, null, select, null, "_priority DESC, _unixtimestamp DESC LIMIT " + 10);

                        if (items != null && items.getCount() > 0) {
                            results = Universal.retrieveFromDatabase(items);
                        }

                        if (items != null && !items.isClosed()) {
                            items.close();
                        }

                    }
                }

            } catch (Exception ex) {
                // The exception is logged, not rethrown, so onPostExecute still runs and the
                // listener receives whatever results holds.
                FirestoreLogger.logException(getTag(), ex);
            }

            return null;
        }

        /**
         * Skips the callback only when the Activity is still referenced but destroyed; a collected
         * Activity still gets the callback. The listener receives results, 3000, then 3002 when
         * timestamp is empty or 3003 otherwise, and a flag that is true when timestamp is empty.
         * Example: timestamp "" gives 3002 and true.
         */
        public void deliverResult(String s) {
            super.onPostExecute(s);

            if (activityRef != null && activityRef.get() != null && ((Activity) activityRef.get()).isDestroyed()) {
                return;
            }
            if (listener != null) {
                listener.onCompleteAction(results, 3000, TextUtils.isEmpty(timestamp) ? 3002 : 3003, TextUtils.isEmpty(timestamp));
            }
        }

        @Override
        public String doInBackground(String... strings) {
            return queryItems(strings);
        }

        @Override
        public void onPostExecute(String s) {
            deliverResult(s);
        }

        /**
         * Runs on the main thread before doInBackground, so the dialog appears before the query
         * starts.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (showProgress) {
                AppUtils.showLoadingDialog((Context) activityRef.get(), message);
            }
        }
    }


    /**
     * Insert-or-update for one ContentValues row; the lookup key columns depend on which contract
     * URI is targeted.
     */
    public static class SaveTask extends AsyncTask<String, Void, String> {

        public WeakReference contextRef;
        public ContentResolver resolver;
        public Uri uri;
        public ContentValues values;
        public String toastMessage;
        public boolean showToast;
        public CompletionListener listener;

        public SaveTask(WeakReference contextRef, ContentResolver resolver, Uri uri, ContentValues values, boolean showToast, String toastMessage, CompletionListener listener) {
            this.contextRef = contextRef;
            this.resolver = resolver;
            this.uri = uri;
            this.values = values;
            this.showToast = showToast;
            this.toastMessage = toastMessage;
            this.listener = listener;
        }

        /**
         * Compares the URI with six contract URIs in turn. Each branch looks for an existing row
         * by key columns taken from values; if one is found it writes the full values with update,
         * and otherwise it sets shouldInsert. A URI matching none of the contracts is inserted
         * without a lookup.
         */
        public String upsert(String... params) {

            try {
                String moduleSelect;
                String[] selectParams;

                boolean shouldInsert = false;
                Cursor columns = null;

                // Uri.compareTo compares string forms, so only a URI spelled exactly like the
                // contract URI takes this branch.
                if (uri.compareTo(BroadcastContract2.CONTENT_URI) == 0) {
                    // Missing keys become empty strings, and the emptiness checks below use them
                    // to pick the branch.
                    String moduleId = (values.containsKey("_moduleid")) ? values.getAsString("_moduleid") : EMPTY;
                    String broadcastId = (values.containsKey("_broadcastid")) ? values.getAsString("_broadcastid") : "";

                    // Both ids present: the pair is the key. Example: moduleId "m1" with
                    // broadcastId "b1" updates the rows with both values, or inserts when none
                    // exist.
                    if (!TextUtils.isEmpty(moduleId) && !TextUtils.isEmpty(broadcastId)) {
                        moduleSelect = "_moduleid=? AND _broadcastid=?";
                        selectParams = new String[]{moduleId, broadcastId};
                        columns = resolver.query(uri, null, moduleSelect, selectParams, null);

                        if (columns != null && columns.getCount() > 0) {
                            moduleSelect = "_moduleid=? AND _broadcastid=? ";
                            resolver.update(uri, values, moduleSelect, selectParams);
                        } else {
                            shouldInsert = true;
                        }

                    } else if (!TextUtils.isEmpty(moduleId)) {
                        // With moduleId alone a found row is updated, but finding none leaves
                        // shouldInsert false, so nothing is written.
                        moduleSelect = "_moduleid=?";
                        selectParams = new String[]{moduleId};
                        columns = resolver.query(uri, null, moduleSelect, selectParams, null);


                        if (columns != null && columns.getCount() > 0) {
                            moduleSelect = "_moduleid=? ";
                            resolver.update(uri, values, moduleSelect, selectParams);
                        }

                    } else {
                        // Neither id given: the row is inserted without a lookup.
                        shouldInsert = true;
                    }
                } else if (uri.compareTo(FileContract.CONTENT_URI) == 0) {
                    // A missing _fileid becomes "" and is still used as the key, so it is matched
                    // against rows whose _fileid is empty.
                    String fileId = (values.containsKey("_fileid")) ? values.getAsString("_fileid") : "";
                    columns = resolver.query(uri, null, "_fileid=?", new String[]{fileId}, null);

                    if (columns != null && columns.getCount() > 0) {
                        resolver.update(uri, values, "_fileid=? ", new String[]{fileId});
                    } else {
                        shouldInsert = true;
                    }
                } else if (uri.compareTo(EntryContract.CONTENT_URI) == 0) {
                    // This contract keys on "entryid" without a leading underscore, while the
                    // banner branch uses "_entryid".
                    String entryId = (values.containsKey("entryid")) ? values.getAsString("entryid") : "";
                    columns = resolver.query(uri, null, "entryid=?", new String[]{entryId}, null);

                    if (columns != null && columns.getCount() > 0) {
                        resolver.update(uri, values, "entryid=? ", new String[]{entryId});
                    } else {
                        shouldInsert = true;
                    }
                } else if (uri.compareTo(QuestionContract.CONTENT_URI) == 0) {
                    String modId = (values.containsKey("_moduleid")) ? values.getAsString("_moduleid") : "";
                    String broadId = (values.containsKey("_broadcastid")) ? values.getAsString("_broadcastid") : "";
                    String qstId = (values.containsKey("_questionid")) ? values.getAsString("_questionid") : "";
                    String qstType = (values.containsKey("_questiontype")) ? values.getAsString("_questiontype") : "";

                    // Questions are matched on module, broadcast and question id when all three
                    // are present. Otherwise they are matched on module, broadcast and question
                    // type. If neither set is complete, the row is inserted.
                    if (!TextUtils.isEmpty(modId) && !TextUtils.isEmpty(broadId) && !TextUtils.isEmpty(qstId)) {
                        moduleSelect = "_moduleid=? AND _broadcastid=? AND _questionid=?";
                        selectParams = new String[]{modId, broadId, qstId};
                        columns = resolver.query(uri, null, moduleSelect, selectParams, null);

                        if (columns != null && columns.getCount() > 0) {
                            moduleSelect = "_moduleid=? AND _broadcastid=? AND _questionid=? ";
                            resolver.update(uri, values, moduleSelect, selectParams);
                        } else {
                            shouldInsert = true;
                        }

                    } else if (!TextUtils.isEmpty(modId) && !TextUtils.isEmpty(broadId) && !TextUtils.isEmpty(qstType)) {
                        moduleSelect = "_moduleid=? AND _broadcastid=? AND _questiontype=?";
                        selectParams = new String[]{modId, broadId, qstType};
                        columns = resolver.query(uri, null, moduleSelect, selectParams, null);

                        if (columns != null && columns.getCount() > 0) {
                            moduleSelect = "_moduleid=? AND _broadcastid=? AND _questiontype=? ";
                            resolver.update(uri, values, moduleSelect, selectParams);
                        } else {
                            shouldInsert = true;
                        }
                    } else {
                        shouldInsert = true;
                    }
                } else if (uri.compareTo(TaskContract.CONTENT_URI) == 0) {
                    // Tasks are keyed on the taskId and broadcastId pair, each defaulting to ""
                    // when absent.
                    String taskId = (values.containsKey("_taskid")) ? values.getAsString("_taskid") : "";
                    String broadcastId = (values.containsKey("_broadcastid")) ? values.getAsString("_broadcastid") : "";

                    columns = resolver.query(uri, null, "_taskid=? AND _broadcastid=?", new String[]{taskId, broadcastId}, null);

                    if (columns != null && columns.getCount() > 0) {
                        resolver.update(uri, values, "_taskid=? AND _broadcastid=? ", new String[]{taskId, broadcastId});
                    } else {
                        shouldInsert = true;
                    }
                } else if (uri.compareTo(BannerColumns.CONTENT_URI) == 0) {
                    // Banner rows are keyed on _entryid alone.
                    String entryId = (values.containsKey("_entryid")) ? values.getAsString("_entryid") : "";
                    columns = resolver.query(uri, null, "_entryid=?", new String[]{entryId}, null);

                    if (columns != null && columns.getCount() > 0) {
                        resolver.update(uri, values, "_entryid=? ", new String[]{entryId});
                    } else {
                        shouldInsert = true;
                    }
                } else {
                    shouldInsert = true;
                }

                // Closes whichever lookup cursor was opened; it stays null on the paths that
                // insert without a lookup.
                if (columns != null && !columns.isClosed()) {
                    columns.close();
                }

                // The insert runs only after the lookup cursor has been closed.
                if (shouldInsert) {
                    resolver.insert(uri, values);
                }
            } catch (Exception ex) {
                // The exception is logged and not rethrown, so deliverResult still calls the
                // listener with the same codes.
                FirestoreLogger.logException(getTag(), ex);
            }

            return null;
        }

        /**
         * Always reports an empty list with 4000, 4001 and false, whether or not a row was
         * written; unlike LoadTask it does not check whether the Context is still alive.
         */
        public void deliverResult(String s) {
            super.onPostExecute(s);

            if (listener != null) {
                listener.onCompleteAction(new ArrayList<>(), 4000, 4001, false);

            }
        }


        @Override
        public String doInBackground(String... strings) {
            return upsert(strings);
        }

        @Override
        public void onPostExecute(String s) {
            deliverResult(s);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Shows toastMessage, or a string resource from the application context when the
            // message is empty; the Context taken from the weak reference is null if it has been
            // collected.
            if (showToast) {
                Context context;
                context = (Context) contextRef.get();
                AppUtils.showLoadingDialog(context, TextUtils.isEmpty(toastMessage) ? ApplicationLoader.getAppContext().getString(2132018156) : toastMessage);
            }
        }
    }

    /**
     * Update-only counterpart of SaveTask: it acts only on BroadcastContract2 URIs and never
     * inserts.
     */
    public static class UpdateTask extends AsyncTask<String, Void, String> {

        public WeakReference contextRef;
        public ContentResolver resolver;
        public Uri uri;
        public ContentValues values;
        public String toastMessage;
        public boolean showToast;
        public CompletionListener listener;

        public UpdateTask(WeakReference contextRef, ContentResolver resolver, Uri uri, ContentValues values, boolean showToast, String toastMessage, CompletionListener listener) {
            this.contextRef = contextRef;
            this.resolver = resolver;
            this.uri = uri;
            this.values = values;
            this.showToast = showToast;
            this.toastMessage = toastMessage;
            this.listener = listener;
        }

        /**
         * Same broadcast lookup as upsert. A missing row, any other URI, or values lacking
         * _moduleid all end with nothing written, and the listener is still called afterwards.
         */
        public String updateExisting(String... params) {

            try {
                String moduleSelect;
                String[] selectParams;

                Cursor columns = null;

                if (uri.compareTo(BroadcastContract2.CONTENT_URI) == 0) {
                    String moduleId = (values.containsKey("_moduleid")) ? values.getAsString("_moduleid") : EMPTY;
                    String broadcastId = (values.containsKey("_broadcastid")) ? values.getAsString("_broadcastid") : "";

                    if (!TextUtils.isEmpty(moduleId) && !TextUtils.isEmpty(broadcastId)) {
                        moduleSelect = "_moduleid=? AND _broadcastid=?";
                        selectParams = new String[]{moduleId, broadcastId};
                        columns = resolver.query(uri, null, moduleSelect, selectParams, null);

                        if (columns != null && columns.getCount() > 0) {
                            moduleSelect = "_moduleid=? AND _broadcastid=? ";
                            resolver.update(uri, values, moduleSelect, selectParams);
                        }

                    } else if (!TextUtils.isEmpty(moduleId)) {
                        moduleSelect = "_moduleid=?";
                        selectParams = new String[]{moduleId};
                        columns = resolver.query(uri, null, moduleSelect, selectParams, null);


                        if (columns != null && columns.getCount() > 0) {
                            moduleSelect = "_moduleid=? ";
                            resolver.update(uri, values, moduleSelect, selectParams);
                        }

                    }
                }


                if (columns != null && !columns.isClosed()) {
                    columns.close();
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(getTag(), ex);
            }

            return null;
        }

        /**
         * Reports the same empty list and codes as SaveTask, whatever the update did.
         */
        public void deliverResult(String s) {
            super.onPostExecute(s);

            if (listener != null) {
                listener.onCompleteAction(new ArrayList<>(), 4000, 4001, false);

            }
        }


        @Override
        public String doInBackground(String... strings) {
            return updateExisting(strings);
        }

        @Override
        public void onPostExecute(String s) {
            deliverResult(s);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (showToast) {
                Context context;
                context = (Context) contextRef.get();
                AppUtils.showLoadingDialog(context, TextUtils.isEmpty(toastMessage) ? ApplicationLoader.getAppContext().getString(2132018156) : toastMessage);
            }
        }
    }

    /**
     * Runs on THREAD_POOL_EXECUTOR, so several loads can overlap with each other and with saves.
     * The three null parameters reach queryItems, which ignores them. Like any AsyncTask start,
     * this must be called on the main thread.
     */
    public void loadItems(Activity context, boolean archived, String moduleId, String broadcastId, String groupId, String[] tagIds, String ownerTag, String timestamp, boolean showProgress, String message, CompletionListener listener) {

        WeakReference activityRef = new WeakReference(context);

        LoadTask loadTask = new LoadTask(activityRef, archived, moduleId, broadcastId, groupId, tagIds, ownerTag, timestamp, showProgress,message, listener);
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);


    }

    /**
     * execute() uses AsyncTask's default serial executor, so saves and updates run one at a time
     * in the order they were submitted.
     */
    public void saveValues(Context context, ContentResolver resolver, Uri uri, ContentValues values, boolean showToast, String toastMessage, CompletionListener listener) {

        WeakReference contextRef = new WeakReference(context);

        SaveTask saveTask = new SaveTask(contextRef, resolver, uri, values, showToast, toastMessage, listener);
        saveTask.execute();
    }

    /**
     * Shares the serial executor with saveValues, so an update queued after a save sees that
     * save's result.
     */
    public void updateValues(Context context, ContentResolver resolver, Uri uri, ContentValues values, boolean showToast, String toastMessage, CompletionListener listener) {

        WeakReference contextRef = new WeakReference(context);

        UpdateTask updateTask = new UpdateTask(contextRef, resolver, uri, values, showToast, toastMessage, listener);
        updateTask.execute();
    }


    /**
     * Public entry point to the shared object.
     */
    public static CacheManager getInstance() {
        return getInstance2();
    }

    /**
     * Forwards unchanged to loadItems.
     */
    public void fetchBroadcasts(Activity context, boolean archived, String moduleId, String broadcastId, String groupId, String[] tagIds, String ownerTag, String timestamp, boolean showProgress, String message, CompletionListener listener) {
        loadItems(context, archived, moduleId, broadcastId, groupId, tagIds, ownerTag, timestamp, showProgress, message, listener);
    }

    /**
     * Forwards unchanged to saveValues.
     */
    public void insertOrUpdate(Context context, ContentResolver resolver, Uri uri, ContentValues values, boolean showToast, String toastMessage, CompletionListener listener) {
        saveValues(context, resolver, uri, values, showToast, toastMessage, listener);
    }

    /**
     * update, updateRecord and updateRecordAsync are identical: each runs an UpdateTask
     * asynchronously.
     */
    public void update(Context context, ContentResolver resolver, Uri uri, ContentValues values, boolean showToast, String toastMessage, CompletionListener listener) {
        updateValues(context, resolver, uri, values, showToast, toastMessage, listener);
    }

    public void updateRecord(Context context, ContentResolver resolver, Uri uri, ContentValues values, boolean showToast, String toastMessage, CompletionListener listener) {
        updateValues(context, resolver, uri, values, showToast, toastMessage, listener);
    }

    public void updateRecordAsync(Context context, ContentResolver resolver, Uri uri, ContentValues values, boolean showToast, String toastMessage, CompletionListener listener) {
        updateValues(context, resolver, uri, values, showToast, toastMessage, listener);
    }
}
