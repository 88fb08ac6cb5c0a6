package com.application.ui.activity.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.AppProfileConfiguration;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.UserProfile;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.ui.fragment.BaseFragment;
import com.application.ui.fragment.dialogs.DortevexGenericAlertDialogFragment;
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase;
import com.afollestad.materialdialogs.MaterialDialog;
import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.google.android.material.imageview.ShapeableImageView;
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

import androidx.core.app.ActivityCompat;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;
import unnamed.AppDatabaseHolder;
import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import androidx.fragment.app.FragmentTransaction;
import androidx.activity.result.contract.ActivityResultContracts.GetContent;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import unnamed.IntentResultContract;
import org.json.JSONObject;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import unnamed.PermissionCallback;
import androidx.core.content.ContextCompat;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import unnamed.ProfileAdapter;
import unnamed.ProgressDialogHolder;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import unnamed.ScreenTracker;
import unnamed.StoragePaths;

/**
 * Employee profile screen — displays user information, profile photo, customer
 * sharing, and account actions (logout, share, QR code).
 */
public class NewProfileActivity extends BaseActivity2 implements BaseFragment.FragmentCallback {
    /** Debug tag for logging. */
    public static final String TAG = "NewProfileActivity";

    /**
     * A single thread runs submitted tasks one at a time, in the order they were submitted.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher cameraPermissionLauncher;
    public ActivityResultLauncher galleryPermissionLauncher;
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher galleryLauncher;
    public Uri cameraUri;
    public String cameraPath;
    public DortevexGenericAlertDialogFragment alertDialogFragment;

    public Activity activity;
    public Boolean isNewUser = false;
    public Dialog logoutDialog;
    public AppProfileConfiguration profileConfiguration;
    public ProfileAdapter profileAdapter;
    public RecyclerView profileRecycler;
    public ImageView backButton;
    public Toolbar toolbar;
    public AppCompatTextView titleText;
    public CircleImageView profileImage;
    public ShapeableImageView profileImageShape;
    public AppCompatImageView shareButton;
    public AppCompatButton logoutButton;
    public AppCompatImageView qrButton;
    public CircleImageView editPictureButton;
    public AppCompatTextView versionText;
    public SwitchCompat fingerprintSwitch;
    public ProfileDialogFragment dialogFragment;
    /**
     * showImageSourceDialog does nothing while this is true; the camera and gallery launchers set
     * it back to false.
     */
    public boolean dialogBusy = false;
    /**
     * shareType is one of "email", "whatsapp_msg" or "text_msg", set by whichever contact field
     * last changed.
     */
    public String shareType, shareTo, imagePath;
    public AppCompatEditText nameInput, emailInput, whatsappInput, mobileInput;
    public AppCompatButton firstTabButton, secondTabButton;
    public RecyclerView contactRecycler;
    /**
     * previousClickTime is the reference time for the 600 ms debounce in onInfoButtonClick.
     */
    public long previousClickTime, lastClickTime;
    public AppDatabase database;
    public boolean cropPending = false;
    /**
     * True after the second tab button is tapped, while the contact list is visible and the
     * profile list is hidden.
     */
    public boolean isTabOneSelected = false;
    /**
     * Counts taps on the version text; see the version text listener in setupListeners.
     */
    public int clickCount = 0;

    /**
     * Returns the class name tag used for debug logging.
     *
     * @return the debug tag string used in log entries.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Checks the required permissions at runtime and requests any that are not currently granted.
     *
     * <p>This method performs the following steps:</p>
     * <ol>
     *   <li>Builds a list of permissions that need to be requested</li>
     *   <li>Checks CAMERA permission</li>
     *   <li>For API 33+, adds READ_MEDIA_AUDIO when no rationale should be shown</li>
     *   <li>For API 30+, checks READ_EXTERNAL_STORAGE; for older versions,
     *       checks WRITE_EXTERNAL_STORAGE</li>
     *   <li>If any permissions are missing, requests them with request code 12</li>
     * </ol>
     */
    private void requestPermissions() {
        try {
            // Only missing permissions are collected, so an empty list means no request is made.
            ArrayList<String> permissionsNeeded = new ArrayList<>();

            // Check camera permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.CAMERA);
            }

            // Check audio permission (API 33+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // This is decided only by the rationale flag, not by the grant state, so the
                // permission can be requested again when it is already granted.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_AUDIO)) {
                    permissionsNeeded.add(Manifest.permission.READ_MEDIA_AUDIO);
                }
            }

            // Check storage permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }

            // Request permissions if needed
            if (!permissionsNeeded.isEmpty()) {
                String[] permissionsArray = permissionsNeeded.toArray(new String[0]);
                ActivityCompat.requestPermissions(this, permissionsArray, 12);
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Rotates the bitmap based on EXIF orientation data and saves the result to the file path.
     *
     * <p>Returns the rotated bitmap, or null if the orientation is undefined or rotation fails.</p>
     *
     * @param path the file path to read EXIF data from and save the rotated bitmap.
     * @param bitmap the source bitmap to rotate.
     * @return the rotated bitmap, or null if the operation fails.
     * @see #getRotationDegrees(int)
     * @see #saveBitmap(String, Bitmap)
     */
    private Bitmap rotateAndSaveBitmap(String path, Bitmap bitmap) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing orientation tag defaults to ORIENTATION_NORMAL, which getRotationDegrees
            // maps to 0.
            int orientation =
                    exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int rotationAngle = getRotationDegrees(orientation);
            Matrix matrix = new Matrix();
            // An orientation of 0 (ExifInterface.ORIENTATION_UNDEFINED) returns null with nothing
            // rotated or saved, and handleCropResult then shows the unrotated decode.
            // ORIENTATION_NORMAL still goes through a rotation by 0 and a re-save.
            if (orientation == 0.0f)
                return null;
            else {
                matrix.preRotate(rotationAngle);
                // For 90 and 270 degrees the width and height swap: a 4000x3000 source becomes
                // 3000x4000. Passing true applies bilinear filtering.
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // This overwrites the source file, so the file later uploaded from imagePath is
                // the rotated copy, not the camera original.
                saveBitmap(path, rotatedBitmap);
                if(rotatedBitmap != null) {
                    return rotatedBitmap;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
        return null;
    }

    /**
     * Converts an EXIF orientation constant into a rotation angle in degrees.
     *
     * @param orientation the EXIF orientation constant (e.g., {@link ExifInterface#ORIENTATION_ROTATE_90}).
     * @return the rotation angle in degrees, or 0 for all other orientations.
     */
    private int getRotationDegrees(int orientation) {
        // Only the three pure rotations map to an angle. Flipped and transposed orientations map
        // to 0, so mirrored images stay mirrored.
        int angle;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            angle = 90;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            angle = 180;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            angle = 270;
        } else {
            angle = 0;
        }
        return angle;
    }

    /**
     * Launches the camera capture intent if CAMERA permission is granted, otherwise
     * requests the permission via {@link #cameraPermissionLauncher}. Afterwards dismisses
     * the {@link #dialogFragment} and resets {@link #dialogBusy}.
     */
    private void launchCamera() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                ActivityNavigator.runWhenReady(new java.lang.Runnable() {

                    @Override
                    public void run() {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File file = createImageFile();
                        if (file == null) return;
                        // The path is kept because on N and later the capture result reads the
                        // file through cameraPath rather than resolving the content URI.
                        cameraPath = file.getAbsolutePath();
                        if (ActivityNavigator.isAndroidNOrHigher())
                            cameraUri = FileProvider.getUriForFile(NewProfileActivity.this, "com.example.core", file);
                        else
                            cameraUri = Uri.fromFile(file);

                        // With EXTRA_OUTPUT set, the camera writes the full image to this file,
                        // and the result intent need not carry data. The handlers therefore use
                        // cameraUri and cameraPath.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                        cameraLauncher.launch(intent);
                    }
                });
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            }
            // Reached on every branch, so the picker dialog closes even when no camera or
            // permission screen opened.
            dialogFragment.dismiss();
            dialogBusy = false;

        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }

    }

    /**
     * Launches the gallery picker, requesting the appropriate storage permission first
     * on versions below API 33. Afterwards dismisses the {@link #dialogFragment} and
     * resets {@link #dialogBusy}.
     */
    private void launchGallery() {
        try {
            // On API 33 and later the picker opens without any storage permission check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  // Android 13+
                galleryLauncher.launch("image/*");
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {  // Android 11+
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    galleryLauncher.launch("image/*");
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    galleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {  // Android 10 and older
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    galleryLauncher.launch("image/*");
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    galleryPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
            dialogFragment.dismiss();
            dialogBusy = false;
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Initializes the toolbar, sets the title to "Account", finds the back button
     * and applies the title font via {@link AppUtils#applyTitleFont}.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbarMain);
        titleText = findViewById(R.id.tv_toolbar_title);
        titleText.setText("Account");
        backButton = findViewById(R.id.back_button_save_gift_card);
        setSupportActionBar(toolbar);
        AppUtils.applyTitleFont(titleText);
    }

    /**
     * Handles the confirmation of the logout action on the logout dialog.
     *
     * @param v the View that was clicked (confirm button).
     */
    private void onLogoutConfirm(View v) {
        logout();
        logoutDialog.dismiss();
    }

    /**
     * Shows a confirmation dialog for the logout action with Cancel and Logout buttons.
     *
     * <p>Logs the "Logout Clicked" event to MixPanel before showing the dialog.</p>
     *
     * @param view the logout button that triggered the dialog.
     * @see #logout()
     */
    private void showLogoutDialog(View view) {
        try {
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed("Logout Clicked", null, null, null, "", null, null, null, null,
                        null, null, null, null,
                        null, null);
            }

            logoutDialog = new Dialog(this, R.style.FullScreenDialogStyle);
            logoutDialog.setContentView(R.layout.dialog_logout);

            AppCompatButton cancelButton = logoutDialog.findViewById(R.id.button_profile_page_dialog_logout_back);
            AppCompatButton confirmButton = logoutDialog.findViewById(R.id.button_profile_page_dialog_logout);

            cancelButton.setOnClickListener(this::onLogoutCancel);
            confirmButton.setOnClickListener(this::onLogoutConfirm);

            logoutDialog.show();
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Dismisses the given dialog.
     *
     * @param dialog the AlertDialog to dismiss
     * @param view   the View that triggered the dismiss
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Handles the profile JSON response from the server by updating local state and UI.
     *
     * <p>This method performs the following steps:</p>
     * <ol>
     *   <li>Stores {@code com.application.beans.AppProfileConfiguration} in preferences if present</li>
     *   <li>Enables or disables screenshot mode according to the {@code "IsTest"} field,
     *       showing a toast when it becomes enabled</li>
     *   <li>Loads the cached profile image if the file exists, otherwise downloads it,
     *       shows it, saves it locally and loads the saved file</li>
     *   <li>Marks app feedback as given if {@code "IsAppFeedbackGiven"} is set</li>
     *   <li>Calls {@link #refreshProfile()} and {@link #onDataReady()}</li>
     * </ol>
     *
     * @param jsonString the profile JSON string returned from the server.
     */
    private void handleProfileJson(String jsonString) {
        try {
            JSONObject root = new JSONObject(jsonString);
            JSONObject data = root.getJSONObject("data");

            if (root.has("meta")) {
                JSONObject meta = root.getJSONObject("meta");
                if (meta.has("AppProfileConfiguration")) {
                    ApplicationLoader.getInstance().getPreferences().setAppProfileConfiguration(meta.get("AppProfileConfiguration").toString());
                }
            }

            // This has its own try, so a missing IsTest field does not skip the image and feedback
            // steps below.
            try {
                String isTest = data.getString("IsTest");
                // Only "1" or "true", in any case, enable screenshot mode; any other value, empty
                // included, disables it.
                if (!TextUtils.isEmpty(isTest) && (isTest.equalsIgnoreCase("1") || isTest.equalsIgnoreCase("true"))) {
                    // The toast shows only when the flag changes from disabled to enabled.
                    if (!ApplicationLoader.getInstance().getPreferences().isScreenshotEnabled()) {
                        ActivityNavigator.showToast(NewProfileActivity.this, "Application is screenshot enabled now. Please restart the app by clearing it from recent apps to take screenshot.");
                    }
                    ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(true);
                } else {
                    ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(false);
                }
            } catch (Exception e) {
                FirestoreLogger.logDebug(TAG, e.toString());
            }

            // The cache path comes from the file name of the stored image URL; refreshProfile
            // builds the same path, so both look at the same file.
            String localPath = AppUtils.buildFilePath(12, false, AppUtils.getFileName(ApplicationLoader.getInstance().getPreferences().getProfileImageUrl()));
            if (!TextUtils.isEmpty(localPath)) {
                if (AppUtils.fileExists(localPath)) {
                    loadProfileImage(localPath);
                } else {
                    Target target = new Target() {

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            try {
                                profileImage.setImageBitmap(bitmap);
                                profileImageShape.setImageBitmap(bitmap);
                                // Saving and then loading from the file means the next call takes
                                // the cached-file branch above.
                                AppUtils.saveBitmapToPath(bitmap, localPath, null);
                                loadProfileImage(localPath);
                            } catch (Exception e) {
                                FirestoreLogger.logDebug(getTag(), e.toString());
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    };
                    // The view keeps a strong reference to the target until the download finishes.
                    profileImage.setTag(target);
                    Picasso.get().load(ApplicationLoader.getInstance().getPreferences().getProfileImageUrl()).into(target);
                }
            }

            try {
                String isFeedbackGiven = data.getString("IsAppFeedbackGiven");
                // Only a true value is written; false or a missing field leaves the stored flag as
                // it was.
                if (!TextUtils.isEmpty(isFeedbackGiven) && (isFeedbackGiven.equalsIgnoreCase("1") || isFeedbackGiven.equalsIgnoreCase("true"))) {
                    ApplicationLoader.getInstance().getPreferences().setFeedbackGiven(true);
                }
            } catch (Exception e) {
                FirestoreLogger.logDebug(TAG, e.toString());
            }
            // This runs while an image download may still be pending; the download's callback
            // loads the image on its own.
            refreshProfile();
            onDataReady();
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Saves a Bitmap to the specified file path as a JPEG image with 90% quality.
     *
     * @param path the file path to save the bitmap to.
     * @param bitmap the Bitmap to save.
     */
    private void saveBitmap(String path, Bitmap bitmap) {
        try {
            File file = new File(new File(path).getAbsolutePath());
            FileOutputStream ostream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, ostream);
            ostream.flush();
            ostream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up all click listeners for interactive UI elements on the profile screen.
     *
     * <p>This method performs the following steps:</p>
     * <ol>
     *   <li>Share button: shows a dialog with Name, Email, WhatsApp and Mobile fields; typing
     *       in one contact field disables the other two. Submit validates the inputs (name
     *       required, numbers of exactly 10 digits, valid email, at least one contact) and
     *       calls {@link #submitShare(AlertDialog)}</li>
     *   <li>First tab button: if the second tab is selected, switches styling back and shows
     *       the profile RecyclerView</li>
     *   <li>Second tab button: if not yet selected, calls {@link #onInfoButtonClick()},
     *       switches styling and shows the contact RecyclerView</li>
     *   <li>Logout button: shows {@link #showLogoutDialog(View)}</li>
     *   <li>QR button: logs "QR Clicked" and opens {@link QRCodeActivity}</li>
     *   <li>Back button: finishes the activity</li>
     *   <li>Edit picture button: shows {@link #showImageSourceDialog()}</li>
     *   <li>Version text: after more than three taps shows {@link #showDeveloperDialog()}
     *       and shows the build number</li>
     * </ol>
     */
    private void setupListeners() {
        try {
            // Each tap builds a new dialog and rebinds the four input fields, so the fields always
            // point at the latest dialog's views.
            shareButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(NewProfileActivity.this);

                    View view1 = LayoutInflater.from(NewProfileActivity.this).inflate(R.layout.dialog_new_share_contact, null);

                    dialog.setView(view1);
                    dialog.setCancelable(true);

                    AlertDialog dialog1 = dialog.create();
                    Window window = dialog1.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    AppCompatImageView closeBtn = view1.findViewById(R.id.button_profile_dialog_close);
                    nameInput = view1.findViewById(R.id.et_new_profile_dialog_input_customer_name);
                    emailInput = view1.findViewById(R.id.et_new_profile_dialog_input_customer_email);
                    whatsappInput = view1.findViewById(R.id.et_new_profile_dialog_input_whatsapp_number);
                    mobileInput = view1.findViewById(R.id.et_new_profile_dialog_input_customer_mobile_number);
                    AppCompatButton submit = view1.findViewById(R.id.button_new_profile_dialog_submit);
                    emailInput.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The last watcher to fire sets shareType and shareTo, even when it
                            // fires because the field was cleared. Clearing the email leaves
                            // shareType "email" and shareTo "".
                            shareType = "email";
                            shareTo = s.toString();
                            if (!TextUtils.isEmpty(s)) {
                                // While one contact field holds text the other two are disabled,
                                // so at most one contact value can be entered at a time.
                                whatsappInput.setEnabled(false);
                                mobileInput.setEnabled(false);
                            } else {
                                whatsappInput.setEnabled(true);
                                mobileInput.setEnabled(true);
                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    whatsappInput.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            shareType = "whatsapp_msg";
                            shareTo = s.toString();
                            if (!TextUtils.isEmpty(s)) {
                                emailInput.setEnabled(false);
                                mobileInput.setEnabled(false);
                            } else {
                                emailInput.setEnabled(true);
                                mobileInput.setEnabled(true);
                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    mobileInput.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            shareType = "text_msg";
                            shareTo = s.toString();

                            if (!TextUtils.isEmpty(s)) {
                                emailInput.setEnabled(false);
                                whatsappInput.setEnabled(false);
                            } else {
                                emailInput.setEnabled(true);
                                whatsappInput.setEnabled(true);
                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    submit.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            String name = nameInput.getText().toString().trim();
                            String email = emailInput.getText().toString().trim();
                            String whatsapp = whatsappInput.getText().toString().trim();
                            String mobile = mobileInput.getText().toString().trim();

                            if (TextUtils.isEmpty(name)) {
                                nameInput.setError("Enter customer name");
                            } else if (!TextUtils.isEmpty(whatsapp) && whatsapp.length() != 10 || !TextUtils.isEmpty(mobile) && mobile.length() != 10) {
                                Toast.makeText(NewProfileActivity.this, "Please enter a valid number!", Toast.LENGTH_SHORT).show();
                            } else if (!TextUtils.isEmpty(email) && !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                Toast.makeText(NewProfileActivity.this, "Please enter a valid email address!", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.isEmpty(email) && TextUtils.isEmpty(whatsapp) && TextUtils.isEmpty(mobile)) {
                                Toast.makeText(NewProfileActivity.this, "Please Enter Email ID or WhatsApp No or Mobile No for contact sharing!", Toast.LENGTH_SHORT).show();
                            } else {
                                // The share dialog is not dismissed here; handleShareResult
                                // dismisses it once the response arrives.
                                submitShare(dialog1);
                            }
                        }
                    });

                    closeBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            dialog1.dismiss();
                        }
                    });
                    dialog1.show();
                }
            });

            firstTabButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // This acts only while the second tab is showing, so repeated taps on the
                    // first tab do nothing.
                    if (isTabOneSelected) {
                        isTabOneSelected = false;
                        firstTabButton.setBackgroundDrawable(getDrawable(R.drawable.first_tab_button_selector));
                        firstTabButton.setTextColor(getColor(R.color.white));
                        secondTabButton.setBackgroundDrawable(getDrawable(R.drawable.tab_two_selector));
                        secondTabButton.setTextColor(Color.parseColor("#1B1B1B"));
                        profileRecycler.setVisibility(View.VISIBLE);
                        contactRecycler.setVisibility(View.GONE);
                    }
                }
            });

            secondTabButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (!isTabOneSelected) {
                        // This is called before the flag flips; it applies its own 600 ms debounce
                        // to the analytics event.
                        onInfoButtonClick();
                        isTabOneSelected = true;
                        secondTabButton.setBackgroundDrawable(getDrawable(R.drawable.first_tab_button_selector));
                        secondTabButton.setTextColor(getColor(R.color.white));
                        firstTabButton.setBackgroundDrawable(getDrawable(R.drawable.tab_two_selector));
                        firstTabButton.setTextColor(Color.parseColor("#1B1B1B"));
                        contactRecycler.setVisibility(View.VISIBLE);
                        profileRecycler.setVisibility(View.GONE);
                    }
                }
            });

            logoutButton.setOnClickListener(view -> showLogoutDialog(view));

            qrButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed("QR Clicked", null, null, null, "", null, null, null, null,
                                null, null, null, null,
                                null, null);
                    }
                    Intent in = new Intent(NewProfileActivity.this, QRCodeActivity.class);
                    in.putExtra("visiting_qr_code", ApplicationLoader.getInstance().getPreferences().getVisitingQrCode());
                    startActivity(in);
                    ActivityNavigator.animateForward(NewProfileActivity.this);
                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    finish();
                    ActivityNavigator.animateBack(NewProfileActivity.this);
                }
            });

            editPictureButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    showImageSourceDialog();
                }
            });

            versionText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        // Taps one to three only increment the counter. The fourth tap, and every
                        // tap after it, opens the developer dialog, and the counter never resets.
                        if (clickCount >= 3) {
                            ActivityNavigator.showToast(NewProfileActivity.this, getResources().getString(R.string.dev_option_msg));
                            showDeveloperDialog();
                            versionText.setText(getResources().getString(R.string.app_name_version) + " -  v" + AppUtils.getAppVersionName() + "\n( " + AppUtils.getAppBuildNumber() + getResources().getString(R.string.dev_password) + " ) ");
                        } else {
                            clickCount += 1;
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logDebug(getTag(), e.toString());
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Reloads UI listeners for the profile screen via {@link #setupListeners()}.
     */
    private void reloadListeners() {
        // setOnClickListener replaces any earlier listener, so calling this on every resume does
        // not stack listeners.
        setupListeners();
    }

    /**
     * Shows the image source dialog (camera or gallery) unless one is already being handled.
     * A previously shown {@link #dialogFragment} is dismissed first.
     */
    private void showImageSourceDialog() {
        try {
            if (!dialogBusy) {
                // An earlier dialog is dismissed first, so two picker dialogs are never shown at
                // once.
                if (dialogFragment != null)
                    dialogFragment.dismiss();
                dialogFragment = null;
                dialogFragment = new ProfileDialogFragment(this);

                // This uses the platform fragment manager because ProfileDialogFragment extends
                // android.app.DialogFragment.
                dialogFragment.show(getFragmentManager(), "dialog");
                dialogBusy = false;
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Queries fingerprint hardware when the permission is granted and hides the fingerprint switch.
     */
    public final void checkFingerprint() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
                fingerprintManager.isHardwareDetected();
            }
            // The switch is hidden on every path, whatever the hardware check returns.
            fingerprintSwitch.setVisibility(View.GONE);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Shows a developer options dialog where entering the correct password enables screenshot mode.
     *
     * <p>If the entered text matches the developer password, screenshot support is enabled;
     * otherwise it is disabled. A toast reports the result and the dialog is dismissed.
     * Empty input is ignored.</p>
     */
    public final void showDeveloperDialog() {
        try {
            final MaterialDialog dialog = new MaterialDialog.Builder(this).title(getResources().getString(R.string.dev_options)).content(AppUtils.getDeveloperMessage()).customView(R.layout.dialog_layout, true).cancelable(true).build();
            View view = dialog.getCustomView();
            final AppCompatEditText input = view.findViewById(R.id.et_input_number);
            AppCompatButton submit = view.findViewById(R.id.btn_submit);
            submit.setText(LanguagesKeySet.getInstance().getApp_submit("SUBMIT"));
            input.setHint("Please enter developer password to enable it");
            submit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Empty input leaves the dialog open. Any non-empty mismatch actively disables
                    // screenshot mode rather than leaving it unchanged.
                    if (!TextUtils.isEmpty(input.getText().toString())) {
                        if ((getResources().getString(R.string.dev_test) + getResources().getString(R.string.dev_password)).equalsIgnoreCase(input.getText().toString()) || "YOUR_DEVELOPER_PASSWORD".equalsIgnoreCase(input.getText().toString())) {
                            ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(true);
                            ActivityNavigator.showToast(NewProfileActivity.this, "You've changed application to screenshot enabled. Please restart the app by clearing it from recent apps.");
                        } else {
                            ApplicationLoader.getInstance().getPreferences().setScreenshotEnabled(false);
                            ActivityNavigator.showToast(NewProfileActivity.this, "You're entering wrong credentials. Please contact administrator.");
                        }
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Sends the customer contact share data to the server via an asynchronous API request.
     *
     * <p>When online, posts {@code Customer_Name}, {@code ShareType} and {@code ShareTo} to the
     * profile share endpoint and passes the response to
     * {@link #handleShareResult(AlertDialog, String)}.</p>
     *
     * @param dialog the AlertDialog to dismiss after the share operation completes.
     */
    public final void submitShare(AlertDialog dialog) {
        try {
            // When offline nothing is sent and no message is shown, and the share dialog stays
            // open.
            if (AppUtils.hasInternetConnection()) {
                JSONObject requestJson = new JSONObject();
                requestJson.put("Customer_Name", nameInput.getText().toString().trim());
                // ShareType and ShareTo come from the last text watcher that fired, not from
                // re-reading the fields.
                requestJson.put("ShareType", shareType);
                requestJson.put("ShareTo", shareTo);

                ApiRequestTask task = new ApiRequestTask(NewProfileActivity.this, false, getResources().getString(R.string.loading), requestJson, "https://demo.example/api/employee/profile/share", 1, TAG);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                task.setListener(result -> handleShareResult(dialog, result));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Logs the user out.
     *
     * <p>When online: starts the offline sync service, shows a loading dialog, clears the
     * local database in the background, starts {@link ConfiguredLoginActivityNew} in a new
     * cleared task, finishes this activity and its task, and tracks the "LogOut" event.</p>
     *
     * @see #clearLocalDatabase()
     */
    public final void logout() {
        try {
            // When offline nothing happens, but onLogoutConfirm still closes the confirmation
            // dialog.
            if (AppUtils.hasInternetConnection()) {
                AppUtils.startOfflineSyncService3(NewProfileActivity.this, true, 201);
                AppUtils.showLoadingDialog(NewProfileActivity.this, "Submitting...");
                Intent intent = new Intent(NewProfileActivity.this, ConfiguredLoginActivityNew.class);
                // Room refuses queries on the main thread by default, so the clear runs on the
                // single background thread.
                backgroundExecutor.execute(() -> clearLocalDatabase());
                // NEW_TASK together with CLEAR_TASK makes the login screen the root of a fresh
                // task, so Back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                ActivityCompat.finishAffinity(this);
                ScreenTracker.trackEvent("LogOut","LogOut");
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Loads the current profile data from the server and, on a successful response,
     * applies it via {@link #handleProfileJson(String)}.
     */
    public final void fetchProfile() {
        try {
            if (AppUtils.hasInternetConnection()) {
                JSONObject requestJson = ApiRequestBuilder.buildDeviceInfoRequest();
                // activity is assigned in onCreate, and this method runs from onResume, so the
                // field is already set here.
                ApiRequestTask task = new ApiRequestTask(activity, true, getResources().getString(R.string.v2_loading), requestJson, "https://demo.example/api/employee/profile", 2, TAG);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                task.setListener(new ApiRequestTask.ResponseListener2() {

                    @Override
                    public void onResponse(String result) {
                        try {
                            // Only successful responses are applied; a failure shows nothing.
                            if (AppUtils.isSuccessResponse(result)) {
                                handleProfileJson(result);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logDebug(getTag(), e.toString());
                        }
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Builds a dialog with Camera and Gallery options
     * for the user to select a profile image source.
     *
     * @return the configured dialog
     */
    public final ShareDialog buildUploadDialog() {
        ShareDialog sheetDialog = new ShareDialog.ShareDialogBuilder(activity).setIcon(null).setTitle("Upload Profile Photo").setMenu(R.menu.menu_dortevex_magic_profile).build();
        android.view.Menu menu = sheetDialog.getMenu();
        SpannableString cameraTitle = new SpannableString(getResources().getString(R.string.camera));
        SpannableString galleryTitle = new SpannableString(getResources().getString(R.string.gallery));
        cameraTitle.setSpan(new ForegroundColorSpan(Color.GRAY), 0, cameraTitle.length(), 0);
        galleryTitle.setSpan(new ForegroundColorSpan(Color.GRAY), 0, galleryTitle.length(), 0);
        // The menu resource must hold at least two items: index 0 is the camera and index 1 is the
        // gallery.
        menu.getItem(0).setTitle(cameraTitle);
        menu.getItem(1).setTitle(galleryTitle);
        menu.getItem(0).setOnMenuItemClickListener(new android.view.MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(android.view.MenuItem item) {
                // The analytics event below is logged even when launchCamera opened nothing.
                launchCamera();
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed("Take profile from camera", null, null, null, "", null, null, null, null,
                            null, null, null, null,
                            null, null);
                }
                return true;
            }
        });
        menu.getItem(1).setOnMenuItemClickListener(new android.view.MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(android.view.MenuItem item) {
                launchGallery();
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed("Take profile from gallery", null, null, null, "", null, null, null, null,
                            null, null, null, null,
                            null, null);
                }
                return true;
            }
        });

        return sheetDialog;
    }

    /**
     * Called when the info tab is clicked.
     * Ignores clicks within 600 ms of the previous one and otherwise logs a MixPanel event.
     */
    public final void onInfoButtonClick() {
        long clickTime;
        try {
            clickTime = System.currentTimeMillis();
            lastClickTime = clickTime;
            long timeDifference = clickTime - previousClickTime;
            // Example: clicks at 1000 ms and 1400 ms differ by 400, so the second returns early.
            // previousClickTime stays 1000, so a click at 1650 (a difference of 650) is logged.
            // The first click always logs, because previousClickTime starts at 0.
            if (timeDifference < 600L) {
                return;
            }
            previousClickTime = clickTime;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        if (MixPanel.getInstance() != null) {
            MixPanel.getInstance().actionPerformed("Profile Information 'i' button click", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
        }
    }

    /**
     * Handles the crop activity result: shows the cropped (and EXIF-rotated) image and
     * uploads it; shows the error message on a crop error; otherwise clears the pending
     * image selection flag.
     *
     * @param resultCode result code returned by the crop activity
     * @param data       intent containing the cropped image URI
     */
    public final void handleCropResult(int resultCode, Intent data) {
        try {
            if (resultCode == RESULT_OK) {
                imagePath = AppUtils.resolveUriToPath(Crop.getOutput(data));
                Bitmap mBitmap = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // ARGB_8888 uses 4 bytes per pixel. A 4000x3000 photo therefore decodes to
                // 48,000,000 bytes, about 46 MB, with no downsampling.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                mBitmap = BitmapFactory.decodeFile(imagePath, options);
                // The rotated copy replaces the file at imagePath before the upload below, so the
                // server receives the upright version.
                Bitmap convertedBitmap = rotateAndSaveBitmap(imagePath, mBitmap);
                if (convertedBitmap != null) {
                    profileImage.setImageBitmap(convertedBitmap);
                    profileImageShape.setImageBitmap(convertedBitmap);
                    FirestoreLogger.logDebug(TAG, "Image set mConvertedBitmap");
                } else if (mBitmap != null) {
                    profileImage.setImageBitmap(null);
                    profileImage.setImageBitmap(mBitmap);
                    profileImageShape.setImageBitmap(null);
                    profileImageShape.setImageBitmap(mBitmap);
                    FirestoreLogger.logDebug(TAG, "Image set mBitmap");
                }
                cropPending = false;
                // The upload runs whenever imagePath is non-empty, even if both decodes returned
                // null.
                uploadProfilePicture(imagePath);
            } else if (resultCode == 404) {
                Throwable e = Crop.getError(data);
                ActivityNavigator.showToast(NewProfileActivity.this, e.getMessage());
            } else {
                // Any result other than OK or 404, including a cancelled crop, only clears the
                // pending selection flag.
                ApplicationLoader.getInstance().getPreferences().setImageSelectionPending(false);
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Hides the alert dialog view when the callback comes from the alert dialog fragment.
     *
     * @param fragment the fragment reporting the change
     */
    @Override
    public void onFragmentChanged(Fragment fragment) {
        // alertDialogFragment is assigned in addAlertFragment, which onCreate calls.
        if (fragment instanceof DortevexGenericAlertDialogFragment) {
            alertDialogFragment.hideDialogView();
        }
    }

    /**
     * Registers Activity Result launchers for the profile screen.
     *
     * <p>{@link #permissionLauncher} — Handles multiple permission requests:</p>
     * <ul>
     *   <li>If code is {@code 101010}: shows a permission dialog and re-requests on confirmation</li>
     *   <li>If code is {@code 202020}: shows a dialog directing to the app's Settings page</li>
     *   <li>Otherwise: shows the image source selection dialog</li>
     * </ul>
     *
     * <p>{@link #cameraPermissionLauncher} — If granted, creates an image file and launches
     * the camera intent.</p>
     *
     * <p>{@link #galleryPermissionLauncher} — If granted, launches the gallery picker.</p>
     *
     * <p>{@link #cameraLauncher} — On success, crops the captured image if cropping is enabled,
     * otherwise shows and uploads it; logs the "Take profile from camera" event.</p>
     *
     * <p>{@link #galleryLauncher} — Crops the picked image if cropping is enabled, otherwise
     * shows and uploads it; logs the "Take profile from gallery" event if a URI was returned.</p>
     */
    public final void registerLaunchers() {
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why onCreate calls this method.
        permissionLauncher = registerForActivityResult(new RequestMultiplePermissions(), new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        Map<String, Boolean> permissionsMap = (Map<String, Boolean>) result;
                        PermissionManager.getInstance().checkPermissions(permissionsMap, new PermissionResultListener() {

                            @Override
                            public void onPermissionResult(ArrayList<String> allPermissions, ArrayList<String> deniedPermissions, ArrayList<String> neverAskAgainPermissions, int code) {
                                if (code == 101010) {
                                    AppUtils.showPermissionDialog(activity, false, allPermissions.toArray(new String[0]), new PermissionCallback() {

                                        @Override
                                        public void onPositiveClick() {
                                            // This re-requests through the same launcher, so its
                                            // result comes back into this callback.
                                            PermissionManager.getInstance().requestPermissions(activity, allPermissions, permissionLauncher);
                                        }

                                        @Override
                                        public void onNegativeClick() {

                                        }
                                    });
                                } else if (code == 202020) {
                                    AppUtils.showPermissionDialog(activity, true, PermissionManager.getInstance().getDeniedPermissions(activity, allPermissions).toArray(new String[0]), new PermissionCallback() {

                                        @Override
                                        public void onPositiveClick() {
                                            // Opens this app's details page in system Settings,
                                            // where the user can grant the permissions listed in
                                            // the dialog.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onNegativeClick() {

                                        }
                                    });
                                } else {
                                    // Any other code shows the camera/gallery picker dialog.
                                    showImageSourceDialog();
                                }
                            }
                        });
                    }
                }
        );
        cameraPermissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object isGranted) {
                Boolean granted = (Boolean) isGranted;
                if (granted) {
                    getTag();
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // This repeats the capture setup in launchCamera; keep both the same when
                    // changing the file location or the provider authority.
                    File file = createImageFile();
                    if (file == null) return;
                    cameraPath = file.getAbsolutePath();
                    if (ActivityNavigator.isAndroidNOrHigher())
                        cameraUri = FileProvider.getUriForFile(NewProfileActivity.this, "com.example.core", file);
                    else
                        cameraUri = Uri.fromFile(file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    cameraLauncher.launch(intent);

                } else {
                    getTag();
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(NewProfileActivity.this, Manifest.permission.CAMERA)) {
                        getTag();
                    }
                }
            }
        });
        galleryPermissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object isGranted) {
                Boolean granted = (Boolean) isGranted;
                if (granted) {
                    getTag();
                    ActivityNavigator.runWhenReady(new java.lang.Runnable() {

                        @Override
                        public void run() {
                            galleryLauncher.launch("image/*");
                        }
                    });

                }
            }
        });
        cameraLauncher = registerForActivityResult(new IntentResultContract(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                ActivityResult actualResult = (ActivityResult) result;
                if (actualResult.getResultCode() == RESULT_OK) {

                    if (ApplicationLoader.getInstance().getPreferences().isCropEnabled()) {
                        startCrop(cameraUri);
                    } else {

                        // Marks the selection pending. The cancel branch of handleCropResult and
                        // onActivityResult clear the flag.
                        ApplicationLoader.getInstance().getPreferences().setImageSelectionPending(true);
                        imagePath = AppUtils.resolveUriToPath(cameraUri);
                        // On N and later the URI is a content URI, so the stored cameraPath
                        // replaces the resolved path.
                        if (ActivityNavigator.isAndroidNOrHigher())
                            imagePath = cameraPath;
                        Bitmap mBitmap = null;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        mBitmap = BitmapFactory.decodeFile(imagePath, options);
                        profileImage.setImageBitmap(mBitmap);
                        cropPending = false;
                        uploadProfilePicture(imagePath);
                    }
                    // Logged on every OK capture, on both the crop and the no-crop branch.
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed("Take profile from camera", null, null, null, "", null, null, null, null,
                                null, null, null, null,
                                null, null);
                    }
                }
            }
        });
        galleryLauncher = registerForActivityResult(new GetContent(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                Uri imageUri = (Uri) result;
                if (imageUri == null) return;
                if (ApplicationLoader.getInstance().getPreferences().isCropEnabled()) {
                    startCrop(imageUri);
                } else {
                    ApplicationLoader.getInstance().getPreferences().setImageSelectionPending(true);
                    imagePath = AppUtils.resolveUriToPath(imageUri);
                    Bitmap mBitmap = null;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    mBitmap = BitmapFactory.decodeFile(imagePath, options);
                    profileImage.setImageBitmap(mBitmap);
                    cropPending = false;
                    uploadProfilePicture(imagePath);
                }
                // Only a returned URI is counted, so a pick that returns no URI logs nothing.
                if (imageUri != null && MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed("Take profile from gallery", null, null, null, "", null, null, null, null,
                            null, null, null, null,
                            null, null);
                }
            }
        });


    }

    /**
     * Determines whether the user's session has expired based on the
     * stored expiry date ({@code yyyy-MM-dd}) in preferences.
     *
     * @return true if the session has expired, false otherwise
     */
    public final boolean isSessionExpired() {
        try {
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getExpiryDate())) {
                // The date is parsed as midnight at the start of the stored day in the default
                // time zone. The session therefore counts as expired from the first millisecond of
                // that day.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                date = formatter.parse(ApplicationLoader.getInstance().getPreferences().getExpiryDate());
                if (System.currentTimeMillis() > date.getTime()) {
                    return true;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
        return false;
    }

    /**
     * Handles the server response of the contact share request. Clears the share fields,
     * dismisses the dialog, and shows a success or failure result dialog.
     *
     * @param dialog the AlertDialog to dismiss after the operation completes
     * @param result the server response string to evaluate
     */
    public final void handleShareResult(AlertDialog dialog, String result) {
        try {
            // The setText calls below fire the text watchers, so these two assignments do not
            // last. Mobile is cleared last, so shareType ends as "text_msg" and shareTo as "".
            shareType = "";
            shareTo = "";
            nameInput.setText("");
            emailInput.setText("");
            whatsappInput.setText("");
            mobileInput.setText("");
            dialog.dismiss();
            if (AppUtils.isSuccessResponse(result)) {
                showResultDialog(true,result);
            } else {
                showResultDialog(false,result);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Clears the recent search records from the local Room database.
     */
    public final void clearLocalDatabase() {
        // Clear Room DB
        AppDatabase db = database;
        // Only the recent-search table is cleared; this runs on backgroundExecutor, and database
        // is set in onCreate.
        db.getRecentSearchDao().clearAll();
        FirestoreLogger.logDebug(TAG, " ROOM DB search table data cleared");
    }

    /**
     * Handles the cancel action on the logout confirmation dialog.
     *
     * @param v the View that was clicked (cancel button).
     */
    public final void onLogoutCancel(View v) {
        logoutDialog.dismiss();
    }

    /**
     * Applies the cached profile configuration, shows the app version, loads the cached
     * profile image if it exists, and labels the logout button "LOGOUT" for non-existing
     * users whose session has expired.
     */
    public final void refreshProfile() {
        try {
            applyProfileConfig(ApplicationLoader.getInstance().getPreferences().getProfileConfigJson());

            ApplicationLoader.getInstance().getPreferences().refreshCache();
            versionText.setText(getResources().getString(R.string.app_name_version) + " -  v" + AppUtils.getAppVersionName());

            String localPath = AppUtils.buildFilePath(12, false, AppUtils.getFileName(ApplicationLoader.getInstance().getPreferences().getProfileImageUrl()));
            // Unlike handleProfileJson, nothing is downloaded here when the cached file is
            // missing.
            if (!TextUtils.isEmpty(localPath)) {
                if (AppUtils.fileExists(localPath)) {
                    loadProfileImage(localPath);
                }
            }
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getUserType())) {
                // The label changes only for users whose type is not "existing" and whose session
                // has expired; nothing here sets it back.
                if (!ApplicationLoader.getInstance().getPreferences().getUserType().equalsIgnoreCase("existing")) {
                    if (isSessionExpired()) {
                        logoutButton.setText("LOGOUT");
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Loads the profile image from the given file path or URL into both profile image views,
     * resized to 38dp.
     *
     * @param path the file path or URL of the profile image.
     */
    public final void loadProfileImage(String path) {
        try {
            Uri uri;
            // URLs such as the one returned by the upload load directly; anything else is treated
            // as a local file path.
            if (android.util.Patterns.WEB_URL.matcher(path).matches()) {
                uri = Uri.parse(path);
            } else {
                uri = AppUtils.getFileUri(activity, path);
            }
            Picasso.get()
                    .load(uri)
                    .resize(AppUtils.dpToPixels(activity, 38.0f), AppUtils.dpToPixels(activity, 38.0f))
                    .into(profileImageShape);
            Picasso.get()
                    .load(uri)
                    .resize(AppUtils.dpToPixels(activity, 38.0f), AppUtils.dpToPixels(activity, 38.0f))
                    .into(profileImage);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Called after profile data has been loaded. Currently does nothing.
     */
    public final void onDataReady() {
    }

    /**
     * Adds the alert dialog fragment to the fragment manager.
     * Replaces the content of {@code R.id.alert_container} with a new instance
     * of {@link DortevexGenericAlertDialogFragment} that uses this activity as its callback.
     */
    public final void addAlertFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        alertDialogFragment = DortevexGenericAlertDialogFragment.newInstance();
        alertDialogFragment.setCallback(this);
        // replace leaves only one alert fragment in the container, even when this is called more
        // than once.
        ft.replace(R.id.alert_container, alertDialogFragment);
        ft.commit();
    }

    /**
     * Sets the {@link #isNewUser} flag: true unless the stored user type is "existing".
     */
    public final void updateExistingUserFlag() {
        // Any user type other than "existing", in any case, counts as new.
        if (!ApplicationLoader.getInstance().getPreferences().getUserType().equalsIgnoreCase("existing")) {
            isNewUser = true;
        } else {
            isNewUser = false;
        }
    }

    /**
     * Shows a dialog with the success or failure result of the share request.
     *
     * @param success true if the request succeeded, false otherwise.
     * @param msg     the server response; its {@code "message"} is shown on failure.
     */
    public final void showResultDialog(boolean success, String msg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pending_offline_push_success, null);
            builder.setView(dialogView);
            builder.setCancelable(true);

            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            AppCompatImageView successIcon = dialogView.findViewById(R.id.successImageView);
            AppCompatImageView failureIcon = dialogView.findViewById(R.id.failurImageView);
            AppCompatTextView successHeading = dialogView.findViewById(R.id.tv_successfully_sync_heading);
            AppCompatTextView failureMessage = dialogView.findViewById(R.id.tv_data_failure_subtext);
            AppCompatButton okButton = dialogView.findViewById(R.id.button_dialog_offline_push_data_ok);

            if (success) {
                successIcon.setVisibility(View.VISIBLE);
                successHeading.setVisibility(View.VISIBLE);
                failureIcon.setVisibility(View.GONE);
                failureMessage.setVisibility(View.GONE);
            } else {
                // The failure branch expects a JSON body with "message". If that parse fails, the
                // exception is logged and no dialog appears.
                JSONObject object = new JSONObject(msg);
                successIcon.setVisibility(View.GONE);
                successHeading.setVisibility(View.GONE);
                failureIcon.setVisibility(View.VISIBLE);
                failureMessage.setVisibility(View.VISIBLE);
                failureMessage.setText(object.get("message").toString());
            }

            okButton.setOnClickListener(v -> dismissDialog(dialog, v));
            dialog.show();
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Hides the QR code button for new users and shows it otherwise.
     */
    public final void updateQrVisibility() {
        if (isNewUser) {
            qrButton.setVisibility(View.GONE);
        } else {
            qrButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses the profile configuration JSON, fills the profile adapter with one
     * {@link UserProfile} per display field, and sets the visibility of the logout button,
     * QR button, profile image and edit picture button from the configuration.
     *
     * @param profileJson the JSON string containing the profile configuration, or null/empty to leave fields empty.
     */
    public final void applyProfileConfig(String profileJson) {
        ArrayList<UserProfile> profileItems = new ArrayList<>();
        profileItems.clear();
        if (!TextUtils.isEmpty(profileJson)) {
            // Malformed JSON throws here; refreshProfile catches it before the adapter or the
            // buttons are updated.
            JsonObject profileJsonObject = new JsonParser().parse(profileJson).getAsJsonObject();
            // This field is kept across calls. An empty JSON string leaves the previous
            // configuration in place, and the visibilities below are applied from it again.
            profileConfiguration = new AppProfileConfiguration(profileJsonObject);
            JsonArray fields = profileConfiguration.getDisplayFields();
            for (int i = 0; i < fields.size(); i++) {
                JsonObject profileField = fields.get(i).getAsJsonObject();

                UserProfile profile = new UserProfile(profileField);

                profileItems.add(profile);

            }
        }
        if (profileAdapter != null) {
            profileAdapter.setItems(profileItems);
        }
        if (profileConfiguration != null) {
            // Only "true", in any case, shows a view; any other value hides it.
            logoutButton.setVisibility(profileConfiguration.getShowLogoutButton().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            qrButton.setVisibility(profileConfiguration.getShowQRCode().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            profileImage.setVisibility(profileConfiguration.getShowProfilePicture().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
            // The edit button follows ShowProfilePicture, so it is hidden whenever the picture is
            // hidden.
            editPictureButton.setVisibility(profileConfiguration.getShowProfilePicture().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Logs the "Update Profile Picture" event to MixPanel and uploads the profile picture to the server.
     *
     * <p>If the image path is not empty, builds the request string
     * {@code "EmployeeID,<employeeId>;_method,PUT;FileType,image;File,<imagePath>"} and runs
     * an {@link UploadTask} when online; otherwise shows a network error toast.</p>
     *
     * @param imagePath the absolute file path of the image to upload.
     */
    public final void uploadProfilePicture(String imagePath) {
        try {
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance().actionPerformed("Update Profile Picture", null, null, null, "", null, null, null, null,
                        null, null, null, null,
                        null, null);
            }
            if (!TextUtils.isEmpty(imagePath)) {
                // postProfileRequest splits this on ";" and ",", so imagePath must contain neither
                // character. Example: "EmployeeID,42;_method,PUT;FileType,image;File,/x/y.jpg".
                String requestJson = "EmployeeID," + ApplicationLoader.getInstance().getPreferences().getEmployeeId() + ";" + "_method,PUT;" + "FileType,image;" + "File," + imagePath;
                if (AppUtils.hasInternetConnection()) {
                    // Every call starts a new task; concurrent uploads are not merged.
                    new NewProfileActivity.UploadTask(requestJson).execute();
                } else {
                    ActivityNavigator.showToast(NewProfileActivity.this, getResources().getString(R.string.network_error));
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Handles the result of an image capture, gallery selection or crop activity.
     *
     * <p>This method performs the following steps:</p>
     * <ol>
     *   <li>Request code {@code 1001} with an OK result: crops the picked image if cropping is
     *       enabled, otherwise shows and uploads it</li>
     *   <li>Request code {@code 1002} with an OK result: crops the captured image if cropping is
     *       enabled, otherwise shows and uploads it</li>
     *   <li>Request code {@code 6709}: handled by {@link #handleCropResult(int, Intent)}</li>
     *   <li>All other cases: clears the pending image selection flag and requests
     *       permissions via {@link #requestPermissions()}</li>
     * </ol>
     *
     * @param requestCode the integer request code originally supplied to startActivityForResult().
     * @param resultCode the integer result code returned by the child activity.
     * @param data an Intent containing the result data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // 1001 reads the picked URI from the result intent, while 1002 reads the capture from
            // cameraUri and cameraPath.
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                if (ApplicationLoader.getInstance().getPreferences().isCropEnabled()) {
                    startCrop(data.getData());
                } else {
                    ApplicationLoader.getInstance().getPreferences().setImageSelectionPending(false);
                    imagePath = AppUtils.resolveUriToPath(data.getData());
                    Bitmap mBitmap = null;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    mBitmap = BitmapFactory.decodeFile(imagePath, options);
                    profileImage.setImageBitmap(mBitmap);
                    profileImageShape.setImageBitmap(mBitmap);
                    cropPending = false;
                    uploadProfilePicture(imagePath);
                }
            } else if (requestCode == 1002 && resultCode == RESULT_OK) {
                if (ApplicationLoader.getInstance().getPreferences().isCropEnabled()) {
                    startCrop(cameraUri);
                } else {
                    ApplicationLoader.getInstance().getPreferences().setImageSelectionPending(false);
                    imagePath = AppUtils.resolveUriToPath(cameraUri);
                    if (ActivityNavigator.isAndroidNOrHigher())
                        imagePath = cameraPath;
                    Bitmap mBitmap = null;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    mBitmap = BitmapFactory.decodeFile(imagePath, options);
                    profileImage.setImageBitmap(mBitmap);
                    profileImageShape.setImageBitmap(mBitmap);
                    cropPending = false;
                    uploadProfilePicture(imagePath);
                }
            } else if (requestCode == 6709) {
                handleCropResult(resultCode, data);
            } else {
                ApplicationLoader.getInstance().getPreferences().setImageSelectionPending(false);
                requestPermissions();
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Looks up the views, registers the launchers and fills the profile from cached data. Click
     * listeners are bound later, in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558544);
        try {
            setSecurity();
            initToolbar();
            updateExistingUserFlag();
            // This must stay in onCreate; see registerLaunchers.
            registerLaunchers();
            activity = this;
            // The database is looked up here so that a later logout can clear it.
            database = AppDatabaseHolder.Companion.getInstance(ApplicationLoader.appContext).getDatabase();
            profileImage = (CircleImageView) findViewById(2131363209);
            profileImageShape = (ShapeableImageView) findViewById(2131363207);
            shareButton = (AppCompatImageView) findViewById(2131363206);
            logoutButton = (AppCompatButton) findViewById(2131363212);
            qrButton = (AppCompatImageView) findViewById(2131363214);
            editPictureButton = (CircleImageView) findViewById(2131363216);
            fingerprintSwitch = (SwitchCompat) findViewById(2131363208);
            versionText = (AppCompatTextView) findViewById(2131363204);
            profileRecycler = (RecyclerView) findViewById(2131363215);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            profileRecycler.setLayoutManager(layoutManager);
            firstTabButton = (AppCompatButton) findViewById(2131363213);
            secondTabButton = (AppCompatButton) findViewById(2131363205);
            contactRecycler = (RecyclerView) findViewById(2131362570);
            // The adapter is set before refreshProfile so that applyProfileConfig has one to fill.
            profileAdapter = new ProfileAdapter(this);
            profileRecycler.setAdapter(profileAdapter);
            profileAdapter.notifyDataSetChanged();
            refreshProfile();
            checkFingerprint();
            requestPermissions();
            // This runs after refreshProfile and overrides the QR visibility set by the
            // configuration until the next refreshProfile.
            updateQrVisibility();
            addAlertFragment();
            onDataReady();
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Dismisses the logout dialog so its window is not leaked once the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Refetches the profile, rebinds listeners and closes any picker dialog left open when
     * returning from the camera or gallery.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // The fetch is asynchronous; on success handleProfileJson calls refreshProfile again.
            fetchProfile();

            reloadListeners();
            refreshProfile();
            // This closes the picker dialog when the user returns from the camera, the gallery or
            // Settings.
            if (dialogFragment != null) dialogFragment.dismiss();

            ScreenTracker.trackScreen("Profile", this);

        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Sends a multipart form-data POST request with custom key-value fields and an optional file.
     *
     * <p>This method performs the following steps:</p>
     * <ol>
     *   <li>Creates a {@link DefaultHttpClient} with a 700000 ms connection timeout</li>
     *   <li>Adds an {@code Authorization: Bearer <token>} header</li>
     *   <li>Adds {@code EmployeeMobileNumber}, {@code EmployeeEmailAddress} and
     *       {@code EmployeeID} from preferences</li>
     *   <li>Splits the request data by {@code ;} and adds each {@code key,value} pair as a
     *       {@link StringBody}, or as a {@link FileBody} for the "File" key if the file exists</li>
     *   <li>Executes the POST request and reads the response body if the status code is 200</li>
     * </ol>
     *
     * @param requestData semicolon-separated key-value pairs (e.g., {@code "Key1,Value1;Key2,Value2;File,/path/to/file"}).
     * @param strUrl the URL to send the POST request to.
     * @return the response body, an empty string if the request failed, or null on setup failure.
     */
    public final String postProfileRequest(String requestData, String strUrl) {
        try {
            HttpResponse response = null;
            String result = "";
            BasicHttpParams httpParams = new BasicHttpParams();
            // 700000 ms is 700 s, about 11 min 40 s. Only the connection timeout is set here; no
            // socket read timeout is set on these params.
            int timeoutConnection = 700000;
            HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
            HttpClient httpClient = new DefaultHttpClient(httpParams);
            HttpPost post = new HttpPost(strUrl);
            String accessToken = ApplicationLoader.getInstance().getPreferences().getAccessToken();
            post.addHeader("Authorization", "Bearer " + accessToken);
            MultipartEntity builder = new MultipartEntity();
            try {
                // These three parts are always added. EmployeeID also arrives through requestData
                // from uploadProfilePicture, so that part is sent twice.
                builder.addPart("EmployeeMobileNumber",
                        new StringBody(ApplicationLoader.getInstance().getPreferences().getMobileNumber()));
                builder.addPart("EmployeeEmailAddress",
                        new StringBody(ApplicationLoader.getInstance().getPreferences().getEmailAddress()));
                builder.addPart("EmployeeID",
                        new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));
                String entries[] = requestData.split(";");
                for (int i = 0; i < entries.length; i++) {
                    // Each entry is split on ",", so only the first segment after the key is sent.
                    // An entry with no comma makes keyValue[1] throw, and the catch below then
                    // returns "". A trailing ";" adds no entry, because split drops trailing empty
                    // strings.
                    String keyValue[] = entries[i].split(",");
                    if (keyValue[0].equalsIgnoreCase("File")) {
                        String filePath = keyValue[1];
                        // A missing or empty file path adds no File part, and the request is still
                        // sent without the file.
                        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists())
                            builder.addPart(keyValue[0], new FileBody(new File(filePath)));
                    } else {
                        StringBody textBody = new StringBody(keyValue[1]);
                        builder.addPart(keyValue[0], textBody);
                    }
                }

                post.setEntity(builder);
                response = httpClient.execute(post);
                HttpEntity resEntity = response.getEntity();
                // Any status other than 200 leaves result as "". null is returned only when the
                // setup before the inner try throws.
                if (response.getStatusLine().getStatusCode() == 200) {
                    result = EntityUtils.toString(resEntity);
                }
            } catch (ClientProtocolException e) {
                FirestoreLogger.logDebug(TAG, e.toString());
            } catch (IOException e) {
                FirestoreLogger.logDebug(TAG, e.toString());
            }
            catch (Exception e) {
                FirestoreLogger.logDebug(TAG, e.toString());
            } finally {
                httpClient.getConnectionManager().shutdown();
            }
            FirestoreLogger.logDebug(TAG, result);
            return result;
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
        return null;
    }

    /**
     * Launches the image crop activity with the given source URI, writing the result to
     * {@code cropped.jpg} in the cache directory.
     *
     * @param uri the URI of the image to crop (from camera or gallery).
     */
    public final void startCrop(Uri uri) {
        // The file name is fixed, so each crop overwrites the previous output in the cache
        // directory.
        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped.jpg"));
        Crop.of(uri, outputUri).asSquare().start(this);
    }

    /**
     * Creates an image file path in the external pictures directory
     * with a timestamped filename.
     *
     * <p>Ensures the app's image folder exists; returns null if it cannot be created.
     * The filename format is {@code IMG_yyyyMMdd_HHmmss.jpg}.</p>
     *
     * @return the image {@link File} in the app's picture directory, or null
     */
    private static File createImageFile() {

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), StoragePaths.IMAGE_FOLDER);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                new StringBuilder().append("Oops! Failed create ").append(StoragePaths.APP_FOLDER).append(" directory");
                return null;
            }
        }
        // The timestamp has one-second resolution, so two files created within the same second get
        // the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");

        return mediaFile;
    }

    /**
     * This is a static class, so it keeps no implicit reference to the activity; the activity is
     * passed in explicitly.
     */
    public static class ProfileDialogFragment extends DialogFragment {

        public NewProfileActivity activity;

        /**
         * Default constructor for the fragment. Required by the Android framework
         * for fragment re-instantiation.
         */
        public ProfileDialogFragment() {
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (activity == null) activity = (NewProfileActivity) getActivity();
            return activity.buildUploadDialog();
        }

        /**
         * Creates a ProfileDialogFragment with a reference to the hosting activity,
         * which builds the dialog in {@link #onCreateDialog(Bundle)}.
         *
         * @param activity the NewProfileActivity instance that owns this dialog
         */
        public ProfileDialogFragment(NewProfileActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Uploads the profile picture in the background and shows the result.
     */
    public class UploadTask extends AsyncTask<Void, Void, Void> {

        public String response;
        public ProgressDialogHolder progressDialog;
        public String requestData;

        /**
         * Creates a new profile-picture upload task with the given request data.
         *
         * @param requestData the multipart form data ("EmployeeID,...;FileType,image;File,path")
         */
        public UploadTask(String requestData) {
            this.requestData = requestData;
        }

        /**
         * Sends the profile-picture upload request to the server.
         *
         * @param aVoid unused
         * @return {@code null}
         */
        @Override
        protected Void doInBackground(Void... aVoid) {
            try {
                // response is "" on a non-200 status and null when request setup fails.
                // onPostExecute then takes its failure branch.
                response = postProfileRequest(requestData, "https://demo.example/api/employee/profile-picture");
            } catch (Exception e) {
                FirestoreLogger.logDebug(getTag(), e.toString());
            }
            return null;
        }

        /**
         * Dismisses the progress dialog, loads the returned profile picture URL, and
         * shows a status toast.
         *
         * @param aVoid unused
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The picture URL is parsed only after a successful response and its toast.
                if (AppUtils.isSuccessResponse(response)) {
                    ActivityNavigator.showToast(NewProfileActivity.this, AppUtils.extractSuccessMessage(response));
                    String pictureUrl = new JSONObject(response).getJSONArray("data").getJSONObject(0).getString("EmployeeProfilePictureURL");
                    loadProfileImage(pictureUrl);
                } else {
                    ActivityNavigator.showToast(NewProfileActivity.this, AppUtils.safeExtractMessage(response));
                }
            } catch (Exception e) {
                FirestoreLogger.logDebug(getTag(), e.toString());
            }
        }

        /**
         * Shows a non-cancelable "Uploading..." progress dialog before the upload begins.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialogHolder(NewProfileActivity.this);
            progressDialog.setMessage("Uploading...");
            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
