package unnamed;

import android.content.Context;

/**
 * The last server response of a screen, kept by key so the screen can show it offline.
 */
public class ResponseCache {
    private static final String PREFS = "ResponseCache";

    public static void put(Context context, String key, String response) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, response).apply();
    }

    public static String get(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }
}
