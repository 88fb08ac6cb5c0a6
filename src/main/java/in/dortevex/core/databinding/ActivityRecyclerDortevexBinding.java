/*
 * Lets callers reach the views of activity_recycler_dortevex through typed fields instead of
 * repeated id lookups. Both inflate overloads inflate the layout without attaching it, attach it
 * themselves when asked, and then pass it to bind. bind does the single lookup and builds the
 * instance, and it can also be called directly on a tree inflated elsewhere.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_recycler_dortevex. Its root is a CoordinatorLayout and it has one required
 * child, bottomSheetBackground.
 */
public final class ActivityRecyclerDortevexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomSheetBackground;

  private ActivityRecyclerDortevexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomSheetBackground) {
    this.rootView = rootView;
    this.bottomSheetBackground = bottomSheetBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerDortevexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerDortevexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step, so when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_recycler_dortevex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerDortevexBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error below.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw, so
    // reaching the code after it means the lookup returned null.
    missingId: {
      id = R.id.bottomSheetBackground;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the inflated root is not a CoordinatorLayout.
      return new ActivityRecyclerDortevexBinding((CoordinatorLayout) rootView,
          bottomSheetBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
