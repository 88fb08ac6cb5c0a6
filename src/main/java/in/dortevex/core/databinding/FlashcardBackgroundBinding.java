/*
 * Wraps the flashcard_background layout, which exposes no child views, so the holder keeps only
 * its ConstraintLayout root. inflate inflates unattached, adds the root to the parent if asked,
 * and passes it to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class FlashcardBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FlashcardBackgroundBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the value passed on is the layout root, not the parent.
    View root = inflater.inflate(R.layout.flashcard_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardBackgroundBinding bind(@NonNull View rootView) {
    // With no child lookups, the null test is the only check; a non-null view that is not a
    // ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlashcardBackgroundBinding((ConstraintLayout) rootView);
  }
}
