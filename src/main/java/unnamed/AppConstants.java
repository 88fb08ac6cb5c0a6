package unnamed;

import com.application.utils.ApplicationLoader;

import java.io.File;

/**
 * Folders of the attendance part: the app's folder on the app-specific external storage and the
 * folder of the punch photos (snaps) in it. Paths end with "/".
 */
public final class AppConstants {

    public static final String APP_DIRECTORY = folder(ApplicationLoader.getInstance().getExternalFilesDir(null), "Renvavo");
    public static final String snapDirectory = folder(new File(APP_DIRECTORY), "Snaps");
    public static final String recordingsDir = folder(new File(APP_DIRECTORY), "Recordings");

    private AppConstants() {
    }

    private static String folder(File parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }
}
