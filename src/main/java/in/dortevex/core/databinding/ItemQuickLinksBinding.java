/*
 * Gives typed access to the two recycler views of the item_quick_links layout, under a
 * LinearLayout root. The inflate overloads build the layout and pass its root to bind, which finds
 * rv_bottom and rv_top and throws naming the first one absent. If both are found, bind returns a
 * binding holding both with the root.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.ui.kotlin.view.OrientationAwareRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuickLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrientationAwareRecyclerView rvBottom;

  @NonNull
  public final OrientationAwareRecyclerView rvTop;

  private ItemQuickLinksBinding(@NonNull LinearLayout rootView,
      @NonNull OrientationAwareRecyclerView rvBottom,
      @NonNull OrientationAwareRecyclerView rvTop) {
    this.rootView = rootView;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind, whether or not
    // that root is then added to parent.
    View root = inflater.inflate(R.layout.item_quick_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickLinksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // rv_bottom is checked before rv_top, so with both absent the message names rv_bottom.
      id = R.id.rv_bottom;
      OrientationAwareRecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_top;
      OrientationAwareRecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups.
      return new ItemQuickLinksBinding((LinearLayout) rootView, rvBottom, rvTop);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
