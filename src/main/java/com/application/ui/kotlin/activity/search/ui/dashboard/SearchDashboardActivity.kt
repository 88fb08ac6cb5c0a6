/*
 * Runs a search screen. Intent extras choose between a search scoped to one module and a general
 * search. Those values are captured by the factory that builds the view model, so getIntentData
 * has to run before anything first touches viewModel. Typed text is debounced and sent to
 * searchDashboard. The search icon and the keyboard search action go to searchTitles,
 * searchDashboard or searchResults, depending on the module id. Two LiveData observers then
 * rebuild the ViewPager adapter, the tabs and the recent-suggestion list, and they update the view
 * model's shared errorHandler and progressVisibility.
 */
package com.application.ui.kotlin.activity.search.ui.dashboard

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.application.beans.LanguagesKeySet
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.application.utils.ApplicationLoader
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ActivitySearchDashboardBinding
import `in`.dortevex.core.databinding.RoundedTabItemBinding
import unnamed.ActivityHelper
import unnamed.AppDatabaseHolder
import unnamed.AppUtils
import com.application.ui.activity.BaseActivity2
import unnamed.BroadcastSearchApi
import androidx.core.content.ContextCompat
import unnamed.LeaderboardInteractor
import unnamed.Logger
import unnamed.Resource
import unnamed.SearchDashboardViewModel
import unnamed.SearchDataParse
import unnamed.SearchRepositoryImpl
import unnamed.SearchResultPagerAdapter
import unnamed.Validation
import unnamed.ViewUtils
import unnamed.bindDebouncedSearch
import unnamed.createActivityViewModelFactory
import unnamed.hideKeyboard
import unnamed.isNetworkConnected
import unnamed.setObserveFocus

class SearchDashboardActivity : BaseActivity2(), View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Read from the "isModuleSearch" extra. When true, result pages are shown in the ViewPager
     * without tabs, and searches pass the module id.
     */
    var isModuleSearch = false
    var moduleSearchModuleID: String? = null
    /**
     * Parsed from the "TagID" string extra, and 0 when that extra is absent. It is handed to the
     * view model factory, the pager adapters and searchTitles.
     */
    var mTagId = 0
    private var moduleSearchModuleName: String? = null
    private var moduleSearchModuleCategory: String? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached for a fresh
     * result set.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Ensures the tab-selected listener is added only once, even though tabsObserver runs on every
     * successful general search.
     */
    private var tabsObserved = false
    /**
     * Created without synchronization, so it must only be touched on the main thread. It is first
     * inflated by setContentView in onCreate.
     */
    internal val binding: ActivitySearchDashboardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchDashboardBinding.inflate(layoutInflater)
    }

    /**
     * The recent-search DAO, resolved on first use and handed to the repository.
     */
    private val appDatabase by lazy {
        AppDatabaseHolder.getInstance(application).database.getRecentSearchDao()
    }

    /**
     * Combines the activity, a Retrofit implementation of BroadcastSearchApi and the recent-search
     * DAO.
     */
    internal val repository: SearchRepositoryImpl by lazy {
        SearchRepositoryImpl(
            this,
            RetrofitAPIClient.getRetrofitClient(applicationContext)
                .create(BroadcastSearchApi::class.java),
            appDatabase
        )
    }

    /**
     * The factory runs on first access and reads the intent fields at that moment. A module id of
     * "12" becomes 12, while null or non-numeric text becomes 0.
     */
    internal val viewModel: SearchDashboardViewModel by viewModels {
        createActivityViewModelFactory {
            SearchDashboardViewModel(LeaderboardInteractor(this, repository), (moduleSearchModuleID?.toIntOrNull() ?: 0), isModuleSearch, mTagId)
        }
    }


    /**
     * Only afterTextChanged acts. Non-empty text that fails Validation.isValid gets an inline
     * error, and empty text is never flagged. This check is separate from the debounced search set
     * up in observer.
     */
    private fun addTextWatcher() {
        // Monitor text changes in the EditText
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Called before the text is changed
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Called when the text is changing
                System.out.println("Text is changing: $s")
            }
            override fun afterTextChanged(s: Editable?) {
                // Called after the text has changed
                // Validate input immediately after it changes
                if (!TextUtils.isEmpty(s.toString()) && !Validation.isValid(s.toString())) {
                    binding.searchEditText.error = "Please enter valid data"
                }
            }
        })
    }

    companion object {
        /**
         * The tab at this position starts white and all others cool grey, matching the tab a
         * freshly attached mediator has selected.
         */
        const val FIRST_TAB_POSITION = 0
        private val TAG = SearchDashboardActivity::class.java.simpleName
    }

    /**
     * Fills the search fields from the launching intent. Any exception is logged, and the fields
     * set before it keep their values. For example, a non-numeric "TagID" throws in toInt, which
     * is caught and leaves mTagId at 0.
     */
    private fun getIntentData() {

        try {
            val intent = intent
            if (intent != null) {
                this.isModuleSearch = intent.getBooleanExtra("isModuleSearch", false)
                if (intent.hasExtra("category")) {
                    moduleSearchModuleCategory = intent.getStringExtra("category")
                }

                if (intent.hasExtra("moduleId")) {
                    this.moduleSearchModuleID = intent.getStringExtra("moduleId")
                    Logger.debug(" Intent ", " module id from intent " + moduleSearchModuleID)

                    // A category passed in the intent takes precedence; it is only derived from
                    // the module id when absent.
                    if (moduleSearchModuleCategory == null) {
                        moduleSearchModuleCategory = AppUtils.getCategoryFromModule2(moduleSearchModuleID)
                    }

                    moduleSearchModuleName = AppUtils.getModuleNameById(moduleSearchModuleID)
                }

                if (getIntent().hasExtra("TagID")) {
                    mTagId = getIntent().getStringExtra("TagID")?.toInt() ?: 0
                    Logger.debug(TAG, "mTagId : " + mTagId)
                }

            }

        } catch (e: Exception) {
            Logger.error(TAG, e)
        }

    }

    /**
     * Binding the view model and the lifecycle owner lets layout expressions observe its LiveData.
     * This is also the first access to viewModel, which creates it with the intent values read
     * just before.
     */
    private fun init(): ActivitySearchDashboardBinding = binding.also {
        binding.vm = viewModel
        binding.lifecycleOwner = this

        // The hint comes from LanguagesKeySet, which is given the bundled string resource as its
        // argument.
        binding.searchEditText.hint =
            LanguagesKeySet.getInstance().getApp_try_searching_for_topics_or_keywords(ApplicationLoader.appContext.getString(R.string.app_try_searching_for_topics_or_keywords))
    }

    private fun observer() {

        // Success in module mode shows pages without tabs, and success otherwise builds tabs.
        // Loading shows progress and hides the tab group. An error whose message is exactly "No
        // data found" gets the whoops text and the empty-search icon. Any other message becomes
        // the title over a generic subtitle. A null message leaves the error handler unchanged.
        viewModel.searchResultsLive.observe(this) { vl ->
            if (vl is Resource.SuccessResponse) {
                if (isModuleSearch) {
                    Logger.debug(TAG, " Line -> 159 " + moduleSearchModuleID)
                    val adapter = SearchResultPagerAdapter(
                        this@SearchDashboardActivity,
                        vl.data, binding.searchEditText.text.toString(), isModuleSearch,
                        moduleSearchModuleID, moduleSearchModuleName, moduleSearchModuleCategory, mTagId
                    ) {
                        // The adapter calls back with a page index, which is the only way pages
                        // change, because swiping is disabled below.
                        binding.viewPager.setCurrentItem(it)
                    }
                    binding.viewPager.isUserInputEnabled = false
                    binding.viewPager.offscreenPageLimit = 1
                    binding.viewPager.adapter = adapter
                    binding.viewPager.visibility = View.VISIBLE

                    // Calling setData with no arguments runs before progress is hidden, so the
                    // results are shown without an error overlay.
                    viewModel.errorHandler.setData()
                    viewModel.progressVisibility.value = View.GONE
                } else {
                    // A null result list becomes an empty list, so the adapter and tabs are still
                    // rebuilt.
                    setUpSearchResultTabsAndViewPager(vl.data.orEmpty(), binding.searchEditText.text.toString())
                    // This can run on every result set, because tabsObserver adds its listener
                    // once.
                    tabsObserver()
                    binding.groupTabViewpager.visibility = View.VISIBLE
                    viewModel.errorHandler.setData()
                    viewModel.progressVisibility.value = View.GONE
                }

            } else if (vl is Resource.LoadingState) {
                viewModel.progressVisibility.value = View.VISIBLE
                binding.groupTabViewpager.visibility = View.GONE
            } else if (vl is Resource.Error) {
                viewModel.progressVisibility.value = View.GONE
                binding.groupTabViewpager.visibility = View.GONE
                vl.message?.let { errMessage ->
                    when (errMessage) {
                        "No data found" -> {
                            viewModel.errorHandler.setData(
                                LanguagesKeySet.getInstance().getApp_whoops(ApplicationLoader.appContext.getString(R.string.app_whoops)) + "...",
                                LanguagesKeySet.getInstance().getApp_we_are_unable_to_find_the_data_you_are_looking_for(ApplicationLoader.appContext.getString(R.string.app_we_are_unable_to_find_the_data_you_are_looking_for)) + "!",
                                0)
                            viewModel.errorHandler.setIcon(R.raw.ic_search_empty_icon)
                        }

                        else -> {
                            viewModel.errorHandler.setData(
                                errMessage,
                                LanguagesKeySet.getInstance().getApp_this_will_help_you_find_the_information_or_resources_you_need(ApplicationLoader.appContext.getString(R.string.app_this_will_help_you_find_the_information_or_resources_you_need)),
                                0)
                            viewModel.errorHandler.setIcon(R.drawable.ic_empty)
                        }
                    }
                }

            }

        }

        // Drives the recent-search suggestions. An empty or null list hides them. Otherwise they
        // are shown only while the field has focus, and setObserveFocus receives a callback that
        // hides the list and runs a search with the current text.
        viewModel.dashboardItemsLive.observe(this) { vl ->
            if (vl is Resource.SuccessResponse) {
                val it = vl.data
                if (it.isNullOrEmpty()) {
                    binding.suggestionList.visibility = View.GONE
                } else {
                    binding.suggestionList.visibility = if (binding.searchEditText.isFocused) View.VISIBLE else View.GONE
                    ViewUtils.setItems(binding.rvRecentSearch, it)

                    binding.searchEditText.setObserveFocus(it.size, binding.suggestionList, binding.searchBar) {
                        binding.suggestionList.visibility = View.GONE
                        Logger.debug(TAG, " Line -> 245 " + moduleSearchModuleID)
                        if (isModuleSearch) {
                            // In module mode, a null module id issues no search at all.
                            moduleSearchModuleID?.let { id ->
                                viewModel.searchDashboard(
                                    binding.searchEditText.text.toString(), id.toInt()
                                )
                            }
                        } else {
                            viewModel.searchDashboard(binding.searchEditText.text.toString(), 0)
                        }

                    }
                }
            } else if (vl is Resource.LoadingState) {
            } else if (vl is Resource.Error) {
                // On error the search bar gets its plain border back and the suggestion list is
                // hidden.
                binding.searchBar.background = ContextCompat.getDrawable(this, R.drawable.search_box_border)
                binding.suggestionList.visibility = View.GONE
            }
        }

        // Debounced on lifecycleScope, so pending work ends with the activity. The search reads
        // the field's current text rather than the query argument. An empty query hides the clear
        // icon and resets the pager.
        binding.searchEditText.bindDebouncedSearch({ query ->
            Logger.debug(TAG, " Line -> 279 " + moduleSearchModuleID)
            if (isModuleSearch) {
                moduleSearchModuleID?.let { id ->
                    viewModel.searchDashboard(
                        binding.searchEditText.text.toString(), id.toInt()
                    )
                }
            } else {
                viewModel.searchDashboard(binding.searchEditText.text.toString(), 0)
            }
            binding.icClear.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE

            // Moves the cursor to the end of the debounced text.
            binding.searchEditText.setSelection(query.length)
            if (query.isEmpty()) {
                resetViewPagerAdapter()
            }
        }, lifecycleScope)
    }

    /**
     * The activity is the click listener for five views and the editor-action listener for the
     * search field, and onClick tells them apart by view id.
     */
    private fun registerListener() = binding.also {
        binding.icBtn.setOnClickListener(this)
        binding.searchIcon.setOnClickListener(this)
        binding.labelRemoveAll.setOnClickListener(this)
        binding.icClear.setOnClickListener(this)
        binding.searchEditText.setOnEditorActionListener(this)
        binding.root.setOnClickListener(this)
    }

    /**
     * Shows an empty result state: an adapter with no data, an empty query and a null page
     * callback, no tabs and a hidden tab group. Exceptions are logged, not rethrown.
     */
    private fun resetViewPagerAdapter() {
        try {
            Logger.debug(TAG, " Reset 1")
            Logger.debug(TAG, " moduleSearchModuleID " + moduleSearchModuleID)
            binding.viewPager.adapter = SearchResultPagerAdapter(
                this@SearchDashboardActivity,
                emptyList(), "", isModuleSearch, moduleSearchModuleID, moduleSearchModuleName, moduleSearchModuleCategory, mTagId, null
            )
            Logger.debug(TAG, " Reset 2")
            binding.tabLayout.removeAllTabs() // Clear existing tabs
            Logger.debug(TAG, " Reset 3")
            binding.groupTabViewpager.visibility = View.GONE
            Logger.debug(TAG, " Reset 4")
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Builds the tabbed result view for a general search, with one pager page and one tab per
     * adapter entry.
     */
    private fun setUpSearchResultTabsAndViewPager(
        data: List<SearchDataParse>,
        searchQuery: String
    ) {
        Logger.debug(TAG, " Line -> 360 " + moduleSearchModuleID)
        val adapter =
            SearchResultPagerAdapter(
                this@SearchDashboardActivity, data,
                searchQuery, isModuleSearch, moduleSearchModuleID, moduleSearchModuleName, moduleSearchModuleCategory, mTagId
            ) {
                binding.viewPager.setCurrentItem(it)
            }
        // Swiping is off, so pages change only through tab taps or the adapter's callback.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter

        // Detaching first stops the old mediator from still driving binding.tabLayout after a new
        // adapter is set.
        tabLayoutMediator?.detach()
        // Each tab gets an inflated rounded custom view titled by adapter.getTitleAt. Later colour
        // changes come from the listener in tabsObserver.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val color =  if (position == FIRST_TAB_POSITION) R.color.white else R.color.cool_grey
            val title = adapter.getTitleAt(position)
            val tabStudentBinding = RoundedTabItemBinding.inflate(layoutInflater)
            tabStudentBinding.tabText.text = title
            tabStudentBinding.tabText.setTextColor(ContextCompat.getColor(this@SearchDashboardActivity, color))
            tab.setCustomView(tabStudentBinding.root)
        }.also { it.attach() }
    }

    /**
     * Recolours tabs on selection changes. Tabs without a custom view or a tabText view are
     * skipped through the safe calls.
     */
    private fun tabsObserver() {
        if (tabsObserved) return
        tabsObserved = true
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextColor(tab, R.color.white)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextColor(tab, R.color.cool_grey)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Optional: Handle reselection if needed
            }

            private fun updateTabTextColor(tab: TabLayout.Tab?, colorId: Int) {
                tab?.customView?.findViewById<TextView>(R.id.tabText)?.setTextColor(ContextCompat.getColor(this@SearchDashboardActivity, colorId))
            }
        })
    }

    /**
     * The when is used as an expression and each branch ends in a Unit call, so onClick returns
     * Unit.
     */
    override fun onClick(view: View?) = when (view?.id) {
        // The search icon hides the keyboard and checks the network first. Invalid input only sets
        // an error. Valid input calls searchTitles when module search is on and the id is non-null
        // and non-zero. It calls searchDashboard with just the text for any other non-null id, and
        // searchResults(text, 0) for a null id. For example, isModuleSearch true with the id "0"
        // goes to searchDashboard.
        binding.searchIcon.id -> {
            hideKeyboard(this)
            if (isNetworkConnected(this)) {
                // Validate input
                val input = binding.searchEditText.text.toString()
                if (!Validation.isValid(input)) {
                    Logger.debug(TAG, "Invalid input detected.")
                    binding.searchEditText.error = "Please enter valid data "
                } else {
                    binding.searchEditText.error = null // Clear previous errors
                    Logger.debug(TAG, " Line -> 426 " + moduleSearchModuleID)
                    moduleSearchModuleID?.let {
                        if (isModuleSearch && it.toInt() != 0) {
                            viewModel.searchTitles(binding.searchEditText.text.toString(), isModuleSearch, it.toInt(), mTagId)
                        } else {
                            viewModel.searchDashboard(binding.searchEditText.text.toString())
                        }
                    } ?: run {
                        viewModel.searchResults(binding.searchEditText.text.toString(), 0)
                    }
                }

                // Focus is cleared and suggestions hidden whether or not the input passed
                // validation.
                binding.searchEditText.clearFocus()
                binding.suggestionList.visibility = View.GONE
            } else {
                // Offline, the request is skipped and an overlay shows whoops text with "No
                // Internet Connection".
                binding.searchEditText.clearFocus()
                viewModel.errorHandler.setProgressVisibility(View.INVISIBLE)
                viewModel.progressVisibility.value = View.GONE
                binding.groupTabViewpager.visibility = View.GONE
                viewModel.errorHandler.setData(
                    LanguagesKeySet.getInstance().getApp_whoops(ApplicationLoader.appContext.getString(R.string.app_whoops)) + "..",
                    "No Internet Connection",
                    0
                )
                viewModel.errorHandler.setIcon(R.raw.ic_search_empty_icon)
            }

        }

        // Asks the view model to reload the dashboard items and hides the suggestion list
        // immediately.
        binding.labelRemoveAll.id -> {
            viewModel.loadDashboard()
            binding.suggestionList.visibility = View.GONE
        }

        binding.icBtn.id -> {
            finish()
        }

        // Brings the screen back to the same empty state that onCreate sets up: empty text,
        // cleared results, a reset pager and the "try searching" message.
        binding.icClear.id -> {
            hideKeyboard(this)
            binding.searchEditText.error = null // Clear previous errors
            binding.searchEditText.text?.clear()
            binding.searchEditText.clearFocus()
            viewModel.clearSearchResults()
            resetViewPagerAdapter()
            viewModel.errorHandler.setProgressVisibility(View.INVISIBLE)
            viewModel.progressVisibility.value = View.GONE
            binding.groupTabViewpager.visibility = View.GONE
            viewModel.errorHandler.setData(
                LanguagesKeySet.getInstance().getApp_try_searching_to_get_started(ApplicationLoader.appContext.getString(R.string.app_try_searching_to_get_started)),
                LanguagesKeySet.getInstance().getApp_this_will_help_you_find_the_information_or_resources_you_need(ApplicationLoader.appContext.getString(R.string.app_this_will_help_you_find_the_information_or_resources_you_need)),
                0
            )
            viewModel.errorHandler.setIcon(R.drawable.ic_empty)
        }

        // Tapping outside the search controls dismisses the keyboard, the error and the suggestion
        // list.
        binding.root.id -> {
            hideKeyboard(this)
            binding.searchEditText.error = null // Clear previous errors
            binding.searchEditText.clearFocus()
            binding.suggestionList.visibility = View.GONE
        }

        else -> {
            // Handle other cases if needed
        }
    }

    /**
     * Edge-to-edge is enabled before super.onCreate. getIntentData must precede init, because init
     * creates the view model from the intent values. observer runs last, after the initial "try
     * searching" state is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHelper.enableEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getIntentData()
        init()
        registerListener()
        addTextWatcher()
        AppUtils.applyInsetPadding(binding.root, window, this, false, true)
        binding.tvSearchTitle.text =
            LanguagesKeySet.getInstance().getApp_search(ApplicationLoader.instance.getString(R.string.app_search))
        viewModel.errorHandler.setProgressVisibility(View.INVISIBLE)
        viewModel.progressVisibility.value = View.GONE
        binding.groupTabViewpager.visibility = View.GONE
        viewModel.errorHandler.setData(
            LanguagesKeySet.getInstance().getApp_try_searching_to_get_started(ApplicationLoader.appContext.getString(R.string.app_try_searching_to_get_started)),
            LanguagesKeySet.getInstance().getApp_this_will_help_you_find_the_information_or_resources_you_need(ApplicationLoader.appContext.getString(R.string.app_this_will_help_you_find_the_information_or_resources_you_need)),
            0
        )
        observer()
    }

    /**
     * Uses the same branch choice as the search icon but skips validation and the network check.
     * It returns true only for the search action, so other editor actions fall through to default
     * handling.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(this)
            Logger.debug(TAG, " Line -> 495 " + moduleSearchModuleID)
            moduleSearchModuleID?.let {
                if (isModuleSearch && it.toInt() != 0) {
                    viewModel.searchTitles(binding.searchEditText.text.toString(), isModuleSearch, it.toInt(), mTagId)
                } else {
                    viewModel.searchDashboard(binding.searchEditText.text.toString())
                }

            } ?: run {
                viewModel.searchResults(binding.searchEditText.text.toString(), 0)
            }
            binding.searchEditText.clearFocus()
            return true
        }
        return false
    }
}
