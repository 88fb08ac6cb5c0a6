/*
 * Binds the layout_notification_empty layout. Its root LinearLayout is itself exposed as
 * layoutEmpty, next to an image view and a text view found beneath it. inflate produces the root
 * and hands it to bind. bind builds the binding only when both children exist, and otherwise
 * throws a NullPointerException that names the missing id.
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

public final class LayoutNotificationEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ImageView layoutNotificationIv;

  @NonNull
  public final AppCompatTextView layoutNotificationTv;

  private LayoutNotificationEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull ImageView layoutNotificationIv,
      @NonNull AppCompatTextView layoutNotificationTv) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutNotificationIv = layoutNotificationIv;
    this.layoutNotificationTv = layoutNotificationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. If attachToParent is true with a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_notification_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationEmptyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // layoutEmpty is the root itself, not a looked-up child, so layoutEmpty and getRoot return
      // the same object. This cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutEmpty = (LinearLayout) rootView;

      // Lookups run in this order, so if both children are missing only layout_notification_iv is
      // named in the error.
      id = R.id.layout_notification_iv;
      ImageView layoutNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationIv == null) {
        break missingId;
      }

      id = R.id.layout_notification_tv;
      AppCompatTextView layoutNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationTv == null) {
        break missingId;
      }

      return new LayoutNotificationEmptyBinding((LinearLayout) rootView, layoutEmpty,
          layoutNotificationIv, layoutNotificationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
