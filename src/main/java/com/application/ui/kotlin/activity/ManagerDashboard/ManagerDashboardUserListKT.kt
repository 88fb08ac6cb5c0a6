/*
 * Tapping a state tab stores the state in actionName and fetches that state's employees. The fetch
 * fills the shared users list, which the inner adapter reads at bind time together with
 * actionName. On the pending list, reminders post the chosen employee ids, or every id in users,
 * together with the post's moduleId and broadcastId. onCreate must create the binding before the
 * first selectAction call, because selectAction and every response callback write to views.
 */
package com.application.ui.kotlin.activity.ManagerDashboard

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.LanguagesKeySet
import com.application.beans.MgtDashUserList
import com.application.beans.ResponseListener
import com.application.ui.activity.BaseActivity2
import com.application.utils.ApplicationLoader
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.Picasso
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ManagerUserListBinding
import `in`.dortevex.core.databinding.ManagerUserListItemBinding
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.BroadcastSyncManager
import unnamed.FirestoreLogger

/**
 * The employees of one post of the manager dashboard statistics, by state: completed ("Read"),
 * in progress (only when the post has that state) and pending. On the pending list the manager can
 * remind one employee or all of them.
 * Extras: "title", "moduleId" and "BroadcastID" (Int), "ShowInProgress" (Boolean).
 */
class ManagerDashboardUserListKT : BaseActivity2() {
    /**
     * This is assigned in onCreate before any view is touched. It stays unset until then.
     */
    private lateinit var binding: ManagerUserListBinding
    /**
     * showUsers clears and refills this one list in place. The adapter binds from it, and
     * sendReminder("") collects its ids.
     */
    private val users = ArrayList<MgtDashUserList>()
    /**
     * The adapter is an inner class, so it reads users and actionName live. This is why a refill
     * followed by notifyDataSetChanged redraws the rows with the current state.
     */
    private val adapter = UserAdapter()
    /**
     * These stay 0 or false when the extras are missing, and the 0 values then go into the request
     * path and the reminder body.
     */
    private var moduleId = 0
    private var broadcastId = 0
    private var showInProgress = false

    /** The state whose employees are listed: "Read", "InProgress" or "Pending". */
    var actionName = "Read"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ManagerUserListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        moduleId = intent.getIntExtra("moduleId", 0)
        broadcastId = intent.getIntExtra("BroadcastID", 0)
        showInProgress = intent.getBooleanExtra("ShowInProgress", false)
        binding.tvModuleName.text = intent.getStringExtra("title") ?: ""
        binding.txtCompleted.text = LanguagesKeySet.getInstance().getApp_completed(getString(R.string.completed))
        binding.txtInprogress.text = LanguagesKeySet.getInstance().getApp_in_progress(getString(R.string.in_progress))
        binding.txtPending.text = LanguagesKeySet.getInstance().getApp_pending(getString(R.string.pending))
        binding.relInProgress.visibility = if (showInProgress) View.VISIBLE else View.GONE
        binding.ivClose.setOnClickListener { onBackPressed() }
        binding.relCompleted.setOnClickListener { selectAction("Read") }
        binding.relInProgress.setOnClickListener { selectAction("InProgress") }
        binding.relPending.setOnClickListener { selectAction("Pending") }
        binding.layoutEmptyRefreshBtn.setOnClickListener { fetchUserList() }
        binding.tvRemindAll.setOnClickListener { sendReminder("") }
        binding.moduleRecyclerViewData.layoutManager = LinearLayoutManager(this)
        binding.moduleRecyclerViewData.adapter = adapter
        // The screen opens on the completed list, and this call triggers the first fetch.
        selectAction("Read")
    }

    /** Lists the employees of the given state; "Remind all" shows only on the pending list. */
    fun selectAction(action: String) {
        // actionName must be set before fetchUserList, because both the request path and the row
        // binding read it.
        actionName = action
        binding.tvRemindAll.text = LanguagesKeySet.getInstance().getApp_remind_all(getString(R.string.remind_all))
        binding.tvRemindAll.visibility = if (action.equals("Pending", true)) View.VISIBLE else View.GONE
        fetchUserList()
    }

    fun fetchUserList() {
        val employeeId = ApplicationLoader.getInstance().preferences.employeeId
        // The state name ends the path. For example, moduleId 12, broadcastId 345, employee 678
        // and "Pending" give .../employee-activity/12/345/678/Pending.
        val url = "https://api.example/api/managerdashboard/employee-activity/$moduleId/$broadcastId/$employeeId/$actionName"
        BroadcastSyncManager.getInstance3().fetchResponse(this, 0, url, null, true, "Loading...", object : ResponseListener {
            override fun onFailureResponse(response: String) {
                AppUtils.hideLoading()
                Toast.makeText(this@ManagerDashboardUserListKT, "" + AppUtils.safeExtractMessage(response), Toast.LENGTH_SHORT).show()
                // A failure empties the list and shows the empty layout, so rows from the
                // previously selected state are not left on screen.
                showUsers(JsonArray())
            }

            override fun onSuccessResponse(response: String) {
                AppUtils.hideLoading()
                val root = JsonParser.parseString(response).asJsonObject
                // A body without a "data" key, or one whose "data" is not an array, is treated as
                // an empty list.
                showUsers(if (root.has("data") && root["data"].isJsonArray) root["data"].asJsonArray else JsonArray())
            }
        })
    }

    private fun showUsers(array: JsonArray) {
        // The list is cleared first, so each response replaces the previous rows instead of adding
        // to them.
        users.clear()
        for (element in array) {
            val user = MgtDashUserList()
            user.dataSetter(element.asJsonObject)
            users.add(user)
        }
        adapter.notifyDataSetChanged()
        // The empty layout and the list are shown exclusively of each other, decided by whether
        // users ended up empty.
        binding.cdEmptyLayout.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
        binding.moduleRecyclerViewData.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Reminds the given employees (comma-separated ids) of the post; an empty string reminds
     * everyone on the current list.
     */
    fun sendReminder(empIds: String) {
        // With an empty argument, the ids of everyone currently listed are joined. For example,
        // users 4 and 9 give "4,9", and an empty list gives "", which leads to an empty
        // EmployeeIDs array.
        val ids = if (TextUtils.isEmpty(empIds)) users.joinToString(",") { it.employeeID } else empIds
        val body = JsonObject()
        body.addProperty("EmployeeID", ApplicationLoader.getInstance().preferences.employeeId)
        body.addProperty("ModuleID", moduleId)
        body.addProperty("BroadcastID", broadcastId)
        val list = JsonArray()
        // Each piece is trimmed and blank pieces are dropped. For example, "4, 9," becomes
        // ["4","9"].
        ids.split(",").filter { it.isNotBlank() }.forEach { list.add(it.trim()) }
        body.add("EmployeeIDs", list)
        // An exception thrown while the request is being started is logged here instead of
        // reaching the click handler.
        try {
            BroadcastSyncManager.getInstance3().fetchResponse(this, 1, "https://api.example/api/notifications/send-remainder", body.toString(), true, "Loading...", object : ResponseListener {
                override fun onFailureResponse(response: String) {
                    AppUtils.hideLoading()
                    ActivityNavigator.showErrorDialog(this@ManagerDashboardUserListKT, AppUtils.safeExtractMessage(response))
                }

                override fun onSuccessResponse(response: String) {
                    AppUtils.hideLoading()
                    Toast.makeText(this@ManagerDashboardUserListKT, "" + AppUtils.extractSuccessMessage(response), Toast.LENGTH_SHORT).show()
                }
            })
        } catch (e: Exception) {
            FirestoreLogger.logException("ManagerDashboardUserListKT", e)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The close transition is applied after super.onBackPressed() has finished the activity.
        ActivityNavigator.closeTransition(this)
    }

    private inner class UserAdapter : RecyclerView.Adapter<UserHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            UserHolder(ManagerUserListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: UserHolder, position: Int) {
            val user = users[position]
            holder.binding.txtName.text = user.employeeName
            if (!TextUtils.isEmpty(user.employeeProfilePictureURL))
                Picasso.get().load(user.employeeProfilePictureURL).into(holder.binding.imgProfile)
            else {
                // Cancelling the pending load stops a recycled row from later receiving the
                // previous user's picture.
                Picasso.get().cancelRequest(holder.binding.imgProfile)
                holder.binding.imgProfile.setImageDrawable(null)
            }
            // The state is read at bind time, so the remind icon follows the state that was
            // selected most recently.
            val pending = actionName.equals("Pending", true)
            holder.binding.ivUserRemind.visibility = if (pending) View.VISIBLE else View.GONE
            // The listener is cleared outside the pending state, so a recycled row cannot send a
            // reminder from the completed or in-progress list.
            holder.binding.ivUserRemind.setOnClickListener(if (pending) View.OnClickListener { sendReminder(user.employeeID) } else null)
        }

        override fun getItemCount() = users.size
    }

    class UserHolder(val binding: ManagerUserListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
