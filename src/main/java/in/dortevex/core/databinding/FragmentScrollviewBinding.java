/*
 * Binds the fragment_scrollview layout, whose root is an ObservableScrollView. bind casts the root
 * and keeps it as both rootView and scroll, with no child lookups, and every inflate path ends in
 * bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentScrollviewBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final ObservableScrollView scroll;

  private FragmentScrollviewBinding(@NonNull ObservableScrollView rootView,
      @NonNull ObservableScrollView scroll) {
    this.rootView = rootView;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollviewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    ObservableScrollView scroll = (ObservableScrollView) rootView;

    return new FragmentScrollviewBinding((ObservableScrollView) rootView, scroll);
  }
}
