package unnamed;

/**
 * The tablet screen's name for the folder of the punch photos.
 */
public final class AppDirectories {

    public static final String photoDir = AppConstants.snapDirectory;

    private AppDirectories() {
    }
}
