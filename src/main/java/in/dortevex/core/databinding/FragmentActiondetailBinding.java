/*
 * Binds the fragment_actiondetail layout: a FrameLayout root with a ProgressWheel, two FrameLayout
 * containers and a SwipeRefreshLayout. inflate inflates unattached, adds the root to the parent if
 * asked, and calls bind. bind looks the four children up in a fixed order; a missing one ends the
 * search with a NullPointerException naming that resource, and the views after it are not looked
 * up.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentActiondetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressWheel fragmentActionDetailProgress;

  @NonNull
  public final FrameLayout fragmentDortevexEmptyLayout;

  @NonNull
  public final FrameLayout fragmentDortevexNewAvailLayout;

  /**
   * The field name does not follow its view ID: bind finds it under R.id.swipebox, so the layout
   * must keep that ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentActiondetailBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressWheel fragmentActionDetailProgress,
      @NonNull FrameLayout fragmentDortevexEmptyLayout,
      @NonNull FrameLayout fragmentDortevexNewAvailLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentActionDetailProgress = fragmentActionDetailProgress;
    this.fragmentDortevexEmptyLayout = fragmentDortevexEmptyLayout;
    this.fragmentDortevexNewAvailLayout = fragmentDortevexNewAvailLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiondetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiondetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the binding wraps the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_actiondetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiondetailBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands on the single failure path after the block; id always holds the ID of the
    // lookup that failed.
    missingId: {
      id = R.id.fragment_action_detail_progress;
      ProgressWheel fragmentActionDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActionDetailProgress == null) {
        break missingId;
      }

      id = R.id.fragment_dortevex_empty_layout;
      FrameLayout fragmentDortevexEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDortevexEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_dortevex_new_avail_layout;
      FrameLayout fragmentDortevexNewAvailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDortevexNewAvailLayout == null) {
        break missingId;
      }

      // Looked up last, so if both the progress view and this one are missing, the message names
      // only the progress view.
      id = R.id.swipebox;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new FragmentActiondetailBinding((FrameLayout) rootView, fragmentActionDetailProgress,
          fragmentDortevexEmptyLayout, fragmentDortevexNewAvailLayout, swipeRefreshLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
