/*
 * Shows one rating question as up to three smiley choices, with an optional image or video
 * preview, and reports the chosen value to whichever quiz or feedback activity hosts it. The
 * question arrives through newInstance, and the smiley labels, values and visibility come from a
 * JSON config held in the app preferences. onCreateView applies that config first and then the
 * question, so the stored answer can be matched against the smiley values. Taps record a new
 * answer, recolour the icons and pass the value to the host activity. The shared fileList drives
 * both the preview and the full-screen viewer opened on tap.
 */
package com.application.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;
import com.application.beans.FileInfo;
import com.application.beans.QuizQuestion;
import com.application.ui.activity.AssessmentQuizActivity;
import com.application.ui.activity.FeedbackActivity;
import com.application.ui.activity.ImageFullScreenActivityTest;
import com.application.ui.activity.QuizActivity;
import com.application.ui.activity.VideoFullScreenActivity;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;

public class FeedbackSmileysFragment extends Fragment {

    public static final String TAG = "FeedbackSmileysFragment";

    public AppCompatTextView titleView;
    public ImageView happyIcon, neutralIcon, sadIcon, mediaThumbnail, playIcon;
    public LinearLayout happyLayout, neutralLayout, sadLayout;
    public TextView happyLabel, neutralLabel, sadLabel;
    public RelativeLayout mediaContainer;
    public QuizQuestion quizQuestion;
    public String parentId;
    public String contextId;
    public String title;
    public String userAnswer;
    public int questionIndex;
    /**
     * Filled from the question in loadQuestionData and read by the preview and the tap handler,
     * which both use only the first element.
     */
    public ArrayList<FileInfo> fileList = new ArrayList<>();

    /**
     * Values are assigned straight to fields; the question is also put in the arguments Bundle,
     * which Android gives back to the fragment it makes again.
     */
    public static FeedbackSmileysFragment newInstance(int questionIndex, String parentId, String contextId, QuizQuestion question) {
        FeedbackSmileysFragment fragment = new FeedbackSmileysFragment();
        // A retained instance survives configuration changes such as rotation, so the fields set
        // directly below stay set even though only the question goes into the arguments.
        fragment.setRetainInstance(true);
        fragment.questionIndex = questionIndex;
        fragment.quizQuestion = question;
        fragment.parentId = parentId;
        fragment.contextId = contextId;
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        fragment.setArguments(args);
        return fragment;
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (quizQuestion == null) quizQuestion = getArguments().getParcelable("question");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        View v = inflater.inflate(R.layout.fragment_feedback_smiley_question, container, false);

        // Steps run in order and share one try. If parsing the smiley config throws, the question
        // data and the media tap handler are never set up, but the inflated view is still
        // returned.
        try {
            titleView        = v.findViewById(R.id.tvTitle);
            happyIcon        = v.findViewById(R.id.ivHappy);
            neutralIcon      = v.findViewById(R.id.ivNeutral);
            sadIcon          = v.findViewById(R.id.ivSad);
            happyLayout      = v.findViewById(R.id.layoutHappy);
            neutralLayout    = v.findViewById(R.id.layoutNeutral);
            sadLayout        = v.findViewById(R.id.layoutSad);
            happyLabel       = v.findViewById(R.id.tvHappyLabel);
            neutralLabel     = v.findViewById(R.id.tvNeutralLabel);
            sadLabel         = v.findViewById(R.id.tvSadLabel);
            mediaContainer   = v.findViewById(R.id.rlImageVideoFile);
            mediaThumbnail   = v.findViewById(R.id.imageView);
            playIcon         = v.findViewById(R.id.imageViewPlay);

            // Must come before loadQuestionData: updateSmileyColors compares the saved answer
            // against the layout tags that this call sets from the config.
            loadSmileyOptions();
            loadQuestionData();
            setupMediaClick();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Listeners are set again on each resume; setOnClickListener replaces the earlier one,
            // so this does not stack handlers.
            setupSmileyClicks();
            onViewReady();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void onViewReady() {
    }

    private void loadQuestionData() {
        try {
            title = quizQuestion.getTitle();
            userAnswer = quizQuestion.getUserAnswerValue();
            // Clearing first keeps the list from holding duplicates when the view of a retained
            // fragment is built again. If the question has no file list, addAll throws, the
            // exception is logged, and the colours and preview are not updated.
            fileList.clear();
            ArrayList<FileInfo> tempFileList = quizQuestion.getmArrayListFileInfo();
            fileList.addAll(tempFileList);
            updateSmileyColors();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

private void setupSmileyClicks() {
    try {
        // The positions passed here must match the switch in selectSmiley: 0 is happy, 1 neutral,
        // 2 sad.
        sadLayout.setOnClickListener(view -> selectSmiley(2));
        neutralLayout.setOnClickListener(view -> selectSmiley(1));
        happyLayout.setOnClickListener(view -> selectSmiley(0));
    } catch (Exception e) {
        FirestoreLogger.logException(TAG, e);
    }
}

private void setupMediaClick() {
    try {
        mediaThumbnail.setOnClickListener(view -> {
            try {
                Intent intent = new Intent();
                // Only the first file counts, and its type is compared case-insensitively, so
                // "Image" and "VIDEO" also match. Any other type, or an empty list, makes the tap
                // do nothing.
                if (fileList != null &&
                        fileList.size() > 0 &&
                        fileList.get(0) != null &&
                        !TextUtils.isEmpty(fileList.get(0).getType())) {

                    if (fileList.get(0).getType().equalsIgnoreCase("image")) {
                        // The image viewer gets the whole list with a starting position of 0, so
                        // it can page through every file even though only the first is previewed.
                        intent.putExtra("object", fileList);
                        intent.putExtra("position", 0);
                        intent.putExtra("moduleId", fileList.get(0).getModuleID());
                        intent.putExtra("category", AppUtils.findModuleName("" + fileList.get(0).getModuleID()));
                        intent.setClass(getActivity(), ImageFullScreenActivityTest.class);
                        startActivity(intent);
                        ActivityNavigator.applyTransition(getActivity());

                    } else if (fileList.get(0).getType().equalsIgnoreCase("video")) {
                        // The video viewer gets the first file's fields one by one instead of the
                        // list, with playback time 0 and a "0" flag under the isShowNext key.
                        intent.putExtra("path", fileList.get(0).getRemoteURLPath());
                        intent.putExtra("filelink", fileList.get(0).getRemoteURL());
                        intent.putExtra("filesize", fileList.get(0).getSize());
                        intent.putExtra("time", 0);
                        intent.putExtra("fileid", fileList.get(0).getFileID());
                        intent.putExtra("id", fileList.get(0).getBroadcastID());
                        intent.putExtra("moduleId", fileList.get(0).getModuleID());
                        intent.putExtra("category", AppUtils.findModuleName("" + fileList.get(0).getModuleID()));
                        intent.putExtra("isShowNext", "0");
                        intent.setClass(getActivity(), VideoFullScreenActivity.class);
                        startActivity(intent);
                        ActivityNavigator.applyTransition(getActivity());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * All three icons are greyed first so that only one is highlighted at a time. The highlight
 * colours must stay the same as in updateSmileyColors, or a restored answer would look different
 * from a fresh tap. A position outside 0 to 2 leaves every icon grey and submits nothing.
 */
public final void selectSmiley(int pPosition) {
    try {
        // Reset all smiley colors
        happyIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray_text));
        neutralIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray_text));
        sadIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray_text));

        switch (pPosition) {

            case 0:
                happyIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorOrange));
                // The submitted value is the layout's tag set from the config. If the config gave
                // no Value, the tag is null and string concatenation sends the text "null".
                submitAnswer("" + happyLayout.getTag());
                break;
            case 1:
                neutralIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorYellow));
                submitAnswer("" + neutralLayout.getTag());
                break;
            case 2:
                sadIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorSaffron));
                submitAnswer("" + sadLayout.getTag());
                break;
        }

    } catch (Exception e) {
        FirestoreLogger.logException(TAG, e);
    }
}

/**
 * Restores the highlight for an answer already recorded on the question. The first matching tag
 * wins, checked in the order happy, neutral, sad, and case is ignored. For example, with a
 * userAnswer of "3" and a neutral tag of "3", only the neutral icon turns yellow.
 */
private void updateSmileyColors() {
    titleView.setText(title);
    happyIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray_text));
    neutralIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray_text));
    sadIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray_text));

    // With no saved answer, all three icons stay grey.
    if (!TextUtils.isEmpty(userAnswer)) {
        if (userAnswer.equalsIgnoreCase("" + happyLayout.getTag())) {
            happyIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorOrange));
        } else if (userAnswer.equalsIgnoreCase("" + neutralLayout.getTag())) {
            neutralIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorYellow));
        } else if (userAnswer.equalsIgnoreCase("" + sadLayout.getTag())) {
            sadIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorSaffron));
        }
    }
    updateMediaPreview();
}

/**
 * Each branch that does not find a usable first file with an image or video type hides the whole
 * container, so the preview only shows when there is something to load.
 */
private void updateMediaPreview() {
    try {
        if (fileList != null && fileList.size() > 0) {
            FileInfo file = fileList.get(0);
            if (file != null) {
                String type = file.getType();
                if (!TextUtils.isEmpty(type)) {
                    if (type.equalsIgnoreCase("image")) {
                        // Images load from the file's remote URL. The same drawable stands in
                        // while loading and if loading fails.
                        Picasso.get()
                                .load(file.getRemoteURL())
                                .placeholder(R.drawable.image_not_available)
                                .error(R.drawable.image_not_available).into(mediaThumbnail);
                        mediaThumbnail.setVisibility(View.VISIBLE);
                        mediaContainer.setVisibility(View.VISIBLE);
                    } else if (type.equalsIgnoreCase("video")) {
                        // Videos show their thumbnail URL instead of the video itself, and the
                        // play icon is made visible only in this branch.
                        Picasso.get()
                                .load(file.getThumbnailURL())
                                .placeholder(R.drawable.image_not_available)
                                .error(R.drawable.image_not_available).into(mediaThumbnail);
                        mediaThumbnail.setVisibility(View.VISIBLE);
                        playIcon.setVisibility(View.VISIBLE);
                        mediaContainer.setVisibility(View.VISIBLE);
                    } else {
                        hideMediaContainer();
                    }
                } else {
                    hideMediaContainer();
                }
            } else {
                hideMediaContainer();
            }
        } else {
            hideMediaContainer();
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}

private void hideMediaContainer() {
    mediaContainer.setVisibility(View.GONE);
}

/**
 * The host activity's type decides which method gets the answer, and "-1" is always passed as the
 * middle argument. With any other host, the answer is not sent anywhere, though selectSmiley has
 * already recoloured the icon.
 */
private void submitAnswer(String pValue) {
    try {
        String questionID = quizQuestion.getQuestionID();

        if (getActivity() instanceof FeedbackActivity) {
            ((FeedbackActivity) getActivity()).setAnswer(questionID, "-1", pValue);
        } else if (getActivity() instanceof QuizActivity) {
            ((QuizActivity) getActivity()).recordAnswer(questionID, "-1", pValue);
        } else if (getActivity() instanceof AssessmentQuizActivity) {
            ((AssessmentQuizActivity) getActivity()).recordAnswer(questionID, "-1", pValue);
        }
    } catch (Exception e) {
        FirestoreLogger.logException(TAG, e);
    }
}

/**
 * Reads the config JSON under a "Smileys" object that has optional "Happy", "Sad" and "Neutral"
 * entries. If the config string is null, or a key is missing, the matching views keep what the
 * layout gave them. Malformed JSON or a non-object entry throws to the caller.
 */
private void loadSmileyOptions() {
    String smileyConfigString = ApplicationLoader.getInstance()
            .getPreferences()
            .getSmileyConfig();

    if (smileyConfigString != null) {
        com.google.gson.JsonObject rootObj = JsonParser.parseString(smileyConfigString)
                .getAsJsonObject();

        if (rootObj.has("Smileys")) {
            com.google.gson.JsonObject smileysObj =
                    rootObj.get("Smileys").getAsJsonObject();

            // HAPPY
            if (smileysObj.has("Happy")) {
                com.google.gson.JsonObject happyObj =
                        smileysObj.get("Happy").getAsJsonObject();

                // A missing DisplayName blanks the label instead of leaving the layout's text.
                if (happyObj.has("DisplayName")) {
                    String displayName = happyObj.get("DisplayName").getAsString();
                    happyLabel.setText(displayName);
                } else {
                    happyLabel.setText("");
                }


                // The Value becomes the layout tag, which is both what a tap submits and what a
                // saved answer is matched against.
                if (happyObj.has("Value")) {
                    String value = happyObj.get("Value").getAsString();
                    happyLayout.setTag(value);
                }


                // Without an IsVisible key, the visibility set in the layout is left alone.
                if (happyObj.has("IsVisible")) {
                    String visible = happyObj.get("IsVisible").getAsString();
                    // Show the smiley only when IsVisible is "1" or "true", otherwise hide it
                    if (visible.equals("1") || visible.equals("true")) {
                        happyLayout.setVisibility(View.VISIBLE);
                    } else {
                        happyLayout.setVisibility(View.GONE);
                    }
                }
            }

            // SAD
            if (smileysObj.has("Sad")) {
                com.google.gson.JsonObject sadObj =
                        smileysObj.get("Sad").getAsJsonObject();

                if (sadObj.has("DisplayName")) {
                    String displayName = sadObj.get("DisplayName").getAsString();
                    sadLabel.setText(displayName);
                } else {
                    sadLabel.setText("");
                }

                if (sadObj.has("Value")) {
                    String value = sadObj.get("Value").getAsString();
                    sadLayout.setTag(value);
                }

                // Matching is exact and case-sensitive, so "True" or "yes" hides the sad smiley
                // just as "0" does.
                if (sadObj.has("IsVisible")) {
                    String visible = sadObj.get("IsVisible").getAsString();
                    if (visible.equals("1") || visible.equals("true")) {
                        sadLayout.setVisibility(View.VISIBLE);
                    } else {
                        sadLayout.setVisibility(View.GONE);
                    }
                }
            }

            // NEUTRAL
            if (smileysObj.has("Neutral")) {
                // Handled the same way as happy and sad. Neutral is parsed last, but the order has
                // no effect because each entry writes only its own views.
                com.google.gson.JsonObject neutralObj =
                        smileysObj.get("Neutral").getAsJsonObject();

                if (neutralObj.has("DisplayName")) {
                    String displayName = neutralObj.get("DisplayName").getAsString();
                    neutralLabel.setText(displayName);
                } else {
                    neutralLabel.setText("");
                }

                if (neutralObj.has("Value")) {
                    String value = neutralObj.get("Value").getAsString();
                    neutralLayout.setTag(value);
                }

                if (neutralObj.has("IsVisible")) {
                    String visible = neutralObj.get("IsVisible").getAsString();
                    // Only the exact strings "1" and "true" show the neutral smiley; any other
                    // value hides it.
                    if (visible.equals("1") || visible.equals("true")) {
                        neutralLayout.setVisibility(View.VISIBLE);
                    } else {
                        neutralLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}

}
