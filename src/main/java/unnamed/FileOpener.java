/*
 * Each alias below calls openFile, which builds one view intent and launches it at most once. It
 * goes through the preferred package if that app exists, else through any viewer, else it shows a
 * toast.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens a downloaded file in another app: the preferred app's package first, then any app that
 * views the mime type. The file is shared as a content Uri of the app's FileProvider where
 * needed.
 */
public final class FileOpener {

    private FileOpener() {
    }

    public static void openFile(Context context, String path, String mimeType, String preferredPackage) {
        // A null context or empty path does nothing, and shows no toast.
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        Uri uri;
        try {
            // The FileProvider authority is the package name itself, so the manifest's provider
            // must use that authority. If getUriForFile throws, e.g. for a path outside the
            // provider's roots, a plain file Uri is used instead.
            uri = ActivityNavigator.useFileProvider()
                    ? FileProvider.getUriForFile(context, context.getPackageName(), file)
                    : Uri.fromFile(file);
        } catch (Exception e) {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // This grant lets the receiving app read a content Uri it gets from this app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a non-Activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!TextUtils.isEmpty(preferredPackage)) {
            // Only a copy is tied to the package, so the original intent stays open to any viewer
            // for the fallback.
            Intent preferred = new Intent(intent).setPackage(preferredPackage);
            try {
                context.startActivity(preferred);
                // Returning here keeps a second viewer from opening as well.
                return;
            } catch (ActivityNotFoundException e) {
                // no such app: any viewer below
            }
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ActivityNavigator.showToast(context, "No app found to open this file");
        }
    }

    public static void open(Context context, String path, String mimeType, String preferredPackage) { openFile(context, path, mimeType, preferredPackage); }
    public static void openWith(Context context, String path, String mimeType, String preferredPackage) { openFile(context, path, mimeType, preferredPackage); }
    public static void openWithApp(Context context, String path, String mimeType, String preferredPackage) { openFile(context, path, mimeType, preferredPackage); }
    public static void openWithPackage(Context context, String path, String mimeType, String preferredPackage) { openFile(context, path, mimeType, preferredPackage); }
    public static void openFileWith(Context context, String path, String mimeType, String preferredPackage) { openFile(context, path, mimeType, preferredPackage); }
}
