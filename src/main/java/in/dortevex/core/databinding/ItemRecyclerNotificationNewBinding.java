/*
 * Binds the newer notification row layout, rooted at a MaterialRippleLayout, giving typed access
 * to its container, module label, circular status image, tag, time and title views. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves the six children in order
 * and builds the binding only if none is missing. A missing child stops binding with a
 * NullPointerException carrying that child's resource name. A child or root of an unexpected class
 * throws ClassCastException.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerNotificationNewBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final LinearLayout itemRecyclerNotificationLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationModuleTv;

  @NonNull
  public final CircleImageView itemRecyclerNotificationStatusIv;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationTagTv;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationTimeTv;

  @NonNull
  public final AppCompatTextView itemRecyclerNotificationTitleTv;

  /**
   * Stores views that are already resolved and does no lookups or checks, so it must receive only
   * non-null arguments, as bind provides.
   */
  private ItemRecyclerNotificationNewBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull LinearLayout itemRecyclerNotificationLayout,
      @NonNull AppCompatTextView itemRecyclerNotificationModuleTv,
      @NonNull CircleImageView itemRecyclerNotificationStatusIv,
      @NonNull AppCompatTextView itemRecyclerNotificationTagTv,
      @NonNull AppCompatTextView itemRecyclerNotificationTimeTv,
      @NonNull AppCompatTextView itemRecyclerNotificationTitleTv) {
    this.rootView = rootView;
    this.itemRecyclerNotificationLayout = itemRecyclerNotificationLayout;
    this.itemRecyclerNotificationModuleTv = itemRecyclerNotificationModuleTv;
    this.itemRecyclerNotificationStatusIv = itemRecyclerNotificationStatusIv;
    this.itemRecyclerNotificationTagTv = itemRecyclerNotificationTagTv;
    this.itemRecyclerNotificationTimeTv = itemRecyclerNotificationTimeTv;
    this.itemRecyclerNotificationTitleTv = itemRecyclerNotificationTitleTv;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerNotificationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent, and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerNotificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself. A request to
    // attach is carried out afterwards with addView.
    View root = inflater.inflate(R.layout.item_recycler_notification_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The status image is looked up as a CircleImageView. If the layout puts that id on another view
   * class, the implicit cast of the findChildViewById result throws ClassCastException instead of
   * returning a binding.
   */
  @NonNull
  public static ItemRecyclerNotificationNewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each failed check breaks out of this block and skips the return. Control falls through to
    // the throw with id still set to the view that was not found.
    missingId: {
      id = R.id.item_recycler_notification_layout;
      LinearLayout itemRecyclerNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_module_tv;
      AppCompatTextView itemRecyclerNotificationModuleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationModuleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_status_iv;
      CircleImageView itemRecyclerNotificationStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationStatusIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_tag_tv;
      AppCompatTextView itemRecyclerNotificationTagTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationTagTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_time_tv;
      AppCompatTextView itemRecyclerNotificationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationTimeTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_notification_title_tv;
      AppCompatTextView itemRecyclerNotificationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotificationTitleTv == null) {
        break missingId;
      }

      // The MaterialRippleLayout cast runs only after all six lookups succeed, so a wrong root
      // type surfaces only for an otherwise complete layout.
      return new ItemRecyclerNotificationNewBinding((MaterialRippleLayout) rootView,
          itemRecyclerNotificationLayout, itemRecyclerNotificationModuleTv,
          itemRecyclerNotificationStatusIv, itemRecyclerNotificationTagTv,
          itemRecyclerNotificationTimeTv, itemRecyclerNotificationTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
