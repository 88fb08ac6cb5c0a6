package unnamed;

import android.content.Context;
import android.os.Environment;

import com.application.utils.ApplicationLoader;

import java.io.File;

/**
 * Folders of the app's files on the external (app-specific) storage.
 * Folder paths end with "/", so a file name can be appended. Folder names (for the shared
 * Pictures directory) are plain names.
 */
public final class StoragePaths {

    /** Name of the app's folder. */
    public static final String APP_FOLDER_NAME = "Core";

    public static final String APP_FOLDER = APP_FOLDER_NAME;
    public static final String appFolderName = APP_FOLDER_NAME;
    public static final String APP_DIRECTORY = APP_FOLDER_NAME;
    public static final String APP_DIRECTORY_LABEL = APP_FOLDER_NAME;
    public static final String DIRECTORY_NAME = APP_FOLDER_NAME;
    public static final String FOLDER_NAME = APP_FOLDER_NAME;
    public static final String IMAGE_FOLDER = APP_FOLDER_NAME;
    public static final String IMAGE_DIR = APP_FOLDER_NAME;
    public static final String PICTURES_FOLDER = APP_FOLDER_NAME;
    public static final String PICTURES_SUBFOLDER = APP_FOLDER_NAME;
    public static final String k = APP_FOLDER_NAME;

    /** Prefix of copied files inside the app's files directory (none). */
    public static final String FILE_PREFIX = "";
    public static final String FILES_FOLDER = "";
    public static final String e = "";

    /** Root folder of the app's files. */
    public static final String ROOT_DIRECTORY = root();
    public static final String APP_DIR = ROOT_DIRECTORY;
    public static final String APP_DATA_PATH = ROOT_DIRECTORY;
    public static final String DATA_DIRECTORY = ROOT_DIRECTORY;
    public static final String dataPath = ROOT_DIRECTORY;
    public static final String PRIMARY_DIRECTORY = ROOT_DIRECTORY;
    public static final String SECONDARY_DIRECTORY = InternalPaths.ROOT_DIRECTORY;

    public static final String thumbnailDir = ROOT_DIRECTORY + "thumbnails/";
    public static final String videoDir = ROOT_DIRECTORY + "videos/";
    public static final String videosDir = ROOT_DIRECTORY + "videos/";
    public static final String audioDir = ROOT_DIRECTORY + "audios/";
    public static final String imageDir = ROOT_DIRECTORY + "images/";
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
    /** Made here: the recorders write into it, and createAppDirectories does not make it. */
    public static final String recordingsDir = made(ROOT_DIRECTORY + "recordings/");
    public static final String cachePath = cacheDir;
    public static final String CACHE_DIR = cacheDir;
    public static final String OFFLINE_DIR = ROOT_DIRECTORY + "offline/";
    public static final String CHAT_FILES_DIRECTORY = ROOT_DIRECTORY + "chat/";
    public static final String IMAGE_DIRECTORY = imageDir;

    private StoragePaths() {
    }

    private static String made(String folder) {
        new File(folder).mkdirs();
        return folder;
    }

    private static String root() {
        Context context = ApplicationLoader.getAppContext();
        File base = null;
        if (context != null) {
            base = context.getExternalFilesDir(null);
        }
        if (base == null) {
            base = new File(System.getProperty("java.io.tmpdir"));
        }
        return new File(base, APP_FOLDER_NAME).getAbsolutePath() + "/";
    }
}
