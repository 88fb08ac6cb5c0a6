/*
 * Wraps the activity_pdf_renderer layout, whose LinearLayout root is the only view it exposes.
 * inflate builds the tree, and bind stores the root after a null check since there are no child
 * ids to look up.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPdfRendererBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPdfRendererBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfRendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_renderer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfRendererBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard, so a null root is rejected
    // here with the message rootView rather than stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPdfRendererBinding((LinearLayout) rootView);
  }
}
