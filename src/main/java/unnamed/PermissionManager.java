/*
 * Requests runtime permissions through ActivityResultLaunchers and sorts their results. A request
 * call stores the screen weakly, together with the permissions asked, in the single shared
 * instance, and then launches. handleResult later reads that stored state and splits the denied
 * permissions by shouldShowRequestPermissionRationale into those that may be asked again and those
 * the system no longer prompts for. It reports them with one summary code, so handleResult must
 * follow the request it answers, with no other request in between. The check methods ask
 * ContextCompat directly, and many public methods are alternative names that delegate to one of
 * these bodies.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Runtime permissions through the screens' ActivityResultLaunchers. A request remembers the
 * screen and the permissions asked; the launcher's result (a Boolean for one permission, a Map
 * for several) is then sorted into those that may be asked again and those denied for good, and
 * reported with ASK_AGAIN (101010), OPEN_SETTINGS (202020) or GRANTED. Callers use many names for
 * the request, the result handling and the checks; each name delegates to one body.
 */
public final class PermissionManager {

    /**
     * These are the result codes passed as the last argument to the listener. handleResult picks
     * ASK_AGAIN whenever any denied permission may still be asked, even if others are denied for
     * good.
     */
    public static final int ASK_AGAIN = 101010;
    public static final int OPEN_SETTINGS = 202020;
    public static final int GRANTED = 0;

    /** Lambda form of PermissionResultListener. */
    public interface ResultCallback {
        void onResult(ArrayList<String> requested, ArrayList<String> askAgain, ArrayList<String> deniedForGood, int requestCode);
    }

    /**
     * Created lazily under the class lock in getInstance. Every caller shares it, and with it the
     * stored request below.
     */
    private static PermissionManager instance;

    /**
     * Weak, so holding the last screen does not keep a finished activity in memory. Once it is
     * cleared, handleResult counts every denied permission as denied for good.
     */
    private WeakReference<Activity> lastActivity = new WeakReference<>(null);
    /**
     * Holds the permissions of the latest request. handleResult uses it only when the result is a
     * single Boolean, because a Map already names its permissions.
     */
    private final ArrayList<String> lastRequested = new ArrayList<>();

    private PermissionManager() {
    }

    public static synchronized PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    // ---- requests ----

    public void requestPermissions(Activity activity, List<String> permissions, ActivityResultLauncher launcher) {
        // Storing comes first, because handleResult reads this state when the launcher's answer
        // arrives. A null list yields an empty request, and a null launcher stores the request
        // without asking for anything.
        lastActivity = new WeakReference<>(activity);
        lastRequested.clear();
        if (permissions != null) {
            lastRequested.addAll(permissions);
        }
        if (launcher != null) {
            // The launcher must take a String[] input, as RequestMultiplePermissions does; the
            // empty typed array only sets the array type.
            launcher.launch(lastRequested.toArray(new String[0]));
        }
    }

    public void requestPermissions(Activity activity, String[] permissions, ActivityResultLauncher launcher) {
        requestPermissions(activity, permissions == null ? null : Arrays.asList(permissions), launcher);
    }

    /**
     * Alternative names for requestPermissions with the same behaviour.
     */
    public void requestAgain(Activity activity, List<String> permissions, ActivityResultLauncher launcher) { requestPermissions(activity, permissions, launcher); }
    public void launchRequest(Activity activity, List<String> permissions, ActivityResultLauncher launcher) { requestPermissions(activity, permissions, launcher); }

    /** One permission, for a launcher of RequestPermission (input: the permission name). */
    public void requestPermission(Activity activity, String permission, ActivityResultLauncher launcher) {
        // Stores the same state as the list form, but with exactly one entry, so a Boolean result
        // for this permission is matched to it.
        lastActivity = new WeakReference<>(activity);
        lastRequested.clear();
        lastRequested.add(permission);
        if (launcher != null) {
            launcher.launch(permission);
        }
    }

    public void launchPermission(Activity activity, String permission, ActivityResultLauncher launcher) { requestPermission(activity, permission, launcher); }

    // ---- results ----

    /**
     * Sorts the launcher's result (Boolean or Map of permission to Boolean) and reports it to the
     * listener.
     */
    public void handleResult(Object result, PermissionResultListener listener) {
        ArrayList<String> requested = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        // For example, {CAMERA=true, LOCATION=false} gives requested [CAMERA, LOCATION] and denied
        // [LOCATION]. A null value and a false value both count as denied.
        if (result instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) result).entrySet()) {
                String permission = String.valueOf(entry.getKey());
                requested.add(permission);
                if (!Boolean.TRUE.equals(entry.getValue())) {
                    denied.add(permission);
                }
            }
        } else {
            // A Boolean answers the stored request as a whole. True grants all of lastRequested;
            // anything else, null included, denies all of it.
            requested.addAll(lastRequested);
            if (!Boolean.TRUE.equals(result)) {
                denied.addAll(lastRequested);
            }
        }
        ArrayList<String> askAgain = new ArrayList<>();
        ArrayList<String> deniedForGood = new ArrayList<>();
        Activity activity = lastActivity.get();
        for (String permission : denied) {
            // shouldShowRequestPermissionRationale returns false when the system will no longer
            // prompt, so such permissions go to deniedForGood. With no activity left the check
            // cannot run, and they go there too.
            if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                askAgain.add(permission);
            } else {
                deniedForGood.add(permission);
            }
        }
        // For example, askAgain [CAMERA] with deniedForGood [LOCATION] gives ASK_AGAIN (101010). A
        // non-empty deniedForGood alone gives OPEN_SETTINGS (202020), and nothing denied gives
        // GRANTED (0).
        int code = !askAgain.isEmpty() ? ASK_AGAIN : (!deniedForGood.isEmpty() ? OPEN_SETTINGS : GRANTED);
        // With a null listener the result is sorted but not reported.
        if (listener != null) {
            listener.onPermissionResult(requested, askAgain, deniedForGood, code);
        }
    }

    public void handleResult(Object result, final ResultCallback callback) {
        // Adapts the lambda form to the listener form, so both share the sorting above.
        handleResult(result, new PermissionResultListener() {
            @Override
            public void onPermissionResult(ArrayList<String> requested, ArrayList<String> askAgain, ArrayList<String> deniedForGood, int requestCode) {
                callback.onResult(requested, askAgain, deniedForGood, requestCode);
            }
        });
    }

    /**
     * Alternative names for handleResult; each overload runs the same sorting.
     */
    public void handleResults(Object result, PermissionResultListener listener) { handleResult(result, listener); }
    public void handleResults(Object result, ResultCallback callback) { handleResult(result, callback); }
    public void handleDenied(Object result, PermissionResultListener listener) { handleResult(result, listener); }
    public void handleDenied(Object result, ResultCallback callback) { handleResult(result, callback); }
    public void processResult(Object result, PermissionResultListener listener) { handleResult(result, listener); }
    public void handlePermissionResult(Object result, PermissionResultListener listener) { handleResult(result, listener); }
    public void handlePermissionResults(Object result, PermissionResultListener listener) { handleResult(result, listener); }
    public void checkResults(Object result, PermissionResultListener listener) { handleResult(result, listener); }
    public void checkPermissions(Object result, PermissionResultListener listener) { handleResult(result, listener); }
    /**
     * Despite its name, this overload handles a result. Java chooses it over the request overloads
     * by its (Object, PermissionResultListener) parameters.
     */
    public void requestPermissions(Object result, PermissionResultListener listener) { handleResult(result, listener); }
    public void requestWithListener(Object result, PermissionResultListener listener) { handleResult(result, listener); }
    public void request(Object result, PermissionResultListener listener) { handleResult(result, listener); }
    public void onPermissionResult(Object result, PermissionResultListener listener) { handleResult(result, listener); }

    // ---- checks ----

    /** The permissions of the list that are not granted. */
    public ArrayList<String> getDeniedPermissions(Context context, List<String> permissions) {
        // A null list yields an empty result, so hasPermissions then reports true; an empty list
        // does the same.
        ArrayList<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        return denied;
    }

    public ArrayList<String> getDeniedPermissions(Context context, String[] permissions) {
        return getDeniedPermissions(context, permissions == null ? null : Arrays.asList(permissions));
    }

    /**
     * Alternative names for getDeniedPermissions. All of them return the permissions not yet
     * granted, not names or labels.
     */
    public ArrayList<String> getPermissionNames(Context context, List<String> permissions) { return getDeniedPermissions(context, permissions); }
    public ArrayList<String> getPermissionLabels(Context context, List<String> permissions) { return getDeniedPermissions(context, permissions); }
    public ArrayList<String> filterPermissions(Context context, List<String> permissions) { return getDeniedPermissions(context, permissions); }
    public ArrayList<String> getPermissionsToRequest(Context context, List<String> permissions) { return getDeniedPermissions(context, permissions); }
    public ArrayList<String> resolvePermissions(Context context, List<String> permissions) { return getDeniedPermissions(context, permissions); }

    /** The permissions not granted whose request the system would no longer show. */
    public ArrayList<String> getPermanentlyDenied(Activity activity, List<String> permissions) {
        ArrayList<String> result = new ArrayList<>();
        for (String permission : getDeniedPermissions(activity, permissions)) {
            // shouldShowRequestPermissionRationale is also false for a permission never asked
            // before, so such a permission lands in this list as well.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                result.add(permission);
            }
        }
        return result;
    }

    public ArrayList<String> getPermanentlyDeniedPermissions(Activity activity, List<String> permissions) { return getPermanentlyDenied(activity, permissions); }

    public boolean hasPermissions(Context context, List<String> permissions) {
        // True when nothing is denied, including for a null or empty list.
        return getDeniedPermissions(context, permissions).isEmpty();
    }

    public boolean hasPermissions(Context context, String[] permissions) {
        return getDeniedPermissions(context, permissions).isEmpty();
    }

    /**
     * Alternative names for hasPermissions with the same results.
     */
    public boolean hasAllPermissions(Context context, List<String> permissions) { return hasPermissions(context, permissions); }
    public boolean areGranted(Context context, List<String> permissions) { return hasPermissions(context, permissions); }
    public boolean arePermissionsGranted(Context context, List<String> permissions) { return hasPermissions(context, permissions); }
    public boolean hasAllPermissions(Context context, String[] permissions) { return hasPermissions(context, permissions); }
    public boolean areGranted(Context context, String[] permissions) { return hasPermissions(context, permissions); }
    public boolean arePermissionsGranted(Context context, String[] permissions) { return hasPermissions(context, permissions); }
}
