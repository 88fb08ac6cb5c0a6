/*
 * Maps a feedback layout rooted at a ConstraintLayout to typed fields: two text views, a
 * RecyclerView, and a nested ListItemQuizMediaNewBinding for an included layout. inflate creates
 * the view tree from the layout resource and passes its root to bind. bind looks up the children
 * in a fixed order, binds the include, and only then builds the object. A missing child stops the
 * process with a NullPointerException naming its ID. Instances hold only final references and
 * never change after construction.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackMultipleCheck2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentFeedbackMultipleCheckTitleTv1;

  @NonNull
  public final AppCompatTextView fragmentFeedbackMultipleTagTv;

  /**
   * Wraps the view found under R.id.include5. ListItemQuizMediaNewBinding.bind runs before the
   * scroll_1 lookup, so an exception from it takes precedence over a missing scroll_1.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding include5;

  @NonNull
  public final RecyclerView scroll1;

  private FragmentFeedbackMultipleCheck2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fragmentFeedbackMultipleCheckTitleTv1,
      @NonNull AppCompatTextView fragmentFeedbackMultipleTagTv,
      @NonNull ListItemQuizMediaNewBinding include5, @NonNull RecyclerView scroll1) {
    this.rootView = rootView;
    this.fragmentFeedbackMultipleCheckTitleTv1 = fragmentFeedbackMultipleCheckTitleTv1;
    this.fragmentFeedbackMultipleTagTv = fragmentFeedbackMultipleTagTv;
    this.include5 = include5;
    this.scroll1 = scroll1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackMultipleCheck2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackMultipleCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent. It is then added to
    // parent only when attachToParent asks for it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback_multiple_check_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackMultipleCheck2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.fragment_feedback_multiple_check_title_tv1;
      AppCompatTextView fragmentFeedbackMultipleCheckTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackMultipleCheckTitleTv1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_multiple_tag_tv;
      AppCompatTextView fragmentFeedbackMultipleTagTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackMultipleTagTv == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      ListItemQuizMediaNewBinding binding_include5 = ListItemQuizMediaNewBinding.bind(include5);

      id = R.id.scroll_1;
      // The assignment casts findChildViewById's result to RecyclerView. A view of another type
      // under scroll_1 therefore throws ClassCastException instead of leaving the field null.
      RecyclerView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have succeeded. A root
      // of another type fails with ClassCastException.
      return new FragmentFeedbackMultipleCheck2Binding((ConstraintLayout) rootView,
          fragmentFeedbackMultipleCheckTitleTv1, fragmentFeedbackMultipleTagTv, binding_include5,
          scroll1);
    }
    // The ID in the message is the one being looked up when the block was left, converted to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
