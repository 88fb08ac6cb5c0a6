/*
 * Turns a list of feedback questions into pager pages, one fragment per question. The pager asks
 * getCount for the page total and calls getItem for each position it needs. getItem reads the
 * typeID at that position and builds the matching fragment, passing it the position, the category,
 * the session id and the question. The adapter keeps no state beyond its constructor values, and
 * questions is a var, so the list can be replaced.
 */
package unnamed

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.mvvm.onboarding.coursev2.fragment.OnboardingFeedbackDateFragmentNewUI
import com.application.ui.mvvm.onboarding.coursev2.fragment.OnboardingFeedbackLikeDislikeFragmentNewUI
import com.application.ui.mvvm.onboarding.coursev2.fragment.OnboardingFeedbackMultipleCheckFragmentNewUI
import com.application.ui.mvvm.onboarding.coursev2.fragment.OnboardingFeedbackRadioFragmentNewUI
import com.application.ui.mvvm.onboarding.coursev2.fragment.OnboardingFeedbackRatingFragmentNewUI
import com.application.ui.mvvm.onboarding.coursev2.fragment.OnboardingFeedbackScaleFragmentNewUI
import com.application.ui.mvvm.onboarding.coursev2.fragment.OnboardingFeedbackSmileysFragmentNewUI
import com.application.ui.mvvm.onboarding.coursev2.fragment.OnboardingFeedbackSubjectiveFragmentNewUI
import com.application.ui.mvvm.onboarding.coursev2.fragment.OnboardingFeedbackTimeFragmentNewUI

/**
 * A null fragmentManager makes construction throw, because the !! runs before the superclass
 * receives it.
 */
class FeedbackPagerAdapter(
    fragmentManager : FragmentManager?,
    private var category : String,
    private var sessionId : String?,
    var questions : ArrayList<Question>
) : FragmentStatePagerAdapter(fragmentManager!!) {

    override fun getCount(): Int {
        // Reads questions.size on every call, so the count follows whichever list is currently
        // assigned to questions.
        return questions.size
    }

    // Picks the fragment matching the question's type
    override fun getItem(i: Int): Fragment {
        // Types 6 to 11, 14 and 15 each get their own fragment, and every other typeID falls
        // through to the subjective fragment. For example, typeID 14 yields the date fragment and
        // typeID 12 the subjective one.
        val fragment : Fragment
        if (questions[i].typeID == 6)
            fragment = OnboardingFeedbackRadioFragmentNewUI.newInstance(i, category, sessionId, questions[i])
        else if (questions[i].typeID == 7)
            fragment =  OnboardingFeedbackMultipleCheckFragmentNewUI.newInstance(i, category, sessionId, questions[i])
        else if (questions[i].typeID == 8)
            fragment = OnboardingFeedbackRatingFragmentNewUI.newInstance(i, category, sessionId, questions[i])
        else if (questions[i].typeID == 9)
            fragment = OnboardingFeedbackScaleFragmentNewUI.newInstance(i, category, sessionId, questions[i])
        else if (questions[i].typeID == 10)
            fragment = OnboardingFeedbackSmileysFragmentNewUI.newInstance(i, category, sessionId, questions[i])
        else if (questions[i].typeID == 11)
            fragment = OnboardingFeedbackLikeDislikeFragmentNewUI.newInstance(i, category, sessionId, questions[i])
        else if (questions[i].typeID == 14)
            fragment = OnboardingFeedbackDateFragmentNewUI.newInstance(i, category, sessionId, questions[i])
        else if (questions[i].typeID == 15)
            fragment = OnboardingFeedbackTimeFragmentNewUI.newInstance(i, category, sessionId, questions[i])
        else
            fragment =  OnboardingFeedbackSubjectiveFragmentNewUI.newInstance(i, category, sessionId, questions[i])

        return fragment
    }
}
