/*
 * Shows one single-choice question as a one-column list of radio buttons, with an optional image
 * or video thumbnail above it. onCreateView binds the views and calls loadData. loadData turns the
 * question's answers into option rows, marks the ones named in the stored user answer id, copies
 * the question's files and then calls updateViews to set the title, the media and the adapter. The
 * inner OptionAdapter reads the fragment's shared options list. A tap clears every mark, sets the
 * tapped one, refreshes the rows on a later main-thread pass and reports the choice to whichever
 * of three activity types hosts the fragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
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

import com.squareup.picasso.Picasso;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import unnamed.ActivityNavigator;

public class FeedbackRadioFragment extends Fragment {

    public static final String TAG = FeedbackRadioFragment.class.getSimpleName();

    public RelativeLayout mediaContainer;
    public ImageView thumbnailView, playIcon;
    public AppCompatTextView titleView;
    public ObservableRecyclerView recyclerView;
    public NestedScrollView scrollView;
    public GridLayoutManager layoutManager;

    public String title;
    public String broadcastId;
    public String moduleId;

    /**
     * A null question makes loadData throw inside its own try, so the failure is only logged and
     * the title and option list stay empty.
     */
    public QuizQuestion quizQuestion;
    public int position;

    /**
     * Holds one row per answer, in answer-list order, and is shared with OptionAdapter, which
     * indexes it by adapter position. Each row's answer text ("true"/"false", or "1") decides
     * whether its radio button is checked.
     */
    public ArrayList<CheckBoxOption> options = new ArrayList<>();
    /**
     * A copy of the question's file list. Only index 0 is ever read, for the thumbnail and for its
     * click.
     */
    public ArrayList<FileInfo> files = new ArrayList<>();

    /**
     * Stays null until the first updateViews after a view is created. Its non-null state tells
     * updateViews to notify rather than attach.
     */
    public OptionAdapter adapter;

    /**
     * Values are stored straight on the fields; quizQuestion is also kept in the arguments, which
     * Android gives back to the fragment it makes again, and must be non-null before onCreateView
     * runs loadData. The instance is retained across configuration changes so these fields survive them.
     */
    public static FeedbackRadioFragment newInstance(int position, String moduleId, String broadcastId, QuizQuestion quizQuestion) {
        FeedbackRadioFragment fragment = new FeedbackRadioFragment();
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
        View view = inflater.inflate(R.layout.fragment_feedback_radio, container, false);
        try {
            titleView = view.findViewById(R.id.fragment_quiz_radio_title);
            recyclerView = view.findViewById(R.id.rv_quiz_options);
            scrollView = view.findViewById(R.id.fragment_quiz_radio_scroll_view);
            mediaContainer = view.findViewById(R.id.rl_media_container);
            thumbnailView = view.findViewById(R.id.iv_thumbnail);
            playIcon = view.findViewById(R.id.iv_play);
            // A span count of 1 makes the grid a plain single-column list.
            layoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(layoutManager);
            // The instance is retained, so an adapter from an earlier, discarded view can still
            // sit in this field. Nulling it makes updateViews attach a fresh adapter to the new
            // RecyclerView instead of only notifying the old one.
            adapter = null;
            loadData();
            // The listener is set here and again in onResume. Each call replaces the previous one,
            // so a click still starts only one activity.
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
     * Rebuilds options from the question, then marks the user's earlier answers. For example, a
     * stored id "12,15" splits into "12" and "15", so the options whose answer ids equal those,
     * ignoring case, get answer "true". Clearing options and files first matters because the
     * retained fragment keeps both lists across view re-creation; without the clears, every
     * rotation would append a second copy of each row.
     */
    private void loadData() {
        try {
            title = quizQuestion.getTitle();
            options.clear();
            ArrayList<AnswersQuestion> answersList = quizQuestion.getAnswersList();
            for (int i = 0; i < answersList.size(); i++) {
                AnswersQuestion data = answersList.get(i);
                CheckBoxOption option = new CheckBoxOption();
                option.setModuleID(quizQuestion.getModuleID());
                option.setBroadcastID(quizQuestion.getBroadcastID());
                option.setQuestionID(quizQuestion.getQuestionID());
                option.setTitle(data.getTitle());
                option.setAnswerID(data.getAnswerID());
                options.add(option);
            }
            // A null or empty stored answer leaves every option unmarked.
            String userAnswerId = quizQuestion.getUserAnswerId();
            if (!TextUtils.isEmpty(userAnswerId)) {
                // Without a comma, the whole string is compared as one id. With a comma, each part
                // is compared on its own. Parts are not trimmed, so in "12, 15" the second part "
                // 15" is compared with its space.
                if (userAnswerId.contains(",")) {
                    String[] split = userAnswerId.split(",");
                    for (int j = 0; j < split.length; j++) {
                        for (int k = 0; k < options.size(); k++) {
                            // Every part is checked against every option. A repeated id just marks
                            // the same option again, and an id that matches no option changes
                            // nothing.
                            if (options.get(k).getAnswerID().equalsIgnoreCase(split[j])) {
                                options.get(k).setAnswer(String.valueOf(true));
                            }
                        }
                    }
                } else {
                    for (int k = 0; k < options.size(); k++) {
                        if (options.get(k).getAnswerID().equalsIgnoreCase(userAnswerId)) {
                            options.get(k).setAnswer(String.valueOf(true));
                        }
                    }
                }
            }
            files.clear();
            ArrayList<FileInfo> mFiles = quizQuestion.getmArrayListFileInfo();
            files.addAll(mFiles);
            updateViews();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * On the first call after a view is created, the adapter is built and attached, and
     * RecyclerView then binds all rows itself. On later calls, a change for the full range is
     * posted so the existing rows rebind from the updated options.
     */
    private void updateViews() {
        try {
            titleView.setText(title);
            loadMedia();
            if (adapter == null) {
                adapter = new OptionAdapter();
                recyclerView.setHasFixedSize(false);
                recyclerView.setAdapter(adapter);
            } else {
                // new Handler() binds to the looper of the calling thread, which is the main
                // thread in the lifecycle callbacks. The notify therefore runs after the current
                // pass has finished, not inside it.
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
     * Looks only at the first file. An image loads its remote URL, and a video loads its thumbnail
     * URL and also shows the play icon. The placeholder drawable shows while loading and stays on
     * failure. An empty list, a null entry, an empty type or any other type hides the whole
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
                            mediaContainer.setVisibility(View.VISIBLE);
                        } else if (type.equalsIgnoreCase("video")) {
                            Picasso.get().load(fileInfo.getThumbnailURL()).placeholder(R.drawable.ic_business_black_24dp).error(R.drawable.ic_business_black_24dp).into(thumbnailView);
                            thumbnailView.setVisibility(View.VISIBLE);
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

    /**
     * The container holds the thumbnail and the play icon, so hiding it hides both.
     */
    private void hideMediaContainer() {
        mediaContainer.setVisibility(View.GONE);
    }

    /**
     * The click reads files when it happens, not when the listener is set, so it always uses the
     * last loadData result. An image opens the image viewer with the whole list, starting at index
     * 0, and applies the navigator transition. A video opens the player with the first file's link
     * details, start time 0 and "isShowNext" set to "0". An empty type returns early, and any
     * other type does nothing.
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
                                    // Prepending "" turns the module id into a String whatever its
                                    // declared type, because findModuleName takes a String.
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
                                }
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
     * Shows the fragment's options list with one view type. Each row is a radio button whose tap
     * goes through selectOption.
     */
    public class OptionAdapter extends RecyclerView.Adapter {

        public final String tag = OptionAdapter.class.getSimpleName();
        /**
         * Returned for every position, so every row is inflated from the same checkbox layout.
         */
        public final int viewType = 0x0000;
        public LayoutInflater inflater;

        public OptionAdapter() {
            inflater = LayoutInflater.from(getActivity());
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        @Override
        public int getItemViewType(int position) {
            return getItemType(position);
        }

        public int getItemType(int position) {
            return viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.view_item_checkbox, parent, false);
            return new OptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof OptionViewHolder) {
                bindOption(holder, position);
            }
        }

        /**
         * Sets both the checked and the unchecked state on purpose. Recycled holders keep the
         * previous row's checked state, so skipping the else would show stale marks. The click
         * listener captures the position of this bind, and the full-range notify after each tap
         * rebinds every row, so the captured value stays current.
         */
        private void bindOption(final RecyclerView.ViewHolder holder, final int position) {
            try {
                ((OptionViewHolder) holder).radioButton.setText(options.get(position).getTitle());
                if (options.get(position).getAnswer().equalsIgnoreCase("true") || options.get(position).getAnswer().equalsIgnoreCase("1")) {
                    ((OptionViewHolder) holder).radioButton.setChecked(true);
                } else {
                    ((OptionViewHolder) holder).radioButton.setChecked(false);
                }
                ((OptionViewHolder) holder).radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A radio button click always leaves it checked, so this normally
                            // passes true.
                            selectOption(position, ((OptionViewHolder) holder).radioButton.isChecked());
                        } catch (Exception e) {
                            FirestoreLogger.logException(tag, e);
                        }
                    }
                });
            } catch (Exception e) {
                FirestoreLogger.logException(tag, e);
            }
        }

        /**
         * For example, with three options, tapping the second one leaves the answers as "false",
         * "true", "false". The full refresh is then posted, and the host receives that option's
         * question id, answer id and title. A host that is none of the three activity types gets
         * nothing, although the marks still change.
         */
        public final void selectOption(int position, boolean selected) {
            try {
                // single choice: clear every answer before setting the chosen one
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).setAnswer(String.valueOf(false));
                }
                options.get(position).setAnswer(String.valueOf(selected));
                // The notify is posted so that it runs after this click handler returns, not while
                // the RecyclerView is still handling the touch.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (adapter.getItemCount() > 0) {
                                recyclerView.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(tag, e);
                        }
                    }
                });
                String questionID = options.get(position).getQuestionID();
                String answerID = options.get(position).getAnswerID();
                String title = options.get(position).getTitle();
                // The host type is tested in this order, and only the first match is called.
                // FeedbackActivity uses setAnswer, and the two quiz activities use recordAnswer.
                if (getActivity() instanceof FeedbackActivity) {
                    ((FeedbackActivity) getActivity()).setAnswer(questionID, answerID, title);
                } else if (getActivity() instanceof QuizActivity) {
                    ((QuizActivity) getActivity()).recordAnswer(questionID, answerID, title);
                } else if (getActivity() instanceof AssessmentQuizActivity) {
                    ((AssessmentQuizActivity) getActivity()).recordAnswer(questionID, answerID, title);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(tag, e);
            }
        }

        /**
         * Looks up the radio button once per inflated row, so later binds reuse it.
         */
        public class OptionViewHolder extends RecyclerView.ViewHolder {

            public AppCompatRadioButton radioButton;

            public OptionViewHolder(View view) {
                super(view);
                radioButton = view.findViewById(R.id.rb);
            }
        }
    }

}
