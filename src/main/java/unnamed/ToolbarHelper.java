/*
 * Maps a theme id to one colour of a fixed table and applies it to screens, buttons, progress bars
 * and list rows. Screen methods run on an instance and read the current theme from the app
 * preferences on each call. Static tint methods take an explicit theme id. The many alias methods
 * all forward to a few core methods: setup, applyButtonTheme, applyBackground, tintProgressBar,
 * applyReadState and applyAwardStyle. Row styling sets title weight, indicator visibility and
 * alpha on every call, so recycled rows are restyled fully.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.application.utils.ApplicationLoader;

/**
 * The app's colour theme on screens and list rows. Statics style the rows of the content lists by
 * their read state and tint views with a theme colour; an instance (getInstance and its other
 * names) applies the theme to a screen's toolbar and buttons.
 */
public class ToolbarHelper {

    /** Theme colours, indexed by AppPreferences.getAppTheme() (default 5). */
    private static final int[] THEME_COLORS = {
            0xFF1976D2, 0xFF388E3C, 0xFFD32F2F, 0xFF7B1FA2, 0xFFF57C00,
            0xFF0288D1, 0xFF00796B, 0xFF5D4037, 0xFF455A64, 0xFFC2185B
    };

    private final Context context;

    private ToolbarHelper(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new instance, and nothing is cached. The theme colour is read again at
     * each screen call, so an instance never holds a stale colour.
     */
    public static ToolbarHelper getInstance(Context context) {
        return new ToolbarHelper(context);
    }

    /**
     * Every name below returns the same fresh instance that getInstance makes.
     */
    public static ToolbarHelper with(Context context) { return getInstance(context); }
    public static ToolbarHelper forContext(Context context) { return getInstance(context); }
    public static ToolbarHelper from(Context context) { return getInstance(context); }
    public static ToolbarHelper forActivity(Context context) { return getInstance(context); }
    public static ToolbarHelper attach(Context context) { return getInstance(context); }
    public static ToolbarHelper get(Context context) { return getInstance(context); }
    public static ToolbarHelper create(Context context) { return getInstance(context); }
    public static ToolbarHelper getBuilder(Context context) { return getInstance(context); }

    /** The colour of a theme id; an unknown id gives the default theme's colour. */
    public static int getThemeColor(int themeId) {
        // Out-of-range ids fall back to index 5. Example: with ten colours, 12 or -1 both give
        // THEME_COLORS[5], while 3 gives THEME_COLORS[3].
        if (themeId < 0 || themeId >= THEME_COLORS.length) {
            themeId = 5;
        }
        return THEME_COLORS[themeId];
    }

    private static int currentThemeColor() {
        // Starts at the fallback, so a missing loader leaves index 5.
        int themeId = 5;
        // Any exception while reading preferences falls back to 5; a stored id outside the table
        // is corrected by getThemeColor.
        try {
            if (ApplicationLoader.getInstance() != null) {
                themeId = ApplicationLoader.getInstance().getPreferences().getAppTheme();
            }
        } catch (Exception e) {
            themeId = 5;
        }
        return getThemeColor(themeId);
    }

    // ---- screens ----

    /**
     * Colours the toolbar (and the status bar of the activity) with the theme colour; a second
     * view (the "by" line or a message) gets the theme colour as text colour.
     */
    public void setup(Activity activity, Context context, View toolbar, View subtitle, View extra) {
        // The colour is read once per call, so a theme change shows on a screen only when setup
        // runs again.
        int color = currentThemeColor();
        if (toolbar != null) {
            // Each view is optional; a null toolbar, subtitle or window is skipped without error.
            toolbar.setBackgroundColor(color);
        }
        // Only a TextView subtitle is recoloured; other view types are left untouched.
        if (subtitle instanceof TextView) {
            ((TextView) subtitle).setTextColor(color);
        }
        // The status bar gets the same colour as the toolbar, so the two read as one bar.
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * These overloads and alias names all end in the five-argument setup, with null for any view
     * not given.
     */
    public void setup(Activity activity, Context context, View toolbar, View subtitle) { setup(activity, context, toolbar, subtitle, null); }
    public void setup(Activity activity, Context context, View toolbar) { setup(activity, context, toolbar, null, null); }
    public void setupToolbar(Activity activity, Context context, View toolbar, View subtitle) { setup(activity, context, toolbar, subtitle, null); }
    public void setupToolbar(Activity activity, Context context, View toolbar) { setup(activity, context, toolbar, null, null); }
    public void setUp(Activity activity, Context context, View toolbar, View subtitle) { setup(activity, context, toolbar, subtitle, null); }
    public void applyTheme(Activity activity, Context context, View toolbar, View subtitle) { setup(activity, context, toolbar, subtitle, null); }
    public void apply(Activity activity, Context context, View toolbar, View subtitle) { setup(activity, context, toolbar, subtitle, null); }
    public void setUp(Activity activity, Context context, View toolbar) { setup(activity, context, toolbar, null, null); }
    public void applyTheme(Activity activity, Context context, View toolbar) { setup(activity, context, toolbar, null, null); }
    public void apply(Activity activity, Context context, View toolbar) { setup(activity, context, toolbar, null, null); }
    public void init(Activity activity, Context context, View toolbar) { setup(activity, context, toolbar, null, null); }
    public void attach(Activity activity, Context context, View toolbar) { setup(activity, context, toolbar, null, null); }
    public void styleToolbar(Activity activity, Context context, View toolbar) { setup(activity, context, toolbar, null, null); }
    public void applyToolbarTheme(Activity activity, Context context, View toolbar) { setup(activity, context, toolbar, null, null); }
    public void setupAds(Activity activity, Context context, View toolbar) { setup(activity, context, toolbar, null, null); }

    /** The toolbar is themed; the button gets the theme colour as background. */
    public void showTutorial(Activity activity, Context context, View toolbar, View button) {
        // The toolbar is themed first and the button second; both read the same current colour.
        setup(activity, context, toolbar, null, null);
        applyButtonTheme(activity, context, button);
    }

    public void applyButtonTheme(Activity activity, Context context, View button) {
        if (button != null) {
            // A background tint keeps the button's own background shape and only recolours it.
            // ColorStateList.valueOf gives the same colour in every state, pressed or disabled
            // alike.
            button.setBackgroundTintList(ColorStateList.valueOf(currentThemeColor()));
        }
    }

    /**
     * Aliases of applyButtonTheme.
     */
    public void styleButton(Activity activity, Context context, View button) { applyButtonTheme(activity, context, button); }
    public void applyButtonBackground(Activity activity, Context context, View button) { applyButtonTheme(activity, context, button); }

    /** No ads are served in this build: the ad container stays hidden. */
    public void loadAdInto(Activity activity, Context context, View adContainer) {
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
    }

    // ---- tints ----

    public static void applyBackground(int themeId, View view) {
        // Uses the given id rather than the stored preference; an unknown id falls back through
        // getThemeColor. Any earlier background is replaced by a plain colour.
        if (view != null) {
            view.setBackgroundColor(getThemeColor(themeId));
        }
    }

    /**
     * Aliases of applyBackground.
     */
    public static void applyColor(int themeId, View view) { applyBackground(themeId, view); }
    public static void applyTint(int themeId, View view) { applyBackground(themeId, view); }
    public static void applyBackgroundColor(int themeId, View view) { applyBackground(themeId, view); }
    public static void applyTheme(int themeId, View view) { applyBackground(themeId, view); }

    public static void tintProgressBar(int themeId, ProgressBar progressBar) {
        if (progressBar != null) {
            // One tint list serves both the determinate bar and the indeterminate spinner, so
            // either mode shows the theme colour.
            ColorStateList tint = ColorStateList.valueOf(getThemeColor(themeId));
            progressBar.setProgressTintList(tint);
            progressBar.setIndeterminateTintList(tint);
        }
    }

    /**
     * Aliases of tintProgressBar.
     */
    public static void tintProgress(int themeId, ProgressBar progressBar) { tintProgressBar(themeId, progressBar); }
    public static void styleProgressBar(int themeId, ProgressBar progressBar) { tintProgressBar(themeId, progressBar); }
    public static void applyProgressMode(int themeId, ProgressBar progressBar) { tintProgressBar(themeId, progressBar); }

    public static void applyMenuTheme(Context context, Menu menu) {
        if (menu == null) {
            return;
        }
        // Every menu item's icon is recoloured white; items without an icon are skipped.
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // mutate gives this icon its own drawable state, so other uses of the same
                // resource are not tinted too. SRC_IN keeps the icon's shape and replaces its
                // colours.
                icon.mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Alias of applyMenuTheme.
     */
    public static void setupMenu(Context context, Menu menu) { applyMenuTheme(context, menu); }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    // ---- text ----

    /** Text size setting: "small", "medium", "large" or a size in sp. */
    public static void applyTextSetting(TextView textView, String setting, Context context) {
        // A null view or setting leaves the text size as it was.
        if (textView == null || setting == null) {
            return;
        }
        // The named sizes match in any case. Example: "Large" gives 18 and "15.5" gives 15.5,
        // while "huge" fails to parse and returns with the size unchanged.
        float size;
        if ("small".equalsIgnoreCase(setting)) {
            size = 14;
        } else if ("large".equalsIgnoreCase(setting)) {
            size = 18;
        } else if ("medium".equalsIgnoreCase(setting)) {
            size = 16;
        } else {
            try {
                size = Float.parseFloat(setting);
            } catch (NumberFormatException e) {
                return;
            }
        }
        // Sp units make the size follow the user's system font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Uses the app font of the given variant (assets fonts/rubik_<postfix>.ttf) when it exists. */
    public static void setFontFamily(TextView textView, String postfix, Context context) {
        // An empty postfix returns before any asset path is built.
        if (textView == null || context == null || postfix == null || postfix.isEmpty()) {
            return;
        }
        try {
            // Example: postfix "medium" loads "fonts/rubik_medium.ttf". A missing asset makes
            // createFromAsset throw; this is caught and logged, and the view keeps its current
            // typeface.
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/rubik_" + postfix + ".ttf"));
        } catch (Exception e) {
            FirestoreLogger.logDebug("ToolbarHelper", "font not found: " + postfix);
        }
    }

    // ---- list rows ----

    /**
     * Styles a content row by its read state: an unread row has a bold title and a fully opaque
     * read indicator; a read row a normal title and a faded indicator. The two dividers are shown.
     */
    public static void applyReadState(Context context, int themeId, View dividerTop, View dividerBottom, View container,
                                      View title, View by, View readIcon, int typeCode, boolean isRead) {
        // Both dividers are shown whatever the read state; a null divider is skipped.
        if (dividerTop != null) {
            dividerTop.setVisibility(View.VISIBLE);
        }
        if (dividerBottom != null) {
            dividerBottom.setVisibility(View.VISIBLE);
        }
        // Only a TextView title changes weight; the null typeface keeps the default family with
        // the chosen style.
        if (title instanceof TextView) {
            ((TextView) title).setTypeface(null, isRead ? Typeface.NORMAL : Typeface.BOLD);
        }
        if (readIcon != null) {
            // Visibility is set explicitly, so a row recycled with a hidden indicator shows it
            // again. Example: read gives alpha 0.4 and unread gives 1.
            readIcon.setVisibility(View.VISIBLE);
            readIcon.setAlpha(isRead ? 0.4f : 1f);
        }
    }

    public static void applyReadState(Context context, int themeId, View dividerTop, View dividerBottom, View container,
                                      View title, View by, View readIcon, boolean isRead) {
        // -1 stands in the typeCode slot when the caller gives none.
        applyReadState(context, themeId, dividerTop, dividerBottom, container, title, by, readIcon, -1, isRead);
    }

    public static void applyReadState(Context context, int themeColor, View container, View title, View readIcon, int typeCode, boolean isRead) {
        // Dividers and the "by" view are passed as null, so they are left as they are.
        applyReadState(context, themeColor, null, null, container, title, null, readIcon, typeCode, isRead);
    }

    /**
     * These aliases forward their arguments unchanged to applyReadState.
     */
    public static void applyItemStyleWithCode(Context c, int t, View a, View b, View container, View title, View by, View icon, int type, boolean isRead) { applyReadState(c, t, a, b, container, title, by, icon, type, isRead); }
    public static void applyItemStyleWithTag(Context c, int t, View a, View b, View container, View title, View by, View icon, int type, boolean isRead) { applyReadState(c, t, a, b, container, title, by, icon, type, isRead); }
    public static void applyTileLayout(Context c, int t, View a, View b, View container, View title, View by, View icon, int type, boolean isRead) { applyReadState(c, t, a, b, container, title, by, icon, type, isRead); }
    public static void applyRowLayout(Context c, int t, View a, View b, View container, View title, View by, View icon, int type, boolean isRead) { applyReadState(c, t, a, b, container, title, by, icon, type, isRead); }
    public static void applyFooterLayout(Context c, int t, View a, View b, View container, View title, View by, View icon, int type, boolean isRead) { applyReadState(c, t, a, b, container, title, by, icon, type, isRead); }
    public static void applyCourseReadState(Context c, int t, View a, View b, View container, View title, View by, View icon, int type, boolean isRead) { applyReadState(c, t, a, b, container, title, by, icon, type, isRead); }
    public static void styleListItem(Context c, int t, View a, View b, View container, View title, View by, View icon, int type, boolean isRead) { applyReadState(c, t, a, b, container, title, by, icon, type, isRead); }
    public static void applyItemStyle(Context c, int t, View a, View b, View container, View title, View by, View icon, boolean isRead) { applyReadState(c, t, a, b, container, title, by, icon, isRead); }
    public static void applyQuizLayout(Context c, int t, View a, View b, View container, View title, View by, View icon, boolean isRead) { applyReadState(c, t, a, b, container, title, by, icon, isRead); }
    public static void applyEventReadState(Context c, int t, View a, View b, View container, View title, View by, View icon, boolean isRead) { applyReadState(c, t, a, b, container, title, by, icon, isRead); }
    public static void applyIcons(Context c, int t, View a, View b, View container, View title, View by, View icon, boolean isRead) { applyReadState(c, t, a, b, container, title, by, icon, isRead); }

    /**
     * Award rows: read state on the name, and the congratulate icon faded once the user has
     * congratulated.
     */
    public static void applyAwardStyle(Context context, int themeId, View divider, View container, View name,
                                       View congratulateIcon, View messageIcon, boolean isRead, boolean isCongratulated) {
        // The single divider fills the top slot and is shown. The read icon is null, so read state
        // here changes only the name's weight.
        applyReadState(context, themeId, divider, null, container, name, null, null, -1, isRead);
        if (congratulateIcon != null) {
            // Example: after congratulating, the icon drops to alpha 0.4; before that it stays at
            // 1.
            congratulateIcon.setAlpha(isCongratulated ? 0.4f : 1f);
        }
        if (messageIcon != null) {
            // The message icon is made visible on every call, whatever the read or congratulated
            // state.
            messageIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Aliases of applyAwardStyle.
     */
    public static void applyHeaderLayout(Context c, int t, View a, View container, View name, View congratulate, View message, boolean isRead, boolean isCongratulated) { applyAwardStyle(c, t, a, container, name, congratulate, message, isRead, isCongratulated); }
    public static void applyAwardReadState(Context c, int t, View a, View container, View name, View congratulate, View message, boolean isRead, boolean isCongratulated) { applyAwardStyle(c, t, a, container, name, congratulate, message, isRead, isCongratulated); }

    /** The read indicator of a row is shown only while the item is unread. */
    public static void setReadIndicator(Context context, View indicator, boolean isRead) {
        if (indicator != null) {
            // GONE, not INVISIBLE, so a read row keeps no empty space for the indicator.
            indicator.setVisibility(isRead ? View.GONE : View.VISIBLE);
        }
    }

    /** Icon of a content type ("pdf", "video", ...). */
    public static Drawable getIconForType(Resources resources, String type) {
        int icon = android.R.drawable.ic_menu_agenda;
        if (type != null) {
            // Matching is lower-cased substring search, and the first group that matches wins.
            // Example: "YouTubeLink" gives the play icon, "image-stream" also gives play because
            // the video group is tested first, and "application/pdf" keeps the agenda icon.
            String t = type.toLowerCase();
            if (t.contains("video") || t.contains("audio") || t.contains("youtube") || t.contains("stream")) {
                icon = android.R.drawable.ic_media_play;
            } else if (t.contains("image") || t.contains("gif")) {
                icon = android.R.drawable.ic_menu_gallery;
            } else if (t.contains("event") || t.contains("conference")) {
                icon = android.R.drawable.ic_menu_my_calendar;
            }
        }
        // Loads the system drawable with no theme applied.
        return resources.getDrawable(icon, null);
    }

    /** Icon of a file type code (AppUtils.getFileTypeCode). */
    public static Drawable getIconForType(Resources resources, int fileTypeCode) {
        // The code is turned into a type word first, so it shares the keyword rules of the string
        // version.
        return getIconForType(resources, typeOfCode(fileTypeCode));
    }

    private static String typeOfCode(int fileTypeCode) {
        // Example: codes 1 and 2 give "video" and 0 gives "image". Any other code, such as 5,
        // gives "file", which matches no keyword and so shows the agenda icon.
        return fileTypeCode == 1 || fileTypeCode == 2 ? "video" : (fileTypeCode == 0 ? "image" : "file");
    }

    /** Shows the type icon; a read item's icon is faded. */
    public static void setReadIcon(ImageView icon, Resources resources, boolean isRead, int fileTypeCode, int themeId) {
        if (icon == null) {
            return;
        }
        // The icon and its alpha are set on every call, so a recycled view shows the right type
        // and read state.
        icon.setImageDrawable(getIconForType(resources, fileTypeCode));
        icon.setAlpha(isRead ? 0.4f : 1f);
    }

    /**
     * Alias of setReadIcon.
     */
    public static void setIcon(ImageView icon, Resources resources, boolean isRead, int fileTypeCode, int themeId) { setReadIcon(icon, resources, isRead, fileTypeCode, themeId); }

    /** Colour of the theme as a drawable, for backgrounds. */
    public static Drawable getThemeDrawable(int themeId) {
        // A new ColorDrawable on each call, so a caller changing its drawable doesn't affect
        // others.
        return new ColorDrawable(getThemeColor(themeId));
    }
}
