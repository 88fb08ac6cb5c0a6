/*
 * Shows and edits the signed-in employee's profile screen. onCreateView binds the views, shows
 * whatever profile data is cached in preferences, then asks the server for fresh profile JSON;
 * parseProfileData stores that JSON and its configuration and refreshes the screen from
 * preferences. A new photo comes from the camera or gallery, optionally goes through a square
 * crop, is shown in both image views and is then sent as a multipart upload by
 * ProfilePictureUploadTask. The fields cameraUri, cameraPath and selectedImagePath carry the photo
 * from the launch to the matching result callback. The screen also handles the language picker,
 * logout with local database clearing, and a hidden developer dialog that switches the window's
 * screenshot protection.
 */
package com.application.ui.fragment.profile;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.ui.activity.profile.QRCodeActivity;
import com.application.ui.fragment.BaseFragment;
import com.application.ui.kotlin.activity.language.LanguagePickerActivity;
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.application.utils.shadow.ShadowView;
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
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

import unnamed.ActivityNavigator;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;
import unnamed.AppDatabaseHolder;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import unnamed.HostCallbacks;
import unnamed.InternalPaths;
import org.json.JSONObject;
import unnamed.ModuleTitleListener;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import unnamed.ProfileAdapter;
import unnamed.ProgressDialogHolder;
import unnamed.ScreenTracker;
import unnamed.StoragePaths;
import androidx.activity.result.ActivityResult;
import com.squareup.picasso.Picasso;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts.GetContent;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import com.squareup.picasso.Target;
import com.soundcloud.android.crop.Crop;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

/**
 * Fragment for the profile tab. It also registers itself in onAttach as the host MotherActivity's
 * moduleTitleListener.
 */
public class NewProfileFragment extends BaseFragment implements ModuleTitleListener {
    public static final String LOG_TAG = "NewProfileFragment";

    /**
     * Multi-permission launcher. Its result is sorted by PermissionManager into a reason code that
     * picks the follow-up.
     */
    public ActivityResultLauncher permissionsLauncher;
    public ActivityResultLauncher cameraPermissionLauncher;
    public ActivityResultLauncher galleryPermissionLauncher;
    /**
     * Starts the camera app. Its result is read against cameraUri and cameraPath, which must be
     * set just before each launch.
     */
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher galleryLauncher;
    public ActivityResultLauncher languageLauncher;
    /**
     * Output URI handed to the camera. It is a FileProvider content URI on Android N and above,
     * and a file URI below that.
     */
    public Uri cameraUri;
    /**
     * Local path of the image that was last picked, captured or cropped. This is the path that
     * gets saved to preferences and uploaded.
     */
    public String selectedImagePath;
    /**
     * Absolute path of the camera output file. On N and above it replaces the path resolved from
     * the content URI.
     */
    public String cameraPath;
    public ImageView profileImageView;
    public ImageView avatarImageView;
    public AppCompatTextView headerTextView;
    public ImageView cameraButton;
    public SwitchCompat featureSwitch;
    public AppCompatTextView versionTextView;
    public ImageView badgeImageView;
    public Toolbar toolbar;
    public AppCompatTextView titleTextView;
    public AppCompatTextView subtitleTextView;
    public ImageView closeButton;
    public AppCompatButton retryButton;
    public AppCompatButton additionalInfoButton;
    public AppCompatButton personalInfoButton;
    public AppCompatButton logoutButton;
    public RecyclerView detailsRecyclerView;
    public ProfileAdapter profileAdapter;
    public ShadowView loadingShadow;
    public AppCompatTextView noInternetTextView;
    public AppCompatImageView qrCodeButton;
    public AppCompatTextView languageTextView;
    public Context hostContext;
    /**
     * Set to false each time a new image has been shown and queued for upload. Nothing in this
     * class sets it back to true.
     */
    public boolean pendingImageUpdate = false;
    public boolean isImageDialogShown = false;
    public Activity hostActivity;
    /**
     * Counts taps on the version label. Once it reaches 3, each further tap opens the developer
     * password dialog.
     */
    public int tapCount = 0;
    public final int TAP_THRESHOLD = 15;
    /**
     * Current language ID. It is reloaded from preferences in onResume and loadEmployeeLanguages,
     * and replaced by the picker result.
     */
    public String selectedLanguageId = "";
    /**
     * Holds AppLanguage items filled by loadEmployeeLanguages. findLanguageName searches this
     * list.
     */
    public ArrayList languages = new ArrayList();
    public HostCallbacks hostListener;
    public ShareDialog imageSourceDialog;
    /**
     * Last parsed profile configuration. It keeps its old value when a later configuration string
     * is empty.
     */
    public AppProfileConfiguration profileConfiguration;
    /**
     * A single worker thread, so database clears run one after another, away from the main thread.
     */
    public final ExecutorService executorService = Executors.newSingleThreadExecutor();
    public View rootView;
    /**
     * Room database, set in onCreateView. It must be set before logout queues clearLocalDatabase.
     */
    public AppDatabase database;

    public NewProfileFragment() {
    }

    /**
     * Registers the five result launchers that make up the photo flow. All of them must be
     * registered before the fragment starts, which is why onCreateView calls this method.
     */
    private void registerActivityLaunchers() {
        // The raw callback receives an Object. It is cast to the permission-to-granted Map that
        // RequestMultiplePermissions delivers.
        permissionsLauncher = registerForActivityResult(new RequestMultiplePermissions(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                handlePermissionsResult((Map) result);
            }

            // PermissionManager reads the grant map and calls back once with a reason code. The
            // code picks one of three outcomes: ask again, send the user to settings, or go on to
            // the photo source dialog.
            public void handlePermissionsResult(Map result) {
                PermissionManager.getInstance().requestPermissions(result, new PermissionResultListener() {
                    @Override
                    public void onPermissionResult(ArrayList permissions, ArrayList deniedPermissions, ArrayList permanentlyDeniedPermissions, int reason) {
                        // Reason 101010 shows a non-settings permission dialog. If the user
                        // accepts it, the same permissions are requested again through this
                        // launcher, so this callback can run again.
                        if (reason == 101010) {
                            AppUtils.showPermissionDialog(hostActivity, false, (String[]) permissions.toArray(new String[0]), new PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    PermissionManager.getInstance().launchRequest(hostActivity, permissions, permissionsLauncher);
                                }

                                @Override
                                public void onDenied() {
                                }
                            });
                        } else if (reason == 202020) {
                            // Reason 202020 shows the settings variant of the dialog, listing only
                            // the permissions PermissionManager still needs. Accepting it opens
                            // this app's system details page, because a request from inside the
                            // app would not reach the user.
                            AppUtils.showPermissionDialog(hostActivity, true, (String[]) PermissionManager.getInstance().getPermissionsToRequest(hostActivity, permissions).toArray(new String[0]), new PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void onDenied() {
                                }
                            });
                        } else {
                            // Any other reason means nothing is blocking, so the camera or gallery
                            // choice is offered.
                            showImageSourceDialog();
                        }

                    }
                });
            }
        });
        // Handles the single CAMERA request that launchCamera or its snackbar makes.
        cameraPermissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                handleCameraPermission((Boolean) result);
            }

            public void handleCameraPermission(Boolean isGranted) {
                if (isGranted) {
                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    File imageFile = NewProfileFragment.createCameraImageFile();
                    cameraPath = imageFile.getAbsolutePath();
                    if (ActivityNavigator.isAndroidNOrAbove()) {
                        cameraUri = FileProvider.getUriForFile(getActivity(), "com.example.core", imageFile);
                    } else {
                        cameraUri = Uri.fromFile(imageFile);
                    }

                    // "output" is MediaStore.EXTRA_OUTPUT. The camera writes the full-size photo
                    // into cameraUri instead of returning a thumbnail.
                    cameraIntent.putExtra("output", cameraUri);
                    cameraLauncher.launch(cameraIntent);
                } else {
                    // Denied without a rationale means the system will no longer show the prompt.
                    // An indefinite snackbar (duration -2) then offers a link to the app's
                    // settings page. A denial that still allows a rationale is dropped silently.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.CAMERA")) {
                        Snackbar snackbar = Snackbar.make(rootView, 2132017471, -2);
                        snackbar.setAction(2132018440, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                        snackbar.show();
                    }
                }

            }
        });
        // Handles the storage permission requested by openGallery on API 32 and below. The picker
        // opens only when permission is granted; a denial does nothing.
        galleryPermissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                handleGalleryPermission((Boolean) result);
            }

            public void handleGalleryPermission(Boolean isGranted) {
                if (isGranted) {
                    // The picker is launched through ActivityNavigator.runOnMainThread, so the
                    // launch call is made on the UI thread.
                    ActivityNavigator.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            galleryLauncher.launch("image/*");
                        }
                    });
                }

            }
        });
        // Any result code other than -1 (RESULT_OK) ends here with no change, which covers a
        // cancelled capture.
        cameraLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                handleCameraResult((ActivityResult) result);
            }

            public void handleCameraResult(ActivityResult result) {
                if (result.getResultCode() == -1) {
                    // With cropping on, display and upload happen in handleCropResult. Without it
                    // the photo is shown, saved and uploaded here.
                    if (ApplicationLoader.getInstance().getPreferences().isCropRequired()) {
                        startCrop(cameraUri);
                    } else {
                        ApplicationLoader.getInstance().getPreferences().setImageUpdateFlag(true);
                        // resolveUriPath works for the file URI used before N. On N and above the
                        // FileProvider URI is replaced by the path remembered at creation.
                        selectedImagePath = AppUtils.resolveUriPath(cameraUri);
                        if (ActivityNavigator.isAndroidNOrAbove()) {
                            selectedImagePath = cameraPath;
                        }

                        // The decoded bitmap is neither scaled down nor EXIF-rotated on this path.
                        // Only the crop path corrects orientation.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Bitmap myBitmap = BitmapFactory.decodeFile(selectedImagePath, options);
                        com.bumptech.glide.Glide.with(hostContext).load(myBitmap).into(avatarImageView);
                        com.bumptech.glide.Glide.with(hostContext).load(myBitmap).into(profileImageView);
                        pendingImageUpdate = false;
                        // Saving the path before uploading keeps preferences pointing at the new
                        // local file, even if the upload fails.
                        ApplicationLoader.getInstance().getPreferences().saveSelectedImagePath(selectedImagePath);
                        uploadProfilePicture(selectedImagePath);
                    }

                    // The analytics event fires for every successful capture, whether or not
                    // cropping follows.
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed("Take profile from camera", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                    }
                }

            }
        });
        // GetContent returns the picked content URI, or null when the user backs out.
        galleryLauncher = registerForActivityResult(new GetContent(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                handleGalleryResult((Uri) result);
            }

            public void handleGalleryResult(Uri uri) {
                // A null URI means the picker was cancelled. Returning here leaves the current
                // image and the image-update flag as they were.
                if (uri == null) {
                    return;
                }
                // Same split as the camera result: crop first when required, otherwise show,
                // save and upload the image here.
                if (ApplicationLoader.getInstance().getPreferences().isCropRequired()) {
                    startCrop(uri);
                } else {
                    ApplicationLoader.getInstance().getPreferences().setImageUpdateFlag(true);
                    // Unlike the camera path, there is no remembered file here. The upload depends
                    // on resolveUriPath turning the content URI into a readable file path.
                    selectedImagePath = AppUtils.resolveUriPath(uri);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap myBitmap = BitmapFactory.decodeFile(selectedImagePath, options);
                    com.bumptech.glide.Glide.with(hostContext).load(myBitmap).into(avatarImageView);
                    com.bumptech.glide.Glide.with(hostContext).load(myBitmap).into(profileImageView);
                    pendingImageUpdate = false;
                    ApplicationLoader.getInstance().getPreferences().saveSelectedImagePath(selectedImagePath);
                    uploadProfilePicture(selectedImagePath);
                }

                if (uri != null && MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed("Take profile from gallery", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                }

            }
        });
    }

    /**
     * Returns the file that a camera capture should write to. It returns null when the image
     * directory cannot be created.
     */
    public static File createCameraImageFile() {
        File photoFile = buildImageFile();
        return photoFile;
    }

    /**
     * Makes sure InternalPaths.IMAGE_DIRECTORY exists, then names a new file inside it. The file
     * itself is not created here; the camera creates it.
     */
    private static File buildImageFile() {
        File imageFolder = new File(InternalPaths.IMAGE_DIRECTORY);
        if (!imageFolder.exists()) {
            boolean created = imageFolder.mkdirs();
            // If mkdirs fails, the method returns null and the message being assembled is never
            // logged. Callers then call getAbsolutePath on null, and launchCamera has no catch
            // around that call.
            if (!created) {
                String folderName = StoragePaths.FOLDER_NAME;
                StringBuilder message = new StringBuilder();
                message.append("Oops! Failed create ");
                message.append(folderName);
                message.append(" directory");
                return null;
            }
        }

        // The name has second resolution, such as IMG_<yyyyMMdd>_<HHmmss>.jpg. Two captures in the
        // same second get the same path, so the second overwrites the first.
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date());
        return new File(imageFolder.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    /**
     * Finds the toolbar title and close button inside the inflated layout. Any failure is logged
     * and the screen stays usable without them.
     */
    private void bindToolbar(View rootView) {
        try {
            toolbar = rootView.findViewById(2131365348);
            titleTextView = rootView.findViewById(2131365364);
            closeButton = rootView.findViewById(2131365341);
            AppUtils.applyTitleStyle(titleTextView);
            // The close button is hidden here, and setupClickListeners gives it an empty listener,
            // so it has no action on this screen.
            closeButton.setVisibility(View.GONE);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Builds a fresh camera/gallery dialog each time instead of reusing one. Any previous dialog
     * is dismissed first, so two never show at once.
     */
    private void showImageSourceDialog() {
        try {
            if (!isImageDialogShown) {
                if (imageSourceDialog != null) {
                    imageSourceDialog.dismiss();
                }
                imageSourceDialog = null;
                imageSourceDialog = createImageSourceDialog();
                imageSourceDialog.show();
                isImageDialogShown = false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Handles the crop activity's result, which arrives through onActivityResult with request code
     * 6709. On RESULT_OK it runs the same show, save and upload steps as the non-crop paths, plus
     * EXIF rotation.
     */
    private void handleCropResult(int resultCode, Intent data) {
        try {
            if (resultCode == Activity.RESULT_OK) {
                // Crop.getOutput returns the destination URI that startCrop chose. That is a file
                // URI in the image directory, so resolveUriPath can turn it into a path.
                Uri imageUri = Crop.getOutput(data);
                selectedImagePath = AppUtils.resolveUriPath(imageUri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap myBitmap = BitmapFactory.decodeFile(selectedImagePath, options);
                // rotateBitmapIfNeeded can also rewrite the cropped file on disk. The uploaded
                // file therefore carries the corrected orientation too.
                Bitmap rotatedBitmap = rotateBitmapIfNeeded(selectedImagePath, myBitmap);
                if (rotatedBitmap != null) {
                    com.bumptech.glide.Glide.with(hostContext).load(rotatedBitmap).into(avatarImageView);
                    com.bumptech.glide.Glide.with(hostContext).load(rotatedBitmap).into(profileImageView);
                } else {
                    com.bumptech.glide.Glide.with(hostContext).load(myBitmap).into(avatarImageView);
                    com.bumptech.glide.Glide.with(hostContext).load(myBitmap).into(profileImageView);
                }

                pendingImageUpdate = false;
                FirestoreLogger.logDebug(LOG_TAG, "onActivityResult -----> " + selectedImagePath);
                ApplicationLoader.getInstance().getPreferences().saveSelectedImagePath(selectedImagePath);
                uploadProfilePicture(selectedImagePath);
            } else if (resultCode == 404) {
                // For result code 404, the crop library's own error is shown as a toast. A null
                // error here would throw, and the outer catch would log it.
                Throwable error = Crop.getError(data);
                ActivityNavigator.showToast(getActivity(), error.getMessage());
            } else {
                // A cancelled crop (any other code) only raises the image-update flag. No image or
                // path changes.
                ApplicationLoader.getInstance().getPreferences().setImageUpdateFlag(true);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Reads the EXIF orientation of imagePath and, when a turn is given, returns a rotated copy
     * that has also been written back to the file. On any failure, such as an unreadable file or a
     * null bitmap, the input bitmap is returned unchanged.
     */
    private Bitmap rotateBitmapIfNeeded(String imagePath, Bitmap bitmap) {
        Bitmap rotatedBitmap = bitmap;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            // A missing tag reads as 1, the normal orientation, which exifToDegrees maps to 0
            // degrees.
            int orientation = exifInterface.getAttributeInt("Orientation", 1);
            int degrees = exifToDegrees(orientation);
            Matrix matrix = new Matrix();
            // Orientation is compared with 0 rather than 1. The default of 1 therefore enters this
            // branch too: a 0-degree matrix still creates a new bitmap and rewrites the file as
            // JPEG quality 90.
            if (orientation != 0) {
                matrix.preRotate((float) degrees);
                // createBitmap with a matrix returns a new bitmap. For a 90-degree turn, a 400x300
                // image comes back as 300x400.
                Bitmap bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The rotated pixels overwrite the original file. The orientation tag is not
                // written back, so the file is re-encoded without EXIF rotation data.
                saveBitmapToFile(imagePath, bmRotated);
                if (bmRotated != null) {
                    rotatedBitmap = bmRotated;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

        return rotatedBitmap;
    }

    /**
     * Maps EXIF orientation codes to clockwise degrees: 6 to 90, 3 to 180, 8 to 270. Every other
     * value, including the mirrored codes, becomes 0.
     */
    private int exifToDegrees(int orientation) {
        if (orientation == 6) {
            return 90;
        } else if (orientation == 3) {
            return 180;
        } else {
            return orientation == 8 ? 270 : 0;
        }
    }

    /**
     * Overwrites imagePath with a JPEG at quality 90. Failures are only printed, so the caller
     * still uses the rotated bitmap in memory even if the file write failed.
     */
    private void saveBitmapToFile(String imagePath, Bitmap bitmap) {
        try {
            File photoFile = new File((new File(imagePath)).getAbsolutePath());
            FileOutputStream fos = new FileOutputStream(photoFile);
            // The stream is not closed if compress throws, because close sits in the try block and
            // not in a finally.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wires every fixed button on the screen. onResume calls this through setupViews, and each
     * setOn...Listener call replaces the listener set before, so listeners do not stack up.
     */
    private void setupClickListeners() {
        try {
            // onLogoutClicked records analytics and then calls logout, which shows a toast and
            // does nothing else when offline.
            logoutButton.setOnClickListener((v) -> {
                onLogoutClicked(v);
            });
            qrCodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed("QR Clicked", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                    }

                    Intent qrIntent = new Intent(hostContext, QRCodeActivity.class);
                    // The QR activity receives the visiting QR code value read from preferences,
                    // which may be empty if none was stored.
                    String selectedQr = ApplicationLoader.getInstance().getPreferences().getVisitingQrCode();
                    qrIntent.putExtra("visiting_qr_code", selectedQr);
                    startActivity(qrIntent);
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The camera icon always opens the source dialog without checking permissions.
            // Permissions are checked when an option is chosen.
            cameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImageSourceDialog();
                }
            });
            versionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The first three taps only count. From the fourth tap on, every tap opens
                        // the password dialog and expands the label with the version code.
                        if (tapCount >= 3) {
                            showDeveloperPasswordDialog();
                            // The expanded label has the form "<build label> -  v<versionName>\n(
                            // <versionCode><suffix> ) ".
                            String buildVersionLabel = getResources().getString(2132018265);
                            versionTextView.setText(buildVersionLabel + " -  v" + AppUtils.getVersionName() + "\n( " + AppUtils.getVersionCode() + getResources().getString(2132017397) + " ) ");
                        } else {
                            tapCount++;
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logDebug(getLogTag(), e.toString());
                    }

                }
            });
            // A long press clears cached data and deletes StoragePaths.DATA_DIRECTORY recursively,
            // without asking first. Returning false lets the view also handle it as a normal
            // click, which can then count as a tap.
            versionTextView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AppUtils.clearCachedData();
                    AppUtils.deleteRecursively(new File(StoragePaths.DATA_DIRECTORY));
                    Toast.makeText(hostActivity, "Deleted all app data successfully", Toast.LENGTH_SHORT).show();
                    return false;
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logDebug(LOG_TAG, e.toString());
        }

    }

    /**
     * Analytics calls happen only when a MixPanel instance exists. logout runs either way.
     */
    private void onLogoutClicked(View view) {
        try {
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed("Logout Clicked", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                MixPanel.getInstance().logout_event();
            }

            logout();
        } catch (Exception e) {
            FirestoreLogger.logDebug(LOG_TAG, e.toString());
        }

    }

    /**
     * Refreshes the screen from preferences alone: the profile configuration, the version label,
     * the local profile image and the logout label. Both onCreateView and the end of
     * parseProfileData call it, so it must not depend on a network response.
     */
    private void loadPreferenceData() {
        try {
            // Applying the saved configuration first sets the adapter rows and the visibility of
            // the logout, QR and picture views before the rest of the screen is drawn.
            applyProfileConfiguration(ApplicationLoader.getInstance().getPreferences().getProfileConfigJson());
            Resources resources = ApplicationLoader.getInstance().getResources();
            String versionLabel = LanguagesKeySet.getInstance().getApp_build_version(resources.getString(2132018265));
            String name = versionLabel + " -  v" + AppUtils.getVersionName();
            versionTextView.setText(name);
            String imageUrl = ApplicationLoader.getInstance().getPreferences().getProfileImageUrl();
            String tag = LOG_TAG;
            FirestoreLogger.logDebug(tag, "link from pref ---> " + imageUrl);
            // The local path is derived only from the file name in the saved URL. Two URLs ending
            // in the same file name map to the same local file.
            String filePath = AppUtils.buildFilePath(12, false, AppUtils.getFileName(imageUrl));
            // Even when the file is not on disk yet, the derived path is stored as the selected
            // image path. Only an existing file is drawn, and the download is left to
            // parseProfileData.
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getProfileImageUrl())) {
                FirestoreLogger.logDebug(tag, "setDataFromPreferences -----> " + filePath);
                ApplicationLoader.getInstance().getPreferences().saveSelectedImagePath(filePath);
                if (AppUtils.fileExists(filePath)) {
                    loadProfileImage(filePath);
                }
            }

            // The label switches only when all of these hold: the auth mode is set, it is anything
            // other than "existing" (case-insensitive), and the stored expiry date has passed.
            // Only the text changes; the click still calls logout. In onCreateView,
            // applyProfileTexts runs later and resets this text.
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAuthMode()) && !ApplicationLoader.getInstance().getPreferences().getAuthMode().equalsIgnoreCase("existing") && isAdfsLoginRequired()) {
                logoutButton.setText("Login with ADFS");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Rebuilds the language list and label from preferences. If no languages are saved, the list,
     * label and visibility keep their current state.
     */
    private void loadEmployeeLanguages() {
        try {
            String savedLanguages = ApplicationLoader.getInstance().getPreferences().getLanguagesPref();
            selectedLanguageId = ApplicationLoader.getInstance().getPreferences().getSelectedLanguageId();
            // The saved language string is passed through EmployeeDetail, so the same conversion
            // used for API data produces the AppLanguage list.
            if (!TextUtils.isEmpty(savedLanguages)) {
                EmployeeDetail employeeDetail = new EmployeeDetail();
                employeeDetail.setLanguages(savedLanguages);
                employeeDetail.setSelectedLanguageID(selectedLanguageId);
                employeeDetail.setShowLanguageSelection(ApplicationLoader.getInstance().getPreferences().isLanguageSelectionShown());
                String tag = LOG_TAG;
                FirestoreLogger.logDebug(tag, "Line 306 -> SelectedLanguageId: " + ApplicationLoader.getInstance().getPreferences().getSelectedLanguageId());
                FirestoreLogger.logDebug(tag, "Line 307 -> SelectedLanguageId: " + employeeDetail.getSelectedLanguageID());
                // The list is cleared before refilling, so calling this again (after a picker
                // result, for example) does not duplicate entries.
                languages.clear();
                languages.addAll(employeeDetail.getLanguages());
                if (!TextUtils.isEmpty(selectedLanguageId)) {
                    languageTextView.setText(findLanguageName(selectedLanguageId));
                }

                FirestoreLogger.logDebug(tag, "employeeDetail.getShowLanguageSelection() : " + employeeDetail.getShowLanguageSelection());
                FirestoreLogger.logDebug(tag, "employeeDetail.getSelectedLanguageID() : " + employeeDetail.getSelectedLanguageID());
                FirestoreLogger.logDebug(tag, "languagesSavedPref : " + savedLanguages);
                // The "show selection" value is a string and is compared to "true" in
                // updateLanguageVisibility.
                updateLanguageVisibility(employeeDetail.getShowLanguageSelection(), employeeDetail.getSelectedLanguageID(), employeeDetail.getLanguages());
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Shows the language label only when showSelection is "true" (any case) and the list has
     * items. Any other showSelection value hides it. "true" with an empty or null list leaves the
     * visibility as it was.
     */
    private void updateLanguageVisibility(String showSelection, String selectedId, ArrayList languageList) {
        try {
            if (!TextUtils.isEmpty(showSelection) && showSelection.equalsIgnoreCase("true")) {
                if (languageList != null && !languageList.isEmpty()) {
                    languageTextView.setVisibility(View.VISIBLE);
                }
            } else {
                languageTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Scans the loaded languages in order and returns the name of the first whose ID matches,
     * ignoring case. It returns "" when nothing matches, which blanks the label.
     */
    public final String findLanguageName(String languageId) {
        Iterator iterator = languages.iterator();

        while (iterator.hasNext()) {
            AppLanguage lang = (AppLanguage) iterator.next();
            if (lang.getLanguageID().equalsIgnoreCase(languageId)) {
                return lang.getLanguageName();
            }
        }

        return "";
    }

    private void hideBadge() {
        badgeImageView.setVisibility(View.GONE);
    }

    /**
     * Loads the local file through a URI from AppUtils.getFileUri, resized to a 140dp square, into
     * both image views. Each view gets its own Picasso request.
     */
    private void loadProfileImage(String filePath) {
        try {
            Uri fileUri = AppUtils.getFileUri(hostActivity, filePath);
            Picasso.get().load(fileUri).resize(AppUtils.dpToPixels(hostActivity, 140.0F), AppUtils.dpToPixels(hostActivity, 140.0F)).into(profileImageView);
            Picasso.get().load(fileUri).resize(AppUtils.dpToPixels(hostActivity, 140.0F), AppUtils.dpToPixels(hostActivity, 140.0F)).into(avatarImageView);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Returns true only when a stored expiry date in yyyy-MM-dd form parses and the current time
     * is past it. A parsed date means midnight at the start of that day in the default time zone,
     * so any moment of that day already counts as expired.
     */
    private boolean isAdfsLoginRequired() {
        boolean result;
        expiryCheck:
        {
            boolean adfsRequired = false;

            expired:
            {
                try {
                    // An empty value or the text "null" counts as no expiry. The break to
                    // expiryCheck then makes the result false.
                    if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getExpiryDate()) && !ApplicationLoader.getInstance().getPreferences().getExpiryDate().equalsIgnoreCase("null")) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date expiryDate = sdf.parse(ApplicationLoader.getInstance().getPreferences().getExpiryDate());
                        long nowMillis = System.currentTimeMillis();
                        long expiryMillis = expiryDate.getTime();
                        // After the expiry instant, the flag becomes true and the break to expired
                        // leads to returning true. Before or at that instant, the code falls
                        // through to the break to expiryCheck, which returns false.
                        if (nowMillis > expiryMillis) {
                            adfsRequired = true;
                            break expired;
                        }
                    }
                    break expiryCheck;
                } catch (Exception e) {
                    FirestoreLogger.logException(LOG_TAG, e);
                }

                // Reached only when parsing throws. A malformed date is logged and treated as not
                // expired.
                return false;
            }

            result = adfsRequired;
            return result;
        }

        result = false;
        return result;
    }

    /**
     * Shows a password dialog whose result switches the screenshot preference. The window flag
     * itself is applied later, through applyScreenshotSetting, which is why both toasts ask for a
     * restart.
     */
    private void showDeveloperPasswordDialog() {
        try {
            // The dialog is cancelable, so dismissing it leaves the preference unchanged.
            final MaterialDialog dialog = (new MaterialDialog.Builder(getActivity())).title(LanguagesKeySet.getInstance().getApp_developer_mode(getResources().getString(2132017577))).titleColor(AppUtils.getSecondaryColor()).customView(2131558679, true).cancelable(true).show();
            View dialogView = dialog.getView();
            final AppCompatEditText developerPasswordInput = dialogView.findViewById(2131362482);
            final AppCompatButton submitButton = dialogView.findViewById(2131362483);
            final AppCompatTextView counterTextView = dialogView.findViewById(2131362484);
            submitButton.setText(LanguagesKeySet.getInstance().getApp_submit("SUBMIT"));
            developerPasswordInput.setHint(LanguagesKeySet.getInstance().getApp_please_enter_developer_password_to_enable_it("Please enter developer password to enable it"));
            developerPasswordInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 140 is only a display limit: typing is not capped. At 141 characters the
                    // counter reads "141/140" in red.
                    if (s.length() > 140) {
                        counterTextView.setTextColor(Color.RED);
                    } else {
                        counterTextView.setTextColor(AppUtils.getSecondaryColor());
                    }

                    StringBuilder counterText = new StringBuilder();
                    counterText.append(s.length());
                    counterText.append("/");
                    counterText.append(140);
                    counterTextView.setText(counterText.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // An empty entry does nothing and the dialog stays open. A non-empty entry always
            // closes the dialog after updating the preference.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(developerPasswordInput.getText().toString())) {
                        // The entry is accepted if it matches, ignoring case, either a value built
                        // by joining two string resources or the fixed literal on the next line.
                        String resourcePassword = getResources().getString(2132017567) + getResources().getString(2132017397);
                        if (!resourcePassword.equalsIgnoreCase(developerPasswordInput.getText().toString())
                                && !"<DEVELOPER_PASSWORD>".equalsIgnoreCase(developerPasswordInput.getText().toString())) {
                            // A wrong entry actively disables screenshots, even if they were
                            // enabled before.
                            ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(false);
                            ActivityNavigator.showToast(getActivity(), "You're entering wrong credentials. Please contact administrator.");
                        } else {
                            ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(true);
                            ActivityNavigator.showToast(getActivity(), "You've changed application to screenshot enabled. Please restart the app by clearing it from recent apps.");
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
     * Copies the stored screenshot preference onto the host window. It runs once in onCreateView,
     * so later preference changes do not reach the current window.
     */
    public void applyScreenshotSetting() {
        try {
            boolean isEnabled = ApplicationLoader.getInstance().getPreferences().isScreenshotEnabled();
            setSecureFlag(isEnabled);
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Sets the title, logout and version texts from LanguagesKeySet, passing each getter a default
     * text. It runs after loadPreferenceData in onCreateView, so its logout text replaces the ADFS
     * label set there.
     */
    private void applyProfileTexts() {
        String profileTitle = LanguagesKeySet.getInstance().getApp_profile("Profile");
        titleTextView.setText(profileTitle);
        Resources resources = ApplicationLoader.getInstance().getResources();
        String logoutText = LanguagesKeySet.getInstance().getApp_logout(resources.getString(2132017447));
        logoutButton.setText(logoutText);
        resources = ApplicationLoader.getInstance().getResources();
        String buildVersion = LanguagesKeySet.getInstance().getApp_build_version(resources.getString(2132018265));
        String versionLabel = buildVersion + " -  v" + AppUtils.getVersionName();
        versionTextView.setText(versionLabel);
    }

    /**
     * Turns a profile configuration JSON string into adapter rows and button visibility. Each
     * entry of its display fields becomes one UserProfile row, in array order.
     */
    private void applyProfileConfiguration(String configJson) {
        ArrayList profiles = new ArrayList<>();
        profiles.clear();
        boolean empty = TextUtils.isEmpty(configJson);
        if (!empty) {
            // Parsing errors here are not caught inside this method. They reach the caller's catch
            // and skip the rest of that caller's work.
            profileConfiguration = new AppProfileConfiguration(JsonParser.parseString(configJson).getAsJsonObject());
            JsonArray displayFields = profileConfiguration.getDisplayFields();
            for (int i = 0; i < displayFields.size(); i++) {
                JsonObject displayField = displayFields.get(i).getAsJsonObject();
                profiles.add(new UserProfile(displayField));
            }
        }
        // An empty configuration still clears the adapter, because an empty list is passed to it.
        if (profileAdapter != null) {
            profileAdapter.setItems(profiles);
        }
        // The visibility block uses the last parsed configuration. With an empty string it keeps
        // whatever the previous configuration set. Each flag counts only when it is "true" in any
        // case; any other value hides the view.
        if (profileConfiguration != null) {
            logoutButton.setVisibility(profileConfiguration.getShowLogoutButton().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            qrCodeButton.setVisibility(profileConfiguration.getShowQRCode().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            avatarImageView.setVisibility(profileConfiguration.getShowProfilePicture().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            cameraButton.setVisibility(!profileConfiguration.getShowProfilePicture().equalsIgnoreCase("true") ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Logs out only when online. It starts a sync, clears the Room tables in the background and
     * replaces this screen with the login activity.
     */
    private void logout() {
        try {
            Intent mainIntent;
            if (AppUtils.isOnline()) {
                // The sync service starts before the database is cleared, but the two run
                // separately, and this method does not wait for either.
                AppUtils.startOfflineSyncService3(getContext(), true, 201);
                AppUtils.showLoadingDialog(getActivity(), "Submitting...");
                mainIntent = new Intent(getActivity(), ConfiguredLoginActivityNew.class);
                // clearAllTables must not run on the main thread, so it goes to the single-thread
                // executor. The activity may finish before the clear is done.
                executorService.execute(() -> {
                    clearLocalDatabase();
                });
                // finish removes only the current activity. Unlike the broadcast path, this does
                // not clear the task.
                getActivity().startActivity(mainIntent);
                getActivity().finish();
            } else {
                // Offline logout is refused with a localized toast, and the session stays.
                String message = LanguagesKeySet.getInstance()
                        .getApp_check_your_internet_connection(getString(2132017910));
                Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Reacts to a broadcast carrying a "logOut" boolean extra. True clears the whole task and
     * opens login; false shows the "error" extra as a toast.
     */
    public BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean logout = intent.getBooleanExtra("logOut", false);
                if (logout) {
                    Intent mainIntent = new Intent(getActivity(), ConfiguredLoginActivityNew.class);
                    // NEW_TASK together with CLEAR_TASK makes the login activity the only one in a
                    // fresh task. finishAffinity then closes the activities of the current one.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mainIntent);
                    ActivityCompat.finishAffinity(getActivity());
                    ScreenTracker.trackEvent("LogOut", "LogOut");
                } else {
                    // The error text is passed through AppUtils.safeExtractMessage before being
                    // shown.
                    String error = intent.getStringExtra("error");
                    ActivityNavigator.showToast(getActivity(), AppUtils.safeExtractMessage(error));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(NewProfileFragment.getLogTag(), e);
            }

        }
    };

    /**
     * Posts the device-info request to the employee profile endpoint when online, with a loading
     * message. Nothing happens offline; onResume handles that state.
     */
    private void fetchProfile() {
        try {
            if (AppUtils.isOnline()) {
                JSONObject bodyJson = ApiRequestBuilder.buildDeviceInfoRequest();
                Resources resources = ApplicationLoader.getAppContext().getResources();
                String loadingMessage = LanguagesKeySet.getInstance().getApp_loader_submitting(resources.getString(2132017984));
                // The task gets the host activity and the log tag. The argument false and the
                // request type 2 are passed as given.
                ApiRequestTask fetchTask = new ApiRequestTask(hostActivity, false, loadingMessage, bodyJson, "https://demo.app.example/api/employee/profile", 2, LOG_TAG);
                fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});
                // The listener is attached after the task is queued on the thread pool. A response
                // is only processed if the task reports it after this call.
                fetchTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Only a success response is stored. The stored JSON is what onResume
                            // later parses without a network call.
                            if (AppUtils.isSuccessResponse(response)) {
                                ApplicationLoader.getInstance().getPreferences().saveProfileJson(response);
                                parseProfileData(response, Boolean.TRUE);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(NewProfileFragment.getLogTag(), e);
                        }

                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Parses a profile response and saves its parts to preferences. It then finishes by refreshing
     * the screen through loadPreferenceData. fromApi true means the response is new, so
     * EmployeeDetail also writes the user details to preferences. Cached JSON from onResume passes
     * false.
     */
    public final void parseProfileData(String response, Boolean fromApi) {
        try {
            // The offline overlay is hidden as soon as any profile JSON is parsed, cached or
            // fresh.
            loadingShadow.setVisibility(View.GONE);
            JSONObject root = new JSONObject(response);
            JSONObject data = root.getJSONObject("data");
            EmployeeDetail employeeDetail = new EmployeeDetail(JsonParser.parseString(data.toString()).getAsJsonObject());
            // The parameter is a Boolean and is unboxed here, so a null value would throw and be
            // logged by the outer catch.
            if (fromApi) {
                employeeDetail.setUserDetailsAppPreferences();
            }

            // The QR URL is saved only when present and non-empty. An empty value keeps the
            // previously saved URL.
            if (data.has("VisitingCard_QR_URL")) {
                String visitingQrUrl = data.getString("VisitingCard_QR_URL");
                if (!TextUtils.isEmpty(visitingQrUrl)) {
                    ApplicationLoader.getInstance().getPreferences().saveVisitingQrUrl(visitingQrUrl);
                }
            }

            JSONObject meta;
            // The configuration object is stored as its JSON text. loadPreferenceData reads it
            // back through applyProfileConfiguration at the end of this method.
            if (root.has("meta")) {
                meta = root.getJSONObject("meta");
                if (meta.has("AppProfileConfiguration")) {
                    String profileConfig = meta.get("AppProfileConfiguration").toString();
                    ApplicationLoader.getInstance().getPreferences().saveProfileConfiguration(profileConfig);
                }
            }

            // Runs in its own try, so a bad test flag does not stop the image and preference steps
            // below.
            try {
                String isTestUser = employeeDetail.getIsTest();
                // A test user ("1" or "true", any case) always has screenshots enabled. Every
                // other user has them turned off on each parse, which also undoes the developer
                // dialog.
                if (!TextUtils.isEmpty(isTestUser) && (isTestUser.equalsIgnoreCase("1") || isTestUser.equalsIgnoreCase("true"))) {
                    // The restart toast is shown only when the preference actually changes from
                    // disabled to enabled.
                    if (!ApplicationLoader.getInstance().getPreferences().isScreenshotEnabled()) {
                        ActivityNavigator.showToast(getActivity(), "Application is screenshot enabled now. Please restart the app by clearing it from recent apps to take screenshot.");
                    }

                    ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(true);
                } else {
                    ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(false);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }

            // Chooses between the local copy of the profile picture and a download. Both use the
            // file name taken from the saved image URL.
            try {
                String savedImageUrl = ApplicationLoader.getInstance().getPreferences().getProfileImageUrl();
                String fileName = AppUtils.getFileName(savedImageUrl);
                String profilePicPath = AppUtils.buildFilePath(12, false, fileName);
                if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getProfileImageUrl())) {
                    FirestoreLogger.logDebug(LOG_TAG, "parseDataFromApi -----> " + selectedImagePath);
                    ApplicationLoader.getInstance().getPreferences().saveSelectedImagePath(profilePicPath);
                    // An existing local file is shown directly. Otherwise the remote URL is
                    // downloaded into a Target.
                    if (AppUtils.fileExists(profilePicPath)) {
                        loadProfileImage(profilePicPath);
                    } else {
                        // On success, AppUtils.loadBitmapIntoView receives the bitmap, the local
                        // path and each view. On failure, a fixed drawable is shown in the avatar.
                        Target target = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                try {
                                    AppUtils.loadBitmapIntoView(bitmap, profilePicPath, avatarImageView);
                                    AppUtils.loadBitmapIntoView(bitmap, profilePicPath, profileImageView);
                                    avatarImageView.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    FirestoreLogger.logException(getLogTag(), e);
                                }

                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                avatarImageView.setVisibility(View.VISIBLE);
                                avatarImageView.setImageResource(2131231959);
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {
                            }
                        };
                        // Picasso holds only a weak reference to a Target. Storing it as the
                        // avatar view's tag keeps it from being garbage-collected before the
                        // download finishes.
                        Picasso.get().load(ApplicationLoader.getInstance().getPreferences().getProfileImageUrl()).into(target);
                        avatarImageView.setTag(target);
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }

            // Runs after the configuration and image path have been saved above, so the refresh
            // sees the new values.
            loadPreferenceData();
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Re-applies the click listeners and hides the badge on each resume.
     */
    private void setupViews() {
        setupClickListeners();
        hideBadge();
        languageTextView.setOnClickListener((v) -> {
            openLanguagePicker(v);
        });
    }

    /**
     * Deletes all rows in every Room table. It runs on the executor thread, because Room does not
     * allow this call on the main thread.
     */
    public final void clearLocalDatabase() {
        database.clearAllTables();
        FirestoreLogger.logDebug(LOG_TAG, " ROOM DB all table data cleared");
    }

    /**
     * Makes setUserVisibleHint fetch the profile only the first time the fragment becomes visible.
     */
    public boolean hasFetchedOnResume = false;

    /**
     * Registers the picker launcher. onCreateView calls this as its last step, so an exception
     * earlier in that method leaves languageLauncher unset.
     */
    public final void registerLanguageLauncher() {
        languageLauncher = registerForActivityResult(new StartActivityForResult(), result -> handleLanguageResult(result));
    }

    /**
     * Handles the language picker's result. It saves the chosen ID, refreshes the label, rebuilds
     * the host activity and then restarts the app. A cancelled pick or missing data changes
     * nothing.
     */
    public final void handleLanguageResult(ActivityResult result) {
        if (result.getResultCode() == -1 && result.getData() != null) {
            // The language name extra is read and discarded. Only the ID is stored, and the name
            // is looked up again from the list.
            result.getData().getStringExtra("selected_language");
            selectedLanguageId = result.getData().getStringExtra("selected_language_id");
            ApplicationLoader.getInstance().getPreferences().saveSelectedLanguageId(selectedLanguageId);
            loadEmployeeLanguages();
            ((MotherActivity) getActivity()).autoLoginDone = true;
            ((MotherActivity) getActivity()).refreshTabTitles();
            // The host must be a MotherActivity, or the casts above throw. The loading dialog
            // covers the screen while the activity is recreated.
            AppUtils.showLoadingDialog(requireActivity(), "");
            ((MotherActivity) getActivity()).recreate();
            // The restart is posted 300 ms later, so the recreate and the preference write happen
            // first.
            new Handler().postDelayed(() -> {
                AppUtils.restartApp();
            }, 300L);
        }
    }

    /**
     * Passes the current language ID to the picker. Its result comes back through
     * handleLanguageResult.
     */
    public final void openLanguagePicker(View view) {
        Intent languagePickerIntent = new Intent(requireContext(), LanguagePickerActivity.class);
        languagePickerIntent.putExtra("selectedLanguageId", selectedLanguageId);

        languageLauncher.launch(languagePickerIntent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Inflates the layout, binds every view and fills the screen, first from preferences and then
     * from the network. All steps are in one try, so one failure skips every step after it,
     * including the launcher registrations.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2131558544, container, false);
        try {
            // The screenshot flag is applied before anything is drawn, from the preference saved
            // earlier.
            applyScreenshotSetting();
            bindToolbar(rootView);
            hostActivity = getActivity();
            // Launchers are registered before any click listener that uses them, which are set in
            // setupViews during onResume.
            registerActivityLaunchers();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // The database handle must be set before logout can queue a clear on the executor.
            database = AppDatabaseHolder.Companion.getInstance(ApplicationLoader.appContext).getDatabase();
            profileImageView = rootView.findViewById(2131363207);
            avatarImageView = rootView.findViewById(2131363209);
            languageTextView = rootView.findViewById(2131365161);
            headerTextView = rootView.findViewById(2131365474);
            detailsRecyclerView = rootView.findViewById(2131363215);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            detailsRecyclerView.setLayoutManager(layoutManager);
            personalInfoButton = rootView.findViewById(2131363213);
            personalInfoButton.setText(LanguagesKeySet.getInstance().getApp_personal_info(ApplicationLoader.getAppContext().getString(2132018173)));
            additionalInfoButton = rootView.findViewById(2131363205);
            additionalInfoButton.setText(LanguagesKeySet.getInstance().getApp_additional_info(ApplicationLoader.getAppContext().getString(2132018164)));
            versionTextView = rootView.findViewById(2131363204);
            logoutButton = rootView.findViewById(2131363212);
            Resources resources = ApplicationLoader.getInstance().getResources();
            logoutButton.setText(LanguagesKeySet.getInstance().getApp_logout(resources.getString(2132017447)));
            qrCodeButton = rootView.findViewById(2131363214);
            subtitleTextView = rootView.findViewById(2131364899);
            cameraButton = rootView.findViewById(2131363216);
            featureSwitch = rootView.findViewById(2131363208);
            badgeImageView = rootView.findViewById(2131364723);
            loadingShadow = rootView.findViewById(2131364509);
            noInternetTextView = rootView.findViewById(2131364510);
            retryButton = rootView.findViewById(2131364511);
            // The offline overlay starts hidden. onResume shows it only when there is no cached
            // profile and the device is offline.
            loadingShadow.setVisibility(View.GONE);
            // The adapter starts empty. applyProfileConfiguration fills it, called through
            // loadPreferenceData.
            profileAdapter = new ProfileAdapter(getActivity());
            detailsRecyclerView.setAdapter(profileAdapter);
            profileAdapter.notifyDataSetChanged();
            // Cached data is shown first, so the screen is filled while fetchProfile waits for the
            // network.
            loadPreferenceData();
            fetchProfile();
            // Runs after loadPreferenceData and so overrides its logout label, as noted there.
            applyProfileTexts();
            loadEmployeeLanguages();
            registerLanguageLauncher();
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

        return rootView;
    }


    /**
     * Fetches the profile again the first time the fragment becomes visible while added, for
     * example when a pager shows this tab. onCreateView already fetched once, so this can be a
     * second request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded() && !hasFetchedOnResume) {
            fetchProfile();
            hasFetchedOnResume = true;
        }
    }

    /**
     * Reloads the language ID and, when cached profile JSON exists, parses it without a network
     * call. When there is none and the device is offline, it shows a retry overlay.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            selectedLanguageId = ApplicationLoader.getInstance().getPreferences().getSelectedLanguageId();
            // Only "" counts as no cache. A null value goes to parseProfileData, where the JSON
            // parse throws and is logged.
            if (!Objects.equals(ApplicationLoader.getInstance().getPreferences().getProfileJson(), "")) {
                parseProfileData(ApplicationLoader.getInstance().getPreferences().getProfileJson(), Boolean.FALSE);
            } else if (!AppUtils.isOnline()) {
                // Retry calls fetchProfile again. That call is ignored while offline, and a
                // success hides the overlay through parseProfileData.
                retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchProfile();
                    }
                });
                noInternetTextView.setText("No Internet Connection");
                loadingShadow.setVisibility(View.VISIBLE);
            }

            // Listeners are installed on every resume, after the profile has been parsed.
            setupViews();
            ScreenTracker.trackScreen("Profile", getActivity());
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * true clears FLAG_SECURE so screenshots are allowed. false sets it, which blocks screenshots
     * and hides the window content in the recent-apps view. If there is no activity, the call
     * throws and is logged.
     */
    public void setSecureFlag(boolean isEnabled) {
        try {
            if (isEnabled) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * The host activity must implement HostCallbacks, or the cast throws. It is also registered as
     * a MotherActivity so it can reach this fragment as its module title listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = getActivity();
        // getActivity is used instead of the context parameter. Both refer to the attaching
        // activity.
        hostListener = (HostCallbacks) getActivity();
        if (getActivity() != null) {
            ((MotherActivity) getActivity()).moduleTitleListener = this;
        }

    }

    /**
     * Crop results use the older onActivityResult path, because startCrop passes this fragment and
     * request code 6709 to the crop library.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // 6709 is the same request code that startCrop passes to Crop.start.
            if (requestCode == 6709) {
                handleCropResult(resultCode, data);
            } else {
                // Any other request only raises the image-update flag.
                ApplicationLoader.getInstance().getPreferences().setImageUpdateFlag(true);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Records the update event and, for a non-empty path while online, starts the multipart
     * upload. The path is packed into a key/value string that postMultipartRequest decodes.
     */
    private void uploadProfilePicture(String imagePath) {
        try {
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed("Update Profile Picture", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
            }

            if (!TextUtils.isEmpty(imagePath)) {
                String employeeId = ApplicationLoader.getInstance().getPreferences().getEmployeeId();
                // Packed format: pairs separated by ";", each key and value separated by ",". For
                // example "EmployeeID,42;_method,PUT;FileType,image;File,/dir/IMG.jpg" becomes
                // four form parts, the last being the file.
                String imageData = "EmployeeID," + employeeId + ";_method,PUT;FileType,image;File," + imagePath;
                if (AppUtils.isOnline()) {
                    ProfilePictureUploadTask uploadTask = new ProfilePictureUploadTask(imageData);
                    uploadTask.execute(new Void[0]);
                } else {
                    String message = LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910));
                    ActivityNavigator.showToast(getActivity(), message);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        }

    }

    /**
     * Raw AsyncTask that runs postMultipartRequest in the background. The typed methods
     * uploadInBackground and onUploadFinished are reached through the doInBackground and
     * onPostExecute overrides at the end.
     */
    public class ProfilePictureUploadTask extends AsyncTask {
        public String uploadResult;
        public ProgressDialogHolder progressDialog;
        public String imageData;


        public ProfilePictureUploadTask(String imageData) {
            this.imageData = imageData;
        }

        /**
         * The progress dialog cannot be cancelled, so the screen stays blocked until
         * onUploadFinished dismisses it.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialogHolder(getActivity());
            this.progressDialog.setMessage(LanguagesKeySet.getInstance().getApp_loader_uploading("Uploading..."));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

        /**
         * Stores the server response in uploadResult for the UI thread. The result stays null if
         * the request throws.
         */
        public Void uploadInBackground(Void... params) {
            try {
                String url = "https://demo.app.example/api/employee/profile-picture";
                this.uploadResult = postMultipartRequest(this.imageData, url);
            } catch (Exception e) {
                FirestoreLogger.logException(NewProfileFragment.getLogTag(), e);
            }

            return null;
        }

        /**
         * Runs on the UI thread. It dismisses the dialog and shows either the success message or
         * the error text taken from the response.
         */
        public void onUploadFinished(Void result) {
            super.onPostExecute(result);

            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // A non-200 reply leaves uploadResult as "", and a failed request leaves it null.
                // Both take the error branch through safeExtractMessage.
                if (AppUtils.isSuccessResponse(this.uploadResult)) {
                    String message = AppUtils.extractSuccessMessage(this.uploadResult);
                    ActivityNavigator.showToast(getActivity(), message);
                } else {
                    ActivityNavigator.showToast(getActivity(), AppUtils.safeExtractMessage(this.uploadResult));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(NewProfileFragment.getLogTag(), e);
            }

        }

        /**
         * Casts the raw parameters to Void[] and delegates. execute is called with new Void[0], so
         * the cast holds.
         */
        @Override
        public Object doInBackground(Object[] params) {
            return this.uploadInBackground((Void[]) params);
        }

        /**
         * Delegates to onUploadFinished with the null that uploadInBackground always returns.
         */
        @Override
        public void onPostExecute(Object result) {
            this.onUploadFinished((Void) result);
        }
    }

    /**
     * Sends a multipart POST with the bearer header, the token, email and employee form parts,
     * plus every pair decoded from imageDataString. It returns the body for HTTP 200, "" for any
     * other status or a caught request error, and null if setup itself throws.
     */
    private String postMultipartRequest(String imageDataString, String url) {
        try {
            String responseData = "";
            BasicHttpParams httpParams = new BasicHttpParams();
            // The connection timeout is 700000 ms, which is 700 seconds. No socket read timeout is
            // set.
            int CONNECTION_TIMEOUT = 700000;
            HttpConnectionParams.setConnectionTimeout(httpParams, CONNECTION_TIMEOUT);
            HttpClient httpClient = new DefaultHttpClient(httpParams);
            HttpPost httpPost = new HttpPost(standin.ApiHost.url(url));
            // Every request sends the bearer token from preferences, plus fixed app ID, version
            // and platform headers.
            httpPost.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getBearerToken());
            httpPost.addHeader("ApplicationID", "com.example.core");
            httpPost.addHeader("ApplicationVersion", "3.5.0");
            httpPost.addHeader("Platform", "Android");
            MultipartEntity reqEntity = new MultipartEntity();

            try {
                // These three parts are always sent. The packed string's EmployeeID pair then adds
                // a second part with the same name.
                reqEntity.addPart("accessToken", new StringBody(ApplicationLoader.getInstance().getPreferences().getAccessToken()));
                reqEntity.addPart("EmployeeEmailAddress", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeEmail()));
                reqEntity.addPart("EmployeeID", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));
                // Each pair is split on commas, and only the first two pieces are read. A pair
                // without a comma would throw on keyValue[1], and the catch below would log it.
                String[] valuePairs = imageDataString.split(";");
                int pairCount = valuePairs.length;

                for (int i = 0; i < pairCount; ++i) {
                    String valuePair = valuePairs[i];
                    String[] keyValue = valuePair.split(",");
                    // A "File" key becomes a file part only when the path is non-empty and the
                    // file exists. Otherwise the image is left out silently and the request still
                    // goes out.
                    if (keyValue[0].equalsIgnoreCase("File")) {
                        String imageFilePath = keyValue[1];
                        if (!TextUtils.isEmpty(imageFilePath)) {
                            File imageFile = new File(imageFilePath);
                            if (imageFile.exists()) {
                                FileBody fileBody = new FileBody(new File(imageFilePath));
                                reqEntity.addPart(keyValue[0], fileBody);
                            }
                        }
                    } else {
                        // Every other pair becomes a text part, including _method PUT, which sets
                        // the method while the request itself is a POST.
                        reqEntity.addPart(keyValue[0], new StringBody(keyValue[1]));
                    }
                }

                httpPost.setEntity(reqEntity);
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity resEntity = response.getEntity();
                int statusCode = response.getStatusLine().getStatusCode();
                // The body is read only for status 200. Other statuses return "" without reading
                // the body.
                if (statusCode == 200) {
                    responseData = EntityUtils.toString(resEntity);
                }
            } catch (ClientProtocolException e) {
                FirestoreLogger.logException(LOG_TAG, e);
            } catch (IOException e) {
                FirestoreLogger.logException(LOG_TAG, e);
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            } finally {
                // The connection manager is shut down in finally, so each call's client is
                // released whether or not the request succeeded.
                httpClient.getConnectionManager().shutdown();
            }

            FirestoreLogger.logDebug(LOG_TAG, responseData);
            return responseData;
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
            return null;
        }
    }

    /**
     * Starts a square crop of sourceUri into a new file in the image directory. The result comes
     * back to onActivityResult with request code 6709.
     */
    private void startCrop(Uri sourceUri) {
        String destinationFileName = "cropped_" + System.currentTimeMillis() + "_.jpg";
        // The millisecond time stamp keeps each crop output separate, unlike the second-based
        // camera file names.
        Crop.of(sourceUri, Uri.fromFile(new File(InternalPaths.IMAGE_DIRECTORY, destinationFileName))).asSquare().start(getActivity(), this, 6709);
    }

    /**
     * Builds the two-item photo source dialog from a menu resource. Item 0 becomes the camera
     * option and item 1 the gallery option, so the menu must have at least two items.
     */
    private ShareDialog createImageSourceDialog() {
        ShareDialog.ShareDialogBuilder builder = new ShareDialog.ShareDialogBuilder(hostActivity);
        builder.setHeaderView(null);
        String dialogTitle = LanguagesKeySet.getInstance().getApp_upload_profile_photo("Upload Profile Photo");
        builder.setTitle(dialogTitle);
        // The menu resource sets how many items there are. The titles and listeners below replace
        // whatever that resource defines for the first two.
        builder.setMenuRes(2131689479);
        ShareDialog menuDialog = builder.create();
        Menu menu = menuDialog.getMenu();
        String cameraOption = LanguagesKeySet.getInstance().getApp_discussion_forum_take_a_photo(getResources().getString(2132017527));
        String galleryOption = LanguagesKeySet.getInstance().getApp_discussion_forum_upload_photo_from_gallery(getResources().getString(2132017532));
        SpannableString cameraSpan = new SpannableString(cameraOption);
        SpannableString gallerySpan = new SpannableString(galleryOption);
        cameraSpan.setSpan(new ForegroundColorSpan(Color.GRAY), 0, cameraSpan.length(), 0);
        gallerySpan.setSpan(new ForegroundColorSpan(Color.GRAY), 0, gallerySpan.length(), 0);
        // Each title is wrapped in a SpannableString so the whole label can be shown in gray.
        menu.getItem(0).setTitle(cameraSpan);
        menu.getItem(1).setTitle(gallerySpan);
        menu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                launchCamera();
                return true;
            }
        });
        menu.getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                openGallery();
                return true;
            }
        });
        return menuDialog;
    }

    /**
     * Opens the camera if CAMERA is already granted. If a rationale is due, it first shows an
     * explaining snackbar. Otherwise it requests the permission directly, and the result arrives
     * in cameraPermissionLauncher's callback.
     */
    private void launchCamera() {
        // A value of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") == 0) {
            ActivityNavigator.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    File imageFile = NewProfileFragment.createCameraImageFile();
                    cameraPath = imageFile.getAbsolutePath();
                    // Same FileProvider rule as in the permission callback. The file and URI are
                    // set here, just before launch, so handleCameraResult reads them.
                    if (ActivityNavigator.isAndroidNOrAbove()) {
                        cameraUri = FileProvider.getUriForFile(getActivity(), "com.example.core", imageFile);
                    } else {
                        cameraUri = Uri.fromFile(imageFile);
                    }

                    cameraIntent.putExtra("output", cameraUri);
                    cameraLauncher.launch(cameraIntent);
                }
            });
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.CAMERA")) {
            // The snackbar stays until the user acts (-2 means indefinite). Its action starts the
            // same CAMERA request as the else branch.
            Snackbar snackbar = Snackbar.make(rootView, 2132017471, -2);
            snackbar.setAction(2132017379, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
            });
            snackbar.show();
        } else {
            // Covers a first request and a permanently denied permission. In the latter case the
            // system returns a denial at once, and the callback then points the user to settings.
            cameraPermissionLauncher.launch("android.permission.CAMERA");
        }

    }

    /**
     * Picks the storage permission by API level before opening the image picker. API 33 and up
     * needs none, 30 to 32 checks READ_EXTERNAL_STORAGE, and 29 and below checks
     * WRITE_EXTERNAL_STORAGE.
     */
    private void openGallery() {
        int sdkInt = Build.VERSION.SDK_INT;
        Snackbar snackbar;
        // On API 33 and up, GetContent opens the system picker with no storage permission, so it
        // launches at once.
        if (sdkInt >= 33) {
            galleryLauncher.launch("image/*");
        } else if (sdkInt > 29) {
            // sdkInt > 29 here means API 30 to 32, where reading shared images needs
            // READ_EXTERNAL_STORAGE.
            if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                galleryLauncher.launch("image/*");
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                snackbar = Snackbar.make(rootView, 2132018155, -2);
                snackbar.setAction(2132017379, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        galleryPermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }
                });
                snackbar.show();
            } else {
                galleryPermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
            }
        } else if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            // API 29 and below check WRITE_EXTERNAL_STORAGE. Being granted WRITE also grants READ
            // there, since both are in the same storage group.
            galleryLauncher.launch("image/*");
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            snackbar = Snackbar.make(rootView, 2132018155, -2);
            snackbar.setAction(2132017379, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    galleryPermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            });
            snackbar.show();
        } else {
            galleryPermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }

    }

    /**
     * Static accessor for LOG_TAG. Inner and anonymous classes use it when logging on behalf of
     * the fragment.
     */
    public static String getLogTag() {
        String tag = LOG_TAG;
        return tag;
    }
}
