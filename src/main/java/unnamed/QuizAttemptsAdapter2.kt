/*
 * Shows quiz attempts in a RecyclerView, in the reverse of the order they were given. setAttempts
 * replaces the backing list and redraws every row. onCreateViewHolder inflates one row binding,
 * and the holder's init sets the fixed localized labels and fonts once. onBindViewHolder hands the
 * whole list to the holder, which picks its row by its own adapterPosition. The adapter-wide
 * previousPosition decides the entry animation: rows at higher positions than the last bound one
 * slide in from the left, lower ones from the right.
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
import com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData
import com.application.utils.ApplicationLoader
import `in`.dortevex.core.databinding.ItemAllQuizAttemptsCourseRevampLayoutBinding

class QuizAttemptsAdapter2(mActivity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list owned by the adapter; setAttempts copies elements into it, so later changes to
     * the caller's list do not show up here.
     */
    private val items = ArrayList<AllAttemptData>()
    private var activity: Activity = Activity()
    private var inflater: LayoutInflater
    /**
     * Adapter position bound most recently by any holder; starting at -1 makes the first bind at
     * position 0 count as moving forward, so it slides in from the left.
     */
    private var previousPosition = -1


    init {
        activity = mActivity
        inflater = LayoutInflater.from(mActivity)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any exception from binding, including a failed cast when the holder is not a
     * QuizAttemptViewHolder, is logged under TAG instead of thrown, so one bad row does not crash
     * the list but may stay partly bound.
     */
    private fun bindAttemptViewHolder(viewHolder: RecyclerView.ViewHolder, list: java.util.ArrayList<AllAttemptData>) {
        try {
            (viewHolder as QuizAttemptViewHolder).bindData(viewHolder,list)
        } catch (exception: Exception) {
            FirestoreLogger.logException(TAG, exception)
        }
    }

    /**
     * Uses the platform slide_in_left animation, stretched to 1000 ms.
     */
    private fun playSlideAnimation(view: View) {
        val animation: Animation =AnimationUtils.loadAnimation(view.context, android.R.anim.slide_in_left)
        animation.setDuration(1000) // Set the duration of the animation in milliseconds
        view.startAnimation(animation)
    }

    /**
     * Slides in from the right, the other way to playSlideAnimation, with the same duration.
     */
    private fun playSlideAnimationReverse(view: View) {
        // Starts one parent width to the right (x goes from 1 to 0 parent widths, y stays 0) and
        // moves into its resting place.
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
        )
        animation.setDuration(1000) // Set the duration of the animation in milliseconds
        view.startAnimation(animation)
    }

    /**
     * Replaces all items with a copy of the given list in reverse, e.g. attempts [A, B, C] show as
     * C, B, A, then redraws every row; previousPosition keeps its old value.
     */
    fun setAttempts(quizPreviousAttempts: ArrayList<AllAttemptData>) {
        items.clear()
        items.addAll(quizPreviousAttempts)
        items.reverse()
        notifyDataSetChanged()
    }



    /**
     * position is not read; the holder looks up its own adapterPosition in the full list.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindAttemptViewHolder(viewHolder, items)
    }

    /**
     * viewType is not consulted, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         val binding=ItemAllQuizAttemptsCourseRevampLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return QuizAttemptViewHolder(binding)
    }

    companion object {
        val TAG: String = QuizAttemptsAdapter2::class.java.simpleName
    }

    inner class QuizAttemptViewHolder(val binding: ItemAllQuizAttemptsCourseRevampLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Runs once per created holder, not on every bind, so labels and fonts set here survive
         * reuse; each LanguagesKeySet getter is given the matching app string resource.
         */
        init {
            binding.tvResultPass.text = LanguagesKeySet.getInstance().getApp_pass(ApplicationLoader.getAppContext().getString(`in`.dortevex.core.R.string.app_pass))
            binding.tvNoOfAttemptsText.text = LanguagesKeySet.getInstance().getApp_no_of_attempt(ApplicationLoader.getAppContext().getString(`in`.dortevex.core.R.string.app_no_of_attempt))
            binding.tvResultCustomCourseText.text = LanguagesKeySet.getInstance().getApp_scored(ApplicationLoader.getAppContext().getString(`in`.dortevex.core.R.string.app_scored))
            binding.tvScoreCustomCourseText.text = LanguagesKeySet.getInstance().getApp_course_points(ApplicationLoader.getAppContext().getString(`in`.dortevex.core.R.string.app_course_points))
            binding.tvAvgTimeCustomCourseText.text = LanguagesKeySet.getInstance().getApp_avg_time(ApplicationLoader.getAppContext().getString(`in`.dortevex.core.R.string.app_avg_time))
            AppUtils.applyFont(binding.tvResultPass)
            AppUtils.applyFont(binding.tvResultFail)
            AppUtils.applyFont(binding.tvCorrectAnswersCustomCourse)
            AppUtils.applyFont(binding.tvAvgTimeCustomCourse)
            AppUtils.applyFont(binding.tvScorePointsCustomCourse)
            AppUtils.applyFont(binding.tvScorePointsInPercentCustomCourse)
            AppUtils.applyFont(binding.tvQuizAttemptCountsCustomCourse)
            AppUtils.applyFont(binding.tvNoOfAttemptsText)
        }


       /**
        * Reads the row at adapterPosition, which must be a valid index into list (not -1) at bind
        * time; holder is the holder whose itemView gets animated.
        */
       fun bindData(holder: RecyclerView.ViewHolder,list: ArrayList<AllAttemptData>){
           val data=list[adapterPosition]
           binding.tvQuizAttemptCountsCustomCourse.text = list[adapterPosition].attemptCount.toString()

           // Only the exact text "Passed" shows the pass card and label; any other result, null
           // included, shows the fail ones. Both pairs are set every time because holders are
           // reused for other rows.
           if (data.result=="Passed"){
               binding.cardResultFailCourseRevamp.visibility= View.GONE
               binding.tvResultFail.visibility=View.GONE
               binding.cardResultPassCourseRevamp.visibility=View.VISIBLE
               binding.tvResultPass.visibility=View.VISIBLE
           }else{
               binding.cardResultFailCourseRevamp.visibility=View.VISIBLE
               binding.tvResultFail.visibility=View.VISIBLE
               binding.cardResultPassCourseRevamp.visibility=View.GONE
               binding.tvResultPass.visibility=View.GONE
           }

           binding.tvCorrectAnswersCustomCourse.text = data.correctAnswers
           // A null avgTime leaves the time blank. Under 60
           // seconds it shows e.g. "45 Secs"; 75 goes to formatMinutesSeconds with a " Mins"
           // suffix.
           val secs = data.avgTime?.toLong()
           if (secs == null) {
               binding.tvAvgTimeCustomCourse.text = ""
           } else if (secs < 1*60) {
               binding.tvAvgTimeCustomCourse.text = "$secs Secs"
           } else {
               binding.tvAvgTimeCustomCourse.text = AppUtils.formatMinutesSeconds(secs) + " Mins"
           }
           binding.tvScorePointsCustomCourse.text = data.scorePoints
           binding.tvScorePointsInPercentCustomCourse.text =data.scorePercentage

           // Compares with the last bound row: binding 4 after 3 slides in from the left, binding
           // 2 after 4 slides in from the right, and rebinding the same position plays nothing.
           if (adapterPosition > previousPosition) {
               playSlideAnimation(holder.itemView)
           } else if (adapterPosition < previousPosition) {
               playSlideAnimationReverse(holder.itemView)
           }
           // Shared by all holders, so the next bind compares with whichever row was bound last,
           // not with this holder's previous row.
           previousPosition = adapterPosition
       }


    }

}
