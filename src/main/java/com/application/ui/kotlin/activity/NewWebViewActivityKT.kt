/*
 * Shows web content in a WebView whose mode comes entirely from intent extras: privacy/terms,
 * help, open-link and SCORM pages, plus a cross-link mode that first fetches the URL by module id.
 * onCreate binds views and reads extras, then either configures and loads the WebView at once or
 * starts PostFetchTask, whose response goes to handleApiResponse and then through the same
 * setupWebView path. AppWebViewClient and JsBridge both pass URLs to checkGoodbyePage; a URL
 * containing "goodbye" runs updateReadStatus, which writes the read flag through the content
 * resolver and reports a view statistic, with pageFinishedCount stopping further checks once a
 * report pass has run. For training content, the course list and position from the intent drive
 * prev/next navigation. The WebView is paused and resumed with the lifecycle, its state is saved
 * so a recreated activity does not reload the link, and it is released on back or home.
 */
package com.application.ui.kotlin.activity

import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.application.R
import com.application.beans.Actions
import com.application.beans.Course
import com.application.beans.FileInfo
import com.application.beans.Universal
import com.application.ui.activity.BaseActivity
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar
import com.application.utils.ApplicationLoader
import unnamed.ApiClient
import unnamed.AppUtils
import unnamed.BroadcastReporter
import unnamed.CourseLauncher
import unnamed.FileContract
import unnamed.FirestoreLogger
import org.json.JSONObject
import unnamed.ProgressDialogHolder
import unnamed.ScreenTracker
import unnamed.ToolbarHelper
import unnamed.ActivityNavigator
import java.util.ArrayList
import java.util.HashMap

class NewWebViewActivityKT : BaseActivity() {

    private var progressBar: SmoothProgressBar? = null
    /**
     * Holds the theme value from getAppTheme, which initProgressBar passes to styleProgressBar;
     * nothing else in this class reads it.
     */
    private var userId: Int = 0
    /**
     * Set from the "out" extra (default true) in the privacy and open modes and forced false in
     * SCORM mode.
     */
    private var openOutside: Boolean = true
    /**
     * When true, the URL comes from the posts API, the file-access settings block in setupWebView
     * is skipped, and credential headers are sent.
     */
    private var isCrossLink: Boolean = false
    /**
     * Together with isCrossLink, decides whether the course-server credential headers go on the
     * first load and on same-host navigations.
     */
    private var isScorm: Boolean = false
    /**
     * The page to load: taken from the "link" extra, or from data.Link in the API response in
     * cross-link mode; also the base for isCourseServer and the URL opened by the browser menu
     * item.
     */
    private var link: String? = null
    private var path: String? = null
    /**
     * Used as a path segment by fetchPost and by initToolbar, where an empty or null value gives
     * the title "Web" and any other value "Privacy Policy".
     */
    private var moduleId: String? = null
    private var title: String? = ""
    private var isTermsCondition: Boolean = false
    /**
     * Cached getIntent() result; onGoodbyeReached reads the course extras from it again.
     */
    private var intent: Intent? = null
    private var courses: ArrayList<Course>? = null
    /**
     * Index into courses; -1 means the "position" extra was absent, and navigation and the
     * prev/next display are then skipped.
     */
    private var position: Int = 0
    /**
     * Built as "" plus the extra, so a missing "category" becomes the text "null", which matches
     * neither "training" nor "ExtendedProductPortfolio".
     */
    private var category: String? = null
    /**
     * Starts as an empty Universal and is replaced by the "universal_object" extra; its title is
     * used in SCORM mode and its archived flag gates the view statistics.
     */
    private var universal: Universal? = Universal()
    /**
     * Read-state flag from the "IsRead" extra, passed to validViewCall for a single-file item and
     * set to true when that item reaches its goodbye page.
     */
    private var isRead: Boolean = false
    private var fileInfo: FileInfo? = null
    /**
     * Non-null after recreation; setupWebView then skips the initial loadUrl because restoreState
     * brings back the page.
     */
    private var savedState: Bundle? = null
    /**
     * Gate for checkGoodbyePage, which acts only while it is 0; markCourseRead and markFileRead
     * raise it when the item has a file id and is not archived.
     */
    private var pageFinishedCount: Int = 0
    private var frameLayout: FrameLayout? = null
    private var orientationButton: ImageView? = null
    private var scormOrientationButton: ImageView? = null
    private var titleView: AppCompatTextView? = null
    private var prevButton: AppCompatTextView? = null
    private var nextButton: AppCompatTextView? = null
    private var backButton: ImageView? = null
    private var closeButton: ImageView? = null
    private var webContainer: FrameLayout? = null
    private var webView: WebView? = null

    /**
     * One listener serves both orientation buttons; nextListener serves both prev and next, and
     * onNextClick tells them apart by view identity.
     */
    private val orientationListener = View.OnClickListener { v -> onOrientationClick(v) }
    private val nextListener = View.OnClickListener { v -> onNextClick(v) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
        setContentView(R.layout.activity_main_content_kt)
        // setSecurity comes from BaseActivity and runs right after the layout is set, before any
        // content is bound.
        setSecurity()
        initToolbar()
        // Must run before readIntentExtras, which dereferences closeButton and
        // scormOrientationButton; a null there would throw into that method's catch and skip every
        // remaining extra.
        bindMainViews()
        readIntentExtras()
        // In cross-link mode WebView setup is deferred until the fetched link arrives; with no
        // network, no fetch starts and nothing is loaded.
        if (!isCrossLink) {
            bindNavButtons()
            setupWebView()
        } else {
            // readIntentExtras calls initToolbar only outside cross-link mode, so this call resets
            // the title now that moduleId is known: a non-empty moduleId shows "Privacy Policy".
            initToolbar()
            if (AppUtils.isNetworkAvailable()) {
                // The thread-pool executor lets this fetch run alongside other AsyncTasks; the
                // three nulls only fill the vararg parameter.
                PostFetchTask(moduleId!!).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null)
            }
        }
        initProgressBar()
    }

    private fun initProgressBar() {
        try {
            userId = ApplicationLoader.getInstance().preferences.getAppTheme()
            ToolbarHelper.styleProgressBar(userId, progressBar)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The whole method sits in one try, so an exception at any step skips all later extras; the
     * "activityTitle" extra picks the display mode and a missing value matches no branch, leaving
     * link unset.
     */
    private fun readIntentExtras() {
        try {
            intent = getIntent()
            if (intent != null) {
                logIntentExtras()

                if (intent!!.hasExtra("universal_object")) {
                    universal = intent!!.getParcelableExtra("universal_object")
                }

                // Both SCORM-only controls start hidden, and only the "scorm" branch shows them
                // again.
                scormOrientationButton!!.setVisibility(View.GONE)
                closeButton!!.setVisibility(View.GONE)

                if (intent!!.hasExtra("moduleId")) {
                    moduleId = intent!!.getStringExtra("moduleId")
                }

                isRead = intent!!.getBooleanExtra("IsRead", false)
                if (intent!!.hasExtra("object")) {
                    fileInfo = intent!!.getParcelableExtra<FileInfo>("object")
                }

                // Cross-link mode skips the mode branches and the course list; its link and title
                // are set later by the fetch and the second initToolbar call.
                isCrossLink = intent!!.getBooleanExtra("IsCrossLink", false)
                if (!isCrossLink) {
                    // Called before the mode branches so that the titles they set are not
                    // overwritten by initToolbar's default title.
                    initToolbar()
                    if (intent!!.getStringExtra("activityTitle").equals("termsprivacy", ignoreCase = true)) {
                        link = intent!!.getStringExtra("link")
                        openOutside = intent!!.getBooleanExtra("out", true)
                        supportInvalidateOptionsMenu()
                        titleView!!.setText("Privacy Policy")
                    } else if (intent!!.getStringExtra("activityTitle").equals("help", ignoreCase = true)) {
                        // Help mode sets only the title; link stays whatever it was, so nothing is
                        // loaded unless a link was set some other way.
                        titleView!!.setText(getResources().getString(R.string.help))
                    } else if (intent!!.getStringExtra("activityTitle").equals("open", ignoreCase = true)) {
                        link = intent!!.getStringExtra("link")
                        openOutside = intent!!.getBooleanExtra("out", true)
                        if (intent!!.hasExtra("title")) {
                            title = intent!!.getStringExtra("title")
                        }
                        titleView!!.setText(title)
                        AppUtils.applyTitleStyle(titleView)
                        supportInvalidateOptionsMenu()
                    } else if (intent!!.getStringExtra("activityTitle").equals("scorm", ignoreCase = true)) {
                        link = intent!!.getStringExtra("link")
                        path = intent!!.getStringExtra("path")
                        openOutside = false
                        isScorm = true
                        if (universal != null) {
                            title = universal!!.getTitle()
                        }
                        scormOrientationButton!!.setVisibility(View.VISIBLE)
                        closeButton!!.setVisibility(View.VISIBLE)
                        supportInvalidateOptionsMenu()
                        titleView!!.setText("")
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE)
                    }
                    category = "" + intent!!.getStringExtra("category")
                    // Prev/next listeners are bound only for a non-empty course list with a known
                    // position; the buttons' visibility is not changed here.
                    if (category.equals("training", ignoreCase = true)) {
                        courses = intent!!.getParcelableArrayListExtra("course")
                        position = intent!!.getIntExtra("position", -1)
                        if (courses != null) {
                            if (courses!!.size > 0) {
                                if (position != -1) {
                                    bindNavButtons()
                                }
                            }
                        }
                    }
                }
                // Read in every mode, including cross-link, because setupWebView uses it whenever
                // it runs.
                if (intent!!.hasExtra("IsTermsCondition")) {
                    isTermsCondition = intent!!.getBooleanExtra("IsTermsCondition", false)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Logs each extra as "key : value", writing "NULL" for null values; it needs intent to be set
     * first.
     */
    private fun logIntentExtras() {
        val extras = intent!!.getExtras()
        if (extras != null) {
            for (key in extras.keySet()) {
                val value = if (extras.get(key) == null) "NULL" else extras.get(key)!!.toString()
                FirestoreLogger.logDebug(TAG, "$key : $value")
            }
        }
    }

    /**
     * Runs up to three times per creation; each call rebinds the toolbar views and listeners and
     * resets the title from moduleId, overwriting any title set earlier.
     */
    private fun initToolbar() {
        try {
            titleView = findViewById<View>(R.id.tv_title) as AppCompatTextView
            backButton = findViewById<View>(R.id.iv_back) as ImageView
            backButton!!.setOnClickListener { v -> onBackClick(v) }
            closeButton = findViewById<View>(R.id.iv_close) as ImageView
            closeButton!!.setOnClickListener { v -> onCloseClick(v) }
            scormOrientationButton = findViewById<View>(R.id.ivFixOrientation) as ImageView
            orientationButton = findViewById<View>(R.id.ivOrientationVariable) as ImageView
            orientationButton!!.setOnClickListener(orientationListener)
            scormOrientationButton!!.setOnClickListener(orientationListener)
            titleView!!.setText(if (TextUtils.isEmpty(moduleId)) "Web" else "Privacy Policy")
            AppUtils.applyTitleStyle(titleView)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Back and close both go through onBackPressed so the WebView is released before finishing.
     */
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onCloseClick(v: View) {
        onBackPressed()
    }

    /**
     * Binds the close and orientation buttons that initToolbar also binds, so their listeners
     * exist whichever of the two runs first.
     */
    private fun bindMainViews() {
        try {
            frameLayout = findViewById<View>(R.id.parent_layout) as FrameLayout
            webView = findViewById<View>(R.id.wv) as WebView
            progressBar = findViewById<View>(R.id.progressBar) as SmoothProgressBar
            prevButton = findViewById<View>(R.id.tv_prev) as AppCompatTextView
            nextButton = findViewById<View>(R.id.tv_next) as AppCompatTextView
            webContainer = findViewById<View>(R.id.linearLayout_web) as FrameLayout
            closeButton = findViewById<View>(R.id.iv_close) as ImageView
            scormOrientationButton = findViewById<View>(R.id.ivFixOrientation) as ImageView
            orientationButton = findViewById<View>(R.id.ivOrientationVariable) as ImageView
            orientationButton!!.setOnClickListener(orientationListener)
            scormOrientationButton!!.setOnClickListener(orientationListener)
            // Third-party cookies are allowed only for this WebView instance.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Reached from onCreate directly, or from handleApiResponse once the cross-link URL is known;
     * the settings sit in their own try so a failing setting does not stop the load.
     */
    private fun setupWebView() {
        try {
            webView!!.setWebViewClient(AppWebViewClient())
            try {
                // Terms pages start zoomed out to fit their full width on screen.
                if (isTermsCondition) {
                    webView!!.settings.loadWithOverviewMode = true
                    webView!!.settings.useWideViewPort = true
                }
                webView!!.settings.builtInZoomControls = true
                webView!!.settings.displayZoomControls = false
                webView!!.settings.javaScriptEnabled = true
                // Exposes JsBridge to page scripts under the name "Android"; its markItRead leads
                // to the same goodbye check as navigation does.
                webView!!.addJavascriptInterface(JsBridge(this), "Android")
                webView!!.settings.setSupportZoom(true)
                webView!!.settings.domStorageEnabled = true
                webView!!.settings.setSaveFormData(true)
                webView!!.settings.savePassword = true
                // The file-access and media settings are applied only outside cross-link mode; a
                // cross-link page keeps the WebView defaults for them.
                if (!isCrossLink) {
                    webView!!.settings.allowFileAccessFromFileURLs = false
                    webView!!.settings.setSupportMultipleWindows(true)
                    webView!!.settings.allowFileAccess = false
                    webView!!.settings.allowUniversalAccessFromFileURLs = false
                    webView!!.settings.allowContentAccess = true
                    webView!!.settings.pluginState = WebSettings.PluginState.ON
                    webView!!.settings.mediaPlaybackRequiresUserGesture = false
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }

            // Credentials for the hosted course server travel as request headers
            val headerMap = HashMap<String, String>()
            var temp: String
            temp = ApplicationLoader.getInstance().preferences.getScormAuthToken()
            headerMap.put("X-MOODLEHOSTAUTHTOKEN", temp)
            temp = ApplicationLoader.getInstance().preferences.getMoodleUsername()
            headerMap.put("X-MOBCASTUSERNAME", temp)
            temp = ApplicationLoader.getInstance().preferences.getMoodlePasskey()
            headerMap.put("X-MOBCASTPASSWORD", temp)

            FirestoreLogger.logDebug("X-MOBCASTUSERNAME", ApplicationLoader.getInstance().preferences.getMoodleUsername())

            // Only SCORM and cross-link loads carry the headers; other modes load with an empty
            // map. A null link throws here, and the outer catch skips the menu refresh and the
            // long-click setup.
            if (savedState == null) {
                webView!!.loadUrl(link!!, if (isScorm || isCrossLink) headerMap else HashMap())
            }
            supportInvalidateOptionsMenu()
            // consumeLongClick returns true, so the WebView's own long-press handling never runs.
            webView!!.setOnLongClickListener { v -> consumeLongClick(v) }
            webView!!.isLongClickable = false
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun consumeLongClick(v: View): Boolean {
        return true
    }

    /**
     * Does nothing unless category is training, position is known and the list is non-empty. With
     * 3 courses at position 0, prev gives -1 and finishes the activity, while next gives 1 and
     * opens that course through CourseLauncher; at position 2, next gives 3, which is out of
     * range, so it finishes.
     */
    private fun onNextClick(v: View) {
        try {
            if (category.equals("training", ignoreCase = true) && position != -1) {
                if (courses != null) {
                    if (courses!!.size > 0) {
                        val target = if (v === prevButton) position - 1 else position + 1
                        if (target >= 0 && courses!!.size > target) {
                            CourseLauncher.getInstance(this, universal, courses, target, moduleId).openCurrent()
                        } else {
                            finish()
                            ActivityNavigator.applyExitAnimation(this)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Shows a progress dialog on the main thread, fetches in the background, then on the main
     * thread either loads the returned link or shows the server's message; moduleId here is the
     * constructor copy, not the activity field.
     */
    inner class PostFetchTask(private val moduleId: String) : AsyncTask<Void?, Void?, Void?>() {

        private var progressDialog: ProgressDialogHolder? = null
        private var response: String? = null
        private var success: Boolean = false
        private val emptyValue: String = ""

        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog = ProgressDialogHolder(this@NewWebViewActivityKT)
            progressDialog!!.setMessage(ApplicationLoader.getAppContext().getResources().getString(R.string.please_wait))
            progressDialog!!.show()
        }

        override fun doInBackground(vararg params: Void?): Void? {
            try {
                response = fetchPost(moduleId)
                // success is worked out on the background thread so onPostExecute only has to
                // branch on it.
                success = AppUtils.isSuccessResponse(response)
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
                if (progressDialog != null) progressDialog!!.dismiss()
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            try {
                if (success) {
                    handleApiResponse(response)
                } else {
                    // response is null when fetchPost failed.
                    ActivityNavigator.showMessage(this@NewWebViewActivityKT, AppUtils.safeExtractMessage(response))
                }
                if (progressDialog != null) progressDialog!!.dismiss()
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }
    }

    /**
     * Builds the posts URL from the module id and the stored API user id and sends it through
     * ApiClient; on any exception it logs and returns null.
     */
    fun fetchPost(mModuleId: String): String? {
        try {
            return ApiClient.sendRequest(
                0,
                "https://demo.dortevex.in/api/broadcast/posts/" + mModuleId + "/" + ApplicationLoader.getInstance().preferences.getApiUserId(),
                JSONObject(),
                TAG,
                null,
                null
            )
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
            return null
        }
    }

    /**
     * Checks the response again, takes data.Link as the new link, then binds navigation and runs
     * setupWebView, which loads it with the headers because isCrossLink is true. A missing Link
     * key throws into the catch and nothing loads.
     */
    private fun handleApiResponse(mResponseFromApi: String?) {
        try {
            if (AppUtils.isSuccessResponse(mResponseFromApi)) {
                link = "" + JSONObject(mResponseFromApi).getJSONObject("data").getString("Link")
                bindNavButtons()
                setupWebView()
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    // Reaching the course's goodbye page marks the content as read
    private fun checkGoodbyePage(url: String) {
        try {
            // Once a mark method has raised pageFinishedCount, later goodbye URLs are only
            // ignored.
            if (pageFinishedCount < 1) {
                FirestoreLogger.logDebug("onPageFinished", url)
                // The first test implies the second, so any URL containing "goodbye" matches.
                if (url.contains("goodbye.html") || url.contains("goodbye")) {
                    // Posted to the UI thread because callers include JsBridge, whose methods run
                    // on a WebView background thread, and because onGoodbyeReached touches views.
                    runOnUiThread { onGoodbyeReached() }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The read update and the button display have separate try blocks, so a failure in one does
     * not block the other.
     */
    private fun onGoodbyeReached() {
        try {
            updateReadStatus()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        try {
            if (category.equals("training", ignoreCase = true)) {
                // Course list and position are read again from the intent, replacing the in-memory
                // list.
                courses = intent!!.getParcelableArrayListExtra("course")
                position = intent!!.getIntExtra("position", -1)
                if (courses != null) {
                    if (courses!!.size > 0) {
                        if (position != -1) {
                            // Buttons appear only when a next course exists: with 3 courses,
                            // position 1 passes because 3 > 2, and position 2 fails because 3 > 3
                            // is false.
                            if (courses!!.size > position + 1) {
                                prevButton!!.setVisibility(View.VISIBLE)
                                nextButton!!.setVisibility(View.VISIBLE)
                                supportInvalidateOptionsMenu()
                                bindNavButtons()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The back key first steps back through WebView history and leaves the activity only when
     * there is no earlier page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (webView != null && keyCode == KeyEvent.KEYCODE_BACK && webView!!.canGoBack()) {
            webView!!.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home releases the WebView before finishing, as the back path does.
                releaseWebView()
                finish()
                ActivityNavigator.applyExitAnimation(this)
                return true
            }

            // This item reloads the stored link rather than moving forward in history.
            R.id.web_forward -> {
                reloadPage()
                return true
            }

            R.id.web_orientation -> {
                // The preference holds the current landscape state: the orientation is switched
                // first, then the flag is flipped to match.
                if (ApplicationLoader.getInstance().preferences.isLandscapeMode()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)
                } else {
                    enableAutoRotate()
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE)
                }
                ApplicationLoader.getInstance().preferences.setLandscapeMode(!ApplicationLoader.getInstance().preferences.isLandscapeMode())
                return true
            }

            R.id.web_browser -> {
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    startActivity(browserIntent)
                    return true
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }

            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only when the browser intent throws, for example when no app can handle the
        // link.
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = getMenuInflater()
        inflater.inflate(R.menu.webview_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Changing system settings needs the write-settings permission; without it putInt throws, the
     * exception is logged, and the caller still requests landscape.
     */
    private fun enableAutoRotate() {
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1)
            Settings.System.putInt(getContentResolver(), Settings.System.USER_ROTATION, 1)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Both buttons share nextListener, and setting it again replaces the old one, so repeated
     * calls are harmless.
     */
    private fun bindNavButtons() {
        try {
            prevButton!!.setOnClickListener(nextListener)
            nextButton!!.setOnClickListener(nextListener)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Loads link without the credential headers that setupWebView adds in SCORM and cross-link
     * modes.
     */
    private fun reloadPage() {
        if (!TextUtils.isEmpty(link)) {
            webView!!.loadUrl(link!!)
        }
        Handler().postDelayed({ onDelayDone() }, 5000)
    }

    private fun onDelayDone() {}

    /**
     * Reports a view for the course at position, but only with a non-empty file id and a
     * non-archived universal; validViewCall decides whether the statistic is sent, and
     * pageFinishedCount rises either way, which ends further goodbye checks.
     */
    private fun markCourseRead() {
        try {
            val fileId = courses!!.get(position).getmFileID()
            val broadCastId = courses!!.get(position).getmBroadcastID()

            FirestoreLogger.logDebug(TAG, "mFileId : $fileId")

            if (!TextUtils.isEmpty(fileId)) {
                if (universal != null && !universal!!.getIsArchived()) {
                    // updateReadStatus calls this before setRead(true), so validViewCall sees the
                    // course's read state from before the goodbye page.
                    if (validViewCall(courses!!.get(position).isRead())) {
                        BroadcastReporter.sendFileStatistics(fileId, Actions.getInstance().getView(), "")
                    }
                    pageFinishedCount++
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Same gate and counter as markCourseRead, but for a single file; updateReadStatus sets isRead
     * to true before calling, so validViewCall receives true here.
     */
    private fun markFileRead(fileInfo: FileInfo?) {
        try {
            val fileId = fileInfo!!.getFileID()
            val broadCastId = fileInfo.getBroadcastID()

            FirestoreLogger.logDebug(TAG, "mFileId : $fileId")

            if (!TextUtils.isEmpty(fileId)) {
                if (universal != null && !universal!!.getIsArchived()) {
                    if (validViewCall(isRead)) {
                        BroadcastReporter.sendFileStatistics(fileId, Actions.getInstance().getView(), "")
                    }
                    pageFinishedCount++
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Writes the text "true" into _isread for the row whose _fileid matches, then reports the
     * view; categories other than training and ExtendedProductPortfolio do nothing, so
     * pageFinishedCount stays 0. For training, position -1 or a null list throws and the catch
     * skips the rest.
     */
    private fun updateReadStatus() {
        try {
            val cv = ContentValues()
            FirestoreLogger.logDebug(TAG, "mCategory : $category")
            if (category.equals("training", ignoreCase = true)) {
                cv.put("_isread", "true")
                contentResolver.update(FileContract.CONTENT_URI, cv, "_fileid=?", arrayOf(courses!!.get(position).getmFileID()))
                markCourseRead()
                courses!!.get(position).setRead(true)
            } else if (category.equals("ExtendedProductPortfolio", ignoreCase = true)) {
                isRead = true
                cv.put("_isread", isRead.toString())
                contentResolver.update(FileContract.CONTENT_URI, cv, "_fileid=?", arrayOf(fileInfo!!.getFileID()))
                markFileRead(fileInfo)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Same toggle as the web_orientation menu item, used for the on-screen orientation buttons.
     */
    private fun onOrientationClick(v: View) {
        try {
            if (ApplicationLoader.getInstance().preferences.isLandscapeMode()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)
            } else {
                enableAutoRotate()
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE)
            }
            ApplicationLoader.getInstance().preferences.setLandscapeMode(!ApplicationLoader.getInstance().preferences.isLandscapeMode())
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Loads about:blank to stop the page, detaches the container's views, clears history and the
     * disk cache, then pauses and destroys the WebView; nulling the field makes onPause and
     * onDestroy skip it. pauseTimers is process-wide, and onResume resumes the timers again.
     */
    fun releaseWebView() {
        try {
            webView!!.loadUrl("about:blank")
            webContainer!!.removeAllViews()
            webView!!.clearHistory()
            webView!!.clearCache(true)
            webView!!.onPause()
            webView!!.removeAllViews()
            webView!!.destroyDrawingCache()
            webView!!.pauseTimers()
            webView!!.destroy()
            webView = null
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * super.onBackPressed finishes in the default case; the WebView is released afterwards and the
     * exit animation is applied.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            releaseWebView()
            finish()
            ActivityNavigator.applyExitAnimation(this)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    inner class AppWebViewClient : WebViewClient() {

        /**
         * Always returns true after loading the URL itself, so every navigation stays in this
         * WebView. Headers are added only in SCORM or cross-link mode and only for a URL with the
         * same host and scheme as link; a different host, or the same host over another scheme,
         * loads without them.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                FirestoreLogger.logDebug(TAG, "MyWebViewClient shouldOverrideUrlLoading : " + url + " : " + view.url)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (!(isScorm || isCrossLink) || !isCourseServer(url)) {
                view.loadUrl(url)
                return true
            }

            val headerMap = HashMap<String, String>()
            var temp: String
            temp = ApplicationLoader.getInstance().preferences.getScormAuthToken()
            headerMap.put("X-MOODLEHOSTAUTHTOKEN", temp)
            temp = ApplicationLoader.getInstance().preferences.getMoodleUsername()
            headerMap.put("X-MOBCASTUSERNAME", temp)
            temp = ApplicationLoader.getInstance().preferences.getMoodlePasskey()
            headerMap.put("X-MOBCASTPASSWORD", temp)

            FirestoreLogger.logDebug("X-MOBCASTUSERNAME", ApplicationLoader.getInstance().preferences.getMoodleUsername())

            view.loadUrl(url, headerMap)
            return true
        }

        /**
         * Returns false when link is null or has no host; host and scheme are compared ignoring
         * case, and port and path are not compared.
         */
        private fun isCourseServer(url: String): Boolean {
            val base = link ?: return false
            val baseUri = Uri.parse(base)
            val targetUri = Uri.parse(url)
            val baseHost = baseUri.host ?: return false
            return baseHost.equals(targetUri.host, ignoreCase = true) &&
                baseUri.scheme != null && baseUri.scheme.equals(targetUri.scheme, ignoreCase = true)
        }

        /**
         * Called off the main thread, so logging and the goodbye check are posted to the UI
         * thread; returning the default response lets the WebView fetch the resource normally.
         */
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            try {
                runOnUiThread { logRequest(view, request, this@NewWebViewActivityKT) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return super.shouldInterceptRequest(view, request)
        }

        private fun logRequest(view: WebView, request: WebResourceRequest, activity: NewWebViewActivityKT) {
            try {
                FirestoreLogger.logDebug(TAG, "MyWebViewClient shouldInterceptRequest webview : " + view.url)
                FirestoreLogger.logDebug(TAG, "MyWebViewClient shouldInterceptRequest webview : " + view.originalUrl)
                FirestoreLogger.logDebug(TAG, "MyWebViewClient shouldInterceptRequest request : " + request.url)
                // Sub-resource requests are checked too, so a goodbye URL loaded inside a frame
                // also counts.
                activity.checkGoodbyePage("" + request.url.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Checks the finished page's URL for the goodbye marker, then closes the loading dialog
         * that onPageStarted opened.
         */
        override fun onPageFinished(view: WebView, url: String) {
            FirestoreLogger.logDebug(TAG, "MyWebViewClient onPageFinished : " + url)
            super.onPageFinished(view, url)
            checkGoodbyePage(url)
            AppUtils.dismissLoadingDialog()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            FirestoreLogger.logDebug(TAG, "MyWebViewClient onPageStarted : " + url)
            AppUtils.showLoadingDialog(this@NewWebViewActivityKT, "Loading...")
        }

        /**
         * Shows a non-cancelable dialog naming the primary SSL error; both buttons call
         * onCancelSsl, so the load is cancelled whichever one is pressed. If building the dialog
         * fails, the handler is cancelled directly so the request is not left waiting.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            try {
                val builder = AlertDialog.Builder(this@NewWebViewActivityKT)
                var message: String
                when (error.primaryError) {
                    SslError.SSL_UNTRUSTED -> message = "The SSL certificate authority is not trusted."
                    SslError.SSL_EXPIRED -> message = "The SSL certificate has expired."
                    SslError.SSL_IDMISMATCH -> message = "The SSL certificate hostname mismatch."
                    SslError.SSL_NOTYETVALID -> message = "The SSL certificate is not yet valid."
                    SslError.SSL_DATE_INVALID -> message = "The SSL certificate has not a valid date."
                    SslError.SSL_INVALID -> message = "The SSL certificate is not valid."
                    else -> message = "The SSL certificate has some unknown error."
                }
                message += " The page cannot be loaded securely."
                builder.setTitle("SSL Certificate Error")
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton("OK") { dialog, which -> onCancelSsl(handler, dialog, which) }
                builder.setNegativeButton("Cancel") { dialog, which -> onCancelSsl(handler, dialog, which) }
                val dialog = builder.create()
                dialog.show()
            } catch (e: Exception) {
                try {
                    handler.cancel()
                } catch (e1: Exception) {
                    FirestoreLogger.logException(TAG, e1)
                }
                FirestoreLogger.logException(TAG, e)
            }
        }

        private fun onProceedSsl(handler: SslErrorHandler, dialog: DialogInterface, which: Int) {
            try {
                handler.proceed()
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

        private fun onCancelSsl(handler: SslErrorHandler, dialog: DialogInterface, which: Int) {
            try {
                handler.cancel()
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }
    }

    /**
     * Saves the WebView's history into the same bundle that onCreate later sees as savedState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView!!.saveState(outState)
    }

    /**
     * Restores the page history and records the bundle so savedState stays non-null for this
     * instance.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        webView!!.restoreState(savedInstanceState)
        savedState = savedInstanceState
    }

    /**
     * Undoes onPause by resuming the process-wide WebView timers and this view; after
     * releaseWebView the null field throws into the catch.
     */
    public override fun onResume() {
        super.onResume()
        try {
            ScreenTracker.trackScreen("WebView", this)
            webView!!.resumeTimers()
            webView!!.onResume()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The WebView is paused before super.onPause, and skipped when it has already been released.
     */
    override fun onPause() {
        try {
            if (webView != null) {
                webView!!.onPause()
                webView!!.pauseTimers()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    /**
     * Destroys the WebView unless releaseWebView has already done so and set the field to null.
     */
    override fun onDestroy() {
        try {
            if (webView != null) {
                webView!!.destroy()
                webView = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Page scripts call these methods as Android.showToast and Android.markItRead; they run on a
     * WebView background thread, which is why checkGoodbyePage posts its work to the UI thread.
     */
    inner class JsBridge(internal var context: Context) {

        @JavascriptInterface
        fun showToast(message: String?) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        @JavascriptInterface
        fun markItRead(mURL: String) {
            checkGoodbyePage(mURL)
        }
    }

    companion object {
        private val TAG = NewWebViewActivityKT::class.java.getSimpleName()
    }
}
