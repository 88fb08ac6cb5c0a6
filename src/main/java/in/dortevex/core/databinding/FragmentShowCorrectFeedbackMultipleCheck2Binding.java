/*
 * Gives typed access to the fragment_show_correct_feedback_multiple_check2 layout. Its root is a
 * NestedScrollView containing a title, an included media layout and an ObservableRecyclerView.
 * bind checks the three children in order and returns the binding only if all are found; otherwise
 * it throws a NullPointerException with the missing id's resource name.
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

public final class FragmentShowCorrectFeedbackMultipleCheck2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView fragmentFeedbackMultipleCheckTitleTv1;

  /**
   * Wraps the included layout; that layout's own children are reached through this nested binding.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding include5;

  @NonNull
  public final ObservableRecyclerView scroll1;

  private FragmentShowCorrectFeedbackMultipleCheck2Binding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView fragmentFeedbackMultipleCheckTitleTv1,
      @NonNull ListItemQuizMediaNewBinding include5, @NonNull ObservableRecyclerView scroll1) {
    this.rootView = rootView;
    this.fragmentFeedbackMultipleCheckTitleTv1 = fragmentFeedbackMultipleCheckTitleTv1;
    this.include5 = include5;
    this.scroll1 = scroll1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowCorrectFeedbackMultipleCheck2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackMultipleCheck2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, and attaching happens by hand
    // afterwards. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_correct_feedback_multiple_check2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackMultipleCheck2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception
    int id;
    // The lookup order (title, then include5, then scroll1) decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.fragmentFeedbackMultipleCheckTitleTv1;
      AppCompatTextView fragmentFeedbackMultipleCheckTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackMultipleCheckTitleTv1 == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // The nested binding is created before scroll1 is checked, so any exception from the nested
      // bind is raised first.
      ListItemQuizMediaNewBinding binding_include5 = ListItemQuizMediaNewBinding.bind(include5);

      id = R.id.scroll1;
      ObservableRecyclerView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException for a different root type.
      return new FragmentShowCorrectFeedbackMultipleCheck2Binding((NestedScrollView) rootView,
          fragmentFeedbackMultipleCheckTitleTv1, binding_include5, scroll1);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
