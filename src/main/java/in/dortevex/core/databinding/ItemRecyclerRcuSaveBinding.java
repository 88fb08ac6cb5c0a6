/*
 * Binds the item_recycler_rcu_save layout, a FrameLayout root containing several text views, three
 * LinearLayouts and one plain View. inflate builds the tree and delegates to bind. bind casts the
 * root, then looks up eight children by id in a fixed order, and returns a holder only when every
 * lookup succeeds. On the first failed lookup it throws a NullPointerException carrying that id's
 * resource name. itemRecyclerGrievanceRootLayout and getRoot return the same FrameLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerRcuSaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child: bind stores the cast root here.
   */
  @NonNull
  public final FrameLayout itemRecyclerGrievanceRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerRCUCreatedTv;

  @NonNull
  public final LinearLayout itemRecyclerRCUSaveDeleteLayout;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the element with id
   * item_recycler_RCU_save_edit_iv is another view type.
   */
  @NonNull
  public final LinearLayout itemRecyclerRCUSaveEditIv;

  @NonNull
  public final AppCompatTextView itemRecyclerRCUSaveHeaderTv;

  @NonNull
  public final LinearLayout itemRecyclerRCUSaveLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerRCUSaveTextTv;

  @NonNull
  public final AppCompatTextView itemRecyclerRCUSaveTv;

  /**
   * Held as a plain View, so any view type with id view is accepted.
   */
  @NonNull
  public final View view;

  private ItemRecyclerRcuSaveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemRecyclerGrievanceRootLayout,
      @NonNull AppCompatTextView itemRecyclerRCUCreatedTv,
      @NonNull LinearLayout itemRecyclerRCUSaveDeleteLayout,
      @NonNull LinearLayout itemRecyclerRCUSaveEditIv,
      @NonNull AppCompatTextView itemRecyclerRCUSaveHeaderTv,
      @NonNull LinearLayout itemRecyclerRCUSaveLayout,
      @NonNull AppCompatTextView itemRecyclerRCUSaveTextTv,
      @NonNull AppCompatTextView itemRecyclerRCUSaveTv, @NonNull View view) {
    this.rootView = rootView;
    this.itemRecyclerGrievanceRootLayout = itemRecyclerGrievanceRootLayout;
    this.itemRecyclerRCUCreatedTv = itemRecyclerRCUCreatedTv;
    this.itemRecyclerRCUSaveDeleteLayout = itemRecyclerRCUSaveDeleteLayout;
    this.itemRecyclerRCUSaveEditIv = itemRecyclerRCUSaveEditIv;
    this.itemRecyclerRCUSaveHeaderTv = itemRecyclerRCUSaveHeaderTv;
    this.itemRecyclerRCUSaveLayout = itemRecyclerRCUSaveLayout;
    this.itemRecyclerRCUSaveTextTv = itemRecyclerRCUSaveTextTv;
    this.itemRecyclerRCUSaveTv = itemRecyclerRCUSaveTv;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRcuSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate for layout params only. addView attaches the root afterward and
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemRecyclerRcuSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_rcu_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRcuSaveBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The root cast comes first; a root that is not a FrameLayout throws ClassCastException
      // before any lookup.
      FrameLayout itemRecyclerGrievanceRootLayout = (FrameLayout) rootView;

      // Children are looked up in the order of the ids below; if several are absent, only the
      // first missing one is reported.
      id = R.id.item_recycler_RCU_created_tv;
      AppCompatTextView itemRecyclerRCUCreatedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUCreatedTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_RCU_save_delete_layout;
      // findChildViewById returns whatever type the variable declares, so a view of the wrong type
      // fails here with ClassCastException, not with the missing-id error.
      LinearLayout itemRecyclerRCUSaveDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUSaveDeleteLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_RCU_save_edit_iv;
      LinearLayout itemRecyclerRCUSaveEditIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUSaveEditIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_RCU_save_header_tv;
      AppCompatTextView itemRecyclerRCUSaveHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUSaveHeaderTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_RCU_save_layout;
      LinearLayout itemRecyclerRCUSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUSaveLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_RCU_save_text_tv;
      AppCompatTextView itemRecyclerRCUSaveTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUSaveTextTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_RCU_save_tv;
      AppCompatTextView itemRecyclerRCUSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUSaveTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemRecyclerRcuSaveBinding((FrameLayout) rootView, itemRecyclerGrievanceRootLayout,
          itemRecyclerRCUCreatedTv, itemRecyclerRCUSaveDeleteLayout, itemRecyclerRCUSaveEditIv,
          itemRecyclerRCUSaveHeaderTv, itemRecyclerRCUSaveLayout, itemRecyclerRCUSaveTextTv,
          itemRecyclerRCUSaveTv, view);
    }
    // Example: if every child exists except the one with id view, id equals R.id.view and the
    // message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
