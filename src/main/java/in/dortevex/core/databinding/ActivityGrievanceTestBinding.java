/*
 * Wraps the activity_grievance_test layout and exposes a floating action button, an empty-data
 * frame, a shimmer placeholder, a swipe-to-refresh container and an observable recycler list. It
 * also exposes title and close views and a nested binding for the included view. Inflation passes
 * the root to bind, which finds each child under it by ID and stores the matching typed reference.
 * bind throws a NullPointerException naming the first ID it cannot find. All fields are final and
 * set once in the private constructor, so a binding either has every view or is never created.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGrievanceTestBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabGrievance;

  @NonNull
  public final FrameLayout frameEmptyData;

  /**
   * Nested binding for the included view, created in bind from the child with ID include.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ObservableRecyclerView recyclerGrievances;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The same RelativeLayout as rootView, assigned from the cast root rather than found among the
   * children.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvModuleName;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityGrievanceTestBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabGrievance, @NonNull FrameLayout frameEmptyData,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ImageView ivClose,
      @NonNull ObservableRecyclerView recyclerGrievances, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rootLayout, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvModuleName) {
    this.rootView = rootView;
    this.fabGrievance = fabGrievance;
    this.frameEmptyData = frameEmptyData;
    this.include = include;
    this.ivClose = ivClose;
    this.recyclerGrievances = recyclerGrievances;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrievanceTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrievanceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent is used only for layout parameters, then adds
    // the root to parent when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_grievance_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrievanceTestBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the view that was
    // not found; the statement after the block turns it into a resource name for the exception
    // message.
    missingId: {
      id = R.id.fabGrievance;
      FloatingActionButton fabGrievance = ViewBindings.findChildViewById(rootView, id);
      if (fabGrievance == null) {
        break missingId;
      }

      id = R.id.frameEmptyData;
      FrameLayout frameEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (frameEmptyData == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Reached only when the include view exists, so the nested bind gets a non-null view.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerGrievances;
      ObservableRecyclerView recyclerGrievances = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrievances == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // A cast, not a search: a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // Reached only when all nine child lookups have succeeded; the cast on rootView matches the
      // one already made for rootLayout.
      return new ActivityGrievanceTestBinding((RelativeLayout) rootView, fabGrievance, frameEmptyData,
          binding_include, ivClose, recyclerGrievances, relativeLayout, rootLayout, shimmerLayout,
          swipeRefreshLayout, tvModuleName);
    }
    // Runs only after a break; getResourceName gives the readable ID name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
