/*
 * Shows a mixed list of Universal items in a RecyclerView for the event-conference screen, drawing
 * each item with a row holder chosen from its file type. setItems and setFilter both run
 * applyFilters, which rebuilds filteredItems from allItems by tag and unread state, sorts it
 * newest first and refreshes through refreshWhenReady. getItemViewType maps a position to a view
 * type, onCreateViewHolder builds the matching holder and onBindViewHolder hands it to a per-kind
 * bind method; one footer row follows the items. Row clicks go through launchContent, which may
 * stop the launch, then openItemAndTrack opens the detail screen and records the view.
 */
package unnamed;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import androidx.core.content.ContextCompat;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.CourseTotal;
import com.application.beans.DependentBroadcastID;
import com.application.beans.FileInfo;
import com.application.beans.DortevexComment;
import com.application.beans.Universal;
import com.application.ui.activity.AssessmentQuizActivity;
import com.application.ui.activity.AwardDetailActivityTest;
import com.application.ui.activity.CourseActivity;
import com.application.ui.activity.CustomTodoApprovalDetailActivity;
import com.application.ui.activity.CustomTodoDetailActivity;
import com.application.ui.activity.EventConferenceActivity;
import com.application.ui.activity.RTCLiveStreamingActivity;
import com.application.ui.activity.RecruitmentDetailActivity;
import com.application.ui.activity.TodoDetailActivity;
import com.application.ui.activity.YouTubeLiveStreamActivity;
import com.application.ui.activity.event_conference.NewEventConferenceActivity;
import com.application.ui.activity.event_conference.NewEventDetailActivity;
import com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI;
import com.application.ui.kotlin.activity.leaderboard.ui.dashboard.ContentLeaderboardActivity;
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
import com.application.ui.view.DontPressWithParentImageView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.application.beans.LanguagesKeySet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Implements the broadcast listener only to answer canSwipe, which returns false for every row, so
 * no row in this list can be swiped.
 */
public class BroadcastListAdapter extends RecyclerView.Adapter implements BroadcastCallbacks.BroadcastListener {

    /**
     * Tag passed to every logger call in this class and its inner classes; it is final and
     * assigned once in the static initializer below, and anonymous Picasso targets read it through
     * getLogTag.
     */
    public static final String logTag;
    /**
     * Tag filter read by filterByTag: empty means no tag filtering, a single ID is compared
     * case-insensitively with each item's tag ID, and a value holding a comma is split into
     * several IDs, any of which may match.
     */
    public String filterTagId = "";
    /**
     * When true, applyFilters keeps only items whose read flag is false; because openItemAndTrack
     * marks an item read, an opened item drops out of the list at the next applyFilters call.
     */
    public boolean filterUnread = false;
    /**
     * Drives the footer row: while false, each bind of the footer shows the progress wheel and
     * asks the activity for older items; once true, the footer shows a closing message instead.
     * setLoaded changes it without refreshing the list.
     */
    public boolean loaded = false;
    /**
     * Master list of every item received; setItems appends to it without duplicates and skips
     * items whose type is empty, and countUnread and addComment scan it rather than the filtered
     * list.
     */
    public ArrayList allItems = new ArrayList();
    /**
     * The list actually displayed; adapter positions index into it, applyFilters clears and
     * refills it from allItems, and sortByTimestamp reorders it in place.
     */
    public ArrayList filteredItems = new ArrayList();
    /**
     * Created from the activity in the constructor and used by onCreateViewHolder to inflate every
     * row layout with parent set but not attached.
     */
    public LayoutInflater inflater = null;
    /**
     * Host screen used as the Context for resources and dialogs, to start detail activities, and
     * as the target of callbacks such as showAwardDialog, markCongratulated, toggleBottomSheet and
     * fetchOlderBroadcasts.
     */
    public EventConferenceActivity activity;

    static {
        logTag = "fb1";
    }

    /**
     * Keeps the host activity and builds the layout inflater from it; the lists start empty, so
     * getItemCount is 0 until setItems or setFilter fills filteredItems.
     */
    public BroadcastListAdapter(EventConferenceActivity getActivity) {
        this.activity = getActivity;
        this.inflater = LayoutInflater.from(getActivity);
    }

    /**
     * Binds an event row: title, author, counters, formatted start date and time, read icon, like
     * icon, attendee count or cancelled label, and the attendance status; any exception, such as a
     * non-numeric going total, is logged and leaves the row partly bound.
     */
    private void bindEventItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final EventViewHolder holder2 = (EventViewHolder) holder;
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            // The start date and time are combined by AppUtils into one display string before
            // being shown in the single date-time field.
            String dateAndTime = AppUtils.formatEventDateTime(mUniversal.getStartDate(), mUniversal.getStartTime());
            holder2.dateTimeText.setText(dateAndTime);

            // The read flag picks one of two drawables for the read icon, so recycled rows get
            // their icon reset on every bind rather than keeping a previous item's state.
            if (!mUniversal.getIsRead()) {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231420));
            } else {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231424));
            }

            // The like flag swaps the drawable drawn to the left of the like count; the four
            // arguments are left, top, right and bottom, and 0 means no drawable on that side.
            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            // For events still running, the going total is parsed as a long and clamped at zero,
            // so "-3" shows as "0" followed by the label; a cancelled event shows a cancelled
            // label in a different color instead of any count.
            if (!mUniversal.getIsCancelled()) {
                Long goingTotal = Long.parseLong(mUniversal.getTotalGoing());
                if (goingTotal < 0) {
                    goingTotal = (long) 0;
                }
                holder2.goingCountText.setText(goingTotal + " " + activity.getResources().getString(2132017845));
                holder2.goingCountText.setTextColor(ContextCompat.getColor(activity, 2131100010));
            } else {
                holder2.goingCountText.setText(activity.getResources().getString(2132017474));
                holder2.goingCountText.setTextColor(ContextCompat.getColor(activity, 2131100749));
            }
            // The attendance code is compared as a string: "0" and "1" show the status text and
            // icon with their own text, color and icon, while "2" and any other value hide both
            // views, though their text, color and icon are still set.
            if (mUniversal.getIsGoing().equalsIgnoreCase("0")) {
                holder2.goingStatusText.setVisibility(View.VISIBLE);
                holder2.goingIcon.setVisibility(View.VISIBLE);
                holder2.goingStatusText.setTextColor(activity.getResources().getColor(2131099757));
                holder2.goingStatusText.setText(activity.getResources().getString(2132018130));
                holder2.goingIcon.setImageDrawable(activity.getResources().getDrawable(2131231415));
            } else if (mUniversal.getIsGoing().equalsIgnoreCase("1")) {
                holder2.goingStatusText.setVisibility(View.VISIBLE);
                holder2.goingIcon.setVisibility(View.VISIBLE);
                holder2.goingStatusText.setTextColor(activity.getResources().getColor(2131099934));
                holder2.goingStatusText.setText(activity.getResources().getString(2132017246));
                holder2.goingIcon.setImageDrawable(activity.getResources().getDrawable(2131231406));
            } else if (mUniversal.getIsGoing().equalsIgnoreCase("2")) {
                holder2.goingStatusText.setVisibility(View.GONE);
                holder2.goingIcon.setVisibility(View.GONE);
                holder2.goingStatusText.setTextColor(activity.getResources().getColor(2131100730));
                holder2.goingStatusText.setText(activity.getResources().getString(2132018039));
                holder2.goingIcon.setImageDrawable(activity.getResources().getDrawable(2131231495));
            } else {
                holder2.goingStatusText.setVisibility(View.GONE);
                holder2.goingIcon.setVisibility(View.GONE);
                holder2.goingStatusText.setTextColor(activity.getResources().getColor(2131099853));
                holder2.goingStatusText.setText(activity.getResources().getString(2132018039));
                holder2.goingIcon.setImageDrawable(activity.getResources().getDrawable(2131231495));
            }

            // Stats visibility is applied after the counters are filled so that items marked to
            // hide stats, or targeted notifications, end up with those counters gone.
            bindStats(holder2, position, mUniversal);

            // Read-state styling of dividers, container, texts and icon is delegated to the
            // toolbar helper, which takes the read flag as its last argument.
            ToolbarHelper.applyEventReadState(activity, 0, holder2.topDivider, holder2.bottomDivider, holder2.container, holder2.titleText, holder2.byText, holder2.readIcon, mUniversal.getIsRead());

            // On tap the item is launched through openItemDetail, then marked read locally and the
            // whole list refreshed; the flag is set here even when launchContent stopped early for
            // an expired item or an unread linked item.
            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), NewEventDetailActivity.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "event", mUniversal);
                    mUniversal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a feedback row: title, author, counters, read icon, a singular or plural question
     * count and the like icon; a tap opens the feedback screen unless the attempt limit is
     * reached.
     */
    private void bindFeedbackItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final FeedbackViewHolder holder2 = (FeedbackViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            // Feedback rows never show the type icon; the read state is carried by readIcon
            // instead.
            holder2.typeIcon.setVisibility(View.GONE);
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            if (!mUniversal.getIsRead()) {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231569));
            } else {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231570));
            }

            // The question count picks the singular label only when exactly one question exists; 0
            // or 5 questions both use the plural label, e.g. "5" plus the plural string.
            String questionCountText = (mUniversal.getmArrayListQuestions().size() == 1) ? mUniversal.getmArrayListQuestions().size() + " " + activity.getResources().getString(2132017918) : mUniversal.getmArrayListQuestions().size() + " " + activity.getResources().getString(2132017919);

            holder2.questionCountText.setText(questionCountText);

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blocks the launch only when both attempt fields are non-empty, the count is
                    // at or above the limit, and the limit is not 0; e.g. count "3" and limit "3"
                    // shows the limit dialog, while limit "0" lets any number of attempts through.
                    if (!TextUtils.isEmpty(mUniversal.getAttemptCount()) && !TextUtils.isEmpty(mUniversal.getAttemptLimit()) && Integer.parseInt(mUniversal.getAttemptCount()) >= Integer.parseInt(mUniversal.getAttemptLimit()) && Integer.parseInt(mUniversal.getAttemptLimit()) != 0) {
                        BroadcastListAdapter.showLimitWarning(BroadcastListAdapter.this, "Feedback attempt limit reached");
                    } else {
                        // The reporter's pending flag is cleared before the feedback screen is
                        // launched.
                        BroadcastReporter.reportPending = false;
                        Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), FeedbackActivityNewUI.class);
                        openItemDetail(BroadcastListAdapter.this, position, intent, "feedback", mUniversal);
                    }

                }
            });

            // For feedback rows bindStats leaves the like count as it is, so the count hidden in
            // the holder's constructor stays hidden.
            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyReadState(activity, 0, holder2.topDivider, holder2.bottomDivider, holder2.container, holder2.titleText, holder2.byText, holder2.readIcon, 10, mUniversal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds an image row: title, author, counters, read-dependent type icon, like and link icons,
     * comment preview, stats, read styling, then the thumbnail from a local file or from the
     * network.
     */
    private void bindImageItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final ImageViewHolder holder2 = (ImageViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            if (!mUniversal.getIsRead()) {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231574));
            } else {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231576));
            }

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            // The link icon only signals that the item carries a link; it has no click handling
            // here.
            if (TextUtils.isEmpty(mUniversal.getLink())) {
                holder2.linkIcon.setVisibility(View.GONE);
            } else {
                holder2.linkIcon.setVisibility(View.VISIBLE);
            }

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), ImageDetailActivityTest.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "dortevex", mUniversal);
                }
            });

            // The comment preview is bound before stats and read styling; bindComments also wires
            // the reply box's send button for this item.
            bindComments(holder2, position, mUniversal);

            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyReadState(activity, 0, holder2.hiddenOverlay, holder2.overlayBackground, holder2.container, holder2.titleText, holder2.byText, holder2.typeIcon, 0, mUniversal.getIsRead());

            // The thumbnail comes from the first file entry; an item with no file entries throws
            // here and the outer catch logs it, leaving the rest of the row already bound.
            String remoteUrl = mUniversal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
            // When the local thumbnail path already exists the file is shown directly; otherwise
            // Picasso downloads the thumbnail URL, and the success callback saves it to that path
            // so later binds take the file branch.
            if (AppUtils.isFileExists(remoteUrl)) {
                holder2.thumbnailImage.setImageURI(Uri.parse(remoteUrl));
            } else {
                final Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                        try {
                            // The bitmap is written to the local thumbnail path before being
                            // displayed, so a failure while saving skips the display lines and is
                            // only logged.
                            AppUtils.saveBitmap(bitmap, mUniversal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), holder2.thumbnailImage);
                            holder2.thumbnailImage.setImageBitmap(bitmap);
                            holder2.loadingWheel.setVisibility(View.GONE);
                            holder2.thumbnailImage.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            FirestoreLogger.logException(getLogTag(), e);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable drawable) {
                        // On a failed download the loading wheel is hidden and a fixed placeholder
                        // image is shown in place of the thumbnail.
                        holder2.loadingWheel.setVisibility(View.GONE);
                        holder2.thumbnailImage.setVisibility(View.VISIBLE);
                        holder2.thumbnailImage.setImageResource(2131231959);
                    }

                    @Override
                    public void onPrepareLoad(Drawable drawable) {

                    }
                };
                Picasso.get().load(mUniversal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                // Picasso keeps only a weak reference to a Target, so storing the target as the
                // view's tag keeps it alive until the download completes.
                holder2.thumbnailImage.setTag(target);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a YouTube row the same way as an image row, with its own icons and a thumbnail that is
     * loaded only when the local thumbnail path is non-empty.
     */
    private void bindYouTubeItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final YouTubeViewHolder holder2 = (YouTubeViewHolder) holder;

            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            if (!mUniversal.getIsRead()) {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231529));
            } else {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231530));
            }

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            if (TextUtils.isEmpty(mUniversal.getLink())) {
                holder2.linkIcon.setVisibility(View.GONE);
            } else {
                holder2.linkIcon.setVisibility(View.VISIBLE);
            }

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), YouTubeLiveStreamActivity.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "dortevex", mUniversal);
                }
            });

            bindComments(holder2, position, mUniversal);

            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyReadState(activity, 0, holder2.hiddenOverlay, holder2.overlayBackground, holder2.container, holder2.titleText, holder2.byText, holder2.typeIcon, 9, mUniversal.getIsRead());

            String remoteUrl = mUniversal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
            // An empty thumbnail path skips the thumbnail entirely, so a recycled row keeps
            // whatever image it last showed.
            if (!TextUtils.isEmpty(remoteUrl)) {
                if (AppUtils.isFileExists(remoteUrl)) {
                    holder2.thumbnailImage.setImageURI(Uri.parse(remoteUrl));
                } else {
                    final Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            try {
                                AppUtils.saveBitmap(bitmap, mUniversal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), holder2.thumbnailImage);
                                holder2.thumbnailImage.setImageBitmap(bitmap);
                                holder2.thumbnailImage.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                FirestoreLogger.logException(getLogTag(), e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable drawable) {
                            // On failure the thumbnail is made visible and set to a fixed
                            // placeholder; this row kind has no loading wheel.
                            holder2.thumbnailImage.setVisibility(View.VISIBLE);
                            holder2.thumbnailImage.setImageResource(2131231838);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {

                        }
                    };
                    Picasso.get().load(mUniversal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                    holder2.thumbnailImage.setTag(target);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

    }

    /**
     * Binds a PDF row: shared fields, link icon, file name and page count from the first file
     * entry, comment preview, stats and read styling; a tap opens the PDF detail screen.
     */
    private void bindPdfItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final PdfViewHolder holder2 = (PdfViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            if (!mUniversal.getIsRead()) {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231582));
            } else {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231583));
            }

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            if (TextUtils.isEmpty(mUniversal.getLink())) {
                holder2.linkIcon.setVisibility(View.GONE);
            } else {
                holder2.linkIcon.setVisibility(View.VISIBLE);
            }

            // PDF attributes
            holder2.nameText.setText(mUniversal.getmArrayListFileInfo().get(0).getName());
            // The page count is passed to setText as returned by the file entry, so it must
            // already be text; an item without file entries fails here and is logged.
            holder2.pageCountText.setText(mUniversal.getmArrayListFileInfo().get(0).getPageCount());

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), PdfDetailActivityTest.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "dortevex", mUniversal);
                }
            });

            bindComments(holder2, position, mUniversal);

            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyReadState(activity, 0, holder2.hiddenOverlay, holder2.overlayBackground, holder2.container, holder2.titleText, holder2.byText, holder2.typeIcon, 4, mUniversal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a presentation row exactly like the PDF row, differing only in icons, the detail
     * screen opened and the value passed to the read-state helper.
     */
    private void bindPptItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final PptViewHolder holder2 = (PptViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            if (!mUniversal.getIsRead()) {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231584));
            } else {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231585));
            }

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            if (TextUtils.isEmpty(mUniversal.getLink())) {
                holder2.linkIcon.setVisibility(View.GONE);
            } else {
                holder2.linkIcon.setVisibility(View.VISIBLE);
            }

            // Document attributes
            holder2.nameText.setText(mUniversal.getmArrayListFileInfo().get(0).getName());
            holder2.pageCountText.setText(mUniversal.getmArrayListFileInfo().get(0).getPageCount());

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), PptDetailActivityTest.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "dortevex", mUniversal);
                }
            });

            bindComments(holder2, position, mUniversal);

            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyReadState(activity, 0, holder2.hiddenOverlay, holder2.overlayBackground, holder2.container, holder2.titleText, holder2.byText, holder2.typeIcon, 5, mUniversal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a live-stream row: title and author, a status badge whose text and background come
     * from the approver field, badge visibility from the start date and time, date and time texts,
     * comments, stats and read styling.
     */
    private void bindStreamItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            StreamViewHolder holder2 = (StreamViewHolder) holder;
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());

            // The emptiness check uses a trimmed, lower-cased copy, but the switch compares the
            // raw value, so only exactly "true" or "false" change the badge and any other value is
            // logged.
            if (!TextUtils.isEmpty(mUniversal.getApproverID().trim().toLowerCase())) {
                switch (mUniversal.getApproverID()) {

                    case "true":
                        holder2.statusBadge.setText(activity.getResources().getString(2132018217));
                        holder2.statusBadge.setTextColor(activity.getResources().getColor(2131100904));
                        holder2.statusBadge.setBackground(activity.getResources().getDrawable(2131232137));
                        break;

                    case "false":
                        holder2.statusBadge.setText(activity.getResources().getString(2132018216));
                        holder2.statusBadge.setTextColor(activity.getResources().getColor(2131100904));
                        holder2.statusBadge.setBackground(activity.getResources().getDrawable(2131232163));
                        break;

                    default:
                        FirestoreLogger.logDebug(logTag, "Stream catch failed" + mUniversal.getApproverID());
                        break;

                }
            }

            // Badge visibility is decided separately from its text: the badge shows only while
            // AppUtils reports the stream as live for the given start date and time.
            if (AppUtils.isStreamLive(mUniversal.getStartDate(), mUniversal.getStartTime())) {
                holder2.statusBadge.setVisibility(View.VISIBLE);
            } else {
                holder2.statusBadge.setVisibility(View.GONE);
            }
            holder2.dateText.setText(AppUtils.formatStreamDate(mUniversal.getStartDate()));
            holder2.timeText.setText(AppUtils.formatStreamTime(mUniversal.getStartTime()));

            // Only the status badge starts the live-streaming screen; the row container gets no
            // click listener in this method, so a hidden badge means the row cannot be opened from
            // the list.
            holder2.statusBadge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), RTCLiveStreamingActivity.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "dortevex", mUniversal);
                }
            });

            bindComments(holder2, position, mUniversal);

            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyReadState(activity, 0, holder2.hiddenOverlay, holder2.overlayBackground, holder2.container, holder2.titleText, holder2.byText, holder2.typeIcon, 9, mUniversal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a recruitment row: counters including share count, read icon, like icon, share icon,
     * stats and read styling; a tap opens the recruitment detail, then marks the item read and
     * refreshes.
     */
    private void bindRecruitmentItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final RecruitmentViewHolder holder2 = (RecruitmentViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());
            holder2.shareCountText.setText(mUniversal.getShareCount());

            if (!mUniversal.getIsRead()) {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231710));
            } else {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231711));
            }

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            // The share count is compared with "0" as an exact string to choose between the two
            // share drawables; any other text, such as "12", takes the second drawable.
            if (mUniversal.getShareCount().equals("0")) {
                holder2.shareCountText.setCompoundDrawablesWithIntrinsicBounds(2131230926, 0, 0, 0);
            } else {
                holder2.shareCountText.setCompoundDrawablesWithIntrinsicBounds(2131230925, 0, 0, 0);
            }

            // Stats
            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyReadState(activity, 0, holder2.topDivider, holder2.bottomDivider, holder2.container, holder2.titleText, holder2.byText, holder2.readIcon, 17, mUniversal.getIsRead());

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), RecruitmentDetailActivity.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "Recruitment", mUniversal);
                    mUniversal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a text row: shared fields plus the description, read-dependent type icon, like and
     * link icons, comments, stats and read styling; here the tap target is the thumbnailContainer
     * frame rather than a container field.
     */
    private void bindTextItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final TextViewHolder holder2 = (TextViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());
            holder2.descriptionText.setText(mUniversal.getDescription());

            if (!mUniversal.getIsRead()) {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231588));
            } else {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231589));
            }

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            if (TextUtils.isEmpty(mUniversal.getLink())) {
                holder2.linkIcon.setVisibility(View.GONE);
            } else {
                holder2.linkIcon.setVisibility(View.VISIBLE);
            }

            holder2.thumbnailContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), TextDetailActivityTest.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "dortevex", mUniversal);
                }
            });

            bindComments(holder2, position, mUniversal);

            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyReadState(activity, 0, holder2.hiddenOverlay, holder2.overlayBackground, holder2.thumbnailContainer, holder2.titleText, holder2.byText, holder2.typeIcon, 8, mUniversal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a to-do row: approval status text and icon, read styling, read icon, task count, stats
     * and like icon; a tap opens the to-do detail screen.
     */
    private void bindTodoItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final TodoViewHolder holder2 = (TodoViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.typeIcon.setVisibility(View.GONE);
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            // The approval value is turned into a string by concatenation, so a null becomes
            // "null"; "0", "null" and "" clear both status text and icon, and "1", "2" and "3"
            // show Submitted, Approved and Rejected with their own color and icon.
            String approval = "" + mUniversal.getIsApproved();
            if (approval.equalsIgnoreCase("0") || approval.equalsIgnoreCase("null") || approval.equalsIgnoreCase("")) {
                holder2.statusText.setText("");
                holder2.approvalIcon.setImageDrawable(null);
            } else if (approval.equalsIgnoreCase("1")) {
                holder2.statusText.setText("Submitted");
                holder2.statusText.setTextColor(ContextCompat.getColor(activity, 2131099697));
                holder2.approvalIcon.setImageResource(2131231504);
            } else if (approval.equalsIgnoreCase("2")) {
                holder2.statusText.setText("Approved");
                holder2.statusText.setTextColor(ContextCompat.getColor(activity, 2131099934));
                holder2.approvalIcon.setImageResource(2131231502);
            } else if (approval.equalsIgnoreCase("3")) {
                holder2.statusText.setText("Rejected");
                holder2.statusText.setTextColor(ContextCompat.getColor(activity, 2131100749));
                holder2.approvalIcon.setImageResource(2131231503);
            }

            // Read styling runs before the read icon is set, so if the helper changes that icon's
            // drawable, the lines below replace it.
            ToolbarHelper.applyReadState(activity, 0, holder2.topDivider, holder2.bottomDivider, holder2.container, holder2.titleText, holder2.byText, holder2.readIcon, 37, mUniversal.getIsRead());

            if (!mUniversal.getIsRead()) {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231569));
            } else {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231570));
            }

            // A null task list is shown as "0 Tasks"; otherwise the list size is shown, e.g. three
            // entries give "3 Tasks".
            if (mUniversal.getmArrayListTaskInfo() != null) {
                int taskCount = mUniversal.getmArrayListTaskInfo().size();
                holder2.taskCountText.setText(taskCount + " Tasks");
            } else {
                holder2.taskCountText.setText("0 Tasks");
            }

            bindStats(holder2, position, mUniversal);

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), TodoDetailActivity.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "todo", mUniversal);
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a video row: shared fields, icons, optional duration, comments, stats, read styling
     * and a thumbnail that shows a loading wheel while it downloads.
     */
    private void bindVideoItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final VideoViewHolder holder2 = (VideoViewHolder) holder;

            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            if (!mUniversal.getIsRead()) {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231590));
            } else {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231591));
            }

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            if (TextUtils.isEmpty(mUniversal.getLink())) {
                holder2.linkIcon.setVisibility(View.GONE);
            } else {
                holder2.linkIcon.setVisibility(View.VISIBLE);
            }

            // Duration is optional: it is set only when a first file entry exists with a non-empty
            // duration, and errors here are printed without stopping the rest of the bind.
            try {
                //Setting duration text
                if (mUniversal.getmArrayListFileInfo().size() > 0 && !TextUtils.isEmpty(mUniversal.getmArrayListFileInfo().get(0).getDuration())) {
                    holder2.durationText.setText(mUniversal.getmArrayListFileInfo().get(0).getDuration());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), VideoDetailActivityTest.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "dortevex", mUniversal);
                }
            });

            bindComments(holder2, position, mUniversal);

            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyReadState(activity, 0, holder2.hiddenOverlay, holder2.overlayBackground, holder2.container, holder2.titleText, holder2.byText, holder2.typeIcon, 1, mUniversal.getIsRead());

            // With no file entries the thumbnail is left untouched; otherwise the local file is
            // used, or the placeholder is set, the image hidden and the wheel shown until Picasso
            // reports success or failure.
            if (mUniversal.getmArrayListFileInfo().size() > 0) {
                String remoteUrl = mUniversal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
                if (AppUtils.isFileExists(remoteUrl)) {
                    holder2.thumbnailImage.setImageURI(Uri.parse(remoteUrl));
                } else {
                    holder2.thumbnailImage.setImageResource(2131231959);
                    holder2.loadingWheel.setVisibility(View.VISIBLE);
                    holder2.thumbnailImage.setVisibility(View.GONE);

                    final Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            try {
                                AppUtils.saveBitmap(bitmap, mUniversal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), holder2.thumbnailImage);
                                holder2.thumbnailImage.setImageBitmap(bitmap);
                                holder2.loadingWheel.setVisibility(View.GONE);
                                holder2.thumbnailImage.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                FirestoreLogger.logException(getLogTag(), e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable drawable) {
                            holder2.loadingWheel.setVisibility(View.GONE);
                            holder2.thumbnailImage.setVisibility(View.VISIBLE);
                            holder2.thumbnailImage.setImageResource(2131231959);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {

                        }
                    };
                    Picasso.get().load(mUniversal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                    holder2.thumbnailImage.setTag(target);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

    }

    /**
     * Binds a spreadsheet row exactly like the PDF row, with its own icons, detail screen and
     * read-state argument.
     */
    private void bindXlsItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final XlsViewHolder holder2 = (XlsViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            if (!mUniversal.getIsRead()) {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231592));
            } else {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231593));
            }

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            if (TextUtils.isEmpty(mUniversal.getLink())) {
                holder2.linkIcon.setVisibility(View.GONE);
            } else {
                holder2.linkIcon.setVisibility(View.VISIBLE);
            }

            // Document attributes
            holder2.nameText.setText(mUniversal.getmArrayListFileInfo().get(0).getName());
            holder2.pageCountText.setText(mUniversal.getmArrayListFileInfo().get(0).getPageCount());

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), XlsDetailActivityTest.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "dortevex", mUniversal);
                }
            });

            bindComments(holder2, position, mUniversal);

            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyReadState(activity, 0, holder2.hiddenOverlay, holder2.overlayBackground, holder2.container, holder2.titleText, holder2.byText, holder2.typeIcon, 6, mUniversal.getIsRead());

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Shows a modal dialog built from an inflated layout, with a fixed heading and the given
     * message; only its close button dismisses it because cancelling is turned off.
     */
    private void showLimitDialog(String message) {
        try {
            View promptsView = LayoutInflater.from(activity).inflate(2131558648, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(promptsView);

            // The heading view is used without a null check while the message view is checked; if
            // the heading is missing the call fails and the exception is logged.
            AppCompatTextView headingText = (AppCompatTextView) promptsView.findViewById(2131365291);
            AppCompatTextView messageText = (AppCompatTextView) promptsView.findViewById(2131365290);

            AppCompatButton closeButton = (AppCompatButton) promptsView.findViewById(2131362254);

            headingText.setText("Limit Reached");

            if (messageText != null) {
                messageText.setText(message);
            }

            AlertDialog dialog = builder.create();

            dialog.show();
            // The window size is set after show(), once the dialog window is in use; width is the
            // screen width minus 200 pixels, e.g. 1080 becomes 880, and height wraps the content.
            dialog.getWindow().setLayout(AppUtils.getScreenWidth(activity) - 200, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(2131232066);
            dialog.setCancelable(false);

            // Bind listeners
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Set font
            AppUtils.applyFont(headingText);

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Static accessor used by the anonymous click listeners to reach the host activity through the
     * adapter reference.
     */
    public static EventConferenceActivity getActivity(BroadcastListAdapter ba) {
        return ba.activity;
    }

    /**
     * Static entry point used by row click listeners; it forwards everything to launchContent,
     * which ignores the category argument.
     */
    public static void openItemDetail(BroadcastListAdapter ba, int position, Intent intent, String category, Universal mUniversal) {
        ba.launchContent(position, intent, category, mUniversal);
    }

    /**
     * Static entry point used by feedback and quiz rows to show the limit dialog with the given
     * message.
     */
    public static void showLimitWarning(BroadcastListAdapter ba, String message) {
        ba.showLimitDialog(message);
    }

    /**
     * Lets code without a direct field reference, such as Picasso targets and holder constructors,
     * log with the adapter's tag.
     */
    public static String getLogTag() {
        return logTag;
    }

    /**
     * Item count plus one footer row when at least one item passes the filters; e.g. 5 filtered
     * items give 6 rows, while 0 items give 0 rows, so the footer is never shown for an empty
     * list.
     */
    private int getDisplayCount() {
        int cnt = filteredItems.size();
        if (cnt > 0) {
            cnt = cnt + 1;
        }

        return cnt;
    }

    /**
     * Gate before any detail screen opens: an expired item shows a toast and stops, and an item
     * whose linked broadcast is still unread shows the activity's award dialog for that linked
     * item and stops; only otherwise does openItemAndTrack run.
     */
    private void launchContent(int position, Intent intent, String category, Universal mUniversal) {
        try {
            if (mUniversal.isContentExpired()) {
                ActivityNavigator.showToast(activity, mUniversal.getTitle() + " has content expired!");
                return;
            }
            // The linked-broadcast lookup supplies both the read flag checked here and every field
            // passed to showAwardDialog.
            DependentBroadcastID id = DortevexDataHelper.getDependentBroadcastId(activity, mUniversal.getLinkedBroadcast());
            if (!id.getRead()) {
                activity.showAwardDialog(id.getModuleID(), id.getBroadcastID(), id.getTitle(), id.getType(), id.getIsApproved(), id.getLinkedBroadcastID(), id.getCategory());
                return;
            }
            openItemAndTrack(position, intent, mUniversal);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a quiz row: counters where present, read icon, question count, time limit, points,
     * attempts text, course rows, like icon, stats and read styling; a tap opens the quiz unless
     * the attempt limit is reached.
     */
    private void bindQuizItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final QuizViewHolder holder2 = (QuizViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            // QuizViewHolder never looks up a like count view, so likeCountText is null here and
            // every like update for quiz rows is skipped by these checks.
            if (holder2.viewCountText != null)
                holder2.viewCountText.setText(mUniversal.getViewCount());
            if (holder2.likeCountText != null)
                holder2.likeCountText.setText(mUniversal.getLikeCount());

            if (!mUniversal.getIsRead()) {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231783));
            } else {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231784));
            }

            // Question count and course timing come from a CourseTotal computed by AppUtils from
            // the item; quiz rows show the question count without a label.
            CourseTotal mCourseTotal = AppUtils.getCourseTotal(mUniversal);

            // Set questions text
            String questionText = mCourseTotal.getmQuestionCount();
            holder2.questionCountText.setText(questionText);

            // Set time limit text
            String minute = AppUtils.formatDuration(Long.parseLong(mUniversal.getTimeLimit()));
            holder2.timeLimitText.setText(minute);

            // Set points text
            String pointText = mUniversal.getPointsScored() + "/" + mUniversal.getPoints() + " " + activity.getResources().getString(2132018176);
            holder2.pointsText.setText(pointText);

            // Set attempts text
            if (!TextUtils.isEmpty(mUniversal.getAttemptLimit()) && !mUniversal.getAttemptLimit().equalsIgnoreCase("0")) {
                String attemptsText = mUniversal.getAttemptCount() + "/" + mUniversal.getAttemptLimit() + " " + activity.getResources().getString(2132017924);
                holder2.attemptsText.setText(attemptsText);
            } else {
                if (!TextUtils.isEmpty(mUniversal.getAttemptCount())) {
                    String attemptsText = mUniversal.getAttemptCount() + "/" + "\u221E" + " " + activity.getResources().getString(2132017924);
                    holder2.attemptsText.setText(attemptsText);
                }
            }

            // Course progress
            boolean hasCourseProgress = !TextUtils.isEmpty(mCourseTotal.getmTotalTimer());
            if (hasCourseProgress) {
                holder2.courseRow.setVisibility(View.VISIBLE);
                holder2.courseInfoRow.setVisibility(View.VISIBLE);
                holder2.timerRow.setVisibility(View.VISIBLE);
            } else {
                holder2.courseRow.setVisibility(View.GONE);
                holder2.courseInfoRow.setVisibility(View.GONE);
                holder2.timerRow.setVisibility(View.GONE);
            }

            // Attempts count row
            holder2.attemptsRow.setVisibility(View.GONE);

            // Course info row
            holder2.courseInfoRow.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            // Like icon
            if (holder2.likeCountText != null) {
                if (!mUniversal.getIsLike()) {
                    holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
                } else {
                    holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
                }
            }

            // Stats
            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyCourseReadState(activity, 0, holder2.topDivider, holder2.bottomDivider, holder2.container, holder2.titleText, holder2.byText, holder2.readIcon, 33, mUniversal.getIsRead());

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same limit rule as feedback rows: count at or above a non-zero limit shows
                    // the dialog, e.g. count "1" with limit "1"; otherwise the reporter flag is
                    // cleared and the quiz screen opens.
                    if (!TextUtils.isEmpty(mUniversal.getAttemptCount()) && !TextUtils.isEmpty(mUniversal.getAttemptLimit()) && Integer.parseInt(mUniversal.getAttemptCount()) >= Integer.parseInt(mUniversal.getAttemptLimit()) && Integer.parseInt(mUniversal.getAttemptLimit()) != 0) {
                        BroadcastListAdapter.showLimitWarning(BroadcastListAdapter.this, "Quiz attempt limit reached");
                    } else {
                        BroadcastReporter.reportPending = false;
                        Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), AssessmentQuizActivity.class);
                        openItemDetail(BroadcastListAdapter.this, position, intent, "QuestionBank", mUniversal);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds an audio row: shared fields, description, icons, duration and file name from the first
     * file entry, comments, stats and read styling; a tap opens the audio detail screen.
     */
    private void bindAudioItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final AudioViewHolder holder2 = (AudioViewHolder) holder;

            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());
            holder2.descriptionText.setText(mUniversal.getDescription());

            if (!mUniversal.getIsRead()) {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231562));
            } else {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231564));
            }

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            if (TextUtils.isEmpty(mUniversal.getLink())) {
                holder2.linkIcon.setVisibility(View.GONE);
            } else {
                holder2.linkIcon.setVisibility(View.VISIBLE);
            }

            // Unlike the video row, the first file entry is read without a size check, so an item
            // with no files fails here and is logged by the outer catch.
            if (!TextUtils.isEmpty(mUniversal.getmArrayListFileInfo().get(0).getDuration())) {
                holder2.durationText.setText(mUniversal.getmArrayListFileInfo().get(0).getDuration());
            }

            holder2.nameText.setText(mUniversal.getmArrayListFileInfo().get(0).getName());

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), AudioDetailActivityTest.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "dortevex", mUniversal);
                }
            });

            bindComments(holder2, position, mUniversal);

            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyReadState(activity, 0, holder2.hiddenOverlay, holder2.overlayBackground, holder2.container, holder2.titleText, holder2.byText, holder2.typeIcon, 2, mUniversal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds an award row: title, receiver, congratulate and message buttons, congratulated count
     * text, read styling, the receiver image and click handling for the card and both buttons.
     */
    private void bindAwardItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final AwardViewHolder holder2 = (AwardViewHolder) holder;

            holder2.titleText.setText(mUniversal.getTitle());
            holder2.receiverNameText.setText(mUniversal.getAwardReceiverName());

            if (mUniversal.getIsCongratulated()) {
                holder2.congratulateButton.setImageDrawable(activity.getResources().getDrawable(2131231265));
            } else {
                holder2.congratulateButton.setImageDrawable(activity.getResources().getDrawable(2131231263));
            }

            if (mUniversal.getIsMessaged()) {
                holder2.messageButton.setImageDrawable(activity.getResources().getDrawable(2131231279));
            } else {
                holder2.messageButton.setImageDrawable(activity.getResources().getDrawable(2131231280));
            }

            // Archived awards hide both action buttons; their listeners are also only attached
            // when the award is not archived.
            if (mUniversal.getIsArchived()) {
                holder2.congratulateButton.setVisibility(View.GONE);
                holder2.messageButton.setVisibility(View.GONE);
            } else {
                holder2.congratulateButton.setVisibility(View.VISIBLE);
                holder2.messageButton.setVisibility(View.VISIBLE);
            }

            // The count text comes from getCongratulatedText; any failure here is swallowed
            // without logging so the rest of the row still binds.
            if (!TextUtils.isEmpty(mUniversal.getCongratulatedCount())) {
                try {
                    holder2.congratulatedCountText.setText(getCongratulatedText(mUniversal.getCongratulatedCount()));
                } catch (Exception e) {
                }
            }

            ToolbarHelper.applyAwardReadState(activity, 0, holder2.bottomDivider, holder2.cardLayout, holder2.receiverNameText, holder2.congratulateButton, holder2.messageButton, mUniversal.getIsRead(), mUniversal.getIsCongratulated());

            AppUtils.applyFont(holder2.receiverNameText);

            try {
                // The award image uses the remote path and URL of the first file entry, not the
                // thumbnail fields used by other rows; an award with no files gets the wheel
                // hidden and a fixed fallback image.
                final ArrayList<FileInfo> mArrayListFileInfo = mUniversal.getmArrayListFileInfo();
                if (mArrayListFileInfo.size() > 0) {
                    final String remote = mArrayListFileInfo.get(0).getRemoteURLPath();
                    if (AppUtils.isFileExists(remote)) {
                        holder2.thumbnailImage.setImageURI(Uri.parse(remote));
                    } else {
                        final Target target = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                                try {
                                    AppUtils.saveBitmap(bitmap, mUniversal.getmArrayListFileInfo().get(0).getRemoteURLPath(), holder2.thumbnailImage);
                                    holder2.thumbnailImage.setImageBitmap(bitmap);
                                    holder2.loadingWheel.setVisibility(View.GONE);
                                    holder2.thumbnailImage.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    FirestoreLogger.logException(getLogTag(), e);
                                }
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable drawable) {
                                holder2.loadingWheel.setVisibility(View.GONE);
                                holder2.thumbnailImage.setVisibility(View.VISIBLE);
                                holder2.thumbnailImage.setImageResource(2131231726);
                            }

                            @Override
                            public void onPrepareLoad(Drawable drawable) {

                            }
                        };
                        Picasso.get().load(mUniversal.getmArrayListFileInfo().get(0).getRemoteURL()).into(target);
                        holder2.thumbnailImage.setTag(target);
                    }
                } else {
                    holder2.loadingWheel.setVisibility(View.GONE);
                    holder2.thumbnailImage.setVisibility(View.VISIBLE);
                    holder2.thumbnailImage.setImageResource(2131231726);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }

            holder2.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), AwardDetailActivityTest.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "award", mUniversal);
                    mUniversal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });

            // Button listeners are attached only for active awards; for archived ones the buttons
            // are hidden, so listeners left on a recycled holder cannot be reached.
            if (!mUniversal.getIsArchived()) {
                // Congratulate Button
                holder2.congratulateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Congratulating happens at most once per item: the flag is set and the
                        // list refreshed before the toast and the activity call, so a second tap
                        // finds the flag already set and does nothing.
                        if (!mUniversal.getIsCongratulated()) {
                            mUniversal.setIsCongratulated(true);
                            notifyDataSetChanged();

                            ActivityNavigator.showToast(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), "You just congratulated!");
                            BroadcastListAdapter.getActivity(BroadcastListAdapter.this).markCongratulated(mUniversal);
                        }
                    }
                });

                // Message Button
                holder2.messageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The messaged flag is set before the activity's message dialog opens, so
                        // a second tap does nothing even if that dialog is dismissed without
                        // sending.
                        if (!mUniversal.getIsMessaged()) {
                            mUniversal.setIsMessaged(true);
                            notifyDataSetChanged();

                            BroadcastListAdapter.getActivity(BroadcastListAdapter.this).showMessageDialog(mUniversal, BroadcastListAdapter.this);
                        }
                    }
                });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a conference row: counters, seats remaining, start date and time, cancelled label,
     * read and like icons, going icon, stats and read styling; a tap opens the conference screen
     * and marks the item read.
     */
    private void bindConferenceItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final ConferenceViewHolder holder2 = (ConferenceViewHolder) holder;

            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            // A going total of exactly "0" hides the seats row while still filling it with zero
            // and the label; otherwise AppUtils computes the remaining seats from the seat limit
            // and going total and the row is shown.
            if (mUniversal.getTotalGoing().equalsIgnoreCase("0")) {
                String myShowing = 0 + " " + activity.getResources().getString(2132017411);
                holder2.seatsRow.setVisibility(View.GONE);
                holder2.seatsText.setText(myShowing);
            } else {
                String seatsRemaining = AppUtils.getSeatsRemaining(mUniversal.getLimitedSeats(), mUniversal.getTotalGoing());
                seatsRemaining = seatsRemaining + " " + activity.getResources().getString(2132017411);
                holder2.seatsRow.setVisibility(View.VISIBLE);
                holder2.seatsText.setText(seatsRemaining);
            }

            holder2.startDateText.setText(mUniversal.getStartDate());
            holder2.startTimeText.setText(mUniversal.getStartTime());

            // For cancelled conferences the seats text is overwritten with the cancelled label in
            // its own color after the seat count was set.
            if (mUniversal.getIsCancelled()) {
                holder2.seatsText.setText(activity.getResources().getString(2132017474));
                holder2.seatsText.setTextColor(ContextCompat.getColor(activity, 2131100749));
            }

            if (!mUniversal.getIsRead()) {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231420));
            } else {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231424));
            }

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            // Only "1" and "0" change the going icon's visibility; any other value leaves it as
            // the holder last had it.
            if (mUniversal.getIsGoing().equalsIgnoreCase("1")) {
                holder2.goingIcon.setVisibility(View.VISIBLE);
            } else if (mUniversal.getIsGoing().equalsIgnoreCase("0")) {
                holder2.goingIcon.setVisibility(View.GONE);
            }

            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyEventReadState(activity, 0, holder2.topDivider, holder2.bottomDivider, holder2.container, holder2.titleText, holder2.byText, holder2.readIcon, mUniversal.getIsRead());

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), NewEventConferenceActivity.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "conference", mUniversal);
                    mUniversal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a course row like the quiz row, but the question count carries a label, course rows
     * follow isCoursePresent, and the tap opens the course screen without an attempt-limit check.
     */
    private void bindCourseItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final CourseViewHolder holder2 = (CourseViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            if (!mUniversal.getIsRead()) {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231783));
            } else {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231784));
            }

            CourseTotal mCourseTotal = AppUtils.getCourseTotal(mUniversal);

            // Set questions text
            String questionText = mCourseTotal.getmQuestionCount() + " " + activity.getResources().getString(2132018502);
            holder2.questionCountText.setText(questionText);

            // Set time limit text
            String minute = AppUtils.formatDuration(Long.parseLong(mUniversal.getTimeLimit()));
            holder2.timeLimitText.setText(minute);

            // Set points text
            String pointText = mUniversal.getPointsScored() + "/" + mUniversal.getPoints() + " " + activity.getResources().getString(2132018176);
            holder2.pointsText.setText(pointText);

            // Set attempts text
            if (!TextUtils.isEmpty(mUniversal.getAttemptLimit()) && !mUniversal.getAttemptLimit().equalsIgnoreCase("0")) {
                String attemptsText = mUniversal.getAttemptCount() + "/" + mUniversal.getAttemptLimit() + " " + activity.getResources().getString(2132017924);
                holder2.attemptsText.setText(attemptsText);
            } else {
                if (!TextUtils.isEmpty(mUniversal.getAttemptCount())) {
                    String attemptsText = mUniversal.getAttemptCount() + "/" + "\u221E" + " " + activity.getResources().getString(2132017924);
                    holder2.attemptsText.setText(attemptsText);
                }
            }

            // Course progress
            boolean hasCourseProgress = mCourseTotal.isCoursePresent();
            if (hasCourseProgress) {
                holder2.courseRow.setVisibility(View.VISIBLE);
                holder2.courseInfoRow.setVisibility(View.VISIBLE);
                holder2.timerRow.setVisibility(View.VISIBLE);
            } else {
                holder2.courseRow.setVisibility(View.GONE);
                holder2.courseInfoRow.setVisibility(View.GONE);
                holder2.timerRow.setVisibility(View.GONE);
            }

            // Like icon
            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            // Stats
            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyCourseReadState(activity, 0, holder2.topDivider, holder2.bottomDivider, holder2.container, holder2.titleText, holder2.byText, holder2.readIcon, 32, mUniversal.getIsRead());

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BroadcastReporter.reportPending = false;
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), CourseActivity.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "training", mUniversal);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a contest row: title, a date line prefixed with "Contest Date: ", the first file's
     * remote image, and a click that opens the leaderboard screen and marks the item read.
     */
    private void bindContestItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final ContestViewHolder holder2 = (ContestViewHolder) holder;
            holder2.titleText.setText(mUniversal.getTitle());
            String msg = "Contest Date: " + AppUtils.formatContestDate(mUniversal.getContestDate());
            holder2.dateText.setText(msg);
            final ArrayList<FileInfo> mArrayListFileInfo = mUniversal.getmArrayListFileInfo();
            if (mArrayListFileInfo.size() > 0) {
                mArrayListFileInfo.get(0).getRemoteURL();
                String remoteLocal = mArrayListFileInfo.get(0).getRemoteURLPath();

                // A local copy shows immediately; otherwise the view is hidden with a placeholder
                // set and only reappears when Picasso succeeds or fails.
                if (AppUtils.isFileExists(remoteLocal)) {
                    holder2.imageView.setVisibility(View.VISIBLE);
                    holder2.imageView.setImageURI(Uri.parse(remoteLocal));
                } else {
                    holder2.imageView.setImageResource(2131231959);
                    holder2.imageView.setVisibility(View.GONE);
                    final Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            try {
                                AppUtils.saveBitmap(bitmap, mUniversal.getmArrayListFileInfo().get(0).getRemoteURLPath(), holder2.imageView);
                                holder2.imageView.setImageBitmap(bitmap);
                                holder2.imageView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                FirestoreLogger.logException(getLogTag(), e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable drawable) {
                            holder2.imageView.setVisibility(View.VISIBLE);
                            holder2.imageView.setImageResource(2131231959);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {

                        }
                    };
                    Picasso.get().load(mUniversal.getmArrayListFileInfo().get(0).getRemoteURL()).into(target);
                    holder2.imageView.setTag(target);
                }
            }
            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), ContentLeaderboardActivity.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "CustomLeaderboard", mUniversal);
                    mUniversal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a leaderboard tile: title and the first file's remote image; unlike other rows, a
     * failed download hides the image instead of showing a placeholder.
     */
    private void bindLeaderboardItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final LeaderboardViewHolder holder2 = (LeaderboardViewHolder) holder;
            holder2.titleText.setText(mUniversal.getTitle());
            final ArrayList<FileInfo> mArrayListFileInfo = mUniversal.getmArrayListFileInfo();
            if (mArrayListFileInfo.size() > 0) {
                final String remoteUrl = mArrayListFileInfo.get(0).getRemoteURL();
                final String remoteLocal = mArrayListFileInfo.get(0).getRemoteURLPath();

                if (AppUtils.isFileExists(remoteLocal)) {
                    holder2.thumbnailImage.setVisibility(View.VISIBLE);
                    holder2.thumbnailImage.setImageURI(Uri.parse(remoteLocal));
                } else {
                    final Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            try {
                                // The local path captured before the download is reused when
                                // saving, rather than reading the file entry again inside the
                                // callback.
                                AppUtils.saveBitmap(bitmap, remoteLocal, holder2.thumbnailImage);
                                holder2.thumbnailImage.setImageBitmap(bitmap);
                                holder2.thumbnailImage.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                FirestoreLogger.logException(getLogTag(), e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable drawable) {
                            holder2.thumbnailImage.setVisibility(View.GONE);
                            holder2.thumbnailImage.setImageResource(2131231959);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {

                        }
                    };
                    Picasso.get().load(remoteUrl).into(target);
                    holder2.thumbnailImage.setTag(target);
                }
            }
            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), ContentLeaderboardActivity.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "CustomLeaderboard", mUniversal);
                    mUniversal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a custom to-do approval row: submitter line, approval status and icon, read styling
     * and icon, optional deadline, stats and like icon; a tap opens the approval detail screen.
     */
    private void bindApprovalItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final CustomTodoApprovalViewHolder holder2 = (CustomTodoApprovalViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText("Submitted By : " + mUniversal.getSubmittedBy());
            holder2.typeIcon.setVisibility(View.GONE);
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            String approval = "" + mUniversal.getIsApproved();
            // Here "0", "null" and "" show "Assigned" with the same color and icon as "Submitted";
            // "2" and "3" show Approved and Rejected.
            if (approval.equalsIgnoreCase("0") || approval.equalsIgnoreCase("null") || approval.equalsIgnoreCase("")) {
                holder2.statusText.setText("Assigned");
                holder2.statusText.setTextColor(ContextCompat.getColor(activity, 2131099697));
                holder2.approvalIcon.setImageResource(2131231504);
            } else if (approval.equalsIgnoreCase("1")) {
                holder2.statusText.setText("Submitted");
                holder2.statusText.setTextColor(ContextCompat.getColor(activity, 2131099697));
                holder2.approvalIcon.setImageResource(2131231504);
            } else if (approval.equalsIgnoreCase("2")) {
                holder2.statusText.setText("Approved");
                holder2.statusText.setTextColor(ContextCompat.getColor(activity, 2131099934));
                holder2.approvalIcon.setImageResource(2131231502);
            } else if (approval.equalsIgnoreCase("3")) {
                holder2.statusText.setText("Rejected");
                holder2.statusText.setTextColor(ContextCompat.getColor(activity, 2131100749));
                holder2.approvalIcon.setImageResource(2131231503);
            }

            ToolbarHelper.applyReadState(activity, 0, holder2.topDivider, holder2.bottomDivider, holder2.container, holder2.titleText, holder2.byText, holder2.readIcon, 40, mUniversal.getIsRead());

            if (!mUniversal.getIsRead()) {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231569));
            } else {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231570));
            }

            // The deadline text and icon are shown only when the item has a non-empty deadline,
            // formatted by AppUtils; otherwise both are hidden.
            if (!TextUtils.isEmpty(mUniversal.getDeadline())) {
                holder2.deadlineText.setText(AppUtils.formatDeadline(mUniversal.getDeadline()));
                holder2.deadlineText.setVisibility(View.VISIBLE);
                holder2.deadlineIcon.setVisibility(View.VISIBLE);
            } else {
                holder2.deadlineIcon.setVisibility(View.GONE);
                holder2.deadlineText.setVisibility(View.GONE);
            }

            bindStats(holder2, position, mUniversal);

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), CustomTodoApprovalDetailActivity.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "custom-todo", mUniversal);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a custom to-do row like the approval row, but with the author line instead of the
     * submitter and opening the custom to-do detail screen.
     */
    private void bindCustomTodoItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final CustomTodoViewHolder holder2 = (CustomTodoViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.typeIcon.setVisibility(View.GONE);
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            String approval = "" + mUniversal.getIsApproved();
            if (approval.equalsIgnoreCase("0") || approval.equalsIgnoreCase("null") || approval.equalsIgnoreCase("")) {
                holder2.statusText.setText("Assigned");
                holder2.statusText.setTextColor(ContextCompat.getColor(activity, 2131099697));
                holder2.approvalIcon.setImageResource(2131231504);
            } else if (approval.equalsIgnoreCase("1")) {
                holder2.statusText.setText("Submitted");
                holder2.statusText.setTextColor(ContextCompat.getColor(activity, 2131099697));
                holder2.approvalIcon.setImageResource(2131231504);
            } else if (approval.equalsIgnoreCase("2")) {
                holder2.statusText.setText("Approved");
                holder2.statusText.setTextColor(ContextCompat.getColor(activity, 2131099934));
                holder2.approvalIcon.setImageResource(2131231502);
            } else if (approval.equalsIgnoreCase("3")) {
                holder2.statusText.setText("Rejected");
                holder2.statusText.setTextColor(ContextCompat.getColor(activity, 2131100749));
                holder2.approvalIcon.setImageResource(2131231503);
            }

            ToolbarHelper.applyReadState(activity, 0, holder2.topDivider, holder2.bottomDivider, holder2.container, holder2.titleText, holder2.byText, holder2.readIcon, 39, mUniversal.getIsRead());

            if (!mUniversal.getIsRead()) {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231569));
            } else {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231570));
            }

            if (!TextUtils.isEmpty(mUniversal.getDeadline())) {
                holder2.deadlineText.setText(AppUtils.formatDeadline(mUniversal.getDeadline()));
                holder2.deadlineText.setVisibility(View.VISIBLE);
                holder2.deadlineIcon.setVisibility(View.VISIBLE);
            } else {
                holder2.deadlineIcon.setVisibility(View.GONE);
                holder2.deadlineText.setVisibility(View.GONE);
            }

            bindStats(holder2, position, mUniversal);

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), CustomTodoDetailActivity.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "custom-todo", mUniversal);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds a document row exactly like the PDF row, with its own icons, detail screen and
     * read-state argument.
     */
    private void bindDocItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final DocViewHolder holder2 = (DocViewHolder) holder;

            // Set universal attributes
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            if (!mUniversal.getIsRead()) {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231566));
            } else {
                holder2.typeIcon.setImageDrawable(activity.getResources().getDrawable(2131231568));
            }

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            if (TextUtils.isEmpty(mUniversal.getLink())) {
                holder2.linkIcon.setVisibility(View.GONE);
            } else {
                holder2.linkIcon.setVisibility(View.VISIBLE);
            }

            // Document attributes
            holder2.nameText.setText(mUniversal.getmArrayListFileInfo().get(0).getName());
            holder2.pageCountText.setText(mUniversal.getmArrayListFileInfo().get(0).getPageCount());

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), DocDetailActivityTest.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "dortevex", mUniversal);
                }
            });

            bindComments(holder2, position, mUniversal);

            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyReadState(activity, 0, holder2.hiddenOverlay, holder2.overlayBackground, holder2.container, holder2.titleText, holder2.byText, holder2.typeIcon, 3, mUniversal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * RecyclerView rejects notifyDataSetChanged while it is computing layout, so this checks first
     * and, if busy, retries once a second until the refresh can go through.
     */
    public void refreshWhenReady() {
        if (activity.broadcastRecycler.isComputingLayout()) {
            // A no-argument Handler posts to the calling thread's Looper, so this method must be
            // called from the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshWhenReady();
                }
            }, 1000L);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the flag; the footer picks it up the next time it is bound, so callers refresh
     * separately if they need the change shown at once.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Opens a detail screen for an item and records the view: the unread count is saved on the
     * activity first, an unread item gets its view count raised and is marked read, the intent is
     * filled and started, and for some modules the changes are written to the local store.
     */
    public void openItemAndTrack(int position, Intent intent, Universal mUniversal) {
        try {
            // The saved position is the number of unread items before this item is marked read
            // below, e.g. 4 unread items give 4 even when this item is one of them.
            activity.savedPosition = countUnread();
            // The module ID is parsed as an int to look up the module name; a non-numeric ID
            // throws, the catch logs it and no screen opens.
            boolean isDorteVex = AppUtils.isDortevexModule(AppUtils.getModuleName(Integer.parseInt(mUniversal.getModuleID())));

            String category = AppUtils.getCategory(mUniversal.getModuleID());

            ContentValues values = new ContentValues();

            // Only the first open counts: the view count string is raised by one, e.g. "7" becomes
            // "8", the item is marked read, and both values are queued for the local store.
            if (!mUniversal.getIsRead()) {
                String current = mUniversal.getViewCount();
                mUniversal.setViewCount(String.valueOf(Integer.parseInt(current) + 1));
                mUniversal.setIsRead(true);
                values.put("_viewcount", String.valueOf(Integer.parseInt(current) + 1));
                values.put("_isviewed", String.valueOf(true));
            }
            intent.putExtra("category", category);
            intent.putExtra("universal_object", mUniversal);
            intent.putExtra("moduleId", mUniversal.getModuleID());
            intent.putExtra("id", mUniversal.getBroadcastID());
            // The position extra is 0 when the item has questions and -1 otherwise; for file type
            // 33 it is then replaced by the same rule applied to the course list.
            intent.putExtra("position", mUniversal.getmArrayListQuestions().size() > 0 ? 0 : -1);
            int moduleId = AppUtils.getFileType(mUniversal.getType());

            if (moduleId == 33)
                intent.putExtra("position", mUniversal.getmArrayListCourses().size() > 0 ? 0 : -1);

            // For file type 45 the read flag is also queued for the local store.
            if (moduleId == 45) {
                values.put("_isread", String.valueOf(true));
            }
            intent.putExtra("comingfrom", 1);
            activity.startActivity(intent);
            ActivityNavigator.applyTransition(activity);
            // The adapter position of the tapped row is saved in the app preferences after the
            // screen starts.
            ApplicationLoader.getInstance().getPreferences().setLastPosition(position);
            // Values are persisted only for modules AppUtils reports as Dortevex ones; for an item
            // that was already read, only the module and broadcast IDs are written.
            if (isDorteVex) {
                values.put("_moduleid", mUniversal.getModuleID());
                values.put("_broadcastid", mUniversal.getBroadcastID());
                CacheManager.getInstance2().saveValues(activity, activity.getContentResolver(), BroadcastContract2.CONTENT_URI2, values, false, "", null);
            }

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Finds items in allItems with the same broadcast and module IDs, ignoring case, and for each
     * one replaces the recent comment with a one-element JSON array, sets the total, and appends
     * the comment to the stored comment list.
     */
    public int addComment(String moduleId, String broadcastID, JsonObject commentData, int totalComments) {
        int positionToUpdate = -1;
        for (int i = 0; i < allItems.size(); i++) {
            Universal mUniversal = (Universal) allItems.get(i);
            String broadcast = mUniversal.getBroadcastID();
            String module = mUniversal.getModuleID();

            if (broadcast.equalsIgnoreCase(broadcastID) && module.equalsIgnoreCase(moduleId)) {
                JsonArray array = new JsonArray();
                array.add(commentData);
                ((Universal) allItems.get(i)).setRecentComment(array.toString());
                ((Universal) allItems.get(i)).setTotalBroadcastComments(String.valueOf(totalComments));
                ArrayList<DortevexComment> broadcastComments = mUniversal.getBroadcastComments();
                DortevexComment mComment = new DortevexComment();
                mComment.dataSetter(commentData);
                broadcastComments.add(mComment);
                // The comment list is written back as JSON, so the appended comment is kept only
                // through this setter.
                mUniversal.setBroadcastComments(new Gson().toJson(broadcastComments));
                positionToUpdate = i;
            }
        }

        // Returns the last matching index in allItems, which can differ from the adapter position,
        // or -1 when nothing matched; the caller only uses it to decide whether to refresh.
        return positionToUpdate;
    }


    /**
     * Stores both filters, logs them and reapplies them at once, so the displayed list and its
     * order are rebuilt on every call.
     */
    public void setFilter(boolean isToFilterUnread, String strFilterTagId) {
        this.filterUnread = isToFilterUnread;
        this.filterTagId = strFilterTagId;
        FirestoreLogger.logDebug(logTag, "isToFilterUnread : " + filterUnread);
        FirestoreLogger.logDebug(logTag, "strFilterTagId : " + filterTagId);
        applyFilters();
    }

    public void sortByTimestamp() {
        // Newest first
        Collections.sort(filteredItems, new Comparator<Universal>() {
            public int compare(Universal o1, Universal o2) {
                return o1.getUnixTimestamp().compareTo(o2.getUnixTimestamp()) * -1;
            }
        });

        // The activity is told the filtered count so it can show or hide its empty state, then the
        // list refresh waits until the RecyclerView is not computing layout.
        if (filteredItems != null) {
            this.activity.updateEmptyState(filteredItems.size());
        }
        refreshWhenReady();
    }

    /**
     * Counts unread items across allItems, so items hidden by the tag or unread filters are still
     * counted.
     */
    public int countUnread() {

        int nUnreadCount = 0;

        for (int c = 0; c < allItems.size(); c++) {
            if (!((Universal) allItems.get(c)).getIsRead()) {
                nUnreadCount++;
            }
        }

        return nUnreadCount;
    }

    /**
     * Adds new items to allItems, optionally clearing it first; null is treated as an empty list,
     * items already present by equals or without a type are skipped, and filters are reapplied
     * even when nothing was added.
     */
    public void setItems(ArrayList items, boolean reset) {
        if (reset) {
            allItems.clear();
        }

        if (items == null) {
            items = new ArrayList();
        }

        if (items.size() > 0) {
            for (int c = 0; c < items.size(); c++) {
                // Duplicates are found with a linear contains check, so adding n items to a list
                // of m costs about n times m equals calls.
                if (!allItems.contains(items.get(c)) && !TextUtils.isEmpty(((Universal) items.get(c)).getType())) {
                    allItems.add((Universal) items.get(c));
                }
            }
        }
        applyFilters();
    }

    @Override
    public boolean canSwipe(int position, RecyclerView parent) {
        return false;
    }

    @Override
    public int getItemCount() {
        return getDisplayCount();
    }

    /**
     * The last position is the footer and gets view type 1; e.g. with 5 items, positions 0 to 4
     * take their item's layout type and position 5 takes 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == getDisplayCount() - 1) {
            return 1;
        }
        return getItemLayoutType(position);
    }

    /**
     * Returns a new list of items matching the tag filter: all items when the filter is empty,
     * case-insensitive equality for a single tag, and per-token equality when the filter holds
     * commas; errors are logged and the partial list returned.
     */
    public ArrayList filterByTag() {

        ArrayList filteredByTag = new ArrayList<Universal>();

        try {
            if (TextUtils.isEmpty(filterTagId)) {
                filteredByTag.addAll(allItems);
            } else {
                boolean containsMultipleTags = filterTagId.contains(",");
                for (int c = 0; c < allItems.size(); c++) {
                    if (!containsMultipleTags) {
                        if (filterTagId.equalsIgnoreCase(((Universal) allItems.get(c)).getTagID())) {
                            filteredByTag.add((Universal) allItems.get(c));
                        }
                    } else {
                        // Tokens are used as split, without trimming, so "4,7" matches tag "7" but
                        // "4, 7" only matches a tag written " 7"; an item matching several tokens
                        // is added once per match.
                        String[] arrFilterTagId = filterTagId.split(",");
                        for (int t = 0; t < arrFilterTagId.length; t++) {
                            if (("" + arrFilterTagId[t]).equalsIgnoreCase(((Universal) allItems.get(c)).getTagID())) {
                                filteredByTag.add((Universal) allItems.get(c));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

        return filteredByTag;
    }

    /**
     * Rebuilds filteredItems from the tag-filtered list, keeping only unread items when
     * filterUnread is set, then sorts and refreshes; filteredItems is cleared before refilling, so
     * a failure mid-way leaves it partly filled.
     */
    public void applyFilters() {
        try {
            ArrayList filteredByTag = filterByTag();

            filteredItems.clear();

            if (filterUnread) {
                for (int c = 0; c < filteredByTag.size(); c++) {
                    if (!((Universal) filteredByTag.get(c)).getIsRead()) {
                        filteredItems.add((Universal) filteredByTag.get(c));
                    }
                }
            } else {
                filteredItems.addAll(filteredByTag);
            }

            sortByTimestamp();
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Turns the count into display text: "0" gives the first-to-congratulate message, "1" the
     * singular form, larger values the plural; negative or unparseable input falls through to the
     * plural line, e.g. "abc" is logged and shown as "abc people congratulated".
     */
    public String getCongratulatedText(String congratulatedCount) {
        try {
            if (Integer.parseInt(congratulatedCount) == 0) {
                return "Be the first one to congratulate";
            } else if (Integer.parseInt(congratulatedCount) == 1) {
                return congratulatedCount + " person congratulated";
            } else if (Integer.parseInt(congratulatedCount) > 1) {
                return congratulatedCount + " people congratulated";
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return congratulatedCount + " people congratulated";
    }

    /**
     * Maps the file type that AppUtils derives from the item's type to a view type that
     * onCreateViewHolder handles; e.g. file type 8 gives 10 and a text row, 13 gives 27 and an
     * event row, and an unmatched type gives 2, which builds an empty placeholder row.
     */
    public int getItemLayoutType(int position) {
        int moduleID = AppUtils.getFileType("" + ((Universal) filteredItems.get(position)).getType());
        if (moduleID == 13) {
            return 27;
        } else if (moduleID == 17) {
            return 29;
        } else if (moduleID == 36) {
            return 28;
        } else if (moduleID == 10) {
            return 24;
        } else if (moduleID == 32) {
            return 25;
        } else if (moduleID == 33) {
            return 26;
        } else if (moduleID == 37) {
            return 21;
        } else if (moduleID == 39) {
            return 22;
        } else if (moduleID == 40) {
            return 23;
        } else if (moduleID == 14) {
            return 20;
        } else if (moduleID == 8) {
            return 10;
        } else if (moduleID == 0) {
            return 12;
        } else if (moduleID == 2) {
            return 14;
        } else if (moduleID == 1) {
            return 13;
        } else if (moduleID == 4) {
            return 15;
        } else if (moduleID == 3) {
            return 16;
        } else if (moduleID == 5) {
            return 17;
        } else if (moduleID == 6) {
            return 18;
        } else if (moduleID == 9) {
            return 19;
        } else if (moduleID == 41) {
            // File type 41 splits by list type: "TileImage", ignoring case, gives 31 and a
            // leaderboard tile, anything else gives 30 and a contest row.
            if (("" + ((Universal) filteredItems.get(position)).getListType()).equalsIgnoreCase("TileImage")) {
                return 31;
            }
            return 30;
        } else if (moduleID == 45) {
            return 32;
        } else if (moduleID == 49) {
            return 33;
        } else {
            return 2;
        }

    }

    /**
     * Shows or hides the view, like and share counters: targeted notifications and items flagged
     * to hide stats lose all three, others show them; each counter is checked for null because not
     * every holder has all three.
     */
    public final void bindStats(StatsViewHolder holder, int position, Universal mUniversal) {
        try {
            if (("" + AppUtils.getCategory(mUniversal.getModuleID())).equalsIgnoreCase("TargetedNotification") || mUniversal.getHideStatsView()) {
                if (holder.viewCountText != null) {
                    holder.viewCountText.setVisibility(View.GONE);
                }
                if (holder.likeCountText != null) {
                    holder.likeCountText.setVisibility(View.GONE);
                }
                if (holder.shareCountText != null) {
                    holder.shareCountText.setVisibility(View.GONE);
                }
            } else {
                if (holder.viewCountText != null) {
                    holder.viewCountText.setVisibility(View.VISIBLE);
                }
                // Feedback items keep the like count as it is
                if (holder.likeCountText != null && !mUniversal.getType().equalsIgnoreCase("feedback")) {
                    holder.likeCountText.setVisibility(View.VISIBLE);
                }
                if (holder.shareCountText != null) {
                    holder.shareCountText.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Binds the comment area: when comments are enabled and the linked broadcast is read, the
     * first recent comment is shown with a more-comments link; the reply box is shown for active
     * items with a send listener for this item.
     */
    public final void bindComments(final CommentableViewHolder holder, final int position, final Universal mUniversal) {
        try {
            // The linked-broadcast lookup here uses the same rule as launchContent, so comments
            // stay hidden while that linked item is unread.
            boolean isQuizComplete = DortevexDataHelper.getDependentBroadcastId(activity, mUniversal.getLinkedBroadcast()).getRead();
            if (mUniversal.getIsCommentEnabled() && isQuizComplete) {
                ArrayList<DortevexComment> mComments = mUniversal.getRecentComment();
                if (mComments.size() > 0) {
                    DortevexComment mComment = mComments.get(0);
                    if (!TextUtils.isEmpty(mComment.getEmployeeName())) {
                        holder.commenterNameText.setText(mComment.getEmployeeName());
                        holder.commenterNameText.setTypeface(Typeface.DEFAULT_BOLD);
                        holder.commentText.setText(mComment.getComment());
                        long otherCommentsCount = 0;
                        try {
                            // Other comments are the total minus the shown one, e.g. total "5"
                            // gives "View 4 more comments", total "1" hides the link, and a
                            // non-numeric total leaves 0 and hides it.
                            otherCommentsCount = Long.parseLong(mUniversal.getTotalBroadcastComments()) - 1;
                        } catch (NumberFormatException nfe) {
                            nfe.printStackTrace();
                        }
                        if (otherCommentsCount <= 0) {
                            holder.viewMoreText.setVisibility(View.GONE);
                        } else {
                            holder.viewMoreText.setVisibility(View.VISIBLE);
                            holder.viewMoreText.setText(Html.fromHtml("<u>View " + otherCommentsCount + " more comments</u>"));
                        }
                        holder.commentBox.setVisibility(View.VISIBLE);
                        holder.commentsLayout.setVisibility(View.VISIBLE);
                        String profileAvatarURL = mComment.getEmployeeProfilePictureURL();
                        // The avatar loads only when the URL is non-empty and not the literal text
                        // "null"; one drawable serves as both placeholder and error image.
                        if (!TextUtils.isEmpty(profileAvatarURL) && !profileAvatarURL.equals("null")) {
                            Picasso.get().load(profileAvatarURL).placeholder(2131231982).error(2131231982).into(holder.avatarImage);
                        }
                    }
                } else {
                    // With no recent comments the comment list is hidden but the comment box stays
                    // visible, so the reply field can still be used.
                    holder.commentsLayout.setVisibility(View.GONE);
                    holder.commentBox.setVisibility(View.VISIBLE);
                }
            } else {
                holder.commentBox.setVisibility(View.GONE);
            }

            holder.viewMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BroadcastListAdapter.getActivity(BroadcastListAdapter.this) != null) {
                        BroadcastListAdapter.getActivity(BroadcastListAdapter.this).toggleBottomSheet(mUniversal);
                    }
                }
            });

            if (mUniversal.getIsArchived()) {
                holder.replyBox.setVisibility(View.GONE);
            } else {
                holder.replyBox.setVisibility(View.VISIBLE);
                final AppCompatEditText commentBox = holder.replyInput;
                // A new send listener is created on every bind, so a recycled row posts for the
                // item it is currently showing.
                holder.sendButton.setOnClickListener(new CommentSendListener(BroadcastListAdapter.this, commentBox, mUniversal));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches by holder class to the matching bind method with the item at this position; the
     * footer holder is handled inline because it has no item, and the placeholder holder for
     * unknown types matches no branch.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TodoViewHolder) {
            bindTodoItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof CustomTodoViewHolder) {
            bindCustomTodoItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof CustomTodoApprovalViewHolder) {
            bindApprovalItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof AwardViewHolder) {
            bindAwardItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof TextViewHolder) {
            bindTextItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof ImageViewHolder) {
            bindImageItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof AudioViewHolder) {
            bindAudioItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof VideoViewHolder) {
            bindVideoItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof PdfViewHolder) {
            bindPdfItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof DocViewHolder) {
            bindDocItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof PptViewHolder) {
            bindPptItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof XlsViewHolder) {
            bindXlsItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof YouTubeViewHolder) {
            bindYouTubeItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof FeedbackViewHolder) {
            bindFeedbackItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof CourseViewHolder) {
            bindCourseItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof QuizViewHolder) {
            bindQuizItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof EventViewHolder) {
            bindEventItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof RecruitmentViewHolder) {
            bindRecruitmentItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof ConferenceViewHolder) {
            bindConferenceItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof ContestViewHolder) {
            bindContestItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof LeaderboardViewHolder) {
            bindLeaderboardItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof EmptyViewHolder) {

            // Once loaded, the footer hides its wheel and shows a closing message; until then each
            // bind of the footer shows the wheel and calls fetchOlderBroadcasts with the full item
            // list, so scrolling it into view again repeats the request.
            if (loaded) {
                ((EmptyViewHolder) holder).progressWheel.setVisibility(View.GONE);
                ((EmptyViewHolder) holder).messageText.setText(allItems.size() > 0 ? "Great! You're all caught up." : "It looks a little empty here! Check in a bit later :)");
                ((EmptyViewHolder) holder).messageText.setOnClickListener(null);
            } else {
                ((EmptyViewHolder) holder).progressWheel.setVisibility(View.VISIBLE);
                ((EmptyViewHolder) holder).messageText.setText(Html.fromHtml(activity.getString(2132017486)));
                activity.fetchOlderBroadcasts(allItems, true, false);
            }

        } else if (holder instanceof StreamViewHolder) {
            bindStreamItem(holder, position, ((Universal) filteredItems.get(position)));
        } else if (holder instanceof EventConferenceViewHolder) {
            bindEventConferenceItem(holder, position, ((Universal) filteredItems.get(position)));
        }
    }

    /**
     * Builds the holder for a view type from getItemViewType; each known type inflates its own
     * layout, and types 27 and 33 inflate the same layout into different holder classes.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == 1) {
            viewHolder = new EmptyViewHolder(inflater.inflate(2131559080, parent, false));
        } else if (viewType == 20) {
            viewHolder = new AwardViewHolder(inflater.inflate(2131558924, parent, false));
        } else if (viewType == 21) {
            viewHolder = new TodoViewHolder(inflater.inflate(2131558981, parent, false));
        } else if (viewType == 22) {
            viewHolder = new CustomTodoViewHolder(inflater.inflate(2131558962, parent, false));
        } else if (viewType == 23) {
            viewHolder = new CustomTodoApprovalViewHolder(inflater.inflate(2131558963, parent, false));
        } else if (viewType == 10) {
            viewHolder = new TextViewHolder(inflater.inflate(2131558979, parent, false));
        } else if (viewType == 12) {
            viewHolder = new ImageViewHolder(inflater.inflate(2131558968, parent, false));
        } else if (viewType == 14) {
            viewHolder = new AudioViewHolder(inflater.inflate(2131558960, parent, false));
        } else if (viewType == 13) {
            viewHolder = new VideoViewHolder(inflater.inflate(2131558982, parent, false));
        } else if (viewType == 15) {
            viewHolder = new PdfViewHolder(inflater.inflate(2131558973, parent, false));
        } else if (viewType == 16) {
            viewHolder = new DocViewHolder(inflater.inflate(2131558964, parent, false));
        } else if (viewType == 17) {
            viewHolder = new PptViewHolder(inflater.inflate(2131558975, parent, false));
        } else if (viewType == 18) {
            viewHolder = new XlsViewHolder(inflater.inflate(2131558984, parent, false));
        } else if (viewType == 19) {
            viewHolder = new YouTubeViewHolder(inflater.inflate(2131558971, parent, false));
        } else if (viewType == 24) {
            viewHolder = new FeedbackViewHolder(inflater.inflate(2131558944, parent, false));
        } else if (viewType == 25) {
            viewHolder = new CourseViewHolder(inflater.inflate(2131559045, parent, false));
        } else if (viewType == 26) {
            viewHolder = new QuizViewHolder(inflater.inflate(2131559046, parent, false));
        } else if (viewType == 27) {
            viewHolder = new EventViewHolder(inflater.inflate(2131558940, parent, false));
        } else if (viewType == 28) {
            viewHolder = new ConferenceViewHolder(inflater.inflate(2131558930, parent, false));
        } else if (viewType == 29) {
            viewHolder = new RecruitmentViewHolder(inflater.inflate(2131559019, parent, false));
        } else if (viewType == 30) {
            viewHolder = new ContestViewHolder(inflater.inflate(2131558936, parent, false));
        } else if (viewType == 31) {
            viewHolder = new LeaderboardViewHolder(inflater.inflate(2131559037, parent, false));
        } else if (viewType == 32) {
            viewHolder = new StreamViewHolder(inflater.inflate(2131558978, parent, false));
        } else if (viewType == 33) {
            viewHolder = new EventConferenceViewHolder(inflater.inflate(2131558940, parent, false));
        } else {
            // Unknown view types, including 2 from getItemLayoutType, get a bare View in an
            // anonymous holder, which onBindViewHolder leaves unbound.
            viewHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        return viewHolder;
    }

    /**
     * Binds an event-conference row like an event row, except that the attendance value also
     * accepts "false" and "true" and a tap opens the event detail under the event_conference
     * category.
     */
    public final void bindEventConferenceItem(RecyclerView.ViewHolder holder, final int position, final Universal mUniversal) {
        try {
            final EventConferenceViewHolder holder2 = (EventConferenceViewHolder) holder;
            holder2.titleText.setText(mUniversal.getTitle());
            holder2.byText.setText(mUniversal.getBy());
            holder2.viewCountText.setText(mUniversal.getViewCount());
            holder2.likeCountText.setText(mUniversal.getLikeCount());

            String dateAndTime = AppUtils.formatEventDateTime(mUniversal.getStartDate(), mUniversal.getStartTime());
            holder2.dateTimeText.setText(dateAndTime);

            if (!mUniversal.getIsRead()) {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231420));
            } else {
                holder2.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231424));
            }

            if (!mUniversal.getIsLike()) {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                holder2.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }

            if (!mUniversal.getIsCancelled()) {
                Long goingTotal = Long.parseLong(mUniversal.getTotalGoing());
                if (goingTotal < 0) {
                    goingTotal = (long) 0;
                }
                holder2.goingCountText.setText(goingTotal + " " + activity.getResources().getString(2132017845));
                holder2.goingCountText.setTextColor(ContextCompat.getColor(activity, 2131100010));
            } else {
                holder2.goingCountText.setText(activity.getResources().getString(2132017474));
                holder2.goingCountText.setTextColor(ContextCompat.getColor(activity, 2131100749));
            }

            String attending = mUniversal.getIsGoing();
            // Attendance "0" or "false" and "1" or "true", in any case, show status text and icon;
            // "2" and any other value hide both.
            if (attending.equalsIgnoreCase("0") || attending.equalsIgnoreCase("false")) {
                holder2.goingStatusText.setVisibility(View.VISIBLE);
                holder2.goingIcon.setVisibility(View.VISIBLE);
                holder2.goingStatusText.setTextColor(activity.getResources().getColor(2131099757));
                holder2.goingStatusText.setText(activity.getResources().getString(2132018130));
                holder2.goingIcon.setImageDrawable(activity.getResources().getDrawable(2131231415));
            } else if (attending.equalsIgnoreCase("1") || attending.equalsIgnoreCase("true")) {
                holder2.goingStatusText.setVisibility(View.VISIBLE);
                holder2.goingIcon.setVisibility(View.VISIBLE);
                holder2.goingStatusText.setTextColor(activity.getResources().getColor(2131099934));
                holder2.goingStatusText.setText(activity.getResources().getString(2132017246));
                holder2.goingIcon.setImageDrawable(activity.getResources().getDrawable(2131231406));
            } else if (mUniversal.getIsGoing().equalsIgnoreCase("2")) {
                holder2.goingStatusText.setVisibility(View.GONE);
                holder2.goingIcon.setVisibility(View.GONE);
                holder2.goingStatusText.setTextColor(activity.getResources().getColor(2131100730));
                holder2.goingStatusText.setText(activity.getResources().getString(2132018039));
                holder2.goingIcon.setImageDrawable(activity.getResources().getDrawable(2131231495));
            } else {
                holder2.goingStatusText.setVisibility(View.GONE);
                holder2.goingIcon.setVisibility(View.GONE);
                holder2.goingStatusText.setTextColor(activity.getResources().getColor(2131099853));
                holder2.goingStatusText.setText(activity.getResources().getString(2132018039));
                holder2.goingIcon.setImageDrawable(activity.getResources().getDrawable(2131231495));
            }

            bindStats(holder2, position, mUniversal);

            ToolbarHelper.applyEventReadState(activity, 0, holder2.topDivider, holder2.bottomDivider, holder2.container, holder2.titleText, holder2.byText, holder2.readIcon, mUniversal.getIsRead());

            holder2.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BroadcastListAdapter.getActivity(BroadcastListAdapter.this), NewEventDetailActivity.class);
                    openItemDetail(BroadcastListAdapter.this, position, intent, "event_conference", mUniversal);
                    mUniversal.setIsRead(true);
                    notifyDataSetChanged();
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Footer row holding the closing message and the progress wheel; the font is applied once when
     * the holder is created.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView messageText;
        public ProgressWheel progressWheel;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            messageText = (AppCompatTextView) itemView.findViewById(2131365476);
            progressWheel = (ProgressWheel) itemView.findViewById(2131364916);
            AppUtils.applyFont(messageText);
        }

    }

    /**
     * Award row views; it extends StatsViewHolder but assigns none of the counter fields, and
     * bindAwardItem does not call bindStats.
     */
    public class AwardViewHolder extends StatsViewHolder {
        public AppCompatTextView titleText;
        public AppCompatTextView receiverNameText;
        public ProgressWheel loadingWheel;
        public AppCompatTextView congratulatedCountText;
        public CircleImageView thumbnailImage;
        public DontPressWithParentImageView congratulateButton;
        public DontPressWithParentImageView messageButton;
        public FrameLayout cardLayout;
        public View bottomDivider;

        public AwardViewHolder(View itemView) {
            super(itemView);
            titleText = (AppCompatTextView) itemView.findViewById(2131363701);
            receiverNameText = (AppCompatTextView) itemView.findViewById(2131363703);
            loadingWheel = (ProgressWheel) itemView.findViewById(2131363695);
            congratulatedCountText = (AppCompatTextView) itemView.findViewById(2131363693);
            thumbnailImage = (CircleImageView) itemView.findViewById(2131363697);
            congratulateButton = (DontPressWithParentImageView) itemView.findViewById(2131363713);
            messageButton = (DontPressWithParentImageView) itemView.findViewById(2131363700);
            cardLayout = (FrameLayout) itemView.findViewById(2131363702);
            bottomDivider = itemView.findViewById(2131364160);
        }
    }

    /**
     * To-do row views; the same view IDs are looked up by both custom to-do holders, and the top
     * divider starts invisible.
     */
    public class TodoViewHolder extends StatsViewHolder {
        public FrameLayout container;
        public View topDivider;
        public View bottomDivider;
        public ImageView readIcon;
        public ImageView typeIcon;
        public ImageView approvalIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView statusText;
        public AppCompatTextView byText;
        public AppCompatTextView taskCountText;

        public TodoViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131364025);
            topDivider = itemView.findViewById(2131364024);
            bottomDivider = itemView.findViewById(2131364022);
            readIcon = (ImageView) itemView.findViewById(2131364020);
            typeIcon = (ImageView) itemView.findViewById(2131364023);
            approvalIcon = (ImageView) itemView.findViewById(2131364027);
            titleText = (AppCompatTextView) itemView.findViewById(2131364028);
            statusText = (AppCompatTextView) itemView.findViewById(2131364026);
            byText = (AppCompatTextView) itemView.findViewById(2131364016);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131364029);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131364021);
            taskCountText = (AppCompatTextView) itemView.findViewById(2131364019);

            topDivider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Custom to-do row views: the to-do IDs plus a deadline icon and deadline text.
     */
    public class CustomTodoViewHolder extends StatsViewHolder {
        public FrameLayout container;
        public View topDivider;
        public View bottomDivider;
        public ImageView readIcon;
        public ImageView typeIcon;
        public ImageView approvalIcon;
        public ImageView deadlineIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView statusText;
        public AppCompatTextView byText;
        public AppCompatTextView deadlineText;

        public CustomTodoViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131364025);
            topDivider = itemView.findViewById(2131364024);
            bottomDivider = itemView.findViewById(2131364022);
            readIcon = (ImageView) itemView.findViewById(2131364020);
            typeIcon = (ImageView) itemView.findViewById(2131364023);
            approvalIcon = (ImageView) itemView.findViewById(2131364027);
            deadlineIcon = (ImageView) itemView.findViewById(2131364406);
            titleText = (AppCompatTextView) itemView.findViewById(2131364028);
            statusText = (AppCompatTextView) itemView.findViewById(2131364026);
            byText = (AppCompatTextView) itemView.findViewById(2131364016);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131364029);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131364021);
            deadlineText = (AppCompatTextView) itemView.findViewById(2131364017);

            topDivider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Approval row views, looked up with the same IDs as CustomTodoViewHolder.
     */
    public class CustomTodoApprovalViewHolder extends StatsViewHolder {
        public FrameLayout container;
        public View topDivider;
        public View bottomDivider;
        public ImageView readIcon;
        public ImageView typeIcon;
        public ImageView approvalIcon;
        public ImageView deadlineIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView statusText;
        public AppCompatTextView byText;
        public AppCompatTextView deadlineText;

        public CustomTodoApprovalViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131364025);
            topDivider = itemView.findViewById(2131364024);
            bottomDivider = itemView.findViewById(2131364022);
            readIcon = (ImageView) itemView.findViewById(2131364020);
            typeIcon = (ImageView) itemView.findViewById(2131364023);
            approvalIcon = (ImageView) itemView.findViewById(2131364027);
            deadlineIcon = (ImageView) itemView.findViewById(2131364406);
            titleText = (AppCompatTextView) itemView.findViewById(2131364028);
            statusText = (AppCompatTextView) itemView.findViewById(2131364026);
            byText = (AppCompatTextView) itemView.findViewById(2131364016);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131364029);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131364021);
            deadlineText = (AppCompatTextView) itemView.findViewById(2131364017);

            topDivider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Text row views; the hidden overlay starts invisible, as it does in every commentable holder
     * except where noted.
     */
    public class TextViewHolder extends CommentableViewHolder {
        public FrameLayout thumbnailContainer;
        public View hiddenOverlay;
        public View overlayBackground;
        public ImageView typeIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public ImageView linkIcon;
        public AppCompatTextView descriptionText;

        public TextViewHolder(View itemView) {
            super(itemView);
            thumbnailContainer = (FrameLayout) itemView.findViewById(2131364010);
            hiddenOverlay = itemView.findViewById(2131364009);
            overlayBackground = itemView.findViewById(2131364004);
            typeIcon = (ImageView) itemView.findViewById(2131364001);
            titleText = (AppCompatTextView) itemView.findViewById(2131364012);
            byText = (AppCompatTextView) itemView.findViewById(2131363997);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131364013);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131364002);
            linkIcon = (ImageView) itemView.findViewById(2131364005);
            descriptionText = (AppCompatTextView) itemView.findViewById(2131364011);

            hiddenOverlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Image row views, including the thumbnail and the loading wheel used while Picasso downloads.
     */
    public class ImageViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public View hiddenOverlay;
        public View overlayBackground;
        public ImageView typeIcon;
        public ImageView thumbnailImage;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public ImageView linkIcon;
        public ProgressWheel loadingWheel;

        public ImageViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131363911);
            hiddenOverlay = itemView.findViewById(2131363910);
            overlayBackground = itemView.findViewById(2131363903);
            typeIcon = (ImageView) itemView.findViewById(2131363901);
            thumbnailImage = (ImageView) itemView.findViewById(2131363906);
            titleText = (AppCompatTextView) itemView.findViewById(2131363912);
            byText = (AppCompatTextView) itemView.findViewById(2131363897);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131363913);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131363902);
            linkIcon = (ImageView) itemView.findViewById(2131363904);
            loadingWheel = (ProgressWheel) itemView.findViewById(2131363905);

            hiddenOverlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Audio row views; the cover image is looked up but not set by bindAudioItem.
     */
    public class AudioViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public View hiddenOverlay;
        public View overlayBackground;
        public ImageView typeIcon;
        public ImageView coverImage;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public ImageView linkIcon;
        public AppCompatTextView durationText;
        public AppCompatTextView nameText;
        public AppCompatTextView descriptionText;

        public AudioViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131363840);
            hiddenOverlay = itemView.findViewById(2131363839);
            overlayBackground = itemView.findViewById(2131363834);
            typeIcon = (ImageView) itemView.findViewById(2131363832);
            coverImage = (ImageView) itemView.findViewById(2131363830);
            titleText = (AppCompatTextView) itemView.findViewById(2131363842);
            byText = (AppCompatTextView) itemView.findViewById(2131363824);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131363843);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131363833);
            linkIcon = (ImageView) itemView.findViewById(2131363835);
            durationText = (AppCompatTextView) itemView.findViewById(2131363827);
            nameText = (AppCompatTextView) itemView.findViewById(2131363829);
            descriptionText = (AppCompatTextView) itemView.findViewById(2131363841);

            hiddenOverlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Video row views, including thumbnail, play icon, duration and loading wheel.
     */
    public class VideoViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public View hiddenOverlay;
        public View overlayBackground;
        public ImageView typeIcon;
        public ImageView thumbnailImage;
        public ImageView playIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public ImageView linkIcon;
        public AppCompatTextView durationText;
        public ProgressWheel loadingWheel;

        public VideoViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131364048);
            hiddenOverlay = itemView.findViewById(2131364047);
            overlayBackground = itemView.findViewById(2131364040);
            typeIcon = (ImageView) itemView.findViewById(2131364038);
            thumbnailImage = (ImageView) itemView.findViewById(2131364049);
            playIcon = (ImageView) itemView.findViewById(2131364044);
            titleText = (AppCompatTextView) itemView.findViewById(2131364050);
            byText = (AppCompatTextView) itemView.findViewById(2131364033);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131364051);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131364039);
            linkIcon = (ImageView) itemView.findViewById(2131364041);
            durationText = (AppCompatTextView) itemView.findViewById(2131364037);
            loadingWheel = (ProgressWheel) itemView.findViewById(2131364042);

            hiddenOverlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * PDF row views with file name and page count fields.
     */
    public class PdfViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public View hiddenOverlay;
        public View overlayBackground;
        public ImageView typeIcon;
        public ImageView iconImage;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public ImageView linkIcon;
        public AppCompatTextView pageCountText;
        public AppCompatTextView nameText;

        public PdfViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131363970);
            hiddenOverlay = itemView.findViewById(2131363969);
            overlayBackground = itemView.findViewById(2131363964);
            typeIcon = (ImageView) itemView.findViewById(2131363962);
            iconImage = (ImageView) itemView.findViewById(2131363960);
            titleText = (AppCompatTextView) itemView.findViewById(2131363971);
            byText = (AppCompatTextView) itemView.findViewById(2131363954);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131363972);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131363963);
            linkIcon = (ImageView) itemView.findViewById(2131363965);
            pageCountText = (AppCompatTextView) itemView.findViewById(2131363957);
            nameText = (AppCompatTextView) itemView.findViewById(2131363959);

            hiddenOverlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Document row views, same shape as the PDF holder with their own IDs.
     */
    public class DocViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public View hiddenOverlay;
        public View overlayBackground;
        public ImageView typeIcon;
        public ImageView iconImage;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public ImageView linkIcon;
        public AppCompatTextView pageCountText;
        public AppCompatTextView nameText;

        public DocViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131363862);
            hiddenOverlay = itemView.findViewById(2131363861);
            overlayBackground = itemView.findViewById(2131363856);
            typeIcon = (ImageView) itemView.findViewById(2131363854);
            iconImage = (ImageView) itemView.findViewById(2131363852);
            titleText = (AppCompatTextView) itemView.findViewById(2131363863);
            byText = (AppCompatTextView) itemView.findViewById(2131363846);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131363864);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131363855);
            linkIcon = (ImageView) itemView.findViewById(2131363857);
            pageCountText = (AppCompatTextView) itemView.findViewById(2131363849);
            nameText = (AppCompatTextView) itemView.findViewById(2131363851);

            hiddenOverlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Presentation row views, same shape as the PDF holder with their own IDs.
     */
    public class PptViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public View hiddenOverlay;
        public View overlayBackground;
        public ImageView typeIcon;
        public ImageView iconImage;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public ImageView linkIcon;
        public AppCompatTextView pageCountText;
        public AppCompatTextView nameText;

        public PptViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131363991);
            hiddenOverlay = itemView.findViewById(2131363990);
            overlayBackground = itemView.findViewById(2131363985);
            typeIcon = (ImageView) itemView.findViewById(2131363983);
            iconImage = (ImageView) itemView.findViewById(2131363981);
            titleText = (AppCompatTextView) itemView.findViewById(2131363992);
            byText = (AppCompatTextView) itemView.findViewById(2131363975);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131363993);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131363984);
            linkIcon = (ImageView) itemView.findViewById(2131363986);
            pageCountText = (AppCompatTextView) itemView.findViewById(2131363978);
            nameText = (AppCompatTextView) itemView.findViewById(2131363980);

            hiddenOverlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Spreadsheet row views, same shape as the PDF holder with their own IDs.
     */
    public class XlsViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public View hiddenOverlay;
        public View overlayBackground;
        public ImageView typeIcon;
        public ImageView iconImage;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public ImageView linkIcon;
        public AppCompatTextView pageCountText;
        public AppCompatTextView nameText;

        public XlsViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131364072);
            hiddenOverlay = itemView.findViewById(2131364071);
            overlayBackground = itemView.findViewById(2131364066);
            typeIcon = (ImageView) itemView.findViewById(2131364064);
            iconImage = (ImageView) itemView.findViewById(2131364062);
            titleText = (AppCompatTextView) itemView.findViewById(2131364073);
            byText = (AppCompatTextView) itemView.findViewById(2131364056);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131364074);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131364065);
            linkIcon = (ImageView) itemView.findViewById(2131364067);
            pageCountText = (AppCompatTextView) itemView.findViewById(2131364059);
            nameText = (AppCompatTextView) itemView.findViewById(2131364061);

            hiddenOverlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * YouTube row views; StreamViewHolder looks up several of the same IDs.
     */
    public class YouTubeViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public View hiddenOverlay;
        public View overlayBackground;
        public ImageView typeIcon;
        public ImageView thumbnailImage;
        public ImageView playIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public ImageView linkIcon;
        public AppCompatTextView durationText;

        public YouTubeViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131363936);
            hiddenOverlay = itemView.findViewById(2131363935);
            overlayBackground = itemView.findViewById(2131363932);
            typeIcon = (ImageView) itemView.findViewById(2131363930);
            thumbnailImage = (ImageView) itemView.findViewById(2131363937);
            playIcon = (ImageView) itemView.findViewById(2131363934);
            titleText = (AppCompatTextView) itemView.findViewById(2131363938);
            byText = (AppCompatTextView) itemView.findViewById(2131363928);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131363939);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131363931);
            linkIcon = (ImageView) itemView.findViewById(2131363933);
            durationText = (AppCompatTextView) itemView.findViewById(2131363929);

            hiddenOverlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Feedback row views; the like count is hidden here once, and bindStats leaves it untouched
     * for feedback items so it stays hidden.
     */
    public class FeedbackViewHolder extends StatsViewHolder {
        public FrameLayout container;
        public View topDivider;
        public View bottomDivider;
        public ImageView readIcon;
        public ImageView typeIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public AppCompatTextView questionCountText;

        public FeedbackViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131363880);
            topDivider = itemView.findViewById(2131363879);
            bottomDivider = itemView.findViewById(2131363875);
            readIcon = (ImageView) itemView.findViewById(2131363873);
            typeIcon = (ImageView) itemView.findViewById(2131363876);
            titleText = (AppCompatTextView) itemView.findViewById(2131363881);
            byText = (AppCompatTextView) itemView.findViewById(2131363868);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131363882);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131363874);
            questionCountText = (AppCompatTextView) itemView.findViewById(2131363872);

            topDivider.setVisibility(View.INVISIBLE);
            // Hidden at creation so feedback rows show views but no likes.
            likeCountText.setVisibility(View.GONE);
        }
    }

    /**
     * Course row views: question, time limit, attempts and points texts plus four rows toggled by
     * the bind method.
     */
    public class CourseViewHolder extends StatsViewHolder {
        public FrameLayout container;
        public View topDivider;
        public View bottomDivider;
        public ImageView readIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public AppCompatTextView questionCountText;
        public AppCompatTextView timeLimitText;
        public AppCompatTextView attemptsText;
        public AppCompatTextView pointsText;
        public RelativeLayout attemptsRow;
        public RelativeLayout timerRow;
        public RelativeLayout courseRow;
        public RelativeLayout courseInfoRow;

        public CourseViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131364218);
            topDivider = itemView.findViewById(2131364217);
            bottomDivider = itemView.findViewById(2131364214);
            readIcon = (ImageView) itemView.findViewById(2131364212);
            titleText = (AppCompatTextView) itemView.findViewById(2131364220);
            byText = (AppCompatTextView) itemView.findViewById(2131364201);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131364221);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131364213);
            questionCountText = (AppCompatTextView) itemView.findViewById(2131364208);
            timeLimitText = (AppCompatTextView) itemView.findViewById(2131364211);
            attemptsText = (AppCompatTextView) itemView.findViewById(2131364203);
            pointsText = (AppCompatTextView) itemView.findViewById(2131364207);
            attemptsRow = (RelativeLayout) itemView.findViewById(2131364216);
            timerRow = (RelativeLayout) itemView.findViewById(2131364215);
            courseRow = (RelativeLayout) itemView.findViewById(2131364199);
            courseInfoRow = (RelativeLayout) itemView.findViewById(2131364219);
        }
    }

    /**
     * Quiz row views, looked up with the same IDs as CourseViewHolder except that the like count
     * is not looked up.
     */
    public class QuizViewHolder extends StatsViewHolder {
        public FrameLayout container;
        public View topDivider;
        public View bottomDivider;
        public ImageView readIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public AppCompatTextView questionCountText;
        public AppCompatTextView timeLimitText;
        public AppCompatTextView attemptsText;
        public AppCompatTextView pointsText;
        public RelativeLayout attemptsRow;
        public RelativeLayout timerRow;
        public RelativeLayout courseRow;
        public RelativeLayout courseInfoRow;

        public QuizViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131364218);
            topDivider = itemView.findViewById(2131364217);
            bottomDivider = itemView.findViewById(2131364214);
            readIcon = (ImageView) itemView.findViewById(2131364212);
            titleText = (AppCompatTextView) itemView.findViewById(2131364220);
            byText = (AppCompatTextView) itemView.findViewById(2131364201);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131364221);
            questionCountText = (AppCompatTextView) itemView.findViewById(2131364208);
            timeLimitText = (AppCompatTextView) itemView.findViewById(2131364211);
            attemptsText = (AppCompatTextView) itemView.findViewById(2131364203);
            pointsText = (AppCompatTextView) itemView.findViewById(2131364207);
            attemptsRow = (RelativeLayout) itemView.findViewById(2131364216);
            timerRow = (RelativeLayout) itemView.findViewById(2131364215);
            courseRow = (RelativeLayout) itemView.findViewById(2131364199);
            courseInfoRow = (RelativeLayout) itemView.findViewById(2131364219);
        }
    }

    /**
     * Event row views including date-time text, going count, going status and going icon.
     */
    public class EventViewHolder extends StatsViewHolder {
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public AppCompatTextView dateTimeText;
        public AppCompatTextView goingCountText;
        public AppCompatTextView goingStatusText;
        public ImageView readIcon;
        public ImageView goingIcon;
        public FrameLayout container;
        public LinearLayout actionRow;
        public View topDivider;
        public View bottomDivider;

        public EventViewHolder(View itemView) {
            super(itemView);
            titleText = (AppCompatTextView) itemView.findViewById(2131363765);
            byText = (AppCompatTextView) itemView.findViewById(2131363739);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131363766);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131363759);
            dateTimeText = (AppCompatTextView) itemView.findViewById(2131363749);
            goingCountText = (AppCompatTextView) itemView.findViewById(2131363743);
            goingStatusText = (AppCompatTextView) itemView.findViewById(2131363752);
            readIcon = (ImageView) itemView.findViewById(2131363758);
            goingIcon = (ImageView) itemView.findViewById(2131363750);
            container = (FrameLayout) itemView.findViewById(2131363764);
            actionRow = (LinearLayout) itemView.findViewById(2131363753);
            topDivider = itemView.findViewById(2131363763);
            bottomDivider = itemView.findViewById(2131363760);
        }
    }

    /**
     * Conference row views; they share most IDs with the event holder but look up a different
     * going icon and add start date, start time and seats views.
     */
    public class ConferenceViewHolder extends StatsViewHolder {
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public AppCompatTextView startDateText;
        public AppCompatTextView startTimeText;
        public AppCompatTextView seatsText;
        public RelativeLayout seatsRow;
        public ImageView readIcon;
        public ImageView goingIcon;
        public FrameLayout container;
        public LinearLayout actionRow;
        public View topDivider;
        public View bottomDivider;

        public ConferenceViewHolder(View itemView) {
            super(itemView);
            titleText = (AppCompatTextView) itemView.findViewById(2131363765);
            byText = (AppCompatTextView) itemView.findViewById(2131363739);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131363766);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131363759);
            startDateText = (AppCompatTextView) itemView.findViewById(2131363747);
            startTimeText = (AppCompatTextView) itemView.findViewById(2131363755);
            seatsText = (AppCompatTextView) itemView.findViewById(2131363745);
            seatsRow = (RelativeLayout) itemView.findViewById(2131363744);
            readIcon = (ImageView) itemView.findViewById(2131363758);
            goingIcon = (ImageView) itemView.findViewById(2131363757);
            container = (FrameLayout) itemView.findViewById(2131363764);
            actionRow = (LinearLayout) itemView.findViewById(2131363753);
            topDivider = itemView.findViewById(2131363763);
            bottomDivider = itemView.findViewById(2131363760);
        }
    }

    /**
     * Recruitment row views, looked up with the same IDs as TextViewHolder plus a share count.
     */
    public class RecruitmentViewHolder extends StatsViewHolder {
        public FrameLayout container;
        public View topDivider;
        public View bottomDivider;
        public ImageView readIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;

        public RecruitmentViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131364010);
            topDivider = itemView.findViewById(2131364009);
            bottomDivider = itemView.findViewById(2131364004);
            readIcon = (ImageView) itemView.findViewById(2131364001);
            titleText = (AppCompatTextView) itemView.findViewById(2131364012);
            byText = (AppCompatTextView) itemView.findViewById(2131363997);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131364013);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131364002);
            shareCountText = (AppCompatTextView) itemView.findViewById(2131364003);
        }
    }

    /**
     * Contest row views: a container, the contest image, title and date text.
     */
    public class ContestViewHolder extends StatsViewHolder {
        public LinearLayout container;
        public AppCompatImageView imageView;
        public AppCompatTextView titleText;
        public AppCompatTextView dateText;

        public ContestViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(2131362432);
            imageView = (AppCompatImageView) itemView.findViewById(2131362431);
            titleText = (AppCompatTextView) itemView.findViewById(2131362434);
            dateText = (AppCompatTextView) itemView.findViewById(2131362433);
        }
    }

    /**
     * Leaderboard tile views: a container, a rounded thumbnail and the title.
     */
    public class LeaderboardViewHolder extends StatsViewHolder {
        public RelativeLayout container;
        public RoundishImageView thumbnailImage;
        public AppCompatTextView titleText;

        public LeaderboardViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(2131365022);
            thumbnailImage = (RoundishImageView) itemView.findViewById(2131364427);
            titleText = (AppCompatTextView) itemView.findViewById(2131365467);
        }
    }

    /**
     * Live-stream row views, using several of the YouTube layout's IDs plus the status badge, date
     * and time texts.
     */
    public class StreamViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public View hiddenOverlay;
        public View overlayBackground;
        public ImageView typeIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public AppCompatTextView extraText;
        public AppCompatTextView statusBadge;
        public AppCompatTextView timeText;
        public AppCompatTextView dateText;

        public StreamViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(2131363936);
            hiddenOverlay = itemView.findViewById(2131363935);
            overlayBackground = itemView.findViewById(2131363932);
            typeIcon = (ImageView) itemView.findViewById(2131363930);
            titleText = (AppCompatTextView) itemView.findViewById(2131363938);
            byText = (AppCompatTextView) itemView.findViewById(2131363928);
            extraText = (AppCompatTextView) itemView.findViewById(2131363929);
            statusBadge = (AppCompatTextView) itemView.findViewById(2131363926);
            timeText = (AppCompatTextView) itemView.findViewById(2131363866);
            dateText = (AppCompatTextView) itemView.findViewById(2131363865);

            hiddenOverlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Event-conference row views, looked up with exactly the same IDs as EventViewHolder from the
     * same layout.
     */
    public class EventConferenceViewHolder extends StatsViewHolder {
        public AppCompatTextView titleText;
        public AppCompatTextView byText;
        public AppCompatTextView dateTimeText;
        public AppCompatTextView goingCountText;
        public AppCompatTextView goingStatusText;
        public ImageView readIcon;
        public ImageView goingIcon;
        public FrameLayout container;
        public LinearLayout actionRow;
        public View topDivider;
        public View bottomDivider;

        public EventConferenceViewHolder(View itemView) {
            super(itemView);
            titleText = (AppCompatTextView) itemView.findViewById(2131363765);
            byText = (AppCompatTextView) itemView.findViewById(2131363739);
            viewCountText = (AppCompatTextView) itemView.findViewById(2131363766);
            likeCountText = (AppCompatTextView) itemView.findViewById(2131363759);
            dateTimeText = (AppCompatTextView) itemView.findViewById(2131363749);
            goingCountText = (AppCompatTextView) itemView.findViewById(2131363743);
            goingStatusText = (AppCompatTextView) itemView.findViewById(2131363752);
            readIcon = (ImageView) itemView.findViewById(2131363758);
            goingIcon = (ImageView) itemView.findViewById(2131363750);
            container = (FrameLayout) itemView.findViewById(2131363764);
            actionRow = (LinearLayout) itemView.findViewById(2131363753);
            topDivider = itemView.findViewById(2131363763);
            bottomDivider = itemView.findViewById(2131363760);
        }
    }

    /**
     * Base for rows with a comment preview and reply box; the lookups sit in a try so a failed
     * cast is logged and the remaining fields stay null.
     */
    public abstract class CommentableViewHolder extends StatsViewHolder {
        public LinearLayout commentBox;
        public LinearLayout replyBox;
        public LinearLayout commentsLayout;
        public AppCompatTextView commenterNameText;
        public AppCompatTextView commentText;
        public AppCompatTextView viewMoreText;
        public AppCompatEditText replyInput;
        public ImageView sendButton;
        public CircleImageView avatarImage;

        public CommentableViewHolder(View itemView) {
            super(itemView);
            try {
                commentBox = (LinearLayout) itemView.findViewById(2131364380);
                replyBox = (LinearLayout) itemView.findViewById(2131364371);
                commentsLayout = (LinearLayout) itemView.findViewById(2131364381);
                commenterNameText = (AppCompatTextView) itemView.findViewById(2131364376);
                commentText = (AppCompatTextView) itemView.findViewById(2131364374);
                viewMoreText = (AppCompatTextView) itemView.findViewById(2131364375);
                replyInput = (AppCompatEditText) itemView.findViewById(2131364367);
                sendButton = (ImageView) itemView.findViewById(2131364369);
                avatarImage = (CircleImageView) itemView.findViewById(2131364368);
            } catch (Exception e) {
                FirestoreLogger.logException(getLogTag(), e);
            }
        }
    }

    /**
     * Base for rows with view, like and share counters; subclasses assign whichever counters their
     * layout has, and the others stay null, which bindStats checks for.
     */
    public abstract class StatsViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView viewCountText;
        public AppCompatTextView likeCountText;
        public AppCompatTextView shareCountText;

        public StatsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Posts the text typed into one row's reply box as a comment on that row's item, then shows it
     * as the row's latest comment.
     */
    private class CommentSendListener implements View.OnClickListener {
        /**
         * Reply field read when the send button is tapped; it is cleared before posting and
         * refilled on failure.
         */
        final AppCompatEditText commentInput;
        /**
         * Item the comment is posted to; its module and broadcast IDs go in the request and later
         * find the matching entries in addComment.
         */
        final Universal universal;

        CommentSendListener(BroadcastListAdapter adapter, AppCompatEditText commentInput, Universal universal) {
            this.commentInput = commentInput;
            this.universal = universal;
        }

        @Override
        public void onClick(View view) {
            // An empty comment shows a localized prompt, with a fallback text, and stops before
            // any request is made.
            final String comment = commentInput.getText().toString();
            if (TextUtils.isEmpty(comment)) {
                ActivityNavigator.showToast(activity, LanguagesKeySet.getInstance().getApp_announcement_please_enter_comment("Type something first."));
                return;
            }
            // The field is cleared before the request starts so the same text is not sent twice;
            // onPostFailed puts it back if posting fails.
            commentInput.setText("");
            // The request runs on a new background thread; every UI change after it is posted back
            // with runOnUiThread.
            new Thread(() -> {
                try {
                    final JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("ModuleID", universal.getModuleID());
                    jsonObject.addProperty("BroadcastID", universal.getBroadcastID());
                    jsonObject.addProperty("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                    jsonObject.addProperty("EmployeeName", ApplicationLoader.getInstance().getPreferences().getEmployeeName());
                    jsonObject.addProperty("EmployeeProfilePictureURL", ApplicationLoader.getInstance().getPreferences().getEmployeeProfilePictureUrl());
                    jsonObject.addProperty("Comment", comment);
                    // CreatedAt carries the localized "a moment ago" text so the comment can be
                    // shown immediately as the row's latest comment.
                    jsonObject.addProperty("CreatedAt", LanguagesKeySet.getInstance().getApp_a_moment_ago("a moment ago"));
                    String response = ApiClient.sendRequestWithBody(1, "https://demo.example/api/broadcast/post-comment", jsonObject.toString(), logTag, null, null, null, false);
                    // Any non-empty response counts as success; the new total is the item's
                    // current total plus one, e.g. "4" becomes 5, and a non-numeric total throws
                    // into the catch and the post is reported as failed.
                    if (!TextUtils.isEmpty(response)) {
                        final int count = Integer.parseInt(universal.getTotalBroadcastComments()) + 1;
                        activity.runOnUiThread(() -> {
                            // The item is updated on the UI thread, and the list refreshes only
                            // when addComment found a matching item.
                            int position = addComment(universal.getModuleID(), universal.getBroadcastID(), jsonObject, count);
                            if (position != -1) {
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        onPostFailed(comment);
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(logTag, e);
                    onPostFailed(comment);
                }
            }).start();
        }

        /**
         * Puts the comment back only if the field is still empty, so text typed while the request
         * was running is kept, then shows a failure toast on the UI thread.
         */
        private void onPostFailed(final String comment) {
            activity.runOnUiThread(() -> {
                if (TextUtils.isEmpty(commentInput.getText())) {
                    commentInput.setText(comment);
                }
                ActivityNavigator.showToast(activity, "Could not post comment. Please try again.");
            });
        }
    }
}
