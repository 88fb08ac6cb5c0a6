/*
 * Lets the user write a forum question of up to 300 characters, toggle tag chips, attach one photo
 * or video and post all of it as one multipart request. onCreate registers the permission
 * launchers, then loads labels, reads intent extras, binds views and builds chips from the TagList
 * extra. Capture choices pass through permission checks, while gallery choices open a picker
 * directly; every result lands in onActivityResult, which refills attachments and redraws the
 * preview. The preview blocks posting when the file exceeds the module's size limit.
 * PostSubmitTask uploads on a pool thread and reports the server's message.
 */
package com.application.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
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
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.application.R;
import com.application.beans.Capture;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Tag;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import unnamed.SnackbarAction;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import androidx.core.app.ActivityCompat;
import unnamed.PermissionResultListener;
import unnamed.ProgressMultipartEntity;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.ActivityResultCallback;
import unnamed.StoragePaths;

/**
 * Screen state lives in public fields that the static helpers at the bottom and the inner classes
 * read. attachments holds at most the Capture chosen last, because onActivityResult empties it
 * before adding.
 */
public class AskInForumActivity extends BaseActivity2 {

  /**
   * picturePath is the file the camera is told to write to. tagList stays null unless the intent
   * carries TagList, and loadSelectedTags parses it as a JSON array. comingFrom keeps "0" when the
   * extra is absent.
   */
  public String picturePath, title, comingFrom = "0", tagList = null, moduleId, questionHint,
      maxAttachmentLabel;
  /**
   * MAX_LENGTH is the character cap the TextWatcher enforces and shows in charCounter as
   * count/300.
   */
  public final int requestCode = 1017, MAX_LENGTH = 300;
  /**
   * postButton is enabled or disabled by updateAttachmentPreview according to the size limit.
   * charCounter shows the current length against MAX_LENGTH.
   */
  public AppCompatTextView postButton, attachmentTextView, selectTagsTextView, askQuestionTextView,
      charCounter;
  public AppCompatEditText questionEditText;
  /**
   * sizeLabel shows the "size exceeds" text while the attachment is over its limit, and is blank
   * otherwise.
   */
  public AppCompatTextView sizeLabel, maxAttachmentHint;
  public AppCompatImageView removeAttachmentLabel;
  /**
   * previewImage and removeAttachmentButton are visible only while attachments is non-empty.
   */
  public AppCompatImageView previewImage, removeAttachmentButton;
  public AppCompatTextView addAttachmentButton;
  /**
   * The menu dialog that each launch method dismisses after starting its camera or picker.
   * showAttachmentDialog replaces it on each open.
   */
  public AttachmentDialogFragment attachmentDialog;
  public boolean dialogDismissed = false;
  public View rootView;
  /**
   * Uri handed to the camera as EXTRA_OUTPUT. onActivityResult resolves it for request 2001 when
   * no FileProvider is used.
   */
  public Uri cameraImageUri;
  public Toolbar toolbar;
  public ImageView backButton;
  public String askQuestionLabel, attachmentLabel, selectTagsLabel, postLabel;
  /**
   * preselectedTagIds is filled from saved preferences by loadSelectedTags. selectedTagIds is what
   * the chips toggle and what the upload sends as TagID, joined with commas.
   */
  public ArrayList preselectedTagIds = new ArrayList<String>();
  public ArrayList selectedTagIds = new ArrayList<String>();
  /**
   * Container that addTagChips appends one Chip to per parsed Tag.
   */
  public ChipGroup tagChipGroup;
  /**
   * Capture list. The preview reads only index 0, while the upload loops over every entry.
   */
  public ArrayList attachments = new ArrayList<Capture>();
  public static final String TAG = "AskInForumActivity";
  /**
   * Launchers are registered in onCreate, before the activity starts, as registerForActivityResult
   * requires. The camera launchers request several permissions at once, the storage launchers a
   * single one.
   */
  public ActivityResultLauncher cameraPermissionLauncher;
  public ActivityResultLauncher storagePermissionLauncher;
  public ActivityResultLauncher cameraVideoPermissionLauncher;
  public ActivityResultLauncher videoStoragePermissionLauncher;
  /**
   * Limits in MB, read per module in getIntentData. They stay 0 without a moduleId extra, and
   * every check requires a limit above 0, so 0 means no limit.
   */
  public long imageUploadLimit = 0, videoUploadLimit = 0, maxImageSize = 0, maxVideoSize = 0;

  /**
   * Returns a file IMG_<yyyyMMdd_HHmmss>.jpg in the app folder under the shared Pictures
   * directory, creating the folder first. The file itself is not created; the camera app writes
   * it. Returns null when the folder can't be made. Two calls in the same second produce the same
   * name.
   */
  public static File createImageFile() {
    File mFile = new File(Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES), StoragePaths.appFolderName);
    if (!mFile.exists()) {
      if (!mFile.mkdirs()) {
        StringBuilder sb = new StringBuilder();
        sb.append("Oops! Failed create ").append(StoragePaths.appFolderName)
            .append(" directory");
        return null;
      }
    }

    File result = null;
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    String imageFileName = "IMG_" + timeStamp + ".jpg";
    result = new File(mFile.getPath() + File.separator + imageFileName);
    return result;
  }

  /**
   * Copies the optional extras into fields. The four upload limits are read from preferences only
   * when moduleId is present. This has to run before initToolbar and loadSelectedTags, which read
   * title, moduleId and tagList.
   */
  private void getIntentData() {
    try {
      Intent myIntent = getIntent();
      if (myIntent != null) {
        if (myIntent.hasExtra("title")) {
          title = myIntent.getStringExtra("title");
          FirestoreLogger.logDebug(TAG, "mTitle : " + title);
        }

        if (myIntent.hasExtra("moduleId")) {
          moduleId = myIntent.getStringExtra("moduleId");
          FirestoreLogger.logDebug(TAG, "mModuleId : " + moduleId);

          imageUploadLimit = ApplicationLoader.getInstance()
              .getPreferences().getImageUploadLimit(moduleId);
          videoUploadLimit = ApplicationLoader.getInstance()
              .getPreferences().getVideoUploadLimit(moduleId);
          maxImageSize = ApplicationLoader.getInstance()
              .getPreferences().getMaxImageSize(moduleId);
          maxVideoSize = ApplicationLoader.getInstance()
              .getPreferences().getMaxVideoSize(moduleId);
        }

        if (myIntent.hasExtra("comingfrom")) {
          comingFrom = myIntent.getStringExtra("comingfrom");
          FirestoreLogger.logDebug(TAG, "mComingFrom : " + comingFrom);
        }

        if (myIntent.hasExtra("TagList")) {
          tagList = myIntent.getStringExtra("TagList");
          FirestoreLogger.logDebug(TAG, "mTagList : " + tagList);
        }
      }
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG, ex);
    }
  }

  /**
   * The header shows the title extra, or the module name looked up from moduleId when title is
   * null or empty.
   */
  private void initToolbar() {
    try {
      toolbar = (Toolbar) findViewById(R.id.toolbar);
      AppCompatTextView tv_header = (AppCompatTextView) findViewById(R.id.toolbar_title);
      backButton = (ImageView) findViewById(R.id.back);

      if (!TextUtils.isEmpty(title)) {
        tv_header.setText(title);
      } else {
        tv_header.setText(AppUtils.findModuleName(moduleId));
      }

      tv_header.setTextColor(getResources().getColor(R.color.app_black));
      setSupportActionBar(toolbar);
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG, ex);
    }
  }

  /**
   * Shows the message extracted from the server response. Its positive button returns RESULT_OK
   * with appPullData=1 and closes the screen.
   */
  private void showMessageDialog(String data) {
    try {
      ActivityNavigator.hideKeyboard(questionEditText);
      ActivityNavigator
          .showDialog(this,
              AppUtils.safeExtractMessage(data),
              new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                  // The launching intent is reused as the result, so the caller gets back its own
                  // extras plus appPullData.
                  final Intent intent = getIntent();
                  intent.putExtra("appPullData", 1);
                  setResult(RESULT_OK, intent);
                  finish();
                  ActivityNavigator.exitActivity(AskInForumActivity.this);
                }
              });
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG, ex);
    }
  }

  /**
   * Starts an upload only when the network is available and the trimmed text is non-empty. The
   * post button's listener has already required at least one selected tag. The task itself sends
   * the untrimmed text.
   */
  public final void submitPost() {
    try {
      if (AppUtils.isNetworkAvailable()) {
        String mContent = questionEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(mContent)) {
          // Uses the parallel pool instead of the default serial executor, so the upload does not
          // queue behind other AsyncTasks.
          new PostSubmitTask()
              .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
        } else if (TextUtils.isEmpty(mContent)) {
          Toast.makeText(AskInForumActivity.this, "Please write something!", Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(AskInForumActivity.this, LanguagesKeySet.getInstance()
                .getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)),
            Toast.LENGTH_SHORT).show();
      }
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG, ex);
    }
  }

  /**
   * Source types: 0 photo capture, 1 image pick, 2 video capture, 3 video pick,
   * 4 audio recording, 5 audio pick, 6 folder access.
   */
  public final boolean hasPermissionsForSource(int type) {
    // True only when every permission the source needs is granted. The storage permission depends
    // on the API level: none from TIRAMISU up, READ_EXTERNAL_STORAGE from R,
    // WRITE_EXTERNAL_STORAGE below R.
    boolean permissionGranted = false;
    // The capture and recording cases collect missing permissions here and succeed only when the
    // list stays empty. The picker cases set the flag directly.
    ArrayList preCheckPermissions = new ArrayList<String>();
    switch (type) {
      // Photo and video capture need CAMERA plus the storage permission for the API level.
      // Example: on API 30 with CAMERA granted but READ_EXTERNAL_STORAGE not, the list holds one
      // entry and the result is false.
      case 0:
      case 2:
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
          preCheckPermissions.add(Manifest.permission.CAMERA);
        }
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
              preCheckPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
          } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
              preCheckPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
          }
        }
        if(preCheckPermissions.isEmpty()) {
          permissionGranted = true;
        }
        break;
      // For an image pick only the storage permission is checked, and only below TIRAMISU. From
      // TIRAMISU up the flag keeps its initial false.
      case 1:
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
              permissionGranted = true;
            }
          } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
              permissionGranted = true;
            }
          }
        }
        break;
      // A video pick uses the same checks as an image pick.
      case 3:
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
              permissionGranted = true;
            }
          } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
              permissionGranted = true;
            }
          }
        }
        break;
      // Audio recording mirrors the capture case, with RECORD_AUDIO in place of CAMERA.
      case 4:
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {
          preCheckPermissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
              preCheckPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
          } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
              preCheckPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
          }
        }
        if(preCheckPermissions.isEmpty()) {
          permissionGranted = true;
        }
        break;
      // An audio pick checks READ_MEDIA_AUDIO from TIRAMISU up, and the level-based storage
      // permission below that.
      case 5:
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
          if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO)
              == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
          }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
          if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
          }
        } else {
          if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
          }
        }
        break;
      // Folder access needs no permission from TIRAMISU up.
      case 6:
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
          permissionGranted = true;
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
          if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
          }
        } else {
          if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
          }
        }
        break;
    }
    // A type outside 0–6 matches no case and returns false.
    return permissionGranted;
  }

  /**
   * Rotates the bitmap by the EXIF angle and writes the whole photo, rotated the same way, back
   * to filePath through saveBitmap. The input bitmap is returned unchanged when the angle is 0 or
   * when reading or rotating throws.
   */
  public final Bitmap fixImageOrientation(String filePath, Bitmap bitmap) {
    try {
      ExifInterface exifInterface = new ExifInterface(filePath);
      // A missing tag defaults to 1, the normal orientation, which maps to 0 degrees. Mirrored
      // orientations also map to 0.
      int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
      int degrees = getRotationDegrees(orientation);
      Matrix matrix = new Matrix();
      // Only a tag mapped to a rotation goes through createBitmap and saveBitmap.
      if (degrees != 0) {
        matrix.preRotate(degrees);
      } else {
        return bitmap;
      }
      // The filter flag smooths the rotated preview. For 90 or 270 degrees the width and height
      // swap, so a 500x375 preview becomes 375x500.
      bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      // The file gets the photo decoded at full size, not the downsampled preview bitmap.
      Bitmap photo = BitmapFactory.decodeFile(filePath);
      // Bitmap.compress writes no EXIF orientation tag. A later preview of the same file therefore
      // reads the default orientation and is not rotated a second time.
      saveBitmap(filePath, Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true));
      if (bitmap != null) {
        return bitmap;
      }
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG, ex);
    }
    return bitmap;
  }

  /**
   * Keeps the text within MAX_LENGTH and keeps charCounter in step on every edit. It must run
   * after bindViews, which finds questionEditText and charCounter.
   */
  public final void addTextWatcher() {
    try {
      questionEditText.addTextChangedListener(new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
          // At or under the cap the counter is black; 120 characters shows 120/300.
          if (s.length() <= MAX_LENGTH) {
            charCounter.setTextColor(Color.BLACK);
            charCounter.setText(s.length() + "/" + MAX_LENGTH);
          }
          // Over the cap, for example a paste that reaches 320 characters, the text is cut to its
          // first 300 and the cursor is placed after the last one. The setText call runs this
          // watcher again with exactly 300 characters before the selection is set.
          if (s.length() > MAX_LENGTH) {
            // Red color
            charCounter.setTextColor(Color.RED);
            questionEditText.setText(s.subSequence(0, MAX_LENGTH));
            questionEditText.setSelection(MAX_LENGTH);
            charCounter.setText(MAX_LENGTH + "/" + MAX_LENGTH);
          }
        }
      });
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG, ex);
    }
  }

  /**
   * Maps the three pure-rotation EXIF orientations to degrees. Normal, undefined and mirrored
   * values all give 0, and fixImageOrientation then returns the image unchanged.
   */
  public final int getRotationDegrees(int orientation) {
    if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
      return 90;
    else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
      return 180;
    else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
      return 270;
    else
      return 0;
  }

  /**
   * Builds the source menu from R.menu.image_option, relabels its items and attaches their click
   * handlers. AttachmentDialogFragment.onCreateDialog calls this each time the fragment builds its
   * dialog.
   */
  public final ShareDialog createAttachmentDialog(Bundle savedInstanceState) {
    ShareDialog updateInfoDialog = new ShareDialog
        .ShareDialogBuilder(this)
        .setHeader(null)
        .setTitle(LanguagesKeySet
            .getInstance().getApp_discussion_forum_choose_option("Choose Attachment Source"))
        .setMenu(R.menu.image_option)
        .build();
    try {
      Menu optionMenu = updateInfoDialog.getMenu();
      String takePhotoHint =
          LanguagesKeySet.getInstance().getApp_discussion_forum_take_a_photo(getResources()
              .getString(R.string.app_discussion_forum_take_a_photo));
      String uploadFromHint =
          LanguagesKeySet.getInstance().getApp_discussion_forum_upload_photo_from_gallery(getResources()
              .getString(R.string.app_discussion_forum_upload_photo_from_gallery));
      FirestoreLogger.logDebug(TAG, "imageUploadLimit : " + imageUploadLimit);
      // The MB suffix is added only when the upload-limit preference is "1" and the module limit
      // is positive. A limit of 5 appends " (Max 5 MB)" to both photo labels.
      if (ApplicationLoader.getInstance().getPreferences().isUploadLimitEnabled().equalsIgnoreCase("1")) {
        if (imageUploadLimit > 0) {
          takePhotoHint = takePhotoHint + " (Max " + (int) imageUploadLimit + " MB" + ")";
          uploadFromHint = uploadFromHint + " (Max " + (int) imageUploadLimit + " MB" + ")";
        }
      }
      SpannableString takePhotoItem = new SpannableString(takePhotoHint);
      SpannableString uploadImageItem = new SpannableString(uploadFromHint);
      String takeVideoHint =
          LanguagesKeySet.getInstance().getApp_discussion_forum_take_a_video(getResources()
              .getString(R.string.app_discussion_forum_take_a_video));
      String uploadVideoFromHint =
          LanguagesKeySet.getInstance().getApp_discussion_forum_upload_video_from_gallery(getResources()
              .getString(R.string.app_discussion_forum_upload_video_from_gallery));
      FirestoreLogger.logDebug(TAG, "videoUploadLimit : " + videoUploadLimit);
      if (ApplicationLoader.getInstance().getPreferences().isUploadLimitEnabled().equalsIgnoreCase("1")) {
        if (videoUploadLimit > 0) {
          takeVideoHint = takeVideoHint + " (Max " + (int) videoUploadLimit + " MB" + ")";
          uploadVideoFromHint = uploadVideoFromHint + " (Max " + (int) videoUploadLimit + " MB" + ")";
        }
      }
      SpannableString captureVideoItem = new SpannableString(takeVideoHint);
      SpannableString uploadVideoItem = new SpannableString(uploadVideoFromHint);
      // Each title gets a span covering its whole text, so every item is drawn dark gray.
      takePhotoItem.setSpan(new ForegroundColorSpan
              (Color.DKGRAY)
          , 0, takePhotoItem.length(), 0);
      uploadImageItem.setSpan(new ForegroundColorSpan
              (Color.DKGRAY)
          , 0, uploadImageItem.length(), 0);
      captureVideoItem.setSpan(new ForegroundColorSpan
              (Color.DKGRAY)
          , 0, captureVideoItem.length(), 0);
      uploadVideoItem.setSpan(new ForegroundColorSpan
              (Color.DKGRAY)
          , 0, uploadVideoItem.length(), 0);
      // Items are addressed by position, so image_option must list photo, image pick, video and
      // video pick in that order.
      optionMenu.getItem(0).setTitle(takePhotoItem);
      optionMenu.getItem(1).setTitle(uploadImageItem);
      optionMenu.getItem(2).setTitle(captureVideoItem);
      optionMenu.getItem(3).setTitle(uploadVideoItem);
      updateInfoDialog.setCanceledOnTouchOutside(true);
      updateInfoDialog.setDismissible(true);
      updateInfoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          FirestoreLogger.logDebug(TAG, "onDismiss() called.");
        }
      });
      // With its permissions granted, the photo item opens the camera. Otherwise it either shows a
      // snackbar whose action requests the permissions that need a rationale, or requests the
      // missing ones directly. Both requests end in onCameraPermissionResult.
      optionMenu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
          if (!hasPermissionsForSource(0)) {
            ArrayList<String> permissions = new ArrayList<String>();
            ArrayList<String> rationaleRequired = new ArrayList<String>();
            // Check if rationale is required for any permission
            if(ActivityCompat.shouldShowRequestPermissionRationale(AskInForumActivity.this, Manifest.permission.CAMERA)) {
              rationaleRequired.add(Manifest.permission.CAMERA);
            }
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
              if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if(ActivityCompat.shouldShowRequestPermissionRationale(AskInForumActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                  rationaleRequired.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
              } else {
                if(ActivityCompat.shouldShowRequestPermissionRationale(AskInForumActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                  rationaleRequired.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
              }
            }
            // shouldShowRequestPermissionRationale is true after an earlier refusal that was not
            // permanent. The snackbar action relaunches only those permissions.
            if(!rationaleRequired.isEmpty()) {
              AppUtils.showSnackbarWithAction(
              getRootView(AskInForumActivity.this),
              getString(R.string.app_permission_text),
              new SnackbarAction() {
                @Override
                public void onAction() {
                  getCameraPermissionLauncher(AskInForumActivity.this)
                      .launch(rationaleRequired.toArray(new String[0]));
                }
              });
            } else {
              // Check for permissions one by one
              if (ContextCompat.checkSelfPermission(AskInForumActivity.this, Manifest.permission.CAMERA)
                  != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
              }
              if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                  if (ContextCompat.checkSelfPermission(AskInForumActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                      != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                  }
                } else {
                  if (ContextCompat.checkSelfPermission(AskInForumActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                      != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                  }
                }
              }
              if(!permissions.isEmpty()) {
                getCameraPermissionLauncher(AskInForumActivity.this).launch(permissions.toArray(new String[0]));
              }
            }
          } else {
            callCamera(AskInForumActivity.this);
          }
          return true;
        }
      });
      // The image pick opens the picker without any permission check.
      optionMenu.getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
          pickImage(AskInForumActivity.this);
          return true;
        }
      });
      // Video capture follows the photo flow through cameraVideoPermissionLauncher, whose result
      // goes to onVideoPermissionResult.
      optionMenu.getItem(2).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
          if (!hasPermissionsForSource(2)) {
            ArrayList<String> permissions = new ArrayList<String>();
            ArrayList<String> rationaleRequired = new ArrayList<String>();
            if(ActivityCompat.shouldShowRequestPermissionRationale(AskInForumActivity.this, Manifest.permission.CAMERA)) {
              rationaleRequired.add(Manifest.permission.CAMERA);
            }
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
              if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if(ActivityCompat.shouldShowRequestPermissionRationale(AskInForumActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                  rationaleRequired.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
              } else {
                if(ActivityCompat.shouldShowRequestPermissionRationale(AskInForumActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                  rationaleRequired.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
              }
            }
            if(!rationaleRequired.isEmpty()) {
              AppUtils.showSnackbarWithAction(
              getRootView(AskInForumActivity.this),
              getString(R.string.app_permission_text),
              new SnackbarAction() {
                @Override
                public void onAction() {
                  getCameraVideoPermissionLauncher(AskInForumActivity.this)
                      .launch(rationaleRequired.toArray(new String[0]));
                }
              });
            }
            else {
              // Check for permissions one by one
              if (ContextCompat.checkSelfPermission(AskInForumActivity.this, Manifest.permission.CAMERA)
                  != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
              }
              if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                  if (ContextCompat.checkSelfPermission(AskInForumActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                      != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                  }
                } else {
                  if (ContextCompat.checkSelfPermission(AskInForumActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                      != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                  }
                }
              }

              if(!permissions.isEmpty()) {
                getCameraVideoPermissionLauncher(AskInForumActivity.this).launch(permissions.toArray(new String[0]));
              }
            }
          } else {
            captureVideo(AskInForumActivity.this);
          }
          return true;
        }
      });
      // The video pick, like the image pick, skips permission checks.
      optionMenu.getItem(3).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
          pickVideo(AskInForumActivity.this);
          return true;
        }
      });
    } catch (Exception ex) {
      // A failure while relabeling still returns the built dialog, keeping whatever labels and
      // listeners were set before the failure.
      FirestoreLogger.logException(AskInForumActivity.TAG,
          ex);
    }
    return updateInfoDialog;
  }

  /**
   * Records the target path before launching, because the camera writes the full-size photo to
   * EXTRA_OUTPUT. The result intent of such a capture may carry no data to read a path from. With
   * a FileProvider, the authority passed must match a provider declared in the manifest.
   */
  public final void launchCamera() {
    try {
      Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      File photoFile = createImageFile();
      picturePath = photoFile.getAbsolutePath();

      // With a FileProvider the camera gets a content Uri, otherwise a file Uri, which
      // onActivityResult resolves back to a path.
      if (ActivityNavigator.useFileProvider()) {
        cameraImageUri = FileProvider.getUriForFile(
            this, "com.example.core", photoFile);
      } else {
        cameraImageUri = Uri.fromFile(photoFile);
      }
      takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
      startActivityForResult(takePictureIntent, 2001);
      // The menu is closed only after the launch succeeds. If the launch throws, the catch leaves
      // the dialog open.
      attachmentDialog.dismiss();
      dialogDismissed = false;
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG, ex);
    }
  }

  /**
   * The picker is ACTION_GET_CONTENT from R up and ACTION_PICK below, limited to images. Its
   * result arrives as request 1001.
   */
  public final void launchGallery() {
    try {
      Intent photoPickerIntent;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
      } else {
        photoPickerIntent = new Intent(Intent.ACTION_PICK);
      }
      photoPickerIntent.setType("image/*");
      photoPickerIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      startActivityForResult(photoPickerIntent, 1001);
      attachmentDialog.dismiss();
      dialogDismissed = false;
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG, ex);
    }
  }

  /**
   * Launches the system video recorder without EXTRA_OUTPUT, so the recorder chooses where to save
   * and returns the Uri in the result data read for request 2002.
   */
  public final void launchVideoCapture() {
    try {
      Intent takePictureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
      startActivityForResult(takePictureIntent, 2002);
      attachmentDialog.dismiss();
      dialogDismissed = false;
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG, ex);
    }
  }

  /**
   * Video picker for request 1002. CATEGORY_OPENABLE limits the choices to content that can be
   * opened as a stream.
   */
  public final void launchVideoGallery() {
    try {
      Intent photoPickerIntent;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
      } else {
        photoPickerIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
      }
      photoPickerIntent.setType("video/*");
      photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
      photoPickerIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      startActivityForResult(photoPickerIntent, 1002);
      attachmentDialog.dismiss();
      dialogDismissed = false;
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG, ex);
    }
  }

  /**
   * Registers the four launchers. The camera launchers pass their result maps to
   * onCameraPermissionResult and onVideoPermissionResult. The single-permission storage launchers
   * open their picker on grant and otherwise hand the refusal to PermissionManager.
   */
  public final void registerPermissionLaunchers() {
    cameraPermissionLauncher =
        registerForActivityResult(
            new RequestMultiplePermissions(),
            isGranted -> {
            onCameraPermissionResult(isGranted);
            });

    storagePermissionLauncher =
        registerForActivityResult(
            new RequestPermission(),
            new ActivityResultCallback<Boolean>() {
              @Override
              public void onActivityResult(Boolean isGranted) {
                // On grant, the image picker opens straight away.
                if (isGranted) {
                  FirestoreLogger.logDebug(
                      AskInForumActivity.getLogTag(),
                      "permission granted");
                  pickImage(AskInForumActivity.this);
                } else {
                  // On refusal, PermissionManager reports back with a code. 101010 shows a dialog
                  // that can ask again through this same launcher. 202020 shows a dialog for the
                  // permanently denied permissions that opens the app's system settings page,
                  // where they can be turned back on.
                  PermissionManager.getInstance()
                      .handleResult(
                          isGranted,
                          new PermissionResultListener() {
                            @Override
                            public void onPermissionResult(ArrayList denied,
                                                           ArrayList granted,
                                                           ArrayList deniedPermanently,
                                                           int requestCode) {
                              if (requestCode == 101010) {
                                AppUtils.showPermissionDialog(AskInForumActivity.this,
                                    false,
                                    (String[]) denied.toArray(new String[0]),
                                    new PermissionCallback() {
                                      @Override
                                      public void onGranted() {
                                        // Only the first denied permission is requested again,
                                        // since this launcher takes a single permission.
                                        PermissionManager.getInstance()
                                            .launchPermission(
                                                AskInForumActivity.this,
                                                (String) denied.get(0),
                                                getStoragePermissionLauncher(AskInForumActivity.this));
                                      }

                                      @Override
                                      public void onDenied() {
                                      }
                                    });
                              } else if (requestCode == 202020) {
                                AppUtils.showPermissionDialog(AskInForumActivity.this,
                                    true,
                                    (String[]) PermissionManager.getInstance()
                                        .getPermanentlyDeniedPermissions(AskInForumActivity
                                            .this,
                                            denied)
                                        .toArray(new String[0]),
                                    new PermissionCallback() {
                                      @Override
                                      public void onGranted() {
                                        // Opens the system details page for this app's package
                                        // name.
                                        Intent intent =
                                            new Intent(
                                                Settings
                                                    .ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(
                                            Uri.fromParts(
                                                "package",
                                                ApplicationLoader
                                                    .getAppContext()
                                                    .getPackageName(),
                                                null));
                                        startActivity(intent);
                                      }

                                      @Override
                                      public void onDenied() {
                                      }
                                    });
                              }
                            }
                          });
                }
              }
            });

    cameraVideoPermissionLauncher =
        registerForActivityResult(
            new RequestMultiplePermissions(),
            isGranted -> {
              onVideoPermissionResult(isGranted);
            });

    // Same handling as storagePermissionLauncher, except that a grant opens the video picker and a
    // retry goes through videoStoragePermissionLauncher.
    videoStoragePermissionLauncher =
        registerForActivityResult(
            new RequestPermission(),
            new ActivityResultCallback<Boolean>() {
              @Override
              public void onActivityResult(Boolean isGranted) {
                if (isGranted) {
                  FirestoreLogger.logDebug(
                      AskInForumActivity.getLogTag(),
                      "permission granted");
                  pickVideo(AskInForumActivity.this);
                } else {
                  PermissionManager.getInstance()
                      .handleResult(
                          isGranted,
                          new PermissionResultListener() {
                            @Override
                            public void onPermissionResult(ArrayList denied,
                                                           ArrayList granted,
                                                           ArrayList deniedPermanently,
                                                           int requestCode) {
                              if (requestCode == 101010) {
                                AppUtils.showPermissionDialog(AskInForumActivity.this,
                                    false,
                                    (String[]) denied.toArray(new String[0]),
                                    new PermissionCallback() {
                                      @Override
                                      public void onGranted() {
                                        PermissionManager.getInstance()
                                            .launchPermission(
                                                AskInForumActivity.this,
                                                (String) denied.get(0),
                                                getVideoStoragePermissionLauncher(AskInForumActivity.this));
                                      }

                                      @Override
                                      public void onDenied() {
                                      }
                                    });
                              } else if (requestCode == 202020) {
                                AppUtils.showPermissionDialog(AskInForumActivity.this,
                                    true,
                                    (String[]) PermissionManager.getInstance()
                                        .getPermanentlyDeniedPermissions(AskInForumActivity
                                            .this,
                                            denied)
                                        .toArray(new String[0]),
                                    new PermissionCallback() {
                                      @Override
                                      public void onGranted() {
                                        Intent intent =
                                            new Intent(
                                                Settings
                                                    .ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(
                                            Uri.fromParts(
                                                "package",
                                                ApplicationLoader
                                                    .getAppContext()
                                                    .getPackageName(),
                                                null));
                                        startActivity(intent);
                                      }

                                      @Override
                                      public void onDenied() {
                                      }
                                    });
                              }
                            }
                          });
                }
              }
            });
  }

  /**
   * Looks up the views and applies the labels from loadStrings, so loadStrings must run first. A
   * missing view throws, and the catch leaves every later field null.
   */
  public final void bindViews() {
    try {
      rootView = findViewById(R.id.all_content);

      selectTagsTextView = (AppCompatTextView) findViewById(R.id.tv_tags);
      selectTagsTextView.setText(selectTagsLabel);
      askQuestionTextView = (AppCompatTextView) findViewById(R.id.tv_ask_question);
      askQuestionTextView.setText(askQuestionLabel);
      attachmentTextView = (AppCompatTextView) findViewById(R.id.tv_attachment);
      attachmentTextView.setText(attachmentLabel);
      sizeLabel = (AppCompatTextView) findViewById(R.id.size_label);
      maxAttachmentHint = (AppCompatTextView) findViewById(R.id.attachment_label);
      maxAttachmentHint.setText(maxAttachmentLabel);
      questionEditText = (AppCompatEditText) findViewById(R.id.description_edit_txt);
      questionEditText.setHint(questionHint);
      charCounter = (AppCompatTextView) findViewById(R.id.char_counter);
      addAttachmentButton = (AppCompatTextView) findViewById(R.id.add_attachment);
      removeAttachmentLabel = (AppCompatImageView) findViewById(R.id.add_attachment_label);
      previewImage = (AppCompatImageView) findViewById(R.id.preview_image);
      removeAttachmentButton = (AppCompatImageView) findViewById(R.id.remove_attachment);
      postButton = (AppCompatTextView) findViewById(R.id.commit_post);
      postButton.setText(postLabel);
      tagChipGroup = (ChipGroup) findViewById(R.id.tag_chip_grp);
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG, ex);
    }
  }

  /**
   * Re-checks with hasPermissionsForSource(0) instead of reading the map, so the camera opens only
   * when everything needed is granted. Otherwise PermissionManager processes the map and reports
   * to CameraPermissionCallback.
   */
  public final void onCameraPermissionResult(Map result) {
    if (hasPermissionsForSource(0)) {
      FirestoreLogger.logDebug(TAG, "permission granted");
      launchCamera();
    } else {
        PermissionManager.getInstance().requestPermissions(result, new CameraPermissionCallback(this));
    }
  }

  /**
   * Same re-check for video capture. On refusal, the snackbar logic runs inline instead of through
   * a callback.
   */
  public final void onVideoPermissionResult(Map result) {
    if (hasPermissionsForSource(2)) {
      FirestoreLogger.logDebug(TAG, "permission granted");
      launchVideoCapture();
    } else {
        // This list collects each permission not granted for which shouldShowRationale returns
        // false. The snackbar appears when any of them does.
        ArrayList rationaleRequired = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(AskInForumActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(AskInForumActivity.this, Manifest.permission.CAMERA)) {
          rationaleRequired.add(Manifest.permission.CAMERA);
        }
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(AskInForumActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(AskInForumActivity.this,  Manifest.permission.READ_EXTERNAL_STORAGE)) {
              rationaleRequired.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
          } else {
            if (ContextCompat.checkSelfPermission(AskInForumActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(AskInForumActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
              rationaleRequired.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
          }
        }
        // For example, with CAMERA denied permanently, shouldShowRequestPermissionRationale is
        // false, so CAMERA is collected and the snackbar appears.
        if(!rationaleRequired.isEmpty()) {
          AppUtils.showPermissionSnackbar(AskInForumActivity.this, rootView,
              getString(R.string.app_permission_text));
        }
    }
  }

  /**
   * Overwrites imagePath with the bitmap as a JPEG at quality 90. Failures are only printed, so
   * callers cannot tell whether the write happened.
   */
  public final void saveBitmap(String imagePath, Bitmap sizedBitmap) {
    File imageFile;
    try {
      imageFile = new File(new File(imagePath).getAbsolutePath());
      FileOutputStream out = new FileOutputStream(imageFile);
      sizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
      out.flush();
      out.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Turns a picker or camera result into one Capture holding the path, a formatted size and the
   * file extension (stored through setmFileThumbnailPath), then redraws the preview. attachments
   * is emptied on every call, before the result code is read.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    FirestoreLogger.logDebug(TAG, ">>>>>>>>>>>>>>>>>>>>> " + requestCode + "   " +
        ">>>>>>>>>>>   " + resultCode
        + " >>>>>>>>>> ");
    try {
      attachments.clear();
      if (resultCode == RESULT_OK) {
        // 1001: image picked, 1002: video picked, 2002: video captured, 2001: photo captured
        if (requestCode == 1001 ||
            requestCode == 1002) {
          Uri uri = data.getData();
          String filePath = "";
          // When ActivityNavigator.useDocumentPicker() is true, getPathFromUri also receives
          // "video" or "image" according to the request code.
          if (ActivityNavigator.useDocumentPicker()) {
            String mediaType = "";
            if (requestCode == 1002) {
              mediaType = "video";
            } else if (requestCode == 1001) {
              mediaType = "image";
            }
            filePath = AppUtils.getPathFromUri(uri, mediaType);
          } else {
            filePath = AppUtils.getFilePathFromUri(uri);
          }
          // The extension is the text after the last dot, so /x/clip.mp4 gives mp4. A path with no
          // dot yields the whole path, because lastIndexOf returns -1 and substring starts at 0.
          String fileThumbnailPath = filePath
              .substring(filePath.lastIndexOf(".") + 1, filePath.length());
          if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            // A zero-length file is refused with a toast instead of being attached. File.length
            // also reports 0 for a missing file.
            if(file.length() > 0) {
              Capture capture = new Capture();
              capture.setmFilePath(filePath);
              capture.setmFileSize(AppUtils.formatFileSize(file.length()));
              capture.setmFileThumbnailPath(fileThumbnailPath);
              attachments.add(capture);
            } else {
              ActivityNavigator.showToast(this, getString(R.string.app_file_not_prepared));
            }
          }
        } else if (requestCode == 2002) {
          // A captured video is kept whenever its path is non-empty, without a zero-length check.
          if (data != null) {
            Uri vidUri = data.getData();
            String filePath = AppUtils.getFilePathFromUri(vidUri);
            if (!TextUtils.isEmpty(filePath)) {
              String fileThumbnailPath = filePath
                  .substring(filePath.lastIndexOf(".") + 1, filePath
                      .length());
              Capture capture = new Capture();
              capture.setmFilePath(filePath);
              capture.setmFileSize(AppUtils.formatFileSize(new File(filePath).length()));
              capture.setmFileThumbnailPath(fileThumbnailPath);
              attachments.add(capture);
            }
          }
        } else if (requestCode == 2001) {
          // With a FileProvider, the stored picturePath replaces the Uri lookup. Both values
          // survive recreation through the saved state.
          String imagePath = AppUtils.getFilePathFromUri(cameraImageUri);
          if (ActivityNavigator.useFileProvider()) {
            imagePath = picturePath;
          }
          String fileThumbnailPath = imagePath
              .substring(imagePath.lastIndexOf(".") + 1, imagePath.length());
          FirestoreLogger.logDebug(TAG, "mPicturePath" + imagePath);
          if (!TextUtils.isEmpty(imagePath)) {
            Capture capture = new Capture();
            capture.setmFilePath(imagePath);
            capture.setmFileSize(AppUtils.formatFileSize(new File(imagePath).length()));
            capture.setmFileThumbnailPath(fileThumbnailPath);
            attachments.add(capture);
          }
        }
        // The preview is redrawn only for RESULT_OK.
        updateAttachmentPreview();
      }
    } catch (Exception ex) {
      FirestoreLogger.logException(AskInForumActivity.TAG, ex);
    }
  }

  /**
   * The toolbar back button routes here as well. After the default handling, it hides the
   * keyboard, finishes and calls ActivityNavigator.exitActivity.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    ActivityNavigator.hideKeyboard(questionEditText);
    finish();
    ActivityNavigator.exitActivity(this);
  }

  /**
   * Order matters: launchers first, labels before bindViews, intent data before initToolbar and
   * loadSelectedTags, and views before setListeners, which uses them.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_post_question);
    registerPermissionLaunchers();
    loadStrings();
    getIntentData();
    bindViews();
    initToolbar();
    loadSelectedTags();
    setListeners();
  }

  @Override
  public void onPause() {
    super.onPause();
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

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The camera writes the 2001 photo while another app is in front, so its Uri and path are
    // kept for a result that reaches the activity after it is recreated.
    outState.putParcelable("file_uri", cameraImageUri);
    outState.putString("picture_path", picturePath);
  }

  /**
   * Runs after onCreate on recreation and puts back the camera target and its path for a pending
   * 2001 result.
   */
  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    cameraImageUri = savedInstanceState.getParcelable("file_uri");
    picturePath = savedInstanceState.getString("picture_path");
  }

  /**
   * load language string
   */
  public final void loadStrings() {
    // Fills the label fields that bindViews applies, so this has to run before bindViews.
    askQuestionLabel =
        LanguagesKeySet.getInstance().getApp_discussion_forum_ask_question("Ask Question*");
    attachmentLabel =
        LanguagesKeySet.getInstance().getApp_discussion_forum_attachment("Attachment");
    selectTagsLabel =
        LanguagesKeySet.getInstance().getApp_discussion_forum_select_tags("Select Tag(s)");
    postLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_post("POST");
    questionHint =
        LanguagesKeySet.getInstance().getApp_discussion_forum_please_enter_question("Enter the Text");
    maxAttachmentLabel =
        LanguagesKeySet.getInstance().getApp_discussion_forum_max_1_attachment_either_image_or_video
            ("(Max 1 attachment either Image or Video)");
  }

  /**
   * add tag chips
   */
  public final void addTagChips(ArrayList<Tag> tagDataList) {
    // Creates one Chip per Tag. Each chip stores its id, its name and a 0/1 selection flag as view
    // tags, starts unselected and is appended to tagChipGroup. A failure on one tag is logged and
    // the loop moves on to the next.
    for (int j = 0; j < tagDataList.size(); j++) {
      try {
        String mTagName = tagDataList
            .get(j).getmTagName();
        String mTagId = tagDataList
            .get(j).getmTagId();
        Chip newChip = new Chip(this);
        // dp values are converted to pixels. At density 2, 15dp is 30px, so the right padding is
        // 90px and the top and bottom padding 12px.
        int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            15, getResources().getDisplayMetrics());
        int paddingDp2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            6, getResources().getDisplayMetrics());
        newChip.setPadding(0, paddingDp2, paddingDp * 3, paddingDp2);
        newChip.setText(mTagName);
        newChip.setTag(R.string.app_tag_id, mTagId);
        newChip.setTag(R.string.app_module_name, mTagName);
        newChip.setChipCornerRadius(100);
        newChip.setCloseIconEnabled(false);
        newChip.setTag(R.string.selected_status, 0);
        newChip.setTextColor(ContextCompat.getColor(this, R.color
            .module_icon_text_color));
        newChip.setChipBackgroundColor(ContextCompat.getColorStateList(this, R.color
            .module_icon_background));
        newChip.setCloseIconResource(R.drawable.checkbox_icon);
        newChip.setChipIconEnabled(false);
        newChip.setCloseIconTint(ContextCompat.getColorStateList(this, R.color
            .white));
        newChip.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // A tap on an unselected chip adds its id to selectedTagIds and turns it green with
            // white text. A tap on a selected chip removes the id and restores the default colors.
            // The before and after lists are only logged.
            String content = StringUtils.join(getSelectedTagIds(AskInForumActivity.this),
                ",");
            FirestoreLogger.logDebug(AskInForumActivity
                .getLogTag(), "before : " + content);
            // toggle the chip between unselected (0) and selected (1)
            if (newChip.getTag(R.string.selected_status).toString().equalsIgnoreCase("0")) {
              // The contains check keeps the id list free of duplicates when two chips share an
              // id.
              if (!selectedTagIds.contains(newChip.getTag(R.string.app_tag_id).toString())) {
                selectedTagIds.add(newChip.getTag(R.string.app_tag_id).toString());
              }
              newChip.setCloseIconEnabled(false);
              newChip.setTag(R.string.selected_status, 1);
              newChip.setTextColor(ContextCompat.getColor(AskInForumActivity.this, R.color
                  .white));
              newChip.setChipBackgroundColor(ContextCompat.getColorStateList(AskInForumActivity
                  .this, R.color
                  .module_green_color));
            } else {
              if (selectedTagIds.contains(newChip.getTag(R.string.app_tag_id).toString())) {
                // remove(Object) drops the first equal string, not an element by index.
                selectedTagIds.remove(newChip.getTag(R.string.app_tag_id).toString());
              }
              newChip.setCloseIconEnabled(false);
              newChip.setTag(R.string.selected_status, 0);
              newChip.setTextColor(ContextCompat.getColor(AskInForumActivity.this, R.color
                  .module_icon_text_color));
              newChip.setChipBackgroundColor(ContextCompat.getColorStateList(AskInForumActivity
                  .this, R.color
                  .module_icon_background));
            }
            content = StringUtils.join(getSelectedTagIds(AskInForumActivity.this), ",");
            FirestoreLogger.logDebug(AskInForumActivity
                .getLogTag(), "after : " + content);
          }
        });
        tagChipGroup.addView(newChip);
      } catch (Exception ex) {
        FirestoreLogger.logException(TAG, ex);
      }
    }
  }

  /**
   * parse tags data
   */
  public final void parseTags(String data) {
    // Parses data as a JSON array of objects, each filled into a Tag by dataSetter. Chips are
    // added only after the whole array parses, so any error leaves the group empty. An empty array
    // adds nothing.
    try {
      JsonArray jsonarray = JsonParser.parseString(data).getAsJsonArray();
      ArrayList<Tag> tagDataList = new ArrayList<Tag>();
      for (int i = 0; i < jsonarray.size(); i++) {
        Tag tagData = new Tag();
        JsonObject jsonobject = jsonarray.get(i).getAsJsonObject();
        tagData.dataSetter(jsonobject);
        tagDataList.add(tagData);
      }
      if (tagDataList.size() > 0) {
        addTagChips(tagDataList);
      }
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG,
          ex);
    }
  }

  /**
   * load selected tags
   */
  public final void loadSelectedTags() {
    // Applies the font to four views, splits this module's saved tag ids into preselectedTagIds,
    // and builds chips when a TagList extra was passed.
    AppUtils.applyFont(selectTagsTextView);
    AppUtils.applyFont(askQuestionTextView);
    AppUtils.applyFont(attachmentTextView);
    AppUtils.applyFont(postButton);
    // This local string shadows the selectedTagIds field, which this method does not touch.
    String selectedTagIds = ApplicationLoader.getInstance()
        .getPreferences()
        .getSavedTagIds(moduleId);
    FirestoreLogger.logDebug(TAG, "mTagId : "
        + selectedTagIds);

    preselectedTagIds.clear();
    if (!TextUtils.isEmpty(selectedTagIds)) {
      // "4,9" gives two ids and "4" gives one. split drops trailing empty parts, so "4,9," also
      // gives two.
      if (selectedTagIds.contains(",")) {
        String[] tagData = selectedTagIds.split(",");
        preselectedTagIds.addAll(Arrays.asList(tagData));
      } else {
        preselectedTagIds.add(selectedTagIds);
      }
    }
    if (tagList != null) {
      parseTags(tagList);
    }
  }

  /**
   * set listeners
   */
  public final void setListeners() {
    // Wires the back, add, remove and post controls, so bindViews must run first.
    // updateAttachmentPreview later replaces the add listener.
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        onBackPressed();
      }
    });

    addAttachmentButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        openAttachmentDialog(AskInForumActivity.this);
      }
    });

    removeAttachmentButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Emptying the list and redrawing hides the preview and re-enables posting.
        attachments.clear();
        refreshAttachmentPreview(AskInForumActivity.this);
      }
    });

    postButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // At least one selected tag is required. submitPost then checks the network and the text.
        if (getSelectedTagIds(AskInForumActivity.this).size() > 0) {
          triggerSubmit(AskInForumActivity.this);
        } else {
          Toast.makeText(AskInForumActivity.this, LanguagesKeySet.getInstance()
              .getApp_discussion_forum_please_select_atleast_one_tag("Select at least one tag"), Toast
              .LENGTH_SHORT).show();
        }
      }
    });
    addTextWatcher();
  }

  /**
   * Dismisses any earlier menu dialog and shows a new AttachmentDialogFragment through the
   * framework fragment manager, which builds the menu in onCreateDialog.
   */
  public final void showAttachmentDialog() {
    try {
      if (!dialogDismissed) {
        if (attachmentDialog != null) {
          attachmentDialog.dismiss();
        }
        attachmentDialog = null;
        attachmentDialog = new AttachmentDialogFragment(this);
        attachmentDialog.show(getFragmentManager(), "dialog");
        dialogDismissed = false;
      }
    } catch (Exception ex) {
      FirestoreLogger.logException(TAG, ex);
    }
  }

  /**
   * Draws the first attachment, or the empty state, and sets the post button from the size limit.
   * The size is rounded twice to two decimals: 5,500,000 bytes is 5371.09 KB, then 5.25 MB, which
   * exceeds a 5 MB image limit and disables posting.
   */
  public final void updateAttachmentPreview() {
    if (attachments.size() > 0) {
      String fileFullPath =
          ((Capture) attachments.get(0)).getmFilePath();
      String fileExtension =
          ((Capture) attachments.get(0)).getmFileThumbnailPath();
      FirestoreLogger.logDebug(TAG, fileFullPath);
      FirestoreLogger.logDebug(TAG, fileExtension);

      double bytes = new File(fileFullPath).length();
      double k = bytes / 1024;
      String kSize = "";
      double size = 0.0;
      kSize = String.format(Locale.ENGLISH, "%.2f", k);
      size = Double.parseDouble(kSize);
      double mb = size / 1024;
      mb = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", mb));
      // The type is chosen by extension. jpg, jpeg, png and webp in any letter case count as
      // images, and everything else is treated as video.
      if (fileExtension.equalsIgnoreCase("jpg") ||
          fileExtension.equalsIgnoreCase("jpeg")
          || fileExtension.equalsIgnoreCase("png") ||
          fileExtension.equalsIgnoreCase("webp")) {
        String filePath = ((Capture) attachments.get(0)).getmFilePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // inSampleSize 8 decodes at one eighth of each dimension, so a 4000x3000 photo becomes
        // 500x375.
        options.inSampleSize = 8;
        Bitmap bitmapCapture = BitmapFactory.decodeFile(filePath, options);
        // When the EXIF tag calls for a rotation, this call also rewrites the file on disk in
        // rotated form.
        Bitmap bitmapFixImageOrientation = fixImageOrientation(filePath, bitmapCapture);
        previewImage.setImageBitmap(bitmapFixImageOrientation);
        // A limit of 0 switches this check off. Being over the limit disables the post button
        // until the attachment changes.
        if (imageUploadLimit > 0 && mb > imageUploadLimit) {
          sizeLabel.setText(LanguagesKeySet.getInstance().
              getApp_discussion_forum_max_upload_file_size_limit_exceeded(
                  "Sorry, image size exceeds") + " " + imageUploadLimit + " MB");
          postButton.setBackground(ContextCompat.getDrawable(AskInForumActivity.this, R.drawable
              .app_button_background_disable));
          postButton.setEnabled(false);
        } else {
          sizeLabel.setText("");
          postButton.setBackground(ContextCompat.getDrawable(AskInForumActivity.this, R.drawable
              .app_button_background_selector));
          postButton.setEnabled(true);
        }
      } else {
        // MICRO_KIND requests a small thumbnail. createVideoThumbnail returns null when no frame
        // can be read, which leaves the view empty.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(fileFullPath,
            MediaStore.Images.Thumbnails.MICRO_KIND);
        previewImage.setImageBitmap(bitmap);
        if (videoUploadLimit > 0 && mb > videoUploadLimit) {
          sizeLabel.setText(LanguagesKeySet.getInstance().
              getApp_discussion_forum_max_upload_file_size_limit_exceeded(
                  "Sorry, video size exceeds") + " " + videoUploadLimit + " MB");
          postButton.setBackground(ContextCompat.getDrawable(AskInForumActivity.this, R.drawable
              .app_button_background_disable));
          postButton.setEnabled(false);
        } else {
          sizeLabel.setText("");
          postButton.setBackground(ContextCompat.getDrawable(AskInForumActivity.this, R.drawable
              .app_button_background_selector));
          postButton.setEnabled(true);
        }
      }
      previewImage.setVisibility(View.VISIBLE);
      removeAttachmentButton.setVisibility(View.VISIBLE);
      // With an attachment present, the + button loses its text and listener, so a second file can
      // be chosen only after removing the first.
      addAttachmentButton.setText("");
      addAttachmentButton
          .setOnClickListener(null);
    } else {
      previewImage.setVisibility(View.GONE);
      removeAttachmentButton.setVisibility(View.GONE);
      sizeLabel.setText("");
      postButton.setBackground(ContextCompat.getDrawable(AskInForumActivity.this, R.drawable
          .app_button_background_selector));
      postButton.setEnabled(true);
      // The empty state restores the + label and the listener that opens the menu.
      addAttachmentButton.setText("+");
      addAttachmentButton
          .setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              openAttachmentDialog(AskInForumActivity.this);
            }
          });
    }
  }

  public static String getLogTag() {
    return TAG;
  }

  /**
   * Each static helper below forwards to the given activity's field or method. This one returns
   * the live list, so a caller that changes it changes the selection.
   */
  public static ArrayList getSelectedTagIds(AskInForumActivity askInForumActivity) {
    return askInForumActivity.selectedTagIds;
  }

  public static AppCompatEditText getDescriptionEditText(AskInForumActivity askInForumActivity) {
    return askInForumActivity.questionEditText;
  }

  public static String getModuleId(AskInForumActivity askInForumActivity) {
    return askInForumActivity.moduleId;
  }

  public static AppCompatTextView getCharCounter(AskInForumActivity askInForumActivity) {
    return askInForumActivity.charCounter;
  }

  public static ActivityResultLauncher getStoragePermissionLauncher(AskInForumActivity askInForumActivity) {
    return askInForumActivity.storagePermissionLauncher;
  }

  public static ActivityResultLauncher getVideoStoragePermissionLauncher(AskInForumActivity askInForumActivity) {
    return askInForumActivity.videoStoragePermissionLauncher;
  }

  public static ActivityResultLauncher getCameraVideoPermissionLauncher(AskInForumActivity askInForumActivity) {
    return askInForumActivity.cameraVideoPermissionLauncher;
  }

  public static ActivityResultLauncher getCameraPermissionLauncher(AskInForumActivity askInForumActivity) {
    return askInForumActivity.cameraPermissionLauncher;
  }

  public static View getRootView(AskInForumActivity askInForumActivity) {
    return askInForumActivity.rootView;
  }

  public static void triggerSubmit(AskInForumActivity askInForumActivity) {
    askInForumActivity.submitPost();
  }

  public static boolean isSourcePermitted(AskInForumActivity askInForumActivity, int type) {
    return askInForumActivity.hasPermissionsForSource(type);
  }

  public static ShareDialog buildAttachmentDialog(AskInForumActivity askInForumActivity, Bundle savedInstanceState) {
    return askInForumActivity.createAttachmentDialog(savedInstanceState);
  }

  public static void callCamera(AskInForumActivity askInForumActivity) {
    askInForumActivity.launchCamera();
  }

  public static void pickImage(AskInForumActivity askInForumActivity) {
    askInForumActivity.launchGallery();
  }

  public static void captureVideo(AskInForumActivity askInForumActivity) {
    askInForumActivity.launchVideoCapture();
  }

  public static void pickVideo(AskInForumActivity askInForumActivity) {
    askInForumActivity.launchVideoGallery();
  }

  public static void showUploadMessage(AskInForumActivity askInForumActivity, String data) {
    askInForumActivity.showMessageDialog(data);
  }

  public static void openAttachmentDialog(AskInForumActivity askInForumActivity) {
    askInForumActivity.showAttachmentDialog();
  }

  public static void refreshAttachmentPreview(AskInForumActivity askInForumActivity) {
    askInForumActivity.updateAttachmentPreview();
  }

  /**
   * The no-argument constructor lets the framework recreate the fragment. onCreateDialog builds
   * from getActivity(), so the dialog does not depend on the field set by the other constructor.
   */
  public static class AttachmentDialogFragment extends DialogFragment {
    public AskInForumActivity activity;

    public AttachmentDialogFragment() {
    }

    public AttachmentDialogFragment(AskInForumActivity activity) {
      this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstaceState) {
      return AskInForumActivity.buildAttachmentDialog((AskInForumActivity) getActivity(), savedInstaceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
    }
  }

  /**
   * onPreExecute shows a horizontal progress dialog, doInBackground runs uploadPost on the pool
   * thread, onProgressUpdate moves the bar, and onPostExecute shows the server message or toasts
   * the error. As an inner class, it reads the activity's fields directly.
   */
  public class PostSubmitTask extends AsyncTask<Void, Integer, String> {
    /**
     * Set in doInBackground from AppUtils.isSuccessResponse and read in onPostExecute together
     * with responseText.
     */
    public boolean uploadSucceeded = true;
    public String responseText;
    public ProgressDialog progressDialog;
    /**
     * The entity's byte length, set just before execute, used as the denominator of the progress
     * percentage.
     */
    public long totalSize;
    public String errorText = "";

    /**
     * Builds and sends the multipart POST and returns the body for HTTP 200. Any other status, a
     * failed request or an empty body is replaced by an error response built from the try-again
     * text, so the result is not null.
     */
    public final String uploadPost() {
      String response = null;
      try {
        BasicHttpParams myParams = new BasicHttpParams();
        // The value is the connect timeout in milliseconds; no socket read timeout is set here.
        HttpConnectionParams.setConnectionTimeout(
            myParams, 100 * 36000); // 1 hour
        DefaultHttpClient httpclient = new DefaultHttpClient(myParams);
        HttpPost httppost_second = new HttpPost(standin.ApiHost.url("https://demo.forum.example/api/discussion-forum/create"));
        // The bearer token is read from preferences on the background thread for each upload.
        final String TOKEN = "Bearer " + ApplicationLoader
            .getInstance().getPreferences()
            .getAccessToken();
        httppost_second.addHeader("Authorization", TOKEN);
        httppost_second.addHeader("ApplicationID", "com.example.core");
        httppost_second.addHeader("ApplicationVersion", "3.5.0");
        httppost_second.addHeader("Platform", "Android");


        // The entity reports bytes written, and the listener turns them into a percentage of
        // totalSize; 2,500,000 of 10,000,000 bytes publishes 25. Writing happens only during
        // execute, after totalSize has been set.
        MultipartEntity entity =
            new ProgressMultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, null,
                StandardCharsets.UTF_8,
                new ProgressMultipartEntity.ProgressListener() {

                  @Override
                  public void onProgress(long bytesSent) {

                    float sentProgress;
                    sentProgress = bytesSent;

                    float missingProgress = (sentProgress / PostSubmitTask.this.totalSize) * 100;
                    publishProgress((int) missingProgress);
                  }
                });

        try {
          // The description is sent untrimmed in UTF-8 as both Description and Title. TagID is the
          // selected ids joined with commas, so [3, 7] becomes "3,7".
          entity.addPart("ModuleID", new StringBody(
              AskInForumActivity
                  .getModuleId(AskInForumActivity.this)));
          String content = StringUtils.join(getSelectedTagIds(AskInForumActivity.this),
              ",");
          entity.addPart("TagID", new StringBody(content));
          entity.addPart("EmployeeID", new StringBody(ApplicationLoader
              .getInstance().getPreferences().getEmployeeId()));
          entity.addPart("Description", new StringBody(""
              + AskInForumActivity
              .getDescriptionEditText(AskInForumActivity.this).getText().toString(),
              StandardCharsets.UTF_8));
          entity.addPart("Title", new StringBody(""
              + AskInForumActivity
              .getDescriptionEditText(AskInForumActivity.this).getText().toString(),
              StandardCharsets.UTF_8));
          // Each attachment becomes File[i] plus FileNumber and FileType parts, so a single
          // attachment sends File[0], FileNumber 0 and FileType other. An image is re-encoded to a
          // cache copy first and sent unchanged when that fails.
          for (int count1 = 0; count1 < attachments.size(); count1++) {
            File file = new File(((Capture) attachments.get(count1)).getmFilePath());
            String fileExtension =
                ((Capture) attachments.get(count1)).getmFileThumbnailPath();
            if (fileExtension.equalsIgnoreCase("jpg") ||
                fileExtension.equalsIgnoreCase("jpeg") ||
                fileExtension.equalsIgnoreCase("png") ||
                fileExtension.equalsIgnoreCase("webp")) {
              file = AskInForumActivity.this
                  .compressFile(file,
                      AskInForumActivity.this);
              if (file != null) {
                entity.addPart("File[" + count1 + "]", new FileBody(file));
                entity.addPart("FileNumber", new StringBody(String
                    .valueOf(count1)));
                entity.addPart("FileType", new StringBody("other"));

              } else {
                file = new File(((Capture) attachments.get(count1)).getmFilePath());
                entity.addPart("File[" + count1 + "]", new FileBody(file));
                entity.addPart("FileNumber", new StringBody(String
                    .valueOf(count1)));
                entity.addPart("FileType", new StringBody("other"));
              }

            } else {
              entity.addPart("File[" + count1 + "]", new FileBody(file));
              entity.addPart("FileNumber", new StringBody(String
                  .valueOf(count1)));
              entity.addPart("FileType", new StringBody("other"));
            }
          }
          totalSize = entity.getContentLength();
          httppost_second.setEntity(entity);
          HttpResponse httpresponse = httpclient.execute(httppost_second);
          HttpEntity header_entity = httpresponse.getEntity();
          // Only status 200 keeps the body. Anything else leaves response null, which becomes the
          // error response below.
          if (httpresponse.getStatusLine().getStatusCode() == 200) {
            response = EntityUtils.toString(header_entity);
          } else {
            response = null;
          }

        } catch (ClientProtocolException e) {
          FirestoreLogger.logException(
              AskInForumActivity
                  .getLogTag(), e);
        } catch (IOException e) {
          FirestoreLogger.logException(
              AskInForumActivity
                  .getLogTag(), e);
        } catch (Exception ex) {
          FirestoreLogger.logException(
              AskInForumActivity
                  .getLogTag(), ex);
        }
        FirestoreLogger.logDebug(
            AskInForumActivity
                .getLogTag(),
            "Response:: " + response);
        // A non-empty body records a "Discussion Forum post" action through MixPanel when its
        // instance exists. Success is still decided afterwards in doInBackground by
        // AppUtils.isSuccessResponse.
        if (!TextUtils.isEmpty(response)) {
          if (MixPanel
              .getInstance() != null) {
            MixPanel
                .getInstance()
                .actionPerformed(
                    "Discussion Forum post",
                    null,
                    null,
                    null,
                    "",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
          }
        } else {
          response = ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance()
              .getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext()
                  .getResources().getString(R.string.app_please_try_again_in_few_minutes)))
              .toString();
        }

        return response;
      } catch (Exception e) {
        return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance()
            .getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext()
                .getResources().getString(R.string.app_please_try_again_in_few_minutes)))
            .toString();
      }
    }

    /**
     * Stores the response and its success flag in fields that onPostExecute reads. An exception
     * here leaves uploadSucceeded at its initial value.
     */
    @Override
    public String doInBackground(Void... params) {
      try {
        responseText = uploadPost();
        uploadSucceeded = AppUtils.isSuccessResponse(responseText);
        return responseText;
      } catch (Exception ex) {
        FirestoreLogger.logException(
            AskInForumActivity.getLogTag(), ex);
        return null;
      }
    }

    /**
     * Closes the progress dialog, then either shows the message dialog that finishes the screen or
     * toasts the message extracted from the error response.
     */
    @Override
    public void onPostExecute(String data) {
      super.onPostExecute(data);
      try {
        if (progressDialog != null)
          progressDialog.dismiss();
        if (uploadSucceeded) {
          AskInForumActivity
              .showUploadMessage(AskInForumActivity.this, responseText);
        } else {
          errorText = AppUtils.safeExtractMessage(responseText);
          Toast.makeText(AskInForumActivity.this, errorText, Toast.LENGTH_SHORT).show();
        }
      } catch (Exception ex) {
        FirestoreLogger.logException(AskInForumActivity.getLogTag(),
            ex);
      }
    }

    /**
     * Moves the bar to the percentage published by the entity listener. The dialog's maximum is
     * 100.
     */
    @Override
    public void onProgressUpdate(Integer... progress) {
      FirestoreLogger.logDebug("progress", ": "
          + progress[0]);
      progressDialog.setProgress(progress[0]);
    }

    /**
     * The dialog is not cancelable, so it stays up for the whole upload until onPostExecute
     * dismisses it.
     */
    @Override
    public void onPreExecute() {
      super.onPreExecute();
      progressDialog = new ProgressDialog(AskInForumActivity.this);
      progressDialog.setProgress(0);
      progressDialog.setMax(100);
      progressDialog.setIndeterminate(false);
      progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      progressDialog
          .setMessage(LanguagesKeySet.getInstance().getApp_loader_submitting
              (AskInForumActivity.this.getString(
                  R.string.app_loader_submitting)));
      progressDialog.setCancelable(false);
      progressDialog.show();
    }
  }

  /**
   * Re-encodes the image through saveBitmap into a copy in the cache folder. Returns null
   * when the file can't be decoded, so the caller sends the original.
   */
  public File compressFile(File file, android.content.Context context) {
    try {
      // The image is decoded at full size and written through saveBitmap as a JPEG at quality 90.
      // A PNG or WEBP input also comes out as JPEG bytes under its own name, for example
      // compressed_a.png.
      Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
      if (bitmap == null) {
        return null;
      }
      // A second upload of a file with the same name overwrites the earlier copy in the cache
      // folder.
      File compressedFile = new File(context.getCacheDir(), "compressed_" + file.getName());
      saveBitmap(compressedFile.getAbsolutePath(), bitmap);
      return compressedFile;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
