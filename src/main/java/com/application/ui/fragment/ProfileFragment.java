/*
 * Runs the profile screen of a MotherActivity host: employee fields laid out by a JSON profile
 * configuration, the profile photo, a QR image, the version label, a language spinner and logout.
 * onAttach stores the host, and onCreateView registers the result launchers, binds views and fills
 * them from cached preferences before a profile request refreshes them. onResume installs the
 * listeners. A new photo flows from the camera or gallery launcher, optionally through Crop and
 * handleCropResult, into uploadProfilePicture and a background multipart POST. Fields such as
 * imagePath, cameraUri, cameraFilePath and the selected language ID and index carry state from a
 * launch to its callback.
 */
package com.application.ui.fragment;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.AppLanguage;
import com.application.beans.AppProfileConfiguration;
import com.application.beans.EmployeeDetail;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.UserProfile;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.WebViewActivity;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import unnamed.ActivityHelper;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import com.soundcloud.android.crop.Crop;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import unnamed.HostCallbacks;
import com.squareup.picasso.Picasso;
import androidx.activity.result.contract.ActivityResultContracts.GetContent;
import com.squareup.picasso.Target;
import unnamed.IntentResultContract;
import org.json.JSONObject;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import unnamed.ModuleTitleListener;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import unnamed.PermissionCallback;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import com.fastaccess.permission.base.PermissionHelper;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import unnamed.ProfileFieldAdapter;
import unnamed.ProgressDialogHolder;
import unnamed.ScreenTracker;
import unnamed.StoragePaths;

/**
 * Registers itself as the host's title listener in onAttach. Every view field below stays null
 * until onCreateView binds it, so methods that touch views rely on onCreateView having run first.
 */
public class ProfileFragment extends BaseFragment implements ModuleTitleListener {

    /**
     * Used as the tag for every FirestoreLogger call here and passed as the request tag to each
     * ApiRequestTask.
     */
    public static final String LOG_TAG = "ProfileFragment";
    public ImageView topImage;
    public ImageView profileImage;
    public AppCompatSpinner languageSpinner;
    public AppCompatTextView languageLabel;
    public RecyclerView profileFieldRecycler;
    public AppCompatTextView versionText;
    public AppCompatButton logoutButton;
    public LinearLayout qrCodeContainer;
    public AppCompatTextView qrLabel;
    public AppCompatTextView termsText;
    public ImageView editPhotoButton;
    public SwitchCompat screenshotSwitch;
    public ImageView unusedImage;
    public ProfileFieldAdapter profileFieldAdapter;
    public AppProfileConfiguration profileConfiguration;
    public View rootView;
    public Activity activity;
    public Context context;
    public HostCallbacks activityCallback;
    public String imagePath;
    public ShareDialog photoDialog;
    /**
     * Cleared by each photo path just before its upload starts: the crop result, the camera result
     * without crop, and the gallery pick without crop.
     */
    public boolean photoPending = false;
    /**
     * Guards showPhotoDialog: a new photo dialog is built only while this is false.
     */
    public boolean isPhotoDialogShowing = false;
    /**
     * Counts taps on the version label. Taps one to three raise it from 0 to 3. From the fourth
     * tap on, every tap opens the developer password dialog, since nothing here resets the count.
     */
    public int devModeTapCount = 0;
    public final int maxTapCount = 15;

    /**
     * Spinner position of the language last accepted. The spinner listener restores it when the
     * device is offline, so the shown choice matches selectedLanguageId again.
     */
    public int selectedLanguageIndex;
    /**
     * ID of the language last accepted, compared case-insensitively with each spinner pick. While
     * it is empty, every pick is ignored.
     */
    public String selectedLanguageId = "";
    /**
     * Raw list of AppLanguage items that backs the spinner adapter. populateLanguageSpinner
     * refills it in place, and the spinner listener casts its items back to AppLanguage.
     */
    public ArrayList languageList = new ArrayList();

    /**
     * Output location handed to the camera app and read back in the camera result callback. On
     * Nougat and later it is a FileProvider content Uri; on earlier versions it is a file Uri.
     */
    public Uri cameraUri;
    /**
     * Absolute path of the same capture file. On Nougat and later it is used as imagePath instead
     * of resolving the content Uri.
     */
    public String cameraFilePath;

    public Toolbar toolbar;
    public AppCompatTextView titleText;
    public ImageView toolbarLogo;

    /**
     * Launched with an ACTION_IMAGE_CAPTURE intent. Its callback reads cameraUri and
     * cameraFilePath, so both must be set before launch, as both capture paths do.
     */
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher galleryLauncher;
    /**
     * Requests CAMERA. On a grant, its callback starts the capture itself, so the user does not
     * have to tap again.
     */
    public ActivityResultLauncher cameraPermissionLauncher;
    /**
     * Requests one storage permission, read or write depending on API level. On a grant its
     * callback opens the gallery picker; on a denial it does nothing.
     */
    public ActivityResultLauncher storagePermissionLauncher;
    /**
     * Its callback hands the grant map to PermissionManager, which reports back with a request
     * code that selects the follow-up action.
     */
    public ActivityResultLauncher multiplePermissionLauncher;

    /**
     * Reacts to a broadcast carrying a boolean "logOut" extra. When it is true, the user is sent
     * to the login screen and all activities finish; any other broadcast shows the text of the
     * "error" extra.
     */
    public BroadcastReceiver logoutReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent data) {
            try {
                if (data.getBooleanExtra("logOut", false)) {
                    Intent intent = new Intent(ProfileFragment.this.getActivity(), ConfiguredLoginActivityNew.class);
                    // NEW_TASK together with CLEAR_TASK starts the login screen as the only
                    // activity of a fresh task, so Back cannot return to the profile.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ProfileFragment.this.startActivity(intent);
                    // Finishes any activities left on the old stack after the login start has been
                    // requested.
                    ActivityHelper.finishAllActivities(ProfileFragment.this.getActivity());
                    ScreenTracker.trackEvent("LogOut", "LogOut");
                    return;
                }
                // Any broadcast without logOut=true is treated as a failure report. A missing
                // "error" extra passes null to AppUtils.getErrorMessage.
                ActivityNavigator.showToast(ProfileFragment.this.getActivity(), AppUtils.getErrorMessage(data.getStringExtra("error")));
            } catch (Exception e2) {
                FirestoreLogger.logException(LOG_TAG, e2);
            }
        }
    };

    /**
     * Writes the square crop to a fixed cropped.jpg in the cache directory, so each crop replaces
     * the previous one. The result returns through this fragment's onActivityResult with request
     * code 6709, which must match the code checked there.
     */
    private void startCrop(Uri uri) {
        Crop.of(uri, Uri.fromFile(new File(getActivity().getCacheDir(), "cropped.jpg")))
                .asSquare().start(getActivity(), this, 6709);
    }
    private void initPlaceholder() {
    }
    /**
     * Rotates a decoded photo upright from its EXIF orientation and rewrites the file, so the
     * uploaded JPEG matches what is shown. A missing tag reads as ORIENTATION_NORMAL, the default
     * passed, and goes through the 0-degree path, which still copies and rewrites the file. Any
     * failure, such as a null bitmap or an unreadable file, is logged and the original bitmap is
     * returned.
     */
    private Bitmap rotateImageIfNeeded(String filePath, Bitmap bitmap) {
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees = exifToDegrees(orientation);
            Matrix matrix = new Matrix();
            // Undefined orientation: keep the bitmap as it is
            if (orientation == ExifInterface.ORIENTATION_UNDEFINED) {
                return bitmap;
            }
            // Example: ORIENTATION_ROTATE_90 gives 90 degrees, so a 300x400 bitmap becomes
            // 400x300.
            matrix.preRotate(degrees);

            // The final true turns on bitmap filtering, which smooths the rotated pixels.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // Overwrites the source file as a JPEG at quality 90 before returning, because
            // handleCropResult uploads that path, not the bitmap.
            saveBitmapToFile(filePath, rotatedBitmap);

            if (rotatedBitmap != null) {
                return rotatedBitmap;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
        return bitmap;
    }

    // data holds "name,value" pairs separated by ';'; a "File" pair is sent as a file part
    private String postMultipartForm(String data, String url) {
        // Returns the response body only for HTTP 200. Any other status, or any failure while
        // building or sending, gives an empty string; a failure before that inner block gives
        // null. Example: "FileType,image;File,/x/a.jpg" sends a string part FileType=image and, if
        // /x/a.jpg exists, a file part named File. The network I/O blocks, so it runs from
        // ProfilePictureUploadTask.doInBackground.
        try {
            String answer = "";
            BasicHttpParams httpParameters = new BasicHttpParams();
            // Connection timeout in milliseconds: 700000 ms is about 11.7 minutes. No socket
            // timeout is set here.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 700000);

            HttpClient client = new DefaultHttpClient(httpParameters);
            HttpPost post = new HttpPost(standin.ApiHost.url(url));
            // The authentication header is built from the bearer token held in preferences at the
            // moment of the call.
            post.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getBearerToken());
            post.addHeader("ApplicationID", "com.example.app");
            post.addHeader("ApplicationVersion", "3.5.0");
            post.addHeader("Platform", "Android");

            MultipartEntity multipartEntity = new MultipartEntity();

            try {
                // These three parts go in before the caller's fields. uploadProfilePicture also
                // passes an EmployeeID field, so the request carries that part name twice.
                multipartEntity.addPart("accessToken",
                        new StringBody(ApplicationLoader.getInstance().getPreferences().getAccessToken()));
                multipartEntity.addPart("EmployeeEmailAddress",
                        new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeEmail()));
                multipartEntity.addPart("EmployeeID",
                        new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));
                // A field without a comma makes field[1] throw ArrayIndexOutOfBoundsException,
                // which is caught below, and the method returns an empty string. A value with
                // further commas sends only the text up to its next comma.
                String[] fields = data.split(";");

                for (int i = 0; i < fields.length; i++) {

                    String[] field = fields[i].split(",");

                    // The name is matched ignoring case, so "file,..." also becomes a file part,
                    // named as written in the data.
                    if (field[0].equalsIgnoreCase("File")) {

                        String filePath = field[1];
                        if (!TextUtils.isEmpty(filePath)) {
                            File file = new File(filePath);
                            // A missing or empty path skips the file part silently, and the
                            // request is still sent with the remaining parts.
                            if (file.exists()) {
                                multipartEntity.addPart(field[0], new FileBody(new File(field[1])));
                            }
                        }
                    } else {
                        multipartEntity.addPart(field[0], new StringBody(field[1]));
                    }
                }

                post.setEntity(multipartEntity);

                HttpResponse httpResponse = client.execute(post);
                HttpEntity entity = httpResponse.getEntity();
                int status = httpResponse.getStatusLine().getStatusCode();
                if (status == 200) {
                    answer = EntityUtils.toString(entity);
                }
            } catch (ClientProtocolException e) {
                FirestoreLogger.logException(LOG_TAG, e);
            } catch (IOException e) {
                FirestoreLogger.logException(LOG_TAG, e);
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }

            // Also reached after any inner failure, since the inner catches only log. The client's
            // connections are therefore released on every path that built the client.
            client.getConnectionManager().shutdown();
            FirestoreLogger.logDebug(LOG_TAG, answer);
            return answer;
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
            return null;
        }
    }

    /**
     * Builds a cancelable dialog whose custom layout holds an input and a submit button. A
     * non-empty input that matches, ignoring case, either two string resources joined together or
     * a fixed literal turns the screenshot preference on; any other non-empty input turns it off
     * and closes the dialog. Empty input leaves the dialog open. The preference reaches the window
     * only through applyScreenshotPolicy on the next onCreateView, and parseProfileResponse
     * overwrites it on each profile fetch.
     */
    private void showDeveloperPasswordDialog() {
        try {
            final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .title(LanguagesKeySet.getInstance().getApp_developer_mode(getResources().getString(2132017577)))
                    .typeface(AppUtils.getTypeface(), AppUtils.getTypeface())
                    .customView(2131558679, true)
                    .cancelable(true)
                    .show();

            View view = dialog.getCustomView();
            final AppCompatEditText input = view.findViewById(2131362482);
            AppCompatButton button = view.findViewById(2131362483);
            button.setText(LanguagesKeySet.getInstance().getApp_submit("SUBMIT"));
            input.setHint(LanguagesKeySet.getInstance().getApp_please_enter_developer_password_to_enable_it("Please enter developer password to enable it"));

            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (!TextUtils.isEmpty(input.getText().toString())) {

                        if ((ProfileFragment.this.getResources().getString(2132017567) + ProfileFragment.this.getResources().getString(2132017397))
                                .equalsIgnoreCase(input.getText().toString())
                                || "DEVELOPER_PASSWORD_PLACEHOLDER".equalsIgnoreCase(input.getText().toString())) {
                            // Enabling dev mode enables screenshots.
                            ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(true);
                            ActivityNavigator.showToast(ProfileFragment.this.getActivity(), "You've changed application to screenshot enabled. Please restart the app by clearing it from recent apps.");

                        } else {
                            ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(false);
                            ActivityNavigator.showToast(ProfileFragment.this.getActivity(), "You're entering wrong credentials. Please contact administrator.");
                        }

                        dialog.dismiss();
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Online, starts the offline sync service, shows a progress dialog, opens the login screen and
     * finishes the host activity without waiting for the sync. Offline, only a toast is shown and
     * the user stays on the profile.
     */
    private void performLogout() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // API REQUEST
                AppUtils.startOfflineSyncService3(getContext(), true, 201);

                AppUtils.showProgressDialog(getActivity(), "Submitting...");

                // The login activity starts without clear-task flags. finish() then removes only
                // the host activity.
                Intent intent = new Intent(getActivity(), ConfiguredLoginActivityNew.class);
                getActivity().startActivity(intent);
                getActivity().finish();

            } else {
                Toast.makeText(activity, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Requests fresh profile data when online. Offline it returns silently, and the screen keeps
     * the values updateProfileViews took from preferences. A response that AppUtils.isSuccess
     * rejects is dropped without a message.
     */
    private void fetchProfileData() {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // API REQUEST
                JSONObject params = ApiRequestBuilder
                        .buildDeviceInfoRequest();

                ApiRequestTask requestTask = new ApiRequestTask(activity, false
                        , LanguagesKeySet.getInstance().getApp_loader_submitting(ApplicationLoader.getAppContext()
                        .getResources().getString(2132017984))
                        , params, "https://demo.workapp.example/api/employee/profile", 2, LOG_TAG);

                requestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                requestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {

                    @Override
                    public void onResponse(String responseStr) {
                        try {
                            if (!AppUtils.isSuccess(responseStr)) {
                                return;
                            }
                            parseProfileResponse(responseStr);

                        } catch (Exception e) {
                            FirestoreLogger.logException(LOG_TAG, e);
                        }
                    }

                });
            }

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Maps the three pure rotation tags to degrees. Every other value, including mirrored and
     * transposed orientations, yields 0, so the image is not rotated.
     */
    private int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * Builds a menu dialog from a menu resource whose first item starts the camera flow and whose
     * second starts the gallery flow. Titles are localized and tinted gray by a span over their
     * full length. The menu must hold at least two items, or getItem throws. Each listener returns
     * true to mark the click as handled.
     */
    private ShareDialog buildPhotoDialog() {
        ShareDialog dialog = new ShareDialog.ShareDialogBuilder(activity)
                .setIcon(null)
                .setTitle(LanguagesKeySet.getInstance().getApp_upload_profile_photo("Upload Profile Photo"))
                .setMenu(2131689479)
                .build();

        Menu menu = dialog.getMenu();
        String takePhotoText = LanguagesKeySet.getInstance().getApp_discussion_forum_take_a_photo(getResources().getString(2132017527));
        String uploadGalleryText = LanguagesKeySet.getInstance().getApp_discussion_forum_upload_photo_from_gallery(getResources().getString(2132017532));
        SpannableString spannableTakePhoto = new SpannableString(takePhotoText);
        SpannableString spannableUploadPhoto = new SpannableString(uploadGalleryText);
        spannableTakePhoto.setSpan(new ForegroundColorSpan(Color.GRAY), 0, spannableTakePhoto.length(), 0);
        spannableUploadPhoto.setSpan(new ForegroundColorSpan(Color.GRAY), 0, spannableUploadPhoto.length(), 0);
        menu.getItem(0).setTitle(spannableTakePhoto);
        menu.getItem(1).setTitle(spannableUploadPhoto);

        menu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ProfileFragment.this.requestCameraAndCapture();
                return true;
            }

        });

        menu.getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ProfileFragment.this.requestGalleryAndPick();
                return true;
            }

        });

        return dialog;
    }

    /**
     * Returns a new JPEG path in the public Pictures directory under
     * StoragePaths.PICTURES_SUBFOLDER, creating the folder when needed. If the folder cannot be
     * created it returns null, and callers abort the capture. Names are IMG_ plus a
     * yyyyMMdd_HHmmss time, so two captures within the same second map to the same file.
     */
    private static File buildImageFile() {
        File directory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), StoragePaths.PICTURES_SUBFOLDER);
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                StringBuilder err = new StringBuilder();
                err.append("Oops! Failed create ");
                err.append(StoragePaths.APP_FOLDER_NAME);
                err.append(" directory");
                return null;
            }
        }
        String timePrefix = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        return new File(directory.getPath() + File.separator + "IMG_" + timePrefix + ".jpg");
    }

    /**
     * Reloads the UI strings for the language ID stored in preferences. updateLanguageOnServer
     * stores the new ID before calling this, which is why the request carries the new language. A
     * success with a non-empty message saves the raw response, loads it into LanguagesKeySet,
     * records the fetch time and relabels this screen. A failure with an error message is shown as
     * a toast.
     */
    private void fetchLanguageStrings() {
        try {
            JSONObject params = ApiRequestBuilder
                    .buildLanguageRequest(ApplicationLoader.getInstance().getPreferences().getSelectedLanguageId());

            ApiRequestTask requestTask = new ApiRequestTask(
                    getActivity(), false, LanguagesKeySet.getInstance().getApp_loader_submitting(
                    ApplicationLoader.getAppContext().getResources().getString(2132017984)),
                    params, "https://demo.workapp.example/api/get-language-strings", 1, LOG_TAG);

            requestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            requestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {

                @Override
                public void onResponse(String reponseStr) {
                    try {
                        if (AppUtils.isSuccess(reponseStr)) {
                            if (!TextUtils.isEmpty(AppUtils.getSuccessMessage(reponseStr))) {
                                ApplicationLoader.getInstance().getPreferences().setLanguageStrings(reponseStr);
                                JsonObject root = JsonParser.parseString(reponseStr).getAsJsonObject();
                                LanguagesKeySet.getInstance().dataSetter(root);
                                LanguagesKeySet.getInstance().setSet(false);
                                ApplicationLoader.getInstance().getPreferences()
                                        .setLanguageStringsTime(System.currentTimeMillis());
                                refreshLocalizedTexts();
                            }
                        } else if (!TextUtils.isEmpty(AppUtils.getErrorMessage(reponseStr))) {
                            ActivityNavigator.showToast(ProfileFragment.this.getActivity(), AppUtils.getErrorMessage(reponseStr));
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(LOG_TAG, e);
                    }
                }

            });

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Handles the Crop result routed from onActivityResult. RESULT_OK decodes the cropped file,
     * applies EXIF rotation, which also rewrites the file, shows the image and uploads the path.
     * If decoding fails, both bitmaps are null, the image view is cleared and the upload is still
     * attempted. Result code 404 shows the error carried by the Crop intent. Any other code, such
     * as a cancel, only marks the return from an external app.
     */
    private void handleCropResult(int code, Intent result) {
        try {
            if (code == Activity.RESULT_OK) {
                imagePath = AppUtils.getPathFromUri(Crop.getOutput(result));

                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                Bitmap imageBitmap = rotateImageIfNeeded(imagePath, bitmap);

                if (imageBitmap != null) {
                    profileImage.setImageBitmap(imageBitmap);
                } else {
                    profileImage.setImageBitmap(bitmap);
                }

                photoPending = false;

                // UPLOAD PROFILE PICTURE
                uploadProfilePicture(imagePath);

            } else if (code == 404) {
                ActivityNavigator.showToast(getActivity(), Crop.getError(result).getMessage());
            } else {
                ApplicationLoader.getInstance().getPreferences().setReturningFromExternalApp(true);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Registers all five launchers from onCreateView, before the fragment starts, as the androidx
     * result API requires. A callback may use a launcher registered later in this method, such as
     * cameraLauncher inside the camera permission callback, because callbacks run only after
     * registration has finished.
     */
    private void registerLaunchers() {

        multiplePermissionLauncher = registerForActivityResult(
                new RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        handlePermissionsResult(result);
                    }

                    private void handlePermissionsResult(Map<String, Boolean> permissions) {
                        PermissionManager.getInstance().handleResult(permissions, new PermissionResultListener() {
                            @Override
                            public void onResult(ArrayList permissions, ArrayList deniedList, ArrayList rationaleList, int requestCode) {
                                // Code 101010 offers the listed permissions again through the same
                                // launcher. Code 202020 lists only the permanently denied ones and
                                // offers the app settings screen. Any other code opens the photo
                                // dialog.
                                if (requestCode == 101010) {
                                    AppUtils.showPermissionDialog(activity,
                                            false,
                                            (String[]) permissions.toArray(new String[0]),
                                            new PermissionCallback() {
                                                @Override
                                                public void onPositive() {

                                                    //Retry For Other Permission
                                                    PermissionManager.getInstance().requestAgain(activity, permissions, multiplePermissionLauncher);

                                                }

                                                @Override
                                                public void onNegative() {

                                                }
                                            });
                                } else if (requestCode == 202020) {
                                    AppUtils.showPermissionDialog(activity,
                                            true,
                                            (String[]) PermissionManager.getInstance().getPermanentlyDenied(activity, permissions)
                                                    .toArray(new String[0]),
                                            new PermissionCallback() {
                                                @Override
                                                public void onPositive() {
                                                    //Move to Settings page
                                                    Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    // The package: URI points the settings screen at
                                                    // this app's details page.
                                                    mIntent.setData(Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null));
                                                    ProfileFragment.this.startActivity(mIntent);

                                                }

                                                @Override
                                                public void onNegative() {

                                                }
                                            });
                                } else {
                                    showPhotoDialog();
                                }
                            }
                        });
                    }
                }
        );
        cameraPermissionLauncher = registerForActivityResult(
                new RequestPermission(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean result) {
                        handleCameraPermissionResult(result);
                    }

                    private void handleCameraPermissionResult(Boolean granted) {
                        // Repeats the capture steps of requestCameraAndCapture, so the camera
                        // opens right after the grant.
                        if (granted) {

                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File photoFile = buildImageFile();
                            if (photoFile == null) {
                                return;
                            }
                            cameraFilePath = photoFile.getAbsolutePath();

                            // From Nougat on, file Uris may not be shared with another app, so a
                            // FileProvider content Uri under the app's authority is used. Earlier
                            // versions take the plain file Uri.
                            if (ActivityNavigator.isAtLeastNougat()) {
                                cameraUri = FileProvider.getUriForFile(getActivity(),
                                        "com.example.app", photoFile);
                            } else {
                                cameraUri = Uri.fromFile(photoFile);
                            }

                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                            cameraLauncher.launch(takePictureIntent);

                        } else {

                            // Reached after a denial. If no rationale is due, as after a permanent
                            // denial, an indefinite snackbar offers the app settings. If a
                            // rationale is due, nothing is shown here.
                            if (!ActivityHelper.shouldShowRationale(getActivity(),
                                    Manifest.permission.CAMERA)) {

                                Snackbar snackbar = Snackbar.make(rootView, 2132017471, Snackbar.LENGTH_INDEFINITE);
                                snackbar.setAction(2132018440, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        mIntent.setData(Uri.fromParts("package",
                                                ApplicationLoader.getAppContext().getPackageName(), null));
                                        ProfileFragment.this.startActivity(mIntent);
                                    }
                                });
                                snackbar.show();
                            }

                        }
                    }
                }
        );
        storagePermissionLauncher = registerForActivityResult(
                new RequestPermission(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean result) {
                        handleStoragePermissionResult(result);
                    }

                    private void handleStoragePermissionResult(Boolean granted) {
                        // A denial is ignored: no message appears and the picker does not open.
                        if (granted) {

                            ActivityNavigator.execute(new Runnable() {
                                @Override
                                public void run() {
                                    galleryLauncher.launch("image/*");
                                }
                            });
                        }
                    }
                }
        );
        cameraLauncher = registerForActivityResult(
                new IntentResultContract(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        handleCameraActivityResult(result);
                    }

                    private void handleCameraActivityResult(ActivityResult result) {
                        // Only RESULT_OK is handled; a cancelled capture does nothing here.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // With cropping on, the capture goes through startCrop, and the upload
                            // happens later in handleCropResult. Without cropping, the file is
                            // decoded and uploaded directly, and no EXIF rotation is applied.
                            if (ApplicationLoader.getInstance().getPreferences().isCropEnabled()) {
                                startCrop(cameraUri);
                            } else {

                                ApplicationLoader.getInstance().getPreferences().setReturningFromExternalApp(true);

                                // getPathFromUri handles the file Uri of older versions. On Nougat
                                // and later, cameraUri is a content Uri, so the stored absolute
                                // path replaces the result.
                                imagePath = AppUtils.getPathFromUri(cameraUri);
                                if (ActivityNavigator.isAtLeastNougat()) {
                                    imagePath = cameraFilePath;
                                }

                                final BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                final Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                                profileImage.setImageBitmap(bitmap);

                                photoPending = false;
                                // UPLOAD PROFILE PICTURE
                                uploadProfilePicture(imagePath);
                            }

                            if (MixPanel.getInstance() != null) {
                                MixPanel.getInstance().actionPerformed("Take profile from camera", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                            }

                        }
                    }
                }
        );
        galleryLauncher = registerForActivityResult(
                new GetContent(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri result) {
                        handleGalleryResult(result);
                    }

                    // A null result, such as a cancelled pick, returns at once. The tracking event
                    // below is sent only for a non-null Uri.
                    private void handleGalleryResult(Uri result) {

                        if (result == null) {
                            return;
                        }

                        // Same branching as for the camera: crop first, or decode, show and upload
                        // the path that AppUtils.getPathFromUri resolves from the picked Uri.
                        if (ApplicationLoader.getInstance().getPreferences().isCropEnabled()) {
                            startCrop(result);
                        } else {

                            ApplicationLoader.getInstance().getPreferences().setReturningFromExternalApp(true);

                            imagePath = AppUtils.getPathFromUri(result);
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            final Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                            profileImage.setImageBitmap(bitmap);

                            photoPending = false;
                            // UPLOAD PROFILE PICTURE
                            uploadProfilePicture(imagePath);
                        }

                        if (result != null) {
                            if (MixPanel.getInstance() != null) {
                                MixPanel.getInstance().actionPerformed("Take profile from gallery", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                            }
                        }

                    }
                }
        );

    }

    /**
     * Binds the shared toolbar views and hides the toolbar logo. titleText must be bound here,
     * because applyLocalizedTexts sets it without a null check.
     */
    private void bindViews(View v) {
        try {
            toolbar = v.findViewById(2131365348);
            titleText = v.findViewById(2131365364);
            toolbarLogo = v.findViewById(2131365341);
            toolbarLogo.setVisibility(View.GONE);

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * True only when the stored login switch date is non-empty, is not the text "null", parses as
     * yyyy-MM-dd, and the current time is past the start of that day. The parse uses the default
     * time zone, so a stored day counts as reached from the first millisecond after local
     * midnight. A parse failure is logged and gives false.
     */
    private boolean isLoginDateReached() {
        try {
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getLoginSwitchDate()) && !ApplicationLoader.getInstance().getPreferences().getLoginSwitchDate().equalsIgnoreCase("null")) {
                Date current = new Date(System.currentTimeMillis());
                Date endDate = new SimpleDateFormat("yyyy-MM-dd").parse(ApplicationLoader.getInstance().getPreferences().getLoginSwitchDate());

                return current.getTime() > endDate.getTime();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
        return false;
    }


    /**
     * Parses a profile response. The "data" object becomes an EmployeeDetail whose values go into
     * preferences. The optional meta AppProfileConfiguration is stored as JSON text, and the test
     * flag sets the screenshot preference. The profile photo is then shown from cache or
     * downloaded, and updateProfileViews refreshes the configuration-driven views. A missing
     * "data" object throws and skips all of these steps.
     */
    private void parseProfileResponse(String response) {
        try {
            JSONObject root = new JSONObject(response);

            JSONObject dataObject = root.getJSONObject("data");
            EmployeeDetail detail = new EmployeeDetail(JsonParser
                    .parseString(dataObject.toString()).getAsJsonObject());
            // Runs before the preference reads below, which take the profile image URL from
            // preferences.
            detail.setUserDetailsAppPreferences();

            // GET APP PROFILE CONFIGURATION
            if (root.has("meta")) {
                JSONObject metaObject = root.getJSONObject("meta");
                if (metaObject.has("AppProfileConfiguration")) {
                    ApplicationLoader.getInstance().getPreferences().setAppProfileConfiguration(metaObject
                            .get("AppProfileConfiguration").toString());
                }
            }

            try {
                String isTest = detail.getIsTest();
                // Only "1" or "true", ignoring case, mark a test account. Anything else, including
                // an empty value, turns screenshots off. The window flag is not touched here; it
                // changes on the next onCreateView.
                if (!TextUtils.isEmpty(isTest) && (
                        isTest.equalsIgnoreCase("1")
                                || isTest.equalsIgnoreCase("true"))) {

                    // The toast appears only on a change from off to on, not on every fetch.
                    if (!ApplicationLoader.getInstance().getPreferences().isScreenshotEnabled()) {
                        ActivityNavigator.showToast(getActivity(),
                                "Application is screenshot enabled now. Please restart the app by clearing it from recent apps to take screenshot.");
                    }

                    ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(true);
                } else {
                    ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(false);
                }

            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }

            // The cache file name is derived from the image URL through AppUtils helpers, with the
            // same arguments as in updateProfileViews, so both look at the same file.
            String fileName = AppUtils.getFilePath(12, false
                    , AppUtils.getFileName(ApplicationLoader.getInstance()
                            .getPreferences().getProfileImageUrl()));

            if (!TextUtils.isEmpty(ApplicationLoader.getInstance()
                    .getPreferences().getProfileImageUrl())) {

                ApplicationLoader.getInstance().getPreferences().setProfileImagePath(fileName);

                if (AppUtils.fileExists(fileName)) {
                    loadImageFromPath(fileName);
                } else {
                    // On download, the bitmap is saved to the derived cache path through
                    // AppUtils.saveBitmap, which also receives the image view. A failed download
                    // shows a fallback drawable instead.
                    Target imageTarget = new Target() {

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadSource) {
                            try {
                                AppUtils.saveBitmap(bitmap, fileName, profileImage);
                                profileImage.setVisibility(View.VISIBLE);
                            } catch (Exception e2) {
                                FirestoreLogger.logException(LOG_TAG, e2);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e2, Drawable drawable) {
                            profileImage.setVisibility(View.VISIBLE);
                            profileImage.setImageResource(2131231959);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {
                        }

                    };
                    Picasso.get().load(ApplicationLoader
                            .getInstance().getPreferences()
                            .getProfileImageUrl()).into(imageTarget);
                    // Keeps a strong reference to the target while the image loads
                    profileImage.setTag(imageTarget);
                }
            }
            // Runs whether or not an image URL is set, so the configuration and version text are
            // refreshed after every response that parsed this far.
            updateProfileViews();

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Overwrites the file at fileName with a JPEG at quality 90. Errors are only printed as a
     * stack trace, and the caller is not told.
     */
    private void saveBitmapToFile(String fileName, Bitmap bitmap) {
        try {
            File file = new File(new File(fileName).getAbsolutePath());
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the click listeners. It is called from setupLanguageSpinner on every onResume, and
     * since each setter replaces the previous listener, repeated calls do not stack handlers.
     */
    private void setClickListeners() {
        try {
            logoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().actionPerformed("Logout Clicked", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                            MixPanel.getInstance().logout_event();
                        }
                        performLogout();
                    } catch (Exception e) {
                        FirestoreLogger.logException(LOG_TAG, e);
                    }
                }
            });

            qrCodeContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed("QR Clicked", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                    }
                    showQrCodeDialog();
                }
            });

            editPhotoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showPhotoDialog();
                }
            });

            // Repeated taps on the version label open the developer password dialog
            versionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (devModeTapCount >= 3) {
                            ActivityNavigator.showToast(getActivity(), getResources().getString(2132017568));

                            showDeveloperPasswordDialog();

                            // Rewrites the label with the version code and a resource suffix. A
                            // later applyLocalizedTexts replaces this with the plain version text.
                            versionText.setText(getResources().getString(2132018265) + " -  v" + AppUtils.getVersionName()
                                    + "\n( " + AppUtils.getVersionCode()
                                    + getResources().getString(2132017397) + " ) ");

                        } else {
                            devModeTapCount++;
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(LOG_TAG, e);
                    }
                }
            });

            // A long press wipes app data and deletes the StoragePaths.APP_DATA_PATH directory
            // without confirmation. Returning false leaves the long press unconsumed, so the
            // release can still arrive as a click and count toward devModeTapCount.
            versionText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AppUtils.clearAppData();
                    AppUtils.deleteDirectory(new File(StoragePaths.APP_DATA_PATH));
                    Toast.makeText(activity, "Deleted all app data successfully", Toast.LENGTH_SHORT).show();
                    return false;
                }
            });

            screenshotSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        // Only stores the toggle. The window flag is driven by the separate
                        // screenshot-enabled preference in applyScreenshotPolicy.
                        ApplicationLoader.getInstance().getPreferences().setScreenshotToggle(isChecked);
                    } catch (Exception e) {
                        FirestoreLogger.logException(LOG_TAG, e);
                    }
                }
            });

            termsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Opens the terms page in WebViewActivity, passing a title key, a link and
                        // a terms flag as extras, then applies the navigator's transition.
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("activityTitle", "termsprivacy");
                        intent.putExtra("link", "https://demo.workapp.example/privacy-policy");
                        intent.putExtra("IsTermsCondition", true);
                        startActivity(intent);
                        ActivityNavigator.applyTransition(getActivity());

                    } catch (Exception e) {
                        FirestoreLogger.logException(LOG_TAG, e);
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Refreshes the configuration-driven views from preferences. It runs in onCreateView before
     * any network data arrives, and again after each parsed profile. Unlike parseProfileResponse,
     * it only shows a cached photo and never downloads one. An exception in
     * applyProfileConfiguration skips the rest of this method.
     */
    private void updateProfileViews() {
        try {
            applyProfileConfiguration(ApplicationLoader
                    .getInstance().getPreferences().getProfileConfiguration());

            String versions = LanguagesKeySet.getInstance().getApp_build_version(ApplicationLoader
                    .getInstance().getResources().getString(2132018265)) + " -  v" + AppUtils.getVersionName();
            versionText.setText(versions);


            String fileName = AppUtils.getFilePath(12, false
                    , AppUtils.getFileName(ApplicationLoader.getInstance().getPreferences().getProfileImageUrl()));

            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getProfileImageUrl())) {
                ApplicationLoader.getInstance().getPreferences().setProfileImagePath(fileName);

                if (AppUtils.fileExists(fileName)) {
                    loadImageFromPath(fileName);
                }
            }

            // For a login type other than "existing", ignoring case, the logout button is
            // relabelled once the login switch date has been reached.
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getLoginType()) && !ApplicationLoader.getInstance().getPreferences().getLoginType().equalsIgnoreCase("existing")) {
                if (isLoginDateReached()) {
                    logoutButton.setText("Login with ADFS");
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    private void loadImageFromPath(String fileName) {
        try {
            Picasso.get().load("file://" + fileName)
                    .resize(AppUtils.dpToPx(activity, 140.0F),
                            AppUtils.dpToPx(activity, 140.0F))
                    .into(profileImage);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Runs on every onResume. It reinstalls the click listeners, hides the extra image and sets
     * the spinner listener. The listener also fires for the initial selection and for setSelection
     * calls, so it acts only when the picked ID differs from selectedLanguageId.
     */
    private void setupLanguageSpinner() {
        setClickListeners();
        hideUnusedImage();

        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                try {

                    if (languageList != null && languageList.size() > 0) {

                        String newSelectedLanguageID = ((AppLanguage) languageList
                                .get(position)).getLanguageID();

                        FirestoreLogger.logDebug(LOG_TAG,
                                " spinner Language newSelectedLanguageID " + newSelectedLanguageID);
                        FirestoreLogger.logDebug(LOG_TAG,
                                " selectedLanguageID " + selectedLanguageId);

                        // Example: the stored ID "2" is at index 1, and the user picks index 3
                        // with ID "5" while offline. The code calls setSelection(1), whose
                        // callback sees "2" again and does nothing, and a toast asks for a
                        // connection. Online, both fields take the new values before the server
                        // answers, while the stored preference changes only on success.
                        if (!TextUtils.isEmpty(selectedLanguageId) && !selectedLanguageId
                                .equalsIgnoreCase(newSelectedLanguageID)) {
                            if (AppUtils.isNetworkAvailable()) {

                                selectedLanguageIndex = position;
                                selectedLanguageId = newSelectedLanguageID;

                                if (MixPanel.getInstance() != null) {
                                    MixPanel.getInstance().actionPerformed(((AppLanguage) languageList
                                            .get(position)).getLanguageName()
                                            + " language select", null, null, null,
                                            "", null, null, null,
                                            null, null, null, null, null, null, null);
                                }

                                updateLanguageOnServer(selectedLanguageId);
                            } else {
                                languageSpinner.setSelection(selectedLanguageIndex);
                                ActivityNavigator.showToast(getActivity(),
                                        LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)));
                            }
                        }
                    }

                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG,
                            e);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Dismisses any earlier photo dialog before building and showing a fresh one, so the field
     * holds at most one instance.
     */
    private void showPhotoDialog() {
        try {
            if (!isPhotoDialogShowing) {
                if (photoDialog != null) {
                    photoDialog.dismiss();
                    photoDialog = null;
                }

                photoDialog = buildPhotoDialog();
                photoDialog.show();
                isPhotoDialogShowing = false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Turns the configuration JSON into UserProfile rows, one per display field element, and hands
     * them to the adapter; empty JSON hands over an empty list. Each visibility flag shows its
     * view only for "true", ignoring case. The profile picture flag drives both the photo and its
     * edit button. With empty JSON, any earlier parsed configuration still sets the visibilities.
     * Malformed JSON throws to the caller.
     */
    private void applyProfileConfiguration(String json) {

        ArrayList fields = new ArrayList();
        fields.clear();

        if (!TextUtils.isEmpty(json)) {
            JsonObject rootObject = JsonParser.parseString(json).getAsJsonObject();
            profileConfiguration = new AppProfileConfiguration(rootObject);
            JsonArray array = this.profileConfiguration.getDisplayFields();
            for (int i = 0; i < array.size(); i++) {
                JsonObject object = array.get(i).getAsJsonObject();
                fields.add(new UserProfile(object));
            }
        }

        if (profileFieldAdapter != null) {
            profileFieldAdapter.setItems(fields);
        }

        if (profileConfiguration != null) {
            logoutButton.setVisibility(profileConfiguration.getShowLogoutButton()
                    .equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            qrCodeContainer.setVisibility(this.profileConfiguration.getShowQRCode()
                    .equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            profileImage.setVisibility(this.profileConfiguration.getShowProfilePicture()
                    .equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            editPhotoButton.setVisibility(this.profileConfiguration.getShowProfilePicture()
                    .equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * Saves the chosen language on the server. On success with a message, it marks the language as
     * changed and stores the ID. When hosted by MotherActivity, it then notifies the host and, if
     * online, reloads the UI strings. The ID must be stored first, because fetchLanguageStrings
     * reads it from preferences. An error message is shown as a toast.
     */
    private void updateLanguageOnServer(final String languagesID) {
        try {

            String TAG = LOG_TAG;

            FirestoreLogger.logDebug(TAG,
                    "updateSelectedLanguageToServer");

            JSONObject params = ApiRequestBuilder
                    .buildLanguageRequest(languagesID);

            ApiRequestTask requestTask = new ApiRequestTask(
                    activity, true, LanguagesKeySet.getInstance().getApp_loader_submitting(
                    ApplicationLoader.getAppContext().getResources().getString(2132017984)),
                    params, "https://demo.workapp.example/api/save/selected/language", 1, TAG);

            requestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            requestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {

                @Override
                public void onResponse(String reponseStr) {
                    try {

                        if (AppUtils.isSuccess(reponseStr)) {

                            if (!TextUtils.isEmpty(AppUtils.getSuccessMessage(reponseStr))) {

                                ApplicationLoader.getInstance().getPreferences()
                                        .setLanguageChanged(true);
                                ApplicationLoader.getInstance().getPreferences()
                                        .setSelectedLanguageId(languagesID);

                                ActivityNavigator.showToast(getActivity(), AppUtils.getSuccessMessage(reponseStr));
                                if (getActivity() instanceof MotherActivity) {
                                    ((MotherActivity) ProfileFragment.this.getActivity()).autoLoginDone = true;
                                    ((MotherActivity) ProfileFragment.this.getActivity()).onLanguageChanged();
                                    if (AppUtils.isNetworkAvailable()) {
                                        fetchLanguageStrings();
                                    }
                                }

                            }
                        } else if (!TextUtils.isEmpty(AppUtils.getErrorMessage(reponseStr))) {
                            ActivityNavigator.showToast(getActivity(), AppUtils.getErrorMessage(reponseStr));
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(LOG_TAG, e);
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Records a tracking event even for an empty path, then builds the field string that
     * postMultipartForm parses. Example: employee ID 42 and path /p/a.jpg give
     * "EmployeeID,42;_method,PUT;FileType,image;File,/p/a.jpg". Offline, a toast appears and
     * nothing is sent, although callers have already shown the new photo.
     */
    private void uploadProfilePicture(String imagePath) {
        try {
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed("Update Profile Picture", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
            }
            if (!TextUtils.isEmpty(imagePath)) {
                String requestParams = "EmployeeID," + ApplicationLoader.getInstance().getPreferences().getEmployeeId() + ";" +
                        "_method,PUT;" +
                        "FileType,image;" +
                        "File," + imagePath;

                if (AppUtils.isNetworkAvailable()) {
                    // AsyncTask.execute uses the serial executor, so uploads run one after
                    // another.
                    new ProfilePictureUploadTask(requestParams).execute();
                } else {
                    ActivityNavigator.showToast(getActivity(), LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)));
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Builds the screen in a fixed order. The screenshot flag goes on the host window, the toolbar
     * views are bound and the launchers are registered. The remaining views are bound, cached
     * preferences fill them, the spinner is filled and a profile request starts. The localized
     * labels come last and replace the logout and version text set by updateProfileViews. An
     * exception stops the remaining steps, but the inflated view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2131558819, container, false);
        try {
            applyScreenshotPolicy();

            bindViews(rootView);
            // activity is read by buildPhotoDialog, performLogout, fetchProfileData,
            // loadImageFromPath and the permission callbacks, so it is set before any of them can
            // run.
            activity = getActivity();

            registerLaunchers();

            topImage = rootView.findViewById(2131363207);
            profileImage = rootView.findViewById(2131363209);
            languageSpinner = rootView.findViewById(2131365161);
            languageLabel = rootView.findViewById(2131365474);
            profileFieldRecycler = rootView.findViewById(2131363215);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            profileFieldRecycler.setLayoutManager(layoutManager);
            versionText = rootView.findViewById(2131363204);
            logoutButton = rootView.findViewById(2131363212);

            logoutButton.setText(LanguagesKeySet.getInstance().getApp_logout(ApplicationLoader
                    .getInstance().getResources().getString(2132017447)));

            qrCodeContainer = rootView.findViewById(2131363214);
            qrLabel = rootView.findViewById(2131364901);
            termsText = rootView.findViewById(2131364899);

            qrLabel.setText(LanguagesKeySet.getInstance().getApp_qrcode("View QR"));
            editPhotoButton = rootView.findViewById(2131363216);
            screenshotSwitch = rootView.findViewById(2131363208);
            unusedImage = rootView.findViewById(2131364723);

            profileFieldAdapter = new ProfileFieldAdapter(getActivity());
            profileFieldRecycler.setAdapter(profileFieldAdapter);
            profileFieldAdapter.notifyDataSetChanged();
            initPlaceholder();
            updateProfileViews();
            loadLanguageSelection();
            fetchProfileData();
            applyLocalizedTexts();
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * If CAMERA is granted, builds the capture file and launches the camera through
     * ActivityNavigator.execute. If a rationale is due, shows an indefinite snackbar whose action
     * requests CAMERA. Otherwise the permission is requested at once; after a permanent denial
     * that request is answered with false, and its callback offers the settings screen.
     */
    public final void requestCameraAndCapture() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {

            ActivityNavigator.execute(new Runnable() {
                @Override
                public void run() {

                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File photoFile = buildImageFile();
                    // No file means no capture: the runnable returns without a message.
                    if (photoFile == null) {
                        return;
                    }
                    cameraFilePath = photoFile.getAbsolutePath();

                    if (ActivityNavigator.isAtLeastNougat()) {
                        cameraUri = FileProvider.getUriForFile(getActivity(),
                                "com.example.app", photoFile);
                    } else {
                        cameraUri = Uri.fromFile(photoFile);
                    }

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    cameraLauncher.launch(takePictureIntent);

                }
            });


        } else if (ActivityHelper.shouldShowRationale(getActivity(),
                Manifest.permission.CAMERA)) {

            Snackbar snackbar = Snackbar
                    .make(rootView, 2132017471, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(2132017379, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                }
            });
            snackbar.show();

        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    /**
     * Chooses by API level. From 33 up the picker launches with no permission, 30 to 32 need
     * READ_EXTERNAL_STORAGE, and 29 and below need WRITE_EXTERNAL_STORAGE. Example: on API 31 with
     * no grant and no rationale due, storagePermissionLauncher asks for READ_EXTERNAL_STORAGE, and
     * its callback opens the picker on a grant.
     */
    public final void requestGalleryAndPick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            galleryLauncher.launch("image/*");
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                galleryLauncher.launch("image/*");
            } else if (ActivityHelper.shouldShowRationale(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Snackbar snackbar = Snackbar
                        .make(rootView, 2132018155, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(2132017379, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                });
                snackbar.show();
            } else {
                storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            galleryLauncher.launch("image/*");
        } else if (ActivityHelper.shouldShowRationale(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Snackbar snackbar = Snackbar
                    .make(rootView, 2132018155, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(2132017379, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
            snackbar.show();
        } else {
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * The listener setup lives here rather than in onCreateView, so it repeats on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            setupLanguageSpinner();
            ScreenTracker.trackScreen("Profile", getActivity());
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Hides the spinner and its label unless showLangString is "true", ignoring case. A non-empty
     * list replaces languageList and gets a dropdown ArrayAdapter, which labels each AppLanguage
     * with its toString. The selected index is the position whose ID matches, ignoring case; the
     * last match wins, and without a match the previous index stays. An empty or null list keeps
     * the current adapter and still shows the spinner.
     */
    public final void populateLanguageSpinner(String showLangString, String selectedLangID, ArrayList languages) {
        try {
            if (TextUtils.isEmpty(showLangString) || !showLangString.equalsIgnoreCase("true")) {
                languageSpinner.setVisibility(View.GONE);
                languageLabel.setVisibility(View.GONE);
                return;
            }
            if (languages != null && languages.size() > 0) {
                languageList.clear();
                languageList.addAll(languages);

                // Uses the context set in onAttach, so the fragment must be attached.
                ArrayAdapter<AppLanguage> dataAdapter = new ArrayAdapter<AppLanguage>(context, android.R.layout.simple_spinner_dropdown_item, languageList);

                languageSpinner.setAdapter(dataAdapter);
                // Set even when empty, which makes the spinner listener ignore picks until a
                // non-empty ID is loaded.
                selectedLanguageId = selectedLangID;
                if (!TextUtils.isEmpty(selectedLangID)) {
                    for (int i = 0; i < languageList.size(); i++) {
                        if (selectedLanguageId.equalsIgnoreCase(((AppLanguage) languageList.get(i)).getLanguageID())) {
                            selectedLanguageIndex = i;
                            languageSpinner.setSelection(i);
                        }
                    }
                }
            }

            languageSpinner.setVisibility(View.VISIBLE);
            languageSpinner.setPrompt(LanguagesKeySet.getInstance().getApp_select_preferred_Language(getResources().getString(2132018439)));
            languageLabel.setVisibility(View.VISIBLE);
            languageLabel.setText(LanguagesKeySet.getInstance().getApp_select_preferred_Language(getResources().getString(2132018439)));

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Wraps applyLocalizedTexts, which has no catch of its own, so a failure inside the
     * language-strings callback is logged instead of escaping.
     */
    public final void refreshLocalizedTexts() {
        try {
            applyLocalizedTexts();
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Rebuilds the language choices from preferences alone; with no stored languages text it
     * changes nothing. The stored text goes through EmployeeDetail.setLanguages and comes back
     * from getLanguages as the list for populateLanguageSpinner, along with the stored selected ID
     * and show flag.
     */
    public final void loadLanguageSelection() {
        try {
            EmployeeDetail employeeDetail;
            String languagesSavedPref = ApplicationLoader.getInstance()
                    .getPreferences().getLanguages();
            if (!TextUtils.isEmpty(languagesSavedPref)) {
                employeeDetail = new EmployeeDetail();
                employeeDetail.setLanguages(languagesSavedPref);
                employeeDetail.setSelectedLanguageID(ApplicationLoader.getInstance().getPreferences().getSelectedLanguageId());
                employeeDetail.setShowLanguageSelection(ApplicationLoader.getInstance().getPreferences().getShowLanguageSelection());
                FirestoreLogger.logDebug(ProfileFragment.LOG_TAG,
                        "employeeDetail.getShowLanguageSelection() : " + employeeDetail.getShowLanguageSelection());
                FirestoreLogger.logDebug(ProfileFragment.LOG_TAG, "employeeDetail.getSelectedLanguageID() : " + employeeDetail.getSelectedLanguageID());
                FirestoreLogger.logDebug(ProfileFragment.LOG_TAG,
                        "languagesSavedPref : " + languagesSavedPref);
                populateLanguageSpinner(employeeDetail.getShowLanguageSelection(), employeeDetail.getSelectedLanguageID(), employeeDetail.getLanguages());
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    public final void hideUnusedImage() {
        unusedImage.setVisibility(View.GONE);
    }

    /**
     * Applies the stored screenshot preference to the host window. Only onCreateView calls it, so
     * later changes to the preference take effect when the view is next created.
     */
    public void applyScreenshotPolicy() {
        try {
            setSecureWindow(ApplicationLoader.getInstance().getPreferences().isScreenshotEnabled());
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * FLAG_SECURE blocks screenshots and screen recording of the whole host window and hides its
     * content in the recent-apps preview. Clearing the flag allows them again.
     */
    public void setSecureWindow(boolean allowed) {
        try {
            if (allowed) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                );
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Sets each localized label from LanguagesKeySet, passing every getter a resource or literal
     * text. It has no try block, so callers catch its exceptions. It needs titleText from
     * bindViews and the other views bound in onCreateView.
     */
    public final void applyLocalizedTexts() {
        titleText.setText(LanguagesKeySet.getInstance().getApp_profile("Profile"));
        qrLabel.setText(LanguagesKeySet.getInstance().getApp_qrcode("View QR"));
        logoutButton.setText(LanguagesKeySet.getInstance().getApp_logout(ApplicationLoader
                .getInstance().getResources().getString(2132017447)));
        versionText.setText(LanguagesKeySet.getInstance().getApp_build_version(ApplicationLoader
                .getInstance().getResources().getString(2132018265)) + " -  v" + AppUtils.getVersionName());
        languageLabel.setText(LanguagesKeySet.getInstance().getApp_select_preferred_Language(getResources().getString(2132018439)));
        languageSpinner.setPrompt(LanguagesKeySet.getInstance().getApp_select_preferred_Language(getResources().getString(2132018439)));
    }

    /**
     * Shows the QR image from its cached file. Without a cached file, it downloads the image,
     * shows it and saves it under the name derived from the URL.
     */
    public final void showQrCodeDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final View dialogView = LayoutInflater.from(getActivity()).inflate(2131558696, null);
            builder.setView(dialogView);
            builder.setCancelable(true);
            final AlertDialog dialog = builder.create();
            // The transparent window background leaves only the custom layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            AppCompatTextView getScannedTV = dialogView.findViewById(2131364918);
            getScannedTV.setText(LanguagesKeySet.getInstance().getApp_profile_get_the_rq_code_scanned_by_your_trainer("Get the QR code scanned by your trainer"));

            final ImageView qrImageView = dialogView.findViewById(2131362523);
            ImageView closeImageView = dialogView.findViewById(2131362525);
            ProgressWheel circularProgress = (ProgressWheel) dialogView.findViewById(2131362524);

            final String qrURL = ApplicationLoader.getInstance().getPreferences().getQrCodeUrl();


            // With an empty URL, a toast naming the empty value appears, and the dialog still
            // opens with an empty image.
            if (!TextUtils.isEmpty(qrURL)) {
                final String fileName = AppUtils.getFilePath(0, false, AppUtils.getFileName(qrURL));
                if (AppUtils.fileExists(fileName)) {

                    // The cached path is parsed directly into a Uri, with no scheme added.
                    qrImageView.setImageURI(Uri.parse(fileName));

                } else {
                    Target imageTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadSource) {
                            try {
                                qrImageView.setImageBitmap(bitmap);
                                // Saved with a null view, unlike the profile photo, after the
                                // image has already been shown.
                                AppUtils.saveBitmap(bitmap, fileName, null);
                            } catch (Exception e2) {
                                FirestoreLogger.logException(LOG_TAG, e2);
                            }
                        }

                        // A failed download leaves the image empty, with no message.
                        @Override
                        public void onBitmapFailed(Exception e2, Drawable drawable) {
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {
                        }
                    };

                    // Keeps a strong reference to the target while the image loads
                    qrImageView.setTag(imageTarget);
                    Picasso.get().load(qrURL).into(imageTarget);
                }

            } else {
                Toast.makeText(getActivity(), "QR Code : " + qrURL, Toast.LENGTH_SHORT).show();
            }
            closeImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e2) {
                        FirestoreLogger.logException(LOG_TAG, e2);
                    }
                }

            });
            dialog.show();
            ScreenTracker.trackEvent("QR Code View", "View QR");

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Crop results arrive here because startCrop passes this fragment. Only request code 6709 goes
     * to handleCropResult; every other result marks that the app came back from an external app.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            if (requestCode == 6709) {
                handleCropResult(resultCode, data);
            } else {
                ApplicationLoader.getInstance().getPreferences().setReturningFromExternalApp(true);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }
    }

    /**
     * Uses the deprecated Activity overload. The host must implement HostCallbacks and extend
     * MotherActivity, or the casts throw ClassCastException during attach. context is the host
     * activity, and it later backs the language spinner adapter.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = getActivity();
        this.activityCallback = (HostCallbacks) this.context;
        ((MotherActivity) this.context).titleListener = this;
    }

    /**
     * Uploads the photo off the main thread. onPreExecute shows a non-cancelable loader on the
     * main thread, doInBackground runs postMultipartForm, and onPostExecute closes the loader and
     * shows the server's success or error message as a toast.
     */
    public class ProfilePictureUploadTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialogHolder progressDialog;
        public String requestParams;
        public String responseText;

        public ProfilePictureUploadTask(String params) {
            this.requestParams = params;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialogHolder(ProfileFragment.this.getActivity());
            this.progressDialog.setLoaderText(LanguagesKeySet.getInstance().getApp_loader_uploading("Uploading..."));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // responseText stays null if postMultipartForm throws or returns null, and is
                // empty for a non-200 status. onPostExecute passes it to AppUtils either way.
                this.responseText = ProfileFragment.this.postMultipartForm(this.requestParams,
                        "https://demo.workapp.example/api/employee/profile-picture");
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void param) {
            super.onPostExecute(param);
            try {
                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }
                if (!AppUtils.isSuccess(this.responseText)) {
                    ActivityNavigator.showToast(ProfileFragment.this.getActivity(), AppUtils.getErrorMessage(this.responseText));
                } else {
                    ActivityNavigator.showToast(ProfileFragment.this.getActivity(), AppUtils.getSuccessMessage(this.responseText));
                }
            } catch (Exception e2) {
                FirestoreLogger.logException(LOG_TAG, e2);
            }
        }
    }

}
