/*
 * Lets the user choose an app language from the list saved in preferences, save that choice to the
 * server, then download that language's strings and return the choice to the caller. onCreate
 * reads the intent extra, loads the saved list and builds the list adapter, and wires the submit
 * button. Submit calls saveSelectedLanguage, whose reply goes to onSaveResponse. A confirmed save
 * stores the id and calls fetchLanguageStrings, whose reply goes to onLanguageResponse. That last
 * step loads the strings, sets RESULT_OK with the name and id, and finishes. The chosen id and
 * name live in instance fields shared by all these steps.
 */
package com.application.ui.kotlin.activity.language

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.application.beans.EmployeeDetail
import com.application.beans.LanguagesKeySet
import com.application.ui.activity.BaseActivity2
import com.application.utils.ApplicationLoader
import com.application.utils.LinearLayoutManager
import com.google.gson.JsonParser

import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivityLanguagePickerBinding

import unnamed.ActivityHelper
import unnamed.ActivityNavigator
import unnamed.ApiRequestBuilder
import unnamed.AppUtils
import unnamed.FirestoreLogger
import org.json.JSONObject
import unnamed.LanguageAdapter
import com.application.beans.AppLanguage
import unnamed.PostRequestTask

class LanguagePickerActivity : BaseActivity2() {

    private lateinit var binding: ActivityLanguagePickerBinding

    /**
     * Stays null unless loadLanguages finds a non-empty saved-languages string, and is passed to
     * the adapter as it is, so the adapter can receive null.
     */
    private var languages: ArrayList<AppLanguage>? = null
    private var adapter: LanguageAdapter? = null

    private var launchIntent: Intent? = null

    /**
     * Set in turn by the intent extra, then by the preference id in loadLanguages, then by
     * setSelectedLanguage. The extra can make it null, and it stays null if no saved languages
     * exist and no pick is made.
     */
    private var selectedLanguageId: String? = ""
    /**
     * Only setSelectedLanguage writes this, so submitting without a pick returns an empty name in
     * the result.
     */
    private var selectedLanguageName: String? = ""




    companion object {
        private val TAG = LanguagePickerActivity::class.java.simpleName

        /**
         * Nothing is posted while the id is null, but an empty id is still sent to the server.
         */
        private fun onSubmitClick(
            activity: LanguagePickerActivity,
            view: View?
        ) {
            activity.selectedLanguageId?.let { activity.saveSelectedLanguage(it) }
        }

        /**
         * The flag and id are stored only when the reply is a success with a non-empty success
         * message. A failure reply with a message only shows that message.
         */
        private fun onSaveResponse(
            selectedLanguageID: String,
            activity: LanguagePickerActivity,
            s: String
        ) {
            try {
                if (AppUtils.isSuccessResponse(s)) {
                    if (!TextUtils.isEmpty(AppUtils.extractSuccessMessage(s))) {
                        ApplicationLoader.getInstance().getPreferences().setLanguageSelected(true)
                        FirestoreLogger.logDebug(
                            TAG,
                            "Line 101 -> selectedLanguageID : $selectedLanguageID"
                        )
                        // This must run before fetchLanguageStrings, which reads the id back from
                        // preferences rather than from the activity.
                        ApplicationLoader.getInstance().getPreferences()
                            .setSelectedLanguageId(selectedLanguageID)
                        FirestoreLogger.logDebug(
                            TAG,
                            "Line 104 -> selectedLanguageID : " + ApplicationLoader.getInstance()
                                .getPreferences().getSelectedLanguageId()
                        )
                        ActivityNavigator.showMessage(
                            activity,
                            AppUtils.extractSuccessMessage(s)
                        )
                        // With no network the activity stays open after the preferences are
                        // updated, and no result is set.
                        if (AppUtils.isNetworkAvailable()) {
                            activity.fetchLanguageStrings()
                        }
                    }
                } else if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(s))) {
                    ActivityNavigator.showMessage(activity, AppUtils.safeExtractMessage(s))
                }
            } catch (e: java.lang.Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

        /**
         * On a success reply with a message, the raw reply is kept in preferences and parsed into
         * LanguagesKeySet, and the update time is recorded. The activity then returns its
         * selection. A reply that is not a JSON object throws inside the try, so it is only logged
         * and the activity stays open.
         */
        private fun onLanguageResponse(
            activity: LanguagePickerActivity,
            s: String
        ) {
            try {
                if (AppUtils.isSuccessResponse(s)) {
                    if (!TextUtils.isEmpty(AppUtils.extractSuccessMessage(s))) {
                        ApplicationLoader.getInstance().getPreferences().setLanguageStrings(s)
                        val jsonObject = JsonParser.parseString(s)
                            .asJsonObject
                        LanguagesKeySet.getInstance().dataSetter(jsonObject)
                        LanguagesKeySet.getInstance().isSet = false
                        ApplicationLoader.getInstance().getPreferences()
                            .setLanguageUpdateDate(System.currentTimeMillis())

                        // The caller receives the name under "selected_language" and the id under
                        // "selected_language_id".
                        val resultIntent = Intent()
                        resultIntent.putExtra(
                            "selected_language",
                            activity.selectedLanguageName
                        )
                        resultIntent.putExtra(
                            "selected_language_id",
                            activity.selectedLanguageId
                        )
                        activity.setResult(RESULT_OK, resultIntent)
                        activity.finish()
                    }
                } else if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(s))) {
                    ActivityNavigator.showMessage(activity, AppUtils.safeExtractMessage(s))
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }
    }

    private fun readIntentExtras() {
        try {
            launchIntent = intent
            if (launchIntent != null) {
                // getStringExtra gives null when the extra is absent, which replaces the initial
                // empty string.
                selectedLanguageId = launchIntent!!.getStringExtra("selectedLanguageId")
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupViews() {
        try {
            AppUtils.applyTextStyle(this, binding.lanPreferredTv)
            binding.languageRv.layoutManager = LinearLayoutManager(this)
            // The submit label comes from LanguagesKeySet, which receives the bundled app_submit
            // string as its argument.
            binding.submitBtn.text = LanguagesKeySet.getInstance()
                .getApp_submit(ApplicationLoader.getAppContext().getString(R.string.app_submit))
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun setupListeners() {
        binding.submitBtn.setOnClickListener { view ->
            onSubmitClick(
                this,
                view
            )
        }
    }

    private fun setupAdapter() {
        try {
            // This must run after loadLanguages so the adapter gets the loaded list and the id
            // taken from preferences.
            adapter = LanguageAdapter(this, languages, selectedLanguageId)
            binding.languageRv.adapter = adapter
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * This is the only place the name is set. It is public so code outside the activity can record
     * a pick.
     */
    fun setSelectedLanguage(selectedLanguageId: String, selectedLanguageName: String) {
        FirestoreLogger.logDebug(
            TAG,
            "Line 199 -> selectedLanguageId : $selectedLanguageId"
        )
        this.selectedLanguageId = selectedLanguageId
        this.selectedLanguageName = selectedLanguageName
    }


    /**
     * Fetches the language strings for the selected language from the
     * "get-language-strings" API endpoint. Exceptions are logged.
     */
    fun fetchLanguageStrings() {
        try {
            // The id comes from preferences, not from selectedLanguageId, so it reflects what
            // onSaveResponse stored.
            val postData: JSONObject = ApiRequestBuilder.buildLanguageRequest(
                ApplicationLoader.getInstance().getPreferences().getSelectedLanguageId()
            )

            val postRequestTask = PostRequestTask(
                this,
                false,
                LanguagesKeySet.getInstance().getApp_loader_submitting(
                    ApplicationLoader.getAppContext()
                        .getResources()
                        .getString(R.string.app_loader_submitting)
                ),
                postData,
                "https://api.example/api/get-language-strings",
                1,
                TAG
            )
            postRequestTask.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                null as String?,
                null as String?,
                null as String?
            )
            postRequestTask.setOnResponseListener { s -> onLanguageResponse(this, s) }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * This runs only when the saved-languages string is non-empty. EmployeeDetail parses it into
     * AppLanguage items. Its selected id then overwrites any id from the intent extra.
     */
    fun loadLanguages() {
        try {
            val p = ApplicationLoader.getInstance().getPreferences().getSavedLanguages()
            if (!TextUtils.isEmpty(p)) {
                languages = ArrayList<AppLanguage>()
                val employeeDetail = EmployeeDetail()
                employeeDetail.setLanguages(p)
                employeeDetail.setSelectedLanguageID(ApplicationLoader.getInstance().getPreferences().getSelectedLanguageId())
                employeeDetail.setShowLanguageSelection(ApplicationLoader.getInstance().getPreferences().getShowLanguageSelection())
                (languages as ArrayList<Any>).addAll(employeeDetail.getLanguages())
                selectedLanguageId = employeeDetail.getSelectedLanguageID()
                FirestoreLogger.logDebug(
                    TAG,
                    "employeeDetail.getShowLanguageSelection() : " + employeeDetail.getShowLanguageSelection()
                )
                FirestoreLogger.logDebug(
                    TAG,
                    "employeeDetail.getSelectedLanguageID() : " + employeeDetail.getSelectedLanguageID()
                )
                FirestoreLogger.logDebug(TAG, "languagesSavedPref : $p")
            }
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

       /**
        * The id is captured in the listener, so onSaveResponse stores the id that was actually
        * posted even if the user picks another language while the request runs.
        */
       fun saveSelectedLanguage(selectedLanguageID: String) {
        try {
            FirestoreLogger.logDebug(
                TAG,
                "updateSelectedLanguageToServer"
            )
            val postData = ApiRequestBuilder.buildLanguageRequest(selectedLanguageID)

            val postRequestTask = PostRequestTask(
                this, true,
                LanguagesKeySet.getInstance().getApp_loader_submitting(
                    ApplicationLoader.getAppContext()
                        .getResources().getString(R.string.app_loader_submitting)
                ),
                postData, "https://api.example/api/save/selected/language",
                1, TAG
            )
            postRequestTask.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                null as String?,
                null as String?,
                null as String?
            )
            postRequestTask.setOnResponseListener { s -> onSaveResponse(selectedLanguageID, this, s) }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }


    /**
     * The order matters. readIntentExtras runs before loadLanguages so the preference id wins, and
     * loadLanguages runs before setupAdapter. Most steps catch their own exceptions. Only a
     * failure in setupListeners or applyWindowInsets reaches the outer catch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.enableEdgeToEdge(this)
        binding =
            ActivityLanguagePickerBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        setSecurity()

        try {
            readIntentExtras()
            setupViews()
            loadLanguages()
            setupAdapter()
            setupListeners()
            AppUtils.applyWindowInsets(
                binding.getRoot(),
                window, this
            )
        } catch (e: java.lang.Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }
}
