/*
 * Wraps the item_recycler_recruitment layout, rooted at a MaterialRippleLayout, and exposes ten
 * views inside it as typed public fields. Because the constructor is private, a caller gets an
 * instance only through the inflate overloads or bind. inflate builds the tree and then delegates
 * to bind. bind looks up the ten ids in a fixed order and either returns a binding with all of
 * them set or throws, naming the first id it could not resolve.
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

public final class ItemRecyclerRecruitmentBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexTextByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTextByTv;

  @NonNull
  public final ImageView itemRecyclerDortevexTextIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTextLikeCountTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTextLikeShareTv;

  @NonNull
  public final View itemRecyclerDortevexTextLineView;

  @NonNull
  public final View itemRecyclerDortevexTextReadView;

  /**
   * A FrameLayout found by id below the root, not the root itself; getRoot returns the
   * MaterialRippleLayout instead.
   */
  @NonNull
  public final FrameLayout itemRecyclerDortevexTextRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTextTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTextViewCountTv;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null.
   */
  private ItemRecyclerRecruitmentBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexTextByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexTextByTv,
      @NonNull ImageView itemRecyclerDortevexTextIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexTextLikeCountTv,
      @NonNull AppCompatTextView itemRecyclerDortevexTextLikeShareTv,
      @NonNull View itemRecyclerDortevexTextLineView, @NonNull View itemRecyclerDortevexTextReadView,
      @NonNull FrameLayout itemRecyclerDortevexTextRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexTextTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexTextViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerDortevexTextByLayout = itemRecyclerDortevexTextByLayout;
    this.itemRecyclerDortevexTextByTv = itemRecyclerDortevexTextByTv;
    this.itemRecyclerDortevexTextIndicatorImageView = itemRecyclerDortevexTextIndicatorImageView;
    this.itemRecyclerDortevexTextLikeCountTv = itemRecyclerDortevexTextLikeCountTv;
    this.itemRecyclerDortevexTextLikeShareTv = itemRecyclerDortevexTextLikeShareTv;
    this.itemRecyclerDortevexTextLineView = itemRecyclerDortevexTextLineView;
    this.itemRecyclerDortevexTextReadView = itemRecyclerDortevexTextReadView;
    this.itemRecyclerDortevexTextRootLayout = itemRecyclerDortevexTextRootLayout;
    this.itemRecyclerDortevexTextTitleTv = itemRecyclerDortevexTextTitleTv;
    this.itemRecyclerDortevexTextViewCountTv = itemRecyclerDortevexTextViewCountTv;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told not to attach. Attaching is
    // done just below, so parent must be non-null whenever attachToParent is true, or addView on
    // null throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRecruitmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block's label lets any failed lookup jump straight past the return to the error path,
    // with id still set to the id of that lookup.
    missingId: {
      id = R.id.itemRecycler_dortevexText_by_layout;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException rather than being treated as missing.
      RelativeLayout itemRecyclerDortevexTextByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextByLayout == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexText_by_tv;
      AppCompatTextView itemRecyclerDortevexTextByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextByTv == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexText_indicator_imageView;
      ImageView itemRecyclerDortevexTextIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexText_like_count_tv;
      AppCompatTextView itemRecyclerDortevexTextLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextLikeCountTv == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexText_like_share_tv;
      AppCompatTextView itemRecyclerDortevexTextLikeShareTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextLikeShareTv == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexText_line_view;
      View itemRecyclerDortevexTextLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextLineView == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexText_read_view;
      View itemRecyclerDortevexTextReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextReadView == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexText_root_layout;
      FrameLayout itemRecyclerDortevexTextRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextRootLayout == null) {
        break missingId;
      }

      id = R.id.itemRecycler_dortevexText_title_tv;
      AppCompatTextView itemRecyclerDortevexTextTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextTitleTv == null) {
        break missingId;
      }

      // Last check: reaching the return below means all ten lookups found a view.
      id = R.id.itemRecycler_dortevexText_view_count_tv;
      AppCompatTextView itemRecyclerDortevexTextViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextViewCountTv == null) {
        break missingId;
      }

      return new ItemRecyclerRecruitmentBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexTextByLayout, itemRecyclerDortevexTextByTv,
          itemRecyclerDortevexTextIndicatorImageView, itemRecyclerDortevexTextLikeCountTv,
          itemRecyclerDortevexTextLikeShareTv, itemRecyclerDortevexTextLineView,
          itemRecyclerDortevexTextReadView, itemRecyclerDortevexTextRootLayout,
          itemRecyclerDortevexTextTitleTv, itemRecyclerDortevexTextViewCountTv);
    }
    // Example: if only the like-count and view-count views are absent, the break happens at the
    // like-count lookup, so the message names itemRecycler_dortevexText_like_count_tv and never
    // the later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
