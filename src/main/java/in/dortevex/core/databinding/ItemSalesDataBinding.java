/*
 * Binds the item_sales_data layout: a RelativeLayout root holding a title, a drop-down arrow image
 * and table containers, exposed as typed fields. inflate creates the root detached and may add it
 * to a parent before calling bind. bind fills one field straight from the root and finds the other
 * five views by ID in order. It throws, naming the first missing ID, if any lookup fails.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSalesDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewDropDownArrow;

  /**
   * Refers to the same object as rootView and getRoot(); it is taken from the root in bind, not
   * looked up by ID.
   */
  @NonNull
  public final RelativeLayout itemRecyclerDortevexParentView;

  @NonNull
  public final LinearLayout linTable;

  @NonNull
  public final RelativeLayout relListView;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final AppCompatTextView textViewSalesTitle;

  /**
   * Receives rootView twice, once as the root and once as itemRecyclerDortevexParentView, because
   * both are the same view.
   */
  private ItemSalesDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewDropDownArrow,
      @NonNull RelativeLayout itemRecyclerDortevexParentView, @NonNull LinearLayout linTable,
      @NonNull RelativeLayout relListView, @NonNull TableLayout tableLayout,
      @NonNull AppCompatTextView textViewSalesTitle) {
    this.rootView = rootView;
    this.imageViewDropDownArrow = imageViewDropDownArrow;
    this.itemRecyclerDortevexParentView = itemRecyclerDortevexParentView;
    this.linTable = linTable;
    this.relListView = relListView;
    this.tableLayout = tableLayout;
    this.textViewSalesTitle = textViewSalesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams during inflation; if attachToParent is true,
   * parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemSalesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the RelativeLayout root itself, which bind casts and
    // stores.
    View root = inflater.inflate(R.layout.item_sales_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesDataBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageView_drop_down_arrow;
      AppCompatImageView imageViewDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDropDownArrow == null) {
        break missingId;
      }

      // The lookup helper searches only below rootView and would never match the root itself, so
      // the root's own view is taken directly. This step cannot trigger the missing-view path.
      RelativeLayout itemRecyclerDortevexParentView = (RelativeLayout) rootView;

      id = R.id.lin_table;
      LinearLayout linTable = ViewBindings.findChildViewById(rootView, id);
      if (linTable == null) {
        break missingId;
      }

      id = R.id.rel_list_view;
      RelativeLayout relListView = ViewBindings.findChildViewById(rootView, id);
      if (relListView == null) {
        break missingId;
      }

      // If this ID is on a view that is not a TableLayout, the typed assignment throws
      // ClassCastException rather than breaking out.
      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.textView_sales_title;
      AppCompatTextView textViewSalesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSalesTitle == null) {
        break missingId;
      }

      return new ItemSalesDataBinding((RelativeLayout) rootView, imageViewDropDownArrow,
          itemRecyclerDortevexParentView, linTable, relListView, tableLayout, textViewSalesTitle);
    }
    // If, say, the rel_list_view lookup fails, id still holds that ID, and the message ends in
    // id/rel_list_view; later lookups are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
