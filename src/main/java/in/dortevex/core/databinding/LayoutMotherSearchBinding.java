/*
 * Binds the search layout: a FrameLayout root with a header, a RecyclerView list, empty and
 * progress FrameLayouts, a progress label and a SearchBox. inflate creates the tree and passes it
 * to bind. bind resolves all six children by id in a fixed order, then casts the root and calls
 * the private constructor. A missing child stops the lookups and raises NullPointerException
 * naming that child's resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.view.SearchBox;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMotherSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * Typed as a plain RecyclerView, unlike the scroll field of LayoutModuleBinding, which binds an
   * id of the same name as ObservableRecyclerView.
   */
  @NonNull
  public final RecyclerView scroll;

  @NonNull
  public final FrameLayout searchEmptyLayout;

  @NonNull
  public final FrameLayout searchProgressLayout;

  @NonNull
  public final AppCompatTextView searchProgressLayoutTv;

  @NonNull
  public final SearchBox searchbox;

  /**
   * Only stores references; bind has already rejected a null for each child.
   */
  private LayoutMotherSearchBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout header,
      @NonNull RecyclerView scroll, @NonNull FrameLayout searchEmptyLayout,
      @NonNull FrameLayout searchProgressLayout, @NonNull AppCompatTextView searchProgressLayoutTv,
      @NonNull SearchBox searchbox) {
    this.rootView = rootView;
    this.header = header;
    this.scroll = scroll;
    this.searchEmptyLayout = searchEmptyLayout;
    this.searchProgressLayout = searchProgressLayout;
    this.searchProgressLayoutTv = searchProgressLayoutTv;
    this.searchbox = searchbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotherSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller decides where the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotherSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent while the root stays unattached until the check below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mother_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotherSearchBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the resource id that was not found.
    int id;
    // Example: with search_progress_layout absent, header, scroll and search_empty_layout are
    // found and id is left at search_progress_layout. Neither search_progress_layout_tv nor
    // searchbox is searched for.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scroll;
      RecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_empty_layout;
      FrameLayout searchEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyLayout == null) {
        break missingId;
      }

      id = R.id.search_progress_layout;
      FrameLayout searchProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressLayout == null) {
        break missingId;
      }

      id = R.id.search_progress_layout_tv;
      AppCompatTextView searchProgressLayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressLayoutTv == null) {
        break missingId;
      }

      id = R.id.searchbox;
      SearchBox searchbox = ViewBindings.findChildViewById(rootView, id);
      if (searchbox == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of the wrong type raises
      // ClassCastException here.
      return new LayoutMotherSearchBinding((FrameLayout) rootView, header, scroll,
          searchEmptyLayout, searchProgressLayout, searchProgressLayoutTv, searchbox);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
