/*
 * Binds a language list row whose root is a MaterialRippleLayout. bind finds the image, the text
 * and an inner RelativeLayout by ID, then casts the root while constructing the instance. A
 * missing child raises a NullPointerException naming its ID, and a root of another type raises
 * ClassCastException.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLanguageBinding implements ViewBinding {
  /**
   * Unlike the three public fields, the root is not found by ID; it is the view handed to bind.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemLanguageImageView;

  @NonNull
  public final AppCompatTextView itemLanguageTextView;

  /**
   * Found by searching the root's children under item_lanugage_layout, so it is a separate view
   * from the ripple root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout itemLanugageLayout;

  private ItemLanguageBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView itemLanguageImageView, @NonNull AppCompatTextView itemLanguageTextView,
      @NonNull RelativeLayout itemLanugageLayout) {
    this.rootView = rootView;
    this.itemLanguageImageView = itemLanguageImageView;
    this.itemLanguageTextView = itemLanguageTextView;
    this.itemLanugageLayout = itemLanugageLayout;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters without attaching; addView follows only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is image, text, then layout; the first null result breaks out with id set to
      // that view's ID.
      id = R.id.item_language_image_view;
      ImageView itemLanguageImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageImageView == null) {
        break missingId;
      }

      id = R.id.item_language_text_view;
      AppCompatTextView itemLanguageTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageTextView == null) {
        break missingId;
      }

      id = R.id.item_lanugage_layout;
      RelativeLayout itemLanugageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLanugageLayout == null) {
        break missingId;
      }

      return new ItemLanguageBinding((MaterialRippleLayout) rootView, itemLanguageImageView,
          itemLanguageTextView, itemLanugageLayout);
    }
    // getResourceName turns the numeric ID into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
