/*
 * Holds integer identifier constants, three of them assigned in a static initializer instead of at
 * their declarations.
 */
package unnamed;

public abstract class IntegerIds {
    public static final int cancel_button_image_alpha = 0x7f0b0008;

    /**
     * Blank finals set in the static block are not compile-time constants, so callers read them at
     * run time rather than inlining them.
     */
    public static final int exo_media_button_opacity_percentage_disabled;

    static {
        exo_media_button_opacity_percentage_disabled = 2131427342;
        exo_media_button_opacity_percentage_enabled = 2131427343;
        status_bar_notification_info_maxnum = 0x7f0b005a;
    }

    public static final int exo_media_button_opacity_percentage_enabled;

    public static final int status_bar_notification_info_maxnum;
}
