package standin;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.application.beans.EmployeeDetail;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.SplashActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import in.dortevex.core.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiClient;
import unnamed.ApiRequestBuilder;

/**
 * What the tests share: the stand-in server (api.host) and what a test leaves behind, waiting on the main
 * looper for the app's background work, the screen a screen starts next, the device a user has (an id, a network),
 * and the seeded user's login (E1001, OTP 123456, flow 0): through the program's start (splash, login screen, home)
 * or with the login screen's own request code.
 */
public final class AppSession {
    private AppSession() {
    }

    /** Starts the stand-in server and points the app's HTTP at it. */
    public static StandInServer start() throws java.io.IOException {
        StandInServer server = StandInServer.start();
        System.setProperty("api.host", server.url());
        return server;
    }

    /** The value the server stored with the user's action on the post ("" without one), or null when there is none. */
    public static String action(StandInServer server, String broadcastId, String actionId) {
        // read under the lock the server's handlers hold (Store.filter), as a request may be storing an action
        for (com.google.gson.JsonElement e : server.store().filter("actions", "BroadcastID", broadcastId)) {
            JsonObject a = e.getAsJsonObject();
            if (actionId.equals(Store.text(a, "ActionID"))) {
                return a.has("ActionValue") ? a.get("ActionValue").getAsString() : "";
            }
        }
        return null;
    }

    /**
     * Stops the server and clears Picasso's singleton (set in the app's Application.onCreate, which runs once per
     * test here) and the language strings' instance, which the next test loads from its own stored strings.
     * api.host stays: requests a test leaves in flight then fail at the stopped server.
     */
    public static void stop(StandInServer server) {
        server.stop();
        com.application.beans.LanguagesKeySet.setLanguagesKeySetInstance(null);
        try {
            java.lang.reflect.Field f = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * What Android does as the process starts and Robolectric leaves out: the initializers that the manifest's
     * androidx.startup provider names are run, once a sandbox as once a process. The process lifecycle's is left to
     * start.ActiveUserReportTest, which has a sandbox of its own: bound to one test's app, it would hand that app's state
     * to the later tests' apps. A device names the app's process after its package.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void startup() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (app.getApplicationInfo().processName == null) app.getApplicationInfo().processName = app.getPackageName();
        android.os.Bundle names = app.getPackageManager().getProviderInfo(new android.content.ComponentName(app,
                androidx.startup.InitializationProvider.class), android.content.pm.PackageManager.GET_META_DATA).metaData;
        for (String name : names.keySet()) {
            if (!name.equals(androidx.lifecycle.ProcessLifecycleInitializer.class.getName())) {
                androidx.startup.AppInitializer.getInstance(app).initializeComponent((Class) Class.forName(name));
            }
        }
    }

    /**
     * Whether the app's requests in flight (AsyncTask's pool) are done. The pool hands a task to an idle thread
     * (SynchronousQueue) and counts it only once that thread runs it: just after a screen starts one, this may hold.
     */
    public static boolean requestsDone() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        return pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
    }

    /** Whether the app is at rest: no request in flight (as requestsDone says) and nothing due on the main looper. */
    public static boolean settled() {
        return requestsDone() && org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle();
    }

    /** Stops the server once the app's requests in flight are done, so none fails into the next test. */
    public static void stopWhenIdle(StandInServer server) {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        waitFor(AppSession::requestsDone, 30000, 200, false, 20);
        stop(server);
    }

    /**
     * Runs the main looper until the condition holds or the time passes; whether it holds. A step runs the looper
     * with its clock stepMillis on (0: only what is due), with flush also the delayed tasks queued, then sleeps
     * pauseMillis for the app's background threads.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis, long stepMillis, boolean flush, long pauseMillis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            if (stepMillis > 0) ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
            else ShadowLooper.idleMainLooper();
            if (flush) Robolectric.flushForegroundThreadScheduler();
            try {
                Thread.sleep(pauseMillis);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return true;
    }

    /** Waits, running the main looper (100 ms a step, delayed tasks too), until the condition holds; fails after a minute. */
    public static void waitFor(BooleanSupplier condition) {
        if (!waitFor(condition, 60000, 100, true, 20)) throw new AssertionError("timed out");
    }

    /** The next screen the given one started, or else one started through the application context (null when none). */
    public static Intent started(Activity from) {
        Intent i = from == null ? null : Shadows.shadowOf(from).getNextStartedActivity();
        return i != null ? i : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The controller of the screen next() started last, to pause and resume it as Android does. */
    public static ActivityController<? extends Activity> last;

    /** The activity of this type that the given one started next (waits for it; other starts are passed over), created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = started(from);
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            return found[0] != null;
        });
        ActivityController<T> c = Robolectric.buildActivity(type, found[0]).setup();
        last = c;
        return c.get();
    }

    /** Starts the activity the intent names as Android does (create, start, resume, visible). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A device has an id (the login request sends it hashed); Robolectric's has none until set. */
    public static void deviceId() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** A device's speaker and microphone: each sound plays for 100 ms, and the microphone gives silence at about its own pace. */
    public static void microphone() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
    }

    /** A device online: its network has internet (Robolectric's default network has no capabilities). */
    public static void online() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities nc = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(nc).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    /** The controller of home as loginToHome() reached it. */
    private static ActivityController<? extends Activity> home;

    /**
     * The program's start as a user takes it: the launcher (SplashActivity) opens the login screen, the first flow
     * is picked, key E1001 and OTP 123456 are typed and submitted, and the home screen the login opens is started
     * as Android starts it. (The network stays as it is: online() before it where a test needs internet.)
     */
    public static MotherActivity loginToHome() {
        deviceId();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        launch.setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        ConfiguredLoginActivityNew login = next(splash, ConfiguredLoginActivityNew.class);
        waitFor(() -> login.loginFlowList.getAdapter() != null);
        RecyclerView flows = login.loginFlowList;
        waitFor(() -> flows.findViewHolderForAdapterPosition(0) != null);
        touch(flows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flow_button));
        login.inputField.setText("E1001");
        touch(login.termsCheckBox);
        touch(login.submitButton);
        waitFor(() -> login.loginState == 1);
        for (int i = 0; i < 6; i++) login.otpBoxes[i].setText("123456".substring(i, i + 1));
        touch(login.submitButton);
        MotherActivity screen = next(login, MotherActivity.class);
        home = last;
        return screen;
    }

    /**
     * Home, covered by the screen it opened, stops (when loginToHome() reached it) and gives up its window:
     * Robolectric would still lay it out, and its banner images (file URIs) can't be decoded here.
     */
    public static void leaveHome(MotherActivity screen) {
        if (home != null && home.get() == screen) home.pause().stop();
        screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
    }

    /** Home's own pages stand aside, so that an older tab a test shows in home's content frame is the one screen shown. */
    public static void homePagesAside(MotherActivity screen) {
        ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).setVisibility(View.GONE);
    }

    /**
     * The seeded user logged in with the login screen's own request code, without its views: what its submitLogin
     * sends for flow 0 (the request ApiPostTask sends), the reply kept as its handleLoginResponse keeps it, and the
     * logged-in flag it sets once the token is stored.
     */
    public static void logIn() throws org.json.JSONException {
        deviceId();
        JSONObject body = ApiRequestBuilder.buildRegistrationRequest("E1001", "123456");
        body.put("ScreenNo", 0);
        String[] reply = ApiClient.sendRequestForAuthToken(null, 2, "https://api.service.example/api/login/existing", body, "AppSession");
        JsonObject object = JsonParser.parseString(reply[0]).getAsJsonObject();
        if (!object.has("data") || !object.get("data").isJsonArray()) throw new AssertionError("login: " + reply[0]);
        new EmployeeDetail(object.getAsJsonArray("data").get(0).getAsJsonObject()).setUserDetailsAppPreferences();
        ApplicationLoader.getInstance().getPreferences().setAuthToken(reply[1]);
        ApplicationLoader.getInstance().getPreferences().setAuthTokenTimestamp(System.currentTimeMillis());
        ApplicationLoader.getInstance().getPreferences().setSessionExpired(false);
        ApplicationLoader.getInstance().getPreferences().setLoggedIn(true);
    }

    /**
     * After logIn(), as the login screen's fetchModules: the module list handed to its handleModuleResponse, which
     * stores it (on a thread of its own: waited for) and starts home; returns that login screen.
     */
    public static ConfiguredLoginActivityNew loadModules() {
        ConfiguredLoginActivityNew login = Robolectric.buildActivity(ConfiguredLoginActivityNew.class).get();
        String modules = ApiClient.sendRequestWithBody(0, "https://api.service.example/api/v2/modules/"
                + ApplicationLoader.getInstance().getPreferences().getEmployeeId(), "{}", "AppSession", "", "", "", false);
        login.handleModuleResponse(modules);
        waitFor(() -> ApplicationLoader.getInstance().getPreferences().getModuleConfig() != null, 30000, 200, false, 20);
        // its resetPreferences, queued before on the background queue, done too: it writes through the preferences'
        // one shared editor, so a setting the test makes meanwhile could be lost
        java.util.concurrent.CountDownLatch queued = new java.util.concurrent.CountDownLatch(1);
        unnamed.AppUtils.networkExecutor.execute(queued::countDown);
        waitFor(() -> queued.getCount() == 0, 30000, 200, false, 20);
        return login;
    }

    /**
     * Whether the list and its first row have a height on screen: the list's window measured and laid out anew
     * at the screen's size, every view in it measured again, as Android lays out a window.
     */
    public static boolean rowsShown(RecyclerView list) {
        layOut(list.getRootView());
        return list.getHeight() > 0 && list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0;
    }

    /**
     * The row of the list that shows the text, found as a user finds it: the list scrolled to each of its adapter's
     * positions in turn, its window laid out, and the row at that position read; null when no row shows it. The list
     * stays scrolled to the row found.
     */
    public static View row(RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            layOut(list.getRootView());
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && showing(row.itemView, text) != null) return row.itemView;
        }
        return null;
    }

    /** The window measured and laid out anew at the screen's size, every view in it measured again. */
    public static void layOut(View root) {
        forceLayout(root);
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
    }

    /**
     * Taps the text where a finger lands on it: the first shown text view under the view given (a list, a row, a
     * screen, a dialog) holding the text is touched at its centre, as touch() does.
     */
    public static void tap(View in, String text) {
        settle(in);
        View shown = showing(in, text);
        if (shown == null) throw new AssertionError("no shown text '" + text + "' in " + text(in));
        touch(shown);
    }

    /**
     * The shown text view with this text, once the pager's page holding it stands in front: the window's frames drawn
     * one a step (a page slides in as they are drawn, and Robolectric draws none) until that page stands where the
     * pager shows, opaque at full size.
     */
    public static View paged(View window, String text) {
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        View[] found = new View[1];
        waitFor(() -> {
            window.draw(frame);
            View page = found[0] = find(window, text);
            while (page != null && !(page.getParent() instanceof androidx.viewpager.widget.ViewPager)) page = (View) page.getParent();
            return page != null && page.getLeft() + page.getTranslationX() == ((View) page.getParent()).getScrollX()
                    && page.getAlpha() == 1f && page.getScaleX() == 1f;
        });
        return found[0];
    }

    /**
     * A finger's touch (down, then up) at the view's centre on its laid-out window, dispatched to the window's decor
     * view (a dialog's own window for a dialog), then the looper run for the tap's effect: the view under the finger that handles touches
     * takes it, so a view with no size, off the screen or under another one does not. A scrolling parent is scrolled
     * to the view first, as a user swipes to it.
     */
    public static void touch(View v) {
        press(v, 0, Float.NaN, Float.NaN);
    }

    /** A finger's touch as touch() gives it, at the point x, y of the view (from its left and top) instead of its centre: one bar of a chart. */
    public static void touch(View v, float x, float y) {
        press(v, 0, x, y);
    }

    /** A finger's long press on the view: down at its centre as touch() places it, held past the long-press timeout, then up. */
    public static void longPress(View v) {
        press(v, android.view.ViewConfiguration.getLongPressTimeout() + 100, Float.NaN, Float.NaN);
    }

    private static void press(View v, long holdMillis, float pointX, float pointY) {
        settle(v);
        View window = v.getRootView();
        String name = v instanceof TextView ? "'" + ((TextView) v).getText() + "'" : name(v);
        if (!v.isShown()) throw new AssertionError(name + " is not shown");
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError(name + " has no size");
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float px = Float.isNaN(pointX) ? v.getWidth() / 2f : pointX;
        float py = Float.isNaN(pointY) ? v.getHeight() / 2f : pointY;
        // scrolled to when its point lies off the screen or outside the part its scrolling parents show
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!v.getGlobalVisibleRect(seen) || !seen.contains(at[0] + (int) px, at[1] + (int) py)) {
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            settle(v);
            v.getLocationInWindow(at);
        }
        float x = at[0] + px;
        float y = at[1] + py;
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError(name + " at " + at[0] + "," + at[1] + " is off the screen (" + window.getWidth() + "x" + window.getHeight() + ")");
        }
        overlaps(window);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            if (action == android.view.MotionEvent.ACTION_UP && holdMillis > 0) ShadowLooper.idleMainLooper(holdMillis, TimeUnit.MILLISECONDS);
            android.view.MotionEvent touch = android.view.MotionEvent.obtain(now, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
            touch.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(touch);
            touch.recycle();
        }
        // a rippled control (MaterialRippleLayout) takes the click once its ripple has run
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    /** Runs the looper until the view's window is shown and laid out (its traversal done), as a window is before a finger reaches it. */
    private static void settle(View v) {
        // laid out anew at its window's size (a test may have measured some of it at another size)
        if (v.isAttachedToWindow()) {
            forceLayout(v.getRootView());
            v.getRootView().requestLayout();
        }
        for (int i = 0; i < 50 && (!v.isAttachedToWindow() || v.getRootView().isLayoutRequested()); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        if (!v.isAttachedToWindow()) throw new AssertionError(v + " is on no window shown");
    }

    /**
     * No two of the views shown under root (each with an id, or showing words, and a part on the screen; a field's box
     * or the platform's date picker as one, a video player with its picture and controls as one, a container with what
     * it holds) stand on one another on its laid-out window. A touch checks its window so.
     */
    public static void apart(View root) {
        settle(root);
        overlaps(root);
    }

    private static void overlaps(View root) {
        java.util.List<View> shown = new java.util.ArrayList<>();
        // an open bottom sheet is what the user has before him: what lies under it (its dimmed screen) is covered as meant
        View sheet = openSheet(root);
        collect(sheet != null ? sheet : root, shown);
        for (int i = 0; i < shown.size(); i++) {
            for (int j = i + 1; j < shown.size(); j++) {
                android.graphics.Rect one = place(shown.get(i)), other = place(shown.get(j));
                if (android.graphics.Rect.intersects(one, other) && !within(shown.get(j), shown.get(i)) && !within(shown.get(i), shown.get(j))
                        && !floats(shown.get(i), shown.get(j)) && !floats(shown.get(j), shown.get(i))) {
                    throw new AssertionError(name(shown.get(i)) + " " + one + " on " + name(shown.get(j)) + " " + other);
                }
            }
        }
    }

    /** Whether over lies on under as meant: a floating action button over content that scrolls from under it, a loading wheel over the player it waits for. */
    private static boolean floats(View over, View under) {
        if (over instanceof com.google.android.material.floatingactionbutton.FloatingActionButton) {
            for (View v = under; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v instanceof android.widget.ScrollView || v instanceof androidx.core.widget.NestedScrollView || v instanceof androidx.recyclerview.widget.RecyclerView) return true;
            }
        }
        return over instanceof com.pnikosis.materialishprogress.ProgressWheel && under instanceof com.google.android.exoplayer2.ui.PlayerView;
    }

    private static View openSheet(View v) {
        if (!v.isShown()) return null;
        if (v.getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) {
            Object behavior = ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) v.getLayoutParams()).getBehavior();
            // (a bottom sheet dialog's sheet is open in whatever state it shows, its dialog's touch_outside under it)
            if (behavior instanceof com.google.android.material.bottomsheet.BottomSheetBehavior
                    && (((com.google.android.material.bottomsheet.BottomSheetBehavior<?>) behavior).getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                    || v.getId() == com.google.android.material.R.id.design_bottom_sheet)) return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View sheet = openSheet(((ViewGroup) v).getChildAt(i));
            if (sheet != null) return sheet;
        }
        return null;
    }

    private static void collect(View v, java.util.List<View> shown) {
        // a passing message (snackbar, or crouton: a plain FrameLayout whose words Crouton gives the id 257 in a RelativeLayout) lies over
        // the screen for a while, as it is meant to; a bottom navigation's items are the library's own;
        // a view drawn clear (alpha 0, as a pager's next page waits behind the current one) is not seen
        if (!v.isShown() || v.getAlpha() == 0f || v instanceof com.google.android.material.snackbar.Snackbar.SnackbarLayout
                || v.getId() == 257 && v.getParent() instanceof android.widget.RelativeLayout
                || v instanceof com.google.android.material.navigation.NavigationBarItemView) return;
        if ((v.getId() != View.NO_ID || v instanceof TextView) && v.getGlobalVisibleRect(new android.graphics.Rect())) shown.add(v);
        // a video player's own layers (picture, overlays, its controls over the picture) lie on one another as the library means
        if (v instanceof ViewGroup && !(v instanceof com.google.android.material.textfield.TextInputLayout || v instanceof android.widget.DatePicker
                || v instanceof com.google.android.exoplayer2.ui.PlayerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), shown);
        }
    }

    /** The part of the view the window shows (a list's row scrolled half out of the list is cut at the list's edge). */
    private static android.graphics.Rect place(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        v.getGlobalVisibleRect(r);
        return r;
    }

    private static boolean within(View v, View container) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == container) return true;
        return false;
    }

    private static String name(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return "'" + ((TextView) v).getText() + "'";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return v.getClass().getSimpleName() + "#" + v.getId();
        }
    }

    private static View showing(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = showing(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void forceLayout(View v) {
        // a focused field is left as it is: measured anew, it brings its cursor into view (TextView.onPreDraw) and scrolls
        // its screen back to it, as no device does while a finger reaches for another control
        if (v instanceof android.widget.EditText && v.isFocused()) return;
        v.forceLayout();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) forceLayout(((ViewGroup) v).getChildAt(i));
        }
    }

    /** All shown text of a view tree, joined with "|". */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The shown TextView (button, radio) with this text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The shown field whose hint (the words the user reads in it) is this. */
    public static android.widget.EditText field(View v, String hint) {
        android.widget.EditText f = asking(v, hint);
        if (f == null) throw new AssertionError("no shown field reads '" + hint + "': " + text(v));
        return f;
    }

    private static android.widget.EditText asking(View v, String hint) {
        if (v instanceof android.widget.EditText && v.isShown() && hint.contentEquals(String.valueOf(((android.widget.EditText) v).getHint()))) return (android.widget.EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText f = asking(((ViewGroup) v).getChildAt(i), hint);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** How a test class's tests start: the server (null when each test starts its own), with what they need (a login). */
    public interface Start {
        StandInServer start() throws Exception;
    }

    /**
     * Base of the tests that run the app against the stand-in server: the device's key store installed before the
     * app starts, the class's start before each test (by default the server up) and its end after (by default stop()).
     */
    public abstract static class Case {
        private final Start begin;
        private final java.util.function.Consumer<StandInServer> end;
        /** The running test's stand-in server. */
        protected StandInServer server;

        protected Case() {
            this(AppSession::start, AppSession::stop);
        }

        protected Case(Start begin, java.util.function.Consumer<StandInServer> end) {
            this.begin = begin;
            this.end = end;
        }

        /** ApplicationLoader.onCreate calls MasterKeys.getOrCreate, which needs the device's "AndroidKeyStore". */
        @BeforeClass
        public static void keyStore() {
            TestKeyStore.install();
        }

        @Before
        public void startSession() throws Exception {
            // FileProvider keeps in a static cache the folders of the first test's app to ask; each test's app has its own.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            // Robolectric keeps content providers in a static map: a query that an earlier test's background thread makes
            // after that test has ended puts one there for that test's app (its database); each test's app gets its own.
            java.lang.reflect.Field providers = org.robolectric.shadows.ShadowContentResolver.class.getDeclaredField("providers");
            providers.setAccessible(true);
            java.util.Map<?, android.content.ContentProvider> byAuthority = (java.util.Map<?, android.content.ContentProvider>) providers.get(null);
            synchronized (byAuthority) {
                byAuthority.values().removeIf(p -> p.getContext() == null
                        || p.getContext().getApplicationContext() != org.robolectric.RuntimeEnvironment.getApplication());
            }
            server = begin.start();
        }

        @After
        public void endSession() {
            // the screens the test left alive end, as when the user leaves them: none runs on into the next test;
            // each still shown is checked first as a touch checks its window, no two of its views on one another
            AssertionError crowded = null;
            for (Stage stage : Stage.values())
                for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                    View window = a.getWindow() == null ? null : a.getWindow().peekDecorView();
                    try {
                        if (window != null && window.isShown()) apart(window);
                    } catch (AssertionError e) {
                        if (crowded == null) crowded = new AssertionError(a.getClass().getName() + ": " + e.getMessage(), e);
                    }
                    end(a);
                }
            // a snackbar those screens showed goes with them: material's SnackbarManager, one for the process, can still
            // hold it as current once its timeout is dropped with the looper's queue (each test starts it empty), and the
            // next test's snackbar then waits behind it
            try {
                java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
                snackbars.setAccessible(true);
                snackbars.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            if (server != null) end.accept(server);
            if (crowded != null) throw crowded;
        }
    }

    /** Ends a screen as Android does once the user has left it: paused if resumed, stopped if shown, then destroyed. */
    public static void end(Activity a) {
        Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(a);
        android.app.Instrumentation host = InstrumentationRegistry.getInstrumentation();
        if (stage == Stage.RESUMED) host.callActivityOnPause(a);
        if (java.util.EnumSet.of(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED).contains(stage)) host.callActivityOnStop(a);
        if (stage != Stage.DESTROYED && stage != Stage.PRE_ON_CREATE) host.callActivityOnDestroy(a);
    }
}
