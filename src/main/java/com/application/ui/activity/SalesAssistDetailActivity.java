/*
 * Shows one sales-assist entry, looked up by the id and moduleId in the launching intent: its HTML
 * description in a WebView, an optional video with a thumbnail, and a list of attached files.
 * onCreate binds the views first. getIntentData then queries the content provider, readCursor
 * fills the shared fields and the files list from a second query, and showDetails renders them, so
 * views must exist before the intent is read. File rows and video controls download through
 * FileDownloadTask, open in viewer activities or share through a FileProvider chooser. A dialog
 * collects contact details and posts the chosen shareable file names to a share endpoint.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.afollestad.materialdialogs.MaterialDialog;
import com.balysv.materialripple.MaterialRippleLayout;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import unnamed.ApiRequestBuilder;
import unnamed.ApiRequestTask;
import androidx.activity.result.ActivityResultCallback;
import unnamed.AppUtils;
import unnamed.FileDownloadTask;
import unnamed.FileOpener;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import org.json.JSONObject;
import unnamed.MessageImage;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import unnamed.SalesAssistContentContract;
import unnamed.SalesAssistContract;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;
import unnamed.ValidationUtils;

/**
 * Calls setSecurity and checkIfFileExists without defining them, so they come from the superclass
 * chain. Nearly every step catches its own exceptions, logs them and carries on, so a failure
 * leaves the screen partly filled rather than closing it.
 */
public class SalesAssistDetailActivity extends BaseActivity2 {

   /**
    * Tag for every exception log here, and also passed to the download and request tasks.
    */
   public static final String LOG_TAG = SalesAssistDetailActivity.class.getSimpleName();

   /**
    * Non-video attachments read by readCursor, in cursor order. Entries are only ever appended, so
    * each readCursor call adds to what is already there.
    */
   public ArrayList<FileInfo> files = new ArrayList<FileInfo>();
   public Intent currentIntent;
   public String salesAssistId;
   public String moduleId;
   public String salesTitle;
   public String intentTitle;
   public String salesDescription;
   /**
    * Video fields are set only from a file row named Video. videoPath is the local file checked
    * and deleted on disk, videoLink the remote source, and videoSize is parsed as a long when a
    * download starts.
    */
   public String videoMeta;
   public String videoPath;
   public String videoLink;
   public String videoSize;
   /**
    * thumbPath is the local cache file for the thumbnail; thumbLink is fetched with Picasso when
    * that file is absent.
    */
   public String thumbPath;
   public String thumbLink;
   /**
    * The share layout is shown only when this trims to exactly "1". It is built by string
    * concatenation, so a null column becomes the text "null" and hides the layout.
    */
   public String shareableFlag;
   public ImageView thumbnailView, playButton, backButton;
   public AppCompatTextView metaView, titleView, descriptionView, toolbarTitle;
   public LinearLayout fileContainer, videoLayout, deleteLayout, downloadLayout, shareLayout;
   public VideoView videoView;
   public WebView webView;
   public Toolbar toolbar;
   public AppCompatButton sendEmailButton;
   /**
    * Assigned in onCreate, because registerForActivityResult has to be called before the activity
    * reaches the STARTED state.
    */
   public ActivityResultLauncher<String> permissionLauncher;
   public View contentView;
   public FrameLayout messageContainer;

   /**
    * Handles the answer to a runtime permission request made through this launcher; a granted
    * permission needs no further action here.
    */
   private void registerPermissionLauncher() {
      permissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
         @Override
         public void onActivityResult(Boolean granted) {
            handleResult(granted);
         }

         public void handleResult(Boolean granted) {
            if (!granted) {
               // PermissionManager decides which request code the refusal maps to; only 101010 and
               // 202020 are handled, and any other code does nothing.
               PermissionManager.getInstance().handlePermissionResult(granted, new PermissionResultListener() {
                  @Override
                  public void onPermissionResult(ArrayList<String> permissionArray, ArrayList<String> isGrantedStatus, ArrayList<String> isDisplayedEarlier, int requestCode) {
                     if (requestCode == 101010) {
                        // On the positive button the first permission in the array is requested
                        // again through the same launcher, so the callback can run again on a
                        // second refusal.
                        AppUtils.showPermissionDialog(SalesAssistDetailActivity.this, false, permissionArray.toArray(new String[0]), new PermissionCallback() {
                           @Override
                           public void onPositive() {
                              PermissionManager.getInstance().requestPermission(SalesAssistDetailActivity.this, permissionArray.get(0), permissionLauncher);
                           }

                           @Override
                           public void onNegative() {

                           }
                        });

                     } else if (requestCode == 202020) {

                        // The dialog lists readable permission names, and its positive button
                        // opens this app's page in system settings so the user can change the
                        // permission there.
                        AppUtils.showPermissionDialog(SalesAssistDetailActivity.this, true, (PermissionManager.getInstance().getPermissionNames(SalesAssistDetailActivity.this, permissionArray)).toArray(new String[0]), new PermissionCallback() {
                           @Override
                           public void onPositive() {
                              Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                              Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                              intent.setData(uri);
                              startActivity(intent);
                           }

                           @Override
                           public void onNegative() {

                           }
                        });
                     }

                  }
               });
            }
         }
      });
   }

   private void initToolbar() {
      // The title is cleared here and later set to intentTitle by showDetails once the intent data
      // has loaded.
      toolbar = findViewById(2131365348);
      toolbarTitle = findViewById(2131365364);
      toolbarTitle.setText("");
      backButton = findViewById(2131365341);
      setSupportActionBar(toolbar);
   }

   private void initViews() {

      // Any lookup or cast failure is logged, and the fields after it stay null, which later steps
      // then hit inside their own catches.
      try {
         contentView = findViewById(2131365029);
         messageContainer = findViewById(2131362427);

         videoLayout = findViewById(2131361998);
         fileContainer = findViewById(2131362022);
         titleView = findViewById(2131362024);
         metaView = findViewById(2131361999);
         thumbnailView = findViewById(2131362037);
         playButton = findViewById(2131362039);
         descriptionView = findViewById(2131362035);

         videoView = (VideoView) findViewById(2131362040);
         webView = (WebView) findViewById(2131362044);
         shareLayout = (LinearLayout) findViewById(2131362043);
         sendEmailButton = (AppCompatButton) findViewById(2131361997);
         // The LanguagesKeySet getter takes the fallback text "SEND EMAIL" for when no translation
         // is available.
         sendEmailButton.setText(LanguagesKeySet.getInstance().getApp_product_portfolio_send_email("SEND EMAIL"));
         deleteLayout = (LinearLayout) findViewById(2131362026);
         downloadLayout = (LinearLayout) findViewById(2131362042);
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }

   }

   /**
    * Reads id, title and moduleId, then loads and renders the entry synchronously. When there is
    * no id, or any step throws, the activity finishes with the exit animation.
    */
   private void getIntentData() {
      currentIntent = getIntent();
      if (currentIntent != null) {
         try {

            salesAssistId = currentIntent.getStringExtra("id");
            intentTitle = currentIntent.getStringExtra("title");
            moduleId = currentIntent.getStringExtra("moduleId");
            if (!TextUtils.isEmpty(salesAssistId)) {
               // The entry is matched on both id and module id, so the same id under another
               // module is not found.
               Cursor cursor = getContentResolver().query(
                   SalesAssistContract.CONTENT_URI,
                   null,
                   "_sales_assist_id=? AND _sales_assist_module_id=?",
                   new String[]{salesAssistId, moduleId},
                   null
               );
               // readCursor also calls showDetails, so all rendering happens inside this call; the
               // cursor is closed only after that returns.
               readCursor(cursor);
               if (cursor != null) {
                  cursor.close();
               }
            } else {
               finish();
               ActivityNavigator.animateExit(SalesAssistDetailActivity.this);
            }

         } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG,e);
            finish();
            ActivityNavigator.animateExit(SalesAssistDetailActivity.this);
         }
      }
   }

   /**
    * Runs first inside showDetails and loads salesDescription as HTML with JavaScript and DOM
    * storage on and pinch zoom without the on-screen zoom buttons.
    */
   private void setupWebView() {
      try {
         webView.setWebChromeClient(new DetailChromeClient());
         webView.setWebViewClient(new DetailWebViewClient());

         // Settings failures are logged separately so the description still loads with default
         // settings.
         try {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSaveFormData(true);
            webView.getSettings().setSavePassword(true);
         } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG,e);
         }


         // The pattern is the literal lowercase tag "<html>", and a viewport meta follows every
         // occurrence. A description without that exact tag gets no viewport. A null description
         // throws here and is logged, and nothing is loaded.
         salesDescription = salesDescription.replaceAll("<html>", "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.1\">");

         // With a null base URL the page comes straight from the string, so relative links and
         // resources have no base to resolve against.
         webView.loadDataWithBaseURL(null, salesDescription, "text/html", "UTF-8", null);
         // Consuming every long press, together with disabling long clicks, keeps the WebView from
         // starting text selection or a context menu.
         webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
               return true;
            }
         });
         webView.setLongClickable(false);
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
   }

   // Error message for a mobile number that failed validation
   private String validateMobileNumber(String mobileNumber) {
      try {
         if (!TextUtils.isEmpty(mobileNumber.toString())) {
            if (mobileNumber.length() != 10) {
               return "Please enter valid Mobile Number";
            }
            String firstDigit = mobileNumber.substring(0, 1);
            if (!firstDigit.equalsIgnoreCase("7") && !firstDigit.equalsIgnoreCase("8")
                && !firstDigit.equalsIgnoreCase("9")) {
               return "Please enter valid Mobile Number which should start with 7, 8 or 9";
            }
         }
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
      return "Please enter valid Mobile Number";
   }

   // True only when every comma-separated address is a valid e-mail address
   private boolean isValidEmailList(String email) {
      boolean isValidEmail = false;
      try {
         if (email.contains(",")) {
            String[] emailChildrens = email.split(",");
            for (int i = 0; i < emailChildrens.length; i++) {
               if (Patterns.EMAIL_ADDRESS.matcher(emailChildrens[i]).matches()) {
                  if (i == 0) {
                     isValidEmail = true;
                  }
               } else {
                  isValidEmail = false;
               }
            }
         } else if (Patterns.EMAIL_ADDRESS.matcher(email.toString()).matches()) {
            isValidEmail = true;
         }
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
      return isValidEmail;
   }

   // Show details on UI
   private void showDetails() {
      try {
         setupWebView();

         // The video block appears only when a local video path was read; thumbnail and meta are
         // loaded only in that case.
         if (!TextUtils.isEmpty(videoPath)) {
            videoLayout.setVisibility(View.VISIBLE);
            loadThumbnail();
            if (!TextUtils.isEmpty(videoMeta)) {
               metaView.setText(videoMeta);
            }
         } else {
            videoLayout.setVisibility(View.GONE);
         }

         // Removing old rows first means a repeat call does not duplicate file rows.
         fileContainer.removeAllViews();
         for (int i = 0; i < files.size(); i++) {
            View view = createFileView(files.get(i));
               fileContainer.addView(view);
         }
         boolean isSharing = false;

         if (files.size() <= 0) {
            sendEmailButton.setVisibility(View.GONE);
         } else {
            // The flag becomes true if any file is shareable. Flags false, true, false give true,
            // because the OR with the earlier value keeps it set.
            for (int i = 0; i < files.size(); i++) {
               FileInfo fileInfo = files.get(i);
               if (isSharing || fileInfo.getIsSharing()) {
                  isSharing = true;
               } else {
                  isSharing = false;
               }
            }
            if (isSharing) {
               sendEmailButton.setVisibility(View.VISIBLE);
            } else {
               sendEmailButton.setVisibility(View.GONE);
            }
         }
         toolbarTitle.setText(intentTitle);
         titleView.setText(salesTitle);
         if (!TextUtils.isEmpty(videoMeta)) {
            metaView.setText(videoMeta);
         }

         // Only one of the two layouts is made visible here; the other keeps whatever visibility
         // the layout file gives it.
         if (checkIfFileExists(videoPath)) {
            deleteLayout.setVisibility(View.VISIBLE);
         } else {
            downloadLayout.setVisibility(View.VISIBLE);
         }
         // shareableFlag is assigned only from a Video row. When it was never set, this call
         // throws and the catch below logs it.
         if (shareableFlag.trim().equals("1")) {
            shareLayout.setVisibility(View.VISIBLE);
         } else {
            shareLayout.setVisibility(View.GONE);
         }
      } catch (Exception e) {
         e.printStackTrace();
         FirestoreLogger.logException(LOG_TAG,e);
      }


   }


   private void setupRipple() {

      try {
         setMaterialRippleOnView(sendEmailButton);
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
   }

   /**
    * Wires the video controls, the email button and the back arrow. The file-row handlers are
    * wired separately in createFileView.
    */
   private void setupListeners() {

      try {

         // Play button
         playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               try {
                  // A local copy is preferred. Otherwise the remote link is streamed when online,
                  // and when offline a toast is shown and nothing is launched.
                  Intent intent = new Intent(SalesAssistDetailActivity.this, VideoFullScreenActivity.class);
                  intent.putExtra("id", salesAssistId);
                  // Every viewer launched from this screen gets the same category value along with
                  // the entry id and module id.
                  intent.putExtra("category", "dortevex");
                  intent.putExtra("moduleId", moduleId);
                  if (AppUtils.fileExists(videoPath)) {
                     intent.putExtra("path", videoPath);
                  } else {

                     if (AppUtils.isConnected()) {
                        intent.putExtra("path", videoLink);
                     } else {
                        ActivityNavigator.showToast(SalesAssistDetailActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)));
                        return;
                     }

                  }

                  startActivity(intent);
                  ActivityNavigator.animateEnter(SalesAssistDetailActivity.this);
               } catch (Exception e) {
                  FirestoreLogger.logException(LOG_TAG,e);
               }
            }
         });


         // Send Email
         sendEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The guard keeps a hidden button from opening the dialog even if a click reaches
               // it.
               if (sendEmailButton.getVisibility() == View.VISIBLE) {
                  showShareDialog();
               }
            }
         });

         // Share Layout click (Share Video)
         shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               try {
                  if (!TextUtils.isEmpty(videoPath)) {
                     // Shares a copy made at a path from AppUtils.buildFilePath, named after the
                     // file name in videoLink. When the video is missing locally it is downloaded
                     // first with share set, and the download callback does the copy and share.
                     String toScanFile = AppUtils.buildFilePath(29, false, AppUtils.getFileName(videoLink));

                     if (checkIfFileExists(videoPath)) {
                        if (AppUtils.copyFile(new File(videoPath), new File(toScanFile))) {
                           shareFile(toScanFile, 1);
                        }
                     } else {
                        startDownload(videoLink, videoPath, toScanFile, videoSize, 1, deleteLayout, downloadLayout, true, false);
                     }
                  }
               } catch (Exception e) {
                  FirestoreLogger.logException(LOG_TAG,e);
               }
            }
         });

         // Delete Layout click (Delete Video)
         deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try {
                  // A null videoPath throws in the File constructor and is logged, leaving the
                  // layouts unchanged.
                  File toDelete = new File(videoPath);
                  AppUtils.deleteFile(toDelete);

                  // The layouts are flipped without checking what deleteFile reported.
                  deleteLayout.setVisibility(View.GONE);
                  downloadLayout.setVisibility(View.VISIBLE);
               } catch (Exception e) {
                  FirestoreLogger.logException(LOG_TAG,e);
               }
            }
         });

         // Download Layout click (Download Video)
         downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try {
                  // A download starts only when the file is absent. isDownload set to true makes
                  // the callback show "File Downloaded!" instead of opening the video.
                  if (!checkIfFileExists(videoPath)) {
                     startDownload(videoLink, videoPath, null, videoSize, 1, deleteLayout, downloadLayout, false, true);
                  }
               } catch (Exception e) {
                  FirestoreLogger.logException(LOG_TAG,e);
               }
            }
         });


         backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
               ActivityNavigator.animateExit(SalesAssistDetailActivity.this);
            }
         });

      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
   }

   private void setupUi() {
      setupRipple();
      setupListeners();
   }

   /**
    * Builds one attachment row. Open or download controls are chosen by whether the local path
    * exists, and the share control is shown only for shareable files. Every clickable part carries
    * the same tag map for the handlers below.
    */
   public final View createFileView(final FileInfo file) {
      View itemView = null;

      LayoutInflater layoutInflater = LayoutInflater.from(SalesAssistDetailActivity.this);

      // Inflated with a null parent, so layout parameters from the row's root are not applied
      // until the caller adds it to fileContainer.
      itemView = layoutInflater.inflate(2131558599, null);


      LinearLayout itemView_FileLayout = (LinearLayout) itemView.findViewById(2131362006);
      LinearLayout itemView_DownloadLayout = (LinearLayout) itemView.findViewById(2131362004);
      LinearLayout itemView_OpenLayout = (LinearLayout) itemView.findViewById(2131362001);
      LinearLayout itemView_ShareLayout = (LinearLayout) itemView.findViewById(2131362007);
      ImageView itemView_FileImage = (ImageView) itemView.findViewById(2131362005);
      AppCompatTextView itemView_FileTitle = (AppCompatTextView) itemView.findViewById(2131362008);
      if (!TextUtils.isEmpty(file.getName())) {
         itemView_FileTitle.setText(file.getName());
      }

      if (file.getIsSharing()) {
         itemView_ShareLayout.setVisibility(View.VISIBLE);
      } else {
         itemView_ShareLayout.setVisibility(View.GONE);
      }

      if (checkIfFileExists(file.getRemoteURLPath())) {
         itemView_OpenLayout.setVisibility(View.VISIBLE);
         itemView_DownloadLayout.setVisibility(View.GONE);
      } else {
         itemView_OpenLayout.setVisibility(View.GONE);
         itemView_DownloadLayout.setVisibility(View.VISIBLE);
      }

      // Key 1 holds the FileInfo, key 2 the layout shown when the file is present, and key 3 the
      // download layout. onOpenClick, onShareClick, onRemoveClick and onDownloadClick all read
      // these same keys.
      HashMap<Integer, Object> myMap = new HashMap<Integer, Object>();
      myMap.put(1, file);
      myMap.put(2, itemView_OpenLayout);
      myMap.put(3, itemView_DownloadLayout);

      itemView_FileImage.setTag(myMap);
      itemView_FileImage.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            onOpenClick(view);
         }
      });

      itemView_FileTitle.setTag(myMap);
      itemView_FileTitle.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            onOpenClick(view);
         }
      });

      itemView_ShareLayout.setTag(myMap);

      itemView_ShareLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            onShareClick(v);
         }
      });

      // Clicking the layout shown for a present file runs onRemoveClick, which deletes the local
      // copy and switches the row back to download.
      itemView_OpenLayout.setTag(myMap);
      itemView_OpenLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            onRemoveClick(v);
         }
      });

      itemView_DownloadLayout.setTag(myMap);

      itemView_DownloadLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            onDownloadClick(v);
         }
      });


      return itemView;
   }


   /**
    * Downloads url to path, then acts on the flags: neither set opens the file by fileType, share
    * copies it to toScanFilePath and shares it, isDownload just confirms with a toast. The two
    * layouts are flipped on success, which lets file rows and the video controls share this
    * method.
    */
   public final void startDownload(final String url, final String path, final String toScanFilePath, final String size, final int fileType, final LinearLayout itemView_OpenLayout, final LinearLayout itemView_DownloadLayout, final boolean share, final boolean isDownload) {
      try {

         // When offline, a popup is shown in messageContainer and no task is created.
         if (AppUtils.isConnected()) {

            // A null or non-numeric size makes Long.parseLong throw here; the catch below logs it
            // and no download starts.
            FileDownloadTask fileDownloadTask = new FileDownloadTask(this,
                false, false,
                url,
                path,
                fileType,
                Long.parseLong(size),LOG_TAG);

            fileDownloadTask.execute();

            fileDownloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
               @Override
               public void onDownloadComplete(boolean success, String fileURLPath) {
                  // Runs when the task reports back. Success also requires the file to be at path,
                  // otherwise the retry toast is shown.
                  try {
                     if (success) {
                        if (AppUtils.fileExists(path)) {

                           // Open by type: 4 goes back through openFile, 1 starts full-screen
                           // video, and 3, 6 and 5 open through FileOpener with Word, Excel and
                           // PowerPoint MIME types and a preferred app package.
                           if (!share && !isDownload) {
                              if (fileType == 4) {
                                 // openFile now finds the downloaded file and starts
                                 // PdfRendererActivity instead of downloading again.
                                 openFile(url, path, size, fileType, itemView_OpenLayout, itemView_DownloadLayout, share, isDownload);
                              } else if (fileType == 1) {

                                 Intent intent = new Intent(SalesAssistDetailActivity.this, VideoFullScreenActivity.class);
                                 intent.putExtra("id", salesAssistId);
                                 intent.putExtra("category", "dortevex");
                                 // Passes the videoPath field; every fileType 1 call in this class
                                 // passes videoPath as path, so the two agree.
                                 intent.putExtra("path", videoPath);
                                 intent.putExtra("moduleId", moduleId);
                                 startActivity(intent);
                                 ActivityNavigator.animateEnter(SalesAssistDetailActivity.this);
                              } else if (fileType == 3) {
                                 FileOpener.openWithApp(
                                     SalesAssistDetailActivity.this,
                                     path,
                                     "application/msword",
                                     "com.microsoft.office.officehubrow");
                              } else if (fileType == 6) {
                                 FileOpener.openWithApp(
                                     SalesAssistDetailActivity.this,
                                     path,
                                     "application/vnd.ms-excel",
                                     "com.microsoft.office.officehubrow");
                              } else if (fileType == 5) {
                                 FileOpener.openWithApp(
                                     SalesAssistDetailActivity.this,
                                     path,
                                     "application/vnd.ms-powerpoint",
                                     "com.microsoft.office.officehubrow");
                              }
                           }

                           // After any successful download the present-file layout is shown and
                           // the download layout hidden, whatever the flags were.
                           itemView_OpenLayout.setVisibility(View.VISIBLE);
                           itemView_DownloadLayout.setVisibility(View.GONE);
                           if (share) {
                              // Share callers always pass a non-null toScanFilePath; the copy must
                              // succeed before the chooser is shown.
                              if (AppUtils.copyFile(new File(path), new File(toScanFilePath))) {
                                 shareFile(toScanFilePath, fileType);
                              }
                           }

                           if (isDownload) {
                              ActivityNavigator.showToast(SalesAssistDetailActivity.this, "File Downloaded!");
                           }

                        } else {
                           ActivityNavigator.showToast(SalesAssistDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(2132017730)));
                        }
                     } else {
                        // On failure only the present-file layout is hidden; the download layout
                        // keeps its current state so the user can retry.
                        ActivityNavigator.showToast(SalesAssistDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(2132017730)));
                        itemView_OpenLayout.setVisibility(View.GONE);
                     }
                  } catch (Exception e) {
                     FirestoreLogger.logException(LOG_TAG,e);
                  }
               }

            });
         } else {

            AppUtils.showPopup(this, messageContainer, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(2132017731)), MessageImage.IMAGE_CHECK_YOUR_CONNECTION);

         }
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
   }

   private void shareFile(String path, int type) {
      try {
         Intent share = new Intent(Intent.ACTION_SEND);
         String type2 = "application/pdf";
         if (type == 1) {
            type2 = "video/*";
         }
         share.setType(type2);

         File media = new File(path);
         // The FileProvider authority is the package name, so a provider declared with that
         // authority has to exist. Otherwise getUriForFile throws and the exception is logged with
         // no chooser shown.
         Uri uri = FileProvider.getUriForFile(SalesAssistDetailActivity.this, getApplicationContext().getPackageName(), media);

         share.setDataAndType(uri, type2);

         // Lets the receiving app read the content URI without any storage permission of its own.
         share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         share.putExtra(Intent.EXTRA_STREAM, uri);
         startActivity(Intent.createChooser(share, "Share to"));
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
   }

   /**
    * Builds the email dialog with contact fields and one checkbox per shareable file, and wires
    * its send button to validate the input before calling sendEmail.
    */
   private void showShareDialog() {
      try {
         final MaterialDialog materialDialog = new MaterialDialog.Builder(SalesAssistDetailActivity.this)
             .title(getResources().getString(2132017399))
             .content(AppUtils.getDialogContent())
             .customView(2131558698, true)
             .cancelable(true)
             .build();

         View msgView = materialDialog.getCustomView();
         final AppCompatEditText nameEditText = (AppCompatEditText) msgView.findViewById(2131362532);

         final AppCompatEditText emailEditText = (AppCompatEditText) msgView.findViewById(2131362529);
         final AppCompatEditText remarksEditText = (AppCompatEditText) msgView.findViewById(2131362534);
         final AppCompatEditText mobileEditText = (AppCompatEditText) msgView.findViewById(2131362533);
         final AppCompatEditText companyEditText = (AppCompatEditText) msgView.findViewById(2131362527);
         final AppCompatCheckBox privacyPolicyCheckBox = (AppCompatCheckBox) msgView.findViewById(2131362526);
         final AppCompatCheckBox acceptTermsCheckBox = (AppCompatCheckBox) msgView.findViewById(2131362531);
         // This local refers to the dialog's send button and shadows the activity field of the
         // same name.
         final AppCompatButton sendEmailButton = (AppCompatButton) msgView.findViewById(2131362535);
         privacyPolicyCheckBox.setVisibility(View.GONE);
         acceptTermsCheckBox.setVisibility(View.GONE);

         final LinearLayout filesListLayout = (LinearLayout) msgView.findViewById(2131362574);
         filesListLayout.removeAllViews();

         LayoutInflater inflater = LayoutInflater.from(SalesAssistDetailActivity.this);

         // Only shareable files get a checkbox row; each row's tag holds its FileInfo so the send
         // handler can read back the selection.
         for (int i = 0; i < files.size(); i++) {
            FileInfo file = files.get(i);
            if (file.getIsSharing()) {
               View itemView = inflater.inflate(2131558699, null);
               CheckBox checkBox = (CheckBox) itemView.findViewById(2131362530);
               checkBox.setText(file.getName());
               itemView.setTag(file);
               filesListLayout.addView(itemView);
            }
         }

         setMaterialRippleOnView(sendEmailButton);

         sendEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               try {
                  boolean isValidName = false;
                  boolean isValidEmail = false;
                  boolean isValidCompany = false;
                  boolean isValidMobile = false;
                  boolean isValidRemarks = false;

                  // Name is required and must pass ValidationUtils.isValidText; each failure shows
                  // both a field error and a toast.
                  if (TextUtils.isEmpty(nameEditText.getText().toString())) {
                     nameEditText.setError("Please enter Name");
                     Toast.makeText(SalesAssistDetailActivity.this, "Please enter name", Toast.LENGTH_SHORT).show();

                     isValidName = false;
                  } else if (ValidationUtils.INSTANCE.isValidText(nameEditText.getText().toString())) {
                     isValidName = true;
                     nameEditText.setError(null);
                  } else {
                     nameEditText.setError("Please enter valid Name");
                     Toast.makeText(SalesAssistDetailActivity.this, "Please enter valid name", Toast.LENGTH_SHORT).show();

                     isValidName = false;
                  }

                  if (TextUtils.isEmpty(emailEditText.getText().toString())) {
                     emailEditText.setError("Please enter Email Address");

                     isValidEmail = false;
                  } else {
                     emailEditText.setError(null);
                     isValidEmail = true;
                  }

                  if (emailEditText.getText().toString().contains(",")) {
                     // Whitespace is stripped before the list check, while isValidText sees the
                     // raw text. An invalid list returns at once, so the mobile, company and
                     // remarks errors are not shown on that click.
                     if (isValidEmailList(emailEditText.getText().toString().replaceAll("\\s+", "")) && ValidationUtils.INSTANCE.isValidText(emailEditText.getText().toString())) {
                        isValidEmail = true;
                        emailEditText.setError(null);
                     } else {
                        isValidEmail = false;
                        emailEditText.setError("Please enter valid Email Address");
                        return;
                     }
                  } else {
                     // A single address fails when it is non-empty and does not match the pattern,
                     // or when it fails isValidText. Unlike the list case, this does not return,
                     // so the other fields are still checked.
                     if ((!TextUtils.isEmpty(emailEditText.getText().toString()) && !Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) || !ValidationUtils.INSTANCE.isValidText(emailEditText.getText().toString())) {
                        isValidEmail = false;
                        emailEditText.setError("Please enter valid Email Address");
                     }
                  }

                  // Mobile, company and remarks are optional: empty counts as valid, and only
                  // non-empty text is validated.
                  if (!TextUtils.isEmpty(mobileEditText.getText().toString())) {
                     if (ValidationUtils.INSTANCE.isValidMobile(mobileEditText.getText().toString()) && ValidationUtils.INSTANCE.isValidText(mobileEditText.getText().toString())) {
                        isValidMobile = true;
                     } else {
                        isValidMobile = false;
                        mobileEditText.setError(validateMobileNumber(mobileEditText.getText().toString()));
                     }
                  } else {
                     isValidMobile = true;
                  }

                  if (!TextUtils.isEmpty(companyEditText.getText().toString())) {
                     if (ValidationUtils.INSTANCE.isValidText(companyEditText.getText().toString())) {
                        isValidCompany = true;
                     } else {
                        isValidCompany = false;
                        companyEditText.setError("Please enter valid Company Name");
                     }
                  } else {
                     isValidCompany = true;
                  }

                  if (!TextUtils.isEmpty(remarksEditText.getText().toString())) {
                     if (ValidationUtils.INSTANCE.isValidText(remarksEditText.getText().toString())) {
                        isValidRemarks = true;
                     } else {
                        isValidRemarks = false;
                        remarksEditText.setError("Please enter valid Remarks");
                     }
                  } else {
                     isValidRemarks = true;
                  }

                  ArrayList<FileInfo> list = new ArrayList<FileInfo>();
                  for (int i = 0; i < filesListLayout.getChildCount(); i++) {
                     View view1 = filesListLayout.getChildAt(i);
                     CheckBox checkBox = (CheckBox) view1.findViewById(2131362530);

                     if (checkBox.isChecked()) {
                        FileInfo fileInfo = (FileInfo) view1.getTag();
                        list.add(fileInfo);

                     }
                  }

                  // A selection is required only when there are checkbox rows. With one row the
                  // toast asks for the file, with several for at least one. With no shareable
                  // files the check passes, but sendEmail returns early because no names are
                  // collected.
                  boolean atLeastOneFileselected = true;

                  if (filesListLayout.getChildCount() > 0 && list.size() == 0) {
                     atLeastOneFileselected = false;
                     if (filesListLayout.getChildCount() > 1) {
                        Toast.makeText(SalesAssistDetailActivity.this, "Please select at least one file", Toast.LENGTH_SHORT).show();
                     } else {
                        Toast.makeText(SalesAssistDetailActivity.this, "Please select file", Toast.LENGTH_SHORT).show();
                     }
                  }

                  if (atLeastOneFileselected) {
                     if (isValidName && isValidEmail && isValidMobile && isValidCompany && isValidRemarks) {
                        sendEmail(materialDialog,
                            nameEditText.getText().toString(),
                            emailEditText.getText().toString(),
                            remarksEditText.getText().toString(),
                            TextUtils.isEmpty(mobileEditText.getText().toString()) ? "" : mobileEditText.getText().toString(),
                            TextUtils.isEmpty(companyEditText.getText().toString()) ? "" : companyEditText.getText().toString(),
                            list);
                     }
                  }
               } catch (Exception e) {
                  FirestoreLogger.logException(LOG_TAG,e);
               }
            }
         });

         // The event is logged when the dialog is built, not when an email is sent.
         ScreenTracker.logEvent("Sales Assist Send Email", "Sales Assist Send Email");
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
   }


   /**
    * If the file is already at path, PdfRendererActivity opens it. Otherwise it is downloaded with
    * both flags false, so the callback for type 4 calls openFile again, which now finds the file.
    */
   public final void openFile(final String url,
                         final String path,
                         String size,
                         final int fileType,
                         final LinearLayout itemView_OpenLayout,
                         final LinearLayout itemView_DownloadLayout,
                         final boolean share,
                         final boolean isDownload) {
      try {
         if (AppUtils.fileExists(path)) {
            Intent intent = new Intent(SalesAssistDetailActivity.this, PdfRendererActivity.class);
            intent.putExtra("id", salesAssistId);
            intent.putExtra("category", "dortevex");
            intent.putExtra("path", path);
            intent.putExtra("filesize", size);
            intent.putExtra("moduleId", moduleId);
            startActivity(intent);
            ActivityNavigator.animateEnter(SalesAssistDetailActivity.this);
         } else {
            startDownload(url, path, null, size, fileType, itemView_OpenLayout, itemView_DownloadLayout, share, isDownload);
         }
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
   }

   /**
    * Reached from the row's present-file layout; the local copy at the file's path is deleted and
    * the row switches back to the download control.
    */
   public final void onRemoveClick(View v) {
      try {
         HashMap<Integer, Object> tagMap = (HashMap<Integer, Object>) v.getTag();
         FileInfo file = (FileInfo) tagMap.get(1);
         LinearLayout openLayout = (LinearLayout) tagMap.get(2);
         LinearLayout downloadLayout = (LinearLayout) tagMap.get(3);
         File toDelete = new File(file.getRemoteURLPath());

         AppUtils.deleteFile(toDelete);

         openLayout.setVisibility(View.GONE);
         downloadLayout.setVisibility(View.VISIBLE);
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }

   }

   public final void onDownloadClick(View v) {
      try {
         HashMap<Integer, Object> tagMap = (HashMap<Integer, Object>) v.getTag();
         FileInfo file = (FileInfo) tagMap.get(1);
         LinearLayout openLayout = (LinearLayout) tagMap.get(2);
         LinearLayout downloadLayout = (LinearLayout) tagMap.get(3);

         if (!checkIfFileExists(file.getRemoteURLPath())) {
            // Attachment rows always download as type 4, with isDownload set so the callback only
            // confirms with a toast.
            startDownload(file.getRemoteURL(), file.getRemoteURLPath(), null, file.getSize(), 4, openLayout, downloadLayout, false, true);
         }
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }

   }

   /**
    * Reached from the file image or title. Opening always goes through openFile as type 4,
    * downloading first if needed. This handler has no catch of its own.
    */
   public final void onOpenClick(View v) {
      HashMap<Integer, Object> tagMap = (HashMap<Integer, Object>) v.getTag();
      FileInfo file = (FileInfo) tagMap.get(1);
      LinearLayout openLayout = (LinearLayout) tagMap.get(2);
      LinearLayout downloadLayout = (LinearLayout) tagMap.get(3);

      openFile(file.getRemoteURL(), file.getRemoteURLPath(), file.getSize(), 4, openLayout, downloadLayout, false, false);
   }

   public final void onShareClick(View v) {
      try {
         HashMap<Integer, Object> tagMap = (HashMap<Integer, Object>) v.getTag();
         FileInfo file = (FileInfo) tagMap.get(1);
         LinearLayout openLayout = (LinearLayout) tagMap.get(2);
         LinearLayout downloadLayout = (LinearLayout) tagMap.get(3);
         if (!TextUtils.isEmpty(file.getRemoteURLPath())) {
            // The shared copy is named after the file plus ".pdf", so "Brochure" becomes
            // "Brochure.pdf" in the directory chosen by AppUtils.buildFilePath.
            String toScanFilePath = AppUtils.buildFilePath(3, false, file.getName() + ".pdf");
            if (checkIfFileExists(file.getRemoteURLPath())) {
               if (AppUtils.copyFile(new File(file.getRemoteURLPath()), new File(toScanFilePath))) {
                  // Type 4 makes shareFile send the copy as application/pdf.
                  shareFile(toScanFilePath, 4);
               }
            } else {
               // When the file is missing it is downloaded first with share set; the callback
               // copies it to toScanFilePath and shares it.
               startDownload(file.getRemoteURL(), file.getRemoteURLPath(), toScanFilePath, file.getSize(), 4, openLayout, downloadLayout, true, false);
            }
         }
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
   }


   /**
    * Every link is loaded inside this WebView and true is returned, so no external browser is
    * opened; the page hooks do nothing.
    */
   public class DetailWebViewClient extends WebViewClient {

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {

         view.loadUrl(url);
         return true;
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
      }

      @Override
      public void onPageFinished(WebView view, String url) {

      }


   }

   /**
    * Progress updates are ignored.
    */
   public class DetailChromeClient extends WebChromeClient {
      @Override
      public void onProgressChanged(WebView view, int progress) {
      }
   }

   /**
    * Uses only the first matching entry row for title and description, then reads every file row
    * with the same id and module id. It calls showDetails only when the entry row exists, so with
    * no match the screen stays unfilled but open.
    */
   public final void readCursor(Cursor cursor) {
      if (cursor != null && cursor.getCount() > 0) {
         cursor.moveToFirst();
         salesTitle = cursor.getString(cursor.getColumnIndex("_sales_assist_title"));
         salesDescription = cursor.getString(cursor.getColumnIndex("_sales_assist_desc"));
         Cursor fileCursor = getContentResolver().query(
             SalesAssistContentContract.CONTENT_URI,
             null,
             "_sales_assist_file_tag_id=? AND _sales_assist_file_module_id=?",
             new String[]{salesAssistId, moduleId},
             null
         );

         if (fileCursor != null && fileCursor.getCount() > 0) {
            fileCursor.moveToFirst();
            do {
               String fileName = fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_name"));
               // A row named "Video", in any letter case, fills the video fields instead of the
               // list; if several do, the last one read wins.
               if (fileName.equalsIgnoreCase("Video")) {
                  videoMeta = fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_meta"));
                  videoPath = fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_path"));
                  videoLink = fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_link"));
                  videoSize = fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_size"));

                  thumbLink = fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_thumb_file_link"));
                  thumbPath = fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_thumb_file_path"));

                  shareableFlag = "" + fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_is_shareable"));

               } else {
                  // Every other row becomes a FileInfo appended to files in cursor order.
                  FileInfo file = new FileInfo();
                  file.setName(fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_name")));
                  file.setRemoteURL(fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_link")));
                  file.setRemoteURLPath(fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_path")));
                  file.setSize(fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_size")));
                  file.setMeta(fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_meta")));
                  file.setIsSharing(fileCursor.getString(fileCursor.getColumnIndex("_sales_assist_file_is_shareable")));
                  files.add(file);
               }

            } while (fileCursor.moveToNext());
         }
         if (fileCursor != null) {
            fileCursor.close();
         }
         // Rendering happens inside this method, after both cursors have been read and the file
         // cursor closed.
         showDetails();
      }
   }

   /**
    * Shows the cached thumbnail when the file exists. Otherwise it fetches thumbLink with Picasso,
    * and the bitmap is saved to thumbPath so later loads use the cache. Failures are ignored.
    */
   public final void loadThumbnail() {
      try {
         if (!TextUtils.isEmpty(thumbPath)) {
            if (AppUtils.fileExists(thumbPath)) {
               thumbnailView.setImageURI(Uri.parse(thumbPath));
            } else {
               Target target = new Target() {
                  @Override
                  public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                     try {
                        // AppUtils.saveBitmap receives the bitmap, the target path and the view;
                        // the view is made visible afterwards.
                        AppUtils.saveBitmap(bitmap, thumbPath, thumbnailView);
                        thumbnailView.setVisibility(View.VISIBLE);
                     } catch (Exception e) {
                        FirestoreLogger.logException(LOG_TAG,e);
                     }
                  }

                  @Override
                  public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                  }

                  @Override
                  public void onPrepareLoad(Drawable placeHolderDrawable) {
                  }
               };

               Picasso.get()
                   .load(thumbLink)
                   .into(target);

               // Picasso keeps only a weak reference to a Target. Storing it as the view's tag
               // keeps it alive until the bitmap arrives.
               thumbnailView.setTag(target);
            }
         }
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      ActivityNavigator.animateExit(SalesAssistDetailActivity.this);
   }

   /**
    * The order matters: views are bound before getIntentData, whose readCursor and showDetails
    * fill them. The permission launcher is registered during onCreate, as the API requires.
    * setupUi comes after loading so its listeners read filled fields.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(2131558598);

      try {
         setSecurity();

         initToolbar();
         initViews();
         registerPermissionLauncher();
         getIntentData();
         setupUi();
         initFeatures();
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
   }

   private void initFeatures() {
      try {
         ToolbarHelper toolbarHelper = ToolbarHelper.getInstance(this);
         toolbarHelper.setUp(SalesAssistDetailActivity.this, SalesAssistDetailActivity.this, toolbar);
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
   }

   /**
    * The back key first steps back through pages opened inside the WebView, and only leaves the
    * activity when there is no history.
    */
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
         webView.goBack();
         return true;
      }
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();

      switch (id) {
         // The toolbar's up button closes the screen with the same exit animation as the back
         // button.
         case android.R.id.home:
            finish();
            ActivityNavigator.animateExit(SalesAssistDetailActivity.this);
            return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onResume() {
      super.onResume();

      try {
         ScreenTracker.logScreen("SalesAssist Detail", this);
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }

   }

   /**
    * Joins the selected names as quoted, comma-separated text: files "A" and "B" give
    * "\"A\",\"B\"". It strips all whitespace from the email list and posts the request with the
    * entry and module ids, showing the loader text while it runs.
    */
   public final void sendEmail(final MaterialDialog materialDialog, String name, String email, String remarks, String mobile, String company, ArrayList<FileInfo> fileList) {
      String filesName = "";
      try {
         for (int i = 0; i < fileList.size(); i++) {
            FileInfo fileInfo = fileList.get(i);
            if (i != 0) {
               filesName += ",";
            }
            filesName += "\"" + fileInfo.getName() + "\"";
         }

         // With no files selected nothing is sent and the dialog stays open.
         if (TextUtils.isEmpty(filesName)) {
            return;
         }

         // A null email becomes a single space, which the whitespace strip then turns into an
         // empty string.
         email = ((email == null) ? " " : email).replaceAll("\\s+", "");


         if (AppUtils.isConnected()) {
            JSONObject root_Form = ApiRequestBuilder.buildShareRequest(
                name,
                email,
                mobile,
                company,
                remarks,
                String.valueOf(moduleId),
                salesAssistId,
                filesName);

            ApiRequestTask requestTask = new ApiRequestTask(this,
                true, LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(2132017983)), root_Form, "https://demo.portal.example/api/product-portfolio/share",
                1, LOG_TAG);
            // Runs on the thread-pool executor, so it can overlap other AsyncTasks; the three
            // arguments are all null.
            requestTask.executeOnExecutor(
               AsyncTask.THREAD_POOL_EXECUTOR,
               null, null, null);

            requestTask.setResponseListener(new ApiRequestTask.ResponseListener2() {

               @Override
               public void onResponse(String response) {

                  try {
                     // Only a successful response closes the dialog, so after an error the user
                     // can edit the fields and try again.
                     if (AppUtils.isSuccess(response)) {
                        ActivityNavigator.showToast(SalesAssistDetailActivity.this, AppUtils.getMessage(response));
                        materialDialog.dismiss();
                     }

                     // When the error text equals a specific resource string, the localized
                     // timeout message is shown instead; any other error text is shown as it is.
                     if (!TextUtils.isEmpty(AppUtils.getErrorMessage(response))) {
                        if (AppUtils.getErrorMessage(response).equalsIgnoreCase(ApplicationLoader.getAppContext().getResources().getString(2132017392))) {
                           Toast.makeText(SalesAssistDetailActivity.this, LanguagesKeySet.getInstance().getApp_operation_timeout(ApplicationLoader.getAppContext().getResources().getString(2132017394)), Toast.LENGTH_LONG).show();
                        } else {
                           Toast.makeText(SalesAssistDetailActivity.this, AppUtils.getErrorMessage(response), Toast.LENGTH_LONG).show();
                        }
                     }
                  } catch (Exception e) {
                     FirestoreLogger.logException(LOG_TAG,e);
                  }

               }
            });

         } else {
            Toast.makeText(SalesAssistDetailActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(2132017910)), Toast.LENGTH_SHORT).show();
         }
      } catch (Exception ex) {
         FirestoreLogger.logException(LOG_TAG,ex);
      }
   }

   /**
    * Wraps the view in a ripple layout with a white ripple at alpha 0.2 over a transparent
    * background, drawn as an overlay that persists while pressed.
    */
   @Override
   public void setMaterialRippleOnView(View view) {

      try {
         MaterialRippleLayout.on(view)
             .rippleColor(Color.parseColor("#ffffff"))
             .rippleAlpha(0.2F)
             .rippleOverlay(true)
             .ripplePersistent(true)
             .rippleBackground(Color.parseColor("#00000000"))
             .create();
      } catch (Exception e) {
         FirestoreLogger.logException(LOG_TAG,e);
      }
   }


}
