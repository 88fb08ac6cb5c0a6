/*
 * Binds the item_custom_leaderboard_recycler layout: a LinearLayout root with four text views.
 * inflate creates the tree and calls bind, which finds the four text views in declaration order
 * and reuses the root as itemSimpleLayout. It then passes all of them to the private constructor.
 * A missing text view stops the search and throws, so a returned binding has no null field.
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

public final class ItemCustomLeaderboardRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemCLName;

  @NonNull
  public final AppCompatTextView itemCLPoints;

  @NonNull
  public final AppCompatTextView itemCLRank;

  @NonNull
  public final AppCompatTextView itemCLTerritory;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout itemSimpleLayout;

  private ItemCustomLeaderboardRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemCLName, @NonNull AppCompatTextView itemCLPoints,
      @NonNull AppCompatTextView itemCLRank, @NonNull AppCompatTextView itemCLTerritory,
      @NonNull LinearLayout itemSimpleLayout) {
    this.rootView = rootView;
    this.itemCLName = itemCLName;
    this.itemCLPoints = itemCLPoints;
    this.itemCLRank = itemCLRank;
    this.itemCLTerritory = itemCLTerritory;
    this.itemSimpleLayout = itemSimpleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomLeaderboardRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomLeaderboardRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. With false the inflater returns the new root,
    // and attaching is left to the code below.
    View root = inflater.inflate(R.layout.item_custom_leaderboard_recycler, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomLeaderboardRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_c_l_name;
      AppCompatTextView itemCLName = ViewBindings.findChildViewById(rootView, id);
      if (itemCLName == null) {
        break missingId;
      }

      id = R.id.item_c_l_points;
      AppCompatTextView itemCLPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemCLPoints == null) {
        break missingId;
      }

      id = R.id.item_c_l_rank;
      AppCompatTextView itemCLRank = ViewBindings.findChildViewById(rootView, id);
      if (itemCLRank == null) {
        break missingId;
      }

      id = R.id.item_c_l_territory;
      AppCompatTextView itemCLTerritory = ViewBindings.findChildViewById(rootView, id);
      if (itemCLTerritory == null) {
        break missingId;
      }

      // Taken from the root by cast, so it adds no lookup and cannot trigger the error path.
      LinearLayout itemSimpleLayout = (LinearLayout) rootView;

      return new ItemCustomLeaderboardRecyclerBinding((LinearLayout) rootView, itemCLName,
          itemCLPoints, itemCLRank, itemCLTerritory, itemSimpleLayout);
    }
    // id holds the first failed lookup. If item_c_l_rank is absent, name and points were found,
    // territory was never searched, and item_c_l_rank is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
