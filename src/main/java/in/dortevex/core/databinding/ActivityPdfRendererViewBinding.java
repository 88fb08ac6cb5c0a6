/*
 * Wraps the activity_pdf_renderer_view layout and exposes only its LinearLayout root, with no
 * child fields. inflate builds the tree and bind stores the root, so getRoot is the only way into
 * the views.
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

public final class ActivityPdfRendererViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPdfRendererViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfRendererViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfRendererViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_renderer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfRendererViewBinding bind(@NonNull View rootView) {
    // With no ids to resolve, this check is the sole validation and rejects a null root instead of
    // storing it. The cast below still requires a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPdfRendererViewBinding((LinearLayout) rootView);
  }
}
