/*
 * Shows one like/dislike question inside a quiz or feedback screen and reports the chosen value to
 * the host activity. newInstance stores the question both in a field and in the arguments bundle,
 * and onCreate restores it from the arguments when the field is empty. onCreateView finds the
 * views and reads the thumb values and visibility from the stored config JSON. It then copies the
 * question's title, answer and files and binds them, previewing the first file as an image or a
 * video. Each onResume highlights the saved answer again and wires the two buttons, whose tags
 * carry the value sent on click.
 */
package com.application.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;

public class FeedbackLikeDislikeFragment extends Fragment {

    public static final String TAG = FeedbackSubjectiveFragment.class.getSimpleName();

    public AppCompatTextView titleView;
    public ImageView likeButton;
    public ImageView dislikeButton;

    public RelativeLayout mediaContainer;
    public ImageView mediaImage;
    public ImageView playButton;

    /**
     * Set by newInstance or by onCreate before any view work. loadQuestion, restoreSelection and
     * sendAnswer read it without a null check.
     */
    public QuizQuestion question;
    public int position;
    public String subtitle;
    public String subtitleId;

    public String title;
    /**
     * Snapshot of the answer taken in loadQuestion. Only bindViews uses it; restoreSelection reads
     * the question directly.
     */
    public String userAnswer;

    /**
     * This fragment's own copy of the question's file list, cleared and refilled in loadQuestion.
     * Only its first element is previewed, while the image viewer receives the whole list starting
     * at position 0.
     */
    public ArrayList<FileInfo> fileInfos = new ArrayList<>();

    //Lifecycle Methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_like_dislike_feedback, container, false);
        try {
            titleView = view.findViewById(R.id.lbl_comment);
            likeButton = view.findViewById(R.id.img_up);
            dislikeButton = view.findViewById(R.id.img_down);

            mediaContainer = view.findViewById(R.id.container_media);
            mediaImage = view.findViewById(R.id.img_media);
            playButton = view.findViewById(R.id.img_play);

            // Order matters: the tags set here are what bindViews compares the saved answer
            // against, so the config must be read before loadQuestion. All three calls share one
            // try, so malformed config JSON throws and skips both loading the question and wiring
            // the media click.
            readThumbsConfig();
            loadQuestion();
            setupMediaClick();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume. The click listeners are therefore replaced each time rather
            // than stacked, and the highlight is redone from the question.
            updateUi();
            releaseResources();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // Helper Methods

    private void updateUi() {
        restoreSelection();
        setupLikeDislikeClicks();
    }

    private void releaseResources() {

    }

    //Binding Methods

    private void bindViews() {
        try {
            titleView.setText(title);
            if(!TextUtils.isEmpty(userAnswer)){

                // String concatenation turns a tag that was never set into the text "null" instead
                // of throwing. Matching ignores case, so a saved "like" selects a tag "Like".
                String likeButtonValue = "" + likeButton.getTag();
                String dislikeButtonValue = "" + dislikeButton.getTag();

                if(userAnswer.equalsIgnoreCase(likeButtonValue)){
                    likeButton.setImageResource(R.drawable.ic_like_line_red);
                    dislikeButton.setImageResource(R.drawable.dislike_no_line);

                } else if(userAnswer.equalsIgnoreCase(dislikeButtonValue)){
                    likeButton.setImageResource(R.drawable.like_no_line);
                    dislikeButton.setImageResource(R.drawable.ic_dislike_line_red);

                }

            }

            // Media is loaded whether or not there is a saved answer.
            loadMedia();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // Media Methods

    private void loadMedia() {
        try {
            // Only the first file counts. An image shows its remote URL, and a video shows its
            // thumbnail plus the play overlay. A missing list, a null entry, an empty type or any
            // other type hides the whole container.
            if (fileInfos != null && fileInfos.size() > 0) {
                final FileInfo fileInfo = fileInfos.get(0);
                if (fileInfo != null) {

                    String fileType = fileInfo.getType();
                    if(!TextUtils.isEmpty(fileType)){

                        if (fileType.equalsIgnoreCase("image")) {
                            Picasso.get().load(fileInfo.getRemoteURL())
                                    .placeholder(R.drawable.ic_replacement_image)
                                    .error(R.drawable.ic_replacement_image)
                                    .into(mediaImage);

                            mediaImage.setVisibility(View.VISIBLE);
                            mediaContainer.setVisibility(View.VISIBLE);
                        }
                        else if (fileType.equalsIgnoreCase("video")) {
                            Picasso.get().load(fileInfo.getThumbnailURL())
                                    .placeholder(R.drawable.ic_replacement_image)
                                    .error(R.drawable.ic_replacement_image)
                                    .into(mediaImage);

                            mediaImage.setVisibility(View.VISIBLE);
                            playButton.setVisibility(View.VISIBLE);
                            mediaContainer.setVisibility(View.VISIBLE);
                        }
                        else {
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
            // Failures here are only printed, so they never reach the logger in bindViews.
            e.printStackTrace();
        }
    }

    private void hideMediaContainer(){
        mediaContainer.setVisibility(View.GONE);
    }

    private void setupMediaClick() {
        try {
            mediaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The target screen is chosen from the first file's type. For a type that
                        // is neither image nor video, the intent is built but never started.
                        Intent i = new Intent();
                        if (fileInfos != null && fileInfos.size() > 0 && fileInfos.get(0) != null && !TextUtils.isEmpty(fileInfos.get(0).getType())) {
                            if (fileInfos.get(0).getType().equalsIgnoreCase("image")) {

                                // The image viewer gets the whole list and opens at index 0, the
                                // same file shown in the preview.
                                i.putExtra("object", fileInfos);
                                i.putExtra("position", 0);
                                i.putExtra("moduleId", fileInfos.get(0).getModuleID());
                                i.putExtra("category", AppUtils.findModuleName("" + fileInfos.get(0).getModuleID()));
                                i.setClass(getActivity(), ImageFullScreenActivityTest.class);
                                startActivity(i);
                                ActivityNavigator.afterStartActivity(getActivity());


                            }
                            else if (fileInfos.get(0).getType().equalsIgnoreCase("video")) {
                                // The video screen gets fields of the first file only, starting
                                // playback at time 0.
                                i.putExtra("path", fileInfos.get(0).getRemoteURLPath());
                                i.putExtra("filelink", fileInfos.get(0).getRemoteURL());
                                i.putExtra("filesize", fileInfos.get(0).getSize());
                                i.putExtra("time", 0);
                                i.putExtra("fileid", fileInfos.get(0).getFileID());
                                i.putExtra("id", fileInfos.get(0).getBroadcastID());
                                i.putExtra("moduleId", fileInfos.get(0).getModuleID());
                                i.putExtra("category", AppUtils.findModuleName("" + fileInfos.get(0).getModuleID()));
                                i.putExtra("isShowNext", "0");
                                i.setClass(getActivity(), VideoFullScreenActivity.class);
                                startActivity(i);
                                ActivityNavigator.afterStartActivity(getActivity());

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Click Methods

    private void setupLikeDislikeClicks() {
        try {

            likeButton.setOnClickListener(view -> {

                // The answer is sent before the icons swap. sendAnswer catches its own errors, so
                // the highlight changes even when no matching host records the answer.
                sendAnswer(""+likeButton.getTag());
                likeButton.setImageResource(R.drawable.ic_like_line_red);
                dislikeButton.setImageResource(R.drawable.dislike_no_line);
            });

            dislikeButton.setOnClickListener(view -> {

                sendAnswer(""+dislikeButton.getTag());
                likeButton.setImageResource(R.drawable.like_no_line);
                dislikeButton.setImageResource(R.drawable.ic_dislike_line_red);

            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // Selection Restoration

    private void restoreSelection() {
        try {

            // Reads the question again instead of the userAnswer snapshot, so the highlight
            // follows whatever value the question holds at each resume. An answer matching neither
            // tag leaves the icons unchanged.
            String answer = question.getUserAnswerValue();

            if (!TextUtils.isEmpty(answer)) {

                String likeButtonValue = "" + likeButton.getTag();
                String dislikeButtonValue = "" + dislikeButton.getTag();

                if(answer.equalsIgnoreCase(likeButtonValue)){
                    likeButton.setImageResource(R.drawable.ic_like_line_red);
                    dislikeButton.setImageResource(R.drawable.dislike_no_line);

                } else if(answer.equalsIgnoreCase(dislikeButtonValue)){
                    likeButton.setImageResource(R.drawable.like_no_line);
                    dislikeButton.setImageResource(R.drawable.ic_dislike_line_red);

                }

            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // Data Loading

    private void loadQuestion() {

        try {

            title = question.getTitle();
            userAnswer = question.getUserAnswerValue();

            // Clearing first keeps the list from duplicating if this runs again. If the question's
            // list is null, addAll throws a NullPointerException and the catch logs it. bindViews
            // is then skipped, so the title never reaches titleView.
            fileInfos.clear();
            ArrayList<FileInfo> fileInfoTemps = this.question.getmArrayListFileInfo();
            fileInfos.addAll(fileInfoTemps);

            bindViews();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // Answer Submission

    private void sendAnswer(String value) {
        try {
            String questionId = question.getQuestionID();

            // The value goes to whichever of the three host activity types this fragment is
            // attached to. Under any other host, or while detached so that getActivity() returns
            // null, nothing is recorded. The question ID is always paired with the fixed second
            // argument "-1".
            if (getActivity() instanceof FeedbackActivity) {
                ((FeedbackActivity) getActivity()).setAnswer(questionId, "-1", value);

            } else if (getActivity() instanceof QuizActivity) {
                ((QuizActivity) getActivity()).recordAnswer(questionId, "-1", value);

            } else if (getActivity() instanceof AssessmentQuizActivity) {
                ((AssessmentQuizActivity) getActivity()).recordAnswer(questionId, "-1", value);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // Static Instance

    public static FeedbackLikeDislikeFragment newInstance(int position,
                                                          String subtitle,
                                                          String subtitleId,
                                                          QuizQuestion question){

        FeedbackLikeDislikeFragment fragment = new FeedbackLikeDislikeFragment();
        // Retaining the instance keeps these plain fields across configuration changes. Only the
        // question is also put in the arguments, so position and the subtitles are not restored
        // when Android rebuilds the fragment from its arguments.
        fragment.setRetainInstance(true);
        fragment.position = position;
        fragment.question = question;
        fragment.subtitle = subtitle;
        fragment.subtitleId = subtitleId;
        Bundle args = new Bundle();
        // This needs QuizQuestion to be Parcelable, and this copy is what onCreate reads back.
        args.putParcelable("question", question);
        fragment.setArguments(args);

        return fragment;
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (question == null) question = getArguments().getParcelable("question");
    }

    public final void readThumbsConfig() {
        // Reads "Thumbs" -> "ThumbsUp" / "ThumbsDown", each with optional "Value" and "IsVisible"

        String source = ApplicationLoader.getInstance().getPreferences().getConfigJson();

        // With no stored config, both tags stay unset and the buttons keep their layout
        // visibility.
        if (source != null) {
            // parseString throws on malformed text, and getAsJsonObject throws when the root is
            // not an object. Either exception escapes to the catch in onCreateView.
            JsonObject root = JsonParser.parseString(source).getAsJsonObject();


            if (root.has("Thumbs")) {
                JsonObject thumbs = root.get("Thumbs").getAsJsonObject();
                if(thumbs.has("ThumbsUp")){
                    JsonObject thumbsUpObj = thumbs.get("ThumbsUp").getAsJsonObject();
                    String thumbsUpValue, thumbsUpIsVisible;

                    // A ThumbsUp entry without Value falls back to "Like". When ThumbsUp is
                    // absent, no tag is set at all.
                    if(thumbsUpObj.has("Value")){
                        thumbsUpValue = thumbsUpObj.get("Value").getAsString();
                        likeButton.setTag(thumbsUpValue);
                    }else {
                        likeButton.setTag("Like");
                    }

                    if(thumbsUpObj.has("IsVisible")) {
                        thumbsUpIsVisible = thumbsUpObj.get("IsVisible").getAsString();

                        // Only the exact strings "1" and "true" show the button; "TRUE", "0" or
                        // anything else hides it. A missing IsVisible key keeps the layout's
                        // visibility. getAsString also accepts an unquoted JSON true or 1,
                        // yielding "true" or "1".
                        if (thumbsUpIsVisible.equals("1") || thumbsUpIsVisible.equals("true")){
                            likeButton.setVisibility(View.VISIBLE);
                        }else{
                            likeButton.setVisibility(View.GONE);
                        }
                    }
                }
                if(thumbs.has("ThumbsDown")){

                    JsonObject thumbsDownObj = thumbs.get("ThumbsDown").getAsJsonObject();

                    String thumbsDownValue, thumbsDownIsVisible;

                    // Mirrors the ThumbsUp branch, with "Dislike" as the default value.
                    if(thumbsDownObj.has("Value")){
                        thumbsDownValue = thumbsDownObj.get("Value").getAsString();
                        dislikeButton.setTag(thumbsDownValue);
                    }else {
                        dislikeButton.setTag("Dislike");
                    }

                    if(thumbsDownObj.has("IsVisible")) {
                        thumbsDownIsVisible = thumbsDownObj.get("IsVisible").getAsString();

                        if (thumbsDownIsVisible.equals("1") || thumbsDownIsVisible.equals("true")){
                            dislikeButton.setVisibility(View.VISIBLE);
                        }else{
                            dislikeButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

    }


}
