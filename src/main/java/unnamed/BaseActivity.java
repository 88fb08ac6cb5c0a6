package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of the story posting screens: posts a story (a media file or "text", with its caption and
 * caption colour) to the stories API and hands the server's reply to a ResponseListener, fetches a
 * theme's media to its local path, and tells the user when the caption is at its limit.
 */
public class BaseActivity extends AppBaseActivity {

    public static final String STORIES_URL = "https://demo.stories.example/api/user-stories";

    /** Hears the reply of a story post, on the posting thread. */
    public interface ResponseListener {
        void onResponse(String response);
    }

    /** Posts the story in the background; the reply (or an error envelope) goes to the listener. */
    public void postStory(String mediaPath, String caption, String textColor, String mediaType, String extra, ResponseListener listener) {
        sendStory(mediaPath, caption, textColor, mediaType, extra, listener);
    }

    /**
     * Multipart POST to the stories API. "text" (or a path with no file behind it) sends no file
     * part; a file:// URI or a plain path sends that file.
     */
    public static void sendStory(final String mediaPath, final String caption, final String textColor, final String mediaType, final String extra, final ResponseListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId())
                            .addFormDataPart("MediaType", mediaType == null ? "" : mediaType)
                            .addFormDataPart("Description", caption == null ? "" : caption)
                            .addFormDataPart("BackgroundColor", textColor == null ? "" : textColor)
                            .addFormDataPart("Title", extra == null ? "" : extra);
                    if (!TextUtils.isEmpty(mediaPath)) {
                        File file = new File(mediaPath.startsWith("file:") ? Uri.parse(mediaPath).getPath() : mediaPath);
                        if (file.exists()) {
                            body.addFormDataPart("File", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
                        }
                    }
                    Request request = new Request.Builder().url(STORIES_URL)
                            .addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken())
                            .post(body.build()).build();
                    Response response = ApiClient.createHttpClient().newCall(request).execute();
                    result = response.body() != null ? response.body().string() : "";
                } catch (Exception e) {
                    Logger.error("BaseActivity", e);
                    result = ApiRequestBuilder.buildErrorResponse("Something went wrong, please try again later").toString();
                }
                if (listener != null) {
                    listener.onResponse(result);
                }
            }
        }).start();
    }

    /**
     * Posts a trimmed video. The clip is not re-encoded here: it is copied to the output path and
     * that file is posted (the trimmed file itself when the copy fails).
     */
    public void uploadStory(String outputPath, String inputPath, String caption, String textColor, String mediaType, String extra, ResponseListener listener) {
        String path = inputPath;
        try {
            java.nio.file.Files.copy(new File(inputPath).toPath(), new File(outputPath).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            path = outputPath;
        } catch (Exception e) {
            Logger.error("BaseActivity", e);
        }
        postStory(path, caption, textColor, mediaType, extra, listener);
    }

    public void compressAndPostVideo(String outputPath, String inputPath, String caption, String textColor, String mediaType, String extra, ResponseListener listener) {
        uploadStory(outputPath, inputPath, caption, textColor, mediaType, extra, listener);
    }

    /** Downloads a theme's media to path, unless a file of the full size is already there. */
    public void downloadMedia(int type, String url, String path, long size) {
        File file = new File(path);
        if (file.exists() && file.length() >= size && size > 0) {
            return;
        }
        AppUtils.downloadFile(type, false, true, url, file.getName());
    }

    /** Local path of a theme image: the media folder, named by the media id. */
    public String getLocalImagePath(String url, String mediaId) {
        return AppUtils.getMediaPath(48, false, mediaId + ".jpg");
    }

    /** The locale the screen is shown in (the app language). */
    public Locale getLocale() {
        return getResources().getConfiguration().locale;
    }

    /** The caption is at its 200-character limit. */
    public void onTextLimitReached() {
        Toast.makeText(this, "Maximum 200 characters allowed", Toast.LENGTH_SHORT).show();
    }

    public void onCaptionLimitReached() {
        onTextLimitReached();
    }
}
