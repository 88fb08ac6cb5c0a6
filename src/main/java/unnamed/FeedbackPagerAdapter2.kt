/*
 * Pages through a feedback form one question per page, choosing the fragment type for each
 * QuizQuestion from its element string. FragmentStatePagerAdapter calls getItem only when a page
 * is needed and keeps just the saved state of pages that are off screen. Every fragment gets its
 * position, its question, and the same category, feedback id and editable flag shared by the whole
 * adapter.
 */
package unnamed

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import com.application.beans.QuizQuestion
import com.application.ui.kotlin.fragment.feedback.FeedbackDateFragmentNewUI
import com.application.ui.kotlin.fragment.feedback.FeedbackLikeDislikeFragmentNewUI
import com.application.ui.kotlin.fragment.feedback.FeedbackMultipleCheckFragmentNewUI
import com.application.ui.kotlin.fragment.feedback.FeedbackRadioFragmentNewUI
import com.application.ui.kotlin.fragment.feedback.FeedbackRatingFragmentNewUI
import com.application.ui.kotlin.fragment.feedback.FeedbackScaleFragmentNewUI
import com.application.ui.kotlin.fragment.feedback.FeedbackSmileysFragmentNewUI
import com.application.ui.kotlin.fragment.feedback.FeedbackSubjectiveFragmentNewUI
import com.application.ui.kotlin.fragment.feedback.FeedbackTimeFragmentNewUI

/**
 * fragmentManager and isEditable are declared nullable but forced with !!, so a null manager
 * throws right here and a null isEditable throws on the first getItem.
 */
class FeedbackPagerAdapter2(
        fragmentManager: FragmentManager?, private val mCategory: String, private val feedbackId: String?, var mArrayListFeedbackPagerInfo: ArrayList<QuizQuestion>, var isEditable: Boolean?
) : FragmentStatePagerAdapter(fragmentManager!!) {

    /**
     * The page count follows the list; because the list is a var, swapping or changing it needs
     * notifyDataSetChanged before the pager sees the new count.
     */
    override fun getCount(): Int = mArrayListFeedbackPagerInfo.size

    override fun getItem(position: Int): Fragment {
        val item = mArrayListFeedbackPagerInfo[position]
        // element is compared ignoring case and the first match wins, so "Stars" opens the rating
        // fragment. A null question or element matches no branch and falls through to the
        // subjective fragment.
        return when {
            item?.element.equals("radio", true) -> FeedbackRadioFragmentNewUI.newInstance(
                    position, mCategory, feedbackId, item, isEditable!!
            )
            item?.element.equals("checkbox", true) -> FeedbackMultipleCheckFragmentNewUI.newInstance(
                    position, mCategory, feedbackId, item, isEditable!!)
            item?.element.equals("stars", true) -> FeedbackRatingFragmentNewUI.newInstance(
                    position, mCategory, feedbackId, item, isEditable!!
            )
            item?.element.equals("scale", true) -> FeedbackScaleFragmentNewUI.newInstance(
                    position, mCategory, feedbackId, item, isEditable!!
            )
            item?.element.equals("smileys", true) -> FeedbackSmileysFragmentNewUI.newInstance(
                    position, mCategory, feedbackId, item, isEditable!!
            )
            item?.element.equals("thumbs", true) -> FeedbackLikeDislikeFragmentNewUI.newInstance(
                    position, mCategory, feedbackId, item, isEditable!!
            )
            // The date and time fragments are built through FACTORY.newInstance and create rather
            // than newInstance, but take the same five arguments.
            item?.element.equals("input:date", true) -> FeedbackDateFragmentNewUI.FACTORY.newInstance(
                    position, mCategory, feedbackId, item, isEditable!!
            )
            item?.element.equals("input:time", true) -> FeedbackTimeFragmentNewUI.create(
                    position, mCategory, feedbackId, item, isEditable!!
            )
            else -> FeedbackSubjectiveFragmentNewUI.newInstance(
                    position, mCategory, feedbackId, item, isEditable!!
            )
        }
    }


}
