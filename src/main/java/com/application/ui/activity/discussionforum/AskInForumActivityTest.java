/*
 * Screen where a user writes a forum question, picks tags and attaches one image or video, then
 * posts it as a multipart upload. onCreate loads localized labels and intent extras: the title,
 * the module id with its per-module upload limits, and an optional tag list as JSON. It then binds
 * the views and builds tag chips, and a later TagListRequests reply can rebuild them. The
 * attachment dialog's menu opens camera or picker intents. onActivityResult turns the returned
 * file into a Capture in attachments, and refreshAttachmentState redraws the preview and the
 * size-limit state. The post button needs a selected tag and a non-empty question before
 * PostQuestionTask uploads in the background and shows the server's message.
 */
package com.application.ui.activity.discussionforum;

import android.Manifest;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.R;
import com.application.beans.Capture;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Tag;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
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

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import unnamed.ProgressMultipartEntity;
import unnamed.StoragePaths;
import unnamed.TagListRequests;
import unnamed.UploadProgressDialog;
import androidx.core.content.ContextCompat;

public class AskInForumActivityTest extends BaseActivity2 {

    private static final String TAG = AskInForumActivityTest.class.getSimpleName();

    //region Fields

    private final int permissionRequestCode = 1017;
    /**
     * Header text from the "title" extra; setupHeader falls back to
     * AppUtils.getModuleTitle(moduleId) when this is null or empty.
     */
    private String title;
    /**
     * Set from the "moduleId" extra. It keys the upload limits, the stored tag ids and the array
     * picked out of the tag-list reply, and it is sent as the ModuleID part.
     */
    private String moduleId;
    /**
     * Absolute path of the file created for a camera photo. onActivityResult reads it instead of
     * photoUri when requiresFileProvider is true, and it is kept across recreation with photoUri.
     */
    private String picturePath;
    /**
     * Rebuilt by loadSelectedTags from the comma-separated ids stored in preferences for this
     * module; it is cleared first so repeated loads don't duplicate entries.
     */
    private final ArrayList<String> preselectedTagIds = new ArrayList<>();
    /**
     * Ids of the chips currently toggled on. The chip listener keeps it free of duplicates, the
     * post button requires it to be non-empty, and sendRequest joins it with commas into the TagID
     * part.
     */
    private final ArrayList<String> selectedTagIds = new ArrayList<>();
    private ConstraintLayout rootLayout;
    private AppCompatTextView selectTagsView;
    private AppCompatTextView askQuestionView;
    private AppCompatTextView attachmentView;
    private AppCompatTextView maxAttachmentView;
    private AppCompatEditText questionInput;
    private AppCompatTextView charCounter;
    private AppCompatTextView attachButton;
    private AppCompatImageView imageIcon;
    private AppCompatImageView previewImage;
    private AppCompatImageView removeButton;
    private AppCompatTextView sizeErrorView;
    private ConstraintLayout attachPromptLayout;
    private ConstraintLayout attachmentPreviewLayout;
    private CardView previewCard;
    private AppCompatTextView postButton;
    /**
     * Last dialog fragment shown by showAttachmentDialog; the capture and picker methods dismiss
     * it after starting their intent.
     */
    private AttachmentDialog attachmentDialog;
    /**
     * Holds the current attachment. onActivityResult clears it before adding the new file and the
     * remove button clears it. refreshAttachmentState previews entry 0, and sendRequest uploads
     * every entry.
     */
    private ArrayList<Capture> attachments = new ArrayList<>();
    private ImageView backButton;
    private ChipGroup tagChipGroup;

    /**
     * One launcher per menu action. A grant runs that action again from the launcher's callback,
     * so each must stay paired with the method it resumes.
     */
    private ActivityResultLauncher photoCameraPermissionLauncher;
    private ActivityResultLauncher photoGalleryPermissionLauncher;
    private ActivityResultLauncher videoCameraPermissionLauncher;
    private ActivityResultLauncher videoGalleryPermissionLauncher;

    private String questionHint;
    /**
     * Per-module limits in MB read in getIntentData. A value of 0 turns off the matching check,
     * since every comparison first tests that the limit is above 0.
     */
    private long imageUploadLimit = 0;
    private long videoUploadLimit = 0;
    private long otherUploadLimit = 0;
    private long documentUploadLimit = 0;
    /**
     * Size of the current attachment in MB rounded to two decimals, set by refreshAttachmentState
     * and compared there with the image or video limit.
     */
    private double fileSizeMb = 0;
    /**
     * The watcher cuts the question to this many characters and the counter shows it as the
     * denominator.
     */
    private final int maxLength = 280; // Max allowed characters
    /**
     * Uri passed to the camera as EXTRA_OUTPUT for a photo; saved in onSaveInstanceState so the
     * 2001 result can still find the file.
     */
    private Uri photoUri;


    /**
     * showAttachmentDialog only builds a new dialog while this is false.
     */
    private boolean dialogPending = false;

    private String askQuestionText;
    private String attachmentLabel;
    private String selectTagsLabel;
    private String postLabel;
    private String maxAttachmentText;
    /**
     * Kept in a field so the callback given to TagListRequests.fetchTagList stays reachable for
     * the fetch.
     */
    private AppUtils.JsonCallback tagListener;

    /**
     * Defaults to "0" and is replaced by the "comingfrom" extra when present.
     */
    private String comingFrom = "0";
    /**
     * Tag list as a JSON array string, first from the "TagList" extra and later from the fetch
     * reply. While it is null, loadSelectedTags builds no chips.
     */
    private String tagList = null;

    //endregion

    //region Override Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
        setContentView(R.layout.activity_ask_in_forum);

        // registerForActivityResult must be called before the activity reaches the started state,
        // so the launchers are registered first in onCreate.
        registerPermissionLaunchers();
        // The labels are loaded before bindViews, which copies them into the views it finds.
        loadStrings();
        // Intent data comes before setupHeader and loadSelectedTags, which need title, moduleId
        // and tagList, and before any limit is shown or checked.
        getIntentData();
        // bindViews fills the view fields that setupHeader, loadSelectedTags and setupListeners
        // dereference, so it must run before them.
        bindViews();
        setupHeader();
        loadSelectedTags();
        setupListeners();
        AppUtils.applyWindowInsets(rootLayout, getWindow(), this, false, true);

        // The reply may arrive off the main thread, so the callback posts to the UI thread before
        // it touches tagList or the chip group.
        tagListener = new AppUtils.JsonCallback() {
            @Override
            public void onResult(final JSONObject data) {
                FirestoreLogger.log(TAG, "update tag list ui answered");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // The chips come from the array under the module id inside "data". For
                            // example, with moduleId "12" the reply {"data":{"12":[...]}} gives
                            // that array, and a missing key throws JSONException, which is logged.
                            JSONArray tagListArray = data.getJSONObject("data").getJSONArray(AskInForumActivityTest.this.moduleId);
                            tagList = tagListArray.toString();
                            // Re-reads the stored tag ids and builds chips from the new list.
                            loadSelectedTags();
                        } catch (JSONException e) {
                            FirestoreLogger.logException(TAG, e);
                        }

                    }
                });
            }
        };

        // Started after the listener exists and after the first loadSelectedTags, so chips from
        // the intent's list show until the reply replaces tagList.
        TagListRequests.fetchTagList(moduleId, tagListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FirestoreLogger.log(TAG, ">>>>>>>>>>>>>>>>>>>>> " + requestCode + "   >>>>>>>>>>>   " + resultCode + " >>>>>>>>>> ");
        try {
            // Clearing first makes a new result replace the earlier attachment instead of adding a
            // second one.
            attachments.clear();
            if (resultCode == RESULT_OK) {
                if (requestCode == 1001 || requestCode == 1002) { // Image or Video selection
                    Uri mediaUri = data.getData();
                    String mediaPath;
                    // Under scoped storage the Uri is resolved with a media kind, "image" for 1001
                    // and "video" for 1002, and otherwise with the plain path lookup.
                    if (ActivityNavigator.usesScopedStorage()) {
                        mediaPath = AppUtils.getMediaPathFromUri(mediaUri, requestCode == 1001 ? "image" : requestCode == 1002 ? "video" : "");
                    } else {
                        mediaPath = AppUtils.getPathFromUri(mediaUri);
                    }

                    // Takes the text after the last dot as the type, so "/x/IMG_1.jpg" gives
                    // "jpg". It is stored in the thumbnail-path field and later decides whether
                    // the file is treated as an image or a video.
                    String fileType = mediaPath.substring(mediaPath.lastIndexOf(".") + 1);

                    if (!TextUtils.isEmpty(mediaPath)) {
                        File file = new File(mediaPath);

                        long fileSize = file.length();

                        // An empty file is reported with a message and not added, so the preview
                        // goes back to the attach prompt.
                        if (fileSize > 0) {
                            Capture attachment = new Capture();
                            attachment.setmFilePath(mediaPath);
                            attachment.setmFileSize(AppUtils.formatFileSize(fileSize));
                            attachment.setmFileThumbnailPath(fileType);
                            attachments.add(attachment);
                        } else
                            ActivityNavigator.showMessage(this, getString(R.string.zero_file_size_error_msg));

                    }
                } else if (requestCode == 2002) { // Video capture by camera
                    // A captured video's Uri comes back in the result intent, so no attachment is
                    // made when data is null.
                    if (data != null) {
                        Uri videoUri = data.getData();
                        String videoPath = AppUtils.getPathFromUri(videoUri);

                        if (!TextUtils.isEmpty(videoPath)) {
                            String fileType = videoPath.substring(videoPath.lastIndexOf(".") + 1);

                            Capture videoAttachment = new Capture();
                            videoAttachment.setmFilePath(videoPath);
                            videoAttachment.setmFileSize(AppUtils.formatFileSize(new File(videoPath).length()));
                            videoAttachment.setmFileThumbnailPath(fileType);
                            attachments.add(videoAttachment);
                        }
                    }
                } else if (requestCode == 2001) { // Image capture by camera
                    // The camera wrote the photo to photoUri, so the result intent is not read.
                    // When a FileProvider Uri was used, the path saved by takePhoto replaces the
                    // Uri lookup.
                    String imagePath = AppUtils.getPathFromUri(photoUri);
                    if (ActivityNavigator.requiresFileProvider()) {
                        imagePath = picturePath;
                    }
                    String fileType = imagePath.substring(imagePath.lastIndexOf(".") + 1);

                    FirestoreLogger.log(TAG, "mPicturePath" + imagePath);

                    if (!TextUtils.isEmpty(imagePath)) {
                        Capture imageAttachment = new Capture();
                        imageAttachment.setmFilePath(imagePath);
                        imageAttachment.setmFileSize(AppUtils.formatFileSize(new File(imagePath).length()));
                        imageAttachment.setmFileThumbnailPath(fileType);
                        attachments.add(imageAttachment);
                    }
                }
                // Runs for every successful result, including one that added nothing, so the
                // preview always matches the list.
                refreshAttachmentState();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityNavigator.hideKeyboard(questionInput);
        finish();
        ActivityNavigator.applyCloseTransition(this);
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera writes the 2001 photo while another app is in front, so its Uri and path are
        // kept for a result that reaches the activity after it is recreated.
        outState.putParcelable("file_uri", photoUri);
        outState.putString("picture_path", picturePath);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the camera target saved in onSaveInstanceState so a 2001 result after
        // recreation resolves to the same file.
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("file_uri");
        picturePath = savedInstanceState.getString("picture_path");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //endregion

    //region Business Logic

    private ShareDialog buildAttachmentDialog(final Bundle savedInstanceState) {
        ShareDialog dialog = new ShareDialog.ShareDialogBuilder(AskInForumActivityTest.this)
                .setIcon(null)
                .setTitle(LanguagesKeySet.getInstance()
                        .getApp_discussion_forum_choose_option("Choose Attachment Source"))
                .setMenu(R.menu.dialog_menu)
                .build();

        try {
            Menu menu = dialog.getMenu();
            String takePhoto = LanguagesKeySet.getInstance().getApp_discussion_forum_take_a_photo(getResources().getString(R.string.take_photo));
            String pickImage = LanguagesKeySet.getInstance().getApp_discussion_forum_upload_photo_from_gallery(getResources().getString(R.string.upload_from_gallery));

            FirestoreLogger.log(TAG, "imageUploadLimit : " + imageUploadLimit);
            // Limits are shown only when the preference flag is "1" and the limit is above 0. For
            // example, an image limit of 5 turns the label into "... (Max 5 MB)".
            if (ApplicationLoader.getInstance().getPreferences().getUploadLimitEnabled().equalsIgnoreCase("1") && imageUploadLimit > 0) {
                takePhoto = takePhoto + " (Max " + (int) imageUploadLimit + " MB)";
                pickImage = pickImage + " (Max " + (int) imageUploadLimit + " MB)";
            }
            SpannableString spannableTakePhoto = new SpannableString(takePhoto);
            SpannableString spannableUploadPhoto = new SpannableString(pickImage);

            String takeVideo = LanguagesKeySet.getInstance().getApp_discussion_forum_take_a_video(getResources().getString(R.string.take_a_video));
            String uploadVideo = LanguagesKeySet.getInstance().getApp_discussion_forum_upload_video_from_gallery(getResources().getString(R.string.upload_video_from_gallery));

            FirestoreLogger.log(TAG, "videoUploadLimit : " + videoUploadLimit);
            if (ApplicationLoader.getInstance().getPreferences().getUploadLimitEnabled().equalsIgnoreCase("1") && videoUploadLimit > 0) {
                takeVideo = takeVideo + " (Max " + (int) videoUploadLimit + " MB)";
                uploadVideo = uploadVideo + " (Max " + (int) videoUploadLimit + " MB)";
            }
            SpannableString spannableTakeVideo = new SpannableString(takeVideo);
            SpannableString spannableUploadVideo = new SpannableString(uploadVideo);

            // Each label is tinted dark gray over its full length, from 0 to length.
            spannableTakePhoto.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, spannableTakePhoto.length(), 0);
            spannableUploadPhoto.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, spannableUploadPhoto.length(), 0);
            spannableTakeVideo.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, spannableTakeVideo.length(), 0);
            spannableUploadVideo.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, spannableUploadVideo.length(), 0);


            menu.getItem(0).setTitle(spannableTakePhoto);

            menu.getItem(1).setTitle(spannableUploadPhoto);
            menu.getItem(2).setTitle(spannableTakeVideo);

            menu.getItem(3).setTitle(spannableUploadVideo);

            // Touching outside dismisses the sheet, and the dismiss listener only logs.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setExpanded(true);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    FirestoreLogger.log(TAG, "onDismiss() called.");
                }
            });

            menu.getItem(0).setOnMenuItemClickListener(                   // Take Photo from Camera
                    new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // When CAMERA is missing, an explanation dialog is shown and Accept
                            // requests it through photoCameraPermissionLauncher, whose grant
                            // callback calls takePhoto. The click returns true on both paths so
                            // the menu treats it as handled.
                            boolean hasPermission = hasPermission(0);
                            if (!hasPermission) {
                                AppUtils.showPermissionDialog(AskInForumActivityTest.this, false, new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                                    @Override
                                    public void onAccept() {
                                        PermissionManager.getInstance().requestPermission(AskInForumActivityTest.this, Manifest.permission.CAMERA, photoCameraPermissionLauncher);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                return true;
                            }
                            takePhoto();
                            return true;
                        }
                    }
            );

            menu.getItem(1).setOnMenuItemClickListener(                   // Choose iamge from gallery
                    new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Opens the image picker straight away, without a permission check.
                            pickImage();
                            return true;
                        }
                    }
            );

            menu.getItem(2).setOnMenuItemClickListener(                   // Take Video from Camera
                    new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Same flow as the photo item, but the grant goes through
                            // videoCameraPermissionLauncher, which resumes with captureVideo.
                            boolean hasPermission = hasPermission(2);
                            if (!hasPermission) {
                                AppUtils.showPermissionDialog(AskInForumActivityTest.this, false, new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                                    @Override
                                    public void onAccept() {
                                        PermissionManager.getInstance().requestPermission(AskInForumActivityTest.this, Manifest.permission.CAMERA, videoCameraPermissionLauncher);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                return true;
                            }
                            captureVideo();
                            return true;
                        }
                    }
            );

            menu.getItem(3).setOnMenuItemClickListener(                  // Choose video from gallery
                    new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Opens the video picker straight away, without a permission check.
                            pickVideo();
                            return true;
                        }
                    }
            );
        } catch (Exception e) {
            // A failure while configuring items is logged and the dialog is still returned,
            // possibly with some items left unconfigured.
            FirestoreLogger.logException(TAG, e);
        }
        return dialog;
    }

    /**
     * Parses the JSON array with Gson and fills one Tag per element through dataSetter. An empty
     * array adds no chips, and malformed JSON is logged without changing the chip group.
     */
    private void parseTags(String tagListString) {

        try {
            JsonArray data = JsonParser.parseString(tagListString).getAsJsonArray();
            ArrayList tags = new ArrayList();
            for (int i = 0; i < data.size(); i++) {
                Tag t = new Tag();
                t.dataSetter(data.get(i).getAsJsonObject());
                tags.add(t);
            }
            if (tags.size() > 0) {
                addTagChips(tags);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Splits the stored ids on commas, so "3,7" gives ["3","7"] and "3" gives ["3"]. It then
     * builds chips when a tag list is present, and also applies the typeface to the post button.
     */
    private void loadSelectedTags() {
        AppUtils.applyTypeface(postButton);
        String ccTagId = ApplicationLoader.getInstance().getPreferences().getTagIds(moduleId);

        FirestoreLogger.log(TAG, "mTagId : " + ccTagId);
        preselectedTagIds.clear();
        if (!TextUtils.isEmpty(ccTagId)) {
            if (ccTagId.contains(",")) {
                String[] ids = ccTagId.split(",");
                preselectedTagIds.addAll(Arrays.asList(ids));
            } else preselectedTagIds.add(ccTagId);
        }
        if (tagList != null) {
            parseTags(tagList);
        }
    }

    /**
     * Each chip stores its id, name and selection state as view tags keyed by string resource ids,
     * and the click listener reads these instead of the Tag objects. A tag that throws is logged
     * and skipped, and the others are still added.
     */
    private void addTagChips(ArrayList tagList) {

        for (int i = 0; i < tagList.size(); i++) {
            try {
                String TagName = ((Tag) tagList.get(i)).getmTagName();
                String TagId = ((Tag) tagList.get(i)).getmTagId();

                Chip chip = new Chip(AskInForumActivityTest.this);

                // Converts 15dp and 6dp to pixels. At density 2.0 that is 30 and 12 px, giving 12
                // px top and bottom, 0 start and 90 px end padding.
                int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
                int paddingDpEnd = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
                chip.setPadding(0, paddingDpEnd, (paddingDp * 3), paddingDpEnd);

                chip.setText(TagName);
                chip.setTag(R.string.tag_id, TagId);
                chip.setTag(R.string.tag_name, TagName);
                chip.setChipCornerRadius(100);
                chip.setCloseIconEnabled(false);
                // Every chip starts unselected (0), whether or not its id is among the preselected
                // ids.
                chip.setTag(R.string.tag_selected, 0);

                chip.setTextColor(ContextCompat.getColorStateList(AskInForumActivityTest.this, R.color.white));
                chip.setChipBackgroundColor(ContextCompat.getColorStateList(AskInForumActivityTest.this, R.color.g_1));
                chip.setChipStrokeColor(ColorStateList.valueOf(Color.BLACK));
                chip.setChipStrokeWidth(2);
                chip.setChipIconEnabled(false);
                chip.setCloseIconTint(ContextCompat.getColorStateList(AskInForumActivityTest.this, R.color.g_1));

                chip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String tagsStrBefore = org.apache.commons.lang3.StringUtils.join(selectedTagIds, ",");
                        FirestoreLogger.log(TAG, "before : " + tagsStrBefore);
                        // The state tag is compared as text with "0". Selecting adds the id only
                        // if it is absent and switches to the theme_color_dark background.
                        // Deselecting removes the id and restores g_1.
                        if (chip.getTag(R.string.tag_selected).toString().equalsIgnoreCase("0")) {
                            if (!selectedTagIds.contains(chip.getTag(R.string.tag_id).toString()))
                                selectedTagIds.add(chip.getTag(R.string.tag_id).toString());

                            chip.setCloseIconEnabled(false);
                            chip.setTag(R.string.tag_selected, 1);
                            chip.setTextColor(ContextCompat.getColorStateList(AskInForumActivityTest.this, R.color.white));
                            chip.setChipBackgroundColor(ContextCompat.getColorStateList(AskInForumActivityTest.this, R.color.theme_color_dark));
                            chip.setChipStrokeColor(ColorStateList.valueOf(Color.BLACK));
                            chip.setChipStrokeWidth(2);
                        } else {
                            selectedTagIds.remove(chip.getTag(R.string.tag_id).toString());
                            chip.setCloseIconEnabled(false);
                            chip.setTag(R.string.tag_selected, 0);
                            chip.setTextColor(ContextCompat.getColorStateList(AskInForumActivityTest.this, R.color.white));
                            chip.setChipBackgroundColor(ContextCompat.getColorStateList(AskInForumActivityTest.this, R.color.g_1));
                            chip.setChipStrokeColor(ColorStateList.valueOf(Color.BLACK));
                            chip.setChipStrokeWidth(2);
                        }
                        String tagsStr = org.apache.commons.lang3.StringUtils.join(selectedTagIds, ",");
                        FirestoreLogger.log(TAG, "after : " + tagsStr);
                    }
                });
                // Chips are appended to the group and the existing children stay.
                tagChipGroup.addView(chip);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    /**
     * Checks the network, then the trimmed question, so text made only of spaces counts as empty.
     * The task runs on THREAD_POOL_EXECUTOR, and its three null Void arguments are not read by
     * doInBackground.
     */
    private void submitQuestion() {
        try {
            boolean isConnected = AppUtils.isNetworkAvailable();
            if (isConnected) {
                String mQuestion = questionInput.getText().toString().trim();
                if (!TextUtils.isEmpty(mQuestion)) {
                    PostQuestionTask postQuestionTask = new PostQuestionTask();
                    postQuestionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{null, null, null});
                } else if (TextUtils.isEmpty(mQuestion)) {
                    Toast.makeText(AskInForumActivityTest.this, "Please write something!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(AskInForumActivityTest.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.check_internet_connection)), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Codes 0 and 2 check CAMERA. Codes 1, 3 and 5 check the read permission that fits the SDK:
     * READ_MEDIA_* from 33, READ_EXTERNAL_STORAGE from R to 32, and WRITE_EXTERNAL_STORAGE below
     * R. Code 6 is always true from 33 on, and any unknown code returns false.
     */
    private boolean hasPermission(int permissionCode) {
        switch (permissionCode) {
            case 0: {
                return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            }
            case 1:
                if (Build.VERSION.SDK_INT >= 33) return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            case 2:
                return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            case 3:
                if (Build.VERSION.SDK_INT >= 33) return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            case 4: {
                // Code 4 collects the missing RECORD_AUDIO and storage permissions for the SDK
                // level and passes only when none are missing.
                ArrayList<String> permissionsList = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) permissionsList.add(Manifest.permission.RECORD_AUDIO);
                if (Build.VERSION.SDK_INT >= 33);
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                } else if (ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return permissionsList.isEmpty();
            }
            case 5:
                if (Build.VERSION.SDK_INT >= 33) return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            case 6:
                if (Build.VERSION.SDK_INT >= 33) return true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                return ContextCompat.checkSelfPermission(AskInForumActivityTest.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    /**
     * Rotates the bitmap to match the EXIF orientation of filePath and writes the whole photo,
     * rotated the same way, back to that file as JPEG. On any failure the bitmap passed in is
     * returned unchanged.
     */
    private Bitmap rotateBitmapIfNeeded(String filePath, Bitmap bitmap) {
        try {
            ExifInterface exif = new ExifInterface(filePath);
            // A file without an orientation tag reads as ORIENTATION_NORMAL, which maps to 0
            // degrees and leaves both the bitmap and the file unchanged.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            int rotationDegrees = getExifRotation(orientation);

            Matrix matrix = new Matrix();

            // Only orientations mapped to a rotation take this branch.
            if (rotationDegrees != 0) {
                matrix.preRotate(rotationDegrees);
                // Applies the rotation to the preview bitmap with filtering on. For 90 or 270
                // degrees the width and height swap.
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                // Save the photo, decoded at full size rather than the downsampled preview, rotated back to the file
                Bitmap photo = BitmapFactory.decodeFile(filePath);
                saveBitmap(filePath, Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true));
                // Falls back to the unrotated preview if createBitmap returned null.
                bitmap = rotatedBitmap != null ? rotatedBitmap : bitmap;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return bitmap;
    }

    /**
     * Attached once from setupListeners. When the text passes maxLength, for example when a paste
     * makes it 300 characters, the field is cut to the first 280, the cursor moves to the end and
     * the counter reads "280/280". Otherwise the counter shows the live length, such as "42/280".
     */
    private void addTextWatcher() {
        try {
            questionInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if (s.length() > maxLength) {
                        charCounter.setTextColor(Color.RED);
                        // setText fires this watcher again with exactly maxLength characters,
                        // which then takes the else branch.
                        questionInput.setText(s.subSequence(0, maxLength));
                        questionInput.setSelection(maxLength);
                        charCounter.setText(maxLength + "/" + maxLength);
                    } else {
                        charCounter.setTextColor(Color.BLACK);
                        charCounter.setText(s.length() + "/" + maxLength);
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    //endregion

    //region Helper/Utils

    private int getExifRotation(int orientation) {
        // Maps only the three plain rotation tags to 90, 180 and 270. Normal, mirrored and
        // transposed orientations all give 0, which rotateBitmapIfNeeded treats as no change.
        int degrees = 0;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
        }
        return degrees;
    }

    /**
     * A framework DialogFragment whose dialog comes from the host's buildAttachmentDialog.
     * onCreateDialog goes through getActivity() and not the stored field, so a copy recreated with
     * the no-argument constructor still builds its dialog, as long as the host is this activity.
     */
    public static class AttachmentDialog extends DialogFragment {
        private AskInForumActivityTest activity;

        public AttachmentDialog() {
        }

        public AttachmentDialog(AskInForumActivityTest activity) {
            this.activity = activity;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The cast needs the hosting activity to be this class.
            return ((AskInForumActivityTest) getActivity()).buildAttachmentDialog(savedInstanceState);

        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Only hands the dismissal to the framework.
            super.onDismiss(dialog);
        }
    }

    /**
     * Returns a JPEG path in the public Pictures folder under StoragePaths.APP_FOLDER, or null
     * when the folder can't be created. The file itself is not created here, since the camera app
     * writes it.
     */
    private static File createImageFile() {

        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), StoragePaths.APP_FOLDER);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        // Names follow IMG_yyyyMMdd_HHmmss.jpg, so two photos taken within the same second get the
        // same path.
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        return mediaFile;
    }

    /**
     * Each getter returns the localized text, or the English default passed in when no translation
     * is available.
     */
    private void loadStrings() {
        askQuestionText = LanguagesKeySet.getInstance().getApp_discussion_forum_ask_question("Ask Question*");
        attachmentLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_attachment("Attachment");
        selectTagsLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_select_tags("Select Tag(s)");
        postLabel = LanguagesKeySet.getInstance().getApp_discussion_forum_post("POST");
        questionHint = LanguagesKeySet.getInstance().getApp_discussion_forum_please_enter_question("Enter the Text");
        maxAttachmentText = LanguagesKeySet.getInstance().getApp_discussion_forum_max_1_attachment_either_image_or_video("Max 1 attachment either Image or Video");
    }

    /**
     * Also stores the back button, which setupListeners needs, so this must run before it.
     */
    private void setupHeader() {
        try {
            AppCompatTextView headerTitle = findViewById(R.id.headerTitle);
            backButton = findViewById(R.id.backButton);

            // Uses the intent title when present, otherwise the title looked up for the module id.
            if (!TextUtils.isEmpty(title)) headerTitle.setText(title);
            else headerTitle.setText(AppUtils.getModuleTitle(moduleId));

            AppUtils.applyTypeface(headerTitle);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Every lookup sits in one try, so a failure on one view stops the binding of the views after
     * it, and those fields stay null.
     */
    private void bindViews() {
        try {

            rootLayout = findViewById(R.id.root_layout);
            selectTagsView = findViewById(R.id.selectTagsText);
            selectTagsView.setText(selectTagsLabel);
            AppUtils.applyTypeface(selectTagsView);

            askQuestionView = findViewById(R.id.askQuestionText);
            askQuestionView.setText(askQuestionText);
            AppUtils.applyTypeface(askQuestionView);

            attachmentView = findViewById(R.id.attachmentText);
            attachmentView.setText(attachmentLabel);
            AppUtils.applyTypeface(attachmentView);

            sizeErrorView = findViewById(R.id.attachment_size_hint);

            maxAttachmentView = findViewById(R.id.max_attachment_text);
            maxAttachmentView.setText(maxAttachmentText);
            AppUtils.applyTypeface(maxAttachmentView);

            questionInput = findViewById(R.id.questionInput);
            questionInput.setHint(questionHint);
            charCounter = findViewById(R.id.char_length);
            attachButton = findViewById(R.id.attachButton);
            imageIcon = findViewById(R.id.imageIcon);
            previewImage = findViewById(R.id.previewImage);
            removeButton = findViewById(R.id.removeButton);
            attachPromptLayout = findViewById(R.id.attachPromptLayout);
            attachmentPreviewLayout = findViewById(R.id.attachmentPreviewLayout);
            previewCard = findViewById(R.id.previewCard);
            postButton = findViewById(R.id.postButton);
            postButton.setText(postLabel);
            tagChipGroup = findViewById(R.id.chipGroup);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The attach button's listener set here is replaced or removed later by
     * refreshAttachmentState.
     */
    private void setupListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        attachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAttachmentDialog();
            }
        });

        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the list and refreshing puts back the attach prompt and re-enables
                // posting.
                attachments.clear();
                refreshAttachmentState();
            }
        });

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirestoreLogger.log(TAG, "Line 305 -> Clicked!!!");
                // Posting needs at least one selected tag, and otherwise a localized toast asks
                // for one. submitQuestion then checks the network and the text.
                if (selectedTagIds.size() > 0)
                    submitQuestion();
                else
                    Toast.makeText(AskInForumActivityTest.this, LanguagesKeySet.getInstance().getApp_discussion_forum_please_select_atleast_one_tag("Select at least one tag"), Toast.LENGTH_SHORT).show();
            }
        });
        addTextWatcher();
    }

    /**
     * Overwrites filePath with the bitmap as JPEG at quality 90. Exceptions are only printed, so
     * callers get no sign of a failed write.
     */
    private void saveBitmap(String filePath, Bitmap bitmap) {
        try {
            File file = new File(new File(filePath).getAbsolutePath());
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-encodes the image through saveBitmap into a copy in the cache folder. Returns null
     * when the file can't be decoded, so the caller sends the original.
     */
    public File compressFile(File file, Context context) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                return null;
            }
            // The copy goes into the app cache as "compressed_" plus the original name, so a later
            // upload of a file with the same name overwrites the earlier copy.
            File compressedFile = new File(context.getCacheDir(), "compressed_" + file.getName());
            saveBitmap(compressedFile.getAbsolutePath(), bitmap);
            return compressedFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Dismisses the previous fragment before creating a new one so two sheets never stack, and
     * shows it through the framework fragment manager under the tag "dialog".
     */
    private void showAttachmentDialog() {
        try {
            if (!dialogPending) {
                if (attachmentDialog != null) {
                    attachmentDialog.dismiss();
                }

                attachmentDialog = null;
                attachmentDialog = new AttachmentDialog(AskInForumActivityTest.this);
                attachmentDialog.show(getFragmentManager(), "dialog");
                dialogPending = false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * With an attachment, it previews entry 0, checks its size against the image or video limit
     * and swaps the attach prompt for the preview. With none, it restores the prompt and
     * re-enables posting.
     */
    private void refreshAttachmentState() {
        if (attachments.size() > 0) {
            Capture attachment = attachments.get(0);
            String filePath = attachment.getmFilePath();
            String fileType = attachment.getmFileThumbnailPath();

            FirestoreLogger.log(TAG, filePath);
            FirestoreLogger.log(TAG, fileType);

            // Rounds twice through two-decimal text. For example, 3,670,016 bytes gives 3584.00
            // KB, then 3.5 MB, then fileSizeMb 3.5. An image limit of 3 then shows the error and
            // disables the post button.
            double fileSizeByte = (double) new File(filePath).length();
            double fileSizeKB = fileSizeByte / (double) 1024;
            double fileSizeMB = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", fileSizeKB)) / (double) 1024;
            fileSizeMb = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", fileSizeMB));

            // Any extension other than jpg, jpeg, png or webp, compared without case, is treated
            // as a video and previewed with a micro thumbnail.
            if (!fileType.equalsIgnoreCase("jpg") && !fileType.equalsIgnoreCase("jpeg") && !fileType.equalsIgnoreCase("png") && !fileType.equalsIgnoreCase("webp")) {
                // Video selected, load thumbnail
                Bitmap videoThumb = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MICRO_KIND);
                previewImage.setImageBitmap(videoThumb);
                // A video over its limit tints the card with fallback_color and disables posting,
                // and sizeErrorView becomes visible with the message.
                if ((videoUploadLimit > 0) && (fileSizeMb > videoUploadLimit)) {
                    sizeErrorView.setText(LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, video size exceeds") + " " + videoUploadLimit + " MB");
                    previewCard.setCardBackgroundColor(getColor(R.color.fallback_color));
                    postButton.setEnabled(false);
                    sizeErrorView.setVisibility(View.VISIBLE);
                } else {
                    sizeErrorView.setText("");
                    previewCard.setCardBackgroundColor(getColor(R.color.card_background));
                    postButton.setEnabled(true);
                    sizeErrorView.setVisibility(View.INVISIBLE);
                }
            } else {
                String mPicturePath = attachment.getmFilePath();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // Decodes at one eighth of the width and height, so a 4000×3000 photo becomes
                // 500×375 for the preview, which saves memory.
                options.inSampleSize = 8;
                Bitmap bitmap = BitmapFactory.decodeFile(mPicturePath, options);

                // Rotating the preview also rewrites the file on disk when its EXIF orientation
                // calls for a turn.
                bitmap = rotateBitmapIfNeeded(mPicturePath, bitmap);

                previewImage.setImageBitmap(bitmap);
                if ((imageUploadLimit > 0) && (fileSizeMb > imageUploadLimit)) {
                    sizeErrorView.setVisibility(View.VISIBLE);
                    sizeErrorView.setText(LanguagesKeySet.getInstance().getApp_discussion_forum_max_upload_file_size_limit_exceeded("Sorry, image size exceeds") + " " + imageUploadLimit + " MB");
                    previewCard.setCardBackgroundColor(getColor(R.color.fallback_color));
                    postButton.setEnabled(false);
                } else {
                    sizeErrorView.setVisibility(View.INVISIBLE);
                    sizeErrorView.setText("");
                    postButton.setEnabled(true);
                    previewCard.setCardBackgroundColor(getColor(R.color.card_background));
                }
            }

            attachmentPreviewLayout.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
            removeButton.setVisibility(View.VISIBLE);
            attachPromptLayout.setVisibility(View.GONE);
            // While an attachment is shown, the attach button loses its label and listener, so a
            // second file can't be added until the current one is removed.
            attachButton.setText("");
            attachButton.setOnClickListener(null);
        } else {
            attachmentPreviewLayout.setVisibility(View.GONE);
            previewImage.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
            attachPromptLayout.setVisibility(View.VISIBLE);
            sizeErrorView.setText("");
            sizeErrorView.setVisibility(View.INVISIBLE);
            previewCard.setCardBackgroundColor(getColor(R.color.card_background));
            postButton.setEnabled(true);
            // Restores the attach action removed in the branch above.
            attachButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAttachmentDialog();
                }
            });
        }
    }

    //Intent to Take Picture from Camera
    private void takePhoto() {
        // Records picturePath and photoUri before launching, because the 2001 result reads them.
        // If createImageFile returns null, the exception is caught and logged and no camera opens.
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            File photoFile = createImageFile();
            picturePath = photoFile.getAbsolutePath();
            if (ActivityNavigator.requiresFileProvider()) {
                // On systems that need a content Uri, the file is shared through FileProvider;
                // older ones get a plain file Uri.
                photoUri = FileProvider.getUriForFile(AskInForumActivityTest.this, "com.example.app", photoFile);

            } else {
                photoUri = Uri.fromFile(photoFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);  // set the image file name
            // The result comes back to onActivityResult as request code 2001.
            startActivityForResult(intent, 2001);
            attachmentDialog.dismiss();
            dialogPending = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    //Intent to Pick Image from Gallery
    private void pickImage() {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                intent = new Intent(Intent.ACTION_PICK);
            }
            intent.setType("image/*");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 1001);
            attachmentDialog.dismiss();
            dialogPending = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    //Intent to Capture Video by Camera
    private void captureVideo() {
        // Starts the camera only when an app can handle video capture, and returns as 2002. The
        // sheet is dismissed either way.
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 2002);
            }
            attachmentDialog.dismiss();
            dialogPending = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    //Intent to Pick Video from Gallery
    private void pickVideo() {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            }

            intent.setType("video/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 1002);
            attachmentDialog.dismiss();
            dialogPending = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Registers four launchers with the same shape. A grant runs the matching action: takePhoto,
     * pickImage, captureVideo or pickVideo. A denial goes to PermissionManager.processResult,
     * whose result code picks between asking again through the same launcher and sending the user
     * to this app's settings page.
     */
    private void registerPermissionLaunchers() {

        photoCameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        handlePermissionResult((Boolean) result);
                    }

                    public void handlePermissionResult(Boolean b) {
                        if ((boolean) b) {
                            FirestoreLogger.log(TAG, "permission granted");
                            AskInForumActivityTest.this.takePhoto();
                        } else {
                            PermissionManager.getInstance().processResult(b, new PermissionResultListener() {
                                @Override
                                public void onResult(ArrayList<String> requestAgainList, ArrayList<String> shouldRequestAgainList, ArrayList<String> shouldNOTRequestAgainList, int resultCode) {
                                    // With result code 101010, an explanation dialog is shown and
                                    // Accept requests the first permission in requestAgainList
                                    // again through this same launcher.
                                    if (resultCode == 101010) {
                                        AppUtils.showPermissionDialog(AskInForumActivityTest.this, false, requestAgainList.toArray(new String[0]), new PermissionCallback() {
                                            @Override
                                            public void onAccept() {
                                                PermissionManager.getInstance().requestPermission(AskInForumActivityTest.this, requestAgainList.get(0), photoCameraPermissionLauncher);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                    } else if (resultCode == 202020) {
                                        // With result code 202020, the dialog lists readable
                                        // permission names, and Accept opens the app details
                                        // settings screen instead of requesting again.
                                        AppUtils.showPermissionDialog(AskInForumActivityTest.this, true, PermissionManager.getInstance().getPermissionNames(AskInForumActivityTest.this, requestAgainList).toArray(new String[0]), new PermissionCallback() {
                                            @Override
                                            public void onAccept() {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                // A "package" Uri with the app's package name makes
                                                // the settings intent open this app's own details
                                                // page.
                                                Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                                intent.setData(uri);
                                                AskInForumActivityTest.this.startActivity(intent);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                });

        photoGalleryPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        handlePermissionResult((Boolean) result);
                    }
                    public void handlePermissionResult(Boolean b) {
                        if ((boolean) b) {
                            FirestoreLogger.log(TAG, "permission granted");
                            AskInForumActivityTest.this.pickImage();
                        } else {
                            PermissionManager.getInstance().processResult(b, new PermissionResultListener() {
                                @Override
                                public void onResult(ArrayList<String> requestAgainList, ArrayList<String> shouldRequestAgainList, ArrayList<String> shouldNOTRequestAgainList, int resultCode) {
                                    // Same handling as the photo camera launcher, but a retry goes
                                    // back through photoGalleryPermissionLauncher.
                                    if (resultCode == 101010) {
                                        AppUtils.showPermissionDialog(AskInForumActivityTest.this, false, requestAgainList.toArray(new String[0]), new PermissionCallback() {
                                            @Override
                                            public void onAccept() {
                                                PermissionManager.getInstance().requestPermission(AskInForumActivityTest.this, requestAgainList.get(0), photoGalleryPermissionLauncher);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                    } else if (resultCode == 202020) {
                                        AppUtils.showPermissionDialog(AskInForumActivityTest.this, true, PermissionManager.getInstance().getPermissionNames(AskInForumActivityTest.this, requestAgainList).toArray(new String[0]), new PermissionCallback() {
                                            @Override
                                            public void onAccept() {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                                intent.setData(uri);
                                                AskInForumActivityTest.this.startActivity(intent);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                });

        videoCameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        handlePermissionResult((Boolean) result);
                    }
                    public void handlePermissionResult(Boolean b) {

                        if ((boolean) b) {
                            FirestoreLogger.log(TAG, "permission granted");
                            AskInForumActivityTest.this.captureVideo();
                        } else {
                            PermissionManager.getInstance().processResult(b, new PermissionResultListener() {
                                @Override
                                public void onResult(ArrayList<String> requestAgainList, ArrayList<String> shouldRequestAgainList, ArrayList<String> shouldNOTRequestAgainList, int resultCode) {
                                    // Same handling, with a retry through
                                    // videoCameraPermissionLauncher.
                                    if (resultCode == 101010) {
                                        AppUtils.showPermissionDialog(AskInForumActivityTest.this, false, requestAgainList.toArray(new String[0]), new PermissionCallback() {
                                            @Override
                                            public void onAccept() {
                                                PermissionManager.getInstance().requestPermission(AskInForumActivityTest.this, requestAgainList.get(0), videoCameraPermissionLauncher);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                    } else if (resultCode == 202020) {
                                        AppUtils.showPermissionDialog(AskInForumActivityTest.this, true, PermissionManager.getInstance().getPermissionNames(AskInForumActivityTest.this, requestAgainList).toArray(new String[0]), new PermissionCallback() {
                                            @Override
                                            public void onAccept() {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                                intent.setData(uri);
                                                AskInForumActivityTest.this.startActivity(intent);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                });

        videoGalleryPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        handlePermissionResult((Boolean) result);
                    }
                    public void handlePermissionResult(Boolean b) {

                        if ((boolean) b) {
                            FirestoreLogger.log(TAG, "permission granted");
                            AskInForumActivityTest.this.pickVideo();
                        } else {
                            PermissionManager.getInstance().processResult(b, new PermissionResultListener() {
                                @Override
                                public void onResult(ArrayList<String> requestAgainList, ArrayList<String> shouldRequestAgainList, ArrayList<String> shouldNOTRequestAgainList, int resultCode) {
                                    // Same handling, with a retry through
                                    // videoGalleryPermissionLauncher.
                                    if (resultCode == 101010) {
                                        AppUtils.showPermissionDialog(AskInForumActivityTest.this, false, requestAgainList.toArray(new String[0]), new PermissionCallback() {
                                            @Override
                                            public void onAccept() {
                                                PermissionManager.getInstance().requestPermission(AskInForumActivityTest.this, requestAgainList.get(0), videoGalleryPermissionLauncher);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                    } else if (resultCode == 202020) {
                                        AppUtils.showPermissionDialog(AskInForumActivityTest.this, true, PermissionManager.getInstance().getPermissionNames(AskInForumActivityTest.this, requestAgainList).toArray(new String[0]), new PermissionCallback() {
                                            @Override
                                            public void onAccept() {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                                intent.setData(uri);
                                                AskInForumActivityTest.this.startActivity(intent);
                                            }

                                            @Override
                                            public void onCancel() {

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
     * Reads each extra only when present. The four upload limits load only with a moduleId, so
     * without one they stay 0 and no size check applies.
     */
    private void getIntentData() {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                if (intent.hasExtra("title")) {
                    title = intent.getStringExtra("title");
                    FirestoreLogger.log(TAG, "mTitle : " + title);
                }
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                    FirestoreLogger.log(TAG, "mModuleId : " + moduleId);
                    imageUploadLimit = ApplicationLoader.getInstance().getPreferences().getImageUploadLimit(moduleId);
                    videoUploadLimit = ApplicationLoader.getInstance().getPreferences().getVideoUploadLimit(moduleId);
                    otherUploadLimit = ApplicationLoader.getInstance().getPreferences().getOtherUploadLimit(moduleId);
                    documentUploadLimit = ApplicationLoader.getInstance().getPreferences().getDocumentUploadLimit(moduleId);
                }
                if (intent.hasExtra("comingfrom")) {
                    comingFrom = intent.getStringExtra("comingfrom");
                    FirestoreLogger.log(TAG, "mComingFrom : " + comingFrom);
                }
                if (intent.hasExtra("TagList")) {
                    tagList = intent.getStringExtra("TagList");
                    FirestoreLogger.log(TAG, "mTagList : " + tagList);
                }

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows a dialog that can't be cancelled, with the message taken from the server reply. OK
     * sets RESULT_OK on the launching intent with appPullData = 1 and then finishes, so the caller
     * can tell that a post was made.
     */
    private void showMessageDialog(String outputJsonStr) {
        try {
            ActivityNavigator.hideKeyboard(questionInput);

            try {
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                View view = layoutInflater.inflate(R.layout.custom_no_negative_dialog_layout, null);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        this);

                alertDialog.setView(view);
                AppCompatTextView title = view.findViewById(R.id.title);
                AppCompatTextView message = view.findViewById(R.id.message);
                AppCompatButton okButton = view.findViewById(R.id.bt_positive);
                okButton.setText("Ok");


                title.setText((R.string.congratulation));
                String finalMessage = AppUtils.getMessageFromResponse(outputJsonStr);
                message.setText(finalMessage);

                final AlertDialog dialog = alertDialog.create();
                dialog.show();

                if (dialog.getWindow() != null) {
                    // Makes the dialog the screen width minus 200 pixels and sizes its height to
                    // its content.
                    dialog.getWindow().setLayout(AppUtils.getScreenWidth(this) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_shape_bg);
                }

                dialog.setCancelable(false);

                AppUtils.applyTypeface(title);

                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = getIntent();
                        intent.putExtra("appPullData", 1);
                        setResult(RESULT_OK, intent);
                        finish();
                        ActivityNavigator.applyCloseTransition(AskInForumActivityTest.this);
                    }
                });
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    //endregion

    //region Inner Class PostQuestionTask

    public class PostQuestionTask extends AsyncTask<Void, Integer, String> {
        private UploadProgressDialog progressDialog;
        /**
         * Starts true and is replaced in doInBackground by AppUtils.isSuccessResponse of the
         * reply, which handleResult reads.
         */
        private boolean success = true;
        private String result, errorMessage = "";
        /**
         * Total size of the multipart body, set before the request is executed, because the
         * progress listener divides by it.
         */
        private long contentLength;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Sizes the dialog from the first attachment. With none, File("") has length 0.
            File file = new File(attachments.isEmpty() ? "" : attachments.get(0).getmFilePath());
            progressDialog = new UploadProgressDialog(AskInForumActivityTest.this);

            FirestoreLogger.log(TAG, "Line 711 -> TotalSize: " + fileSizeMb);
            progressDialog.start(file.length());
        }

        @Override
        public String doInBackground(Void... params) {
            try {
                result = sendRequest();
                // sendRequest catches its own failures and returns an error JSON, so the success
                // flag comes from the reply text.
                success = AppUtils.isSuccessResponse(result);
                return result;
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            updateProgress(progress);
        }

        @Override
        public void onPostExecute(String result) {
            handleResult(result);
        }

        public void updateProgress(Integer... progress) {
            FirestoreLogger.log("progress", ": " + progress[0]);
            progressDialog.setProgress(progress[0]);
        }

        /**
         * Builds an Apache multipart POST with bearer-token and app headers and sends the module,
         * the joined tag ids, the employee id and the question text. The question text goes in as
         * both Description and Title. It returns the body of a 200 reply, or otherwise an error
         * JSON from ApiRequestBuilder with a localized retry message.
         */
        public final String sendRequest() {
            String responseLine = null;
            try {
                BasicHttpParams params = new BasicHttpParams();
                // The connection timeout is 3,600,000 ms, which is one hour.
                int httpTimeout = 3600000;
                HttpConnectionParams.setConnectionTimeout(params, httpTimeout);
                HttpClient client = new DefaultHttpClient(params);
                FirestoreLogger.log(TAG, "Line 741 -> mUrl: https://demo.example/api/discussion-forum/create");
                HttpPost request = new HttpPost(standin.ApiHost.url("https://demo.example/api/discussion-forum/create"));
                request.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken());
                request.addHeader("ApplicationID", "com.example.app");
                request.addHeader("ApplicationVersion", "3.5.0");
                request.addHeader("Platform", "Android");

                MultipartEntity reqEntity = new ProgressMultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, null, StandardCharsets.UTF_8, new ProgressMultipartEntity.ProgressListener() {
                    @Override
                    public void onProgress(long num) {
                        // Converts the bytes written so far to a percent of contentLength. For
                        // example, 256,000 of 1,024,000 gives 25.
                        publishProgress((int) (((float) num / contentLength) * 100));
                    }
                });

                try {
                    reqEntity.addPart("ModuleID", new StringBody(moduleId));
                    String tagsStr = org.apache.commons.lang3.StringUtils.join(selectedTagIds, ",");
                    reqEntity.addPart("TagID", new StringBody(tagsStr));
                    reqEntity.addPart("EmployeeID", new StringBody(ApplicationLoader.getInstance().getPreferences().getEmployeeId()));
                    reqEntity.addPart("Description", new StringBody(questionInput.getText().toString(), StandardCharsets.UTF_8));
                    reqEntity.addPart("Title", new StringBody(questionInput.getText().toString(), StandardCharsets.UTF_8));
                    // Image types are re-encoded through compressFile, and the original file is
                    // sent if that returns null. Other files go as they are. Every entry is sent
                    // as File[i] with FileNumber i and FileType "other".
                    for (int i = 0; i < attachments.size(); i++) {
                        File file = new File(attachments.get(i).getmFilePath());
                        String fileType = attachments.get(i).getmFileThumbnailPath();
                        if (fileType.equalsIgnoreCase("jpg") || fileType.equalsIgnoreCase("jpeg") || fileType.equalsIgnoreCase("png") || fileType.equalsIgnoreCase("webp")) {
                            File compressedFile = compressFile(file, AskInForumActivityTest.this);
                            if (compressedFile != null) {
                                reqEntity.addPart("File[" + i + "]", new FileBody(compressedFile));
                                reqEntity.addPart("FileNumber", new StringBody(String.valueOf(i)));
                                reqEntity.addPart("FileType", new StringBody("other"));
                            } else {
                                reqEntity.addPart("File[" + i + "]", new FileBody(file));
                                reqEntity.addPart("FileNumber", new StringBody(String.valueOf(i)));
                                reqEntity.addPart("FileType", new StringBody("other"));
                            }
                        } else {
                            reqEntity.addPart("File[" + i + "]", new FileBody(file));
                            reqEntity.addPart("FileNumber", new StringBody(String.valueOf(i)));
                            reqEntity.addPart("FileType", new StringBody("other"));
                        }
                    }
                    // Read after every part has been added and before execute, because the
                    // listener fires while the body is being written.
                    contentLength = reqEntity.getContentLength();
                    request.setEntity(reqEntity);
                    HttpResponse response = client.execute(request);
                    HttpEntity responseEntity = response.getEntity();
                    // Only a 200 reply's body is read. Any other status leaves responseLine null,
                    // which leads to the error JSON below.
                    if (response.getStatusLine().getStatusCode() == 200) {
                        responseLine = EntityUtils.toString(responseEntity);
                    }
                } catch (ClientProtocolException e) {
                    FirestoreLogger.logException(TAG, e);
                } catch (IOException e) {
                    FirestoreLogger.logException(TAG, e);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                FirestoreLogger.log(TAG, "Response:: " + responseLine);
                if (!TextUtils.isEmpty(responseLine)) {
                    // A successful post is reported as a "Discussion Forum post" event when a
                    // MixPanel instance exists.
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance().actionPerformed("Discussion Forum post", null, null, null,
                                "", null, null, null, null, null, null,
                                null, null, null, null);
                    }
                    return responseLine;
                }
                return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(R.string.please_try_again_in_few_minutes))).toString();
            } catch (Exception e) {
                return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(R.string.please_try_again_in_few_minutes))).toString();
            }
        }

        /**
         * Runs on the UI thread and closes the progress dialog first. Then it shows the success
         * dialog, or a toast with the message taken from the error reply.
         */
        public void handleResult(String result) {
            super.onPostExecute(result);
            try {
                if (progressDialog != null) {
                    progressDialog.close();
                }
                if (success) {
                    showMessageDialog(this.result);
                } else {
                    errorMessage = AppUtils.getMessageFromResponse(this.result);
                    Toast.makeText(AskInForumActivityTest.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    //endregion

}
