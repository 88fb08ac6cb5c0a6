package unnamed;

import android.database.Cursor;

import com.application.utils.ApplicationLoader;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A module's tag list for the tag pickers (forum tags, custom todo tags). The tags are those the
 * module list brought (the module's BroadcastTags, kept in the module table); the answer has the
 * shape the callers read, {"data": {moduleId: [tags]}}, and comes on a background thread, so the
 * callers post their view changes to the UI thread. setEnabled(true) is called once the module
 * list was saved; before that the module table may hold no tags, and no answer is given.
 */
public final class TagListRequests {

    private static volatile boolean enabled;

    private TagListRequests() {
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static void requestTagList(final String moduleId, final AppUtils.JsonCallback callback) {
        if (!enabled || callback == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String tags = null;
                Cursor cursor = ApplicationLoader.getAppContext().getContentResolver().query(ModuleContract.CONTENT_URI, null,
                        "_module_id=?", new String[]{moduleId}, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        tags = cursor.getString(cursor.getColumnIndexOrThrow("_module_broadcast_tags"));
                    }
                    cursor.close();
                }
                try {
                    JSONObject data = new JSONObject();
                    data.put(moduleId, tags == null || tags.isEmpty() ? new JSONArray() : new JSONArray(tags));
                    callback.onResult(new JSONObject().put("data", data));
                } catch (Exception e) {
                    FirestoreLogger.logException("TagListRequests", e);
                }
            }
        }).start();
    }

    public static void fetchTagList(String moduleId, AppUtils.JsonCallback callback) {
        requestTagList(moduleId, callback);
    }

    public static void loadTagList(String moduleId, AppUtils.JsonCallback callback) {
        requestTagList(moduleId, callback);
    }
}
