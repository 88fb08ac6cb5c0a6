/*
 * Binds a KYC product row: a LinearLayout root with an icon and a header text. bind resolves the
 * icon through item_k_y_c_expand_header_iv and the text through item_k_y_c_product_header_tv, then
 * casts the root for itemKYCProductLayout. A missing child raises a NullPointerException with that
 * child's resource name.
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

public final class ItemKycProductBinding implements ViewBinding {
  /**
   * Same object as itemKYCProductLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under item_k_y_c_expand_header_iv, the same ID name that ItemKycExpandHeaderBinding
   * uses for its icon.
   */
  @NonNull
  public final ImageView itemKYCExpandHeaderIv;

  @NonNull
  public final AppCompatTextView itemKYCProductHeaderTv;

  @NonNull
  public final LinearLayout itemKYCProductLayout;

  private ItemKycProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemKYCExpandHeaderIv,
      @NonNull AppCompatTextView itemKYCProductHeaderTv,
      @NonNull LinearLayout itemKYCProductLayout) {
    this.rootView = rootView;
    this.itemKYCExpandHeaderIv = itemKYCExpandHeaderIv;
    this.itemKYCProductHeaderTv = itemKYCProductHeaderTv;
    this.itemKYCProductLayout = itemKYCProductLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKycProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A supplied parent shapes the layout parameters but is only joined through addView when
   * attachToParent is true, and then it must be non-null.
   */
  @NonNull
  public static ItemKycProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kyc_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKycProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_k_y_c_expand_header_iv;
      ImageView itemKYCExpandHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (itemKYCExpandHeaderIv == null) {
        break missingId;
      }

      id = R.id.item_k_y_c_product_header_tv;
      AppCompatTextView itemKYCProductHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemKYCProductHeaderTv == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrongly
      // typed root could throw ClassCastException.
      LinearLayout itemKYCProductLayout = (LinearLayout) rootView;

      return new ItemKycProductBinding((LinearLayout) rootView, itemKYCExpandHeaderIv,
          itemKYCProductHeaderTv, itemKYCProductLayout);
    }
    // Runs only after a break; id names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
