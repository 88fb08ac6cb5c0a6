/*
 * Binds a layout whose root is a single AppCompatTextView, with no children to look up. bind casts
 * the given view and stores it as both the root and itemKYCRootHeaderTv.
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

public final class ItemKycRootHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, so setting text here changes the view that getRoot returns.
   */
  @NonNull
  public final AppCompatTextView itemKYCRootHeaderTv;

  private ItemKycRootHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemKYCRootHeaderTv) {
    this.rootView = rootView;
    this.itemKYCRootHeaderTv = itemKYCRootHeaderTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKycRootHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKycRootHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kyc_root_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKycRootHeaderBinding bind(@NonNull View rootView) {
    // A null view throws here with the message "rootView" instead of reaching the cast; a non-null
    // view of another type throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView itemKYCRootHeaderTv = (AppCompatTextView) rootView;

    return new ItemKycRootHeaderBinding(itemKYCRootHeaderTv, itemKYCRootHeaderTv);
  }
}
