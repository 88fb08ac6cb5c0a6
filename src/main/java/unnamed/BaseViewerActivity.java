package unnamed;

import com.application.ui.activity.BaseActivity2;

/**
 * Base of the file viewer screens: decides whether opening a file is reported as a view.
 */
public abstract class BaseViewerActivity extends BaseActivity2 {

    /** A view is reported only for a file that is not read yet. */
    public boolean shouldReport(boolean isRead) {
        return !isRead;
    }
}
