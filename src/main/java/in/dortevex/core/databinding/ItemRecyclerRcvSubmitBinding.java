/*
 * Binds the item_recycler_rcv_submit layout to final fields: a LinearLayout root holding two
 * AppCompatTextView children. The inflate overloads reach bind. bind finds
 * itemRecyclerRCVSaveAsDraftTv, casts the root, then finds itemRecyclerRCVSubmitTv, and throws a
 * NullPointerException naming the first missing id, so every field of a returned binding is
 * non-null.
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

public final class ItemRecyclerRcvSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVSaveAsDraftTv;

  /**
   * The root itself, typed as LinearLayout; changes made through it affect the view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemRecyclerRCVSubmitRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerRCVSubmitTv;

  private ItemRecyclerRcvSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemRecyclerRCVSaveAsDraftTv,
      @NonNull LinearLayout itemRecyclerRCVSubmitRootLayout,
      @NonNull AppCompatTextView itemRecyclerRCVSubmitTv) {
    this.rootView = rootView;
    this.itemRecyclerRCVSaveAsDraftTv = itemRecyclerRCVSaveAsDraftTv;
    this.itemRecyclerRCVSubmitRootLayout = itemRecyclerRCVSubmitRootLayout;
    this.itemRecyclerRCVSubmitTv = itemRecyclerRCVSubmitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_recycler_rcv_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the message names itemRecyclerRCVSaveAsDraftTv even when
      // itemRecyclerRCVSubmitTv is missing too.
      id = R.id.itemRecyclerRCVSaveAsDraftTv;
      AppCompatTextView itemRecyclerRCVSaveAsDraftTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVSaveAsDraftTv == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before itemRecyclerRCVSubmitTv is checked.
      LinearLayout itemRecyclerRCVSubmitRootLayout = (LinearLayout) rootView;

      id = R.id.itemRecyclerRCVSubmitTv;
      AppCompatTextView itemRecyclerRCVSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCVSubmitTv == null) {
        break missingId;
      }

      return new ItemRecyclerRcvSubmitBinding((LinearLayout) rootView,
          itemRecyclerRCVSaveAsDraftTv, itemRecyclerRCVSubmitRootLayout, itemRecyclerRCVSubmitTv);
    }
    // Reached only through a break; the resource name tells which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
