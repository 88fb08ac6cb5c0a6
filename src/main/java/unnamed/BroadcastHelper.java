package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.application.beans.FcmTuple;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;

/**
 * Applies what the server says about stored content: broadcasts it deleted leave the local feed,
 * events it cancelled are marked cancelled, a remotely wiped broadcast is removed. Ids are bound
 * as selection arguments.
 */
public class BroadcastHelper {

    private static final String TAG = "BroadcastHelper";

    /** Removes the broadcasts whose ids the server lists as deleted. */
    public static void deleteBroadcasts(Context context, JsonArray broadcastIds) {
        try {
            String[] ids = toIds(broadcastIds);
            if (ids.length > 0) {
                context.getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_broadcastid IN (" + placeholders(ids.length) + ")", ids);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public static void removeDeletedBroadcasts(Context context, JsonArray broadcastIds) {
        deleteBroadcasts(context, broadcastIds);
    }

    /** Marks the events whose ids the server lists as cancelled. */
    public static void cancelEvents(Context context, JsonArray eventIds) {
        try {
            String[] ids = toIds(eventIds);
            if (ids.length > 0) {
                ContentValues values = new ContentValues();
                values.put("_event_is_cancelled", 1);
                context.getContentResolver().update(EventContract.CONTENT_URI, values, "_event_id IN (" + placeholders(ids.length) + ")", ids);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public static void removeCancelledEvents(Context context, JsonArray eventIds) {
        cancelEvents(context, eventIds);
    }

    /** Remote wipe: the pushed broadcast is removed from the feed, and open lists are told. */
    public static void clearBroadcast(FcmTuple fcmTuple) {
        try {
            String broadcastId = fcmTuple.getBroadcastID();
            if (!TextUtils.isEmpty(broadcastId)) {
                Context context = ApplicationLoader.getAppContext();
                context.getContentResolver().delete(BroadcastContract2.CONTENT_URI, "_broadcastid=?", new String[]{broadcastId});
                context.sendBroadcast(new Intent("updateRemoteWipe").setPackage(context.getPackageName()).putExtra("broadcastId", broadcastId));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /** After a sync: open feed lists reload their read states. */
    public static void sendRefreshBroadcast(Context context) {
        context.sendBroadcast(new Intent("updateReadStatus").setPackage(context.getPackageName()));
    }

    private static String[] toIds(JsonArray array) {
        if (array == null) {
            return new String[0];
        }
        String[] ids = new String[array.size()];
        for (int i = 0; i < array.size(); i++) {
            ids[i] = array.get(i).getAsString();
        }
        return ids;
    }

    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }
}
