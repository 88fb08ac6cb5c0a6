/*
 * Binds the item_chips_mood layout, a LinearLayout root with one text view. inflate creates the
 * tree and calls bind, which looks up that text view and exposes the root twice, through getRoot()
 * and as itemChipsRootLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChipsMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemChipsLayoutTv;

  /**
   * Same object as rootView; bind fills it from the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout itemChipsRootLayout;

  private ItemChipsMoodBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemChipsLayoutTv, @NonNull LinearLayout itemChipsRootLayout) {
    this.rootView = rootView;
    this.itemChipsLayoutTv = itemChipsLayoutTv;
    this.itemChipsRootLayout = itemChipsRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipsMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipsMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. The false keeps the root detached so inflate
    // returns it, and it is attached below if asked.
    View root = inflater.inflate(R.layout.item_chips_mood, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipsMoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_chips_layout_tv;
      AppCompatTextView itemChipsLayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChipsLayoutTv == null) {
        break missingId;
      }

      LinearLayout itemChipsRootLayout = (LinearLayout) rootView;

      return new ItemChipsMoodBinding((LinearLayout) rootView, itemChipsLayoutTv,
          itemChipsRootLayout);
    }
    // Only item_chips_layout_tv can be missing here, so it is the only name this error can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
