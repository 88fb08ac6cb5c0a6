/*
 * Inflates or wraps the recruitment list-item layout and exposes each of its ten required children
 * as a typed final field. Both inflate overloads end in bind. bind searches the view tree for each
 * id, casts the root to MaterialRippleLayout and hands everything to the private constructor. bind
 * is the only path to that constructor, and it stops at the first missing child, so no field of a
 * returned binding is ever null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to the children of item_recycler_dortevex_recruitment. The ids and field
 * names match ItemRecyclerDortevexTextBinding except that there is no summary view, so renaming an
 * id in one layout may call for the same rename in the other.
 */
public final class ItemRecyclerDortevexRecruitmentBinding implements ViewBinding {
  /**
   * Typed as the ripple wrapper. bind casts the root to this type only after every child lookup
   * succeeds, so a root of another class fails with ClassCastException rather than the
   * missing-view error.
   */
  private final MaterialRippleLayout rootView;

  public final RelativeLayout itemRecyclerDortevexTextByLayout;

  public final AppCompatTextView itemRecyclerDortevexTextByTv;

  public final ImageView itemRecyclerDortevexTextIndicatorImageView;

  public final AppCompatTextView itemRecyclerDortevexTextLikeCountTv;

  public final View itemRecyclerDortevexTextLineView;

  public final ImageView itemRecyclerDortevexTextLinkTv;

  public final View itemRecyclerDortevexTextReadView;

  public final FrameLayout itemRecyclerDortevexTextRootLayout;

  public final AppCompatTextView itemRecyclerDortevexTextTitleTv;

  public final AppCompatTextView itemRecyclerDortevexTextViewCountTv;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored unchecked
   * because bind has already rejected any null child.
   */
  private ItemRecyclerDortevexRecruitmentBinding(MaterialRippleLayout rootView,
      RelativeLayout itemRecyclerDortevexTextByLayout, AppCompatTextView itemRecyclerDortevexTextByTv,
      ImageView itemRecyclerDortevexTextIndicatorImageView,
      AppCompatTextView itemRecyclerDortevexTextLikeCountTv, View itemRecyclerDortevexTextLineView,
      ImageView itemRecyclerDortevexTextLinkTv, View itemRecyclerDortevexTextReadView,
      FrameLayout itemRecyclerDortevexTextRootLayout,
      AppCompatTextView itemRecyclerDortevexTextTitleTv,
      AppCompatTextView itemRecyclerDortevexTextViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerDortevexTextByLayout = itemRecyclerDortevexTextByLayout;
    this.itemRecyclerDortevexTextByTv = itemRecyclerDortevexTextByTv;
    this.itemRecyclerDortevexTextIndicatorImageView = itemRecyclerDortevexTextIndicatorImageView;
    this.itemRecyclerDortevexTextLikeCountTv = itemRecyclerDortevexTextLikeCountTv;
    this.itemRecyclerDortevexTextLineView = itemRecyclerDortevexTextLineView;
    this.itemRecyclerDortevexTextLinkTv = itemRecyclerDortevexTextLinkTv;
    this.itemRecyclerDortevexTextReadView = itemRecyclerDortevexTextReadView;
    this.itemRecyclerDortevexTextRootLayout = itemRecyclerDortevexTextRootLayout;
    this.itemRecyclerDortevexTextTitleTv = itemRecyclerDortevexTextTitleTv;
    this.itemRecyclerDortevexTextViewCountTv = itemRecyclerDortevexTextViewCountTv;
  }

  /**
   * Returns the same object as getRoot, but as MaterialRippleLayout, so callers need no cast to
   * reach the ripple layout's own methods.
   */
  public MaterialRippleLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so layout_ attributes
   * on the layout's root element are not applied at inflation.
   */
  public static ItemRecyclerDortevexRecruitmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerDortevexRecruitmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater.inflate returns the parent rather than the
    // new view when it attaches. Attaching separately keeps root on the layout's own root while
    // the parent still supplies LayoutParams. If attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerDortevexRecruitmentBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break skips the return and lands on the throw with id still set to the lookup that failed.
    // For example, if the by layout is found but item_recycler_dortevex_text_by_tv is not, id
    // holds that second id and the message carries its full resource name.
    missingId: {
      id = R.id.item_recycler_dortevex_text_by_layout;
      // The lookup's generic return type comes from this local variable. A view that has this id
      // but a different class therefore fails with ClassCastException here, instead of breaking
      // out.
      RelativeLayout itemRecyclerDortevexTextByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_by_tv;
      AppCompatTextView itemRecyclerDortevexTextByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_indicator_image_view;
      ImageView itemRecyclerDortevexTextIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_like_count_tv;
      AppCompatTextView itemRecyclerDortevexTextLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_line_view;
      View itemRecyclerDortevexTextLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_link_tv;
      ImageView itemRecyclerDortevexTextLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_read_view;
      View itemRecyclerDortevexTextReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_root_layout;
      FrameLayout itemRecyclerDortevexTextRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_title_tv;
      AppCompatTextView itemRecyclerDortevexTextTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_view_count_tv;
      AppCompatTextView itemRecyclerDortevexTextViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextViewCountTv == null) {
        break missingId;
      }

      return new ItemRecyclerDortevexRecruitmentBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexTextByLayout, itemRecyclerDortevexTextByTv, itemRecyclerDortevexTextIndicatorImageView, itemRecyclerDortevexTextLikeCountTv, itemRecyclerDortevexTextLineView, itemRecyclerDortevexTextLinkTv, itemRecyclerDortevexTextReadView, itemRecyclerDortevexTextRootLayout, itemRecyclerDortevexTextTitleTv, itemRecyclerDortevexTextViewCountTv);
    }
    // Reached only through a break. The String can share its name with the label because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
