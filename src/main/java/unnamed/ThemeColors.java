/*
 * Static helpers that read a color from the current theme and derive its disabled variant.
 * getDisabledThemeColor uses the attribute's ColorStateList for the disabled state when that list
 * is stateful. Otherwise it scales the plain color's alpha by the theme's disabledAlpha. Every
 * single-attribute lookup writes its attribute into the shared SINGLE_VALUE_ARRAY first, and
 * TYPED_VALUE_CACHE supplies one reusable TypedValue per thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeColors {

    //for resolving @android:attr/disabledAlpha
    public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();

    /**
     * A negated state id means that state must be absent, so this set matches a view that is not
     * enabled.
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] ACTIVATED_STATE_SET = {android.R.attr.state_activated};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};
    public static final int[] NOT_PRESSED_OR_FOCUSED_STATE_SET = {
            -android.R.attr.state_pressed,
            -android.R.attr.state_focused
    };
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Reused as the one-element attribute list for every lookup; each call overwrites slot 0
     * before reading.
     */
    public static final int[] SINGLE_VALUE_ARRAY = new int[1];

    public static void checkAppCompatTheme(View view, Context context) {
        final TypedArray ta = context.obtainStyledAttributes(vg4.AppCompatTheme);
        try {
            if (!ta.hasValue(vg4.AppCompatTheme_windowActionBar)) {
                // The warning text is only built; nothing reports it.
                String message = "View " + view.getClass() + " is an AppCompat widget"
                        + " that can only be used with a Theme.AppCompat theme (or descendant).";
            }
        } finally {
            // Recycling in finally returns the TypedArray even if hasValue throws.
            ta.recycle();
        }
    }

    public static int getDisabledThemeColor(Context context, int attr) {
        ColorStateList csl = getThemeColorStateList(context, attr);
        if (csl != null && csl.isStateful()) {
            // The default color is the fallback when no entry in the list matches the disabled
            // state.
            return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
        } else {
            final TypedValue tv = getTypedValue();
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
            // Example: a base alpha of 255 with disabledAlpha 0.5 gives Math.round(127.5) = 128 as
            // the new alpha passed to i80.k.
            return getThemeColorWithAlpha(context, attr, tv.getFloat());
        }
    }

    public static int getThemeColorInt(Context context, int attr) {
        SINGLE_VALUE_ARRAY[0] = attr;
        em5 a = em5.u(context, null, SINGLE_VALUE_ARRAY);
        try {
            return a.b(0, 0);
        } finally {
            // Running w() in finally releases the lookup even if reading the color throws.
            a.w();
        }
    }

    public static int getThemeColorWithAlpha(Context context, int attr, float alpha) {
        int baseColor = getThemeColorInt(context, attr);
        int alphaBaseColor = Color.alpha(baseColor);
        return i80.k(baseColor, Math.round(alphaBaseColor * alpha));
    }

    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        SINGLE_VALUE_ARRAY[0] = attr;
        em5 a = em5.u(context, null, SINGLE_VALUE_ARRAY);
        try {
            return a.c(0);
        } finally {
            a.w();
        }
    }

    public static TypedValue getTypedValue() {
        TypedValue typedValue = TYPED_VALUE_CACHE.get();
        // The first call on a thread creates and stores the TypedValue, and later calls on that
        // thread get the same object back, so a caller must read it before another lookup on that
        // thread overwrites it.
        if (typedValue == null) {
            typedValue = new TypedValue();
            TYPED_VALUE_CACHE.set(typedValue);
        }
        return typedValue;
    }
}
