/*
 * Message type with five string fields, two be8 options and a bit field, sharing one default
 * instance that the static block registers with pe7 when the class loads. G dispatches on
 * methodToInvoke minus one: it returns the byte 1, null, a structure built by x from the default
 * instance, an empty info string and eight empty strings, a new empty message, a new hi8, or the
 * shared default.
 */
package unnamed;

public final class ProfileMessage extends pe7 implements sk7 {

    private int bitField0;
    private String displayName = "";
    private String description = "";
    private String url = "";
    private String token = "";
    private String name = "";
    private be8 primaryOption;
    private be8 secondaryOption;

    private static final ProfileMessage DEFAULT_INSTANCE;

    static {
        ProfileMessage defaultInstance = new ProfileMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering at class load lets pe7 find the default instance from ProfileMessage.class
        // before any instance is requested.
        pe7.A(ProfileMessage.class, defaultInstance);
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileMessage getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object G(int methodToInvoke, Object arg0, Object arg1) {
        // Example: methodToInvoke 4 gives case 3 and a fresh empty ProfileMessage; any value
        // outside 1 to 6 falls to default and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "", "", "", "", "", "", "", ""};
                String info = "";
                return x(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ProfileMessage();
            case 4:
                return new hi8(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final be8 getSecondaryOption() {
        // Neither option getter returns null; an unset option is replaced by be8.O().
        return secondaryOption == null ? be8.O() : secondaryOption;
    }
    public final be8 getPrimaryOption() {
        return primaryOption == null ? be8.O() : primaryOption;
    }
    public final String getDescription() {
        return description;
    }
    public final String getUrl() {
        return url;
    }
    public final String getToken() {
        return token;
    }
    public final String getName() {
        return name;
    }
    public final String getDisplayName() {
        return displayName;
    }
}
