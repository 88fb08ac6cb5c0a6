/*
 * Shows one free-text question in a feedback, quiz or assessment screen, shapes the text field by
 * the question's element kind, previews its first media file, and reports the typed answer to the
 * host activity on every edit. The question arrives through newInstance or, after the fragment is
 * recreated, from its arguments in onCreate. onCreateView binds the views, then loadQuestion
 * copies the question's fields and calls applyInputType, which in turn calls loadMediaPreview. It
 * also adds the media click handler and a validation watcher. onResume adds the answer watcher
 * once per input view; after that, each text change reaches sendAnswer, which calls whichever of
 * the three host activity types is present.
 */
package com.application.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;
import com.application.beans.FileInfo;
import com.application.beans.QuizQuestion;
import com.application.ui.activity.AssessmentQuizActivity;
import com.application.ui.activity.FeedbackActivity;
import com.application.ui.activity.ImageFullScreenActivityTest;
import com.application.ui.activity.QuizActivity;
import com.application.ui.activity.VideoFullScreenActivity;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import androidx.fragment.app.Fragment;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import unnamed.ValidationUtils;

public class FeedbackSubjectiveFragment extends Fragment {

    public static final String TAG = FeedbackSubjectiveFragment.class.getSimpleName();
    public int position;

    public AppCompatTextView titleView, counterView;
    public AppCompatEditText inputView;
    public RelativeLayout mediaContainer;
    public ImageView mediaImage, playIcon;

    public QuizQuestion question;
    /**
     * Holds the question's media list, refilled by loadQuestion; only the first entry is ever
     * previewed or opened.
     */
    public ArrayList<FileInfo> fileInfos = new ArrayList<>();

    /**
     * Copied from the question in loadQuestion. element chooses the input type and whether typed
     * answers are filtered; minValue and maxValue set the field's em widths, and maxValue is also
     * the right side of the counter text.
     */
    public String subtitle, element, minValue, maxValue;

    public String title;

    public String subtitleId;

    /**
     * Input view that already has the answer watcher. On the first resume it is null, so the
     * watcher is added. On later resumes it equals inputView and nothing is added. When
     * onCreateView inflates a new inputView, the references differ and the new view gets its own
     * watcher.
     */
    private AppCompatEditText watchedInput;

    public FeedbackSubjectiveFragment() {
    }

    /**
     * Fields are assigned directly; the question is also kept in the arguments, which Android gives
     * back to the fragment it makes again.
     */
    @SuppressWarnings("unused")
    public static FeedbackSubjectiveFragment newInstance(int position, String title, String contentId, QuizQuestion question) {
        FeedbackSubjectiveFragment fragment = new FeedbackSubjectiveFragment();
        fragment.setRetainInstance(true);
        fragment.position = position;
        fragment.question = question;
        fragment.title = title;
        fragment.subtitleId = contentId;
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        fragment.setArguments(args);
        return fragment;
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always sets arguments, so for fragments built there getArguments is non-null
        // and the parcelled question can be read back.
        if (question == null) question = getArguments().getParcelable("question");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View PV = inflater.inflate(R.layout.fragment_feedback_subjective, container, false);
        // Views must be found before loadQuestion writes into them. Any exception that escapes is
        // logged and the inflated view is still returned, possibly half set up.
        try {
            titleView = PV.findViewById(R.id.textTitle);
            inputView = PV.findViewById(R.id.textInput);
            counterView = PV.findViewById(R.id.textCounter);
            mediaContainer = PV.findViewById(R.id.mediaContainer);
            mediaImage = PV.findViewById(R.id.imagePreview);
            playIcon = PV.findViewById(R.id.playIcon);

            loadQuestion();
            setupMediaClick();
            addInputValidation();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
        return PV;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The answer watcher is attached here, behind the watchedInput check, so repeated
            // resumes do not stack extra listeners on the same field.
            attachInputWatcher();
            releaseResources();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    private void loadQuestion() {

        try {
            {

                this.subtitle = question.getTitle();
                this.element = question.getElement();
                this.minValue = question.getMinValue();
                this.maxValue = question.getMaxValue();
                // Clearing first keeps a second load from duplicating entries. If the question's
                // file list is null, addAll throws; the exception is logged and applyInputType is
                // skipped, so even the title is left unset.
                fileInfos.clear();
                ArrayList<FileInfo> mMediaFiles = question.getmArrayListFileInfo();
                fileInfos.addAll(mMediaFiles);
                applyInputType();
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    private void releaseResources() {

    }

    private void attachInputWatcher() {
        if (watchedInput != inputView) {
            addAnswerWatcher(inputView);
            watchedInput = inputView;
        }
    }

    private void applyInputType() {
        try {
            titleView.setText(subtitle);
            // Matching ignores case. A null element throws and is logged, and nothing after it
            // runs. An element that matches no branch leaves the input type and line limits from
            // the layout.
            if (element.equalsIgnoreCase("textarea")) {
                inputView.setMinLines(5);
                inputView.setMaxLines(10);
                inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            } else if (element.equalsIgnoreCase("input:numeric")) {
                inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputView.setMinLines(1);
                inputView.setMaxLines(1);
            } else if (element.equalsIgnoreCase("input:alphanumeric")) {
                inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                inputView.setMinLines(1);
                inputView.setMaxLines(3);
            } else if (element.equalsIgnoreCase("input:text")) {
                inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                inputView.setMinLines(1);
                inputView.setMaxLines(3);
            } else if (element.equalsIgnoreCase("input:email")) {
                inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                inputView.setMinLines(1);
                inputView.setMaxLines(1);
            }
            // When set, minValue and maxValue must parse as integers. Otherwise a NumberFormatException is
            // logged and the media preview below is never loaded.
            if (!TextUtils.isEmpty(minValue))
                inputView.setMinEms(Integer.parseInt(minValue));
            // setMinEms and setMaxEms limit the field's width in ems, not the number of
            // characters; for example, a maxValue of "40" caps the width at 40 ems.
            if (!TextUtils.isEmpty(maxValue))
                inputView.setMaxEms(Integer.parseInt(maxValue));
            loadMediaPreview();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    private void loadMediaPreview() {
        try {
            FirestoreLogger.logDebug(TAG, "mArrayListMedia:" + fileInfos.size());
            // Only the first file decides the preview. If the list is empty, the first entry is
            // null, or it has no type, the container is hidden.
            if (fileInfos != null && fileInfos.size() > 0) {
                FileInfo media = fileInfos.get(0);
                if (media != null && !TextUtils.isEmpty(media.getType())) {
                    String type = media.getType();
                    if (type.equalsIgnoreCase("image")) {
                        // Images load their remote URL, while videos load a thumbnail and also
                        // show the play icon. The placeholder drawable shows while loading and
                        // stays if loading fails.
                        Picasso.get()
                                .load(media.getRemoteURL())
                                .placeholder(R.drawable.img_placeholder)
                                .error(R.drawable.img_placeholder)
                                .into(mediaImage);
                        mediaImage.setVisibility(View.VISIBLE);
                        mediaContainer.setVisibility(View.VISIBLE);
                    } else if (type.equalsIgnoreCase("video")) {
                        Picasso.get()
                                .load(media.getThumbnailURL())
                                .placeholder(R.drawable.img_placeholder)
                                .error(R.drawable.img_placeholder)
                                .into(mediaImage);
                        mediaImage.setVisibility(View.VISIBLE);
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
        } catch (Exception ex) {
            // Failures here are only printed to the stack trace, not passed to FirestoreLogger.
            ex.printStackTrace();
        }

    }

    private void hideMediaContainer() {
        mediaContainer.setVisibility(View.GONE);
    }

    private void sendAnswer() {
        try {
            Editable answer = inputView.getText();
            String value = answer.toString();
            // Only non-empty text is trimmed. The counter then shows the trimmed length over
            // maxValue: "  hi " with maxValue "100" becomes "2/100".
            if (!TextUtils.isEmpty(value))
                value = value.trim();
            String questionId = question.getQuestionID();
            counterView.setText(value.length() + "/" + maxValue);
            counterView.setVisibility(View.GONE);
            // The host is tested against three activity types in order, with "-1" as the second
            // argument each time. Any other host gets no answer.
            if (getActivity() instanceof FeedbackActivity) {
                ((FeedbackActivity) getActivity()).setAnswer(questionId, "-1", value);
            } else if (getActivity() instanceof QuizActivity)
                ((QuizActivity) getActivity()).recordAnswer(questionId, "-1", value);
            else if (getActivity() instanceof AssessmentQuizActivity)
                ((AssessmentQuizActivity) getActivity()).recordAnswer(questionId, "-1", value);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    /**
     * Each call adds one more listener, so repeated calls on the same field would send every edit
     * more than once; attachInputWatcher guards this.
     */
    public final void addAnswerWatcher(AppCompatEditText input) {
        try {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // onTextChanged fires after the text has changed, so sendAnswer reads the new
                    // content. isAlphanumericInput checks inputView rather than s, and the two are
                    // the same text whenever this watcher sits on inputView.
                    try {
                        // Alphanumeric answers are only sent while the text is valid
                        if (element.equalsIgnoreCase("input:alphanumeric")) {
                            // Rejected text sends nothing, so the host keeps the last answer that
                            // passed; cleared text is sent. For example, "ab 12" is sent but
                            // "ab-12" is not.
                            if (isAlphanumericInput() || TextUtils.isEmpty(s)) {
                                sendAnswer();
                            }
                        } else
                            sendAnswer();
                    } catch (Exception ex) {
                        FirestoreLogger.logException(TAG,ex);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    private void addInputValidation() {
        // This is a separate watcher from the answer watcher. Non-empty text that
        // ValidationUtils.Validator rejects gets an error on the field, but that does not stop the
        // other watcher from sending the answer.
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!ValidationUtils.Validator.isValid(s.toString())) {
                        inputView.setError("Please enter valid data");
                    }
                }
            }
        });
    }

    /**
     * Returns false for empty text, for any match failure and on exceptions. Otherwise it returns
     * true only when every character is an ASCII letter, a digit or whitespace, so "café" is
     * rejected.
     */
    public final boolean isAlphanumericInput() {

        try {
            String inputAnswer = inputView.getText().toString();
            if (!TextUtils.isEmpty(inputAnswer)) {
                return inputAnswer.matches("^[a-zA-Z0-9\\s]*$") ? true : false;
            } else return false;
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
        return false;
    }


    private void setupMediaClick() {
        try {
            // The listener reads fileInfos when tapped, so it follows whatever loadQuestion last
            // put there. Files with any other type do nothing.
            mediaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        Intent imaintent = new Intent();
                        if (fileInfos != null && fileInfos.size() > 0 && fileInfos.get(0) != null && !TextUtils.isEmpty(fileInfos.get(0).getType())) {
                            if (fileInfos.get(0).getType().equalsIgnoreCase("image")) {
                                // Images pass the whole list with a start position of 0. The
                                // module ID goes in as is and as a name resolved by
                                // AppUtils.findModuleName.
                                imaintent.putExtra("object", fileInfos);
                                imaintent.putExtra("position", 0);
                                imaintent.putExtra("moduleId", fileInfos.get(0).getModuleID());
                                imaintent.putExtra("category", AppUtils.findModuleName("" + fileInfos.get(0).getModuleID()));
                                imaintent.setClass(getActivity(), ImageFullScreenActivityTest.class);
                                startActivity(imaintent);
                                ActivityNavigator.applyTransition(getActivity());
                            } else if (fileInfos.get(0).getType().equalsIgnoreCase("video")) {


                                // Videos pass the first file's path, link, size, file and
                                // broadcast IDs, with a start time of 0 and "isShowNext" set to
                                // "0".
                                imaintent.putExtra("path", fileInfos.get(0).getRemoteURLPath());
                                imaintent.putExtra("filelink", fileInfos.get(0).getRemoteURL());
                                imaintent.putExtra("filesize", fileInfos.get(0).getSize());
                                imaintent.putExtra("time", 0);
                                imaintent.putExtra("fileid", fileInfos.get(0).getFileID());
                                imaintent.putExtra("id", fileInfos.get(0).getBroadcastID());
                                imaintent.putExtra("moduleId", fileInfos.get(0).getModuleID());
                                imaintent.putExtra("category", AppUtils.findModuleName("" + fileInfos.get(0).getModuleID()));
                                imaintent.putExtra("isShowNext", "0");
                                imaintent.setClass(getActivity(), VideoFullScreenActivity.class);
                                startActivity(imaintent);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
