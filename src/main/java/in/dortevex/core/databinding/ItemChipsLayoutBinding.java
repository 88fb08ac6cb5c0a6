/*
 * Binds the item_chips_layout layout: a LinearLayout root with an image view and a text view.
 * inflate creates the tree and calls bind, which looks up the two children by id. It then reuses
 * the root itself as itemChipsRootLayout, so the binding holds four references to three views.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemChipsLayoutIv;

  @NonNull
  public final AppCompatTextView itemChipsLayoutTv;

  /**
   * Always the same object as rootView, so this field and getRoot() can be used interchangeably.
   */
  @NonNull
  public final LinearLayout itemChipsRootLayout;

  private ItemChipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemChipsLayoutIv, @NonNull AppCompatTextView itemChipsLayoutTv,
      @NonNull LinearLayout itemChipsRootLayout) {
    this.rootView = rootView;
    this.itemChipsLayoutIv = itemChipsLayoutIv;
    this.itemChipsLayoutTv = itemChipsLayoutTv;
    this.itemChipsRootLayout = itemChipsRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The false keeps the inflater from attaching, so the
    // root is returned and attached below if asked.
    View root = inflater.inflate(R.layout.item_chips_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_chips_layout_iv;
      ImageView itemChipsLayoutIv = ViewBindings.findChildViewById(rootView, id);
      if (itemChipsLayoutIv == null) {
        break missingId;
      }

      id = R.id.item_chips_layout_tv;
      AppCompatTextView itemChipsLayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChipsLayoutTv == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so this step cannot fail and never changes
      // id for the error path below.
      LinearLayout itemChipsRootLayout = (LinearLayout) rootView;

      return new ItemChipsLayoutBinding((LinearLayout) rootView, itemChipsLayoutIv,
          itemChipsLayoutTv, itemChipsRootLayout);
    }
    // id names the first lookup that came back null, for example item_chips_layout_tv when only
    // the image view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
