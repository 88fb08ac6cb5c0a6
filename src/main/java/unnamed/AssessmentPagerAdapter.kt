/*
 * Builds one pager page per quiz question, picking a radio, multiple-check or subjective fragment
 * from the question's element string. The pager asks getCount for the page total and getItem for
 * each position, and every fragment receives the position, category, type and the question itself.
 */
package unnamed

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import com.application.beans.QuizQuestion
import com.application.ui.kotlin.fragment.assessment.NewAssessmentMultipleCheckFragment
import com.application.ui.kotlin.fragment.assessment.NewAssessmentRadioFragment
import com.application.ui.kotlin.fragment.assessment.NewAssessmentSubjectiveFragment

/**
 * The fm!! assertion makes a null FragmentManager throw NullPointerException here, before any page
 * is built.
 */
class AssessmentPagerAdapter(
    fm: FragmentManager?,
    private val mCategory: String,
    private val mType: String,
    private val mArrayListFeedbackPagerInfo: ArrayList<QuizQuestion>
) : FragmentStatePagerAdapter(fm!!) {

    companion object {
        val TAG: String = AssessmentPagerAdapter::class.java.simpleName
    }

    /**
     * An empty question list gives a pager with no pages.
     */
    override fun getCount(): Int = mArrayListFeedbackPagerInfo.size

    override fun getItem(position: Int): Fragment {
        return when {
            // Matching ignores case, so "Radio" or "RADIO" also selects the radio fragment.
            mArrayListFeedbackPagerInfo[position].element.equals("radio", true) -> {
                NewAssessmentRadioFragment.newInstance(
                    position,
                    mCategory,
                    mType,
                    mArrayListFeedbackPagerInfo[position]
                )
            }
            mArrayListFeedbackPagerInfo[position].element.equals("checkbox", true) -> {
                NewAssessmentMultipleCheckFragment.newInstance(
                    position,
                    mCategory,
                    mType,
                    mArrayListFeedbackPagerInfo[position]
                )
            }
            else -> {
                // Every other element value, including an empty string, falls through to the
                // subjective fragment.
                NewAssessmentSubjectiveFragment.newInstance(
                    position,
                    mCategory,
                    mType,
                    mArrayListFeedbackPagerInfo[position]
                )
            }
        }
    }
}
