/*
 * Renders one date-type question inside a feedback, quiz or assessment flow: its title, an
 * optional image or video thumbnail that opens a full-screen viewer, and a date picker whose
 * choice is reported to the hosting activity. The question comes from newInstance and is restored
 * from the arguments in onCreate. onCreateView binds the views, copies the title, saved answer and
 * files from the question, and shows the first file. onResume then displays the saved answer and
 * wires the date button. Dates are passed around as yyyy-MM-dd strings and are shown to the user
 * only after AppUtils.formatDisplayDate.
 */
package com.application.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;

public class FeedbackDateFragment extends Fragment {
    public static final String LOG_TAG =  FeedbackSubjectiveFragment.class.getSimpleName();
    /**
     * Set only by newInstance and not stored in the arguments, unlike the question.
     */
    public int position;
    public QuizQuestion question;
    public String questionTitle;
    public String userAnswer;
    public ImageView dateButton;
    public AppCompatTextView titleView;
    public ImageView thumbnailView;
    public ImageView playIconView;
    public RelativeLayout mediaContainer;
    /**
     * Holds a copy of the question's files. Only the first entry is ever shown or opened.
     */
    public ArrayList<FileInfo> fileList =
            new ArrayList<FileInfo>();
    public AppCompatTextView dateValueView;
    /**
     * Like position, these two ids are set only by newInstance and are not stored in the
     * arguments.
     */
    public String moduleId, sourceId;


    private void noOp() {
    }

    public FeedbackDateFragment() {
        // required empty constructor
    }

    /**
     * The position, question and ids are stored in fields directly; the question is also kept in
     * the arguments, which Android gives back to the fragment it makes again.
     */
    public static FeedbackDateFragment newInstance(int position,
                                                   String moduleId,
                                                   String sourceId,QuizQuestion question){
        FeedbackDateFragment fragment = new FeedbackDateFragment();
        // A retained instance keeps its fields across configuration changes such as rotation, so
        // position and the ids are not lost there.
        fragment.setRetainInstance(true);
        fragment.position = position;
        fragment.question = question;
        fragment.moduleId = moduleId;
        fragment.sourceId = sourceId;
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        fragment.setArguments(args);
        return fragment;
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments happens only when the field is empty, so a question set by
        // newInstance, or kept on a retained instance, is left as it is.
        if (question == null) question = getArguments().getParcelable("question");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState){

        View rootView = inflater.inflate(R.layout.fragment_feedback_date,container,false);
        try{
            titleView = rootView.findViewById(R.id.question_title);
            dateButton = rootView.findViewById(R.id.date_button);
            dateValueView = rootView.findViewById(R.id.date_value);
            mediaContainer = rootView.findViewById(R.id.docDesigns);
            thumbnailView = rootView.findViewById(R.id.thumbnail);
            playIconView = rootView.findViewById(R.id.playIcon);

            // loadQuestionData fills fileList and the thumbnail. The click handler installed next
            // reads fileList only when tapped, so it always sees the current list.
            loadQuestionData();
            setupMediaClick();
        }catch (Exception e){
            FirestoreLogger.logException(LOG_TAG,e);
        }
        return rootView;
    }



    /**
     * Runs from onResume, so each resume shows the saved answer again and installs a fresh
     * listener on the date button.
     */
    private void initContent(){
        showSavedDate();
        setupDatePicker();
    }

    public final void setupDatePicker(){
        try{
            dateButton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){

                    // The picker always opens on today's date, not on the previously saved answer.
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH);
                    int day = cal.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog
                            = new DatePickerDialog(
                            getActivity(), R.style.DateTimePickerDialogTheme,
                            new DatePickerDialog.OnDateSetListener(){
                                @Override
                                public void onDateSet(DatePicker view,
                                                      int year,
                                                      int monthOfYear,
                                                      int dayOfMonth){

                                    // DatePicker months run from 0 to 11, hence the +1.
                                    // Single-digit months and days get a leading zero: year Y,
                                    // month index 2 and day 7 give "Y-03-07".
                                    monthOfYear = monthOfYear + 1;
                                    StringBuilder stringBuilder1 = new StringBuilder();
                                    stringBuilder1.append(year);
                                    stringBuilder1.append("-");
                                    if(monthOfYear < 10){
                                        stringBuilder1.append("0");
                                    }
                                    stringBuilder1.append(monthOfYear);
                                    stringBuilder1.append("-");

                                    if(dayOfMonth < 10){
                                        stringBuilder1.append("0");
                                    }
                                    stringBuilder1.append(dayOfMonth);


                                    String date1 = stringBuilder1.toString();
                                    // The host receives the raw yyyy-MM-dd string. Only the
                                    // on-screen text is reformatted.
                                    submitAnswer(date1);
                                    String date2 = AppUtils.formatDisplayDate(date1);
                                    dateValueView.setText(date2);
                                }
                            },
                            year,
                            month,
                            day);
                    datePickerDialog.show();
                    // AlertDialog creates its buttons during show(), so their colors can only be
                    // set after show has been called.
                    datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.app_primary));
                    datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.app_primary));
                }
            });
        }catch (Exception e){
            FirestoreLogger.logException(LOG_TAG,e);
        }
    }

    public final void showSavedDate(){
        try{
            // The stored answer is expected in the same yyyy-MM-dd form that submitAnswer sends.
            // An empty answer leaves the date view as it is.
            String savedDate = question.getUserAnswerValue();
            if(!TextUtils.isEmpty(savedDate)){
                String strDate = AppUtils.formatDisplayDate(savedDate);
                dateValueView.setText(strDate);
            }
        }catch (Exception e){
            FirestoreLogger.logException(LOG_TAG,e);
        }

    }

    public final void loadQuestionData(){
        try{
            questionTitle = question.getTitle();
            userAnswer = question.getUserAnswerValue();
            // Clearing first stops repeated calls from duplicating files. If the question has no
            // file list, addAll throws, the exception is logged, and showTitle is skipped for that
            // call.
            fileList.clear();
            ArrayList<FileInfo> questionFiles = question.getmArrayListFileInfo();
            fileList.addAll(questionFiles);
            showTitle();
        }catch (Exception e){
            FirestoreLogger.logException(LOG_TAG,e);
        }
    }

    public final void hideMedia(){
        mediaContainer.setVisibility(View.GONE);
    }

    public final void submitAnswer(String date){
        try{
            String id = question.getQuestionID();
            // The answer goes to whichever of the three known activity types hosts the fragment.
            // Under any other host nothing is recorded.
            if(getActivity() instanceof  FeedbackActivity){
                ((FeedbackActivity) getActivity()).setAnswer(id,"-1",date);
            } else if(getActivity() instanceof QuizActivity){
                ((QuizActivity) getActivity()).recordAnswer(id,"-1",date);
            } else if(getActivity() instanceof AssessmentQuizActivity){
                ((AssessmentQuizActivity) getActivity()).recordAnswer(id,"-1",date);
            }
        }catch (Exception e){
            FirestoreLogger.logException(LOG_TAG,e);
        }
    }

    public final void setupMediaClick(){
        try{
            thumbnailView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    try{
                        Intent intent = new Intent();
                        // Only the first file is opened, and only when its type is "image" or
                        // "video", compared case-insensitively. For any other type the tap does
                        // nothing.
                        if(fileList != null
                                && fileList.size() > 0
                                && fileList.get(0) != null
                                && !TextUtils.isEmpty(fileList.get(0).getType())){
                            if(fileList.get(0).getType().equalsIgnoreCase("image")){
                                // Images are opened with the whole file list starting at position
                                // 0. Videos get their individual fields instead.
                                intent.putExtra("object",fileList);
                                intent.putExtra("position",0);
                                intent.putExtra("moduleId",fileList.get(0).getModuleID());
                                intent.putExtra("category",AppUtils.getCategoryName("" + fileList.get(0).getModuleID()));
                                intent.setClass(getActivity(),ImageFullScreenActivityTest.class);
                                startActivity(intent);
                                ActivityNavigator.applyEnterAnimation(getActivity());
                            } else if(fileList.get(0).getType().equalsIgnoreCase("video")){
                                intent.putExtra("path",fileList.get(0).getRemoteURLPath());
                                intent.putExtra("filelink",fileList.get(0).getRemoteURL());
                                intent.putExtra("filesize",fileList.get(0).getSize());
                                intent.putExtra("time",0);
                                intent.putExtra("fileid",fileList.get(0).getFileID());
                                intent.putExtra("id",fileList.get(0).getBroadcastID());
                                intent.putExtra("moduleId",fileList.get(0).getModuleID());
                                intent.putExtra("category",AppUtils.getCategoryName("" + fileList.get(0).getModuleID()));
                                intent.putExtra("isShowNext","0");
                                intent.setClass(getActivity(),VideoFullScreenActivity.class);
                                startActivity(intent);
                                ActivityNavigator.applyEnterAnimation(getActivity());
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public final void showTitle(){
        try{
            titleView.setText(questionTitle);
            if(!TextUtils.isEmpty(userAnswer)){
                if(userAnswer.equalsIgnoreCase("like")){
                } else if(userAnswer.equalsIgnoreCase("dislike")){
                }
            }
            // The thumbnail is loaded after the title, so a failure in setText skips it through
            // the catch below.
            loadThumbnail();
        }catch (Exception e){
            FirestoreLogger.logException(LOG_TAG,e);
        }
    }

    public final void loadThumbnail(){
        try{
            if(fileList != null && fileList.size() > 0){
                FileInfo fileInfo = fileList.get(0);
                if(fileInfo != null){
                    String type = fileInfo.getType();

                    if(!TextUtils.isEmpty(type)){
                        // An image shows the file itself as its thumbnail, while a video loads its
                        // separate thumbnail URL and also shows the play icon.
                        if(type.equalsIgnoreCase("image")){
                            Picasso.get()
                                    .load(fileInfo.getRemoteURL())
                                    .placeholder(R.drawable.rectangularback)
                                    .error(R.drawable.rectangularback)
                                    .into(thumbnailView);
                            thumbnailView.setVisibility(View.VISIBLE);
                            mediaContainer.setVisibility(View.VISIBLE);
                        } else if(type.equalsIgnoreCase("video")){
                            Picasso.get()
                                    .load(fileInfo.getThumbnailURL())
                                    .placeholder(R.drawable.rectangularback)
                                    .error(R.drawable.rectangularback)
                                    .into(thumbnailView);
                            thumbnailView.setVisibility(View.VISIBLE);
                            playIconView.setVisibility(View.VISIBLE);
                            mediaContainer.setVisibility(View.VISIBLE);
                        } else{
                            hideMedia();
                        }
                    } else{
                        hideMedia();
                    }
                } else{
                    hideMedia();
                }
            } else{
                // Each path without a first file of type image or video ends here or in one of the
                // branches above, hiding the whole media area.
                hideMedia();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        try{
            initContent();
            noOp();
        }catch (Exception e){
            FirestoreLogger.logException(LOG_TAG,e);
        }
    }
}
