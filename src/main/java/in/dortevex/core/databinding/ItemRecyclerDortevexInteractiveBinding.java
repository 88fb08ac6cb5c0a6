/*
 * Wraps an inflated item_recycler_dortevex_interactive view tree in an object with one typed field
 * per required child, so callers reach these views without repeated lookups. Control runs from
 * inflate to bind to the private constructor. inflate builds the tree from the layout resource,
 * adds it to a parent if asked, then hands the root to bind. bind looks up each child by id in a
 * fixed order and either returns a fully filled binding or throws before any instance exists, so a
 * binding never holds only part of the views.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

/**
 * Holds references to the views of item_recycler_dortevex_interactive. Every field is final and
 * non-null, so a binding exists only once the MaterialRippleLayout root and all eleven child views
 * were found.
 */
public final class ItemRecyclerDortevexInteractiveBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with its concrete
   * MaterialRippleLayout type rather than as a plain View.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexInteractiveByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexInteractiveByTv;

  @NonNull
  public final ImageView itemRecyclerDortevexInteractiveIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexInteractiveLikeCountTv;

  @NonNull
  public final View itemRecyclerDortevexInteractiveLineView;

  /**
   * Declared as ImageView rather than a text view, so callers set drawables on it, not text.
   */
  @NonNull
  public final ImageView itemRecyclerDortevexInteractiveLinkTv;

  @NonNull
  public final View itemRecyclerDortevexInteractiveReadView;

  @NonNull
  public final FrameLayout itemRecyclerDortevexInteractiveRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexInteractiveSummaryTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexInteractiveTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexInteractiveViewCountTv;

  /**
   * Private, so bind is the only path that creates an instance; it stores references to views
   * already in the tree, and the binding owns none of them.
   */
  private ItemRecyclerDortevexInteractiveBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexInteractiveByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexInteractiveByTv,
      @NonNull ImageView itemRecyclerDortevexInteractiveIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexInteractiveLikeCountTv,
      @NonNull View itemRecyclerDortevexInteractiveLineView,
      @NonNull ImageView itemRecyclerDortevexInteractiveLinkTv,
      @NonNull View itemRecyclerDortevexInteractiveReadView,
      @NonNull FrameLayout itemRecyclerDortevexInteractiveRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexInteractiveSummaryTv,
      @NonNull AppCompatTextView itemRecyclerDortevexInteractiveTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexInteractiveViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerDortevexInteractiveByLayout = itemRecyclerDortevexInteractiveByLayout;
    this.itemRecyclerDortevexInteractiveByTv = itemRecyclerDortevexInteractiveByTv;
    this.itemRecyclerDortevexInteractiveIndicatorImageView = itemRecyclerDortevexInteractiveIndicatorImageView;
    this.itemRecyclerDortevexInteractiveLikeCountTv = itemRecyclerDortevexInteractiveLikeCountTv;
    this.itemRecyclerDortevexInteractiveLineView = itemRecyclerDortevexInteractiveLineView;
    this.itemRecyclerDortevexInteractiveLinkTv = itemRecyclerDortevexInteractiveLinkTv;
    this.itemRecyclerDortevexInteractiveReadView = itemRecyclerDortevexInteractiveReadView;
    this.itemRecyclerDortevexInteractiveRootLayout = itemRecyclerDortevexInteractiveRootLayout;
    this.itemRecyclerDortevexInteractiveSummaryTv = itemRecyclerDortevexInteractiveSummaryTv;
    this.itemRecyclerDortevexInteractiveTitleTv = itemRecyclerDortevexInteractiveTitleTv;
    this.itemRecyclerDortevexInteractiveViewCountTv = itemRecyclerDortevexInteractiveViewCountTv;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to MaterialRippleLayout, which matches the
   * cast made in bind.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no container the inflater cannot turn the
   * root's layout_ attributes into layout params, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemRecyclerDortevexInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root that suit that parent's
   * type, even when the root is not attached.
   */
  @NonNull
  public static ItemRecyclerDortevexInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, because with true the
    // inflater returns the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_interactive, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root built elsewhere, such as a recycled item view; the root must be a
   * MaterialRippleLayout, or the cast in the return throws ClassCastException after every lookup
   * has already succeeded.
   */
  @NonNull
  public static ItemRecyclerDortevexInteractiveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure path can report which view was missing.
    int id;
    // The labeled block gives failures one exit: each null result breaks out and skips the return
    // inside the block, so the code after the block runs only when a view was not found. Lookups
    // stop at the first absent view; for example, if the by layout and the by text view are found
    // but the indicator image is not, id holds the indicator's id when the break happens.
    missingId: {
      id = R.id.item_recycler_dortevex_interactive_by_layout;
      // findChildViewById searches the descendants of rootView, and its generic return adopts the
      // declared variable type, so a view with the right id but another class fails with
      // ClassCastException here, not with the null branch.
      RelativeLayout itemRecyclerDortevexInteractiveByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexInteractiveByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_interactive_by_tv;
      AppCompatTextView itemRecyclerDortevexInteractiveByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexInteractiveByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_interactive_indicator_image_view;
      ImageView itemRecyclerDortevexInteractiveIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexInteractiveIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_interactive_like_count_tv;
      AppCompatTextView itemRecyclerDortevexInteractiveLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexInteractiveLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_interactive_line_view;
      View itemRecyclerDortevexInteractiveLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexInteractiveLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_interactive_link_tv;
      ImageView itemRecyclerDortevexInteractiveLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexInteractiveLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_interactive_read_view;
      View itemRecyclerDortevexInteractiveReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexInteractiveReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_interactive_root_layout;
      FrameLayout itemRecyclerDortevexInteractiveRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexInteractiveRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_interactive_summary_tv;
      AppCompatTextView itemRecyclerDortevexInteractiveSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexInteractiveSummaryTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_interactive_title_tv;
      AppCompatTextView itemRecyclerDortevexInteractiveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexInteractiveTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_interactive_view_count_tv;
      AppCompatTextView itemRecyclerDortevexInteractiveViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexInteractiveViewCountTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, which is what lets every
      // field be marked @NonNull.
      return new ItemRecyclerDortevexInteractiveBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexInteractiveByLayout, itemRecyclerDortevexInteractiveByTv,
          itemRecyclerDortevexInteractiveIndicatorImageView,
          itemRecyclerDortevexInteractiveLikeCountTv, itemRecyclerDortevexInteractiveLineView,
          itemRecyclerDortevexInteractiveLinkTv, itemRecyclerDortevexInteractiveReadView,
          itemRecyclerDortevexInteractiveRootLayout, itemRecyclerDortevexInteractiveSummaryTv,
          itemRecyclerDortevexInteractiveTitleTv, itemRecyclerDortevexInteractiveViewCountTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; in
    // the case traced above, the entry is item_recycler_dortevex_interactive_indicator_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind need no try
    // block; the message names only the first view that was not found, even if later ones would
    // fail as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
