package unnamed;

import android.content.Context;

/**
 * Screen helper of the OTP and media screens: ActivityNavigator's toast, transitions and platform
 * checks under the names these screens use.
 */
public final class UiHelper {

    private UiHelper() {
    }

    public static void showMessage(Context context, CharSequence message) { ActivityNavigator.showToast(context, message); }
    public static void showToast(Context context, CharSequence message) { ActivityNavigator.showToast(context, message); }
    public static void applyExitTransition(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void applyBackTransition(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static boolean useContentUri() { return ActivityNavigator.isScopedStorage(); }
    public static boolean shouldUseFileProvider() { return ActivityNavigator.useFileProvider(); }
}
