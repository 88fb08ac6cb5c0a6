package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.application.beans.CompletionListener;

/**
 * The home screen's name for the content cache: actionDownloadFile stores (inserts or updates) a
 * row in the background and reports back through the listener, as CacheManager.saveValues does.
 */
public class Manager {

    private static final Manager instance = new Manager();

    public static Manager getInstance() {
        return instance;
    }

    public void actionDownloadFile(Activity activity, ContentResolver resolver, Uri uri, ContentValues values, boolean showToast, String toastMessage, CompletionListener listener) {
        CacheManager.getInstance2().saveValues(activity, resolver, uri, values, showToast, toastMessage, listener);
    }
}
