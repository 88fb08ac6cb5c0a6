/*
 * Shows a vertical list of home-screen modules, each row pairing a header with a horizontal,
 * page-snapping list of that module's recent posts. Each row's `bind` first resets the shared
 * views to their layout defaults and sets the header texts. It then picks a loader by the module's
 * identifier name. The loader parses the module's `posts` JSON array into typed items, sets the
 * pretitle and installs a fresh inner adapter. Tapping "see all" clears the stored selected
 * position and then navigates to the module.
 */
package unnamed

import com.application.ui.activity.BaseActivity2
import androidx.core.content.ContextCompat
import org.json.JSONObject
import org.json.JSONArray

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper

import com.application.beans.LanguagesKeySet
import com.application.utils.ApplicationLoader

import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ItemHomeModuleBinding

import java.util.ArrayList

class HomeModuleAdapter(
    private val modules: List<HomeModule>,
    private val context: Context
) : RecyclerView.Adapter<HomeModuleAdapter.ModuleViewHolder>() {

    /**
     * Exactly one row per module, in list order, so `position` in `onBindViewHolder` always
     * indexes `modules` directly.
     */
    override fun getItemCount(): Int = modules.size

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        holder.bind(modules[position])
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row itself; attaching
     * here would make it throw when adding the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val binding = ItemHomeModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModuleViewHolder(binding)
    }

    /**
     * Runs only from the posted runnable in `loadAnnouncements`, so it styles the pretitle after
     * the text set there. It requires a non-null binding, because `!!` throws otherwise.
     */
    private fun ensureTitleVisible(binding: ItemHomeModuleBinding?) {
        AppUtils.applyTextStyle(binding!!.homeItemPretitle)
    }

    /**
     * A holder is reused across modules, so every `bind` must undo what any loader changed on the
     * previous module.
     */
    inner class ModuleViewHolder(private val binding: ItemHomeModuleBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once at construction, straight from the inflated layout and before any loader
         * has run. Recycled holders can therefore always go back to the original look.
         */
        private val defaultListBackground = binding.homeItemRecycler.background
        private val defaultContainerBackground = binding.homeModuleContainer.background

        /**
         * Called through `post`, so styling waits until the view's queued work runs after the
         * current binding pass.
         */
        private fun showPretitle() {
            AppUtils.applyTextStyle(binding.homeItemPretitle)
        }

        private fun showSeeAllText() {
            AppUtils.applyTextStyle(binding.homeItemSeeAllText)
        }

        /**
         * The selected position is set to -1 before navigating, so the target screen opens with no
         * stored selection. If `context` is not a `BaseActivity2`, the safe cast passes null to
         * the navigation call.
         */
        private fun openModule(module: HomeModule, view: View?) {
            ApplicationLoader.getInstance().preferences.setSelectedPosition(-1)
            AppUtils.navigateToModule(context as? BaseActivity2, AppUtils.getModuleKey(module.ModuleID.toString()))
        }

        /**
         * Rebuilds the whole row for `module`. Call order matters: defaults are set first, and a
         * loader may then overwrite the pretitle text and a background.
         */
        fun bind(module: HomeModule) {
            binding.homeItemTitle.text = AppUtils.getModuleTitle(module.ModuleID.toString())

            // Each label is passed its resource string as an argument, resolved from the
            // application context here and from the adapter's context on the next line.
            binding.homeItemSeeAllText.text = LanguagesKeySet.getInstance().getApp_see_all(ApplicationLoader.getAppContext().getString(R.string.app_see_all))
            binding.homeItemPretitle.text = LanguagesKeySet.getInstance().getApp_recent(ContextCompat.getString(context, R.string.app_recent))

            // This "recent" pretitle stays only for the `else` branch; every loader replaces it.
            binding.homeItemPretitle.post { showPretitle() }
            binding.homeItemRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            val snapHelper: SnapHelper = PagerSnapHelper()
            // `attachToRecyclerView` throws IllegalStateException if the list already has a fling
            // listener. A recycled row still has the one from the previous bind's PagerSnapHelper,
            // so it is cleared first.
            binding.homeItemRecycler.onFlingListener = null
            snapHelper.attachToRecyclerView(binding.homeItemRecycler)

            // Keeps up to 10 off-screen inner item views ready to reattach without rebinding them.
            binding.homeItemRecycler.setItemViewCacheSize(10)

            // Backgrounds are restored to the layout defaults before a loader may change them.
            // An unmatched identifier clears the inner list's adapter, and the pretitle keeps the
            // text from above.
            binding.homeItemRecycler.background = defaultListBackground
            binding.homeModuleContainer.background = defaultContainerBackground
            // Matches the identifier exactly and case-sensitively; every loader reads the same
            // `module.posts` array.
            when (module.ModuleIdentifierName) {
                "discussionforum" -> loadDiscussions(module.posts, binding)
                "eventconference" -> loadEvents(module.posts, binding)
                "survey" -> loadSurveys(module.posts, binding)
                "award" -> loadAwards(module.posts, binding)
                "announcement" -> loadAnnouncements(module.posts, binding)
                else -> binding.homeItemRecycler.setAdapter(null)
            }
            // The listener is replaced on every bind, so a recycled row always opens the module it
            // currently shows rather than an earlier one.
            binding.homeItemSeeAllText.post { showSeeAllText() }
            binding.homeItemSeeAll.setOnClickListener { view: View? ->
                openModule(module, view)
            }
        }

        /**
         * Any missing key or wrong type read with a `get…` call throws JSONException. One
         * malformed post therefore stops the whole bind before any adapter is set.
         */
        private fun loadAnnouncements(posts: JSONArray, binding: ItemHomeModuleBinding?) {
            val list: MutableList<NotificationItem2> = ArrayList<NotificationItem2>()

            // Queued before parsing but run later, so it styles the "latest" text set at the end
            // of this method.
            binding!!.homeItemPretitle.post(Runnable { this@HomeModuleAdapter.ensureTitleVisible(binding) })
            val length = posts.length()

            for (i in 0..<length) {
                val item = posts.getJSONObject(i)
                var recentComment: BroadcastComment? = null
                val list1: MutableList<BroadcastComment> = ArrayList<BroadcastComment>()

                val moduleId = item.getInt("ModuleID")
                val broadcastId = item.getInt("BroadcastID")
                val title = item.getString("Title")
                val description = item.getString("Description")
                val by = item.getString("By")
                val tagId = item.getInt("TagID")
                val sentOn = item.getString("SentOn")
                val sentDate = item.getString("SentDate")
                val sentTime = item.getString("SentTime")
                val type = item.getString("Type")
                val isDownloadable = item.getInt("IsDownloadable")
                val link = item.getString("Link")
                val isExpiryDateSet = item.getInt("IsExpiryDateSet")
                val expiryDate = item.getString("ExpiryDate")
                val expiryTime = item.getString("ExpiryTime")
                val isTargettedNotification = item.getBoolean("IsTargettedNotification")
                val groupId = item.getInt("GroupID")
                val groupType = item.getInt("GroupType")
                // A missing or non-numeric ArchiveTagID becomes 0, never null, even though the
                // type allows null.
                val archiveTagId: Int? = item.optInt("ArchiveTagID", 0)
                // A missing ArchiveDate becomes an empty string.
                val archiveDate = item.optString("ArchiveDate", "")

                item.optJSONObject("FileInfo")

                val broadcastComments = item.optJSONArray("BroadcastComments")

                val totalBroadcastComments = item.getInt("TotalBroadcastComments")

                // `opt` returns whatever is stored: null if the key is absent, JSONObject.NULL for
                // a JSON null, or another value.
                val recent = item.opt("RecentComment")
                val unixtimestamp = item.getString("unixTimestamp")


                // Only a JSON object with at least one key yields a comment. `{}` leaves
                // `recentComment` null without a message, and any non-object is printed to
                // standard output and also leaves it null.
                if (recent is JSONObject) {
                    val rc: JSONObject? = recent
                    if (rc!!.length() > 0) {
                        val entryID = rc.getInt("EntryID")
                        val commentModuleId = rc.getInt("ModuleID")
                        val commentBroadcastId = rc.getInt("BroadcastID")
                        val employeeId = rc.getInt("EmployeeID")
                        val commentText = rc.getString("Comment")
                        val employeeName = rc.getString("EmployeeName")
                        val employeeProfilePic = rc.getString("EmployeeProfilePictureURL")
                        val createdAt = rc.getString("CreatedAt")

                        // The fourth argument is always an empty string here and in the comment
                        // list below.
                        recentComment = BroadcastComment(
                            commentBroadcastId,
                            commentText!!,
                            createdAt!!, "",
                            employeeId,
                            employeeName!!,
                            employeeProfilePic!!,
                            entryID,
                            commentModuleId,
                        )
                    }
                } else {
                    println("RecentComment is not an object: $recent")
                }

                // `optJSONArray` gives null when the key is absent or holds a non-array, so both
                // cases, like an empty array, leave `list1` empty.
                if (broadcastComments != null && broadcastComments.length() > 0) {
                    for (cIdx in 0..<broadcastComments.length()) {
                        val bc = broadcastComments.getJSONObject(cIdx)

                        val entryID = bc.getInt("EntryID")
                        val commentModuleId = bc.getInt("ModuleID")
                        val commentBroadcastId = bc.getInt("BroadcastID")
                        val employeeId = bc.getInt("EmployeeID")
                        val commentText = bc.getString("Comment")
                        val employeeName = bc.getString("EmployeeName")
                        val employeeProfilePic = bc.getString("EmployeeProfilePictureURL")
                        val createdAt = bc.getString("CreatedAt")

                        val commentItem = BroadcastComment(
                            commentBroadcastId, commentText!!, createdAt!!, "", employeeId,
                            employeeName!!, employeeProfilePic!!, entryID, commentModuleId
                        )

                        list1.add(commentItem)
                    }
                }

                // The comment list, its total and the recent comment are kept separately.
                // `TotalBroadcastComments` is read from JSON, not counted from `list1`, so the two
                // numbers can differ.
                val notification = NotificationItem2(
                    moduleId,
                    broadcastId,
                    title!!,
                    description!!,
                    by!!,
                    tagId,
                    sentOn!!,
                    sentDate!!,
                    sentTime!!,
                    type!!,
                    isDownloadable,
                    link,
                    isExpiryDateSet,
                    expiryDate,
                    expiryTime,
                    isTargettedNotification,
                    groupId,
                    groupType,
                    archiveTagId,
                    archiveDate,
                    null,
                    list1,
                    totalBroadcastComments,
                    recentComment,
                    unixtimestamp!!
                )

                list.add(notification)
            }

            // Overrides the "recent" pretitle from `bind` with the "latest" text plus a trailing
            // space.
            binding.homeItemPretitle.text = LanguagesKeySet.getInstance().getApp_latest(ApplicationLoader.getAppContext()
                .getString(R.string.app_latest)) + " "
            // A new adapter is built on every bind, so the inner list always reflects the current
            // `posts`.
            binding.homeItemRecycler.setAdapter(AnnouncementAdapter(context, list))
            // Only announcements recolour the inner list. bind restores the default colour first.
            binding.homeItemRecycler.setBackgroundColor(context.resources.getColor(R.color.yellow))
        }



        /**
         * Reads only the common broadcast fields. Every other constructor slot gets a fixed
         * placeholder such as 0, "", false or null.
         */
        private fun loadAwards(posts: JSONArray, binding: ItemHomeModuleBinding?) {
            val list: MutableList<AwardPost?> = ArrayList<AwardPost?>()

            val length = posts.length()
            var i = 0
            while (i < length) {
                val item = posts.getJSONObject(i)

                val broadcastId = item.getInt("BroadcastID")
                val moduleId = item.getInt("ModuleID")
                val tagID = item.getInt("TagID")
                val type = item.getString("Type")
                val title = item.getString("Title")
                val description = item.getString("Description")
                val link = item.getString("Link")
                val by = item.getString("By")
                val sentOn = item.getString("SentOn")
                val sentDate = item.getString("SentDate")
                val sentTime = item.getString("SentTime")
                val unixtimestamp = item.getString("unixTimestamp")

                val award = AwardPost(
                    moduleId,
                    broadcastId,
                    title!!,
                    description!!,
                    by!!,
                    tagID,
                    sentOn!!,
                    sentDate!!,
                    sentTime!!,
                    type!!,
                    0,
                    link, 0, "", "", false,
                    0, 0, 0, "", "",
                    null, 0,
                    null,
                    unixtimestamp!!
                )

                list.add(award)
                i++
            }

            // Same "recent" text as `bind`, but with a trailing space appended.
            binding!!.homeItemPretitle.text =
                LanguagesKeySet.getInstance().getApp_recent(
                    ApplicationLoader.getAppContext().getString(R.string.app_recent)
                ) + " "

            // The award container background is undone only by the reset at the start of the next
            // `bind`.
            binding.homeItemRecycler.setAdapter(AwardAdapter(context, list))
            // Only awards change the container background. bind restores the default first.
            binding.homeModuleContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.model_orange_bk))
        }



        /**
         * Builds forum posts with their nested replies and each reply's files. `Replies` and each
         * reply's `FileInfo` must be arrays, or `getJSONArray` throws.
         */
        private fun loadDiscussions(posts: JSONArray, binding: ItemHomeModuleBinding?) {
            val list: MutableList<ForumPost?> = ArrayList<ForumPost?>()


            val length = posts.length()
            for (i in 0..<length) {
                val item = posts.getJSONObject(i)

                // broadcast data
                val broadcastId = item.getInt("BroadcastID")
                val moduleId = item.getInt("ModuleID")
                val tagID = item.getInt("TagID")
                val type = item.getString("Type")
                val title = item.getString("Title")
                val description = item.getString("Description")
                val by = item.getString("By")
                val createdByProfilePicture = item.getString("CreatedByProfilePicture")

                val sentOn = item.getString("SentOn")
                val sentDate = item.getString("SentDate")
                val sentTime = item.getString("SentTime")

                // fileInfo
                item.get("FileInfo")


                // replies
                val repliesArray = item.getJSONArray("Replies")

                // `ReplyCount` comes from JSON and is not derived from `Replies`, so it may exceed
                // the number of replies parsed.
                val replyCount = item.getInt("ReplyCount")
                val unixtimestamp = item.getString("unixTimestamp")


                val replies: MutableList<Reply?> = ArrayList<Reply?>()
                if (repliesArray.length() > 0) {
                    for (j in 0..<repliesArray.length()) {
                        val rep = repliesArray.getJSONObject(j)

                        // `isNull` is true both for a missing key and a JSON null, giving null. A
                        // present value goes through `optInt`: 12 or "12" gives 12, and "abc"
                        // gives -1.
                        val parentReplyID: Int? = if (rep.isNull("ParentReplyID")) null else rep.optInt("ParentReplyID", -1)

                        val fileInfo: MutableList<ReplyFileInfo?> = ArrayList<ReplyFileInfo?>()
                        // The array is fetched again by key on each access. An empty array adds
                        // nothing, leaving `fileInfo` empty.
                        if (rep.getJSONArray("FileInfo").length() > 0) {
                            for (k in 0..<rep.getJSONArray("FileInfo").length()) {
                                val fi = rep.getJSONArray("FileInfo").getJSONObject(k)
                                fileInfo.add(
                                    ReplyFileInfo(
                                        fi.getInt("FileID"),
                                        fi.getInt("ReplyID"),
                                        fi.getString("Type"),
                                        fi.getString("RemoteURL"),
                                        fi.getString("ThumbnailURL"),
                                        fi.getInt("Size"),
                                        fi.getString("CustomTimezoneTimestamp"),
                                        fi.getString("UnixTimestamp")
                                    )
                                )
                            }
                        }

                        // Each reply keeps the parsed files list; the remaining arguments are
                        // fixed as null and false.
                        replies.add(
                            Reply(
                                rep.getInt("ReplyID"),
                                rep.getInt("ReplyID"),
                                rep.getInt("EmployeeID"),
                                rep.getString("EmployeeName"),
                                rep.getString("EmployeeProfilePictureURL"),
                                rep.getString("Reply"),
                                parentReplyID,
                                rep.getString("Timestamp"),
                                rep.getInt("LikeCount"),
                                rep.getBoolean("IsLiked"),
                                fileInfo, null, false
                            )
                        )
                    }
                }

                // create ForumPost entry
                list.add(
                    ForumPost(
                        broadcastId,
                        moduleId,
                        tagID,
                        type!!,
                        title!!,
                        description,
                        by!!,
                        createdByProfilePicture,
                        sentOn!!,
                        sentDate!!,
                        sentTime!!,
                        null,
                        replies,
                        replyCount,
                        unixtimestamp!!
                    )
                )
            }

            // Replaces the pretitle with the "recent" text plus a trailing space.
            binding!!.homeItemPretitle.setText(
                LanguagesKeySet.getInstance().getApp_recent(
                    ApplicationLoader.getAppContext().getString(R.string.app_recent)
                ) + " "
            )
            binding.homeItemRecycler.setAdapter(
                ForumPostAdapter(
                    context, list
                )
            )
        }




        /**
         * Same required fields and placeholders as awards, plus `StartDate` and `EndDate`. Both
         * must be present, or `getString` throws.
         */
        private fun loadEvents(posts: JSONArray, binding: ItemHomeModuleBinding?) {
            val list: MutableList<EventPost> = ArrayList<EventPost>()
            val length = posts.length()
            var i = 0
            while (i < length) {
                val item = posts.getJSONObject(i)

                val broadcastId = item.getInt("BroadcastID")
                val moduleId = item.getInt("ModuleID")
                val tagID = item.getInt("TagID")
                val type = item.getString("Type")
                val title = item.getString("Title")
                val description = item.getString("Description")
                val link = item.getString("Link")
                val by = item.getString("By")
                val sentOn = item.getString("SentOn")
                val sentDate = item.getString("SentDate")
                val sentTime = item.getString("SentTime")
                val unixtimestamp = item.getString("unixTimestamp")

                val startDate = item.getString("StartDate")
                val endDate = item.getString("EndDate")

                val event = EventPost(
                    moduleId,
                    broadcastId,
                    title!!,
                    description!!,
                    by!!,
                    tagID,
                    sentOn!!,
                    sentDate!!,
                    sentTime!!,
                    type!!,
                    0,
                    link, 0, "", "", false, 0, 0, 0, "", "",
                    null, 0, null, unixtimestamp!!, startDate!!, endDate!!
                )

                list.add(event)
                i++
            }

            // Leaves every background at its default, since only announcements and awards change
            // one.
            binding!!.homeItemPretitle.setText(
                (LanguagesKeySet.getInstance().getApp_recent(
                    ApplicationLoader
                        .getAppContext().getString(R.string.app_recent)
                ) + " ")
            )

            binding.homeItemRecycler.setAdapter(NotificationAdapter(context, list))
        }



        /**
         * Unlike announcements, `Description`, `Link`, `ExpiryDate` and `ExpiryTime` are optional
         * and default to "". `RecentComment` is read as a boolean, so an object there throws.
         */
        private fun loadSurveys(posts: JSONArray, binding: ItemHomeModuleBinding?) {
            val list: MutableList<NotificationItem> = ArrayList<NotificationItem>()
            val length = posts.length()

            for (i in 0..<length) {
                val item = posts.getJSONObject(i)
                val moduleId = item.getInt("ModuleID")
                val broadcastId = item.getInt("BroadcastID")
                val title = item.getString("Title")
                val description = item.optString("Description", "")
                val by = item.getString("By")
                val tagId = item.getInt("TagID")
                val sentOn = item.getString("SentOn")
                val sentDate = item.getString("SentDate")
                val sentTime = item.getString("SentTime")
                val type = item.getString("Type")
                val isDownloadable = item.getInt("IsDownloadable")
                val link = item.optString("Link", "")
                val isExpiryDateSet = item.getInt("IsExpiryDateSet")
                val expiryDate = item.optString("ExpiryDate", "")
                val expiryTime = item.optString("ExpiryTime", "")
                val isTargettedNotification = item.getBoolean("IsTargettedNotification")
                val groupId = item.getInt("GroupID")
                val groupType = item.getInt("GroupType")
                // A missing or JSON-null ArchiveTagID becomes null here, where announcements store
                // 0. A non-numeric value still throws.
                val archiveTagId: Int? = if (item.isNull("ArchiveTagID")) null else item.getInt("ArchiveTagID")
                val archiveDate = item.optString("ArchiveDate", "")
                // The notification type is always empty for surveys.
                val notType: String = ""
                val totalBroadcastComments = item.getInt("TotalBroadcastComments")
                val recentComment = item.getBoolean("RecentComment")
                val unixtimestamp = item.getString("unixTimestamp")
                // `FeedbacksCount` is required and is passed as the last constructor argument.
                val feedbacksCount = item.getInt("FeedbacksCount")

                val notificationItem = NotificationItem(
                    moduleId,
                    broadcastId,
                    title,
                    description,
                    by,
                    tagId,
                    sentOn,
                    sentDate,
                    sentTime,
                    type,
                    isDownloadable,
                    link,
                    isExpiryDateSet,
                    expiryDate,
                    expiryTime,
                    isTargettedNotification,
                    groupId,
                    groupType,
                    archiveTagId,
                    archiveDate,
                    notType,
                    null,
                    totalBroadcastComments,
                    recentComment,
                    unixtimestamp,
                    feedbacksCount

                )

                list.add(notificationItem)
            }

            binding!!.homeItemPretitle.setText(
                LanguagesKeySet.getInstance().getApp_recent(
                    ApplicationLoader.getAppContext().getString(R.string.app_recent)
                ) + " "
            )
            // Surveys get their own adapter type, even though their items share many fields with
            // announcements.
            binding.homeItemRecycler.setAdapter(
                NotificationCenterAdapter(
                    context,
                    list
                )
            )
        }

    }

}
