/*
 * Shows one time-of-day question: its title, the stored answer formatted for display, and a
 * preview of its first media file. A button opens a time picker, and the chosen time goes to the
 * host activity as the answer. onCreateView binds the views and runs loadQuestion, which copies
 * the question's title, stored answer and media list, then calls bindQuestion and showPreview.
 * Each onResume runs setupViews, which rewrites the shown answer from the question and sets the
 * button's click listener. After a time is picked, submitAnswer calls whichever of the three host
 * activity types is present, and the text view shows the formatted time.
 */
package com.application.ui.fragment;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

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
import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import androidx.fragment.app.Fragment;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;

public class FeedbackTimeFragment extends Fragment {

    public static final String TAG = FeedbackSubjectiveFragment.class.getSimpleName();
    public int position;


    public AppCompatTextView titleView, timeValueView;
    public ImageView mediaImage, playIcon;
    // fragment_feedback_time, shared with the course feedback's time page, holds a button and a
    // ConstraintLayout here; this page only listens on the one and shows or hides the other.
    public View timeButton, layout;

    /**
     * sectionName is the title text; userAnswer is the stored answer copied at load; sectionId
     * holds the contentId given to newInstance.
     */
    public String sectionName, userAnswer, sectionId;

    public String title;

    public QuizQuestion question;
    public ArrayList<FileInfo> fileInfos = new ArrayList<>();

    public FeedbackTimeFragment() {
    }

    /**
     * Fields are assigned directly, so they live only on this instance; the question is also kept
     * in the arguments Bundle, which Android gives back to the fragment it makes again.
     */
    @SuppressWarnings("unused")
    public static FeedbackTimeFragment newInstance(int position, String title, String contentId, QuizQuestion question) {
        FeedbackTimeFragment fragment = new FeedbackTimeFragment();
        fragment.setRetainInstance(true);
        fragment.position = position;
        fragment.question = question;
        fragment.title = title;
        fragment.sectionId = contentId;
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        fragment.setArguments(args);
        return fragment;
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always sets arguments, so a recreated fragment built through it can read its
        // question back here.
        if (question == null) question = getArguments().getParcelable("question");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View PV = inflater.inflate(R.layout.fragment_feedback_time, container, false);
        // Views must be bound before loadQuestion fills them. Any exception that escapes is logged
        // and the view is still returned.
        try {
            titleView = PV.findViewById(R.id.textTimeTitle);
            timeButton = PV.findViewById(R.id.timeButton);
            timeValueView = PV.findViewById(R.id.timeValue);
            layout = PV.findViewById(R.id.mediaContainer);
            mediaImage = PV.findViewById(R.id.imagePreview);
            playIcon = PV.findViewById(R.id.playIcon);

            loadQuestion();
            setupMediaClick();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
        return PV;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume. setOnClickListener replaces the button's previous listener, so
            // repeated resumes never stack pickers.
            setupViews();
            resetView();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    private void loadQuestion() {

        try {
            {

                this.sectionName = question.getTitle();
                userAnswer = question.getUserAnswerValue();
                // Clearing first avoids duplicates on reload. A null file list makes addAll throw;
                // the exception is logged and bindQuestion is skipped, leaving the title and
                // preview unset.
                fileInfos.clear();
                ArrayList<FileInfo> mMediaFiles = question.getmArrayListFileInfo();
                fileInfos.addAll(mMediaFiles);
                bindQuestion();
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    private void resetView() {

    }

    private void setupViews() {
        showUserAnswer();
        setupTimePicker();
    }

    private void setupTimePicker() {
        try {
            timeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The picker opens at the device's current time, not at the stored answer.
                    Calendar mCalendar = Calendar.getInstance();
                    int mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
                    int mMinute = mCalendar.get(Calendar.MINUTE);

                    // The false argument asks for the 12-hour picker layout; the callback still
                    // receives hourOfDay in the range 0–23.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.time_picker, new TimePickerDialog.OnTimeSetListener() {
                        @Override

                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
                            // Zero-padded "HH:mm:ss" is sent as the answer, the formatted form is shown
                            String aTime;
                            // Hours and minutes are padded to two digits: 9:05 becomes "09:05" and
                            // is sent as "09:05:00", while 14:30 is sent as "14:30:00".
                            String hour = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
                            if (minuteOfHour < 10) {
                                aTime = hour + ":0" + minuteOfHour;
                            } else {
                                aTime = hour + ":" + minuteOfHour;
                            }

                            submitAnswer(aTime + ":00");
                            // Only the text shown on screen goes through AppUtils.formatTime; the
                            // raw "HH:mm:00" value is the one submitted.
                            aTime = AppUtils.formatTime(aTime + ":00");
                            timeValueView.setText(aTime);
                        }
                    }, mHour, mMinute, false);

                    // AlertDialog.getButton returns null until the dialog has been shown, so show
                    // must come before the buttons are recoloured.
                    timePickerDialog.show();

                    Button cancel = timePickerDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    cancel.setTextColor(getResources().getColor(R.color.accent));

                    Button ok = timePickerDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ok.setTextColor(getResources().getColor(R.color.accent));

                }
            });
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    private void showUserAnswer() {
        try {
            String value = question.getUserAnswerValue();
            // If the stored answer is empty, the view keeps whatever text it already has,
            // including a time picked since the last load.
            if (!TextUtils.isEmpty(value)) {
                value = AppUtils.formatTime(value);
                timeValueView.setText(value);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    private void bindQuestion() {
        try {
            titleView.setText(sectionName);
            if (!TextUtils.isEmpty(userAnswer) && !userAnswer.equalsIgnoreCase("like")) {
                userAnswer.equalsIgnoreCase("dislike");
            }
            showPreview();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }

    }

    private void showPreview() {
        try {
            FirestoreLogger.logDebug(TAG, "mArrayListMedia:" + fileInfos.size());
            // Only the first file decides the preview. An empty list, a null first entry or a
            // missing type hides the container.
            if (fileInfos != null && fileInfos.size() > 0) {
                FileInfo media = fileInfos.get(0);
                if (media != null && !TextUtils.isEmpty(media.getType())) {
                    String type = media.getType();
                    if (type.equalsIgnoreCase("image")) {
                        // Images load their remote URL, while videos load a thumbnail and show the
                        // play icon. The placeholder drawable covers loading and errors.
                        Picasso.get()
                                .load(media.getRemoteURL())
                                .placeholder(R.drawable.img_placeholder)
                                .error(R.drawable.img_placeholder)
                                .into(mediaImage);
                        mediaImage.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.VISIBLE);
                    } else if (type.equalsIgnoreCase("video")) {
                        Picasso.get()
                                .load(media.getThumbnailURL())
                                .placeholder(R.drawable.img_placeholder)
                                .error(R.drawable.img_placeholder)
                                .into(mediaImage);
                        mediaImage.setVisibility(View.VISIBLE);
                        playIcon.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.VISIBLE);
                    } else {
                        hideLayout();
                    }
                } else {
                    hideLayout();
                }
            } else {
                hideLayout();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void hideLayout() {
        layout.setVisibility(View.GONE);
    }

    private void submitAnswer(String value) {
        try {
            String questionId = question.getQuestionID();
            // The host is tested against three activity types in order, with "-1" as the second
            // argument each time. Any other host receives nothing.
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

    private void setupMediaClick() {
        try {
            // The listener reads fileInfos when tapped. Images pass the whole list from position
            // 0, videos pass the first file's details, and both launches are followed by
            // ActivityNavigator.applyTransition.
            mediaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        Intent imaintent = new Intent();
                        if (fileInfos != null && fileInfos.size() > 0 && fileInfos.get(0) != null && !TextUtils.isEmpty(fileInfos.get(0).getType())) {
                            if (fileInfos.get(0).getType().equalsIgnoreCase("image")) {
                                imaintent.putExtra("object", fileInfos);
                                imaintent.putExtra("position", 0);
                                imaintent.putExtra("moduleId", fileInfos.get(0).getModuleID());
                                imaintent.putExtra("category", AppUtils.findModuleName("" + fileInfos.get(0).getModuleID()));
                                imaintent.setClass(getActivity(), ImageFullScreenActivityTest.class);
                                startActivity(imaintent);
                                ActivityNavigator.applyTransition(getActivity());
                            } else if (fileInfos.get(0).getType().equalsIgnoreCase("video")) {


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
                                ActivityNavigator.applyTransition(getActivity());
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
