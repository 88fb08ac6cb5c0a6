/*
 * Gives typed access to the views of one list-row layout: an icon, a container, a progress wheel
 * and three text views inside a FrameLayout root. Both inflate overloads end in bind. bind
 * resolves every child once and passes them to the private constructor, so a returned binding has
 * all eight references set. The root FrameLayout is held twice, as rootView behind getRoot and as
 * itemRecyclerModuleRootLayout. The fields are final after construction, and any changing state
 * lives in the views themselves.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerModuleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemRecyclerModuleIv;

  @NonNull
  public final LinearLayout itemRecyclerModuleLayout;

  @NonNull
  public final ProgressWheel itemRecyclerModuleProgress;

  /**
   * Same object as rootView. bind fills it by casting the root itself instead of searching for it,
   * so this field and getRoot() return one FrameLayout.
   */
  @NonNull
  public final FrameLayout itemRecyclerModuleRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerModuleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerModuleUnreadTv;

  @NonNull
  public final AppCompatTextView itemRecyclerModuleUnreadView;

  /**
   * Private, so bind is the only way in. It stores the references without checking them; bind has
   * already rejected any null child.
   */
  private ItemRecyclerModuleListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemRecyclerModuleIv, @NonNull LinearLayout itemRecyclerModuleLayout,
      @NonNull ProgressWheel itemRecyclerModuleProgress,
      @NonNull FrameLayout itemRecyclerModuleRootLayout,
      @NonNull AppCompatTextView itemRecyclerModuleTv,
      @NonNull AppCompatTextView itemRecyclerModuleUnreadTv,
      @NonNull AppCompatTextView itemRecyclerModuleUnreadView) {
    this.rootView = rootView;
    this.itemRecyclerModuleIv = itemRecyclerModuleIv;
    this.itemRecyclerModuleLayout = itemRecyclerModuleLayout;
    this.itemRecyclerModuleProgress = itemRecyclerModuleProgress;
    this.itemRecyclerModuleRootLayout = itemRecyclerModuleRootLayout;
    this.itemRecyclerModuleTv = itemRecyclerModuleTv;
    this.itemRecyclerModuleUnreadTv = itemRecyclerModuleUnreadTv;
    this.itemRecyclerModuleUnreadView = itemRecyclerModuleUnreadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerModuleListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so the root gets layout params from it, and attaching is done separately below
    // with addView.
    View root = inflater.inflate(R.layout.item_recycler_module_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first one findChildViewById returns null for.
   * That id names the NullPointerException. Throws ClassCastException if rootView is not a
   * FrameLayout or a child has another type.
   */
  @NonNull
  public static ItemRecyclerModuleListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.item_recycler_module_iv;
      ImageView itemRecyclerModuleIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerModuleIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_module_layout;
      LinearLayout itemRecyclerModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerModuleLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_module_progress;
      ProgressWheel itemRecyclerModuleProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerModuleProgress == null) {
        break missingId;
      }

      // The root is cast here, after three lookups. A root that is not a FrameLayout and also
      // lacks item_recycler_module_iv fails with the NullPointerException, not ClassCastException.
      FrameLayout itemRecyclerModuleRootLayout = (FrameLayout) rootView;

      id = R.id.item_recycler_module_tv;
      AppCompatTextView itemRecyclerModuleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerModuleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_module_unread_tv;
      AppCompatTextView itemRecyclerModuleUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerModuleUnreadTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_module_unread_view;
      AppCompatTextView itemRecyclerModuleUnreadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerModuleUnreadView == null) {
        break missingId;
      }

      return new ItemRecyclerModuleListBinding((FrameLayout) rootView, itemRecyclerModuleIv,
          itemRecyclerModuleLayout, itemRecyclerModuleProgress, itemRecyclerModuleRootLayout,
          itemRecyclerModuleTv, itemRecyclerModuleUnreadTv, itemRecyclerModuleUnreadView);
    }
    // Reached only through a break, with id holding the last id assigned. For example, it is
    // item_recycler_module_tv when the first three lookups succeeded and the fourth returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
