/*
 * Wraps the activity_image_fullscreen layout, exposing a RelativeLayout found as rl_back, an image
 * view, two text views and a nested binding for an included view. Inflation hands the root to
 * bind, which looks up the five children by ID in order and throws, naming the first missing one.
 * Otherwise it casts the root to ConstraintLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding created in bind from the child view with ID include.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * Found through the ID rl_back, so a missing-view message shows that resource name, not this
   * field name.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final AppCompatTextView toolBarNextTv;

  @NonNull
  public final AppCompatImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ActivityImageFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull RelativeLayout rlBack,
      @NonNull AppCompatTextView toolBarNextTv, @NonNull AppCompatImageView toolbarBackIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.include = include;
    this.rlBack = rlBack;
    this.toolBarNextTv = toolBarNextTv;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_image_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search and left unchanged by the break, so after a failure it holds
    // that view's ID; with rl_back missing, the message shows the rl_back resource name rather
    // than rlBack.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.toolBarNextTv;
      AppCompatTextView toolBarNextTv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNextTv == null) {
        break missingId;
      }

      id = R.id.toolbarBackIv;
      AppCompatImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Reached only once all five lookups return non-null; the ConstraintLayout cast throws
      // ClassCastException for a root of another type.
      return new ActivityImageFullscreenBinding((ConstraintLayout) rootView, binding_include, rlBack,
          toolBarNextTv, toolbarBackIv, toolbarTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
