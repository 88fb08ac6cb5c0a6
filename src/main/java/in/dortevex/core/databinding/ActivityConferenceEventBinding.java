/*
 * Wraps one inflated activity_conference_event view tree and exposes its child views as typed
 * final fields, so callers reach them without their own findViewById calls. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up every required child by id in a fixed
 * order and builds the object only once all of them are found. The root must be a RelativeLayout,
 * and a missing child ends binding with a NullPointerException that names that id. Instances hold
 * no other state, and each field keeps referring to the same view for the object's lifetime.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * Implementing ViewBinding lets generic code reach the tree through getRoot without knowing this
 * class's fields.
 */
public final class ActivityConferenceEventBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatButton, unlike btnSubmit and btnYes, so bind's lookup for this id is
   * checked against the narrower AppCompat class.
   */
  @NonNull
  public final AppCompatButton btnCongratulated;

  @NonNull
  public final AppCompatButton btnMessage;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivAccepted;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfernceEventBanner;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final LinearLayout llButtonLayout;

  /**
   * Found by id among the root's descendants, so it is a separate RelativeLayout and not the root
   * view itself.
   */
  @NonNull
  public final RelativeLayout popupLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlEventEnd;

  @NonNull
  public final RelativeLayout rlEventStart;

  @NonNull
  public final RelativeLayout rlInviteAccept;

  @NonNull
  public final RelativeLayout rlSelectMessage;

  @NonNull
  public final TextView tvAboutEvent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCelebrateText;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventDetailDescription;

  @NonNull
  public final TextView tvEventEnd;

  @NonNull
  public final TextView tvEventEndDate;

  @NonNull
  public final TextView tvEventEndDayTime;

  @NonNull
  public final TextView tvEventStart;

  @NonNull
  public final TextView tvEventStartDate;

  @NonNull
  public final TextView tvEventStartDayTime;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvSeatAvalibale;

  @NonNull
  public final TextView tvSelectMessage;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once it
   * exists. The argument order must match the call in bind exactly. There are fourteen TextView
   * and seven non-root RelativeLayout parameters, and two of those swapped would still compile
   * while pointing fields at the wrong views.
   */
  private ActivityConferenceEventBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCongratulated, @NonNull AppCompatButton btnMessage,
      @NonNull Button btnSubmit, @NonNull Button btnYes, @NonNull ImageView ivAccepted,
      @NonNull ImageView ivAddress, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfernceEventBanner, @NonNull ImageView ivDottedLine,
      @NonNull ImageView ivInvite, @NonNull LinearLayout llButtonLayout,
      @NonNull RelativeLayout popupLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlEventEnd,
      @NonNull RelativeLayout rlEventStart, @NonNull RelativeLayout rlInviteAccept,
      @NonNull RelativeLayout rlSelectMessage, @NonNull TextView tvAboutEvent,
      @NonNull TextView tvAddress, @NonNull TextView tvCelebrateText,
      @NonNull TextView tvEventDescription, @NonNull TextView tvEventDetailDescription,
      @NonNull TextView tvEventEnd, @NonNull TextView tvEventEndDate,
      @NonNull TextView tvEventEndDayTime, @NonNull TextView tvEventStart,
      @NonNull TextView tvEventStartDate, @NonNull TextView tvEventStartDayTime,
      @NonNull TextView tvModuleName, @NonNull TextView tvSeatAvalibale,
      @NonNull TextView tvSelectMessage, @NonNull View view1) {
    this.rootView = rootView;
    this.btnCongratulated = btnCongratulated;
    this.btnMessage = btnMessage;
    this.btnSubmit = btnSubmit;
    this.btnYes = btnYes;
    this.ivAccepted = ivAccepted;
    this.ivAddress = ivAddress;
    this.ivClose = ivClose;
    this.ivConfernceEventBanner = ivConfernceEventBanner;
    this.ivDottedLine = ivDottedLine;
    this.ivInvite = ivInvite;
    this.llButtonLayout = llButtonLayout;
    this.popupLayout = popupLayout;
    this.relativeLayout2 = relativeLayout2;
    this.rlAddress = rlAddress;
    this.rlEventEnd = rlEventEnd;
    this.rlEventStart = rlEventStart;
    this.rlInviteAccept = rlInviteAccept;
    this.rlSelectMessage = rlSelectMessage;
    this.tvAboutEvent = tvAboutEvent;
    this.tvAddress = tvAddress;
    this.tvCelebrateText = tvCelebrateText;
    this.tvEventDescription = tvEventDescription;
    this.tvEventDetailDescription = tvEventDetailDescription;
    this.tvEventEnd = tvEventEnd;
    this.tvEventEndDate = tvEventEndDate;
    this.tvEventEndDayTime = tvEventEndDayTime;
    this.tvEventStart = tvEventStart;
    this.tvEventStartDate = tvEventStartDate;
    this.tvEventStartDayTime = tvEventStartDayTime;
    this.tvModuleName = tvModuleName;
    this.tvSeatAvalibale = tvSeatAvalibale;
    this.tvSelectMessage = tvSelectMessage;
    this.view1 = view1;
  }

  /**
   * Returns the same object bind received. The covariant return type lets callers use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives no parent, so nothing is attached and the layout's root params are not resolved against
   * a container.
   */
  @NonNull
  public static ActivityConferenceEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferenceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit the
    // parent's type, while leaving attachment to the next step. The returned view is the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_conference_event, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so bind sees the same tree whether or not it was added to
    // parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as every id below is present
   * in it.
   */
  @NonNull
  public static ActivityConferenceEventBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block can only finish by returning, so control reaches the code after it only through a
    // break. A break means one lookup returned null, and id still holds that lookup's resource.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If btn_message and view1 were
      // both absent, only btn_message would be reported and view1 would never be checked.
      id = R.id.btn_congratulated;
      // findChildViewById takes its result type from this local variable. A view with this id but
      // another class therefore fails with a ClassCastException here, not with the
      // NullPointerException below.
      AppCompatButton btnCongratulated = ViewBindings.findChildViewById(rootView, id);
      if (btnCongratulated == null) {
        break missingId;
      }

      id = R.id.btn_message;
      AppCompatButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_YES;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_accepted;
      ImageView ivAccepted = ViewBindings.findChildViewById(rootView, id);
      if (ivAccepted == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confernce_event_banner;
      ImageView ivConfernceEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivConfernceEventBanner == null) {
        break missingId;
      }

      id = R.id.iv_dotted_line;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      // The id's spelling does not have to match the field name. R.id.llButtonlayout feeds the
      // llButtonLayout field.
      id = R.id.llButtonlayout;
      LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = R.id.popupLayout;
      RelativeLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_event_end;
      RelativeLayout rlEventEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEventEnd == null) {
        break missingId;
      }

      id = R.id.rl_event_start;
      RelativeLayout rlEventStart = ViewBindings.findChildViewById(rootView, id);
      if (rlEventStart == null) {
        break missingId;
      }

      id = R.id.rl_invite_accept;
      RelativeLayout rlInviteAccept = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteAccept == null) {
        break missingId;
      }

      id = R.id.rl_select_message;
      RelativeLayout rlSelectMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectMessage == null) {
        break missingId;
      }

      id = R.id.tv_about_event;
      TextView tvAboutEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutEvent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_celebrate_text;
      TextView tvCelebrateText = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebrateText == null) {
        break missingId;
      }

      id = R.id.tvEventDescription;
      TextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_description;
      TextView tvEventDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_event_end;
      TextView tvEventEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEventEnd == null) {
        break missingId;
      }

      id = R.id.tv_event_end_date;
      TextView tvEventEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventEndDate == null) {
        break missingId;
      }

      id = R.id.tv_event_end_day_time;
      TextView tvEventEndDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventEndDayTime == null) {
        break missingId;
      }

      id = R.id.tv_event_start;
      TextView tvEventStart = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStart == null) {
        break missingId;
      }

      id = R.id.tv_event_start_date;
      TextView tvEventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStartDate == null) {
        break missingId;
      }

      id = R.id.tv_event_start_day_time;
      TextView tvEventStartDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStartDayTime == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvSeatAvalibale;
      TextView tvSeatAvalibale = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatAvalibale == null) {
        break missingId;
      }

      id = R.id.tvSelectMessage;
      TextView tvSelectMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMessage == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all thirty-three children were found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root of another class throws ClassCastException
      // after all the lookups have passed.
      return new ActivityConferenceEventBinding((RelativeLayout) rootView, btnCongratulated,
          btnMessage, btnSubmit, btnYes, ivAccepted, ivAddress, ivClose, ivConfernceEventBanner,
          ivDottedLine, ivInvite, llButtonLayout, popupLayout, relativeLayout2, rlAddress,
          rlEventEnd, rlEventStart, rlInviteAccept, rlSelectMessage, tvAboutEvent, tvAddress,
          tvCelebrateText, tvEventDescription, tvEventDetailDescription, tvEventEnd, tvEventEndDate,
          tvEventEndDayTime, tvEventStart, tvEventStartDate, tvEventStartDayTime, tvModuleName,
          tvSeatAvalibale, tvSelectMessage, view1);
    }
    // getResourceName turns the int id held at the break into its package:type/entry name, so the
    // message says which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
