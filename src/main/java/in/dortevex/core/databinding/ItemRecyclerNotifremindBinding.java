/*
 * Binds a small reminder row: a FrameLayout root with an indicator image and a title text. bind
 * resolves the two children around a cast of the root and passes all three to the private
 * constructor. inflate only creates the tree, and optionally attaches it, before calling bind. The
 * root is stored both as rootView and as itemRecyclerNotifRemindRootLayout.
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

public final class ItemRecyclerNotifremindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemRecyclerNotifRemindIndicatorImageView;

  /**
   * Same instance as rootView and getRoot(), obtained by casting the root in bind.
   */
  @NonNull
  public final FrameLayout itemRecyclerNotifRemindRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerNotifRemindTitleTv;

  /**
   * Takes the root twice, once for rootView and once for the root-layout field; bind passes the
   * same view to both.
   */
  private ItemRecyclerNotifremindBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemRecyclerNotifRemindIndicatorImageView,
      @NonNull FrameLayout itemRecyclerNotifRemindRootLayout,
      @NonNull AppCompatTextView itemRecyclerNotifRemindTitleTv) {
    this.rootView = rootView;
    this.itemRecyclerNotifRemindIndicatorImageView = itemRecyclerNotifRemindIndicatorImageView;
    this.itemRecyclerNotifRemindRootLayout = itemRecyclerNotifRemindRootLayout;
    this.itemRecyclerNotifRemindTitleTv = itemRecyclerNotifRemindTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerNotifremindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerNotifremindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the layout root, not the parent, is returned and bound.
    // Attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.item_recycler_notifremind, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups, image then title. The first one findChildViewById returns null for is named in the thrown
   * NullPointerException. A root that is not a FrameLayout throws ClassCastException.
   */
  @NonNull
  public static ItemRecyclerNotifremindBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.item_recycler_notif_remind_indicator_image_view;
      ImageView itemRecyclerNotifRemindIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotifRemindIndicatorImageView == null) {
        break missingId;
      }

      // The cast comes after the image lookup. A wrong root type is reported only if the image is
      // present; otherwise the NullPointerException comes first.
      FrameLayout itemRecyclerNotifRemindRootLayout = (FrameLayout) rootView;

      id = R.id.item_recycler_notif_remind_title_tv;
      AppCompatTextView itemRecyclerNotifRemindTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerNotifRemindTitleTv == null) {
        break missingId;
      }

      return new ItemRecyclerNotifremindBinding((FrameLayout) rootView,
          itemRecyclerNotifRemindIndicatorImageView, itemRecyclerNotifRemindRootLayout,
          itemRecyclerNotifRemindTitleTv);
    }
    // id is the image id if the first lookup failed, and the title id otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
