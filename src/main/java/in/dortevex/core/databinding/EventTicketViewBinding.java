/*
 * Gives typed access to the root and 32 child views of the event_ticket_view layout, resolved once
 * so callers can fill them without repeated lookups. Both inflate overloads build the tree and
 * pass its root to bind, which checks every required ID in alphabetical order of the names and
 * builds the binding only when all are present. Each field name is the camel-case form of its ID,
 * so fragment_accepted_c_l becomes fragmentAcceptedCL. The root must be a ConstraintLayout; any
 * absent child stops bind with a NullPointerException naming that ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventTicketViewBinding implements ViewBinding
{

    /**
     * Returned only through getRoot; bind fills it with the same view it searched, so every field
     * below is a descendant of it.
     */
    private final ConstraintLayout rootView;

    /**
     * Like every public field, final and set once by the private constructor; calling bind again
     * on the same tree gives a new object rather than updating this one.
     */
    public final ConstraintLayout conferenceSeatAvailable;

    public final ConstraintLayout conferenceSeatLayout;

    /**
     * Typed as plain View, so bind accepts any view class for divider_view and never fails with a
     * cast error for it.
     */
    public final View dividerView;

    /**
     * eventEndDay and eventStartDay are CardViews, so the layout must declare the androidx
     * CardView or a subclass for event_end_day and event_start_day.
     */
    public final CardView eventEndDay;

    public final CardView eventStartDay;

    public final ConstraintLayout fragmentAcceptedCL;

    /**
     * ImageView rather than an AppCompat type, so any ImageView subclass in the layout,
     * AppCompatImageView included, satisfies bind here and for the other IV fields.
     */
    public final ImageView fragmentAcceptedIV;

    public final ConstraintLayout fragmentEndCL;

    public final AppCompatTextView fragmentEventDetailAboutEventTv;

    /**
     * Named without a Tv suffix, unlike its neighbours, because the name follows the ID
     * fragment_event_detail_end_time; the start time field follows the same pattern.
     */
    public final AppCompatTextView fragmentEventDetailEndTime;

    public final AppCompatTextView fragmentEventDetailEndTimeLabel;

    /**
     * Material ShapeableImageView, the only field of that type, so the layout must use that class
     * or a subclass for fragment_event_detail_event_cover_iv.
     */
    public final ShapeableImageView fragmentEventDetailEventCoverIv;

    /**
     * End date and end month are separate text views, as are start date and start month; bind
     * requires all four to be present.
     */
    public final AppCompatTextView fragmentEventDetailEventEndDateTv;

    public final AppCompatTextView fragmentEventDetailEventEndMonthTv;

    public final AppCompatTextView fragmentEventDetailEventLocationTv;

    public final AppCompatTextView fragmentEventDetailEventStartDateTv;

    public final AppCompatTextView fragmentEventDetailEventStartMonthTv;

    public final AppCompatTextView fragmentEventDetailStartTime;

    public final AppCompatTextView fragmentEventDetailStartTimeLabel;

    public final AppCompatTextView fragmentEventDetailSummaryTv;

    public final AppCompatTextView fragmentEventDetailTotalAttendTv;

    public final AppCompatTextView fragmentEventDetailTotalGoingTv;

    /**
     * fragmentEventStartEndCL, fragmentStartCL and fragmentEndCL are three distinct lookups; bind
     * does not check that one sits inside another, only that each ID exists somewhere below the
     * root.
     */
    public final ConstraintLayout fragmentEventStartEndCL;

    public final ConstraintLayout fragmentInvitedAcceptedCL;

    /**
     * fragment_invited_accepted_location_c_l sorts between fragment_invited_accepted_c_l and
     * fragment_invited_c_l, which is why bind checks it in that position.
     */
    public final ConstraintLayout fragmentInvitedAcceptedLocationCL;

    public final ConstraintLayout fragmentInvitedCL;

    public final ImageView fragmentInvitedIV;

    public final ConstraintLayout fragmentLocationCL;

    public final ImageView fragmentLocationIV;

    public final ConstraintLayout fragmentStartCL;

    /**
     * seatsAvailableTv and seatsAvailableTvLabel are the last two IDs checked, so they are looked
     * up only after all 30 earlier ones succeeded.
     */
    public final AppCompatTextView seatsAvailableTv;

    public final AppCompatTextView seatsAvailableTvLabel;

    /**
     * Private, so instances come only from bind, which passes only non-null views. Parameters
     * follow the alphabetical ID order; since many share the AppCompatTextView type, swapping two
     * of them in the call in bind would still compile but bind the wrong views.
     */
    private EventTicketViewBinding( ConstraintLayout rootView, ConstraintLayout conferenceSeatAvailable, ConstraintLayout conferenceSeatLayout, View dividerView, CardView eventEndDay, CardView eventStartDay, ConstraintLayout fragmentAcceptedCL, ImageView fragmentAcceptedIV, ConstraintLayout fragmentEndCL, AppCompatTextView fragmentEventDetailAboutEventTv, AppCompatTextView fragmentEventDetailEndTime, AppCompatTextView fragmentEventDetailEndTimeLabel, ShapeableImageView fragmentEventDetailEventCoverIv, AppCompatTextView fragmentEventDetailEventEndDateTv, AppCompatTextView fragmentEventDetailEventEndMonthTv, AppCompatTextView fragmentEventDetailEventLocationTv, AppCompatTextView fragmentEventDetailEventStartDateTv, AppCompatTextView fragmentEventDetailEventStartMonthTv, AppCompatTextView fragmentEventDetailStartTime, AppCompatTextView fragmentEventDetailStartTimeLabel, AppCompatTextView fragmentEventDetailSummaryTv, AppCompatTextView fragmentEventDetailTotalAttendTv, AppCompatTextView fragmentEventDetailTotalGoingTv, ConstraintLayout fragmentEventStartEndCL, ConstraintLayout fragmentInvitedAcceptedCL, ConstraintLayout fragmentInvitedAcceptedLocationCL, ConstraintLayout fragmentInvitedCL, ImageView fragmentInvitedIV, ConstraintLayout fragmentLocationCL, ImageView fragmentLocationIV, ConstraintLayout fragmentStartCL, AppCompatTextView seatsAvailableTv, AppCompatTextView seatsAvailableTvLabel ) {
        this.rootView = rootView;
        this.conferenceSeatAvailable = conferenceSeatAvailable;
        this.conferenceSeatLayout = conferenceSeatLayout;
        this.dividerView = dividerView;
        this.eventEndDay = eventEndDay;
        this.eventStartDay = eventStartDay;
        this.fragmentAcceptedCL = fragmentAcceptedCL;
        this.fragmentAcceptedIV = fragmentAcceptedIV;
        this.fragmentEndCL = fragmentEndCL;
        this.fragmentEventDetailAboutEventTv = fragmentEventDetailAboutEventTv;
        this.fragmentEventDetailEndTime = fragmentEventDetailEndTime;
        this.fragmentEventDetailEndTimeLabel = fragmentEventDetailEndTimeLabel;
        this.fragmentEventDetailEventCoverIv = fragmentEventDetailEventCoverIv;
        this.fragmentEventDetailEventEndDateTv = fragmentEventDetailEventEndDateTv;
        this.fragmentEventDetailEventEndMonthTv = fragmentEventDetailEventEndMonthTv;
        this.fragmentEventDetailEventLocationTv = fragmentEventDetailEventLocationTv;
        this.fragmentEventDetailEventStartDateTv = fragmentEventDetailEventStartDateTv;
        this.fragmentEventDetailEventStartMonthTv = fragmentEventDetailEventStartMonthTv;
        this.fragmentEventDetailStartTime = fragmentEventDetailStartTime;
        this.fragmentEventDetailStartTimeLabel = fragmentEventDetailStartTimeLabel;
        this.fragmentEventDetailSummaryTv = fragmentEventDetailSummaryTv;
        this.fragmentEventDetailTotalAttendTv = fragmentEventDetailTotalAttendTv;
        this.fragmentEventDetailTotalGoingTv = fragmentEventDetailTotalGoingTv;
        this.fragmentEventStartEndCL = fragmentEventStartEndCL;
        this.fragmentInvitedAcceptedCL = fragmentInvitedAcceptedCL;
        this.fragmentInvitedAcceptedLocationCL = fragmentInvitedAcceptedLocationCL;
        this.fragmentInvitedCL = fragmentInvitedCL;
        this.fragmentInvitedIV = fragmentInvitedIV;
        this.fragmentLocationCL = fragmentLocationCL;
        this.fragmentLocationIV = fragmentLocationIV;
        this.fragmentStartCL = fragmentStartCL;
        this.seatsAvailableTv = seatsAvailableTv;
        this.seatsAvailableTvLabel = seatsAvailableTvLabel;
    }

    /**
     * Returns the same root every time; it is the ConstraintLayout that bind cast, not a wrapper.
     */
    @Override
    public ConstraintLayout getRoot( ) {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes get no parent LayoutParams
     * until the caller adds it to a container.
     */
    public static EventTicketViewBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root gets LayoutParams from it, then attaches by
     * hand when asked; with attachToParent true, parent must be non-null because addView is called
     * on it.
     */
    public static EventTicketViewBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // Always passes false so the inflater returns the layout's own root rather than parent,
        // which bind needs as its search root.
        View root = inflater.inflate(R.layout.event_ticket_view, parent, false);
        if ( attachToParent ) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a failed lookup throws with the root already added to
        // parent.
        return bind(root);
    }

    public static EventTicketViewBinding bind( View rootView) {
        // Set before each lookup so that after a break it still holds the ID that failed.
        int id;
        // Every failed lookup breaks out to the error path below; the return inside is reached
        // only when all 32 lookups succeed.
        missingId : {
            // Lookups stop at the first miss. If divider_view were absent, id would hold
            // R.id.divider_view at the break, the message would name it, and the 29 lookups after
            // it would be skipped, so a second absent view is reported only after the first is
            // present.
            id = R.id.conference_seat_available;
            // findChildViewById returns null when no descendant has the ID, which is the only
            // condition that triggers the break; a view of the wrong class instead throws
            // ClassCastException at the assignment.
            ConstraintLayout conferenceSeatAvailable = ViewBindings.findChildViewById(rootView, id);
            if ( conferenceSeatAvailable == null ) {
                break missingId;
            }
            id = R.id.conference_seat_layout;
            ConstraintLayout conferenceSeatLayout = ViewBindings.findChildViewById(rootView, id);
            if ( conferenceSeatLayout == null ) {
                break missingId;
            }
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if ( dividerView == null ) {
                break missingId;
            }
            id = R.id.event_end_day;
            CardView eventEndDay = ViewBindings.findChildViewById(rootView, id);
            if ( eventEndDay == null ) {
                break missingId;
            }
            id = R.id.event_start_day;
            CardView eventStartDay = ViewBindings.findChildViewById(rootView, id);
            if ( eventStartDay == null ) {
                break missingId;
            }
            // The c_l and i_v parts of the ID become CL and IV in the field name, since each
            // underscore-separated part is capitalised.
            id = R.id.fragment_accepted_c_l;
            ConstraintLayout fragmentAcceptedCL = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentAcceptedCL == null ) {
                break missingId;
            }
            id = R.id.fragment_accepted_i_v;
            ImageView fragmentAcceptedIV = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentAcceptedIV == null ) {
                break missingId;
            }
            id = R.id.fragment_end_c_l;
            ConstraintLayout fragmentEndCL = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEndCL == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_about_event_tv;
            AppCompatTextView fragmentEventDetailAboutEventTv = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailAboutEventTv == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_end_time;
            AppCompatTextView fragmentEventDetailEndTime = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailEndTime == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_end_time_label;
            AppCompatTextView fragmentEventDetailEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailEndTimeLabel == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_event_cover_iv;
            ShapeableImageView fragmentEventDetailEventCoverIv = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailEventCoverIv == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_event_end_date_tv;
            AppCompatTextView fragmentEventDetailEventEndDateTv = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailEventEndDateTv == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_event_end_month_tv;
            AppCompatTextView fragmentEventDetailEventEndMonthTv = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailEventEndMonthTv == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_event_location_tv;
            AppCompatTextView fragmentEventDetailEventLocationTv = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailEventLocationTv == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_event_start_date_tv;
            AppCompatTextView fragmentEventDetailEventStartDateTv = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailEventStartDateTv == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_event_start_month_tv;
            AppCompatTextView fragmentEventDetailEventStartMonthTv = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailEventStartMonthTv == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_start_time;
            AppCompatTextView fragmentEventDetailStartTime = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailStartTime == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_start_time_label;
            AppCompatTextView fragmentEventDetailStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailStartTimeLabel == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_summary_tv;
            AppCompatTextView fragmentEventDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailSummaryTv == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_total_attend_tv;
            AppCompatTextView fragmentEventDetailTotalAttendTv = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailTotalAttendTv == null ) {
                break missingId;
            }
            id = R.id.fragment_event_detail_total_going_tv;
            AppCompatTextView fragmentEventDetailTotalGoingTv = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventDetailTotalGoingTv == null ) {
                break missingId;
            }
            id = R.id.fragment_event_start_end_c_l;
            ConstraintLayout fragmentEventStartEndCL = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentEventStartEndCL == null ) {
                break missingId;
            }
            id = R.id.fragment_invited_accepted_c_l;
            ConstraintLayout fragmentInvitedAcceptedCL = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentInvitedAcceptedCL == null ) {
                break missingId;
            }
            id = R.id.fragment_invited_accepted_location_c_l;
            ConstraintLayout fragmentInvitedAcceptedLocationCL = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentInvitedAcceptedLocationCL == null ) {
                break missingId;
            }
            id = R.id.fragment_invited_c_l;
            ConstraintLayout fragmentInvitedCL = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentInvitedCL == null ) {
                break missingId;
            }
            id = R.id.fragment_invited_i_v;
            ImageView fragmentInvitedIV = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentInvitedIV == null ) {
                break missingId;
            }
            id = R.id.fragment_location_c_l;
            ConstraintLayout fragmentLocationCL = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentLocationCL == null ) {
                break missingId;
            }
            id = R.id.fragment_location_i_v;
            ImageView fragmentLocationIV = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentLocationIV == null ) {
                break missingId;
            }
            id = R.id.fragment_start_c_l;
            ConstraintLayout fragmentStartCL = ViewBindings.findChildViewById(rootView, id);
            if ( fragmentStartCL == null ) {
                break missingId;
            }
            id = R.id.seats_available_tv;
            AppCompatTextView seatsAvailableTv = ViewBindings.findChildViewById(rootView, id);
            if ( seatsAvailableTv == null ) {
                break missingId;
            }
            id = R.id.seats_available_tv_label;
            AppCompatTextView seatsAvailableTvLabel = ViewBindings.findChildViewById(rootView, id);
            if ( seatsAvailableTvLabel == null ) {
                break missingId;
            }
            // Casts the root to ConstraintLayout; a layout whose root is another class throws
            // ClassCastException here, after all child lookups have already succeeded.
            return  new EventTicketViewBinding((ConstraintLayout) rootView, conferenceSeatAvailable, conferenceSeatLayout, dividerView, eventEndDay, eventStartDay, fragmentAcceptedCL, fragmentAcceptedIV, fragmentEndCL, fragmentEventDetailAboutEventTv, fragmentEventDetailEndTime, fragmentEventDetailEndTimeLabel, fragmentEventDetailEventCoverIv, fragmentEventDetailEventEndDateTv, fragmentEventDetailEventEndMonthTv, fragmentEventDetailEventLocationTv, fragmentEventDetailEventStartDateTv, fragmentEventDetailEventStartMonthTv, fragmentEventDetailStartTime, fragmentEventDetailStartTimeLabel, fragmentEventDetailSummaryTv, fragmentEventDetailTotalAttendTv, fragmentEventDetailTotalGoingTv, fragmentEventStartEndCL, fragmentInvitedAcceptedCL, fragmentInvitedAcceptedLocationCL, fragmentInvitedCL, fragmentInvitedIV, fragmentLocationCL, fragmentLocationIV, fragmentStartCL, seatsAvailableTv, seatsAvailableTvLabel);
        }
        // getResourceName yields the full name, of the form package:id/entry, so with divider_view
        // absent the message ends in id/divider_view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than signalled by a null result, so inflate and bind never
        // hand back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
