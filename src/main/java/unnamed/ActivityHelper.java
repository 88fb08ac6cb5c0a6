/*
 * Sets up the window of a newer screen and forwards everything else to ActivityNavigator.
 * enableEdgeToEdge is the body behind eight setup aliases. applySecurity toggles FLAG_SECURE from
 * a developer preference, and finishAllActivities closes the task. The toast, keyboard, thread,
 * transition and platform-check names each call one ActivityNavigator method, so behaviour changes
 * belong there.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import com.application.utils.ApplicationLoader;

/**
 * Screen helper of the newer screens. Toasts, transitions, the keyboard and the platform checks
 * are those of ActivityNavigator; this class adds the window setup done at onCreate and closing
 * the app.
 */
public final class ActivityHelper {

    /**
     * Static helpers only, so there are no instances.
     */
    private ActivityHelper() {
    }

    /** Lets the screen draw behind the system bars (called around onCreate). */
    public static void enableEdgeToEdge(Activity activity) {
        // Edge-to-edge needs a ComponentActivity, and any other Activity is silently left as it
        // is.
        if (activity instanceof ComponentActivity) {
            EdgeToEdge.enable((ComponentActivity) activity);
        }
    }

    /**
     * Each of these aliases does exactly what enableEdgeToEdge does.
     */
    public static void prepare(Activity activity) { enableEdgeToEdge(activity); }
    public static void setup(Activity activity) { enableEdgeToEdge(activity); }
    public static void setUp(Activity activity) { enableEdgeToEdge(activity); }
    public static void init(Activity activity) { enableEdgeToEdge(activity); }
    public static void applyTheme(Activity activity) { enableEdgeToEdge(activity); }
    public static void onPreCreate(Activity activity) { enableEdgeToEdge(activity); }
    public static void setupActivity(Activity activity) { enableEdgeToEdge(activity); }
    public static void prepareActivity(Activity activity) { enableEdgeToEdge(activity); }

    /** Blocks screenshots unless the developer screenshot mode is on. */
    public static void applySecurity(Activity activity) {
        // A null activity has no window to change, so the call is a no-op.
        if (activity == null) {
            return;
        }
        // Screenshots are allowed only when the loader exists and its preference says so; a
        // missing loader falls to the else branch and blocks them.
        if (ApplicationLoader.getInstance() != null
                && ApplicationLoader.getInstance().getPreferences().getDevScreenShotEnableMode()) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            // Passing FLAG_SECURE as both value and mask sets that one bit and leaves the other
            // window flags untouched.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void applySecureFlags(Activity activity) { applySecurity(activity); }

    /** Closes every screen of the app's task. */
    public static void finishAllActivities(Context context) {
        // finishAffinity needs an Activity, so an application or service context does nothing
        // here.
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }

    public static void closeApp(Activity activity) { finishAllActivities(activity); }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        // Returns false for a null activity instead of calling ActivityCompat.
        return activity != null && androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean shouldShowRationale(Context context, String permission) {
        // A non-Activity context, null included, yields false because instanceof fails.
        return context instanceof Activity && shouldShowRationale((Activity) context, permission);
    }

    /** Android 11+: the stored data has to be moved once to the new storage layout. */
    public static boolean isUpdateRequired() {
        // Compares against API level 30 (Android 11), so the result depends only on the device and
        // never on stored state.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isLocaleOverrideNeeded() { return ActivityNavigator.shouldWrapLocale(); }
    public static boolean isNougatOrAbove() { return ActivityNavigator.useFileProvider(); }
    public static boolean isScopedStorage() { return ActivityNavigator.isScopedStorage(); }
    /**
     * Same test as isScopedStorage, which means Android 10 and above.
     */
    public static boolean useContentUri() { return ActivityNavigator.isScopedStorage(); }

    public static void showMessage(Context context, CharSequence message) { ActivityNavigator.showToast(context, message); }
    public static void showToast(Context context, CharSequence message) { ActivityNavigator.showToast(context, message); }
    public static void hideKeyboard(View view) { ActivityNavigator.hideKeyboard(view); }
    public static void runDelayed(Runnable runnable, long delayMillis) { ActivityNavigator.runDelayed(runnable, delayMillis); }
    public static void runOnMainThread(Runnable runnable) { ActivityNavigator.runOnMainThread(runnable); }
    /**
     * Despite the name, this only re-lays out and redraws the view via refreshView.
     */
    public static void updatePager(View view) { ActivityNavigator.refreshView(view); }

    public static void applyTransition(Context context) { ActivityNavigator.applyTransition(context); }
    public static void applyEnterTransition(Context context) { ActivityNavigator.applyTransition(context); }
    public static void applyOpenTransition(Context context) { ActivityNavigator.applyTransition(context); }
    public static void startTransition(Context context) { ActivityNavigator.applyTransition(context); }
    public static void animateEnter(Context context) { ActivityNavigator.applyTransition(context); }
    public static void animateForward(Context context) { ActivityNavigator.applyTransition(context); }
    public static void animateTransition(Context context) { ActivityNavigator.applyTransition(context); }
    public static void afterLaunch(Context context) { ActivityNavigator.applyTransition(context); }
    public static void onActivityLaunched(Context context) { ActivityNavigator.applyTransition(context); }
    /**
     * Plays the same fade as applyTransition.
     */
    public static void g(Context context) { ActivityNavigator.applyTransition(context); }

    public static void applyExitTransition(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void applyCloseTransition(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void animateExit(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void animateBackward(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void finishWithAnimation(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void goBack(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void navigateBack(Context context) { ActivityNavigator.applyExitTransition(context); }
    /**
     * Unlike ActivityNavigator.close, which plays the opening fade, this close plays the exit
     * slide.
     */
    public static void close(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void afterFinish(Context context) { ActivityNavigator.applyExitTransition(context); }
}
