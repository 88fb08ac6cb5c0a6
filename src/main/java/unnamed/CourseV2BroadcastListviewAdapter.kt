/*
 * Feeds a RecyclerView with course broadcast rows, followed by one footer row that reports whether
 * older posts are being fetched. Callers push data through setItems or appendItems, which replace
 * or extend the adapter's own list, and they toggle the footer through setLoading or
 * setLoadingMore; each of these calls triggers a rebind. Binding runs from onBindViewHolder
 * through bindHolder into CourseViewHolder.bind. That method reads the broadcast at the holder's
 * adapter position and fills the title, completion badge, mandatory countdown, images, stats
 * cards, start button and expiry banner. Tapping the button records the position in preferences
 * and forwards the whole list and the position to onItemClick.
 */
package unnamed

import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.application.beans.LanguagesKeySet
import com.application.ui.kotlin.activity.custom_course.data.model.Broadcast
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseV2BroadcastListview
import com.application.utils.ApplicationLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.CourseListviewItemListBinding
import `in`.dortevex.core.databinding.LayoutBroadcastFooterviewBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The activity is dereferenced with !! while rows bind, so it must be non-null whenever rows are
 * bound. onItemClick receives the adapter's own items list, not a new list, together with the
 * tapped position.
 */
class CourseV2BroadcastListviewAdapter(
    private var activity: CourseV2BroadcastListview?,
    private val onItemClick: (ArrayList<Broadcast>, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var inflater: LayoutInflater? = LayoutInflater.from(activity)
    /**
     * Backing list owned by the adapter. Only setItems changes it, and course rows index straight
     * into it by adapter position.
     */
    private val items: ArrayList<Broadcast> = ArrayList()
    /**
     * View type for a broadcast row; every position except the last one uses it.
     */
    private val TYPE_BROADCAST = 1
    /**
     * Read only when the footer binds. True shows the fetching text with the progress view; false
     * shows the closing message and hides the progress view.
     */
    private var isLoadingMore: Boolean = false
    /**
     * View type for the trailing footer row.
     */
    private val TYPE_FOOTER = 2
    private var pendingText = ""

    // One extra row for the footer once there are items
    private fun footerAwareCount(): Int {
        // Example: 5 broadcasts give 6 rows with the footer at position 5. An empty list gives 0
        // rows, so no footer row exists at all.
        val base = items.size
        return if (base > 0) base + 1 else base
    }


    /**
     * Delegates to footerAwareCount so that the row count and the footer position chosen in
     * getItemViewType always agree.
     */
    override fun getItemCount(): Int {
        return footerAwareCount()
    }

    override fun getItemViewType(position: Int): Int {

        // Only the last row is the footer; every earlier position is a broadcast row.
        return when (position) {
            footerAwareCount() - 1 -> TYPE_FOOTER
            else -> TYPE_BROADCAST
        }

    }

    /**
     * Same effect as calling setLoadingMore directly.
     */
    fun setLoading(isLoading: Boolean) = setLoadingMore(isLoading)

    fun setLoadingMore(isLoading: Boolean) {
        isLoadingMore = isLoading
        // Rebinds only the last row, which is the footer whenever items exist, so the footer text
        // and progress view pick up the new flag without a full refresh.
        notifyItemChanged(itemCount - 1)
    }

    /**
     * Inflates the footer layout for TYPE_FOOTER and the course row layout for any other type, so
     * an unexpected type falls back to a course row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            val binding = LayoutBroadcastFooterviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FooterViewHolder(binding)
        } else {
            val binding = CourseListviewItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CourseViewHolder(binding)
        }
    }
    /**
     * Replaces the plain "Mandatory" label that bind sets with "Mandatory | <time left>", where
     * the time left is the largest non-zero unit remaining until midnight of mandatoryDate.
     */
    fun bindMandatoryLabel(
        broadcast: Broadcast,
        binding: CourseListviewItemListBinding
    ) {
        try {
            var timeLeftString = ""
            val mandatoryDate = broadcast.mandatoryDate
            if (broadcast.mandatoryDate != null) {
                var dayDifference: Long
                var hoursDifference: Long
                var minutesDifference: Long
                var secondsDifference: Long
                var millisecondsDifference: Long
                // The date is parsed as yyyy-MM-dd, which is midnight of that day in the default
                // time zone, and the current time is subtracted from it, so diff turns negative
                // once that midnight has passed. A parse failure jumps to the catch at the end of
                // this method.
                var diff = broadcast.mandatoryDate?.let {
                    val formatter = SimpleDateFormat("yyyy-MM-dd")
                    val date = formatter.parse(it)
                    val currentDate = Calendar.getInstance()
                    date.time - currentDate.timeInMillis
                } ?: 0L
                // Whole units are peeled off in turn. Each TimeUnit conversion truncates, and
                // subtracting the consumed milliseconds leaves the remainder for the next unit.
                // Example: a diff of 30 hours gives 1 day, leaving 6 hours.
                dayDifference = TimeUnit.MILLISECONDS.toDays(diff)
                diff -= TimeUnit.DAYS.toMillis(dayDifference)
                hoursDifference = TimeUnit.MILLISECONDS.toHours(diff)
                diff -= TimeUnit.HOURS.toMillis(hoursDifference)
                minutesDifference = TimeUnit.MILLISECONDS.toMinutes(diff)
                diff -= TimeUnit.MINUTES.toMillis(minutesDifference)
                secondsDifference = TimeUnit.MILLISECONDS.toSeconds(diff)
                diff -= TimeUnit.SECONDS.toMillis(secondsDifference)
                millisecondsDifference = TimeUnit.MILLISECONDS.toMillis(diff)
                // Only the largest positive unit is used, and the singular string replaces the
                // plural when the count is exactly 1. Example: 6 hours before the deadline, days
                // are 0, so the hours string is formatted with 6. When diff is zero or negative,
                // every unit is at most zero and timeLeftString stays empty.
                if (dayDifference > 0) {
                    timeLeftString = String.format(activity!!.getString(R.string.days), dayDifference)
                    if (dayDifference == 1L) {
                        timeLeftString = String.format(activity!!.getString(R.string.day), dayDifference)
                    }
                } else if (hoursDifference > 0) {
                    timeLeftString = String.format(activity!!.getString(R.string.hours), hoursDifference)
                    if (hoursDifference == 1L) {
                        timeLeftString = String.format(activity!!.getString(R.string.hour), hoursDifference)
                    }
                } else if (minutesDifference > 0) {
                    timeLeftString = String.format(activity!!.getString(R.string.minutes), minutesDifference)
                    if (minutesDifference == 1L) {
                        timeLeftString = String.format(activity!!.getString(R.string.minute), minutesDifference)
                    }
                } else if (secondsDifference > 0) {
                    timeLeftString = String.format(activity!!.getString(R.string.seconds), secondsDifference)
                    if (secondsDifference == 1L) {
                        timeLeftString = String.format(activity!!.getString(R.string.second), secondsDifference)
                    }
                }
                // With an empty time-left string the label is left as bind set it, showing just
                // "Mandatory".
                if (!TextUtils.isEmpty(mandatoryDate) && !TextUtils.isEmpty(timeLeftString)) {
                    binding.tvCustomCourseMandatoryTitle.setVisibility(View.VISIBLE)
                    binding.tvCustomCourseMandatoryTitle.setText("Mandatory | $timeLeftString")
                }
            } else {
                // A broadcast with no mandatory date has its label hidden.
                binding.tvCustomCourseMandatoryTitle.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            // A parse or formatting failure is logged, and the label keeps whatever state it
            // already had.
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from the position using the same rule applied when the
        // holder was created.
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_BROADCAST -> {
                val itemView = viewHolder.itemView
                // Every bind, including rebinds after notifyDataSetChanged, restarts the fade-in
                // on the row.
                playFadeIn(itemView, position)
                // The whole list is passed in; the holder picks out its own entry by
                // bindingAdapterPosition.
                bindHolder(viewHolder, items)
            }
            TYPE_FOOTER -> {
                val footerViewHolder = viewHolder as FooterViewHolder
                // The progress view is set visible first and hidden only in the not-loading branch
                // below, because a reused footer holder may carry the old state.
                footerViewHolder.binding.pwLoadMore.visibility = View.VISIBLE
                if (items.size > 0) {
                    if (isLoadingMore) {
                        // The text comes from LanguagesKeySet with "Fetching older posts" as the
                        // argument and is wrapped in u tags, so Html.fromHtml renders it
                        // underlined.
                        footerViewHolder.binding.tvLoadMore.text = Html.fromHtml("<u>" + LanguagesKeySet.getInstance().getApp_fetching_older_posts("Fetching older posts") + "...</u>")
                    } else {
                        footerViewHolder.binding.tvLoadMore.text = LanguagesKeySet.getInstance().getApp_great_message(activity?.getString(R.string.app_great_message))
                        // Clears any click listener on the footer text once nothing is loading.
                        footerViewHolder.binding.tvLoadMore.setOnClickListener(null)
                        footerViewHolder.binding.pwLoadMore.visibility = View.GONE
                    }
                } else {
                    footerViewHolder.binding.tvLoadMore.text = "It looks a little empty here! Check in a bit later :)"
                }
            }
        }
    }

    /**
     * Casts to CourseViewHolder and logs any exception instead of rethrowing it, so a failure
     * partway through bind leaves that row partly filled rather than stopping the list.
     */
    fun bindHolder(holder: RecyclerView.ViewHolder, list: ArrayList<Broadcast>) {
        try {
            (holder as CourseViewHolder).bind(list)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)

        }
    }

    /**
     * Loads the platform fade-in animation fresh on each call and stretches it to 1000 ms.
     */
    fun playFadeIn(view: View, position: Int) {
        val animation: Animation =
            AnimationUtils.loadAnimation(view.context, android.R.anim.fade_in)
        animation.duration = 1000
        view.startAnimation(animation)
    }


    /**
     * Identical to setItems; whether the list is replaced or extended depends only on cleared.
     */
    fun appendItems(listObject: List<Broadcast>, cleared: Boolean) = setItems(listObject, cleared)

    /**
     * When cleared is true the list is emptied first, and a non-empty listObject is then appended.
     * Example: cleared false with 3 items added to 10 gives 13 broadcasts and 14 rows. Cleared
     * true with an empty list leaves 0 rows. Each change refreshes the whole list through
     * notifyDataSetChanged.
     */
    fun setItems(listObject: List<Broadcast>, cleared: Boolean) {
        if (cleared) {
            items.clear()
            notifyDataSetChanged()
        }
        if (listObject.isNotEmpty()) {
            val oldCount = items.size
            items.addAll(listObject)
            notifyDataSetChanged()
        }
    }

    /**
     * Holds the footer binding. The footer text is prepared once, when the holder is created.
     */
    inner class FooterViewHolder(val binding: LayoutBroadcastFooterviewBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
           AppUtils.prepareFooterText(binding.tvLoadMore)

        }
    }

    /**
     * Holds a course row binding. Five text views go through AppUtils.prepareTextView once per
     * holder creation rather than on every bind.
     */
    inner class CourseViewHolder( val binding: CourseListviewItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            AppUtils.prepareTextView(binding.tvCourseBroadcastTitle)
            AppUtils.prepareTextView(binding.tvAttemptCountCustomCourse)
            AppUtils.prepareTextView(binding.tvResultCustomCourse)
            AppUtils.prepareTextView(binding.tvScoreCustomCourse)
            AppUtils.prepareTextView(binding.tvAvgTimeCustomCourse)

        }


        /**
         * Fills the row from the broadcast at bindingAdapterPosition. Holders are recycled, so the
         * optional views here are shown or hidden explicitly on their branches to keep a previous
         * row's state from lingering.
         */
        fun bind(list: ArrayList<Broadcast>?) {
            if (list != null) {
                // The position is read at bind time and used as a direct index into the list
                // passed by bindHolder.
                val broadcast = list[bindingAdapterPosition]
                if (broadcast != null) {
                    binding.tvCourseBroadcastTitle.text = broadcast.title
                    binding.tvContentScheduleTimeCustomCourse.text =
                        AppUtils.formatScheduleDate(broadcast.contentScheduling)

                    // Read broadcasts get the completed background and label; all others get the
                    // pending ones. The texts come from LanguagesKeySet, with string resources
                    // passed as the argument.
                    if (broadcast.isRead) {
                        binding.tvCustomCourseCompletionStatusTitle.background =
                            ContextCompat.getDrawable(activity!!, R.drawable.course_completed_bg)
                        binding.tvCustomCourseCompletionStatusTitle.text =
                            LanguagesKeySet.getInstance()
                                .getApp_course_complete(ApplicationLoader.getAppContext()
                                    .getString(R.string.app_course_complete))
                    } else {
                        binding.tvCustomCourseCompletionStatusTitle.background =
                            ContextCompat.getDrawable(activity!!, R.drawable.course_pending_bg)
                        binding.tvCustomCourseCompletionStatusTitle.text =
                            LanguagesKeySet.getInstance()
                                .getApp_incomplete(ApplicationLoader.getAppContext()
                                    .getString(R.string.app_incomplete))
                    }

                    // The plain label is set first so that it stays in place if bindMandatoryLabel
                    // produces no countdown.
                    if (broadcast.isMandatory) {
                        binding.tvCustomCourseMandatoryTitle.setVisibility(View.VISIBLE)
                        binding.tvCustomCourseMandatoryTitle.setText("Mandatory")

                        bindMandatoryLabel(broadcast, binding)
                    } else {
                        binding.tvCustomCourseMandatoryTitle.setVisibility(View.GONE)
                    }
                    // The certified block follows isCertified on every bind.
                    if (broadcast.isCertified) {
                        binding.liCertified.setVisibility(View.VISIBLE)
                    } else {
                        binding.liCertified.setVisibility(View.GONE)
                    }

                    try {
                        val courseImage = broadcast.courseImage
                        FirestoreLogger.logDebug(TAG, " COURSE IMAGE URL ==> $courseImage");
                        // A null or empty image URL hides the image view instead of leaving the
                        // previous row's picture visible.
                        if (courseImage != null && courseImage.isNotEmpty()) {
                            binding.ivCourseImageListviewItem.setVisibility(View.VISIBLE)
                            Glide.with(itemView.context).load(courseImage)
                                .into(binding.ivCourseImageListviewItem)

                        } else {
                            binding.ivCourseImageListviewItem.setVisibility(View.GONE)
                        }

                    } catch (e: Exception) {
                        FirestoreLogger.logException(TAG, e)
                    }


                    val imagePaths = broadcast.profileImages
                    // Colleague pictures: the first path loads through Glide with memory and disk
                    // caching turned off, and the second path loads through Picasso when one
                    // exists.
                    if (imagePaths != null && imagePaths.isNotEmpty()) {
                        try {
                            binding.clColleagueDetails.setVisibility(View.VISIBLE)
                            if (imagePaths != null && !imagePaths.isEmpty()) {
                                Glide.with(itemView.context)
                                    .load(imagePaths[0])
                                    .placeholder(R.drawable.ic_profile_3)
                                    .error(R.drawable.ic_profile_3)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(binding.ivColleaguePic1)


                                if (imagePaths.size > 1) {
                                    Picasso.get().load(imagePaths[1])
                                        .placeholder(R.drawable.ic_profile_3)
                                        .error(R.drawable.ic_profile_3)
                                        .into(binding.ivColleaguePic2)
                                } else {
                                    // With only one path, any pending Picasso load for the second
                                    // slot is cancelled before the placeholder is drawn, so a load
                                    // started for an earlier row does not land on it.
                                    Picasso.get().cancelRequest(binding.ivColleaguePic2)
                                    Glide.with(itemView.context)
                                        .load(R.drawable.ic_profile_3)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(binding.ivColleaguePic2)
                                }
                            }
                        } catch (e: Exception) {
                            FirestoreLogger.logException(TAG, e)
                        }
                    } else {
                        // With no paths, the whole colleague block is hidden and both slots are
                        // reset to the placeholder.
                        binding.clColleagueDetails.setVisibility(View.GONE)
                        Picasso.get().cancelRequest(binding.ivColleaguePic2)
                        Glide.with(itemView.context).load(R.drawable.ic_profile_3)
                            .into(binding.ivColleaguePic1)
                        Glide.with(itemView.context).load(R.drawable.ic_profile_3)
                            .into(binding.ivColleaguePic2)
                    }

                    // Whatever the image code above did, both picture slots and the count views
                    // start hidden here and are shown only when more than 3 colleagues attempted.
                    binding.ivColleaguePic1.setVisibility(View.GONE)
                    binding.ivColleaguePic2.setVisibility(View.GONE)
                    binding.cardColleagueCountsCustomCourse.setVisibility(View.GONE)
                    binding.tvColleagueTextCustomCourse.setVisibility(View.GONE)
                    val employeeIdsCount = broadcast.totalEmployeeAttempted
                    if (broadcast.totalEmployeeAttempted > 3) {
                        binding.ivColleaguePic1.setVisibility(View.VISIBLE)
                        binding.ivColleaguePic2.setVisibility(View.VISIBLE)
                        binding.cardColleagueCountsCustomCourse.setVisibility(View.VISIBLE)
                        binding.tvColleagueTextCustomCourse.setVisibility(View.VISIBLE)
                        FirestoreLogger.logDebug(TAG, " employeeIdsCount => " + broadcast.totalEmployeeAttempted)

                        // The displayed count subtracts 3 for a read broadcast and 2 otherwise.
                        // Example: 10 attempted shows "7+" when read and "8+" when not.
                        if (broadcast.isRead) {
                            binding.tvColleagueCountsCustomCourse.setText((broadcast.totalEmployeeAttempted - 3).toString() + "+")
                        } else {
                            binding.tvColleagueCountsCustomCourse.setText((broadcast.totalEmployeeAttempted - 2).toString() + "+")
                        }
                    }

                    // && binds tighter than ||, so this reads as (read and not a quiz) or
                    // (attempted at least once and attempts equal the limit). Example: 2 of 2
                    // attempts shows the view label.
                    if (broadcast.isRead && !broadcast.isQuiz || broadcast.attemptCount > 0.toString()
                            .toInt() && broadcast.attemptCount == broadcast.attemptLimit ) {
                        binding.btnStartCourse.text = LanguagesKeySet.getInstance()
                            .getApp_view_course(ApplicationLoader.getAppContext().getString(R.string.app_view_course))

                    } else if (broadcast.attemptCount > 0.toString()
                            .toInt() && broadcast.attemptCount < broadcast.attemptLimit ||broadcast.isRead && broadcast.isQuiz && broadcast.attemptLimit == 0) {
                        // Reached when attempts are above 0 and below the limit, or for a read
                        // quiz with a limit of 0. Example: 1 of 3 attempts shows "Re-Attempt
                        // Course".
                        binding.btnStartCourse.text = "Re-Attempt Course"
                        FirestoreLogger.logDebug(TAG, "Resume course -> userAttempt - ${broadcast.attemptCount} , attemptLimit - ${broadcast.attemptLimit}")

                    }
                    else {
                        // Every other case, for example an unread broadcast with 0 attempts, shows
                        // the start label.
                        binding.btnStartCourse.text = LanguagesKeySet.getInstance()
                            .getApp_start_course(ApplicationLoader.getAppContext().getString(
                                R.string.app_start_course))
                        FirestoreLogger.logDebug(TAG, "Start course -> userAttempt - ${broadcast.attemptCount} , attemptLimit - ${broadcast.attemptLimit}")

                    }

                    FirestoreLogger.logDebug(TAG, " ${broadcast.title}");
                    // A time limit of exactly "00:00:00" shows ∞; any other value goes through
                    // AppUtils.formatAverageTime.
                    binding.tvAvgTimeCustomCourse.setText(if (broadcast.timeLimit == "00:00:00") "∞" else AppUtils.formatAverageTime(
                            broadcast.timeLimit ))
                    binding.tvAvgTimeCustomCourseText.setText(LanguagesKeySet.getInstance()
                        .getApp_time("Time"))

                    binding.tvTopicCustomCourse.setText( "${broadcast.topicsCount}" )
                    // The singular text is passed when the topic count is 0 or 1, and the plural
                    // otherwise.
                    binding.tvTopicCustomCourseText.setText(LanguagesKeySet.getInstance()
                        .getApp_course_topics(if (broadcast.topicsCount == 0 || broadcast.topicsCount == 1)
                            "Topic" else "Topics"))

                    // The same singular rule applies to the attempt label, based on attemptLimit.
                    binding.tvAttemptCountCustomCourseText.setText(LanguagesKeySet.getInstance()
                        .getApp_course_attempt(if (broadcast.attemptLimit == 0 || broadcast.attemptLimit == 1)
                            "Attempt" else "Attempts"))

                    // Read broadcasts show attempts as count/limit, for example "1/3", or "1/∞"
                    // when the limit is 0. They also show the result and the score converted to an
                    // integer percent.
                    if (broadcast.isRead) {
                        binding.cardAvgTime.setVisibility(View.VISIBLE)
                        binding.tvAttemptCountCustomCourse.setText("${broadcast.attemptCount}/${if (broadcast.attemptLimit != 0) broadcast.attemptLimit else "∞"}")

                        binding.tvResultCustomCourse.setText(broadcast.result)
                        binding.tvResultCustomCourseText.setText(LanguagesKeySet.getInstance()
                            .getApp_result("Result"))

                        binding.tvScoreCustomCourse.setText("${broadcast.scorePercentage.toInt()}%")
                        binding.tvScoreCustomCourseText.setText(LanguagesKeySet.getInstance()
                            .getApp_scored("Scored"))

                        binding.tvColleagueTextCustomCourse.setText("Colleague have Passed this Course!")
                        // The stats cards appear only for quizzes or when at least one attempt
                        // exists.
                        if (broadcast.isQuiz || broadcast.attemptCount != 0) {
                            binding.cardAttempt.setVisibility(View.VISIBLE)
                            binding.cardResult.setVisibility(View.VISIBLE)
                            binding.cardAvgTime.setVisibility(View.VISIBLE)
                            binding.cardScoredPoints.setVisibility(View.VISIBLE)
                        } else {
                            binding.cardAttempt.setVisibility(View.GONE)
                            binding.cardResult.setVisibility(View.GONE)
                            binding.cardAvgTime.setVisibility(View.GONE)
                            binding.cardScoredPoints.setVisibility(View.GONE)
                        }
                    } else {
                        // Unread broadcasts never show the result or score cards. The attempt text
                        // shows only the limit, or ∞ when the limit is 0.
                        binding.cardResult.setVisibility(View.GONE)
                        binding.cardScoredPoints.setVisibility(View.GONE)
                        binding.tvAttemptCountCustomCourse.setText("${if (broadcast.attemptLimit != 0) broadcast.attemptLimit else "∞"}")
                        binding.tvColleagueTextCustomCourse.setText("Colleague have Completed!")
                        if (broadcast.isQuiz || broadcast.attemptCount != 0
                        ) {
                            binding.cardAttempt.setVisibility(View.VISIBLE)
                            binding.cardAvgTime.setVisibility(View.VISIBLE)
                        } else {
                            binding.cardAttempt.setVisibility(View.GONE)
                            binding.cardResult.setVisibility(View.GONE)
                            binding.cardAvgTime.setVisibility(View.GONE)
                        }
                    }

                    // The position is read when the button is tapped, not when the row was bound,
                    // so it reflects any moves since the last bind. It is saved to preferences
                    // before onItemClick runs.
                    binding.btnStartCourse.setOnClickListener(View.OnClickListener {
                        ApplicationLoader.getInstance().getPreferences()
                            .setLastClickedPosition(bindingAdapterPosition);
                        onItemClick(list, bindingAdapterPosition)
                    })

                    try {
                        // The banner starts hidden and is shown only after the expiry parses
                        // successfully below.
                        binding.ivExpiryTopHeader.setVisibility(View.GONE)
                        binding.tvExpiryTopHeaderText.setVisibility(View.GONE)
                        FirestoreLogger.logDebug(TAG, " Expiry Date ---> " + broadcast.contentExpiry);
                        if (broadcast.contentExpiry == null) {
                            binding.ivExpiryTopHeader.setVisibility(View.GONE)
                            binding.tvExpiryTopHeaderText.setVisibility(View.GONE)
                            // This return leaves bind itself, so any code placed after this block
                            // would be skipped whenever there is no expiry.
                            return;
                        }
                        if (broadcast.contentExpiry!!.length > 0) {
                            // An empty string or "0" means no expiry and keeps the banner hidden.
                            if (broadcast.contentExpiry != "0") {
                                try {
                                    // The expiry is parsed with a time of day in the default
                                    // locale. A malformed value throws into the inner catch, which
                                    // logs it and leaves the banner hidden.
                                    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                        Locale.getDefault()).parse(broadcast.contentExpiry!!)
                                    val time = date.time

                                    binding.ivExpiryTopHeader.setVisibility(View.VISIBLE)
                                    binding.tvExpiryTopHeaderText.setVisibility(View.VISIBLE)

                                    // The remaining time is split into units in the same way as in
                                    // bindMandatoryLabel.
                                    var diff = time - Calendar.getInstance().timeInMillis

                                    var dayDifference =
                                        TimeUnit.MILLISECONDS.toDays(diff)
                                    diff -= TimeUnit.DAYS.toMillis(dayDifference)

                                    var hoursDifference =
                                        TimeUnit.MILLISECONDS.toHours(diff)
                                    diff -= TimeUnit.HOURS.toMillis(hoursDifference)

                                    var minutesDifference =
                                        TimeUnit.MILLISECONDS.toMinutes(diff)
                                    diff -= TimeUnit.MINUTES.toMillis(minutesDifference)

                                    var secondsDifference =
                                        TimeUnit.MILLISECONDS.toSeconds(diff)
                                    diff -= TimeUnit.SECONDS.toMillis(secondsDifference)

                                    var millisecondsDifference =
                                        TimeUnit.MILLISECONDS.toMillis(diff)

                                    val rem = String.format(
                                        "%d Days %d Hours %d Minutes %d Seconds %d Milliseconds",
                                        dayDifference,
                                        hoursDifference,
                                        minutesDifference,
                                        secondsDifference,
                                        millisecondsDifference);

                                    FirestoreLogger.logDebug(TAG, "Content expiring in $rem")
                                    // The banner shows only within 10 days, using the largest
                                    // positive unit, with singular wording when the count is
                                    // exactly 1. Example: 3 days 4 hours left shows "Expiring in 3
                                    // Days", while 11 days hides the banner. Once the expiry has
                                    // passed, every unit is zero or negative, so the final else
                                    // hides it.
                                    if (dayDifference <= 10) {
                                        if (dayDifference > 0) {
                                            binding.tvExpiryTopHeaderText.setText(String.format(
                                                "Expiring in %d Days",
                                                dayDifference));
                                            if (dayDifference == 1.toLong()) {
                                                binding.tvExpiryTopHeaderText.setText(
                                                    String.format(
                                                        "Expiring in %d Day",
                                                        dayDifference));
                                            }
                                        } else if (hoursDifference > 0) {
                                            binding.tvExpiryTopHeaderText.setText(String.format(
                                                "Expiring in %d Hrs",
                                                hoursDifference));
                                            if (hoursDifference == 1.toLong()) {
                                                binding.tvExpiryTopHeaderText.setText(
                                                    String.format(
                                                        "Expiring in %d Hr",
                                                        hoursDifference));
                                            }
                                        } else if (minutesDifference > 0) {
                                            binding.tvExpiryTopHeaderText.setText(String.format(
                                                "Expiring in %d Mins",
                                                minutesDifference));
                                            if (minutesDifference == 1.toLong()) {
                                                binding.tvExpiryTopHeaderText.setText(
                                                    String.format(
                                                        "Expiring in %d Min",
                                                        minutesDifference));
                                            }
                                        } else if (secondsDifference > 0) {
                                            binding.tvExpiryTopHeaderText.setText(String.format(
                                                "Expiring in %d Secs",
                                                secondsDifference));
                                            if (secondsDifference == 1.toLong()) {
                                                binding.tvExpiryTopHeaderText.setText(
                                                    String.format(
                                                        "Expiring in %d Sec",
                                                        secondsDifference));
                                            }
                                        } else {
                                            binding.ivExpiryTopHeader.setVisibility(View.GONE)
                                            binding.tvExpiryTopHeaderText.setVisibility(View.GONE)
                                        }
                                    } else {
                                        binding.ivExpiryTopHeader.setVisibility(View.GONE)
                                        binding.tvExpiryTopHeaderText.setVisibility(View.GONE)
                                    }
                                } catch (e: Exception) {
                                    FirestoreLogger.logException(TAG, e)
                                }

                            } else {
                                binding.ivExpiryTopHeader.setVisibility(View.GONE)
                                binding.tvExpiryTopHeaderText.setVisibility(View.GONE)
                            }
                        } else {
                            binding.ivExpiryTopHeader.setVisibility(View.GONE)
                            binding.tvExpiryTopHeaderText.setVisibility(View.GONE)
                        }
                    } catch (e: NumberFormatException) {
                        FirestoreLogger.logException(TAG, e)
                        binding.ivExpiryTopHeader.setVisibility(View.GONE)
                        binding.tvExpiryTopHeaderText.setVisibility(View.GONE)

                    }

                }
            }
        }


    }

    companion object {
        /**
         * The class's simple name, used as the log tag for every FirestoreLogger call in the
         * adapter.
         */
        private val TAG = CourseV2BroadcastListviewAdapter::class.java.simpleName
    }

}
