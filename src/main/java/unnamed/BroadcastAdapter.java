/*
 * Feeds a RecyclerView with a mixed list of Universal items, choosing a row layout from each
 * item's type code and binding its text, icons, thumbnails, comments and tap handlers. Items
 * arrive through setItems into allItems; applyFilter narrows them by tag and read state into
 * visibleItems, sorts them newest first and refreshes, and the row count and every item row come
 * from visibleItems. A footer row follows the items and asks the host for the next page each time
 * it is bound, until reachedEnd is set. Taps go through openIfAvailable, which turns away expired
 * or locked content, and then openUniversal, which counts the view and starts a detail screen. The
 * host screen, reached through the Host interface, supplies the recycler, receives counts and
 * comments and shows dialogs.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.CourseTotal;
import com.application.beans.DependentBroadcastID;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.DortevexComment;
import com.application.beans.Universal;
import com.application.ui.activity.AssessmentQuizActivity;
import com.application.ui.activity.AwardDetailActivityTest;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.BroadcastRecyclerActivity;
import com.application.ui.activity.CourseActivity;
import com.application.ui.activity.CustomTodoApprovalDetailActivity;
import com.application.ui.activity.CustomTodoDetailActivity;
import com.application.ui.activity.EventConferanceActivity;
import com.application.ui.activity.RTCLiveStreamingActivity;
import com.application.ui.activity.RecruitmentDetailActivity;
import com.application.ui.activity.TodoDetailActivity;
import com.application.ui.activity.YouTubeLiveStreamActivity;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

/**
 * Long clicks come in through ItemEventListener and are declined. Both constructors take the
 * screen twice, as activity for resources, toasts and starting screens, and as host for the
 * callbacks, so the two fields always point at the same object.
 */
public class BroadcastAdapter extends RecyclerView.Adapter implements Listeners.ItemEventListener {
    /**
     * Context for inflating, resources, toasts, alert dialogs and startActivity; set once by a
     * constructor and never replaced.
     */
    public BaseActivity2 activity;
    /**
     * The same screen, through the calls the adapter makes on its host.
     */
    public Host host;

    /**
     * What the adapter asks of its screen: BroadcastRecyclerActivity, or EventConferanceActivity,
     * which holds these under its own names.
     */
    public interface Host {
        /**
         * refreshWhenReady polls this recycler's isComputingLayout before notifying, so it must
         * return the recycler this adapter is attached to.
         */
        RecyclerView getBroadcastRecycler();

        /**
         * openUniversal passes countUnread() here before it flips the tapped item's read flag, so
         * the host gets the count as it stood before the tap.
         */
        void setPreviousItemCount(int count);

        /**
         * sortAndRefresh passes the size of visibleItems after each sort; zero means the filtered
         * list is empty.
         */
        void updateEmptyState(int size);

        /**
         * The footer row's bind calls this with allItems, true and false every time that row is
         * bound while reachedEnd is false, so it can be called many times for the same page.
         */
        void loadNextPage(ArrayList<Universal> items, boolean clear, boolean showProgress);

        /**
         * openIfAvailable passes the fields of the linked broadcast it found unread, in place of
         * opening the tapped item.
         */
        void showLockedContentDialog(String moduleId, String broadcastId, String title, String type, String isApproved, String linkedBroadcastId, String category);

        /**
         * OpenCongratsDialogClick calls this once per award, after it has set the local flag and
         * refreshed the rows.
         */
        void markCongratulated(Universal universal);

        /**
         * OpenCongratsDialogClick2 calls this after setting the item's isMessaged flag, passing
         * this adapter too.
         */
        void showAwardDialog(Universal universal, BroadcastAdapter adapter);

        /**
         * CommentClickListener calls this only with non-empty text taken from a row's comment
         * input at tap time.
         */
        void sendComment(Universal universal, String comment);

        /**
         * Called from the view-more link that bindComments attaches to each commentable row.
         */
        void toggleBottomSheet(Universal universal);
    }
    /**
     * Tag filter read by filterItems: empty keeps every item, otherwise a single tag id or several
     * ids joined by commas.
     */
    public String filterTagId = "";
    /**
     * When true, applyFilter drops read items from visibleItems.
     */
    public boolean filterUnread = false;
    public static final String TAG = "ar";
    /**
     * Set by the host when no more pages exist; the footer then shows an end message instead of
     * requesting another page. It is only stored, so a refresh is needed for the footer to change.
     */
    public boolean reachedEnd = false;

    /**
     * Every loaded item in arrival order, with duplicates and empty-type items dropped by
     * setItems. Filtering, unread counts and comment updates all read from here, never from
     * visibleItems.
     */
    public ArrayList allItems = new ArrayList();
    /**
     * The filtered and sorted items that rows are bound from; row position p below the footer
     * reads visibleItems.get(p). Cleared and refilled in place by applyFilter.
     */
    public ArrayList visibleItems = new ArrayList();
    /**
     * Created from the screen in the constructor and reused by onCreateViewHolder for every
     * layout.
     */
    public LayoutInflater inflater = null;


    /**
     * Row for type code 41 items whose list type is TileImage (view type 31), filled by
     * bindLeaderboardItem.
     */
    public class LeaderboardViewHolder extends BaseViewHolder {
        public RoundishImageView roundImage;
        public RelativeLayout layout;
        public AppCompatTextView titleText;

        public LeaderboardViewHolder(View view) {
            super(view);
            // Views are looked up once when the holder is created, so each bind only sets values
            // on fields already resolved.
            this.layout = (RelativeLayout) view.findViewById(2131365022);
            this.roundImage = (RoundishImageView) view.findViewById(2131364427);
            this.titleText = (AppCompatTextView) view.findViewById(2131365467);
        }
    }

    /**
     * Row for type code 14 (view type 20), filled by bindAwardItem; its two icons receive the
     * congratulate and message handlers.
     */
    public class AwardViewHolder extends BaseViewHolder {
        public DontPressWithParentImageView congratulateIcon;
        public FrameLayout detailsContainer;
        public DontPressWithParentImageView messageIcon;
        public ProgressWheel progressWheel;
        public AppCompatTextView receiverNameText;
        public AppCompatTextView congratulatedCountText;
        public CircleImageView thumbnailView;
        public AppCompatTextView titleText;
        public View divider;

        public AwardViewHolder(View view) {
            super(view);
            this.titleText = (AppCompatTextView) view.findViewById(2131363701);
            this.receiverNameText = (AppCompatTextView) view.findViewById(2131363703);
            this.progressWheel = (ProgressWheel) view.findViewById(2131363695);
            this.congratulatedCountText = (AppCompatTextView) view.findViewById(2131363693);
            this.thumbnailView = (CircleImageView) view.findViewById(2131363697);
            this.congratulateIcon = (DontPressWithParentImageView) view.findViewById(2131363713);
            this.messageIcon = (DontPressWithParentImageView) view.findViewById(2131363700);
            this.detailsContainer = (FrameLayout) view.findViewById(2131363702);
            this.divider = view.findViewById(2131364160);
        }
    }


    /**
     * Row for type code 50 (view type 33), filled by bindTextItem. It reads exactly the same ids
     * as NotificationViewHolder.
     */
    public class TextViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public ImageView linkIcon;
        public ImageView readIcon;
        public AppCompatTextView byText;
        public AppCompatTextView descriptionText;
        public View divider;
        public View separator;
        public AppCompatTextView titleText;

        public TextViewHolder(View view) {

            super(view);
            this.container = (FrameLayout) view.findViewById(2131364010);
            this.divider = view.findViewById(2131364009);
            this.separator = view.findViewById(2131364004);
            this.readIcon = (ImageView) view.findViewById(2131364001);
            this.titleText = (AppCompatTextView) view.findViewById(2131364012);
            this.byText = (AppCompatTextView) view.findViewById(2131363997);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131364013);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131364002);
            this.linkIcon = (ImageView) view.findViewById(2131364005);
            this.descriptionText = (AppCompatTextView) view.findViewById(2131364011);
            // INVISIBLE rather than GONE, so the divider still takes its space in the layout; the
            // styling call in the bind method receives it.
            this.divider.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Row for type code 10 (view type 24), filled by bindFeedbackItem; it has no comment section.
     */
    public class FeedbackViewHolder extends BaseViewHolder {
        public AppCompatTextView badgeText;
        public FrameLayout frame;
        public View hiddenView;
        public ImageView iconView;
        public ImageView readIcon;
        public View separator;
        public AppCompatTextView byText;
        public AppCompatTextView titleText;

        public FeedbackViewHolder(View view) {
            super(view);
            this.frame = (FrameLayout) view.findViewById(2131363880);
            this.hiddenView = view.findViewById(2131363879);
            this.separator = view.findViewById(2131363875);
            this.readIcon = (ImageView) view.findViewById(2131363873);
            this.iconView = (ImageView) view.findViewById(2131363876);
            this.titleText = (AppCompatTextView) view.findViewById(2131363881);
            this.byText = (AppCompatTextView) view.findViewById(2131363868);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131363882);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131363874);
            this.badgeText = (AppCompatTextView) view.findViewById(2131363872);
            this.hiddenView.setVisibility(View.INVISIBLE);
            // Starts gone, and updateStatsVisibility never makes the like count visible for items
            // of type feedback, so for them it stays hidden.
            this.likeCountText.setVisibility(View.GONE);
        }
    }


    /**
     * Row for type code 9 (view type 19), filled by bindYoutubeItem, with a comment section from
     * CommentableViewHolder.
     */
    public class YoutubeViewHolder extends CommentableViewHolder {
        public AppCompatTextView byText;
        public FrameLayout container;
        public AppCompatTextView durationText;
        public ImageView linkIcon;
        public ImageView playIcon;
        public ImageView readIcon;
        public AppCompatTextView titleText;
        public View divider;
        public ImageView thumbnailView;
        public View separator;

        public YoutubeViewHolder(View view) {
            super(view);
            this.container = (FrameLayout) view.findViewById(2131363936);
            this.divider = view.findViewById(2131363935);
            this.separator = view.findViewById(2131363932);
            this.readIcon = (ImageView) view.findViewById(2131363930);
            this.thumbnailView = (ImageView) view.findViewById(2131363937);
            this.playIcon = (ImageView) view.findViewById(2131363934);
            this.titleText = (AppCompatTextView) view.findViewById(2131363938);
            this.byText = (AppCompatTextView) view.findViewById(2131363928);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131363939);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131363931);
            this.linkIcon = (ImageView) view.findViewById(2131363933);
            this.durationText = (AppCompatTextView) view.findViewById(2131363929);
            this.divider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Row for type code 45 (view type 32). Several fields reuse YoutubeViewHolder's ids under
     * other names; statusText, for one, reads the id YoutubeViewHolder reads as durationText.
     */
    public class LiveStreamViewHolder extends CommentableViewHolder {
        public FrameLayout frame;
        public View hiddenView;
        public ImageView iconView;
        public View separator;
        public AppCompatTextView byText;
        public AppCompatTextView joinButton;
        public AppCompatTextView titleText;
        public AppCompatTextView statusText;
        public AppCompatTextView dateText;
        public AppCompatTextView timeText;

        public LiveStreamViewHolder(View view) {
            super(view);
            this.frame = (FrameLayout) view.findViewById(2131363936);
            this.hiddenView = view.findViewById(2131363935);
            this.separator = view.findViewById(2131363932);
            this.iconView = (ImageView) view.findViewById(2131363930);
            this.titleText = (AppCompatTextView) view.findViewById(2131363938);
            this.byText = (AppCompatTextView) view.findViewById(2131363928);
            this.statusText = (AppCompatTextView) view.findViewById(2131363929);
            this.joinButton = (AppCompatTextView) view.findViewById(2131363926);
            this.timeText = (AppCompatTextView) view.findViewById(2131363866);
            this.dateText = (AppCompatTextView) view.findViewById(2131363865);
            this.hiddenView.setVisibility(View.INVISIBLE);
        }
    }

    public class TodoViewHolder extends BaseViewHolder {
        public FrameLayout frame;
        public View hiddenViewA;
        public View hiddenViewB;
        public ImageView iconView;
        public ImageView readIcon;
        public ImageView statusIcon;
        public AppCompatTextView byText;
        public AppCompatTextView tasksText;
        public AppCompatTextView statusText;
        public AppCompatTextView titleText;

        public TodoViewHolder(View view) {
            super(view);
            this.frame = (FrameLayout) view.findViewById(2131364025);
            this.hiddenViewA = view.findViewById(2131364024);
            this.hiddenViewB = view.findViewById(2131364022);
            this.readIcon = (ImageView) view.findViewById(2131364020);
            this.iconView = (ImageView) view.findViewById(2131364023);
            this.statusIcon = (ImageView) view.findViewById(2131364027);
            this.titleText = (AppCompatTextView) view.findViewById(2131364028);
            this.statusText = (AppCompatTextView) view.findViewById(2131364026);
            this.byText = (AppCompatTextView) view.findViewById(2131364016);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131364029);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131364021);
            this.tasksText = (AppCompatTextView) view.findViewById(2131364019);
            this.hiddenViewA.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Row for type code 36 (view type 28), filled by bindConferenceItem; it shares most ids with
     * EventViewHolder.
     */
    public class ConferenceViewHolder extends BaseViewHolder {
        public FrameLayout frame;
        public View hiddenViewA;
        public View hiddenViewB;
        public ImageView iconView;
        public ImageView iconViewB;
        public LinearLayout layout;
        public RelativeLayout layoutRow;
        public AppCompatTextView byText;
        public AppCompatTextView dateText;
        public AppCompatTextView titleText;
        public AppCompatTextView timeText;
        public AppCompatTextView statusText;

        public ConferenceViewHolder(View view) {
            super(view);
            this.titleText = (AppCompatTextView) view.findViewById(2131363765);
            this.byText = (AppCompatTextView) view.findViewById(2131363739);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131363766);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131363759);
            this.dateText = (AppCompatTextView) view.findViewById(2131363747);
            this.timeText = (AppCompatTextView) view.findViewById(2131363755);
            this.statusText = (AppCompatTextView) view.findViewById(2131363745);
            this.layoutRow = (RelativeLayout) view.findViewById(2131363744);
            this.iconView = (ImageView) view.findViewById(2131363758);
            this.iconViewB = (ImageView) view.findViewById(2131363757);
            this.frame = (FrameLayout) view.findViewById(2131363764);
            this.layout = (LinearLayout) view.findViewById(2131363753);
            this.hiddenViewA = view.findViewById(2131363763);
            this.hiddenViewB = view.findViewById(2131363760);
        }
    }


    /**
     * Row for type code 33 (view type 26). likeCountText is never assigned here and stays null,
     * which is why bindQuizItem and updateStatsVisibility check it before use.
     */
    public class QuizViewHolder extends BaseViewHolder {
        public FrameLayout frame;
        public View hiddenViewA;
        public View hiddenViewB;
        public ImageView readIcon;
        public RelativeLayout timerLayoutA;
        public RelativeLayout timerLayoutB;
        public RelativeLayout timerLayoutC;
        public RelativeLayout timerLayoutD;
        public AppCompatTextView byText;
        public AppCompatTextView attemptText;
        public AppCompatTextView questionsText;
        public AppCompatTextView timeText;
        public AppCompatTextView pointsText;
        public AppCompatTextView titleText;

        public QuizViewHolder(View view) {
            super(view);
            this.frame = (FrameLayout) view.findViewById(2131364218);
            this.hiddenViewA = view.findViewById(2131364217);
            this.hiddenViewB = view.findViewById(2131364214);
            this.readIcon = (ImageView) view.findViewById(2131364212);
            this.titleText = (AppCompatTextView) view.findViewById(2131364220);
            this.byText = (AppCompatTextView) view.findViewById(2131364201);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131364221);
            this.questionsText = (AppCompatTextView) view.findViewById(2131364208);
            this.timeText = (AppCompatTextView) view.findViewById(2131364211);
            this.attemptText = (AppCompatTextView) view.findViewById(2131364203);
            this.pointsText = (AppCompatTextView) view.findViewById(2131364207);
            this.timerLayoutA = (RelativeLayout) view.findViewById(2131364216);
            this.timerLayoutB = (RelativeLayout) view.findViewById(2131364215);
            this.timerLayoutC = (RelativeLayout) view.findViewById(2131364199);
            this.timerLayoutD = (RelativeLayout) view.findViewById(2131364219);
        }
    }

    /**
     * Row for type code 2 (view type 14), filled by bindAudioItem with the first file's name,
     * duration and thumbnail.
     */
    public class AudioViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public AppCompatTextView byText;
        public AppCompatTextView descriptionText;
        public View divider;
        public AppCompatTextView durationText;
        public ImageView linkIcon;
        public AppCompatTextView nameText;
        public ImageView readIcon;
        public View separator;
        public AppCompatTextView titleText;
        public ImageView thumbnailView;

        public AudioViewHolder(View view) {
            super(view);
            this.container = (FrameLayout) view.findViewById(2131363840);
            this.divider = view.findViewById(2131363839);
            this.separator = view.findViewById(2131363834);
            this.readIcon = (ImageView) view.findViewById(2131363832);
            this.thumbnailView = (ImageView) view.findViewById(2131363830);
            this.titleText = (AppCompatTextView) view.findViewById(2131363842);
            this.byText = (AppCompatTextView) view.findViewById(2131363824);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131363843);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131363833);
            this.linkIcon = (ImageView) view.findViewById(2131363835);
            this.durationText = (AppCompatTextView) view.findViewById(2131363827);
            this.nameText = (AppCompatTextView) view.findViewById(2131363829);
            this.descriptionText = (AppCompatTextView) view.findViewById(2131363841);
            this.divider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Row for type code 1 (view type 13); its progress wheel covers the thumbnail while a download
     * runs.
     */
    public class VideoViewHolder extends CommentableViewHolder {
        public AppCompatTextView byText;
        public AppCompatTextView durationText;
        public FrameLayout container;
        public ImageView linkIcon;
        public ImageView playIcon;
        public ImageView readIcon;
        public ProgressWheel progressWheel;
        public AppCompatTextView titleText;
        public View divider;
        public ImageView thumbnailView;
        public View separator;

        public VideoViewHolder(View view) {
            super(view);
            this.container = (FrameLayout) view.findViewById(2131364048);
            this.divider = view.findViewById(2131364047);
            this.separator = view.findViewById(2131364040);
            this.readIcon = (ImageView) view.findViewById(2131364038);
            this.thumbnailView = (ImageView) view.findViewById(2131364049);
            this.playIcon = (ImageView) view.findViewById(2131364044);
            this.titleText = (AppCompatTextView) view.findViewById(2131364050);
            this.byText = (AppCompatTextView) view.findViewById(2131364033);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131364051);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131364039);
            this.linkIcon = (ImageView) view.findViewById(2131364041);
            this.durationText = (AppCompatTextView) view.findViewById(2131364037);
            this.progressWheel = (ProgressWheel) view.findViewById(2131364042);
            this.divider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Row for type code 3 (view type 16); like the pdf, ppt and xls rows it shows the first file's
     * name and page count.
     */
    public class DocViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public AppCompatTextView byText;
        public View divider;
        public AppCompatTextView nameText;
        public AppCompatTextView pageCountText;
        public ImageView linkIcon;
        public ImageView readIcon;
        public View separator;
        public AppCompatTextView titleText;
        public ImageView thumbnailView;

        public DocViewHolder(View view) {
            super(view);
            this.container = (FrameLayout) view.findViewById(2131363862);
            this.divider = view.findViewById(2131363861);
            this.separator = view.findViewById(2131363856);
            this.readIcon = (ImageView) view.findViewById(2131363854);
            this.thumbnailView = (ImageView) view.findViewById(2131363852);
            this.titleText = (AppCompatTextView) view.findViewById(2131363863);
            this.byText = (AppCompatTextView) view.findViewById(2131363846);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131363864);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131363855);
            this.linkIcon = (ImageView) view.findViewById(2131363857);
            this.pageCountText = (AppCompatTextView) view.findViewById(2131363849);
            this.nameText = (AppCompatTextView) view.findViewById(2131363851);
            this.divider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Row for type code 4 (view type 15), the only document row whose bind also loads a thumbnail.
     */
    public class PdfViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public AppCompatTextView byText;
        public View divider;
        public AppCompatTextView nameText;
        public AppCompatTextView pageCountText;
        public ImageView linkIcon;
        public ImageView readIcon;
        public View separator;
        public AppCompatTextView titleText;
        public ImageView thumbnailView;

        public PdfViewHolder(View view) {
            super(view);
            this.container = (FrameLayout) view.findViewById(2131363970);
            this.divider = view.findViewById(2131363969);
            this.separator = view.findViewById(2131363964);
            this.readIcon = (ImageView) view.findViewById(2131363962);
            this.thumbnailView = (ImageView) view.findViewById(2131363960);
            this.titleText = (AppCompatTextView) view.findViewById(2131363971);
            this.byText = (AppCompatTextView) view.findViewById(2131363954);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131363972);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131363963);
            this.linkIcon = (ImageView) view.findViewById(2131363965);
            this.pageCountText = (AppCompatTextView) view.findViewById(2131363957);
            this.nameText = (AppCompatTextView) view.findViewById(2131363959);
            this.divider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Row for type code 5 (view type 17), filled by bindPptItem.
     */
    public class PptViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public AppCompatTextView byText;
        public View divider;
        public AppCompatTextView nameText;
        public AppCompatTextView pageCountText;
        public ImageView linkIcon;
        public ImageView readIcon;
        public View separator;
        public AppCompatTextView titleText;
        public ImageView thumbnailView;

        public PptViewHolder(View view) {
            super(view);
            this.container = (FrameLayout) view.findViewById(2131363991);
            this.divider = view.findViewById(2131363990);
            this.separator = view.findViewById(2131363985);
            this.readIcon = (ImageView) view.findViewById(2131363983);
            this.thumbnailView = (ImageView) view.findViewById(2131363981);
            this.titleText = (AppCompatTextView) view.findViewById(2131363992);
            this.byText = (AppCompatTextView) view.findViewById(2131363975);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131363993);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131363984);
            this.linkIcon = (ImageView) view.findViewById(2131363986);
            this.pageCountText = (AppCompatTextView) view.findViewById(2131363978);
            this.nameText = (AppCompatTextView) view.findViewById(2131363980);
            this.divider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Row for type code 6 (view type 18), filled by bindXlsItem.
     */
    public class XlsViewHolder extends CommentableViewHolder {
        public FrameLayout container;
        public AppCompatTextView byText;
        public View divider;
        public AppCompatTextView nameText;
        public AppCompatTextView pageCountText;
        public ImageView linkIcon;
        public ImageView readIcon;
        public View separator;
        public AppCompatTextView titleText;
        public ImageView thumbnailView;

        public XlsViewHolder(View view) {
            super(view);
            this.container = (FrameLayout) view.findViewById(2131364072);
            this.divider = view.findViewById(2131364071);
            this.separator = view.findViewById(2131364066);
            this.readIcon = (ImageView) view.findViewById(2131364064);
            this.thumbnailView = (ImageView) view.findViewById(2131364062);
            this.titleText = (AppCompatTextView) view.findViewById(2131364073);
            this.byText = (AppCompatTextView) view.findViewById(2131364056);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131364074);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131364065);
            this.linkIcon = (ImageView) view.findViewById(2131364067);
            this.pageCountText = (AppCompatTextView) view.findViewById(2131364059);
            this.nameText = (AppCompatTextView) view.findViewById(2131364061);
            this.divider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Row for type code 8 (view type 10), filled by bindNotificationItem with a comment section.
     */
    public class NotificationViewHolder extends CommentableViewHolder {
        public AppCompatTextView byText;
        public AppCompatTextView descriptionText;
        public FrameLayout container;
        public ImageView linkIcon;
        public ImageView readIcon;
        public View divider;
        public View separator;
        public AppCompatTextView titleText;

        public NotificationViewHolder(View view) {
            super(view);
            this.container = (FrameLayout) view.findViewById(2131364010);
            this.divider = view.findViewById(2131364009);
            this.separator = view.findViewById(2131364004);
            this.readIcon = (ImageView) view.findViewById(2131364001);
            this.titleText = (AppCompatTextView) view.findViewById(2131364012);
            this.byText = (AppCompatTextView) view.findViewById(2131363997);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131364013);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131364002);
            this.linkIcon = (ImageView) view.findViewById(2131364005);
            this.descriptionText = (AppCompatTextView) view.findViewById(2131364011);
            this.divider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Row for type code 0 (view type 12); the progress wheel is hidden by either outcome of the
     * thumbnail download.
     */
    public class ImageViewHolder extends CommentableViewHolder {
        public AppCompatTextView byText;
        public FrameLayout container;
        public ImageView linkIcon;
        public ImageView readIcon;
        public ProgressWheel progressWheel;
        public AppCompatTextView titleText;
        public View divider;
        public ImageView thumbnailView;
        public View separator;

        public ImageViewHolder(View view) {
            super(view);
            this.container = (FrameLayout) view.findViewById(2131363911);
            this.divider = view.findViewById(2131363910);
            this.separator = view.findViewById(2131363903);
            this.readIcon = (ImageView) view.findViewById(2131363901);
            this.thumbnailView = (ImageView) view.findViewById(2131363906);
            this.titleText = (AppCompatTextView) view.findViewById(2131363912);
            this.byText = (AppCompatTextView) view.findViewById(2131363897);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131363913);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131363902);
            this.linkIcon = (ImageView) view.findViewById(2131363904);
            this.progressWheel = (ProgressWheel) view.findViewById(2131363905);
            this.divider.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Holds the three counters updateStatsVisibility toggles. Each subclass assigns the ones its
     * layout has and the rest stay null: shareCountText is assigned only by RecruitmentViewHolder,
     * and likeCountText is not assigned by QuizViewHolder.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView viewCountText;
        public AppCompatTextView likeCountText;
        public AppCompatTextView shareCountText;

        public BaseViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Row for type code 13 (view type 27). It reads the same title, by, counter, frame, layout and
     * hidden-view ids as ConferenceViewHolder; its statusIcon is the id ConferenceViewHolder reads
     * as iconView.
     */
    public class EventViewHolder extends BaseViewHolder {
        public View hiddenViewA;
        public View hiddenViewB;
        public LinearLayout layout;
        public FrameLayout frame;
        public AppCompatTextView byText;
        public AppCompatTextView dateText;
        public AppCompatTextView goingText;
        public ImageView shareIcon;
        public ImageView statusIcon;
        public AppCompatTextView timeText;
        public AppCompatTextView titleText;

        public EventViewHolder(View view) {
            super(view);
            this.titleText = (AppCompatTextView) view.findViewById(2131363765);
            this.byText = (AppCompatTextView) view.findViewById(2131363739);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131363766);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131363759);
            this.dateText = (AppCompatTextView) view.findViewById(2131363749);
            this.timeText = (AppCompatTextView) view.findViewById(2131363743);
            this.goingText = (AppCompatTextView) view.findViewById(2131363752);
            this.statusIcon = (ImageView) view.findViewById(2131363758);
            this.shareIcon = (ImageView) view.findViewById(2131363750);
            this.frame = (FrameLayout) view.findViewById(2131363764);
            this.layout = (LinearLayout) view.findViewById(2131363753);
            this.hiddenViewA = view.findViewById(2131363763);
            this.hiddenViewB = view.findViewById(2131363760);
        }
    }

    /**
     * Row for type code 17 (view type 29). It reads the ids of TextViewHolder's layout and is the
     * only holder that assigns shareCountText.
     */
    public class RecruitmentViewHolder extends BaseViewHolder {
        public FrameLayout frame;
        public View hiddenViewA;
        public View hiddenViewB;
        public ImageView readIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView byText;

        public RecruitmentViewHolder(View view) {
            super(view);
            this.frame = (FrameLayout) view.findViewById(2131364010);
            this.hiddenViewA = view.findViewById(2131364009);
            this.hiddenViewB = view.findViewById(2131364004);
            this.readIcon = (ImageView) view.findViewById(2131364001);
            this.titleText = (AppCompatTextView) view.findViewById(2131364012);
            this.byText = (AppCompatTextView) view.findViewById(2131363997);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131364013);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131364002);
            this.shareCountText = (AppCompatTextView) view.findViewById(2131364003);
        }
    }

    /**
     * Congratulate tap handler for one award. Only the first tap acts: the flag it sets makes
     * every later tap return at once, even before the host answers.
     */
    private class OpenCongratsDialogClick implements View.OnClickListener {
        Universal universal;

        OpenCongratsDialogClick(Universal universal) {
            this.universal = universal;
        }

        @Override
        public void onClick(View view) {
            if (!this.universal.getIsCongratulated()) {
                this.universal.setIsCongratulated(true);
                // Refreshing every row lets bindAwardItem switch the icon to the congratulated
                // drawable straight away, ahead of the host call.
                BroadcastAdapter.this.notifyDataSetChanged();
                ActivityNavigator.showToast(getActivity(BroadcastAdapter.this), LanguagesKeySet.getInstance().getApp_award_you_just_congratulated("You just congratulated!"));
                BroadcastAdapter.this.host.markCongratulated(this.universal);
                // MixPanel.getInstance() can return null, so the event is recorded only when an
                // instance exists.
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed("award congratulate click", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                }
            }
        }
    }

    /**
     * Message tap handler for one award; like the congratulate handler it acts once, setting
     * isMessaged before asking the host for the award dialog.
     */
    private class OpenCongratsDialogClick2 implements View.OnClickListener {
        Universal universal;

        OpenCongratsDialogClick2(Universal universal) {
            this.universal = universal;
        }

        @Override
        public void onClick(View view) {
            if (!this.universal.getIsMessaged()) {
                this.universal.setIsMessaged(true);
                // The refresh swaps the message icon to its sent drawable before the dialog opens.
                BroadcastAdapter.this.notifyDataSetChanged();
                BroadcastAdapter.this.host.showAwardDialog(this.universal, BroadcastAdapter.this);
                if (MixPanel.getInstance() != null) {
                    MixPanel.getInstance().actionPerformed("award Send Message click", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                }
            }
        }
    }

    /**
     * Footer row, view type 1, which getItemViewType gives to the last position; onBindViewHolder
     * fills it inline because it has no item.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView loadingText;
        public ProgressWheel progressWheel;

        public LoadingViewHolder(View view) {
            super(view);
            this.loadingText = (AppCompatTextView) view.findViewById(2131365476);
            this.progressWheel = (ProgressWheel) view.findViewById(2131364916);
            // The font is applied once at creation, since the text changes on each bind but the
            // view does not.
            AppUtils.applyFont(this.loadingText);
        }
    }

    /**
     * Adds the comment preview, view-more link and input footer that bindComments fills; the text,
     * audio, video, image, youtube, document, notification and live stream rows extend it.
     */
    public abstract class CommentableViewHolder extends BaseViewHolder {
        public LinearLayout commentContainer;
        public LinearLayout footerLayout;
        public LinearLayout recentCommentLayout;
        public AppCompatTextView commenterName;
        public AppCompatTextView commentText;
        public AppCompatTextView viewMoreText;
        public AppCompatEditText commentInput;
        public ImageView sendIcon;
        public CircleImageView commenterAvatar;

        public CommentableViewHolder(View view) {
            super(view);

            // If a found view is not of the cast type, the exception is logged and the fields
            // after it stay null; the holder is still created.
            try {
                this.commentContainer = (LinearLayout) view.findViewById(2131364380);
                this.footerLayout = (LinearLayout) view.findViewById(2131364371);
                this.recentCommentLayout = (LinearLayout) view.findViewById(2131364381);
                this.commenterName = (AppCompatTextView) view.findViewById(2131364376);
                this.commentText = (AppCompatTextView) view.findViewById(2131364374);
                this.viewMoreText = (AppCompatTextView) view.findViewById(2131364375);
                this.commentInput = (AppCompatEditText) view.findViewById(2131364367);
                this.sendIcon = (ImageView) view.findViewById(2131364369);
                this.commenterAvatar = (CircleImageView) view.findViewById(2131364368);
            } catch (Exception e) {
                FirestoreLogger.logException(BroadcastAdapter.getTag(), e);
            }
        }
    }

    /**
     * RecyclerView throws if notifyDataSetChanged is called while it computes layout, so this
     * re-checks every 1000 ms until the recycler is idle and then notifies once. The no-argument
     * Handler uses the calling thread's Looper, so each retry runs on that same thread.
     */
    public void refreshWhenReady() {
        if (this.host.getBroadcastRecycler().isComputingLayout()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BroadcastAdapter.this.refreshWhenReady();
                }
            }, 1000L);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the flag; the footer reads it on its next bind.
     */
    public void setReachedEnd(boolean reachedEnd) {
        this.reachedEnd = reachedEnd;
    }

    /**
     * Same as setReachedEnd.
     */
    public void setEndOfList(boolean reachedEnd) {
        setReachedEnd(reachedEnd);
    }

    /**
     * Same as setItems.
     */
    public void setBroadcasts(ArrayList items, boolean replace) {
        setItems(items, replace);
    }

    /**
     * Counts over allItems, so neither the tag filter nor the unread filter changes the result.
     */
    public int getUnreadCount() {
        return countUnread();
    }

    /**
     * Opens directly, without the expiry and lock checks that openIfAvailable makes before
     * opening.
     */
    public void openBroadcast(int position, Intent intent, Universal universal) {
        openUniversal(position, intent, universal);
    }

    /**
     * Returns an index into allItems or -1, as addCommentToItem does.
     */
    public int updateCommentCount(String moduleId, String broadcastId, JsonObject jsonObject, int totalComments) {
        return addCommentToItem(moduleId, broadcastId, jsonObject, totalComments);
    }

    /**
     * Goes through refreshWhenReady, so a call made during layout waits instead of notifying at
     * once.
     */
    public void notifyCommentsChanged() {
        refreshWhenReady();
    }

    /**
     * Stores both filters and rebuilds visibleItems straight away.
     */
    public void applyFilter(boolean unreadOnly, String tagId) {
        setFilter(unreadOnly, tagId);
    }

    /**
     * Marks the item read, starts the detail screen from the given intent and saves position as the last
     * position.
     */
    public void openUniversal(int position, Intent intent, Universal universal) {
        try {
            // Sent before the read flag changes below, so an unread tapped item is still included
            // in the count the host receives.
            this.host.setPreviousItemCount(countUnread());
            // The module id must parse as an integer; if it does not, the catch logs it and no
            // screen is started.
            String moduleNameFor = AppUtils.getModuleNameFor(Integer.parseInt(universal.getModuleID()));
            boolean isEventType = AppUtils.isEventType(moduleNameFor);
            String categoryFromModule2 = AppUtils.getCategoryFromModule2(universal.getModuleID());
            ContentValues contentValues = new ContentValues();
            // Only the first open of an unread item counts a view. Example: viewCount "7" becomes
            // "8" on the item and in the values prepared for storage. A non-numeric count throws
            // here and the screen is not started.
            if (!universal.getIsRead()) {
                String viewCount = universal.getViewCount();
                universal.setViewCount(String.valueOf(Integer.parseInt(viewCount) + 1));
                universal.setIsRead(true);
                contentValues.put("_viewcount", String.valueOf(Integer.parseInt(viewCount) + 1));
                contentValues.put("_isviewed", String.valueOf(true));
            }
            intent.putExtra("TargetedNotification", 1);
            intent.putExtra("category", categoryFromModule2);
            intent.putExtra("universal_object", universal);
            intent.putExtra("moduleId", universal.getModuleID());
            intent.putExtra("id", universal.getBroadcastID());
            // Position 0 when the item has questions, otherwise -1; for type code 33 the next step
            // overwrites it from the course list instead.
            intent.putExtra("position", universal.getmArrayListQuestions().size() > 0 ? 0 : -1);
            int fileTypeCode = AppUtils.getFileTypeCode(universal.getType());
            if (fileTypeCode == 33) {
                intent.putExtra("position", universal.getmArrayListCourses().size() > 0 ? 0 : -1);
            }
            // Type code 45 also records the read flag among the values to save.
            if (fileTypeCode == 45) {
                contentValues.put("_isread", String.valueOf(true));
            }
            intent.putExtra("comingfrom", 1);
            // The screen starts before anything is saved, so a failure while saving below does not
            // undo the navigation.
            this.activity.startActivity(intent);
            ActivityNavigator.applyTransition(this.activity);
            // The tapped row's adapter position is kept in preferences.
            ApplicationLoader.getInstance().getPreferences().setLastPosition(position);
            // Values are written only for event-type modules; for other modules the new read flag
            // and view count are set on the item but not saved here.
            if (isEventType) {
                contentValues.put("_moduleid", universal.getModuleID());
                contentValues.put("_broadcastid", universal.getBroadcastID());
                CacheManager instance2 = CacheManager.getInstance2();
                BaseActivity2 broadcastRecyclerActivity = this.activity;
                instance2.saveValues(broadcastRecyclerActivity, broadcastRecyclerActivity.getContentResolver(), BroadcastContract2.CONTENT_URI, contentValues, false, "", null);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Assigning the screen to host compiles only because BroadcastRecyclerActivity implements
     * Host.
     */
    public BroadcastAdapter(BroadcastRecyclerActivity broadcastRecyclerActivity) {
        this.activity = broadcastRecyclerActivity;
        this.host = broadcastRecyclerActivity;
        this.inflater = LayoutInflater.from(broadcastRecyclerActivity);
    }

    /**
     * Same setup for EventConferanceActivity, which must likewise implement Host.
     */
    public BroadcastAdapter(EventConferanceActivity eventConferanceActivity) {
        this.activity = eventConferanceActivity;
        this.host = eventConferanceActivity;
        this.inflater = LayoutInflater.from(eventConferanceActivity);
    }


    /**
     * Send tap handler for one row; it reads the input's text when tapped, not when the row was
     * bound.
     */
    private class CommentClickListener implements View.OnClickListener {
        Universal universal;
        AppCompatEditText commentInput;

        CommentClickListener(BroadcastAdapter adapter, AppCompatEditText appCompatEditText, Universal universal) {
            this.commentInput = appCompatEditText;
            this.universal = universal;
        }

        @Override
        public void onClick(View view) {
            try {
                // Empty text shows a toast asking for a comment and sends nothing.
                if (!TextUtils.isEmpty(this.commentInput.getText().toString())) {
                    BroadcastAdapter.this.host.sendComment(this.universal, this.commentInput.getText().toString());
                    // After handing the text to the host, the input is cleared and its hint
                    // switched to the added-comment label as feedback.
                    this.commentInput.setText("");
                    this.commentInput.setHint(LanguagesKeySet.getInstance().getApp_discussion_forum_added_comment("Added Comment"));
                    return;
                }
                ActivityNavigator.showToast(getActivity(BroadcastAdapter.this), LanguagesKeySet.getInstance().getApp_discussion_forum_type_your_comment("Type your comment"));
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }
    }


    public class CustomTodoViewHolder extends BaseViewHolder {
        public FrameLayout frame;
        public View hiddenViewA;
        public View hiddenViewB;
        public ImageView iconView;
        public ImageView readIcon;
        public ImageView statusIcon;
        public AppCompatTextView assignedText;
        public AppCompatTextView byText;
        public AppCompatTextView deadlineText;
        public ImageView arrowIcon;
        public AppCompatTextView titleText;

        public CustomTodoViewHolder(View view) {
            super(view);
            this.frame = (FrameLayout) view.findViewById(2131364025);
            this.hiddenViewA = view.findViewById(2131364024);
            this.hiddenViewB = view.findViewById(2131364022);
            this.readIcon = (ImageView) view.findViewById(2131364020);
            this.iconView = (ImageView) view.findViewById(2131364023);
            this.statusIcon = (ImageView) view.findViewById(2131364027);
            this.arrowIcon = (ImageView) view.findViewById(2131364406);
            this.titleText = (AppCompatTextView) view.findViewById(2131364028);
            this.byText = (AppCompatTextView) view.findViewById(2131364026);
            this.assignedText = (AppCompatTextView) view.findViewById(2131364016);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131364029);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131364021);
            this.deadlineText = (AppCompatTextView) view.findViewById(2131364017);
            // Only the first hidden view starts invisible; the second is left to the styling call
            // in the bind method.
            this.hiddenViewA.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Row for type code 40 (view type 23). It reads the same ids as CustomTodoViewHolder, with
     * submittedByText on the id that holder reads as assignedText.
     */
    public class CustomTodoApprovalViewHolder extends BaseViewHolder {
        public FrameLayout frame;
        public View hiddenViewA;
        public View hiddenViewB;
        public ImageView iconView;
        public ImageView readIcon;
        public ImageView statusIcon;
        public AppCompatTextView byText;
        public AppCompatTextView submittedByText;
        public AppCompatTextView deadlineText;
        public ImageView arrowIcon;
        public AppCompatTextView titleText;

        public CustomTodoApprovalViewHolder(View view) {
            super(view);
            this.frame = (FrameLayout) view.findViewById(2131364025);
            this.hiddenViewA = view.findViewById(2131364024);
            this.hiddenViewB = view.findViewById(2131364022);
            this.readIcon = (ImageView) view.findViewById(2131364020);
            this.iconView = (ImageView) view.findViewById(2131364023);
            this.statusIcon = (ImageView) view.findViewById(2131364027);
            this.arrowIcon = (ImageView) view.findViewById(2131364406);
            this.titleText = (AppCompatTextView) view.findViewById(2131364028);
            this.byText = (AppCompatTextView) view.findViewById(2131364026);
            this.submittedByText = (AppCompatTextView) view.findViewById(2131364016);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131364029);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131364021);
            this.deadlineText = (AppCompatTextView) view.findViewById(2131364017);
            this.hiddenViewA.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Row for type code 32 (view type 25). It reads QuizViewHolder's ids, plus a like count and
     * the expiry and mandatory-date rows.
     */
    public class CourseViewHolder extends BaseViewHolder {
        public FrameLayout frame;
        public View hiddenViewA;
        public View hiddenViewB;
        public ImageView readIcon;
        public RelativeLayout timerLayoutA;
        public RelativeLayout timerLayoutB;
        public RelativeLayout timerLayoutC;
        public RelativeLayout timerLayoutD;
        public AppCompatTextView byText;
        public AppCompatTextView attemptText;
        public AppCompatTextView topicsText;
        public AppCompatTextView timeText;
        public AppCompatTextView pointsText;
        public AppCompatTextView titleText;

        public LinearLayout expiryLayout;
        public AppCompatTextView expiryText;

        public LinearLayout expiryDetailLayout;
        public AppCompatTextView expiryDetailText;

        public LinearLayout footerLayout;


        public CourseViewHolder(View view) {
            super(view);
            this.frame = (FrameLayout) view.findViewById(2131364218);
            this.hiddenViewA = view.findViewById(2131364217);
            this.hiddenViewB = view.findViewById(2131364214);
            this.readIcon = (ImageView) view.findViewById(2131364212);
            this.titleText = (AppCompatTextView) view.findViewById(2131364220);
            this.byText = (AppCompatTextView) view.findViewById(2131364201);
            this.viewCountText = (AppCompatTextView) view.findViewById(2131364221);
            this.likeCountText = (AppCompatTextView) view.findViewById(2131364213);
            this.topicsText = (AppCompatTextView) view.findViewById(2131364208);
            this.timeText = (AppCompatTextView) view.findViewById(2131364211);
            this.attemptText = (AppCompatTextView) view.findViewById(2131364203);
            this.pointsText = (AppCompatTextView) view.findViewById(2131364207);
            this.timerLayoutA = (RelativeLayout) view.findViewById(2131364216);
            this.timerLayoutB = (RelativeLayout) view.findViewById(2131364215);
            this.timerLayoutC = (RelativeLayout) view.findViewById(2131364199);
            this.timerLayoutD = (RelativeLayout) view.findViewById(2131364219);

            // Both date rows start gone; bindCourseItem and updateMandatoryLabel show them only
            // when there is a date to count down to.
            expiryLayout = view.findViewById(2131364621);
            expiryLayout.setVisibility(View.GONE);
            expiryText = view.findViewById(2131365526);
            AppUtils.applyFont(expiryText);

            expiryDetailLayout = view.findViewById(2131364622);
            expiryDetailLayout.setVisibility(View.GONE);
            expiryDetailText = view.findViewById(2131365527);

            footerLayout = view.findViewById(2131364616);
        }
    }

    /**
     * Row for type code 41 items whose list type is not TileImage (view type 30), filled by
     * bindContestItem.
     */
    public class ContestViewHolder extends BaseViewHolder {

        public LinearLayout layout;
        public AppCompatImageView imageView;
        public AppCompatTextView titleText, contestDateText;

        public ContestViewHolder(View view) {
            super(view);
            this.layout = (LinearLayout) view.findViewById(2131362432);
            this.imageView = (AppCompatImageView) view.findViewById(2131362431);
            this.titleText = (AppCompatTextView) view.findViewById(2131362434);
            this.contestDateText = (AppCompatTextView) view.findViewById(2131362433);
        }
    }


    /**
     * Updates every item in allItems whose broadcast and module ids both match, ignoring case, and
     * returns the index of the last match, or -1 when none matches. The index is into allItems, so
     * after filtering and sorting it can differ from the row position.
     */
    public int addCommentToItem(String moduleId, String broadcastId, JsonObject jsonObject, int totalComments) {
        int matchIndex = -1;
        for (int index = 0; index < this.allItems.size(); index++) {
            Universal universal = (Universal) this.allItems.get(index);
            String broadcastID = universal.getBroadcastID();
            String moduleID = universal.getModuleID();
            if (broadcastID.equalsIgnoreCase(broadcastId) &&
                    moduleID.equalsIgnoreCase(moduleId)) {
                // The recent-comment field is replaced by a one-element array holding only the new
                // comment. The total is taken from the caller rather than incremented. Example: totalComments
                // = 4 stores "4" whatever the previous total was.
                JsonArray jsonArray = new JsonArray();
                jsonArray.add(jsonObject);
                ((Universal) this.allItems.get(index)).setRecentComment(jsonArray.toString());
                ((Universal) this.allItems.get(index)).setTotalBroadcastComments(String.valueOf(totalComments));
                // The new comment is also appended to the item's full comment list, which is then
                // written back through the setter as Gson JSON.
                ArrayList<DortevexComment> broadcastComments = universal.getBroadcastComments();
                DortevexComment dortevexComment = new DortevexComment();
                dortevexComment.dataSetter(jsonObject);
                broadcastComments.add(dortevexComment);
                universal.setBroadcastComments(new Gson().toJson(broadcastComments));
                matchIndex = index;
            }
        }
        return matchIndex;
    }

    /**
     * Both values are logged before the list is rebuilt.
     */
    public void setFilter(boolean unreadOnly, String tagId) {
        this.filterUnread = unreadOnly;
        this.filterTagId = tagId;
        FirestoreLogger.logDebug(TAG, "isToFilterUnread : " + this.filterUnread);
        FirestoreLogger.logDebug(TAG, "strFilterTagId : " + this.filterTagId);
        // visibleItems is rebuilt from allItems at once, followed by a sort and refresh.
        applyFilter();
    }

    /**
     * Shows the message in a dialog with an empty title and one OK button; a failure to show it is
     * logged rather than thrown.
     */
    public final void showAlert(String message) {
        try {
            ActivityNavigator.showAlertDialog(this.activity, "", message, LanguagesKeySet.getInstance().getApp_ok("ok"), null);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Reorders visibleItems, reports their count to the host and refreshes; applyFilter ends with
     * this, so every filter change also re-sorts.
     */
    public void sortAndRefresh() {
        Collections.sort(this.visibleItems, new Comparator() {
            @Override
            public int compare(Object obj, Object obj2) {
                return compareByTimestamp((Universal) obj, (Universal) obj2);
            }

            public int compareByTimestamp(Universal first, Universal second) {
                // Multiplying by -1 reverses the natural order, so the greater timestamp comes
                // first. Example: for timestamps 200 and 100 compareTo is positive, becomes
                // negative, and 200 sorts before 100.
                return first.getUnixTimestamp().compareTo(second.getUnixTimestamp()) * -1;
            }
        });
        ArrayList arrayList = this.visibleItems;
        if (arrayList != null) {
            this.host.updateEmptyState(arrayList.size());
        }
        refreshWhenReady();
    }

    /**
     * Counts across allItems, ignoring both filters; openUniversal reports this to the host.
     */
    public int countUnread() {
        int i = 0;
        for (int i2 = 0; i2 < this.allItems.size(); i2++) {
            if (!((Universal) this.allItems.get(i2)).getIsRead()) {
                i++;
            }
        }
        return i;
    }

    /**
     * With replace = true the loaded items are replaced, as for a fresh load; with replace = false a page is
     * appended. The filter is always re-applied afterwards, which re-sorts and refreshes the list.
     */
    public void setItems(ArrayList items, boolean replace) {
        if (replace) {
            this.allItems.clear();
        }
        // A null list is treated as empty, so replace with null simply clears allItems.
        if (items == null) {
            items = new ArrayList();
        }
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                // Skips items already present, found by List.contains and so by Universal.equals,
                // and items whose type is empty.
                if (!this.allItems.contains(items.get(i)) && !TextUtils.isEmpty(((Universal) items.get(i)).getType())) {
                    this.allItems.add((Universal) items.get(i));
                }
            }
        }
        applyFilter();
    }

    @Override
    public boolean onItemLongClick(int i, RecyclerView recyclerView) {
        return false;
    }

    @Override
    public int getItemCount() {
        // Includes the footer row that getVisibleCount adds.
        return getVisibleCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, view type 1; every other position maps through
        // getViewTypeFor. Example: 3 visible items make 4 rows, and position 3 is the footer.
        return position == getVisibleCount() - 1 ? 1 : getViewTypeFor(position);
    }


    /**
     * Shows the time left until the mandatory date on a course row, choosing the largest unit
     * above zero and a singular or plural string for it.
     */
    public final void updateMandatoryLabel(CourseViewHolder courseViewHolder, Universal universal) {
        try {
            String mandatoryDate = universal.getMandatoryDate();
            String isMandatory = universal.getIsMandatory();
            String mandatoryDateString = "";
            // Both the date and the mandatory flag must be non-empty; only the flag's emptiness is
            // tested, not its value.
            if (!TextUtils.isEmpty(mandatoryDate) && !TextUtils.isEmpty(isMandatory)) {

                // The date is parsed in the default time zone, as that day's midnight. A date not
                // in yyyy-MM-dd form throws and lands in the catch at the end.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                // Example: a date two days ahead read at 18:00 leaves 30 hours, so Days is 1 and
                // Hours is 6, and the day branch is used with its singular string.
                long mills = sdf.parse(universal.getMandatoryDate()).getTime() - Calendar.getInstance().getTimeInMillis();

                long Days = TimeUnit.MILLISECONDS.toDays(mills);
                // Each unit is the remainder after removing the larger ones. Example: 90,061,500
                // ms gives 1 day, 1 hour, 1 minute, 1 second and 500 ms.
                long Hours = TimeUnit.MILLISECONDS.toHours(mills) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(mills));
                long Minutes = TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills));
                long Seconds = TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills));
                long Milliseconds = TimeUnit.MILLISECONDS.toMillis(mills) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(mills));

                // Only the largest positive unit is shown. Once the date has passed every unit is
                // zero or negative, the string stays empty and the footer is hidden below.
                if (Days > 0) {

                    mandatoryDateString = String.format(activity.getString(2132017554), Days);

                    // A count of exactly one switches to the singular string resource; the hour,
                    // minute and second branches do the same.
                    if(Days == 1L) {
                        mandatoryDateString = String.format(activity.getString(2132017552), Days);
                    }

                } else if (Hours > 0) {
                    mandatoryDateString = String.format(activity.getString(2132017904), Hours);

                    if(Hours == 1L) {
                        mandatoryDateString = String.format(activity.getString(2132017903), Hours);
                    }
                } else if (Minutes > 0) {
                    mandatoryDateString = String.format(activity.getString(2132018046), Minutes);

                    if(Minutes == 1L) {
                        mandatoryDateString = String.format(activity.getString(2132018044), Minutes);
                    }
                } else if (Seconds > 0) {
                    mandatoryDateString = String.format(activity.getString(2132018435), Seconds);

                    if(Seconds == 1L) {
                        mandatoryDateString = String.format(activity.getString(2132018431), Seconds);
                    }
                }
                if (!TextUtils.isEmpty(isMandatory)) {
                    courseViewHolder.expiryDetailLayout.setVisibility(View.VISIBLE);
                } else {
                    courseViewHolder.expiryDetailLayout.setVisibility(View.GONE);
                }
                // The footer appears only when a countdown string was built.
                if (!TextUtils.isEmpty(mandatoryDate) && !TextUtils.isEmpty(mandatoryDateString)) {
                    courseViewHolder.expiryDetailText.setVisibility(View.VISIBLE);
                    courseViewHolder.expiryDetailText.setText(mandatoryDateString);


                    courseViewHolder.footerLayout.setVisibility(View.VISIBLE);
                } else {
                    courseViewHolder.footerLayout.setVisibility(View.GONE);
                }
            } else {

                // Without both date and flag every mandatory view is hidden, so a recycled row
                // does not keep a label from an earlier item.
                courseViewHolder.footerLayout.setVisibility(View.GONE);
                courseViewHolder.expiryDetailLayout.setVisibility(View.GONE);
                courseViewHolder.expiryDetailText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns a new list; allItems itself is never changed here.
     */
    public ArrayList filterItems() {
        ArrayList arrayList = new ArrayList();
        try {
            // An empty filter copies every item.
            if (TextUtils.isEmpty(this.filterTagId)) {
                arrayList.addAll(this.allItems);
            } else {
                // A comma-separated filter keeps an item when its tag equals any piece, ignoring
                // case; the pieces are not trimmed. Example: "3,7" keeps tags "3" and "7" and
                // drops "5".
                boolean contains = this.filterTagId.contains(",");
                for (int i = 0; i < this.allItems.size(); i++) {
                    if (!contains) {
                        if (this.filterTagId.equalsIgnoreCase(((Universal) this.allItems.get(i)).getTagID())) {
                            arrayList.add((Universal) this.allItems.get(i));
                        }
                    } else {
                        String[] split = this.filterTagId.split(",");
                        for (int i2 = 0; i2 < split.length; i2++) {
                            if (("" + split[i2]).equalsIgnoreCase(((Universal) this.allItems.get(i)).getTagID())) {
                                arrayList.add((Universal) this.allItems.get(i));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On an exception the items matched so far are returned.
            FirestoreLogger.logException(TAG, e);
        }
        return arrayList;
    }

    /**
     * Runs filterItems, then keeps only unread items when filterUnread is set, and hands the
     * result to sortAndRefresh for ordering, the host's empty-state update and a refresh.
     */
    public void applyFilter() {
        try {
            ArrayList filterItems = filterItems();
            // Cleared and refilled in place, so the list object the adapter binds from stays the
            // same.
            this.visibleItems.clear();
            if (this.filterUnread) {
                for (int i = 0; i < filterItems.size(); i++) {
                    if (!((Universal) filterItems.get(i)).getIsRead()) {
                        this.visibleItems.add((Universal) filterItems.get(i));
                    }
                }
            } else {
                this.visibleItems.addAll(filterItems);
            }
            sortAndRefresh();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Builds the congratulation count label. Example: "0" gives the be-the-first message and "3"
     * gives "3 person congratulated" with the default text. Any other number, and a non-numeric
     * count through the catch, also give the count followed by the label.
     */
    public String formatCongratulatedText(String count) {
        try {
            String congratulatedLabel;
            if (Integer.parseInt(count) == 0) {
                return LanguagesKeySet.getInstance().getApp_award_be_the_first_one_to_congratulate("Be the first one to congratulate");
            } else if (Integer.parseInt(count) == 1) {
                congratulatedLabel = LanguagesKeySet.getInstance().getApp_award_person_congratulated("person congratulated");
                return count + " " + congratulatedLabel;
            } else if (Integer.parseInt(count) > 1) {
                congratulatedLabel = LanguagesKeySet.getInstance().getApp_award_person_congratulated("person congratulated");
                return count + " " + congratulatedLabel;
            } else {
                String fallbackLabel = LanguagesKeySet.getInstance().getApp_award_person_congratulated("person congratulated");
                return count + " " + fallbackLabel;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            return count + " " + LanguagesKeySet.getInstance().getApp_award_person_congratulated("person congratulated");
        }
    }

    /**
     * Maps the item's type, through AppUtils.getFileTypeCode, to a view type that
     * onCreateViewHolder turns into a holder. Example: code 8 gives view type 10, a
     * NotificationViewHolder. A code with no case here gives 2, which becomes an empty placeholder
     * row.
     */
    public int getViewTypeFor(int position) {
        // Prefixing "" turns a null type into the text "null" instead of passing null on.
        int fileTypeCode = AppUtils.getFileTypeCode("" + ((Universal) this.visibleItems.get(position)).getType());
        if (fileTypeCode == 13) {
            return 27;
        }
        if (fileTypeCode == 17) {
            return 29;
        }
        if (fileTypeCode == 36) {
            return 28;
        }
        if (fileTypeCode == 10) {
            return 24;
        }
        if (fileTypeCode == 32) {
            return 25;
        }
        if (fileTypeCode == 33) {
            return 26;
        }

        if (fileTypeCode == 37) {
            return 21;
        }
        if (fileTypeCode == 39) {
            return 22;
        }
        if (fileTypeCode == 40) {
            return 23;
        }


        if (fileTypeCode == 14) {
            return 20;
        }
        if (fileTypeCode == 8) {
            return 10;
        }
        if (fileTypeCode == 0) {
            return 12;
        }
        if (fileTypeCode == 2) {
            return 14;
        }
        if (fileTypeCode == 1) {
            return 13;
        }
        if (fileTypeCode == 4) {
            return 15;
        }
        if (fileTypeCode == 3) {
            return 16;
        }
        if (fileTypeCode == 5) {
            return 17;
        }
        if (fileTypeCode == 6) {
            return 18;
        }
        if (fileTypeCode == 9) {
            return 19;
        }
        if (fileTypeCode == 41) {
            // Code 41 splits on the list type: TileImage, ignoring case, gives the leaderboard row
            // (31), anything else the contest row (30).
            return ("" + ((Universal) this.visibleItems.get(position)).getListType()).equalsIgnoreCase("TileImage") ? 31 : 30;
        } else if (fileTypeCode == 45) {

            return 32;

        } else if (fileTypeCode == 50) {

            return 33;

        } else
            return 2;
    }

    // One extra row for the loading footer when there are items
    public final int getVisibleCount() {
        // Example: 0 items give 0 rows, so no footer is shown and no page is requested from an
        // empty list; 5 items give 6 rows.
        int i = 0;
        int size = this.visibleItems.size();
        if (size > 0) {
            i = 0 + 1;
        }
        return size + i;
    }

    /**
     * Static entry used by every row's tap handler; it forwards to openIfAvailable.
     */
    public static void startDetail(BroadcastAdapter adapter, int position, Intent intent, String category, Universal universal) {
        adapter.openIfAvailable(position, intent, category, universal);
    }

    /**
     * Turns away expired content with a toast, and content whose linked broadcast is unread by
     * asking the host for the lock dialog; otherwise opens the item through openUniversal.
     */
    public final void openIfAvailable(int position, Intent intent, String category, Universal universal) {
        try {
            if (universal.isContentExpired()) {
                ActivityNavigator.showToast(this.activity, LanguagesKeySet.getInstance().getApp_content_is_expired(universal.getTitle() + " has content expired!"));
                return;
            }
            // The item's linked broadcast is looked up through DortevexDataHelper; its read flag
            // decides whether this item is open to the user.
            DependentBroadcastID dependentBroadcastId = DortevexDataHelper.getDependentBroadcastId(this.activity, universal.getLinkedBroadcast());
            if (!dependentBroadcastId.getRead()) {
                this.host.showLockedContentDialog(dependentBroadcastId.getModuleID(), dependentBroadcastId.getBroadcastID(), dependentBroadcastId.getTitle(), dependentBroadcastId.getType(), dependentBroadcastId.getIsApproved(), dependentBroadcastId.getLinkedBroadcastID(), dependentBroadcastId.getCategory());
                return;
            }
            openUniversal(position, intent, universal);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Dispatches by holder class to the matching bind method with visibleItems.get(position). The
     * footer has no item and is handled inline; the placeholder holder for view type 2 matches no
     * branch and is left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TodoViewHolder) {
            bindTodoItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof CustomTodoViewHolder) {
            bindCustomTodoItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof CustomTodoApprovalViewHolder) {
            bindCustomTodoApprovalItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof AwardViewHolder) {
            bindAwardItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof NotificationViewHolder) {
            bindNotificationItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof ImageViewHolder) {
            bindImageItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof AudioViewHolder) {
            bindAudioItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof VideoViewHolder) {
            bindVideoItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof PdfViewHolder) {
            bindPdfItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof DocViewHolder) {
            bindDocItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof PptViewHolder) {
            bindPptItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof XlsViewHolder) {
            bindXlsItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof YoutubeViewHolder) {
            bindYoutubeItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof FeedbackViewHolder) {
            bindFeedbackItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof QuizViewHolder) {
            bindQuizItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof CourseViewHolder) {
            bindCourseItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof EventViewHolder) {
            bindEventItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof RecruitmentViewHolder) {
            bindRecruitmentItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof ConferenceViewHolder) {
            bindConferenceItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof ContestViewHolder) {
            bindContestItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof LeaderboardViewHolder) {
            bindLeaderboardItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof TextViewHolder) {
            bindTextItem(holder, position, (Universal) this.visibleItems.get(position));
        } else if (holder instanceof LoadingViewHolder) {
            // Once reachedEnd is set the spinner hides and an end message shows: a localized
            // message when allItems holds anything, a fixed sentence otherwise.
            if (this.reachedEnd) {
                ((LoadingViewHolder) holder).progressWheel.setVisibility(View.GONE);
                ((LoadingViewHolder) holder).loadingText.setText(this.allItems.size() > 0 ? LanguagesKeySet.getInstance().getApp_great_message(this.activity.getString(2132017850)) : "It looks a little empty here! Check in a bit later :)");
                ((LoadingViewHolder) holder).loadingText.setOnClickListener(null);
            } else {
                ((LoadingViewHolder) holder).progressWheel.setVisibility(View.VISIBLE);
                ((LoadingViewHolder) holder).loadingText.setText(Html.fromHtml("<u>" + LanguagesKeySet.getInstance().getApp_fetching_older_posts("Fetching older posts") + "...</u>"));
                // Every bind of the footer while more may exist requests the next page; the host
                // receives the allItems list itself, not a copy. The text is underlined through
                // Html.fromHtml.
                this.host.loadNextPage(this.allItems, true, false);
            }
        } else if (holder instanceof LiveStreamViewHolder) {
            bindLiveStreamItem(holder, position, (Universal) this.visibleItems.get(position));
        }
    }

    /**
     * Inflates each row layout without attaching it to the parent, as RecyclerView expects, and
     * wraps it in the holder for that view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            return new LoadingViewHolder(this.inflater.inflate(2131559080, viewGroup, false));
        } else if (viewType == 20) {
            viewHolder = new AwardViewHolder(this.inflater.inflate(2131558924, viewGroup, false));
            return viewHolder;
        } else if (viewType == 21) {
            viewHolder = new TodoViewHolder(this.inflater.inflate(2131558981, viewGroup, false));
            return viewHolder;
        } else if (viewType == 22) {
            viewHolder = new CustomTodoViewHolder(this.inflater.inflate(2131558962, viewGroup, false));
            return viewHolder;
        } else if (viewType == 23) {
            viewHolder = new CustomTodoApprovalViewHolder(this.inflater.inflate(2131558963, viewGroup, false));
            return viewHolder;
        } else if (viewType == 10) {
            viewHolder = new NotificationViewHolder(this.inflater.inflate(2131558979, viewGroup, false));
            return viewHolder;
        } else if (viewType == 12) {
            viewHolder = new ImageViewHolder(this.inflater.inflate(2131558968, viewGroup, false));
            return viewHolder;
        } else if (viewType == 14) {
            viewHolder = new AudioViewHolder(this.inflater.inflate(2131558960, viewGroup, false));
            return viewHolder;
        } else if (viewType == 13) {
            viewHolder = new VideoViewHolder(this.inflater.inflate(2131558982, viewGroup, false));
            return viewHolder;
        } else if (viewType == 15) {
            viewHolder = new PdfViewHolder(this.inflater.inflate(2131558973, viewGroup, false));
            return viewHolder;
        } else if (viewType == 16) {
            viewHolder = new DocViewHolder(this.inflater.inflate(2131558964, viewGroup, false));
            return viewHolder;
        } else if (viewType == 17) {
            viewHolder = new PptViewHolder(this.inflater.inflate(2131558975, viewGroup, false));
            return viewHolder;
        } else if (viewType == 18) {
            viewHolder = new XlsViewHolder(this.inflater.inflate(2131558984, viewGroup, false));
            return viewHolder;
        } else if (viewType == 19) {
            viewHolder = new YoutubeViewHolder(this.inflater.inflate(2131558971, viewGroup, false));
            return viewHolder;
        } else if (viewType == 24) {
            viewHolder = new FeedbackViewHolder(this.inflater.inflate(2131558944, viewGroup, false));
            return viewHolder;
        } else if (viewType == 25) {
            viewHolder = new CourseViewHolder(this.inflater.inflate(2131559045, viewGroup, false));
            return viewHolder;
        } else if (viewType == 26) {
            viewHolder = new QuizViewHolder(this.inflater.inflate(2131559046, viewGroup, false));
            return viewHolder;
        } else if (viewType == 27) {
            viewHolder = new EventViewHolder(this.inflater.inflate(2131558940, viewGroup, false));
            return viewHolder;
        } else if (viewType == 28) {
            viewHolder = new ConferenceViewHolder(this.inflater.inflate(2131558930, viewGroup, false));
            return viewHolder;
        } else if (viewType == 29) {
            viewHolder = new RecruitmentViewHolder(this.inflater.inflate(2131559019, viewGroup, false));
            return viewHolder;
        } else if (viewType == 30) {
            viewHolder = new ContestViewHolder(this.inflater.inflate(2131558936, viewGroup, false));
            return viewHolder;
        } else if (viewType == 31) {
            viewHolder = new LeaderboardViewHolder(this.inflater.inflate(2131559037, viewGroup, false));
            return viewHolder;
        } else if (viewType == 32) {
            viewHolder = new LiveStreamViewHolder(this.inflater.inflate(2131558978, viewGroup, false));
            return viewHolder;
        } else if (viewType == 33) {
            viewHolder = new TextViewHolder(this.inflater.inflate(2131559041, viewGroup, false));
            return viewHolder;
        } else {
            // Any other view type, including 2 from getViewTypeFor, gets a bare empty View so the
            // list still has a row at that position.
            viewHolder = new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {};
            return viewHolder;
        }
    }

    /**
     * Static accessor used by the inner handler classes to reach the screen.
     */
    public static BaseActivity2 getActivity(BroadcastAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Static route to showAlert used by the quiz and feedback tap handlers.
     */
    public static void showAlertFrom(BroadcastAdapter adapter, String message) {
        adapter.showAlert(message);
    }

    /**
     * Static accessor for the log tag, used by holders and Picasso targets.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Fills a commentable row's recent-comment preview, view-more link and input footer.
     */
    public final void bindComments(CommentableViewHolder holder, int position, Universal universal) {
        try {
            // Comments show only when the item allows them and its linked broadcast is read, the
            // same lock rule openIfAvailable applies.
            boolean read = DortevexDataHelper.getDependentBroadcastId(this.activity, universal.getLinkedBroadcast()).getRead();
            if (universal.getIsCommentEnabled() && read) {
                ArrayList<DortevexComment> recentComment = universal.getRecentComment();
                // Only the first recent comment is shown; an empty list hides the preview but
                // keeps the section visible for the input.
                if (recentComment.size() > 0) {
                    DortevexComment comment = recentComment.get(0);
                    // A comment without an employee name skips the preview setup entirely.
                    if (!TextUtils.isEmpty(comment.getEmployeeName())) {
                        holder.commenterName.setText(comment.getEmployeeName());
                        holder.commenterName.setTypeface(Typeface.DEFAULT_BOLD);
                        holder.commentText.setText(comment.getComment());
                        long totalComments;
                        try {
                            totalComments = Long.parseLong(universal.getTotalBroadcastComments());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            totalComments = 0L;
                        }
                        // The shown comment is left out of the count. Example: a total of "5"
                        // gives "View 4 more comments" when no localized label exists; a total of
                        // 1 or 0, or one that is not a number, hides the link.
                        long moreComments = totalComments - 1L;
                        if (moreComments <= 0L) {
                            holder.viewMoreText.setVisibility(View.GONE);
                        } else {
                            holder.viewMoreText.setVisibility(View.VISIBLE);
                            String viewMoreLabel = LanguagesKeySet.getInstance().getApp_announcement_view_more_comments();
                            // A localized label, when present, replaces the whole text and carries
                            // no count.
                            if (TextUtils.isEmpty(viewMoreLabel)) {
                                holder.viewMoreText.setText(Html.fromHtml("<u>View " + moreComments + " more comments</u>"));
                            } else {
                                holder.viewMoreText.setText(Html.fromHtml("<u> " + viewMoreLabel + "</u>"));
                            }
                        }
                        holder.commentContainer.setVisibility(View.VISIBLE);
                        holder.recentCommentLayout.setVisibility(View.VISIBLE);
                        String profilePictureURL = comment.getEmployeeProfilePictureURL();
                        // The literal text "null" is also treated as having no picture.
                        if (!TextUtils.isEmpty(profilePictureURL) && !profilePictureURL.equals("null")) {
                            Picasso.get().load(profilePictureURL).placeholder(2131231982).error(2131231982).into(holder.commenterAvatar);
                        }
                    }
                } else {
                    holder.recentCommentLayout.setVisibility(View.GONE);
                    holder.commentContainer.setVisibility(View.VISIBLE);
                }
            } else {
                holder.commentContainer.setVisibility(View.GONE);
            }
            // The view-more handler is set on every bind, even when the link is hidden.
            holder.viewMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BroadcastAdapter.getActivity(BroadcastAdapter.this) != null) {
                        BroadcastAdapter.this.host.toggleBottomSheet(universal);
                    }
                }
            });
            // Archived items hide the input footer; others get the hint reset and a new send
            // handler holding this bind's item.
            if (universal.getIsArchived()) {
                holder.footerLayout.setVisibility(View.GONE);
            } else {
                holder.footerLayout.setVisibility(View.VISIBLE);
                AppCompatEditText commentInput = holder.commentInput;
                commentInput.setHint(LanguagesKeySet.getInstance().getApp_discussion_forum_type_your_comment("Type your comment"));
                holder.sendIcon.setOnClickListener(new CommentClickListener(this, commentInput, universal));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds an audio row: text, read and like icons, link icon, the first file's duration and
     * name, tap handler, comments, counters, styling and thumbnail.
     */
    public final void bindAudioItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
            audioViewHolder.titleText.setText(universal.getTitle());
            audioViewHolder.byText.setText(universal.getBy());
            audioViewHolder.viewCountText.setText(universal.getViewCount());
            audioViewHolder.likeCountText.setText(universal.getLikeCount());
            audioViewHolder.descriptionText.setText(universal.getDescription());
            // Read and unread items get different icons; the like icons use one shared pair of
            // drawables across all the bind methods.
            if (!universal.getIsRead()) {
                audioViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231562));
            } else {
                audioViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231564));
            }
            if (!universal.getIsLike()) {
                audioViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                audioViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            // The link icon shows only when the item has a link.
            if (TextUtils.isEmpty(universal.getLink())) {
                audioViewHolder.linkIcon.setVisibility(View.GONE);
            } else {
                audioViewHolder.linkIcon.setVisibility(View.VISIBLE);
            }
            // The file list needs at least one entry; an empty list throws here and the catch
            // below skips the rest of this bind.
            if (!TextUtils.isEmpty(universal.getmArrayListFileInfo().get(0).getDuration())) {
                audioViewHolder.durationText.setText(universal.getmArrayListFileInfo().get(0).getDuration());
            }
            audioViewHolder.nameText.setText(universal.getmArrayListFileInfo().get(0).getName());
            // The handler captures this bind's position and item; a rebind of the holder replaces
            // it with one for the new item.
            audioViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, AudioDetailActivityTest.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "dortevex", universal);
                }
            });
            bindComments(audioViewHolder, position, universal);
            updateStatsVisibility(audioViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, audioViewHolder.divider, audioViewHolder.separator, audioViewHolder.container, audioViewHolder.titleText, audioViewHolder.byText, audioViewHolder.readIcon, 2, universal.getIsRead());
            String thumbnailURLPath = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
            // A thumbnail already on disk is shown directly; a null or empty path shows a fixed
            // drawable, centered with padding; otherwise Picasso downloads the thumbnail URL.
            if (AppUtils.fileExists(thumbnailURLPath)) {
                audioViewHolder.thumbnailView.setImageURI(Uri.parse(thumbnailURLPath));
                audioViewHolder.thumbnailView.setScaleType(ImageView.ScaleType.FIT_XY);
                audioViewHolder.thumbnailView.setPadding(0, 0, 0, 0);
            } else if (thumbnailURLPath == null || thumbnailURLPath.equals("")) {
                audioViewHolder.thumbnailView.setImageResource(2131231491);
                audioViewHolder.thumbnailView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                audioViewHolder.thumbnailView.setPadding(this.activity.getResources().getDimensionPixelSize(2131166611), this.activity.getResources().getDimensionPixelSize(2131166611), this.activity.getResources().getDimensionPixelSize(2131166611), this.activity.getResources().getDimensionPixelSize(2131166611));
            } else {
                // The target is kept as the view's tag because Picasso holds targets weakly, and
                // without another reference it could be collected before the download finishes.
                Target target = new Target() {

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                        try {
                            AppUtils.applyThumbnail(bitmap, universal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), audioViewHolder.thumbnailView);
                            audioViewHolder.thumbnailView.setImageBitmap(bitmap);
                            audioViewHolder.thumbnailView.setVisibility(View.GONE);
                            audioViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            FirestoreLogger.logException(BroadcastAdapter.getTag(), e);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception exc, Drawable drawable) {
                        // On failure the fixed drawable replaces whatever the view showed.
                        audioViewHolder.thumbnailView.setVisibility(View.GONE);
                        audioViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                        audioViewHolder.thumbnailView.setImageResource(2131231491);
                    }

                    @Override
                    public void onPrepareLoad(Drawable drawable) {
                    }
                };
                Picasso.get().load(universal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                audioViewHolder.thumbnailView.setTag(target);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a video row like bindAudioItem, but the file list is checked for size first, so a
     * video with no files still binds everything except duration and thumbnail.
     */
    public final void bindVideoItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.titleText.setText(universal.getTitle());
            videoViewHolder.byText.setText(universal.getBy());
            videoViewHolder.viewCountText.setText(universal.getViewCount());
            videoViewHolder.likeCountText.setText(universal.getLikeCount());
            if (!universal.getIsRead()) {
                videoViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231590));
            } else {
                videoViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231591));
            }
            if (!universal.getIsLike()) {
                videoViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                videoViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            if (TextUtils.isEmpty(universal.getLink())) {
                videoViewHolder.linkIcon.setVisibility(View.GONE);
            } else {
                videoViewHolder.linkIcon.setVisibility(View.VISIBLE);
            }
            try {
                // Duration is set only when present; a failure here is printed and the bind goes
                // on.
                if (universal.getmArrayListFileInfo().size() > 0 && !TextUtils.isEmpty(universal.getmArrayListFileInfo().get(0).getDuration())) {
                    videoViewHolder.durationText.setText(universal.getmArrayListFileInfo().get(0).getDuration());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, VideoDetailActivityTest.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "dortevex", universal);
                }
            });
            bindComments(videoViewHolder, position, universal);
            updateStatsVisibility(videoViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, videoViewHolder.divider, videoViewHolder.separator, videoViewHolder.container, videoViewHolder.titleText, videoViewHolder.byText, videoViewHolder.readIcon, 1, universal.getIsRead());
            if (universal.getmArrayListFileInfo().size() > 0) {
                String thumbnailURLPath = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
                // Without a local thumbnail a placeholder is set and the image is hidden behind
                // the progress wheel until Picasso reports; both outcomes hide the wheel and show
                // the image.
                if (AppUtils.fileExists(thumbnailURLPath)) {
                    videoViewHolder.thumbnailView.setImageURI(Uri.parse(thumbnailURLPath));
                } else {
                    videoViewHolder.thumbnailView.setImageResource(2131231959);
                    videoViewHolder.progressWheel.setVisibility(View.VISIBLE);
                    videoViewHolder.thumbnailView.setVisibility(View.GONE);
                    Target target = new Target() {

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            try {
                                AppUtils.applyThumbnail(bitmap, universal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), videoViewHolder.thumbnailView);
                                videoViewHolder.progressWheel.setVisibility(View.GONE);
                                videoViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                FirestoreLogger.logException(BroadcastAdapter.getTag(), e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception exc, Drawable drawable) {
                            videoViewHolder.progressWheel.setVisibility(View.GONE);
                            videoViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                            videoViewHolder.thumbnailView.setImageResource(2131231959);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {
                        }
                    };
                    Picasso.get().load(universal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                    videoViewHolder.thumbnailView.setTag(target);
                }
            }
        } catch (Exception e2) {
            FirestoreLogger.logException(TAG, e2);
        }
    }

    /**
     * Binds a youtube row like the file rows; a tap opens YouTubeLiveStreamActivity.
     */
    public final void bindYoutubeItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            YoutubeViewHolder youtubeViewHolder = (YoutubeViewHolder) holder;
            youtubeViewHolder.titleText.setText(universal.getTitle());
            youtubeViewHolder.byText.setText(universal.getBy());
            youtubeViewHolder.viewCountText.setText(universal.getViewCount());
            youtubeViewHolder.likeCountText.setText(universal.getLikeCount());
            if (!universal.getIsRead()) {
                youtubeViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231529));
            } else {
                youtubeViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231530));
            }
            if (!universal.getIsLike()) {
                youtubeViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                youtubeViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            if (TextUtils.isEmpty(universal.getLink())) {
                youtubeViewHolder.linkIcon.setVisibility(View.GONE);
            } else {
                youtubeViewHolder.linkIcon.setVisibility(View.VISIBLE);
            }
            youtubeViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, YouTubeLiveStreamActivity.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "dortevex", universal);
                }
            });
            bindComments(youtubeViewHolder, position, universal);
            updateStatsVisibility(youtubeViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, youtubeViewHolder.divider, youtubeViewHolder.separator, youtubeViewHolder.container, youtubeViewHolder.titleText, youtubeViewHolder.byText, youtubeViewHolder.readIcon, 9, universal.getIsRead());
            String thumbnailURLPath = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
            // An empty thumbnail path skips thumbnail loading; a local file is shown directly,
            // otherwise Picasso downloads it.
            if (!TextUtils.isEmpty(thumbnailURLPath)) {
                if (AppUtils.fileExists(thumbnailURLPath)) {
                    youtubeViewHolder.thumbnailView.setImageURI(Uri.parse(thumbnailURLPath));
                } else {
                    Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            try {
                                AppUtils.applyThumbnail(bitmap, universal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), youtubeViewHolder.thumbnailView);
                                youtubeViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                FirestoreLogger.logException(BroadcastAdapter.getTag(), e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception exc, Drawable drawable) {
                            youtubeViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                            youtubeViewHolder.thumbnailView.setImageResource(2131231838);
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {
                        }
                    };
                    Picasso.get().load(universal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                    youtubeViewHolder.thumbnailView.setTag(target);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a pdf row with the first file's name and page count, and a thumbnail chosen as in
     * bindAudioItem.
     */
    public final void bindPdfItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
            pdfViewHolder.titleText.setText(universal.getTitle());
            pdfViewHolder.byText.setText(universal.getBy());
            pdfViewHolder.viewCountText.setText(universal.getViewCount());
            pdfViewHolder.likeCountText.setText(universal.getLikeCount());
            if (!universal.getIsRead()) {
                pdfViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231582));
            } else {
                pdfViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231583));
            }
            if (!universal.getIsLike()) {
                pdfViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                pdfViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            if (TextUtils.isEmpty(universal.getLink())) {
                pdfViewHolder.linkIcon.setVisibility(View.GONE);
            } else {
                pdfViewHolder.linkIcon.setVisibility(View.VISIBLE);
            }
            pdfViewHolder.nameText.setText(universal.getmArrayListFileInfo().get(0).getName());
            pdfViewHolder.pageCountText.setText(universal.getmArrayListFileInfo().get(0).getPageCount());
            pdfViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, PdfDetailActivityTest.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "dortevex", universal);
                }
            });
            bindComments(pdfViewHolder, position, universal);
            updateStatsVisibility(pdfViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, pdfViewHolder.divider, pdfViewHolder.separator, pdfViewHolder.container, pdfViewHolder.titleText, pdfViewHolder.byText, pdfViewHolder.readIcon, 4, universal.getIsRead());
            String thumbnailURLPath = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
            // Only a null path gets the fixed drawable here; an empty path goes on to the Picasso
            // branch.
            if (AppUtils.fileExists(thumbnailURLPath)) {
                pdfViewHolder.thumbnailView.setImageURI(Uri.parse(thumbnailURLPath));
                pdfViewHolder.thumbnailView.setScaleType(ImageView.ScaleType.FIT_XY);
                pdfViewHolder.thumbnailView.setPadding(0, 0, 0, 0);
            } else if (thumbnailURLPath == null) {
                pdfViewHolder.thumbnailView.setImageResource(2131231499);
                pdfViewHolder.thumbnailView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                pdfViewHolder.thumbnailView.setPadding(this.activity.getResources().getDimensionPixelSize(2131166611), this.activity.getResources().getDimensionPixelSize(2131166611), this.activity.getResources().getDimensionPixelSize(2131166611), this.activity.getResources().getDimensionPixelSize(2131166611));
            } else {
                Target target = new Target() {

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                        try {
                            AppUtils.applyThumbnail(bitmap, universal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), pdfViewHolder.thumbnailView);
                            pdfViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            FirestoreLogger.logException(BroadcastAdapter.getTag(), e);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception exc, Drawable drawable) {
                        pdfViewHolder.thumbnailView.setVisibility(View.GONE);
                        pdfViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                        pdfViewHolder.thumbnailView.setImageResource(2131231499);
                    }

                    @Override
                    public void onPrepareLoad(Drawable drawable) {
                    }
                };
                Picasso.get().load(universal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                pdfViewHolder.thumbnailView.setTag(target);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a presentation row; the first file's name and page count are shown, with no thumbnail
     * handling.
     */
    public final void bindPptItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            PptViewHolder pptViewHolder = (PptViewHolder) holder;
            pptViewHolder.titleText.setText(universal.getTitle());
            pptViewHolder.byText.setText(universal.getBy());
            pptViewHolder.viewCountText.setText(universal.getViewCount());
            pptViewHolder.likeCountText.setText(universal.getLikeCount());
            if (!universal.getIsRead()) {
                pptViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231584));
            } else {
                pptViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231585));
            }
            if (!universal.getIsLike()) {
                pptViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                pptViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            if (TextUtils.isEmpty(universal.getLink())) {
                pptViewHolder.linkIcon.setVisibility(View.GONE);
            } else {
                pptViewHolder.linkIcon.setVisibility(View.VISIBLE);
            }
            pptViewHolder.nameText.setText(universal.getmArrayListFileInfo().get(0).getName());
            pptViewHolder.pageCountText.setText(universal.getmArrayListFileInfo().get(0).getPageCount());
            pptViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, PptDetailActivityTest.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "dortevex", universal);
                }
            });
            bindComments(pptViewHolder, position, universal);
            updateStatsVisibility(pptViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, pptViewHolder.divider, pptViewHolder.separator, pptViewHolder.container, pptViewHolder.titleText, pptViewHolder.byText, pptViewHolder.readIcon, 5, universal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a document row the same way as bindPptItem, opening DocDetailActivityTest.
     */
    public final void bindDocItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            DocViewHolder docViewHolder = (DocViewHolder) holder;
            docViewHolder.titleText.setText(universal.getTitle());
            docViewHolder.byText.setText(universal.getBy());
            docViewHolder.viewCountText.setText(universal.getViewCount());
            docViewHolder.likeCountText.setText(universal.getLikeCount());
            if (!universal.getIsRead()) {
                docViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231566));
            } else {
                docViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231568));
            }
            if (!universal.getIsLike()) {
                docViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                docViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            if (TextUtils.isEmpty(universal.getLink())) {
                docViewHolder.linkIcon.setVisibility(View.GONE);
            } else {
                docViewHolder.linkIcon.setVisibility(View.VISIBLE);
            }
            docViewHolder.nameText.setText(universal.getmArrayListFileInfo().get(0).getName());
            docViewHolder.pageCountText.setText(universal.getmArrayListFileInfo().get(0).getPageCount());
            docViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, DocDetailActivityTest.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "dortevex", universal);
                }
            });
            bindComments(docViewHolder, position, universal);
            updateStatsVisibility(docViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, docViewHolder.divider, docViewHolder.separator, docViewHolder.container, docViewHolder.titleText, docViewHolder.byText, docViewHolder.readIcon, 3, universal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a spreadsheet row the same way as bindPptItem, opening XlsDetailActivityTest.
     */
    public final void bindXlsItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            XlsViewHolder xlsViewHolder = (XlsViewHolder) holder;
            xlsViewHolder.titleText.setText(universal.getTitle());
            xlsViewHolder.byText.setText(universal.getBy());
            xlsViewHolder.viewCountText.setText(universal.getViewCount());
            xlsViewHolder.likeCountText.setText(universal.getLikeCount());
            if (!universal.getIsRead()) {
                xlsViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231592));
            } else {
                xlsViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231593));
            }
            if (!universal.getIsLike()) {
                xlsViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                xlsViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            if (TextUtils.isEmpty(universal.getLink())) {
                xlsViewHolder.linkIcon.setVisibility(View.GONE);
            } else {
                xlsViewHolder.linkIcon.setVisibility(View.VISIBLE);
            }
            xlsViewHolder.nameText.setText(universal.getmArrayListFileInfo().get(0).getName());
            xlsViewHolder.pageCountText.setText(universal.getmArrayListFileInfo().get(0).getPageCount());
            xlsViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, XlsDetailActivityTest.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "dortevex", universal);
                }
            });
            bindComments(xlsViewHolder, position, universal);
            updateStatsVisibility(xlsViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, xlsViewHolder.divider, xlsViewHolder.separator, xlsViewHolder.container, xlsViewHolder.titleText, xlsViewHolder.byText, xlsViewHolder.readIcon, 6, universal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds an image row; a local thumbnail is shown directly, otherwise Picasso downloads it and
     * either outcome hides the progress wheel.
     */
    public final void bindImageItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.titleText.setText(universal.getTitle());
            imageViewHolder.byText.setText(universal.getBy());
            imageViewHolder.viewCountText.setText(universal.getViewCount());
            imageViewHolder.likeCountText.setText(universal.getLikeCount());
            if (!universal.getIsRead()) {
                imageViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231574));
            } else {
                imageViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231576));
            }
            if (!universal.getIsLike()) {
                imageViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                imageViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            if (TextUtils.isEmpty(universal.getLink())) {
                imageViewHolder.linkIcon.setVisibility(View.GONE);
            } else {
                imageViewHolder.linkIcon.setVisibility(View.VISIBLE);
            }
            imageViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, ImageDetailActivityTest.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "dortevex", universal);
                }
            });
            bindComments(imageViewHolder, position, universal);
            updateStatsVisibility(imageViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, imageViewHolder.divider, imageViewHolder.separator, imageViewHolder.container, imageViewHolder.titleText, imageViewHolder.byText, imageViewHolder.readIcon, 0, universal.getIsRead());
            String thumbnailURLPath = universal.getmArrayListFileInfo().get(0).getThumbnailURLPath();
            if (AppUtils.fileExists(thumbnailURLPath)) {
                imageViewHolder.thumbnailView.setImageURI(Uri.parse(thumbnailURLPath));
            } else {
                Target target = new Target() {
                    @Override
                    public void onPrepareLoad(Drawable drawable) {
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                        try {
                            AppUtils.applyThumbnail(bitmap, universal.getmArrayListFileInfo().get(0).getThumbnailURLPath(), imageViewHolder.thumbnailView);
                            imageViewHolder.progressWheel.setVisibility(View.GONE);
                            imageViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            FirestoreLogger.logException(BroadcastAdapter.getTag(), e);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception exc, Drawable drawable) {
                        imageViewHolder.progressWheel.setVisibility(View.GONE);
                        imageViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                        imageViewHolder.thumbnailView.setImageResource(2131231959);
                    }
                };
                Picasso.get().load(universal.getmArrayListFileInfo().get(0).getThumbnailURL()).into(target);
                imageViewHolder.thumbnailView.setTag(target);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a text row; a tap opens TextDetailActivityTest.
     */
    public final void bindTextItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            textViewHolder.titleText.setText(universal.getTitle());
            textViewHolder.byText.setText(universal.getBy());
            textViewHolder.viewCountText.setText(universal.getViewCount());
            textViewHolder.likeCountText.setText(universal.getLikeCount());
            textViewHolder.descriptionText.setText(universal.getDescription());
            try {
                // Items of the TargetedNotification module hide their description. A module id
                // that is not a number is logged and the description stays as set.
                if (AppUtils.getModuleNameFor(Integer.parseInt(universal.getModuleID())).equalsIgnoreCase("TargetedNotification")) {
                    textViewHolder.descriptionText.setText("");
                }
            } catch (NumberFormatException e) {
                FirestoreLogger.logException(TAG, e);
            }
            if (!universal.getIsRead()) {
                textViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231588));
            } else {
                textViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231589));
            }
            if (!universal.getIsLike()) {
                textViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                textViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            if (TextUtils.isEmpty(universal.getLink())) {
                textViewHolder.linkIcon.setVisibility(View.GONE);
            } else {
                textViewHolder.linkIcon.setVisibility(View.VISIBLE);
            }

            textViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, TextDetailActivityTest.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "dortevex", universal);
                }
            });
            updateStatsVisibility(textViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, textViewHolder.divider, textViewHolder.separator, textViewHolder.container, textViewHolder.titleText, textViewHolder.byText, textViewHolder.readIcon, 8, universal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a notification row with its comment section; a tap opens the same
     * TextDetailActivityTest screen as text rows.
     */
    public final void bindNotificationItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
            notificationViewHolder.titleText.setText(universal.getTitle());
            notificationViewHolder.byText.setText(universal.getBy());
            notificationViewHolder.viewCountText.setText(universal.getViewCount());
            notificationViewHolder.likeCountText.setText(universal.getLikeCount());
            notificationViewHolder.descriptionText.setText(universal.getDescription());
            try {
                // TargetedNotification items hide their description, as in bindTextItem; a
                // non-numeric module id is printed instead.
                if (AppUtils.getModuleNameFor(Integer.parseInt(universal.getModuleID())).equalsIgnoreCase("TargetedNotification")) {
                    notificationViewHolder.descriptionText.setText("");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (!universal.getIsRead()) {
                notificationViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231588));
            } else {
                notificationViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231589));
            }
            if (!universal.getIsLike()) {
                notificationViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                notificationViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            if (TextUtils.isEmpty(universal.getLink())) {
                notificationViewHolder.linkIcon.setVisibility(View.GONE);
            } else {
                notificationViewHolder.linkIcon.setVisibility(View.VISIBLE);
            }
            notificationViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, TextDetailActivityTest.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "dortevex", universal);
                }
            });
            bindComments(notificationViewHolder, position, universal);
            updateStatsVisibility(notificationViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, notificationViewHolder.divider, notificationViewHolder.separator, notificationViewHolder.container, notificationViewHolder.titleText, notificationViewHolder.byText, notificationViewHolder.readIcon, 8, universal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a live stream row: title, by, join button style and visibility, start date and time,
     * comments, counters and styling.
     */
    public final void bindLiveStreamItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            LiveStreamViewHolder liveStreamViewHolder = (LiveStreamViewHolder) holder;
            liveStreamViewHolder.titleText.setText(universal.getTitle());
            liveStreamViewHolder.byText.setText(universal.getBy());
            // The trimmed, lower-cased id serves only the emptiness check; the switch compares the
            // raw value, so only exactly "true" or "false" restyle the join button and anything
            // else is logged.
            if (!TextUtils.isEmpty(universal.getApproverID().trim().toLowerCase())) {
                String approverID = universal.getApproverID();
                switch (approverID) {
                    case "true":
                        liveStreamViewHolder.joinButton.setText(this.activity.getResources().getString(2132018217));
                        liveStreamViewHolder.joinButton.setTextColor(this.activity.getResources().getColor(2131100904));
                        liveStreamViewHolder.joinButton.setBackground(this.activity.getResources().getDrawable(2131232137));
                        break;
                    case "false":
                        liveStreamViewHolder.joinButton.setText(this.activity.getResources().getString(2132018216));
                        liveStreamViewHolder.joinButton.setTextColor(this.activity.getResources().getColor(2131100904));
                        liveStreamViewHolder.joinButton.setBackground(this.activity.getResources().getDrawable(2131232163));
                        break;
                    default:
                        FirestoreLogger.logDebug(TAG, "Stream catch failed" + universal.getApproverID());
                        break;
                }
            }
            // The join button shows only while AppUtils.isStreamLive returns true for the start
            // date and time.
            if (AppUtils.isStreamLive(universal.getStartDate(), universal.getStartTime())) {
                liveStreamViewHolder.joinButton.setVisibility(View.VISIBLE);
            } else {
                liveStreamViewHolder.joinButton.setVisibility(View.GONE);
            }
            liveStreamViewHolder.dateText.setText(AppUtils.formatStreamDate(universal.getStartDate()));
            liveStreamViewHolder.timeText.setText(AppUtils.formatStreamTime(universal.getStartTime()));
            // Only the join button opens RTCLiveStreamingActivity; the row itself gets no tap
            // handler here.
            liveStreamViewHolder.joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, RTCLiveStreamingActivity.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "dortevex", universal);
                }
            });
            bindComments(liveStreamViewHolder, position, universal);
            updateStatsVisibility(liveStreamViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, liveStreamViewHolder.hiddenView, liveStreamViewHolder.separator, liveStreamViewHolder.frame, liveStreamViewHolder.titleText, liveStreamViewHolder.byText, liveStreamViewHolder.iconView, 9, universal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows the view, like and share counters only for items outside the TargetedNotification
     * category whose hideStatsView is false; otherwise hides all three. Null checks cover holders
     * that never assign a counter.
     */
    public final void updateStatsVisibility(BaseViewHolder baseViewHolder, int position, Universal universal) {
        try {
            String categoryFromModule2 = AppUtils.getCategoryFromModule2(universal.getModuleID());
            if (!("" + categoryFromModule2).equalsIgnoreCase("TargetedNotification")) {

                if (!universal.getHideStatsView()) {

                    if (baseViewHolder.viewCountText != null) {
                        baseViewHolder.viewCountText.setVisibility(View.VISIBLE);
                    }
                    if (baseViewHolder.likeCountText != null) {
                        // Feedback items never have their like count made visible here, which
                        // keeps the hidden state their holder starts with.
                        if (!universal.getType().equalsIgnoreCase("feedback")) {
                            baseViewHolder.likeCountText.setVisibility(View.VISIBLE);
                        }
                    }
                    if (baseViewHolder.shareCountText != null) {
                        baseViewHolder.shareCountText.setVisibility(View.VISIBLE);
                    }
                    // Returning here skips the hiding block below.
                    return;
                }
            }
            if (baseViewHolder.viewCountText != null) {
                baseViewHolder.viewCountText.setVisibility(View.GONE);
            }
            if (baseViewHolder.likeCountText != null) {
                baseViewHolder.likeCountText.setVisibility(View.GONE);
            }
            if (baseViewHolder.shareCountText != null) {
                baseViewHolder.shareCountText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds an event row: counters, start, attendance summary, the user's response and the tap
     * handler.
     */
    public final void bindEventItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            EventViewHolder eventViewHolder = (EventViewHolder) holder;
            eventViewHolder.titleText.setText(universal.getTitle());
            eventViewHolder.byText.setText(universal.getBy());
            eventViewHolder.viewCountText.setText(universal.getViewCount());
            eventViewHolder.likeCountText.setText(universal.getLikeCount());
            // dateText carries date and time combined by AppUtils.formatEventDateTime.
            eventViewHolder.dateText.setText(AppUtils.formatEventDateTime(universal.getStartDate(), universal.getStartTime()));
            if (!universal.getIsRead()) {
                eventViewHolder.statusIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231420));
            } else {
                eventViewHolder.statusIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231424));
            }
            if (!universal.getIsLike()) {
                eventViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                eventViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            // timeText holds the attendance summary, total going followed by the accepted label,
            // or the cancelled label in its own color when the event is cancelled.
            if (!universal.getIsCancelled()) {
                TextView textView = eventViewHolder.timeText;
                StringBuilder sb = new StringBuilder();
                sb.append(universal.getTotalGoing());
                sb.append(" ");
                sb.append(LanguagesKeySet.getInstance().getApp_event_accepted(this.activity.getResources().getString(2132017845)));
                textView.setText(sb.toString());
                eventViewHolder.timeText.setTextColor(ContextCompat.getColor(this.activity, 2131100010));
            } else {
                eventViewHolder.timeText.setText(LanguagesKeySet.getInstance().getApp_event_cancelled(this.activity.getResources().getString(2132017474)));
                eventViewHolder.timeText.setTextColor(ContextCompat.getColor(this.activity, 2131100749));
            }
            // isGoing "0" and "1" show the response text and icon with their own color and
            // drawable; "2" and any other value hide both, though text and icon are still set.
            if (universal.getIsGoing().equalsIgnoreCase("0")) {
                eventViewHolder.goingText.setVisibility(View.VISIBLE);
                eventViewHolder.shareIcon.setVisibility(View.VISIBLE);
                eventViewHolder.goingText.setTextColor(this.activity.getResources().getColor(2131099757));
                eventViewHolder.goingText.setText(LanguagesKeySet.getInstance().getApp_event_declined(this.activity.getResources().getString(2132018130)));
                eventViewHolder.shareIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231415));
            } else if (universal.getIsGoing().equalsIgnoreCase("1")) {

                eventViewHolder.goingText.setVisibility(View.VISIBLE);
                eventViewHolder.shareIcon.setVisibility(View.VISIBLE);
                eventViewHolder.goingText.setTextColor(this.activity.getResources().getColor(2131099934));
                eventViewHolder.goingText.setText(LanguagesKeySet.getInstance().getApp_event_accepted(this.activity.getResources().getString(2132017246)));
                eventViewHolder.shareIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231406));
            } else if (universal.getIsGoing().equalsIgnoreCase("2")) {
                eventViewHolder.goingText.setVisibility(View.GONE);
                eventViewHolder.shareIcon.setVisibility(View.GONE);
                eventViewHolder.goingText.setTextColor(this.activity.getResources().getColor(2131100730));
                eventViewHolder.goingText.setText(LanguagesKeySet.getInstance().getApp_event_maybe(this.activity.getResources().getString(2132018039)));
                eventViewHolder.shareIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231495));
            } else {
                eventViewHolder.goingText.setVisibility(View.GONE);
                eventViewHolder.shareIcon.setVisibility(View.GONE);
                eventViewHolder.goingText.setTextColor(this.activity.getResources().getColor(2131099853));
                eventViewHolder.goingText.setText(LanguagesKeySet.getInstance().getApp_event_maybe(this.activity.getResources().getString(2132018039)));
                eventViewHolder.shareIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231495));
            }
            updateStatsVisibility(eventViewHolder, position, universal);
            // Event rows are styled through applyItemStyle, which takes no row code, unlike the
            // file rows.
            ToolbarHelper.applyItemStyle(this.activity, 0, eventViewHolder.hiddenViewA, eventViewHolder.hiddenViewB, eventViewHolder.frame, eventViewHolder.titleText, eventViewHolder.byText, eventViewHolder.statusIcon, universal.getIsRead());
            eventViewHolder.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, NewEventDetailActivity.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "event", universal);
                    // Runs after startDetail, so the item is marked read here even on a tap that
                    // openIfAvailable answered with a toast or lock dialog.
                    universal.setIsRead(true);
                    BroadcastAdapter.this.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a recruitment row, the only row type that shows a share count.
     */
    public final void bindRecruitmentItem(RecyclerView.ViewHolder holder, int position, Universal universal) {
        try {
            RecruitmentViewHolder recruitmentViewHolder = (RecruitmentViewHolder) holder;
            recruitmentViewHolder.titleText.setText(universal.getTitle());
            recruitmentViewHolder.byText.setText(universal.getBy());
            recruitmentViewHolder.viewCountText.setText(universal.getViewCount());
            recruitmentViewHolder.likeCountText.setText(universal.getLikeCount());
            recruitmentViewHolder.shareCountText.setText(universal.getShareCount());
            if (!universal.getIsRead()) {
                recruitmentViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231710));
            } else {
                recruitmentViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231711));
            }
            if (!universal.getIsLike()) {
                recruitmentViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                recruitmentViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            // A share count of exactly "0" picks one drawable, any other value the other.
            if (universal.getShareCount().equals("0")) {
                recruitmentViewHolder.shareCountText.setCompoundDrawablesWithIntrinsicBounds(2131230926, 0, 0, 0);
            } else {
                recruitmentViewHolder.shareCountText.setCompoundDrawablesWithIntrinsicBounds(2131230925, 0, 0, 0);
            }
            updateStatsVisibility(recruitmentViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, recruitmentViewHolder.hiddenViewA, recruitmentViewHolder.hiddenViewB, recruitmentViewHolder.frame, recruitmentViewHolder.titleText, recruitmentViewHolder.byText, recruitmentViewHolder.readIcon, 17, universal.getIsRead());
            // The tap handler is attached after styling and marks the item read once startDetail
            // returns.
            recruitmentViewHolder.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, RecruitmentDetailActivity.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "Recruitment", universal);
                    universal.setIsRead(true);
                    BroadcastAdapter.this.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a conference row: counters, going summary, start, cancelled state, read and going
     * icons and tap handler.
     */
    public final void bindConferenceItem (RecyclerView.ViewHolder holder,int position, Universal universal){
        try {
            ConferenceViewHolder conferenceViewHolder = (ConferenceViewHolder) holder;
            conferenceViewHolder.titleText.setText(universal.getTitle());
            conferenceViewHolder.byText.setText(universal.getBy());
            conferenceViewHolder.viewCountText.setText(universal.getViewCount());
            conferenceViewHolder.likeCountText.setText(universal.getLikeCount());
            // A going count of "0" hides the row and shows "0" with the label; otherwise
            // AppUtils.formatGoingCount combines the seat limit with the going count.
            if (universal.getTotalGoing().equalsIgnoreCase("0")) {
                conferenceViewHolder.layoutRow.setVisibility(View.GONE);
                conferenceViewHolder.statusText.setText(new StringBuilder().append("0 ").append(this.activity.getResources().getString(2132017411)).toString());
            } else {
                conferenceViewHolder.layoutRow.setVisibility(View.VISIBLE);
                conferenceViewHolder.statusText.setText(new StringBuilder().append(AppUtils.formatGoingCount(universal.getLimitedSeats(), universal.getTotalGoing())).append(" ").append(this.activity.getResources().getString(2132017411)).toString());
            }
            // Start date and time are shown as stored, without formatting.
            conferenceViewHolder.dateText.setText(universal.getStartDate());
            conferenceViewHolder.timeText.setText(universal.getStartTime());
            // A cancelled conference replaces the going summary with the cancelled label and
            // color.
            if (universal.getIsCancelled()) {
                conferenceViewHolder.statusText.setText(this.activity.getResources().getString(2132017474));
                conferenceViewHolder.statusText.setTextColor(ContextCompat.getColor(this.activity, 2131100749));
            }
            if (!universal.getIsRead()) {
                conferenceViewHolder.iconView.setImageDrawable(this.activity.getResources().getDrawable(2131231420));
            } else {
                conferenceViewHolder.iconView.setImageDrawable(this.activity.getResources().getDrawable(2131231424));
            }
            if (!universal.getIsLike()) {
                conferenceViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                conferenceViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            // isGoing "1" shows the second icon and "0" hides it; other values leave its
            // visibility unchanged.
            if (universal.getIsGoing().equalsIgnoreCase("1")) {
                conferenceViewHolder.iconViewB.setVisibility(View.VISIBLE);
            } else if (universal.getIsGoing().equalsIgnoreCase("0")) {
                conferenceViewHolder.iconViewB.setVisibility(View.GONE);
            }
            updateStatsVisibility(conferenceViewHolder, position, universal);
            ToolbarHelper.applyItemStyle(this.activity, 0, conferenceViewHolder.hiddenViewA, conferenceViewHolder.hiddenViewB, conferenceViewHolder.frame, conferenceViewHolder.titleText, conferenceViewHolder.byText, conferenceViewHolder.iconView, universal.getIsRead());
            conferenceViewHolder.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, NewEventDetailActivity.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "conference", universal);
                    universal.setIsRead(true);
                    BroadcastAdapter.this.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a contest row: title, contest date line, image and tap handler.
     */
    public final void bindContestItem (RecyclerView.ViewHolder holder,int position, Universal universal){
        try {
            ContestViewHolder contestViewHolder = (ContestViewHolder) holder;
            contestViewHolder.titleText.setText(universal.getTitle());
            // The date line uses a fixed English prefix before the date formatted by
            // AppUtils.formatDateWithWeekday.
            contestViewHolder.contestDateText.setText(new StringBuilder().append("Contest Date: ").append(AppUtils.formatDateWithWeekday(universal.getContestDate())).toString());
            ArrayList<FileInfo> fileList = universal.getmArrayListFileInfo();
            if (fileList.size() > 0) {
                fileList.get(0).getRemoteURL();
                // The first file's remote path decides between a local image and a download; a
                // contest with no files skips the image.
                final String fileURLPath = fileList.get(0).getRemoteURLPath();
                if (AppUtils.fileExists(fileURLPath)) {
                    contestViewHolder.imageView.setVisibility(View.VISIBLE);
                    contestViewHolder.imageView.setImageURI(Uri.parse(fileURLPath));
                } else {
                    // The image stays hidden until Picasso succeeds; on failure it is shown with
                    // the placeholder.
                    contestViewHolder.imageView.setImageResource(2131231959);
                    contestViewHolder.imageView.setVisibility(View.GONE);
                    final ContestViewHolder contestViewHolder2 = contestViewHolder;
                    Target target = new Target() {
                        @Override
                        public void onPrepareLoad(Drawable drawable) {
                        }

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            try {
                                AppUtils.applyThumbnail(bitmap, universal.getmArrayListFileInfo().get(0).getRemoteURLPath(), contestViewHolder2.imageView);
                                contestViewHolder2.imageView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                FirestoreLogger.logException(BroadcastAdapter.getTag(), e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception exc, Drawable drawable) {
                            contestViewHolder2.imageView.setVisibility(View.VISIBLE);
                            contestViewHolder2.imageView.setImageResource(2131231959);
                        }
                    };
                    Picasso.get().load(universal.getmArrayListFileInfo().get(0).getRemoteURL()).into(target);
                    contestViewHolder.imageView.setTag(target);
                }
            }
            // Opens ContentLeaderboardActivity under the CustomLeaderboard category, the same
            // screen leaderboard rows open.
            contestViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, ContentLeaderboardActivity.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "CustomLeaderboard", universal);
                    universal.setIsRead(true);
                    BroadcastAdapter.this.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a leaderboard row: title, round image and tap handler.
     */
    public final void bindLeaderboardItem (RecyclerView.ViewHolder holder,int position, Universal universal){
        try {
            LeaderboardViewHolder leaderboardViewHolder = (LeaderboardViewHolder) holder;
            leaderboardViewHolder.titleText.setText(universal.getTitle());
            ArrayList<FileInfo> fileList = universal.getmArrayListFileInfo();
            if (fileList.size() > 0) {
                String fileURL = fileList.get(0).getRemoteURL();
                final String fileURLPath = fileList.get(0).getRemoteURLPath();
                if (AppUtils.fileExists(fileURLPath)) {
                    leaderboardViewHolder.roundImage.setVisibility(View.VISIBLE);
                    leaderboardViewHolder.roundImage.setImageURI(Uri.parse(fileURLPath));
                } else {
                    final LeaderboardViewHolder leaderboardViewHolder2 = leaderboardViewHolder;
                    Target target = new Target() {
                        @Override
                        public void onPrepareLoad(Drawable drawable) {
                        }

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            try {
                                // The path captured at bind time is passed along with the bitmap.
                                AppUtils.applyThumbnail(bitmap, fileURLPath, leaderboardViewHolder2.roundImage);
                                leaderboardViewHolder2.roundImage.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                FirestoreLogger.logException(BroadcastAdapter.getTag(), e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception exc, Drawable drawable) {
                            // Unlike the contest row, a failed download hides the image.
                            leaderboardViewHolder2.roundImage.setVisibility(View.GONE);
                            leaderboardViewHolder2.roundImage.setImageResource(2131231959);
                        }
                    };
                    Picasso.get().load(fileURL).into(target);
                    leaderboardViewHolder.roundImage.setTag(target);
                }
            }
            leaderboardViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, ContentLeaderboardActivity.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "CustomLeaderboard", universal);
                    universal.setIsRead(true);
                    BroadcastAdapter.this.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a quiz row: counters, question count, time limit, points, attempts, timer rows,
     * styling and a tap handler that enforces the attempt limit.
     */
    public final void bindQuizItem (RecyclerView.ViewHolder holder,int position, Universal universal){
        try {
            QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
            quizViewHolder.titleText.setText(universal.getTitle());
            quizViewHolder.byText.setText(universal.getBy());
            // QuizViewHolder never assigns likeCountText, so the like checks here and below guard
            // a null field.
            if (quizViewHolder.viewCountText != null) {
                quizViewHolder.viewCountText.setText(universal.getViewCount());
            }
            if (quizViewHolder.likeCountText != null) {
                quizViewHolder.likeCountText.setText(universal.getLikeCount());
            }
            if (!universal.getIsRead()) {
                quizViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231783));
            } else {
                quizViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231784));
            }
            CourseTotal courseTotal = AppUtils.getCourseTotal(universal);
            quizViewHolder.questionsText.setText(courseTotal.getmQuestionCount());
            // The time limit must parse as a long; a non-numeric value throws and the catch skips
            // the rest of this bind, tap handler included.
            quizViewHolder.timeText.setText(AppUtils.formatDuration(Long.parseLong(universal.getTimeLimit())));
            StringBuilder sb = new StringBuilder();
            // Example: 8 scored of 10 gives "8/10" followed by the localized points label.
            sb.append(universal.getPointsScored());
            sb.append("/");
            sb.append(universal.getPoints());
            sb.append(" ");
            sb.append(LanguagesKeySet.getInstance().getApp_course_points(this.activity.getResources().getString(2132018176)));
            quizViewHolder.pointsText.setText(sb.toString());
            // An empty or "0" limit counts as unlimited. Example: count "1" with limit "3" gives
            // "1/3" and the attempt label; with limit "0" it gives "1/∞". With no limit and no
            // count the text is left as it was.
            if (!TextUtils.isEmpty(universal.getAttemptLimit()) && !universal.getAttemptLimit().equalsIgnoreCase("0")) {
                quizViewHolder.attemptText.setText(universal.getAttemptCount() + "/" + universal.getAttemptLimit() + " " + LanguagesKeySet.getInstance().getApp_course_attempt(this.activity.getResources().getString(2132017924)));
            } else if (!TextUtils.isEmpty(universal.getAttemptCount())) {
                quizViewHolder.attemptText.setText(universal.getAttemptCount() + "/\u221e " + LanguagesKeySet.getInstance().getApp_course_attempt(this.activity.getResources().getString(2132017924)));
            }
            // The other three timer rows show only when the course total has a total timer.
            if (!TextUtils.isEmpty(courseTotal.getmTotalTimer())) {
                quizViewHolder.timerLayoutC.setVisibility(View.VISIBLE);
                quizViewHolder.timerLayoutD.setVisibility(View.VISIBLE);
                quizViewHolder.timerLayoutB.setVisibility(View.VISIBLE);
            } else {
                quizViewHolder.timerLayoutC.setVisibility(View.GONE);
                quizViewHolder.timerLayoutD.setVisibility(View.GONE);
                quizViewHolder.timerLayoutB.setVisibility(View.GONE);
            }


            // The first timer row is always hidden for quizzes, and the last is aligned to the
            // start and centered vertically.
            quizViewHolder.timerLayoutA.setVisibility(View.GONE);
            quizViewHolder.timerLayoutD.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            if (quizViewHolder.likeCountText != null) {
                if (!universal.getIsLike()) {
                    quizViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
                } else {
                    quizViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
                }
            }
            updateStatsVisibility(quizViewHolder, position, universal);
            // Quiz and course rows are styled through applyItemStyleWithTag rather than
            // applyItemStyleWithCode.
            ToolbarHelper.applyItemStyleWithTag(this.activity, 0, quizViewHolder.hiddenViewA, quizViewHolder.hiddenViewB, quizViewHolder.frame, quizViewHolder.titleText, quizViewHolder.byText, quizViewHolder.readIcon, 33, universal.getIsRead());
            quizViewHolder.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap is refused with an alert when attempts have reached a non-zero limit.
                    // Example: count 3 with limit 3 alerts; limit 0 always opens. Values that are
                    // not numbers throw from this handler.
                    if (!TextUtils.isEmpty(universal.getAttemptLimit()) && !TextUtils.isEmpty(universal.getAttemptCount()) && Integer.parseInt(universal.getAttemptCount()) >= Integer.parseInt(universal.getAttemptLimit()) && Integer.parseInt(universal.getAttemptLimit()) != 0) {
                        BroadcastAdapter.showAlertFrom(BroadcastAdapter.this, LanguagesKeySet.getInstance().getApp_quiz_attempt_limit_reached("Quiz attempt limit reached"));
                    } else {
                        BroadcastReporter.reportPending = false;
                        Intent intent = new Intent(BroadcastAdapter.this.activity, AssessmentQuizActivity.class);
                        BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "QuestionBank", universal);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a course row like the quiz row, with a topics count, like count, expiry banner and
     * mandatory-date footer.
     */
    public final void bindCourseItem (RecyclerView.ViewHolder holder,int position, Universal universal){
        try {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        courseViewHolder.titleText.setText(universal.getTitle());
        courseViewHolder.byText.setText(universal.getBy());
        courseViewHolder.viewCountText.setText(universal.getViewCount());
            courseViewHolder.likeCountText.setText(universal.getLikeCount());
            if (!universal.getIsRead()) {
                courseViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231783));
            } else {
                courseViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231784));
            }
            CourseTotal courseTotal = AppUtils.getCourseTotal(universal);
            // topicsText shows the course total's question count followed by the topics label.
            courseViewHolder.topicsText.setText(new StringBuilder().append(courseTotal.getmQuestionCount()).append(" ").append(LanguagesKeySet.getInstance().getApp_course_topics(this.activity.getResources().getString(2132018502))).toString());
            courseViewHolder.timeText.setText(AppUtils.formatDuration(Long.parseLong(universal.getTimeLimit())));
            StringBuilder sb = new StringBuilder();
            sb.append(universal.getPointsScored());
            sb.append("/");
            sb.append(universal.getPoints());
            sb.append(" ");
            sb.append(LanguagesKeySet.getInstance().getApp_course_points(this.activity.getResources().getString(2132018176)));
            courseViewHolder.pointsText.setText(sb.toString());
            // Attempts follow the quiz rules with the branches in the other order: an empty or "0"
            // limit shows the infinity form.
            if (TextUtils.isEmpty(universal.getAttemptLimit()) || universal.getAttemptLimit().equalsIgnoreCase("0")) {
                if (!TextUtils.isEmpty(universal.getAttemptCount())) {
                    courseViewHolder.attemptText.setText(universal.getAttemptCount() + "/\u221e " + LanguagesKeySet.getInstance().getApp_course_attempt(this.activity.getResources().getString(2132017924)));
                }
            } else {
                courseViewHolder.attemptText.setText(universal.getAttemptCount() + "/" + universal.getAttemptLimit() + " " + LanguagesKeySet.getInstance().getApp_course_attempt(this.activity.getResources().getString(2132017924)));
            }
            // Timer rows depend on isCoursePresent here rather than on a total timer.
            if (courseTotal.isCoursePresent()) {
                courseViewHolder.timerLayoutC.setVisibility(View.VISIBLE);
                courseViewHolder.timerLayoutD.setVisibility(View.VISIBLE);
                courseViewHolder.timerLayoutB.setVisibility(View.VISIBLE);
            } else {
                courseViewHolder.timerLayoutC.setVisibility(View.GONE);
                courseViewHolder.timerLayoutD.setVisibility(View.GONE);
                courseViewHolder.timerLayoutB.setVisibility(View.GONE);
            }
            if (!universal.getIsLike()) {
                courseViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                courseViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            updateStatsVisibility(courseViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithTag(this.activity, 0, courseViewHolder.hiddenViewA, courseViewHolder.hiddenViewB, courseViewHolder.frame, courseViewHolder.titleText, courseViewHolder.byText, courseViewHolder.readIcon, 32, universal.getIsRead());
            courseViewHolder.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BroadcastReporter.reportPending = false;
                    Intent intent = new Intent(BroadcastAdapter.this.activity, CourseActivity.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "training", universal);
                }
            });


            // The expiry banner needs a non-empty expiry and showExpiry to be true.
            if(TextUtils.isEmpty(universal.getContentExpiry())) {

                courseViewHolder.expiryLayout.setVisibility(View.GONE);
            } else {
                if(universal.getShowExpiry()) {
                    courseViewHolder.expiryLayout.setVisibility(View.VISIBLE);

                    try {
                        // The expiry is read as epoch milliseconds; the difference from now is
                        // split into units the same way updateMandatoryLabel does.
                        final long mills = Long.parseLong(universal.getContentExpiry()) - Calendar.getInstance().getTimeInMillis();

                        long Days = TimeUnit.MILLISECONDS.toDays(mills);
                        long Hours = TimeUnit.MILLISECONDS.toHours(mills) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(mills));
                        long Minutes = TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mills));
                        long Seconds = TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills));
                        long Milliseconds = TimeUnit.MILLISECONDS.toMillis(mills) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(mills));


                        FirestoreLogger.logDebug(TAG, "Containt expiring in " +String.format("%d Days %d Hours %d Minutes %d Seconds %d Milliseconds", Days, Hours, Minutes, Seconds, Milliseconds));

                        // Five days or fewer left uses one background color and more days another;
                        // a passed expiry also counts as five or fewer.
                        if(Days <= 5) {

                            courseViewHolder.expiryLayout.setBackgroundColor(activity.getResources().getColor(2131099959));
                        } else {
                            courseViewHolder.expiryLayout.setBackgroundColor(activity.getResources().getColor(2131100059));
                        }

                        // Example: 2 days 3 hours left shows "Expiring in 2 Days", exactly 1 day
                        // shows "Expiring in 1 Day", 45 minutes shows "Expiring in 45 Mins". When
                        // every unit is zero or negative the banner is hidden.
                        if (Days > 0) {
                            courseViewHolder.expiryText.setText(String.format("Expiring in %d Days", Days));

                            courseViewHolder.expiryLayout.setVisibility(View.VISIBLE);


                            if(Days == 1L) {
                                courseViewHolder.expiryText.setText(String.format("Expiring in %d Day", Days));
                            }

                        } else if (Hours > 0) {

                            courseViewHolder.expiryText.setText(String.format("Expiring in %d Hrs", Hours));

                            courseViewHolder.expiryLayout.setVisibility(View.VISIBLE);

                            if(Hours == 1L) {

                                courseViewHolder.expiryText.setText(String.format("Expiring in %d Hr", Hours));
                            }

                        } else if (Minutes > 0) {

                            courseViewHolder.expiryText.setText(String.format("Expiring in %d Mins", Minutes));

                            courseViewHolder.expiryLayout.setVisibility(View.VISIBLE);

                            if(Minutes == 1L) {

                                courseViewHolder.expiryText.setText(String.format("Expiring in %d Min", Minutes));
                            }
                        } else if (Seconds > 0) {

                            courseViewHolder.expiryText.setText(String.format("Expiring in %d Secs", Seconds));

                            courseViewHolder.expiryLayout.setVisibility(View.VISIBLE);


                            if(Seconds == 1L) {
                                courseViewHolder.expiryText.setText(String.format("Expiring in %d Sec", Seconds));
                            }
                        } else {
                            courseViewHolder.expiryLayout.setVisibility(View.GONE);
                        }
                    } catch (NumberFormatException e) {
                        // A non-numeric expiry ends only the banner part; the mandatory label
                        // below is still updated.
                        e.printStackTrace();
                    }
                }
            }

            // Runs on every bind, so mandatory-date views are refreshed or hidden for recycled
            // rows.
            updateMandatoryLabel(courseViewHolder, universal);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds a feedback row: counters, question badge, like icon, a tap handler enforcing the
     * attempt limit, counters' visibility and styling.
     */
    public final void bindFeedbackItem (RecyclerView.ViewHolder holder,int position, Universal universal){
        try {
            FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) holder;
            feedbackViewHolder.titleText.setText(universal.getTitle());
            feedbackViewHolder.byText.setText(universal.getBy());
            feedbackViewHolder.iconView.setVisibility(View.GONE);
            feedbackViewHolder.viewCountText.setText(universal.getViewCount());
            feedbackViewHolder.likeCountText.setText(universal.getLikeCount());
            if (!universal.getIsRead()) {
                feedbackViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231569));
            } else {
                feedbackViewHolder.readIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231570));
            }
            // Exactly one question uses the singular string; any other count, 0 included, the
            // plural one.
            String questionCountText = universal.getmArrayListQuestions().size() == 1 ? new StringBuilder().append(universal.getmArrayListQuestions().size()).append(" ").append(LanguagesKeySet.getInstance().getApp_question(this.activity.getResources().getString(2132017918))).toString() : new StringBuilder().append(universal.getmArrayListQuestions().size()).append(" ").append(LanguagesKeySet.getInstance().getApp_question(this.activity.getResources().getString(2132017919))).toString();
            feedbackViewHolder.badgeText.setText(questionCountText);
            if (!universal.getIsLike()) {
                feedbackViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                feedbackViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            feedbackViewHolder.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As with quizzes, a reached non-zero limit blocks opening; here only the
                    // limit is checked for emptiness before both values are parsed.
                    if (!TextUtils.isEmpty(universal.getAttemptLimit()) && Integer.parseInt(universal.getAttemptCount()) >= Integer.parseInt(universal.getAttemptLimit()) && Integer.parseInt(universal.getAttemptLimit()) != 0) {
                        BroadcastAdapter.showAlertFrom(BroadcastAdapter.this, LanguagesKeySet.getInstance().getApp_feedback_attempt_limit_reached("Feedback attempt limit reached"));
                    } else {
                        BroadcastReporter.reportPending = false;
                        Intent intent = new Intent(BroadcastAdapter.this.activity, FeedbackActivityNewUI.class);
                        BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "feedback", universal);
                    }
                }
            });
            updateStatsVisibility(feedbackViewHolder, position, universal);
            ToolbarHelper.applyItemStyleWithCode(this.activity, 0, feedbackViewHolder.hiddenView, feedbackViewHolder.separator, feedbackViewHolder.frame, feedbackViewHolder.titleText, feedbackViewHolder.byText, feedbackViewHolder.readIcon, 10, universal.getIsRead());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void bindTodoItem (RecyclerView.ViewHolder holder,int position, Universal universal){
        try {
            TodoViewHolder todoViewHolder = (TodoViewHolder) holder;
            todoViewHolder.titleText.setText(universal.getTitle());
            todoViewHolder.byText.setText(universal.getBy());
            todoViewHolder.iconView.setVisibility(View.GONE);
            todoViewHolder.viewCountText.setText(universal.getViewCount());
            todoViewHolder.likeCountText.setText(universal.getLikeCount());
            // Concatenating with "" turns a null approval value into "null", which the first
            // branch treats like "0" or empty.
            String ofObject = "" + universal.getIsApproved();

            // "1", "2" and "3" show submitted, approved and rejected, each with its own color and
            // icon; "0", null and empty clear the status; other values change nothing.
            if (ofObject.equalsIgnoreCase("0") || ofObject.equalsIgnoreCase("null") || ofObject.equalsIgnoreCase("")) {

                todoViewHolder.statusText.setText("");
                todoViewHolder.statusIcon.setImageDrawable(null);
            } else if (ofObject.equalsIgnoreCase("1")) {

                todoViewHolder.statusText.setText(LanguagesKeySet.getInstance().getApp_submitted("Submitted"));
                todoViewHolder.statusText.setTextColor(ContextCompat.getColor(activity, 2131099697));
                todoViewHolder.statusIcon.setImageResource(2131231504);

            } else if (ofObject.equalsIgnoreCase("2")) {

                todoViewHolder.statusText.setText(LanguagesKeySet.getInstance().getApp_approved("Approved"));
                todoViewHolder.statusText.setTextColor(ContextCompat.getColor(activity, 2131099934));
                todoViewHolder.statusIcon.setImageResource(2131231502);

            } else if (ofObject.equalsIgnoreCase("3")) {
                todoViewHolder.statusText.setText(LanguagesKeySet.getInstance().getApp_rejected("Rejected"));
                todoViewHolder.statusText.setTextColor(ContextCompat.getColor(activity, 2131100749));
                todoViewHolder.statusIcon.setImageResource(2131231503);
            }

            // The read icon is set after this styling call, which also receives it, so these
            // drawables are applied after whatever the call does to the icon.
            ToolbarHelper.applyItemStyleWithCode(activity, 0, todoViewHolder.hiddenViewA, todoViewHolder.hiddenViewB, todoViewHolder.frame, todoViewHolder.titleText, todoViewHolder.byText, todoViewHolder.readIcon, 37, universal.getIsRead());

            if (!universal.getIsRead()) {
                todoViewHolder.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231569));
            } else {
                todoViewHolder.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231570));
            }
            // A null task list shows 0 tasks.
            if (universal.getmArrayListTaskInfo() != null) {
                final int checkPointsListSize = universal.getmArrayListTaskInfo().size();
                todoViewHolder.tasksText.setText(checkPointsListSize + " " + LanguagesKeySet.getInstance().getApp_todo_approval_tasks("Tasks"));
            } else {
                todoViewHolder.tasksText.setText("0" + " " + LanguagesKeySet.getInstance().getApp_todo_approval_tasks("Tasks"));
            }
            updateStatsVisibility(todoViewHolder, position, universal);
            if (!universal.getIsLike()) {
                todoViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                todoViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            todoViewHolder.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, TodoDetailActivity.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "todo", universal);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void bindCustomTodoApprovalItem (RecyclerView.ViewHolder holder,int position, Universal
    universal){
        try {
            CustomTodoApprovalViewHolder customTodoApprovalViewHolder = (CustomTodoApprovalViewHolder) holder;
            customTodoApprovalViewHolder.titleText.setText(universal.getTitle());
            // submittedByText shows the label, " : " and the submitter's name.
            customTodoApprovalViewHolder.submittedByText.setText(LanguagesKeySet.getInstance().getApp_todo_approval_submitted_by("Submitted By") + " : " + universal.getSubmittedBy());

            customTodoApprovalViewHolder.iconView.setVisibility(View.GONE);
            customTodoApprovalViewHolder.viewCountText.setText(universal.getViewCount());
            customTodoApprovalViewHolder.likeCountText.setText(universal.getLikeCount());
            String ofObject = "" + universal.getIsApproved();
            if (ofObject.equalsIgnoreCase("0") || ofObject.equalsIgnoreCase("null") || ofObject.equalsIgnoreCase("")) {
                customTodoApprovalViewHolder.byText.setText(LanguagesKeySet.getInstance().getApp_assigned("Assigned"));
                customTodoApprovalViewHolder.byText.setTextColor(ContextCompat.getColor(activity, 2131099697));
                customTodoApprovalViewHolder.statusIcon.setImageResource(2131231504);

            } else if (ofObject.equalsIgnoreCase("1")) {

                customTodoApprovalViewHolder.byText.setText(LanguagesKeySet.getInstance().getApp_submitted("Submitted"));
                customTodoApprovalViewHolder.byText.setTextColor(ContextCompat.getColor(activity, 2131099697));
                customTodoApprovalViewHolder.statusIcon.setImageResource(2131231504);

            } else if (ofObject.equalsIgnoreCase("2")) {

                customTodoApprovalViewHolder.byText.setText(LanguagesKeySet.getInstance().getApp_approved("Approved"));
                customTodoApprovalViewHolder.byText.setTextColor(ContextCompat.getColor(activity, 2131099934));
                customTodoApprovalViewHolder.statusIcon.setImageResource(2131231502);

            } else if (ofObject.equalsIgnoreCase("3")) {
                customTodoApprovalViewHolder.byText.setText(LanguagesKeySet.getInstance().getApp_rejected("Rejected"));
                customTodoApprovalViewHolder.byText.setTextColor(ContextCompat.getColor(activity, 2131100749));
                customTodoApprovalViewHolder.statusIcon.setImageResource(2131231503);
            }

            // The submitter text, not byText, is passed to the styling call as the row's second
            // line.
            ToolbarHelper.applyItemStyleWithCode(activity, 0, customTodoApprovalViewHolder.hiddenViewA, customTodoApprovalViewHolder.hiddenViewB, customTodoApprovalViewHolder.frame, customTodoApprovalViewHolder.titleText, customTodoApprovalViewHolder.submittedByText, customTodoApprovalViewHolder.readIcon, 40, universal.getIsRead());

            if (!universal.getIsRead()) {
                customTodoApprovalViewHolder.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231569));
            } else {
                customTodoApprovalViewHolder.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231570));
            }

            // Deadline text and arrow show only when a deadline is set, formatted by
            // AppUtils.formatDeadline.
            if (!TextUtils.isEmpty(universal.getDeadline())) {
                customTodoApprovalViewHolder.deadlineText.setText(AppUtils.formatDeadline(universal.getDeadline()));
                customTodoApprovalViewHolder.deadlineText.setVisibility(View.VISIBLE);
                customTodoApprovalViewHolder.arrowIcon.setVisibility(View.VISIBLE);
            } else {
                customTodoApprovalViewHolder.arrowIcon.setVisibility(View.GONE);
                customTodoApprovalViewHolder.deadlineText.setVisibility(View.GONE);
            }
            updateStatsVisibility(customTodoApprovalViewHolder, position, universal);
            if (!universal.getIsLike()) {
                customTodoApprovalViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                customTodoApprovalViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            customTodoApprovalViewHolder.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, CustomTodoApprovalDetailActivity.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "custom-todo", universal);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public final void bindCustomTodoItem (RecyclerView.ViewHolder holder,int position, Universal universal){
        try {
            CustomTodoViewHolder customTodoViewHolder = (CustomTodoViewHolder) holder;
            customTodoViewHolder.titleText.setText(universal.getTitle());
            // assignedText carries the item's by value, while byText carries the approval status
            // set below.
            customTodoViewHolder.assignedText.setText(universal.getBy());
            customTodoViewHolder.iconView.setVisibility(View.GONE);
            customTodoViewHolder.viewCountText.setText(universal.getViewCount());
            customTodoViewHolder.likeCountText.setText(universal.getLikeCount());
            String ofObject = "" + universal.getIsApproved();
            if (ofObject.equalsIgnoreCase("0") || ofObject.equalsIgnoreCase("null") || ofObject.equalsIgnoreCase("")) {
                customTodoViewHolder.byText.setText(LanguagesKeySet.getInstance().getApp_assigned("Assigned"));
                customTodoViewHolder.byText.setTextColor(ContextCompat.getColor(activity, 2131099697));
                customTodoViewHolder.statusIcon.setImageResource(2131231504);

            } else if (ofObject.equalsIgnoreCase("1")) {

                customTodoViewHolder.byText.setText(LanguagesKeySet.getInstance().getApp_submitted("Submitted"));
                customTodoViewHolder.byText.setTextColor(ContextCompat.getColor(activity, 2131099697));
                customTodoViewHolder.statusIcon.setImageResource(2131231504);

            } else if (ofObject.equalsIgnoreCase("2")) {

                customTodoViewHolder.byText.setText(LanguagesKeySet.getInstance().getApp_approved("Approved"));
                customTodoViewHolder.byText.setTextColor(ContextCompat.getColor(activity, 2131099934));
                customTodoViewHolder.statusIcon.setImageResource(2131231502);

            } else if (ofObject.equalsIgnoreCase("3")) {
                customTodoViewHolder.byText.setText(LanguagesKeySet.getInstance().getApp_rejected("Rejected"));
                customTodoViewHolder.byText.setTextColor(ContextCompat.getColor(activity, 2131100749));
                customTodoViewHolder.statusIcon.setImageResource(2131231503);
            }

            // assignedText is passed to the styling call as the row's second line.
            ToolbarHelper.applyItemStyleWithCode(activity, 0, customTodoViewHolder.hiddenViewA, customTodoViewHolder.hiddenViewB, customTodoViewHolder.frame, customTodoViewHolder.titleText, customTodoViewHolder.assignedText, customTodoViewHolder.readIcon, 39, universal.getIsRead());

            if (!universal.getIsRead()) {
                customTodoViewHolder.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231569));
            } else {
                customTodoViewHolder.readIcon.setImageDrawable(activity.getResources().getDrawable(2131231570));
            }

            if (!TextUtils.isEmpty(universal.getDeadline())) {
                customTodoViewHolder.deadlineText.setText(AppUtils.formatDeadline(universal.getDeadline()));
                customTodoViewHolder.deadlineText.setVisibility(View.VISIBLE);
                customTodoViewHolder.arrowIcon.setVisibility(View.VISIBLE);
            } else {
                customTodoViewHolder.arrowIcon.setVisibility(View.GONE);
                customTodoViewHolder.deadlineText.setVisibility(View.GONE);
            }
            updateStatsVisibility(customTodoViewHolder, position, universal);
            if (!universal.getIsLike()) {
                customTodoViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230922, 0, 0, 0);
            } else {
                customTodoViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(2131230923, 0, 0, 0);
            }
            customTodoViewHolder.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, CustomTodoDetailActivity.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "custom-todo", universal);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds an award row: title, receiver, congratulate and message icons, count label, styling,
     * thumbnail and tap handlers.
     */
    public final void bindAwardItem (RecyclerView.ViewHolder holder,int position, Universal universal){
        try {
            final AwardViewHolder awardViewHolder = (AwardViewHolder) holder;
            awardViewHolder.titleText.setText(universal.getTitle());
            awardViewHolder.receiverNameText.setText(universal.getAwardReceiverName());
            // Icons reflect the local isCongratulated and isMessaged flags, which the two tap
            // handlers set before refreshing.
            if (!universal.getIsCongratulated()) {
                awardViewHolder.congratulateIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231263));
            } else {
                awardViewHolder.congratulateIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231265));
            }
            if (!universal.getIsMessaged()) {
                awardViewHolder.messageIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231280));
            } else {
                awardViewHolder.messageIcon.setImageDrawable(this.activity.getResources().getDrawable(2131231279));
            }
            // Archived awards hide both actions, and their handlers are not attached further down.
            if (universal.getIsArchived()) {
                awardViewHolder.congratulateIcon.setVisibility(View.GONE);
                awardViewHolder.messageIcon.setVisibility(View.GONE);
            } else {
                awardViewHolder.congratulateIcon.setVisibility(View.VISIBLE);
                awardViewHolder.messageIcon.setVisibility(View.VISIBLE);
            }
            // An empty count skips the count text; a formatting error is swallowed.
            if (!TextUtils.isEmpty(universal.getCongratulatedCount())) {
                try {
                    awardViewHolder.congratulatedCountText.setText(formatCongratulatedText(universal.getCongratulatedCount()));
                } catch (Exception e) {
                }
            }
            // The styling call receives both the read and congratulated flags.
            ToolbarHelper.applyAwardStyle(this.activity, 0, awardViewHolder.divider, awardViewHolder.detailsContainer, awardViewHolder.receiverNameText, awardViewHolder.congratulateIcon, awardViewHolder.messageIcon, universal.getIsRead(), universal.getIsCongratulated());
            AppUtils.applyFont(awardViewHolder.receiverNameText);
            try {
                ArrayList<FileInfo> fileList = universal.getmArrayListFileInfo();
                // With no file the fallback image shows at once and the progress wheel hides;
                // otherwise a local file is shown directly or Picasso downloads the remote URL.
                if (fileList.size() > 0) {
                    final String fileURLPath = fileList.get(0).getRemoteURLPath();
                    if (AppUtils.fileExists(fileURLPath)) {
                        awardViewHolder.thumbnailView.setImageURI(Uri.parse(fileURLPath));
                    } else {
                        Target target = new Target() {
                            @Override
                            public void onPrepareLoad(Drawable drawable) {
                            }

                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                                try {
                                    AppUtils.applyThumbnail(bitmap, universal.getmArrayListFileInfo().get(0).getRemoteURLPath(), awardViewHolder.thumbnailView);
                                    awardViewHolder.progressWheel.setVisibility(View.GONE);
                                    awardViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    FirestoreLogger.logException(BroadcastAdapter.getTag(), e);
                                }
                            }

                            @Override
                            public void onBitmapFailed(Exception exc, Drawable drawable) {
                                awardViewHolder.progressWheel.setVisibility(View.GONE);
                                awardViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                                awardViewHolder.thumbnailView.setImageResource(2131231726);
                            }
                        };
                        Picasso.get().load(universal.getmArrayListFileInfo().get(0).getRemoteURL()).into(target);
                        awardViewHolder.thumbnailView.setTag(target);
                    }
                } else {
                    awardViewHolder.progressWheel.setVisibility(View.GONE);
                    awardViewHolder.thumbnailView.setVisibility(View.VISIBLE);
                    awardViewHolder.thumbnailView.setImageResource(2131231726);
                }
            } catch (Exception e2) {
                FirestoreLogger.logException(TAG, e2);
            }
            // Tapping the details opens AwardDetailActivityTest and then marks the item read and
            // refreshes every row.
            awardViewHolder.detailsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BroadcastAdapter.this.activity, AwardDetailActivityTest.class);
                    BroadcastAdapter.startDetail(BroadcastAdapter.this, position, intent, "award", universal);
                    universal.setIsRead(true);
                    BroadcastAdapter.this.notifyDataSetChanged();
                }
            });
            // Only awards that are not archived get the congratulate and message handlers.
            if (!universal.getIsArchived()) {
                awardViewHolder.congratulateIcon.setOnClickListener(new OpenCongratsDialogClick(universal));
                awardViewHolder.messageIcon.setOnClickListener(new OpenCongratsDialogClick2(universal));
            }
        } catch (Exception e3) {
            FirestoreLogger.logException(TAG, e3);
        }
    }
}
