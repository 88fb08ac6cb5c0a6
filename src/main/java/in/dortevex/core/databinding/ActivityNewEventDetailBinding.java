/*
 * Binds the views of the activity_new_event_detail layout, which has a ConstraintLayout root, to
 * final fields for a frame layout, a refresh wrapper and two included layouts. inflate produces
 * the root and hands it to bind. bind finds each child by id in order, turns each include into its
 * own binding, and builds the instance through the private constructor. The first missing id ends
 * binding with a NullPointerException that names that id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewEventDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityEventDetailFrameLayout;

  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * This is the root view itself, set by a cast in bind, and it is the same object returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarEventDetailBinding toolbarLayout;

  private ActivityNewEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityEventDetailFrameLayout,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ConstraintLayout main,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarEventDetailBinding toolbarLayout) {
    this.rootView = rootView;
    this.activityEventDetailFrameLayout = activityEventDetailFrameLayout;
    this.include = include;
    this.main = main;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload attaches to nothing and gives the root no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned. Attaching is
    // done by addView instead, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEventDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activity_event_detail_frame_layout;
      // A view under this id with a type other than FrameLayout fails the generic cast with
      // ClassCastException.
      FrameLayout activityEventDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEventDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // toolbarLayout holds the nested binding built from the included toolbar view.
      ToolbarEventDetailBinding binding_toolbarLayout = ToolbarEventDetailBinding.bind(toolbarLayout);

      return new ActivityNewEventDetailBinding((ConstraintLayout) rootView,
          activityEventDetailFrameLayout, binding_include, main, swipeRefreshLayout,
          binding_toolbarLayout);
    }
    // This is reached only through a break. id is the last id tried, so a missing toolbar include,
    // for example, is reported with a name ending in id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
