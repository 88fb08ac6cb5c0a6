/*
 * Fetches one page of broadcast posts for a module and the current user, turns each entry of the
 * response's data array into conference columns and inserts it through the conference content
 * provider. After the page it saves decline reasons and meta tags, deletes expired rows and
 * removes calendar events of cancelled rows. A per-module, per-user preference flag drives paging:
 * a non-empty page clears the flag and starts a background fetch of older posts from the last
 * entry's timestamp, while an empty page or a failed response sets the flag to "true". The
 * background path fetches only while the flag is empty, so the chain ends there.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import org.json.JSONObject;
import org.json.JSONArray;
import org.json.JSONException;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.application.ui.activity.BaseActivity2;
import com.application.utils.ApplicationLoader;

public abstract class BroadcastPostSync {

    // Request tag and prefix of the per-module sync flag keys
    public static final String TAG = "bb0";

    /**
     * The flag key is this value, the module id and the user id joined with no separator.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Runs on the calling thread, so the network request inside blocks the caller.
     */
    public static void syncPosts(BaseActivity2 activity, String moduleId, String olderThanId) {
        fetchAndStorePosts(activity, moduleId, olderThanId);
    }

    /**
     * Each configuration entry's ConfigurationID.ConfigurationType is compared case-insensitively,
     * and types it does not know are ignored. An exception stops the loop, but columns already put
     * stay in the returned object, which is the same one passed in.
     */
    public static ContentValues putAdvancedConfigurations(ContentValues values, JSONObject object) {
        try {
            // Joining with "" turns a JSON null into the text "null", so a missing or null field
            // skips the block.
            if (object.has("AdvancedConfigurations") && !("" + object.get("AdvancedConfigurations")).equals("null")) {
                JSONArray array = object.getJSONArray("AdvancedConfigurations");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject configuration = array.getJSONObject(i).getJSONObject("ConfigurationID");
                    if (configuration.getString("ConfigurationType").equalsIgnoreCase("content-expiry")) {
                        String expiryDateStr = array.getJSONObject(i).getString("ConfigurationValue");
                        if (!TextUtils.isEmpty(expiryDateStr)) {
                            // The expiry is stored as milliseconds so deleteExpiredConferences can
                            // compare it against the current time.
                            long expiryMillis = AppUtils.parseDateTimeMillis(expiryDateStr);
                            values.put("_conference_expiry_date_formatted", expiryMillis);
                        }
                    } else if (configuration.getString("ConfigurationType").equalsIgnoreCase("content-sharing")) {
                        // Only "true", in any case, writes the column, so any other value keeps
                        // the IsSharing value already put by fetchAndStorePosts.
                        String sharingVal = ("" + array.getJSONObject(i).getString("ConfigurationValue")).toLowerCase();
                        if (sharingVal.equals("true")) {
                            values.put("_conference_sharing", "true");
                        }
                    } else if (configuration.getString("ConfigurationType").equalsIgnoreCase("conference-limited-seats")) {
                        values.put("_conference_limited_seats", "" + array.getJSONObject(i).getString("ConfigurationValue"));
                    } else if (configuration.getString("ConfigurationType").equalsIgnoreCase("content-action-url")) {
                        // The link name comes from the ConfigurationID object, but the link itself
                        // comes from the entry's ConfigurationValue. Empty strings are written so
                        // both columns are set whenever this type is present.
                        String actionName = configuration.getString("ConfigurationName");
                        if (!TextUtils.isEmpty(actionName)) {
                            values.put("_dortevex_link_name", actionName);
                        } else {
                            values.put("_dortevex_link_name", "");
                        }
                        String actionLink = array.getJSONObject(i).getString("ConfigurationValue");
                        if (!TextUtils.isEmpty(actionLink)) {
                            values.put("_dortevex_link", actionLink);
                        } else {
                            values.put("_dortevex_link", "");
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return values;
    }

    public static void deleteExpiredConferences(BaseActivity2 activity) {
        try {
            long currentTime = System.currentTimeMillis();
            // Matches rows whose stored expiry milliseconds lie before the moment this method
            // runs.
            String selection = "_conference_expiry_date_formatted<?";
            activity.getContentResolver().delete(
                    ConferenceContract.CONTENT_URI, selection,
                    new String[]{String.valueOf(currentTime)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteCancelledCalendarEvents(BaseActivity2 activity) {
        try {
            // Without WRITE_CALENDAR granted, where granted is 0, the method returns and leaves
            // calendar events in place.
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_CALENDAR) != 0)
                return;
            // Selects the calendar event ids of cancelled rows that have a non-empty id, with
            // cancelled stored as 1 by fetchAndStorePosts.
            Cursor cursor = activity.getContentResolver().query(ConferenceContract.CONTENT_URI,
                    new String[]{"_conference_cal_id"},
                    "_conference_cal_id IS NOT NULL AND _conference_cal_id != \"\" AND _conference_is_cancelled = ?",
                    new String[]{"1"},
                    null
            );
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String calId = cursor.getString(0);
                        // Each cancelled row triggers two calendar deletes of the same event: one
                        // by its _id, then via the events URI with the id appended. A non-numeric
                        // id throws and ends the whole pass.
                        activity.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, CalendarContract.Events._ID + " = ?", new String[]{calId});
                        Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(calId));
                        activity.getContentResolver().delete(deleteUri, null, null);
                    }
                } finally {
                    // The finally block closes the cursor even when a delete or the number parse
                    // throws.
                    cursor.close();
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reads meta.Decline.Reasons and strips quotes and brackets from its JSON text, so
     * ["Busy","Away"] is saved as Busy,Away. A missing level of the path is logged and nothing is
     * saved.
     */
    public static void reportDeclineReasons(JSONObject object) {
        try {
            JSONArray reasonsArray = object.getJSONObject("meta")
                    .getJSONObject("Decline")
                    .getJSONArray("Reasons");
            String reasons = reasonsArray.toString();
            reasons = reasons.replace("\"", "");
            reasons = reasons.replace("[", "");
            reasons = reasons.replace("]", "");
            ApplicationLoader.getInstance().getPreferences().saveDeclineReasons(reasons.toString());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public static void syncPostsInBackground(final BaseActivity2 activity, final String moduleId, final String olderThanId) {
        try {
            // Each call starts a new thread, and no reference to it is kept.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        String readStatus = PrefsHelper.getString(activity, getTag() + moduleId + ApplicationLoader.getInstance().getPreferences().getUserId());
                        // An empty flag means the older posts of this module are not fully synced yet
                        if (TextUtils.isEmpty(readStatus)) {
                            syncPosts(activity, moduleId, olderThanId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void fetchAndStorePosts(BaseActivity2 activity, String moduleId, String olderThanId) {
        try {
            // The user id comes from the application preferences at call time.
            String apiUrl = "https://portal.example/api/broadcast/posts/" + moduleId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();

            // A non-empty olderThanId asks for the page older than that timestamp; otherwise the
            // newest page is fetched.
            if (!TextUtils.isEmpty(olderThanId)) {
                apiUrl += "/" + olderThanId + "/older";
            }

            JSONObject params = new JSONObject();
            String result = ApiClient.sendRequest(0, apiUrl, params, TAG, null, null);

            if (AppUtils.isSuccessResponse(result)) {
                JSONObject json = new JSONObject(result);
                JSONArray dataArray = json.getJSONArray("data");

                // This stays null when the data array is empty, which later marks the module as
                // fully synced.
                String unixTimestamp = null;

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject broadcastObj = dataArray.getJSONObject(i);
                    String broadcastId = broadcastObj.getString("BroadcastID");
                    String sentDate = broadcastObj.getString("SentDate");
                    String sentTime = broadcastObj.getString("SentTime");
                    // It is overwritten on every entry, so after the loop it holds the last
                    // entry's timestamp, which becomes the paging point for the next older page.
                    unixTimestamp = broadcastObj.getString("UnixTimestamp");

                    ContentValues values = new ContentValues();
                    values.put("_conference_id", broadcastId);
                    values.put("_conference_title", broadcastObj.getString("Title"));
                    values.put("_conference_by", broadcastObj.getString("By"));
                    values.put("_conference_desc", broadcastObj.getString("Description"));
                    values.put("_conference_going_no", broadcastObj.getString("TotalGoing"));
                    values.put("_conference_like_no", broadcastObj.getString("LikeCount"));
                    values.put("_conference_read_no", broadcastObj.getString("ViewCount"));
                    values.put("_conference_invited_no", broadcastObj.getString("TotalInvited"));
                    values.put("_conference_received_date", sentDate);
                    values.put("_conference_received_time", sentTime);
                    // Sent date and time are combined into milliseconds for sorting or comparison.
                    values.put("_conference_received_date_formatted", AppUtils.combineDateTimeMillis(sentDate, sentTime));
                    values.put("_conference_is_read", broadcastObj.getString("IsRead"));
                    values.put("_conference_is_like", broadcastObj.getString("IsLiked"));
                    values.put("_conference_sharing", broadcastObj.getString("IsSharing"));
                    values.put("_conference_module_id", moduleId);

                    // TagID is optional, so if it is missing the error is logged and the row is
                    // still inserted.
                    try {
                        values.put("_conference_tag_id", broadcastObj.getString("TagID"));
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    // Only an IsGoing of "true", in any case, gives "1". A missing, null or other
                    // value keeps "0".
                    String isJoin = "0";
                    try {
                        String isGoing = "" + broadcastObj.getString("IsGoing");
                        if (!TextUtils.isEmpty(isGoing) && !isGoing.equalsIgnoreCase("null")) {
                            if (broadcastObj.getString("IsGoing").equalsIgnoreCase("true")) {
                                isJoin = "1";
                            } else if (broadcastObj.getString("IsGoing").equalsIgnoreCase("false")) {
                                isJoin = "0";
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    values.put("_conference_is_join", isJoin);
                    // These reads are unguarded, so a missing field throws to the outer catch,
                    // which skips the rest of the page, the cleanup and the flag update.
                    values.put("_conference_start_date", broadcastObj.getString("StartDate"));
                    values.put("_conference_end_date", broadcastObj.getString("EndDate"));
                    values.put("_conference_start_time", broadcastObj.getString("StartTime"));
                    values.put("_conference_end_time", broadcastObj.getString("EndTime"));
                    values.put("_conference_venue", broadcastObj.getString("Venue"));
                    values.put("_conference_unix_timestamp", unixTimestamp);

                    try {
                        values.put("_conference_tag_id", broadcastObj.getString("TagID"));
                    } catch (JSONException e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    try {
                        // Stored as 1 or 0 to match the "= 1" selection in
                        // deleteCancelledCalendarEvents. If the field is missing or not a boolean,
                        // the column is left unset.
                        int isCancelled = broadcastObj.getBoolean("IsCancelled") ? 1 : 0;
                        values.put("_conference_is_cancelled", isCancelled);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    // Applied after the base columns so a sharing configuration can replace the
                    // IsSharing value.
                    values = putAdvancedConfigurations(values, broadcastObj);

                    try {
                        if (broadcastObj.has("FileInfo") && !("" + broadcastObj.get("FileInfo")).equalsIgnoreCase("null")) {
                            // Only the first FileInfo entry is used. Its local path is built from
                            // the file name taken from the remote URL.
                            JSONObject fileInfo = broadcastObj.getJSONArray("FileInfo").getJSONObject(0);
                            String fileLink = fileInfo.getString("RemoteURL");
                            String fileName = AppUtils.getFileName(fileLink);

                            values.put("_conference_file_link", fileLink);
                            values.put("_conference_file_path", AppUtils.buildFilePath(0, false, fileName));
                            values.put("_conference_file_size", fileInfo.getString("Size"));
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    activity.getContentResolver().insert(ConferenceContract.CONTENT_URI, values);
                }

                // These steps run after all inserts, so an entry inserted already expired is
                // removed in the same pass.
                reportDeclineReasons(json);
                DortevexDataHelper.saveMetaTags(json, moduleId);
                deleteExpiredConferences(activity);
                deleteCancelledCalendarEvents(activity);

                // A non-empty timestamp means the page had entries. Clearing the flag lets
                // syncPostsInBackground pass its empty check and fetch the next older page, and
                // this repeats until an empty page sets "true".
                if (!TextUtils.isEmpty(unixTimestamp)) {
                    PrefsHelper.putString(activity, getTag() + moduleId + ApplicationLoader.getInstance().getPreferences().getUserId(), "");
                    syncPostsInBackground(activity, moduleId, unixTimestamp);
                } else {
                    PrefsHelper.putString(activity, getTag() + moduleId + ApplicationLoader.getInstance().getPreferences().getUserId(), "true");
                }
            } else {
                // A failed response also marks the module done. If result is not JSON, the parse
                // throws to the outer catch after the flag is already set.
                PrefsHelper.putString(activity, getTag() + moduleId + ApplicationLoader.getInstance().getPreferences().getUserId(), "true");
                DortevexDataHelper.saveMetaTags(new JSONObject(result), moduleId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
