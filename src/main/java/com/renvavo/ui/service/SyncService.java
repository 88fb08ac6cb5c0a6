/*
 * An IntentService that uploads captured snap files whose rows in the snap content provider have
 * "_renvavo_snap_is_sync" set to "0". It acts only when an access token is stored. onHandleIntent
 * stores the fromApp flag and the id and type extras in fields, and loadPendingSnaps queries the
 * matching rows and calls uploadSnap for each one in cursor order. uploadSnap posts a multipart
 * form with the access token, mobile number, snap id, time stamp, type and file. markSynced then
 * sets the row's flag to "1" and deletes the local file, but only for a success response. Rows
 * whose file is missing send nothing and stay pending for a later run.
 */
package com.renvavo.ui.service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.List;

import unnamed.MultipartUtility;
import unnamed.AppUtils;
import unnamed.SnapContract;
import unnamed.Logger;

public class SyncService extends IntentService {

    public static final String TAG = SyncService.class.getSimpleName();
    public Context context;

    public SyncService() {
        super(TAG);
    }

    @Override
    public void onHandleIntent(final Intent intent) {

        // Without an access token the intent is ignored, and context is not set.
        if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAccessToken())) {

            context = ApplicationLoader.getInstance().getApplicationContext();

            // With isFromApp true plus both renvaVoId and type, only that snap's pending rows are
            // sent. Otherwise all pending rows are sent.
            fromApp = intent.getBooleanExtra("isFromApp", false);

            readIntentExtras(intent);
            loadPendingSnaps();

        }
    }

    /**
     * Sends one snap and waits for the reply. The form fields are added first, but the request is
     * completed only when filePath is non-empty and the file exists; otherwise nothing is sent and
     * the row stays pending.
     */
    public final void uploadSnap(final String renvaVoId, final String timeStamp, final String renvaVoType, final String filePath) {
        try {

            final MultipartUtility multipart = new MultipartUtility("https://web.company.example/v1/api/submitSnap", "UTF-8");

            multipart.addFormField("accessToken", ApplicationLoader.getInstance().getPreferences().getAccessToken());
            multipart.addFormField("mobileNumber", ApplicationLoader.getInstance().getPreferences().getMobileNumber());
            multipart.addFormField("renvaVoId", renvaVoId);
            multipart.addFormField("category", "renvaVoSnap");
            multipart.addFormField("timeStamp", timeStamp);
            multipart.addFormField("renvaVoType", renvaVoType);

            if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(filePath)) {

                final File file = new File(filePath);
                if (file.exists()) {
                    multipart.addFilePart("file1", file);
                    multipart.addFormField("fileCount", "1");
                    // finish blocks this worker thread until the server replies and returns the
                    // response as a list of lines.
                    final List<String> response = multipart.finish();
                    Logger.log(TAG, response.toString());
                    markSynced(response, renvaVoId, renvaVoType, filePath);
                }
            }

        } catch (final Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * These fields carry state from onHandleIntent into loadPendingSnaps and are overwritten by
     * each intent. cursor is closed at the end of loadPendingSnaps.
     */
    public Cursor cursor;
    public String renvaVoId;
    public String type;

    public boolean fromApp;

    public final void readIntentExtras(final Intent intent) {
        try {

            renvaVoId = intent.getStringExtra("renvaVoId");
            type = intent.getStringExtra("type");

        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Only the first response line is checked. On success every row matching both the snap id and
     * the type is flagged "1" and the file at filePath is deleted. For example, a null or empty
     * list, or a failure response, leaves the row at "0" so a later run uploads it again.
     */
    public final void markSynced(final List<String> response, final String renvaVoSnapId, final String renvaVoType, final String filePath) {
        try {

            if (response != null && response.size() > 0) {

                final String result = response.get(0);

                if (!TextUtils.isEmpty(result)) {
                    if (AppUtils.isSuccessResponse(result)) {

                        //Mark the snap as synced
                        ContentValues values = new ContentValues();
                        values.put("_renvavo_snap_is_sync", "1");
                        //Where RenvaVoSnap ID and Type
                        context.getContentResolver().update(SnapContract.CONTENT_URI, values,
                                "_renvavo_snap_id=? AND _renvavo_snap_type=?",
                                new String[]{renvaVoSnapId, renvaVoType});

                        final File file = new File(filePath);
                        file.delete();

                    }
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

    /**
     * Depends on fromApp, renvaVoId and type being set by onHandleIntent and readIntentExtras
     * before this runs.
     */
    public final void loadPendingSnaps() {
        try {

            // A specific snap is targeted only when fromApp is true and both renvaVoId and type
            // are non-empty; every other case queries all pending rows.
            if (fromApp) {
                //Pending snaps for the given id and type
                if (!TextUtils.isEmpty(renvaVoId) && !TextUtils.isEmpty(type)) {
                    cursor = context.getContentResolver().query(SnapContract.CONTENT_URI,
                            null,
                            "_renvavo_snap_id=? AND _renvavo_snap_type=? AND _renvavo_snap_is_sync=?",
                            new String[]{renvaVoId, type, "0"}, null);
                } else {
                    cursor = context.getContentResolver().query(SnapContract.CONTENT_URI,
                            null,
                            "_renvavo_snap_is_sync=?",
                            new String[]{"0"}, null);
                }

            } else {
                //All pending snaps
                cursor = context.getContentResolver().query(SnapContract.CONTENT_URI,
                        null,
                        "_renvavo_snap_is_sync=?",
                        new String[]{"0"}, null);
            }

            if (cursor != null) {
                // The count check is needed because the do-while below runs its body once before
                // testing moveToNext, even on an empty cursor.
                if (cursor.getCount() > 0) {

                    cursor.moveToFirst();

                    // Column indexes are looked up once and reused for every row the loop visits.
                    final int renvaVoSnapIdIndex = cursor.getColumnIndex("_renvavo_snap_id");
                    final int dateIndex = cursor.getColumnIndex("_renvavo_snap_date_formatted");
                    final int typeIndex = cursor.getColumnIndex("_renvavo_snap_type");
                    final int filePathIndex = cursor.getColumnIndex("_renvavo_snap_file_path");

                    do {
                        //Upload the snap
                        uploadSnap(cursor.getString(renvaVoSnapIdIndex),
                                cursor.getString(dateIndex),
                                cursor.getString(typeIndex),
                                cursor.getString(filePathIndex));
                    } while (cursor.moveToNext());
                }
            }

            //If cursor is not null
            if (cursor != null) {
                // Releases the query's cursor after every pending row has been handled.
                cursor.close();
            }

        } catch (Exception e) {
            Logger.log(TAG, e.toString());
        }
    }

}
