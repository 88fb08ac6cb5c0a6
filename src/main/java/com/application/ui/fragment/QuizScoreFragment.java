/*
 * Shows the review of one answered quiz question: its number, its title and, when showAnswer is
 * true, the correct answer or answers, each prefixed with an entry from AppUtils.entries.
 * onCreateView finds the views and sets the localized labels, with "1" as a placeholder question
 * number. onResume first runs the ToolbarHelper setup on the question number and answer container,
 * then copies values from pagerInfo into fields and onto the views. Each step logs its own
 * exceptions, so a failure in one leaves the other views as they were.
 */
package com.application.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.beans.QuizScorePagerInfo;

import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import unnamed.FirestoreLogger;
import unnamed.ToolbarHelper;

public class QuizScoreFragment extends Fragment {
    public static final String TAG = QuizScoreFragment.class.getSimpleName();
    public boolean isTrainingQuiz = true, isReviewMode = true, showAnswer = false;
    public QuizScorePagerInfo pagerInfo;
    public AppCompatTextView questionNumberView;
    public AppCompatTextView titleView;
    public AppCompatTextView scoreView;
    public AppCompatTextView explanationView;
    public AppCompatTextView correctAnswerView;
    public AppCompatTextView correctAnswerLabel;
    public View answerContainer;
    public String questionTitle, correctAnswer = "", correctAnswerPosition = "";
    public String questionNumberText;
    public StringBuilder explanationBuilder = new StringBuilder();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.quiz_score_list_item, container, false);
        titleView = (AppCompatTextView) view.findViewById(R.id.questionTitleView);
        // Default question number
        questionNumberView = (AppCompatTextView) view.findViewById(R.id.questionNumberView);
        // Placeholder number, replaced in onResume once pagerInfo supplies the real one.
        questionNumberView.setText(LanguagesKeySet.getInstance().getApp_question(getActivity().getResources().getString(R.string.question)) + " " + "1");
        correctAnswerView = (AppCompatTextView) view.findViewById(R.id.correctAnswerView);
        correctAnswerLabel = (AppCompatTextView) view.findViewById(R.id.correctAnswerLabel);
        correctAnswerLabel.setText(LanguagesKeySet.getInstance().getApp_course_correct_answer_is(getActivity().getResources().getString(R.string.correct_answer_is)));
        scoreView = (AppCompatTextView) view.findViewById(R.id.scoreView);
        explanationView = (AppCompatTextView) view.findViewById(R.id.quizExplanationView);
        answerContainer = view.findViewById(R.id.answerContainer);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            loadQuestionMedia();
            loadQuestionData();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void loadQuestionMedia() {
        try {
            ToolbarHelper.getInstance(getActivity()).setupToolbar(getActivity(), getActivity(), questionNumberView, answerContainer);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * An instance method that returns a separate new fragment with the given fields set. It does
     * not change the instance it is called on.
     */
    public QuizScoreFragment newInstance(QuizScorePagerInfo pagerInfo, boolean mIsTrainingQuiz, boolean isFirstLaunch, boolean showQuizReview) {
        QuizScoreFragment fragment = new QuizScoreFragment();
        fragment.pagerInfo = pagerInfo;
        fragment.isTrainingQuiz = mIsTrainingQuiz;
        fragment.isReviewMode = isFirstLaunch;
        fragment.showAnswer = showQuizReview;
        return fragment;
    }

    private void loadQuestionData() {
        try {
            // For question number 3 this gives the localized label followed by " 3".
            questionNumberText = LanguagesKeySet.getInstance().getApp_question(getActivity().getResources().getString(R.string.question)) + " " + pagerInfo.getmQuestionNo();
            questionTitle = pagerInfo.getmQuestionTitle();
            correctAnswer = pagerInfo.getmCorrectAnswer();
            correctAnswerPosition = pagerInfo.getmCorrectAnswerPosition();
            showAnswerDetails();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }


    private void showAnswerDetails() {
        try {
            if (!TextUtils.isEmpty(questionNumberText))
                questionNumberView.setText(questionNumberText);
            if (!TextUtils.isEmpty(questionTitle)) {
                titleView.setText(questionTitle);
                AppUtils.formatText(titleView);
            }
            if (showAnswer) {
                explanationView.setText(explanationBuilder.toString());
                if (!TextUtils.isEmpty(correctAnswer)) {
                    String correctAnswerText = "";
                    // The answers and their positions are parallel comma lists, and each position
                    // indexes AppUtils.entries. For answers "Red,Blue" with positions "0,2" this
                    // gives entries[0] + ".) Red" and entries[2] + ".) Blue", each followed by two
                    // newlines. If there are fewer positions than answers, or a position is not a
                    // number, the exception is caught and logged and the answer view keeps its old
                    // text.
                    if (correctAnswer.contains(",")) {
                        String[] answerArr = correctAnswer.split(",");
                        String[] answerPositionArr = correctAnswerPosition.split(",");
                        for (int i = 0; i < answerArr.length; i++) {
                            correctAnswerText += AppUtils.entries[Integer.parseInt(answerPositionArr[i])] + ".) " + answerArr[i] + "\n\n";
                        }
                    } else {
                        // A single answer uses the whole position string as one index, with no
                        // trailing newlines.
                        correctAnswerText = AppUtils.entries[Integer.parseInt(correctAnswerPosition)] + ".) " + correctAnswer;
                    }
                    correctAnswerView.setText(correctAnswerText);
                }
                // The label and answer view become visible whenever showAnswer is true, even when
                // correctAnswer is empty and no answer text was set.
                correctAnswerView.setVisibility(View.VISIBLE);
                correctAnswerLabel.setVisibility(View.VISIBLE);
            } else {
                correctAnswerView.setVisibility(View.GONE);
                correctAnswerLabel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
