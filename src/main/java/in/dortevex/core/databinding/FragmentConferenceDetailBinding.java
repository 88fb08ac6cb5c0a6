/*
 * Ties one inflated layout to a fixed set of typed view references, so callers reach each child
 * view through a field instead of repeated id lookups. Callers either pass an inflater to one of
 * the two inflate methods, which inflate the layout resource and hand the result on, or pass an
 * already inflated view straight to bind. bind looks up every required child by id, stops at the
 * first one that is absent and throws, and otherwise feeds all the views it found to the private
 * constructor. The resulting object never changes: every field is final and set once, and getRoot
 * returns the top-level LinearLayout that the lookups ran against.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * Holds the views of exactly one inflated view tree; a second tree needs a second instance,
 * because no field can be repointed after construction.
 */
public final class FragmentConferenceDetailBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind sets it by casting the view it was given, so that
   * view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here down is non-null by construction: bind only reaches the
   * constructor once each lookup has returned a view, so callers need no null checks on them.
   */
  @NonNull
  public final AppCompatTextView fragmentEventDetailAboutEventTv;

  @NonNull
  public final ImageView fragmentEventDetailBookSeatIv;

  @NonNull
  public final LinearLayout fragmentEventDetailBookSeatLayout;

  @NonNull
  public final AppCompatTextView fragmentEventDetailBookSeatTextView;

  @NonNull
  public final RelativeLayout fragmentEventDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentEventDetailByTv;

  @NonNull
  public final LinearLayout fragmentEventDetailChangeLayout;

  @NonNull
  public final LinearLayout fragmentEventDetailEventActionLayout;

  @NonNull
  public final ImageView fragmentEventDetailEventAddToCalendarIv;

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
  public final AppCompatTextView fragmentEventDetailEventEndTextTv;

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
  public final AppCompatTextView fragmentEventDetailEventStartTextTv;

  @NonNull
  public final AppCompatTextView fragmentEventDetailEventStartTimeTv;

  @NonNull
  public final LinearLayout fragmentEventDetailEventTimeLayout;

  @NonNull
  public final AppCompatTextView fragmentEventDetailLeftNumberTv;

  @NonNull
  public final AppCompatTextView fragmentEventDetailLeftTextTv;

  @NonNull
  public final AppCompatTextView fragmentEventDetailLikeTv;

  /**
   * Not a child of the root but the root itself: bind assigns it by casting rootView, so for every
   * instance binding.fragmentEventDetailRootLayout == binding.getRoot() holds, and changes made
   * through either reference affect the same view.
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
  public final LinearLayout fragmentEventDetailViewMapLayout;

  @NonNull
  public final AppCompatTextView fragmentEventDetailViewTv;

  /**
   * Looked up last in bind, so when only this view is absent every earlier lookup has already run
   * and succeeded, and the exception names this id.
   */
  @NonNull
  public final AppCompatTextView txtCancelled;

  /**
   * Private, so bind is the only way to obtain an instance; the parameter order must match the
   * argument order at the single call in bind, because many parameters share a type and a swapped
   * pair would still compile while binding one view to another's field.
   */
  private FragmentConferenceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fragmentEventDetailAboutEventTv,
      @NonNull ImageView fragmentEventDetailBookSeatIv,
      @NonNull LinearLayout fragmentEventDetailBookSeatLayout,
      @NonNull AppCompatTextView fragmentEventDetailBookSeatTextView,
      @NonNull RelativeLayout fragmentEventDetailByLayout,
      @NonNull AppCompatTextView fragmentEventDetailByTv,
      @NonNull LinearLayout fragmentEventDetailChangeLayout,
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
      @NonNull AppCompatTextView fragmentEventDetailEventEndTextTv,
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
      @NonNull AppCompatTextView fragmentEventDetailEventStartTextTv,
      @NonNull AppCompatTextView fragmentEventDetailEventStartTimeTv,
      @NonNull LinearLayout fragmentEventDetailEventTimeLayout,
      @NonNull AppCompatTextView fragmentEventDetailLeftNumberTv,
      @NonNull AppCompatTextView fragmentEventDetailLeftTextTv,
      @NonNull AppCompatTextView fragmentEventDetailLikeTv,
      @NonNull LinearLayout fragmentEventDetailRootLayout,
      @NonNull LinearLayout fragmentEventDetailSeatsLayout,
      @NonNull AppCompatTextView fragmentEventDetailSeatsTextView,
      @NonNull AppCompatTextView fragmentEventDetailSummaryTv,
      @NonNull LinearLayout fragmentEventDetailTextLayout,
      @NonNull AppCompatTextView fragmentEventDetailTitleTv,
      @NonNull LinearLayout fragmentEventDetailViewMapLayout,
      @NonNull AppCompatTextView fragmentEventDetailViewTv,
      @NonNull AppCompatTextView txtCancelled) {
    // Plain reference stores with no checks of their own; the non-null guarantee on each field
    // rests entirely on bind having filtered out missing views first.
    this.rootView = rootView;
    this.fragmentEventDetailAboutEventTv = fragmentEventDetailAboutEventTv;
    this.fragmentEventDetailBookSeatIv = fragmentEventDetailBookSeatIv;
    this.fragmentEventDetailBookSeatLayout = fragmentEventDetailBookSeatLayout;
    this.fragmentEventDetailBookSeatTextView = fragmentEventDetailBookSeatTextView;
    this.fragmentEventDetailByLayout = fragmentEventDetailByLayout;
    this.fragmentEventDetailByTv = fragmentEventDetailByTv;
    this.fragmentEventDetailChangeLayout = fragmentEventDetailChangeLayout;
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
    this.fragmentEventDetailEventEndTextTv = fragmentEventDetailEventEndTextTv;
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
    this.fragmentEventDetailEventStartTextTv = fragmentEventDetailEventStartTextTv;
    this.fragmentEventDetailEventStartTimeTv = fragmentEventDetailEventStartTimeTv;
    this.fragmentEventDetailEventTimeLayout = fragmentEventDetailEventTimeLayout;
    this.fragmentEventDetailLeftNumberTv = fragmentEventDetailLeftNumberTv;
    this.fragmentEventDetailLeftTextTv = fragmentEventDetailLeftTextTv;
    this.fragmentEventDetailLikeTv = fragmentEventDetailLikeTv;
    this.fragmentEventDetailRootLayout = fragmentEventDetailRootLayout;
    this.fragmentEventDetailSeatsLayout = fragmentEventDetailSeatsLayout;
    this.fragmentEventDetailSeatsTextView = fragmentEventDetailSeatsTextView;
    this.fragmentEventDetailSummaryTv = fragmentEventDetailSummaryTv;
    this.fragmentEventDetailTextLayout = fragmentEventDetailTextLayout;
    this.fragmentEventDetailTitleTv = fragmentEventDetailTitleTv;
    this.fragmentEventDetailViewMapLayout = fragmentEventDetailViewMapLayout;
    this.fragmentEventDetailViewTv = fragmentEventDetailViewTv;
    this.txtCancelled = txtCancelled;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View the
   * ViewBinding interface declares, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known yet: it delegates with a null parent and
   * attachToParent false, so the root is inflated without parent-derived layout params and stays
   * detached. For example, inflate(getLayoutInflater()).getRoot().getParent() is null until the
   * caller adds the root somewhere.
   */
  @NonNull
  public static FragmentConferenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root; when attachToParent is false, parent may be null and only influences the layout params.
   */
  @NonNull
  public static FragmentConferenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested, so inflation returns
    // the layout's own root rather than the parent. A non-null parent is still used to produce
    // layout params for that root, and attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_conference_detail, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the inflated
    // tree has already been added to parent.
    if (attachToParent) {
      // addView keeps the layout params the inflater derived from parent, so the root is sized by
      // rules that fit parent's layout type.
      parent.addView(root);
    }
    // Hands the inflated root to bind, so a missing child surfaces from inflate as the exception
    // bind throws.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, but it must be a LinearLayout with all 43
   * looked-up ids somewhere below it. The first missing id ends the search with a
   * NullPointerException. A root of another type fails with a ClassCastException only after the 35
   * lookups before the cast have succeeded.
   */
  @NonNull
  public static FragmentConferenceDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can name
    // the view that was missing.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error path that
    // follows the block, and only a complete set of views reaches the return inside it.
    missingId: {
      // Each step assigns id before its lookup, not after, so on a break id still holds the view
      // that failed. For example, if the summary view is absent, id equals
      // R.id.fragment_event_detail_summary_tv when the block exits.
      id = R.id.fragment_event_detail_about_event_tv;
      // findChildViewById searches below rootView rather than rootView itself and returns null
      // when nothing matches. The result type is taken from the assignment, so a view with this id
      // but a different class fails with ClassCastException instead of a break.
      AppCompatTextView fragmentEventDetailAboutEventTv = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent from this tree; breaking skips every remaining lookup
      // as well as the constructor call.
      if (fragmentEventDetailAboutEventTv == null) {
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

      id = R.id.fragment_event_detail_book_seat_textView;
      AppCompatTextView fragmentEventDetailBookSeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailBookSeatTextView == null) {
        break missingId;
      }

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

      id = R.id.fragment_event_detail_event_end_text_tv;
      AppCompatTextView fragmentEventDetailEventEndTextTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailEventEndTextTv == null) {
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

      id = R.id.fragment_event_detail_event_start_text_tv;
      AppCompatTextView fragmentEventDetailEventStartTextTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailEventStartTextTv == null) {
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

      // The root layout is taken from rootView directly rather than looked up, since a search
      // below the root would not return the root. The cast throws ClassCastException if rootView
      // is not a LinearLayout, and id keeps the previous value because no lookup happens at this
      // step.
      LinearLayout fragmentEventDetailRootLayout = (LinearLayout) rootView;

      id = R.id.fragment_event_detail_seats_layout;
      LinearLayout fragmentEventDetailSeatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailSeatsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_seats_textView;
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

      id = R.id.fragment_event_detail_view_map_layout;
      LinearLayout fragmentEventDetailViewMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailViewMapLayout == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_view_tv;
      AppCompatTextView fragmentEventDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailViewTv == null) {
        break missingId;
      }

      // Final check; getting past it means all 43 lookups returned a view and the root cast did
      // not throw.
      id = R.id.txtCancelled;
      AppCompatTextView txtCancelled = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelled == null) {
        break missingId;
      }

      // Reached only with every local non-null. rootView is cast again here, which cannot fail
      // because the same cast already succeeded above. As a result, the private root field and
      // fragmentEventDetailRootLayout receive the same instance.
      return new FragmentConferenceDetailBinding((LinearLayout) rootView,
          fragmentEventDetailAboutEventTv, fragmentEventDetailBookSeatIv,
          fragmentEventDetailBookSeatLayout, fragmentEventDetailBookSeatTextView,
          fragmentEventDetailByLayout, fragmentEventDetailByTv, fragmentEventDetailChangeLayout,
          fragmentEventDetailEventActionLayout, fragmentEventDetailEventAddToCalendarIv,
          fragmentEventDetailEventCoverFrameLayout, fragmentEventDetailEventCoverIv,
          fragmentEventDetailEventDateIv, fragmentEventDetailEventDateTextTv,
          fragmentEventDetailEventDateTv, fragmentEventDetailEventDayIv,
          fragmentEventDetailEventDayTillTv, fragmentEventDetailEventDayTv,
          fragmentEventDetailEventEndDateTv, fragmentEventDetailEventEndTextTv,
          fragmentEventDetailEventEndTimeTv, fragmentEventDetailEventHoursIv,
          fragmentEventDetailEventHoursTextTv, fragmentEventDetailEventHoursTv,
          fragmentEventDetailEventLeftLayout, fragmentEventDetailEventLocationIv,
          fragmentEventDetailEventLocationTv, fragmentEventDetailEventLocationViewMapTv,
          fragmentEventDetailEventShareIv, fragmentEventDetailEventStartDateTv,
          fragmentEventDetailEventStartTextTv, fragmentEventDetailEventStartTimeTv,
          fragmentEventDetailEventTimeLayout, fragmentEventDetailLeftNumberTv,
          fragmentEventDetailLeftTextTv, fragmentEventDetailLikeTv, fragmentEventDetailRootLayout,
          fragmentEventDetailSeatsLayout, fragmentEventDetailSeatsTextView,
          fragmentEventDetailSummaryTv, fragmentEventDetailTextLayout, fragmentEventDetailTitleTv,
          fragmentEventDetailViewMapLayout, fragmentEventDetailViewTv, txtCancelled);
    }
    // Only reached after a break, with id holding the first required view that was not found.
    // Lookups run in field-name order, so with two views missing only the earlier one is reported.
    // getResourceName yields the full "package:type/entry" form, for example
    // "in.dortevex.core:id/txtCancelled".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by an exception rather than a null return, so inflate and bind
    // never hand back a partly filled binding, and a caller that catches the exception is left
    // with no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
