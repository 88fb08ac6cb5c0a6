/*
 * Binds the views of the fragment_filter layout under a FrameLayout root: two
 * ObservableRecyclerView lists, apply and clear text views, and two linear layouts. inflate builds
 * the layout and passes its root to bind, which checks the six ids in field order and returns a
 * binding only when every one is found, so callers can use each field without a null check.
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

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentFilterApplyTv;

  @NonNull
  public final LinearLayout fragmentFilterButtonLayout;

  @NonNull
  public final ObservableRecyclerView fragmentFilterChildRecyclerView;

  @NonNull
  public final AppCompatTextView fragmentFilterClearTv;

  @NonNull
  public final ObservableRecyclerView fragmentFilterParentRecyclerView;

  @NonNull
  public final LinearLayout fragmentFilterSelectedLayout;

  private FragmentFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView fragmentFilterApplyTv,
      @NonNull LinearLayout fragmentFilterButtonLayout,
      @NonNull ObservableRecyclerView fragmentFilterChildRecyclerView,
      @NonNull AppCompatTextView fragmentFilterClearTv,
      @NonNull ObservableRecyclerView fragmentFilterParentRecyclerView,
      @NonNull LinearLayout fragmentFilterSelectedLayout) {
    this.rootView = rootView;
    this.fragmentFilterApplyTv = fragmentFilterApplyTv;
    this.fragmentFilterButtonLayout = fragmentFilterButtonLayout;
    this.fragmentFilterChildRecyclerView = fragmentFilterChildRecyclerView;
    this.fragmentFilterClearTv = fragmentFilterClearTv;
    this.fragmentFilterParentRecyclerView = fragmentFilterParentRecyclerView;
    this.fragmentFilterSelectedLayout = fragmentFilterSelectedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without layout params from any parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // Attaching is done here rather than by the inflater so that bind receives the layout's root,
    // not parent; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups follow field order; for example, if both recycler views are missing, the child one
    // is checked first and the error names fragmentFilterChildRecyclerView, while the clear view
    // and later ids are not looked up.
    missingId: {
      id = R.id.fragmentFilterApplyTv;
      // Each typed lookup also casts: a view with this id but of another class throws
      // ClassCastException here rather than being reported as missing.
      AppCompatTextView fragmentFilterApplyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterApplyTv == null) {
        break missingId;
      }

      id = R.id.fragmentFilterButtonLayout;
      LinearLayout fragmentFilterButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterButtonLayout == null) {
        break missingId;
      }

      id = R.id.fragmentFilterChildRecyclerView;
      ObservableRecyclerView fragmentFilterChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentFilterClearTv;
      AppCompatTextView fragmentFilterClearTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterClearTv == null) {
        break missingId;
      }

      id = R.id.fragmentFilterParentRecyclerView;
      ObservableRecyclerView fragmentFilterParentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterParentRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentFilterSelectedLayout;
      LinearLayout fragmentFilterSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterSelectedLayout == null) {
        break missingId;
      }

      // The root cast comes last, after all six views are found.
      return new FragmentFilterBinding((FrameLayout) rootView, fragmentFilterApplyTv,
          fragmentFilterButtonLayout, fragmentFilterChildRecyclerView, fragmentFilterClearTv,
          fragmentFilterParentRecyclerView, fragmentFilterSelectedLayout);
    }
    // The name comes from the root's resources, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
