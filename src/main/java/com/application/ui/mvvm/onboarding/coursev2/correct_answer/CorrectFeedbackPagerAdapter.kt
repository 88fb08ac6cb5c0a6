/*
 * Builds one feedback page for each Question in the list, so the page count is the list size. Each
 * page's fragment is chosen by that question's typeID and gets its position, the category, the
 * type and the question itself.
 */
package com.application.ui.mvvm.onboarding.coursev2.correct_answer

import android.view.ViewGroup
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackSubjectiveFragmentNewUI
import java.util.ArrayList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager

/**
 * fm is nullable in the signature but is forced with !!, so passing null throws a
 * NullPointerException when the adapter is constructed.
 */
class CorrectFeedbackPagerAdapter(fm: FragmentManager?, private val mCategory: String,
    private val mType: String, private val mArrayListFeedbackPagerInfo: ArrayList<Question>) : FragmentStatePagerAdapter(fm!!) {

    override fun getCount(): Int {
        return mArrayListFeedbackPagerInfo.size
    }

    override fun getItem(position: Int): Fragment {
        val questionTypeId = mArrayListFeedbackPagerInfo[position].typeID
        // typeID 6 picks the radio fragment and 7 picks the multiple-check fragment. Every other
        // value, for example 3, falls through to FeedbackSubjectiveFragmentNewUI.
        return when (questionTypeId) {
            6 -> {
                OnboardingShowCorrectFeedbackRadioFragmentNewUI.newInstance(position, mCategory, mType,
                    mArrayListFeedbackPagerInfo[position])
            }

            7 -> {
                OnboardingShowCorrectFeedbackMultipleCheckFragmentNewUI.newInstance(position, mCategory, mType,
                    mArrayListFeedbackPagerInfo[position])
            }

            else -> {
                FeedbackSubjectiveFragmentNewUI.newInstance(position, mCategory, mType,
                    mArrayListFeedbackPagerInfo[position])
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
}
