package unnamed;

import android.content.Context;

import com.application.beans.DependentBroadcastID;

/**
 * Looks up the broadcast that a post is linked to ("moduleId-broadcastId"), so a list can open an
 * unread linked broadcast first.
 */
public final class LinkedBroadcastHelper {

    private LinkedBroadcastHelper() {
    }

    public static DependentBroadcastID getDependentBroadcast(Context context, String linkedBroadcast) {
        return DortevexDataHelper.getDependentBroadcastId(context, linkedBroadcast);
    }
}
