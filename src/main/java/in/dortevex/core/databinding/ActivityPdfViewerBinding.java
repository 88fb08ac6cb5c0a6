/*
 * Binds the activity_pdf_viewer layout, whose LinearLayout root is also published as rootLayout.
 * bind performs no id lookups; it null-checks and casts the given view, and inflate feeds it a
 * fresh tree.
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

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so rootLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ActivityPdfViewerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as rootLayout instead of a child lookup. Once the null check passes,
    // a ClassCastException here is the only way bind can fail.
    LinearLayout linearLayout = (LinearLayout) rootView;

    return new ActivityPdfViewerBinding((LinearLayout) rootView, linearLayout);
  }
}
