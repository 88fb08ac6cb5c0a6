/*
 * Binds the views of the activity_new_notification_center layout, which has a ConstraintLayout
 * root, to final fields. These are a progress wheel, an inner ConstraintLayout, a scrolling list,
 * a refresh wrapper and two included layouts. inflate builds the view tree and passes its root to
 * bind. bind resolves each child id in turn, wraps the included background and toolbar in their
 * own bindings, and then calls the private constructor. Binding fails fast: the first missing id
 * throws a NullPointerException naming it, so an instance is only created when every field can be
 * set.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressWheel activityRecyclerProgressWheel;

  /**
   * This is a child found by id, not the root; only rootLayout is the root itself.
   */
  @NonNull
  public final ConstraintLayout activitySalesAssistLayout;

  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  /**
   * This is the same object as rootView, assigned by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ObservableRecyclerView scroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This nested binding wraps the included toolbar, so the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarWithFilterBinding toolbarLayoutContainer;

  private ActivityNewNotificationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressWheel activityRecyclerProgressWheel,
      @NonNull ConstraintLayout activitySalesAssistLayout,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull ConstraintLayout rootLayout, @NonNull ObservableRecyclerView scroll,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarWithFilterBinding toolbarLayoutContainer) {
    this.rootView = rootView;
    this.activityRecyclerProgressWheel = activityRecyclerProgressWheel;
    this.activitySalesAssistLayout = activitySalesAssistLayout;
    this.include = include;
    this.rootLayout = rootLayout;
    this.scroll = scroll;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayoutContainer = toolbarLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root. Attaching happens
    // afterwards by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewNotificationCenterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activity_recycler_progress_wheel;
      // ProgressWheel comes from a third-party library. The generic lookup casts to it, so a view
      // of another type under this id throws ClassCastException.
      ProgressWheel activityRecyclerProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerProgressWheel == null) {
        break missingId;
      }

      id = R.id.activity_sales_assist_layout;
      ConstraintLayout activitySalesAssistLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Turning the found view into a binding here means the constructor receives the nested
      // binding, not the view.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scroll;
      // The list is looked up as ObservableRecyclerView, so the layout must declare that type
      // under this id, or the cast throws.
      ObservableRecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_container;
      View toolbarLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutContainer == null) {
        break missingId;
      }
      // The last lookup and wrap; after it every argument the constructor needs is non-null.
      ToolbarWithFilterBinding binding_toolbarLayoutContainer = ToolbarWithFilterBinding.bind(toolbarLayoutContainer);

      return new ActivityNewNotificationCenterBinding((ConstraintLayout) rootView,
          activityRecyclerProgressWheel, activitySalesAssistLayout, binding_include, rootLayout,
          scroll, swipeRefreshLayout, binding_toolbarLayoutContainer);
    }
    // This runs only after a break, with id still set to the failed lookup. A missing scroll list,
    // for example, gives a message that ends in id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
