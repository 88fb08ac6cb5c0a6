/*
 * Gives typed access to the views of the award-details layout, so callers do not need to look each
 * view up themselves. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up thirteen required child views by id, in a fixed order, and hands them with the root to
 * the private constructor. A missing id stops the lookups and throws a NullPointerException that
 * names it, so any binding that is returned has every field set. getRoot exposes the root
 * RelativeLayout for the caller to display.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAwardDetailsBinding implements ViewBinding {
  /**
   * The layout's root as passed to bind, already cast to RelativeLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a held binding keeps pointing
   * at the views found when it was bound.
   */
  @NonNull
  public final AppCompatButton btWishesh;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final ImageView ivAwardCongratulation;

  @NonNull
  public final ImageView ivAwardMessage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvAwardDate;

  @NonNull
  public final TextView tvAwardDescription;

  @NonNull
  public final TextView tvEmployeeYear;

  @NonNull
  public final TextView tvModuleName;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded; the argument order must match the call in bind exactly.
   */
  private ActivityAwardDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btWishesh, @NonNull ImageView courseImg,
      @NonNull TextView employeeName, @NonNull ImageView ivAwardCongratulation,
      @NonNull ImageView ivAwardMessage, @NonNull ImageView ivClose, @NonNull ImageView ivTrophy,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvAwardDate, @NonNull TextView tvAwardDescription,
      @NonNull TextView tvEmployeeYear, @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.btWishesh = btWishesh;
    this.courseImg = courseImg;
    this.employeeName = employeeName;
    this.ivAwardCongratulation = ivAwardCongratulation;
    this.ivAwardMessage = ivAwardMessage;
    this.ivClose = ivClose;
    this.ivTrophy = ivTrophy;
    this.relativeLayout2 = relativeLayout2;
    this.rlBanner = rlBanner;
    this.tvAwardDate = tvAwardDate;
    this.tvAwardDescription = tvAwardDescription;
    this.tvEmployeeYear = tvEmployeeYear;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a layout that has no container: nothing is attached and no parent layout
   * params are applied.
   */
  @NonNull
  public static ActivityAwardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater returns the layout's own
   * root rather than parent, which is the view bind needs; the root is then added by hand. parent
   * must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityAwardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater build the root's layout params from that
    // container, even though attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_award_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id currently being checked, so after any break it still names the view
   * that was not found.
   */
  @NonNull
  public static ActivityAwardDetailsBinding bind(@NonNull View rootView) {
    // Exits the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which view the error names: if both bt_wishesh and
      // course_img are absent, only bt_wishesh is reported.
      id = R.id.bt_wishesh;
      AppCompatButton btWishesh = ViewBindings.findChildViewById(rootView, id);
      if (btWishesh == null) {
        break missingId;
      }

      id = R.id.course_img;
      ImageView courseImg = ViewBindings.findChildViewById(rootView, id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.employee_name;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.ivAwardCongratulation;
      ImageView ivAwardCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardCongratulation == null) {
        break missingId;
      }

      id = R.id.ivAwardMessage;
      ImageView ivAwardMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardMessage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tvAwardDate;
      TextView tvAwardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDate == null) {
        break missingId;
      }

      id = R.id.tvAwardDescription;
      TextView tvAwardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDescription == null) {
        break missingId;
      }

      id = R.id.tvEmployeeYear;
      TextView tvEmployeeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeYear == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; a root of any other type
      // throws ClassCastException here, after all the lookups have passed.
      return new ActivityAwardDetailsBinding((RelativeLayout) rootView, btWishesh, courseImg,
          employeeName, ivAwardCongratulation, ivAwardMessage, ivClose, ivTrophy, relativeLayout2,
          rlBanner, tvAwardDate, tvAwardDescription, tvEmployeeYear, tvModuleName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // employee_name is the first view missing, the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
