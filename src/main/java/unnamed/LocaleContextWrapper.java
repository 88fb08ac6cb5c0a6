/*
 * Produces a context whose configuration carries the language chosen in the app. wrap reads the
 * language code from the app preferences. If a code is set, it builds a configuration context for
 * that locale; otherwise it wraps the given context unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import com.application.utils.ApplicationLoader;

import java.util.Locale;

/**
 * Wraps a base context so that its resources use the language the user picked in the app
 * (AppPreferences' app language code).
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context context) {
        if (context == null) {
            return null;
        }
        String code = null;
        // Any exception while reading the preference counts as no code, so wrap falls back to the
        // unchanged context instead of failing.
        try {
            if (ApplicationLoader.getInstance() != null && ApplicationLoader.getInstance().getPreferences() != null) {
                code = ApplicationLoader.getInstance().getPreferences().getAppLanguageCode();
            }
        } catch (Exception e) {
            code = null;
        }
        if (code == null || code.trim().isEmpty()) {
            return new LocaleContextWrapper(context);
        }
        Locale locale = new Locale(code);
        // This also changes the JVM default locale, which affects locale-dependent formatting
        // across the whole process, not just this context's resources.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Replaces the whole locale list with this single locale, so no other device languages
        // remain as fallbacks for resource lookup.
        configuration.setLocales(new LocaleList(locale));
        return new LocaleContextWrapper(context.createConfigurationContext(configuration));
    }
}
