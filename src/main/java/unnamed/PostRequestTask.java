package unnamed;

import android.content.Context;

/**
 * Other name of ApiRequestTask, under which the language picker and the grievance list send their
 * calls: the same arguments (context, show loader, loader message, body, url, method, tag) and the
 * same listeners.
 */
public class PostRequestTask extends ApiRequestTask {

    public PostRequestTask(Context context, boolean showLoader, String loaderMessage, Object body, String url, int method, String tag) {
        super(context, showLoader, loaderMessage, body, url, method, tag);
    }
}
