/*
 * Gives typed access to the views of the item_recycler_readunread layout, whose root is a
 * LinearLayout holding a divider view and four text views. Both inflate overloads end in bind, and
 * bind also accepts a tree that was inflated elsewhere. bind resolves each child by id and stops
 * at the first one it cannot find. Otherwise it passes every view to the private constructor, so
 * each public field of a returned instance is non-null and never reassigned.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerReadunreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View iteReadUnreadDividerView;

  @NonNull
  public final LinearLayout itemReadUnreadLayout;

  @NonNull
  public final AppCompatTextView itemReadUnreadReadTv;

  @NonNull
  public final AppCompatTextView itemReadUnreadTitleTv;

  @NonNull
  public final AppCompatTextView itemReadUnreadTotalTv;

  @NonNull
  public final AppCompatTextView itemReadUnreadUnReadTv;

  private ItemRecyclerReadunreadBinding(@NonNull LinearLayout rootView,
      @NonNull View iteReadUnreadDividerView, @NonNull LinearLayout itemReadUnreadLayout,
      @NonNull AppCompatTextView itemReadUnreadReadTv,
      @NonNull AppCompatTextView itemReadUnreadTitleTv,
      @NonNull AppCompatTextView itemReadUnreadTotalTv,
      @NonNull AppCompatTextView itemReadUnreadUnReadTv) {
    this.rootView = rootView;
    this.iteReadUnreadDividerView = iteReadUnreadDividerView;
    this.itemReadUnreadLayout = itemReadUnreadLayout;
    this.itemReadUnreadReadTv = itemReadUnreadReadTv;
    this.itemReadUnreadTitleTv = itemReadUnreadTitleTv;
    this.itemReadUnreadTotalTv = itemReadUnreadTotalTv;
    this.itemReadUnreadUnReadTv = itemReadUnreadUnReadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerReadunreadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view gets no layout params from its XML attributes, and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerReadunreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but false lets it build the root's layout params for that parent
    // without adding the view. Adding happens below by hand, so attachToParent true with a null
    // parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_readunread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerReadunreadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching, so a break leaves id naming the first
    // view not found, and the lookups after it never run.
    missingId: {
      id = R.id.itemRead_UnRead_divider_view;
      View iteReadUnreadDividerView = ViewBindings.findChildViewById(rootView, id);
      if (iteReadUnreadDividerView == null) {
        break missingId;
      }

      // No lookup is needed for this field; the cast throws ClassCastException when the root of
      // the tree is not a LinearLayout.
      LinearLayout itemReadUnreadLayout = (LinearLayout) rootView;

      id = R.id.itemRead_UnRead_read_tv;
      AppCompatTextView itemReadUnreadReadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadUnreadReadTv == null) {
        break missingId;
      }

      id = R.id.itemRead_UnRead_title_tv;
      AppCompatTextView itemReadUnreadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadUnreadTitleTv == null) {
        break missingId;
      }

      id = R.id.itemRead_UnRead_total_tv;
      AppCompatTextView itemReadUnreadTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadUnreadTotalTv == null) {
        break missingId;
      }

      id = R.id.itemRead_UnRead_unRead_tv;
      AppCompatTextView itemReadUnreadUnReadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadUnreadUnReadTv == null) {
        break missingId;
      }

      return new ItemRecyclerReadunreadBinding((LinearLayout) rootView, iteReadUnreadDividerView,
          itemReadUnreadLayout, itemReadUnreadReadTv, itemReadUnreadTitleTv, itemReadUnreadTotalTv,
          itemReadUnreadUnReadTv);
    }
    // For example, if the title text view is absent, id still holds R.id.itemRead_UnRead_title_tv,
    // and getResourceName renders it as a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
