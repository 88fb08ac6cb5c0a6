/*
 * Wraps the sb_snack_container layout, whose root is a FrameLayout holding a single SnackContainer
 * child. Either inflate overload builds the view tree and passes it to bind. bind looks up the
 * child by id and throws a NullPointerException naming the id if the child is absent. The
 * resulting object holds the root and the child so callers can reach them directly.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.ui.view.SnackContainer;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SbSnackContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SnackContainer snackContainer;

  private SbSnackContainerBinding(@NonNull FrameLayout rootView,
      @NonNull SnackContainer snackContainer) {
    this.rootView = rootView;
    this.snackContainer = snackContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbSnackContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbSnackContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sb_snack_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbSnackContainerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.snack_container;
      SnackContainer snackContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new SbSnackContainerBinding((FrameLayout) rootView, snackContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
