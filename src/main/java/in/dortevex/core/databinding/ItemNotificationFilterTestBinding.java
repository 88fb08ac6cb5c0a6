/*
 * Gives typed access to the views of the item_notification_filter_test layout, whose root is a
 * ripple layout. The inflate overloads build the layout and pass its root to bind, which finds
 * three children, checks that each exists, and keeps them with the root in final fields. If any
 * child is absent, bind throws instead of returning a partial binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotificationFilterTestBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final AppCompatTextView itemClickCheck;

  @NonNull
  public final RelativeLayout itemSimpleLayout;

  @NonNull
  public final AppCompatTextView itemSimpleTextView;

  private ItemNotificationFilterTestBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull AppCompatTextView itemClickCheck, @NonNull RelativeLayout itemSimpleLayout,
      @NonNull AppCompatTextView itemSimpleTextView) {
    this.rootView = rootView;
    this.itemClickCheck = itemClickCheck;
    this.itemSimpleLayout = itemSimpleLayout;
    this.itemSimpleTextView = itemSimpleTextView;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationFilterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationFilterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_notification_filter_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationFilterTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks run in a fixed order, so if both item_click_check and item_simple_layout are
      // absent, only item_click_check is reported.
      id = R.id.item_click_check;
      AppCompatTextView itemClickCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemClickCheck == null) {
        break missingId;
      }

      id = R.id.item_simple_layout;
      RelativeLayout itemSimpleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleLayout == null) {
        break missingId;
      }

      id = R.id.item_simple_text_view;
      AppCompatTextView itemSimpleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleTextView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type gives
      // ClassCastException rather than the missing-view message.
      return new ItemNotificationFilterTestBinding((MaterialRippleLayout) rootView, itemClickCheck,
          itemSimpleLayout, itemSimpleTextView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
