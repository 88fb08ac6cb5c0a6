/*
 * Binds a home-screen module layout: a ConstraintLayout holding heading, pretitle and title texts,
 * a see-all link, a shimmer placeholder and a RecyclerView. inflate creates the tree, and bind
 * resolves the seven children by ID in a fixed order, then casts the root for homeModuleContainer.
 * Construction happens only once every lookup has succeeded, so every public field is non-null on
 * a returned instance. Otherwise bind throws a NullPointerException carrying the first missing
 * ID's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeModuleBinding implements ViewBinding {
  /**
   * Same object as homeModuleContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout homeItemHeading;

  @NonNull
  public final AppCompatTextView homeItemPretitle;

  @NonNull
  public final RecyclerView homeItemRecycler;

  @NonNull
  public final LinearLayout homeItemSeeAll;

  @NonNull
  public final AppCompatTextView homeItemSeeAllText;

  /**
   * Placeholder container from the Facebook Shimmer library; this binding only exposes it and
   * makes no start or stop calls.
   */
  @NonNull
  public final ShimmerFrameLayout homeItemShimmerContainer;

  @NonNull
  public final AppCompatTextView homeItemTitle;

  @NonNull
  public final ConstraintLayout homeModuleContainer;

  private ItemHomeModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout homeItemHeading, @NonNull AppCompatTextView homeItemPretitle,
      @NonNull RecyclerView homeItemRecycler, @NonNull LinearLayout homeItemSeeAll,
      @NonNull AppCompatTextView homeItemSeeAllText,
      @NonNull ShimmerFrameLayout homeItemShimmerContainer,
      @NonNull AppCompatTextView homeItemTitle, @NonNull ConstraintLayout homeModuleContainer) {
    this.rootView = rootView;
    this.homeItemHeading = homeItemHeading;
    this.homeItemPretitle = homeItemPretitle;
    this.homeItemRecycler = homeItemRecycler;
    this.homeItemSeeAll = homeItemSeeAll;
    this.homeItemSeeAllText = homeItemSeeAllText;
    this.homeItemShimmerContainer = homeItemShimmerContainer;
    this.homeItemTitle = homeItemTitle;
    this.homeModuleContainer = homeModuleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the inflater uses the parent for layout parameters but
   * leaves the view detached; attachToParent true with a null parent reaches parent.addView and
   * fails.
   */
  @NonNull
  public static ItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run heading, pretitle, recycler, see-all, see-all text, shimmer, then title, with id
    // tracking the current one; a layout lacking both home_item_recycler and home_item_title
    // therefore reports home_item_recycler.
    missingId: {
      id = R.id.home_item_heading;
      RelativeLayout homeItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (homeItemHeading == null) {
        break missingId;
      }

      id = R.id.home_item_pretitle;
      AppCompatTextView homeItemPretitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPretitle == null) {
        break missingId;
      }

      id = R.id.home_item_recycler;
      RecyclerView homeItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRecycler == null) {
        break missingId;
      }

      id = R.id.home_item_see_all;
      LinearLayout homeItemSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSeeAll == null) {
        break missingId;
      }

      id = R.id.home_item_see_all_text;
      AppCompatTextView homeItemSeeAllText = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSeeAllText == null) {
        break missingId;
      }

      id = R.id.home_item_shimmer_container;
      ShimmerFrameLayout homeItemShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeItemShimmerContainer == null) {
        break missingId;
      }

      id = R.id.home_item_title;
      AppCompatTextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type would raise ClassCastException.
      ConstraintLayout homeModuleContainer = (ConstraintLayout) rootView;

      return new ItemHomeModuleBinding((ConstraintLayout) rootView, homeItemHeading,
          homeItemPretitle, homeItemRecycler, homeItemSeeAll, homeItemSeeAllText,
          homeItemShimmerContainer, homeItemTitle, homeModuleContainer);
    }
    // Reached only through a break, with id naming the missing view; getResourceName gives its
    // qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
