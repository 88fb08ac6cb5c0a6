package com.application.beans;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import unnamed.OfflineSyncContract;

/**
 * Queues tag statistics in the offline sync table, one row (a JSON array of one record) for each
 * tag opened, keyed by the bulk-statistics URL; a sync sends each row once and deletes it.
 */
public class TagReporting {
    private static TagReporting tagInstance = null;

    // =========================================================================
    // Other Members
    // =========================================================================

    private static final String TAG = TagReporting.class.getSimpleName();

    // =========================================================================
    // Getters
    // =========================================================================

    public static TagReporting getInstance() {
        if (tagInstance == null) {
            tagInstance = new TagReporting();
        }

        return tagInstance;
    }

    // =========================================================================
    // Other methods
    // =========================================================================
    public static void syncOfflineReport(Context context, boolean showProgressDialogFromPreviousScreenOpenedFrom) {
        AppUtils.startOfflineSyncService3(context,showProgressDialogFromPreviousScreenOpenedFrom,
                200);
    }

    /**
     * Queues one record with ActionValue "1" as a row of its own, written in the background.
     * Exceptions are logged, not thrown.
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

            JsonArray jsonTagArray = new JsonArray();
            jsonTagArray.add(jsonObject);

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

            if (this.jsonTagArraySnap != null) {
                ContentValues contentValues = new ContentValues();
                // Each write inserts a row with flag 0 and request type 1; rows queued before it,
                // being sent or not, are left as they are.
                contentValues.put("_offline_sync_flag", 0);
                contentValues.put("_offline_sync_request_type", 1);
                contentValues.put("_offline_sync_url",
                        "https://demo.example/api/tag/bulk-statistics");
                contentValues.put("_offline_sync_json",
                        this.jsonTagArraySnap.toString());

                contentResolver.insert(OfflineSyncContract.CONTENT_URI,
                        contentValues);
            }

            // Drops the reference once the row is written.
            this.jsonTagArraySnap = null;

            return null;
        }
    }
}
