/*
 * Lists the signed-in user's certificates for one module, month by month, and lets the user open
 * or share each certificate file. onCreate reads moduleId, builds six month tabs (current month
 * and the five before it), and selects the first one after a short delay. Selecting a tab fetches
 * that month from the server and refills the shared certificates list that the adapter shows. Item
 * clicks either share the stored file or open it in PdfRendererActivity, and downloadCertificate
 * fetches a missing file first, with its callback re-running the share or open step. The fields
 * fileUrl, filePath, fileSize and broadcastId hold the last clicked item's details, and
 * openCertificate and downloadCertificate read them.
 */
package com.application.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.CertificateData;
import com.application.beans.LanguagesKeySet;
import com.application.beans.ResponseListener;
import com.application.utils.ApplicationLoader;
import com.application.utils.LinearLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ActivityContext;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastSyncManager;
import unnamed.CertificateAdapter;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;

/**
 * Implements CertificateAdapter.OnItemClickListener and passes itself to the adapter, so row
 * clicks arrive in onItemClick with the row's position.
 */
public class CertificateListActivity extends BaseActivity2 implements CertificateAdapter.OnItemClickListener {

    public ActivityContext activityContext;
    public Context context;
    public TabLayout tabLayout;
    public RecyclerView recyclerView;
    public CertificateAdapter adapter;
    /**
     * Holds CertificateData items. The same instance is handed to the adapter and is only cleared
     * and refilled in place, never reassigned, so the adapter keeps seeing the current contents.
     */
    public ArrayList certificates;
    public LinearLayout emptyLayout;
    public FrameLayout emptyContainer;
    public String moduleId;
    public String broadcastId;
    public ImageView backButton;
    public Toolbar toolbar;
    public AppCompatTextView titleView;
    public AppCompatTextView titleText;
    public AppCompatTextView descriptionText;
    public AppCompatButton refreshButton;
    /**
     * Set from the item being opened or shared, then read by openCertificate and
     * downloadCertificate instead of being passed as parameters.
     */
    public String fileUrl;
    public String filePath;
    public String fileSize;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_list);
        context = this;
        // The cast requires this activity to be an ActivityContext; otherwise it throws
        // ClassCastException before any view is set up.
        activityContext = (ActivityContext) context;
        // Must be created before initRecyclerView hands the list to the adapter.
        certificates = new ArrayList<>();
        initViews();
        // Must run before initToolbar, because the toolbar title is looked up with moduleId.
        getIntentData();
        initToolbar();
        initTabs();
        initRecyclerView();
        setupViews();
        AppUtils.startOfflineSync(this, 127);

    }

    private void initToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            titleView = findViewById(R.id.title_text);
            // Resolves the localized "Post" label for this module; if the intent had no moduleId,
            // it is null here.
            titleView.setText(unnamed.AppUtils.getLocalizedLabel("Post",moduleId) );
            backButton = findViewById(R.id.back_button);
            setSupportActionBar(toolbar);
        }catch (Exception e)
        {
            FirestoreLogger.logException(TAG,e);
        }
    }

    private void initViews() {
        tabLayout = findViewById(R.id.rtTab);
        recyclerView = findViewById(R.id.recycler_certificates);
        titleText = findViewById(R.id.title_text2);
        descriptionText = findViewById(R.id.description_text);
        refreshButton = findViewById(R.id.btnRefresh);
        // Uses the same view id as refreshButton, so this only sets the localized refresh text on
        // that button.
        AppCompatButton ButnEmpty = findViewById(R.id.btnRefresh);
        ButnEmpty.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(R.string.app_refresh_button)));
        emptyLayout = findViewById(R.id.emptyLayout);
        emptyContainer = findViewById(R.id.LLEmpty);

    }

    public final void initRecyclerView() {
        try {
            // Uses the app's own LinearLayoutManager from com.application.utils rather than the
            // androidx class.
            recyclerView.setLayoutManager(new com.application.utils.LinearLayoutManager(context));
            adapter = new CertificateAdapter(activityContext, certificates, this);
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
        }catch (Exception e)
        {
            FirestoreLogger.logException(TAG,e);

        }
    }

    private void setupViews() {
        setToolBarOption();
        setBackListener();
    }

    private void setBackListener() {
        try {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the screen first, then plays the back transition for it.
                    finish();
                    ActivityNavigator.animateBack(activityContext);
                }
            });
        }catch (Exception e)
        {
            FirestoreLogger.logException(TAG,e);
        }
    }

    private void getIntentData() {
        try {
            Bundle bundle = getIntent().getExtras();
            // Without the extra, moduleId stays null, and both the title lookup and the
            // empty-state module name receive null.
            if (bundle != null && bundle.containsKey("moduleId")) {
                moduleId = bundle.getString("moduleId");
            }
        }catch (Exception e)
        {
            FirestoreLogger.logException(TAG,e);
        }
    }

    public final void initTabs() {
        try {
            // Clears any existing tabs so that repeated calls do not stack duplicate month tabs.
            tabLayout.removeAllTabs();

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tag is the "MM yyyy" string set below; concatenating with an empty
                    // string turns the Object tag into a String.
                    String date = tab.getTag() + "";
                    loadCertificatesFromTab(date, false);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // add string into tab
            SimpleDateFormat formatTabTop = new SimpleDateFormat("MMM yy", Locale.ENGLISH);
            // The top format gives the visible label, such as a short month name plus a two-digit
            // year. The bottom format gives the tag, as a two-digit month and a four-digit year,
            // which loadCertificatesFromTab splits.
            SimpleDateFormat formatTabBottom = new SimpleDateFormat("MM yyyy", Locale.ENGLISH);
            Calendar calendar = Calendar.getInstance();
            // Runs for i = 0 through 5, making six tabs that go from the current month back five
            // months.
            for (int i = 0; i <= 5; i++) {

                final TabLayout.Tab tab = tabLayout.newTab();

                String dateTabTop = formatTabTop.format(calendar.getTime());
                String dateTabBottom = formatTabBottom.format(calendar.getTime());
                // Upper-casing only affects the month name in the label; the tag is all digits and
                // stays the same.
                tab.setText(dateTabTop.toUpperCase());
                tab.setTag(dateTabBottom.toUpperCase());
                tabLayout.addTab(tab);
                // Steps the calendar back one month after each tab; Calendar carries the year
                // over, so January is followed by December of the previous year.
                calendar.add(Calendar.MONTH, -1);

                if (i == 0) {
                    // Selects the newest month 120 ms after the loop; the no-argument Handler
                    // posts to the current thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tab.select();
                        }
                    }, 120);
                }
            }
        }catch (Exception e)
        {
            FirestoreLogger.logException(TAG,e);

        }
    }

    // date is "MM yyyy"; the request path takes year and month
    public final void loadCertificatesFromTab(String date, boolean isSwipeRefresh) {
        try {
            if (AppUtils.isNetworkConnected()) {
                // For a tag like "05" plus a space and a four-digit year, ar[0] is the month and
                // ar[1] is the year. The request path below puts the user id first, then the year,
                // then the month.
                String[] ar = date.split(" ");

                String url = "https://demo.app-server.example/api/certificates/"+ApplicationLoader.getInstance().getPreferences().getUserId()+"/"+
                        ar[1].trim()+"/"+ar[0].trim()+"";

                // The request body is an empty JSON object, serialized as "{}".
                JsonElement element = new JsonObject();
                BroadcastSyncManager.getInstance3().fetchResponse(activityContext,0, url,element.toString() , true, getString(R.string.app_loading), new ResponseListener() {

                    @Override
                    public void onSuccessResponse(String responseData) {
                        try {
                            // Clears the list and refreshes the adapter before parsing, so the
                            // previous month's items disappear even when the response is
                            // unsuccessful or has no data array.
                            certificates.clear();
                            adapter.notifyDataSetChanged();
                            if (AppUtils.isSuccessResponse(responseData)) {
                                JsonObject response = JsonParser.parseString(responseData).getAsJsonObject();
                                if (response.has("data")) {
                                    JsonArray dataArray = response.get("data").getAsJsonArray();
                                    // Each element of the data array becomes one CertificateData,
                                    // filled from its JSON object by dataSetter.
                                    for (int i = 0; i < dataArray.size(); i++) {
                                        JsonObject certificateJson = dataArray.get(i).getAsJsonObject();
                                        CertificateData certificateData = new CertificateData();
                                        certificateData.dataSetter(certificateJson);
                                        certificates.add(certificateData);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // Runs on every successful callback; a zero count, including from an
                            // unsuccessful or data-less response, switches to the empty view.
                            updateEmptyState(certificates.size());
                        }catch (Exception e)
                        {
                            FirestoreLogger.logException(TAG,e);
                        }
                    }

                    @Override
                    public void onFailureResponse(String error) {
                        // Hides the progress shown by fetchResponse; the success path does not
                        // call this here.
                        AppUtils.hideProgress();
                        // Failure forces the empty view and empties the list.
                        certificates.clear();
                        updateEmptyState(0);
                        adapter.notifyDataSetChanged();

                    }
                });

            } else {
                // When offline, only a toast is shown, and the currently listed certificates stay
                // as they are.
                Toast.makeText(context, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e)
        {
            FirestoreLogger.logException(TAG,e);

        }

    }

    public void updateEmptyState(int count) {
        try {
            // With no items, the list is hidden and the empty container shows a welcome title
            // followed by the module's name. The refresh button is hidden in both branches.
            if (count == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyContainer.setVisibility(View.VISIBLE);
                refreshButton.setVisibility(View.GONE);
                titleText.setText(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(R.string.app_welcome)) + " " + AppUtils.findModuleName(moduleId));
                descriptionText.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(R.string.app_welcome_desc)));
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyContainer.setVisibility(View.GONE);
                refreshButton.setVisibility(View.GONE);
            }
        }catch (Exception e)
        {
            FirestoreLogger.logException(TAG,e);
        }
    }



    // Copies the certificate to the share folder and shares it, downloading it first if missing.
    public final void prepareCertificate(int position)
    {
        try {
            // An out-of-range position throws here, and the catch below logs it.
            CertificateData data = (CertificateData) certificates.get(position);
            fileUrl = data.getFileURL();
            filePath = data.getFilePath();
            fileSize = data.getFileSize();
            broadcastId = data.getBroadcastID();
            // An empty size becomes "0", so that Long.parseLong in downloadCertificate gets a
            // number.
            if (TextUtils.isEmpty(fileSize)) {
                fileSize = "0";
            }

            // The destination path is named after the file name taken from the certificate's URL.
            String path = AppUtils.buildFilePath(29, false,
                    AppUtils.getFileName(data.getFileURL()));

            if (checkIfFileExists(data.getFilePath()) ) {

                // If the copy fails, nothing is shared and no message is shown.
                boolean copyResult = AppUtils.copyFile(new File(data.getFilePath()), new File(path));
                if (copyResult) {
                    AppUtils.shareFile(context, path,4);
                }

            } else {
                // The download callback calls this method again with the item's current position,
                // and by then the file exists.
                downloadCertificate(position,true);
            }
        }catch (Exception e)
        {
            FirestoreLogger.logException(TAG,e);
        }
    }

    // Click on item of a certificate and download if certificate not found.
    @Override
    public void onItemClick(View view, int position) {
        try {
            int vId = view.getId();

            // The saved-in-files view shares the certificate, both certificate views open it, and
            // clicks on any other view id are ignored.
            if (vId == R.id.LLSavedInFiles) {
                prepareCertificate(position);

            } else if (vId == R.id.IVTxtCertificate || vId == R.id.IVCertificate) {
                try {
                    CertificateData data = (CertificateData) certificates.get(position);
                    // These fields must be set here, because openCertificate takes no arguments
                    // and reads them.
                    fileUrl = data.getFileURL();
                    filePath = data.getFilePath();
                    fileSize = data.getFileSize();
                    broadcastId = data.getBroadcastID();
                    if (TextUtils.isEmpty(fileSize)) {
                        fileSize = "0";
                    }
                    openCertificate();
                }catch (Exception e)
                {
                    FirestoreLogger.logException(TAG,e);
                }
            }
        }catch (Exception e)
        {
            FirestoreLogger.logException(TAG,e);
        }

    }

    private void openCertificate() {
        try {
            // The stored file is passed to PdfRendererActivity as extras for the id, module,
            // category, link, size and local path.
            if (checkIfFileExists(filePath)) {
                // open pdf from app
                Intent intent = new Intent(activityContext, PdfRendererActivity.class);
                intent.putExtra("id", broadcastId);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("category", "Certificate");
                intent.putExtra("filelink", fileUrl);
                intent.putExtra("filesize", fileSize);
                intent.putExtra("path", filePath);
                startActivity(intent);
                ActivityNavigator.animateForward(activityContext);

            } else {
                // A position of -1 tells downloadCertificate to open the file after downloading,
                // instead of sharing it.
                downloadCertificate(-1,true);
            }
        }catch (Exception e)
        {
            FirestoreLogger.logException(TAG,e);
        }

    }

    // Download the certificate; position -1 opens it afterwards, otherwise it is shared
    public final void downloadCertificate(int position, boolean bShowProgress) {
        try {
            // Captures the item object rather than trusting the position, because the list may be
            // reloaded while the download runs, for example after a tab switch.
            final Object item = position == -1 ? null : certificates.get(position);
            // Needs a connection and a non-empty URL, path and size; otherwise only the retry
            // message is shown.
            if (AppUtils.isNetworkConnected() && !TextUtils.isEmpty(fileUrl) && !TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(fileSize)) {
                FileDownloadTask downloadTask = new FileDownloadTask(context, false, false, fileUrl, filePath, 4,
                        Long.parseLong(fileSize), TAG, bShowProgress);
                downloadTask.execute();
                downloadTask.setListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onResult(boolean success, String message) {
                        if (success) {

                            // A success report is checked again against the disk, and a missing
                            // file gets the same retry message as a failed download.
                            if (checkIfFileExists(filePath)) {
                                if (position == -1) {
                                    openCertificate();
                                } else {
                                    // Looks up the item's current index; if it is no longer in the
                                    // list, indexOf returns -1 and nothing is shared.
                                    int index = certificates.indexOf(item);
                                    if (index != -1) {
                                        prepareCertificate(index);
                                    }
                                }
                            } else {
                                ActivityNavigator.showMessage(activityContext, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                            }
                        } else {
                            ActivityNavigator.showMessage(activityContext, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });


            } else {
                ActivityNavigator.showMessage(activityContext, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
            }
        }catch (Exception e)
        {
            FirestoreLogger.logException(TAG,e);

        }
    }

}
