/*
 * Binds the activity_announcement_video layout to typed fields so callers use them instead of
 * looking views up by id. Either inflate overload builds the view tree from the layout resource
 * and hands its root to bind, or a caller passes an already inflated root straight to bind. bind
 * finds each of the nine required children by id and only then builds the holder, so every field
 * is set once an instance exists. A missing child ends in a NullPointerException that names the
 * resource.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and nine children of the layout; all fields are final and assigned once in the
 * private constructor.
 */
public final class ActivityAnnouncementVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityImageDetailFrameLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final AppCompatTextView tvAnnouncementByName;

  @NonNull
  public final AppCompatTextView tvAnnouncementDate;

  @NonNull
  public final AppCompatTextView tvAnnouncementDescription;

  @NonNull
  public final AppCompatTextView tvAnnouncementTitle;

  @NonNull
  public final AppCompatTextView tvModuleName;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityAnnouncementVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityImageDetailFrameLayout, @NonNull ImageView ivClose,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlText,
      @NonNull AppCompatTextView tvAnnouncementByName,
      @NonNull AppCompatTextView tvAnnouncementDate,
      @NonNull AppCompatTextView tvAnnouncementDescription,
      @NonNull AppCompatTextView tvAnnouncementTitle, @NonNull AppCompatTextView tvModuleName) {
    this.rootView = rootView;
    this.activityImageDetailFrameLayout = activityImageDetailFrameLayout;
    this.ivClose = ivClose;
    this.relativeLayout2 = relativeLayout2;
    this.rlText = rlText;
    this.tvAnnouncementByName = tvAnnouncementByName;
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvAnnouncementDescription = tvAnnouncementDescription;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand. The parent is only used to build
    // layout params, and bind always gets the layout's own root, where inflating with attach true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_announcement_video, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this dereference throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.activity_image_detail_frame_layout;
      FrameLayout activityImageDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_text;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.tv_announcement_by_name;
      AppCompatTextView tvAnnouncementByName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementByName == null) {
        break missingId;
      }

      id = R.id.tv_announcement_date;
      AppCompatTextView tvAnnouncementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDate == null) {
        break missingId;
      }

      id = R.id.tv_announcement_description;
      AppCompatTextView tvAnnouncementDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDescription == null) {
        break missingId;
      }

      id = R.id.tv_announcement_title;
      AppCompatTextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityAnnouncementVideoBinding((RelativeLayout) rootView,
          activityImageDetailFrameLayout, ivClose, relativeLayout2, rlText, tvAnnouncementByName,
          tvAnnouncementDate, tvAnnouncementDescription, tvAnnouncementTitle, tvModuleName);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
