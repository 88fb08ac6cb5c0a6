/*
 * Binds a feedback layout rooted at a NestedScrollView that contains a title text view and an
 * ObservableRecyclerView from the observablescrollview library. inflate produces the root and
 * passes it to bind, which resolves both children by ID and only then calls the private
 * constructor, so a returned instance always carries both. If either child is missing, bind throws
 * a NullPointerException whose message ends with that child's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackMultipleCheckBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView fragmentFeedbackMultipleCheckTitleTv;

  @NonNull
  public final ObservableRecyclerView scroll;

  private FragmentFeedbackMultipleCheckBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView fragmentFeedbackMultipleCheckTitleTv,
      @NonNull ObservableRecyclerView scroll) {
    this.rootView = rootView;
    this.fragmentFeedbackMultipleCheckTitleTv = fragmentFeedbackMultipleCheckTitleTv;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackMultipleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackMultipleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. attachToParent then decides whether addView runs, and it needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.fragment_feedback_multiple_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackMultipleCheckBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.fragment_feedback_multiple_check_title_tv;
      AppCompatTextView fragmentFeedbackMultipleCheckTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackMultipleCheckTitleTv == null) {
        break missingId;
      }

      id = R.id.scroll;
      // R.id.scroll is a different ID from the R.id.scroll_1 used by other bindings in this
      // package. The assignment casts to ObservableRecyclerView.
      ObservableRecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new FragmentFeedbackMultipleCheckBinding((NestedScrollView) rootView,
          fragmentFeedbackMultipleCheckTitleTv, scroll);
    }
    // Example: a layout lacking the title view breaks out at the first check. id is then
    // R.id.fragment_feedback_multiple_check_title_tv, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
