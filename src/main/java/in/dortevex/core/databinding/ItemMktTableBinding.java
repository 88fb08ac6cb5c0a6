/*
 * Gives typed access to the views of the item_mkt_table layout. Each inflate overload builds the
 * layout and passes its root to bind. bind finds the header and table, checks that both exist, and
 * keeps them with the root in final fields. bind can also wrap a view tree inflated elsewhere.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMktTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * This is not a looked-up child: bind sets it to the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout tableContainer;

  @NonNull
  public final TableLayout tableLayout;

  private ItemMktTableBinding(@NonNull FrameLayout rootView, @NonNull TextView header,
      @NonNull FrameLayout tableContainer, @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.header = header;
    this.tableContainer = tableContainer;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMktTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMktTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and attaching is a separate step;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mkt_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMktTableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      FrameLayout tableContainer = (FrameLayout) rootView;

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      return new ItemMktTableBinding((FrameLayout) rootView, header, tableContainer, tableLayout);
    }
    // Only a break reaches this line, and id still holds the lookup that failed: if header is
    // found but table_layout is not, the message names table_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
