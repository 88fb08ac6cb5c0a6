/*
 * Shows a list of colleagues' birthdays and, when the cached modules JSON lists an "Anniversary"
 * module, work anniversaries, with one tab for each. On create it reads the module id from the
 * launch intent, empties the local broadcast table when online, builds the tabs and requests the
 * list for the selected tab. Each response row is inserted into the content provider with
 * celebration type 1 or 2. Per-screen flags and message templates come from the response meta, and
 * the whole table is then read back, filtered by the selected tab's type and handed to
 * CelebrationAdapter. Offline or failed requests fall back to whatever rows the table already
 * holds, while wish and message buttons report the action, mark the row in the table and refresh
 * the list.
 */
package com.application.ui.kotlin.activity.birthday

import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.application.beans.Actions
import com.application.beans.CelebrationData
import com.application.beans.LanguagesKeySet
import com.application.beans.MixPanel
import com.application.ui.activity.BaseActivity2
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.application.utils.ApplicationLoader
import com.application.utils.LinearLayoutManager
import com.google.android.material.tabs.TabLayout

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import unnamed.ActivityHelper
import unnamed.ActivityNavigator
import unnamed.ApiRequestTask
import unnamed.AppUtils
import unnamed.BroadcastContract
import unnamed.BroadcastReporter
import unnamed.CelebrationAdapter
import androidx.core.content.ContextCompat
import unnamed.FirestoreLogger
import org.json.JSONException
import org.json.JSONObject
import unnamed.WishListAdapter

/**
 * Registers itself as the CelebrationAdapter click listener in setupAdapter, so the wish and
 * message buttons of every row end up in onClick.
 */
class NewBirthdayActivity : BaseActivity2(), CelebrationAdapter.OnCelebrationClickListener {

    private var launchIntent: Intent? = null
    /**
     * Assigned in bindViews. parseResponse, onClick and sendMessage dereference it with !!, so
     * bindViews has to run before any response or click arrives.
     */
    private var contentResolver: ContentResolver? = null
    private var adapter: CelebrationAdapter? = null
    /**
     * These four switches stay false until a response's meta Configuration sets them. They are
     * passed to each new CelebrationAdapter and forwarded to the details screen.
     */
    private var isWishEnabled: Boolean = false
    private var isMessageEnabled: Boolean = false
    private var isCallEnabled: Boolean = false
    private var isSmsEnabled: Boolean = false

    lateinit var rootLayout: ConstraintLayout
    lateinit var titleView: AppCompatTextView
    lateinit var backButton: AppCompatImageView
    lateinit var tabLayout: TabLayout
    lateinit var recyclerView: ObservableRecyclerView
    lateinit var emptyTitle: AppCompatTextView
    lateinit var emptyMessage: AppCompatTextView
    lateinit var refreshButton: AppCompatButton
    lateinit var emptyLayout: ConstraintLayout

    /**
     * Holds every row read back from the table, of both celebration types. Tab filtering works on
     * copies, so this list keeps all rows between loads.
     */
    var mCelebrationData = ArrayList<CelebrationData>()
    /**
     * Replaced by the "moduleId" extra when present. setupTabs converts it with toInt for the
     * first tab's id, so the value must be numeric.
     */
    var moduleId: String? = "0"

    /**
     * Stays empty until a response carries meta Configuration Templates. The array is then resized
     * to the JSON array's length and every slot is filled, so requireNoNulls in showMessageDialog
     * passes.
     */
    var messageTemplates = arrayOf<String?>()
    /**
     * Only setWishMessage changes this value. sendMessage refuses to send while it is empty and
     * clears it after a successful send.
     */
    private var wishMessage = ""

    /**
     * The order matters. readIntent sets moduleId, which setupTabs uses for the title and the
     * first tab id, and bindViews fills the lateinit views before anything touches them. setupTabs
     * must add the tabs before fetchCelebrations reads selectedTabPosition. An exception in any
     * step skips the remaining steps, and the exception is logged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.enableEdgeToEdge(this)
        setSecurity()
        setContentView(R.layout.activity_new_birthday)
        // If setupTabs throws, for example on a non-numeric moduleId, the fetch, text styling and
        // insets steps that follow it are skipped.
        try {
            readIntent()
            bindViews()
            setupTabs()
            setBackClickListener()
            fetchCelebrations(true)
            applyTextStyles()
            AppUtils.applyWindowInsets(rootLayout, window, this)
            AppUtils.registerScreen(this, 117)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun applyTextStyles() {
        AppUtils.styleToolbarTitle(titleView)
        AppUtils.styleHeading(this, emptyTitle)
    }

    /**
     * Leaves moduleId at its default "0" when the extra is absent. Analytics receives the module
     * name only when the extra exists and the analytics singleton is available.
     */
    private fun readIntent() {
        launchIntent = intent
        launchIntent?.let {
            try {
                // Passes the launch intent to cloud logging under this screen's TAG before any
                // extra is read.
                AppUtils.setCloudLoggingKeys(TAG, it)
                if (it.hasExtra("moduleId")) {
                    moduleId = it.getStringExtra("moduleId")
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance()
                            .screenVisited(
                                AppUtils.findModuleName(moduleId),
                                null,
                                null,
                                null
                            )
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }
    }

    /**
     * Every lateinit view is bound here. Any view accessed before this call throws
     * UninitializedPropertyAccessException.
     */
    private fun bindViews() {
        try {
            rootLayout = findViewById(R.id.birthdayRootLayout)
            backButton = findViewById(R.id.back_button)
            titleView = findViewById(R.id.tv_title)
            tabLayout = findViewById(R.id.tabLayout)
            recyclerView = findViewById(R.id.rcy_celebration)
            emptyTitle = findViewById(R.id.emptyTitle)
            emptyMessage = findViewById(R.id.emptyMessage)
            emptyLayout = findViewById(R.id.emptyLayout)
            refreshButton = findViewById(R.id.refreshButton)
            contentResolver = getContentResolver()
            // When online, every row of the broadcast table is deleted, because the selection is
            // null, so the list is rebuilt only from the fresh response. When offline the cached
            // rows stay for loadCelebrationsFromDb to show.
            if (AppUtils.isConnected()) contentResolver?.delete(
                BroadcastContract.CONTENT_URI,
                null,
                null
            )
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setBackClickListener() {
        backButton.setOnClickListener { v -> finishOnBack(v) }
    }

    private fun finishOnBack(@Suppress("UNUSED_PARAMETER") v: View) {
        finish()
        ActivityNavigator.applyCloseTransition(this)
    }

    /**
     * Sets the toolbar title, then the empty-state texts from the language key set, falling back
     * to string resources when a key is empty. These texts stand only until updateEmptyStateText
     * runs at the end of this method, which overwrites them for tab positions 0 and 1.
     */
    fun setupTabs() {
        try {
            titleView.text = AppUtils.findModuleName(moduleId)
            var birthdayTitle = getString(R.string.Happy_Birthday_txt)
            if (!TextUtils.isEmpty(LanguagesKeySet.getInstance().app_birthday_empty_title)) {
                birthdayTitle = LanguagesKeySet.getInstance().app_birthday_empty_title
            }
            emptyTitle.text = birthdayTitle
            var emptyMessage = getString(R.string.You_have_no_upcoming_birthday)
            if (!TextUtils.isEmpty(LanguagesKeySet.getInstance().app_birthday_empty_message)) {
                emptyMessage = LanguagesKeySet.getInstance().app_birthday_empty_message
            }
            this.emptyMessage.text = emptyMessage
            val refresh = LanguagesKeySet.getInstance().app_refresh_button
            if (!TextUtils.isEmpty(refresh))
                refreshButton.text = refresh
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        // The refresh button runs the same request as the first load, with the loader shown.
        refreshButton.setOnClickListener { fetchCelebrations(true) }
        // This line runs outside the try block. A null moduleId fails on !!, and a non-numeric one
        // fails in toInt, and either exception propagates to onCreate's catch.
        tabLayout.addTab(tabLayout.newTab().setText("Birthday").setId(moduleId!!.toInt()))
        // A second tab appears only if the modules JSON has an entry named "Anniversary", ignoring
        // case.
        addModuleTab(
            "Anniversary",
            tabLayout
        )
        // Every tab gets the custom_tabs view with a white background. Position 0 is then
        // repainted purple with white text to match the initially selected tab.
        for (i in 0 until tabLayout.tabCount) {
            val title = tabLayout.getTabAt(i)
            val customView = LayoutInflater.from(this).inflate(R.layout.custom_tabs, null)
            val text = customView.findViewById<TextView>(R.id.tvTitle)
            val mRoot = customView.findViewById<ConstraintLayout>(R.id.rlRoot)
            text.text = title!!.text
            title.customView = customView
            mRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.md_white))
            if (i == 0) {
                mRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.purple_bg))
                text.setTextColor(ContextCompat.getColor(this, R.color.md_white))
            }
        }
        // With only the Birthday tab the strip is hidden. parseResponse reads this visibility to
        // decide which celebration type to store.
        if (tabLayout.tabCount > 1) tabLayout.visibility = View.VISIBLE else tabLayout.visibility = View.GONE
        tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            private fun setTabTextColor(p0: TabLayout.Tab?, color: Int) {
                if (p0 != null && p0.customView != null) {
                    val mTvTitle = p0.customView!!.findViewById<TextView>(R.id.tvTitle)
                    if (mTvTitle != null) mTvTitle.setTextColor(
                        ContextCompat.getColor(
                            this@NewBirthdayActivity,
                            color
                        )
                    )
                }
            }

            // On selection the tab is recolored, the empty-state text is switched to the tab's
            // wording, and the list is fetched again for the new position.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                setTabTextColor(p0, R.color.md_white)
                if (p0 != null && p0.customView != null) {
                    val mRoot = p0.customView!!.findViewById<ConstraintLayout>(R.id.rlRoot)
                    if (mRoot != null) mRoot.setBackgroundColor(ContextCompat.getColor(this@NewBirthdayActivity, R.color.purple_bg))
                }
                updateEmptyStateText()
                fetchCelebrations(true)
            }

            // The unselected tab returns to a white background with the unselected text color, and
            // no data is touched.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                if (p0 != null && p0.customView != null) {
                    val mRoot = p0.customView!!.findViewById<ConstraintLayout>(R.id.rlRoot)
                    if (mRoot != null) mRoot.setBackgroundColor(ContextCompat.getColor(this@NewBirthdayActivity, R.color.md_white))
                }
                setTabTextColor(p0, R.color.tab_unselected_text)
            }

            // Reselecting only restores the white text color and sends no new request.
            override fun onTabReselected(p0: TabLayout.Tab?) {
                setTabTextColor(p0, R.color.md_white)
            }
        })
        updateEmptyStateText()
    }

    /**
     * Only positions 0 and 1 have texts. Any other position, including -1 when no tab is selected,
     * leaves the current texts as they are.
     */
    fun updateEmptyStateText() {
        when (tabLayout.selectedTabPosition) {
            0 -> {
                emptyTitle.text = "Welcome to Birthdays"
                emptyMessage.text = "Looks like no one their birthday today!!"
            }
            1 -> {
                emptyTitle.text = "Welcome to Work Anniversaries"
                emptyMessage.text = "Looks like no one has their work anniversary today!!"
            }
        }
    }

    /**
     * Scans the "data" array of the cached modules JSON and adds a "Work Anniversary" tab for each
     * entry whose ModuleName equals moduleName, ignoring case. The tab id is that entry's
     * ModuleID. For example, {"ModuleName":"anniversary","ModuleID":"42"} adds a tab with id 42.
     * An empty preference string adds nothing. A JSONException is printed and stops the scan, but
     * a NumberFormatException from ModuleID is not caught here.
     */
    private fun addModuleTab(moduleName: String, tabLayout: TabLayout) {
        val mData = ApplicationLoader.getInstance().getSharedPreferences().getModulesJson()

        try {
            if (!TextUtils.isEmpty(mData)) {
                val responseObject = JSONObject(mData)
                val resultArray = responseObject.getJSONArray("data")
                val totalActiveModuleSize = resultArray.length()
                for (i in 0 until totalActiveModuleSize) {
                    val data = resultArray.getJSONObject(i)
                    if (moduleName.toString().equals(data.getString("ModuleName"), ignoreCase = true)) {
                        tabLayout.addTab(tabLayout.newTab().setText("Work Anniversary").setId(
                            Integer.parseInt(data.getString("ModuleID"))
                        )
                        )
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Offline calls show a toast and display cached rows without any request.
     */
    private fun fetchCelebrations(isLoaderShow: Boolean) {
        if (AppUtils.isConnected()) {
            // The tab position is captured when the request starts, so the response is stored
            // under the tab that asked for it even if the user switches tabs meanwhile. Position 0
            // uses the birthdays endpoint and any other position the anniversaries endpoint, each
            // followed by the signed-in user's id.
            val requestedTab = tabLayout.selectedTabPosition
            val mUrl = if (requestedTab == 0) "https://celebrations.example/api/celebrations/birthdays/" + ApplicationLoader.getInstance()
                .getSharedPreferences().getUserId() else "https://celebrations.example/api/celebrations/anniversaries/" + ApplicationLoader
                .getInstance().getSharedPreferences().getUserId()

            val requestTask =
                ApiRequestTask(
                    this@NewBirthdayActivity,
                    isLoaderShow,
                    resources.getString(R.string.loadingMessage),
                    null,
                    mUrl,
                    0,
                    TAG
                )

            // Runs the request on the shared thread pool, so several fetches, for example from
            // quick tab switches, can be in flight at once.
            requestTask.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                null,
                null,
                null
            )

            // A successful response is parsed under the captured tab. Any other response falls
            // back to the cached rows. The error message is shown as a toast only for fetches that
            // showed the loader.
            requestTask.setResponseListener { mResponseFromApi ->
                if (AppUtils.isSuccessResponse(mResponseFromApi)) {
                    parseResponse(mResponseFromApi!!, requestedTab)
                } else {
                    loadCelebrationsFromDb()
                    if (isLoaderShow) ActivityNavigator.showToast(
                        this@NewBirthdayActivity,
                        AppUtils.safeExtractMessage(mResponseFromApi)
                    )
                }
            }
        } else {
            // Uses the localized "try again" text, or the string resource when the language set
            // gives no override.
            ActivityNavigator.showToast(
                this@NewBirthdayActivity,
                LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(
                    ApplicationLoader.getAppContext().resources.getString(R.string.app_please_try_again_in_few_minutes)
                )
            )
            loadCelebrationsFromDb()
        }
    }

    /**
     * Each object in "data" becomes one table row, inserted only if no row with the same
     * broadcast_id and celebration type exists yet. An existing row is never updated, so stored
     * flags such as is_wished are kept. A JSONException, for example a missing IsWished or Message
     * key, is logged and stops the method, leaving rows inserted before it in the table and
     * skipping the meta and reload steps.
     */
    private fun parseResponse(mResponseFromApi: String, requestedTab: Int) {
        try {
            val responseObject = JSONObject(mResponseFromApi)
            val resultArray = responseObject.getJSONArray("data")

            // An empty "data" array shows the empty layout and toasts the response's "Message",
            // then still reads meta and reloads from the table.
            if (resultArray.length() > 0) {
                updateEmptyVisibility(false)
                val valResultArray = resultArray.length()
                for (i in 0 until valResultArray) {
                    val resultObje = resultArray.getJSONObject(i)
                    val values = ContentValues()
                    values.put(
                        "profile_picture_url",
                        resultObje.optString("EmployeeProfilePictureURL", "")
                    )
                    values.put("broadcast_id", resultObje.optString("EmployeeID", ""))
                    values.put("employee_name", resultObje.optString("EmployeeName", ""))
                    values.put("employee_channel", resultObje.optString("EmployeeChanel", ""))
                    values.put("employee_location", resultObje.optString("EmployeeLocation", ""))
                    values.put(
                        "employee_celebration_date",
                        resultObje.optString("Date", "")
                    )
                    values.put("celebration_subtitle", resultObje.optString("Subtitle", ""))

                    // With a single tab the strip is hidden and every row is stored as type 1.
                    // Otherwise the tab selected at the request decides: 1 for position 0, 2 for
                    // the other.
                    if (tabLayout.visibility == View.VISIBLE) {
                        if (requestedTab == 0)
                            values.put("celebration_type", 1)
                        else
                            values.put("celebration_type", 2)
                    } else {
                        values.put("celebration_type", 1)
                    }
                    // getBoolean is used here rather than an opt* call, so these two keys must
                    // exist in every row. The flags are stored as 1 or 0.
                    values.put("is_wished", if (resultObje.getBoolean("IsWished")) 1 else 0)
                    values.put(
                        "is_messaged",
                        if (resultObje.getBoolean("IsMessaged")) 1 else 0
                    )
                    // The existence check uses type "2" only for tab position 1 and type "1" for
                    // every other position. For example, EmployeeID "E7" requested from tab 0
                    // gives the arguments ["E7","1"].
                    var selectionArgs = arrayOf(resultObje.optString("EmployeeID", ""), "1")
                    if (requestedTab == 1)
                        selectionArgs = arrayOf(resultObje.optString("EmployeeID", ""), "2")

                    val cursor = contentResolver!!.query(
                        BroadcastContract.CONTENT_URI, null,
                        "broadcast_id=? AND celebration_type = ?", selectionArgs, null
                    )
                    // A null cursor leads to no insert, and the row is skipped.
                    if (cursor != null && cursor.count == 0) {
                        cursor.close()
                        contentResolver?.insert(BroadcastContract.CONTENT_URI, values)
                    } else {
                        cursor?.close()
                    }
                }
            } else {
                updateEmptyVisibility(true)
                ActivityNavigator.showToast(
                    this@NewBirthdayActivity,
                    responseObject.getString("Message")
                )
            }

            // The flags are replaced only when meta.Configuration exists, and each missing key
            // resets its flag to false. The templates are replaced only when a Templates array is
            // present. Otherwise the previous templates stay.
            val meta = responseObject.optJSONObject("meta")
            meta?.let {
                val configuration = meta.optJSONObject("Configuration")
                configuration?.let {
                    isWishEnabled = configuration.optBoolean("IsWishEnabled", false)
                    isMessageEnabled = configuration.optBoolean("IsMessageEnabled", false)
                    isCallEnabled = configuration.optBoolean("IsCallEnabled", false)
                    isSmsEnabled = configuration.optBoolean("IsSMSEnabled", false)
                    val mTemplatesList = configuration.optJSONArray("Templates")
                    mTemplatesList?.let {
                        messageTemplates = arrayOfNulls(mTemplatesList.length())
                        for (j in 0 until mTemplatesList.length()) {
                            messageTemplates[j] = mTemplatesList.getString(j)
                        }
                    }
                }
            }

            // The list is always rebuilt from the table, not from the response, so offline and
            // online paths render the same way.
            loadCelebrationsFromDb()
            updateEmptyStateText()

        } catch (e: JSONException) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Shows the list when isEmpty is false. When isEmpty is true, every path ends with the list
     * hidden and the empty layout shown, and the adapter count checks only decide where it
     * returns.
     */
    private fun updateEmptyVisibility(isEmpty: Boolean) {
        updateEmptyStateText()
        if (isEmpty) {
            if (adapter != null) {
                if (tabLayout.selectedTabPosition == 0) {
                    if (adapter!!.anniversaryCount == 0) {
                        recyclerView.visibility = View.GONE
                        emptyLayout.visibility = View.VISIBLE
                        return
                    }
                }
                if (tabLayout.selectedTabPosition == 1) {
                    if (adapter!!.birthdayCount == 0) {
                        recyclerView.visibility = View.GONE
                        emptyLayout.visibility = View.VISIBLE
                        return
                    }
                }
                recyclerView.visibility = View.GONE
                emptyLayout.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.GONE
                emptyLayout.visibility = View.VISIBLE
            }
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
        }
    }

    /**
     * Reads every row of both types as strings, so type and flags arrive as text such as "1", "2"
     * or "0". The cached list is cleared only when the cursor has rows, so an empty table keeps
     * whatever was loaded before. Afterwards the rows get the tomorrow marker, the adapter is
     * rebuilt for the selected tab, and the greeting flag is checked.
     */
    private fun loadCelebrationsFromDb() {
        try {
            val cursor = getContentResolver().query(BroadcastContract.CONTENT_URI, null, null, null, null)
            if (cursor != null && cursor.count > 0) {
                if (mCelebrationData.isNotEmpty()) mCelebrationData.clear()
                cursor.moveToFirst()
                do {
                    val mCelebration = CelebrationData()
                    mCelebration.employeeID =
                        (cursor.getString(cursor.getColumnIndexOrThrow("broadcast_id")))
                    mCelebration.setDate(cursor.getString(cursor.getColumnIndexOrThrow(
                        "employee_celebration_date")))
                    mCelebration.setSubtitle(cursor.getString(
                        cursor.getColumnIndexOrThrow("celebration_subtitle")))
                    mCelebration.employeeProfilePictureURL =
                        (cursor.getString(cursor.getColumnIndexOrThrow("profile_picture_url")))
                    mCelebration.setEmployeeName(cursor.getString(
                        cursor.getColumnIndexOrThrow("employee_name")))
                    mCelebration.setIsMessaged(cursor.getString(
                        cursor.getColumnIndexOrThrow("is_messaged")))
                    mCelebration.setIsWished(cursor.getString(
                        cursor.getColumnIndexOrThrow("is_wished")))
                    mCelebration.setCelebration_type(cursor.getString(
                        cursor.getColumnIndexOrThrow("celebration_type")))
                    mCelebration.setEmployee_channel(cursor.getString(
                        cursor.getColumnIndexOrThrow("employee_channel")))
                    mCelebration.setEmployee_location(cursor.getString(
                        cursor.getColumnIndexOrThrow("employee_location")))

                    mCelebrationData.add(mCelebration)
                } while (cursor.moveToNext())
                // Called with isTomFirst true, so at most one row per load is marked as
                // tomorrow's.
                markTomorrowCelebrations(mCelebrationData, isTomFirst = true)
            }
            if (cursor != null && !cursor.isClosed)
                cursor.close()
            // Runs even when the table was empty, using whatever mCelebrationData still holds.
            setupAdapter(mCelebrationData)
            resetBirthdayFlagIfNeeded(mCelebrationData)

            if (mCelebrationData.size > 0) {
                // The details listener is attached to the adapter that setupAdapter just assigned,
                // which is only rebuilt when the tab's filtered list is non-empty.
                adapter!!.setActionListener { data, pos -> openDetails(data, pos) }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Opens the details screen only when the row belongs to the signed-in user. Clicks on other
     * rows do nothing. The screen receives the module id, the feature flags, the templates and the
     * row's name, channel, location and type.
     */
    private fun openDetails(data: CelebrationData, @Suppress("UNUSED_PARAMETER") pos: Int) {
        try {
            if (data.getEmployeeID() == ApplicationLoader.getInstance().getSharedPreferences().getUserId()) {
                val intent = Intent(this@NewBirthdayActivity, NewBirthdayDetailsActivity::class.java)
                intent.putExtra("moduleId", moduleId)
                intent.putExtra("broadcast_id", data.getEmployeeID())
                intent.putExtra("is_wish_enabled", isWishEnabled)
                intent.putExtra("is_message_enabled", isMessageEnabled)
                intent.putExtra("is_call_enabled", isCallEnabled)
                intent.putExtra("is_sms_enabled", isSmsEnabled)
                intent.putExtra("message_templates", messageTemplates)
                intent.putExtra("category", "BirthdayNotification")
                intent.putExtra("id", data.getEmployeeID())
                intent.putExtra("title", data.getEmployeeName())
                intent.putExtra("channel", data.employee_channel)
                intent.putExtra("location", data.employee_location)
                intent.putExtra("type", data.getCelebration_type())
                startActivity(intent)
                ActivityNavigator.applyOpenTransition(this)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Creates a new adapter on every call from a filtered copy of the rows, with the flags current
     * at that moment. Type 1 is passed for tab position 0 and type 2 otherwise. When the tab's
     * filtered list is empty, the old adapter object stays assigned while the list is hidden.
     */
    private fun setupAdapter(mCelebrationData: ArrayList<CelebrationData>?) {
        // Visibility is decided on the list filtered for the tab.
        if (mCelebrationData != null && (if (tabLayout.selectedTabPosition == 0) filterBirthdays(mCelebrationData) else filterAnniversaries(mCelebrationData)).size > 0) {
            recyclerView.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
            recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                this,
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false
            )
            if (tabLayout.selectedTabPosition == 0) {
                adapter = CelebrationAdapter(
                    this@NewBirthdayActivity,
                    filterBirthdays(mCelebrationData),
                    isWishEnabled,
                    isMessageEnabled,
                    1
                )
            } else {
                adapter = CelebrationAdapter(
                    this@NewBirthdayActivity,
                    filterAnniversaries(mCelebrationData),
                    isWishEnabled,
                    isMessageEnabled,
                    2
                )
            }
            recyclerView.adapter = adapter
            adapter!!.setClickListener(this@NewBirthdayActivity)
        } else {
            recyclerView.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps rows whose type text is exactly "2". A row stored with any other value falls into
     * neither filter.
     */
    private fun filterAnniversaries(celebrationData: ArrayList<CelebrationData>): ArrayList<CelebrationData> {
        val mTempArray = ArrayList<CelebrationData>()
        for (i in 0 until celebrationData.size) {
            if (celebrationData[i].getCelebration_type() == "2") {
                mTempArray.add(celebrationData[i])
            }
        }
        return mTempArray
    }

    /**
     * Keeps rows whose type text is exactly "1", in table order.
     */
    private fun filterBirthdays(celebrationData: ArrayList<CelebrationData>): ArrayList<CelebrationData> {
        val mTempArray = ArrayList<CelebrationData>()
        for (i in 0 until celebrationData.size) {
            if (celebrationData[i].getCelebration_type() == "1") {
                mTempArray.add(celebrationData[i])
            }
        }
        return mTempArray
    }

    /**
     * Acts only when the signed-in user's own id is among the loaded rows. Date.year counts from
     * 1900, so adding 1900 gives the calendar year. A stored birthday year that is non-empty and
     * lower than the current one clears the greeting-shown flag. An equal year skips the whole
     * block.
     */
    private fun resetBirthdayFlagIfNeeded(mCelebrationData: ArrayList<CelebrationData>?) {
        val currentDate = todayDateString()
        val lastBirthdayDate = AppUtils.formatDate(ApplicationLoader.getInstance().getSharedPreferences().getBirthdayDate())
        var isEmployeeFound = false
        if (mCelebrationData != null && mCelebrationData.size > 0) {
            for (i in 0 until mCelebrationData.size) {
                if (mCelebrationData[i].getEmployeeID() == ApplicationLoader.getInstance().getSharedPreferences().getUserId()) {
                    isEmployeeFound = true
                    break
                }
            }
        }

        if (isEmployeeFound) {
            if ("" + (ApplicationLoader.getInstance().getSharedPreferences().getBirthdayYear()) != "" + (Date().year + 1900)) {
                if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getSharedPreferences().getBirthdayYear())) {
                    val lastYear = ApplicationLoader.getInstance().getSharedPreferences().getBirthdayYear()
                    // Integer.parseInt throws on a non-numeric stored year. The exception reaches
                    // loadCelebrationsFromDb's catch, which logs it before the action listener is
                    // attached.
                    if (Integer.parseInt(lastYear ?: "" ) < (Date().year + 1900)) {
                        ApplicationLoader.getInstance().getSharedPreferences().setBirthdayGreetingShown(false)
                    }
                }
                if (!ApplicationLoader.getInstance().getSharedPreferences().isBirthdayGreetingShown() && !TextUtils.isEmpty(lastBirthdayDate)) {
                    if (lastBirthdayDate == currentDate) {
                    }
                }
            }
        }
    }

    /**
     * The category comes from the row's type text: "1" gives "Birthday", "2" gives "Anniversary",
     * and any other number gives an empty category. A non-numeric type makes parseInt throw before
     * any button is handled.
     */
    override fun onClick(view: View, celebrationData: CelebrationData, position: Int) {
        val broadcastId = celebrationData.getEmployeeID()
        val category =
            when (Integer.parseInt(celebrationData.getCelebration_type())) {
                1 -> "Birthday"
                2 -> "Anniversary"
                else -> ""
            }
        when (view.id) {
            R.id.container_message -> {
                // Only opens the template dialog here. Reporting and marking happen later in
                // sendMessage, and the analytics event is sent at once, even if the user cancels.
                showMessageDialog(broadcastId, category, celebrationData)
                if (MixPanel.getInstance() != null) {
                    if (category == "Anniversary")
                        MixPanel.getInstance()
                            .actionPerformed("Messaged On Work Anniversary", null, null, null, "", null, null, null, null, null, null, null, null, null, null)
                    else if (category == "Birthday")
                        MixPanel.getInstance()
                            .actionPerformed("Messaged On Birthday", null, null, null, "", null, null, null, null, null, null, null, null, null, null)
                }
            }

            R.id.container_wish -> {
                // A wish is reported and marked immediately, with "true" as the value and no
                // confirmation dialog.
                BroadcastReporter.reportUserStatistic(broadcastId, category, Actions.getInstance().wish, "true")
                val values = ContentValues()
                values.put("is_wished", "1")
                // The update matches on broadcast_id alone, so a person with both a birthday row
                // and an anniversary row gets both marked as wished.
                contentResolver!!.update(BroadcastContract.CONTENT_URI, values, "broadcast_id = ?", arrayOf(broadcastId))
                ActivityNavigator.showToast(this@NewBirthdayActivity, LanguagesKeySet.getInstance().getApp_birthdays_your_wishes_have_been_sent("Your wishes have been sent"))
                if (adapter != null) {
                    // The in-memory item is changed as well, because the adapter works on the
                    // filtered copy and would not see the table update without a reload.
                    celebrationData.setIsWished("1")
                    adapter!!.notifyDataSetChanged()
                }

                if (MixPanel.getInstance() != null) {
                    if (category == "Anniversary")
                        MixPanel.getInstance()
                            .actionPerformed("Wished On Work Anniversary", null, null, null, "", null, null, null, null, null, null, null, null, null, null)
                    else if (category == "Birthday")
                        MixPanel.getInstance()
                            .actionPerformed("Wished On Birthday", null, null, null, "", null, null, null, null, null, null, null, null, null, null)
                }

            }

        }
    }

    /**
     * Flags the first celebration of the selected tab's type that falls tomorrow.
     */
    private fun markTomorrowCelebrations(celebrationData: ArrayList<CelebrationData>, isTomFirst: Boolean) {
        // The parameter is rebound as a var so it can be cleared after the first match. Every
        // later match in the same pass then gets "0".
        var isTomFirst = isTomFirst
        todayDateString()
        val tomorrowDate = tomorrowDateString()
        // Only rows of the selected tab's type can be marked. For example, on tab 0 with two type
        // "1" rows dated tomorrow, the first in list order gets "1" and the second "0", and all
        // type "2" rows get "0".
        val celbType = if (tabLayout.getSelectedTabPosition() == 0) "1" else "2"
        for (data in celebrationData) {
            if (data.getCelebration_type() == celbType) {
                val formatDate = AppUtils.formatDate(data.getDate())
                // The match needs AppUtils.formatDate to produce exactly the text of
                // tomorrowDateString. A null result counts as no match.
                if (formatDate != null && formatDate == tomorrowDate) {
                    if (isTomFirst) {
                        data.setIsTomDate("1")
                        isTomFirst = false
                    } else data.setIsTomDate("0")
                } else data.setIsTomDate("0")
            } else data.setIsTomDate("0")
        }
    }

    /**
     * Returns tomorrow's date formatted as "MMMM dd".
     */
    fun tomorrowDateString(): String {
        // Adding one DAY_OF_YEAR rolls over month and year ends, so the last day of a month yields
        // the first of the next. SimpleDateFormat uses the default locale, so the month name
        // follows the device language.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val date = calendar.time
        val sdf = SimpleDateFormat("MMMM dd")
        return sdf.format(date)
    }

    /**
     * Returns today's date formatted as "MMMM dd".
     */
    private fun todayDateString(): String {
        // Uses the same pattern and default locale as tomorrowDateString, so both strings can be
        // compared with formatted row dates.
        val date = Calendar.getInstance().time
        val sdf = SimpleDateFormat("MMMM dd")
        return sdf.format(date)
    }

    /**
     * Builds a dialog with a transparent window background that lists messageTemplates through
     * WishListAdapter. Send passes the row's id, category and item to sendMessage, and cancel only
     * dismisses. Any exception, including requireNoNulls failing on a null template, is logged and
     * no dialog appears.
     */
    private fun showMessageDialog(broadcastId: String, category: String, celebrationData: CelebrationData) {
        try {
            val mAlertDialog = AlertDialog.Builder(this@NewBirthdayActivity)
            val view = LayoutInflater.from(this@NewBirthdayActivity).inflate(R.layout.dialog_layout_celebrations, null)
            mAlertDialog.setView(view)
            val dialog = mAlertDialog.create()
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val mTitle = view.findViewById<AppCompatTextView>(R.id.tvSkypeMessage)
            val mMessages = view.findViewById<ObservableRecyclerView>(R.id.recyclerView)
            val btnCancel = view.findViewById<AppCompatButton>(R.id.btnCancel)
            val btnSend = view.findViewById<AppCompatButton>(R.id.btnSend)
            AppUtils.styleDialogTitle(this@NewBirthdayActivity, mTitle)

            val wishListAdapter = WishListAdapter(this@NewBirthdayActivity, messageTemplates.requireNoNulls())
            mMessages.layoutManager = LinearLayoutManager(this@NewBirthdayActivity)
            mMessages.adapter = wishListAdapter

            btnCancel.setOnClickListener { v -> dismissDialog(dialog, v) }
            btnSend.setOnClickListener { v -> sendMessage(broadcastId, category, celebrationData, dialog, v) }
            dialog.show()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    fun dismissDialog(mAlertDialog: AlertDialog, @Suppress("UNUSED_PARAMETER") view: View) {
        mAlertDialog.dismiss()
    }

    /**
     * Requires a chosen message in wishMessage. Without one it shows a prompt toast and still
     * closes the dialog. With one it reports the message text, sets is_messaged for every row with
     * this broadcast_id, clears wishMessage so the next dialog starts empty, and refreshes the
     * item in the list.
     */
    @Suppress("UNUSED_PARAMETER")
    fun sendMessage(broadcastId: String, category: String, celebrationData: CelebrationData, mAlertDialog: AlertDialog, view: View) {
        if (wishMessage.isEmpty()) {
            ActivityNavigator.showToast(
                this@NewBirthdayActivity,
                LanguagesKeySet.getInstance().getApp_birthdays_your_message_have_been_sent("Select a message to send")
            )
        } else {
            BroadcastReporter.reportUserStatistic(
                broadcastId,
                category,
                Actions.getInstance().message,
                wishMessage
            )
            val values = ContentValues()
            values.put("is_messaged", "1")
            contentResolver!!.update(BroadcastContract.CONTENT_URI, values, "broadcast_id = ?", arrayOf(broadcastId))
            ActivityNavigator.showToast(
                this@NewBirthdayActivity,
                LanguagesKeySet.getInstance().getApp_birthdays_your_message_have_been_sent("Your message has been sent")
            )
            setWishMessage("")
            if (adapter != null) {
                // Like the wish path, the item is changed in memory because the adapter does not
                // reload from the table here.
                celebrationData.setIsMessaged("1")
                adapter!!.notifyDataSetChanged()
            }
        }
        // The dialog closes on both branches, so an empty selection also ends the dialog.
        mAlertDialog.dismiss()
    }

    /**
     * Public so other code can store the chosen template before sendMessage runs. Each value is
     * written to the debug log.
     */
    fun setWishMessage(wishMessage: String) {
        this.wishMessage = wishMessage
        FirestoreLogger.logDebug(TAG, "Line 720 -> Wish Message: $wishMessage")
    }

    companion object {
        /**
         * The simple class name tags log entries, cloud logging keys and the ApiRequestTask
         * started by this screen.
         */
        val TAG: String = NewBirthdayActivity::class.java.simpleName
    }
}
