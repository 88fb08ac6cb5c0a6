/*
 * Binds the activity_recruitment_detail layout, whose root is a LinearLayout, to typed fields for
 * a FrameLayout, two buttons and a SwipeRefreshLayout. bind looks up each required child by ID in
 * a fixed order. On the first miss it breaks out of the labelled block and throws a
 * NullPointerException carrying that ID's resource name. inflate only builds the tree and
 * delegates to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecruitmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityTextDetailFrameLayout;

  @NonNull
  public final AppCompatButton btnContentAction;

  @NonNull
  public final AppCompatButton btnContentActionSelfApply;

  /**
   * Same object as rootView: bind fills it with the cast root rather than with a lookup.
   */
  @NonNull
  public final LinearLayout rootlayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityRecruitmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityTextDetailFrameLayout,
      @NonNull AppCompatButton btnContentAction,
      @NonNull AppCompatButton btnContentActionSelfApply, @NonNull LinearLayout rootlayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityTextDetailFrameLayout = activityTextDetailFrameLayout;
    this.btnContentAction = btnContentAction;
    this.btnContentActionSelfApply = btnContentActionSelfApply;
    this.rootlayout = rootlayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. When attachToParent is true,
    // the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recruitment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitmentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so the failure message below names exactly the view
      // that was absent.
      id = R.id.activityTextDetailFrameLayout;
      FrameLayout activityTextDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTextDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_content_action;
      AppCompatButton btnContentAction = ViewBindings.findChildViewById(rootView, id);
      if (btnContentAction == null) {
        break missingId;
      }

      id = R.id.btn_content_action_self_apply;
      AppCompatButton btnContentActionSelfApply = ViewBindings.findChildViewById(rootView, id);
      if (btnContentActionSelfApply == null) {
        break missingId;
      }

      // The cast sits between lookups. With a wrong root type, a missing FrameLayout or button is
      // still reported first. A missing swipeRefreshLayout, however, is never reached, because
      // ClassCastException is thrown here first.
      LinearLayout rootlayout = (LinearLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityRecruitmentDetailBinding((LinearLayout) rootView,
          activityTextDetailFrameLayout, btnContentAction, btnContentActionSelfApply, rootlayout,
          swipeRefreshLayout);
    }
    // For example, if btn_content_action_self_apply is absent, the two earlier lookups succeed and
    // id still holds its ID. The message then ends with the name id/btn_content_action_self_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
