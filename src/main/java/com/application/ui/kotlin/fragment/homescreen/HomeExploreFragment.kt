/*
 * Shows the explore home screen: it fetches module groups from a fixed endpoint, turns the JSON
 * into ModuleGroup objects holding ModuleConfig copies, and lays them out as a horizontal list
 * that snaps one page at a time. Control runs from onViewCreated to fetchExploreModules, whose
 * async callback calls parseModules, which either builds the list through setupRecyclerView or
 * shows the empty-state panel through showEmptyState. The panel's retry button leads back into
 * fetchExploreModules when the device is online. As the list scrolls, ModuleScrollListener reads
 * the snapped page's title from the adapter and shows it through showModuleName. Network and parse
 * failures are logged, not thrown.
 */
package com.application.ui.kotlin.fragment.homescreen

import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.application.beans.LanguagesKeySet
import com.application.beans.ModuleConfig
import com.application.ui.fragment.BaseFragment
import com.application.utils.ApplicationLoader
import unnamed.ApiRequestTask
import unnamed.AppUtils
import unnamed.FirestoreLogger
import unnamed.GroupIcon
import unnamed.GroupModuleAdapter
import unnamed.GroupModuleAdapter.GroupModuleListener
import org.json.JSONObject
import unnamed.ModuleGroup
import unnamed.ModuleTitleListener

/**
 * Implements ModuleTitleListener and GroupModuleListener; the fragment passes itself to
 * GroupModuleAdapter in setupRecyclerView.
 */
class HomeExploreFragment : BaseFragment(),
    ModuleTitleListener, GroupModuleListener {

    private var headerTextView: AppCompatTextView? = null
    private var containerLayout: LinearLayout? = null
    /**
     * Shows the title of the currently snapped group page; written only by showModuleName.
     */
    private var moduleNameView: AppCompatTextView? = null
    /**
     * Assigned only in setupRecyclerView; ModuleScrollListener force-unwraps it, which is safe
     * there only because the listener is added after this assignment.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * lateinit, so reading it before setupRecyclerView has run throws; the scroll listener that
     * reads it is created only after it is assigned.
     */
    private lateinit var groupModuleAdapter: GroupModuleAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_explore_new, container, false)

        headerTextView = view.findViewById(R.id.tvHeader_title)

        // The header text comes from LanguagesKeySet, which is given the bundled "explore" string
        // resource as its argument.
        headerTextView!!.setText(
            LanguagesKeySet.getInstance()
                .getApp_explore(ApplicationLoader.getAppContext().getString(R.string.explore))
        )
        moduleNameView = view.findViewById(R.id.tvModuleName)

        AppUtils.applyFont(moduleNameView)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val whiteColor = Color.parseColor("#FFFFFF")
        // Lets content draw behind the status bar and asks for dark status-bar icons, which keeps
        // them visible on the white status bar set next.
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        requireActivity().window.statusBarColor = whiteColor

        // Loading starts only here, once the view exists, because both result paths reach
        // requireView() through showEmptyState or view lookups.
        fetchExploreModules()

    }

    private var logTag = HomeExploreFragment::class.java.simpleName


    /**
     * Starts the network load when online, otherwise shows the empty panel with a no-connection
     * message; the result arrives later through the callback.
     */
    private fun fetchExploreModules() {
        try {

            // When offline, no request is made and the empty state is shown instead.
            if (AppUtils.isInternetAvailable()) {
                val loadBoardApiTask = ApiRequestTask(
                    context,
                    true,
                    "",
                    null,
                    "https://demo.example/api/home/explore-modules",
                    0,
                    logTag
                )
                // THREAD_POOL_EXECUTOR runs the task in parallel instead of queuing it behind
                // other AsyncTasks on the default serial executor.
                loadBoardApiTask.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    null,
                    null,
                    null
                )
                // The raw response string, possibly null, is handed unchanged to parseModules.
                loadBoardApiTask.setCallback(ApiRequestTask.ModuleFetchCallback { jsonResponse: String? ->

                    parseModules(jsonResponse)

                })
            } else {
                showEmptyState(true, "No Internet Connection")
            }
        } catch (e: Exception) {
            // Only logged: no empty state is shown here, so a failure at this point leaves the
            // screen without list or panel.
            FirestoreLogger.logDebug(logTag, e.toString())
        }
    }

    /**
     * Turns the response into groups and decides between the list and the empty panel; any
     * exception not caught by an inner try aborts the whole parse and is only logged.
     */
    private fun parseModules(jsonResponse: String?) {

        try {

            // Any response AppUtils does not accept as a success is shown with the same message as
            // being offline.
            if (AppUtils.isSuccessResponse(jsonResponse)) {

                val json = JSONObject(jsonResponse)

                val data = json.optJSONArray("data")


                // A response without a "data" array counts as having no modules.
                if (data == null) {
                    showEmptyState(true, "No Modules Assigned")
                    return
                }

                val groupList = ArrayList<ModuleGroup>()
                val modulesList = ArrayList<ModuleConfig>()

                // Flips to false as soon as one module survives filtering; it drives the final
                // empty-state call below.
                var isModulesEmpty = true
                if (data.length() > 0) {
                    for (i in 0 until data.length()) {


                        val groupJson = data.getJSONObject(i)
                        // getInt and getString throw when a key is missing, which jumps to the
                        // outer catch, so one malformed group discards every group parsed so far.
                        val groupId = groupJson.getInt("GroupID")
                        val groupName = groupJson.getString("GroupName")
                        val groupType = groupJson.getString("GroupType")
                        val iconObj = groupJson.optJSONObject("IconID")
                        // A group without an "IconID" object gets a placeholder icon with id 0 and
                        // empty name and URL.
                        val icon = if (iconObj != null) {
                            val iconId = iconObj.getInt("IconID")
                            val iconName = iconObj.getString("IconName")
                            val iconUrl = iconObj.getString("IconRemoteURL")
                            GroupIcon(iconId, iconName!!, iconUrl!!)
                        } else {
                            GroupIcon(0, "", "")
                        }

                        var group : ModuleGroup? = null

                        val priority = groupJson.getInt("Priority")
                        val moduleArray = groupJson.getJSONArray("Modules")
                        // Logs the raw module count, including modules the filter below will skip.
                        FirestoreLogger.logDebug(logTag, moduleArray.length().toString())

                        val modules = ArrayList<ModuleConfig>()

                        // Groups without any modules are left out
                        if (moduleArray.length() > 0) {

                            // This inner i shadows the group index only inside this loop.
                            for (i in 0 until moduleArray.length()) {

                                val moduleJson = moduleArray.getJSONObject(i)

                                val mModuleConfig = ModuleConfig()


                                mModuleConfig.setmModuleID(moduleJson.optString("ModuleID"))

                                mModuleConfig.setmModuleIdentifierName(moduleJson.optString("ModuleIdentifierName"))


                                // Case-insensitive match on either name field, so "chatbot" or
                                // "KOMPANION" is dropped too; skipped modules never clear
                                // isModulesEmpty.
                                if(moduleJson.optString("ModuleName").equals("ChatBot", true) ||
                                    moduleJson.optString("ModuleName").equals("kompanion", true) ||
                                    moduleJson.optString("ModuleIdentifierName").equals("ChatBot", true) ||
                                    moduleJson.optString("ModuleIdentifierName").equals("kompanion", true)){
                                    continue
                                }




                                // optString returns an empty string for absent keys, so missing
                                // text fields become "" instead of throwing.
                                mModuleConfig.setmName(moduleJson.optString("ModuleName"))

                                mModuleConfig.setmClientName(moduleJson.optString("ModuleClientName"))

                                mModuleConfig.setmColor(moduleJson.optString("ModuleColor"))


                                mModuleConfig.setmPriority(moduleJson.optString("ModulePriority"))

                                // A failure while building the icon path is logged and the module
                                // is still added, with whatever icon fields were already set.
                                try {
                                    mModuleConfig.setmIconURL(moduleJson.optString("IconRemoteURL"))

                                    val iconPath = AppUtils.buildFilePath(
                                        0,
                                        true, AppUtils.getFileName(
                                            mModuleConfig.getmIconURL()
                                        )
                                    )
                                    mModuleConfig.setmIconPath(iconPath)
                                    mModuleConfig.setmIconName("")
                                } catch (e: java.lang.Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }

                                try {
                                    mModuleConfig.setmUnread(0)
                                } catch (e: java.lang.Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }


                                try {
                                    // Concatenating with "" turns any JSON value into text, e.g.
                                    // boolean true becomes "true"; absent flags default to "false"
                                    // and an absent template type to "".
                                    if (moduleJson.has("TagTemplateType")) {
                                        mModuleConfig.setTagTemplateType(
                                            "" + moduleJson.get(
                                                "TagTemplateType"
                                            )
                                        )
                                    } else {
                                        mModuleConfig.setTagTemplateType("")
                                    }

                                    if (moduleJson.has("IsTagListEnabled")) {
                                        mModuleConfig.setIsTagListEnabled(
                                            "" + moduleJson.get(
                                                "IsTagListEnabled"
                                            )
                                        )
                                    } else {
                                        mModuleConfig.setIsTagListEnabled("false")
                                    }

                                    if (moduleJson.has("IsFilterEnabled")) {
                                        mModuleConfig.setIsFilterEnabled(
                                            "" + moduleJson.get(
                                                "IsFilterEnabled"
                                            )
                                        )
                                    } else {
                                        mModuleConfig.setIsFilterEnabled("false")
                                    }


                                    // A JSON null stringifies to "null"; it and an empty value are
                                    // normalized to "[]", so the stored tags are never null or
                                    // blank.
                                    if (moduleJson.has("BroadcastTags")) {
                                        val broadcastTags = "" + moduleJson.get("BroadcastTags")
                                        if (broadcastTags.equals("null",true) ||
                                            broadcastTags.equals("",true)
                                        ) {
                                            mModuleConfig.setBroadcastTags("[]")

                                        } else {
                                            mModuleConfig.setBroadcastTags(broadcastTags)
                                        }
                                    } else {
                                        mModuleConfig.setBroadcastTags("[]")
                                    }
                                } catch (e: java.lang.Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }


                                // Every module parsed here is stored as a plain module, not as a
                                // group.
                                mModuleConfig.setGroup(false)



                                try {
                                    // A missing, empty or null GroupID becomes "0"; e.g. 12 is
                                    // stored as "12", null as "0".
                                    if (moduleJson.has("GroupID")) {
                                        if (TextUtils.isEmpty(moduleJson.optString("GroupID")) || (
                                                    "" + moduleJson.get("GroupID")).equals(
                                                "null",
                                                true
                                            )
                                        ) {
                                            mModuleConfig.setmGroupId("0")
                                        } else {
                                            mModuleConfig.setmGroupId(moduleJson.optString("GroupID"))
                                        }
                                    } else {
                                        mModuleConfig.setmGroupId("0")
                                    }
                                } catch (e: java.lang.Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }



                                try {
                                    // Same normalization as GroupID: missing, empty or null
                                    // GroupType is stored as "0".
                                    if (moduleJson.has("GroupType")) {
                                        if (TextUtils.isEmpty(
                                                moduleJson.optString(
                                                    "GroupType"
                                                )
                                            ) || ("" + moduleJson.get("GroupType")).equals(
                                                "null",
                                                true
                                            )
                                        ) {
                                            mModuleConfig.setmGroupType("0")
                                        } else {
                                            mModuleConfig.setmGroupType(moduleJson.optString("GroupType"))
                                        }
                                    } else {
                                        mModuleConfig.setmGroupType("0")
                                    }
                                } catch (e: java.lang.Exception) {
                                    FirestoreLogger.logException(logTag, e)
                                }


                                // A copy is stored rather than the working object itself.
                                modules.add(copyModuleConfig(mModuleConfig))

                                isModulesEmpty = false

                            }
                            // Built whenever the JSON Modules array is non-empty, even if the
                            // filter skipped every entry, leaving the group with an empty module
                            // list.
                            group = ModuleGroup(
                                groupId,
                                groupName!!,
                                groupType!!,
                                icon,
                                priority,
                                modules
                            )

                            groupList.add(group)
                        }


                    }
                    //adapter

                    setupRecyclerView(groupList)
                } else {
                    // An empty "data" array shows the panel here and again in the call below.
                    showEmptyState(true, "No Modules Assigned")
                }

                // Decides the panel after the list is built: e.g. two groups that each hold only a
                // ChatBot module produce a list of two empty groups with the empty panel shown as
                // well.
                showEmptyState(isModulesEmpty, "No Modules Assigned")
            } else {
                // A non-success response is reported as a connection problem.
                showEmptyState(true, "No Internet Connection")
            }
        } catch (e: Exception) {
            // Includes requireView() failing when the callback arrives after the view is gone.
            FirestoreLogger.logException(logTag, e)
        }


    }

    /**
     * Acts only when online: it hides the panel and reloads; tapping while offline does nothing.
     */
    private fun onRetryClick(v: View?) {


        if (AppUtils.isInternetAvailable()) {

            requireView().findViewById<ConstraintLayout>(R.id.clEmptyGroups).visibility =
                View.GONE
            fetchExploreModules()

        }

    }

    /**
     * Called from ModuleScrollListener with the title of the snapped page.
     */
    override fun showModuleName(moduleName: String) {
        moduleNameView!!.text = moduleName
        moduleNameView!!.paintFlags = moduleNameView!!.paintFlags
    }

    /**
     * Builds a new ModuleConfig carrying only the fields listed below; the identifier name, icon
     * path, icon name and group type set in parseModules are not among them, and isHidden is
     * stored in its string form.
     */
    fun copyModuleConfig(module: ModuleConfig): ModuleConfig {
        val moduleCopy = ModuleConfig()
        moduleCopy?.setmModuleID(module.getmModuleID())
        moduleCopy?.setmBroadcastID(module.getmBroadcastID())
        moduleCopy?.setmName(module.getmName())
        moduleCopy?.setmClientName(module.getmClientName())
        moduleCopy?.setmIconURL(module.getmIconURL())
        moduleCopy?.setmColor(module.getmColor())
        moduleCopy?.setmPriority(module.getmPriority())
        moduleCopy?.setmGroupId(module.getmGroupId())
        moduleCopy?.setGroup(module.isGroup())
        moduleCopy?.setmUiType(module.getmUiType())
        moduleCopy?.setmUnread(module.getmUnread())
        moduleCopy?.setTagTemplateType(module.getTagTemplateType())
        moduleCopy?.setIsTagListEnabled(module.getIsTagListEnabled())
        moduleCopy?.setIsFilterEnabled(module.getIsFilterEnabled())
        moduleCopy?.setBroadcastTags(module.getBroadcastTags())
        moduleCopy?.setIsHidden(module.getIsHidden().toString())
        return moduleCopy
    }

    /**
     * Shows or hides the empty panel; when showing, it also sets the message and binds the retry
     * button.
     */
    fun showEmptyState(show: Boolean, message: String) {
        if (show) {

            requireView().findViewById<ConstraintLayout>(R.id.clEmptyGroups).visibility =
                View.VISIBLE

            val retryBtn = requireView().findViewById<AppCompatButton>(R.id.btn_retry)
            // Rebinding on every show replaces the previous listener, so repeated calls leave one
            // handler.
            retryBtn.setOnClickListener { v: View? -> onRetryClick(v) }

            requireView().findViewById<AppCompatTextView>(R.id.tvEmptyMsg).text = message
        } else {

            requireView().findViewById<ConstraintLayout>(R.id.clEmptyGroups).visibility =
                View.GONE

        }
    }

    /**
     * Creates a fresh adapter for the given groups and wires up horizontal, one-page-per-fling
     * scrolling with title updates.
     */
    fun setupRecyclerView(groupModules: ArrayList<ModuleGroup>) {
        // The cast throws if the fragment's view is gone; under parseModules that exception is
        // caught and logged.
        recyclerView = view?.findViewById<View>(R.id.rvExploreModules) as RecyclerView
        containerLayout = view?.findViewById(R.id.llExploreActivity)
        recyclerView?.visibility = View.VISIBLE

        groupModuleAdapter = GroupModuleAdapter(
            context,
            groupModules, this@HomeExploreFragment
        )


        // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so
        // clearing it allows setup to run again after a retry.
        recyclerView!!.onFlingListener = null


        // Horizontal and not reversed: adapter position 0 is the leftmost page.
        recyclerView!!.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )

        recyclerView!!.adapter = groupModuleAdapter



        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView!!)

        // The listener needs the snap helper to find the page currently in view.
        recyclerView!!.addOnScrollListener(ModuleScrollListener(snapHelper,this))
    }


    /**
     * Keeps moduleNameView in step with the page the snap helper considers current.
     */
    class ModuleScrollListener(
        private val snapHelper: androidx.recyclerview.widget.PagerSnapHelper,
        private val fragment: HomeExploreFragment
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // No snap view exists when the list has no laid-out children, so nothing is updated.
            val snapView = snapHelper.findSnapView(fragment.recyclerView!!.layoutManager) ?: return

            // Adapter position of the snapped view
            val snapPosition =
                fragment.recyclerView!!.layoutManager!!.getPosition(snapView)

            // getPosition returns -1 (RecyclerView.NO_POSITION) for a view without a valid adapter
            // position.
            if (snapPosition == -1) return

            // A null title from the adapter leaves the previous name shown.
            val groupName = fragment.groupModuleAdapter.getTitleAt(snapPosition)
            if (groupName != null) {
                fragment.showModuleName(groupName)
            }
        }
    }
}
