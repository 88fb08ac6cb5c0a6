/*
 * Pages through feedback questions and creates a fragment for each page, chosen by the question's
 * typeID. Every fragment gets the page position, the category, the course ID and the question
 * itself. FragmentStatePagerAdapter creates pages through getItem as they are needed, and the page
 * count follows the size of the list.
 */
package unnamed

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackDateFragmentNewUI
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackLikeDislikeFragmentNewUI
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackMultipleCheckFragmentNewUI
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackRadioFragmentNewUI
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackRatingFragmentNewUI
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackScaleFragmentNewUI
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackSmileysFragmentNewUI
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackSubjectiveFragmentNewUI
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackTimeFragmentNewUI

/**
 * fm is asserted non-null, so a null manager throws at construction.
 */
class FeedbackPagerAdapter3(
    fm: FragmentManager?,
    val category: String,
    val courseId: String?,
    private var pages: ArrayList<com.application.ui.kotlin.activity.custom_course.data.model.Question>
) :
    FragmentStatePagerAdapter(fm!!) {

    override  fun getCount(): Int {
       return pages.size
    }

    /**
     * Types map as 6 radio, 7 multiple check, 8 rating, 9 scale, 10 smileys, 11 like/dislike, 14
     * date and 15 time. Any other value, such as 12, falls through to the subjective fragment.
     * Rating and scale are built with create, while the others use newInstance.
     */
    override fun getItem(position: Int): Fragment {
        return if (pages[position].typeID == 6) {
            FeedbackRadioFragmentNewUI.newInstance( position, category, courseId, pages[position])
        } else if (pages[position].typeID == 7) {
            FeedbackMultipleCheckFragmentNewUI.newInstance(position, category, courseId, pages[position])
        } else if (pages[position].typeID == 8) {
            FeedbackRatingFragmentNewUI.create( position, category, courseId, pages[position])
        } else if (pages[position].typeID == 9) {
            FeedbackScaleFragmentNewUI.create( position, category, courseId, pages[position])

        } else if (pages[position].typeID == 10) {
            FeedbackSmileysFragmentNewUI.newInstance( position, category, courseId, pages[position])
        } else if (pages[position].typeID == 11) {
            FeedbackLikeDislikeFragmentNewUI.newInstance( position, category, courseId, pages[position])
        } else if (pages[position].typeID == 14) {
            FeedbackDateFragmentNewUI.newInstance( position, category, courseId, pages[position])
        } else if (pages[position].typeID == 15) {
            FeedbackTimeFragmentNewUI.newInstance( position, category, courseId, pages[position])

        } else {
            FeedbackSubjectiveFragmentNewUI.newInstance( position, category, courseId, pages[position])

        }
    }




}
