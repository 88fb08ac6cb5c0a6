/*
 * Shows previous quiz attempts in a RecyclerView, in the reverse of the order they were given.
 * Each holder sets its localized labels once when created. Binding then fills in the pass or fail
 * state, correct answers, time, points and percentage for one attempt. The adapter's
 * selectedPosition field is shared by all holders: each bind compares its position with the last
 * bound one to choose a forward or backward slide-in, then stores its own position.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.RecyclerView

import com.application.beans.LanguagesKeySet
import com.application.utils.ApplicationLoader
import unnamed.AllAttemptData as AllAttemptData2

import `in`.dortevex.core.databinding.ItemAllQuizAttemptsCourseRevampLayoutBinding

class QuizAttemptsAdapter(mActivity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG: String = QuizAttemptsAdapter::class.java.simpleName
    }

    /**
     * Owned copy of the attempts. setAttempts replaces its contents, and rows read from it by
     * adapter position.
     */
    private val attempts = ArrayList<AllAttemptData2>()
    private var activity: Activity = Activity()

    init {
        activity = mActivity
    }

    private var inflater: LayoutInflater = LayoutInflater.from(mActivity)
    /**
     * -1 means nothing has been bound yet, so the first row bound (position 0) slides in forward.
     */
    private var selectedPosition = -1

    /**
     * Slides the row in from the left over 1000 ms. Used when binding a later position than the
     * previous bind.
     */
    private fun slideInForward(view: View) {
        val slideIn = AnimationUtils.loadAnimation(view.context, android.R.anim.slide_in_left)
        slideIn.duration = 1000
        view.startAnimation(slideIn)
    }

    /**
     * Starts one parent width to the right and moves to x offset 0, with no vertical movement, so
     * the row enters from the right edge.
     */
    private fun slideInBackward(view: View) {
        val slideIn = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
        )
        slideIn.duration = 1000
        view.startAnimation(slideIn)
    }

    override fun getItemCount(): Int {
        return attempts.size
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not affect the rows. For example, input [a1, a2, a3] displays as a3, a2, a1. Every row is
     * then redrawn.
     */
    fun setAttempts(quizPreviousAttempts: ArrayList<AllAttemptData2>) {
        attempts.clear()
        attempts.addAll(quizPreviousAttempts)
        attempts.reverse()
        notifyDataSetChanged()
    }

    /**
     * The position argument is ignored. The holder reads its own adapterPosition instead.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindAttemptHolder(viewHolder, attempts)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false keeps the inflated row unattached, because RecyclerView attaches it
        // itself.
        val binding = ItemAllQuizAttemptsCourseRevampLayoutBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )
        return CourseQuizPreviousAttemptViewHolder(binding)
    }

    private fun bindAttemptHolder(holder: RecyclerView.ViewHolder, list: ArrayList<AllAttemptData2>) {
        // Any failure while binding, such as a holder of another type, is logged instead of
        // thrown. The row then keeps whatever it showed before.
        try {
            val quizHolder = holder as CourseQuizPreviousAttemptViewHolder
            quizHolder.bindAttempt(quizHolder, list)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    inner class CourseQuizPreviousAttemptViewHolder(val binding: ItemAllQuizAttemptsCourseRevampLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder rather than on every bind, so these labels stay fixed while the
         * attempt values change.
         */
        init {
            binding.tvResultPass.text =
                LanguagesKeySet.getInstance().getApp_pass(ApplicationLoader.getAppContext().getString(R.string.app_pass))
            binding.tvNoOfAttemptsText.text = LanguagesKeySet.getInstance().getApp_no_of_attempt(
                ApplicationLoader.getAppContext().getString(R.string.app_no_of_attempt)
            )
            binding.tvResultCustomCourseText.text =
                LanguagesKeySet.getInstance().getApp_scored(ApplicationLoader.getAppContext().getString(R.string.app_scored))
            binding.tvScoreCustomCourseText.text =
                LanguagesKeySet.getInstance().getApp_course_points(ApplicationLoader.getAppContext().getString(R.string.app_course_points))
            binding.tvAvgTimeCustomCourseText.text =
                LanguagesKeySet.getInstance().getApp_avg_time(ApplicationLoader.getAppContext().getString(R.string.app_avg_time))
            AppUtils.setupTextView(binding.tvResultPass)
            AppUtils.setupTextView(binding.tvResultFail)
            AppUtils.setupTextView(binding.tvCorrectAnswersCustomCourse)
            AppUtils.setupTextView(binding.tvAvgTimeCustomCourse)
            AppUtils.setupTextView(binding.tvScorePointsCustomCourse)
            AppUtils.setupTextView(binding.tvScorePointsInPercentCustomCourse)
            AppUtils.setupTextView(binding.tvQuizAttemptCountsCustomCourse)
            AppUtils.setupTextView(binding.tvNoOfAttemptsText)
        }

        fun bindAttempt(holder: RecyclerView.ViewHolder, list: ArrayList<AllAttemptData2>) {
            // If the holder has no adapter position, this indexing throws, and bindAttemptHolder
            // catches and logs the exception.
            val temp1 = list[this.adapterPosition] as AllAttemptData2
            binding.tvQuizAttemptCountsCustomCourse.text = (list[this.adapterPosition] as AllAttemptData2).attemptTag.toString()
            // Only the exact string "Passed" shows the pass views. Any other value, including
            // null, shows the fail views.
            if (temp1.quizResult == "Passed") {
                binding.cardResultFailCourseRevamp.visibility = View.GONE
                binding.tvResultFail.visibility = View.GONE
                binding.cardResultPassCourseRevamp.visibility = View.VISIBLE
                binding.tvResultPass.visibility = View.VISIBLE
            } else {
                binding.cardResultFailCourseRevamp.visibility = View.VISIBLE
                binding.tvResultFail.visibility = View.VISIBLE
                binding.cardResultPassCourseRevamp.visibility = View.GONE
                binding.tvResultPass.visibility = View.GONE
            }
            binding.tvCorrectAnswersCustomCourse.text = temp1.correctAnswers
            // timeTaken is treated as seconds. A null timeTaken leaves the time view empty.
            val myLong: Long? = temp1.timeTaken?.toLong()
            if (myLong == null) {
                binding.tvAvgTimeCustomCourse.text = ""
            } else if (myLong < 60) {
                binding.tvAvgTimeCustomCourse.text = "${myLong.toString()} Secs"
            } else {
                val mins1 = AppUtils.formatMinutesSeconds(myLong)
                binding.tvAvgTimeCustomCourse.text = "$mins1 Mins"
            }
            binding.tvScorePointsCustomCourse.text = temp1.scoredPoints
            binding.tvScorePointsInPercentCustomCourse.text = temp1.pointsScoredInPercent

            // For example, with selectedPosition 3, binding position 4 slides forward and binding
            // position 2 slides backward. Rebinding position 3 plays no animation.
            if (this.adapterPosition > selectedPosition) {
                slideInForward(holder.itemView)
            } else if (this.adapterPosition < selectedPosition) {
                slideInBackward(holder.itemView)
            }

            // This writes the adapter's field, so the next bind by any holder compares against
            // this position.
            selectedPosition = this.adapterPosition
        }
    }
}
