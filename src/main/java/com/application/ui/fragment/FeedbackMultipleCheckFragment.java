/*
 * Shows one multiple-choice question as a list of checkboxes, with an optional image or video
 * preview, and reports each change of selection to the hosting activity. The question comes from
 * newInstance, or from the arguments in onCreate. onCreateView finds the views and calls loadData.
 * loadData turns the question's answers into CheckBoxOption rows, marks the ones named in the
 * recorded answer, copies the attached files and calls updateView, which sets the title, the
 * preview and the adapter. A tap on a checkbox goes to setOptionChecked, which rebuilds the full
 * comma-joined selection from the shared options list and passes it to FeedbackActivity,
 * QuizActivity or AssessmentQuizActivity.
 */
package com.application.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.AnswersQuestion;
import com.application.beans.CheckBoxOption;
import com.application.beans.FileInfo;
import com.application.beans.QuizQuestion;
import com.application.ui.activity.AssessmentQuizActivity;
import com.application.ui.activity.FeedbackActivity;
import com.application.ui.activity.ImageFullScreenActivityTest;
import com.application.ui.activity.QuizActivity;
import com.application.ui.activity.VideoFullScreenActivity;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;

/**
 * The fragment and its inner OptionAdapter share the options list, the adapter field and the
 * recycler view, so every change made through one is seen by the other.
 */
public class FeedbackMultipleCheckFragment extends Fragment {

    private static final String TAG = "FeedbackMultipleCheckFragment";

    private String moduleId;
    private String broadcastId;
    private String title;
    private ObservableRecyclerView recyclerView;
    private RelativeLayout fileContainer;
    private ImageView thumbnailView, playIconView;
    private GridLayoutManager layoutManager;
    private AppCompatTextView titleView;

    private int position;
    private OptionAdapter adapter;
    /**
     * Row i of the list shows options.get(i), and its answer string ("true" or "false") is the
     * single place where a row's checked state is kept.
     */
    private ArrayList<CheckBoxOption> options = new ArrayList<>();
    /**
     * Only the first entry is ever used, both for the preview and for the thumbnail tap; later
     * entries only travel along to the image viewer.
     */
    private ArrayList<FileInfo> files = new ArrayList<>();
    private QuizQuestion question;

    private void clearState() {

    }

    /**
     * Needs question to be non-null and the views to be found already, because updateView writes
     * to them; any exception stops the load part-way and is logged.
     */
    private void loadData() {
        try {
            title = question.getTitle();
            options.clear();
            ArrayList<AnswersQuestion> answersQuestionArrayList = question.getAnswersList();

            // One option is made per answer, in the answer list's order, so adapter position i
            // matches answer i and carries that answer's id and title.
            for (int i = 0; i < answersQuestionArrayList.size(); i++) {
                AnswersQuestion answersQuestion = answersQuestionArrayList.get(i);
                CheckBoxOption option = new CheckBoxOption();
                option.setModuleID(question.getModuleID());
                option.setBroadcastID(question.getBroadcastID());
                option.setQuestionID(question.getQuestionID());
                option.setTitle(answersQuestion.getTitle());
                option.setAnswerID(answersQuestion.getAnswerID());
                options.add(option);
            }

            //----Preselect recorded answers
            String answerIDs = question.getUserAnswerId();
            // For a recorded "12,15" the split gives "12" and "15", and each is compared ignoring
            // case with every option's id; ids that match no option are skipped. A single id such
            // as "12" takes the else branch and is matched the same way.
            if (!TextUtils.isEmpty(answerIDs)) {
                if (answerIDs.contains(",")) {
                    String[] multiAnswerID = answerIDs.split(",");
                    for (int i = 0; i < multiAnswerID.length; i++) {
                        for (int j = 0; j < options.size(); j++) {
                            if (options.get(j).getAnswerID().equalsIgnoreCase(multiAnswerID[i])) {
                                options.get(j).setAnswer(String.valueOf(true));
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < options.size(); i++) {
                        if (options.get(i).getAnswerID().equalsIgnoreCase(answerIDs)) {
                            options.get(i).setAnswer(String.valueOf(true));
                        }
                    }
                }

            }

            // Clearing first keeps a repeated load from adding the same files twice.
            files.clear();
            ArrayList<FileInfo> fileInfos = question.getmArrayListFileInfo();
            files.addAll(fileInfos);
            updateView();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Called for every case with no preview: no files, a null first file, an empty type, or a type
     * other than image or video.
     */
    private void hideFileContainer() {
        fileContainer.setVisibility(View.GONE);
    }


    /**
     * Values are set on fields; the question is also kept in the arguments, which Android gives back
     * to the fragment it makes again. The question must be non-null
     * before onCreateView runs, because loadData reads it.
     */
    public static FeedbackMultipleCheckFragment newInstance(int position, String moduleId, String broadcastId, QuizQuestion question) {
        FeedbackMultipleCheckFragment fragment = new FeedbackMultipleCheckFragment();
        // A retained instance keeps its fields across configuration changes, so onCreate only
        // falls back to the arguments when question is still null.
        fragment.setRetainInstance(true);
        fragment.position = position;
        fragment.question = question;
        fragment.moduleId = moduleId;
        fragment.broadcastId = broadcastId;
        Bundle args = new Bundle();
        // putParcelable requires QuizQuestion to be Parcelable, which is how it can be restored
        // from the arguments.
        args.putParcelable("question", question);
        fragment.setArguments(args);
        return fragment;
    }

    /** A fragment Android makes again after ending the app has only its arguments: the question comes back from them. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is set for any instance built by newInstance, which always attaches a
        // bundle.
        if (question == null) question = getArguments().getParcelable("question");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_feedback_multiple_check_view_option, container, false);
        // The views must be found before loadData, since updateView sets the title, the preview
        // and the adapter on them. If any step throws, the rest is skipped, but the inflated view
        // is still returned.
        try {
            titleView = (AppCompatTextView) view.findViewById(R.id.title);
            recyclerView = (ObservableRecyclerView) view.findViewById(R.id.observableRecyclerView);
            fileContainer = (RelativeLayout) view.findViewById(R.id.addImageLayout);
            thumbnailView = (ImageView) view.findViewById(R.id.img_preview);
            playIconView = (ImageView) view.findViewById(R.id.iv_play_icon);
            // A span count of 1 makes the grid a single-column list.
            layoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(layoutManager);
            loadData();
            bindThumbnailClick();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The listener reads files only when tapped, so binding it again here still acts on
            // the current list.
            bindThumbnailClick();
            clearState();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Chooses the viewer by the type of the first file, ignoring case; any other type, or a
     * missing file, makes the tap do nothing.
     */
    private void bindThumbnailClick() {
        try {
            thumbnailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent();
                        if (files != null && files.size() > 0 && files.get(0) != null && !TextUtils.isEmpty(files.get(0).getType())) {
                            if (files.get(0).getType().equalsIgnoreCase("image")) {
                                // The whole files list goes to the image viewer with start index
                                // 0, so it opens on the first file.
                                intent.putExtra("object", files);
                                intent.putExtra("position", 0);
                                intent.putExtra("moduleId", files.get(0).getModuleID());
                                // Concatenating with an empty string turns the module id into text
                                // whatever its type before the name lookup.
                                intent.putExtra("category", AppUtils.findModuleName("" + files.get(0).getModuleID()));
                                intent.setClass(getActivity(), ImageFullScreenActivityTest.class);
                                startActivity(intent);
                                ActivityNavigator.applyTransition(getActivity());
                            } else if (files.get(0).getType().equalsIgnoreCase("video")) {

                                // The video player gets the first file's paths, size and ids, with
                                // a start time of 0; isShowNext is sent as the string "0", not a
                                // number.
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

    /**
     * Runs from loadData; the title and preview are refreshed on every call, before the adapter
     * step.
     */
    private void updateView() {
        try {
            titleView.setText(title);
            updateFilePreview();
            // The first call creates the adapter, and it is attached to each new list view. Later
            // calls keep it and refresh every row on a later message-loop pass.
            if (adapter == null || recyclerView.getAdapter() != adapter) {
                if (adapter == null) {
                    adapter = new OptionAdapter();
                }
                recyclerView.setHasFixedSize(false);
                recyclerView.setAdapter(adapter);
            } else {
                // new Handler() binds to the calling thread's looper, so the refresh runs on that
                // thread after the current work returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            if (adapter.getItemCount() > 0) {
                                recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * A first file of type "VIDEO" matches case-insensitively, loads its thumbnail URL and also
     * shows the play icon; an image loads its remote URL directly and leaves the play icon as it
     * was.
     */
    private void updateFilePreview() {
        try {
            if (files != null && files.size() > 0) {
                FileInfo fileInfo = files.get(0);
                if (fileInfo != null) {
                    String type = fileInfo.getType();
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equalsIgnoreCase("image")) {

                            // The same drawable is shown while loading and when loading fails.
                            Picasso.get().load(fileInfo.getRemoteURL())
                                    .placeholder(R.drawable.thumbnail_video).error(R.drawable.thumbnail_video)
                                    .into(thumbnailView);
                            thumbnailView.setVisibility(View.VISIBLE);
                            fileContainer.setVisibility(View.VISIBLE);
                        } else if (type.equalsIgnoreCase("video")) {

                            Picasso.get().load(fileInfo.getThumbnailURL())
                                    .placeholder(R.drawable.thumbnail_video).error(R.drawable.thumbnail_video)
                                    .into(thumbnailView);
                            thumbnailView.setVisibility(View.VISIBLE);
                            playIconView.setVisibility(View.VISIBLE);
                            fileContainer.setVisibility(View.VISIBLE);

                        } else {
                            hideFileContainer();
                        }
                    } else {
                        hideFileContainer();
                    }
                } else {
                    hideFileContainer();
                }
            } else {
                hideFileContainer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner, non-static class, so it reads the fragment's options, adapter and recyclerView
     * directly.
     */
    public class OptionAdapter extends RecyclerView.Adapter {

        private final String logTag = OptionAdapter.class.getSimpleName();
        private final int viewType = 0;

        private LayoutInflater inflater;

        public OptionAdapter() {
            // The inflater is taken when the adapter is built in updateView, which runs from
            // onCreateView while the fragment is attached to its activity.
            inflater = LayoutInflater.from(getActivity());
        }

        @Override
        public int getItemViewType(int position) {
            // Every row has the same type, 0, so there is one kind of holder and
            // onCreateViewHolder can ignore viewType.
            return getViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OptionViewHolder(inflater.inflate(R.layout.activity_list_check_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The check always passes, because onCreateViewHolder only creates OptionViewHolder
            // instances.
            if (holder instanceof FeedbackMultipleCheckFragment.OptionAdapter.OptionViewHolder) {
                bindOption(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            // Follows the options list, so the count changes whenever loadData clears and refills
            // it.
            return options.size();
        }

        public int getViewType(int position) {
            return 0;
        }

        public class OptionViewHolder extends RecyclerView.ViewHolder {
            public AppCompatCheckBox checkBox;

            public OptionViewHolder(View itemView) {
                super(itemView);
                checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.cb_option);
            }
        }

        /**
         * Sets the text and checked state from the model, then replaces the click listener. A
         * click listener, unlike a checked-change listener, is not fired by the setChecked calls
         * made while binding, so binding never records an answer.
         */
        private void bindOption(final RecyclerView.ViewHolder holder, final int position) {
            try {

                ((OptionViewHolder) holder).checkBox.setText(options.get(position).getTitle());

                // Answers are kept as the strings "true" and "false", so the comparison is a
                // string match, ignoring case.
                if (options.get(position).getAnswer().equalsIgnoreCase("true")) {
                    ((OptionViewHolder) holder).checkBox.setChecked(true);
                } else {
                    ((OptionViewHolder) holder).checkBox.setChecked(false);
                }

                ((OptionViewHolder) holder).checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The click has already toggled the box, so isChecked() gives the new
                            // state; the position is the one captured at bind time, which stays
                            // current because every row is rebound after each click.
                            setOptionChecked(position, ((OptionViewHolder) holder).checkBox.isChecked());
                        } catch (Exception e) {
                            FirestoreLogger.logException(logTag, e);
                        }
                    }
                });

            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }
        }

        /**
         * With option A (id 3) already checked, checking B (id 7) gives the ids "3,7" and the
         * titles "A,B". The order follows the list, not the order of the taps. Unchecking every
         * box joins empty lists into "".
         */
        public final void setOptionChecked(int pos, boolean ischecked) {
            try {
                ArrayList<String> answerID = new ArrayList<>();
                ArrayList<String> answers = new ArrayList<>();
                options.get(pos).setAnswer(String.valueOf(ischecked));

                for (int i = 0; i < options.size(); i++) {
                    if (options.get(i).getAnswer().equalsIgnoreCase("true")) {
                        answerID.add(options.get(i).getAnswerID());
                        answers.add(options.get(i).getTitle());
                    }
                }

                // The rebind of every row is posted, so it runs after the current click handling
                // has finished.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            if (adapter.getItemCount() > 0) {
                                recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(logTag, e);
                        }
                    }
                });

                // loadData gives every option the same question id, so the tapped option's id
                // stands for the whole question.
                String mQuestionId = options.get(pos).getQuestionID();
                String answerIDsString = TextUtils.join(",", answerID);
                String answersString = TextUtils.join(",", answers);

                // The host is found by type; under any other activity the selection stays only in
                // options and is not reported.
                if (getActivity() instanceof FeedbackActivity) {
                    ((FeedbackActivity) getActivity()).setAnswer(mQuestionId, answerIDsString, answersString);
                } else if (getActivity() instanceof QuizActivity) {
                    ((QuizActivity) getActivity()).recordAnswer(mQuestionId, answerIDsString, answersString);
                } else if (getActivity() instanceof AssessmentQuizActivity) {
                    ((AssessmentQuizActivity) getActivity()).recordAnswer(mQuestionId, answerIDsString, answersString);

                }
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }
        }
    }
}
