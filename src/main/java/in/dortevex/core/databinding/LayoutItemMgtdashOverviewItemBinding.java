/*
 * Wraps a view tree whose LinearLayout root holds three text views, found by id in a fixed order,
 * with the root stored both as rootView and as a public field. Either inflate method ends in bind,
 * so a tree built by inflate and one passed straight to bind go through the same checks.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemMgtdashOverviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mgtDashOverviewLabel1;

  @NonNull
  public final AppCompatTextView mgtDashOverviewLabel2;

  @NonNull
  public final AppCompatTextView mgtDashOverviewLabel3;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mgtDashRv;

  private LayoutItemMgtdashOverviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mgtDashOverviewLabel1,
      @NonNull AppCompatTextView mgtDashOverviewLabel2,
      @NonNull AppCompatTextView mgtDashOverviewLabel3, @NonNull LinearLayout mgtDashRv) {
    this.rootView = rootView;
    this.mgtDashOverviewLabel1 = mgtDashOverviewLabel1;
    this.mgtDashOverviewLabel2 = mgtDashOverviewLabel2;
    this.mgtDashOverviewLabel3 = mgtDashOverviewLabel3;
    this.mgtDashRv = mgtDashRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMgtdashOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMgtdashOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does it instead, and only
    // when asked, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_item_mgtdash_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMgtdashOverviewItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.mgtDashOverviewLabel1;
      // A view with this id that is not an AppCompatTextView makes this assignment throw
      // ClassCastException, not the missing-view exception.
      AppCompatTextView mgtDashOverviewLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (mgtDashOverviewLabel1 == null) {
        break missingId;
      }

      id = R.id.mgtDashOverviewLabel2;
      AppCompatTextView mgtDashOverviewLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (mgtDashOverviewLabel2 == null) {
        break missingId;
      }

      id = R.id.mgtDashOverviewLabel3;
      AppCompatTextView mgtDashOverviewLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (mgtDashOverviewLabel3 == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot be null, but it throws ClassCastException if the
      // root is another kind of view.
      LinearLayout mgtDashRv = (LinearLayout) rootView;

      return new LayoutItemMgtdashOverviewItemBinding((LinearLayout) rootView,
          mgtDashOverviewLabel1, mgtDashOverviewLabel2, mgtDashOverviewLabel3, mgtDashRv);
    }
    // Builds the message from the resource's full name, of the form package:id/entry, for
    // whichever of the three ids was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
