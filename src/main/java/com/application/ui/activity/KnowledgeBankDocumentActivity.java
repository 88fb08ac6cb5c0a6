/*
 * Shows a single knowledge-bank document that is looked up in a content provider by the id, type
 * and module id passed in the launching intent. onCreate binds the toolbar and views, then reads
 * the extras, which triggers the database query. The first matching row's title and HTML body are
 * rendered, with the body going into a WebView. When the body is empty, a welcome placeholder
 * naming the module is shown instead. The back key, the home item and the toolbar back button all
 * close the screen with an exit transition, except that the back key first steps back through
 * WebView history.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.application.beans.LanguagesKeySet;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import com.application.utils.ApplicationLoader;

import unnamed.ScreenTracker;
import unnamed.ToolbarHelper;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import unnamed.KnowledgeBankContract;
import unnamed.ActivityNavigator;

public class KnowledgeBankDocumentActivity extends BaseActivity2{

    public static final String TAG = "KnowledgeBankDocumentActivity";
    public Intent intent;
    public String type;
    public String itemId;
    public String documentTitle;
    /**
     * HTML body of the document. It stays null when no row matches, which makes showContent fall
     * back to the welcome view.
     */
    public String documentDesc;
    public String title;

    /**
     * Stays 0 until initAccount reads the stored account, and is only used to style the progress
     * bar.
     */
    public int accountId = 0;

    // TOOLBAR
    public Toolbar toolbar;
    public AppCompatTextView toolbarTitle;
    public ImageView backButton;

    // VIEWS
    public FrameLayout welcomeContainer;
    public AppCompatTextView titleView;
    public WebView webView;
    public SmoothProgressBar progressBar;
    public AppCompatButton refreshButton;
    public FrameLayout webContainer;
    public AppCompatTextView welcomeTitle;
    public AppCompatTextView welcomeDesc;

    /**
     * Used both as the third query filter and as the module whose name appears in the welcome
     * text.
     */
    public String moduleId;

    /**
     * OVERRIDE FUNCTIONS, STARTS HERE
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558513);

        setSecurity();
        initToolbar();              // Toolbar
        // Views must be bound before getIntentData, because getIntentData ends by loading the
        // document and writing into these views. initToolbar also runs first so that a title extra
        // can replace the default toolbar text.
        initViews();                // Views
        getIntentData();            // From Intent
        initAccount();
        setupBackButton();
    }

    /**
     * Keeps the progress bar visible while the page loads and hides it once progress reaches 100.
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override public void onProgressChanged(WebView view, int newProgress) {
            if(newProgress==100){
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both page callbacks do nothing. Returning false from shouldOverrideUrlLoading lets the
     * WebView load tapped links itself instead of handing them to another app.
     */
    public class InPageWebViewClient extends WebViewClient {

        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override public void onPageFinished(WebView view, String url) {
        }
        @Override public boolean shouldOverrideUrlLoading(WebView view, String urlNewString)
        {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history. Only when there is no page to return to does
        // the default handling run and close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public void onResume() {
        super.onResume();
        try {
            ScreenTracker.trackScreen("KnowledgeBank Document", this);
        }catch (Exception ex){
            FirestoreLogger.logException(TAG,ex);
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity first, so the exit transition is applied to a
        // closing screen.
        ActivityNavigator.applyExitTransition(KnowledgeBankDocumentActivity.this);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Same close path as the toolbar back button: finish, then the exit transition.
                finish();
                ActivityNavigator.applyExitTransition(KnowledgeBankDocumentActivity.this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * MY OWN FUNCTIONS, STARTS HERE
     */
    private void setupBackButton() {
        try {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    finish();
                    ActivityNavigator.applyExitTransition(KnowledgeBankDocumentActivity.this);
                }
            });
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void setupWebView() {
        try {
            // Each client is attached before content is loaded, so the first page load already
            // reports progress to the bar.
            webView.setWebChromeClient(new ProgressChromeClient());        // ProgressBar Like Browser
            webView.setWebViewClient(new InPageWebViewClient());        // In-Page rendering
            try {
                webView.getSettings().setBuiltInZoomControls(true);             // Zoom controls
                webView.getSettings().setDisplayZoomControls(false);                          // Hide the zoom controls
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setSupportZoom(true);                                        // Enable pinch to zoom
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setSaveFormData(true);
                webView.getSettings().setSavePassword(false);
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
            // With a null base URL the HTML is rendered as inline data, so relative references in
            // it have no page address to resolve against.
            webView.loadDataWithBaseURL(null, documentDesc, "text/html", "UTF-8", null);
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long press, which suppresses the WebView's
                    // default long-press handling such as text selection.
                    return true;
                }
            });
            webView.setLongClickable(false);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void initAccount() {
        try {
            accountId = ApplicationLoader.getInstance().getPreferences().getAccountId();
            // Any failure here is only logged, so the toolbar and progress bar may stay unstyled
            // while the document still shows.
            ToolbarHelper.getInstance(this).setupToolbar(this, this, toolbar);
            ToolbarHelper.styleProgressBar(accountId, progressBar);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void initToolbar() {
        toolbar = findViewById(2131365348);
        toolbarTitle = findViewById(2131365364);
        toolbarTitle.setText(getResources().getString(2132017238));
        backButton = findViewById(2131365341);

        setSupportActionBar(toolbar);
    }

    private void initViews() {
        try {
            webContainer = (FrameLayout)findViewById(2131362427);
            webView = findViewById(2131363425);
            progressBar = findViewById(2131363422);
            titleView = findViewById(2131363424);

            welcomeContainer = (FrameLayout)findViewById(2131362909);
            welcomeTitle = (AppCompatTextView)findViewById(2131364512);
            welcomeDesc = (AppCompatTextView)findViewById(2131364510);

            refreshButton = (AppCompatButton)findViewById(2131364511);
            refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(2132017633)));
            refreshButton.setVisibility(View.GONE);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void showWelcome() {
        try {
            webView.setVisibility(View.GONE);
            welcomeContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            // The translated welcome word and the module name are joined with a space, for example
            // "Welcome" plus " " plus the module name.
            welcomeTitle.setText("" + LanguagesKeySet.getInstance().getApp_welcome
                    (getResources().getString(2132017623)) + " "+ AppUtils.getModuleName(moduleId));
            // The composed English sentence, which includes the module name, is passed as the
            // fallback argument to the language lookup.
            welcomeDesc.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(2132017622) + " " + AppUtils.getModuleName(moduleId) + ", it will show up here."));
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void showContent() {
        try {
            // An empty title leaves whatever text the layout gave titleView.
            if(!TextUtils.isEmpty(documentTitle)) {
                titleView.setText(documentTitle);
            }
            // An empty or null body is the only case that shows the welcome view instead of the
            // WebView.
            if(!TextUtils.isEmpty(documentDesc)){
                setupWebView();
            } else {
                showWelcome();
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void getIntentData() {
        try {
            // Data from Intent
            intent = getIntent();
            type = intent.getStringExtra("type");
            itemId = intent.getStringExtra("id");
            title = intent.getStringExtra("title");
            moduleId = intent.getStringExtra("moduleId");

            // finish does not return from this method, so the title update and the query below
            // still run for a screen that is closing.
            if(TextUtils.isEmpty(type) || TextUtils.isEmpty(itemId)) finish();
            // A missing "title" extra keeps the default toolbar title and the document still
            // loads.
            if(!TextUtils.isEmpty(title)) toolbarTitle.setText(title.toUpperCase());
            // Runs synchronously on the calling thread during onCreate.
            loadDocumentFromDb();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    public final void loadDocumentFromDb() {
        try {
            // The query filters on all three values together and sorts by tag id ascending, and
            // only the first row is read. For example, if two rows match with tag ids 3 and 7, the
            // row with tag id 3 supplies the title and body.
            Cursor cr = getContentResolver().query(KnowledgeBankContract.CONTENT_URI,
                    null,
                    "_knowledge_bank_id=? AND _knowledge_bank_type=? AND _knowledge_bank_module_id=?",
                    new String[]{itemId, type, moduleId},
                    "_knowledge_bank_tag_id ASC");

            // When nothing matches, documentTitle and documentDesc keep their previous values,
            // which are null on first load.
            if (cr != null && cr.getCount() > 0) {
                cr.moveToFirst();
                documentTitle = cr.getString(cr.getColumnIndex("_knowledge_bank_title"));
                documentDesc = cr.getString(cr.getColumnIndex("_knowledge_bank_desc"));
            }
            if (cr != null) {
                // The cursor is closed on the normal path. An exception thrown between the query
                // and this line skips the close and goes straight to the catch below.
                cr.close();
            }

            // Called even when no row was found, so the screen always ends in either the document
            // view or the welcome view unless an exception is thrown first.
            showContent();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }
}
