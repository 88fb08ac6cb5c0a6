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
    public static String ROOT_DIRECTORY;

    public static String thumbnailDir;
    public static String videoDir;
    public static String videosDir;
    public static String audioDir;
    /** Made here: the profile photo is cropped into it, and only the camera path makes it. */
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
    public static String recordingsDir;
    public static String IMAGE;
    public static String IMAGE_DIRECTORY;

    static {
        locate();
    }

    private InternalPaths() {
    }

    /** Sets the folders under the app's storage; StoragePaths.locate calls it again when the app starts. */
    public static void locate() {
        ROOT_DIRECTORY = root();
        // Made here: AppUtils.buildFilePath writes into these folders.
        thumbnailDir = made(ROOT_DIRECTORY + "thumbnails/");
        videoDir = made(ROOT_DIRECTORY + "videos/");
        videosDir = ROOT_DIRECTORY + "videos/";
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
        recordingsDir = ROOT_DIRECTORY + "recordings/";
        IMAGE = imageDir;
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
            base = context.getFilesDir();
        }
        if (base == null) {
            base = new File(System.getProperty("java.io.tmpdir"));
        }
        return new File(base, APP_FOLDER_NAME).getAbsolutePath() + "/";
    }
}
