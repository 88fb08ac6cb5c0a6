/*
 * Supplies one feedback page per question to a ViewPager, picking the page fragment from the
 * question's typeID. FragmentStatePagerAdapter asks getCount for the number of pages and calls
 * getItem as each page is needed; every page fragment gets its position, the category and type
 * strings, and its question.
 */
package com.application.ui.kotlin.activity.custom_course.ui.correct_answer

import android.view.ViewGroup
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackSubjectiveFragmentNewUI
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A null fragmentHost throws a NullPointerException during construction, because of the !! on the
 * superclass argument.
 */
class FeedbackPagerAdapter(
    fragmentHost: FragmentManager?, private val category: String,
    private val type: String, private val feedbackPagerInfo: ArrayList<Question>
) : FragmentStatePagerAdapter(fragmentHost!!) {
    override fun getCount(): Int {
        return feedbackPagerInfo.size
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        // Only typeID 7 and typeID 6 get their own fragment classes; any other value, for example
        // 3, falls through to the subjective page.
        when (feedbackPagerInfo[position].typeID) {

            7 ->
                fragment = ShowCorrectFeedbackMultipleCheckFragmentNewUI.newInstance(
                    position,
                    category,
                    type,
                    feedbackPagerInfo[position]
                )

            6 ->
                fragment = ShowCorrectFeedbackRadioFragmentNewUI.create(
                    position,
                    category,
                    type,
                    feedbackPagerInfo[position]
                )

            else ->//Subjective
                fragment =
                    FeedbackSubjectiveFragmentNewUI.newInstance(position, category, type, feedbackPagerInfo[position])
        }
        return fragment
    }

    /**
     * Super is called, so the base adapter's destroy handling runs for pages leaving the
     * pager.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }
}
