/*
 * Shows the result of a finished quiz from values passed as extras. onCreate inflates the score
 * layout into the activity root, reads the extras, fills the totals and sets up a pager over the
 * wrong answers. Each wrong answer gets its own page with Previous and Next buttons and a "n /
 * total" counter. Next on the last page closes the screen. When there are no wrong answers, the
 * whole question section is hidden and no pager is built.
 */
package com.application.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.application.beans.QuizScorePagerInfo;
import com.application.ui.fragment.QuizScoreFragment;

import java.util.ArrayList;

import in.dortevex.core.databinding.ActivityQuizScoreBinding;
import in.dortevex.core.databinding.FragmentQuizScoreBinding;
import unnamed.FirestoreLogger;

/**
 * Score of a finished training quiz or question-bank quiz (opened by QuizActivity and
 * AssessmentQuizActivity): points scored out of the total, time taken, and the questions answered
 * wrong ("quizInCorrect"), one page each, with the correct answers when "showCorrectAnswer" is set.
 */
public class QuizScoreActivity extends BaseActivity {
    public static final String TAG = QuizScoreActivity.class.getSimpleName();

    public FragmentQuizScoreBinding binding;
    /**
     * Filled once from "quizInCorrect". Its size decides whether the question section shows, the
     * pager's page count and the counter's total.
     */
    public ArrayList<QuizScorePagerInfo> inCorrectList = new ArrayList<>();
    public String timeTaken, points, totalPoints, total, totalInCorrect;
    public boolean isTraining, showCorrectAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQuizScoreBinding activityBinding = ActivityQuizScoreBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());
        binding = FragmentQuizScoreBinding.inflate(getLayoutInflater(), (ViewGroup) activityBinding.getRoot(), true);
        setSecurity();
        readIntentData();
        showScore();
        setUpPager();
    }

    private void readIntentData() {
        try {
            timeTaken = getIntent().getStringExtra("timeTaken");
            points = getIntent().getStringExtra("points");
            totalPoints = getIntent().getStringExtra("totalPoints");
            total = getIntent().getStringExtra("total");
            totalInCorrect = getIntent().getStringExtra("totalInCorrect");
            // True when either the "training" or the "QuestionBank" flag is set.
            isTraining = getIntent().getBooleanExtra("training", false) || getIntent().getBooleanExtra("QuestionBank", false);
            showCorrectAnswer = getIntent().getBooleanExtra("showCorrectAnswer", false);
            // Stays empty when the extra is absent.
            ArrayList<QuizScorePagerInfo> list = getIntent().getParcelableArrayListExtra("quizInCorrect");
            if (list != null) {
                inCorrectList.addAll(list);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void showScore() {
        binding.fragmentQuizScoreProgress.setVisibility(View.GONE);
        binding.fragmentQuizScoreTotalScoreTextTv.setText("Total Score");
        binding.fragmentQuizScoreTotalScoreTv.setText(points + " / " + totalPoints);
        binding.fragmentQuizScoreTimeTakenTv.setText("Time Taken");
        binding.fragmentQuizScoreTimeTakenInTv.setText(formatTime(timeTaken));
        // The explicit count wins over the list size. For example, total "10" with totalInCorrect
        // empty and three wrong pages gives wrong = 3 and shows "7 / 10".
        int wrong = TextUtils.isEmpty(totalInCorrect) ? inCorrectList.size() : Integer.parseInt(totalInCorrect);
        int count = TextUtils.isEmpty(total) ? 0 : Integer.parseInt(total);
        binding.fragmentQuizScoreCorrectAnswerTextTv.setText("Correct Answers");
        binding.fragmentQuizScoreCorrectAnswerTv.setText((count - wrong) + " / " + count);
        // With no wrong answers, the heading, pager and navigation are hidden; setUpPager then
        // returns early.
        if (inCorrectList.isEmpty()) {
            binding.fragmentQuizScoreGoofedUpAtTv.setVisibility(View.GONE);
            binding.fragmentQuizScoreQuestionViewPagerLayout.setVisibility(View.GONE);
            binding.fragmentQuizScoreNavigationLayout.setVisibility(View.GONE);
        } else {
            binding.fragmentQuizScoreGoofedUpAtTv.setText("You goofed up at");
        }
    }

    /** Seconds as "m:ss"; a value that is no number is shown as given. */
    private String formatTime(String seconds) {
        try {
            long secs = Long.parseLong(seconds);
            // Minutes, then seconds padded to two digits: "125" becomes "2:05".
            return String.format(java.util.Locale.getDefault(), "%d:%02d", secs / 60, secs % 60);
        } catch (Exception e) {
            return seconds;
        }
    }

    private void setUpPager() {
        if (inCorrectList.isEmpty()) {
            return;
        }
        final ViewPager pager = binding.fragmentQuizScoreQuestionViewPager;
        // FragmentStatePagerAdapter may drop pages that are out of view and rebuild them through
        // getItem.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The third argument is true only for the first page.
                return new QuizScoreFragment().newInstance(inCorrectList.get(position), isTraining, position == 0, showCorrectAnswer);
            }

            @Override
            public int getCount() {
                return inCorrectList.size();
            }
        });
        binding.fragmentQuizScoreQuestionCirclePageIndicator.setViewPager(pager);
        // The counter is set by hand for page 0, because the listener below fires only on later
        // changes.
        showPageCount(0);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageCount(position);
            }
        });
        binding.fragmentQuizScorePreviousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous does nothing on the first page.
                if (pager.getCurrentItem() > 0) pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        });
        binding.fragmentQuizScoreNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next moves forward until the last page, where it finishes the activity instead.
                if (pager.getCurrentItem() < inCorrectList.size() - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    finish();
                }
            }
        });
    }

    private void showPageCount(int position) {
        // Position 2 of 5 shows "3 / 5". INVISIBLE hides the Previous button on the first page but
        // keeps its space, so the layout does not shift.
        binding.fragmentQuizScoreQuestionPageCountTv.setText((position + 1) + " / " + inCorrectList.size());
        binding.fragmentQuizScorePreviousBtn.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
