/*
 * Shows one sales-assist record. onCreate reads the id, title and module id from the launching
 * intent, then queries the record and its files through two content providers. Images and videos
 * go to two horizontal snapping lists, while PDFs become inflated rows under an HTML description
 * shown in a WebView. Each PDF row carries a tag map holding its FileInfo and its delete and
 * download icons, so the open, share, delete and download handlers all act on that row's state.
 * Opening or sharing a file that is not yet on disk goes through downloadFile, whose callback then
 * opens, shares or announces the file according to two flags; a send-email dialog posts the
 * customer details and the chosen shareable PDFs.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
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
import unnamed.AppUtils;
import unnamed.FileDownloadTask;
import unnamed.FileOpener;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;
import org.json.JSONObject;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import unnamed.SalesAssistContentContract;
import unnamed.SalesAssistContract;
import unnamed.SalesFileAdapter;
import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;
import unnamed.ValidationUtils;
import unnamed.VideoAdapter;

/**
 * Relies on BaseActivity for setSecurity and overrides its setMaterialRippleOnView.
 */
public class SalesAssistFullDetailActivity extends BaseActivity {
    /**
     * Used as the log tag for every logged exception and also passed to the request and download
     * tasks.
     */
    public static final String TAG = "SalesAssistFullDetailActivity";
    public RecyclerView videoList;
    public RecyclerView imageList;
    public VideoAdapter videoAdapter;
    public SalesFileAdapter imageAdapter;
    public AppCompatButton sendEmailButton;

    /**
     * Registered during onCreate, before the activity starts, as the Activity Result API requires;
     * the permission-denied dialog relaunches it for the first denied permission.
     */
    public ActivityResultLauncher permissionLauncher;

    public WebView webView;
    public AppCompatTextView descriptionText, titleText;
    public LinearLayout fileContainer;
    public Intent intent;
    public FrameLayout snackbarContainer;
    public ImageView backButton;
    public Toolbar toolbar;
    public View rootView;

    /**
     * Read from the "id" extra; together with moduleId it selects both the record row and that
     * record's file rows.
     */
    public String salesAssistId;
    public String title, salesAssistTitle;
    /**
     * Starts empty and is replaced by the provider rows in populateFromCursor. showFiles,
     * populateMediaLists and the email dialog all read this same list, so a record without file
     * rows renders no files and hides the send button.
     */
    public ArrayList files = new ArrayList();
    public String moduleId, description;

    /**
     * Installed on the WebView in setupWebView; progress updates reach it and are ignored.
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView paramWebView, int paramInt) {
        }
    }


    /**
     * Keeps navigation inside the WebView: page start and finish are ignored, and every link
     * tapped in the description is loaded in place.
     */
    public class ContentWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView paramWebView, String paramString) {
        }

        @Override
        public void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap) {
        }

        /**
         * Returning true tells the WebView that the host handled the URL; after loading it here,
         * the link stays in this view rather than going to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
            paramWebView.loadUrl(paramString);
            return true;
        }
    }

    /**
     * Only wires the toolbar through ToolbarHelper. It runs last in onCreate, after bindToolbar
     * has installed the toolbar as the support action bar, and a failure is logged while the
     * screen still shows.
     */
    private void loadDetails() {
        try {
            ToolbarHelper.with(this).setup(this, this, toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Inflates one PDF row and binds its actions: the title and video icon open the file, the
     * share icon shares it, and one of the delete and download icons is visible depending on
     * whether the file is already at its local path.
     */
    private View createFileItemView(FileInfo info) {
        View view = LayoutInflater.from(this).inflate(R.layout.custom_sales_file_row, null);
        LinearLayout ll_main = view.findViewById(R.id.sale_file_ll_main);
        ImageView downloadImageView = view.findViewById(R.id.sale_file_download);
        ImageView deleteImageView = view.findViewById(R.id.sale_file_delete);
        ImageView shareImageView = view.findViewById(R.id.sale_file_share);

        ImageView videoImageView = view.findViewById(R.id.sale_file_video);
        AppCompatTextView titleTextView = view.findViewById(R.id.sale_file_title);
        if (!TextUtils.isEmpty(info.getName())) {
            titleTextView.setText(info.getName());
        }
        // The share icon shows only for files flagged as shareable, the same filter the email
        // dialog uses for its checkboxes.
        if (info.getIsSharing()) {
            shareImageView.setVisibility(View.VISIBLE);
        } else {
            shareImageView.setVisibility(View.GONE);
        }
        // A file already on disk can be deleted and a missing one offers download. deleteLocalFile
        // and downloadFile later swap these two icons on the same row.
        if (checkIfFileExists(info.getRemoteURLPath())) {
            deleteImageView.setVisibility(View.VISIBLE);
            downloadImageView.setVisibility(View.GONE);
        } else {
            deleteImageView.setVisibility(View.GONE);
            downloadImageView.setVisibility(View.VISIBLE);
        }


        // 1: file info, 2: delete icon, 3: download icon
        HashMap map = new HashMap();
        // All five clickable views share this one map, so any handler reached from this row finds
        // the same FileInfo at key 1 and the row's delete and download icons at keys 2 and 3.
        map.put(1, info);
        map.put(2, deleteImageView);
        map.put(3, downloadImageView);


        videoImageView.setTag(map);
        videoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFromTag(v);
            }
        });


        titleTextView.setTag(map);
        titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFromTag(v);
            }
        });

        shareImageView.setTag(map);
        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareFromTag(v);
            }
        });

        deleteImageView.setTag(map);
        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteLocalFile(v);
            }
        });

        downloadImageView.setTag(map);
        downloadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadFromTag(v);
            }
        });

        // Margins are raw pixels, 30 left and right and 20 top and bottom, not dp, so the spacing
        // varies with screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(30, 20, 30, 20);
        view.setLayoutParams(layoutParams);
        return view;

    }

    /**
     * Reads only the first record row for its title and description, then loads that record's
     * files from the file provider using the same id and module id. When the file query returns no
     * rows, the files field keeps its current value, which is empty on first load. A null or empty
     * record cursor leaves the screen unpopulated.
     */
    private void populateFromCursor(Cursor cursor) {

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            salesAssistTitle = cursor.getString(cursor.getColumnIndex("_sales_assist_title"));
            description = cursor.getString(cursor.getColumnIndex("_sales_assist_desc"));
            Cursor filecursor = getContentResolver().query(SalesAssistContentContract.CONTENT_URI, null, "_sales_assist_file_tag_id=? AND _sales_assist_file_module_id=?",
                    new String[]{salesAssistId, moduleId}, null);
            if (filecursor != null && filecursor.getCount() > 0) {

                files = FileInfo.retrieveProductFromDatabase(filecursor);
            }
            if (filecursor != null) {
                filecursor.close();
            }
            // Images and videos go to the media lists first; showFiles then renders the PDFs,
            // loads the description and sets both titles.
            populateMediaLists(files);


            showFiles();
        }
    }


    /**
     * Every path returns the same localized invalid-number message: both checks, the fall-through
     * and the catch. The error text the dialog sets on the phone field therefore does not depend
     * on what was typed.
     */
    private String mobileNumberError(String mobileNumber) {
        try {
            if (!TextUtils.isEmpty(mobileNumber.toString())) {
                String s = mobileNumber;
                if (mobileNumber.length() != 10) {
                    return LanguagesKeySet.getInstance().

                            getApp_product_portfolio_please_enter_valid_mobile_number("Please enter valid Mobile Number");

                } else if (!s.substring(0).equalsIgnoreCase("7") && !s.substring(0).equalsIgnoreCase("8")
                        && !s.substring(0).equalsIgnoreCase("9")) {
                    return LanguagesKeySet.getInstance().

                            getApp_product_portfolio_please_enter_valid_mobile_number("Please enter valid Mobile Number");

                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return LanguagesKeySet.getInstance().

                getApp_product_portfolio_please_enter_valid_mobile_number("Please enter valid Mobile Number");
    }


    /**
     * Registers a single-permission request whose boolean result goes to handleResult. It has to
     * run in onCreate because registerForActivityResult throws once the activity has started.
     */
    private void registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(new RequestPermission(), result -> {
            handleResult(result);
        });
    }

    /**
     * Does nothing when the permission is granted. On denial, PermissionManager reports back
     * through the listener and the request code picks the follow-up. One code shows a dialog whose
     * positive button asks again for the first permission through permissionLauncher. The other
     * lists the still-denied permissions and sends the user to this app's system settings page.
     * Negative choices do nothing.
     */
    private void handleResult(Boolean isGranted) {
        if (!isGranted) {
            PermissionManager.getInstance().requestPermissions(isGranted, new PermissionResultListener() {
                @Override
                public void onPermissionResult(ArrayList permissions, ArrayList grantedPermissions, ArrayList deniedPermissions, int requestCodePermission) {
                    // Any request code other than these two produces no dialog.
                    if (requestCodePermission == 101010) {
                        // Check if permissions are denied and request for denied permissions again
                        AppUtils.showPermissionDialog(SalesAssistFullDetailActivity.this, false, (String[]) permissions.toArray(new String[0]),
                                new PermissionCallback() {
                                    @Override
                                    public void onPositive() {
                                        PermissionManager.getInstance().requestPermission(SalesAssistFullDetailActivity.this, (String) permissions.get(0), permissionLauncher);
                                    }

                                    @Override
                                    public void onNegative() {

                                    }
                                });
                    } else if (requestCodePermission == 202020) {
                        AppUtils.showPermissionDialog(SalesAssistFullDetailActivity.this, true, (String[]) PermissionManager.getInstance().getDeniedPermissions(SalesAssistFullDetailActivity.this, permissions).toArray(new String[0]),
                                new PermissionCallback() {
                                    @Override
                                    public void onPositive() {
                                        // Opens the system App info screen for this package, where
                                        // the user can grant the permission by hand.
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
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


    /**
     * Looks up the toolbar, title and back button and installs the toolbar as the action bar. The
     * title stays blank until showFiles writes the intent title, so this must run before
     * getIntentData and setupViews, which use titleText and backButton.
     */
    private void bindToolbar() {
        toolbar = findViewById(R.id.activity_sales_assist_full_detail_toolbar);
        titleText = findViewById(R.id.activity_sales_assist_full_detail_title);
        titleText.setText("");
        backButton = findViewById(R.id.activity_sales_assist_full_detail_back_button);
        setSupportActionBar(toolbar);


    }


    /**
     * Finds the content views and sets up the two horizontal media lists. The adapters are built
     * with moduleId, so readIntentExtras must run first; populateMediaLists later fills these
     * adapters.
     */
    private void initRecyclerViews() {
        try {
            rootView = findViewById(R.id.activity_sales_assist_full_detail_root_view);
            snackbarContainer = findViewById(R.id.activity_base_snackbar_container);
            videoList = findViewById(R.id.activity_sales_assist_full_detail_video_recyclerView);
            imageList = findViewById(R.id.activity_sales_assist_full_detail_image_recyclerView);
            fileContainer = findViewById(R.id.activity_sales_assist_full_detail_file_list_container);
            descriptionText = findViewById(R.id.activity_sales_assist_full_detail_description_text_view);
            webView = findViewById(R.id.activity_sales_assist_full_detail_web_view);
            sendEmailButton = findViewById(R.id.activity_sales_assist_full_detail_send_email_btn);

            sendEmailButton.setText(LanguagesKeySet.getInstance().getApp_product_portfolio_send_email("SEND EMAIL"));

            videoList.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            videoList.setLayoutManager(linearLayoutManager);
            videoAdapter = new VideoAdapter(this, moduleId, "-1");
            videoList.setAdapter(videoAdapter);
            videoList.setClipToPadding(false);
            // Padding of 60 pixels with clipToPadding off lets neighbouring items show at the
            // edges, while the PagerSnapHelper settles one item into place after each fling.
            videoList.setPadding(60, 0, 60, 0);
            androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
            snapHelper.attachToRecyclerView(videoList);
            // The image list gets the same horizontal, padded and snapping setup as the video
            // list.
            imageList.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            imageList.setLayoutManager(linearLayoutManager1);
            imageAdapter = new SalesFileAdapter(this, moduleId, "-1");
            imageList.setAdapter(imageAdapter);
            imageList.setClipToPadding(false);
            imageList.setPadding(60, 0, 60, 0);
            androidx.recyclerview.widget.PagerSnapHelper snapHelper1 = new androidx.recyclerview.widget.PagerSnapHelper();
            snapHelper1.attachToRecyclerView(imageList);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Installs the two clients and enables zoom gestures without on-screen buttons, JavaScript and
     * DOM storage, then renders the description HTML. Settings failures are caught separately so
     * the content still loads. It is called from showFiles after populateFromCursor has set
     * description; a null description throws at the replace step and is logged, leaving the page
     * blank.
     */
    private void setupWebView() {
        try {

            webView.setWebChromeClient(new ProgressChromeClient());

            webView.setWebViewClient(new ContentWebViewClient());
            try {
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setSaveFormData(true);
                webView.getSettings().setSavePassword(true);

            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            // Inserts a viewport tag right after every literal "<html>", so the page fits the
            // device width at 1.1 zoom. HTML without that exact lowercase tag is loaded unchanged;
            // for example, "<HTML>" gets no viewport.
            description = description.replaceAll("<html>", "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.1\">");


            // With a null base URL the page loads as about:blank, so relative links and resources
            // in the description have nothing to resolve against.
            webView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);


            // Consuming the long press and turning long clicks off keeps text-selection and
            // context popups from opening on the description.
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            webView.setLongClickable(false);


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    private boolean areValidEmails(String email) {
        boolean b = false;
        try {
            if (email.contains(",")) {
                String[] emails = email.split(",");
                for (int i = 0; i < emails.length; i++) {
                    if (Patterns.EMAIL_ADDRESS.matcher(emails[i]).matches()) {
                        if (i == 0) {
                            b = true;
                        }
                    } else {
                        b = false;
                    }
                }
            } else {
                b = Patterns.EMAIL_ADDRESS.matcher(email.toString()).matches();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return b;
    }


    /**
     * Deletes the local copy at the row's path and flips the row back to offering download. If
     * anything throws, the error is logged and the icons keep their current state.
     */
    private void deleteLocalFile(View view) {
        try {
            HashMap map = (HashMap) view.getTag();

            FileInfo salesAssistFile = (FileInfo) map.get(1);
            ImageView deleteImageView = (ImageView) map.get(2);
            ImageView downloadImageView = (ImageView) map.get(3);
            File file = new File(salesAssistFile.getRemoteURLPath());
            AppUtils.deleteFile(file);
            deleteImageView.setVisibility(View.GONE);
            downloadImageView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Starts a download only when the file is not already on disk. It passes share off and notify
     * on, so the callback shows a downloaded message and swaps the icons instead of opening the
     * file; destPath is not used in that mode.
     */
    private void downloadFromTag(View view) {
        try {
            HashMap map = (HashMap) view.getTag();
            FileInfo salesAssistFile = (FileInfo) map.get(1);


            ImageView deleteImageView = (ImageView) map.get(2);

            ImageView downloadImageView = (ImageView) map.get(3);
            if (!checkIfFileExists(salesAssistFile.getRemoteURLPath())) {
                downloadFile(salesAssistFile, salesAssistFile.getRemoteURLPath(), 4, deleteImageView, downloadImageView, false, true);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Opens the row's file as type 4 with both flags off: an existing file opens straight in the
     * PDF viewer, and a missing one is downloaded and then opened by the download callback.
     */
    private void openFromTag(View view) {
        HashMap map = (HashMap) view.getTag();
        FileInfo salesAssistFile = (FileInfo) map.get(1);

        final ImageView deleteImageView = (ImageView) map.get(2);
        final ImageView downloadImageView = (ImageView) map.get(3);
        openPdfFile(salesAssistFile, 4, deleteImageView, downloadImageView, false, false);
    }


    /**
     * Sharing always goes through a copy named after the file with ".pdf" appended, so a file
     * named "Brochure" is shared as "Brochure.pdf". A file already on disk is copied and shared at
     * once; otherwise the download runs with share on, and its callback does the copy and share.
     */
    private void shareFromTag(View view) {
        try {
            HashMap map = (HashMap) view.getTag();
            FileInfo salesAssistFile = (FileInfo) map.get(1);


            ImageView deleteImageView = (ImageView) map.get(2);

            ImageView downloadImageView = (ImageView) map.get(3);
            if (!TextUtils.isEmpty(salesAssistFile.getRemoteURLPath())) {
                String pdfvirtualPath = null;
                pdfvirtualPath = AppUtils.buildFilePath(3, false, salesAssistFile.getName() + ".pdf");
                if (checkIfFileExists(salesAssistFile.getRemoteURLPath())) {
                    if (AppUtils.copyFile(new File(salesAssistFile.getRemoteURLPath()), new File(pdfvirtualPath))) {
                        shareFileIntent(pdfvirtualPath, 4);
                    }
                } else {
                    downloadFile(salesAssistFile, pdfvirtualPath, 4, deleteImageView, downloadImageView, true, false);
                }


                // The share event is logged as soon as sharing starts, before any download
                // finishes, and also when the copy does not succeed.
                if (MixPanel.getInstance() != null)
                    MixPanel.getInstance().actionPerformed("File Shared", null, null, title, salesAssistFile.getName(), salesAssistFile.getFileID(), salesAssistFile.getType(), null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null);


            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Joins the selected file names as quoted, comma-separated values (names A and B give "A","B")
     * and posts them with the customer details. With no selected files the string stays empty and
     * nothing is sent, leaving the dialog open. Inside this method the local files shadows the
     * field of the same name.
     */
    private void sendEmail(MaterialDialog dialog, String name, String emailText, String remarks, String phone, String company, ArrayList fileNames) {
        String files = "";
        try {
            for (int i = 0; i < fileNames.size(); i++) {
                FileInfo attachment = (FileInfo) fileNames.get(i);
                if (i != 0) {
                    files += ",";
                } else {
                    files += "";
                }
                files += "\"" + attachment.getName() + "\"";
            }
            if (!TextUtils.isEmpty(files)) {
                if (emailText == null) {
                    emailText = " ";
                }
                emailText = emailText.replaceAll("\\s+", "");
                if (AppUtils.isNetworkAvailable()) {
                    JSONObject postParam = ApiRequestBuilder.buildAttachmentQueryJson(name, emailText, phone, company, remarks, String.valueOf(moduleId), salesAssistId, files);

                    // The task shows a localized requesting loader while the request runs on the
                    // shared thread pool; the response listener is attached right after the task
                    // is started.
                    ApiRequestTask creatUserTask = new ApiRequestTask(SalesAssistFullDetailActivity.this, true, LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.requesting)), postParam, "https://demo.portal.example/api/product-portfolio/share", 1, TAG);
                    creatUserTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
                    creatUserTask.setResponseListener(new ApiRequestTask.ResponseListener2() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                // Only a success response dismisses the dialog; on failure the
                                // dialog stays open with the entered data so the user can send
                                // again.
                                if (AppUtils.isSuccessResponse(response)) {
                                    ActivityNavigator.showMessage(SalesAssistFullDetailActivity.this, AppUtils.extractSuccessMessage(response));
                                    dialog.dismiss();
                                }
                                // Any message in the response is also shown as a toast, with the
                                // timeout text replaced by its localized form.
                                if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(response))) {
                                    if (AppUtils.safeExtractMessage(response).equalsIgnoreCase(ApplicationLoader.getAppContext().getResources().getString(R.string.operation_timed_out))) {
                                        Toast.makeText(SalesAssistFullDetailActivity.this, LanguagesKeySet.getInstance().getApp_operation_timeout(ApplicationLoader.getAppContext().getResources().getString(R.string.operation_timeout_message)), Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(SalesAssistFullDetailActivity.this, AppUtils.safeExtractMessage(response), Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        }
                    });

                    // The email event is logged when the request is sent, not when it succeeds.
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().actionPerformed("Email Sent", null, files, null, null, null, null, null, null, null, null, null, null, AppUtils.findModuleName(moduleId), null, null, title);

                } else {
                    Toast.makeText(SalesAssistFullDetailActivity.this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.check_your_internet_connection)), Toast.LENGTH_SHORT).show();
                }


            }

        } catch (Exception e) {

            FirestoreLogger.logException(TAG, e);
        }


    }

    /**
     * Reads the three extras again, overwriting what readIntentExtras stored, and loads the
     * record. A missing or empty id closes the screen with the exit transition, and so does any
     * exception while loading. The record cursor is closed here after populateFromCursor has used
     * it.
     */
    private void getIntentData() {
        intent = getIntent();
        try {
            if (intent != null) {
                salesAssistId = intent.getStringExtra("id");
                title = intent.getStringExtra("title");
                moduleId = intent.getStringExtra("moduleId");
                if (!TextUtils.isEmpty(salesAssistId)) {
                    Cursor cursor = getContentResolver().query(SalesAssistContract.CONTENT_URI, null, "_sales_assist_id=? AND _sales_assist_module_id=?",
                            new String[]{salesAssistId, moduleId}, null);
                    populateFromCursor(cursor);
                    if (cursor != null) {
                        cursor.close();
                    }
                } else {
                    finish();
                    ActivityNavigator.applyExitTransition(SalesAssistFullDetailActivity.this);
                }

            }
            // The screen visit is logged even when the screen is closing for a missing id.
            if (MixPanel.getInstance() != null)
                MixPanel.getInstance().screenVisited("Product Detail", null, title, null);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            finish();
            ActivityNavigator.applyExitTransition(SalesAssistFullDetailActivity.this);
        }

    }

    /**
     * Renders the description and one row per PDF, then decides on the send button: it shows only
     * when the list is non-empty and at least one PDF is shareable. canShowSendEmail stays true
     * once set, so for files [pdf not shared, pdf shared, image] it turns true at the second item.
     * Images and videos are skipped here because populateMediaLists shows them. The rows are
     * cleared first so that a repeat call does not duplicate them.
     */
    private void showFiles() {
        try {

            setupWebView();
            fileContainer.removeAllViews();
            boolean canShowSendEmail = false;
            for (int i = 0; i < files.size(); i++) {
                FileInfo info = (FileInfo) files.get(i);
                if (info.getType().equalsIgnoreCase("pdf")) {

                    if (canShowSendEmail || info.getIsSharing()) {
                        canShowSendEmail = true;
                    } else {
                        canShowSendEmail = false;

                    }
                    View fileItemView = createFileItemView(info);

                    fileContainer.addView(fileItemView);
                }
            }

            if (files.size() <= 0) {
                sendEmailButton.setVisibility(View.GONE);
            } else {
                if (canShowSendEmail) {
                    sendEmailButton.setVisibility(View.VISIBLE);
                } else {
                    sendEmailButton.setVisibility(View.GONE);
                }
            }
            // The intent title goes in the toolbar and the record title goes in the description
            // text view, which is hidden when that title is empty.
            titleText.setText(title);

            descriptionText.setText(salesAssistTitle);
            if (TextUtils.isEmpty(salesAssistTitle)) {
                descriptionText.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Wraps the send button in a ripple through setMaterialRippleOnView; any error is logged and
     * the button keeps working without the ripple.
     */
    private void setupRippleOnButton() {
        try {
            //Ripple on AppCompatButton
            setMaterialRippleOnView(sendEmailButton);


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * The back button closes the screen with the same exit transition used by the home item and
     * the system Back key.
     */
    private void setupClickListeners() {
        try {
            sendEmailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sendEmailButton.getVisibility() == View.VISIBLE) {
                        showEmailDialog();
                    }
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    ActivityNavigator.applyExitTransition(SalesAssistFullDetailActivity.this);
                }
            });


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Must follow initRecyclerViews and bindToolbar, which look up sendEmailButton and backButton.
     */
    private void setupViews() {
        setupRippleOnButton();
        setupClickListeners();
    }

    /**
     * Opens a cancelable dialog with customer fields and one checkbox per shareable PDF; each row
     * is tagged with its FileInfo so the send handler can collect the checked files. The brochure
     * and declaration checkboxes are hidden. Pressing send validates each field, marks every bad
     * one with an error, and calls sendEmail only when all checks pass.
     */
    private void showEmailDialog() {
        try {
            final MaterialDialog.Builder dialogBuilder =
                    new MaterialDialog.Builder(SalesAssistFullDetailActivity.this).
                            title(AppUtils.getDialogTitle())
                            .customView(R.layout.custom_product_portfolio_email_dialog, true)
                            .cancelable(true);

            final MaterialDialog dialog = dialogBuilder.show();
            View view = dialog.getCustomView();
            AppCompatEditText customerName = (AppCompatEditText) view.findViewById(R.id.custom_product_portfolio_email_dialog_customer_name);
            AppCompatEditText customerEmailAddress = (AppCompatEditText) view.findViewById(R.id.custom_product_portfolio_email_dialog_customer_email_address);
            AppCompatEditText customerRemarks = (AppCompatEditText) view.findViewById(R.id.custom_product_portfolio_email_dialog_customer_remarks);
            AppCompatEditText customerPhone = (AppCompatEditText) view.findViewById(R.id.custom_product_portfolio_email_dialog_customer_phone);
            AppCompatEditText customerCompany = (AppCompatEditText) view.findViewById(R.id.custom_product_portfolio_email_dialog_customer_company);
            AppCompatCheckBox marketingBrochureCheckBox = (AppCompatCheckBox) view.findViewById(R.id.custom_product_portfolio_email_dialog_marketing_brochure_check_box);
            AppCompatCheckBox declarationFormCheckBox = (AppCompatCheckBox) view.findViewById(R.id.custom_product_portfolio_email_dialog_customer_declaration_form_check_box);
            AppCompatTextView multipleEmailText = view.findViewById(R.id.custom_product_portfolio_email_dialog_multiple_email_text);
            multipleEmailText.setText(LanguagesKeySet.getInstance().getApp_product_portfolio_you_can_add_multiple_emails_separated_by_comma("You can add multiple emails separated by comma"));
            customerName.setHint(LanguagesKeySet.getInstance().getApp_product_portfolio_name(getResources().getString(R.string.name)));
            customerEmailAddress.setHint(LanguagesKeySet.getInstance().getApp_product_portfolio_email_address(getResources().getString(R.string.email_address)));
            customerRemarks.setHint(LanguagesKeySet.getInstance().getApp_product_portfolio_remarks(getResources().getString(R.string.remarks)));
            customerPhone.setHint(LanguagesKeySet.getInstance().getApp_product_portfolio_phone(getResources().getString(R.string.phone)));
            customerCompany.setHint(LanguagesKeySet.getInstance().getApp_product_portfolio_company_name(getResources().getString(R.string.company_name)));
            marketingBrochureCheckBox.setText(LanguagesKeySet.getInstance().getApp_product_portfolio_marketing_brochure(getResources().getString(R.string.marketing_brochure)));
            declarationFormCheckBox.setText(LanguagesKeySet.getInstance().getApp_product_portfolio_declaration_form(getResources().getString(R.string.declaration_form)));
            AppCompatButton sendButton = (AppCompatButton) view.findViewById(R.id.custom_product_portfolio_email_dialog_send_button);
            sendButton.setText(LanguagesKeySet.getInstance().getApp_product_portfolio_send(getResources().getString(R.string.send)));
            marketingBrochureCheckBox.setVisibility(View.GONE);
            declarationFormCheckBox.setVisibility(View.GONE);


            LinearLayout ll_main = (LinearLayout) view.findViewById(R.id.main_ll);
            ll_main.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < files.size(); i++) {
                FileInfo info = (FileInfo) files.get(i);
                // Uses the same filter as the row share icon: only PDFs flagged for sharing are
                // offered.
                if (info.getType().equalsIgnoreCase("pdf") && info.getIsSharing()) {
                    View view1 = inflater.inflate(R.layout.product_portfolio_pdf_ll_main_view_custom_layout, null);
                    CheckBox cb = (CheckBox) view1.findViewById(R.id.product_portfolio_pdf_ll_main_view_checkbox);
                    cb.setText(info.getName());
                    view1.setTag(info);
                    ll_main.addView(view1);
                }
            }


            setMaterialRippleOnView(sendButton);
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // b collects the outcome of every check so all invalid fields show their
                        // errors at once. The exception is a bad comma-separated email list, which
                        // returns immediately and skips the file-selection check.
                        boolean b = true;


                        if (TextUtils.isEmpty(customerName.getText().toString())) {
                            customerName.setError("Please enter Name");
                            Toast.makeText(SalesAssistFullDetailActivity.this, "Please enter name", Toast.LENGTH_SHORT).show();
                            b = false;
                        } else if (ValidationUtils.validator.isValidText(customerName.getText().toString())) {
                            customerName.setError(null);
                        } else {
                            customerName.setError("Please enter valid Name");
                            Toast.makeText(SalesAssistFullDetailActivity.this, "Please enter valid name", Toast.LENGTH_SHORT).show();
                            b = false;
                        }
                        if (TextUtils.isEmpty(customerEmailAddress.getText().toString())) {
                            customerEmailAddress.setError("Please enter Email Address");
                            b = false;
                        } else {
                            customerEmailAddress.setError(null);
                        }


                        if (customerEmailAddress.getText().toString().contains(",")) {
                            if (areValidEmails(customerEmailAddress.getText().toString().replaceAll("\\s+", "")) && ValidationUtils.validator.isValidText(customerEmailAddress.getText().toString())) {

                            } else {
                                customerEmailAddress.setError("Please enter valid Email Address");

                                return;
                            }
                        } else if ((!TextUtils.isEmpty(customerEmailAddress.getText().toString()) && !Patterns.EMAIL_ADDRESS.matcher(customerEmailAddress.getText().toString()).matches()) || !ValidationUtils.validator.isValidText(customerEmailAddress.getText().toString())) {
                            customerEmailAddress.setError("Please enter valid Email Address");
                            b = false;
                        }
                        // Phone, company and remarks are optional; each is checked only when
                        // something was typed.
                        if (!TextUtils.isEmpty(customerPhone.getText().toString()) && (!ValidationUtils.validator.isValidPhone(customerPhone.getText().toString()) || !ValidationUtils.validator.isValidText(customerPhone.getText().toString()))) {
                            customerPhone.setError(mobileNumberError(customerPhone.getText().toString()));
                            b = false;
                        }
                        if (!TextUtils.isEmpty(customerCompany.getText().toString())) {
                            if (!ValidationUtils.validator.isValidText(customerCompany.getText().toString())) {
                                customerCompany.setError("Please enter valid Company Name");
                                b = false;
                            }
                        }
                        if (!TextUtils.isEmpty(customerRemarks.getText().toString())) {
                            if (!ValidationUtils.validator.isValidText(customerRemarks.getText().toString())) {
                                customerRemarks.setError("Please enter valid Remarks");
                                b = false;
                            }
                        }
                        ArrayList selectedFiles = new ArrayList();

                        // Rows are read back in display order, so selectedFiles keeps the order of
                        // the files list.
                        for (int j = 0; j < ll_main.getChildCount(); j++) {
                            View view = ll_main.getChildAt(j);
                            CheckBox cb = (CheckBox) view.findViewById(R.id.product_portfolio_pdf_ll_main_view_checkbox);
                            if (cb.isChecked()) {
                                selectedFiles.add((FileInfo) view.getTag());
                            }
                        }

                        // When shareable rows exist but none is checked, the send is blocked with
                        // a toast, and both branches show the same text. With no shareable rows
                        // this check is skipped, and sendEmail receives an empty list and posts
                        // nothing.
                        if (ll_main.getChildCount() > 0 && selectedFiles.size() == 0) {
                            if (ll_main.getChildCount() > 1) {

                                Toast.makeText(SalesAssistFullDetailActivity.this, LanguagesKeySet.getInstance().getApp_product_portfolio_please_select_atleast_one_file("Please select at least one file"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(SalesAssistFullDetailActivity.this, LanguagesKeySet.getInstance().getApp_product_portfolio_please_select_atleast_one_file("Please select at least one file"), Toast.LENGTH_SHORT).show();


                            }
                            b = false;
                        }


                        if (b) {

                            // A blank phone or company is passed as an empty string; the name,
                            // email and remarks are passed as typed, and sendEmail strips
                            // whitespace from the email text.
                            sendEmail(dialog, customerName.getText().toString(), customerEmailAddress.getText().toString(),
                                    customerRemarks.getText().toString(),
                                    (TextUtils.isEmpty(customerPhone.getText().toString()) ? "" : customerPhone.getText().toString()),
                                    (TextUtils.isEmpty(customerCompany.getText().toString()) ? "" : customerCompany.getText().toString()), selectedFiles);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });

            // The event is logged when the dialog opens, whether or not an email is later sent.
            ScreenTracker.trackEvent("Sales Assist Send Email", "Sales Assist Send Email");
        } catch (Exception e) {

            FirestoreLogger.logException(TAG, e);
        }


    }


    /**
     * Downloads the file from its remote URL to its local path, then acts on the two flags in the
     * callback. With both flags off it opens the file by type: 4 in the PDF viewer, 1 in the
     * full-screen video screen, and 3, 5 and 6 through FileOpener with Office MIME types. With
     * share on it copies the file to destPath and shares that copy; with notify on it shows a
     * downloaded message. Without network only a file-not-available popup is shown.
     */
    public void downloadFile(FileInfo info, String destPath, int type, ImageView deleteIcon, ImageView downloadIcon, boolean canShareColdCall, boolean shouldNotify) {
        try {
            if (AppUtils.isNetworkAvailable()) {
                // The size string is parsed as a long, so a non-numeric size throws here before
                // the task starts and is only logged.
                FileDownloadTask downloadTask = new FileDownloadTask(this, false, false, info.getRemoteURL(), info.getRemoteURLPath(), type, Long.parseLong(info.getSize()), TAG);
                downloadTask.execute();
                downloadTask.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    public void onDownloadResult(boolean successfulDownload, String msg) {

                        try {
                            if (successfulDownload) {

                                // A download counts as done only if the file is now on disk;
                                // otherwise the user is asked to download again and the icons are
                                // left unchanged.
                                if (AppUtils.fileExists(info.getRemoteURLPath())) {
                                    if (!canShareColdCall && !shouldNotify) {

                                        if (type == 4) {
                                            // openPdfFile now finds the file and starts the viewer
                                            // instead of downloading again.
                                            openPdfFile(info, type, deleteIcon, downloadIcon, canShareColdCall, shouldNotify);
                                        } else if (type == 1) {
                                            Intent intent = new Intent(SalesAssistFullDetailActivity.this, VideoFullScreenActivity.class);
                                            intent.putExtra("id", salesAssistId);
                                            intent.putExtra("category", "dortevex");
                                            intent.putExtra("path", info.getRemoteURLPath());
                                            intent.putExtra("filelink", info.getRemoteURL());
                                            intent.putExtra("filesize", info.getSize());
                                            intent.putExtra("fileid", info.getFileID());
                                            intent.putExtra("moduleId", moduleId);
                                            startActivity(intent);
                                            ActivityNavigator.applyEnterTransition(SalesAssistFullDetailActivity.this);
                                        } else if (type == 3) {
                                            //word file
                                            FileOpener.open(SalesAssistFullDetailActivity.this, info.getRemoteURLPath(),
                                                    "application/msword", "com.microsoft.office.officehubrow");
                                        } else if (type == 6) {
                                            //excel file
                                            FileOpener.open(SalesAssistFullDetailActivity.this, info.getRemoteURLPath(),
                                                    "application/vnd.ms-excel", "com.microsoft.office.officehubrow");
                                        } else if (type == 5) {
                                            //powerpoint file
                                            FileOpener.open(SalesAssistFullDetailActivity.this, info.getRemoteURLPath(),
                                                    "application/vnd.ms-powerpoint", "com.microsoft.office.officehubrow");
                                        }
                                    }


                                    // After every confirmed download the row offers delete instead
                                    // of download.
                                    deleteIcon.setVisibility(View.VISIBLE);
                                    downloadIcon.setVisibility(View.GONE);
                                    if (canShareColdCall) {
                                        if (AppUtils.copyFile(new File(info.getRemoteURLPath()), new File(destPath))) {
                                            shareFileIntent(destPath, type);

                                        }
                                    }
                                    if (shouldNotify) {
                                        ActivityNavigator.showMessage(SalesAssistFullDetailActivity.this, LanguagesKeySet.getInstance().getApp_file_downloaded("File Downloaded!"));
                                    }
                                } else {
                                    ActivityNavigator.showMessage(SalesAssistFullDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.please_download_again_by_clicking_download)));
                                }
                            } else {
                                // On a failed download the delete icon is hidden and the download
                                // icon is left as it was, so the user can try again.
                                ActivityNavigator.showMessage(SalesAssistFullDetailActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.please_download_again_by_clicking_download)));
                                deleteIcon.setVisibility(View.GONE);

                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }

                    }
                });
            } else {
                AppUtils.showPopup(SalesAssistFullDetailActivity.this, snackbarContainer, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.file_not_available)), ImageStyle.ALERT);

            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Reads id, title and moduleId before the views are set up, so the adapters built in
     * initRecyclerViews get the module id. Absent extras leave the fields unchanged.
     */
    public final void readIntentExtras() {
        intent = getIntent();
        if (intent != null) {
            try {
                if (intent.hasExtra("id")) {
                    salesAssistId = intent.getStringExtra("id");
                }
                if (intent.hasExtra("title")) {
                    title = intent.getStringExtra("title");
                }
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }


    /**
     * When the file exists, launches the in-app PDF viewer with the record id, local path, remote
     * link, size, file id and module id. Otherwise it hands all its arguments to downloadFile,
     * whose callback calls back here when both flags are off.
     */
    public final void openPdfFile(FileInfo info, int type, ImageView deleteIcon, ImageView downloadIcon, boolean canShareColdCall, boolean shouldNotify) {
        try {


            if (AppUtils.fileExists(info.getRemoteURLPath())) {
                Intent intent = new Intent(SalesAssistFullDetailActivity.this, PdfRendererActivity.class);
                intent.putExtra("id", salesAssistId);
                intent.putExtra("category", "dortevex");
                intent.putExtra("path", info.getRemoteURLPath());
                intent.putExtra("filelink", info.getRemoteURL());
                intent.putExtra("filesize", info.getSize());
                intent.putExtra("fileid", info.getFileID());
                intent.putExtra("moduleId", moduleId);
                startActivity(intent);
                ActivityNavigator.applyEnterTransition(SalesAssistFullDetailActivity.this);

            } else {
                downloadFile(info, info.getRemoteURLPath(), type, deleteIcon, downloadIcon, canShareColdCall, shouldNotify);


            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Splits the files by type, case-insensitive, into images and videos, feeds each list to its
     * adapter and hides any list that ends up empty; other types such as PDFs are left to
     * showFiles. The local lists shadow the RecyclerView fields, so this. is needed to reach the
     * views.
     */
    public final void populateMediaLists(ArrayList files) {
        try {
            ArrayList videoList = new ArrayList();
            ArrayList imageList = new ArrayList();
            for (int k = 0; k < files.size(); k++) {
                FileInfo info = (FileInfo) files.get(k);
                if (info.getType().equalsIgnoreCase("image")) {
                    imageList.add(info);
                } else if (info.getType().equalsIgnoreCase("video")) {
                    videoList.add(info);
                }
            }

            if (videoAdapter != null) {
                videoAdapter.setItems(videoList);
            }
            if (videoList.size() > 0) {
                this.videoList.setVisibility(View.VISIBLE);
            } else {
                this.videoList.setVisibility(View.GONE);
            }
            if (imageAdapter != null) {
                imageAdapter.setItems(imageList);
            }
            if (imageList.size() > 0) {
                this.imageList.setVisibility(View.VISIBLE);
            } else {
                this.imageList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }


    }

    public void shareFileIntent(String path, int type) {
        try {
            String mimeType = "application/pdf";
            Intent share = new Intent(Intent.ACTION_SEND);
            if (type == 1) {
                mimeType = "video/*";
            }
            share.setType(mimeType);

            File fileWithinMyDir = new File(path);

            Uri imageUri = FileProvider.getUriForFile(SalesAssistFullDetailActivity.this, getApplicationContext().getPackageName(), fileWithinMyDir);

            share.setDataAndType(imageUri, mimeType);

            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(share, LanguagesKeySet.getInstance().getApp_event_share_to("Share to")));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }


    /**
     * Plays the exit transition after the default back handling has finished the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityNavigator.applyExitTransition(SalesAssistFullDetailActivity.this);
    }


    /**
     * The setup order matters. Extras are read before the adapters are created with moduleId, the
     * views exist before getIntentData fills them, and the permission launcher is registered while
     * the activity is still being created. Any exception is logged and leaves a partly set-up
     * screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_assist_full_detail);

        try {
            setSecurity();
            bindToolbar();
            readIntentExtras();
            initRecyclerViews();
            registerPermissionLauncher();
            getIntentData();
            setupViews();
            loadDetails();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    /**
     * Key code 4 is the Back key; while the description page has history, Back steps back in the
     * WebView instead of leaving the screen.
     */
    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        if ((paramInt == 4) && (this.webView.canGoBack())) {
            this.webView.goBack();
            return true;
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    /**
     * Handles the toolbar's home item by closing with the exit transition; other items go to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != android.R.id.home) return super.onOptionsItemSelected(item);
        finish();
        ActivityNavigator.applyExitTransition(SalesAssistFullDetailActivity.this);
        return true;
    }

    /**
     * Reports a screen view on every resume, including returns from the PDF viewer or the video
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            ScreenTracker.trackScreen("SalesAssist Detail", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Applies a white ripple at 20% opacity over a transparent background, with persistent and
     * hover ripple enabled.
     */
    @Override
    public void setMaterialRippleOnView(View paramView) {
        try {
            MaterialRippleLayout.on(paramView).rippleColor(Color.parseColor("#ffffff")).rippleAlpha(0.2F).rippleHover(true).ripplePersistent(true).rippleBackground(Color.parseColor("#00000000")).create();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
