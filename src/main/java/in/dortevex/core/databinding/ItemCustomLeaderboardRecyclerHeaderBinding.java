/*
 * Binds the item_custom_leaderboard_recycler_header layout, a LinearLayout root with one text
 * view. inflate creates the tree and calls bind, which finds that text view. bind then exposes the
 * root both through getRoot() and as itemSimpleLayout.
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

public final class ItemCustomLeaderboardRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemCLClusterName;

  /**
   * Same object as rootView, filled in by bind without a lookup.
   */
  @NonNull
  public final LinearLayout itemSimpleLayout;

  private ItemCustomLeaderboardRecyclerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemCLClusterName, @NonNull LinearLayout itemSimpleLayout) {
    this.rootView = rootView;
    this.itemCLClusterName = itemCLClusterName;
    this.itemSimpleLayout = itemSimpleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomLeaderboardRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomLeaderboardRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root only. The false keeps the root detached, so the
    // root is what inflate returns.
    View root = inflater.inflate(R.layout.item_custom_leaderboard_recycler_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomLeaderboardRecyclerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_c_l_cluster_name;
      AppCompatTextView itemCLClusterName = ViewBindings.findChildViewById(rootView, id);
      if (itemCLClusterName == null) {
        break missingId;
      }

      LinearLayout itemSimpleLayout = (LinearLayout) rootView;

      // Reached only if item_c_l_cluster_name was found; a root that is not a LinearLayout fails
      // on the cast.
      return new ItemCustomLeaderboardRecyclerHeaderBinding((LinearLayout) rootView,
          itemCLClusterName, itemSimpleLayout);
    }
    // Only item_c_l_cluster_name is looked up, so it is the only id this error can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
