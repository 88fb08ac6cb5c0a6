/*
 * Wraps an inflated list-item layout whose root is a MaterialRippleLayout and exposes its eleven
 * required child views as final fields. Both inflate overloads inflate the layout, add it to a
 * parent only when asked, and then hand the root to bind. bind looks up each child by ID in a
 * fixed order. It then either builds the binding through the private constructor or throws with
 * the resource name of the first ID it could not find. Callers read the fields directly, and
 * getRoot returns the same view that bind received.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of the item_recycler_dortevex_html layout. An instance comes
 * only from bind, which checks all 11 children first, so every public field is non-null once one
 * is returned.
 */
public final class ItemRecyclerDortevexHtmlBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so this declared type also decides which roots bind
   * accepts; it is reachable from outside only through getRoot.
   */
  private final MaterialRippleLayout rootView;

  public final RelativeLayout itemRecyclerDortevexHtmlByLayout;

  public final AppCompatTextView itemRecyclerDortevexHtmlByTv;

  public final ImageView itemRecyclerDortevexHtmlIndicatorImageView;

  public final AppCompatTextView itemRecyclerDortevexHtmlLikeCountTv;

  public final View itemRecyclerDortevexHtmlLineView;

  public final ImageView itemRecyclerDortevexHtmlLinkTv;

  public final View itemRecyclerDortevexHtmlReadView;

  public final FrameLayout itemRecyclerDortevexHtmlRootLayout;

  public final AppCompatTextView itemRecyclerDortevexHtmlSummaryTv;

  public final AppCompatTextView itemRecyclerDortevexHtmlTitleTv;

  public final AppCompatTextView itemRecyclerDortevexHtmlViewCountTv;

  /**
   * Private, so every instance has passed bind's checks first; it only stores the references it is
   * given, one per field.
   */
  private ItemRecyclerDortevexHtmlBinding(MaterialRippleLayout rootView,
      RelativeLayout itemRecyclerDortevexHtmlByLayout, AppCompatTextView itemRecyclerDortevexHtmlByTv,
      ImageView itemRecyclerDortevexHtmlIndicatorImageView,
      AppCompatTextView itemRecyclerDortevexHtmlLikeCountTv, View itemRecyclerDortevexHtmlLineView,
      ImageView itemRecyclerDortevexHtmlLinkTv, View itemRecyclerDortevexHtmlReadView,
      FrameLayout itemRecyclerDortevexHtmlRootLayout,
      AppCompatTextView itemRecyclerDortevexHtmlSummaryTv,
      AppCompatTextView itemRecyclerDortevexHtmlTitleTv,
      AppCompatTextView itemRecyclerDortevexHtmlViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerDortevexHtmlByLayout = itemRecyclerDortevexHtmlByLayout;
    this.itemRecyclerDortevexHtmlByTv = itemRecyclerDortevexHtmlByTv;
    this.itemRecyclerDortevexHtmlIndicatorImageView = itemRecyclerDortevexHtmlIndicatorImageView;
    this.itemRecyclerDortevexHtmlLikeCountTv = itemRecyclerDortevexHtmlLikeCountTv;
    this.itemRecyclerDortevexHtmlLineView = itemRecyclerDortevexHtmlLineView;
    this.itemRecyclerDortevexHtmlLinkTv = itemRecyclerDortevexHtmlLinkTv;
    this.itemRecyclerDortevexHtmlReadView = itemRecyclerDortevexHtmlReadView;
    this.itemRecyclerDortevexHtmlRootLayout = itemRecyclerDortevexHtmlRootLayout;
    this.itemRecyclerDortevexHtmlSummaryTv = itemRecyclerDortevexHtmlSummaryTv;
    this.itemRecyclerDortevexHtmlTitleTv = itemRecyclerDortevexHtmlTitleTv;
    this.itemRecyclerDortevexHtmlViewCountTv = itemRecyclerDortevexHtmlViewCountTv;
  }

  @Override
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot turn the root's own layout_ attributes into
   * layout params; the caller must add the returned root somewhere itself.
   */
  public static ItemRecyclerDortevexHtmlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerDortevexHtmlBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and lets the next lines do the adding, so the parent is
    // used here only to build layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  public static ItemRecyclerDortevexHtmlBinding bind(View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_recycler_dortevex_html_by_layout;
      // The lookup searches the views below the root, and its generic result is cast to the
      // declared type on assignment, so a view of another type under this ID throws
      // ClassCastException instead of taking the break.
      RelativeLayout itemRecyclerDortevexHtmlByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexHtmlByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_html_by_tv;
      AppCompatTextView itemRecyclerDortevexHtmlByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexHtmlByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_html_indicator_image_view;
      ImageView itemRecyclerDortevexHtmlIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexHtmlIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_html_like_count_tv;
      AppCompatTextView itemRecyclerDortevexHtmlLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexHtmlLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_html_line_view;
      View itemRecyclerDortevexHtmlLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexHtmlLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_html_link_tv;
      ImageView itemRecyclerDortevexHtmlLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexHtmlLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_html_read_view;
      View itemRecyclerDortevexHtmlReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexHtmlReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_html_root_layout;
      FrameLayout itemRecyclerDortevexHtmlRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexHtmlRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_html_summary_tv;
      AppCompatTextView itemRecyclerDortevexHtmlSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexHtmlSummaryTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_html_title_tv;
      AppCompatTextView itemRecyclerDortevexHtmlTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexHtmlTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_html_view_count_tv;
      AppCompatTextView itemRecyclerDortevexHtmlViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexHtmlViewCountTv == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // MaterialRippleLayout fails here with ClassCastException rather than with the missing-ID
      // message.
      return new ItemRecyclerDortevexHtmlBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexHtmlByLayout, itemRecyclerDortevexHtmlByTv,
          itemRecyclerDortevexHtmlIndicatorImageView, itemRecyclerDortevexHtmlLikeCountTv,
          itemRecyclerDortevexHtmlLineView, itemRecyclerDortevexHtmlLinkTv,
          itemRecyclerDortevexHtmlReadView, itemRecyclerDortevexHtmlRootLayout,
          itemRecyclerDortevexHtmlSummaryTv, itemRecyclerDortevexHtmlTitleTv,
          itemRecyclerDortevexHtmlViewCountTv);
    }
    // Reached only through a break, and id still holds the ID that failed because each check
    // assigns id just before its lookup. For example, if the by layout is found but by_tv is not,
    // the message ends with the resource name of item_recycler_dortevex_html_by_tv in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
