/*
 * Binds the award-wishes layout, whose root is a CoordinatorLayout, to typed references for its
 * view pager, tab layout and toolbar. The inflate overloads build the layout and pass its root to
 * bind. bind finds the three views by id in order and throws a NullPointerException naming the
 * first one missing, so any binding that is returned has all three fields set.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAwardWishesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pgrWishes;

  @NonNull
  public final TabLayout tabWishes;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAwardWishesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager pgrWishes, @NonNull TabLayout tabWishes, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pgrWishes = pgrWishes;
    this.tabWishes = tabWishes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the one-argument form is for a root that is not placed in a
   * container.
   */
  @NonNull
  public static ActivityAwardWishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardWishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; when attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_award_wishes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardWishesBinding bind(@NonNull View rootView) {
    // Exits the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // pgr_wishes is checked first, so it is the one named if several views are missing.
      id = R.id.pgr_wishes;
      ViewPager pgrWishes = ViewBindings.findChildViewById(rootView, id);
      if (pgrWishes == null) {
        break missingId;
      }

      id = R.id.tab_wishes;
      TabLayout tabWishes = ViewBindings.findChildViewById(rootView, id);
      if (tabWishes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityAwardWishesBinding((CoordinatorLayout) rootView, pgrWishes, tabWishes,
          toolbar);
    }
    // Reached only through a break, and id then holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
