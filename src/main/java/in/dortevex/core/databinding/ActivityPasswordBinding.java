/*
 * Binds the activity_password layout, a RelativeLayout root with a continue button, a password
 * edit text, a plain View, a title text, a FrameLayout and a back image. inflate creates the tree
 * and delegates to bind, which must find all six children or throw. Because of that, callers can
 * use every public field without null checks. The fields are final and set once in the private
 * constructor, which only bind calls.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton activityPasswordContinueBtn;

  @NonNull
  public final AppCompatEditText activityPasswordEv;

  @NonNull
  public final View activityPasswordLineView;

  @NonNull
  public final AppCompatTextView activityPasswordTitleTv;

  @NonNull
  public final FrameLayout activityWizardPagerLayout;

  @NonNull
  public final ImageView toolbarBackIv;

  private ActivityPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton activityPasswordContinueBtn,
      @NonNull AppCompatEditText activityPasswordEv, @NonNull View activityPasswordLineView,
      @NonNull AppCompatTextView activityPasswordTitleTv,
      @NonNull FrameLayout activityWizardPagerLayout, @NonNull ImageView toolbarBackIv) {
    this.rootView = rootView;
    this.activityPasswordContinueBtn = activityPasswordContinueBtn;
    this.activityPasswordEv = activityPasswordEv;
    this.activityPasswordLineView = activityPasswordLineView;
    this.activityPasswordTitleTv = activityPasswordTitleTv;
    this.activityWizardPagerLayout = activityWizardPagerLayout;
    this.toolbarBackIv = toolbarBackIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params for the root. Attaching is
    // done separately by addView, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Six ids are tried in the order of the fields. The first one not found becomes the reported
    // id, for example activity_password_ev if the edit text is gone from the layout, and later ids
    // are never checked.
    missingId: {
      id = R.id.activity_password_continue_btn;
      AppCompatButton activityPasswordContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityPasswordContinueBtn == null) {
        break missingId;
      }

      id = R.id.activity_password_ev;
      AppCompatEditText activityPasswordEv = ViewBindings.findChildViewById(rootView, id);
      if (activityPasswordEv == null) {
        break missingId;
      }

      id = R.id.activity_password_line_view;
      // Looked up as a plain View, so a widget of any type with this id satisfies the check.
      View activityPasswordLineView = ViewBindings.findChildViewById(rootView, id);
      if (activityPasswordLineView == null) {
        break missingId;
      }

      id = R.id.activity_password_title_tv;
      AppCompatTextView activityPasswordTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPasswordTitleTv == null) {
        break missingId;
      }

      id = R.id.activity_wizard_pager_layout;
      FrameLayout activityWizardPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWizardPagerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException for any other
      // top-level type.
      return new ActivityPasswordBinding((RelativeLayout) rootView, activityPasswordContinueBtn,
          activityPasswordEv, activityPasswordLineView, activityPasswordTitleTv,
          activityWizardPagerLayout, toolbarBackIv);
    }
    // getResourceName turns the stored int into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
