/*
 * Binds the item_recycler_rcv_long_text layout to final fields: a LinearLayout root with an
 * editable text field and its label. Callers either inflate with an optional parent or pass an
 * inflated view to bind, and both routes reach bind. bind checks the field and then the label by
 * id, and throws a NullPointerException naming the first missing id, so no field of a returned
 * binding is null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerRcvLongTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText itemRecyclerRCVLongTextEv;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVLongTextLabelTv;

  /**
   * Holds the root itself under a second name.
   */
  @NonNull
  public final LinearLayout itemRecyclerRCVLongTextLayout;

  private ItemRecyclerRcvLongTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText itemRecyclerRCVLongTextEv,
      @NonNull AppCompatTextView itemRecyclerRCVLongTextLabelTv,
      @NonNull LinearLayout itemRecyclerRCVLongTextLayout) {
    this.rootView = rootView;
    this.itemRecyclerRCVLongTextEv = itemRecyclerRCVLongTextEv;
    this.itemRecyclerRCVLongTextLabelTv = itemRecyclerRCVLongTextLabelTv;
    this.itemRecyclerRCVLongTextLayout = itemRecyclerRCVLongTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvLongTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root for that parent. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_recycler_rcv_long_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvLongTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, id still holds itemRecyclerRCVLongTextEv, and the message
      // names it even when the label is also missing.
      id = R.id.itemRecyclerRCVLongTextEv;
      AppCompatEditText itemRecyclerRCVLongTextEv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVLongTextEv == null) {
        break missingId;
      }

      id = R.id.itemRecyclerRCVLongTextLabelTv;
      AppCompatTextView itemRecyclerRCVLongTextLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVLongTextLabelTv == null) {
        break missingId;
      }

      LinearLayout itemRecyclerRCVLongTextLayout = (LinearLayout) rootView;

      return new ItemRecyclerRcvLongTextBinding((LinearLayout) rootView, itemRecyclerRCVLongTextEv,
          itemRecyclerRCVLongTextLabelTv, itemRecyclerRCVLongTextLayout);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
