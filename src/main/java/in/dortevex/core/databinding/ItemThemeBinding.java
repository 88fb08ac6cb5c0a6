/*
 * Inflates or wraps the item_theme layout and exposes its MaterialRippleLayout root and three
 * descendant views as typed final fields. Both inflate overloads end in bind. bind looks each
 * child up by id in a fixed order and builds the binding only when all three are found. Otherwise
 * it throws, naming the first id that was not found, so a caller never gets a partly filled
 * binding. The private constructor is reached only from bind, so each field is assigned exactly
 * once.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.balysv.materialripple.MaterialRippleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final FrameLayout itemThemeAppLayout;

  @NonNull
  public final ImageView itemThemeChecked;

  @NonNull
  public final FrameLayout itemThemeLayout;

  private ItemThemeBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull FrameLayout itemThemeAppLayout, @NonNull ImageView itemThemeChecked,
      @NonNull FrameLayout itemThemeLayout) {
    this.rootView = rootView;
    this.itemThemeAppLayout = itemThemeAppLayout;
    this.itemThemeChecked = itemThemeChecked;
    this.itemThemeLayout = itemThemeLayout;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout parameters for the root, so its layout_
    // attributes are not applied. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here on purpose, so the inflater only uses parent to build layout
    // parameters. Attaching is done below, so the method still returns the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after any break it still holds the id of the view that
      // was not found.
      id = R.id.item_theme_app_layout;
      FrameLayout itemThemeAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemThemeAppLayout == null) {
        break missingId;
      }

      id = R.id.item_theme_checked;
      ImageView itemThemeChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemThemeChecked == null) {
        break missingId;
      }

      id = R.id.item_theme_layout;
      FrameLayout itemThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemThemeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a MaterialRippleLayout.
      return new ItemThemeBinding((MaterialRippleLayout) rootView, itemThemeAppLayout,
          itemThemeChecked, itemThemeLayout);
    }
    // Example: if item_theme_checked is absent, id equals R.id.item_theme_checked here and
    // item_theme_layout is never searched. The message then ends with that id's full resource
    // name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
