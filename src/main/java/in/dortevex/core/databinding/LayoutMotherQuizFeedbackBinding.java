/*
 * Gives typed access to the quiz feedback variant of the mother layout. It uses the same header,
 * pager and slidingTabs ids and the same FrameLayout root as LayoutMotherBinding, but inflates
 * R.layout.layout_mother_quiz_feedback. bind resolves the three children in order and then either
 * builds the binding or throws NullPointerException with the missing id's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.SlidingTabLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMotherQuizFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  private LayoutMotherQuizFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout header, @NonNull ViewPager pager, @NonNull SlidingTabLayout slidingTabs) {
    this.rootView = rootView;
    this.header = header;
    this.pager = pager;
    this.slidingTabs = slidingTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotherQuizFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotherQuizFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the returned root is always the layout's own root
    // view.
    View root = inflater.inflate(R.layout.layout_mother_quiz_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotherQuizFeedbackBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource id that was not found.
    int id;
    // id is reassigned before every search, so after a break it identifies exactly the lookup that
    // failed.
    missingId: {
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

      id = R.id.slidingTabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      // The root is cast here; a root of another class throws ClassCastException instead.
      return new LayoutMotherQuizFeedbackBinding((FrameLayout) rootView, header, pager, slidingTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the exception type each binding in this package throws for a missing
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
