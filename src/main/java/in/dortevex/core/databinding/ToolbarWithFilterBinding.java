/*
 * Gives typed fields for the toolbar_with_filter layout under a FrameLayout root: an ImageView, a
 * ConstraintLayout, a Toolbar, a TextView and an AppCompatTextView. These are keyed by the ids
 * imageViewFilter, ivFilter, toolbarLayout, txtFilterTitle and txtTitle. inflate creates the views
 * and delegates to bind, which resolves the five ids in that order. bind throws a
 * NullPointerException naming the first unresolved id, so a holder is built only when all five are
 * present.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarWithFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewFilter;

  /**
   * Held as a ConstraintLayout. bind assigns the lookup result to that type, so a view of an
   * unrelated class under R.id.ivFilter throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivFilter;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * A plain TextView, whereas txtTitle is an AppCompatTextView; bind's local variables use these
   * same declared types.
   */
  @NonNull
  public final TextView txtFilterTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ToolbarWithFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewFilter, @NonNull ConstraintLayout ivFilter,
      @NonNull Toolbar toolbarLayout, @NonNull TextView txtFilterTitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageViewFilter = imageViewFilter;
    this.ivFilter = ivFilter;
    this.toolbarLayout = toolbarLayout;
    this.txtFilterTitle = txtFilterTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the root is returned as inflated and never as parent. addView
    // attaches it only when asked, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.toolbar_with_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Five lookups run in order. If ivFilter and txtTitle were both absent, only ivFilter would be
    // reported, since the block exits on the second lookup.
    missingId: {
      id = R.id.imageViewFilter;
      ImageView imageViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilter == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ConstraintLayout ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txtFilterTitle;
      TextView txtFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a FrameLayout.
      return new ToolbarWithFilterBinding((FrameLayout) rootView, imageViewFilter, ivFilter,
          toolbarLayout, txtFilterTitle, txtTitle);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
