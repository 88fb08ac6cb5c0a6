/*
 * Backs the broadcast feed RecyclerView. allBroadcasts holds every loaded item, and applyFilter
 * derives filteredBroadcasts through a tag filter and an optional unread filter, sorts it newest
 * first and refreshes. A footer row either asks the activity for older items or shows an end
 * message. getViewTypeFor turns each item's type code into a VIEW_ constant, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder dispatches to one bind method per holder
 * class. Row clicks go through openBroadcastDetail, which checks expiry and linked unread items
 * before openDetailAndMark starts the detail screen.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.ContextCompat;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.CourseTotal;
import com.application.beans.DependentBroadcastID;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.DortevexComment;
import com.application.beans.Universal;
import com.application.ui.activity.AwardDetailActivityTest;
import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.activity.ConferenceDetailActivity;
import com.application.ui.activity.CourseActivity;
import com.application.ui.activity.CustomLeaderboardActivity;
import com.application.ui.activity.CustomTodoApprovalDetailActivity;
import com.application.ui.activity.CustomTodoDetailActivity;
import com.application.ui.activity.EventDetailActivity;
import com.application.ui.activity.RTCLiveStreamingActivity;
import com.application.ui.activity.RecruitmentDetailActivity;
import com.application.ui.activity.TodoDetailActivity;
import com.application.ui.activity.YouTubeLiveStreamActivity;
import com.application.ui.kotlin.activity.assessment.NewAssessmentQuizActivity;
import com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI;
import com.application.ui.newuiannouncement.AudioDetailActivityTest;
import com.application.ui.newuiannouncement.DocDetailActivityTest;
import com.application.ui.newuiannouncement.ImageDetailActivityTest;
import com.application.ui.newuiannouncement.PdfDetailActivityTest;
import com.application.ui.newuiannouncement.PptDetailActivityTest;
import com.application.ui.newuiannouncement.TextDetailActivityTest;
import com.application.ui.newuiannouncement.VideoDetailActivityTest;
import com.application.ui.newuiannouncement.XlsDetailActivityTest;
import com.application.ui.pagerui.RoundishImageView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;
import com.application.utils.shadow.ShadowView;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.ref.WeakReference;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

/**
 * Implements BroadcastCallbacks.BroadcastListener through onItemLongClick and works closely with
 * BroadcastRecyclerActivityTest. It calls back into that activity to load older items, show the
 * empty or offline state, send congratulations, open the message dialog, create comments, toggle
 * the comment sheet, show the locked-content dialog and record the unread count before a detail
 * screen opens.
 */
public class BroadcastRecyclerAdapter extends RecyclerView.Adapter implements BroadcastCallbacks.BroadcastListener {

    /**
     * Log tag passed to the FirestoreLogger calls in this adapter and in its nested comment
     * listener.
     */
    public static final String TAG = "br";
    /**
     * Tag filter read by getTagFiltered. Empty means no tag filtering; otherwise it holds a single
     * tag id or a comma separated list, each matched case-insensitively against the item's
     * getTagID. Change it through setUnreadFilter so applyFilter runs; assigning the public field
     * directly changes nothing on screen until the next applyFilter.
     */
    public String tagFilterId = "";
    /**
     * When true, applyFilter keeps only items whose getIsRead is false, after the tag filter has
     * run. Like tagFilterId, it is set through setUnreadFilter so that the list is rebuilt.
     */
    public boolean filterUnread = false;
    /**
     * Chooses what the footer row shows the next time it is bound. False shows the progress wheel
     * and asks the activity for older items; true shows the closing message. setEndOfList only
     * stores the flag, so the footer changes once something rebinds it, such as refreshWhenReady.
     */
    public boolean isEndOfList = false;
    /**
     * Master list of every item received through setBroadcasts, without filtering. countUnread,
     * addComment, the end-of-list message and the load-more request all read this list rather than
     * the filtered one, so their counts and lookups ignore the current filters.
     */
    public ArrayList<Universal> allBroadcasts = new ArrayList<>();
    /**
     * The rows the RecyclerView shows, rebuilt from allBroadcasts by applyFilter and sorted newest
     * first by sortAndNotify. Every adapter position below its size indexes this list; the
     * position equal to its size is the footer.
     */
    public ArrayList<Universal> filteredBroadcasts = new ArrayList<>();
    /**
     * Created once from the activity in the constructor and reused by onCreateViewHolder for every
     * row layout.
     */
    public LayoutInflater inflater = null;
    /**
     * Owning screen. It is the Context for intents, resources and dialogs, its recyclerView is
     * polled by refreshWhenReady, and bind code and click handlers call several of its methods.
     */
    public BroadcastRecyclerActivityTest activity;

    // One extra row for the loading footer when there are items
    private int getEntryCount() {
        // Example: three filtered items give a count of four, with positions 0 to 2 as items and 3
        // as the footer. Zero items give zero rows, so no footer appears and the list itself
        // cannot trigger a load-more request.
        int size = filteredBroadcasts.size();
        return size > 0 ? size + 1 : size;
    }

    /**
     * Delegates to getEntryCount, so the footer row is counted whenever at least one filtered item
     * exists.
     */
    @Override public int getItemCount() {
        return getEntryCount();
    }

    /**
     * Returns false for every position; no long press is handled by this adapter.
     */
    @Override public boolean onItemLongClick(int position, RecyclerView view) {
        return false;
    }

    /**
     * Keeps the activity for later callbacks and builds the inflater from it. Nothing is loaded
     * here: both lists stay empty until setBroadcasts is called.
     */
    public BroadcastRecyclerAdapter(BroadcastRecyclerActivityTest broadcastRecyclerAcitvity) {
        this.activity = broadcastRecyclerAcitvity;
        inflater = LayoutInflater.from(broadcastRecyclerAcitvity);
    }

    /**
     * View type ids. Footer and unsupported take the low values, and content rows start at 10. The
     * values only need to be distinct from each other: getViewTypeFor produces them and
     * onCreateViewHolder maps each one back to a holder class.
     */
    private static final int VIEW_FOOTER = 1;
    private static final int VIEW_UNSUPPORTED = 2;

    private static final int VIEW_TEXT = 10;
    private static final int VIEW_IMAGE = 12;
    private static final int VIEW_VIDEO = 13;
    private static final int VIEW_AUDIO = 14;
    private static final int VIEW_PDF = 15;
    private static final int VIEW_DOC = 16;
    private static final int VIEW_PPT = 17;
    private static final int VIEW_XLS = 18;
    private static final int VIEW_YOUTUBE = 19;

    private static final int VIEW_AWARD = 20;
    private static final int VIEW_TODO = 21;
    private static final int VIEW_CUSTOM_TODO = 22;
    private static final int VIEW_CUSTOM_TODO_APPROVAL = 23;

    private static final int VIEW_FEEDBACK = 24;
    private static final int VIEW_TRAINING = 25;
    private static final int VIEW_QUESTION_BANK = 26;
    private static final int VIEW_EVENT = 27;
    private static final int VIEW_CONFERENCE = 28;
    private static final int VIEW_FORM = 29;
    private static final int VIEW_CONTEST = 30;
    private static final int VIEW_CUSTOM_LEADERBOARD = 31;
    private static final int VIEW_LIVESTREAM = 32;

    /**
     * The last position is the footer whenever the list is non-empty. With an empty list
     * getEntryCount is 0, so this method is not asked about any position. Every other position is
     * classified from the item itself by getViewTypeFor.
     */
    @Override public int getItemViewType(int position) {
        if(position == getEntryCount() - 1) {
            return VIEW_FOOTER;
        }
        return getViewTypeFor(position);
    }

    /**
     * Maps the item's type string, through AppUtils.getFileTypeCode, to a view type by comparing
     * the returned code with a fixed set. Each check tests a different code, so their order does
     * not matter. Prefixing an empty string turns a null type into the text "null" before the
     * lookup, instead of passing null.
     */
    public int getViewTypeFor(int position) {
        int broadcastType = AppUtils.getFileTypeCode("" + filteredBroadcasts.get(position).getType());
        if(broadcastType == 13) {
            return VIEW_EVENT;
        }
        if(broadcastType == 17) {
            return VIEW_FORM;
        }
        if(broadcastType == 36) {
            return VIEW_CONFERENCE;
        }
        if(broadcastType == 10) {
            return VIEW_FEEDBACK;
        }
        if(broadcastType == 32) {
            return VIEW_TRAINING;
        }
        if(broadcastType == 33) {
            return VIEW_QUESTION_BANK;
        }
        if(broadcastType == 37) {
            return VIEW_TODO;
        }
        if(broadcastType == 39) {
            return VIEW_CUSTOM_TODO;
        }
        if(broadcastType == 40) {
            return VIEW_CUSTOM_TODO_APPROVAL;
        }
        if(broadcastType == 14) {
            return VIEW_AWARD;
        }
        if(broadcastType == 8) {
            return VIEW_TEXT;
        }
        if(broadcastType == 0) {
            return VIEW_IMAGE;
        }
        if(broadcastType == 2) {
            return VIEW_AUDIO;
        }
        if(broadcastType == 1) {
            return VIEW_VIDEO;
        }
        if(broadcastType == 4) {
            return VIEW_PDF;
        }
        if(broadcastType == 3) {
            return VIEW_DOC;
        }
        if(broadcastType == 5) {
            return VIEW_PPT;
        }
        if(broadcastType == 6) {
            return VIEW_XLS;
        }
        if(broadcastType == 9) {
            return VIEW_YOUTUBE;
        }
        // Code 41 is the only code split further. A list type equal to TileImage, in any letter
        // case, gets the leaderboard tile. Anything else, including a null list type (turned into
        // "null"), gets the contest card.
        if(broadcastType == 41) {
            if(("" + filteredBroadcasts.get(position).getListType()).equalsIgnoreCase("TileImage")) {
                return VIEW_CUSTOM_LEADERBOARD;
            }
            return VIEW_CONTEST;
        }
        if(broadcastType == 45) {
            return VIEW_LIVESTREAM;
        }
        // Unlisted codes get VIEW_UNSUPPORTED. onCreateViewHolder answers it with an empty view,
        // and onBindViewHolder has no branch that binds it.
        return VIEW_UNSUPPORTED;
    }

    /**
     * Inflates one layout per view type and wraps it in the matching holder. Each holder's
     * constructor resolves its child views once, so binding only fills in data. Layouts are
     * inflated against parent without attaching: they get the RecyclerView's layout params, and
     * the RecyclerView adds them itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEW_FOOTER) {
            return new EmptyHolder(inflater.inflate(2131559080, parent, false));
        }
        if(viewType == VIEW_AWARD) {
            return new AwardHolder(inflater.inflate(2131558925, parent, false));
        }
        if(viewType == VIEW_TODO) {
            return new TodoApprovalHolder(inflater.inflate(2131558981, parent, false));
        }
        if(viewType == VIEW_CUSTOM_TODO) {
            return new CustomTodoHolder(inflater.inflate(2131558962, parent, false));
        }
        if(viewType == VIEW_CUSTOM_TODO_APPROVAL) {
            return new CustomTodoApprovalHolder(inflater.inflate(2131558963, parent, false));
        }
        if(viewType == VIEW_TEXT) {
            return new TextHolder(inflater.inflate(2131558980, parent, false));
        }
        if(viewType == VIEW_IMAGE) {
            return new ImageHolder(inflater.inflate(2131558969, parent, false));
        }
        if(viewType == VIEW_AUDIO) {
            return new AudioHolder(inflater.inflate(2131558961, parent, false));
        }
        if(viewType == VIEW_VIDEO) {
            return new VideoHolder(inflater.inflate(2131558983, parent, false));
        }
        if(viewType == VIEW_PDF) {
            return new PdfHolder(inflater.inflate(2131558974, parent, false));
        }
        if(viewType == VIEW_DOC) {
            return new DocHolder(inflater.inflate(2131558965, parent, false));
        }
        if(viewType == VIEW_PPT) {
            return new PptHolder(inflater.inflate(2131558976, parent, false));
        }
        if(viewType == VIEW_XLS) {
            return new XlsHolder(inflater.inflate(2131558985, parent, false));
        }
        if(viewType == VIEW_YOUTUBE) {
            return new YoutubeHolder(inflater.inflate(2131558971, parent, false));
        }
        if(viewType == VIEW_FEEDBACK) {
            return new FeedbackHolder(inflater.inflate(2131558945, parent, false));
        }
        if(viewType == VIEW_TRAINING) {
            return new TrainingHolder(inflater.inflate(2131559045, parent, false));
        }
        if(viewType == VIEW_QUESTION_BANK) {
            return new QuestionBankHolder(inflater.inflate(2131559047, parent, false));
        }
        if(viewType == VIEW_EVENT) {
            return new EventHolder(inflater.inflate(2131558943, parent, false));
        }
        if(viewType == VIEW_CONFERENCE) {
            return new ConferenceHolder(inflater.inflate(2131558930, parent, false));
        }
        // Form items (VIEW_FORM) are shown with RecruitmentHolder and bound by bindRecruitment.
        if(viewType == VIEW_FORM) {
            return new RecruitmentHolder(inflater.inflate(2131559019, parent, false));
        }
        // Creating a ContestHolder also hides a view in the activity; see that holder's
        // constructor.
        if(viewType == VIEW_CONTEST) {
            return new ContestHolder(inflater.inflate(2131558937, parent, false));
        }
        if(viewType == VIEW_CUSTOM_LEADERBOARD) {
            return new CustomLeaderboardHolder(inflater.inflate(2131559037, parent, false));
        }
        if(viewType == VIEW_LIVESTREAM) {
            return new LiveStreamHolder(inflater.inflate(2131558978, parent, false));
        }
        // Any type not matched above, including VIEW_UNSUPPORTED, becomes a bare View inside an
        // anonymous holder. No bind branch matches that holder, so the row shows nothing.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    /**
     * Chooses the bind method by the holder's class, not by view type. The concrete holder classes
     * do not extend one another, so the order of the instanceof checks does not change which
     * branch runs. Content branches read filteredBroadcasts at the position. The footer branch
     * reads no item, because the footer's position equals the list size and would be out of range.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TodoApprovalHolder) {
            bindTodoApproval(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof CustomTodoHolder) {
            bindCustomTodo(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof CustomTodoApprovalHolder) {
            bindCustomTodoApproval(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof AwardHolder) {
            bindAward(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof TextHolder) {
            bindText(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof ImageHolder) {
            bindImage(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof AudioHolder) {
            bindAudio(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof VideoHolder) {
            bindVideo(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof PdfHolder) {
            bindPdf(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof DocHolder) {
            bindDoc(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof PptHolder) {
            bindPpt(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof XlsHolder) {
            bindXls(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof YoutubeHolder) {
            bindYoutube(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof FeedbackHolder) {
            bindFeedback(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof TrainingHolder) {
            bindTraining(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof QuestionBankHolder) {
            bindQuestionBank(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof EventHolder) {
            bindEvent(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof RecruitmentHolder) {
            bindRecruitment(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof ConferenceHolder) {
            bindConference(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof ContestHolder) {
            bindContest(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof CustomLeaderboardHolder) {
            bindCustomLeaderboard(holder, position, filteredBroadcasts.get(position));
        } else if(holder instanceof EmptyHolder) {
            // The footer's content depends only on the value of isEndOfList at the moment of
            // binding.
            if(isEndOfList) {
                EmptyHolder emptyHolder = (EmptyHolder) holder;
                // At the end of the list the wheel is hidden and the message shown, and the text
                // is still chosen by whether anything was loaded at all.
                emptyHolder.progressWheel.setVisibility(View.GONE);
                emptyHolder.txtMessage.setVisibility(View.VISIBLE);
                // The localized getter receives the string resource as its fallback text, while
                // the text for an empty feed is fixed English and is not looked up in
                // LanguagesKeySet.
                emptyHolder.txtMessage.setText(allBroadcasts.size() > 0 ? LanguagesKeySet.getInstance().getApp_great_message(activity.getString(2132017850)) : "It looks a little empty here! Check in a bit later :)");
                // Clears any click listener left on the reused footer message view.
                emptyHolder.txtMessage.setOnClickListener(null);
            } else {
                EmptyHolder emptyHolder = (EmptyHolder) holder;
                // Not at the end yet: the wheel is shown with an underlined localized fetching
                // message. The message is built as HTML so that the u tag renders as an underline.
                emptyHolder.progressWheel.setVisibility(View.VISIBLE);
                emptyHolder.txtMessage.setText(Html.fromHtml("<u>" + LanguagesKeySet.getInstance().getApp_fetching_older_posts("Fetching older posts") + "...</u>"));
                // Binding the footer is what requests the next page. Each time this row is bound
                // while isEndOfList is false, the activity is asked to load more and is passed the
                // full unfiltered list. Rebinding the footer, for example through
                // notifyDataSetChanged, therefore repeats the request until isEndOfList becomes
                // true.
                activity.loadMoreBroadcasts(allBroadcasts, true, false);
            }
        } else if(holder instanceof LiveStreamHolder) {
            bindLiveStream(holder, position, filteredBroadcasts.get(position));
        }
    }

    /**
     * RecyclerView throws IllegalStateException if notifyDataSetChanged is called while it is
     * computing a layout. This method checks first and, if a layout pass is running, retries
     * itself one second later. Retries continue until a check finds no layout in progress; then a
     * single full refresh is issued.
     */
    public void refreshWhenReady() {
        if(activity.recyclerView.isComputingLayout()) {
            // new Handler() uses the looper of the calling thread, so the retry runs on that same
            // thread. A thread without a looper makes this constructor throw.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshWhenReady();
                }
            }, 1000L);
        } else {
            // Full refresh: every visible row, including the footer, is rebound. This also re-runs
            // the footer's load-more request when isEndOfList is false.
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the flag and triggers no refresh, so the footer keeps its old look until it is
     * bound again.
     */
    public void setEndOfList(boolean isEndOfList) {
        this.isEndOfList = isEndOfList;
    }

    /**
     * Sorts filteredBroadcasts in place, updates the activity's empty or offline state, then
     * schedules a refresh through refreshWhenReady. applyFilter calls it after every rebuild, so
     * callers that change data should go through applyFilter rather than calling this alone.
     */
    public void sortAndNotify() {
        // Newest first
        Collections.sort(filteredBroadcasts, new Comparator<Universal>() {
            @Override
            public int compare(Universal lhs, Universal rhs) {
                // Timestamps are compared as strings, so the order is lexicographic. For
                // equal-length digit strings such as 205 and 201 this matches numeric order, and
                // negating the result puts 205 first. A null timestamp on the left side throws,
                // and the exception reaches applyFilter's catch, which skips the refresh.
                return lhs.getUnixTimestamp().compareTo(rhs.getUnixTimestamp()) * -1;
            }
        });

        // With no connection reported, the activity shows its offline state even when items are
        // present. Otherwise it receives the filtered count, not the total.
        if(filteredBroadcasts == null || !AppUtils.isConnected()) {
            activity.showNoInternetState();
        } else {
            activity.setEmptyStateVisible(filteredBroadcasts.size());
        }

        // The refresh comes last, after the sort, so rows are rebound in the new order.
        refreshWhenReady();
    }

    //region Holders

    public class EmptyHolder extends RecyclerView.ViewHolder {
        /**
         * Footer row: a message line and a progress wheel, switched by onBindViewHolder according
         * to isEndOfList.
         */
        public AppCompatTextView txtMessage;
        public ProgressWheel progressWheel;

        /**
         * Resolves both views once. AppUtils.enableMarquee is applied to the message here, at
         * creation, rather than on every bind.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
            txtMessage = itemView.findViewById(2131365476);
            progressWheel = itemView.findViewById(2131364916);
            AppUtils.enableMarquee(txtMessage);
        }
    }

    /**
     * Award card. Its constructor does not assign the inherited view, like or share counters, so
     * they stay null, and bindAward does not call bindStats.
     */
    public class AwardHolder extends BaseHolder {
        /**
         * The constructor does not look up these two indicator fields, so they are null here.
         * bindAward checks them for null before use and also passes them to
         * ToolbarHelper.applyHeaderLayout.
         */
        public AppCompatImageView imgCongratulateIndicator;
        public AppCompatImageView imgMessageIndicator;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtBy;
        public AppCompatTextView txtDate;
        public ProgressWheel progressWheel;
        public ImageView imgAward;
        public RelativeLayout rootLayout;
        public AppCompatButton btnCongratulate;
        public AppCompatButton btnMessage;
        public FrameLayout thumbnailFrame;
        public View headerView;

        /**
         * Every view is looked up once per holder. An id missing from the award layout leaves its
         * field null, and the first use in bindAward then throws into that method's catch.
         */
        public AwardHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(2131363701);
            txtBy = itemView.findViewById(2131363689);
            txtDate = itemView.findViewById(2131363694);
            progressWheel = itemView.findViewById(2131363695);
            imgAward = itemView.findViewById(2131363697);
            rootLayout = itemView.findViewById(2131364990);
            btnCongratulate = itemView.findViewById(2131363690);
            btnMessage = itemView.findViewById(2131363699);
            thumbnailFrame = itemView.findViewById(2131363702);
            headerView = itemView.findViewById(2131365636);
        }
    }

    /**
     * Row for to-do items that shows an approval status and a task count, bound by
     * bindTodoApproval. It assigns the inherited view and like counters, so bindStats can show or
     * hide them.
     */
    public class TodoApprovalHolder extends BaseHolder {
        public FrameLayout containerFrame;
        public View progressView;
        public View divider;
        public ImageView imgReadIndicator;
        public ImageView imgCategory;
        public ImageView imgStatus;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtStatus;
        public AppCompatTextView txtBy;
        public AppCompatTextView txtTaskCount;

        public TodoApprovalHolder(View itemView) {
            super(itemView);
            containerFrame = itemView.findViewById(2131364025);
            progressView = itemView.findViewById(2131364024);
            divider = itemView.findViewById(2131364022);
            imgReadIndicator = itemView.findViewById(2131364020);
            imgCategory = itemView.findViewById(2131364023);
            imgStatus = itemView.findViewById(2131364027);
            txtTitle = itemView.findViewById(2131364028);
            txtStatus = itemView.findViewById(2131364026);
            txtBy = itemView.findViewById(2131364016);
            txtViewCount = itemView.findViewById(2131364029);
            txtLikeCount = itemView.findViewById(2131364021);
            txtTaskCount = itemView.findViewById(2131364019);
            // The progress view starts invisible, which keeps its space in the layout.
            // bindTodoApproval later hands it to ToolbarHelper.applyTileLayout.
            progressView.setVisibility(View.INVISIBLE);
        }
    }

    public class CustomTodoHolder extends BaseHolder {
        public FrameLayout containerFrame;
        public View progressView;
        public View divider;
        public ImageView imgReadIndicator;
        public ImageView imgCategory;
        public ImageView imgStatus;
        public ImageView imgDeadline;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtStatus;
        public AppCompatTextView txtBy;
        public AppCompatTextView txtDeadline;

        public CustomTodoHolder(View itemView) {
            super(itemView);
            containerFrame = itemView.findViewById(2131364025);
            progressView = itemView.findViewById(2131364024);
            divider = itemView.findViewById(2131364022);
            imgReadIndicator = itemView.findViewById(2131364020);
            imgCategory = itemView.findViewById(2131364023);
            imgStatus = itemView.findViewById(2131364027);
            imgDeadline = itemView.findViewById(2131364406);
            txtTitle = itemView.findViewById(2131364028);
            txtStatus = itemView.findViewById(2131364026);
            txtBy = itemView.findViewById(2131364016);
            txtViewCount = itemView.findViewById(2131364029);
            txtLikeCount = itemView.findViewById(2131364021);
            txtDeadline = itemView.findViewById(2131364017);
            progressView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Approver-side custom to-do row, bound by bindCustomTodoApproval. The submitter line is
     * looked up with the same id the other to-do holders use for their by-line, so the layout slot
     * is shared and only the text written into it differs.
     */
    public class CustomTodoApprovalHolder extends BaseHolder {
        public FrameLayout containerFrame;
        public View progressView;
        public View divider;
        public ImageView imgReadIndicator;
        public ImageView imgCategory;
        public ImageView imgStatus;
        public ImageView imgDeadline;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtStatus;
        public AppCompatTextView txtSubmittedBy;
        public AppCompatTextView txtDeadline;

        public CustomTodoApprovalHolder(View itemView) {
            super(itemView);
            containerFrame = itemView.findViewById(2131364025);
            progressView = itemView.findViewById(2131364024);
            divider = itemView.findViewById(2131364022);
            imgReadIndicator = itemView.findViewById(2131364020);
            imgCategory = itemView.findViewById(2131364023);
            imgStatus = itemView.findViewById(2131364027);
            imgDeadline = itemView.findViewById(2131364406);
            txtTitle = itemView.findViewById(2131364028);
            txtStatus = itemView.findViewById(2131364026);
            txtSubmittedBy = itemView.findViewById(2131364016);
            txtViewCount = itemView.findViewById(2131364029);
            txtLikeCount = itemView.findViewById(2131364021);
            txtDeadline = itemView.findViewById(2131364017);
            progressView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Text announcement row. It extends BaseCommentHolder, so the comment preview and input views
     * are resolved too, and bindText fills them through bindComments. It has no thumbnail.
     */
    public class TextHolder extends BaseCommentHolder {
        public FrameLayout readIndicatorFrame;
        public RelativeLayout commentActionLayout;
        public RelativeLayout actionsLayout;
        public LinearLayout likersLayout;
        public View footerView;
        public View divider;
        public View progressView;
        public ImageView imgReadIndicator;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtDate;
        public AppCompatTextView txtLikedBy;
        public ImageView imgLink;
        public AppCompatTextView txtDescription;
        public RelativeLayout rootLayout;
        public CircleImageView imgFirstLiker;
        public CircleImageView imgSecondLiker;
        public ImageView imgLike;

        public TextHolder(View itemView) {
            super(itemView);
            readIndicatorFrame = itemView.findViewById(2131364010);
            commentActionLayout = itemView.findViewById(2131364014);
            actionsLayout = itemView.findViewById(2131363996);
            likersLayout = itemView.findViewById(2131364580);
            footerView = itemView.findViewById(2131364053);
            divider = itemView.findViewById(2131364009);
            progressView = itemView.findViewById(2131364004);
            imgReadIndicator = itemView.findViewById(2131364001);
            txtTitle = itemView.findViewById(2131364012);
            txtDate = itemView.findViewById(2131364000);
            // Of the inherited counters only the view counter is assigned. txtLikeCount stays
            // null, so bindStats skips it, and the like total appears in txtLikedBy instead. The
            // image, audio, video, PDF, document, presentation and spreadsheet rows follow the
            // same pattern.
            txtViewCount = itemView.findViewById(2131364013);
            txtLikedBy = itemView.findViewById(2131364002);
            imgLink = itemView.findViewById(2131364005);
            txtDescription = itemView.findViewById(2131364011);
            rootLayout = itemView.findViewById(2131364006);
            imgFirstLiker = itemView.findViewById(2131364007);
            imgSecondLiker = itemView.findViewById(2131364008);
            imgLike = itemView.findViewById(2131364370);
        }
    }

    /**
     * Image announcement row with a thumbnail and a progress wheel. bindImage shows the thumbnail
     * from a local file or downloads it.
     */
    public class ImageHolder extends BaseCommentHolder {
        public FrameLayout readIndicatorFrame;
        public RelativeLayout actionsLayout;
        public RelativeLayout commentActionLayout;
        public LinearLayout likersLayout;
        public View footerView;
        public View divider;
        public View progressView;
        public ImageView imgReadIndicator;
        public ImageView imgThumbnail;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtDate;
        public AppCompatTextView txtLikedBy;
        public ImageView imgLink;
        public AppCompatTextView txtFileName;
        public ProgressWheel progressWheel;
        public RelativeLayout rootLayout;
        public CircleImageView imgFirstLiker;
        public CircleImageView imgSecondLiker;
        public ImageView imgLike;

        public ImageHolder(View itemView) {
            super(itemView);
            readIndicatorFrame = itemView.findViewById(2131363911);
            actionsLayout = itemView.findViewById(2131363895);
            commentActionLayout = itemView.findViewById(2131363896);
            likersLayout = itemView.findViewById(2131364580);
            footerView = itemView.findViewById(2131364053);
            divider = itemView.findViewById(2131363910);
            progressView = itemView.findViewById(2131363903);
            imgReadIndicator = itemView.findViewById(2131363901);
            imgThumbnail = itemView.findViewById(2131363906);
            txtTitle = itemView.findViewById(2131363912);
            txtDate = itemView.findViewById(2131363899);
            txtViewCount = itemView.findViewById(2131363913);
            txtLikedBy = itemView.findViewById(2131363902);
            imgLink = itemView.findViewById(2131363904);
            txtFileName = itemView.findViewById(2131363900);
            progressWheel = itemView.findViewById(2131363905);
            rootLayout = itemView.findViewById(2131363907);
            imgFirstLiker = itemView.findViewById(2131363908);
            imgSecondLiker = itemView.findViewById(2131363909);
            imgLike = itemView.findViewById(2131364379);
        }
    }

    /**
     * Audio announcement row. Besides the shared social views it has a duration, a file name, a
     * description and a thumbnail. bindAudio switches the thumbnail between a loaded image and a
     * padded default icon.
     */
    public class AudioHolder extends BaseCommentHolder {
        public FrameLayout readIndicatorFrame;
        public RelativeLayout commentActionLayout;
        public RelativeLayout actionsLayout;
        public LinearLayout likersLayout;
        public View footerView;
        public View divider;
        public View progressView;
        public ImageView imgReadIndicator;
        public ImageView imgThumbnail;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtDate;
        public AppCompatTextView txtLikedBy;
        public ImageView imgLink;
        public AppCompatTextView txtDuration;
        public AppCompatTextView txtFileName;
        public AppCompatTextView txtDescription;
        public RelativeLayout rootLayout;
        public CircleImageView imgFirstLiker;
        public CircleImageView imgSecondLiker;
        public ImageView imgLike;

        public AudioHolder(View itemView) {
            super(itemView);
            readIndicatorFrame = itemView.findViewById(2131363840);
            commentActionLayout = itemView.findViewById(2131363823);
            actionsLayout = itemView.findViewById(2131363822);
            likersLayout = itemView.findViewById(2131364580);
            footerView = itemView.findViewById(2131364053);
            divider = itemView.findViewById(2131363839);
            progressView = itemView.findViewById(2131363834);
            imgReadIndicator = itemView.findViewById(2131363832);
            imgThumbnail = itemView.findViewById(2131363830);
            txtTitle = itemView.findViewById(2131363842);
            txtDate = itemView.findViewById(2131363826);
            txtViewCount = itemView.findViewById(2131363843);
            txtLikedBy = itemView.findViewById(2131363833);
            imgLink = itemView.findViewById(2131363835);
            txtDuration = itemView.findViewById(2131363827);
            txtFileName = itemView.findViewById(2131363829);
            txtDescription = itemView.findViewById(2131363841);
            rootLayout = itemView.findViewById(2131363836);
            imgFirstLiker = itemView.findViewById(2131363837);
            imgSecondLiker = itemView.findViewById(2131363838);
            imgLike = itemView.findViewById(2131364365);
        }
    }

    /**
     * Video announcement row with a play overlay, a duration and a progress wheel that bindVideo
     * shows while the thumbnail downloads.
     */
    public class VideoHolder extends BaseCommentHolder {
        public FrameLayout readIndicatorFrame;
        public RelativeLayout actionsLayout;
        public RelativeLayout commentActionLayout;
        public LinearLayout likersLayout;
        public View footerView;
        public View divider;
        public View progressView;
        public ImageView imgReadIndicator;
        public ImageView imgThumbnail;
        public ImageView imgPlay;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtDate;
        public AppCompatTextView txtFileName;
        public AppCompatTextView txtLikedBy;
        public ImageView imgLink;
        public AppCompatTextView txtDuration;
        public ProgressWheel progressWheel;
        public RelativeLayout rootLayout;
        public CircleImageView imgFirstLiker;
        public CircleImageView imgSecondLiker;
        public ImageView imgLike;

        public VideoHolder(View itemView) {
            super(itemView);
            readIndicatorFrame = itemView.findViewById(2131364048);
            actionsLayout = itemView.findViewById(2131364031);
            commentActionLayout = itemView.findViewById(2131364032);
            likersLayout = itemView.findViewById(2131364580);
            footerView = itemView.findViewById(2131364053);
            divider = itemView.findViewById(2131364047);
            progressView = itemView.findViewById(2131364040);
            imgReadIndicator = itemView.findViewById(2131364038);
            imgThumbnail = itemView.findViewById(2131364049);
            imgPlay = itemView.findViewById(2131364044);
            txtTitle = itemView.findViewById(2131364050);
            txtDate = itemView.findViewById(2131364035);
            txtFileName = itemView.findViewById(2131364036);
            txtViewCount = itemView.findViewById(2131364051);
            txtLikedBy = itemView.findViewById(2131364039);
            imgLink = itemView.findViewById(2131364041);
            txtDuration = itemView.findViewById(2131364037);
            progressWheel = itemView.findViewById(2131364042);
            rootLayout = itemView.findViewById(2131364043);
            imgFirstLiker = itemView.findViewById(2131364045);
            imgSecondLiker = itemView.findViewById(2131364046);
            imgLike = itemView.findViewById(2131364385);
        }
    }

    /**
     * PDF announcement row showing the file name and page count. bindPdf loads its thumbnail or
     * falls back to a default drawable.
     */
    public class PdfHolder extends BaseCommentHolder {
        public FrameLayout readIndicatorFrame;
        public RelativeLayout actionsLayout;
        public RelativeLayout commentActionLayout;
        public LinearLayout likersLayout;
        public View footerView;
        public View divider;
        public View progressView;
        public ImageView imgReadIndicator;
        public ImageView imgThumbnail;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtDate;
        public AppCompatTextView txtLikedBy;
        public ImageView imgLink;
        public AppCompatTextView txtPageCount;
        public AppCompatTextView txtFileName;
        public RelativeLayout rootLayout;
        public CircleImageView imgFirstLiker;
        public CircleImageView imgSecondLiker;
        public ImageView imgLike;

        public PdfHolder(View itemView) {
            super(itemView);
            readIndicatorFrame = itemView.findViewById(2131363970);
            actionsLayout = itemView.findViewById(2131363952);
            commentActionLayout = itemView.findViewById(2131363953);
            likersLayout = itemView.findViewById(2131364580);
            footerView = itemView.findViewById(2131364053);
            divider = itemView.findViewById(2131363969);
            progressView = itemView.findViewById(2131363964);
            imgReadIndicator = itemView.findViewById(2131363962);
            imgThumbnail = itemView.findViewById(2131363960);
            txtTitle = itemView.findViewById(2131363971);
            txtDate = itemView.findViewById(2131363956);
            txtViewCount = itemView.findViewById(2131363972);
            txtLikedBy = itemView.findViewById(2131363963);
            imgLink = itemView.findViewById(2131363965);
            txtPageCount = itemView.findViewById(2131363957);
            txtFileName = itemView.findViewById(2131363959);
            rootLayout = itemView.findViewById(2131363966);
            imgFirstLiker = itemView.findViewById(2131363967);
            imgSecondLiker = itemView.findViewById(2131363968);
            imgLike = itemView.findViewById(2131364382);
        }
    }

    /**
     * Document row. Unlike the PDF, presentation and spreadsheet holders it has no link icon
     * field. bindDoc also does not load the thumbnail this holder resolves.
     */
    public class DocHolder extends BaseCommentHolder {
        public FrameLayout readIndicatorFrame;
        public RelativeLayout commentActionLayout;
        public RelativeLayout actionsLayout;
        public LinearLayout likersLayout;
        public View footerView;
        public View divider;
        public View progressView;
        public ImageView imgReadIndicator;
        public ImageView imgThumbnail;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtDate;
        public AppCompatTextView txtLikedBy;
        public AppCompatTextView txtPageCount;
        public AppCompatTextView txtFileName;
        public RelativeLayout rootLayout;
        public CircleImageView imgFirstLiker;
        public CircleImageView imgSecondLiker;
        public ImageView imgLike;

        public DocHolder(View itemView) {
            super(itemView);
            readIndicatorFrame = itemView.findViewById(2131363862);
            commentActionLayout = itemView.findViewById(2131363845);
            actionsLayout = itemView.findViewById(2131363844);
            likersLayout = itemView.findViewById(2131364580);
            footerView = itemView.findViewById(2131364053);
            divider = itemView.findViewById(2131363861);
            progressView = itemView.findViewById(2131363856);
            imgReadIndicator = itemView.findViewById(2131363854);
            imgThumbnail = itemView.findViewById(2131363852);
            txtTitle = itemView.findViewById(2131363863);
            txtDate = itemView.findViewById(2131363848);
            txtViewCount = itemView.findViewById(2131363864);
            txtLikedBy = itemView.findViewById(2131363855);
            txtPageCount = itemView.findViewById(2131363849);
            txtFileName = itemView.findViewById(2131363851);
            rootLayout = itemView.findViewById(2131363858);
            imgFirstLiker = itemView.findViewById(2131363859);
            imgSecondLiker = itemView.findViewById(2131363860);
            imgLike = itemView.findViewById(2131364378);
        }
    }

    /**
     * Presentation row, bound by bindPpt. It resolves a thumbnail view that bindPpt never fills,
     * so that view shows what the layout defines.
     */
    public class PptHolder extends BaseCommentHolder {
        public FrameLayout readIndicatorFrame;
        public RelativeLayout actionsLayout;
        public RelativeLayout commentActionLayout;
        public LinearLayout likersLayout;
        public View footerView;
        public View divider;
        public View progressView;
        public ImageView imgReadIndicator;
        public ImageView imgThumbnail;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtDate;
        public AppCompatTextView txtLikedBy;
        public ImageView imgLink;
        public AppCompatTextView txtPageCount;
        public AppCompatTextView txtFileName;
        public RelativeLayout rootLayout;
        public CircleImageView imgFirstLiker;
        public CircleImageView imgSecondLiker;
        public ImageView imgLike;

        public PptHolder(View itemView) {
            super(itemView);
            readIndicatorFrame = itemView.findViewById(2131363991);
            actionsLayout = itemView.findViewById(2131363973);
            commentActionLayout = itemView.findViewById(2131363974);
            likersLayout = itemView.findViewById(2131364580);
            footerView = itemView.findViewById(2131364053);
            divider = itemView.findViewById(2131363990);
            progressView = itemView.findViewById(2131363985);
            imgReadIndicator = itemView.findViewById(2131363983);
            imgThumbnail = itemView.findViewById(2131363981);
            txtTitle = itemView.findViewById(2131363992);
            txtDate = itemView.findViewById(2131363977);
            txtViewCount = itemView.findViewById(2131363993);
            txtLikedBy = itemView.findViewById(2131363984);
            imgLink = itemView.findViewById(2131363986);
            txtPageCount = itemView.findViewById(2131363978);
            txtFileName = itemView.findViewById(2131363980);
            rootLayout = itemView.findViewById(2131363987);
            imgFirstLiker = itemView.findViewById(2131363988);
            imgSecondLiker = itemView.findViewById(2131363989);
            imgLike = itemView.findViewById(2131364383);
        }
    }

    /**
     * Spreadsheet row, bound by bindXls. As in the presentation row, its thumbnail is left as the
     * layout defines it, and readIndicatorFrame also serves as the container passed to
     * ToolbarHelper.applyRowLayout.
     */
    public class XlsHolder extends BaseCommentHolder {
        public FrameLayout readIndicatorFrame;
        public RelativeLayout commentActionLayout;
        public RelativeLayout actionsLayout;
        public LinearLayout likersLayout;
        public View footerView;
        public View divider;
        public View progressView;
        public ImageView imgReadIndicator;
        public ImageView imgThumbnail;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtDate;
        public AppCompatTextView txtLikedBy;
        public ImageView imgLink;
        public AppCompatTextView txtPageCount;
        public AppCompatTextView txtFileName;
        public RelativeLayout rootLayout;
        public CircleImageView imgFirstLiker;
        public CircleImageView imgSecondLiker;
        public ImageView imgLike;

        public XlsHolder(View itemView) {
            super(itemView);
            readIndicatorFrame = itemView.findViewById(2131364072);
            commentActionLayout = itemView.findViewById(2131364055);
            actionsLayout = itemView.findViewById(2131364054);
            likersLayout = itemView.findViewById(2131364580);
            footerView = itemView.findViewById(2131364053);
            divider = itemView.findViewById(2131364071);
            progressView = itemView.findViewById(2131364066);
            imgReadIndicator = itemView.findViewById(2131364064);
            imgThumbnail = itemView.findViewById(2131364062);
            txtTitle = itemView.findViewById(2131364073);
            txtDate = itemView.findViewById(2131364058);
            txtViewCount = itemView.findViewById(2131364074);
            txtLikedBy = itemView.findViewById(2131364065);
            imgLink = itemView.findViewById(2131364067);
            txtPageCount = itemView.findViewById(2131364059);
            txtFileName = itemView.findViewById(2131364061);
            rootLayout = itemView.findViewById(2131364068);
            imgFirstLiker = itemView.findViewById(2131364069);
            imgSecondLiker = itemView.findViewById(2131364070);
            imgLike = itemView.findViewById(2131364386);
        }
    }

    /**
     * Row for items of the YouTube view type, with a thumbnail, a play overlay and a comment
     * count. The like counter is looked up here, so bindStats can toggle it.
     */
    public class YoutubeHolder extends BaseCommentHolder {
        public FrameLayout containerFrame;
        public View progressView;
        public View divider;
        public ImageView imgReadIndicator;
        public ImageView imgThumbnail;
        public ImageView imgPlay;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtBy;
        public ImageView imgLink;
        public AppCompatTextView txtCommentCount;

        public YoutubeHolder(View itemView) {
            super(itemView);
            containerFrame = itemView.findViewById(2131363936);
            progressView = itemView.findViewById(2131363935);
            divider = itemView.findViewById(2131363932);
            imgReadIndicator = itemView.findViewById(2131363930);
            imgThumbnail = itemView.findViewById(2131363937);
            imgPlay = itemView.findViewById(2131363934);
            txtTitle = itemView.findViewById(2131363938);
            txtBy = itemView.findViewById(2131363928);
            txtViewCount = itemView.findViewById(2131363939);
            txtLikeCount = itemView.findViewById(2131363931);
            imgLink = itemView.findViewById(2131363933);
            txtCommentCount = itemView.findViewById(2131363929);
            progressView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Feedback row. The progress view is made visible and the like counter hidden when the holder
     * is created.
     */
    public class FeedbackHolder extends BaseHolder {
        public FrameLayout containerFrame;
        public ShadowView shadowView;
        public View progressView;
        public View divider;
        public ImageView imgReadIndicator;
        public ImageView imgCategory;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtBy;
        public AppCompatTextView txtQuestionCount;
        public AppCompatTextView txtDate;

        public FeedbackHolder(View itemView) {
            super(itemView);
            containerFrame = itemView.findViewById(2131363880);
            shadowView = itemView.findViewById(2131363877);
            progressView = itemView.findViewById(2131363879);
            divider = itemView.findViewById(2131363875);
            imgReadIndicator = itemView.findViewById(2131363873);
            imgCategory = itemView.findViewById(2131363876);
            txtTitle = itemView.findViewById(2131363881);
            txtBy = itemView.findViewById(2131363868);
            txtViewCount = itemView.findViewById(2131363882);
            txtLikeCount = itemView.findViewById(2131363874);
            txtQuestionCount = itemView.findViewById(2131363872);
            txtDate = itemView.findViewById(2131363870);
            progressView.setVisibility(View.VISIBLE);
            // Hidden once here. For items of type feedback, bindStats skips the like counter in
            // its showing branch, so this setting is what keeps it hidden across rebinds.
            txtLikeCount.setVisibility(View.GONE);
        }
    }

    /**
     * Training course row, bound by bindTraining. Besides the counters it has three course layouts
     * that are toggled together, an expiry banner, and a mandatory block whose due line
     * refreshMandatoryText fills.
     */
    public class TrainingHolder extends BaseHolder {
        public FrameLayout containerFrame;
        public View progressView;
        public View divider;
        public ImageView imgReadIndicator;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtBy;
        public AppCompatTextView txtTopics;
        public AppCompatTextView txtTime;
        public AppCompatTextView txtAttempts;
        public AppCompatTextView txtPoints;
        public RelativeLayout containerLayout;
        public RelativeLayout courseTimerLayout;
        public RelativeLayout courseInfoLayout;
        public RelativeLayout courseStatsLayout;
        public LinearLayout expiryLayout;
        public AppCompatTextView txtExpiry;
        public LinearLayout mandatoryLayout;
        public AppCompatTextView txtMandatoryDue;
        public LinearLayout mandatoryDueLayout;

        public TrainingHolder(View itemView) {
            super(itemView);
            containerFrame = itemView.findViewById(2131364218);
            progressView = itemView.findViewById(2131364217);
            divider = itemView.findViewById(2131364214);
            imgReadIndicator = itemView.findViewById(2131364212);
            txtTitle = itemView.findViewById(2131364220);
            txtBy = itemView.findViewById(2131364201);
            txtViewCount = itemView.findViewById(2131364221);
            txtLikeCount = itemView.findViewById(2131364213);
            txtTopics = itemView.findViewById(2131364208);
            txtTime = itemView.findViewById(2131364211);
            txtAttempts = itemView.findViewById(2131364203);
            txtPoints = itemView.findViewById(2131364207);
            containerLayout = itemView.findViewById(2131364216);
            courseTimerLayout = itemView.findViewById(2131364215);
            courseInfoLayout = itemView.findViewById(2131364199);
            courseStatsLayout = itemView.findViewById(2131364219);
            expiryLayout = itemView.findViewById(2131364621);
            // The expiry banner starts hidden. bindTraining shows it only for items that have an
            // expiry and getShowExpiry true, then hides it again when the expiry is more than ten
            // whole days away or already past.
            expiryLayout.setVisibility(View.GONE);
            txtExpiry = itemView.findViewById(2131365526);
            AppUtils.enableMarquee(txtExpiry);
            mandatoryLayout = itemView.findViewById(2131364622);
            // The mandatory block starts hidden; refreshMandatoryText decides whether it and its
            // due line appear.
            mandatoryLayout.setVisibility(View.GONE);
            txtMandatoryDue = itemView.findViewById(2131365527);
            mandatoryDueLayout = itemView.findViewById(2131364616);
        }
    }

    /**
     * Question bank card, bound by bindQuestionBank. It resolves labels, counters, timer and badge
     * layouts, an action card with a start button, and two avatars for people who attempted it.
     */
    public class QuestionBankHolder extends BaseHolder {
        public ConstraintLayout containerLayout;
        public AppCompatTextView txtAttemptsLabel;
        public AppCompatTextView txtTimeLabel;
        public AppCompatTextView txtQuestionsLabel;
        public AppCompatTextView txtPointsLabel;
        public AppCompatTextView txtTitle;
        public ConstraintLayout attemptedUsersLayout;
        public AppCompatTextView txtQuestionCount;
        public AppCompatTextView txtTime;
        public AppCompatTextView txtAttempts;
        public AppCompatTextView txtPoints;
        public ConstraintLayout statusLayout;
        public ConstraintLayout timerLayout;
        public ConstraintLayout timerIconLayout;
        public ConstraintLayout timerTextLayout;
        public ConstraintLayout badgeLayout;
        public AppCompatTextView txtCompletionStatus;
        public AppCompatTextView txtExpiry;
        public CardView cardAction;
        public MaterialButton btnStart;
        public AppCompatTextView txtDate;
        public RoundishImageView imgFirstAttempter;
        public RoundishImageView imgSecondAttempter;
        public AppCompatTextView txtAttemptedCount;
        public AppCompatTextView txtAttemptedLabel;
        public AppCompatTextView txtMandatory;

        /**
         * The inherited txtLikeCount is never assigned by this constructor, so it stays null;
         * bindQuestionBank wraps its like-related calls in null checks for that reason.
         */
        public QuestionBankHolder(View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(2131364218);
            txtAttemptsLabel = itemView.findViewById(2131364202);
            txtTimeLabel = itemView.findViewById(2131364210);
            txtQuestionsLabel = itemView.findViewById(2131364209);
            txtPointsLabel = itemView.findViewById(2131364206);
            txtTitle = itemView.findViewById(2131364220);
            // txtViewCount and, further down, txtAttemptedCount are looked up with the same id, so
            // both fields refer to one view. bindQuestionBank first writes the view count into it
            // and may then replace it with the attempted count. bindStats' visibility change
            // applies to that same view.
            txtViewCount = itemView.findViewById(2131364221);
            attemptedUsersLayout = itemView.findViewById(2131362124);
            txtQuestionCount = itemView.findViewById(2131364208);
            txtTime = itemView.findViewById(2131364211);
            txtAttempts = itemView.findViewById(2131364203);
            txtPoints = itemView.findViewById(2131364207);
            statusLayout = itemView.findViewById(2131364216);
            timerLayout = itemView.findViewById(2131364215);
            timerIconLayout = itemView.findViewById(2131364199);
            timerTextLayout = itemView.findViewById(2131364219);
            badgeLayout = itemView.findViewById(2131363711);
            txtCompletionStatus = itemView.findViewById(2131363712);
            txtExpiry = itemView.findViewById(2131363716);
            cardAction = itemView.findViewById(2131364309);
            btnStart = itemView.findViewById(2131364179);
            txtDate = itemView.findViewById(2131364204);
            imgFirstAttempter = itemView.findViewById(2131362125);
            imgSecondAttempter = itemView.findViewById(2131362126);
            txtAttemptedCount = itemView.findViewById(2131364221);
            txtAttemptedLabel = itemView.findViewById(2131362120);
            txtMandatory = itemView.findViewById(2131363820);
        }
    }

    /**
     * Event row. bindEvent fills the going status, the going count, the start date and time, and
     * the counters.
     */
    public class EventHolder extends BaseHolder {
        public View progressView;
        public View divider;
        public AppCompatTextView txtStartDateTime;
        public AppCompatTextView txtGoingCount;
        public ImageView imgReadIndicator;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtGoingStatus;
        public AppCompatTextView txtDate;
        public ImageView imgGoingStatus;
        public FrameLayout containerFrame;
        public ConstraintLayout detailsLayout;

        public EventHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(2131363765);
            txtViewCount = itemView.findViewById(2131363766);
            txtGoingStatus = itemView.findViewById(2131363752);
            txtDate = itemView.findViewById(2131363747);
            imgGoingStatus = itemView.findViewById(2131363750);
            containerFrame = itemView.findViewById(2131363764);
            detailsLayout = itemView.findViewById(2131363753);
            // bindEvent also fills these, found as the conference row finds them.
            txtLikeCount = itemView.findViewById(2131363759);
            imgReadIndicator = itemView.findViewById(2131363758);
            progressView = itemView.findViewById(2131363763);
            divider = itemView.findViewById(2131363760);
            // These two ids come from the core module's R class instead of numeric ids. If the
            // event layout lacks them, findViewById returns null, and bindEvent's first setText on
            // them throws into its catch.
            txtStartDateTime = itemView.findViewById(in.dortevex.core.R.id.txtStartDateTime);
            txtGoingCount = itemView.findViewById(in.dortevex.core.R.id.txtGoingCount);
        }
    }

    /**
     * Conference row. It shares the title, counter, date and container ids with the event row, and
     * adds a by-line, a start time, a seats line and a going marker.
     */
    public class ConferenceHolder extends BaseHolder {
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtBy;
        public AppCompatTextView txtStartDate;
        public AppCompatTextView txtStartTime;
        public AppCompatTextView txtSeats;
        public RelativeLayout seatsLayout;
        public ImageView imgReadIndicator;
        public ImageView imgGoing;
        public FrameLayout containerFrame;
        public LinearLayout detailsLayout;
        public View progressView;
        public View divider;

        public ConferenceHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(2131363765);
            txtBy = itemView.findViewById(2131363739);
            txtViewCount = itemView.findViewById(2131363766);
            txtLikeCount = itemView.findViewById(2131363759);
            txtStartDate = itemView.findViewById(2131363747);
            txtStartTime = itemView.findViewById(2131363755);
            txtSeats = itemView.findViewById(2131363745);
            seatsLayout = itemView.findViewById(2131363744);
            imgReadIndicator = itemView.findViewById(2131363758);
            imgGoing = itemView.findViewById(2131363757);
            containerFrame = itemView.findViewById(2131363764);
            detailsLayout = itemView.findViewById(2131363753);
            progressView = itemView.findViewById(2131363763);
            divider = itemView.findViewById(2131363760);
        }
    }

    /**
     * Form row. It is the only holder in this adapter that assigns txtShareCount, so it is the
     * only one whose share counter bindStats can show.
     */
    public class RecruitmentHolder extends BaseHolder {
        public AppCompatTextView txtBy;
        public FrameLayout containerFrame;
        public View progressView;
        public View divider;
        public ImageView imgReadIndicator;
        public AppCompatTextView txtTitle;

        public RecruitmentHolder(View itemView) {
            super(itemView);
            txtBy = itemView.findViewById(2131363997);
            containerFrame = itemView.findViewById(2131364010);
            progressView = itemView.findViewById(2131364009);
            divider = itemView.findViewById(2131364004);
            imgReadIndicator = itemView.findViewById(2131364001);
            txtTitle = itemView.findViewById(2131364012);
            txtViewCount = itemView.findViewById(2131364013);
            txtLikeCount = itemView.findViewById(2131364002);
            // bindRecruitment chooses this counter's start icon depending on whether the share
            // count equals the string "0".
            txtShareCount = itemView.findViewById(2131364003);
        }
    }

    /**
     * Contest card, bound by bindContest. Tapping it opens the same leaderboard screen as the tile
     * variant.
     */
    public class ContestHolder extends BaseHolder {
        public LinearLayout rootLayout;
        public ImageView imgThumbnail;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtContestDate;

        public ContestHolder(View itemView) {
            super(itemView);
            // Reaches outside the row: each time a contest holder is created, this hides a view in
            // the activity's own hierarchy. If that id is not in the activity's layout,
            // findViewById returns null and the setVisibility call throws out of
            // onCreateViewHolder.
            activity.findViewById(2131362193).setVisibility(View.GONE);
            rootLayout = itemView.findViewById(2131362432);
            imgThumbnail = itemView.findViewById(2131362431);
            txtTitle = itemView.findViewById(2131362434);
            txtContestDate = itemView.findViewById(2131362433);
        }
    }

    /**
     * Leaderboard tile for code 41 items whose list type is TileImage; it holds only a title and a
     * rounded thumbnail.
     */
    public class CustomLeaderboardHolder extends BaseHolder {
        public RelativeLayout rootLayout;
        public RoundishImageView imgThumbnail;
        public AppCompatTextView txtTitle;

        public CustomLeaderboardHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(2131365022);
            imgThumbnail = itemView.findViewById(2131364427);
            txtTitle = itemView.findViewById(2131365467);
        }
    }

    /**
     * Live stream row. It reuses the YouTube row's ids for container, title, by-line and comment
     * count, and adds a status badge, a date and a time. Extending BaseCommentHolder lets
     * bindLiveStream call bindComments.
     */
    public class LiveStreamHolder extends BaseCommentHolder {
        public FrameLayout containerFrame;
        public View progressView;
        public View divider;
        public ImageView imgReadIndicator;
        public AppCompatTextView txtTitle;
        public AppCompatTextView txtBy;
        public AppCompatTextView txtCommentCount;
        public AppCompatTextView txtStatus;
        public AppCompatTextView txtTime;
        public AppCompatTextView txtDate;

        public LiveStreamHolder(View itemView) {
            super(itemView);
            containerFrame = itemView.findViewById(2131363936);
            progressView = itemView.findViewById(2131363935);
            divider = itemView.findViewById(2131363932);
            imgReadIndicator = itemView.findViewById(2131363930);
            txtTitle = itemView.findViewById(2131363938);
            txtBy = itemView.findViewById(2131363928);
            txtCommentCount = itemView.findViewById(2131363929);
            txtStatus = itemView.findViewById(2131363926);
            txtTime = itemView.findViewById(2131363866);
            txtDate = itemView.findViewById(2131363865);
            progressView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds the comment preview (one recent comment with author and avatar), the view-more link,
     * and the comment input with its send button. bindComments accepts only holders of this type.
     */
    public abstract class BaseCommentHolder extends BaseHolder {
        public LinearLayout commentSection;
        public RelativeLayout addCommentLayout;
        public LinearLayout commentsLayout;
        public AppCompatTextView txtCommenterName;
        public AppCompatTextView txtComment;
        public AppCompatTextView txtViewMoreComments;
        public AppCompatEditText editComment;
        public ImageView imgSendComment;
        public CircleImageView imgCommenter;

        public BaseCommentHolder(View itemView) {
            super(itemView);
            // The generic findViewById result is cast to each field's declared type on assignment,
            // so a view of another class throws ClassCastException. The catch logs it, and every
            // field after the failing one stays null.
            try {
                commentSection = itemView.findViewById(2131364380);
                addCommentLayout = itemView.findViewById(2131364371);
                commentsLayout = itemView.findViewById(2131364381);
                txtCommenterName = itemView.findViewById(2131364376);
                txtComment = itemView.findViewById(2131364374);
                txtViewMoreComments = itemView.findViewById(2131364375);
                editComment = itemView.findViewById(2131364367);
                imgSendComment = itemView.findViewById(2131364369);
                imgCommenter = itemView.findViewById(2131364368);
            } catch(Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    /**
     * Common parent of every content holder. Only subclasses that have a counter assign it, and
     * bindStats checks each counter for null, so counters a holder never assigns are skipped.
     */
    public abstract class BaseHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtViewCount;
        public AppCompatTextView txtLikeCount;
        public AppCompatTextView txtShareCount;

        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    //endregion Holders

    //region Binders

    private void bindCustomLeaderboard(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        // Fills a leaderboard tile: the title, then the first attached file as the thumbnail. An
        // empty file list leaves the thumbnail as this holder last showed it. A file already on
        // disk is shown straight from its path. Otherwise Picasso downloads the remote URL into a
        // Target, which hands the bitmap, the local path and the view to AppUtils.loadBitmapInto.
        try {
            final CustomLeaderboardHolder customHolder = (CustomLeaderboardHolder) holder;
            customHolder.txtTitle.setText(universal.getTitle());
            final ArrayList<FileInfo> fileArray = universal.getmArrayListFileInfo();
            if(fileArray.size() > 0) {
                final String thumbnailURL = fileArray.get(0).getRemoteURL();
                final String remoteFilePath = fileArray.get(0).getRemoteURLPath();
                if(AppUtils.fileExists(remoteFilePath)) {
                    customHolder.imgThumbnail.setVisibility(View.VISIBLE);
                    customHolder.imgThumbnail.setImageURI(Uri.parse(remoteFilePath));
                } else {
                    Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            try {
                                AppUtils.loadBitmapInto(bitmap, remoteFilePath, customHolder.imgThumbnail);
                                customHolder.imgThumbnail.setVisibility(View.VISIBLE);
                            } catch(Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception exception, Drawable drawable) {
                            // A failed download hides the thumbnail and resets it to the default
                            // drawable.
                            customHolder.imgThumbnail.setVisibility(View.GONE);
                            customHolder.imgThumbnail.setImageResource(2131231959);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {

                        }
                    };
                    // Picasso holds a Target only weakly, so storing it as the view's tag keeps a
                    // strong reference while the view exists. Without it the Target could be
                    // collected before the download finishes, and neither callback would run.
                    Picasso.get().load(thumbnailURL).into(target);
                    customHolder.imgThumbnail.setTag(target);
                }
            }

            // The tap goes through openBroadcastDetail, which returns early for expired or locked
            // items. setIsRead(true) and the full refresh run afterwards in either case, so the
            // row shows as read even when no detail screen opened.
            customHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, CustomLeaderboardActivity.class);
                    openBroadcastDetail(position, intent, "CustomLeaderboard", universal);
                    universal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a contest card: the title, a fixed English "Contest Date: " prefix before the
     * weekday-formatted date, and the first file as the thumbnail. Unlike the leaderboard tile,
     * the thumbnail is reset to the default and hidden before the download starts, and a failed
     * download shows the default image instead of hiding it.
     */
    private void bindContest(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final ContestHolder contestHolder = (ContestHolder) holder;
            contestHolder.txtTitle.setText(universal.getTitle());
            contestHolder.txtContestDate.setText("Contest Date: " + AppUtils.formatDateWithWeekday(universal.getContestDate()));
            final ArrayList<FileInfo> fileArray = universal.getmArrayListFileInfo();
            if(fileArray.size() > 0) {
                fileArray.get(0).getRemoteURL();
                final String remoteFilePath = fileArray.get(0).getRemoteURLPath();
                if(AppUtils.fileExists(remoteFilePath)) {
                    contestHolder.imgThumbnail.setVisibility(View.VISIBLE);
                    contestHolder.imgThumbnail.setImageURI(Uri.parse(remoteFilePath));
                } else {
                    contestHolder.imgThumbnail.setImageResource(2131231959);
                    contestHolder.imgThumbnail.setVisibility(View.GONE);
                    Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            try {
                                // The callback reads the path from universal again rather than
                                // using the captured remoteFilePath; both come from the same first
                                // file entry.
                                AppUtils.loadBitmapInto(bitmap, universal.getmArrayListFileInfo().get(0).getRemoteURLPath(), contestHolder.imgThumbnail);
                                contestHolder.imgThumbnail.setVisibility(View.VISIBLE);
                            } catch(Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception exception, Drawable drawable) {
                            contestHolder.imgThumbnail.setVisibility(View.VISIBLE);
                            contestHolder.imgThumbnail.setImageResource(2131231959);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {

                        }
                    };
                    Picasso.get().load(universal.getmArrayListFileInfo().get(0).getRemoteURL()).into(target);
                    contestHolder.imgThumbnail.setTag(target);
                }
            }

            // Opens CustomLeaderboardActivity with the same type string as the tile variant, then
            // marks the item read and refreshes.
            contestHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, CustomLeaderboardActivity.class);
                    openBroadcastDetail(position, intent, "CustomLeaderboard", universal);
                    universal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a form row: title, author, the three counters, read indicator, share icon and tile
     * styling, then the click handler. The counts are written exactly as the item stores them.
     */
    private void bindRecruitment(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final RecruitmentHolder recruitment = (RecruitmentHolder) holder;
            recruitment.txtTitle.setText(universal.getTitle());
            recruitment.txtBy.setText(universal.getBy());
            recruitment.txtViewCount.setText(universal.getViewCount());
            recruitment.txtLikeCount.setText(universal.getLikeCount());
            recruitment.txtShareCount.setText(universal.getShareCount());
            // Two drawables mark unread versus read. The same read flag is also passed to
            // ToolbarHelper.applyTileLayout below.
            if(!universal.getIsRead()) {
                recruitment.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231710));
            } else {
                recruitment.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231711));
            }
            // A share count of exactly "0" gets one start icon; any other string gets the other.
            if(universal.getShareCount().equals("0")) {
                recruitment.txtShareCount.setCompoundDrawablesWithIntrinsicBounds(2131230926, 0, 0, 0);
            } else {
                recruitment.txtShareCount.setCompoundDrawablesWithIntrinsicBounds(2131230925, 0, 0, 0);
            }
            bindStats(recruitment, position, universal);
            // Styling is delegated to ToolbarHelper, which receives the row's progress view,
            // divider, container, title, by-line, read indicator and read flag. It runs after
            // bindStats, so whatever it does to these views happens last.
            ToolbarHelper.applyTileLayout(activity, 0, recruitment.progressView, recruitment.divider, recruitment.containerFrame, recruitment.txtTitle, recruitment.txtBy, recruitment.imgReadIndicator, 17, universal.getIsRead());

            recruitment.containerFrame.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent = new Intent(activity, RecruitmentDetailActivity.class);
                    openBroadcastDetail(position, intent, "Recruitment", universal);
                    universal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a feedback row: title, author, counters, relative time, read indicator, and a question
     * count whose label depends on the count. The start handler is attached to the shadow view
     * rather than to the container.
     */
    private void bindFeedback(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final FeedbackHolder feedback = (FeedbackHolder) holder;
            feedback.txtTitle.setText(universal.getTitle());
            feedback.txtBy.setText(universal.getBy());
            feedback.imgCategory.setVisibility(View.GONE);
            feedback.txtViewCount.setText(universal.getViewCount());
            feedback.txtLikeCount.setText(universal.getLikeCount());
            // The relative time is set only for a non-empty timestamp. A non-numeric one makes
            // Long.parseLong throw, and the method's catch then skips every later step, including
            // the click handler.
            if(!universal.getUnixTimestamp().isEmpty() || universal.getUnixTimestamp() == null) {
                feedback.txtDate.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
            }

            if(!universal.getIsRead()) {
                feedback.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231569));
            } else {
                feedback.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231570));
            }
            String description;
            // A count of exactly one picks the first resource string; any other count, zero
            // included, picks the second. For example, 4 questions give "4 " followed by the
            // second label.
            if(universal.getmArrayListQuestions().size() == 1) {
                description = universal.getmArrayListQuestions().size() + " " + LanguagesKeySet.getInstance().getApp_question(activity.getResources().getString(2132017918));
            } else {
                description = universal.getmArrayListQuestions().size() + " " + LanguagesKeySet.getInstance().getApp_question(activity.getResources().getString(2132017919));
            }
            feedback.txtQuestionCount.setText(description);
            AppUtils.enableMarquee(feedback.txtTitle);
            feedback.shadowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Attempt check at tap time: blocked once the attempt count reaches a non-zero
                    // limit. Count 3 with limit 3 shows the dialog; count 5 with limit 0 opens the
                    // screen, since 0 means no limit here. Both values are parsed inside the
                    // handler, so a non-numeric value throws from the click itself, outside the
                    // binder's try.
                    if(Integer.parseInt(universal.getAttemptCount()) >= Integer.parseInt(universal.getAttemptLimit()) && Integer.parseInt(universal.getAttemptLimit()) != 0) {
                        showLimitDialog(LanguagesKeySet.getInstance().getApp_feedback_attempt_limit_reached("Feedback attempt limit reached"));
                        return;
                    }
                    // Clears the reporter's pending flag before launching. This handler does not
                    // set the read flag itself; openDetailAndMark does so when the screen opens.
                    BroadcastReporter.reportPending = false;
                    final Intent intent = new Intent(activity, FeedbackActivityNewUI.class);
                    openBroadcastDetail(position, intent, "feedback", universal);
                }
            });

            bindStats(feedback, position, universal);
            // Row layout styling receives null for the by-line view in feedback rows.
            ToolbarHelper.applyRowLayout(activity, 0, feedback.progressView, feedback.divider, feedback.containerFrame, feedback.txtTitle, null, feedback.imgReadIndicator, 8, universal.getIsRead());

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills an award card: title, parsed by-line, relative time, localized button labels, button
     * styles from the congratulated and messaged flags, header styling, the award image and the
     * click handlers. The image step has its own try, so a failure there does not stop the
     * handlers from being attached.
     */
    private void bindAward(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final AwardHolder award = (AwardHolder) holder;
            award.txtTitle.setText(universal.getTitle());
            FirestoreLogger.logDebug("AwardNameBy", universal.getBy());
            // The by-line shows the text before the first colon followed directly by the text
            // between that colon and the first dash after it. For example, "Team:North-East"
            // becomes "TeamNorth". Without a colon or dash, txtBy keeps its previous text. A
            // by-line that ends right after its only colon splits into one element, so strArray[1]
            // throws into the outer catch.
            if(universal.getBy().contains(":")) {
                String[] strArray = universal.getBy().split(":");
                if(strArray[1].contains("-")) {
                    String[] strings = strArray[1].split("-");
                    award.txtBy.setText(strArray[0] + strings[0]);
                }
            }
            if(!universal.getUnixTimestamp().isEmpty() || universal.getUnixTimestamp() == null) {
                award.txtDate.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
            }

            // Button labels come from LanguagesKeySet, with string resources read through
            // ApplicationLoader rather than the activity as fallbacks.
            award.btnCongratulate.setText(LanguagesKeySet.getInstance().getApp_congratulate(ApplicationLoader.getInstance().getResources().getString(2132017285)));
            award.btnMessage.setText(LanguagesKeySet.getInstance().getApp_award_messages(ApplicationLoader.getInstance().getResources().getString(2132017310)));
            // A congratulated item gets the first colour and background pair, any other the
            // second. Tint, text colour and background are set in both branches, so a reused
            // holder does not keep the other state's look.
            if(universal.getIsCongratulated()) {
                award.btnCongratulate.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, 2131100904)));
                award.btnCongratulate.setTextColor(ContextCompat.getColor(activity, 2131100904));
                award.btnCongratulate.setBackground(ContextCompat.getDrawable(activity, 2131232046));
            } else {
                award.btnCongratulate.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, 2131099714)));
                award.btnCongratulate.setTextColor(ContextCompat.getColor(activity, 2131099714));
                award.btnCongratulate.setBackground(ContextCompat.getDrawable(activity, 2131232045));
            }

            // The message button gets the same three-part styling, keyed on getIsMessaged.
            if(universal.getIsMessaged()) {
                award.btnMessage.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, 2131100904)));
                award.btnMessage.setTextColor(ContextCompat.getColor(activity, 2131100904));
                award.btnMessage.setBackground(ContextCompat.getDrawable(activity, 2131232046));
            } else {
                award.btnMessage.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, 2131099714)));
                award.btnMessage.setTextColor(ContextCompat.getColor(activity, 2131099714));
                award.btnMessage.setBackground(ContextCompat.getDrawable(activity, 2131232045));
            }

            // For archived items the indicator views are hidden when they exist; the AwardHolder
            // field comment explains why they can be null.
            if(universal.getIsArchived()) {
                if(award.imgCongratulateIndicator != null)
                    award.imgCongratulateIndicator.setVisibility(View.GONE);
                if(award.imgMessageIndicator != null)
                    award.imgMessageIndicator.setVisibility(View.GONE);
            }

            ToolbarHelper.applyHeaderLayout(activity, 0, award.headerView, award.thumbnailFrame, award.txtBy, award.imgCongratulateIndicator, award.imgMessageIndicator, universal.getIsRead(), universal.getIsCongratulated());

            AppUtils.enableMarquee(award.txtTitle);

            try {
                final ArrayList<FileInfo> fileArray = universal.getmArrayListFileInfo();
                if(fileArray.size() > 0) {
                    final String remoteFilePath = fileArray.get(0).getRemoteURLPath();
                    if(AppUtils.fileExists(remoteFilePath)) {
                        award.imgAward.setImageURI(Uri.parse(remoteFilePath));
                    } else {
                        Target target = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                                try {
                                    AppUtils.loadBitmapInto(bitmap, universal.getmArrayListFileInfo().get(0).getRemoteURLPath(), award.imgAward);

                                    // On success the wheel is hidden and the image shown. The
                                    // wheel's starting visibility comes from the layout, because
                                    // this binder never makes it visible.
                                    award.progressWheel.setVisibility(View.GONE);
                                    award.imgAward.setVisibility(View.VISIBLE);
                                } catch(Exception e) {
                                    FirestoreLogger.logException(TAG, e);
                                }
                            }

                            @Override
                            public void onBitmapFailed(Exception exception, Drawable drawable) {
                                award.progressWheel.setVisibility(View.GONE);
                                award.imgAward.setVisibility(View.VISIBLE);
                                award.imgAward.setImageResource(2131231726);
                            }

                            @Override
                            public void onPrepareLoad(Drawable drawable) {

                            }
                        };
                        Picasso.get().load(universal.getmArrayListFileInfo().get(0).getRemoteURL()).into(target);
                        award.imgAward.setTag(target);
                    }
                } else {
                    // With no attached files, the default award image is shown and the wheel
                    // hidden.
                    award.progressWheel.setVisibility(View.GONE);
                    award.imgAward.setVisibility(View.VISIBLE);
                    award.imgAward.setImageResource(2131231726);
                }
            } catch(Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            award.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Intent intent = new Intent(activity, AwardDetailActivityTest.class);
                    openBroadcastDetail(position, intent, "award", universal);
                    universal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });

            // The button handlers are attached only for items that are not archived.
            if(!universal.getIsArchived()) {
                award.btnCongratulate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The flag is set before notifyDataSetChanged so that the rebind draws the
                        // congratulated style, and checking it first makes every tap after the
                        // first do nothing. The activity then sends the congratulation, and an
                        // analytics event is logged when MixPanel is available.
                        if(!universal.getIsCongratulated()) {
                            universal.setIsCongratulated(true);
                            notifyDataSetChanged();
                            ActivityNavigator.showToast(activity, LanguagesKeySet.getInstance().getApp_award_you_just_congratulated("You just congratulated!"));
                            activity.sendCongratulation(universal);
                            if(MixPanel.getInstance() != null)
                                MixPanel.getInstance().actionPerformed("award congratulate click", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                        }
                    }
                });

                award.btnMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // Messages follow the same pattern: set the flag, redraw, then have the
                        // activity open its message dialog, with this adapter passed along.
                        if(!universal.getIsMessaged()) {
                            universal.setIsMessaged(true);
                            notifyDataSetChanged();
                            activity.showMessageDialog(universal, BroadcastRecyclerAdapter.this);
                            if(MixPanel.getInstance() != null)
                                MixPanel.getInstance().actionPerformed("award Send Message click", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                        }
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a conference row: texts, counters, seats line, start date and time, cancellation
     * override, read indicator and going marker, then stats, quiz-style layout and the click
     * handler.
     */
    private void bindConference(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final ConferenceHolder conference = (ConferenceHolder) holder;
            conference.txtTitle.setText(universal.getTitle());
            conference.txtBy.setText(universal.getBy());
            conference.txtViewCount.setText(universal.getViewCount());
            conference.txtLikeCount.setText(universal.getLikeCount());
            // With a going total of "0", the seats layout is hidden even though its text is still
            // set. Otherwise AppUtils.formatSeatsLeft builds the figure from the seat limit and
            // the going total, and a resource label is appended.
            if(universal.getTotalGoing().equalsIgnoreCase("0")) {
                conference.seatsLayout.setVisibility(View.GONE);
                conference.txtSeats.setText("0" + " " + activity.getResources().getString(2132017411));
            } else {
                conference.seatsLayout.setVisibility(View.VISIBLE);
                String seatLeftInfo = AppUtils.formatSeatsLeft(universal.getLimitedSeats(), universal.getTotalGoing());
                seatLeftInfo = seatLeftInfo + " " + activity.getResources().getString(2132017411);
                conference.txtSeats.setText(seatLeftInfo);
            }
            conference.txtStartDate.setText(universal.getStartDate());
            conference.txtStartTime.setText(universal.getStartTime());
            // A cancelled conference replaces the seats text with another resource string and
            // switches the text colour.
            if(universal.getIsCancelled()) {
                conference.txtSeats.setText(activity.getResources().getString(2132017474));
                conference.txtSeats.setTextColor(ContextCompat.getColor(activity, 2131100749));
            }

            if(!universal.getIsRead()) {
                conference.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231420));
            } else {
                conference.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231424));
            }

            // A going value of "1" shows the marker and "0" hides it. Any other value, such as an
            // empty string, leaves the visibility from the previous binding of this holder.
            if(universal.getIsGoing().equalsIgnoreCase("1")) {
                conference.imgGoing.setVisibility(View.VISIBLE);
            } else if(universal.getIsGoing().equalsIgnoreCase("0")) {
                conference.imgGoing.setVisibility(View.GONE);
            }

            bindStats(conference, position, universal);
            ToolbarHelper.applyQuizLayout(activity, 0, conference.progressView, conference.divider, conference.containerFrame, conference.txtTitle, conference.txtBy, conference.imgReadIndicator, universal.getIsRead());

            conference.containerFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Intent intent = new Intent(activity, ConferenceDetailActivity.class);
                    openBroadcastDetail(position, intent, "conference", universal);
                    universal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a live stream row: title, author, a status badge chosen from getApproverID and shown
     * only when the stream is scheduled for now, formatted date and time, comments, stats and tile
     * styling. Only the badge opens the stream screen; this method attaches no handler to the row
     * itself.
     */
    private void bindLiveStream(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final LiveStreamHolder liveStream = (LiveStreamHolder) holder;
            liveStream.txtTitle.setText(universal.getTitle());
            liveStream.txtBy.setText(universal.getBy());
            // The trimmed, lower-cased value serves only the emptiness test. The switch compares
            // the raw value, so only exactly "true" and "false" match, and variants such as "TRUE"
            // fall to the default case, which only logs.
            if(!TextUtils.isEmpty(universal.getApproverID().trim().toLowerCase())) {
                String status = universal.getApproverID();
                switch(status) {
                    case "true":
                        liveStream.txtStatus.setText(activity.getResources().getString(2132018217));
                        liveStream.txtStatus.setTextColor(activity.getResources().getColor(2131100904));
                        liveStream.txtStatus.setBackground(activity.getResources().getDrawable(2131232137));
                        break;
                    case "false":
                        liveStream.txtStatus.setText(activity.getResources().getString(2132018216));
                        liveStream.txtStatus.setTextColor(activity.getResources().getColor(2131100904));
                        liveStream.txtStatus.setBackground(activity.getResources().getDrawable(2131232163));
                        break;
                    default:
                        FirestoreLogger.logDebug(TAG, "Stream catch failed" + universal.getApproverID());
                }
            }

            // Visibility is decided after the text, so an item not scheduled for now hides the
            // badge whatever its approver value.
            if(AppUtils.isScheduledNow(universal.getStartDate(), universal.getStartTime())) {
                liveStream.txtStatus.setVisibility(View.VISIBLE);
            } else {
                liveStream.txtStatus.setVisibility(View.GONE);
            }
            liveStream.txtDate.setText(AppUtils.formatDisplayDate(universal.getStartDate()));
            liveStream.txtTime.setText(AppUtils.formatTime(universal.getStartTime()));

            // The badge opens RTCLiveStreamingActivity through the usual expiry and linked-item
            // checks in openBroadcastDetail.
            liveStream.txtStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Intent intent = new Intent(activity, RTCLiveStreamingActivity.class);
                    openBroadcastDetail(position, intent, "dortevex", universal);
                }
            });

            bindComments(liveStream, position, universal);
            bindStats(liveStream, position, universal);
            ToolbarHelper.applyTileLayout(activity, 0, liveStream.progressView, liveStream.divider, liveStream.containerFrame, liveStream.txtTitle, liveStream.txtBy, liveStream.imgReadIndicator, 9, universal.getIsRead());

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Send-button handler for a comment box. Because it is a static nested class holding the
     * adapter through a WeakReference, the listener keeps no implicit reference to the adapter. If
     * the adapter has been collected, tapping send with text does nothing.
     */
    static class CommentSubmitClickListener implements View.OnClickListener {
        private final AppCompatEditText commentBox;
        private final Universal universal;
        private final WeakReference<BroadcastRecyclerAdapter> reference;

        CommentSubmitClickListener(BroadcastRecyclerAdapter adapter, AppCompatEditText commentBox, Universal universal) {
            this.commentBox = commentBox;
            this.universal = universal;
            this.reference = new WeakReference<>(adapter);
        }

        @Override
        public void onClick(View v) {
            try {
                // Input that is empty after trimming clears the box and sends nothing. Otherwise
                // the trimmed text goes to the activity's createComment along with this adapter;
                // this listener does not clear the box afterwards.
                String comment = commentBox.getText().toString().trim();
                if(TextUtils.isEmpty(comment)) {
                    commentBox.setText("");
                } else {
                    final BroadcastRecyclerAdapter adapter = reference.get();
                    if(adapter != null) {
                        adapter.activity.createComment(adapter.activity, universal, adapter, comment);
                    }
                }
            } catch(Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }

    /**
     * Fills an event row: title, relative time, counters, start date and time, read indicator,
     * going count or cancellation, and going status. Unlike the media rows, the timestamp is
     * parsed without an emptiness check, so an empty or non-numeric timestamp throws into the
     * catch and leaves the rest of the row unbound.
     */
    private void bindEvent(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final EventHolder event = (EventHolder) holder;
            event.txtTitle.setText(universal.getTitle());
            event.txtDate.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
            event.txtViewCount.setText(universal.getViewCount());
            event.txtLikeCount.setText(universal.getLikeCount());

            event.txtStartDateTime.setText(AppUtils.formatStartDateTime(universal.getStartDate(), universal.getStartTime()));
            if(!universal.getIsRead()) {
                event.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231420));
            } else {
                event.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231424));
            }

            // A live event shows the going total plus a label in one colour. A cancelled event
            // shows the cancellation string in another colour instead of the count.
            if(!universal.getIsCancelled()) {
                event.txtGoingCount.setText(universal.getTotalGoing() + " " + LanguagesKeySet.getInstance().getApp_event_accepted(activity.getResources().getString(2132017845)));
                event.txtGoingCount.setTextColor(ContextCompat.getColor(activity, 2131100010));
            } else {
                event.txtGoingCount.setText(LanguagesKeySet.getInstance().getApp_event_cancelled(activity.getResources().getString(2132017474)));
                event.txtGoingCount.setTextColor(ContextCompat.getColor(activity, 2131100749));
            }

            // For going status "0" and "1", both the text and the icon are shown, each with its
            // own colour, label and drawable. For "2" and any other value, both views are hidden,
            // although they still receive a text and an icon.
            if(universal.getIsGoing().equalsIgnoreCase("0")) {
                event.txtGoingStatus.setVisibility(View.VISIBLE);
                event.imgGoingStatus.setVisibility(View.VISIBLE);
                event.txtGoingStatus.setTextColor(activity.getResources().getColor(2131099757));
                event.txtGoingStatus.setText(LanguagesKeySet.getInstance().getApp_event_declined(activity.getResources().getString(2132018130)));
                event.imgGoingStatus.setImageDrawable(activity.getResources().getDrawable(2131231415));
            } else if(universal.getIsGoing().equalsIgnoreCase("1")) {
                event.txtGoingStatus.setVisibility(View.VISIBLE);
                event.imgGoingStatus.setVisibility(View.VISIBLE);
                event.txtGoingStatus.setTextColor(activity.getResources().getColor(2131099934));
                event.txtGoingStatus.setText(LanguagesKeySet.getInstance().getApp_event_accepted(activity.getResources().getString(2132017246)));
                event.imgGoingStatus.setImageDrawable(activity.getResources().getDrawable(2131231406));
            } else if(universal.getIsGoing().equalsIgnoreCase("2")) {
                event.txtGoingStatus.setVisibility(View.GONE);
                event.imgGoingStatus.setVisibility(View.GONE);
                event.txtGoingStatus.setTextColor(activity.getResources().getColor(2131100730));
                event.txtGoingStatus.setText(LanguagesKeySet.getInstance().getApp_event_maybe(activity.getResources().getString(2132018039)));
                event.imgGoingStatus.setImageDrawable(activity.getResources().getDrawable(2131231495));
            } else {
                event.txtGoingStatus.setVisibility(View.GONE);
                event.imgGoingStatus.setVisibility(View.GONE);
                event.txtGoingStatus.setTextColor(activity.getResources().getColor(2131099853));
                event.txtGoingStatus.setText(LanguagesKeySet.getInstance().getApp_event_maybe(activity.getResources().getString(2132018039)));
                event.imgGoingStatus.setImageDrawable(activity.getResources().getDrawable(2131231495));
            }

            bindStats(event, position, universal);
            // Quiz-style layout styling receives null for the by-line view in event rows.
            ToolbarHelper.applyQuizLayout(activity, 0, event.progressView, event.divider, event.containerFrame, event.txtTitle, null, event.imgReadIndicator, universal.getIsRead());

            event.containerFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Intent intent = new Intent(activity, EventDetailActivity.class);
                    openBroadcastDetail(position, intent, "event", universal);
                    universal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a training row in a fixed order: texts, counters, read indicator, topics, time,
     * points, attempts, course layouts, stats, footer styling, click handler, expiry banner, and
     * finally the mandatory block. Any exception skips every later step, including the click
     * handler; an empty time limit failing Long.parseLong is one example.
     */
    private void bindTraining(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final TrainingHolder training = (TrainingHolder) holder;
            training.txtTitle.setText(universal.getTitle());
            training.txtBy.setText(universal.getBy());
            training.txtViewCount.setText(universal.getViewCount());
            training.txtLikeCount.setText(universal.getLikeCount());
            if(!universal.getIsRead()) {
                training.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231783));
            } else {
                training.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231784));
            }

            // AppUtils.getCourseTotal summarises the item. Its question count labels the topics
            // line, and isCoursePresent toggles the three course layouts below.
            CourseTotal total = AppUtils.getCourseTotal(universal);

            String topics = total.getmQuestionCount() + " " + LanguagesKeySet.getInstance().getApp_course_topics(activity.getResources().getString(2132018502));
            training.txtTopics.setText(topics);

            // getTimeLimit is parsed here without an emptiness check; bindQuestionBank shows the
            // infinity sign for an empty or zero limit instead.
            String time = AppUtils.formatDuration(Long.parseLong(universal.getTimeLimit()));
            training.txtTime.setText(time);
            // Points read as scored/total followed by a label, for example "40/50 " and then the
            // label.
            String points = universal.getPointsScored() + "/" + universal.getPoints() + " " + LanguagesKeySet.getInstance().getApp_course_points(activity.getResources().getString(2132018176));

            training.txtPoints.setText(points);

            // A limit that is set and not "0" gives "count/limit", so 2 of 5 gives "2/5". A
            // missing or zero limit with a known count gives "count/∞", using the locale's
            // infinity symbol. With neither, the text is not touched.
            if(!TextUtils.isEmpty(universal.getAttemptLimit()) && !universal.getAttemptLimit().equalsIgnoreCase("0")) {
                training.txtAttempts.setText(universal.getAttemptCount() + "/" + universal.getAttemptLimit() + " " + LanguagesKeySet.getInstance().getApp_course_attempt(activity.getResources().getString(2132017924)));
            } else if(!TextUtils.isEmpty(universal.getAttemptCount())) {
                training.txtAttempts.setText(universal.getAttemptCount() + "/" + DecimalFormatSymbols.getInstance().getInfinity() + " " + LanguagesKeySet.getInstance().getApp_course_attempt(activity.getResources().getString(2132017924)));
            }

            // The three course layouts are shown or hidden together, according to whether the
            // course total reports a course.
            if(total.isCoursePresent()) {
                training.courseInfoLayout.setVisibility(View.VISIBLE);
                training.courseStatsLayout.setVisibility(View.VISIBLE);
                training.courseTimerLayout.setVisibility(View.VISIBLE);
            } else {
                training.courseInfoLayout.setVisibility(View.GONE);
                training.courseStatsLayout.setVisibility(View.GONE);
                training.courseTimerLayout.setVisibility(View.GONE);
            }

            bindStats(training, position, universal);
            ToolbarHelper.applyFooterLayout(activity, 0, training.progressView, training.divider, training.containerFrame, training.txtTitle, training.txtBy, training.imgReadIndicator, 32, universal.getIsRead());

            training.containerFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the reporter's pending flag before CourseActivity is opened through
                    // the usual checks.
                    BroadcastReporter.reportPending = false;
                    final Intent intent = new Intent(activity, CourseActivity.class);
                    openBroadcastDetail(position, intent, "training", universal);
                }
            });
            // An empty expiry hides the banner. When an expiry is present but getShowExpiry is
            // false, this method does not touch the banner's visibility.
            if(TextUtils.isEmpty(universal.getContentExpiry())) {
                training.expiryLayout.setVisibility(View.GONE);
            } else if(universal.getShowExpiry()) {
                training.expiryLayout.setVisibility(View.VISIBLE);
                try {
                    // getContentExpiry is read as epoch milliseconds. The time left is split into
                    // whole days, hours, minutes, seconds and milliseconds, each the remainder
                    // after the larger unit. For example, 90,061,000 ms left gives 1 day, 1 hour,
                    // 1 minute, 1 second and 0 ms. Past expiries give zero or negative parts,
                    // because TimeUnit conversions truncate toward zero.
                    long millis = Long.parseLong(universal.getContentExpiry()) - Calendar.getInstance().getTimeInMillis();
                    long Days = TimeUnit.MILLISECONDS.toDays(millis);
                    long Hours = TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis));
                    long Minute = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
                    long Second = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
                    long Milliseconds = TimeUnit.MILLISECONDS.toMillis(millis) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millis));

                    FirestoreLogger.logDebug(TAG, "Containt expiring in " + String.format("%d Days %d Hours %d Minutes %d Seconds %d Milliseconds", Days, Hours, Minute, Second, Milliseconds));

                    // Only content expiring within ten days shows the banner
                    if(Days <= 10) {
                        // Five days or fewer get one background colour, six to ten days the other.
                        if(Days <= 5) {
                            training.expiryLayout.setBackgroundColor(activity.getResources().getColor(2131100059));
                        } else {
                            training.expiryLayout.setBackgroundColor(activity.getResources().getColor(2131099959));
                        }
                        // The largest positive unit is shown, in the singular when it is exactly
                        // 1. Three days give "Expiring in 3 Days"; zero days and one hour give
                        // "Expiring in 1 Hr". This text is fixed English, not localized.
                        if(Days > 0) {
                            training.txtExpiry.setText(String.format("Expiring in %d Days", Days));
                            training.expiryLayout.setVisibility(View.VISIBLE);
                            if(Days == 1) {
                                training.txtExpiry.setText(String.format("Expiring in %d Day", Days));
                            }
                        } else if(Hours > 0) {
                            training.txtExpiry.setText(String.format("Expiring in %d Hrs", Hours));
                            training.expiryLayout.setVisibility(View.VISIBLE);
                            if(Hours == 1) {
                                training.txtExpiry.setText(String.format("Expiring in %d Hr", Hours));
                            }
                        } else if(Minute > 0) {
                            training.txtExpiry.setText(String.format("Expiring in %d Mins", Minute));
                            training.expiryLayout.setVisibility(View.VISIBLE);
                            if(Minute == 1) {
                                training.txtExpiry.setText(String.format("Expiring in %d Min", Minute));
                            }
                        } else if(Second <= 0) {
                            training.expiryLayout.setVisibility(View.GONE);
                        } else {
                            training.txtExpiry.setText(String.format("Expiring in %d Secs", Second));
                            training.expiryLayout.setVisibility(View.VISIBLE);
                            if(Second == 1)
                                training.txtExpiry.setText(String.format("Expiring in %d Sec", Second));
                        }

                    } else {
                        training.expiryLayout.setVisibility(View.GONE);
                    }

                } catch(NumberFormatException e) {
                    // A non-numeric expiry only prints the stack trace. The banner has already
                    // been made visible above and keeps its previous text.
                    e.printStackTrace();
                }
            }

            // The mandatory block comes last. refreshMandatoryText has its own try, so its
            // failures do not affect the steps above.
            refreshMandatoryText(training, universal);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a question bank card. It sets the title, the counters when present, the relative time,
     * the attempted users with up to two avatars, and the expiry label and spacing. It then sets
     * the completion badge and button from the read flag, the mandatory badge, the question count,
     * time, points, attempt labels and counts, the completed state, the timer layouts, stats and
     * the start handler.
     */
    private void bindQuestionBank(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final QuestionBankHolder questionBank = (QuestionBankHolder) holder;
            questionBank.txtTitle.setText(universal.getTitle());
            if(questionBank.txtViewCount != null)
                questionBank.txtViewCount.setText(universal.getViewCount());
            if(questionBank.txtLikeCount != null)
                questionBank.txtLikeCount.setText(universal.getLikeCount());

            questionBank.txtDate.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));

            // A missing or non-numeric attempted total counts as 0, which hides the
            // attempted-users block.
            int totalEmployees = 0;
            try {
                totalEmployees = Integer.parseInt(universal.getTotalEmployeesAttempted());
            } catch(NumberFormatException e) {}
            if(totalEmployees == 0) {
                questionBank.attemptedUsersLayout.setVisibility(View.GONE);
            } else {
                // The block shows only for more than 3 people: 4 shows "4" and 150 shows "99+".
                // For 1 to 3 people it stays hidden, but the avatars are still loaded and the
                // label still set.
                if(totalEmployees > 3) {
                    questionBank.attemptedUsersLayout.setVisibility(View.VISIBLE);
                    if(totalEmployees < 100)
                        questionBank.txtAttemptedCount.setText(String.valueOf(totalEmployees));
                    else
                        questionBank.txtAttemptedCount.setText("99+");
                } else {
                    questionBank.attemptedUsersLayout.setVisibility(View.GONE);
                }
                // getProfileImages holds a JSON array whose entries are read as strings and given
                // to Glide. Only the first two non-null entries are loaded, each with a
                // placeholder and automatic disk caching. Malformed JSON or a non-string entry
                // lands in the catch, which hides both avatars.
                if(!universal.getProfileImages().isEmpty()) {
                    try {
                        JsonArray array = JsonParser.parseString(universal.getProfileImages()).getAsJsonArray();
                        if(!array.isEmpty()) {
                            if(!(array.get(0)).isJsonNull()) {
                                (Glide.with(activity).load(array.get(0).getAsString()).placeholder(2131231796))
                                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).into(questionBank.imgFirstAttempter);
                            }
                            if(array.size() > 1 && !(array.get(1)).isJsonNull()) {
                                (Glide.with(activity).load(array.get(1).getAsString()).placeholder(2131231796))
                                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).into(questionBank.imgSecondAttempter);
                            }
                        }
                    } catch(Exception e) {
                        questionBank.imgFirstAttempter.setVisibility(View.GONE);
                        questionBank.imgSecondAttempter.setVisibility(View.GONE);
                        FirestoreLogger.logException(TAG, e);
                    }
                }
                // The attempted label is set for any non-zero total, whether or not the block is
                // visible.
                questionBank.txtAttemptedLabel.setText(2132017488);
            }

            questionBank.cardAction.setUseCompatPadding(true);
            questionBank.cardAction.setPreventCornerOverlap(true);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) questionBank.cardAction.getLayoutParams();
            // Show the expiry label and make room for it when the content expires
            if(!TextUtils.isEmpty(universal.getContentExpiry()) && !universal.getContentExpiry().equalsIgnoreCase("0")) {
                questionBank.txtExpiry.setVisibility(View.VISIBLE);
                // getExpiryText receives the expiry parsed as a long. A non-numeric value throws
                // here, and the rest of the card is skipped.
                questionBank.txtExpiry.setText(AppUtils.getExpiryText(Long.parseLong(universal.getContentExpiry())));
                // topMargin is in pixels: a 32 px gap when the expiry label is shown, 0 otherwise.
                layoutParams.topMargin = 32;
            } else {
                questionBank.txtExpiry.setVisibility(View.GONE);
                layoutParams.topMargin = 0;
            }
            // Setting the modified params back requests a new layout, so the margin change takes
            // effect.
            questionBank.cardAction.setLayoutParams(layoutParams);

            // The read flag alone picks the badge background and text and the button label.
            // Further down, the button label may still change to Completed when the attempt limit
            // is used up.
            if(universal.getIsRead()) {
                questionBank.txtCompletionStatus.setBackgroundResource(2131230875);
                questionBank.txtCompletionStatus.setText(LanguagesKeySet.getInstance().getApp_completed(ApplicationLoader.getContext().getString(2132017511)));
                questionBank.btnStart.setText(LanguagesKeySet.getInstance().getApp_resume_assessment(ApplicationLoader.getContext().getString(2132018214)));
            } else {
                questionBank.txtCompletionStatus.setBackgroundResource(2131230876);
                questionBank.txtCompletionStatus.setText(LanguagesKeySet.getInstance().getApp_incomplete(ApplicationLoader.getContext().getString(2132017907)));
                questionBank.btnStart.setText(LanguagesKeySet.getInstance().getApp_start_assessment(ApplicationLoader.getContext().getString(2132018456)));
            }

            // Only the string "true", in any letter case, shows the mandatory badge. A null value
            // throws into the catch.
            boolean bMandatory = universal.getIsMandatory().equalsIgnoreCase("true");
            questionBank.txtMandatory.setVisibility(bMandatory ? View.VISIBLE : View.GONE);

            CourseTotal total = AppUtils.getCourseTotal(universal);
            questionBank.txtQuestionCount.setText(total.getmQuestionCount());
            // An empty or "0" time limit shows the infinity sign; any other value is parsed and
            // formatted by AppUtils.formatDuration.
            if(!TextUtils.isEmpty(universal.getTimeLimit()) && !universal.getTimeLimit().equalsIgnoreCase("0")) {
                String time = AppUtils.formatDuration(Long.parseLong(universal.getTimeLimit()));
                questionBank.txtTime.setText(time);
            } else {
                questionBank.txtTime.setText(DecimalFormatSymbols.getInstance().getInfinity());
            }

            String attempLimit = universal.getAttemptLimit();
            String attempCount = universal.getAttemptCount();
            String infinitySymbol = DecimalFormatSymbols.getInstance().getInfinity();
            String strPointsScored = universal.getPointsScored();
            // Points show "scored/total" once at least one attempt exists, and only the total
            // before that. The count is parsed with Integer.parseInt, so an empty count throws
            // into the catch.
            if(Integer.parseInt(attempCount) > 0)
                questionBank.txtPoints.setText(strPointsScored + "/" + universal.getPoints());
            else
                questionBank.txtPoints.setText(universal.getPoints());

            // The plural label is used when the limit is above 1. A limit of 0, which means
            // unlimited elsewhere in this method, gets the singular label.
            if(Integer.parseInt(attempLimit) > 1)
                questionBank.txtAttemptsLabel.setText(LanguagesKeySet.getInstance().getApp_question_bank_attempt("Attempts"));
            else
                questionBank.txtAttemptsLabel.setText(LanguagesKeySet.getInstance().getApp_question_bank_attempt("Attempt"));

            questionBank.txtTimeLabel.setText(LanguagesKeySet.getInstance().getApp_time("Time"));
            questionBank.txtPointsLabel.setText(LanguagesKeySet.getInstance().getApp_course_points("Points"));
            questionBank.txtQuestionsLabel.setText(LanguagesKeySet.getInstance().getApp_question("Questions"));
            // When attempts have been made, the text is "count/limit", or "count/∞" when the limit
            // is empty or "0"; count 2 with limit 0 gives "2/∞". With no attempts it shows just
            // the limit or "∞"; count 0 with limit 3 gives "3".
            if(!"0".equalsIgnoreCase(attempCount)) {
                if(!TextUtils.isEmpty(attempLimit) && !"0".equalsIgnoreCase(attempLimit))
                    questionBank.txtAttempts.setText(attempCount + "/" + attempLimit);
                else
                    questionBank.txtAttempts.setText(attempCount + "/" + infinitySymbol);
            } else {
                if(!TextUtils.isEmpty(attempLimit) && !"0".equalsIgnoreCase(attempLimit))
                    questionBank.txtAttempts.setText(attempLimit);
                else
                    questionBank.txtAttempts.setText(infinitySymbol);
            }

            // When a non-zero limit equals the count, compared as strings, the button reads
            // Completed and loses its icon. The tap handler below enforces the limit separately.
            if(!universal.getAttemptLimit().equalsIgnoreCase("0")) {
                if(universal.getAttemptCount().equalsIgnoreCase(universal.getAttemptLimit())) {
                    questionBank.btnStart.setText(LanguagesKeySet.getInstance().getApp_completed("Completed"));
                    questionBank.btnStart.setIcon(null);
                }
            }

            AppUtils.enableMarquee(questionBank.txtAttempts);
            AppUtils.enableMarquee(questionBank.txtQuestionCount);
            AppUtils.enableMarquee(questionBank.txtTime);
            AppUtils.enableMarquee(questionBank.txtPoints);

            // The three timer layouts follow the course total's timer text: all shown when it is
            // non-empty, all hidden otherwise.
            if(!TextUtils.isEmpty(total.getmTotalTimer())) {
                questionBank.timerIconLayout.setVisibility(View.VISIBLE);
                questionBank.timerTextLayout.setVisibility(View.VISIBLE);
                questionBank.timerLayout.setVisibility(View.VISIBLE);
            } else {
                questionBank.timerIconLayout.setVisibility(View.GONE);
                questionBank.timerTextLayout.setVisibility(View.GONE);
                questionBank.timerLayout.setVisibility(View.GONE);
            }

            // The status layout is hidden on every bind.
            questionBank.statusLayout.setVisibility(View.GONE);

            // Guarded because QuestionBankHolder's constructor leaves txtLikeCount null.
            if(questionBank.txtLikeCount != null) {
                if(!universal.getIsLike())
                    questionBank.txtLikeCount.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
                else
                    questionBank.txtLikeCount.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            bindStats(questionBank, position, universal);

            questionBank.btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same limit rule as the feedback row: a reached non-zero limit shows the
                    // dialog with the quiz message, and a limit of 0 means unlimited.
                    if(Integer.parseInt(universal.getAttemptCount()) >= Integer.parseInt(universal.getAttemptLimit()) && Integer.parseInt(universal.getAttemptLimit()) != 0) {
                        showLimitDialog(LanguagesKeySet.getInstance().getApp_quiz_attempt_limit_reached("Quiz attempt limit reached"));
                        return;
                    }
                    BroadcastReporter.reportPending = false;
                    // openDetailAndMark passes this item to NewAssessmentQuizActivity as a JSON
                    // string when its type code is 33, and as the object otherwise.
                    final Intent intent = new Intent(activity, NewAssessmentQuizActivity.class);
                    openBroadcastDetail(position, intent, "QuestionBank", universal);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills the approver's view of a custom to-do: title, a "Submitted By : name" line, counters,
     * status text, colour and icon, tile styling, read indicator, deadline and stats. The click
     * opens CustomTodoApprovalDetailActivity without setting the read flag here; openDetailAndMark
     * does that when the screen opens.
     */
    private void bindCustomTodoApproval(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final CustomTodoApprovalHolder todo = (CustomTodoApprovalHolder) holder;
            todo.txtTitle.setText(universal.getTitle());
            todo.txtSubmittedBy.setText(LanguagesKeySet.getInstance().getApp_todo_approval_submitted_by("Submitted By") + " : " + universal.getSubmittedBy());
            todo.imgCategory.setVisibility(View.GONE);
            todo.txtViewCount.setText(universal.getViewCount());
            todo.txtLikeCount.setText(universal.getLikeCount());

            // Concatenating with an empty string turns a null status into "null", so "0", null and
            // empty all read as assigned. "1", "2" and "3" map to submitted, approved and
            // rejected. Any other value leaves the status views as this holder last had them.
            String approvalStatus = "" + universal.getIsApproved();
            if(approvalStatus.equalsIgnoreCase("0") || approvalStatus.equalsIgnoreCase("null") || approvalStatus.equalsIgnoreCase("")) {
                todo.txtStatus.setText(LanguagesKeySet.getInstance().getApp_assigned("Assigned"));
                todo.txtStatus.setTextColor(ContextCompat.getColor(activity, 2131099697));
                todo.imgStatus.setImageResource(2131231504);
            } else if(approvalStatus.equalsIgnoreCase("1")) {
                todo.txtStatus.setText(LanguagesKeySet.getInstance().getApp_submitted("Submitted"));
                todo.txtStatus.setTextColor(ContextCompat.getColor(activity, 2131099697));
                todo.imgStatus.setImageResource(2131231504);
            } else if(approvalStatus.equalsIgnoreCase("2")) {
                todo.txtStatus.setText(LanguagesKeySet.getInstance().getApp_approved("Approved"));
                todo.txtStatus.setTextColor(ContextCompat.getColor(activity, 2131099934));
                todo.imgStatus.setImageResource(2131231502);
            } else if(approvalStatus.equalsIgnoreCase("3")) {
                todo.txtStatus.setText(LanguagesKeySet.getInstance().getApp_rejected("Rejected"));
                todo.txtStatus.setTextColor(ContextCompat.getColor(activity, 2131100749));
                todo.imgStatus.setImageResource(2131231503);
            }

            ToolbarHelper.applyTileLayout(activity, 0, todo.progressView, todo.divider, todo.containerFrame, todo.txtTitle, todo.txtSubmittedBy, todo.imgReadIndicator, 40, universal.getIsRead());

            // The read indicator drawable is set after applyTileLayout, so these calls are the
            // last to change the indicator during this bind.
            if(!universal.getIsRead()) {
                todo.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231569));
            } else {
                todo.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231570));
            }

            // An empty deadline hides both deadline views. Otherwise AppUtils.formatDeadline
            // formats it and both views are shown.
            if(TextUtils.isEmpty(universal.getDeadline())) {
                todo.imgDeadline.setVisibility(View.GONE);
                todo.txtDeadline.setVisibility(View.GONE);
            } else {
                todo.txtDeadline.setText(AppUtils.formatDeadline(universal.getDeadline()));
                todo.txtDeadline.setVisibility(View.VISIBLE);
                todo.imgDeadline.setVisibility(View.VISIBLE);
            }

            bindStats(todo, position, universal);
            todo.containerFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, CustomTodoApprovalDetailActivity.class);
                    openBroadcastDetail(position, intent, "custom-todo", universal);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills the assignee's view of a custom to-do. It matches bindCustomTodoApproval except for
     * the by-line, the number passed to ToolbarHelper and the detail activity it opens.
     */
    private void bindCustomTodo(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final CustomTodoHolder todo = (CustomTodoHolder) holder;
            todo.txtTitle.setText(universal.getTitle());
            todo.txtBy.setText(universal.getBy());
            todo.imgCategory.setVisibility(View.GONE);
            todo.txtViewCount.setText(universal.getViewCount());
            todo.txtLikeCount.setText(universal.getLikeCount());

            String approvalStatus = "" + universal.getIsApproved();
            if(approvalStatus.equalsIgnoreCase("0") || approvalStatus.equalsIgnoreCase("null") || approvalStatus.equalsIgnoreCase("")) {
                todo.txtStatus.setText(LanguagesKeySet.getInstance().getApp_assigned("Assigned"));
                todo.txtStatus.setTextColor(ContextCompat.getColor(activity, 2131099697));
                todo.imgStatus.setImageResource(2131231504);
            } else if(approvalStatus.equalsIgnoreCase("1")) {
                todo.txtStatus.setText(LanguagesKeySet.getInstance().getApp_submitted("Submitted"));
                todo.txtStatus.setTextColor(ContextCompat.getColor(activity, 2131099697));
                todo.imgStatus.setImageResource(2131231504);
            } else if(approvalStatus.equalsIgnoreCase("2")) {
                todo.txtStatus.setText(LanguagesKeySet.getInstance().getApp_approved("Approved"));
                todo.txtStatus.setTextColor(ContextCompat.getColor(activity, 2131099934));
                todo.imgStatus.setImageResource(2131231502);
            } else if(approvalStatus.equalsIgnoreCase("3")) {
                todo.txtStatus.setText(LanguagesKeySet.getInstance().getApp_rejected("Rejected"));
                todo.txtStatus.setTextColor(ContextCompat.getColor(activity, 2131100749));
                todo.imgStatus.setImageResource(2131231503);
            }

            ToolbarHelper.applyTileLayout(activity, 0, todo.progressView, todo.divider, todo.containerFrame, todo.txtTitle, todo.txtBy, todo.imgReadIndicator, 39, universal.getIsRead());

            if(!universal.getIsRead()) {
                todo.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231569));
            } else {
                todo.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231570));
            }

            if(TextUtils.isEmpty(universal.getDeadline())) {
                todo.imgDeadline.setVisibility(View.GONE);
                todo.txtDeadline.setVisibility(View.GONE);
            } else {
                todo.txtDeadline.setText(AppUtils.formatDeadline(universal.getDeadline()));
                todo.txtDeadline.setVisibility(View.VISIBLE);
                todo.imgDeadline.setVisibility(View.VISIBLE);
            }

            bindStats(todo, position, universal);
            todo.containerFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, CustomTodoDetailActivity.class);
                    openBroadcastDetail(position, intent, "custom-todo", universal);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void bindTodoApproval(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final TodoApprovalHolder todo = (TodoApprovalHolder) holder;
            todo.txtTitle.setText(universal.getTitle());
            todo.txtBy.setText(universal.getBy());
            todo.imgCategory.setVisibility(View.GONE);
            todo.txtViewCount.setText(universal.getViewCount());
            todo.txtLikeCount.setText(universal.getLikeCount());

            // Status 1 submitted, 2 approved, 3 rejected
            String approvalStatus = "" + universal.getIsApproved();
            // Unlike the custom to-do rows, a status of "0", null or empty clears both the text
            // and the icon instead of showing an assigned label.
            if(approvalStatus.equalsIgnoreCase("0") || approvalStatus.equalsIgnoreCase("null") || approvalStatus.equalsIgnoreCase("")) {
                todo.txtStatus.setText("");
                todo.imgStatus.setImageDrawable(null);
            } else if(approvalStatus.equalsIgnoreCase("1")) {
                todo.txtStatus.setText(LanguagesKeySet.getInstance().getApp_submitted("Submitted"));
                todo.txtStatus.setTextColor(ContextCompat.getColor(activity, 2131099697));
                todo.imgStatus.setImageResource(2131231504);
            } else if(approvalStatus.equalsIgnoreCase("2")) {
                todo.txtStatus.setText(LanguagesKeySet.getInstance().getApp_approved("Approved"));
                todo.txtStatus.setTextColor(ContextCompat.getColor(activity, 2131099934));
                todo.imgStatus.setImageResource(2131231502);
            } else if(approvalStatus.equalsIgnoreCase("3")) {
                todo.txtStatus.setText(LanguagesKeySet.getInstance().getApp_rejected("Rejected"));
                todo.txtStatus.setTextColor(ContextCompat.getColor(activity, 2131100749));
                todo.imgStatus.setImageResource(2131231503);
            }

            ToolbarHelper.applyTileLayout(activity, 0, todo.progressView, todo.divider, todo.containerFrame, todo.txtTitle, todo.txtBy, todo.imgReadIndicator, 37, universal.getIsRead());

            if(!universal.getIsRead()) {
                todo.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231569));
            } else {
                todo.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231570));
            }

            // The task count is the size of the task list, or 0 when the list is null. Three tasks
            // give "3 " followed by the localized Tasks word.
            if(universal.getmArrayListTaskInfo() != null) {
                int count = universal.getmArrayListTaskInfo().size();
                todo.txtTaskCount.setText(count + " " + LanguagesKeySet.getInstance().getApp_todo_approval_tasks("Tasks"));
            } else {
                todo.txtTaskCount.setText("0 " + LanguagesKeySet.getInstance().getApp_todo_approval_tasks("Tasks"));
            }

            bindStats(todo, position, universal);

            todo.containerFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, TodoDetailActivity.class);
                    openBroadcastDetail(position, intent, "todo", universal);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a text announcement: title, relative time, view count, the social block or its
     * targeted-notification variant, comment-disabled style, like icon, description, link icon,
     * click handler, read indicator, comments and stats.
     */
    private void bindText(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final TextHolder text = (TextHolder) holder;
            text.txtTitle.setText(universal.getTitle());
            if(!universal.getUnixTimestamp().isEmpty() || universal.getUnixTimestamp() == null) {
                text.txtDate.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
            }
            text.txtViewCount.setText(universal.getViewCount());

            FirestoreLogger.logDebug("Targetedcount", universal.getLikeCount() + "---" + universal.getModuleID() + "--" + AppUtils.findModuleName(universal.getModuleID()));
            // Every view the targeted branch can hide is first made visible again, because the
            // holder may be reused from a row that hid them. The branch below then hides them for
            // targeted notifications.
            text.commentActionLayout.setVisibility(View.VISIBLE);
            text.divider.setVisibility(View.VISIBLE);
            text.likersLayout.setVisibility(View.VISIBLE);
            text.txtDescription.setVisibility(View.VISIBLE);
            text.footerView.setVisibility(View.VISIBLE);
            // Targeted notifications, detected here by module name, get a different style on the
            // actions layout and lose the comment action, divider, likers, description and footer.
            if(AppUtils.findModuleName(universal.getModuleID()).equalsIgnoreCase("Targeted Notification")) {
                AppUtils.applyStyle(text.actionsLayout, activity, 2131166689);
                text.commentActionLayout.setVisibility(View.GONE);
                text.divider.setVisibility(View.GONE);
                text.likersLayout.setVisibility(View.GONE);
                text.txtDescription.setVisibility(View.GONE);
                text.footerView.setVisibility(View.GONE);
            } else if(Integer.parseInt(universal.getLikeCount()) > 0) {
                String othres = "";
                if(Integer.parseInt(universal.getLikeCount()) > 1)
                    othres = " others";

                text.txtLikedBy.setText("Liked by " + universal.getLikeCount() + othres);
                text.imgSecondLiker.setVisibility(View.VISIBLE);
                text.imgFirstLiker.setVisibility(View.VISIBLE);
                if(Integer.parseInt(universal.getLikeCount()) > 1)
                    text.imgSecondLiker.setVisibility(View.VISIBLE);
                else
                    text.imgSecondLiker.setVisibility(View.GONE);
            } else {
                text.txtLikedBy.setText("");
                text.imgFirstLiker.setVisibility(View.GONE);
                text.imgSecondLiker.setVisibility(View.GONE);
            }

            // When comments are switched off, AppUtils.applyStyle restyles the comment action
            // layout.
            if(universal.getIsCommentEnabled() == false) {
                AppUtils.applyStyle(text.commentActionLayout, activity, 2131166723);
            }

            // The like icon shows whether the current user has liked the item, from getIsLike.
            if(universal.getIsLike())
                text.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231639));
            else
                text.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231246));
            text.txtDescription.setText(universal.getDescription());

            AppUtils.enableMarquee(text.txtTitle);

            try {
                // A second targeted check, this time by the module key derived from the numeric
                // module id. A non-numeric id only prints the stack trace and keeps the
                // description.
                if(AppUtils.getModuleKey(Integer.parseInt(universal.getModuleID())).equalsIgnoreCase("TargetedNotification")) {
                    text.txtDescription.setText("");
                }
            } catch(NumberFormatException e) {
                e.printStackTrace();
            }

            // The link icon is shown only when the item has a non-empty link.
            if(TextUtils.isEmpty(universal.getLink())) {
                text.imgLink.setVisibility(View.GONE);
            } else {
                text.imgLink.setVisibility(View.VISIBLE);
            }
            text.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Intent intent = new Intent(activity, TextDetailActivityTest.class);
                    openBroadcastDetail(position, intent, "dortevex", universal);
                }
            });

            // The read state is applied to the read-indicator frame by
            // ToolbarHelper.setReadIndicator.
            ToolbarHelper.setReadIndicator(activity, text.readIndicatorFrame, universal.getIsRead());

            FirestoreLogger.logDebug("Announcementlog", "1");
            // bindComments and bindStats touch different views, so calling bindComments first does
            // not change either result.
            bindComments(text, position, universal);
            bindStats(text, position, universal);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a video announcement like bindText, adding a file name, a duration and a thumbnail
     * download with a progress wheel. For targeted notifications it also hides the like icon.
     */
    private void bindVideo(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final VideoHolder video = (VideoHolder) holder;
            video.txtTitle.setText(universal.getTitle());
            if(!universal.getUnixTimestamp().isEmpty() || universal.getUnixTimestamp() == null) {
                video.txtDate.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
            }
            video.txtViewCount.setText(universal.getViewCount());

            video.commentActionLayout.setVisibility(View.VISIBLE);
            video.divider.setVisibility(View.VISIBLE);
            video.likersLayout.setVisibility(View.VISIBLE);
            video.imgLike.setVisibility(View.VISIBLE);
            video.footerView.setVisibility(View.VISIBLE);
            if(AppUtils.findModuleName(universal.getModuleID()).equalsIgnoreCase("Targeted Notification")) {
                AppUtils.applyStyle(video.actionsLayout, activity, 2131166689);
                video.commentActionLayout.setVisibility(View.GONE);
                video.divider.setVisibility(View.GONE);
                video.likersLayout.setVisibility(View.GONE);
                video.imgLike.setVisibility(View.GONE);
                video.footerView.setVisibility(View.GONE);
            } else {
                if(Integer.parseInt(universal.getLikeCount()) > 0) {
                    String othres = "";
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        othres = " others";

                    video.txtLikedBy.setText("Liked by " + universal.getLikeCount() + othres);
                    video.imgSecondLiker.setVisibility(View.VISIBLE);
                    video.imgFirstLiker.setVisibility(View.VISIBLE);
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        video.imgSecondLiker.setVisibility(View.VISIBLE);
                    else
                        video.imgSecondLiker.setVisibility(View.GONE);
                } else {
                    video.txtLikedBy.setText("");
                    video.imgFirstLiker.setVisibility(View.GONE);
                    video.imgSecondLiker.setVisibility(View.GONE);
                }
            }

            if(universal.getIsCommentEnabled() == false) {
                AppUtils.applyStyle(video.commentActionLayout, activity, 2131166723);
            }
            if(universal.getIsLike())
                video.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231639));
            else
                video.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231246));
            AppUtils.enableMarquee(video.txtTitle);
            // get(0) needs at least one file entry. With an empty list the outer catch logs the
            // error, and every step after this line, including the click handler, is skipped.
            video.txtFileName.setText(universal.getmArrayListFileInfo().get(0).getName());
            if(TextUtils.isEmpty(universal.getLink())) {
                video.imgLink.setVisibility(View.GONE);
            } else {
                video.imgLink.setVisibility(View.VISIBLE);
            }

            try {
                // The duration is written only when present; otherwise the view keeps its previous
                // text.
                if(universal.getmArrayListFileInfo().size() > 0 && !TextUtils.isEmpty(universal.getmArrayListFileInfo().get(0).getDuration())) {
                    video.txtDuration.setText(universal.getmArrayListFileInfo().get(0).getDuration());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            video.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, VideoDetailActivityTest.class);
                    openBroadcastDetail(position, intent, "dortevex", universal);
                }
            });

            ToolbarHelper.setReadIndicator(activity, video.readIndicatorFrame, universal.getIsRead());
            bindComments(video, position, universal);
            bindStats(video, position, universal);

            // The thumbnail comes from the first file's thumbnail path. It is shown directly when
            // the file exists. Otherwise the view is reset to the default, hidden, and the wheel
            // shown until the Target's callback swaps them back.
            if(universal.getmArrayListFileInfo().size() > 0) {
                final String remoteFilePath = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
                if(AppUtils.fileExists(remoteFilePath)) {
                    video.imgThumbnail.setImageURI(Uri.parse(remoteFilePath));
                } else {
                    video.imgThumbnail.setImageResource(2131231959);
                    video.progressWheel.setVisibility(View.VISIBLE);
                    video.imgThumbnail.setVisibility(View.GONE);
                    Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            try {
                                AppUtils.loadBitmapInto(bitmap, universal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), video.imgThumbnail);

                                video.progressWheel.setVisibility(View.GONE);
                                video.imgThumbnail.setVisibility(View.VISIBLE);
                            } catch(Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception exception, Drawable drawable) {
                            video.progressWheel.setVisibility(View.GONE);
                            video.imgThumbnail.setVisibility(View.VISIBLE);
                            video.imgThumbnail.setImageResource(2131231959);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {

                        }
                    };
                    Picasso.get().load(universal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                    // The tag keeps the Target strongly reachable, as in bindCustomLeaderboard.
                    video.imgThumbnail.setTag(target);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills an audio announcement like bindText, adding duration, file name and a thumbnail. The
     * thumbnail has three outcomes: a local file scaled FIT_XY without padding; a padded
     * CENTER_INSIDE default icon when the path is null; or a Picasso download that keeps whatever
     * scale type and padding the view already had.
     */
    private void bindAudio(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final AudioHolder audio = (AudioHolder) holder;
            audio.txtTitle.setText(universal.getTitle());
            if(!universal.getUnixTimestamp().isEmpty() || universal.getUnixTimestamp() == null) {
                audio.txtDate.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
            }
            audio.txtViewCount.setText(universal.getViewCount());

            audio.commentActionLayout.setVisibility(View.VISIBLE);
            audio.divider.setVisibility(View.VISIBLE);
            audio.likersLayout.setVisibility(View.VISIBLE);
            audio.footerView.setVisibility(View.VISIBLE);
            if(AppUtils.findModuleName(universal.getModuleID()).equalsIgnoreCase("Targeted Notification")) {
                AppUtils.applyStyle(audio.actionsLayout, activity, 2131166689);
                audio.commentActionLayout.setVisibility(View.GONE);
                audio.divider.setVisibility(View.GONE);
                audio.likersLayout.setVisibility(View.GONE);
                audio.footerView.setVisibility(View.GONE);
            } else {
                if(Integer.parseInt(universal.getLikeCount()) > 0) {
                    String othres = "";
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        othres = " others";

                    audio.txtLikedBy.setText("Liked by " + universal.getLikeCount() + othres);
                    audio.imgSecondLiker.setVisibility(View.VISIBLE);
                    audio.imgFirstLiker.setVisibility(View.VISIBLE);
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        audio.imgSecondLiker.setVisibility(View.VISIBLE);
                    else
                        audio.imgSecondLiker.setVisibility(View.GONE);
                } else {
                    audio.txtLikedBy.setText("");
                    audio.imgFirstLiker.setVisibility(View.GONE);
                    audio.imgSecondLiker.setVisibility(View.GONE);
                }
            }
            if(universal.getIsCommentEnabled() == false) {
                AppUtils.applyStyle(audio.commentActionLayout, activity, 2131166723);
            }
            if(universal.getIsLike())
                audio.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231639));
            else
                audio.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231246));
            audio.txtDescription.setText(universal.getDescription());
            AppUtils.enableMarquee(audio.txtTitle);

            if(TextUtils.isEmpty(universal.getLink())) {
                audio.imgLink.setVisibility(View.GONE);
            } else {
                audio.imgLink.setVisibility(View.VISIBLE);
            }

            // The first file entry is read here without a size check, so an item with no files
            // throws into the catch.
            if(!TextUtils.isEmpty(universal.getmArrayListFileInfo().get(0).getDuration()))
                audio.txtDuration.setText(universal.getmArrayListFileInfo().get(0).getDuration());

            audio.txtFileName.setText(universal.getmArrayListFileInfo().get(0).getName());

            audio.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, AudioDetailActivityTest.class);
                    openBroadcastDetail(position, intent, "dortevex", universal);
                }
            });

            ToolbarHelper.setReadIndicator(activity, audio.readIndicatorFrame, universal.getIsRead());

            bindComments(audio, position, universal);
            bindStats(audio, position, universal);

            final String remoteFilePath = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
            if(AppUtils.fileExists(remoteFilePath)) {
                audio.imgThumbnail.setImageURI(Uri.parse(remoteFilePath));
                audio.imgThumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                audio.imgThumbnail.setPadding(0, 0, 0, 0);
            } else if(remoteFilePath == null) {
                audio.imgThumbnail.setImageResource(2131231638);
                audio.imgThumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // The padding comes from a dimension resource, in pixels, and is applied equally
                // on all four sides to shrink the default icon inside the view.
                int size = activity.getResources().getDimensionPixelSize(2131166611);
                audio.imgThumbnail.setPadding(size, size, size, size);
            } else {
                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                        try {
                            AppUtils.loadBitmapInto(bitmap, universal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), audio.imgThumbnail);
                            audio.imgThumbnail.setVisibility(View.VISIBLE);
                        } catch(Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception exception, Drawable drawable) {
                        audio.imgThumbnail.setVisibility(View.GONE);
                        audio.imgThumbnail.setVisibility(View.VISIBLE);
                        audio.imgThumbnail.setImageResource(2131231638);
                    }

                    @Override
                    public void onPrepareLoad(Drawable drawable) {

                    }
                };
                Picasso.get().load(universal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                audio.imgThumbnail.setTag(target);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills an image announcement like bindText, adding a file name and a thumbnail that is loaded
     * from disk or downloaded.
     */
    private void bindImage(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final ImageHolder image = (ImageHolder) holder;
            image.txtTitle.setText(universal.getTitle());
            if(!universal.getUnixTimestamp().isEmpty() || universal.getUnixTimestamp() == null) {
                image.txtDate.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
            }
            image.txtViewCount.setText(universal.getViewCount());

            image.commentActionLayout.setVisibility(View.VISIBLE);
            image.divider.setVisibility(View.VISIBLE);
            image.likersLayout.setVisibility(View.VISIBLE);
            image.footerView.setVisibility(View.VISIBLE);
            if(AppUtils.findModuleName(universal.getModuleID()).equalsIgnoreCase("Targeted Notification")) {
                AppUtils.applyStyle(image.actionsLayout, activity, 2131166689);
                image.commentActionLayout.setVisibility(View.GONE);
                image.divider.setVisibility(View.GONE);
                image.likersLayout.setVisibility(View.GONE);
                image.footerView.setVisibility(View.GONE);
            } else {
                if(Integer.parseInt(universal.getLikeCount()) > 0) {
                    String othres = "";
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        othres = " others";

                    image.txtLikedBy.setText("Liked by " + universal.getLikeCount() + othres);
                    image.imgSecondLiker.setVisibility(View.VISIBLE);
                    image.imgFirstLiker.setVisibility(View.VISIBLE);
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        image.imgSecondLiker.setVisibility(View.VISIBLE);
                    else
                        image.imgSecondLiker.setVisibility(View.GONE);
                } else {
                    image.txtLikedBy.setText("");
                    image.imgFirstLiker.setVisibility(View.GONE);
                    image.imgSecondLiker.setVisibility(View.GONE);
                }
            }
            if(universal.getIsCommentEnabled() == false) {
                AppUtils.applyStyle(image.commentActionLayout, activity, 2131166723);
            }
            if(universal.getIsLike())
                image.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231639));
            else
                image.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231246));
            AppUtils.enableMarquee(image.txtTitle);

            ToolbarHelper.setReadIndicator(activity, image.readIndicatorFrame, universal.getIsRead());

            // The first file entry is read without a size check; an item with no files throws into
            // the catch before the click handler is attached.
            image.txtFileName.setText(universal.getmArrayListFileInfo().get(0).getName());
            if(TextUtils.isEmpty(universal.getLink())) {
                image.imgLink.setVisibility(View.GONE);
            } else {
                image.imgLink.setVisibility(View.VISIBLE);
            }

            image.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, ImageDetailActivityTest.class);
                    openBroadcastDetail(position, intent, "dortevex", universal);
                }
            });

            bindComments(image, position, universal);
            bindStats(image, position, universal);

            // A local thumbnail is shown directly. Otherwise Picasso downloads it, and both
            // callbacks hide the progress wheel, which this binder itself never makes visible.
            final String remoteFilePath = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
            if(AppUtils.fileExists(remoteFilePath)) {
                image.imgThumbnail.setImageURI(Uri.parse(remoteFilePath));
            } else {
                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                        try {
                            AppUtils.loadBitmapInto(bitmap, universal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), image.imgThumbnail);

                            image.progressWheel.setVisibility(View.GONE);
                            image.imgThumbnail.setVisibility(View.VISIBLE);
                        } catch(Exception e) {
                            FirestoreLogger.logException(BroadcastRecyclerAdapter.TAG, e);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception exception, Drawable drawable) {
                        image.progressWheel.setVisibility(View.GONE);
                        image.imgThumbnail.setVisibility(View.VISIBLE);
                        image.imgThumbnail.setImageResource(2131231959);
                    }

                    @Override
                    public void onPrepareLoad(Drawable drawable) {

                    }
                };
                Picasso.get().load(universal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                image.imgThumbnail.setTag(target);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a PDF announcement with the same social block as bindVideo, plus file name and page
     * count. Its thumbnail has the same three outcomes as the audio row, with its own default
     * drawable.
     */
    private void bindPdf(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final PdfHolder pdf = (PdfHolder) holder;
            pdf.txtTitle.setText(universal.getTitle());
            if(!universal.getUnixTimestamp().isEmpty() || universal.getUnixTimestamp() == null) {
                pdf.txtDate.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
            }
            pdf.txtViewCount.setText(universal.getViewCount());

            pdf.commentActionLayout.setVisibility(View.VISIBLE);
            pdf.divider.setVisibility(View.VISIBLE);
            pdf.likersLayout.setVisibility(View.VISIBLE);
            pdf.imgLike.setVisibility(View.VISIBLE);
            pdf.footerView.setVisibility(View.VISIBLE);
            if(AppUtils.findModuleName(universal.getModuleID()).equalsIgnoreCase("Targeted Notification")) {
                AppUtils.applyStyle(pdf.actionsLayout, activity, 2131166689);
                pdf.commentActionLayout.setVisibility(View.GONE);
                pdf.divider.setVisibility(View.GONE);
                pdf.likersLayout.setVisibility(View.GONE);
                pdf.imgLike.setVisibility(View.GONE);
                pdf.footerView.setVisibility(View.GONE);
            } else {
                if(Integer.parseInt(universal.getLikeCount()) > 0) {
                    String othres = "";
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        othres = " others";
                    pdf.txtLikedBy.setText("Liked by " + universal.getLikeCount() + othres);
                    pdf.imgSecondLiker.setVisibility(View.VISIBLE);
                    pdf.imgFirstLiker.setVisibility(View.VISIBLE);
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        pdf.imgSecondLiker.setVisibility(View.VISIBLE);
                    else
                        pdf.imgSecondLiker.setVisibility(View.GONE);
                } else {
                    pdf.txtLikedBy.setText("");
                    pdf.imgFirstLiker.setVisibility(View.GONE);
                    pdf.imgSecondLiker.setVisibility(View.GONE);
                }
            }

            if(universal.getIsCommentEnabled() == false) {
                AppUtils.applyStyle(pdf.commentActionLayout, activity, 2131166723);
            }
            if(universal.getIsLike())
                pdf.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231639));
            else
                pdf.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231246));
            AppUtils.enableMarquee(pdf.txtTitle);
            if(TextUtils.isEmpty(universal.getLink())) {
                pdf.imgLink.setVisibility(View.GONE);
            } else {
                pdf.imgLink.setVisibility(View.VISIBLE);
            }

            pdf.txtFileName.setText(universal.getmArrayListFileInfo().get(0).getName());
            // The page count is passed to setText exactly as getPageCount returns it.
            pdf.txtPageCount.setText((universal.getmArrayListFileInfo().get(0).getPageCount()));

            pdf.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, PdfDetailActivityTest.class);
                    openBroadcastDetail(position, intent, "dortevex", universal);
                }
            });

            ToolbarHelper.setReadIndicator(activity, pdf.readIndicatorFrame, universal.getIsRead());

            bindComments(pdf, position, universal);
            bindStats(pdf, position, universal);

            final String remoteFilePath = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
            if(AppUtils.fileExists(remoteFilePath)) {
                pdf.imgThumbnail.setImageURI(Uri.parse(remoteFilePath));
                pdf.imgThumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                pdf.imgThumbnail.setPadding(0, 0, 0, 0);
            } else if(remoteFilePath == null) {
                pdf.imgThumbnail.setImageResource(2131231237);
                pdf.imgThumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                int size = activity.getResources().getDimensionPixelSize(2131166611);
                pdf.imgThumbnail.setPadding(size, size, size, size);
            } else {
                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                        try {
                            AppUtils.loadBitmapInto(bitmap, universal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), pdf.imgThumbnail);
                            pdf.imgThumbnail.setVisibility(View.VISIBLE);
                        } catch(Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception exception, Drawable drawable) {
                        pdf.imgThumbnail.setVisibility(View.GONE);
                        pdf.imgThumbnail.setVisibility(View.VISIBLE);
                        pdf.imgThumbnail.setImageResource(2131231237);
                    }

                    @Override
                    public void onPrepareLoad(Drawable drawable) {

                    }
                };
                Picasso.get().load(universal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                pdf.imgThumbnail.setTag(target);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a document announcement: the same social block as bindPdf, plus file name and page
     * count. It sets both an explicit read-indicator drawable and ToolbarHelper's read state on
     * the frame. No link icon or thumbnail is handled.
     */
    private void bindDoc(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final DocHolder doc = (DocHolder) holder;
            doc.txtTitle.setText(universal.getTitle());
            if(!universal.getUnixTimestamp().isEmpty() || universal.getUnixTimestamp() == null) {
                doc.txtDate.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
            }
            doc.txtViewCount.setText(universal.getViewCount());

            doc.commentActionLayout.setVisibility(View.VISIBLE);
            doc.divider.setVisibility(View.VISIBLE);
            doc.likersLayout.setVisibility(View.VISIBLE);
            doc.imgLike.setVisibility(View.VISIBLE);
            doc.footerView.setVisibility(View.VISIBLE);
            if(AppUtils.findModuleName(universal.getModuleID()).equalsIgnoreCase("Targeted Notification")) {
                AppUtils.applyStyle(doc.actionsLayout, activity, 2131166689);
                doc.commentActionLayout.setVisibility(View.GONE);
                doc.divider.setVisibility(View.GONE);
                doc.likersLayout.setVisibility(View.GONE);
                doc.imgLike.setVisibility(View.GONE);
                doc.footerView.setVisibility(View.GONE);
            } else {
                if(Integer.parseInt(universal.getLikeCount()) > 0) {
                    String othres = "";
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        othres = " others";
                    doc.txtLikedBy.setText("Liked by " + universal.getLikeCount() + othres);
                    doc.imgSecondLiker.setVisibility(View.VISIBLE);
                    doc.imgFirstLiker.setVisibility(View.VISIBLE);
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        doc.imgSecondLiker.setVisibility(View.VISIBLE);
                    else
                        doc.imgSecondLiker.setVisibility(View.GONE);
                } else {
                    doc.txtLikedBy.setText("");
                    doc.imgFirstLiker.setVisibility(View.GONE);
                    doc.imgSecondLiker.setVisibility(View.GONE);
                }
            }
            if(universal.getIsCommentEnabled() == false) {
                AppUtils.applyStyle(doc.commentActionLayout, activity, 2131166723);
            }
            if(universal.getIsLike())
                doc.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231639));
            else
                doc.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231246));
            AppUtils.enableMarquee(doc.txtTitle);

            // The indicator image is set directly here, and ToolbarHelper.setReadIndicator styles
            // the frame separately below.
            if(!universal.getIsRead()) {
                doc.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231566));
            } else {
                doc.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231568));
            }
            doc.txtFileName.setText(universal.getmArrayListFileInfo().get(0).getName());

            doc.txtPageCount.setText(universal.getmArrayListFileInfo().get(0).getPageCount());

            doc.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, DocDetailActivityTest.class);
                    openBroadcastDetail(position, intent, "dortevex", universal);
                }
            });

            ToolbarHelper.setReadIndicator(activity, doc.readIndicatorFrame, universal.getIsRead());

            bindComments(doc, position, universal);
            bindStats(doc, position, universal);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a presentation announcement with the same steps as bindPdf up to the page count, then
     * the click handler, read indicator, comments and stats. Its thumbnail is not loaded.
     */
    private void bindPpt(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final PptHolder ppt = (PptHolder) holder;
            ppt.txtTitle.setText(universal.getTitle());
            if(!universal.getUnixTimestamp().isEmpty() || universal.getUnixTimestamp() == null) {
                ppt.txtDate.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
            }
            ppt.txtViewCount.setText(universal.getViewCount());

            ppt.commentActionLayout.setVisibility(View.VISIBLE);
            ppt.divider.setVisibility(View.VISIBLE);
            ppt.likersLayout.setVisibility(View.VISIBLE);
            ppt.imgLike.setVisibility(View.VISIBLE);
            ppt.footerView.setVisibility(View.VISIBLE);
            if(AppUtils.findModuleName(universal.getModuleID()).equalsIgnoreCase("Targeted Notification")) {
                AppUtils.applyStyle(ppt.actionsLayout, activity, 2131166689);
                ppt.commentActionLayout.setVisibility(View.GONE);
                ppt.divider.setVisibility(View.GONE);
                ppt.likersLayout.setVisibility(View.GONE);
                ppt.imgLike.setVisibility(View.GONE);
                ppt.footerView.setVisibility(View.GONE);
            } else {
                if(Integer.parseInt(universal.getLikeCount()) > 0) {
                    String othres = "";
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        othres = " others";

                    ppt.txtLikedBy.setText("Liked by " + universal.getLikeCount() + othres);
                    ppt.imgSecondLiker.setVisibility(View.VISIBLE);
                    ppt.imgFirstLiker.setVisibility(View.VISIBLE);
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        ppt.imgSecondLiker.setVisibility(View.VISIBLE);
                    else
                        ppt.imgSecondLiker.setVisibility(View.GONE);
                } else {
                    ppt.txtLikedBy.setText("");
                    ppt.imgFirstLiker.setVisibility(View.GONE);
                    ppt.imgSecondLiker.setVisibility(View.GONE);
                }
            }
            if(universal.getIsCommentEnabled() == false) {
                AppUtils.applyStyle(ppt.commentActionLayout, activity, 2131166723);
            }
            if(universal.getIsLike())
                ppt.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231639));
            else
                ppt.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231246));
            AppUtils.enableMarquee(ppt.txtTitle);
            if(TextUtils.isEmpty(universal.getLink())) {
                ppt.imgLink.setVisibility(View.GONE);
            } else {
                ppt.imgLink.setVisibility(View.VISIBLE);
            }

            ppt.txtFileName.setText(universal.getmArrayListFileInfo().get(0).getName());
            ppt.txtPageCount.setText((universal.getmArrayListFileInfo().get(0).getPageCount()));

            ppt.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, PptDetailActivityTest.class);
                    openBroadcastDetail(position, intent, "dortevex", universal);
                }
            });

            ToolbarHelper.setReadIndicator(activity, ppt.readIndicatorFrame, universal.getIsRead());

            bindComments(ppt, position, universal);
            bindStats(ppt, position, universal);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a spreadsheet announcement like bindPpt. It then also applies
     * ToolbarHelper.applyRowLayout, with the read-indicator frame as the container and no by-line
     * view.
     */
    private void bindXls(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final XlsHolder xls = (XlsHolder) holder;
            xls.txtTitle.setText(universal.getTitle());
            if(!universal.getUnixTimestamp().isEmpty() || universal.getUnixTimestamp() == null) {
                xls.txtDate.setText(AppUtils.getTimeAgo(Long.parseLong(universal.getUnixTimestamp())));
            }
            xls.txtViewCount.setText(universal.getViewCount());

            xls.commentActionLayout.setVisibility(View.VISIBLE);
            xls.divider.setVisibility(View.VISIBLE);
            xls.likersLayout.setVisibility(View.VISIBLE);
            xls.imgLike.setVisibility(View.VISIBLE);
            xls.footerView.setVisibility(View.VISIBLE);
            if(AppUtils.findModuleName(universal.getModuleID()).equalsIgnoreCase("Targeted Notification")) {
                AppUtils.applyStyle(xls.actionsLayout, activity, 2131166689);
                xls.commentActionLayout.setVisibility(View.GONE);
                xls.divider.setVisibility(View.GONE);
                xls.likersLayout.setVisibility(View.GONE);
                xls.imgLike.setVisibility(View.GONE);
                xls.footerView.setVisibility(View.GONE);
            } else {
                if(Integer.parseInt(universal.getLikeCount()) > 0) {
                    String othres = "";
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        othres = " others";

                    xls.txtLikedBy.setText("Liked by " + universal.getLikeCount() + othres);
                    xls.imgSecondLiker.setVisibility(View.VISIBLE);
                    xls.imgFirstLiker.setVisibility(View.VISIBLE);
                    if(Integer.parseInt(universal.getLikeCount()) > 1)
                        xls.imgSecondLiker.setVisibility(View.VISIBLE);
                    else
                        xls.imgSecondLiker.setVisibility(View.GONE);
                } else {
                    xls.txtLikedBy.setText("");
                    xls.imgFirstLiker.setVisibility(View.GONE);
                    xls.imgSecondLiker.setVisibility(View.GONE);
                }
            }
            if(universal.getIsCommentEnabled() == false) {
                AppUtils.applyStyle(xls.commentActionLayout, activity, 2131166723);
            }
            if(universal.getIsLike())
                xls.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231639));
            else
                xls.imgLike.setImageDrawable(activity.getResources().getDrawable(2131231246));
            AppUtils.enableMarquee(xls.txtTitle);
            if(TextUtils.isEmpty(universal.getLink())) {
                xls.imgLink.setVisibility(View.GONE);
            } else {
                xls.imgLink.setVisibility(View.VISIBLE);
            }

            xls.txtFileName.setText(universal.getmArrayListFileInfo().get(0).getName());
            xls.txtPageCount.setText((universal.getmArrayListFileInfo().get(0).getPageCount()));

            xls.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, XlsDetailActivityTest.class);
                    openBroadcastDetail(position, intent, "dortevex", universal);
                }
            });

            ToolbarHelper.setReadIndicator(activity, xls.readIndicatorFrame, universal.getIsRead());

            bindComments(xls, position, universal);
            bindStats(xls, position, universal);

            ToolbarHelper.applyRowLayout(activity, 0, xls.progressView, xls.divider, xls.readIndicatorFrame, xls.txtTitle, null, xls.imgReadIndicator, 6, universal.getIsRead());

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a YouTube-type row: title, author, counters, read indicator, link icon, click handler,
     * comments, stats, tile styling and thumbnail.
     */
    private void bindYoutube(RecyclerView.ViewHolder holder, final int position, final Universal universal) {
        try {
            final YoutubeHolder youtube = (YoutubeHolder) holder;
            youtube.txtTitle.setText(universal.getTitle());
            youtube.txtBy.setText(universal.getBy());
            youtube.txtViewCount.setText(universal.getViewCount());
            youtube.txtLikeCount.setText(universal.getLikeCount());
            if(!universal.getIsRead()) {
                youtube.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231529));
            } else {
                youtube.imgReadIndicator.setImageDrawable(activity.getResources().getDrawable(2131231530));
            }
            if(TextUtils.isEmpty(universal.getLink())) {
                youtube.imgLink.setVisibility(View.GONE);
            } else {
                youtube.imgLink.setVisibility(View.VISIBLE);
            }

            youtube.containerFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, YouTubeLiveStreamActivity.class);
                    openBroadcastDetail(position, intent, "dortevex", universal);
                }
            });

            bindComments(youtube, position, universal);
            bindStats(youtube, position, universal);

            ToolbarHelper.applyTileLayout(activity, 0, youtube.progressView, youtube.divider, youtube.containerFrame, youtube.txtTitle, youtube.txtBy, youtube.imgReadIndicator, 9, universal.getIsRead());

            // An empty thumbnail path skips thumbnail work and leaves the view as it was; a
            // non-empty one is loaded from disk or downloaded. The first file entry is read
            // without a size check, so an item with no files throws into the catch after
            // everything else has been bound.
            final String remoteFilePath = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
            if(!TextUtils.isEmpty(remoteFilePath)) {
                if(AppUtils.fileExists(remoteFilePath)) {
                    youtube.imgThumbnail.setImageURI(Uri.parse(remoteFilePath));
                } else {
                    Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            try {
                                AppUtils.loadBitmapInto(bitmap, universal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), youtube.imgThumbnail);
                                youtube.imgThumbnail.setVisibility(View.VISIBLE);
                            } catch(Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception exception, Drawable drawable) {
                            youtube.imgThumbnail.setVisibility(View.VISIBLE);
                            youtube.imgThumbnail.setImageResource(2131231838);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {

                        }
                    };
                    Picasso.get().load(universal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                    youtube.imgThumbnail.setTag(target);
                }
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    //endregion Binders

    private void showLimitDialog(String s) {
        // Shows a modal dialog titled "Limit Reached" with the given message and an OK button,
        // built from a custom layout. It is made non-cancelable, so back presses and outside
        // touches do not close it; only OK dismisses it.
        try {
            View dialogView = LayoutInflater.from(activity).inflate(2131558648, null);

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setView(dialogView);

            AppCompatTextView dialogTitle = dialogView.findViewById(2131365291);
            // Only the message view is null-checked. The title and the OK button are used
            // directly, so a layout without them throws into the catch.
            TextView dialogMessage = (AppCompatTextView) dialogView.findViewById(2131365290);
            View okButton = (AppCompatButton) dialogView.findViewById(2131362254);

            dialogTitle.setText("Limit Reached");
            if(dialogMessage != null)
                dialogMessage.setText(s);

            final AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();

            // The window is sized after show(): the screen width minus 200 px wide, with the
            // height wrapping the content.
            alertDialog.getWindow().setLayout(AppUtils.getScreenWidth(activity) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setBackgroundDrawableResource(2131232066);
            alertDialog.setCancelable(false);

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            AppUtils.enableMarquee(dialogTitle);
        } catch(Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Gatekeeper used by every row's click handler. Expired content only shows a toast naming the
     * item title. An item linked to an unread broadcast shows the activity's locked-content dialog
     * for that dependency. Only when neither applies does openDetailAndMark run; any exception is
     * logged and nothing opens.
     */
    private void openBroadcastDetail(int position, Intent intent, String type, Universal universal) {
        try {
            if(universal.isContentExpired()) {
                ActivityNavigator.showToast(activity, LanguagesKeySet.getInstance().getApp_content_is_expired(universal.getTitle() + " has content expired!"));
                return;
            }
            // A broadcast linked to an unread one opens that one first
            DependentBroadcastID dependent = LinkedBroadcastHelper.getDependentBroadcast(activity, universal.getLinkedBroadcast());
            if(!dependent.getRead()) {
                activity.showLockedContentDialog(dependent.getModuleID(), dependent.getBroadcastID(), dependent.getTitle(), dependent.getType(), dependent.getIsApproved(), dependent.getLinkedBroadcastID(), dependent.getCategory());
                return;
            }
            openDetailAndMark(position, intent, universal);
        } catch(Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Counts unread items in the unfiltered list, so the result ignores both filters. Five loaded
     * items with two unread give 2, even if a filter currently shows only one of them.
     */
    public int countUnread() {
        int unreadDelta = 0;
        for(int i = 0; i < allBroadcasts.size(); i++) {
            if(!allBroadcasts.get(i).getIsRead()) {
                unreadDelta++;
            }
        }
        return unreadDelta;
    }

    /**
     * Merges a page of items into allBroadcasts and rebuilds the filtered view. With sort true the
     * list is cleared first, so the page replaces it; with false the page is appended. A null list
     * acts like an empty one and still triggers applyFilter.
     */
    public void setBroadcasts(ArrayList list, boolean sort) {
        if(sort) {
            allBroadcasts.clear();
        }
        if(list == null) {
            list = new ArrayList();
        }

        if(list.size() > 0) {
            for(int i = 0; i < list.size(); ++i) {
                // Items already present, as judged by Universal.equals through contains, and items
                // with an empty type are skipped. Each element is cast to Universal, so any other
                // element type throws ClassCastException to the caller.
                if(!allBroadcasts.contains(list.get(i)))
                    if(!TextUtils.isEmpty(((Universal) list.get(i)).getType()))
                        allBroadcasts.add((Universal) list.get(i));
            }
        }
        // applyFilter rebuilds filteredBroadcasts, sorts it and refreshes, so callers need to do
        // nothing more.
        applyFilter();
    }

    /**
     * Records a newly posted comment on each item in allBroadcasts whose broadcast id and module
     * id match, ignoring case. The recent comment becomes a one-element JSON array holding the new
     * comment, the total is set to commentCount, and the comment is appended to the stored list.
     * Returns the index of the last match in allBroadcasts, or -1; that index is not an adapter
     * position.
     */
    public int addComment(String moduleId, String broadcastId, JsonObject object, int commentCount) {
        int index = -1;

        for(int i = 0; i < allBroadcasts.size(); i++) {
            Universal universal = allBroadcasts.get(i);
            String id = universal.getBroadcastID();
            String moduleID = universal.getModuleID();
            if(id.equalsIgnoreCase(broadcastId) && moduleID.equalsIgnoreCase(moduleId)) {
                JsonArray recentCommentsArray = new JsonArray();
                recentCommentsArray.add(object);
                allBroadcasts.get(i).setRecentComment(recentCommentsArray.toString());
                allBroadcasts.get(i).setTotalBroadcastComments(String.valueOf(commentCount));

                ArrayList<DortevexComment> dortevexComments = universal.getBroadcastComments();
                DortevexComment dortevexComment = new DortevexComment();
                dortevexComment.dataSetter(object);
                dortevexComments.add(dortevexComment);
                // The updated list is written back into the item as a JSON string produced by
                // Gson.
                universal.setBroadcastComments(new Gson().toJson(dortevexComments));
                index = i;
            }
        }

        return index;
    }

    /**
     * Rebuilds filteredBroadcasts in two stages: the tag filter first, then, when filterUnread is
     * set, only unread items remain. Five items, three carrying the filter tag and one of those
     * unread, give one row with the unread filter and three without. The result is then sorted and
     * the list refreshed.
     */
    public void applyFilter() {
        try {
            ArrayList<Universal> tagFiltered = getTagFiltered();
            filteredBroadcasts.clear();
            if(filterUnread) {
                for(int i = 0; i < tagFiltered.size(); i++) {
                    if(!tagFiltered.get(i).getIsRead()) {
                        filteredBroadcasts.add(tagFiltered.get(i));
                    }
                }
            } else {
                filteredBroadcasts.addAll(tagFiltered);
            }
            sortAndNotify();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Returns a new list, never allBroadcasts itself, so clearing filteredBroadcasts cannot affect
     * the master list.
     */
    public ArrayList getTagFiltered() {
        // Filters by one tag id or a comma separated list of tag ids
        ArrayList<Universal> list = new ArrayList<>();
        try {
            if(TextUtils.isEmpty(tagFilterId)) {
                list.addAll(allBroadcasts);
            } else {
                boolean isMultipleTagsAvailable = tagFilterId.contains(",");

                for(int i = 0; i < allBroadcasts.size(); i++) {
                    if(!isMultipleTagsAvailable) {
                        if(tagFilterId.equalsIgnoreCase(allBroadcasts.get(i).getTagID())) {
                            list.add(allBroadcasts.get(i));
                        }
                    } else {
                        // Each id in the comma list is compared in full, without trimming. "5,7"
                        // matches an item tagged 7, but "5, 7" compares " 7" and does not. An item
                        // is added once per listed id it matches, so a repeated id such as "7,7"
                        // adds it twice.
                        String[] arr = tagFilterId.split(",");
                        for(int j = 0; j < arr.length; j++) {
                            String singleTag = "" + arr[j];
                            if(singleTag.equalsIgnoreCase(allBroadcasts.get(i).getTagID())) {
                                list.add(allBroadcasts.get(i));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return list;
    }

    /**
     * Entry point for filter changes: stores both values, logs them and rebuilds the list at once.
     */
    public void setUnreadFilter(boolean isToFilterUnread, String strFilterTagId) {
        this.filterUnread = isToFilterUnread;
        this.tagFilterId = strFilterTagId;
        FirestoreLogger.logDebug(TAG, "isToFilterUnread : " + this.filterUnread);
        FirestoreLogger.logDebug(TAG, "strFilterTagId : " + this.tagFilterId);
        applyFilter();
    }

    /**
     * Marks an unread item read, increases its view count, notifies the row, fills the intent and
     * starts the detail screen. It then stores the position and, for event-module items, persists
     * the read state. previousBroadcastCount receives the unread total counted before this item is
     * marked.
     */
    public void openDetailAndMark(int position, Intent intent, Universal universal) {
        try {
            activity.previousBroadcastCount = countUnread();
            // getModuleID is parsed as an int here, so a non-numeric id throws before anything is
            // marked or opened.
            boolean isEvent = AppUtils.isEventType(AppUtils.getModuleKey(Integer.parseInt(universal.getModuleID())));
            String category = AppUtils.getCategoryFromModule2(universal.getModuleID());
            ContentValues values = new ContentValues();
            // Only an unread item changes. A view count of "12" becomes "13" on the item and in
            // the cache values, along with the read and viewed flags. An already read item keeps
            // its count and leaves values empty at this point.
            if(!universal.getIsRead()) {
                String viewCount = universal.getViewCount();
                universal.setViewCount(String.valueOf(Integer.parseInt(viewCount) + 1));
                universal.setIsRead(true);
                values.put("_isread", String.valueOf(1));
                values.put("_viewcount", String.valueOf((Integer.parseInt(viewCount) + 1)));
                values.put("_isviewed", String.valueOf(true));
            }
            // position is the adapter position captured when the row was bound; notifyItemChanged
            // rebinds that row so it shows the read state.
            notifyItemChanged(position);

            intent.putExtra("category", category);
            intent.putExtra("moduleId", universal.getModuleID());
            intent.putExtra("id", universal.getBroadcastID());
            // The position extra is 0 when the item has questions and -1 otherwise.
            intent.putExtra("position", universal.getmArrayListQuestions().size() > 0 ? 0 : -1);

            int broadcastType = AppUtils.getFileTypeCode((universal.getType()));

            // Code 33 items travel as a Gson JSON string, and their position extra is recomputed
            // from the course list. Every other item is put into the intent as the object itself.
            if(broadcastType == 33) {
                intent.putExtra("universal_object", new Gson().toJson(universal));
                intent.putExtra("position", universal.getmArrayListCourses().size() > 0 ? 0 : -1);
            } else {
                intent.putExtra("universal_object", universal);
            }

            // Code 45 items overwrite the read value with the text "true", whether or not the item
            // was unread.
            if(broadcastType == 45) {
                values.put("_isread", String.valueOf(true));
            }

            intent.putExtra("comingfrom", 1);
            intent.putExtra("AllAttemptData", universal.getAllAttemptedData());
            activity.startActivity(intent);
            ActivityNavigator.overrideTransition(activity);
            // The opened row's adapter position is saved in the app preferences after the screen
            // starts.
            ApplicationLoader.getInstance().getAppPreferences().setLastOpenedPosition(position);
            // Only event-module items are written back through CacheManager. The saved values hold
            // the module and broadcast ids plus any read and view-count fields set above.
            if(isEvent) {
                values.put("_moduleid", universal.getModuleID());
                values.put("_broadcastid", universal.getBroadcastID());
                CacheManager.getInstance2().saveValues(activity, activity.getContentResolver(), BroadcastContract2.CONTENT_URI, values, false, "", null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows how long remains until a mandatory training is due. The date is parsed as yyyy-MM-dd,
     * which gives midnight of that day in the device's time zone, and the time left is split as in
     * bindTraining's expiry banner. The largest positive unit picks a resource string, with a
     * separate string for exactly 1. At 18:00, a date of tomorrow gives 6 hours.
     */
    public final void refreshMandatoryText(TrainingHolder training, Universal universal) {
        try {
            String mandatoryDate = universal.getMandatoryDate();
            String isMandatory = universal.getIsMandatory();
            String dueText = "";
            // Both a date and a mandatory value are required. Any non-empty mandatory value
            // counts, whatever its text.
            if(!TextUtils.isEmpty(mandatoryDate) && !TextUtils.isEmpty(isMandatory)) {
                long millis = new SimpleDateFormat("yyyy-MM-dd").parse(universal.getMandatoryDate()).getTime() - Calendar.getInstance().getTimeInMillis();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long days = unit.toDays(millis);
                long hours = unit.toHours(millis) - TimeUnit.DAYS.toHours(unit.toDays(millis));
                long minutes = unit.toMinutes(millis) - TimeUnit.HOURS.toMinutes(unit.toHours(millis));
                long seconds = unit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millis));
                unit.toMillis(millis);
                TimeUnit.SECONDS.toMillis(unit.toSeconds(millis));
                if(days > 0L) {
                    dueText = String.format(activity.getString(2132017554), Long.valueOf(days));
                    if(days == 1L) {
                        dueText = String.format(activity.getString(2132017552), Long.valueOf(days));
                    }
                } else if(hours > 0L) {
                    dueText = String.format(activity.getString(2132017904), Long.valueOf(hours));
                    if(hours == 1L) {
                        dueText = String.format(activity.getString(2132017903), Long.valueOf(hours));
                    }
                } else if(minutes > 0L) {
                    dueText = String.format(activity.getString(2132018046), Long.valueOf(minutes));
                    if(minutes == 1L) {
                        dueText = String.format(activity.getString(2132018044), Long.valueOf(minutes));
                    }
                } else if(seconds > 0L) {
                    dueText = String.format(activity.getString(2132018435), Long.valueOf(seconds));
                    if(seconds == 1L) {
                        dueText = String.format(activity.getString(2132018431), Long.valueOf(seconds));
                    }
                }
                // Inside this branch isMandatory is already known to be non-empty, so the block is
                // shown.
                if(!TextUtils.isEmpty(isMandatory)) {
                    training.mandatoryLayout.setVisibility(View.VISIBLE);
                } else {
                    training.mandatoryLayout.setVisibility(View.GONE);
                }
                // A date already past gives no positive unit and an empty due text, which hides
                // the due line while the mandatory block stays visible.
                if(!TextUtils.isEmpty(mandatoryDate) && !TextUtils.isEmpty(dueText)) {
                    training.txtMandatoryDue.setVisibility(View.VISIBLE);
                    training.txtMandatoryDue.setText(dueText);
                    training.mandatoryDueLayout.setVisibility(View.VISIBLE);
                } else {
                    training.mandatoryDueLayout.setVisibility(View.GONE);
                }
            } else {
                // Without both a date and a mandatory value, all three mandatory views are hidden.
                training.mandatoryDueLayout.setVisibility(View.GONE);
                training.mandatoryLayout.setVisibility(View.GONE);
                training.txtMandatoryDue.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A date that does not match the pattern throws ParseException. It is only printed,
            // and the mandatory views keep their previous state.
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the shared counters. They are shown unless the module category is
     * TargetedNotification or the item asks to hide stats. In the showing branch the like counter
     * is left untouched for items of type feedback. Counters a holder never assigned are null and
     * are skipped. position is not used.
     */
    public final void bindStats(BaseHolder holder, int position, Universal universal) {
        try {
            if(!AppUtils.getCategoryFromModule2(universal.getModuleID()).equalsIgnoreCase("TargetedNotification") && !universal.getHideStatsView()) {
                if(holder.txtViewCount != null) {
                    holder.txtViewCount.setVisibility(View.VISIBLE);
                }
                // getType is compared with "feedback" ignoring case. A null type throws into the
                // catch after the view counter has already been shown.
                if(holder.txtLikeCount != null && !universal.getType().equalsIgnoreCase("feedback")) {
                    holder.txtLikeCount.setVisibility(View.VISIBLE);
                }
                if(holder.txtShareCount != null) {
                    holder.txtShareCount.setVisibility(View.VISIBLE);
                }
            } else {
                if(holder.txtViewCount != null) {
                    holder.txtViewCount.setVisibility(View.GONE);
                }
                if(holder.txtLikeCount != null) {
                    holder.txtLikeCount.setVisibility(View.GONE);
                }
                if(holder.txtShareCount != null) {
                    holder.txtShareCount.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Fills a row's comment area. The preview appears only when comments are enabled and the
     * linked dependency is read: either the first recent comment with its author, or, if there are
     * no recent comments, just the section with the input. The view-more link then opens the
     * activity's comment sheet, and non-archived items get the input hint and a send handler for
     * this item.
     */
    public final void bindComments(BaseCommentHolder holder, int position, final Universal universal) {
        try {
            boolean read = LinkedBroadcastHelper.getDependentBroadcast(activity, universal.getLinkedBroadcast()).getRead();
            if(universal.getIsCommentEnabled() && read) {
                FirestoreLogger.logDebug("Announcementlog", "2");
                ArrayList recentComment = universal.getRecentComment();
                FirestoreLogger.logDebug("Announcementlog", recentComment + "--3");
                if(recentComment.size() > 0) {
                    FirestoreLogger.logDebug("Announcementlog", "4");
                    DortevexComment comment = (DortevexComment) recentComment.get(0);
                    // A recent comment without an employee name updates nothing, so the preview
                    // keeps the text and visibility this holder had before.
                    if(!TextUtils.isEmpty(comment.getEmployeeName())) {
                        holder.txtCommenterName.setText(comment.getEmployeeName());
                        holder.txtCommenterName.setTypeface(Typeface.DEFAULT_BOLD);
                        holder.txtComment.setText(comment.getComment());
                        long totalComments;
                        try {
                            totalComments = Long.parseLong(universal.getTotalBroadcastComments());
                        } catch(NumberFormatException e) {
                            e.printStackTrace();
                            totalComments = 0L;
                        }
                        // The preview already shows one comment, so the link counts the rest: a
                        // total of 5 gives "View 4 more comments". A total of 1, 0 or an
                        // unparsable value (read as 0) hides the link. A localized text, when
                        // present, is shown without the number.
                        long moreComments = totalComments - 1L;
                        if(moreComments <= 0L) {
                            holder.txtViewMoreComments.setVisibility(View.GONE);
                        } else {
                            holder.txtViewMoreComments.setVisibility(View.VISIBLE);
                            String viewMoreText = LanguagesKeySet.getInstance().getApp_announcement_view_more_comments();
                            if(TextUtils.isEmpty(viewMoreText)) {
                                holder.txtViewMoreComments.setText(Html.fromHtml("<u>View " + moreComments + " more comments</u>"));
                            } else {
                                holder.txtViewMoreComments.setText(Html.fromHtml("<u> " + viewMoreText + "</u>"));
                            }
                        }
                        holder.commentSection.setVisibility(View.VISIBLE);
                        holder.commentsLayout.setVisibility(View.VISIBLE);
                        String url = comment.getEmployeeProfilePictureURL();
                        // The literal text "null" is treated like a missing URL and leaves the
                        // avatar unchanged. Otherwise Picasso loads the avatar, using the same
                        // drawable as placeholder and error image.
                        if(!TextUtils.isEmpty(url) && !url.equals("null")) {
                            Picasso.get().load(url).placeholder(2131231982).error(2131231982).into(holder.imgCommenter);
                        }
                    }
                } else {
                    FirestoreLogger.logDebug("Announcementlog", "5");
                    holder.commentsLayout.setVisibility(View.GONE);
                    holder.commentSection.setVisibility(View.VISIBLE);
                }
                // applyCommentStyle runs whenever the section is shown, with or without a preview.
                AppUtils.applyCommentStyle(holder.commentSection, activity, 2131166710);
            } else {
                FirestoreLogger.logDebug("Announcementlog", "6");
                holder.commentSection.setVisibility(View.GONE);
            }

            // The view-more listener is set on every bind, whichever branch ran above;
            // setOnClickListener replaces the previous one, so taps refer to the current item.
            holder.txtViewMoreComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(activity != null) activity.toggleBottomSheet(universal);
                }
            });

            holder.editComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

            // Archived items hide the input. Other items get a localized hint and a new
            // CommentSubmitClickListener for this item, which replaces any listener left from an
            // earlier binding of the holder.
            if(universal.getIsArchived()) {
                holder.addCommentLayout.setVisibility(View.GONE);
            } else {
                holder.addCommentLayout.setVisibility(View.VISIBLE);
                AppCompatEditText commentbox = holder.editComment;
                commentbox.setHint(LanguagesKeySet.getInstance().getApp_discussion_forum_type_your_comment("Write your comment here..."));
                holder.imgSendComment.setOnClickListener(new CommentSubmitClickListener(this, commentbox, universal));
            }
        } catch (Exception e) {
            // Failures in this method are printed with printStackTrace rather than sent to
            // FirestoreLogger as in most binders.
            e.printStackTrace();
        }
    }

    /**
     * Static accessor that returns an adapter's activity field.
     */
    public static BroadcastRecyclerActivityTest getActivity(BroadcastRecyclerAdapter adapter) {
        return adapter.activity;
    }

    public static String getAuthToken() {
        return TAG;
    }

    /**
     * Comment changes are shown through the same guarded full refresh used for other data changes.
     */
    public void refreshCommentList() {
        refreshWhenReady();
    }
}
