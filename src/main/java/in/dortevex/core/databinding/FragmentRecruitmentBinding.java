/*
 * Binds the recruitment screen's layout. inflate builds the tree, and bind resolves two
 * FrameLayouts and a SwipeRefreshLayout beneath the root. bind returns a binding only when all
 * three are found, and otherwise throws with the first missing id's name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * Holds typed references to the views of the fragment_recruitment layout. The ids used here begin
 * with fragment_dortevex, so that layout must declare exactly these ids for bind to succeed. The
 * root must be a FrameLayout.
 */
public final class FragmentRecruitmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both FrameLayouts are required by bind, whichever of them the screen shows at a given time.
   */
  @NonNull
  public final FrameLayout fragmentDortevexEmptyLayout;

  @NonNull
  public final FrameLayout fragmentDortevexNewAvailLayout;

  /**
   * The only field whose id has no fragment prefix. It is still looked up beneath the root the
   * same way.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentRecruitmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentDortevexEmptyLayout,
      @NonNull FrameLayout fragmentDortevexNewAvailLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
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
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind sees the same tree whether or not it is attached
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_recruitment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is added before bind runs,
      // so it stays added if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: empty layout, new-avail layout, then swipe refresh layout. The first
    // one that is absent skips the rest.
    missingId: {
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

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a FrameLayout. The two FrameLayout arguments must
      // stay in this order to reach the right fields.
      return new FragmentRecruitmentBinding((FrameLayout) rootView, fragmentDortevexEmptyLayout,
          fragmentDortevexNewAvailLayout, swipeRefreshLayout);
    }
    // Example: with both FrameLayouts present but no swipe_refresh_layout, id holds
    // R.id.swipe_refresh_layout here, and the message ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
