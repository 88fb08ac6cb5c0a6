/*
 * Binds a screen layout rooted at a CoordinatorLayout. The root holds an AppCompatEditText, a
 * NonSwipeableViewPager, a BottomAppBar, a BottomNavigationView, a plain View divider, an
 * ImageButton and a FloatingActionButton. bind looks these seven children up by id in field order
 * and stops at the first missing one, throwing NullPointerException with its resource name.
 * parentView is not looked up: it is the root cast to CoordinatorLayout, so it is the same object
 * getRoot returns. Instances come only from inflate or bind, since the constructor is private.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.application.ui.view.NonSwipeableViewPager;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MotherActivityNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText activityMotherEditText;

  @NonNull
  public final NonSwipeableViewPager activityMotherViewPager;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final View bottomNavigationViewDivider;

  @NonNull
  public final ImageButton draggableView;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final CoordinatorLayout parentView;

  private MotherActivityNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText activityMotherEditText,
      @NonNull NonSwipeableViewPager activityMotherViewPager, @NonNull BottomAppBar bottomAppBar,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull View bottomNavigationViewDivider, @NonNull ImageButton draggableView,
      @NonNull FloatingActionButton fabSearch, @NonNull CoordinatorLayout parentView) {
    this.rootView = rootView;
    this.activityMotherEditText = activityMotherEditText;
    this.activityMotherViewPager = activityMotherViewPager;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationView = bottomNavigationView;
    this.bottomNavigationViewDivider = bottomNavigationViewDivider;
    this.draggableView = draggableView;
    this.fabSearch = fabSearch;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotherActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotherActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null, so the inflater builds no layout params from
    // a parent for this root.
    View root = inflater.inflate(2131559207, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotherActivityNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id before searching, so at any break id holds the view that was not
      // found. For example, a layout lacking only fabSearch passes the first six checks and
      // reports fabSearch's id.
      id = 2131361968;
      AppCompatEditText activityMotherEditText =
          ViewBindings.findChildViewById(rootView, id);
      if (activityMotherEditText == null) {
        break missingId;
      }

      id = 2131361970;
      NonSwipeableViewPager activityMotherViewPager =
          ViewBindings.findChildViewById(rootView, id);
      if (activityMotherViewPager == null) {
        break missingId;
      }

      id = 2131362166;
      // The typed assignment casts the found view. A view carrying the right id but the wrong
      // class fails with ClassCastException, not with the missing-view message.
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = 2131362168;
      BottomNavigationView bottomNavigationView =
          ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = 2131362169;
      // The divider is typed as plain View, so a view of any class with this id satisfies the
      // lookup.
      View bottomNavigationViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewDivider == null) {
        break missingId;
      }

      id = 2131362613;
      ImageButton draggableView = ViewBindings.findChildViewById(rootView, id);
      if (draggableView == null) {
        break missingId;
      }

      id = 2131362747;
      FloatingActionButton fabSearch =
          ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException, and only
      // after all seven children were found.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      return new MotherActivityNewBinding((CoordinatorLayout) rootView, activityMotherEditText,
          activityMotherViewPager, bottomAppBar, bottomNavigationView, bottomNavigationViewDivider,
          draggableView, fabSearch, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
