/*
 * Wraps the country search toolbar layout, whose root is a Toolbar with no required children, so
 * binding reduces to a cast. inflate builds the tree and delegates to bind, which stores the root
 * twice, as rootView and toolbarLayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarCountrySearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarLayout;

  private ToolbarCountrySearchBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCountrySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_country_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCountrySearchBinding bind(@NonNull View rootView) {
    // A null root throws at once with the parameter name as the message, since there is no child
    // id to report. The only other failure is a root that is not a Toolbar, which makes the cast
    // below throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    Toolbar toolbarLayout = (Toolbar) rootView;

    return new ToolbarCountrySearchBinding((Toolbar) rootView, toolbarLayout);
  }
}
