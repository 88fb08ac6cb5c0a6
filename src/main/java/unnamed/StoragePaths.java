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
    public static String ROOT_DIRECTORY;
    public static String APP_DIR;
    public static String APP_DATA_PATH;
    public static String DATA_DIRECTORY;
    public static String dataPath;
    public static String PRIMARY_DIRECTORY;
    public static String SECONDARY_DIRECTORY;

    public static String thumbnailDir;
    public static String videoDir;
    public static String videosDir;
    public static String audioDir;
    public static String imageDir;
    public static String miscDir;
    public static String zipDir;
    public static String fileDir;
    public static String documentsDir;
    public static String logsDir;
    public static String cacheDir;
    public static String sharedDir;
    public static String rcuDir;
    public static String picturesDir;
    public static String exportsDir;
    public static String profileDir;
    public static String proposalDir;
    /** Made here: the recorders write into it, and createAppDirectories does not make it. */
    public static String recordingsDir;
    public static String cachePath;
    public static String CACHE_DIR;
    public static String OFFLINE_DIR;
    public static String CHAT_FILES_DIRECTORY;
    public static String IMAGE_DIRECTORY;

    static {
        locate();
    }

    private StoragePaths() {
    }

    /** Sets the folders under the app's storage; the app calls it again when it starts. */
    public static void locate() {
        InternalPaths.locate();
        ROOT_DIRECTORY = root();
        APP_DIR = ROOT_DIRECTORY;
        APP_DATA_PATH = ROOT_DIRECTORY;
        DATA_DIRECTORY = ROOT_DIRECTORY;
        dataPath = ROOT_DIRECTORY;
        PRIMARY_DIRECTORY = ROOT_DIRECTORY;
        SECONDARY_DIRECTORY = InternalPaths.ROOT_DIRECTORY;
        thumbnailDir = ROOT_DIRECTORY + "thumbnails/";
        videoDir = ROOT_DIRECTORY + "videos/";
        videosDir = ROOT_DIRECTORY + "videos/";
        // Made here: AppUtils.buildFilePath writes into these, and createAppDirectories does not make them.
        audioDir = made(ROOT_DIRECTORY + "audios/");
        imageDir = made(ROOT_DIRECTORY + "images/");
        miscDir = made(ROOT_DIRECTORY + "misc/");
        zipDir = made(ROOT_DIRECTORY + "zip/");
        fileDir = made(ROOT_DIRECTORY + "files/");
        documentsDir = ROOT_DIRECTORY + "documents/";
        logsDir = ROOT_DIRECTORY + "logs/";
        cacheDir = ROOT_DIRECTORY + "cache/";
        sharedDir = ROOT_DIRECTORY + "shared/";
        rcuDir = ROOT_DIRECTORY + "rcu/";
        picturesDir = ROOT_DIRECTORY + "pictures/";
        exportsDir = ROOT_DIRECTORY + "exports/";
        profileDir = ROOT_DIRECTORY + "profile/";
        proposalDir = ROOT_DIRECTORY + "proposal/";
        recordingsDir = made(ROOT_DIRECTORY + "recordings/");
        cachePath = cacheDir;
        CACHE_DIR = cacheDir;
        OFFLINE_DIR = ROOT_DIRECTORY + "offline/";
        CHAT_FILES_DIRECTORY = ROOT_DIRECTORY + "chat/";
        IMAGE_DIRECTORY = imageDir;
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
