/*
 * Binds the activity_archive layout, a LinearLayout root holding a second LinearLayout and a
 * RecyclerView, both required. inflate creates the tree and passes the root to bind. bind looks up
 * both children by id before it builds the holder and throws a NullPointerException naming the
 * first one it cannot find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentDortevexEmptyLayout;

  @NonNull
  public final RecyclerView myPerformanceActRv;

  /**
   * Private; bind is the only caller, and only after both lookups succeed.
   */
  private ActivityArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentDortevexEmptyLayout, @NonNull RecyclerView myPerformanceActRv) {
    this.rootView = rootView;
    this.fragmentDortevexEmptyLayout = fragmentDortevexEmptyLayout;
    this.myPerformanceActRv = myPerformanceActRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and ends in the exception below.
    int id;
    // Lookups run in order, so if both children are missing the message names
    // fragment_dortevex_empty_layout and the RecyclerView is never checked.
    missingId: {
      id = R.id.fragment_dortevex_empty_layout;
      LinearLayout fragmentDortevexEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDortevexEmptyLayout == null) {
        break missingId;
      }

      id = R.id.my_performance_act_rv;
      // The lookup's generic result is cast by this assignment; if the layout puts a view of
      // another type under this id, a ClassCastException is thrown here instead of the
      // missing-view error.
      RecyclerView myPerformanceActRv = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceActRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityArchiveBinding((LinearLayout) rootView, fragmentDortevexEmptyLayout,
          myPerformanceActRv);
    }
    // Reached only through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
