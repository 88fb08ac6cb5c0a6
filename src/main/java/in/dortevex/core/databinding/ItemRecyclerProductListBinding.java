/*
 * Binds the item_recycler_product_list layout, a LinearLayout row with an image, a next-info icon,
 * an unlock icon and text, a label, and a nested LinearLayout named llLocker. inflate produces the
 * view tree and delegates to bind. bind casts the root and looks up six children by id in order.
 * It either returns a holder with all of them or throws, naming the first missing one.
 * actMyPerformFlMRootLayout and getRoot refer to the same root view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout actMyPerformFlMRootLayout;

  @NonNull
  public final AppCompatImageView actMyPerformIv;

  @NonNull
  public final AppCompatImageView actMyPerformIvNextinfo;

  @NonNull
  public final AppCompatImageView actMyPerformIvUnlock;

  @NonNull
  public final AppCompatTextView actMyPerformTvLabel;

  @NonNull
  public final AppCompatTextView actMyPerformTvUnlock;

  /**
   * Found by id like the other children, so unlike actMyPerformFlMRootLayout it is a view nested
   * under the root.
   */
  @NonNull
  public final LinearLayout llLocker;

  private ItemRecyclerProductListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actMyPerformFlMRootLayout, @NonNull AppCompatImageView actMyPerformIv,
      @NonNull AppCompatImageView actMyPerformIvNextinfo,
      @NonNull AppCompatImageView actMyPerformIvUnlock,
      @NonNull AppCompatTextView actMyPerformTvLabel,
      @NonNull AppCompatTextView actMyPerformTvUnlock, @NonNull LinearLayout llLocker) {
    this.rootView = rootView;
    this.actMyPerformFlMRootLayout = actMyPerformFlMRootLayout;
    this.actMyPerformIv = actMyPerformIv;
    this.actMyPerformIvNextinfo = actMyPerformIvNextinfo;
    this.actMyPerformIvUnlock = actMyPerformIvUnlock;
    this.actMyPerformTvLabel = actMyPerformTvLabel;
    this.actMyPerformTvUnlock = actMyPerformTvUnlock;
    this.llLocker = llLocker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and never attaches.
   */
  @NonNull
  public static ItemRecyclerProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it. parent is
   * still passed to inflate so the root gets its layout params.
   */
  @NonNull
  public static ItemRecyclerProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-id error.
      LinearLayout actMyPerformFlMRootLayout = (LinearLayout) rootView;

      // The order is image, next-info icon, unlock icon, label, unlock text, locker. If several
      // are absent, only the earliest in this order is reported.
      id = R.id.act_my_perform_iv;
      AppCompatImageView actMyPerformIv = ViewBindings.findChildViewById(rootView, id);
      if (actMyPerformIv == null) {
        break missingId;
      }

      id = R.id.act_my_perform_iv_nextinfo;
      AppCompatImageView actMyPerformIvNextinfo = ViewBindings.findChildViewById(rootView, id);
      if (actMyPerformIvNextinfo == null) {
        break missingId;
      }

      id = R.id.act_my_perform_iv_unlock;
      AppCompatImageView actMyPerformIvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (actMyPerformIvUnlock == null) {
        break missingId;
      }

      id = R.id.act_my_perform_tv_label;
      AppCompatTextView actMyPerformTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (actMyPerformTvLabel == null) {
        break missingId;
      }

      id = R.id.act_my_perform_tv_unlock;
      AppCompatTextView actMyPerformTvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (actMyPerformTvUnlock == null) {
        break missingId;
      }

      id = R.id.ll_locker;
      LinearLayout llLocker = ViewBindings.findChildViewById(rootView, id);
      if (llLocker == null) {
        break missingId;
      }

      return new ItemRecyclerProductListBinding((LinearLayout) rootView, actMyPerformFlMRootLayout,
          actMyPerformIv, actMyPerformIvNextinfo, actMyPerformIvUnlock, actMyPerformTvLabel,
          actMyPerformTvUnlock, llLocker);
    }
    // Example: if every view is present except ll_locker, id is left at R.id.ll_locker, so the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
