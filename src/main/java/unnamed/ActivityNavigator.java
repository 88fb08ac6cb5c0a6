/*
 * Holds the shared UI plumbing behind many alias names: short toasts, MaterialDialog message
 * boxes, showing and hiding the soft keyboard, activity transition overrides, view refreshes, a
 * clickable-text helper, main-thread scheduling and SDK-level checks. Each alias forwards to one
 * body method, so editing that body changes every caller. Main-thread work goes through one
 * Handler bound to the main looper. Methods that need an Activity check with instanceof and do
 * nothing for other contexts, so callers may pass any Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Shared UI helper of the screens: a toast, a message dialog, the keyboard, the activity
 * transitions and a few platform checks. Callers use many names for each of these; every name
 * delegates to one body.
 */
public final class ActivityNavigator {

    /**
     * Created once at class load on the main looper, so anything posted through it runs on the UI
     * thread whichever thread posts it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ActivityNavigator() {
    }

    // ---- toast ----

    public static void showToast(Context context, CharSequence message) {
        // A null context, or a null or empty message, shows nothing; an empty toast would be a
        // blank popup.
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * All of these aliases show the same short toast; none of them changes its style by severity.
     */
    public static void showMessage(Context context, CharSequence message) { showToast(context, message); }
    public static void showInfoMessage(Context context, CharSequence message) { showToast(context, message); }
    public static void showErrorMessage(Context context, CharSequence message) { showToast(context, message); }
    public static void showError(Context context, CharSequence message) { showToast(context, message); }
    public static void showSuccessMessage(Context context, CharSequence message) { showToast(context, message); }
    public static void showWarning(Context context, CharSequence message) { showToast(context, message); }
    public static void showConfirmation(Context context, CharSequence message) { showToast(context, message); }

    // ---- message dialog ----

    public static void showAlertDialog(Context context, CharSequence title, CharSequence message,
                                       CharSequence positiveText, MaterialDialog.ButtonCallback callback) {
        // A dialog cannot be shown for a finishing Activity, so the call returns quietly. A
        // non-Activity context still goes ahead.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // A null message becomes empty content, and a null or empty button label falls back to
        // "OK". A dialog with a callback is not cancelable, so it closes only through its button
        // and the callback always gets the press.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .content(message == null ? "" : message)
                .positiveText(positiveText == null || positiveText.length() == 0 ? "OK" : positiveText)
                .cancelable(callback == null);
        // The shorter overloads pass "", so their dialogs have no title.
        if (title != null && title.length() > 0) {
            builder.title(title);
        }
        if (callback != null) {
            builder.callback(callback);
        }
        builder.show();
    }

    public static void showDialog(Context context, CharSequence title, CharSequence message,
                                  CharSequence positiveText, MaterialDialog.ButtonCallback callback) {
        showAlertDialog(context, title, message, positiveText, callback);
    }

    public static void showDialog(Context context, CharSequence message, MaterialDialog.ButtonCallback callback) {
        // A null button label here means the default "OK" is used.
        showAlertDialog(context, "", message, null, callback);
    }

    public static void showAlert(Context context, CharSequence message) { showAlertDialog(context, "", message, null, null); }
    /**
     * Shows the same untitled "OK" dialog as showAlert; the name implies no error styling.
     */
    public static void showErrorDialog(Context context, CharSequence message) { showAlertDialog(context, "", message, null, null); }

    /** Message dialog whose OK button runs {@code onOk}. */
    public static void showAlert(Context context, CharSequence message, final Runnable onOk) {
        // Same guard as showAlertDialog: no dialog for a null context or a finishing Activity.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .content(message == null ? "" : message)
                .positiveText("OK")
                .cancelable(onOk == null);
        if (onOk != null) {
            // The lambda captures onOk, which is final, so the Runnable runs on the positive
            // press.
            builder.onPositive((dialog, which) -> onOk.run());
        }
        builder.show();
    }

    public static void showMessageDialog(Context context, CharSequence title, CharSequence message) { showAlertDialog(context, title, message, null, null); }
    /**
     * Same as showAlertWithCallback: no title and the default "OK" button.
     */
    public static void showMessageDialog(Context context, CharSequence message, MaterialDialog.ButtonCallback callback) { showAlertDialog(context, "", message, null, callback); }
    public static void showAlertWithCallback(Context context, CharSequence message, MaterialDialog.ButtonCallback callback) { showAlertDialog(context, "", message, null, callback); }

    // ---- keyboard ----

    public static void hideKeyboard(View view) {
        // A null view gives neither a window token nor a context, so the call does nothing.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard whether it was opened implicitly or by the user.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // showSoftInput acts on the focused view, so focus is requested first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // ---- transitions: a new screen was started ----

    public static void applyTransition(Context context) {
        // overridePendingTransition only affects the transition that was just started. Callers
        // therefore invoke this right after startActivity; other contexts are ignored.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Every name in this block plays the fade-in/fade-out of applyTransition, including
     * closeActivity and close, which do not finish anything.
     */
    public static void applyEnterTransition(Context context) { applyTransition(context); }
    public static void applyOpenTransition(Context context) { applyTransition(context); }
    public static void animateEnter(Context context) { applyTransition(context); }
    public static void animateForward(Context context) { applyTransition(context); }
    public static void animateOpen(Context context) { applyTransition(context); }
    public static void applyEnterAnimation(Context context) { applyTransition(context); }
    public static void applyForwardTransition(Context context) { applyTransition(context); }
    public static void applyForwardAnimation(Context context) { applyTransition(context); }
    public static void enterTransition(Context context) { applyTransition(context); }
    public static void openTransition(Context context) { applyTransition(context); }
    public static void goForward(Context context) { applyTransition(context); }
    public static void afterStartActivity(Context context) { applyTransition(context); }
    public static void afterActivityStart(Context context) { applyTransition(context); }
    public static void afterNavigation(Context context) { applyTransition(context); }
    public static void onActivityLaunched(Context context) { applyTransition(context); }
    public static void onNavigated(Context context) { applyTransition(context); }
    public static void transitionForward(Context context) { applyTransition(context); }
    public static void transitionIn(Context context) { applyTransition(context); }
    public static void activityTransitionOpen(Context context) { applyTransition(context); }
    public static void animateActivityOpen(Context context) { applyTransition(context); }
    public static void animateTransition(Context context) { applyTransition(context); }
    public static void overrideTransition(Context context) { applyTransition(context); }
    public static void openWithTransition(Context context) { applyTransition(context); }
    public static void openAnimated(Context context) { applyTransition(context); }
    public static void startTransition(Context context) { applyTransition(context); }
    public static void slideIn(Context context) { applyTransition(context); }
    public static void slideForward(Context context) { applyTransition(context); }
    public static void closeActivity(Context context) { applyTransition(context); }
    /**
     * Here close plays the opening fade; ActivityHelper.close plays the exit slide instead.
     */
    public static void close(Context context) { applyTransition(context); }

    // ---- transitions: the screen was finished ----

    public static void applyExitTransition(Context context) {
        // The old screen slides out to the right while the one below slides in from the left, the
        // reverse of a forward move.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    /**
     * Every name in this block plays the exit slide and nothing more; finishWithResult, for
     * example, neither sets a result nor finishes.
     */
    public static void animateExit(Context context) { applyExitTransition(context); }
    public static void applyExitAnimation(Context context) { applyExitTransition(context); }
    public static void applyCloseTransition(Context context) { applyExitTransition(context); }
    public static void applyBackTransition(Context context) { applyExitTransition(context); }
    public static void applyBackAnimation(Context context) { applyExitTransition(context); }
    public static void exitActivity(Context context) { applyExitTransition(context); }
    public static void exitTransition(Context context) { applyExitTransition(context); }
    public static void animateBack(Context context) { applyExitTransition(context); }
    public static void animateBackward(Context context) { applyExitTransition(context); }
    public static void animateClose(Context context) { applyExitTransition(context); }
    public static void goBack(Context context) { applyExitTransition(context); }
    public static void navigateBack(Context context) { applyExitTransition(context); }
    public static void closeWithAnimation(Context context) { applyExitTransition(context); }
    public static void closeWithTransition(Context context) { applyExitTransition(context); }
    public static void closeTransition(Context context) { applyExitTransition(context); }
    public static void closeScreen(Context context) { applyExitTransition(context); }
    public static void closeAnimated(Context context) { applyExitTransition(context); }
    public static void finishWithAnimation(Context context) { applyExitTransition(context); }
    public static void finishWithTransition(Context context) { applyExitTransition(context); }
    public static void finishWithResult(Context context) { applyExitTransition(context); }
    public static void finishAnimation(Context context) { applyExitTransition(context); }
    public static void finishTransition(Context context) { applyExitTransition(context); }
    public static void afterFinish(Context context) { applyExitTransition(context); }
    public static void activityTransitionCloseDown(Context context) { applyExitTransition(context); }
    public static void transitionBack(Context context) { applyExitTransition(context); }
    public static void slideBack(Context context) { applyExitTransition(context); }
    public static void slideOut(Context context) { applyExitTransition(context); }

    /** Finishes the host screen (after a viewer was started from one of its fragments). */
    public static void finishActivity(Context context) {
        // finish comes first so that the overridden transition applies to this closing; a
        // non-Activity context does neither.
        if (context instanceof Activity) {
            ((Activity) context).finish();
            applyExitTransition(context);
        }
    }

    // ---- views ----

    public static void refreshView(View view) {
        if (view != null) {
            // requestLayout re-measures the view and invalidate redraws it, so changes in both
            // size and content show.
            view.requestLayout();
            view.invalidate();
        }
    }

    /**
     * The pager and scroll names only re-layout and redraw; none of them moves a page or resets a
     * scroll position.
     */
    public static void refreshPager(View view) { refreshView(view); }
    public static void refreshLayout(View view) { refreshView(view); }
    public static void resetViewPager(View view) { refreshView(view); }
    public static void resetPagerScroll(View view) { refreshView(view); }

    public static void animateListChange(View view) {
        // Only a ViewGroup can run a layout animation, but any non-null view is still refreshed
        // afterwards.
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).scheduleLayoutAnimation();
        }
        // The refresh triggers the layout pass during which the scheduled animation plays.
        refreshView(view);
    }

    /** Makes the part {@code clickable} of {@code fullText} a link that runs {@code action}. */
    public static void setClickableText(TextView textView, String fullText, String clickable, final Runnable action) {
        // Without a view or text there is nothing to set; a null clickable part still sets the
        // plain text below.
        if (textView == null || fullText == null) {
            return;
        }
        SpannableString spannable = new SpannableString(fullText);
        // Only the first occurrence is linked. For "Read the terms" with "terms", start is 9 and
        // the span covers 9 to 14. An empty clickable gives start 0 and a zero-length span, so
        // nothing is clickable.
        int start = clickable == null ? -1 : fullText.indexOf(clickable);
        if (start >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A null action leaves a link that reacts to taps but does nothing.
                    if (action != null) {
                        action.run();
                    }
                }
            }, start, start + clickable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // ClickableSpan receives taps only with LinkMovementMethod, which is set even when no span
        // was added.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // ---- threads ----

    public static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Already on the main thread, the runnable runs inline and finishes before this returns;
        // from any other thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /**
     * Each alias has the inline-or-post behaviour of runOnMainThread, including runWhenReady and
     * execute.
     */
    public static void runOnUiThread(Runnable runnable) { runOnMainThread(runnable); }
    public static void postToMainThread(Runnable runnable) { runOnMainThread(runnable); }
    public static void runWhenReady(Runnable runnable) { runOnMainThread(runnable); }
    public static void execute(Runnable runnable) { runOnMainThread(runnable); }

    public static void runSafely(Runnable runnable) {
        // Only an exception thrown inline is caught, that is, when the caller is on the main
        // thread. Once the runnable is posted, its exceptions occur on the main looper, outside
        // this try.
        try {
            runOnMainThread(runnable);
        } catch (Exception e) {
            // The exception is handed to FirestoreLogger under this class's tag instead of being
            // rethrown.
            FirestoreLogger.logException("ActivityNavigator", e);
        }
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            // Always posts, even from the main thread with a delay of 0, so the runnable runs on a
            // later loop turn and never inline.
            MAIN.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * A zero delay still defers, unlike runOnMainThread on the main thread.
     */
    public static void runDelayed(Runnable runnable) { runDelayed(runnable, 0L); }
    public static void postDelayed(Runnable runnable, long delayMillis) { runDelayed(runnable, delayMillis); }
    public static void postDelayed(Runnable runnable) { runDelayed(runnable, 0L); }

    // ---- platform checks ----

    /** Android 7+: files are shared through the FileProvider as content Uris. */
    public static boolean useFileProvider() {
        // API level 24 (Android 7.0) and above. This is the same threshold as shouldWrapLocale,
        // but the two are kept as separate questions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean usesFileProvider() { return useFileProvider(); }
    public static boolean shouldUseFileProvider() { return useFileProvider(); }
    public static boolean isFileProviderRequired() { return useFileProvider(); }
    public static boolean requiresFileProvider() { return useFileProvider(); }
    public static boolean needsFileProvider() { return useFileProvider(); }
    public static boolean useFileProviderUri() { return useFileProvider(); }
    /**
     * Version-named aliases for the same API 24 check.
     */
    public static boolean isAndroidNOrHigher() { return useFileProvider(); }
    public static boolean isAndroidNOrAbove() { return useFileProvider(); }
    public static boolean isAtLeastNougat() { return useFileProvider(); }
    public static boolean isNougatOrAbove() { return useFileProvider(); }

    /** Android 10+: scoped storage, picked files are read through their content Uri. */
    public static boolean isScopedStorage() {
        // API level 29 (Android 10) and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean usesScopedStorage() { return isScopedStorage(); }
    public static boolean useScopedStoragePath() { return isScopedStorage(); }
    public static boolean usesContentUri() { return isScopedStorage(); }
    public static boolean shouldUseContentUri() { return isScopedStorage(); }
    public static boolean isContentUriMode() { return isScopedStorage(); }
    public static boolean isContentUriRequired() { return isScopedStorage(); }
    /**
     * Picking documents is tied to the same API 29 threshold as the other content-Uri checks.
     */
    public static boolean useDocumentPicker() { return isScopedStorage(); }
    public static boolean isAtLeastQ() { return isScopedStorage(); }
    public static boolean isAndroidQOrAbove() { return isScopedStorage(); }

    /** Before Android 10 the app's own file manager browses the shared storage. */
    public static boolean useFileManager() {
        // The exact inverse of isScopedStorage: true on API 28 and below, false from 29.
        return !isScopedStorage();
    }

    public static boolean usesFileManager() { return useFileManager(); }
    public static boolean isFileManagerEnabled() { return useFileManager(); }
    public static boolean useInAppFileManager() { return useFileManager(); }
    /**
     * Legacy storage here means below API 29, by the same inverse test.
     */
    public static boolean isLegacyStorage() { return useFileManager(); }
    public static boolean useStoragePaths() { return useFileManager(); }

    /** Android 7+: the app's language is applied through a wrapped base context. */
    public static boolean shouldWrapLocale() {
        // Also API level 24 and above, so it is true on exactly the same devices as
        // useFileProvider.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean needsLocaleWrap() { return shouldWrapLocale(); }
    public static boolean shouldWrapContext() { return shouldWrapLocale(); }
    public static boolean isLocaleOverrideEnabled() { return shouldWrapLocale(); }
    public static boolean isLocaleOverridden() { return shouldWrapLocale(); }

    public static boolean isExternalStorageAvailable() {
        // Only a mounted, writable state counts; a read-only mount reports a different state and
        // gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Downloads go to storage: allowed while the external storage is mounted. */
    public static boolean isDownloadAllowed() {
        // Tied only to the mount state; no permission or free-space check happens here.
        return isExternalStorageAvailable();
    }

    public static float getScreenDensity() {
        // Uses the system resources, so the result reflects the device's display density rather
        // than any per-activity configuration. A value of 2.0 means 1 dp is 2 px.
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
