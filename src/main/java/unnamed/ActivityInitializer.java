package unnamed;

import android.app.Activity;

/**
 * What a screen does before super.onCreate: the same as ActivityHelper.enableEdgeToEdge.
 */
public final class ActivityInitializer {

    private ActivityInitializer() {
    }

    public static void init(Activity activity) {
        ActivityHelper.enableEdgeToEdge(activity);
    }
}
