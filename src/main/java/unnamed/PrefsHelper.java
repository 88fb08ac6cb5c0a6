package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept across launches outside AppPreferences (for example the module-to-group
 * mapping of the last module list), in the app's default preferences file.
 */
public class PrefsHelper {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
