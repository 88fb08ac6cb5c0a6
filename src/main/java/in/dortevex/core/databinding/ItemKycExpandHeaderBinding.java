/*
 * Binds an expandable KYC header row: a FrameLayout root with an icon and a text child. bind finds
 * the two children by ID, casts the root to fill itemKYCExpandHeaderLayout, and builds the
 * instance. A missing child ends in a NullPointerException naming its ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemKycExpandHeaderBinding implements ViewBinding {
  /**
   * Same object as itemKYCExpandHeaderLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemKYCExpandHeaderIv;

  @NonNull
  public final FrameLayout itemKYCExpandHeaderLayout;

  @NonNull
  public final AppCompatTextView itemKYCExpandHeaderTv;

  private ItemKycExpandHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemKYCExpandHeaderIv,
      @NonNull FrameLayout itemKYCExpandHeaderLayout,
      @NonNull AppCompatTextView itemKYCExpandHeaderTv) {
    this.rootView = rootView;
    this.itemKYCExpandHeaderIv = itemKYCExpandHeaderIv;
    this.itemKYCExpandHeaderLayout = itemKYCExpandHeaderLayout;
    this.itemKYCExpandHeaderTv = itemKYCExpandHeaderTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKycExpandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is lent to the inflater for layout parameters only; attaching is a separate addView
   * call that needs a non-null parent.
   */
  @NonNull
  public static ItemKycExpandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kyc_expand_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKycExpandHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The icon is checked before the text, so if both are absent the message names
      // item_k_y_c_expand_header_iv.
      id = R.id.item_k_y_c_expand_header_iv;
      ImageView itemKYCExpandHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (itemKYCExpandHeaderIv == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a FrameLayout throws
      // ClassCastException here, before the text lookup runs.
      FrameLayout itemKYCExpandHeaderLayout = (FrameLayout) rootView;

      id = R.id.item_k_y_c_expand_header_tv;
      AppCompatTextView itemKYCExpandHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemKYCExpandHeaderTv == null) {
        break missingId;
      }

      return new ItemKycExpandHeaderBinding((FrameLayout) rootView, itemKYCExpandHeaderIv,
          itemKYCExpandHeaderLayout, itemKYCExpandHeaderTv);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
