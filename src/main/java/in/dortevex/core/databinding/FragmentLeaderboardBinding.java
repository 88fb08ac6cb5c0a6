/*
 * Holds typed references to three views of the fragment_leaderboard layout, whose root must be a
 * FrameLayout. inflate builds the layout, adds it to the parent only when asked, and hands the
 * root to bind. bind finds each view by ID and stops at the first missing one with a
 * NullPointerException naming it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressWheel fragmentActionDetailProgress;

  @NonNull
  public final FrameLayout fragmentDortevexEmptyLayout;

  @NonNull
  public final FrameLayout fragmentDortevexNewAvailLayout;

  /**
   * The constructor is private, so the only way in is bind, after all three views have been found.
   */
  private FragmentLeaderboardBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressWheel fragmentActionDetailProgress,
      @NonNull FrameLayout fragmentDortevexEmptyLayout,
      @NonNull FrameLayout fragmentDortevexNewAvailLayout) {
    this.rootView = rootView;
    this.fragmentActionDetailProgress = fragmentActionDetailProgress;
    this.fragmentDortevexEmptyLayout = fragmentDortevexEmptyLayout;
    this.fragmentDortevexNewAvailLayout = fragmentDortevexNewAvailLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one is
      // reported. If the progress wheel is among them, its ID is the one reported.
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

      // The root is cast rather than searched for. A root that is not a FrameLayout fails here,
      // even after all three lookups succeed.
      return new FragmentLeaderboardBinding((FrameLayout) rootView, fragmentActionDetailProgress,
          fragmentDortevexEmptyLayout, fragmentDortevexNewAvailLayout);
    }
    // id still holds the last ID assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
