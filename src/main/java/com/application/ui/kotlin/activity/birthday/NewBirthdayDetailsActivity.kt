/*
 * Shows one birthday or anniversary broadcast and lets the user send a wish or pick a message
 * template, using the is_wished and is_messaged flags in the local broadcast table to block
 * repeats. When the broadcast id equals the signed-in user's id, it shows two tabs instead:
 * loadStatistics fetches the wish and message statistics, replaces the user's rows in the employee
 * action table, and starts cursor loaders. Those loaders hand their cursors to the wishes fragment
 * (page 0) or the messages fragment (page 1). onCreate must call findViews before
 * loadBroadcastData, because loadBroadcastData dereferences the views with !!. Loader results
 * reach the fragments only after setupViewPager has set pagerAdapter.
 */
package com.application.ui.kotlin.activity.birthday

import android.database.Cursor
import android.content.ContentValues
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.viewpager.widget.ViewPager

import com.application.R
import com.application.beans.Actions
import com.application.beans.LanguagesKeySet
import com.application.ui.activity.BaseActivity2
import com.application.ui.kotlin.fragment.birthday.NewMessagesFragment
import com.application.ui.kotlin.fragment.birthday.NewWishesFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.application.utils.ApplicationLoader
import com.google.android.material.tabs.TabLayout

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import org.apache.http.util.TextUtils

import unnamed.ActivityNavigator
import unnamed.ApiRequestTask
import unnamed.FirestoreLogger as AppLogger
import unnamed.AppUtils
import unnamed.BroadcastContract
import unnamed.BroadcastReporter
import unnamed.EmployeeActionContract
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.TabPagerAdapter

/**
 * Acts as its own click, loader-callback and tab-selection listener, so every callback reads and
 * writes the fields below.
 */
class NewBirthdayDetailsActivity : BaseActivity2(), View.OnClickListener,
        LoaderManager.LoaderCallbacks<Cursor?>, TabLayout.OnTabSelectedListener {
    /**
     * Set only by setupViewPager, so it stays null on another person's broadcast. Its index 0
     * holds the wishes fragment and index 1 the messages fragment.
     */
    var pagerAdapter: TabPagerAdapter? = null
    /**
     * Cached by onCreateLoader so that repeated requests for WISH_LOADER_ID return the same loader
     * instance.
     */
    private var wishesLoader: CursorLoader? = null
    private var messagesLoader: CursorLoader? = null
    private var rootLayout: ConstraintLayout? = null
    private var titleText: AppCompatTextView? = null
    private var backButton: AppCompatImageView? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null

    /**
     * These three values are re-read from the launching intent on every loadBroadcastData call. An
     * empty celebrationType or "1" is reported as Birthday, and any other value as Anniversary.
     */
    private var moduleId: String? = null
    private var broadcastId: String? = null
    private var celebrationType: String? = null

    /**
     * Set from the is_wished and is_messaged columns, where any value above 0 counts as true.
     * onClick ignores a wish or message tap once the matching flag is true.
     */
    private var isWished = false
    private var isMessaged = false
    /**
     * Filled from the intent only for another person's broadcast. It becomes null if that extra is
     * absent, and the dialog then uses an empty array.
     */
    private var messageTemplates: Array<String>? = arrayOf<String>()
    private fun initTitle() {
        AppUtils.styleTitle(titleText)
    }

    /**
     * The selected template text is reported as the statistic value. Then is_messaged is set, and
     * reloading the broadcast turns isMessaged true so the message action is blocked afterwards.
     */
    private fun showSendMessageDialog(broadcastId: String) {
        val dialog: MaterialDialog = MaterialDialog.Builder(this)
                .title(LanguagesKeySet.getInstance().getApp_birthdays_send_your_message("Send your message")).typeface(AppUtils.getTypeface(), AppUtils.getTypeface())
                .customView(R.layout.app_birthdays_message_dialog, true).cancelable(true).show()
        val view = dialog.getCustomView()
        // This local val shadows the field, so the adapter below reads the field through
        // this.messageTemplates.
        val messageTemplates = view!!.findViewById<Spinner>(R.id.message_templates)
        val sendMessageButton = view.findViewById<AppCompatButton>(R.id.send_message)
        val cancelButton = view.findViewById<AppCompatButton>(R.id.cancel_send)
        sendMessageButton.setText(LanguagesKeySet.getInstance().getApp_birthdays_send(resources.getString(R.string.app_birthdays_send)))
        cancelButton.setText(LanguagesKeySet.getInstance().getApp_cancel(resources.getString(R.string.app_cancel)))
        messageTemplates.setAdapter(ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.messageTemplates ?: arrayOf()))
        sendMessageButton.setOnClickListener { view: View? ->
            val type = messageTemplates.selectedItem as String
            BroadcastReporter.reportUserStatistic(broadcastId, if (TextUtils.isEmpty(celebrationType) || celebrationType == "1") "Birthday" else "Anniversary", Actions.getInstance().getMessage(), type)
            val values = ContentValues()
            values.put("is_messaged", 1)
            // The filter matches only broadcast_id, so rows for both celebration types with this
            // id are marked.
            contentResolver.update(BroadcastContract.CONTENT_URI, values,
                    "broadcast_id = ?", arrayOf(broadcastId))
            ActivityNavigator.showMessage(this@NewBirthdayDetailsActivity, LanguagesKeySet.getInstance().getApp_birthdays_your_message_have_been_sent("Your message has been sent"))
            loadBroadcastData()
            dialog.dismiss()
        }
        cancelButton.setOnClickListener{
            dialog.dismiss()
        }
    }

    /**
     * Runs only for the user's own broadcast and sends two independent requests, one for wishes
     * and one for messages, which may complete in either order. On success, each one deletes the
     * user's existing rows for its action and then saves the fresh ones. On failure it only starts
     * the loader, so the cached rows are shown.
     */
    private fun loadStatistics() {
        if (AppUtils.isNetworkAvailable()) {
            val type: String = if (TextUtils.isEmpty(celebrationType) || celebrationType == "1") {
                "Birthday"
            } else {
                "Anniversary"
            }
            // The path is built as module id / broadcast id / action id, where the module id is
            // looked up by the Birthday or Anniversary name chosen above.
            val wishUrl = "https://demo.server.example/api/statistics-detail/" + AppUtils.getModuleIdByName(type) + "/" + broadcastId + "/" + Actions.getInstance().getWish()
            var loader: ApiRequestTask = ApiRequestTask(this, false,
                    LanguagesKeySet.getInstance().getApp_loader_refreshing(resources.getString(R.string.app_loader_refreshing)),
                    null, wishUrl, 0, TAG)
            loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null)
            loader.setOnResponseListener { response ->
                try {
                    if (AppUtils.isSuccessResponse(response)) {
                        // The delete uses the user id as employee_id. saveStatistics stores
                        // broadcastId there, which equals the user id in this branch, so old rows
                        // are replaced rather than duplicated.
                        contentResolver.delete(EmployeeActionContract.CONTENT_URI,
                                "employee_id = ? AND action_id = ?",
                                arrayOf<String>(ApplicationLoader.getInstance().getPreferences().getUserId(), Actions.getInstance().getWish()))
                        saveStatistics(response!!, 0)
                    } else {
                        initLoader(0)
                    }
                } catch (e: Exception) {
                    AppLogger.logException(TAG, e)
                }


            }
            val messageUrl = "https://demo.server.example/api/statistics-detail/" + AppUtils.getModuleIdByName(type) + "/" + broadcastId + "/" + Actions.getInstance().getMessage()
            loader = ApiRequestTask(this, false,
                    LanguagesKeySet.getInstance().getApp_loader_refreshing(resources.getString(R.string.app_loader_refreshing)),
                    null, messageUrl, 0, TAG)
            loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null)
            loader.setOnResponseListener { response ->
                try {
                    if (AppUtils.isSuccessResponse(response)) {
                        contentResolver.delete(EmployeeActionContract.CONTENT_URI,
                                "employee_id = ? AND action_id = ?",
                                arrayOf(ApplicationLoader.getInstance().getPreferences().getUserId(), Actions.getInstance().getMessage()))
                        saveStatistics(response!!, 1)
                    } else {
                        initLoader(1)
                    }
                } catch (e: Exception) {
                    AppLogger.logException(TAG, e)
                }
            }
        } else {
            // When offline, only the wish loader is started here. The message loader is still
            // started by onCreate.
            initLoader(0)
        }
    }

    /**
     * Maps tab 0 to WISH_LOADER_ID and any other position to MESSAGE_LOADER_ID. Calling initLoader
     * again with an existing id reuses that loader instead of creating a new one.
     */
    private fun initLoader(tabPosition: Int) {
        supportLoaderManager.initLoader(if (tabPosition == 0) WISH_LOADER_ID else MESSAGE_LOADER_ID, null, this)
    }

    private fun findViews() {
        try {
            rootLayout = findViewById(R.id.bd_main_layout)
            titleText = findViewById(R.id.txt_header)
            backButton = findViewById(R.id.back)
            tabLayout = findViewById(R.id.tab_layout)
            viewPager = findViewById(R.id.view_pager)
        } catch (e: java.lang.Exception) {
            AppLogger.logException(TAG, e)
        }
    }

    /**
     * tabPosition is 0 for wishes and 1 for messages. A missing or empty "data" array inserts
     * nothing but still reloads the tab. A JsonException stops partway, keeping the rows already
     * inserted, and still reloads the tab.
     */
    private fun saveStatistics(apiResponse: String, tabPosition: Int) {
        // Only JSONException is caught here. Other exceptions go back to the response listener in
        // loadStatistics.
        try {
            val result: JSONObject = JSONObject(apiResponse)
            val data: JSONArray? = result.getJSONArray("data")
            if (data != null && data.length() > 0) {
                for (i in 0 until data.length()) {
                    val item: JSONObject = data.getJSONObject(i)
                    val values = ContentValues()
                    // The row is keyed by broadcastId, which loadStatistics only uses when it
                    // equals the user id. This matches the employee_id filter in onCreateLoader.
                    values.put("employee_id", broadcastId)
                    val employee: JSONObject = item.getJSONObject("Employee")
                    values.put("employee_name", employee.getString("EmployeeName"))
                    val pictureUrl = employee.getString("EmployeeProfilePictureURL")
                    // Only the expected local path under the image storage directory is stored.
                    // This method does not fetch the picture.
                    val targetFile = AppUtils.getStoragePath("image")
                    val fileName: String? = AppUtils.getFileNameFromUrl(pictureUrl)
                    values.put("employee_picture_url", pictureUrl)
                    values.put("employee_picture_file_path", AppUtils.getFilePath(targetFile, false, fileName))
                    values.put("action_id", item.getString("ActionID"))
                    values.put("action_value", item.getString("ActionValue"))
                    contentResolver.insert(EmployeeActionContract.CONTENT_URI, values)
                }
            }
            initLoader(tabPosition)
        } catch (e: JSONException) {
            AppLogger.logDebug(TAG, e.message)
            initLoader(tabPosition)
        }
    }

    private fun setBackClickListener() {
        backButton!!.setOnClickListener { onBackPressed() }
    }

    /**
     * Called from onCreate and again after every wish or message. On the user's own broadcast,
     * each call rebuilds the pager and refetches the statistics. Only ParseException is caught, so
     * a missing broadcast_id or type extra throws from the !! below.
     */
    private fun loadBroadcastData() {
        try {
            val intent = intent
            moduleId = intent.getStringExtra("moduleId")
            broadcastId = intent.getStringExtra("broadcast_id")
            celebrationType = intent.getStringExtra("type")
            AppLogger.logDebug(TAG, "ModuleID $moduleId")
            titleText!!.text = AppUtils.getModuleName(moduleId)
            // Only the first matching row is read. With no match, both flags keep their previous
            // values.
            val cursor = contentResolver.query(BroadcastContract.CONTENT_URI, null,
                    "broadcast_id = ? AND celebration_type = ?",
                    arrayOf(broadcastId!!, celebrationType!!), null)
            if (cursor != null && cursor.moveToFirst()) {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
                val dateText = cursor.getString(cursor.getColumnIndexOrThrow("employee_celebration_date"))
                // The parsed date is not kept. A date not in yyyy-MM-dd form is only logged.
                try { inputFormat.parse(dateText) } catch (e: ParseException) { e.printStackTrace() }
                isWished = cursor.getInt(cursor.getColumnIndexOrThrow("is_wished")) > 0
                isMessaged = cursor.getInt(cursor.getColumnIndexOrThrow("is_messaged")) > 0
            }
            cursor?.close()
            // Tabs and statistics appear only when the broadcast is the user's own. Otherwise only
            // the templates used by the message dialog are loaded.
            if (broadcastId == ApplicationLoader.getInstance().getPreferences().getUserId()) {
                tabLayout!!.visibility = View.VISIBLE
                viewPager!!.visibility = View.VISIBLE
                setupViewPager()
                loadStatistics()
            } else {
                tabLayout!!.visibility = View.GONE
                viewPager!!.visibility = View.GONE
                messageTemplates = intent.getStringArrayExtra("message_templates")
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Fragments are added in a fixed order: wishes at index 0 and messages at index 1.
     * deliverCursorToFragment and onLoaderReset depend on this order. setupWithViewPager creates
     * the tabs that setupTabs later restyles.
     */
    private fun setupViewPager() {
        try {
            val fragmentManager = supportFragmentManager
            val adapter = TabPagerAdapter(fragmentManager)
            var fragment: Fragment = NewWishesFragment.newInstance()
            adapter.addFragment(fragment, LanguagesKeySet.getInstance().getApp_birthdays_view_wishes(getString(R.string.app_birthdays_view_wishes)))
            fragment = NewMessagesFragment.newInstance()
            adapter.addFragment(fragment, LanguagesKeySet.getInstance().getApp_birthdays_message(getString(R.string.app_birthdays_message)))
            pagerAdapter = adapter
            pagerAdapter?.let { viewPager?.setAdapter(it) }
            tabLayout?.addOnTabSelectedListener(this)
            tabLayout?.setupWithViewPager(viewPager)
        }catch (e:Exception) {
            AppLogger.logException(TAG, e)
        }
    }

    /**
     * Chooses the fragment by loader id, not by the visible tab. A fragment of the wrong type
     * receives nothing. A null pagerAdapter throws, and the exception is only logged.
     */
    fun deliverCursorToFragment(loader: Loader<Cursor?>, data: Cursor?) {
        try {
            when (loader.id) {
                WISH_LOADER_ID -> {
                    var fragment = pagerAdapter!!.getFragment(0)
                    if (fragment is NewWishesFragment) {
                        fragment
                    } else {
                        null
                    }?.onCursorLoaded(data)
                }
                MESSAGE_LOADER_ID -> {
                    val fragment = pagerAdapter!!.getFragment(1)
                    if (fragment is NewMessagesFragment) {
                        fragment
                    } else {
                        null
                    }?.onCursorLoaded(data)
                }
            }
        }catch (e:Exception) {
            AppLogger.logException(TAG, e)
        }
    }
    /**
     * Replaces each existing tab with a custom view. It sees only tabs that already exist, so it
     * must run after loadBroadcastData has called setupViewPager. Every tab starts white, and tab
     * 0 is then repainted as selected.
     */
    fun setupTabs() {
        try {
            val tabCount = tabLayout!!.tabCount
            for (i in 0 until tabCount) {
                val tab = tabLayout!!.getTabAt(i)
                val tabView = layoutInflater.inflate(R.layout.app_birthdays_tab, null)
                val txtTab = tabView.findViewById<AppCompatTextView>(R.id.app_birthdays_txt_tab)
                val lay = tabView.findViewById<ConstraintLayout>(R.id.app_birthdays_lay_tab)
                txtTab.text = tab!!.text
                tab.customView = tabView
                lay.setBackgroundColor(ContextCompat.getColor(this, R.color.app_white))
                if (i == 0) {
                    lay.setBackgroundColor(ContextCompat.getColor(this, R.color.app_colorPrimary))
                    txtTab.setTextColor(ContextCompat.getColor(this, R.color.app_white))
                }
            }
        }catch (e:Exception) {
            AppLogger.logException(TAG, e)
        }
    }

    /**
     * Does nothing when the tab, its custom view or the text view is missing.
     */
    fun setTabTextColor(tab: TabLayout.Tab?, colorResId: Int) {
        if (tab != null) {
            val tabView: View? = tab.customView
            if (tabView != null) {
                val txtTab = tabView.findViewById<AppCompatTextView>(R.id.app_birthdays_txt_tab)
                txtTab?.setTextColor(ContextCompat.getColor(this, colorResId))
            }
        }
    }


    /**
     * Besides the default back handling, it finishes the activity and plays the exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        ActivityNavigator.animateExit(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Reports the value "1" for a wish, marks every row with this broadcast id as wished,
            // and reloads so that isWished blocks further wishes.
            R.id.wish -> if (!isWished) {
                BroadcastReporter.reportUserStatistic(broadcastId, if (TextUtils.isEmpty(celebrationType) || celebrationType == "1") "Birthday" else "Anniversary", Actions.getInstance().getWish(), "1")
                val values = ContentValues()
                values.put("is_wished", 1)
                contentResolver.update(BroadcastContract.CONTENT_URI, values,
                        "broadcast_id = ?", arrayOf(broadcastId!!))
                ActivityNavigator.showConfirmation(this, LanguagesKeySet.getInstance().getApp_award_your_message_has_been_sent("Your wishes have been sent"))
                loadBroadcastData()
            }

            R.id.message -> if (!isMessaged) {
                showSendMessageDialog(broadcastId!!)
            }

            // The layout taps switch pages directly. The tab listener then updates the tab
            // colours.
            R.id.wishLayout -> viewPager!!.setCurrentItem(0)
            R.id.messageLayout -> viewPager!!.setCurrentItem(1)
        }
    }

    /**
     * findViews must come before setBackClickListener and loadBroadcastData, which use the views
     * with !!. setupTabs must come after loadBroadcastData, which creates the tabs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.app_birthdays_activity_birthday)
        setSecurity()
        findViews()
        setBackClickListener()
        loadBroadcastData()
        initTitle()

        setupTabs()

        // These reuse any loader already started by loadStatistics for the same id. Both queries
        // run even when the tabs are hidden.
        LoaderManager.getInstance(this).initLoader(WISH_LOADER_ID, null, this)
        LoaderManager.getInstance(this).initLoader(MESSAGE_LOADER_ID, null, this)
        AppUtils.setupWindowInsets(rootLayout, window, this)
    }

    /**
     * Reapplies the selected colours, so a reselected tab stays highlighted.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        setTabTextColor(tab, R.color.app_white)
        tab?.customView?.findViewById<ConstraintLayout>(R.id.app_birthdays_lay_tab)?.setBackgroundColor(ContextCompat.getColor(this, R.color.app_colorPrimary))
    }

    /**
     * Keeps the pager in step with the tab and paints the selected tab primary with white text.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        viewPager?.setCurrentItem(tab?.position!!)
        setTabTextColor(tab, R.color.app_white)
        (tab!!.customView?.findViewById<ConstraintLayout>(R.id.app_birthdays_lay_tab))?.setBackgroundColor(ContextCompat.getColor(this, R.color.app_colorPrimary))
    }

    /**
     * Reverts an unselected tab to a white background with dark text.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setTabTextColor(tab, R.color.app_txt_dark)
        tab?.customView?.findViewById<ConstraintLayout>(R.id.app_birthdays_lay_tab)?.setBackgroundColor(ContextCompat.getColor(this, R.color.app_white))
    }

    /**
     * Hands each fragment a null cursor so it stops using the old one. Here pagerAdapter is
     * accessed safely, so nothing happens when the tabs were never built.
     */
    override fun onLoaderReset(loader: Loader<Cursor?>) {
        when (loader.id) {
            WISH_LOADER_ID ->  {
                val fragment = pagerAdapter?.getFragment(0)
                if (fragment is NewWishesFragment) {
                    fragment
                } else {
                    null
                }?.onCursorLoaded(null)
            }
            MESSAGE_LOADER_ID -> {
                val fragment = pagerAdapter?.getFragment(1)
                if (fragment is NewMessagesFragment) {
                    fragment
                } else {
                    null
                }?.onCursorLoaded(null)
            }
        }
    }

    override fun onLoadFinished(loader: Loader<Cursor?>, data: Cursor?) {
        deliverCursorToFragment(loader, data)
    }

    /**
     * Both loaders query the user's rows for one action id, the same filter that loadStatistics
     * deletes by. An unknown id, or any failure while building a loader, throws
     * IllegalArgumentException.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor?> {
        try {
            when (id) {
                WISH_LOADER_ID -> {
                    if (wishesLoader == null) {
                        wishesLoader = CursorLoader(this, EmployeeActionContract.CONTENT_URI, null,
                                "employee_id = ? AND action_id = ?",
                                arrayOf<String>(ApplicationLoader.getInstance().getPreferences().getUserId(), Actions.getInstance().getWish()),
                                null)
                    }
                    return wishesLoader!!
                }

                MESSAGE_LOADER_ID -> {
                    if (messagesLoader == null) {
                        messagesLoader = CursorLoader(this, EmployeeActionContract.CONTENT_URI, null,
                                "employee_id = ? AND action_id = ?",
                                arrayOf<String>(ApplicationLoader.getInstance().getPreferences().getUserId(), Actions.getInstance().getMessage()),
                                null)
                    }
                    return messagesLoader!!
                }
                else -> {
                    throw IllegalArgumentException("Unknown loader id: $id")
                }
            }
        }catch (e:Exception) {
            throw IllegalArgumentException("Unknown loader id: $id")
        }
    }

    companion object {
        /**
         * Used both as the log tag and as the tag passed to each ApiRequestTask.
         */
        val TAG = NewBirthdayDetailsActivity::class.java.simpleName
        /**
         * The two ids must stay distinct. initLoader maps tab 0 to the first id and tab 1 to the
         * second.
         */
        private const val WISH_LOADER_ID = 1
        private const val MESSAGE_LOADER_ID = 2
    }
}
