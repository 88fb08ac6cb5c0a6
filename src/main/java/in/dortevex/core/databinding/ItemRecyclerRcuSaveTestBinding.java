/*
 * Holds typed references to the views of one inflated list-row layout: a FrameLayout root and ten
 * required descendants. Both inflate methods build the view tree and pass it to bind. bind looks
 * up each child by id in a fixed order, and either returns a binding holding all of them or throws
 * naming the first id it could not find. Fields are final and are set only through bind, so every
 * field of a binding is non-null.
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

public final class ItemRecyclerRcuSaveTestBinding implements ViewBinding {
  /**
   * The same object as itemRecyclerGrievanceRootLayout; getRoot hands it out typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cpvDraftDelete;

  @NonNull
  public final AppCompatTextView cpvDraftEdit;

  /**
   * Filled by casting the root view rather than by a child lookup, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout itemRecyclerGrievanceRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerRCUCreatedTv;

  @NonNull
  public final LinearLayout itemRecyclerRCUSaveDeleteLayout;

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

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance; it stores references without checking
   * them and relies on bind having rejected nulls.
   */
  private ItemRecyclerRcuSaveTestBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cpvDraftDelete, @NonNull AppCompatTextView cpvDraftEdit,
      @NonNull FrameLayout itemRecyclerGrievanceRootLayout,
      @NonNull AppCompatTextView itemRecyclerRCUCreatedTv,
      @NonNull LinearLayout itemRecyclerRCUSaveDeleteLayout,
      @NonNull LinearLayout itemRecyclerRCUSaveEditIv,
      @NonNull AppCompatTextView itemRecyclerRCUSaveHeaderTv,
      @NonNull LinearLayout itemRecyclerRCUSaveLayout,
      @NonNull AppCompatTextView itemRecyclerRCUSaveTextTv,
      @NonNull AppCompatTextView itemRecyclerRCUSaveTv, @NonNull View view) {
    this.rootView = rootView;
    this.cpvDraftDelete = cpvDraftDelete;
    this.cpvDraftEdit = cpvDraftEdit;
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

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce layout
   * params and the row stays unattached.
   */
  @NonNull
  public static ItemRecyclerRcuSaveTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the new root through
   * addView.
   */
  @NonNull
  public static ItemRecyclerRcuSaveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; passing parent still sizes the root's layout params for that container.
    View root = inflater.inflate(R.layout.item_recycler_rcu_save_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source; it must be a FrameLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ItemRecyclerRcuSaveTestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // id is assigned before each search, so a break leaves it holding the failed id, and only the
    // first missing child in this order is reported. For example, if cpv_draft_edit is absent, the
    // block exits with id equal to R.id.cpv_draft_edit and the message names that resource.
    missingId: {
      id = R.id.cpv_draft_delete;
      AppCompatTextView cpvDraftDelete = ViewBindings.findChildViewById(rootView, id);
      if (cpvDraftDelete == null) {
        break missingId;
      }

      id = R.id.cpv_draft_edit;
      AppCompatTextView cpvDraftEdit = ViewBindings.findChildViewById(rootView, id);
      if (cpvDraftEdit == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only beneath the root, never the root
      // itself.
      FrameLayout itemRecyclerGrievanceRootLayout = (FrameLayout) rootView;

      id = R.id.item_recycler_rcu_created_tv;
      AppCompatTextView itemRecyclerRCUCreatedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUCreatedTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_rcu_save_delete_layout;
      LinearLayout itemRecyclerRCUSaveDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUSaveDeleteLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_rcu_save_edit_iv;
      LinearLayout itemRecyclerRCUSaveEditIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUSaveEditIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_rcu_save_header_tv;
      AppCompatTextView itemRecyclerRCUSaveHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUSaveHeaderTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_rcu_save_layout;
      LinearLayout itemRecyclerRCUSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUSaveLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_rcu_save_text_tv;
      AppCompatTextView itemRecyclerRCUSaveTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUSaveTextTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_rcu_save_tv;
      AppCompatTextView itemRecyclerRCUSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRCUSaveTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemRecyclerRcuSaveTestBinding((FrameLayout) rootView, cpvDraftDelete, cpvDraftEdit,
          itemRecyclerGrievanceRootLayout, itemRecyclerRCUCreatedTv, itemRecyclerRCUSaveDeleteLayout,
          itemRecyclerRCUSaveEditIv, itemRecyclerRCUSaveHeaderTv, itemRecyclerRCUSaveLayout,
          itemRecyclerRCUSaveTextTv, itemRecyclerRCUSaveTv, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
