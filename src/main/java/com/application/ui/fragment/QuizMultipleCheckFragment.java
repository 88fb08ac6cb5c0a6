/*
 * Shows one quiz question with up to seven checkbox options, and writes the checked options back
 * to a content provider each time a box changes. onResume attaches listeners, then loads the
 * question and option texts and fills the views, then styles the question text. The texts come
 * either from the training quiz and option tables or from a single feedback row, chosen by
 * isTrainingQuiz. Both paths query by the two ids in pagerInfo, so pagerInfo and isTrainingQuiz
 * must be set before the fragment resumes. The stored answer is the checked boxes' letters A to G,
 * comma-joined in box order.
 */
package com.application.ui.fragment;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;
import com.application.beans.QuizPagerInfo;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import androidx.fragment.app.Fragment;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import unnamed.DortevexFeedbackContract;
import unnamed.ToolbarHelper;
import unnamed.TrainingOptionContract;
import unnamed.TrainingQuizContract;

public class QuizMultipleCheckFragment extends Fragment {

    public static final String TAG = QuizMultipleCheckFragment.class.getSimpleName();
    public AppCompatTextView questionView;
    public AppCompatCheckBox option1CheckBox, option2CheckBox, option3CheckBox, option4CheckBox,
            option5CheckBox, option6CheckBox, option7CheckBox;
    /**
     * Defaults to true, so a fragment created without setting it reads and writes the training
     * tables.
     */
    public boolean isTrainingQuiz = true;
    public QuizPagerInfo pagerInfo;
    public String questionText;
    public String option1Text;
    public String option2Text;
    public String option3Text;
    public String option4Text;
    public String option5Text;
    public String option6Text;
    public String option7Text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.quiz_multiple_check_list_item, container , false);
        questionView = (AppCompatTextView) view.findViewById(R.id.questionView);
        option1CheckBox = (AppCompatCheckBox) view.findViewById(R.id.answerOption1CheckBox);
        option2CheckBox = (AppCompatCheckBox) view.findViewById(R.id.answerOption2CheckBox);
        option3CheckBox = (AppCompatCheckBox) view.findViewById(R.id.answerOption3CheckBox);
        option4CheckBox = (AppCompatCheckBox) view.findViewById(R.id.answerOption4CheckBox);
        option5CheckBox = (AppCompatCheckBox) view.findViewById(R.id.answerOption5CheckBox);
        option6CheckBox = (AppCompatCheckBox) view.findViewById(R.id.answerOption6CheckBox);
        option7CheckBox = (AppCompatCheckBox) view.findViewById(R.id.answerOption7CheckBox);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Loading only sets text and visibility, never the checked state, so attaching the
            // listeners first does not make loading trigger a save.
            setupListeners();
            if (isTrainingQuiz) {
                loadTrainingQuiz();
            } else {
                loadFeedbackQuiz();
            }
            renderQuestion();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * A static bridge from each checkbox listener to the fragment instance, which recolours the
     * box and saves.
     */
    public static void onOptionChecked(QuizMultipleCheckFragment fragment, AppCompatCheckBox option, boolean b) {
        fragment.updateCheckColor(option, b);
    }

    private void renderQuestion() {
        try {
            // Passes the text setting stored in the app preferences to ToolbarHelper for the
            // question view only.
            ToolbarHelper.applyTextSetting(questionView, ApplicationLoader.getInstance().getPreferences().getTextSetting(), getActivity());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupListeners() {
        attachAllListeners();
    }

    private void populateViews() {
        questionView.setText(questionText);
        option1CheckBox.setText(option1Text);
        option2CheckBox.setText(option2Text);
        // Options 1 and 2 always get their text. Options 3 to 7 are made visible only when they
        // have text and are never hidden here, so an empty option keeps the visibility set by the
        // layout.
        if (!TextUtils.isEmpty(option3Text)) {
            option3CheckBox.setText(option3Text);
            option3CheckBox.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(option4Text)) {
            option4CheckBox.setText(option4Text);
            option4CheckBox.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(option5Text)) {
            option5CheckBox.setVisibility(View.VISIBLE);
            option5CheckBox.setText(option5Text);
        }
        if (!TextUtils.isEmpty(option6Text)) {
            option6CheckBox.setVisibility(View.VISIBLE);
            option6CheckBox.setText(option6Text);
        }
        if (!TextUtils.isEmpty(option7Text)) {
            option7CheckBox.setVisibility(View.VISIBLE);
            option7CheckBox.setText(option7Text);
        }
    }

    /**
     * Reads the training question and its option texts.
     */
    public final void loadTrainingQuiz() {
        try {
            // Load the question
            Cursor data = getActivity().getContentResolver().query(TrainingQuizContract.CONTENT_URI,
                    null,
                    "_training_quiz_id=? AND _training_quiz_queid=?",
                    new String[]{pagerInfo.getmQuizId(), pagerInfo.getmQuizQId()},
                    null);
            // Only the first matching question row is read. With no match, questionText keeps its
            // earlier value, which is null on first load.
            if (data != null && data.getCount() > 0) {
                data.moveToFirst();
                questionText = data.getString(data.getColumnIndex("_training_quiz_question"));
            }
            if (data != null)
                data.close();
            // Load its options, the question's rows of the trainingOption table in stored order
            String[] texts = new String[7];
            Cursor options = getActivity().getContentResolver().query(TrainingOptionContract.CONTENT_URI,
                    null,
                    "_training_id=? AND _training_option_queid=?",
                    new String[]{pagerInfo.getmQuizId(), pagerInfo.getmQuizQId()},
                    null);
            if (options != null) {
                // Takes at most seven option rows. With fewer rows the trailing slots stay null:
                // four rows fill texts[0] to texts[3] and leave options 5 to 7 empty.
                for (int i = 0; i < texts.length && options.moveToNext(); i++)
                    texts[i] = options.getString(options.getColumnIndex("_training_option_option"));
                options.close();
            }
            option1Text = texts[0];
            option2Text = texts[1];
            option3Text = texts[2];
            option4Text = texts[3];
            option5Text = texts[4];
            option6Text = texts[5];
            option7Text = texts[6];
            populateViews();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void loadFeedbackQuiz() {
        try {
            // Load the question and its options
            Cursor data = getActivity().getContentResolver().query(DortevexFeedbackContract.CONTENT_URI,
                    null,
                    "_dortevex_feedback_id=? AND _dortevex_feedback_queid=?",
                    new String[]{pagerInfo.getmQuizId(), pagerInfo.getmQuizQId()},
                    null);
            // A single feedback row holds the question and all seven option columns. With no row,
            // the fields keep their earlier values, but populateViews still runs.
            if (data != null && data.getCount() > 0) {
                data.moveToFirst();
                questionText = data.getString(data.getColumnIndex("_dortevex_feedback_question"));
                option1Text = data.getString(data.getColumnIndex("_dortevex_feedback_option_1"));
                option2Text = data.getString(data.getColumnIndex("_dortevex_feedback_option_2"));
                option3Text = data.getString(data.getColumnIndex("_dortevex_feedback_option_3"));
                option4Text = data.getString(data.getColumnIndex("_dortevex_feedback_option_4"));
                option5Text = data.getString(data.getColumnIndex("_dortevex_feedback_option_5"));
                option6Text = data.getString(data.getColumnIndex("_dortevex_feedback_option_6"));
                option7Text = data.getString(data.getColumnIndex("_dortevex_feedback_option_7"));
            }
            if (data != null)
                data.close();
            populateViews();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void saveAnswer() {
        // Each checked box adds its letter in box order. Checking boxes 1 and 3 gives "A,C", and
        // with none checked the empty string is written.
        ArrayList<String> boolanswers = new ArrayList<String>();
        if (option1CheckBox.isChecked()) {
            boolanswers.add("A");
        }
        if (option2CheckBox.isChecked()) {
            boolanswers.add("B");
        }
        if (option3CheckBox.isChecked()) {
            boolanswers.add("C");
        }
        if (option4CheckBox.isChecked()) {
            boolanswers.add("D");
        }
        if (option5CheckBox.isChecked()) {
            boolanswers.add("E");
        }
        if (option6CheckBox.isChecked()) {
            boolanswers.add("F");
        }
        if (option7CheckBox.isChecked()) {
            boolanswers.add("G");
        }
        String userAnswer = StringUtils.join(boolanswers.toArray(), ",");
        ContentValues values = new ContentValues();
        // The update uses the same id pair as the load, so it overwrites the answer column of the
        // row that supplied the question.
        if (isTrainingQuiz) {
            values.put("_training_quiz_answer", userAnswer);
            getActivity().getContentResolver().update(TrainingQuizContract.CONTENT_URI, values,
                    "_training_quiz_id=? AND _training_quiz_queid=?",
                    new String[]{pagerInfo.getmQuizId(), pagerInfo.getmQuizQId()});

        } else {
            values.put("_dortevex_feedback_answer", userAnswer);
            getActivity().getContentResolver().update(DortevexFeedbackContract.CONTENT_URI, values,
                    "_dortevex_feedback_id=? AND _dortevex_feedback_queid=?",
                    new String[]{pagerInfo.getmQuizId(), pagerInfo.getmQuizQId()});
        }
    }

    public final void attachListener(AppCompatCheckBox option) {
        // The listener keeps a reference to its own box, so the static handler knows which one
        // changed.
        option.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                QuizMultipleCheckFragment.onOptionChecked(QuizMultipleCheckFragment.this, option, b);
            }
        });
    }

    public final void updateCheckColor(AppCompatCheckBox option, boolean isChecked) {
        try {
            // A checked box gets white text on the highlight colour, and an unchecked one gets the
            // app text colour on white.
            if (isChecked) {
                option.setTextColor(getResources().getColor(android.R.color.white));
                option.setBackgroundColor(AppUtils.getHighlightColor());
            } else {
                option.setTextColor(AppUtils.getTextColor());
                option.setBackgroundColor(getResources().getColor(android.R.color.white));
            }
            // Runs on every toggle and rewrites the whole answer from all seven boxes, so the
            // stored value always matches the current checks.
            saveAnswer();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void attachAllListeners() {
        // All seven boxes get a listener, including ones the layout keeps hidden.
        attachListener(option1CheckBox);
        attachListener(option2CheckBox);
        attachListener(option3CheckBox);
        attachListener(option4CheckBox);
        attachListener(option5CheckBox);
        attachListener(option6CheckBox);
        attachListener(option7CheckBox);
    }
}
