/*
 * Gives typed access to the fragment_image_fullscreen layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which finds the page
 * indicator, the next and previous image views and the ViewPager by ID before calling the private
 * constructor. If any of these is absent, bind throws a NullPointerException naming the first
 * missing ID, so no partly filled binding is ever returned.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.CirclePageIndicator;

import in.dortevex.core.R;

public final class FragmentImageFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePageIndicator fragmentImageFullScreenCirclePageIndicator;

  @NonNull
  public final ImageView fragmentImageFullScreenNextIv;

  @NonNull
  public final ImageView fragmentImageFullScreenPreviousIv;

  @NonNull
  public final ViewPager fragmentImageFullScreenViewPager;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private FragmentImageFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator fragmentImageFullScreenCirclePageIndicator,
      @NonNull ImageView fragmentImageFullScreenNextIv,
      @NonNull ImageView fragmentImageFullScreenPreviousIv,
      @NonNull ViewPager fragmentImageFullScreenViewPager) {
    this.rootView = rootView;
    this.fragmentImageFullScreenCirclePageIndicator = fragmentImageFullScreenCirclePageIndicator;
    this.fragmentImageFullScreenNextIv = fragmentImageFullScreenNextIv;
    this.fragmentImageFullScreenPreviousIv = fragmentImageFullScreenPreviousIv;
    this.fragmentImageFullScreenViewPager = fragmentImageFullScreenViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout
    // parameters from the parent while still returning the root itself. addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageFullscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order written, indicator first and view pager last. A break from any of
    // them skips the return and reaches the throw with id set to that view's ID.
    missingId: {
      id = R.id.fragment_image_full_screen_circle_page_indicator;
      CirclePageIndicator fragmentImageFullScreenCirclePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageFullScreenCirclePageIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_image_full_screen_next_iv;
      ImageView fragmentImageFullScreenNextIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageFullScreenNextIv == null) {
        break missingId;
      }

      id = R.id.fragment_image_full_screen_previous_iv;
      ImageView fragmentImageFullScreenPreviousIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageFullScreenPreviousIv == null) {
        break missingId;
      }

      id = R.id.fragment_image_full_screen_view_pager;
      ViewPager fragmentImageFullScreenViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageFullScreenViewPager == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up but cast, so a root of another type fails
      // here with a ClassCastException.
      return new FragmentImageFullscreenBinding((ConstraintLayout) rootView,
          fragmentImageFullScreenCirclePageIndicator, fragmentImageFullScreenNextIv,
          fragmentImageFullScreenPreviousIv, fragmentImageFullScreenViewPager);
    }
    // The resource name of the ID that failed becomes the error text, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
