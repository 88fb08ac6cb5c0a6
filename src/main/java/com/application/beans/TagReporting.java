package com.application.beans;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import unnamed.OfflineSyncContract;

/**
 * Holds pending tag statistics as one JSON array, kept in the offline sync table as a single row
 * keyed by the bulk-statistics URL.
 */
public class TagReporting {
    private static TagReporting tagInstance = null;

    // =========================================================================
    // Other Members
    // =========================================================================

    private static JsonArray jsonTagArray = new JsonArray();
    private static final String TAG = TagReporting.class.getSimpleName();

    // =========================================================================
    // Getters
    // =========================================================================

    public static TagReporting getInstance() {
        // Only the first call reads the stored row, so entries queued in an earlier session are
        // carried over. Later calls return the same instance without querying.
        if (tagInstance == null) {
            tagInstance = new TagReporting();

            Cursor cursor = ApplicationLoader.getAppContext().
                    getContentResolver().
                    query(
                            OfflineSyncContract.CONTENT_URI,
                            null,
                            "_offline_sync_url=?",
                            new String[] { "https://demo.example/api/tag/bulk-statistics" },
                            null);

            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.getCount() > 0) {
                    // Where Clause was successful, so we found a record
                    cursor.moveToFirst(); // Take cursor to first position
                    final String offlineSyncJson =
                            cursor.getString(cursor.getColumnIndex("_offline_sync_json"));
                    // the actual sync json data

                    if (TextUtils.isEmpty(offlineSyncJson)) {
                        // An empty stored value starts from an empty array instead of being handed
                        // to the parser.
                        jsonTagArray = JsonParser.parseString("[]").getAsJsonArray();
                    }
                    else {
                        // Syncing from offline sync table
                        jsonTagArray =  JsonParser.parseString(offlineSyncJson).getAsJsonArray();
                    }

                }

            }
            if(cursor != null){
                cursor.close();
            }
        }

        return tagInstance;
    }

    // =========================================================================
    // Other methods
    // =========================================================================
    public static void syncOfflineReport(Context context, boolean showProgressDialogFromPreviousScreenOpenedFrom) {
        // Starts a new in-memory array before handing off to the sync service. Records added after
        // this go into the new array.
        jsonTagArray = new JsonArray();
        AppUtils.startOfflineSyncService3(context,showProgressDialogFromPreviousScreenOpenedFrom,
                200);
    }

    /**
     * Appends one record with ActionValue "1", then writes the whole array, not just this record,
     * to storage in the background. Exceptions are logged, not thrown.
     */
    public void saveDataForReporting (String moduleID, String tagID) {
        try {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("ModuleID", moduleID);
            jsonObject.addProperty("TagID", tagID);
            jsonObject.addProperty("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences()
                            .getEmployeeId());
            jsonObject.addProperty("ActionID",
                    Actions.getInstance().getView());
            jsonObject.addProperty("ActionValue", "1");

            jsonTagArray.add(jsonObject);

            // The task is given the shared array itself, not a copy. It serialises whatever the
            // array holds when it runs.
            AsyncTaskInsert asyncTaskInsert = new AsyncTaskInsert(jsonTagArray);
            asyncTaskInsert.execute();
        }
        catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // =========================================================================
    // Inner Classes
    // =========================================================================

    public class AsyncTaskInsert extends AsyncTask<Void, Void, Void> {
        // =========================================================================
        // Members
        // =========================================================================

        private JsonArray jsonTagArraySnap;
        // =========================================================================
        // Constructors
        // =========================================================================

        public AsyncTaskInsert(JsonArray jsonTagArray) {
            this.jsonTagArraySnap = jsonTagArray;
        }

        // =========================================================================
        // Other Methods
        // =========================================================================
        @Override
        public Void doInBackground(Void... params) {
            ContentResolver contentResolver = ApplicationLoader.getInstance().getContentResolver();
            Cursor cursor = contentResolver.query(OfflineSyncContract.CONTENT_URI,
                    null,
                    "_offline_sync_url=?",
                    new String[] { "https://demo.example/api/tag/bulk-statistics" },
                    null);
            // This query only decides between insert and update, so the URL keeps a single row.
            final boolean isDataAvailable = (cursor != null && cursor.getCount() > 0);
            if (cursor != null) {
                cursor.close();
            }

            if (this.jsonTagArraySnap != null) {
                ContentValues contentValues = new ContentValues();
                // Each write sets flag 0 and request type 1 and replaces the stored JSON with the
                // full array.
                contentValues.put("_offline_sync_flag", 0);
                contentValues.put("_offline_sync_request_type", 1);
                contentValues.put("_offline_sync_url",
                        "https://demo.example/api/tag/bulk-statistics");
                contentValues.put("_offline_sync_json",
                        this.jsonTagArraySnap.toString());

                if (!isDataAvailable) {
                    contentResolver.insert(OfflineSyncContract.CONTENT_URI,
                            contentValues);
                }
                else {
                    contentResolver.update(OfflineSyncContract.CONTENT_URI,
                            contentValues,
                            "_offline_sync_url=?",
                            new String[] { "https://demo.example/api/tag/bulk-statistics" });
                }
            }

            // Drops the reference once the row is written.
            this.jsonTagArraySnap = null;

            return null;
        }
    }
}
