/*
 * Wraps an inflated item_recycler_dortevex_news view tree in an object with a typed final field
 * for each of ten required children. The path is inflate, then bind, then the private constructor:
 * inflate builds the tree and optionally adds it to a parent, and bind resolves each child id in
 * turn. If any child cannot be found, bind throws instead of returning, so every binding it hands
 * out has all fields set.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

/**
 * Holds references to the views of item_recycler_dortevex_news. There are ten required child views
 * plus the MaterialRippleLayout root, all final and non-null.
 */
public final class ItemRecyclerDortevexNewsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot with its MaterialRippleLayout type.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexNewsByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexNewsByTv;

  /**
   * A LinearLayout, looked up under its own id, separate from the detail link text view resolved
   * after it.
   */
  @NonNull
  public final LinearLayout itemRecyclerDortevexNewsDetailLayout;

  /**
   * A text view, unlike the by layout and detail layout containers found around it, so callers set
   * text on it.
   */
  @NonNull
  public final AppCompatTextView itemRecyclerDortevexNewsDetailLinkTv;

  @NonNull
  public final ImageView itemRecyclerDortevexNewsIndicatorImageView;

  @NonNull
  public final View itemRecyclerDortevexNewsLineView;

  @NonNull
  public final View itemRecyclerDortevexNewsReadView;

  @NonNull
  public final FrameLayout itemRecyclerDortevexNewsRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexNewsTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexNewsViewCountTv;

  /**
   * Private, so bind is the only caller; it stores the references it gets and performs no checks,
   * relying on bind to have rejected nulls.
   */
  private ItemRecyclerDortevexNewsBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexNewsByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexNewsByTv,
      @NonNull LinearLayout itemRecyclerDortevexNewsDetailLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexNewsDetailLinkTv,
      @NonNull ImageView itemRecyclerDortevexNewsIndicatorImageView,
      @NonNull View itemRecyclerDortevexNewsLineView, @NonNull View itemRecyclerDortevexNewsReadView,
      @NonNull FrameLayout itemRecyclerDortevexNewsRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexNewsTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexNewsViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerDortevexNewsByLayout = itemRecyclerDortevexNewsByLayout;
    this.itemRecyclerDortevexNewsByTv = itemRecyclerDortevexNewsByTv;
    this.itemRecyclerDortevexNewsDetailLayout = itemRecyclerDortevexNewsDetailLayout;
    this.itemRecyclerDortevexNewsDetailLinkTv = itemRecyclerDortevexNewsDetailLinkTv;
    this.itemRecyclerDortevexNewsIndicatorImageView = itemRecyclerDortevexNewsIndicatorImageView;
    this.itemRecyclerDortevexNewsLineView = itemRecyclerDortevexNewsLineView;
    this.itemRecyclerDortevexNewsReadView = itemRecyclerDortevexNewsReadView;
    this.itemRecyclerDortevexNewsRootLayout = itemRecyclerDortevexNewsRootLayout;
    this.itemRecyclerDortevexNewsTitleTv = itemRecyclerDortevexNewsTitleTv;
    this.itemRecyclerDortevexNewsViewCountTv = itemRecyclerDortevexNewsViewCountTv;
  }

  /**
   * Returns the root that bind cast to MaterialRippleLayout; it never changes after construction.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the inflater cannot produce layout params for the root, so the caller adds the
   * returned root to a container.
   */
  @NonNull
  public static ItemRecyclerDortevexNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ItemRecyclerDortevexNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, not the parent;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialRippleLayout; if it is not, every lookup still runs and the cast in
   * the return throws ClassCastException.
   */
  @NonNull
  public static ItemRecyclerDortevexNewsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure path can report which view was missing.
    int id;
    // The labeled block acts as one failure exit: any null lookup breaks out past the return,
    // leaving id set to the id that failed. For example, if the first three lookups succeed and
    // the detail link text view is not found, id equals
    // R.id.item_recycler_dortevex_news_detail_link_tv after the break.
    missingId: {
      id = R.id.item_recycler_dortevex_news_by_layout;
      // Searches rootView's descendants; the result is cast to the declared type, so a view of
      // another class with this id throws ClassCastException instead of taking the null branch.
      RelativeLayout itemRecyclerDortevexNewsByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexNewsByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_news_by_tv;
      AppCompatTextView itemRecyclerDortevexNewsByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexNewsByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_news_detail_layout;
      LinearLayout itemRecyclerDortevexNewsDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexNewsDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_news_detail_link_tv;
      AppCompatTextView itemRecyclerDortevexNewsDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexNewsDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_news_indicator_image_view;
      ImageView itemRecyclerDortevexNewsIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexNewsIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_news_line_view;
      View itemRecyclerDortevexNewsLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexNewsLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_news_read_view;
      View itemRecyclerDortevexNewsReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexNewsReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_news_root_layout;
      FrameLayout itemRecyclerDortevexNewsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexNewsRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_news_title_tv;
      AppCompatTextView itemRecyclerDortevexNewsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexNewsTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_news_view_count_tv;
      AppCompatTextView itemRecyclerDortevexNewsViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexNewsViewCountTv == null) {
        break missingId;
      }

      // Runs only after all ten lookups return non-null views, which is why every field is safe to
      // dereference without a check.
      return new ItemRecyclerDortevexNewsBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexNewsByLayout, itemRecyclerDortevexNewsByTv,
          itemRecyclerDortevexNewsDetailLayout, itemRecyclerDortevexNewsDetailLinkTv,
          itemRecyclerDortevexNewsIndicatorImageView, itemRecyclerDortevexNewsLineView,
          itemRecyclerDortevexNewsReadView, itemRecyclerDortevexNewsRootLayout,
          itemRecyclerDortevexNewsTitleTv, itemRecyclerDortevexNewsViewCountTv);
    }
    // getResourceName maps the id left from the failed step to a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no exception; only the first id not found is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
