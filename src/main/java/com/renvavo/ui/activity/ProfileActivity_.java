/*
 * Shows the stored user profile (name, email, employee id, extra info and photo), lets the user
 * edit it or pick a new photo, and posts the update to a remote endpoint. onCreate reads the
 * "editProfile" extra, binds views, requests runtime permissions, wires listeners and then fills
 * the fields from preferences. Text watchers keep per-field flags and formValid, and formValid
 * gates the submit tap, which starts UpdateProfileTask. That task posts JSON in the background,
 * and on success handleUpdateResponse writes the returned user data to preferences before the
 * fields are refilled. Photo picks return through onActivityResult, optionally pass through the
 * crop library, and are EXIF-rotated, which can rewrite the image file in place.
 */
package com.renvavo.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import de.hdodenhof.circleimageview.CircleImageView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

import org.json.JSONObject;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppBaseActivity;
import unnamed.AppUtils;
import unnamed.HttpClient2;
import unnamed.HttpHelper;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import unnamed.LeaveRequestFactory;
import unnamed.LoadingDialog;
import unnamed.Logger;
import com.fastaccess.permission.base.PermissionHelper;
import unnamed.PermissionListener;
import unnamed.ToolbarHelper;
import unnamed.UiUtils;

/**
 * Also serves as the PermissionListener for PermissionHelper, so the permission callbacks below
 * receive the outcome of requestAppPermissions.
 */
public class ProfileActivity_ extends AppBaseActivity implements PermissionListener {
    public AppCompatButton submitButton;
    public AppCompatEditText nameField;
    public AppCompatEditText emailField;
    public CircleImageView profileImage;
    public ScrollView scrollView;
    public AppCompatEditText employeeIdField;
    public AppCompatEditText extraField;
    public ImageView editPhotoIcon;
    /**
     * Path of the picked or cropped image. It is sent with the update request and is the file that
     * EXIF rotation may overwrite.
     */
    public String imagePath;
    public AppCompatTextView removePhotoText;
    /**
     * Set by validateName, validateEmail and validateEmployeeId on each text change and combined
     * into formValid by updateFormValidity.
     */
    public boolean nameValid = false;
    public boolean emailValid = false;
    public boolean employeeIdValid = false;
    public boolean formValid = false;
    /**
     * Set by the remove-photo tap and cleared whenever a new image is shown, then sent with the
     * update request.
     */
    public boolean photoRemoved = false;
    /**
     * Defaults to true. When false the screen runs in first-run mode: the toolbar is hidden, skip
     * is shown, and a successful update moves on to the main activity.
     */
    public boolean editProfile = true;
    public AppCompatTextView skipText;
    public Activity activity;
    public Toolbar toolbar;
    public PermissionHelper permissionHelper;
    public ProgressWheel progressWheel;
    /**
     * Holds the latest task so onDestroy can dismiss its dialog.
     */
    private UpdateProfileTask updateProfileTask;
    public static final String TAG = ProfileActivity_.class.getSimpleName();

    /**
     * handleIntentExtras must run before bindViews because bindViews reads editProfile to set
     * skip's visibility. Listeners are attached before populateFields, so the setText calls fire
     * the watchers and formValid reflects the prefilled values.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        handleIntentExtras();
        bindViews();
        requestAppPermissions();
        setupAllListeners();
        populateFields();
        applyTypeface();
    }

    /**
     * In edit mode this starts a silent update call before any view is bound. That works because
     * onPreExecute shows no dialog when showProgress is false, and onPostExecute runs on the main
     * thread only after onCreate has returned.
     */
    public final void handleIntentExtras() {
        try {
            editProfile = getIntent().getBooleanExtra("editProfile", true);
            if (editProfile)
                runProfileTask(false);
            setupToolbar();
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * The toolbar, and with it the home arrow handled in onOptionsItemSelected, is only visible in
     * edit mode.
     */
    public final void setupToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle("PROFILE");
            toolbar.setNavigationIcon(R.drawable.arrow_back);
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(getResources().getColor(R.color.md_white_1000));
            if (editProfile)
                toolbar.setVisibility(View.VISIBLE);
            else
                toolbar.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Also stores this as activity, which the task's dialog and the navigation code later use as
     * their context.
     */
    public final void bindViews() {
        try {
            editPhotoIcon = findViewById(R.id.edit_photo_icon);
            removePhotoText = findViewById(R.id.remove_photo_text);
            skipText = findViewById(R.id.skip_text);
            nameField = findViewById(R.id.name_field);
            emailField = findViewById(R.id.gmail_field);
            employeeIdField = findViewById(R.id.employee_id_field);
            extraField = findViewById(R.id.extra_field);
            submitButton = findViewById(R.id.submit_button);
            progressWheel = findViewById(R.id.progressWheel);
            profileImage = findViewById(R.id.profile_image);
            FrameLayout editIconView = findViewById(R.id.edit_icon_view);
            scrollView = findViewById(R.id.scroll_view);
            activity = this;
            if (editProfile) {
                skipText.setVisibility(View.GONE);
            } else {
                skipText.setVisibility(View.VISIBLE);
            }
            submitButton.setText("UPDATE");
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Runs only when UiUtils.needsRuntimePermissions returns true, so permissionHelper stays null
     * otherwise. The results arrive through onRequestPermissionsResult and the PermissionListener
     * callbacks.
     */
    public final void requestAppPermissions() {
        try {
            if (UiUtils.needsRuntimePermissions()) {
                String[] PERMISSIONS = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_SMS,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                };
                this.permissionHelper = PermissionHelper.getInstance(this);
                this.permissionHelper.setForceAccepting(false);
                this.permissionHelper.request(PERMISSIONS);
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    /**
     * Each watcher revalidates its own field on every change. extraField has no watcher, so it
     * never affects formValid, and it is not part of the request built in sendProfileUpdate.
     */
    public final void addTextWatchers() {
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                validateName(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                validateEmail(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        employeeIdField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                validateEmployeeId(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public final void setupAllListeners() {
        addTextWatchers();
        applyButtonStyle();
        setClickListeners();
    }

    public final void applyButtonStyle() {
        try {
            ToolbarHelper.getInstance(this).styleButton(this, this, submitButton);
        } catch (Exception e) {
            Log.i(TAG, e.toString());
        }
    }

    /**
     * Tapping the edit icon or the photo itself opens the same picker. Removing the photo only
     * swaps in the placeholder and raises photoRemoved; the server learns of it on the next
     * submit.
     */
    public final void setClickListeners() {
        editPhotoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImagePicker();
            }
        });
        removePhotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                profileImage.setImageResource(R.drawable.account_circle);
                photoRemoved = true;
            }
        });
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImagePicker();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isConnected()) {
                    // When online but any field is invalid the tap does nothing and shows no message.
                    if (formValid) {
                        runProfileTask(true);
                    }
                } else {
                    UiUtils.showMessage(scrollView, getResources().getString(R.string.no_internet_connection));
                }
            }
        });
        // Skipping leaves without saving. The tablet or phone main activity is chosen from
        // preferences, and the clear-task flags remove this screen from the back stack.
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i;
                if (ApplicationLoader.getInstance().getPreferences().isTabletMode())
                    i = new Intent(activity, MotherActivityTab.class);
                else
                    i = new Intent(activity, MotherActivity_.class);
                i.putExtra("isFromApp", false);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                UiUtils.animateForward(activity);
                finish();
            }
        });

    }

    @Override
    public void onPermissionsGranted() {

    }

    @Override
    public void onPermissionsRationale(String[] permissions) {

    }

    /**
     * The dialog's Request button calls requestAfterExplanation for this permission.
     */
    @Override
    public void onShowRationale(String permission) {
        createPermissionDialog(permission).show();
    }

    @Override
    public void onPermissionsDenied(String[] permissions) {
        UiUtils.showMessage(scrollView, getString(R.string.denied_permission));
    }

    @Override
    public void onPermissionDenied(String permission) {
        UiUtils.showMessage(scrollView, getString(R.string.denied_permission));
    }

    @Override
    public void onPermissionError(String permission) {

    }

    /**
     * Builds the dialog but does not show it; onShowRationale does. Only a positive button is set,
     * and its message joins the app name with the raw permission string.
     */
    public AlertDialog createPermissionDialog(final String permission) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setMessage(getResources().getString(R.string.app_name) + " requires " + permission + " permission");
        final AlertDialog alertDialog = alertBuilder.create();
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                permissionHelper.requestAfterExplanation(permission);
            }
        });
        alertDialog.setTitle(getResources().getString(R.string.denied_permission_title));
        return alertDialog;
    }

    /**
     * Reads every field from preferences. It runs at startup and again after each successful
     * update, once handleUpdateResponse has written the server values. When a photo URL exists,
     * the progress wheel replaces the image until Picasso reports success or error, and both
     * outcomes restore it. An empty URL leaves the current image untouched.
     */
    public final void populateFields() {
        try {
            nameField.setText(ApplicationLoader.getInstance().getPreferences().getUserName());
            emailField.setText(ApplicationLoader.getInstance().getPreferences().getUserEmail());
            employeeIdField.setText(ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            extraField.setText(ApplicationLoader.getInstance().getPreferences().getExtraInfo());
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getProfileImageUrl())) {
                progressWheel.setVisibility(View.VISIBLE);
                profileImage.setVisibility(View.GONE);
                Picasso.get()
                        .load(ApplicationLoader.getInstance().getPreferences().getProfileImageUrl())
                        .into(profileImage, new Callback() {
                            @Override
                            public void onSuccess() {
                                progressWheel.setVisibility(View.GONE);
                                profileImage.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                progressWheel.setVisibility(View.GONE);
                                profileImage.setVisibility(View.VISIBLE);
                            }
                        });
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    public final void applyTypeface() {
        try {
            this.submitButton.setTypeface(UiUtils.getTypeface(this));
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    /**
     * Called at the end of each validator, after that validator has set its own flag.
     */
    public final void updateFormValidity() {
        try {
            // The form counts as valid only when all three fields pass their checks, so a single
            // invalid field keeps submit from sending.
            if (nameValid && emailValid && employeeIdValid)
                formValid = true;
            else
                formValid = false;
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * showProgress selects both the dialog and the request mode. True means a user submit that
     * sends the field values; false means a silent call with empty values. Connectivity is checked
     * before any task is created.
     */
    public final void runProfileTask(final boolean showProgress) {
        try {
            if (AppUtils.isConnected()) {
                updateProfileTask = new UpdateProfileTask(showProgress);
                updateProfileTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            } else
                UiUtils.showMessage(scrollView, getResources().getString(R.string.no_internet_connection));
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * Runs on the task's background thread. For isProfile true it sends the three field values,
     * imagePath and photoRemoved; otherwise it sends empty strings and false. Returns the raw
     * response body, or null after logging any exception.
     */
    public final String sendProfileUpdate(boolean isProfile) {
        try {
            JSONObject jsonObject;
            if (isProfile)
                jsonObject = LeaveRequestFactory.buildUpdateUserRequest(nameField.getText().toString(), emailField.getText().toString(), employeeIdField.getText().toString(), imagePath, photoRemoved);
            else
                jsonObject = LeaveRequestFactory.buildUpdateUserRequest("", "", "", "", false);
            HttpClient2 httpClient2 = new HttpClient2();
            String base_URL = "https://web.app.example/v1/api/updateUser";
            return HttpHelper.post(httpClient2, base_URL, jsonObject.toString(), TAG);
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
            return null;
        }
    }

    /**
     * Request code 1001 is matched in onActivityResult.
     */
    public final void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1001);
    }

    /**
     * The crop output always goes to one fixed file in the cache directory, so each crop
     * overwrites the last. Crops are forced square, and the result returns with Crop.REQUEST_CROP.
     */
    public final void cropImage(final Uri sourceUri) {
        final Uri destinationUri = Uri.fromFile(new File(this.getCacheDir(), "cropped"));
        Crop cropper = Crop.of(sourceUri, destinationUri);
        cropper.asSquare();
        cropper.start(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                UiUtils.animateBack(activity);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Forwards the result so the helper can invoke the listener callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Dismisses a dialog still open from a submit. Nulling the field makes onPostExecute skip its
     * own dismiss if the task finishes after the activity is gone.
     */
    @Override
    public void onDestroy() {
        if (updateProfileTask != null && updateProfileTask.progressDialog != null) {
            updateProfileTask.progressDialog.dismiss();
            updateProfileTask.progressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * RESULT_OK means the cropped file is decoded at ARGB_8888 and shown, rotated if its EXIF data
     * called for it. A crop error shows the library's message. Any other result, such as a cancel,
     * only sets the returning flag.
     */
    public final void handleCropResult(int resultCode, Intent data) {
        try {
            if (resultCode == RESULT_OK) {
                final Uri resultUri = Crop.getOutput(data);
                imagePath = AppUtils.getPathFromUri(resultUri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                final Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                final Bitmap rotatedBitmap = rotateImageIfNeeded(imagePath, bitmap);
                // rotateImageIfNeeded returns null when no rotated bitmap was produced, so the
                // plain decode is shown instead.
                if (rotatedBitmap != null)
                    profileImage.setImageBitmap(rotatedBitmap);
                else
                    profileImage.setImageBitmap(bitmap);
                photoRemoved = false;
            } else if (resultCode == Crop.RESULT_ERROR)
                UiUtils.showMessage(scrollView, Crop.getError(data).getMessage());
            else
                ApplicationLoader.getInstance().getPreferences().setReturningFromActivity(true);
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    /**
     * A missing orientation tag reads as ORIENTATION_NORMAL. The method returns null only for an
     * orientation value of 0 or after a logged exception. In every other case it rotates by the
     * mapped angle, saves the result over imagePath so the uploaded file matches what is shown,
     * and returns the new bitmap. Example: ROTATE_90 on a 400x300 image gives 90 degrees and a
     * 300x400 bitmap.
     */
    public final Bitmap rotateImageIfNeeded(final String imagePath, final Bitmap bitmap) {
        try {
            ExifInterface ei = new ExifInterface(imagePath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            final int angle = exifOrientationToDegrees(orientation);

            final Matrix matrix = new Matrix();
            if (orientation == 0) {
                return null;
            } else {
                matrix.preRotate(angle);
                // Filtering is on, so rotation by angles other than multiples of 90 would be
                // smoothed. Here the angles are only 0, 90, 180 or 270.
                final Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                saveBitmapToFile(imagePath, newBitmap);
                if (newBitmap != null)
                    return newBitmap;
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
        return null;
    }

    /**
     * Mapping: ROTATE_90 gives 90, ROTATE_180 gives 180 and ROTATE_270 gives 270. Every other
     * code, including normal and the mirrored ones, gives 0.
     */
    public final int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90)
            return 90;
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180)
            return 180;
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270)
            return 270;
        return 0;
    }

    /**
     * Writes a JPEG at quality 90 to a sibling ".tmp" file, then renames it over the target; for
     * example, cache/cropped is written via cache/cropped.tmp. A failed compress or rename
     * therefore leaves the original file untouched. Errors are logged, not thrown to the caller.
     */
    public final void saveBitmapToFile(String imagePath, Bitmap myBitmap) {
        try {
            final File file = new File(new File(imagePath).getAbsolutePath());
            final File tempFile = new File(file.getPath() + ".tmp");
            try {
                try (FileOutputStream out = new FileOutputStream(tempFile)) {
                    if (!myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out))
                        throw new IOException("Bitmap compress returned false");
                }
                if (!tempFile.renameTo(file))
                    throw new IOException("Could not replace " + file.getPath());
            } catch (Exception e) {
                // Removes the partial temp file before rethrowing to the outer handler, which logs
                // the error.
                tempFile.delete();
                throw e;
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    /**
     * Three branches handle the results. A successful pick (1001) is cropped when the crop
     * preference is on, and otherwise decoded and shown directly. A crop result goes to
     * handleCropResult. Any other result, such as a cancelled pick, sets the returning flag and is
     * passed to permissionHelper when runtime permissions apply.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
                if (ApplicationLoader.getInstance().getPreferences().isCropEnabled())
                    cropImage(data.getData());
                else {
                    ApplicationLoader.getInstance().getPreferences().setReturningFromActivity(true);
                    imagePath = AppUtils.getPathFromUri(data.getData());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    final Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                    // This path applies no EXIF rotation, unlike the crop path.
                    profileImage.setImageBitmap(bitmap);
                    photoRemoved = false;
                }
            } else if (requestCode == Crop.REQUEST_CROP)
                handleCropResult(resultCode, data);
            else {
                ApplicationLoader.getInstance().getPreferences().setReturningFromActivity(true);
                if (UiUtils.needsRuntimePermissions())
                    permissionHelper.onActivityForResult(requestCode);
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }


    /**
     * A one-shot task. showProgress decides whether a loading dialog appears, which request mode
     * sendProfileUpdate uses, and whether success or error messages are shown.
     */
    public class UpdateProfileTask extends AsyncTask<Void, Void, Void> {
        public String responseJson;
        public boolean success = true;
        public LoadingDialog progressDialog;
        public boolean showProgress = false;
        public String errorMessage = "";

        public UpdateProfileTask(boolean showProgress) {
            this.showProgress = showProgress;
        }

        /**
         * Stores the response and its success state for onPostExecute, which reads them back on
         * the main thread.
         */
        @Override
        public Void doInBackground(Void... voids) {
            try {
                responseJson = sendProfileUpdate(showProgress);
                success = AppUtils.isSuccess(responseJson);
            } catch (Exception e) {
                Logger.logError(TAG, e.toString());
            }
            return null;
        }

        /**
         * Runs on the calling thread inside executeOnExecutor. The dialog needs activity, which is
         * set only in bindViews; the silent startup call never reaches this branch, so that is no
         * problem there.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (showProgress) {
                progressDialog = new LoadingDialog(ProfileActivity_.this.activity);
                progressDialog.setMessage(ApplicationLoader.getAppContext().getResources().getString(R.string.loading));
                progressDialog.show();
            }
        }

        /**
         * On success the response is written to preferences and the fields are refilled. On
         * failure only a user submit shows the server's error message, so the silent startup call
         * fails quietly.
         */
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null)
                progressDialog.dismiss();
            if (success) {
                handleUpdateResponse(responseJson, showProgress);
                populateFields();
            } else {
                if (showProgress) {
                    errorMessage = AppUtils.getErrorMessage(responseJson);
                    UiUtils.showMessage(scrollView, errorMessage);
                }
            }
        }
    }

    /**
     * getString throws if "user" or any of its four keys is missing. The outer catch then skips
     * all later steps, including navigation and the message.
     */
    public final void handleUpdateResponse(final String response, final boolean showProgress) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject jsonObject1 = jsonObject.getJSONObject("user");
            String imageUrl = jsonObject1.getString("profileImage");
            String name = jsonObject1.getString("name");
            String emailAddress = jsonObject1.getString("emailAddress");
            String employeeId = jsonObject1.getString("employeeId");
            // An empty image URL clears both the stored URL and the stored image path. Name, email
            // and employee id overwrite preferences only when non-empty.
            if (!TextUtils.isEmpty(imageUrl))
                ApplicationLoader.getInstance().getPreferences().setProfileImageUrl(imageUrl);
            else {
                ApplicationLoader.getInstance().getPreferences().setProfileImageUrl(null);
                ApplicationLoader.getInstance().getPreferences().setProfileImagePath(null);
            }
            if (!TextUtils.isEmpty(name))
                ApplicationLoader.getInstance().getPreferences().setUserName(name);
            if (!TextUtils.isEmpty(emailAddress))
                ApplicationLoader.getInstance().getPreferences().setUserEmail(emailAddress);
            if (!TextUtils.isEmpty(employeeId))
                ApplicationLoader.getInstance().getPreferences().setEmployeeId(employeeId);
            // First-run mode moves on to the tablet or phone main activity and clears the task
            // once the server accepts the profile.
            if (!editProfile) {
                Intent intent;
                if (ApplicationLoader.getInstance().getPreferences().isTabletMode())
                    intent = new Intent(this.activity, MotherActivityTab.class);
                else
                    intent = new Intent(this.activity, MotherActivity_.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("isFromApp", false);
                startActivity(intent);
                UiUtils.animateForward(this.activity);
                finish();
            }
            // These keys are optional and sit in their own try, so a missing one does not stop the
            // message below. The setters run in order, though, so a missing key skips the ones
            // after it.
            try {
                ApplicationLoader.getInstance().getPreferences().setShowTeamList(jsonObject.getBoolean("isToShowTeamList"));
                ApplicationLoader.getInstance().getPreferences().setCompanyId(jsonObject1.getString("company_id"));
                ApplicationLoader.getInstance().getPreferences().setPremiseApp(jsonObject.getBoolean("isPremiseApp"));
                ApplicationLoader.getInstance().getPreferences().setPremiseUserName(jsonObject.getString("permiseUserName"));
            } catch (Exception e) {
                Logger.logError(TAG, e.toString());
            }
            // The server's message is shown only for user submits.
            if (showProgress)
                UiUtils.showMessage(scrollView, AppUtils.getMessage(response));
        } catch (Exception e) {
            Logger.logError(TAG, e.toString());
        }
    }

    /**
     * The whole text must match: at least one letter first, then any mix of letters, separator
     * characters and punctuation. "Ana Lee" and "O'Neil" pass, while "1Ana" and "Ana2" fail
     * because digits are not allowed. Empty text fails through the isEmpty check.
     */
    public final void validateName(CharSequence charSequence) {
        final String NAME_EXPRESSION = "^\\p{L}+[\\p{L}\\p{Z}\\p{P}]{0,}";
        if (!TextUtils.isEmpty(charSequence.toString()) && Pattern.compile(NAME_EXPRESSION).matcher(charSequence.toString()).matches())
            this.nameValid = true;
        else
            this.nameValid = false;
        updateFormValidity();
    }

    /**
     * Uses the platform's EMAIL_ADDRESS pattern as a full-string match, so surrounding spaces make
     * the value invalid.
     */
    public final void validateEmail(CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence.toString()) && Patterns.EMAIL_ADDRESS.matcher(charSequence.toString()).matches())
            this.emailValid = true;
        else
            this.emailValid = false;
        updateFormValidity();
    }

    /**
     * Allows any mix of numbers, letters, separator characters and punctuation. The pattern itself
     * accepts empty text, so the isEmpty check is what rejects it. "EMP-042" passes, while "A+1"
     * fails because "+" is a math symbol, not punctuation.
     */
    public final void validateEmployeeId(CharSequence charSequence) {
        final String NAME_EXPRESSION = "^[\\p{N}\\p{L}\\p{Z}\\p{P}]{0,}";
        if (!TextUtils.isEmpty(charSequence.toString()) && Pattern.compile(NAME_EXPRESSION).matcher(charSequence.toString()).matches())
            this.employeeIdValid = true;
        else
            this.employeeIdValid = false;
        updateFormValidity();
    }
}
