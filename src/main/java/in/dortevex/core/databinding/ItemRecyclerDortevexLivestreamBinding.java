/*
 * Wraps an inflated item_recycler_dortevex_livestream view tree in an object whose final fields
 * point at fourteen required children and the MaterialRippleLayout root. inflate creates the tree
 * from the layout resource, attaches it to a parent only when asked, and passes the root to bind.
 * bind resolves every child id in a fixed order; the private constructor runs only after all of
 * them resolve, otherwise bind throws with the name of the first id it could not find. Callers
 * therefore either get a complete binding or an exception, never one with gaps.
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
 * Holds references to the views of item_recycler_dortevex_livestream. All fourteen child fields and
 * the root are final and non-null, so no field needs a null check after construction.
 */
public final class ItemRecyclerDortevexLivestreamBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot with its concrete type so ripple settings can be
   * reached without a cast.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexLiveByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexLiveByTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexLiveDurationTv;

  @NonNull
  public final ImageView itemRecyclerDortevexLiveIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexLiveLikeCountTv;

  @NonNull
  public final View itemRecyclerDortevexLiveLineView;

  /**
   * Declared as ImageView, so it takes drawables, not text.
   */
  @NonNull
  public final ImageView itemRecyclerDortevexLiveLinkTv;

  /**
   * Found in the same pass as the thumbnail image; both are plain ImageViews, and the binding does
   * no image loading of its own.
   */
  @NonNull
  public final ImageView itemRecyclerDortevexLivePlayImageIv;

  @NonNull
  public final View itemRecyclerDortevexLiveReadView;

  /**
   * One of two FrameLayout fields; the other, itemRecyclerDortevexLiveViewLayout, is looked up
   * under a different id, so the two are never the same view unless the layout gives them one
   * shared view.
   */
  @NonNull
  public final FrameLayout itemRecyclerDortevexLiveRootLayout;

  @NonNull
  public final ImageView itemRecyclerDortevexLiveThumbnailImageIv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexLiveTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexLiveViewCountTv;

  @NonNull
  public final FrameLayout itemRecyclerDortevexLiveViewLayout;

  /**
   * Private, so instances come only from bind; the fourteen arguments arrive in the same order the
   * lookups run, and each reference is stored as given.
   */
  private ItemRecyclerDortevexLivestreamBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexLiveByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexLiveByTv,
      @NonNull AppCompatTextView itemRecyclerDortevexLiveDurationTv,
      @NonNull ImageView itemRecyclerDortevexLiveIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexLiveLikeCountTv,
      @NonNull View itemRecyclerDortevexLiveLineView,
      @NonNull ImageView itemRecyclerDortevexLiveLinkTv,
      @NonNull ImageView itemRecyclerDortevexLivePlayImageIv,
      @NonNull View itemRecyclerDortevexLiveReadView,
      @NonNull FrameLayout itemRecyclerDortevexLiveRootLayout,
      @NonNull ImageView itemRecyclerDortevexLiveThumbnailImageIv,
      @NonNull AppCompatTextView itemRecyclerDortevexLiveTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexLiveViewCountTv,
      @NonNull FrameLayout itemRecyclerDortevexLiveViewLayout) {
    this.rootView = rootView;
    this.itemRecyclerDortevexLiveByLayout = itemRecyclerDortevexLiveByLayout;
    this.itemRecyclerDortevexLiveByTv = itemRecyclerDortevexLiveByTv;
    this.itemRecyclerDortevexLiveDurationTv = itemRecyclerDortevexLiveDurationTv;
    this.itemRecyclerDortevexLiveIndicatorImageView = itemRecyclerDortevexLiveIndicatorImageView;
    this.itemRecyclerDortevexLiveLikeCountTv = itemRecyclerDortevexLiveLikeCountTv;
    this.itemRecyclerDortevexLiveLineView = itemRecyclerDortevexLiveLineView;
    this.itemRecyclerDortevexLiveLinkTv = itemRecyclerDortevexLiveLinkTv;
    this.itemRecyclerDortevexLivePlayImageIv = itemRecyclerDortevexLivePlayImageIv;
    this.itemRecyclerDortevexLiveReadView = itemRecyclerDortevexLiveReadView;
    this.itemRecyclerDortevexLiveRootLayout = itemRecyclerDortevexLiveRootLayout;
    this.itemRecyclerDortevexLiveThumbnailImageIv = itemRecyclerDortevexLiveThumbnailImageIv;
    this.itemRecyclerDortevexLiveTitleTv = itemRecyclerDortevexLiveTitleTv;
    this.itemRecyclerDortevexLiveViewCountTv = itemRecyclerDortevexLiveViewCountTv;
    this.itemRecyclerDortevexLiveViewLayout = itemRecyclerDortevexLiveViewLayout;
  }

  /**
   * Returns the same MaterialRippleLayout instance on every call; it is the object bind received,
   * cast once.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * container and the caller must place it in a hierarchy.
   */
  @NonNull
  public static ItemRecyclerDortevexLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when not attaching, so layout params for the root
   * are generated from the parent's type.
   */
  @NonNull
  public static ItemRecyclerDortevexLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_livestream, parent, false);
    // Attaching by hand after inflation; with attachToParent true and a null parent, addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout's views, not only one fresh from inflate; a
   * root that is not a MaterialRippleLayout passes all lookups but fails at the cast in the
   * return.
   */
  @NonNull
  public static ItemRecyclerDortevexLivestreamBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure path can report which view was missing.
    int id;
    // Every failed lookup breaks out of this block, skipping the return at its end, so only a
    // failure reaches the code after it. For example, if the first thirteen lookups succeed and
    // the view layout lookup at the end returns null, id still holds
    // R.id.item_recycler_dortevex_live_view_layout when control leaves the block.
    missingId: {
      id = R.id.item_recycler_dortevex_live_by_layout;
      // findChildViewById searches below rootView, and the generic result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException rather than
      // breaking out.
      RelativeLayout itemRecyclerDortevexLiveByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_by_tv;
      AppCompatTextView itemRecyclerDortevexLiveByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_duration_tv;
      AppCompatTextView itemRecyclerDortevexLiveDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveDurationTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_indicator_image_view;
      ImageView itemRecyclerDortevexLiveIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_like_count_tv;
      AppCompatTextView itemRecyclerDortevexLiveLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_line_view;
      View itemRecyclerDortevexLiveLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_link_tv;
      ImageView itemRecyclerDortevexLiveLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_play_image_iv;
      ImageView itemRecyclerDortevexLivePlayImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLivePlayImageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_read_view;
      View itemRecyclerDortevexLiveReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_root_layout;
      FrameLayout itemRecyclerDortevexLiveRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_thumbnail_image_iv;
      ImageView itemRecyclerDortevexLiveThumbnailImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveThumbnailImageIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_title_tv;
      AppCompatTextView itemRecyclerDortevexLiveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_live_view_count_tv;
      AppCompatTextView itemRecyclerDortevexLiveViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveViewCountTv == null) {
        break missingId;
      }

      // Last lookup; reordering these steps changes only which id is reported when several views
      // are absent, not whether bind succeeds.
      id = R.id.item_recycler_dortevex_live_view_layout;
      FrameLayout itemRecyclerDortevexLiveViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexLiveViewLayout == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups found a view, so none of the constructor arguments
      // is null.
      return new ItemRecyclerDortevexLivestreamBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexLiveByLayout, itemRecyclerDortevexLiveByTv,
          itemRecyclerDortevexLiveDurationTv, itemRecyclerDortevexLiveIndicatorImageView,
          itemRecyclerDortevexLiveLikeCountTv, itemRecyclerDortevexLiveLineView,
          itemRecyclerDortevexLiveLinkTv, itemRecyclerDortevexLivePlayImageIv,
          itemRecyclerDortevexLiveReadView, itemRecyclerDortevexLiveRootLayout,
          itemRecyclerDortevexLiveThumbnailImageIv, itemRecyclerDortevexLiveTitleTv,
          itemRecyclerDortevexLiveViewCountTv, itemRecyclerDortevexLiveViewLayout);
    }
    // Converts the numeric id kept from the failing step into a name of the form package:id/entry,
    // so the message says which layout entry was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind are not forced to catch it; it reports the first
    // id not found only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
