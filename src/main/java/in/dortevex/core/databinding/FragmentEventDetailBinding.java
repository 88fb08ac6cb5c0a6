/*
 * Binds the views of R.layout.fragment_event_detail to typed final fields, so callers reach each
 * child without doing their own lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required id beneath the root in a fixed order and stops at the first
 * one that is absent, reporting that id by resource name in a NullPointerException. Only when
 * every lookup succeeds does it call the private constructor, which just stores each reference.
 * The root must be a NestedScrollView, and that one object backs both getRoot and
 * fragmentEventScrollView.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Suppresses warnings of every kind for the whole class, so code added here later gets no warning
 * hints from the build either, including for the unchecked inferred casts that bind relies on.
 */
@SuppressWarnings("ALL")
public final class FragmentEventDetailBinding implements ViewBinding {
    /**
     * Holds the inflated layout root. The only constructor call is in bind, which passes the root
     * cast to NestedScrollView for both this field and fragmentEventScrollView, so the two always
     * hold the same object. getRoot hands this object out.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Every public field below is final and set exactly once by the constructor. bind never builds
     * the object while any lookup has returned null, so after construction none of these fields is
     * null and callers can read them without null checks.
     */
    @NonNull
    public final AppCompatTextView fragmentEventDetaiTotalAttendTextTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetaiTotalAttendTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetaiTotalGoingTextTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetaiTotalGoingTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailAboutEventTv;

    /**
     * A LinearLayout field needs the matching view to be a LinearLayout or a subclass of it at run
     * time. If that view's class changes in the layout to some other ViewGroup, the assignment in
     * bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final LinearLayout fragmentEventDetailAttendLayout;

    /**
     * ImageView fields also accept subclasses, so an AppCompatImageView in the layout binds
     * without trouble. A plain View or some unrelated widget under this id fails the cast inside
     * bind.
     */
    @NonNull
    public final ImageView fragmentEventDetailBookSeatIv;

    @NonNull
    public final LinearLayout fragmentEventDetailBookSeatLayout;

    /**
     * The run-time view must be an AppCompatTextView or one of its subclasses. A plain framework
     * TextView does not qualify, because it is the superclass rather than a subclass, and the cast
     * in bind would reject it.
     */
    @NonNull
    public final AppCompatTextView fragmentEventDetailBookSeatTextView;

    /**
     * This is the only RelativeLayout in the binding. Changing this view's class means changing
     * the field type, the constructor parameter and the local variable in bind together; otherwise
     * bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout fragmentEventDetailByLayout;

    @NonNull
    public final AppCompatTextView fragmentEventDetailByTv;

    @NonNull
    public final LinearLayout fragmentEventDetailChangeLayout;

    /**
     * The decline and join buttons are both typed AppCompatButton, so each matching view must be
     * that class or a subclass. A framework Button under either id would fail the cast in bind.
     */
    @NonNull
    public final AppCompatButton fragmentEventDetailDeclineBtn;

    @NonNull
    public final LinearLayout fragmentEventDetailEventActionLayout;

    @NonNull
    public final ImageView fragmentEventDetailEventAddToCalendarIv;

    /**
     * This is the only FrameLayout field. The cover ImageView is bound separately by its own id
     * and is not reached through this field.
     */
    @NonNull
    public final FrameLayout fragmentEventDetailEventCoverFrameLayout;

    @NonNull
    public final ImageView fragmentEventDetailEventCoverIv;

    @NonNull
    public final ImageView fragmentEventDetailEventDateIv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailEventDateTextTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailEventDateTv;

    @NonNull
    public final ImageView fragmentEventDetailEventDayIv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailEventDayTillTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailEventDayTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailEventEndDateTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailEventEndTimeTv;

    @NonNull
    public final ImageView fragmentEventDetailEventHoursIv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailEventHoursTextTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailEventHoursTv;

    @NonNull
    public final LinearLayout fragmentEventDetailEventLeftLayout;

    @NonNull
    public final ImageView fragmentEventDetailEventLocationIv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailEventLocationTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailEventLocationViewMapTv;

    @NonNull
    public final ImageView fragmentEventDetailEventShareIv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailEventStartDateTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailEventStartTimeTv;

    @NonNull
    public final LinearLayout fragmentEventDetailEventTimeLayout;

    @NonNull
    public final AppCompatButton fragmentEventDetailJoinBtn;

    @NonNull
    public final AppCompatTextView fragmentEventDetailLeftNumberTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailLeftTextTv;

    @NonNull
    public final AppCompatTextView fragmentEventDetailLikeTv;

    /**
     * Although the name suggests otherwise, this LinearLayout is not the binding root. bind finds
     * it by id among the root's descendants, while the actual root is rootView.
     */
    @NonNull
    public final LinearLayout fragmentEventDetailRootLayout;

    @NonNull
    public final LinearLayout fragmentEventDetailSeatsLayout;

    @NonNull
    public final AppCompatTextView fragmentEventDetailSeatsTextView;

    @NonNull
    public final AppCompatTextView fragmentEventDetailSummaryTv;

    @NonNull
    public final LinearLayout fragmentEventDetailTextLayout;

    @NonNull
    public final AppCompatTextView fragmentEventDetailTitleTv;

    @NonNull
    public final LinearLayout fragmentEventDetailTotalAttendLayout;

    @NonNull
    public final LinearLayout fragmentEventDetailTotalInviteLayout;

    @NonNull
    public final LinearLayout fragmentEventDetailViewMapLayout;

    @NonNull
    public final AppCompatTextView fragmentEventDetailViewTv;

    /**
     * bind never looks this field up by id. It assigns it the cast root itself, so it is the same
     * reference as rootView and getRoot.
     */
    @NonNull
    public final NestedScrollView fragmentEventScrollView;

    /**
     * Bound from R.id.layouteventActions, one of two ids in this class that lack the
     * fragment_event_detail prefix. bind checks it only after the root cast has succeeded.
     */
    @NonNull
    public final LinearLayout layouteventActions;

    /**
     * This is the last lookup in bind. When every other view is present and only this one is
     * absent, the exception names the txtCancelled id.
     */
    @NonNull
    public final AppCompatTextView txtCancelled;

    /**
     * Takes the root followed by each child, in exactly the order bind passes them. The parameters
     * are positional and many share a type, so swapping two AppCompatTextView arguments still
     * compiles but wires the wrong views. The constructor performs no checks of its own and
     * depends on bind having already rejected nulls.
     */
    private FragmentEventDetailBinding(@NonNull NestedScrollView rootView,
                                       @NonNull AppCompatTextView fragmentEventDetaiTotalAttendTextTv,
                                       @NonNull AppCompatTextView fragmentEventDetaiTotalAttendTv,
                                       @NonNull AppCompatTextView fragmentEventDetaiTotalGoingTextTv,
                                       @NonNull AppCompatTextView fragmentEventDetaiTotalGoingTv,
                                       @NonNull AppCompatTextView fragmentEventDetailAboutEventTv,
                                       @NonNull LinearLayout fragmentEventDetailAttendLayout,
                                       @NonNull ImageView fragmentEventDetailBookSeatIv,
                                       @NonNull LinearLayout fragmentEventDetailBookSeatLayout,
                                       @NonNull AppCompatTextView fragmentEventDetailBookSeatTextView,
                                       @NonNull RelativeLayout fragmentEventDetailByLayout,
                                       @NonNull AppCompatTextView fragmentEventDetailByTv,
                                       @NonNull LinearLayout fragmentEventDetailChangeLayout,
                                       @NonNull AppCompatButton fragmentEventDetailDeclineBtn,
                                       @NonNull LinearLayout fragmentEventDetailEventActionLayout,
                                       @NonNull ImageView fragmentEventDetailEventAddToCalendarIv,
                                       @NonNull FrameLayout fragmentEventDetailEventCoverFrameLayout,
                                       @NonNull ImageView fragmentEventDetailEventCoverIv,
                                       @NonNull ImageView fragmentEventDetailEventDateIv,
                                       @NonNull AppCompatTextView fragmentEventDetailEventDateTextTv,
                                       @NonNull AppCompatTextView fragmentEventDetailEventDateTv,
                                       @NonNull ImageView fragmentEventDetailEventDayIv,
                                       @NonNull AppCompatTextView fragmentEventDetailEventDayTillTv,
                                       @NonNull AppCompatTextView fragmentEventDetailEventDayTv,
                                       @NonNull AppCompatTextView fragmentEventDetailEventEndDateTv,
                                       @NonNull AppCompatTextView fragmentEventDetailEventEndTimeTv,
                                       @NonNull ImageView fragmentEventDetailEventHoursIv,
                                       @NonNull AppCompatTextView fragmentEventDetailEventHoursTextTv,
                                       @NonNull AppCompatTextView fragmentEventDetailEventHoursTv,
                                       @NonNull LinearLayout fragmentEventDetailEventLeftLayout,
                                       @NonNull ImageView fragmentEventDetailEventLocationIv,
                                       @NonNull AppCompatTextView fragmentEventDetailEventLocationTv,
                                       @NonNull AppCompatTextView fragmentEventDetailEventLocationViewMapTv,
                                       @NonNull ImageView fragmentEventDetailEventShareIv,
                                       @NonNull AppCompatTextView fragmentEventDetailEventStartDateTv,
                                       @NonNull AppCompatTextView fragmentEventDetailEventStartTimeTv,
                                       @NonNull LinearLayout fragmentEventDetailEventTimeLayout,
                                       @NonNull AppCompatButton fragmentEventDetailJoinBtn,
                                       @NonNull AppCompatTextView fragmentEventDetailLeftNumberTv,
                                       @NonNull AppCompatTextView fragmentEventDetailLeftTextTv,
                                       @NonNull AppCompatTextView fragmentEventDetailLikeTv,
                                       @NonNull LinearLayout fragmentEventDetailRootLayout,
                                       @NonNull LinearLayout fragmentEventDetailSeatsLayout,
                                       @NonNull AppCompatTextView fragmentEventDetailSeatsTextView,
                                       @NonNull AppCompatTextView fragmentEventDetailSummaryTv,
                                       @NonNull LinearLayout fragmentEventDetailTextLayout,
                                       @NonNull AppCompatTextView fragmentEventDetailTitleTv,
                                       @NonNull LinearLayout fragmentEventDetailTotalAttendLayout,
                                       @NonNull LinearLayout fragmentEventDetailTotalInviteLayout,
                                       @NonNull LinearLayout fragmentEventDetailViewMapLayout,
                                       @NonNull AppCompatTextView fragmentEventDetailViewTv,
                                       @NonNull NestedScrollView fragmentEventScrollView,
                                       @NonNull LinearLayout layouteventActions,
                                       @NonNull AppCompatTextView txtCancelled) {
        // These are plain reference stores. Holding this object keeps every bound view reachable
        // for as long as the binding itself is reachable.
        this.rootView = rootView;
        this.fragmentEventDetaiTotalAttendTextTv = fragmentEventDetaiTotalAttendTextTv;
        this.fragmentEventDetaiTotalAttendTv = fragmentEventDetaiTotalAttendTv;
        this.fragmentEventDetaiTotalGoingTextTv = fragmentEventDetaiTotalGoingTextTv;
        this.fragmentEventDetaiTotalGoingTv = fragmentEventDetaiTotalGoingTv;
        this.fragmentEventDetailAboutEventTv = fragmentEventDetailAboutEventTv;
        this.fragmentEventDetailAttendLayout = fragmentEventDetailAttendLayout;
        this.fragmentEventDetailBookSeatIv = fragmentEventDetailBookSeatIv;
        this.fragmentEventDetailBookSeatLayout = fragmentEventDetailBookSeatLayout;
        this.fragmentEventDetailBookSeatTextView = fragmentEventDetailBookSeatTextView;
        this.fragmentEventDetailByLayout = fragmentEventDetailByLayout;
        this.fragmentEventDetailByTv = fragmentEventDetailByTv;
        this.fragmentEventDetailChangeLayout = fragmentEventDetailChangeLayout;
        this.fragmentEventDetailDeclineBtn = fragmentEventDetailDeclineBtn;
        this.fragmentEventDetailEventActionLayout = fragmentEventDetailEventActionLayout;
        this.fragmentEventDetailEventAddToCalendarIv = fragmentEventDetailEventAddToCalendarIv;
        this.fragmentEventDetailEventCoverFrameLayout = fragmentEventDetailEventCoverFrameLayout;
        this.fragmentEventDetailEventCoverIv = fragmentEventDetailEventCoverIv;
        this.fragmentEventDetailEventDateIv = fragmentEventDetailEventDateIv;
        this.fragmentEventDetailEventDateTextTv = fragmentEventDetailEventDateTextTv;
        this.fragmentEventDetailEventDateTv = fragmentEventDetailEventDateTv;
        this.fragmentEventDetailEventDayIv = fragmentEventDetailEventDayIv;
        this.fragmentEventDetailEventDayTillTv = fragmentEventDetailEventDayTillTv;
        this.fragmentEventDetailEventDayTv = fragmentEventDetailEventDayTv;
        this.fragmentEventDetailEventEndDateTv = fragmentEventDetailEventEndDateTv;
        this.fragmentEventDetailEventEndTimeTv = fragmentEventDetailEventEndTimeTv;
        this.fragmentEventDetailEventHoursIv = fragmentEventDetailEventHoursIv;
        this.fragmentEventDetailEventHoursTextTv = fragmentEventDetailEventHoursTextTv;
        this.fragmentEventDetailEventHoursTv = fragmentEventDetailEventHoursTv;
        this.fragmentEventDetailEventLeftLayout = fragmentEventDetailEventLeftLayout;
        this.fragmentEventDetailEventLocationIv = fragmentEventDetailEventLocationIv;
        this.fragmentEventDetailEventLocationTv = fragmentEventDetailEventLocationTv;
        this.fragmentEventDetailEventLocationViewMapTv = fragmentEventDetailEventLocationViewMapTv;
        this.fragmentEventDetailEventShareIv = fragmentEventDetailEventShareIv;
        this.fragmentEventDetailEventStartDateTv = fragmentEventDetailEventStartDateTv;
        this.fragmentEventDetailEventStartTimeTv = fragmentEventDetailEventStartTimeTv;
        this.fragmentEventDetailEventTimeLayout = fragmentEventDetailEventTimeLayout;
        this.fragmentEventDetailJoinBtn = fragmentEventDetailJoinBtn;
        this.fragmentEventDetailLeftNumberTv = fragmentEventDetailLeftNumberTv;
        this.fragmentEventDetailLeftTextTv = fragmentEventDetailLeftTextTv;
        this.fragmentEventDetailLikeTv = fragmentEventDetailLikeTv;
        this.fragmentEventDetailRootLayout = fragmentEventDetailRootLayout;
        this.fragmentEventDetailSeatsLayout = fragmentEventDetailSeatsLayout;
        this.fragmentEventDetailSeatsTextView = fragmentEventDetailSeatsTextView;
        this.fragmentEventDetailSummaryTv = fragmentEventDetailSummaryTv;
        this.fragmentEventDetailTextLayout = fragmentEventDetailTextLayout;
        this.fragmentEventDetailTitleTv = fragmentEventDetailTitleTv;
        this.fragmentEventDetailTotalAttendLayout = fragmentEventDetailTotalAttendLayout;
        this.fragmentEventDetailTotalInviteLayout = fragmentEventDetailTotalInviteLayout;
        this.fragmentEventDetailViewMapLayout = fragmentEventDetailViewMapLayout;
        this.fragmentEventDetailViewTv = fragmentEventDetailViewTv;
        // This stores the same reference as rootView a second time, under a different name.
        this.fragmentEventScrollView = fragmentEventScrollView;
        this.layouteventActions = layouteventActions;
        // Adding a view takes six matching edits: a field, a constructor parameter, an assignment
        // here, a lookup in bind and an argument in the final constructor call, all in the same
        // relative position.
        this.txtCancelled = txtCancelled;
    }

    /**
     * Implements ViewBinding.getRoot with the covariant return type NestedScrollView, so callers
     * get the scroll container without casting.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * to anything. The caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent is only valid with attachToParent false, and this overload always passes
        // false.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches by hand afterwards. That way bind always receives the layout
     * root itself, rather than the parent that LayoutInflater returns when it attaches.
     */
    @NonNull
    public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means a non-null parent only supplies layout params for the root.
        // With a null parent those params are left unset.
        View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
        // attachToParent true with a null parent fails with NullPointerException at addView, so
        // callers must not combine the two. With a real parent, addView appends the root as its
        // last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before binding. If bind throws for a missing view, the root has
        // already been added to parent and stays there.
        return bind(root);
    }

    /**
     * Works on any root already inflated from this layout, not only one that came through inflate.
     * rootView must be a NestedScrollView and must contain every required id among its
     * descendants, or this method throws.
     */
    @NonNull
    public static FragmentEventDetailBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // This label names the block, and break missingId jumps past the return statement straight
        // to the throw. The String missingId declared further down is a separate variable, because
        // Java keeps labels and local variables in different namespaces.
        missingId:
        {
            // id is assigned before each lookup, so whichever check fails, id still holds exactly
            // the value that was missing. Any new lookup must keep this assign-then-find order, or
            // the error will name the wrong id.
            id = R.id.fragment_event_detai_total_attend_text_tv;
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // but not the root itself, and returns null when nothing matches. The result is cast
            // to the type of the local variable, so a view of the wrong class throws here.
            AppCompatTextView fragmentEventDetaiTotalAttendTextTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetaiTotalAttendTextTv == null) {
                break missingId;
            }

            // When several ids are missing, only the first one in this sequence gets reported. Fix
            // that one and bind again to find out which is missing next.
            id = R.id.fragment_event_detai_total_attend_tv;
            AppCompatTextView fragmentEventDetaiTotalAttendTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetaiTotalAttendTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detai_total_going_text_tv;
            AppCompatTextView fragmentEventDetaiTotalGoingTextTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetaiTotalGoingTextTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detai_total_going_tv;
            AppCompatTextView fragmentEventDetaiTotalGoingTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetaiTotalGoingTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_about_event_tv;
            AppCompatTextView fragmentEventDetailAboutEventTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailAboutEventTv == null) {
                break missingId;
            }

            // If the layout reuses an id, the lookup returns the first match it finds while
            // walking the children in order. Later views with the same id stay unbound.
            id = R.id.fragment_event_detail_attend_layout;
            LinearLayout fragmentEventDetailAttendLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailAttendLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_book_seat_iv;
            ImageView fragmentEventDetailBookSeatIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailBookSeatIv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_book_seat_layout;
            LinearLayout fragmentEventDetailBookSeatLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailBookSeatLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_book_seat_text_view;
            AppCompatTextView fragmentEventDetailBookSeatTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailBookSeatTextView == null) {
                break missingId;
            }

            // Worked example: suppose fragment_event_detail_by_layout is absent. The nine earlier
            // lookups pass, id is set to R.id.fragment_event_detail_by_layout, the null check
            // breaks out, and the exception message ends with id/fragment_event_detail_by_layout.
            id = R.id.fragment_event_detail_by_layout;
            RelativeLayout fragmentEventDetailByLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailByLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_by_tv;
            AppCompatTextView fragmentEventDetailByTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailByTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_change_layout;
            LinearLayout fragmentEventDetailChangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailChangeLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_decline_btn;
            AppCompatButton fragmentEventDetailDeclineBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailDeclineBtn == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_action_layout;
            LinearLayout fragmentEventDetailEventActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventActionLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_add_to_calendar_iv;
            ImageView fragmentEventDetailEventAddToCalendarIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventAddToCalendarIv == null) {
                break missingId;
            }

            // The cover FrameLayout and the cover ImageView are each searched from rootView, not
            // from one another. Nesting one inside the other in the layout therefore changes
            // neither lookup.
            id = R.id.fragment_event_detail_event_cover_frame_layout;
            FrameLayout fragmentEventDetailEventCoverFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventCoverFrameLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_cover_iv;
            ImageView fragmentEventDetailEventCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventCoverIv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_date_iv;
            ImageView fragmentEventDetailEventDateIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventDateIv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_date_text_tv;
            AppCompatTextView fragmentEventDetailEventDateTextTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventDateTextTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_date_tv;
            AppCompatTextView fragmentEventDetailEventDateTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventDateTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_day_iv;
            ImageView fragmentEventDetailEventDayIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventDayIv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_day_till_tv;
            AppCompatTextView fragmentEventDetailEventDayTillTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventDayTillTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_day_tv;
            AppCompatTextView fragmentEventDetailEventDayTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventDayTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_end_date_tv;
            AppCompatTextView fragmentEventDetailEventEndDateTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventEndDateTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_end_time_tv;
            AppCompatTextView fragmentEventDetailEventEndTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventEndTimeTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_hours_iv;
            ImageView fragmentEventDetailEventHoursIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventHoursIv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_hours_text_tv;
            AppCompatTextView fragmentEventDetailEventHoursTextTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventHoursTextTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_hours_tv;
            AppCompatTextView fragmentEventDetailEventHoursTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventHoursTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_left_layout;
            LinearLayout fragmentEventDetailEventLeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventLeftLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_location_iv;
            ImageView fragmentEventDetailEventLocationIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventLocationIv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_location_tv;
            AppCompatTextView fragmentEventDetailEventLocationTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventLocationTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_location_view_map_tv;
            AppCompatTextView fragmentEventDetailEventLocationViewMapTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventLocationViewMapTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_share_iv;
            ImageView fragmentEventDetailEventShareIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventShareIv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_start_date_tv;
            AppCompatTextView fragmentEventDetailEventStartDateTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventStartDateTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_start_time_tv;
            AppCompatTextView fragmentEventDetailEventStartTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventStartTimeTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_time_layout;
            LinearLayout fragmentEventDetailEventTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventTimeLayout == null) {
                break missingId;
            }

            // The join and decline buttons both have to exist, even if one of them is hidden at
            // run time, because visibility has no effect on finding a view by id.
            id = R.id.fragment_event_detail_join_btn;
            AppCompatButton fragmentEventDetailJoinBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailJoinBtn == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_left_number_tv;
            AppCompatTextView fragmentEventDetailLeftNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailLeftNumberTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_left_text_tv;
            AppCompatTextView fragmentEventDetailLeftTextTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailLeftTextTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_like_tv;
            AppCompatTextView fragmentEventDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailLikeTv == null) {
                break missingId;
            }

            // This finds the LinearLayout with id fragment_event_detail_root_layout beneath the
            // root. It is a different object from rootView, which bind handles through the direct
            // cast further down.
            id = R.id.fragment_event_detail_root_layout;
            LinearLayout fragmentEventDetailRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailRootLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_seats_layout;
            LinearLayout fragmentEventDetailSeatsLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailSeatsLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_seats_text_view;
            AppCompatTextView fragmentEventDetailSeatsTextView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailSeatsTextView == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_summary_tv;
            AppCompatTextView fragmentEventDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailSummaryTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_text_layout;
            LinearLayout fragmentEventDetailTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailTextLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_title_tv;
            AppCompatTextView fragmentEventDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailTitleTv == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_total_attend_layout;
            LinearLayout fragmentEventDetailTotalAttendLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailTotalAttendLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_total_invite_layout;
            LinearLayout fragmentEventDetailTotalInviteLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailTotalInviteLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_view_map_layout;
            LinearLayout fragmentEventDetailViewMapLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailViewMapLayout == null) {
                break missingId;
            }

            // This is the last of the ids with the fragment_event_detail prefix. After it, the
            // block switches to the root cast and then to the two ids without that prefix.
            id = R.id.fragment_event_detail_view_tv;
            AppCompatTextView fragmentEventDetailViewTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailViewTv == null) {
                break missingId;
            }

            // The root is cast directly rather than looked up. A root that is not a
            // NestedScrollView throws ClassCastException here, after all the earlier lookups have
            // succeeded but before layouteventActions and txtCancelled are checked.
            NestedScrollView fragmentEventScrollView = (NestedScrollView) rootView;

            id = R.id.layouteventActions;
            LinearLayout layouteventActions = ViewBindings.findChildViewById(rootView, id);
            if (layouteventActions == null) {
                break missingId;
            }

            id = R.id.txtCancelled;
            AppCompatTextView txtCancelled = ViewBindings.findChildViewById(rootView, id);
            if (txtCancelled == null) {
                break missingId;
            }

            // Reached only when every lookup above has found its view. The arguments must match
            // the constructor's parameter list one for one, in the same order.
            return new FragmentEventDetailBinding((NestedScrollView) rootView,
                    fragmentEventDetaiTotalAttendTextTv, fragmentEventDetaiTotalAttendTv,
                    fragmentEventDetaiTotalGoingTextTv, fragmentEventDetaiTotalGoingTv,
                    fragmentEventDetailAboutEventTv, fragmentEventDetailAttendLayout,
                    fragmentEventDetailBookSeatIv, fragmentEventDetailBookSeatLayout,
                    fragmentEventDetailBookSeatTextView, fragmentEventDetailByLayout,
                    fragmentEventDetailByTv, fragmentEventDetailChangeLayout,
                    fragmentEventDetailDeclineBtn, fragmentEventDetailEventActionLayout,
                    fragmentEventDetailEventAddToCalendarIv,
                    fragmentEventDetailEventCoverFrameLayout, fragmentEventDetailEventCoverIv,
                    fragmentEventDetailEventDateIv, fragmentEventDetailEventDateTextTv,
                    fragmentEventDetailEventDateTv, fragmentEventDetailEventDayIv,
                    fragmentEventDetailEventDayTillTv, fragmentEventDetailEventDayTv,
                    fragmentEventDetailEventEndDateTv, fragmentEventDetailEventEndTimeTv,
                    fragmentEventDetailEventHoursIv, fragmentEventDetailEventHoursTextTv,
                    fragmentEventDetailEventHoursTv, fragmentEventDetailEventLeftLayout,
                    fragmentEventDetailEventLocationIv, fragmentEventDetailEventLocationTv,
                    fragmentEventDetailEventLocationViewMapTv, fragmentEventDetailEventShareIv,
                    fragmentEventDetailEventStartDateTv, fragmentEventDetailEventStartTimeTv,
                    fragmentEventDetailEventTimeLayout, fragmentEventDetailJoinBtn,
                    fragmentEventDetailLeftNumberTv, fragmentEventDetailLeftTextTv,
                    fragmentEventDetailLikeTv, fragmentEventDetailRootLayout,
                    fragmentEventDetailSeatsLayout, fragmentEventDetailSeatsTextView,
                    fragmentEventDetailSummaryTv, fragmentEventDetailTextLayout,
                    fragmentEventDetailTitleTv, fragmentEventDetailTotalAttendLayout,
                    fragmentEventDetailTotalInviteLayout, fragmentEventDetailViewMapLayout,
                    fragmentEventDetailViewTv, fragmentEventScrollView, layouteventActions, txtCancelled);
        }
        // Reached only through a break, so id holds the value from the failed lookup.
        // getResourceName turns it into the package:type/entry form, and throws
        // Resources.NotFoundException instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so code that
        // handles a missing layout view has to catch that type. The message is the fixed prefix
        // followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
