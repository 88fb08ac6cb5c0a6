/*
 * Shows one rating question: the title, an optional thumbnail from the first file, and a rating
 * bar whose star count comes from the question's max value. onCreateView binds the views and calls
 * loadData. loadData copies the title, the min and max values and the files, and then calls
 * updateViews. setThumbnailClickListener runs from onCreateView and from each onResume. It also
 * attaches the rating listener, so every rating change sends the whole-number rating as answer
 * text, with answer id "-1", to the hosting activity.
 */
package com.application.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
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

import com.squareup.picasso.Picasso;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import unnamed.ActivityNavigator;

public class FeedbackRatingFragment extends Fragment {

    public static final String TAG = FeedbackRatingFragment.class.getSimpleName();

    public RelativeLayout ratingContainer;
    public ImageView thumbnailView, playIcon;
    public AppCompatTextView titleView;
    public AppCompatRatingBar ratingBar;

    /**
     * Copied as text from the question. maxValue must parse as an int for the star count to be
     * set.
     */
    public String title, minValue, maxValue;
    public String broadcastId;
    public String moduleId;

    public QuizQuestion quizQuestion;
    public int position;

    /**
     * A copy of the question's file list. Only index 0 is shown or opened.
     */
    public ArrayList<FileInfo> files = new ArrayList<>();

    public static FeedbackRatingFragment newInstance(int position, String moduleId, String broadcastId, QuizQuestion quizQuestion) {
        FeedbackRatingFragment fragment = new FeedbackRatingFragment();
        // Retaining the instance keeps these fields across configuration changes. The arguments
        // carry the question for a fragment that Android creates again later.
        fragment.setRetainInstance(true);
        fragment.position = position;
        fragment.quizQuestion = quizQuestion;
        fragment.moduleId = moduleId;
        fragment.broadcastId = broadcastId;
        Bundle args = new Bundle();
        args.putParcelable("question", quizQuestion);
        fragment.setArguments(args);
        return fragment;
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (quizQuestion == null) quizQuestion = getArguments().getParcelable("question");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback_rating, container, false);
        try {
            titleView = view.findViewById(R.id.tv_title);
            ratingBar = view.findViewById(R.id.rating_bar);
            // This is the media container layout, and hiding it hides the thumbnail and the play
            // icon together.
            ratingContainer = view.findViewById(R.id.rl_media_container);
            thumbnailView = view.findViewById(R.id.iv_thumbnail);
            playIcon = view.findViewById(R.id.iv_play);
            loadData();
            setThumbnailClickListener();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            setThumbnailClickListener();
            initExtras();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initExtras() {
    }

    /**
     * Files are cleared before the copy because the retained instance keeps the list across view
     * re-creation, so the files would otherwise pile up.
     */
    private void loadData() {
        try {
            title = quizQuestion.getTitle();
            maxValue = quizQuestion.getMaxValue();
            minValue = quizQuestion.getMinValue();
            files.clear();
            ArrayList<FileInfo> mFiles = quizQuestion.getmArrayListFileInfo();
            files.addAll(mFiles);
            updateViews();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The title and media are set before the parse. If maxValue is null or not a number, for
     * example "five", the parse throws and only the star count is skipped, so the bar keeps its
     * layout default. A value of "5" gives five stars.
     */
    private void updateViews() {
        try {
            titleView.setText(title);
            loadMedia();
            ratingBar.setNumStars(Integer.parseInt(maxValue));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Uses the same rules as the radio screen: only the first file is used, an image loads its
     * remote URL, and a video loads its thumbnail and shows the play icon. Anything else hides the
     * container.
     */
    private void loadMedia() {
        try {
            if (files != null && files.size() > 0) {
                FileInfo fileInfo = files.get(0);
                if (fileInfo != null) {
                    String type = fileInfo.getType();
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equalsIgnoreCase("image")) {
                            Picasso.get().load(fileInfo.getRemoteURL()).placeholder(R.drawable.ic_business_black_24dp).error(R.drawable.ic_business_black_24dp).into(thumbnailView);
                            thumbnailView.setVisibility(View.VISIBLE);
                            ratingContainer.setVisibility(View.VISIBLE);
                        } else if (type.equalsIgnoreCase("video")) {
                            Picasso.get().load(fileInfo.getThumbnailURL()).placeholder(R.drawable.ic_business_black_24dp).error(R.drawable.ic_business_black_24dp).into(thumbnailView);
                            thumbnailView.setVisibility(View.VISIBLE);
                            playIcon.setVisibility(View.VISIBLE);
                            ratingContainer.setVisibility(View.VISIBLE);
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
        ratingContainer.setVisibility(View.GONE);
    }

    /**
     * Sets the thumbnail click and then the rating listener, in that order, inside one try. The
     * rating listener is attached only if the step before it did not throw. Each call replaces
     * both listeners, so repeated calls from onResume do not stack handlers.
     */
    private void setThumbnailClickListener() {
        try {
            thumbnailView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent();
                        if (files != null && files.size() > 0) {
                            if (files.get(0) != null) {
                                if (TextUtils.isEmpty(files.get(0).getType())) {
                                    return;
                                }
                                if (files.get(0).getType().equalsIgnoreCase("image")) {
                                    intent.putExtra("object", files);
                                    intent.putExtra("position", 0);
                                    intent.putExtra("moduleId", files.get(0).getModuleID());
                                    intent.putExtra("category", AppUtils.findModuleName("" + files.get(0).getModuleID()));
                                    intent.setClass(getActivity(), ImageFullScreenActivityTest.class);
                                    startActivity(intent);
                                    ActivityNavigator.applyTransition(getActivity());
                                } else if (files.get(0).getType().equalsIgnoreCase("video")) {
                                    intent.putExtra("path", files.get(0).getRemoteURLPath());
                                    intent.putExtra("filelink", files.get(0).getRemoteURL());
                                    intent.putExtra("filesize", files.get(0).getSize());
                                    intent.putExtra("time", 0);
                                    intent.putExtra("fileid", files.get(0).getFileID());
                                    intent.putExtra("id", files.get(0).getBroadcastID());
                                    intent.putExtra("moduleId", files.get(0).getModuleID());
                                    intent.putExtra("category", AppUtils.findModuleName("" + files.get(0).getModuleID()));
                                    intent.putExtra("isShowNext", "0");
                                    intent.setClass(getActivity(), VideoFullScreenActivity.class);
                                    startActivity(intent);
                                    ActivityNavigator.applyTransition(getActivity());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            bindRatingListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindRatingListener() {
        setRatingListener(ratingBar);
    }

    /**
     * The listener does not check fromUser, so any change to the bar's rating, whether from the
     * user or from code, leads to submitRating.
     */
    public final void setRatingListener(final AppCompatRatingBar ratingBar) {
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                handleRatingChange(ratingBar, rating);
            }
        });
    }

    /**
     * Ignores its arguments, because submitRating reads the value back from the fragment's
     * ratingBar field. Any failure while reporting is logged and does not propagate to the bar.
     */
    public final void handleRatingChange(AppCompatRatingBar ratingBar, float rating) {
        try {
            submitRating();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The float rating is cast to int, so a rating of 3.5 is sent as "3". The rating text goes
     * where the radio screen sends the option title, and the fixed answer id "-1" stands in for an
     * option id.
     */
    public final void submitRating() {
        String rating = String.valueOf((int) ratingBar.getRating());
        String questionID = quizQuestion.getQuestionID();
        // Only the first matching host type is called. A host that is none of the three gets
        // nothing.
        if (getActivity() instanceof FeedbackActivity) {
            ((FeedbackActivity) getActivity()).setAnswer(questionID, "-1", rating);
        } else if (getActivity() instanceof QuizActivity) {
            ((QuizActivity) getActivity()).recordAnswer(questionID, "-1", rating);
        } else if (getActivity() instanceof AssessmentQuizActivity) {
            ((AssessmentQuizActivity) getActivity()).recordAnswer(questionID, "-1", rating);
        }
    }

}
