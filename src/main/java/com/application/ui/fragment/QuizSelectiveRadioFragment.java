/*
 * Shows one multiple-choice question with up to seven radio options and writes the chosen letter
 * back to the same row it was read from. On each resume it wires the group's check listener and
 * loads the question and options, either from the training quiz and option tables or from one
 * feedback row, depending on isTrainingQuiz. It then puts the text into the views and applies the
 * preferred font to the question. Checking an option recolours every button, highlights the chosen
 * one and at once updates the answer column, keyed by the quiz id and question id from
 * quizPagerInfo. The loaded strings sit in fields shared by the load, populate and save steps.
 */
package com.application.ui.fragment;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;
import com.application.beans.QuizPagerInfo;
import com.application.utils.ApplicationLoader;

import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import unnamed.FirestoreLogger;
import unnamed.DortevexFeedbackContract;
import unnamed.ToolbarHelper;
import unnamed.TrainingOptionContract;
import unnamed.TrainingQuizContract;

public class QuizSelectiveRadioFragment extends Fragment {

    public static final String TAG = "QuizSelectiveRadioFragment";
    /**
     * The caller must assign this before the fragment resumes, because every load and save reads
     * its quiz id and question id; without it those calls throw, and the exception is only logged.
     */
    public QuizPagerInfo quizPagerInfo;
    /**
     * Chooses the tables for both loading and saving: true uses the training quiz and option
     * tables, false uses the feedback table.
     */
    public boolean isTrainingQuiz = true;
    public AppCompatTextView questionView;
    public RadioGroup optionGroup;
    /**
     * Buttons A to G match, in order, the ids myQuizOptionLabel1 to myQuizOptionLabel7 and the
     * answer letters A to G in saveAnswer.
     */
    public AppCompatRadioButton radioA;
    public AppCompatRadioButton radioB;
    public AppCompatRadioButton radioC;
    public AppCompatRadioButton radioD;
    public AppCompatRadioButton radioE;
    public AppCompatRadioButton radioF;
    public AppCompatRadioButton radioG;


    /**
     * Whichever load method runs fills these, and populateOptions reads them; when no row matches
     * they keep their earlier values, which are null on the first load.
     */
    public String question;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public String option5;
    public String option6;
    public String option7;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_quiz_selective_options, container, false);

        // The views are looked up here because onResume, which fills them, only runs after
        // onCreateView in the fragment lifecycle.
        questionView = (AppCompatTextView) rootView.findViewById(R.id.myQuizQuestion);
        optionGroup = (RadioGroup) rootView.findViewById(R.id.optionGroup);
        radioA = (AppCompatRadioButton) rootView.findViewById(R.id.myQuizOptionLabel1);
        radioB = (AppCompatRadioButton) rootView.findViewById(R.id.myQuizOptionLabel2);
        radioC = (AppCompatRadioButton) rootView.findViewById(R.id.myQuizOptionLabel3);
        radioD = (AppCompatRadioButton) rootView.findViewById(R.id.myQuizOptionLabel4);
        radioE = (AppCompatRadioButton) rootView.findViewById(R.id.myQuizOptionLabel5);
        radioF = (AppCompatRadioButton) rootView.findViewById(R.id.myQuizOptionLabel6);
        radioG = (AppCompatRadioButton) rootView.findViewById(R.id.myQuizOptionLabel7);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered before loading, and populateOptions only sets text and
        // visibility, so loading checks no button and saves nothing. An exception anywhere in this
        // block is logged and the screen stays partly filled.
        try {
            setupListeners();
            if (isTrainingQuiz) {
                loadTrainingQuiz();
            } else {
                loadFeedbackQuiz();
            }

            applyTextStyle();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void applyTextStyle() {
        try {
            // Only the question view gets the preferred font; the option buttons keep the font
            // from the layout.
            String fontFamilyPostFix = ApplicationLoader.getInstance().getPreferences().getFontFamilyPostFix();
            ToolbarHelper.setFontFamily(questionView, fontFamilyPostFix, getActivity());
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Reads the question and its options from the training tables, and populateOptions shows
     * those values.
     */
    private void loadTrainingQuiz() {
        try {
            Cursor cursor = getActivity().getContentResolver().query(TrainingQuizContract.CONTENT_URI,
                    null,
                    "_training_quiz_id=? AND _training_quiz_queid=?",
                    new String[]{quizPagerInfo.getmQuizId(), quizPagerInfo.getmQuizQId()},
                    null);
            // Only the first matching row is read; with no match, question keeps its earlier
            // value.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                question = cursor.getString(cursor.getColumnIndex("_training_quiz_question"));
            }

            if (cursor != null) {
                cursor.close();
            }

            // The options are the question's rows of the trainingOption table, in stored order.
            String[] texts = new String[7];
            Cursor optionCursor = getActivity().getContentResolver().query(TrainingOptionContract.CONTENT_URI,
                    null,
                    "_training_id=? AND _training_option_queid=?",
                    new String[]{quizPagerInfo.getmQuizId(), quizPagerInfo.getmQuizQId()},
                    null);
            if (optionCursor != null) {
                // The loop stops at seven rows or at the cursor's end, whichever comes first. With
                // four rows, texts[0] to texts[3] are filled and texts[4] to texts[6] stay null,
                // so option5 to option7 are null and those buttons are not made visible. Rows past
                // the seventh are ignored.
                for (int i = 0; i < texts.length && optionCursor.moveToNext(); i++) {
                    texts[i] = optionCursor.getString(optionCursor.getColumnIndex("_training_option_option"));
                }
                optionCursor.close();
            }
            option1 = texts[0];
            option2 = texts[1];
            option3 = texts[2];
            option4 = texts[3];
            option5 = texts[4];
            option6 = texts[5];
            option7 = texts[6];

            populateOptions();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void loadFeedbackQuiz() {
        try {
            Cursor cursor = getActivity().getContentResolver().query(DortevexFeedbackContract.CONTENT_URI,
                    null,
                    "_dortevex_feedback_id=? AND _dortevex_feedback_queid=?",
                    new String[]{quizPagerInfo.getmQuizId(), quizPagerInfo.getmQuizQId()},
                    null);
            // Here one row holds the question and all seven options in separate columns, unlike
            // the training path, which reads one option per row.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                question = cursor.getString(cursor.getColumnIndex("_dortevex_feedback_question"));
                option1 = cursor.getString(cursor.getColumnIndex("_dortevex_feedback_option_1"));
                option2 = cursor.getString(cursor.getColumnIndex("_dortevex_feedback_option_2"));
                option3 = cursor.getString(cursor.getColumnIndex("_dortevex_feedback_option_3"));
                option4 = cursor.getString(cursor.getColumnIndex("_dortevex_feedback_option_4"));
                option5 = cursor.getString(cursor.getColumnIndex("_dortevex_feedback_option_5"));
                option6 = cursor.getString(cursor.getColumnIndex("_dortevex_feedback_option_6"));
                option7 = cursor.getString(cursor.getColumnIndex("_dortevex_feedback_option_7"));
            }

            if (cursor != null) {
                cursor.close();
            }

            populateOptions();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void saveAnswer() {
        // getCheckedRadioButtonId returns -1 when nothing is checked; that matches no branch and
        // leaves answer null, so a cleared group writes null to the answer column.
        int selectedId = optionGroup.getCheckedRadioButtonId();
        String answer = null;
        if (selectedId == R.id.myQuizOptionLabel1) {
            answer = "A";
        } else if (selectedId == R.id.myQuizOptionLabel2) {
            answer = "B";
        } else if (selectedId == R.id.myQuizOptionLabel3) {
            answer = "C";
        } else if (selectedId == R.id.myQuizOptionLabel4) {
            answer = "D";
        } else if (selectedId == R.id.myQuizOptionLabel5) {
            answer = "E";
        } else if (selectedId == R.id.myQuizOptionLabel6) {
            answer = "F";
        } else if (selectedId == R.id.myQuizOptionLabel7) {
            answer = "G";
        }

        ContentValues values = new ContentValues();
        // The update uses the same quiz id and question id pair as the load, so it rewrites the
        // row that supplied the question.
        if (isTrainingQuiz) {
            values.put("_training_quiz_answer", answer);
            getActivity().getContentResolver().update(TrainingQuizContract.CONTENT_URI,
                    values,
                    "_training_quiz_id=? AND _training_quiz_queid=?",
                    new String[]{quizPagerInfo.getmQuizId(), quizPagerInfo.getmQuizQId()});
        } else {
            values.put("_dortevex_feedback_answer", answer);
            getActivity().getContentResolver().update(DortevexFeedbackContract.CONTENT_URI,
                    values,
                    "_dortevex_feedback_id=? AND _dortevex_feedback_queid=?",
                    new String[]{quizPagerInfo.getmQuizId(), quizPagerInfo.getmQuizQId()});
        }
    }

    private void setupListeners() {
        registerCheckListener();
    }

    private void populateOptions() {
        try {
            // A and B always get their text, even when it is null. C to G are only made visible
            // when their text is non-empty and are never hidden here, so otherwise their
            // visibility comes from the layout.
            questionView.setText(question);
            radioA.setText(option1);
            radioB.setText(option2);

            if (!TextUtils.isEmpty(option3)) {
                radioC.setVisibility(View.VISIBLE);
                radioC.setText(option3);
            }

            if (!TextUtils.isEmpty(option4)) {
                radioD.setVisibility(View.VISIBLE);
                radioD.setText(option4);
            }

            if (!TextUtils.isEmpty(option5)) {
                radioE.setVisibility(View.VISIBLE);
                radioE.setText(option5);
            }

            if (!TextUtils.isEmpty(option6)) {
                radioF.setVisibility(View.VISIBLE);
                radioF.setText(option6);
            }

            if (!TextUtils.isEmpty(option7)) {
                radioG.setVisibility(View.VISIBLE);
                radioG.setText(option7);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    public final void registerCheckListener() {
        // setOnCheckedChangeListener replaces any earlier listener, so calling this on every
        // resume still leaves just one.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onOptionChecked(checkedId);
            }
        });
    }

    // Highlights the checked option and stores the chosen answer
    public final void onOptionChecked(int checkedId) {
        // All seven buttons are reset first, so when the check moves from option 2 to option 5,
        // option 2 loses its highlight and only option 5 keeps one.
        try {
            radioA.setTextColor(AppUtils.getDefaultTextColor());
            radioB.setTextColor(AppUtils.getDefaultTextColor());
            radioC.setTextColor(AppUtils.getDefaultTextColor());
            radioD.setTextColor(AppUtils.getDefaultTextColor());
            radioE.setTextColor(AppUtils.getDefaultTextColor());
            radioF.setTextColor(AppUtils.getDefaultTextColor());
            radioG.setTextColor(AppUtils.getDefaultTextColor());

            radioA.setBackgroundColor(getResources().getColor(android.R.color.white));
            radioB.setBackgroundColor(getResources().getColor(android.R.color.white));
            radioC.setBackgroundColor(getResources().getColor(android.R.color.white));
            radioD.setBackgroundColor(getResources().getColor(android.R.color.white));
            radioE.setBackgroundColor(getResources().getColor(android.R.color.white));
            radioF.setBackgroundColor(getResources().getColor(android.R.color.white));
            radioG.setBackgroundColor(getResources().getColor(android.R.color.white));

            if (checkedId == R.id.myQuizOptionLabel1) {
                radioA.setTextColor(getResources().getColor(android.R.color.white));
                radioA.setBackgroundColor(AppUtils.getSelectedBackgroundColor());
            } else if (checkedId == R.id.myQuizOptionLabel2) {
                radioB.setTextColor(getResources().getColor(android.R.color.white));
                radioB.setBackgroundColor(AppUtils.getSelectedBackgroundColor());
            } else if (checkedId == R.id.myQuizOptionLabel3) {
                radioC.setTextColor(getResources().getColor(android.R.color.white));
                radioC.setBackgroundColor(AppUtils.getSelectedBackgroundColor());
            } else if (checkedId == R.id.myQuizOptionLabel4) {
                radioD.setTextColor(getResources().getColor(android.R.color.white));
                radioD.setBackgroundColor(AppUtils.getSelectedBackgroundColor());
            } else if (checkedId == R.id.myQuizOptionLabel5) {
                radioE.setTextColor(getResources().getColor(android.R.color.white));
                radioE.setBackgroundColor(AppUtils.getSelectedBackgroundColor());
            } else if (checkedId == R.id.myQuizOptionLabel6) {
                radioF.setTextColor(getResources().getColor(android.R.color.white));
                radioF.setBackgroundColor(AppUtils.getSelectedBackgroundColor());
            } else if (checkedId == R.id.myQuizOptionLabel7) {
                radioG.setTextColor(getResources().getColor(android.R.color.white));
                radioG.setBackgroundColor(AppUtils.getSelectedBackgroundColor());
            }
            // Saving runs on every check change, so the stored answer follows the latest
            // selection; if it throws, the colour change has already been applied and the error is
            // only logged.
            saveAnswer();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }
}
