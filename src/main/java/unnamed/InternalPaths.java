package unnamed;

import android.content.Context;
import android.os.Environment;

import com.application.utils.ApplicationLoader;

import java.io.File;

/**
 * Folders of the app's files on the internal storage.
 * Folder paths end with "/", so a file name can be appended. Folder names (for the shared
 * Pictures directory) are plain names.
 */
public final class InternalPaths {

    /** Name of the app's folder. */
    public static final String APP_FOLDER_NAME = "Core";


    /** Root folder of the app's files. */
    public static final String ROOT_DIRECTORY = root();

    public static final String thumbnailDir = ROOT_DIRECTORY + "thumbnails/";
    public static final String videoDir = ROOT_DIRECTORY + "videos/";
    public static final String videosDir = ROOT_DIRECTORY + "videos/";
    public static final String audioDir = ROOT_DIRECTORY + "audios/";
    /** Made here: the profile photo is cropped into it, and only the camera path makes it. */
    public static final String imageDir = made(ROOT_DIRECTORY + "images/");
    public static final String miscDir = ROOT_DIRECTORY + "misc/";
    public static final String zipDir = ROOT_DIRECTORY + "zip/";
    public static final String fileDir = ROOT_DIRECTORY + "files/";
    public static final String documentsDir = ROOT_DIRECTORY + "documents/";
    public static final String logsDir = ROOT_DIRECTORY + "logs/";
    public static final String cacheDir = ROOT_DIRECTORY + "cache/";
    public static final String sharedDir = ROOT_DIRECTORY + "shared/";
    public static final String rcuDir = ROOT_DIRECTORY + "rcu/";
    public static final String picturesDir = ROOT_DIRECTORY + "pictures/";
    public static final String exportsDir = ROOT_DIRECTORY + "exports/";
    public static final String profileDir = ROOT_DIRECTORY + "profile/";
    public static final String proposalDir = ROOT_DIRECTORY + "proposal/";
    public static final String recordingsDir = ROOT_DIRECTORY + "recordings/";
    public static final String IMAGE = imageDir;
    public static final String IMAGE_DIRECTORY = imageDir;

    private InternalPaths() {
    }

    private static String made(String folder) {
        new File(folder).mkdirs();
        return folder;
    }

    private static String root() {
        Context context = ApplicationLoader.getAppContext();
        File base = null;
        if (context != null) {
            base = context.getFilesDir();
        }
        if (base == null) {
            base = new File(System.getProperty("java.io.tmpdir"));
        }
        return new File(base, APP_FOLDER_NAME).getAbsolutePath() + "/";
    }
}
