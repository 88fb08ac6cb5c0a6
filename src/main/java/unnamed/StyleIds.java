/*
 * Holds eight fixed int identifiers under text-appearance and widget style names as compile-time
 * constants other code can reference; the abstract class has no other members.
 */
package unnamed;

public abstract class StyleIds {

    public static final int TextAppearance_Compat_Notification = 2132083256;
    public static final int TextAppearance_Compat_Notification_Info = 2132083257;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132083259;
    public static final int TextAppearance_Compat_Notification_Time = 2132083262;
    public static final int TextAppearance_Compat_Notification_Title = 2132083264;
    public static final int Widget_Compat_NotificationActionContainer = 2132083627;
    public static final int Widget_Compat_NotificationActionText = 2132083628;
    public static final int Widget_Support_CoordinatorLayout = 2132083929;
}
