/*
 * Runs a one-off background sync that asks the server which of the current user's records were
 * removed, then deletes the local copies. startDeleteProcess starts a thread that sends the
 * request and reads the response's data object. The thread handles deleted broadcasts, cancelled
 * events and deleted comment entries in three separate try blocks, so a failure in one still lets
 * the others run. The calling thread returns at once after recording the hit, without waiting for
 * the request. ApplicationLoader's instance and preferences must exist before this is called.
 */
package com.application.worker;

import android.os.Handler;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.BroadcastHelper;
import unnamed.EntryContract;
import unnamed.FirestoreLogger;
import org.json.JSONObject;

/**
 * Removes locally stored data that the server reports as deleted or cancelled.
 */
public abstract class DeleteData {
    public static final String TAG = DeleteData.class.getSimpleName();
    /**
     * new Handler() binds to the Looper of the thread that initializes this class, and throws if
     * that thread has none.
     */
    public static Handler handler = new Handler();

    /**
     * Returns logging tag
     *
     * @return String
     */
    public static String getTag() {
        return TAG;
    }

    public static final void startDeleteProcess() {
        FirestoreLogger.logDebug(TAG, "startDeleteDataProcess()");
        try {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    String userId = ApplicationLoader.getInstance().getPreferences().getUserId();
                    // No request is made while the user id is null or empty.
                    if (!TextUtils.isEmpty(userId)) {
                        String url = "https://demo.example/api/deleted-data/" + userId;
                        String response = ApiClient.sendRequestWithBody(0, url, new JsonObject().toString(), DeleteData.getTag(), "", "", "", false);
                        // Only a response that AppUtils accepts as a success is parsed; anything
                        // else ends the thread without further action.
                        if (AppUtils.isSuccessResponse(response)) {
                            try {
                                // A missing or non-object data field throws JSONException, which
                                // the outer catch logs.
                                JSONObject dataObject = new JSONObject(response).getJSONObject("data");
                                try {
                                    // Both a missing key and a JSON null are skipped;
                                    // concatenating with "" turns JSONObject.NULL into the text
                                    // null. The org.json array is parsed again into a Gson
                                    // JsonArray for BroadcastHelper.
                                    if (dataObject.has("DeletedBroadcasts") && !("" + dataObject.get("DeletedBroadcasts")).equals("null")) {
                                        JsonArray jsonArr = JsonParser.parseString(dataObject.getJSONArray("DeletedBroadcasts").toString()).getAsJsonArray();
                                        BroadcastHelper.removeDeletedBroadcasts(ApplicationLoader.getAppContext(), jsonArr);
                                    }
                                } catch (Exception e) {
                                    FirestoreLogger.logException(DeleteData.getTag(), e);
                                }

                                try {
                                    if (dataObject.has("CancelledEvents") && !("" + dataObject.get("CancelledEvents")).equals("null")) {
                                        JsonArray jsonArr = JsonParser.parseString(dataObject.getJSONArray("CancelledEvents").toString()).getAsJsonArray();
                                        BroadcastHelper.removeCancelledEvents(ApplicationLoader.getAppContext(), jsonArr);
                                    }
                                } catch (Exception e) {
                                    FirestoreLogger.logException(DeleteData.getTag(), e);
                                }

                                try {
                                    if (dataObject.has("DeletedCommentEntryIDs")) {
                                        String deletedCommentEntryIDsJsonStr = "" + dataObject.get("DeletedCommentEntryIDs");
                                        if (!deletedCommentEntryIDsJsonStr.equals("null")) {
                                            Gson gson = new Gson();
                                            // Gson returns null for empty input, which becomes an
                                            // empty list. Example: ["a","b"] gives the selection
                                            // entryid IN (?,?) with the arguments a and b.
                                            ArrayList<String> deletedCommentEntryIDs = gson.fromJson(deletedCommentEntryIDsJsonStr, new TypeToken<ArrayList<String>>() {
                                            }.getType());
                                            if (deletedCommentEntryIDs == null) {
                                                deletedCommentEntryIDs = new ArrayList<>();
                                            }
                                            // Bind the ids as arguments instead of putting them into the selection
                                            String placeholders = StringUtils.repeat("?", ",", deletedCommentEntryIDs.size());
                                            ApplicationLoader.getInstance().getContentResolver().delete(EntryContract.CONTENT_URI, "entryid IN (" + placeholders + ")", deletedCommentEntryIDs.toArray(new String[0]));
                                        }
                                    }
                                } catch (Exception e) {
                                    FirestoreLogger.logException(DeleteData.getTag(), e);
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(DeleteData.getTag(), e);
                            }
                        }
                    }
                }
            };
            thread.start();
            // Recorded right after the thread starts, before the request has finished or even
            // begun.
            ApplicationLoader.getInstance().getPreferences().setLastHit("deleted-data");
        } catch (Exception e) {
            // Catches failures while starting the thread; errors inside run are logged by the
            // inner catches.
            FirestoreLogger.logException(TAG, e);
        }
    }
}
