/*
 * Binds the item_recycler_module layout. inflate builds the tree, bind finds six required children
 * by ID and pairs them with the FrameLayout root, and the private constructor stores them all as
 * final fields.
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

/**
 * Unlike the other item bindings in this package, its root is a FrameLayout, and one public field
 * refers to that root rather than to a child.
 */
public final class ItemRecyclerModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemRecyclerModuleIv;

  @NonNull
  public final LinearLayout itemRecyclerModuleLayout;

  /**
   * A ProgressWheel from the materialishprogress library; the view under this ID must be of that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ProgressWheel itemRecyclerModuleProgress;

  /**
   * Holds the same object as rootView. bind assigns it from the root instead of searching, so this
   * field and getRoot return one view.
   */
  @NonNull
  public final FrameLayout itemRecyclerModuleRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerModuleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerModuleUnreadTv;

  /**
   * Typed AppCompatTextView, so the view carrying this ID must be an AppCompatTextView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView itemRecyclerModuleUnreadView;

  private ItemRecyclerModuleBinding(@NonNull FrameLayout rootView,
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
  public static ItemRecyclerModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the item root comes back rather than the parent.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recycler_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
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

      // Not looked up, because findChildViewById only searches the root's descendants; the root is
      // taken by cast instead. This step leaves id unchanged. If the first three lookups pass but
      // the root is not a FrameLayout, ClassCastException is thrown here, before the text views
      // are checked.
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

      // Casts the root again; both casts yield the same object, so rootView and
      // itemRecyclerModuleRootLayout end up identical.
      return new ItemRecyclerModuleBinding((FrameLayout) rootView, itemRecyclerModuleIv,
          itemRecyclerModuleLayout, itemRecyclerModuleProgress, itemRecyclerModuleRootLayout,
          itemRecyclerModuleTv, itemRecyclerModuleUnreadTv, itemRecyclerModuleUnreadView);
    }
    // Reached only through a break, so id names the lookup that failed; for example
    // item_recycler_module_unread_view, if that is the only child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
