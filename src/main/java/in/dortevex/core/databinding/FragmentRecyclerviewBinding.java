/*
 * Binds the fragment_recyclerview layout, whose root is itself an ObservableRecyclerView, so there
 * are no child lookups. bind casts the root and stores it as both the root and the scroll field,
 * and every inflate path ends in bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ObservableRecyclerView rootView;

  @NonNull
  public final ObservableRecyclerView scroll;

  private FragmentRecyclerviewBinding(@NonNull ObservableRecyclerView rootView,
      @NonNull ObservableRecyclerView scroll) {
    this.rootView = rootView;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ObservableRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so this check is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ObservableRecyclerView scroll = (ObservableRecyclerView) rootView;

    return new FragmentRecyclerviewBinding((ObservableRecyclerView) rootView, scroll);
  }
}
