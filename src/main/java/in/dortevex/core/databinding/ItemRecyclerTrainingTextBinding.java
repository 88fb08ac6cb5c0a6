/*
 * Binds the views of the item_recycler_training_text layout to typed final fields. inflate creates
 * the view, attaches it to a parent only when asked and delegates to bind, which can also wrap a
 * view inflated elsewhere. bind finds eleven child views by id in a fixed order and returns a
 * binding only if all exist; the first missing id ends the search with an exception naming it.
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

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerTrainingTextBinding implements ViewBinding {
  /**
   * Private root, cast to MaterialRippleLayout by bind and returned by getRoot.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * bind guarantees each of these eleven public fields is non-null, and they are never reassigned.
   */
  @NonNull
  public final RelativeLayout itemRecyclerTrainingTextByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingTextByTv;

  @NonNull
  public final ImageView itemRecyclerTrainingTextIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingTextLikeCountTv;

  /**
   * Plain View, like itemRecyclerTrainingTextReadView, so narrower calls need a cast.
   */
  @NonNull
  public final View itemRecyclerTrainingTextLineView;

  @NonNull
  public final ImageView itemRecyclerTrainingTextLinkTv;

  @NonNull
  public final View itemRecyclerTrainingTextReadView;

  @NonNull
  public final FrameLayout itemRecyclerTrainingTextRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingTextSummaryTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingTextTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerTrainingTextViewCountTv;

  /**
   * Private, so only bind creates instances. Five parameters share the type AppCompatTextView, so
   * their order must match the call in bind exactly; the compiler would not catch a swap.
   */
  private ItemRecyclerTrainingTextBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerTrainingTextByLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingTextByTv,
      @NonNull ImageView itemRecyclerTrainingTextIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerTrainingTextLikeCountTv,
      @NonNull View itemRecyclerTrainingTextLineView, @NonNull ImageView itemRecyclerTrainingTextLinkTv,
      @NonNull View itemRecyclerTrainingTextReadView,
      @NonNull FrameLayout itemRecyclerTrainingTextRootLayout,
      @NonNull AppCompatTextView itemRecyclerTrainingTextSummaryTv,
      @NonNull AppCompatTextView itemRecyclerTrainingTextTitleTv,
      @NonNull AppCompatTextView itemRecyclerTrainingTextViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerTrainingTextByLayout = itemRecyclerTrainingTextByLayout;
    this.itemRecyclerTrainingTextByTv = itemRecyclerTrainingTextByTv;
    this.itemRecyclerTrainingTextIndicatorImageView = itemRecyclerTrainingTextIndicatorImageView;
    this.itemRecyclerTrainingTextLikeCountTv = itemRecyclerTrainingTextLikeCountTv;
    this.itemRecyclerTrainingTextLineView = itemRecyclerTrainingTextLineView;
    this.itemRecyclerTrainingTextLinkTv = itemRecyclerTrainingTextLinkTv;
    this.itemRecyclerTrainingTextReadView = itemRecyclerTrainingTextReadView;
    this.itemRecyclerTrainingTextRootLayout = itemRecyclerTrainingTextRootLayout;
    this.itemRecyclerTrainingTextSummaryTv = itemRecyclerTrainingTextSummaryTv;
    this.itemRecyclerTrainingTextTitleTv = itemRecyclerTrainingTextTitleTv;
    this.itemRecyclerTrainingTextViewCountTv = itemRecyclerTrainingTextViewCountTv;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so no null parent is touched.
   */
  @NonNull
  public static ItemRecyclerTrainingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTrainingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated view, which bind needs, while
    // parent still supplies layout params; the attach is done below only when requested.
    View root = inflater.inflate(R.layout.item_recycler_training_text, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException on a missing id and ClassCastException if the root is not a
   * MaterialRippleLayout; each call does all lookups again.
   */
  @NonNull
  public static ItemRecyclerTrainingTextBinding bind(@NonNull View rootView) {
    // Kept outside the block so its value survives the break and names the failed lookup.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss; with summary_tv and title_tv both
      // absent, only summary_tv is reported, since it is checked first.
      id = R.id.item_recycler_training_text_by_layout;
      RelativeLayout itemRecyclerTrainingTextByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingTextByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_text_by_tv;
      AppCompatTextView itemRecyclerTrainingTextByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingTextByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_text_indicator_imageView;
      ImageView itemRecyclerTrainingTextIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingTextIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_text_like_count_tv;
      AppCompatTextView itemRecyclerTrainingTextLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingTextLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_text_line_view;
      View itemRecyclerTrainingTextLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingTextLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_text_link_tv;
      ImageView itemRecyclerTrainingTextLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingTextLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_text_read_view;
      View itemRecyclerTrainingTextReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingTextReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_text_root_layout;
      FrameLayout itemRecyclerTrainingTextRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingTextRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_text_summary_tv;
      AppCompatTextView itemRecyclerTrainingTextSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingTextSummaryTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_text_title_tv;
      AppCompatTextView itemRecyclerTrainingTextTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingTextTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_training_text_view_count_tv;
      AppCompatTextView itemRecyclerTrainingTextViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerTrainingTextViewCountTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast comes last.
      return new ItemRecyclerTrainingTextBinding((MaterialRippleLayout) rootView,
          itemRecyclerTrainingTextByLayout, itemRecyclerTrainingTextByTv,
          itemRecyclerTrainingTextIndicatorImageView, itemRecyclerTrainingTextLikeCountTv,
          itemRecyclerTrainingTextLineView, itemRecyclerTrainingTextLinkTv,
          itemRecyclerTrainingTextReadView, itemRecyclerTrainingTextRootLayout,
          itemRecyclerTrainingTextSummaryTv, itemRecyclerTrainingTextTitleTv,
          itemRecyclerTrainingTextViewCountTv);
    }
    // Turns the saved int id into its package:type/entry form, such as a name ending in
    // id/item_recycler_training_text_summary_tv, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
