/*
 * Shows one sales-assist item: its title, its HTML body in a WebView, a carousel of PDF cards, and
 * a dot-indexed slider of images and videos, with actions to open, share or email the files. On
 * create it reads the ids from the launching Intent and asks the server for the item. The response
 * is written into the SalesAssistContract and SalesAssistContentContract tables, and the screen is
 * filled by reading those rows back. Missing files are downloaded by FileDownloadTask, and
 * handleFileDownloadResult then opens, shares or confirms them according to the flags passed down.
 */
package com.application.ui.kotlin.activity.product_portfolio_new

import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.application.R
import com.application.beans.ApiResponse
import com.application.beans.FileInfo
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.ui.activity.BaseActivity
import com.application.ui.activity.PdfRendererActivity
import com.application.ui.activity.VideoFullScreenActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.balysv.materialripple.MaterialRippleLayout
import com.application.utils.ApplicationLoader
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.regex.Matcher
import unnamed.ActivityHelper
import unnamed.ActivityNavigator
import unnamed.ApiRequestBuilder
import unnamed.ApiRequestTask
import unnamed.AppUtils
import androidx.core.content.ContextCompat
import unnamed.EmailDomainValidator
import unnamed.EmailNormalizer
import unnamed.FileDownloadTask
import unnamed.FileInfoAdapter
import unnamed.FileOpener
import androidx.core.content.FileProvider
import unnamed.FirestoreLogger
import unnamed.ImageStyle
import org.json.JSONObject
import unnamed.PageMarginDecoration
import unnamed.PermissionRequester
import unnamed.ProductPortfolioPdfAdapter
import unnamed.SalesAssistContentContract
import unnamed.SalesAssistContract
import unnamed.ScreenTracker
import unnamed.ValidationUtils
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Also implements Parcelable. writeToParcel and the Parcel constructor carry only the intent and
 * five string fields, and both must keep the same order: intent, contentId, intentTitle, moduleId,
 * productTitle, htmlContent.
 */
class VideoLibraryNewFullDetailActivityKT :
    BaseActivity, Parcelable {

    /**
     * No-argument constructor used when the platform creates the activity. The Parcel constructor
     * delegates here before it restores fields.
     */
    constructor()

    /**
     * Copy of the launching Intent taken from getIntent(). It is read again in
     * loadContentFromIntent and readIntentExtras, and it is the first value written to a Parcel.
     */
    private var intent: Intent? = null
    private var contentId: String? = null
    private var intentTitle: String? = null
    /**
     * Falls back to "-1" whenever the "moduleId" extra is absent or null. The value is used in
     * every table query, in the broadcast request path and in every row saved from the response.
     */
    private var moduleId: String? = "-1"
    private var productTitle: String? = ""
    private var htmlContent: String? = null
    /**
     * Files of the current item, read from the file table in loadContentFromCursor.
     * updateTitleVisibility scans this list, and showEmailDialog uses it to build the attachment
     * checkboxes; it stays empty if no file rows match.
     */
    private var fileInfoList: ArrayList<FileInfo> = ArrayList()
    private var pendingFiles: ArrayList<FileInfo> = ArrayList()
    /**
     * Read from preferences once, when the instance is created, including when it is built from a
     * Parcel.
     */
    private val userId = ApplicationLoader.getInstance().preferences.getUserId()
    /**
     * Set from the "fromSearch" extra. When true, saveApiResponse keeps the existing table rows
     * instead of deleting both tables before it inserts.
     */
    private var isFromSearch: Boolean = false


    /**
     * Assigned in setupPdfPager. setupSlider calls setItems on it, so setupPdfPager must run first
     * or that call throws and is caught there.
     */
    lateinit var productPortfolioPDFViewAdapter: ProductPortfolioPdfAdapter


    // UI elements
    var toolbar: Toolbar? = null
    var subtitleView: AppCompatTextView? = null
    var backButton: AppCompatImageView? = null
    var containerLayout: FrameLayout? = null
    /**
     * Horizontal pager of PDF cards driven by productPortfolioPDFViewAdapter.
     */
    lateinit var rv_product_portfolio_pdf_view: ViewPager2
    var contentLayout: LinearLayout? = null
    var footerLayout: LinearLayout? = null
    lateinit var mTitleTv: AppCompatTextView
    /**
     * Shows htmlContent. Back presses go through its history first (see onKeyDown).
     */
    lateinit var mWebView: WebView
    /**
     * Slider of image and video files. setupSlider builds its adapter, transformer and tab dots.
     */
    lateinit var viewPager2: ViewPager2
    /**
     * Dot indicator for viewPager2, attached through TabLayoutMediator in setupSlider.
     */
    lateinit var tabLayout: TabLayout
    var scrollView: NestedScrollView? = null


    //    region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so edge-to-edge is configured before the base activity
        // runs.
        ActivityHelper.enableEdgeToEdge(this)
        super.onCreate(savedInstanceState)

        // Lets the window lay out beyond the screen decorations. The insets applied to scrollView
        // at the end of the try block keep the scrolling content clear of the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Light status bar appearance makes the status bar icons dark.
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(true)

        setContentView(R.layout.activity_video_library_content_new)

        // Order matters. readIntentExtras sets the ids and the search flag, and setupPdfPager
        // binds the lateinit views and the adapter. Only after both can loadContentFromIntent
        // start the request whose response eventually fills those views.
        try {
            setSecurity()
            bindToolbarViews()
            readIntentExtras()

            // setup pdf list
            setupPdfPager()
            // Starts the chain: query, then server request, then table write, then read-back, then
            // setupSlider and updateTitleVisibility.
            loadContentFromIntent()
            requestStoragePermission()
            setupListeners()
            // Applies insets to the scroll view. The false and true arguments are passed through
            // to AppUtils unchanged.
            AppUtils.applyWindowInsets(scrollView, window, this, false, true)
        } catch (e: Exception) {
            // Any exception in the setup sequence is only logged. The activity stays open with
            // whatever views were bound before the failure.
            FirestoreLogger.logException(logTag, e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Reports the screen name each time the activity resumes, not only on first creation.
            ScreenTracker.trackScreen("SalesAssist Detail", this)
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }
    //    endregion

    //    region init

    private fun bindToolbarViews() {
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        subtitleView = findViewById(R.id.toolbar_title_)
        backButton = findViewById(R.id.button_back)
    }


    /**
     * Keeps link navigation inside mWebView. The page-started and page-finished hooks take no
     * action.
     */
    inner class CustomWebViewClient : WebViewClient() {
        /**
         * Loads every requested URL in this same WebView and returns true, so the system never
         * hands the link to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        }
    }

    // Inner class for WebChromeClient
    inner class CustomWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }
    }

    /**
     * Reports no special objects, such as file descriptors, in the parcel contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Binds the content views and sets up the PDF pager
    private fun setupPdfPager() {
        // Binds the content views, including the lateinit mWebView, viewPager2 and tabLayout that
        // later steps use without checks. It also configures the PDF carousel.
        try {
            containerLayout = findViewById(R.id.container_layout)
            scrollView = findViewById(R.id.scroll_view)
            rv_product_portfolio_pdf_view = findViewById(R.id.pdf_view_pager)
            contentLayout = findViewById(R.id.content_layout)
            footerLayout = findViewById(R.id.footer_layout)
            mTitleTv = findViewById(R.id.title_text_view)

            mWebView = findViewById<WebView>(R.id.web_view)
            // A transparent background lets the layout behind show through the HTML body.
            mWebView.setBackgroundColor(resources.getColor(android.R.color.transparent))
            viewPager2 = findViewById(R.id.view_pager2)
            tabLayout = findViewById(R.id.tab_layout)

            AppUtils.applyTypeface(mTitleTv)

            // Initialize adapter with click callback
            productPortfolioPDFViewAdapter = ProductPortfolioPdfAdapter(application) { action, fileInfo ->
                FirestoreLogger.logDebug(logTag, "action -> $action | fileInfo -> " + fileInfo.isSharing)
                // Maps adapter actions to handlers. "Open" and "Share" pass the PDF type code 4,
                // and "Email" opens the dialog with this file preselected. Any other action string
                // is ignored.
                when (action) {
                    "Open" -> {
                        openFile(fileInfo)
                    }

                    "Share" -> {
                        shareFile(fileInfo, 4)
                    }

                    "Email" -> {
                        showEmailDialog(fileInfo)
                    }
                }
            }

            rv_product_portfolio_pdf_view.adapter = productPortfolioPDFViewAdapter
            // Keeps one page on each side attached, so the neighbouring cards exist to be shifted
            // into view by the page transformer.
            rv_product_portfolio_pdf_view.offscreenPageLimit = 1

            val pageMarginPx = resources.getDimension(R.dimen.carousel_margin)
            val offsetPx = resources.getDimension(R.dimen.carousel_offset)
            // Per-page shift in pixels. For example, a margin of 16 and an offset of 24 give 40,
            // so the page at position 1 is moved 40px left and peeks in from the right edge.
            val pagerWidth = pageMarginPx + offsetPx

            // position is relative to the current page: 0 for the centre, -1 for the left
            // neighbour, 1 for the right neighbour. Multiplying by -pagerWidth pulls the
            // neighbours toward the centre.
            rv_product_portfolio_pdf_view.setPageTransformer { view, position ->
                view.translationX = -pagerWidth * position
            }

            val decoration = PageMarginDecoration(this, R.dimen.carousel_margin)
            rv_product_portfolio_pdf_view.addItemDecoration(decoration)


        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    // Setup WebView
    private fun setupWebView() {
        // Configures the WebView and loads htmlContent as a string. If htmlContent is null, the !!
        // below throws, the exception is logged here, and the caller goes on to set the title.
        try {
            mWebView.setWebChromeClient(CustomWebChromeClient())
            mWebView.setWebViewClient(CustomWebViewClient())
            try {
                // Pinch zoom is enabled but the on-screen zoom buttons are hidden. JavaScript and
                // DOM storage are turned on for the loaded HTML.
                mWebView.getSettings().setBuiltInZoomControls(true)
                mWebView.getSettings().setDisplayZoomControls(false)
                mWebView.getSettings().setJavaScriptEnabled(true)
                mWebView.getSettings().setSupportZoom(true)
                mWebView.getSettings().setDomStorageEnabled(true)
                mWebView.getSettings().setSaveFormData(true)
                mWebView.getSettings().setSavePassword(true)
                mWebView.setVerticalScrollBarEnabled(false)
            } catch (e: Exception) {
                FirestoreLogger.logException(logTag, e)
            }
            // Inserts a viewport meta tag by replacing the exact text "<html>". A document
            // starting "<html lang=\"en\">" or "<HTML>" does not match and is loaded without it.
            htmlContent =
                htmlContent!!.replace("<html>", "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.1\">")
            // A null base URL and null history URL load the HTML as inline data, so relative links
            // in it cannot resolve against any site.
            mWebView.loadDataWithBaseURL(null, htmlContent!!, "text/html", "UTF-8", null)
            // Consuming long clicks and disabling long-click stops the text-selection and context
            // menu on the HTML body.
            mWebView.setOnLongClickListener(View.OnLongClickListener { true })
            mWebView.setLongClickable(false)
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    //    endregion

    // The cursor is not read here; the content is always fetched from the server
    private fun onCursorLoaded(mCursor: Cursor?) {
        fetchBroadcastContent()
    }

    /**
     * Reads the extras again, finishes if there is no content id, and otherwise starts the server
     * fetch through onCursorLoaded. Any exception here also finishes the activity with the exit
     * transition.
     */
    private fun loadContentFromIntent() {
        intent = getIntent()
        try {
            if (intent != null) {
                contentId = intent!!.getStringExtra("id")
                intentTitle = intent!!.getStringExtra("title")
                // An absent extra leaves moduleId as "-1", not null.
                moduleId = intent!!.getStringExtra("moduleId") ?: "-1"

                // TextUtils.isEmpty treats both null and "" as missing, so either one closes the
                // screen.
                if (!TextUtils.isEmpty(contentId)) {
                    val cr =
                        contentResolver.query(
                            SalesAssistContract.CONTENT_URI, null,
                            "_sales_assist_id=? AND _sales_assist_module_id=?", arrayOf(contentId, moduleId), null
                        )

                    // The cursor is only handed over and closed afterwards. onCursorLoaded does
                    // not read it, so the local rows never fill the screen directly from here.
                    onCursorLoaded(cr)

                    cr?.close()
                } else {
                    // Closes the activity when no id was supplied, applying the same exit
                    // transition as the back button.
                    finish()
                    ActivityNavigator.applyExitTransition(this)
                }
            }

            // The screen-visit event is sent only when a MixPanel instance exists. It carries the
            // title extra, which may be null.
            if (MixPanel.getInstance() != null) {
                MixPanel.getInstance()
                    .screenVisited("Product Detail", null, intentTitle, null)
            }
        } catch (e: Exception) {
            // Failures while loading are logged and the screen closes, rather than showing empty
            // views.
            FirestoreLogger.logException(logTag, e)
            finish()
            ActivityNavigator.applyExitTransition(this)
        }
    }

    /**
     * Builds the request path from moduleId, contentId and the stored user id, in that order. For
     * example, module "7", content "42" and user "u1" end in "/7/42/u1". A null id appears as the
     * text "null".
     */
    fun fetchBroadcastContent() {
        val args = (
                "https://demo.portal.example/api/broadcast/" +
                        moduleId + "/" + contentId + "/" + ApplicationLoader.getInstance().preferences.getUserId())
        // The progress-dialog title comes from resources. The remaining arguments are passed to
        // ApiRequestTask unchanged.
        val task = ApiRequestTask(this, true, getString(R.string.progress_dialog_title), null, args, 0, logTag)
        // The listener is attached before execute(), and the response is passed to
        // handleBroadcastResponse with this activity.
        task.setOnResponseListener { resultValue -> handleBroadcastResponse(this, resultValue) }
        task.execute()
    }



    /**
     * Overwrites a field only when its extra is present, so the defaults ("-1" for moduleId, false
     * for isFromSearch) survive an Intent that lacks them.
     */
    fun readIntentExtras() {
        intent = getIntent()
        if (intent != null) {
            try {
                if (intent!!.hasExtra("id")) contentId = intent!!.getStringExtra("id")
                if (intent!!.hasExtra("title")) intentTitle = intent!!.getStringExtra("title")
                if (intent!!.hasExtra("moduleId")) moduleId = intent!!.getStringExtra("moduleId") ?: "-1"
                // This flag decides whether saveApiResponse clears both tables before inserting.
                if (intent!!.hasExtra("fromSearch")) isFromSearch = intent!!.getBooleanExtra("fromSearch", false)
            } catch (e: Exception) {
                FirestoreLogger.logException(logTag, e)
            }
        }
    }

    /**
     * Reads the saved content row for contentId and moduleId back from the table and hands it to
     * loadContentFromCursor. It is called after saveApiResponse has written the rows; an empty id
     * finishes the activity.
     */
    fun loadContentFromDatabase() {
        if (!TextUtils.isEmpty(contentId)) {
            val cr = contentResolver.query(
                SalesAssistContract.CONTENT_URI, null,
                "_sales_assist_id=? AND _sales_assist_module_id=?", arrayOf(contentId, moduleId), null
            )
            loadContentFromCursor(cr)
            cr?.close()
        } else {
            finish()
            ActivityNavigator.applyExitTransition(this)
        }
    }


    /**
     * Builds an org.json object from the response and converts it through AppUtils.toJsonObject
     * for logging. The original JSON, re-serialised by org.json, is what gets passed to
     * saveApiResponse.
     */
    private fun parseApiResponse(responseFromApi: String) {
        try {
            val jsonObjectEncrypted = JSONObject(responseFromApi)
            val jsonObject = AppUtils.toJsonObject(jsonObjectEncrypted)

            val mResponse = ApiResponse()
            mResponse.dataSetter(jsonObject)
            FirestoreLogger.logDebug(logTag, "parseResponseData " + mResponse.getData())
            if (mResponse.getData().equals("[]", ignoreCase = true)) FirestoreLogger.logDebug(logTag, "Null completionListener listener detected")
            // Validity is checked on the raw response text, and saveApiResponse checks the same
            // thing again before parsing.
            if (AppUtils.isValidResponse(responseFromApi)) {
                saveApiResponse(jsonObjectEncrypted.toString())
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Parses the response data as a JSON array and writes one content row per element plus one
     * file row per FileInfo entry. It then reloads the screen from the database. When the array is
     * empty, nothing is inserted and the reload finds no row.
     */
    private fun saveApiResponse(mResponseFromApi: String) {
        try {
            if (!AppUtils.isValidResponse(mResponseFromApi)) {
                return
            }

            val mResponse = ApiResponse()
            // Parsed again with Gson, so the data field is read from the serialised response
            // rather than from the object parseApiResponse logged.
            mResponse.dataSetter(JsonParser.parseString(mResponseFromApi).getAsJsonObject())

            try {
                // getData() must hold JSON array text. A non-array value makes getAsJsonArray
                // throw, which is caught below, so nothing is written and the screen is not
                // reloaded.
                val jsonArray: JsonArray = JsonParser.parseString(mResponse.getData()).getAsJsonArray()
                val cr = ApplicationLoader.getAppContext().contentResolver

                // Outside search, both tables are emptied completely, for every module, before the
                // new rows go in. The database then holds only this response.
                if (!isFromSearch) {
                    // Clear the table before insertion
                    cr.delete(SalesAssistContract.CONTENT_URI, null, null)
                    cr.delete(SalesAssistContentContract.CONTENT_URI, null, null)
                }
                // A required field missing from an element, such as ContentID, makes getAsString
                // throw on null. That stops the loop for the remaining elements and skips the
                // reload.
                for (i in 0 until jsonArray.size()) {
                    val jsonObject = jsonArray.get(i).getAsJsonObject()

                    // Set all values using ContentValues
                    val cv = ContentValues()
                    cv.put("_sales_assist_id", jsonObject.get("ContentID").getAsString())
                    cv.put("_sales_assist_title", jsonObject.get("ContentTitle").getAsString())
                    cv.put("_sales_assist_desc", jsonObject.get("ContentText").getAsString())
                    cv.put("_sales_assist_tag_id", jsonObject.get("ParentTagID").getAsString())
                    cv.put("_sales_assist_priority", jsonObject.get("Priority").getAsString())
                    // Rows are tagged with this activity's module id, not a value from the
                    // response, so later queries by moduleId find them.
                    cv.put("_sales_assist_module_id", moduleId)

                    // Populate file rows
                    try {
                        // A JSON null FileInfo serialises to the text "null" and is skipped, so
                        // items without files still get their content row.
                        val fileInfos = "" + jsonObject.get("FileInfo").toString()
                        if (!TextUtils.isEmpty(fileInfos) && !fileInfos.equals("null", ignoreCase = true)) {
                            // File rows are inserted without an existence check. Their tag id is
                            // the parent ContentID, which loadContentFromCursor later matches
                            // against contentId.
                            val jsonFileInfo: JsonArray = jsonObject.get("FileInfo").getAsJsonArray()

                            for (j in 0 until jsonFileInfo.size()) {
                                val jsonObjectFileInfo: JsonObject = jsonFileInfo.get(j).getAsJsonObject()
                                val cvFiles = ContentValues()

                                cvFiles.put("_sales_assist_file_tag_id", jsonObject.get("ContentID").getAsString())
                                cvFiles.put("_sales_assist_file_id", jsonObjectFileInfo.get("FileID").getAsString())
                                cvFiles.put("_sales_assist_file_type", jsonObjectFileInfo.get("Type").getAsString())
                                cvFiles.put("_sales_assist_file_link", jsonObjectFileInfo.get("RemoteURL").getAsString())
                                // ThumbnailURL is optional. getJsonString turns a missing or JSON
                                // null value into "", whereas the fields read with
                                // get(...).getAsString() must be present.
                                cvFiles.put(
                                    "_sales_assist_file_thumb_file_link",
                                    getJsonString(jsonObjectFileInfo.get("ThumbnailURL"))
                                )
                                cvFiles.put("_sales_assist_file_size", jsonObjectFileInfo.get("Size").getAsString())
                                cvFiles.put("_sales_assist_file_name", jsonObjectFileInfo.get("Name").getAsString())
                                cvFiles.put(
                                    "_sales_assist_file_is_shareable",
                                    jsonObjectFileInfo.get("IsShareable").getAsString()
                                )
                                cvFiles.put("_sales_assist_file_module_id", moduleId)

                                // Set local file info
                                val fileType = AppUtils.getFileType(jsonObjectFileInfo.get("Type").getAsString())
                                // The local path is derived from the file type and the file name
                                // at the end of RemoteURL. The thumbnail path below is derived the
                                // same way from ThumbnailURL.
                                cvFiles.put(
                                    "_sales_assist_file_path",
                                    AppUtils.getFilePath(
                                        fileType,
                                        false,
                                        AppUtils.getFileName(jsonObjectFileInfo.get("RemoteURL").getAsString())
                                    )
                                )
                                // The Duration meta field that follows is stored only when the
                                // entry's Name, not its Type, equals "Video" ignoring case.
                                cvFiles.put(
                                    "_sales_assist_file_thumb_file_path",
                                    AppUtils.getFilePath(
                                        fileType,
                                        false,
                                        AppUtils.getFileName(getJsonString(jsonObjectFileInfo.get("ThumbnailURL")))
                                    )
                                )

                                // Get duration for video files
                                if (jsonObjectFileInfo.get("Name").getAsString().equals(
                                        "Video",
                                        ignoreCase = true
                                    )
                                ) cvFiles.put(
                                    "_sales_assist_file_meta",
                                    jsonObjectFileInfo.get("Duration").getAsString()
                                )

                                // Insert media row
                                cr.insert(SalesAssistContentContract.CONTENT_URI, cvFiles)
                            }
                        }
                    } catch (e: Exception) {
                        // A failure in one file entry is logged and skips the rest of that
                        // element's files. The content row below is still written.
                        FirestoreLogger.logException(logTag, e)
                    }

                    // Insert the row, or update it if it already exists
                    val assistId: String = jsonObject.get("ContentID").getAsString()
                    // Existence is checked by ContentID alone. An existing row with the same id
                    // under another module is updated and its module column is replaced with the
                    // current moduleId.
                    if (!hasContentRecord(assistId)) {
                        cr.insert(SalesAssistContract.CONTENT_URI, cv)
                    } else {
                        cr.update(
                            SalesAssistContract.CONTENT_URI,
                            cv,
                            "_sales_assist_id=?",
                            arrayOf(jsonObject.get("ContentID").getAsString())
                        )
                    }
                }

                // After saving data, load content from database
                loadContentFromDatabase()
            } catch (e: Exception) {
                // Parsing or database errors end the save here, and loadContentFromDatabase is not
                // reached.
                FirestoreLogger.logException(logTag, e)
            }
        } catch (e: Exception) {
            // Only an exception outside the inner try, such as from AppUtils.isValidResponse or
            // dataSetter, reaches this handler.
            e.printStackTrace()
        }
    }

    /**
     * Uses only the first matching row, taking its title and HTML description. It then loads the
     * file list and builds the slider and body. A null or empty cursor changes nothing on screen.
     */
    fun loadContentFromCursor(mCursor: Cursor?) {
        if (mCursor != null && mCursor.count > 0) {
            // The columns are looked up by name with getColumnIndexOrThrow, so a missing column
            // throws IllegalArgumentException to the caller.
            mCursor.moveToFirst()
            val index = mCursor.getColumnIndexOrThrow("_sales_assist_title")
            // Load basic content info
            productTitle = mCursor.getString(index)

            val articleContentIndex = mCursor.getColumnIndexOrThrow("_sales_assist_desc")
            // Load basic content info
            htmlContent = mCursor.getString(articleContentIndex)

            // File rows are matched by parent content id and module id, which saveApiResponse
            // wrote into the tag and module columns.
            val cursor =
                contentResolver.query(
                    SalesAssistContentContract.CONTENT_URI, null,
                    "_sales_assist_file_tag_id=? AND _sales_assist_file_module_id=?",
                    arrayOf(contentId, moduleId), null
                )
            // With no file rows, fileInfoList keeps its earlier value, which is empty on first
            // load.
            if (cursor != null && cursor.count > 0) {
                fileInfoList = FileInfo.retrieveProductFromDatabase(cursor)
            }
            cursor?.close()

            // setupSlider runs before updateTitleVisibility, so the media slider is built before
            // the HTML is loaded.
            setupSlider(fileInfoList)

            updateTitleVisibility()
        }
    }

    /*
     * Database helpers
     */
    private fun hasContentRecord(mId: String): Boolean {
        // Looks up by id only, across all modules. The sort order does not affect the count check.
        val c =
            contentResolver.query(SalesAssistContract.CONTENT_URI, null, "_sales_assist_id=?", arrayOf(mId), "_sales_assist_id ASC")
        if (c != null && c.count > 0) {
            c.close()
            return true
        } else {
            c?.close()
        }
        return false
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE and requests it only when it is not yet granted. It is called
     * from onCreate, setupSlider and shareFile, so the prompt can appear from any of those paths.
     */
    private fun requestStoragePermission() {
        try {
            val permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            val res = ContextCompat.checkSelfPermission(this, permission)

            if (res != PackageManager.PERMISSION_GRANTED) {
                // Request code 12 is the value onRequestPermissionsResult switches on.
                PermissionRequester.requestPermissions(this, arrayOf(permission), 12)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Splits the files by type, ignoring case: PDFs go to the carousel adapter, and images
     * followed by videos go to the slider. Types other than image, video and pdf are not shown.
     * The slider and dots are hidden when no image or video exists.
     */
    private fun setupSlider(mContentFileInfo: ArrayList<FileInfo>) {
        try {
            requestStoragePermission()

            val mediaArr = ArrayList<FileInfo>()
            val imageArr = ArrayList<FileInfo>()
            val pdfArr = ArrayList<FileInfo>()

            // Categorize files
            for (fileInfo in mContentFileInfo) {
                FirestoreLogger.logDebug(logTag, "fileInfo.getType() : " + fileInfo.getType())
                // getType() is called directly, so a FileInfo with a null type throws here, and
                // the whole slider setup is abandoned through the outer catch.
                if (fileInfo.getType().equals("image", ignoreCase = true)) {
                    imageArr.add(fileInfo)
                } else if (fileInfo.getType().equals("video", ignoreCase = true)) {
                    mediaArr.add(fileInfo)
                } else if (fileInfo.getType().equals("pdf", ignoreCase = true)) {
                    pdfArr.add(fileInfo)
                }
            }
            // Replaces the carousel items even when pdfArr is empty.
            productPortfolioPDFViewAdapter.setItems(pdfArr)

            // Images come first, then videos, so slider positions follow that order. For example,
            // two images and one video give positions 0 and 1 for images and 2 for the video.
            imageArr.addAll(mediaArr)

            val callback: (FileInfo, String, String) -> Unit = callback@{ fileInfo, action, mType ->
                FirestoreLogger.logDebug(logTag, " Slider action -> $action")
                when (action) {
                    "Share" -> {
                        shareFile(fileInfo, if (mType == "video") 1 else 0)
                    }

                    "Play" -> {
                        try {
                            // Starts the full-screen player with the item's id, module and title.
                            // The path extra is the local file when it exists, otherwise the
                            // remote URL.
                            val intent = Intent(this, VideoFullScreenActivity::class.java)
                            intent.putExtra("id", contentId)
                            intent.putExtra("category", "dortevex")
                            intent.putExtra("moduleId", moduleId)
                            intent.putExtra("title", productTitle)
                            // A file already on disk plays from its local path without a network
                            // check.
                            if (AppUtils.fileExists(fileInfo.getRemoteURLPath())) {
                                intent.putExtra("path", fileInfo.getRemoteURLPath())
                                intent.putExtra("filelink", fileInfo.getRemoteURL())
                                intent.putExtra("filesize", fileInfo.getSize())
                                intent.putExtra("fileid", fileInfo.getFileID())
                            } else {
                                // Streaming needs a connection. Without one, a toast is shown and
                                // the callback returns before starting the activity.
                                if (!AppUtils.isNetworkAvailable()) {
                                    ActivityNavigator.showToast(this, resources.getString(R.string.new_that_no_internet_connection_is_available_at_the_momentPlease_try_again_when_you_are_connected_to_the_Internet))
                                    return@callback
                                }
                                // Both path and filelink carry the remote URL in this streaming
                                // case.
                                intent.putExtra("path", fileInfo.getRemoteURL())
                                intent.putExtra("filelink", fileInfo.getRemoteURL())
                                intent.putExtra("filesize", fileInfo.getSize())
                                intent.putExtra("fileid", fileInfo.getFileID())
                            }
                            startActivity(intent)
                            ActivityNavigator.applyEnterTransition(this)
                        } catch (e: Exception) {
                            FirestoreLogger.logException(logTag, e)
                        }
                    }
                }
            }

            // The adapter reports Share and Play through the callback above. updateItems receives
            // moduleId with !!, so a null moduleId throws and is caught below.
            val adapter = FileInfoAdapter(this, callback)
            adapter.updateItems(imageArr, moduleId!!)
            viewPager2.setAdapter(adapter)

            // Keeps one neighbouring slide attached on each side for the transformer.
            viewPager2.offscreenPageLimit = 1

            val pageMarginPx = resources.getDimension(R.dimen.page_margin)
            val offsetPx = resources.getDimension(R.dimen.offset)
            val pagerWidth = pageMarginPx + offsetPx

            // Like the PDF carousel, but also shrinks neighbours vertically: scaleY is 1 at
            // position 0, 0.875 at 0.5 and 0.75 at 1.
            viewPager2.setPageTransformer { view, position ->
                view.translationX = -pagerWidth * position
                view.setScaleY(1 - Math.abs(position) * 0.25f)
            }

            val decoration = PageMarginDecoration(this, R.dimen.page_margin)
            viewPager2.addItemDecoration(decoration)

            // Gives each dot a background by slide type. A video at position 0 gets the small
            // selector, and other images and videos get the normal one. The comparison here is
            // case-sensitive, unlike the categorising above, so a type such as "Video" gets no
            // background from the mediator.
            val mediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                if (imageArr.size > 0) {
                    val fileInfo = imageArr[position]
                    val type = fileInfo.getType()
                    if (type == "image") {
                        tab.view.setBackground(ContextCompat.getDrawable(this, R.drawable.tab_indicator_dots_selector))
                    } else if (type == "video") {
                        if (fileInfo.getType() == "video") {
                            if (position == 0) {
                                tab.view.setBackground(ContextCompat.getDrawable(this, R.drawable.tab_indicator_dots_selector_small))
                            } else {
                                tab.view.setBackground(ContextCompat.getDrawable(this, R.drawable.tab_indicator_dots_selector))
                            }
                        }
                    }
                }
            }
            mediator.attach()

            // The selected dot's background changes to the small selector for a video and the
            // normal one otherwise. Unselecting always restores the normal selector.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val position = tabLayout.selectedTabPosition
                    val fileInfo = imageArr[position]
                    if (fileInfo.getType() == "video") {
                        tab.view.setBackground(ContextCompat.getDrawable(this@VideoLibraryNewFullDetailActivityKT, R.drawable.tab_indicator_dots_selector_small))
                    } else {
                        tab.view.setBackground(ContextCompat.getDrawable(this@VideoLibraryNewFullDetailActivityKT, R.drawable.tab_indicator_dots_selector))
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.view.setBackground(ContextCompat.getDrawable(this@VideoLibraryNewFullDetailActivityKT, R.drawable.tab_indicator_dots_selector))
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            // Hides both the pager and the dots when there are no images or videos, so no empty
            // slider space remains.
            if (imageArr.size > 0) {
                viewPager2.visibility = View.VISIBLE
                tabLayout.setVisibility(View.VISIBLE)
            } else {
                viewPager2.visibility = View.GONE
                tabLayout.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Loads the HTML body first, then scans the PDFs in fileInfoList, then shows productTitle. The
     * title view is hidden when the title is null or empty and is not made visible again here.
     */
    private fun updateTitleVisibility() {
        try {
            // setupWebView handles its own exceptions, so a missing HTML body still lets the title
            // be set below.
            setupWebView()
            var hasOpenablePdfs = false

            for (fileInfo in fileInfoList) {
                if (fileInfo.getType().equals("pdf", ignoreCase = true)) {
                    if (!hasOpenablePdfs) {
                        if (fileInfo.isSharing) {
                            hasOpenablePdfs = true
                        }
                    } else {
                        hasOpenablePdfs = true
                    }
                }
            }

            // setText receives the possibly null productTitle before the empty check hides the
            // view.
            mTitleTv.setText(productTitle)
            if (TextUtils.isEmpty(productTitle)) {
                mTitleTv.setVisibility(View.GONE)
            }

        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * backButton is bound in bindToolbarViews. If the layout lacks it, the !! throws, the error is
     * logged, and the toolbar back button has no action.
     */
    private fun setupBackButton() {
        try {
            backButton!!.setOnClickListener { view -> onBackButtonClick(this, view) }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    private fun setupListeners() {
        setupBackButton()
    }

    private fun onCancelClick(dialog: MaterialDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Finishes the given activity and applies the same exit transition used by the other close
     * paths.
     */
    private fun onBackButtonClick(activity: VideoLibraryNewFullDetailActivityKT, view: View) {
        activity.finish()
        ActivityNavigator.applyExitTransition(activity)
    }

    /**
     * Ignores null or invalid responses, so the screen stays empty after a failed request.
     */
    private fun handleBroadcastResponse(activity: VideoLibraryNewFullDetailActivityKT, responseFromApi: String?) {
        try {
            if (AppUtils.isValidResponse(responseFromApi)) {
                activity.parseApiResponse(responseFromApi!!)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Runs when a FileDownloadTask ends. On success with the file on disk, it opens the file by
     * type when neither sharing nor downloading, copies and shares it when isShare is set, and
     * confirms with a toast when isDownload is set. Any failure shows the generic error toast.
     */
    private fun handleFileDownloadResult(
        mFileInfo: FileInfo?,
        isShare: Boolean,
        isDownload: Boolean,
        mType: Int, activity: VideoLibraryNewFullDetailActivityKT,
        mContentCopiedPath: String?,
        if_download_success: Boolean,
        path: String?
    ) {
        try {
            if (if_download_success) {
                // Success is also checked against the disk, so a download reported as successful
                // but missing locally still shows the error toast.
                if (AppUtils.fileExists(mFileInfo?.getRemoteURLPath())) {
                    if (!isShare && !isDownload) {
                        // Type codes: 3, 5 and 6 open Word, PowerPoint and Excel MIME types in a
                        // named external app, 1 starts the video player, and 4 goes back through
                        // openPdfFile. Any other code does nothing.
                        when (mType) {
                            3 -> {
                                FileOpener.openWithApp(activity, mFileInfo?.getRemoteURLPath(), "application/msword", "com.infraware.office.link")
                            }

                            6 -> {
                                FileOpener.openWithApp(activity, mFileInfo?.getRemoteURLPath(), "application/vnd.ms-excel", "com.infraware.office.link")
                            }

                            5 -> {
                                FileOpener.openWithApp(activity, mFileInfo?.getRemoteURLPath(), "application/vnd.ms-powerpoint", "com.infraware.office.link")
                            }

                            1 -> {
                                val intent = Intent(activity, VideoFullScreenActivity::class.java)
                                intent.putExtra("id", activity.contentId)
                                intent.putExtra("category", "dortevex")
                                intent.putExtra("path", mFileInfo?.getRemoteURLPath())
                                intent.putExtra("filelink", mFileInfo?.getRemoteURL())
                                intent.putExtra("filesize", mFileInfo?.getSize())
                                intent.putExtra("fileid", mFileInfo?.getFileID())
                                intent.putExtra("moduleId", activity.moduleId)
                                activity.startActivity(intent)
                                ActivityNavigator.applyEnterTransition(activity)
                            }

                            // openPdfFile now finds the downloaded file on disk and opens the PDF
                            // viewer rather than downloading again.
                            4 -> {
                                activity.openPdfFile(mFileInfo, mType, isShare, isDownload)
                            }
                        }
                    }
                    // The downloaded file is copied to mContentCopiedPath, which shareFile
                    // computed, and the chooser opens only if the copy succeeds.
                    if (isShare) {
                        if (AppUtils.copyFile(File(mFileInfo?.getRemoteURLPath()!!), File(mContentCopiedPath))) {
                            activity.launchShareChooser(mContentCopiedPath, mType)
                        }
                    }

                    if (isDownload) {
                        ActivityNavigator.showToast(activity, "File Downloaded!")
                    }
                } else {
                    // The download claimed success but the file is not at its local path.
                    ActivityNavigator.showToast(activity, activity.resources.getString(R.string.something_wrong))
                }
            } else {
                // The download task reported failure.
                ActivityNavigator.showToast(activity, activity.resources.getString(R.string.something_wrong))
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Serialises the intent and string fields in the order the Parcel constructor reads them.
     * isFromSearch, fileInfoList and the views are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intent, flags)
        parcel.writeString(contentId)
        parcel.writeString(intentTitle)
        parcel.writeString(moduleId)
        parcel.writeString(productTitle)
        parcel.writeString(htmlContent)
    }


    /*
     * Utility methods
     */
    fun launchShareChooser(mFilePath: String?, mType: Int) {
        try {
            val mShareIntent = Intent(Intent.ACTION_SEND)
            var extension = "application/pdf"
            if (mType == 1) {
                extension = "video/*"
            }
            mShareIntent.setType(extension)
            val myFile = File(mFilePath)
            // The authority is the app's package name, so a FileProvider with that authority must
            // cover the file's directory. Otherwise getUriForFile throws IllegalArgumentException,
            // the error is logged, and no chooser appears.
            val uri = FileProvider.getUriForFile(this, applicationContext.packageName, myFile)
            mShareIntent.setDataAndType(uri, extension)
            // Grants the receiving app read access to the content URI for this share only.
            mShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            mShareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(mShareIntent, "Share to"))
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Opens a PDF in PdfRendererActivity when it is already on disk. Otherwise it downloads it,
     * and handleFileDownloadResult with type 4 calls back here to open it. A null file info throws
     * at the !! and is logged.
     */
    fun openPdfFile(mFileInfo: FileInfo?, mType: Int, isShare: Boolean, isDownload: Boolean) {
        try {
            mFileInfo!!
            if (AppUtils.fileExists(mFileInfo.getRemoteURLPath())) {
                val intent = Intent(this, PdfRendererActivity::class.java)
                intent.putExtra("id", contentId)
                intent.putExtra("category", "dortevex")
                intent.putExtra("path", mFileInfo.getRemoteURLPath())
                intent.putExtra("filelink", mFileInfo.getRemoteURL())
                intent.putExtra("filesize", mFileInfo.getSize())
                intent.putExtra("fileid", mFileInfo.getFileID())
                intent.putExtra("moduleId", moduleId)
                startActivity(intent)
                ActivityNavigator.applyEnterTransition(this)
            } else {
                // The local path is passed as the copy path. It is only used when isShare is true,
                // which openFile never sets.
                downloadFile(mFileInfo, mFileInfo.getRemoteURLPath(), mType, isShare, isDownload)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Always uses type 4, which handleFileDownloadResult treats as a PDF to open, with no share or
     * download toast.
     */
    fun openFile(mModelFileInfo: FileInfo) {
        openPdfFile(mModelFileInfo, 4, false, false)
    }

    /**
     * Downloads a file's remote URL to its local path when the network is available, and reports
     * the result to handleFileDownloadResult with the caller's flags. Offline, it shows a snackbar
     * on containerLayout instead.
     */
    fun downloadFile(mFileInfo: FileInfo?, mContentCopiedPath: String?, mType: Int, isShare: Boolean, isDownload: Boolean) {
        try {
            if (AppUtils.isNetworkAvailable()) {
                val args = mFileInfo?.getRemoteURL()
                val path = mFileInfo?.getRemoteURLPath()
                // The size string is parsed as a long, for example "1048576" becomes 1048576L, and
                // a null size becomes 0L. Non-numeric text throws NumberFormatException, which is
                // logged, and no download starts.
                val size = mFileInfo?.getSize()?.let { java.lang.Long.parseLong(it) } ?: 0L
                val fileDownloadAsync = FileDownloadTask(this, false, false, args, path, mType, size, logTag)
                fileDownloadAsync.execute()
                // The listener is set after execute(), and it forwards every field the result
                // handler needs, including the copy path for sharing.
                fileDownloadAsync.setOnDownloadListener { if_download_success, result ->
                    handleFileDownloadResult(
                        mFileInfo,
                        isShare,
                        isDownload,
                        mType,
                        this,
                        mContentCopiedPath,
                        if_download_success,
                        result
                    )
                }
            } else {
                // The snackbar text comes from the no_previous_data_available resource.
                AppUtils.showSnackbar(this, containerLayout, resources.getString(R.string.no_previous_data_available), ImageStyle.ALERT)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Shares a file from a copy made for sharing. If the source is on disk, it copies and opens
     * the chooser now; otherwise it downloads first with isShare set. A "File Shared" event is
     * sent in both cases, before sharing finishes, and nothing happens when the local path is
     * empty.
     */
    fun shareFile(mModelFileInfo: FileInfo, mType: Int) {
        try {
            if (!TextUtils.isEmpty(mModelFileInfo.getRemoteURLPath())) {
                val contentCopiedPath: String
                // PDFs (type 4) are copied under their display name plus ".pdf", for example
                // "Brochure" becomes "Brochure.pdf". Other types keep the file name from their
                // remote URL.
                if (mType == 4) {
                    contentCopiedPath = AppUtils.getFilePath(29, false, mModelFileInfo.getName() + ".pdf")
                } else {
                    contentCopiedPath = AppUtils.getFilePath(29, false, AppUtils.getFileName(mModelFileInfo.getRemoteURL()))
                }
                // checkIfFileExists is inherited from the base activity. Only this branch asks for
                // storage permission before copying.
                if (checkIfFileExists(mModelFileInfo.getRemoteURLPath())) {
                    requestStoragePermission()
                    if (AppUtils.copyFile(File(mModelFileInfo.getRemoteURLPath()), File(contentCopiedPath))) {
                        launchShareChooser(contentCopiedPath, mType)
                    }
                } else {
                    // Passes isShare true and isDownload false, so the downloaded file is copied
                    // and shared but not opened.
                    downloadFile(mModelFileInfo, contentCopiedPath, mType, true, false)
                }
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(
                        "File Shared",
                        null,
                        null,
                        intentTitle,
                        mModelFileInfo.getName(),
                        mModelFileInfo.getFileID(),
                        mModelFileInfo.getType(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        AppUtils.getModuleName(moduleId),
                        null
                    )
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Handles the email-send response. A valid response shows the server message and closes the
     * dialog; an invalid one leaves it open for retry. A long failure toast is added when the
     * response status equals the something_went_wrong string.
     */
    private fun onEmailSendResult(activity: VideoLibraryNewFullDetailActivityKT, dialog: MaterialDialog, result: String?) {
        try {
            if (AppUtils.isValidResponse(result)) {
                ActivityNavigator.showToast(activity, AppUtils.getResponseMessage(result))
                dialog.dismiss()
            }
            // The status is compared, ignoring case, with a localised resource string, so the
            // match depends on the device's language resources.
            if (!TextUtils.isEmpty(AppUtils.getResponseStatus(result)) &&
                AppUtils.getResponseStatus(result).equals(
                    ApplicationLoader.getAppContext().getResources().getString(R.string.something_went_wrong),
                    ignoreCase = true
                )
            ) {
                Toast.makeText(
                    activity,
                    ApplicationLoader.getAppContext().getResources().getString(R.string.email_send_failed_description), Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Request code 12 is the one requestStoragePermission uses, so only that request enters the
     * inner branch.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            12 -> {
                if (grantResults.size > 0) {
                    val grantResult = grantResults[0]
                }
            }
        }
    }

    /**
     * Sends the selected attachments by email through the share request. The phone argument is
     * accepted, but an empty string is passed to the query builder in its place.
     */
    private fun sendProductEmail(
        mMaterialDialog: MaterialDialog, mName: String?, mEmailAddress: String?, mRemarks: String?,
        mPhone: String?, mCompanyName: String?, mArrListSelectedFiles: ArrayList<FileInfo>
    ) {
        try {
            val sb = StringBuilder()

            // Joins the file names as quoted, comma-separated text. For example, "A" and "B"
            // become "A","B".
            for (i in mArrListSelectedFiles.indices) {
                val fileInfo = mArrListSelectedFiles.get(i)
                if (i != 0) {
                    sb.append(",")
                }
                sb.append("\"").append(fileInfo.getName()).append("\"")
            }

            var attachments = sb.toString()

            // No selected files means no request, no toast and the dialog stays open.
            if (TextUtils.isEmpty(attachments)) {
                return
            }

            val this_email = mEmailAddress ?: " "

            val email = this_email.replace("\\s+".toRegex(), "")

            if (AppUtils.isNetworkAvailable()) {
                // moduleId.toString() gives the text "null" when moduleId is null. The other
                // values go to ApiRequestBuilder unchanged.
                val data = ApiRequestBuilder.buildAttachmentQueryJson(mName, email, "", mCompanyName, mRemarks, moduleId.toString(), contentId, attachments)
                val task = ApiRequestTask(
                    this@VideoLibraryNewFullDetailActivityKT, true,
                    resources.getString(R.string.string_sending), data,
                    "https://demo.portal.example/api/product-portfolio/share", 1, logTag
                )
                // Runs on the shared thread-pool executor with three null parameters. The response
                // listener is attached right after this call.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null)
                task.setOnResponseListener { result ->
                    onEmailSendResult(
                        this,
                        mMaterialDialog,
                        result
                    )
                }

                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed(
                        "Email Sent", null, attachments, null, null,
                        null, null, null, null, null, null,
                        null, null, AppUtils.getModuleName(moduleId), null, null, intentTitle
                    )
                }
            } else {
                Toast.makeText(
                    this@VideoLibraryNewFullDetailActivityKT,
                    resources.getString(R.string.new_that_no_internet_connection_is_available_at_the_momentPlease_try_again_when_you_are_connected_to_the_Internet), Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Shows the email dialog with localised hints, hides the two checkboxes, and lists every
     * shareable PDF in fileInfoList as an attachment row. The tapped file is pre-checked. The send
     * button hands the fields and the attachment layout to handleSendClick.
     */
    fun showEmailDialog(fileInfo: FileInfo) {
        try {
            val dialog = MaterialDialog.Builder(this)
                .typeface(AppUtils.getTypeface(), AppUtils.getTypeface())
                .customView(R.layout.email_product_layout, true)
                .cancelable(true)
                .show()

            // A fully transparent window background leaves only the custom layout's own drawing
            // visible.
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))

            val customView: View = dialog.getCustomView()!! // Storing the customView of the dialog to a new variable

            // Finding views from the custom layout
            val et_name: AppCompatEditText = customView.findViewById<View>(R.id.et_name) as AppCompatEditText
            val et_email_address: AppCompatEditText = customView.findViewById<View>(R.id.et_email_address) as AppCompatEditText
            val et_remarks: AppCompatEditText = customView.findViewById<View>(R.id.et_remarks) as AppCompatEditText
            val et_company_name: AppCompatEditText = customView.findViewById<View>(R.id.et_company_name) as AppCompatEditText

            val cb_to_me: AppCompatCheckBox = customView.findViewById<View>(R.id.cb_to_me) as AppCompatCheckBox
            val cb_request_follow_up: AppCompatCheckBox = customView.findViewById<View>(R.id.cb_request_follow_up) as AppCompatCheckBox

            val name_input_layout = customView.findViewById<TextInputLayout>(R.id.name_input_layout)
            val email_address_input_layout = customView.findViewById<TextInputLayout>(R.id.email_address_input_layout)

            // Each hint or label comes from LanguagesKeySet, with the matching string resource
            // passed in.
            email_address_input_layout.hint =
                (LanguagesKeySet.getInstance().getApp_product_portfolio_email_address(ApplicationLoader.getAppContext().getString(R.string.email_address)))

            email_address_input_layout.setHelperText(
                LanguagesKeySet.getInstance().getApp_product_portfolio_you_can_add_multiple_emails_separated_by_comma(
                    ApplicationLoader.getAppContext().getString(R.string.product_portfolio_multiple_email_info)
                )
            )
            customView.findViewById<TextInputLayout>(R.id.company_name_input_layout).hint =
                (LanguagesKeySet.getInstance().getApp_product_portfolio_company_name(ApplicationLoader.getAppContext().getString(R.string.company_name)))
            customView.findViewById<TextInputLayout>(R.id.remark_input_layout).hint =
                (LanguagesKeySet.getInstance().getApp_product_portfolio_remarks(ApplicationLoader.getAppContext().getString(R.string.remarks)))

            customView.findViewById<MaterialButton>(R.id.btn_send).text = (LanguagesKeySet.getInstance()
                .getApp_product_portfolio_send(ApplicationLoader.getAppContext().getString(R.string.send)))


            // mutate() gives each field's background its own drawable state, so the colour filter
            // does not spread to other views sharing that drawable.
            et_name.background.mutate().setColorFilter(ContextCompat.getColor(this, R.color.text_icon), PorterDuff.Mode.SRC_ATOP)
            et_email_address.background.mutate()
                .setColorFilter(ContextCompat.getColor(this, R.color.text_icon), PorterDuff.Mode.SRC_ATOP)
            et_remarks.background.mutate()
                .setColorFilter(ContextCompat.getColor(this, R.color.text_icon), PorterDuff.Mode.SRC_ATOP)
            et_company_name.background.mutate()
                .setColorFilter(ContextCompat.getColor(this, R.color.text_icon), PorterDuff.Mode.SRC_ATOP)

            val btn_send_email: AppCompatButton = customView.findViewById<View>(R.id.btn_send) as AppCompatButton
            val iv_cancel: ImageView = customView.findViewById<View>(R.id.iv_cancel) as ImageView

            // These two checkboxes stay in the layout but are hidden, and handleSendClick does not
            // read them.
            cb_to_me.visibility = View.GONE
            cb_request_follow_up.visibility = View.GONE

            val le = customView.findViewById<View>(R.id.attachmentLayout) as LinearLayout
            // Clears earlier rows so reopening the dialog does not duplicate attachments.
            le.removeAllViews()

            val inflater = LayoutInflater.from(this)

            // Only PDFs with isSharing set become attachment rows. If the tapped file is not one
            // of them, no box starts checked.
            for (i in fileInfoList.indices) {
                val second = fileInfoList.get(i)
                if (second.getType().equals("pdf", ignoreCase = true) && second.isSharing) {
                    val child = inflater.inflate(R.layout.product_share_attachment, null)
                    val cb_attachment = child.findViewById<CheckBox>(R.id.chkAttachment)
                    cb_attachment.text = second.name

                    // Matches by name, so every shareable PDF with the same name as the tapped
                    // file is also pre-checked.
                    if (fileInfo.name == second.name) {
                        cb_attachment.isChecked = true
                    }
                    // The tag carries the FileInfo that handleSendClick reads back from each
                    // checked row.
                    child.tag = second
                    le.addView(child)
                }
            }

            setMaterialRippleOnView(btn_send_email)

            iv_cancel.setOnClickListener { view ->
                onCancelClick(dialog, view)
            }

            // Validation and sending run through the companion's handleSendClick. The dialog is
            // dismissed only after a valid send response.
            btn_send_email.setOnClickListener { view ->
                handleSendClick(
                    et_name, this, et_email_address, et_company_name,
                    et_remarks, le, dialog, view
                )
            }


            ScreenTracker.trackEvent("Sales Assist Send Email", "Sales Assist Send Email")
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Returns "" for an absent or JSON null element. Any other element is returned with
     * getAsString, which throws for arrays or objects that are not single values.
     */
    fun getJsonString(element: JsonElement?): String {
        if (element != null && !element.isJsonNull()) {
            return element.getAsString()
        }
        return ""
    }

    /**
     * The exit transition runs after the base back handling has finished the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ActivityNavigator.applyExitTransition(this)
    }

    /**
     * The toolbar home item closes the screen with the exit transition; any other item goes to the
     * base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            ActivityNavigator.applyExitTransition(this)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setMaterialRippleOnView(mView: View) {
        try {
            // White ripple at 20% alpha, drawn over the view with a fully transparent ripple
            // background.
            MaterialRippleLayout.on(mView).rippleColor(Color.parseColor("#ffffff")).rippleAlpha(0.2f).rippleHover(true)
                .rippleOverlay(true).rippleBackground(Color.parseColor("#00000000")).create()
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
    }

    /**
     * Back first steps through the WebView's history, which grows because CustomWebViewClient
     * loads links in place. The activity only handles Back once no earlier page remains.
     */
    override fun onKeyDown(pKeyCode: Int, pEvent: KeyEvent): Boolean {
        if (pKeyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                return true
            }
        }
        return super.onKeyDown(pKeyCode, pEvent)
    }

    /**
     * Validates one address or a comma-separated list, and every entry must match
     * Patterns.EMAIL_ADDRESS. The caller strips whitespace before calling with a list. Any
     * exception returns false.
     */
    private fun isValidEmailList(mEmailAddress: String): Boolean {
        try {
            var matcher: Matcher

            if (mEmailAddress.contains(",")) {
                val mEmailArray = mEmailAddress.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val count = mEmailArray.size
                var currentIndex = 0
                var isValidFlag = false
                while (currentIndex < count) {
                    matcher = Patterns.EMAIL_ADDRESS.matcher(mEmailArray[currentIndex])
                    isValidFlag = if (matcher.matches() && (currentIndex == 0 || isValidFlag)) {
                        true
                    } else {
                        false
                    }
                    currentIndex++
                    if (!isValidFlag) return isValidFlag
                }
                return isValidFlag
            }
            // With no comma, the whole string must be a single valid address.
            matcher = Patterns.EMAIL_ADDRESS.matcher(mEmailAddress)
            if (matcher.matches()) {
                return true
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(logTag, e)
        }
        return false
    }

    companion object {
        /**
         * Tag used for every log call in this activity, taken from the class's simple name.
         */
        @JvmField
        val logTag: String = VideoLibraryNewFullDetailActivityKT::class.java.getSimpleName()

        @JvmField
        var defaultMediaType = "IMAGE"

        /**
         * Rebuilds an instance through the Parcel constructor and creates arrays for the
         * Parcelable contract.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoLibraryNewFullDetailActivityKT> =
            object : Parcelable.Creator<VideoLibraryNewFullDetailActivityKT> {
                override fun createFromParcel(parcel: Parcel): VideoLibraryNewFullDetailActivityKT {
                    return VideoLibraryNewFullDetailActivityKT(parcel)
                }

                override fun newArray(size: Int): Array<VideoLibraryNewFullDetailActivityKT?> {
                    return arrayOfNulls(size)
                }
            }


        /**
         * Validates the email dialog and, if every check passes, calls sendProductEmail. Each
         * failing field gets an error, and emailApiTriggerAllow collects the outcome. One
         * exception: an invalid comma-separated address list returns immediately.
         */
        fun handleSendClick(
            nameEd: AppCompatEditText,
            activity : VideoLibraryNewFullDetailActivityKT,
            emailEd: AppCompatEditText,
            companyEd: AppCompatEditText,
            remarksEd: AppCompatEditText,
            attachmentL: LinearLayout,
            materialDialog: MaterialDialog,
            btn_send_email: View?
        ) {
            try {
                var emailApiTriggerAllow = true

                // An empty name shows both a field error and a toast. A non-empty name must pass
                // ValidationUtils.Validator.isValidText, and a valid name has its error cleared.
                if (TextUtils.isEmpty(nameEd.getText().toString())) {
                    nameEd.setError("Please enter Name")
                    emailApiTriggerAllow = false
                    Toast.makeText(
                        activity,
                        "Please enter name",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (ValidationUtils.Validator.isValidText(nameEd.getText().toString())) {
                    nameEd.setError(null)
                } else {
                    nameEd.setError("Please enter valid Name")
                    Toast.makeText(
                        activity,
                        "Please enter valid name",
                        Toast.LENGTH_SHORT
                    ).show()
                    emailApiTriggerAllow = false
                }
                // An empty address only marks the field here. The single-address branch below can
                // set the error again with different text.
                if (TextUtils.isEmpty(emailEd.getText().toString())) {
                    emailEd.setError("Please enter Email Address")
                    emailApiTriggerAllow = false
                } else {
                    emailEd.setError(null)
                }

                // For a list, whitespace is stripped for isValidEmailList, but the normaliser and
                // domain checks get the raw text. Any failure sets the error and returns at once,
                // skipping the company, remarks and attachment checks.
                if (emailEd.getText().toString().contains(",")) {
                    val this_email = emailEd.getText().toString()
                    val email = this_email.replace("\\s+".toRegex(), "")
                    if (!activity.isValidEmailList(email)
                        || TextUtils.isEmpty(EmailNormalizer.normalize(emailEd.getText().toString()))
                        || !EmailDomainValidator.isValidDomain(
                            emailEd.getText().toString()
                        )
                    ) {
                        emailEd.setError("Please enter valid Email Address")
                        return
                    }
                } else if (
                    (!TextUtils.isEmpty(emailEd.getText().toString())
                            && !Patterns.EMAIL_ADDRESS.matcher(emailEd.getText().toString()).matches())
                    || TextUtils.isEmpty(EmailNormalizer.normalize(emailEd.getText().toString()))
                    || !EmailDomainValidator.isValidDomain(emailEd.getText().toString())
                ) {
                    // Reached for a single address that fails the pattern when non-empty,
                    // normalises to empty, or fails the domain check. Empty input also reaches
                    // here through the normaliser and domain checks.
                    emailEd.setError("Please enter valid Email Address")
                    emailApiTriggerAllow = false
                }

                // Company and remarks are optional; they are validated only when non-empty.
                if (!TextUtils.isEmpty(companyEd.getText().toString()) && !ValidationUtils.Validator.isValidText(
                        companyEd.getText().toString()
                    )
                ) {
                    companyEd.setError("Please enter valid Company Name")
                    emailApiTriggerAllow = false
                }

                if (!TextUtils.isEmpty(remarksEd.getText().toString()) && !ValidationUtils.Validator.isValidText(
                        remarksEd.getText().toString()
                    )
                ) {
                    remarksEd.setError("Please enter valid Remarks")
                    emailApiTriggerAllow = false
                }

                // Collects the FileInfo tagged on each checked row, in row order.
                var mArrListSelectedFiles = ArrayList<FileInfo>()
                for (i in 0 until attachmentL.getChildCount()) {
                    val child: View = attachmentL.getChildAt(i)
                    val cb = child.findViewById<CheckBox>(R.id.chkAttachment)
                    if (cb.isChecked) {
                        mArrListSelectedFiles.add(child.getTag() as FileInfo)
                    }
                }

                // Applies only when rows exist; with no rows, sendProductEmail later returns early
                // on the empty attachment list. For example, three unchecked rows give "Please
                // select at least one file", while one unchecked row gives "Please select file".
                if (attachmentL.getChildCount() > 0) {
                    if (mArrListSelectedFiles.size == 0) {
                        for (fileInfo in mArrListSelectedFiles) {
                            if (!activity.checkIfFileExists(fileInfo.remoteURLPath)) {
                                Toast.makeText(
                                    activity,
                                    "Please download the selected file...",
                                    Toast.LENGTH_SHORT
                                ).show()
                                break
                            }
                        }

                        if (attachmentL.getChildCount() > 1) {
                            Toast.makeText(
                                activity,
                                "Please select at least one file",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                activity,
                                "Please select file",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        emailApiTriggerAllow = false
                    }
                }

                // Phone is always sent empty, and an empty company is passed as "".
                if (emailApiTriggerAllow) {
                    activity.sendProductEmail(
                        materialDialog,
                        nameEd.getText().toString(),
                        emailEd.getText().toString(),
                        remarksEd.getText().toString(),
                        "",
                        if (TextUtils.isEmpty(companyEd.getText().toString())) "" else companyEd.getText()
                            .toString(),
                        mArrListSelectedFiles
                    )
                }
            } catch (exception: Exception) {
                FirestoreLogger.logException(this.logTag, exception)
            }
        }
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. isFromSearch keeps its
     * default false, and moduleId can come back null.
     */
    constructor(parcel: Parcel) : this() {
        intent = parcel.readParcelable(Intent::class.java.classLoader)
        contentId = parcel.readString()
        intentTitle = parcel.readString()
        moduleId = parcel.readString()
        productTitle = parcel.readString()
        htmlContent = parcel.readString()
    }


}
