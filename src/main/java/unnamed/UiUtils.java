/*
 * Static UI helpers shared by many screens, most of them extra names that delegate to one local
 * method or to ActivityNavigator. The class holds two pieces of shared state, both created once
 * when the class loads: one cached thread pool, published under two field names, and a Handler on
 * the main looper, which uiExecutor posts to. Background work goes to the pool and its results
 * come back through mainHandler or uiExecutor. Fonts come from assets and fall back to a system
 * style when an asset cannot be read. The version checks compare Build.VERSION.SDK_INT with a
 * fixed API level.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * UI helper of the attendance, story and product screens: snackbars, simple dialogs, the app
 * fonts, a background executor and the main thread. Transitions, toasts and the keyboard are
 * those of ActivityNavigator.
 */
public final class UiUtils {

    /**
     * A cached pool starts a new thread whenever no idle thread is free and reuses threads that
     * have gone idle, so it has no upper limit on how many tasks run at once.
     */
    public static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();
    /**
     * This is the same instance as backgroundExecutor, so tasks sent to either field share one
     * pool, and shutting down either field stops both.
     */
    public static final ExecutorService executor = backgroundExecutor;
    /**
     * The Handler is bound to the main looper, so its posts run on the main thread whichever
     * thread first loads this class.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each execute call becomes mainHandler.post, so the Runnable always runs later, on the main
     * thread, even when the call itself comes from the main thread.
     */
    public static final Executor uiExecutor = mainHandler::post;

    private UiUtils() {
    }

    /**
     * A null view or a null message makes this do nothing instead of calling Snackbar.make.
     */
    public static void showSnackbar(View view, CharSequence message) {
        if (view != null && message != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    public static void showMessage(View view, CharSequence message) { showSnackbar(view, message); }

    /**
     * With no context there is nothing to build the dialog on, so the call is dropped without
     * showing anything.
     */
    public static void showAlertDialog(Context context, CharSequence title, CharSequence message) {
        if (context == null) {
            return;
        }
        // The OK button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Extra names for showAlertDialog.
     */
    public static void showDialog(Context context, CharSequence title, CharSequence message) { showAlertDialog(context, title, message); }
    public static void showMessageDialog(Context context, CharSequence title, CharSequence message) { showAlertDialog(context, title, message); }

    /** The app's regular font (assets fonts/rubik_regular.ttf). */
    public static Typeface getTypeface(Context context) {
        return loadFont(context, "fonts/rubik_regular.ttf", Typeface.NORMAL);
    }

    public static Typeface getPrimaryTypeface(Context context) { return getTypeface(context); }
    public static Typeface getRegularTypeface(Context context) { return getTypeface(context); }

    /** The app's bold font (assets fonts/rubik_medium.ttf). */
    public static Typeface getBoldTypeface(Context context) {
        return loadFont(context, "fonts/rubik_medium.ttf", Typeface.BOLD);
    }

    public static Typeface getSecondaryTypeface(Context context) { return getBoldTypeface(context); }

    /**
     * createFromAsset throws when the asset is missing or unreadable. The catch turns that into
     * the system default typeface in fallbackStyle, so a missing rubik_medium.ttf gives the
     * default bold face. Nothing is cached, so each call loads the asset again.
     */
    private static Typeface loadFont(Context context, String asset, int fallbackStyle) {
        try {
            return Typeface.createFromAsset(context.getAssets(), asset);
        } catch (Exception e) {
            return Typeface.defaultFromStyle(fallbackStyle);
        }
    }

    public static void runOnUiThread(Runnable runnable) { ActivityNavigator.runOnMainThread(runnable); }
    public static void runOnMainThread(Runnable runnable) { ActivityNavigator.runOnMainThread(runnable); }
    public static void runDelayed(Runnable runnable, long delayMillis) { ActivityNavigator.runDelayed(runnable, delayMillis); }
    public static void postDelayed(Runnable runnable, long delayMillis) { ActivityNavigator.runDelayed(runnable, delayMillis); }
    public static void showToast(Context context, CharSequence message) { ActivityNavigator.showToast(context, message); }
    public static void hideKeyboard(View view) { ActivityNavigator.hideKeyboard(view); }

    /** AsyncTask.executeOnExecutor exists from Android 3.0. */
    public static boolean isExecutorAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Extra names for the API 11 check in isExecutorAvailable.
     */
    public static boolean canUseExecutor() { return isExecutorAvailable(); }
    public static boolean supportsParallelExecution() { return isExecutorAvailable(); }
    public static boolean isHoneycombOrLater() { return isExecutorAvailable(); }

    /** Runtime permissions exist from Android 6. */
    public static boolean isMarshmallowOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Extra names for the API 23 check in isMarshmallowOrAbove.
     */
    public static boolean isMarshmallowOrLater() { return isMarshmallowOrAbove(); }
    public static boolean needsRuntimePermissions() { return isMarshmallowOrAbove(); }
    public static boolean needsPermissions() { return isMarshmallowOrAbove(); }

    /**
     * All six of these names run ActivityNavigator's forward (enter) transition.
     */
    public static void applyTransition(Context context) { ActivityNavigator.applyTransition(context); }
    public static void applyOpenTransition(Context context) { ActivityNavigator.applyTransition(context); }
    public static void animateEnter(Context context) { ActivityNavigator.applyTransition(context); }
    public static void animateForward(Context context) { ActivityNavigator.applyTransition(context); }
    public static void startActivityAnimation(Context context) { ActivityNavigator.applyTransition(context); }
    public static void overrideEnterTransition(Context context) { ActivityNavigator.applyTransition(context); }

    /**
     * All nine of these names run ActivityNavigator's exit transition; none of them finishes the
     * screen.
     */
    public static void animateExit(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void animateBack(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void applyExitTransition(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void applyExitAnimation(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void applyBackTransition(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void applyCloseTransition(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void finishWithAnimation(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void finishActivityAnimation(Context context) { ActivityNavigator.applyExitTransition(context); }
    public static void overrideExitTransition(Context context) { ActivityNavigator.applyExitTransition(context); }
}
