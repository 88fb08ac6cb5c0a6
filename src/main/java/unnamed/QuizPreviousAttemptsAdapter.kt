/*
 * Feeds a RecyclerView list of quiz attempts. submitAttempts copies the caller's list in reverse
 * order and refreshes every row, and each bind reads its row from that copy by the holder's
 * adapter position. onBindViewHolder goes through bindViewHolderData, which casts the holder and
 * logs any exception instead of letting it propagate. The holder switches between pass and fail
 * views and formats the time taken. It slides the row in from the left or the right depending on
 * whether its position is above or below the last one bound, kept in the adapter-wide
 * selectedPosition.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView
import com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCourseScoreNewUIActivity
import `in`.dortevex.core.databinding.ItemAllQuizAttemptsCourseRevampLayoutBinding

class QuizPreviousAttemptsAdapter(mActivity: OnboardingCourseScoreNewUIActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter-owned copy of the attempts, replaced only by submitAttempts, so later edits to the
     * caller's list are not seen.
     */
    private val attempts: ArrayList<AllAttemptData> = ArrayList()
    private var inflater: LayoutInflater? = null
    private var activity: OnboardingCourseScoreNewUIActivity? = OnboardingCourseScoreNewUIActivity()
    /**
     * Position of the most recently bound row, shared by all holders; starting at -1 makes the
     * first bind, at position 0, slide in from the left.
     */
    private var selectedPosition = -1

    init {
        activity = mActivity
        inflater = LayoutInflater.from(mActivity)
    }


    /**
     * The position i is not used; bind looks up its row through bindingAdapterPosition instead.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        bindViewHolderData(viewHolder, attempts)
    }

    inner class CourseQuizPreviousAttemptViewHolder(binding: ItemAllQuizAttemptsCourseRevampLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val binding: ItemAllQuizAttemptsCourseRevampLayoutBinding

        init {
            this.binding = binding
            // Text view setup runs once per holder when it is created, not on every bind.
            AppUtils.setupTextView((this.binding.tvResultPass))
            AppUtils.setupTextView((this.binding.tvResultFail))
            AppUtils.setupTextView((this.binding.tvCorrectAnswersCustomCourse))
            AppUtils.setupTextView((this.binding.tvAvgTimeCustomCourse))
            AppUtils.setupTextView((this.binding.tvScorePointsCustomCourse))
            AppUtils.setupTextView((this.binding.tvScorePointsInPercentCustomCourse))
            AppUtils.setupTextView((this.binding.tvQuizAttemptCountsCustomCourse))
            AppUtils.setupTextView((this.binding.tvNoOfAttemptsText))
        }

        fun bind(holder: RecyclerView.ViewHolder, list: ArrayList<AllAttemptData>) {
            // If bindingAdapterPosition is out of range, for example -1 for a detached holder,
            // this list access throws and bindViewHolderData logs it.
            val data = list[bindingAdapterPosition]
            this.binding.tvQuizAttemptCountsCustomCourse.text = list[bindingAdapterPosition].attemptCount.toString()
            // Only the exact string "Passed" shows the pass views; any other result, null
            // included, shows the fail views.
            if (data.result == "Passed") {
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

            binding.tvCorrectAnswersCustomCourse.text =
                data.correctAnswers
            // A null or non-numeric timeTaken leaves the time field empty for this bind.
            val timeTaken = data.timeTaken?.toLongOrNull()
            if (timeTaken == null) {
                binding.tvAvgTimeCustomCourse.text = ""
            } else if(timeTaken < 60){
                binding.tvAvgTimeCustomCourse.text =
                    "$timeTaken Secs"
            } else  binding.tvAvgTimeCustomCourse.text =
                AppUtils.formatMinutesSeconds(timeTaken)+" Mins"
            binding.tvScorePointsCustomCourse.text =
                data.scorePoints
            binding.tvScorePointsInPercentCustomCourse.text =
                data.scorePercent

            // Apply animation based on direction
            if (bindingAdapterPosition > selectedPosition) {
                playSlideInAnimation(holder.itemView)
            } else if (bindingAdapterPosition < selectedPosition) {
                playSlideInAnimationBackward(holder.itemView)
            }
            // Recorded after animating so the next bind compares against this row; a rebind at the
            // same position plays no animation.
            selectedPosition = bindingAdapterPosition
        }
    }


    /**
     * Inflates with the parent's context and attachToParent false, because RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAllQuizAttemptsCourseRevampLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CourseQuizPreviousAttemptViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return attempts.size
    }

    private fun bindViewHolderData(
        holder: RecyclerView.ViewHolder,
        list: ArrayList<AllAttemptData>
    ) {
        try {
            // A holder of any other type makes this cast throw, which is caught and logged like
            // any error inside bind.
            val viewHolder = holder as CourseQuizPreviousAttemptViewHolder
            viewHolder.bind(holder, list)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }
    private fun playSlideInAnimation(view: View) {
        val animation = AnimationUtils.loadAnimation(view.context, android.R.anim.slide_in_left)
        animation.duration = 1000 // Set the duration of the animation in milliseconds
        view.startAnimation(animation)
    }

    private fun playSlideInAnimationBackward(view: View) {
        // Starts one parent width to the right (fromX 1f) and ends at the view's own position with
        // no vertical movement, so rows bound at a lower position enter from the right.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
        )
        animation.duration = 1000 // Set the duration of the animation in milliseconds
        view.startAnimation(animation)
    }

    /**
     * Clear-then-addAll keeps one list instance. Reversing makes the last submitted attempt appear
     * first, and notifyDataSetChanged rebinds every visible row.
     */
    fun submitAttempts(quizPreviousAttempts: ArrayList<AllAttemptData>) {
        attempts.clear()
        attempts.addAll(quizPreviousAttempts)
        attempts.reverse()
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Tag passed to FirestoreLogger when a bind fails.
         */
        private val TAG = QuizPreviousAttemptsAdapter::class.java.simpleName
    }
}
