/*
 * Shows a quiz's details before the user starts it. onCreate inflates the quiz layout into the
 * activity's root and loads the quiz in readIntentData. If no quiz is found it shows a toast and
 * finishes; otherwise showQuiz fills the views. The start button's startQuiz passes the ids,
 * category, notification flag and quiz object to QuizActivity and closes this screen.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.application.beans.Universal;

import java.util.ArrayList;

import in.dortevex.core.databinding.ActivityQuizDescriptionBinding;
import in.dortevex.core.databinding.FragmentQuizDescriptionBinding;
import unnamed.BroadcastContract2;
import unnamed.FirestoreLogger;

/**
 * The quiz broadcast before it starts (content type 11, opened from a push, the notification
 * centre or a feed item): title, author, summary, number of questions, points and time limit, and a
 * start button that opens QuizActivity with the same extras. The quiz comes as "universal_object"
 * or is read from the broadcast table by "moduleId" and "id".
 */
public class QuizDescriptionActivity extends BaseActivity {
    public static final String TAG = QuizDescriptionActivity.class.getSimpleName();

    public FragmentQuizDescriptionBinding binding;
    public Universal universal;
    public String quizId, moduleId, category;
    public boolean isFromNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQuizDescriptionBinding activityBinding = ActivityQuizDescriptionBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());
        // With attachToRoot set to true, the quiz layout is added as a child of the activity root,
        // so the root must be a ViewGroup.
        binding = FragmentQuizDescriptionBinding.inflate(getLayoutInflater(), (android.view.ViewGroup) activityBinding.getRoot(), true);
        setSecurity();
        readIntentData();
        // universal stays null when neither the extra nor a matching row exists, or when
        // readIntentData threw before setting it.
        if (universal == null) {
            Toast.makeText(this, "Quiz not found", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here keeps showQuiz from running with no quiz.
            return;
        }
        showQuiz();
        binding.fragmentQuizDescriptionStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startQuiz();
            }
        });
    }

    private void readIntentData() {
        try {
            Intent intent = getIntent();
            quizId = intent.getStringExtra("id");
            moduleId = intent.getStringExtra("moduleId");
            category = intent.getStringExtra("category");
            isFromNotification = intent.getBooleanExtra("isFromNotification", false);
            // A passed object takes precedence: when it is present, the table is not queried even
            // if id and moduleId are set.
            if (intent.hasExtra("universal_object")) {
                universal = (Universal) intent.getParcelableExtra("universal_object");
            } else if (!TextUtils.isEmpty(quizId) && !TextUtils.isEmpty(moduleId)) {
                // Both values are bound as selection arguments and matched against the module and
                // broadcast id columns.
                Cursor cursor = getContentResolver().query(BroadcastContract2.contentUri, null, "_moduleid=? AND _broadcastid=?",
                        new String[]{moduleId, quizId}, null);
                if (cursor != null) {
                    ArrayList<Universal> list = Universal.retrieveFromDatabase(cursor);
                    cursor.close();
                    // When several rows match, the first one is shown.
                    if (list.size() > 0) {
                        universal = list.get(0);
                    }
                }
            }
            if (universal != null) {
                // When only the object was passed, the ids are taken from it, so startQuiz can
                // still hand QuizActivity an id and module id.
                if (TextUtils.isEmpty(quizId)) quizId = universal.getBroadcastID();
                if (TextUtils.isEmpty(moduleId)) moduleId = universal.getModuleID();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void showQuiz() {
        binding.fragmentQuizDescriptionHeaderTv.setText("Quiz");
        binding.fragmentQuizDescriptionTitleTv.setText(universal.getTitle());
        binding.fragmentQuizDescriptionByTv.setText(universal.getBy());
        if (!TextUtils.isEmpty(universal.getDescription())) {
            // The description is rendered as HTML; when it is empty, the summary view keeps its
            // layout text.
            binding.fragmentQuizDescriptionSummaryTv.setText(Html.fromHtml(universal.getDescription(), Html.FROM_HTML_MODE_LEGACY));
        }
        binding.fragmentQuizDescriptionQuestionTv.setText(universal.getQuestionsCount());
        binding.fragmentQuizDescriptionPointsTv.setText(universal.getPoints());
        binding.fragmentQuizDescriptionTimeTv.setText(universal.getTimeLimit());
        binding.fragmentQuizDescriptionTimeUnitTv.setText("Mins");
        binding.fragmentQuizDescriptionLikeTv.setText(universal.getLikeCount());
        binding.fragmentQuizDescriptionViewTv.setText(universal.getViewCount());
        binding.fragmentQuizDescriptionViewSourceLayout.setVisibility(View.GONE);
    }

    private void startQuiz() {
        Intent intent = new Intent(this, QuizActivity.class);
        intent.putExtra("id", quizId);
        intent.putExtra("moduleId", moduleId);
        // A missing or empty category is passed on as "quiz".
        intent.putExtra("category", TextUtils.isEmpty(category) ? "quiz" : category);
        intent.putExtra("isFromNotification", isFromNotification);
        intent.putExtra("universal_object", universal);
        startActivity(intent);
        // This screen finishes, so Back from the quiz does not return here.
        finish();
    }
}
