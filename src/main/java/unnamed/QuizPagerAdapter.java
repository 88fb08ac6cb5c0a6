/*
 * Supplies one page fragment per survey question to a pager. getCount follows the list size, and
 * getItem(i) picks a fragment class by the question's element string, compared without regard to
 * case, passing the index, survey id, survey name and question to its newInstance. As a
 * FragmentStatePagerAdapter it can destroy pages out of view and rebuild them later through
 * getItem, so each call must return a new fragment.
 */
package unnamed;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import com.application.beans.QuizQuestion;
import com.application.ui.fragment.FeedbackDateFragment;
import com.application.ui.fragment.FeedbackLikeDislikeFragment;
import com.application.ui.fragment.FeedbackMultipleCheckFragment;
import com.application.ui.fragment.FeedbackRadioFragment;
import com.application.ui.fragment.FeedbackRatingFragment;
import com.application.ui.fragment.FeedbackScaleFragment;
import com.application.ui.fragment.FeedbackSmileysFragment;
import com.application.ui.fragment.FeedbackSubjectiveFragment;
import com.application.ui.fragment.FeedbackTimeFragment;

import java.util.ArrayList;

public class QuizPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The constructor replaces this empty list with the caller's list by reference, so later
     * changes to that list change what the pager sees. Every element must be a QuizQuestion, or
     * the casts in getItem fail.
     */
    public ArrayList questions = new ArrayList<>();
    public String surveyId;
    public String surveyName;

    public QuizPagerAdapter(FragmentManager fm, String surveyId, String surveyName, ArrayList questions) {
        super(fm);
        this.questions = questions;
        this.surveyId = surveyId;
        this.surveyName = surveyName;
    }

    // Picks the fragment type from the question's element type; anything unknown is subjective.
    @Override
    public Fragment getItem(int i) {
        // getElement is called anew in each test until one matches, so a null element string
        // throws NullPointerException at the first test. "Stars" matches the rating branch, while
        // "input:datetime" equals neither "input:date" nor "input:time" and falls through to the
        // subjective fragment.
        if (((QuizQuestion) questions.get(i)).getElement().equalsIgnoreCase("radio")) {
            return FeedbackRadioFragment.newInstance(i, surveyId, surveyName, (QuizQuestion) questions.get(i));

        } else if (((QuizQuestion) questions.get(i)).getElement().equalsIgnoreCase("checkbox")) {
            return FeedbackMultipleCheckFragment.newInstance(i, surveyId, surveyName, (QuizQuestion) questions.get(i));

        } else if (((QuizQuestion) questions.get(i)).getElement().equalsIgnoreCase("stars")) {
            return FeedbackRatingFragment.newInstance(i, surveyId, surveyName, (QuizQuestion) questions.get(i));

        } else if (((QuizQuestion) questions.get(i)).getElement().equalsIgnoreCase("scale")) {
            return FeedbackScaleFragment.newInstance(i, surveyId, surveyName, (QuizQuestion) questions.get(i));

        } else if (((QuizQuestion) questions.get(i)).getElement().equalsIgnoreCase("smileys")) {
            return FeedbackSmileysFragment.newInstance(i, surveyId, surveyName, (QuizQuestion) questions.get(i));

        } else if (((QuizQuestion) questions.get(i)).getElement().equalsIgnoreCase("thumbs")) {
            return FeedbackLikeDislikeFragment.newInstance(i, surveyId, surveyName, (QuizQuestion) questions.get(i));

        } else if (((QuizQuestion) questions.get(i)).getElement().equalsIgnoreCase("input:date")) {
            return FeedbackDateFragment.newInstance(i, surveyId, surveyName, (QuizQuestion) questions.get(i));

        } else if (((QuizQuestion) questions.get(i)).getElement().equalsIgnoreCase("input:time")) {
            return FeedbackTimeFragment.newInstance(i, surveyId, surveyName, (QuizQuestion) questions.get(i));

        } else {
            // Takes every element string no branch above matches, including the empty string.
            return FeedbackSubjectiveFragment.newInstance(i, surveyId, surveyName, (QuizQuestion) questions.get(i));
        }
    }

    @Override
    public int getCount() {
        return questions.size();
    }

}
