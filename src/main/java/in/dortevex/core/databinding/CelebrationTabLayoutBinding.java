/*
 * Binds the celebration_tab_layout, a ConstraintLayout root holding a background ConstraintLayout
 * and a text view. bind casts the root first, then looks up the two children in order. It builds
 * the binding only when both are found; otherwise it throws a NullPointerException with the
 * missing id. The inflate overloads create the tree and delegate to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CelebrationTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so getRoot() and this public field lead to one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout tabBackgroundCv;

  @NonNull
  public final AppCompatTextView tabText;

  /**
   * Private; only bind constructs it, with root and rootView being the same instance.
   */
  private CelebrationTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout tabBackgroundCv,
      @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
    this.root = root;
    this.tabBackgroundCv = tabBackgroundCv;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CelebrationTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CelebrationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and it fails with a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.celebration_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CelebrationTabLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if both children exist.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // tabBackgroundCv is checked before tabText, so with both missing the error names
      // tabBackgroundCv.
      id = R.id.tabBackgroundCv;
      ConstraintLayout tabBackgroundCv = ViewBindings.findChildViewById(rootView, id);
      if (tabBackgroundCv == null) {
        break missingId;
      }

      id = R.id.tabText;
      AppCompatTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new CelebrationTabLayoutBinding((ConstraintLayout) rootView, root, tabBackgroundCv,
          tabText);
    }
    // Only reached through a break; id then holds the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
