/*
 * Wraps the search_dialogue_compat layout: a FrameLayout root with a RecyclerView, a text view for
 * the result line and an edit text for the query. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the three children in a fixed order and stops at the first one
 * it cannot find. Callers then work with the public fields, and getRoot returns the FrameLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchDialogueCompatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvSearchResult;

  @NonNull
  public final AppCompatEditText txtSearch;

  private SearchDialogueCompatBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull AppCompatTextView tvSearchResult,
      @NonNull AppCompatEditText txtSearch) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvSearchResult = tvSearchResult;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogueCompatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogueCompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_dialogue_compat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogueCompatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run rvItems, then tvSearchResult, then txtSearch, and id always holds the id of
      // the last lookup attempted. If, for example, rvItems is present but tvSearchResult is not,
      // the error names tvSearchResult and txtSearch is never searched.
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvSearchResult;
      AppCompatTextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      AppCompatEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new SearchDialogueCompatBinding((FrameLayout) rootView, rvItems, tvSearchResult,
          txtSearch);
    }
    // Reached only through a break, so id is set; getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
