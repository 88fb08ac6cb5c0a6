/*
 * Wraps search_module_layout, a ShadowView root containing one text view. The inflate overloads
 * inflate the layout and call bind. bind uses the root itself as the layout view and looks up only
 * the text view by id, throwing a NullPointerException that names the id when the text view is
 * absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchModuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  /**
   * Refers to the same view as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ShadowView itemRecyclerSearchTextLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerSearchTextTv;

  private SearchModuleLayoutBinding(@NonNull ShadowView rootView,
      @NonNull ShadowView itemRecyclerSearchTextLayout,
      @NonNull AppCompatTextView itemRecyclerSearchTextTv) {
    this.rootView = rootView;
    this.itemRecyclerSearchTextLayout = itemRecyclerSearchTextLayout;
    this.itemRecyclerSearchTextTv = itemRecyclerSearchTextTv;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_module_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchModuleLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // No lookup is needed for the layout view because it is the root. The cast requires the root
      // to be a ShadowView, otherwise a ClassCastException is thrown before any id check.
      ShadowView itemRecyclerSearchTextLayout = (ShadowView) rootView;

      id = R.id.itemRecyclerSearchTextTv;
      AppCompatTextView itemRecyclerSearchTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerSearchTextTv == null) {
        break missingId;
      }

      return new SearchModuleLayoutBinding((ShadowView) rootView, itemRecyclerSearchTextLayout,
          itemRecyclerSearchTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
