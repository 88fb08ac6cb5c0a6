/*
 * Inflates the activity_action_award_mother layout and keeps typed references to its title text
 * view, header row, ViewPager, SlidingTabLayout and Toolbar. The inflate overloads load the layout
 * and pass its root to bind. bind resolves the five children in a fixed order and constructs the
 * instance only after all five are found. The first failed lookup ends construction with an
 * exception that names that id. After that, the fields are read-only handles that callers use to
 * wire the pager, tabs and toolbar.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.SlidingTabLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityActionAwardMotherBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView activityActionAwardMotherTitleTv;

  public final LinearLayout header;

  public final ViewPager pager;

  public final SlidingTabLayout slidingTabs;

  public final Toolbar toolbarLayout;

  /**
   * Reachable only from bind, so none of the five child fields can be null.
   */
  private ActivityActionAwardMotherBinding(FrameLayout rootView,
      AppCompatTextView activityActionAwardMotherTitleTv, LinearLayout header,
      ViewPager pager, SlidingTabLayout slidingTabs,
      Toolbar toolbarLayout) {
    this.rootView = rootView;
    this.activityActionAwardMotherTitleTv = activityActionAwardMotherTitleTv;
    this.header = header;
    this.pager = pager;
    this.slidingTabs = slidingTabs;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityActionAwardMotherBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  public static ActivityActionAwardMotherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. When attachToParent is true, the parent
    // is joined below and must then be non-null.
    View root = inflater.inflate(R.layout.activity_action_award_mother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityActionAwardMotherBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup. A break therefore leaves id naming the
      // child that was not found; for example, a missing pager reports pager even though the title
      // and header were found.
      id = R.id.activity_action_award_mother_title_tv;
      AppCompatTextView activityActionAwardMotherTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityActionAwardMotherTitleTv == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      // The generic lookup casts to SlidingTabLayout on assignment, so a view of another class
      // under sliding_tabs throws ClassCastException rather than breaking out.
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new ActivityActionAwardMotherBinding((FrameLayout) rootView,
          activityActionAwardMotherTitleTv, header, pager, slidingTabs, toolbarLayout);
    }
    // Converts the failing numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
