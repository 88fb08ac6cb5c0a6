/*
 * Holds typed references to the views of the fragment_video_test layout, so callers reach each
 * view through a field instead of repeated ID lookups. Either inflate overload creates the layout
 * and passes its root to bind. bind looks up every required child ID in a fixed order and calls
 * the private constructor only when all of them are found. The first ID that cannot be found ends
 * the lookup and is reported by name in a NullPointerException, so a partly bound object is never
 * created. Once built, the object does not change: every field is final and set exactly once in
 * the constructor.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.DiscreteSeekBar;
import com.application.ui.view.FlowLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root must be a LinearLayout and must contain each listed ID with a view of the field's type;
 * bind enforces the root type by a cast and the IDs by its chain of lookups.
 */
public final class FragmentVideoTestBinding implements ViewBinding {
    /**
     * Top-level view of the layout, kept private and exposed only through getRoot, which returns
     * it with its concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout activityVideoDetailFrameLayout;

    @NonNull
    public final CircleImageView civByDate;

    @NonNull
    public final RelativeLayout fragmentPptDetailRelativeLayout;

    @NonNull
    public final AppCompatTextView fragmentVideoDetailByDate;

    @NonNull
    public final RelativeLayout fragmentVideoDetailByLayout;

    @NonNull
    public final AppCompatTextView fragmentVideoDetailByTv;

    @NonNull
    public final AppCompatImageView fragmentVideoDetailDeleteBtn;

    @NonNull
    public final FrameLayout fragmentVideoDetailDescLayout;

    @NonNull
    public final LinearLayout fragmentVideoDetailDescLinearLayout;

    @NonNull
    public final ImageView fragmentVideoDetailDescShareImageView;

    @NonNull
    public final AppCompatTextView fragmentVideoDetailDescTotalTextView;

    @NonNull
    public final AppCompatImageView fragmentVideoDetailDownloadBtn;

    /**
     * Bound as a text view: bind assigns this lookup to an AppCompatTextView, so the layout must
     * hold a text view, or a subclass of one, under this ID or the assignment throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView fragmentVideoDetailFileNameIv;

    @NonNull
    public final FlowLayout fragmentVideoDetailLanguageFlowLayout;

    @NonNull
    public final AppCompatTextView fragmentVideoDetailLanguageHeaderTv;

    @NonNull
    public final LinearLayout fragmentVideoDetailLanguageLayout;

    @NonNull
    public final AppCompatTextView fragmentVideoDetailLikeTv;

    @NonNull
    public final ImageView fragmentVideoDetailLinkIv;

    @NonNull
    public final AppCompatTextView fragmentVideoDetailLinkTv;

    @NonNull
    public final AppCompatTextView fragmentVideoDetailMediaControllerCurrentPositionTv;

    @NonNull
    public final ImageView fragmentVideoDetailMediaControllerFullScreenIv;

    @NonNull
    public final LinearLayout fragmentVideoDetailMediaControllerLayout;

    @NonNull
    public final DiscreteSeekBar fragmentVideoDetailMediaControllerSeekBar;

    /**
     * Held as a plain View, so only View members are reachable without a cast; bind accepts any
     * view type under this ID.
     */
    @NonNull
    public final View fragmentVideoDetailMediaControllerSeekView;

    @NonNull
    public final AppCompatTextView fragmentVideoDetailMediaControllerTotalPositionTv;

    @NonNull
    public final AppCompatTextView fragmentVideoDetailSummaryTv;

    @NonNull
    public final ShapeableImageView fragmentVideoDetailVideoImageView;

    @NonNull
    public final ImageView fragmentVideoDetailVideoPlayIv;

    @NonNull
    public final LinearLayout fragmentVideoDetailViewSourceLayout;

    @NonNull
    public final AppCompatTextView fragmentVideoDetailViewTv;

    @NonNull
    public final NestedScrollView fragmentVideoScrollView;

    @NonNull
    public final LinearLayout layoutStaticTables;

    /**
     * Also typed as plain View, so any widget with this ID satisfies bind, and callers must cast
     * before using type-specific methods.
     */
    @NonNull
    public final View rightIndicator;

    @NonNull
    public final RecyclerView rvTables;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvFooter;

    @NonNull
    public final AppCompatTextView tvHeader;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so the only way to get an instance is through bind, which passes a non-null
     * reference for every parameter; the root and the 38 children arrive in the same order as the
     * fields are declared.
     */
    private FragmentVideoTestBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout activityVideoDetailFrameLayout,
            @NonNull CircleImageView civByDate, @NonNull RelativeLayout fragmentPptDetailRelativeLayout,
            @NonNull AppCompatTextView fragmentVideoDetailByDate, @NonNull RelativeLayout fragmentVideoDetailByLayout,
            @NonNull AppCompatTextView fragmentVideoDetailByTv,
            @NonNull AppCompatImageView fragmentVideoDetailDeleteBtn,
            @NonNull FrameLayout fragmentVideoDetailDescLayout,
            @NonNull LinearLayout fragmentVideoDetailDescLinearLayout,
            @NonNull ImageView fragmentVideoDetailDescShareImageView,
            @NonNull AppCompatTextView fragmentVideoDetailDescTotalTextView,
            @NonNull AppCompatImageView fragmentVideoDetailDownloadBtn,
            @NonNull AppCompatTextView fragmentVideoDetailFileNameIv,
            @NonNull FlowLayout fragmentVideoDetailLanguageFlowLayout,
            @NonNull AppCompatTextView fragmentVideoDetailLanguageHeaderTv,
            @NonNull LinearLayout fragmentVideoDetailLanguageLayout,
            @NonNull AppCompatTextView fragmentVideoDetailLikeTv, @NonNull ImageView fragmentVideoDetailLinkIv,
            @NonNull AppCompatTextView fragmentVideoDetailLinkTv,
            @NonNull AppCompatTextView fragmentVideoDetailMediaControllerCurrentPositionTv,
            @NonNull ImageView fragmentVideoDetailMediaControllerFullScreenIv,
            @NonNull LinearLayout fragmentVideoDetailMediaControllerLayout,
            @NonNull DiscreteSeekBar fragmentVideoDetailMediaControllerSeekBar,
            @NonNull View fragmentVideoDetailMediaControllerSeekView,
            @NonNull AppCompatTextView fragmentVideoDetailMediaControllerTotalPositionTv,
            @NonNull AppCompatTextView fragmentVideoDetailSummaryTv,
            @NonNull ShapeableImageView fragmentVideoDetailVideoImageView,
            @NonNull ImageView fragmentVideoDetailVideoPlayIv,
            @NonNull LinearLayout fragmentVideoDetailViewSourceLayout,
            @NonNull AppCompatTextView fragmentVideoDetailViewTv,
            @NonNull NestedScrollView fragmentVideoScrollView,
            @NonNull LinearLayout layoutStaticTables, @NonNull View rightIndicator,
            @NonNull RecyclerView rvTables, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvFooter,
            @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvTitle) {
        // Plain assignments with no checks: the non-null guarantee rests entirely on bind having
        // broken out before reaching the constructor whenever any lookup returned null.
        this.rootView = rootView;
        this.activityVideoDetailFrameLayout = activityVideoDetailFrameLayout;
        this.civByDate = civByDate;
        this.fragmentPptDetailRelativeLayout = fragmentPptDetailRelativeLayout;
        this.fragmentVideoDetailByDate = fragmentVideoDetailByDate;
        this.fragmentVideoDetailByLayout = fragmentVideoDetailByLayout;
        this.fragmentVideoDetailByTv = fragmentVideoDetailByTv;
        this.fragmentVideoDetailDeleteBtn = fragmentVideoDetailDeleteBtn;
        this.fragmentVideoDetailDescLayout = fragmentVideoDetailDescLayout;
        this.fragmentVideoDetailDescLinearLayout = fragmentVideoDetailDescLinearLayout;
        this.fragmentVideoDetailDescShareImageView = fragmentVideoDetailDescShareImageView;
        this.fragmentVideoDetailDescTotalTextView = fragmentVideoDetailDescTotalTextView;
        this.fragmentVideoDetailDownloadBtn = fragmentVideoDetailDownloadBtn;
        this.fragmentVideoDetailFileNameIv = fragmentVideoDetailFileNameIv;
        this.fragmentVideoDetailLanguageFlowLayout = fragmentVideoDetailLanguageFlowLayout;
        this.fragmentVideoDetailLanguageHeaderTv = fragmentVideoDetailLanguageHeaderTv;
        this.fragmentVideoDetailLanguageLayout = fragmentVideoDetailLanguageLayout;
        this.fragmentVideoDetailLikeTv = fragmentVideoDetailLikeTv;
        this.fragmentVideoDetailLinkIv = fragmentVideoDetailLinkIv;
        this.fragmentVideoDetailLinkTv = fragmentVideoDetailLinkTv;
        this.fragmentVideoDetailMediaControllerCurrentPositionTv = fragmentVideoDetailMediaControllerCurrentPositionTv;
        this.fragmentVideoDetailMediaControllerFullScreenIv = fragmentVideoDetailMediaControllerFullScreenIv;
        this.fragmentVideoDetailMediaControllerLayout = fragmentVideoDetailMediaControllerLayout;
        this.fragmentVideoDetailMediaControllerSeekBar = fragmentVideoDetailMediaControllerSeekBar;
        this.fragmentVideoDetailMediaControllerSeekView = fragmentVideoDetailMediaControllerSeekView;
        this.fragmentVideoDetailMediaControllerTotalPositionTv = fragmentVideoDetailMediaControllerTotalPositionTv;
        this.fragmentVideoDetailSummaryTv = fragmentVideoDetailSummaryTv;
        this.fragmentVideoDetailVideoImageView = fragmentVideoDetailVideoImageView;
        this.fragmentVideoDetailVideoPlayIv = fragmentVideoDetailVideoPlayIv;
        this.fragmentVideoDetailViewSourceLayout = fragmentVideoDetailViewSourceLayout;
        this.fragmentVideoDetailViewTv = fragmentVideoDetailViewTv;
        this.fragmentVideoScrollView = fragmentVideoScrollView;
        this.layoutStaticTables = layoutStaticTables;
        this.rightIndicator = rightIndicator;
        this.rvTables = rvTables;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvFooter = tvFooter;
        this.tvHeader = tvHeader;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same LinearLayout that bind cast and stored, narrowing the View return type of
     * the ViewBinding interface so call sites need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the root's layout_ attributes are not turned into
     * LayoutParams at inflation; the caller must add the returned root to a container itself.
     */
    @NonNull
    public static FragmentVideoTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_video_test and binds it; parent may be null only when attachToParent is
     * false, because addView is called on it otherwise.
     */
    @NonNull
    public static FragmentVideoTestBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies LayoutParams for the root and
        // the call returns the inflated root itself rather than parent.
        View root = inflater.inflate(R.layout.fragment_video_test, parent, false);
        // Attaching is done separately with addView, so that the inflated root, not parent, is
        // what reaches bind below.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required ID is missing, the exception is thrown
        // after the view has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView and builds the binding from them; this works on
     * any root that already holds this layout's views, as long as it is a LinearLayout.
     */
    @NonNull
    public static FragmentVideoTestBinding bind(@NonNull View rootView) {
        // Declared outside the loop so that after a break it still holds the ID of the lookup that
        // failed, which the code after the loop reports.
        int id;
        // A loop that runs only once, used so that break can skip the return and fall through to
        // the error path; nothing is retried.
        do {
        // Each step stores its ID in id before the lookup, so at the moment of any break id names
        // the view that was being searched for.
        id = R.id.activity_video_detail_frameLayout;
        // findChildViewById is generic, so the cast to FrameLayout happens at this assignment: a
        // view with this ID but of another type throws ClassCastException instead of breaking out.
        FrameLayout activityVideoDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
        // A null result means no view with this ID was found under the root; breaking here skips
        // every remaining lookup and the constructor.
        if (activityVideoDetailFrameLayout == null) {
            break;
        }

        // Example: if this view is absent but all others are present, the first lookup succeeds,
        // this one returns null, the loop breaks with id equal to R.id.civ_by_date, and the
        // message names that ID. Later views are not checked, so only the first missing ID is ever
        // reported.
        id = R.id.civ_by_date;
        CircleImageView civByDate = ViewBindings.findChildViewById(rootView, id);
        if (civByDate == null) {
            break;
        }

        id = R.id.fragment_ppt_detail_relativeLayout;
        RelativeLayout fragmentPptDetailRelativeLayout = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPptDetailRelativeLayout == null) {
            break;
        }

        id = R.id.fragment_video_detail_by_date;
        AppCompatTextView fragmentVideoDetailByDate = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailByDate == null) {
            break;
        }

        id = R.id.fragment_video_detail_by_layout;
        RelativeLayout fragmentVideoDetailByLayout = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailByLayout == null) {
            break;
        }

        id = R.id.fragment_video_detail_by_tv;
        AppCompatTextView fragmentVideoDetailByTv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailByTv == null) {
            break;
        }

        id = R.id.fragment_video_detail_delete_btn;
        AppCompatImageView fragmentVideoDetailDeleteBtn = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailDeleteBtn == null) {
            break;
        }

        id = R.id.fragment_video_detail_desc_layout;
        FrameLayout fragmentVideoDetailDescLayout = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailDescLayout == null) {
            break;
        }

        id = R.id.fragment_video_detail_desc_layout_linearLayout;
        LinearLayout fragmentVideoDetailDescLinearLayout = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailDescLinearLayout == null) {
            break;
        }

        id = R.id.fragment_video_detail_desc_share_iv;
        ImageView fragmentVideoDetailDescShareImageView = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailDescShareImageView == null) {
            break;
        }

        id = R.id.fragment_video_detail_desc_total_tv;
        AppCompatTextView fragmentVideoDetailDescTotalTextView = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailDescTotalTextView == null) {
            break;
        }

        id = R.id.fragment_video_detail_download_btn;
        AppCompatImageView fragmentVideoDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailDownloadBtn == null) {
            break;
        }

        id = R.id.fragment_video_detail_file_name_iv;
        AppCompatTextView fragmentVideoDetailFileNameIv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailFileNameIv == null) {
            break;
        }

        id = R.id.fragment_video_detail_language_flowLayout;
        FlowLayout fragmentVideoDetailLanguageFlowLayout = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailLanguageFlowLayout == null) {
            break;
        }

        id = R.id.fragment_video_detail_language_header_tv;
        AppCompatTextView fragmentVideoDetailLanguageHeaderTv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailLanguageHeaderTv == null) {
            break;
        }

        id = R.id.fragment_video_detail_language_layout;
        LinearLayout fragmentVideoDetailLanguageLayout = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailLanguageLayout == null) {
            break;
        }

        id = R.id.fragment_video_detail_like_tv;
        AppCompatTextView fragmentVideoDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailLikeTv == null) {
            break;
        }

        id = R.id.fragment_video_detail_link_iv;
        ImageView fragmentVideoDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailLinkIv == null) {
            break;
        }

        id = R.id.fragment_video_detail_link_tv;
        AppCompatTextView fragmentVideoDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailLinkTv == null) {
            break;
        }

        // The media controller views are looked up one by one from the root like the rest; bind
        // does not check whether they sit inside fragment_video_detail_mediaController_layout,
        // only that each ID exists somewhere under rootView.
        id = R.id.fragment_video_detail_mediaController_currentPositionTv;
        AppCompatTextView fragmentVideoDetailMediaControllerCurrentPositionTv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailMediaControllerCurrentPositionTv == null) {
            break;
        }

        id = R.id.fragment_video_detail_mediaController_fullScreen_iv;
        ImageView fragmentVideoDetailMediaControllerFullScreenIv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailMediaControllerFullScreenIv == null) {
            break;
        }

        id = R.id.fragment_video_detail_mediaController_layout;
        LinearLayout fragmentVideoDetailMediaControllerLayout = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailMediaControllerLayout == null) {
            break;
        }

        id = R.id.fragment_video_detail_mediaController_seek_bar;
        DiscreteSeekBar fragmentVideoDetailMediaControllerSeekBar = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailMediaControllerSeekBar == null) {
            break;
        }

        // The target type is View, so this lookup can fail only because the ID is absent, never
        // because of the view's type.
        id = R.id.fragment_video_detail_mediaController_seek_view;
        View fragmentVideoDetailMediaControllerSeekView = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailMediaControllerSeekView == null) {
            break;
        }

        id = R.id.fragment_video_detail_mediaController_totalPosition_tv;
        AppCompatTextView fragmentVideoDetailMediaControllerTotalPositionTv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailMediaControllerTotalPositionTv == null) {
            break;
        }

        id = R.id.fragment_video_detail_summary_tv;
        AppCompatTextView fragmentVideoDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailSummaryTv == null) {
            break;
        }

        id = R.id.fragment_video_detail_video_imageView;
        ShapeableImageView fragmentVideoDetailVideoImageView = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailVideoImageView == null) {
            break;
        }

        id = R.id.fragment_video_detail_video_play_iv;
        ImageView fragmentVideoDetailVideoPlayIv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailVideoPlayIv == null) {
            break;
        }

        id = R.id.fragment_video_detail_view_source_layout;
        LinearLayout fragmentVideoDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailViewSourceLayout == null) {
            break;
        }

        id = R.id.fragment_video_detail_view_tv;
        AppCompatTextView fragmentVideoDetailViewTv = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoDetailViewTv == null) {
            break;
        }

        id = R.id.fragment_video_scrollView;
        NestedScrollView fragmentVideoScrollView = ViewBindings.findChildViewById(rootView, id);
        if (fragmentVideoScrollView == null) {
            break;
        }

        id = R.id.layout_static_tables;
        LinearLayout layoutStaticTables = ViewBindings.findChildViewById(rootView, id);
        if (layoutStaticTables == null) {
            break;
        }

        // As with the seek view, any view type passes here, so only a missing ID can break the
        // loop at this step.
        id = R.id.rightIndicator;
        View rightIndicator = ViewBindings.findChildViewById(rootView, id);
        if (rightIndicator == null) {
            break;
        }

        id = R.id.rv_tables;
        RecyclerView rvTables = ViewBindings.findChildViewById(rootView, id);
        if (rvTables == null) {
            break;
        }

        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout == null) {
            break;
        }

        id = R.id.tv_footer;
        AppCompatTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
        if (tvFooter == null) {
            break;
        }

        id = R.id.tv_header;
        AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
        if (tvHeader == null) {
            break;
        }

        // Last lookup; getting past it means every required ID is present and each view matched
        // the type its field requires.
        id = R.id.tv_title;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break;
        }

        // The cast makes a LinearLayout root a precondition: a root of another type throws
        // ClassCastException here, after every lookup has passed, instead of producing the
        // missing-view error below.
        return new FragmentVideoTestBinding((LinearLayout) rootView, activityVideoDetailFrameLayout,
                civByDate, fragmentPptDetailRelativeLayout, fragmentVideoDetailByDate,
                fragmentVideoDetailByLayout, fragmentVideoDetailByTv, fragmentVideoDetailDeleteBtn,
                fragmentVideoDetailDescLayout, fragmentVideoDetailDescLinearLayout,
                fragmentVideoDetailDescShareImageView, fragmentVideoDetailDescTotalTextView,
                fragmentVideoDetailDownloadBtn, fragmentVideoDetailFileNameIv,
                fragmentVideoDetailLanguageFlowLayout, fragmentVideoDetailLanguageHeaderTv,
                fragmentVideoDetailLanguageLayout, fragmentVideoDetailLikeTv, fragmentVideoDetailLinkIv,
                fragmentVideoDetailLinkTv, fragmentVideoDetailMediaControllerCurrentPositionTv,
                fragmentVideoDetailMediaControllerFullScreenIv, fragmentVideoDetailMediaControllerLayout,
                fragmentVideoDetailMediaControllerSeekBar, fragmentVideoDetailMediaControllerSeekView,
                fragmentVideoDetailMediaControllerTotalPositionTv, fragmentVideoDetailSummaryTv,
                fragmentVideoDetailVideoImageView, fragmentVideoDetailVideoPlayIv,
                fragmentVideoDetailViewSourceLayout, fragmentVideoDetailViewTv, fragmentVideoScrollView,
                layoutStaticTables, rightIndicator, rvTables, swipeRefreshLayout,
                tvFooter, tvHeader, tvTitle);
        }
        while (false);
        // Reached only through a break. getResourceName turns the stored integer into the full
        // resource name, so the message shows a readable ID instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with unset
        // fields, which keeps bind's @NonNull return true on every path.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
