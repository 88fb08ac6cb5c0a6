/*
 * Binds the item_recycler_rcv_short_text layout to final fields: a LinearLayout root with an
 * editable text field and a label. Either inflate overload inflates the layout, adds it to a
 * parent if asked, and passes the root to bind. bind looks up the field before the label and, at
 * the first id it cannot find, throws a NullPointerException naming it.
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

public final class ItemRecyclerRcvShortTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText itemRecyclerRCVShortTextEv;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVShortTextLabelTv;

  /**
   * Same instance as rootView, exposed publicly.
   */
  @NonNull
  public final LinearLayout itemRecyclerRCVShortTextLayout;

  private ItemRecyclerRcvShortTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText itemRecyclerRCVShortTextEv,
      @NonNull AppCompatTextView itemRecyclerRCVShortTextLabelTv,
      @NonNull LinearLayout itemRecyclerRCVShortTextLayout) {
    this.rootView = rootView;
    this.itemRecyclerRCVShortTextEv = itemRecyclerRCVShortTextEv;
    this.itemRecyclerRCVShortTextLabelTv = itemRecyclerRCVShortTextLabelTv;
    this.itemRecyclerRCVShortTextLayout = itemRecyclerRCVShortTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvShortTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvShortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_rcv_short_text, parent, false);
    // Attachment happens here, not in the inflater. A null parent at this point throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvShortTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so the break leaves the failing id behind for the message.
    missingId: {
      id = R.id.itemRecyclerRCVShortTextEv;
      AppCompatEditText itemRecyclerRCVShortTextEv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVShortTextEv == null) {
        break missingId;
      }

      id = R.id.itemRecyclerRCVShortTextLabelTv;
      AppCompatTextView itemRecyclerRCVShortTextLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVShortTextLabelTv == null) {
        break missingId;
      }

      // The cast runs after both lookups. A root of another type throws ClassCastException instead
      // of the missing-view error.
      LinearLayout itemRecyclerRCVShortTextLayout = (LinearLayout) rootView;

      return new ItemRecyclerRcvShortTextBinding((LinearLayout) rootView,
          itemRecyclerRCVShortTextEv, itemRecyclerRCVShortTextLabelTv,
          itemRecyclerRCVShortTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
