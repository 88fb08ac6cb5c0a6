/*
 * Wraps the country select toolbar layout, whose RelativeLayout root holds back, search and clear
 * icons, an edit text and a title. Both inflate overloads inflate the layout and pass its root to
 * bind; bind finds the five children by ID in a fixed order, stopping at the first missing one,
 * and passes them with the root to the private constructor.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * A view binding class for the country select toolbar.
 */
public final class IncludeToolbarCountrySelectBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the root to RelativeLayout only when building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An image view to display back icon for toolbar.
   */
  @NonNull
  public final ImageView toolbarBackIv;

  /**
   * An editText for toolbar.
   */
  @NonNull
  public final AppCompatEditText toolbarEv;

  /**
   * An image view to display search icon.
   */
  @NonNull
  public final ImageView toolbarSearch;

  /**
   * An image view to display clear search icon for toolbar.
   */
  @NonNull
  public final ImageView toolbarSearchClear;

  /**
   * A text view to display toolbar title.
   */
  @NonNull
  public final TextView toolbarTitleTv;

  private IncludeToolbarCountrySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarBackIv, @NonNull AppCompatEditText toolbarEv,
      @NonNull ImageView toolbarSearch, @NonNull ImageView toolbarSearchClear,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarEv = toolbarEv;
    this.toolbarSearch = toolbarSearch;
    this.toolbarSearchClear = toolbarSearchClear;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are ignored and nothing is attached until
   * the caller adds the root.
   */
  @NonNull
  public static IncludeToolbarCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params unless attachToParent is true; a true flag
   * with a null parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static IncludeToolbarCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its ID in id before searching, so the first null result leaves the block
   * with that ID for the message; a view found under an ID but of an unrelated class throws
   * ClassCastException instead.
   */
  @NonNull
  public static IncludeToolbarCountrySelectBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and throws with the name of its ID.
    int id;
    missingId: {
      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_ev;
      AppCompatEditText toolbarEv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEv == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      ImageView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_search_clear;
      ImageView toolbarSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchClear == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a missing child is reported before
      // a root that is not a RelativeLayout would throw ClassCastException.
      return new IncludeToolbarCountrySelectBinding((RelativeLayout) rootView, toolbarBackIv,
          toolbarEv, toolbarSearch, toolbarSearchClear, toolbarTitleTv);
    }
    // getResourceName gives the "package:id/entry" name of the first missing ID, for example one
    // ending in "id/toolbar_search_clear" when the clear icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
