/*
 * Gives typed access to the activity_choose_login layout: two buttons, two text views and a logo
 * image under a LinearLayout root. inflate builds the view tree and hands its root to bind, which
 * looks up the five children by ID in declaration order. Only when all five are found does bind
 * build the holder, whose fields are final and non-null. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityChooseLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton activityChooseLoginExistingBtn;

  @NonNull
  public final AppCompatButton activityChooseLoginNewBtn;

  @NonNull
  public final AppCompatTextView activityChooseLoginWelcomeTv;

  @NonNull
  public final AppCompatTextView activityChooseLoginWelcomeTv1;

  @NonNull
  public final ImageView activityChooseLogoIv;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityChooseLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton activityChooseLoginExistingBtn,
      @NonNull AppCompatButton activityChooseLoginNewBtn,
      @NonNull AppCompatTextView activityChooseLoginWelcomeTv,
      @NonNull AppCompatTextView activityChooseLoginWelcomeTv1,
      @NonNull ImageView activityChooseLogoIv) {
    this.rootView = rootView;
    this.activityChooseLoginExistingBtn = activityChooseLoginExistingBtn;
    this.activityChooseLoginNewBtn = activityChooseLoginNewBtn;
    this.activityChooseLoginWelcomeTv = activityChooseLoginWelcomeTv;
    this.activityChooseLoginWelcomeTv1 = activityChooseLoginWelcomeTv1;
    this.activityChooseLogoIv = activityChooseLogoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only when asked; a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_choose_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The five lookups run top to bottom; the block ends at the first null, skipping the rest and
    // the constructor.
    missingId: {
      id = R.id.activity_choose_login_existing_btn;
      // findChildViewById is generic, so the result is assigned to AppCompatButton without an
      // explicit cast; a view of another type under this ID fails with ClassCastException.
      AppCompatButton activityChooseLoginExistingBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseLoginExistingBtn == null) {
        break missingId;
      }

      id = R.id.activity_choose_login_new_btn;
      AppCompatButton activityChooseLoginNewBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseLoginNewBtn == null) {
        break missingId;
      }

      id = R.id.activity_choose_login_welcome_tv;
      AppCompatTextView activityChooseLoginWelcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseLoginWelcomeTv == null) {
        break missingId;
      }

      // This is a separate ID from activity_choose_login_welcome_tv, and both text views must be
      // present.
      id = R.id.activity_choose_login_welcome_tv1;
      AppCompatTextView activityChooseLoginWelcomeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseLoginWelcomeTv1 == null) {
        break missingId;
      }

      id = R.id.activity_choose_logo_iv;
      ImageView activityChooseLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseLogoIv == null) {
        break missingId;
      }

      return new ActivityChooseLoginBinding((LinearLayout) rootView, activityChooseLoginExistingBtn,
          activityChooseLoginNewBtn, activityChooseLoginWelcomeTv, activityChooseLoginWelcomeTv1,
          activityChooseLogoIv);
    }
    // Example: if activity_choose_login_new_btn is missing, id still holds that ID after the break
    // and the message names it; the three later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
