/*
 * Shows a local PDF as swipeable pages with a "current/total" page counter. onCreate sets up the
 * window, toolbar and views, then reads the id, category and path extras; when all three are
 * present it opens the file read-only into a PdfRenderer, which is handed with the page count to a
 * PdfPagerAdapter on the ViewPager. A page-change listener keeps the counter in step with the
 * pager. The renderer and its descriptor stay in fields from opening until onDestroy closes them.
 * Missing extras, an error while reading them, or a file with no pages finish the screen and
 * navigate back.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

import unnamed.ActivityNavigator;
import unnamed.FirestoreLogger;
import unnamed.PdfPagerAdapter;
import unnamed.ScreenTracker;

public class PdfRendererPagerActivity extends BaseActivity2 {

    public static final String TAG = PdfRendererPagerActivity.class.getSimpleName();

    /*** VIEW ***/
    public Toolbar toolbar;

    public ViewPager viewPager;
    public PdfPagerAdapter adapter;

    public AppCompatTextView pageIndicator;

    /*** INTENT DATA ***/
    public Intent intent;
    /**
     * Read from the "id", "category" and "path" extras; all three must be non-empty or the screen
     * closes before any file is opened.
     */
    public String fileId;
    public String category;
    public String filePath;

    /*** NUMBER OF PDF PAGES ***/
    public int pageCount;

    /*** PDF RENDERER ***/
    public ParcelFileDescriptor fileDescriptor;
    /**
     * Set in openPdf and passed to the adapter; stays null if the file check fails or opening
     * throws, and countPages then gives zero.
     */
    public PdfRenderer pdfRenderer;
    public PdfRenderer.Page currentPage;

    public boolean isLoaded = false;

    // bind content views
    private void bindViews() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pageIndicator = (AppCompatTextView) findViewById(R.id.page_indicator);
    }

    // setup toolbar
    private void setupToolbar() {
        // Any failure here, such as a missing toolbar view, is logged and the screen carries on
        // without the toolbar set as its action bar.
        try {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitle(getResources().getString(R.string.str_view_pdf));
            toolbar.setTitleTextColor(getResources().getColor(R.color.pdf_viewer_toolbar_title_color));
            toolbar.setBackgroundColor(getResources().getColor(R.color.pdf_viewer_toolbar_background));
            toolbar.setNavigationIcon(R.drawable.ic_back_icon);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupReserved() {
    }

    private void setupWindow() {
        // The status bar colour only takes effect when the window draws system bar backgrounds, so
        // the flag is added first; a failure is logged as text, not as an exception.
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        } catch (Exception e){
            FirestoreLogger.logMessage(TAG, e.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set before setupToolbar and bindViews look up views, and
        // bindViews must run before getIntentData, because opening the PDF ends in setupAdapter,
        // which uses viewPager and pageIndicator.
        super.onCreate(savedInstanceState);

        // set main content root view
        setContentView(R.layout.activity_pdf_pager_viewer);

        // set flag screen secure
        setSecurity();

        // setup window
        setupWindow();

        // setup toolbar
        setupToolbar();

        // bind views
        bindViews();

        // setup reserved
        setupReserved();

        // get bundle if passed
        getIntentData();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ScreenTracker.trackScreen("PDF Viewer", this);
        } catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes what openPdf opened once the activity is being destroyed.
        releaseResources();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's back arrow finishes this screen and runs the app's back navigation;
            // returning true keeps the event from the superclass.
            case android.R.id.home:
                finish();

                ActivityNavigator.navigateBack(this);

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*** Go checkIfFileExists(path), else quits this screen ***/
    private void getIntentData() {
        intent = getIntent();
        // With no intent nothing is opened and the screen stays on an empty pager.
        if (intent != null) {
            try {
                fileId = intent.getStringExtra("id");
                category = intent.getStringExtra("category").toString();
                filePath = intent.getStringExtra("path");
                // A missing or empty extra finishes the screen and navigates back without touching
                // the file system.
                if(TextUtils.isEmpty(fileId) || TextUtils.isEmpty(category) || TextUtils.isEmpty(filePath)){
                    finish();

                    ActivityNavigator.navigateBack(this);
                } else {
                    openPdf();
                }
            } catch (Exception e) {
                // Reached when the category extra is missing, since calling toString on null
                // throws; the error is logged and the screen closes as for empty extras.
                FirestoreLogger.logException(TAG, e);
                finish();

                ActivityNavigator.navigateBack(this);
            }
        }
    }

    private void openPdf ()             {
        try {
            // If checkIfFileExists returns false nothing is opened and the screen stays open with
            // no adapter; an exception while opening is logged and also leaves the screen open.
            if(checkIfFileExists(filePath)) {
                // open the file read-only and hand it to the renderer
                fileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
                pdfRenderer = new PdfRenderer(fileDescriptor);
                // finally setups adapter
                setupAdapter();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Gets the number of pages in the document.
     *
     * @return The page count.
     */
    public int countPages() {
        // Zero when no renderer was created, which setupAdapter treats as an unusable file.
        if (pdfRenderer != null)            return pdfRenderer.getPageCount();
        return 0;
    }

    public final void setupAdapter ()        {
        try {
            pageCount = countPages();
            // A document with zero pages finishes the screen and navigates back instead of showing
            // an empty pager.
            if(pageCount > 0) {
                adapter = new PdfPagerAdapter(getSupportFragmentManager(), pdfRenderer, pageCount);

                // The listener is registered before the adapter is set; it reads pageCount, which
                // is already stored above.
                registerPageListener();

                viewPager.setAdapter(adapter);

                // getCurrentItem is zero-based, so one is added and a 5-page file first shows "1/5".
                pageIndicator.setText((viewPager.getCurrentItem() + 1) + "/" + pageCount);

            } else {

                finish();
                ActivityNavigator.navigateBack(this);
            }

        } catch (Exception e)   {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void registerPageListener() {
        try {
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Runs on every scroll callback and uses getCurrentItem rather than position,
                    // so the counter changes only when the pager's selected item changes; the
                    // other two callbacks do nothing.
                    pageIndicator.setText((viewPager.getCurrentItem() + 1) + "/" + pageCount);
                }

                @Override
                public void onPageSelected(int position) { }

                @Override
                public void onPageScrollStateChanged(int state) { }
            });
        } catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void releaseResources()      {
        try {
            // The page is closed before the renderer, and the renderer before the descriptor it
            // reads from. A renderer or descriptor that was never opened is skipped.
            if (currentPage != null)  currentPage.close();
            if (pdfRenderer != null)  pdfRenderer.close();
            if (fileDescriptor != null)  fileDescriptor.close();
        } catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }

}
