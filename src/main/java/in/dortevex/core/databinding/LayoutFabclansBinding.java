package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.ui.view.FloatingActionButtonClans;
import com.application.ui.view.FloatingActionMenuClans;

import in.dortevex.core.R;

import unnamed.u06;
import unnamed.v06;

/**
 * Binds layout_fabclans, a FrameLayout root holding one menu and three action buttons, all
 * required.
 */
public final class LayoutFabclansBinding implements u06 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButtonClans layoutFloatingActionButtonLike;

  @NonNull
  public final FloatingActionButtonClans layoutFloatingActionButtonShare;

  @NonNull
  public final FloatingActionButtonClans layoutFloatingActionButtonViewDetails;

  @NonNull
  public final FloatingActionMenuClans layoutFloatingActionMenuClans;

  private LayoutFabclansBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButtonClans layoutFloatingActionButtonLike,
      @NonNull FloatingActionButtonClans layoutFloatingActionButtonShare,
      @NonNull FloatingActionButtonClans layoutFloatingActionButtonViewDetails,
      @NonNull FloatingActionMenuClans layoutFloatingActionMenuClans) {
    this.rootView = rootView;
    this.layoutFloatingActionButtonLike = layoutFloatingActionButtonLike;
    this.layoutFloatingActionButtonShare = layoutFloatingActionButtonShare;
    this.layoutFloatingActionButtonViewDetails = layoutFloatingActionButtonViewDetails;
    this.layoutFloatingActionMenuClans = layoutFloatingActionMenuClans;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFabclansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, so the caller must set
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFabclansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.layout_fabclans, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFabclansBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The checks run in this order, so when several views are missing only the first, starting
    // with the like button, is reported.
    missingId: {
      id = R.id.layout_floating_action_button_like;
      FloatingActionButtonClans layoutFloatingActionButtonLike =
          (FloatingActionButtonClans) v06.a(rootView, id);
      if (layoutFloatingActionButtonLike == null) {
        break missingId;
      }

      id = R.id.layout_floating_action_button_share;
      FloatingActionButtonClans layoutFloatingActionButtonShare =
          (FloatingActionButtonClans) v06.a(rootView, id);
      if (layoutFloatingActionButtonShare == null) {
        break missingId;
      }

      id = R.id.layout_floating_action_button_view_details;
      FloatingActionButtonClans layoutFloatingActionButtonViewDetails =
          (FloatingActionButtonClans) v06.a(rootView, id);
      if (layoutFloatingActionButtonViewDetails == null) {
        break missingId;
      }

      id = R.id.layout_floating_action_menu_clans;
      FloatingActionMenuClans layoutFloatingActionMenuClans =
          (FloatingActionMenuClans) v06.a(rootView, id);
      if (layoutFloatingActionMenuClans == null) {
        break missingId;
      }

      // The root is cast only after all four children were found. A wrong root type therefore
      // surfaces as ClassCastException, never as a missing-view error.
      return new LayoutFabclansBinding((FrameLayout) rootView, layoutFloatingActionButtonLike,
          layoutFloatingActionButtonShare, layoutFloatingActionButtonViewDetails,
          layoutFloatingActionMenuClans);
    }
    // The int id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
