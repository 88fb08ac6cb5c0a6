/*
 * Holds typed references to the views of the item_drawer layout, whose root is a
 * MaterialRippleLayout. Both inflate overloads create the view tree and pass it to bind, which is
 * the only caller of the private constructor, so every public field is set once and is never null.
 * A child missing from the tree stops bind with a NullPointerException that names its id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

public final class ItemDrawerBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView drawerItemIv;

  @NonNull
  public final RelativeLayout drawerItemLayout;

  @NonNull
  public final AppCompatTextView drawerItemReadCountTv;

  @NonNull
  public final AppCompatTextView drawerItemTitleTv;

  private ItemDrawerBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView drawerItemIv, @NonNull RelativeLayout drawerItemLayout,
      @NonNull AppCompatTextView drawerItemReadCountTv,
      @NonNull AppCompatTextView drawerItemTitleTv) {
    this.rootView = rootView;
    this.drawerItemIv = drawerItemIv;
    this.drawerItemLayout = drawerItemLayout;
    this.drawerItemReadCountTv = drawerItemReadCountTv;
    this.drawerItemTitleTv = drawerItemTitleTv;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent. The parent, if
    // given, only supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id naming the
    // first missing view. For example, with both drawer_item_iv and drawer_item_title_tv absent,
    // only drawer_item_iv is reported.
    missingId: {
      id = R.id.drawer_item_iv;
      ImageView drawerItemIv = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemIv == null) {
        break missingId;
      }

      id = R.id.drawer_item_layout;
      RelativeLayout drawerItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemLayout == null) {
        break missingId;
      }

      id = R.id.drawer_item_read_count_tv;
      AppCompatTextView drawerItemReadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemReadCountTv == null) {
        break missingId;
      }

      id = R.id.drawer_item_title_tv;
      AppCompatTextView drawerItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemTitleTv == null) {
        break missingId;
      }

      // A root that is not a MaterialRippleLayout throws ClassCastException here.
      return new ItemDrawerBinding((MaterialRippleLayout) rootView, drawerItemIv, drawerItemLayout,
          drawerItemReadCountTv, drawerItemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
