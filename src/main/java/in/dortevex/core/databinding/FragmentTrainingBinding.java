/*
 * Binds the fragment_training layout, rooted in a FrameLayout, to three typed child fields.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id and either
 * returns the binding or throws a NullPointerException naming the first missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentTrainingEmptyLayout;

  @NonNull
  public final FrameLayout fragmentTrainingNewAvailLayout;

  /**
   * A child found below the root, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTrainingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentTrainingEmptyLayout,
      @NonNull FrameLayout fragmentTrainingNewAvailLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentTrainingEmptyLayout = fragmentTrainingEmptyLayout;
    this.fragmentTrainingNewAvailLayout = fragmentTrainingNewAvailLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below. Success returns from inside.
    missingId: {
      id = R.id.fragment_training_empty_layout;
      FrameLayout fragmentTrainingEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrainingEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_training_new_avail_layout;
      FrameLayout fragmentTrainingNewAvailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrainingNewAvailLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all three lookups, so a root of another type
      // passes them and then fails here with a ClassCastException.
      return new FragmentTrainingBinding((FrameLayout) rootView, fragmentTrainingEmptyLayout,
          fragmentTrainingNewAvailLayout, swipeRefreshLayout);
    }
    // Gives a readable name for the last id tried, such as package:id/swipe_refresh_layout when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
