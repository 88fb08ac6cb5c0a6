/*
 * Binds a list-row layout whose root is a single AppCompatTextView. bind casts that root and
 * exposes it both as the root and as itemChipsLayoutTv, so the two fields hold the same object and
 * no child lookup is done.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerRcvChipsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemChipsLayoutTv;

  private ItemRecyclerRcvChipsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemChipsLayoutTv) {
    this.rootView = rootView;
    this.itemChipsLayoutTv = itemChipsLayoutTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcvChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRcvChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the text view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_recycler_rcv_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcvChipsBinding bind(@NonNull View rootView) {
    // Fails with the parameter name before the cast runs; a root of any other type fails the cast
    // with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView itemChipsLayoutTv = (AppCompatTextView) rootView;

    return new ItemRecyclerRcvChipsBinding((AppCompatTextView) rootView,
        itemChipsLayoutTv);
  }
}
