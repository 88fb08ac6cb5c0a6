/*
 * Builds a screen for filing a grievance. The user picks a category and an optional sub-category,
 * both read from a local tags content provider, enters a description and attaches photos from the
 * camera or the gallery. On submit, the form is posted as JSON, and the GrievanceID returned by
 * the server is used to queue each attached image as a row in an offline sync table. The activity
 * holds the selected image paths, the pending camera file location and the category lists as
 * fields shared between the click listeners, the activity-result callbacks and the adapters.
 * onCreate must set up views before listeners, because the listeners read those fields.
 */
package com.application.ui.activity;

import android.content.ClipData;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.GrievanceCategory;
import com.application.beans.LanguagesKeySet;
import com.application.utils.ApplicationLoader;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ApiRequestTask;
import unnamed.ImageCompressor;
import unnamed.StoragePaths;
import unnamed.GrievanceTagsContract;
import org.json.JSONException;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import unnamed.OfflineSyncContract;
import unnamed.ImageAdapter;
import unnamed.ActivityNavigator;

/**
 * The camera capture location (imageUri/imagePath) is set by openCamera and read back in
 * onActivityResult, so it survives recreation through the saved-state methods below.
 */
public class GrievanceCreateActivity extends BaseActivity2 {

    public static final String TAG = GrievanceCreateActivity.class.getSimpleName();
    public ImageView addImageButton;
    public ImageView backButton;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Top-level categories backing categorySpinner; the spinner position passed to onItemSelected
     * is used directly as an index into this list.
     */
    public List<GrievanceCategory> categories;
    public AppCompatEditText descriptionEditText;

    /**
     * Location of the photo the camera is asked to write; this is a FileProvider content URI or a
     * plain file URI depending on ActivityNavigator.isFileProviderRequired().
     */
    public Uri imageUri;
    public String imagePath;

    public ImageAdapter imageAdapter;
    public RecyclerView imagesRecycler;
    public LinearLayout formLayout;

    /**
     * Paths of attached images, newest first; the same list instance is handed to ImageAdapter, so
     * removals made through the adapter callback change what uploadImages later queues.
     */
    public List<String> selectedImages;
    public Spinner categorySpinner;
    public Spinner subCategorySpinner;
    /**
     * Reused and refilled in place on every category change, because subCategoryAdapter keeps a
     * reference to this exact list.
     */
    public List<GrievanceCategory> subCategories;
    public ArrayAdapter<GrievanceCategory> subCategoryAdapter;
    public AppCompatButton submitButton;
    public Toolbar toolbar;
    public AppCompatTextView titleView;
    public String pageTitle;

    /**
     * Returns a new, not yet created, .jpg file under the public Pictures directory's app
     * subfolder, or null if that subfolder is missing and mkdirs fails.
     */
    private static File createImageFile() {
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), StoragePaths.APP_DIRECTORY);
        File image = null;

        // The else branch runs when the directory already exists or was just created; only the
        // failure case leaves image null.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Oops! Failed create ");
            stringBuilder.append(StoragePaths.APP_DIRECTORY_LABEL);
            stringBuilder.append(" directory");
        } else {
            // The name is IMG_ plus a yyyyMMdd_HHmmss stamp in the default locale, so two captures
            // within the same second map to the same file name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            image = new File(storageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }
        return image;
    }

    /**
     * Launches the system camera with request code 1, telling it to write the full-size image to a
     * fresh file rather than returning a thumbnail in the result intent.
     */
    private void openCamera() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            File imageFile = createImageFile();
            // The absolute path is kept alongside the URI because onActivityResult uses this path
            // instead of resolving the URI when a FileProvider URI was used.
            imagePath = imageFile.getAbsolutePath();

            if (ActivityNavigator.isFileProviderRequired()) {
                imageUri = FileProvider.getUriForFile(this, "com.example.core", imageFile);
            } else {
                imageUri = Uri.fromFile(imageFile);
            }

            // With EXTRA_OUTPUT set, the result intent carries no image, so onActivityResult
            // relies entirely on imageUri/imagePath.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

            startActivityForResult(takePictureIntent, 1);
        } catch (final Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Finds the toolbar, title and back button; backButton must be assigned here before
     * setupListeners attaches its click handler.
     */
    private void initToolbar() {
        try {
            toolbar = findViewById(R.id.toolbarFormMain);
            // The layout also holds the newer create screen's header and controls; only this screen's own shows.
            toolbar.setVisibility(View.VISIBLE);
            titleView = findViewById(R.id.textViewTitleToolbar);
            titleView.setText(AppUtils.toDisplayText(pageTitle));
            backButton = findViewById(R.id.imageViewBack);
            setSupportActionBar(toolbar);
        } catch (final Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Looks up the form widgets and makes the sub-category spinner, save button and add-image
     * button visible.
     */
    private void initViews() {
        try {
            formLayout = findViewById(R.id.formLayout);
            categorySpinner = findViewById(R.id.categorySpinner);
            subCategorySpinner = findViewById(R.id.subCategorySpinner);
            subCategorySpinner.setVisibility(View.VISIBLE);
            descriptionEditText = findViewById(R.id.descriptionEditText);
            submitButton = findViewById(R.id.saveButton);
            submitButton.setVisibility(View.VISIBLE);
            addImageButton = findViewById(R.id.addImage);
            addImageButton.setVisibility(View.VISIBLE);
            imagesRecycler = findViewById(R.id.recyclerviewImages);
            // The sub-category spinner stays disabled until a category with at least one child row
            // is selected.
            subCategorySpinner.setEnabled(false);
            formLayout.requestFocus();
            // Created here so that addImage, refreshImageList and uploadImages never see a null
            // list; initViews must run before any image can be added.
            selectedImages = new ArrayList<>();
        } catch (final Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Wires the back button, the category cascade, the image picker and the submit flow; any
     * exception while wiring is logged, and the listeners after the failing one stay unset.
     */
    private void setupListeners() {
        try {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // pos matches the index in categories because loadCategories builds the
                    // spinner adapter from that same list.
                    GrievanceCategory selected = categories.get(pos);

                    // Children are the tag rows whose parent_tag_id equals the selected category's
                    // tag id, sorted by name.
                    Cursor sub = getContentResolver().query(GrievanceTagsContract.CONTENT_URI, null, "parent_tag_id = ?", new String[]{selected.getTagId()}, "tag_name ASC");

                    if (sub != null) {
                        // For example, a category with 3 child rows enables the spinner, while one
                        // with 0 disables it and leaves the list and adapter empty.
                        subCategorySpinner.setEnabled(sub.getCount() > 0);

                        if (subCategories == null) subCategories = new ArrayList<>();
                        else {
                            subCategories.clear();
                        }
                        while (sub.moveToNext()) {
                            GrievanceCategory c = new GrievanceCategory();
                            c.setTagId(sub.getString(sub.getColumnIndex("tag_id")));
                            c.setTagName(sub.getString(sub.getColumnIndex("tag_name")));
                            subCategories.add(c);
                        }

                        // The adapter is built once and then only notified, so it keeps showing
                        // the refilled subCategories list.
                        if (subCategoryAdapter == null) {
                            subCategoryAdapter = new ArrayAdapter<>(GrievanceCreateActivity.this, android.R.layout.simple_spinner_dropdown_item, subCategories);
                            subCategorySpinner.setAdapter(subCategoryAdapter);
                        } else subCategoryAdapter.notifyDataSetChanged();
                        sub.close();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            addImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a permission is still missing, checkPermissions starts a request and
                    // the picker opens later from onRequestPermissionsResult instead.
                    if (checkPermissions()) {
                        showImagePicker();
                    }
                }
            });

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (AppUtils.isInternetAvailable()) {
                            if (validateInput()) {
                                JSONObject params = new JSONObject();
                                // The sub-category's tag id is sent when one is selected; when the
                                // chosen category has no children, the sub-category adapter is
                                // empty, getSelectedItem returns null, and the category's own tag
                                // id is sent.
                                params.put("TagID", (subCategorySpinner.getSelectedItem() == null) ? ((GrievanceCategory) categorySpinner.getSelectedItem()).getTagId() : ((GrievanceCategory) subCategorySpinner.getSelectedItem()).getTagId());
                                params.put("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                                params.put("Description", descriptionEditText.getText().toString().trim());
                                params.put("ModuleID", AppUtils.getModuleId("Grievance"));

                                // execute sends the request; the listener below receives the raw
                                // response string.
                                ApiRequestTask task = new ApiRequestTask(GrievanceCreateActivity.this, true, getString(R.string.loading), params, "https://demo.example/api/grievance/create", 1, TAG);
                                task.setResponseListener(new ApiRequestTask.ResponseListener2() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject obj = new JSONObject(response);
                                            String message = obj.getString("message");
                                            Toast.makeText(GrievanceCreateActivity.this, message, Toast.LENGTH_SHORT).show();
                                            // org.json's getJSONObject throws JSONException when
                                            // data is missing or not an object, which skips both
                                            // the image upload and the success check below.
                                            JSONObject data = obj.getJSONObject("data");
                                            if (data != null) {
                                                String grievanceId = data.getString("GrievanceID");
                                                // Images are queued as soon as a GrievanceID is
                                                // returned, before the response is checked for
                                                // success.
                                                uploadImages(grievanceId);
                                            }
                                            // The screen stays open on a non-success response, so
                                            // the user can correct the form and submit again.
                                            if (AppUtils.isSuccessResponse(response)) closeScreen();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                task.execute();
                            }
                        } else {
                            // No request is built while offline; only the localized connectivity
                            // message is shown.
                            ActivityNavigator.showMessage(GrievanceCreateActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (final Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Opens a bottom sheet offering camera or gallery; the dialog is created once and reused on
     * later calls.
     */
    public void showImagePicker() {
        try {
            if (bottomSheetDialog == null) {
                bottomSheetDialog = new BottomSheetDialog(this);
                bottomSheetDialog.setContentView(R.layout.bottom_sheet_image_upload);
            }
            bottomSheetDialog.show();
            // The buttons are looked up after show and their listeners set again on every call,
            // which replaces the previous listeners rather than adding to them.
            AppCompatButton cameraButton = bottomSheetDialog.findViewById(R.id.btnCamera);
            AppCompatButton galleryButton = bottomSheetDialog.findViewById(R.id.btnGallery);

            cameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCamera();
                }
            });
            galleryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGallery();
                }
            });
        } catch (final Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Finishes the activity and applies the exit transition, with no confirmation, unlike
     * onBackPressed.
     */
    public final void closeScreen() {
        finish();
        ActivityNavigator.applyExitTransition(this);

    }

    /**
     * Shows the thumbnail strip only when at least one image is selected, then either creates the
     * adapter and horizontal layout on first use or pushes the current list to the existing
     * adapter.
     */
    private void refreshImageList() {
        imagesRecycler.setVisibility(!selectedImages.isEmpty() ? View.VISIBLE : View.GONE);
        if (imageAdapter == null) {
            imageAdapter = new ImageAdapter(GrievanceCreateActivity.this, selectedImages);
            imageAdapter.setOnRemoveListener(new ImageAdapter.OnRemoveListener() {
                @Override
                public void onRemove(int position) {
                    // Removes by adapter position, which matches the index in selectedImages
                    // because the adapter was built from that list.
                    selectedImages.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            });
            imagesRecycler.setLayoutManager(new com.application.utils.LinearLayoutManager(GrievanceCreateActivity.this, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            imagesRecycler.setAdapter(imageAdapter);

        } else {
            // Later additions go through updateItems with the same list instance.
            imageAdapter.updateItems(selectedImages);
        }

    }

    /**
     * Starts an image picker with request code 2 that allows selecting several images.
     */
    public final void openGallery() {
        try {
            Intent galleryIntent;
            // ACTION_GET_CONTENT is used from API 30 (R) on, and ACTION_PICK on older releases;
            // both are handled by the same gallery branch of onActivityResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                galleryIntent = new Intent(Intent.ACTION_PICK);
            }
            galleryIntent.setType("image/*");
            galleryIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // When more than one image is chosen, the result arrives as ClipData instead of a
            // single data URI.
            galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), 2);
        } catch (final Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Checks read storage, write storage and camera in that order, requesting only the first
     * missing one with request code 1, 2 or 3 and returning false; true means all three are
     * granted.
     */
    public final boolean checkPermissions() {

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            return false;
        }

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            return false;
        }

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 3);
            return false;
        }

        return true;
    }

    /**
     * Returns true only when a category is selected, a sub-category is selected if the current
     * category has children, and the trimmed description is non-empty; each failure shows its own
     * message.
     */
    public final boolean validateInput() {
        if (categorySpinner.getSelectedItem() == null) {
            ActivityNavigator.showMessage(GrievanceCreateActivity.this, "Please select a category");
            return false;
        }
        // A sub-category is required only when the selected category has child rows; categories
        // without children pass with none selected.
        if (subCategories != null && !subCategories.isEmpty()) {
            if (subCategorySpinner.getSelectedItem() == null) {
                ActivityNavigator.showMessage(GrievanceCreateActivity.this, "Please select a sub-category");
                return false;
            }
        }
        // Trimming first means a description of only spaces counts as empty.
        if (TextUtils.isEmpty(descriptionEditText.getText().toString().trim())) {
            ActivityNavigator.showMessage(GrievanceCreateActivity.this, "Please enter a valid description");
            return false;
        }
        return true;
    }

    /**
     * Dismisses the picker sheet if it is open, compresses the image and puts its path at the
     * front of selectedImages.
     */
    public final void addImage(String path) {
        try {
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
            // If compression throws, path keeps its original value, so the uncompressed image is
            // still attached.
            path = ImageCompressor.compress(path);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            FirestoreLogger.logMessage(TAG, "Failed to compress");
        }

        // Inserting at index 0 shows the most recently added image first.
        selectedImages.add(0, path);
        refreshImageList();
    }

    /**
     * Fills categories from the tag rows whose parent is the literal text "null" and attaches a
     * new adapter to categorySpinner on each call.
     */
    public final void loadCategories() {
        // The selection argument is the four-character string "null", so only rows storing that
        // text match; rows with an SQL NULL parent do not.
        Cursor res = getContentResolver().query(GrievanceTagsContract.CONTENT_URI, null, "parent_tag_id = ?", new String[]{"null"}, "tag_name ASC");
        if (res != null) {
            if (categories == null) categories = new ArrayList<>();
            else {
                categories.clear();
            }
            while (res.moveToNext()) {
                GrievanceCategory cat = new GrievanceCategory();
                cat.setTagId(res.getString(res.getColumnIndex("tag_id")));
                cat.setTagName(res.getString(res.getColumnIndex("tag_name")));
                categories.add(cat);
            }
            res.close();
        }
        ArrayAdapter<GrievanceCategory> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, categories);
        categorySpinner.setAdapter(adapter);
    }

    /**
     * Inserts one offline sync row per attached image, tagged with the given grievance id, then
     * starts the offline sync once; with no images, nothing is inserted and no sync starts.
     */
    public final void uploadImages(String refId) {
        try {
            if (!selectedImages.isEmpty()) {
                // Each image is queued as a pending offline sync upload request
                for (String file : selectedImages) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_offline_sync_flag", 0);
                    contentValues.put("_offline_sync_request_type", 4);
                    contentValues.put("_offline_sync_url", "https://demo.example/api/grievance/upload-file");
                    StringBuilder stringBuilder = new StringBuilder();
                    // The payload is semicolon-separated key,value pairs, for example
                    // GrievanceID,42;EmployeeID,7;FileType,image;File,/path/a.jpg for grievance 42
                    // and employee 7.
                    stringBuilder.append("GrievanceID," + refId + ";");
                    stringBuilder.append("EmployeeID" + "," + ApplicationLoader.getInstance().getPreferences().getEmployeeId() + ";");
                    stringBuilder.append("FileType,image" + ";");
                    stringBuilder.append("File," + file);
                    contentValues.put("_offline_sync_json", stringBuilder.toString());
                    getContentResolver().insert(OfflineSyncContract.CONTENT_URI, contentValues);
                }
                // The sync is started once, after all rows exist, so a single run can pick up
                // every image.
                AppUtils.startOfflineSync(this, 109);
            }
        } catch (final Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // Request code 1 is the camera capture, 2 the gallery pick
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera result uses imagePath when a FileProvider URI was issued and otherwise uses
        // the path resolved from imageUri; in both cases the result intent itself is ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                try {
                    String filePath = AppUtils.getFilePathFromUri(imageUri);
                    addImage(ActivityNavigator.isFileProviderRequired() ? imagePath : filePath);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Each picked URI is resolved to a file path through the MediaStore DATA
                    // column, because addImage and the sync payload work with file paths.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    if (data.getData() != null) {
                        Uri contentUri = data.getData();
                        Cursor cursor = getContentResolver().query(contentUri, filePathColumn, null, null, null);
                        if (cursor != null) {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            // A URI whose provider lacks the DATA column, or returns no row, is
                            // skipped instead of adding a null path.
                            boolean found = columnIndex >= 0 && cursor.moveToFirst();
                            String filePath = found ? cursor.getString(columnIndex) : null;
                            cursor.close();
                            if (found) addImage(filePath);
                        }
                    } else {
                        // With multiple selection, each ClipData item is resolved on its own and
                        // added, so the last picked ends up first in selectedImages.
                        if (data.getClipData() != null) {
                            ClipData mClipData = data.getClipData();
                            ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                            for (int i = 0; i < mClipData.getItemCount(); i++) {
                                ClipData.Item item = mClipData.getItemAt(i);
                                Uri uri = item.getUri();
                                mArrayUri.add(uri);
                                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                                if (cursor != null) {
                                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                    boolean found = columnIndex >= 0 && cursor.moveToFirst();
                                    String filePath = found ? cursor.getString(columnIndex) : null;
                                    cursor.close();
                                    if (found) addImage(filePath);
                                }
                            }
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("Selected Images");
                            stringBuilder.append(mArrayUri.size());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation, even when nothing was entered; only Ok finishes with
        // the exit transition, and Cancel leaves the form as it is.
        new AlertDialog.Builder(this, R.style.AlertDialogCustom).setCancelable(true).setTitle("Are you sure?").setMessage("You will lose any unsaved changes. Would you like to continue?").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                ActivityNavigator.applyExitTransition(GrievanceCreateActivity.this);
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Inflates the layout, then sets up the toolbar, views, categories and listeners in that
     * order; an exception in one step skips the later ones and is only logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grievance_create);
        try {
            initToolbar();
            initViews();
            loadCategories();
            // Listeners come last because they read backButton, the spinners and categories, which
            // the earlier steps assign.
            setupListeners();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * imageUri and imagePath are saved so that a camera result (code 1) arriving after the
     * activity was recreated can still locate the captured photo.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("file_uri", imageUri);
        outState.putString("image_path", imagePath);
    }

    /**
     * Puts back the camera file location saved above, so a code 1 result after recreation can find
     * the photo.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageUri = savedInstanceState.getParcelable("file_uri");
        imagePath = savedInstanceState.getString("image_path");
    }

    /**
     * Codes 1 to 3 match the requests made in checkPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1 || requestCode == 2 || requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant re-runs the add-image click, which calls checkPermissions again and so
                // requests the next missing permission; after read, write and camera are all
                // granted in turn, the picker opens.
                addImageButton.performClick();
            }
        }
    }
}
