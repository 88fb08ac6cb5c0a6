/*
 * Binds the fragment_recyclerview_wo_scrollbar layout: a FrameLayout root holding two
 * FrameLayouts, an ObservableRecyclerView and a SwipeRefreshLayout. Both inflate overloads create
 * the tree and pass it to bind. bind finds the four children by id in a fixed order and builds the
 * object only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRecyclerviewWoScrollbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  @NonNull
  public final FrameLayout fragmentTrainingNewAvailLayout;

  @NonNull
  public final ObservableRecyclerView scrollWo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; reached only from bind after every lookup succeeded, so all fields are non-null.
   */
  private FragmentRecyclerviewWoScrollbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentEmptyLayout,
      @NonNull FrameLayout fragmentTrainingNewAvailLayout,
      @NonNull ObservableRecyclerView scrollWo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.fragmentTrainingNewAvailLayout = fragmentTrainingNewAvailLayout;
    this.scrollWo = scrollWo;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewWoScrollbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewWoScrollbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the parent only supplies layout params; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recyclerview_wo_scrollbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewWoScrollbarBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Each lookup writes id first, so a break carries the failing id out of the block. For
    // example, if only swipe_refresh_layout is absent, the first three lookups succeed and id ends
    // as R.id.swipe_refresh_layout.
    missingId: {
      id = R.id.fragment_empty_layout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_training_new_avail_layout;
      FrameLayout fragmentTrainingNewAvailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrainingNewAvailLayout == null) {
        break missingId;
      }

      id = R.id.scroll_wo;
      ObservableRecyclerView scrollWo = ViewBindings.findChildViewById(rootView, id);
      if (scrollWo == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout; it runs only
      // after all four children were found.
      return new FragmentRecyclerviewWoScrollbarBinding((FrameLayout) rootView,
          fragmentEmptyLayout, fragmentTrainingNewAvailLayout, scrollWo, swipeRefreshLayout);
    }
    // Turns the stored id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
