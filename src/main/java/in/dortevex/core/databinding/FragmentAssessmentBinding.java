/*
 * Gives typed access to the views of the fragment_assessment layout, so callers never look them up
 * by id themselves. Both inflate methods build the view tree and pass its root to bind. bind looks
 * up eleven required descendants by id in a fixed order, and only then creates the holder. The
 * first id it cannot find ends binding with a NullPointerException that names that id. Every view
 * reference is final and set once, so a bound instance always points at the same views.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

/**
 * The only constructor is private, so every instance comes from bind, after each view has been
 * checked to be non-null. getRoot narrows the View type declared by ViewBinding to FrameLayout.
 */
public final class FragmentAssessmentBinding implements ViewBinding {
  /**
   * Stays private and is reached through getRoot. bind stores the view it was given after casting
   * it to FrameLayout, so the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentAssessmentAttemptTv;

  @NonNull
  public final LinearLayout fragmentAssessmentLayout;

  @NonNull
  public final FrameLayout fragmentAssessmentProgressLayout;

  @NonNull
  public final AppCompatButton fragmentAssessmentSubmitBtn;

  @NonNull
  public final AppCompatTextView fragmentCourseCompletionPercentTv;

  @NonNull
  public final AppCompatTextView fragmentCourseCompletionTv;

  @NonNull
  public final AppCompatTextView fragmentCourseScorePercentTv;

  @NonNull
  public final AppCompatTextView fragmentCourseScoreTv;

  @NonNull
  public final AppCompatTextView itemRecyclerCourseTitleTv;

  /**
   * A library view type is found the same way as the platform widgets. If the view under this id
   * were of another class, the assignment inside bind would throw ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final ProgressWheel itemRecyclerDortevexImageLoadingProgress;

  @NonNull
  public final ObservableRecyclerView scroll;

  /**
   * Only stores the references. All null checks run in bind before this constructor is reached,
   * which is what makes the NonNull marks hold.
   */
  private FragmentAssessmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView fragmentAssessmentAttemptTv,
      @NonNull LinearLayout fragmentAssessmentLayout,
      @NonNull FrameLayout fragmentAssessmentProgressLayout,
      @NonNull AppCompatButton fragmentAssessmentSubmitBtn,
      @NonNull AppCompatTextView fragmentCourseCompletionPercentTv,
      @NonNull AppCompatTextView fragmentCourseCompletionTv,
      @NonNull AppCompatTextView fragmentCourseScorePercentTv,
      @NonNull AppCompatTextView fragmentCourseScoreTv,
      @NonNull AppCompatTextView itemRecyclerCourseTitleTv,
      @NonNull ProgressWheel itemRecyclerDortevexImageLoadingProgress,
      @NonNull ObservableRecyclerView scroll) {
    this.rootView = rootView;
    this.fragmentAssessmentAttemptTv = fragmentAssessmentAttemptTv;
    this.fragmentAssessmentLayout = fragmentAssessmentLayout;
    this.fragmentAssessmentProgressLayout = fragmentAssessmentProgressLayout;
    this.fragmentAssessmentSubmitBtn = fragmentAssessmentSubmitBtn;
    this.fragmentCourseCompletionPercentTv = fragmentCourseCompletionPercentTv;
    this.fragmentCourseCompletionTv = fragmentCourseCompletionTv;
    this.fragmentCourseScorePercentTv = fragmentCourseScorePercentTv;
    this.fragmentCourseScoreTv = fragmentCourseScoreTv;
    this.itemRecyclerCourseTitleTv = itemRecyclerCourseTitleTv;
    this.itemRecyclerDortevexImageLoadingProgress = itemRecyclerDortevexImageLoadingProgress;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML get no LayoutParams until
   * the root is added to a container.
   */
  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root's layout attributes are resolved against it.
   * Attaching is done by a separate addView instead. Passing attachToParent as true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assessment, parent, false);
    // The root is added before bind runs, so if bind then throws, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the order they are declared and stops at the first missing one. If both
   * fragment_assessment_layout and scroll are absent, for example, the error names only
   * fragment_assessment_layout.
   */
  @NonNull
  public static FragmentAssessmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used in the error message below.
    int id;
    missingId: {
      id = R.id.fragment_assessment_attempt_tv;
      AppCompatTextView fragmentAssessmentAttemptTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAssessmentAttemptTv == null) {
        break missingId;
      }

      id = R.id.fragment_assessment_layout;
      LinearLayout fragmentAssessmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAssessmentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_assessment_progress_layout;
      FrameLayout fragmentAssessmentProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAssessmentProgressLayout == null) {
        break missingId;
      }

      id = R.id.fragment_assessment_submit_btn;
      AppCompatButton fragmentAssessmentSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAssessmentSubmitBtn == null) {
        break missingId;
      }

      id = R.id.fragment_course_completion_percent_tv;
      AppCompatTextView fragmentCourseCompletionPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseCompletionPercentTv == null) {
        break missingId;
      }

      id = R.id.fragment_course_completion_tv;
      AppCompatTextView fragmentCourseCompletionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseCompletionTv == null) {
        break missingId;
      }

      id = R.id.fragment_course_score_percent_tv;
      AppCompatTextView fragmentCourseScorePercentTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseScorePercentTv == null) {
        break missingId;
      }

      id = R.id.fragment_course_score_tv;
      AppCompatTextView fragmentCourseScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseScoreTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_course_title_tv;
      AppCompatTextView itemRecyclerCourseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCourseTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_image_loading_progress;
      ProgressWheel itemRecyclerDortevexImageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexImageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.scroll;
      ObservableRecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a FrameLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new FragmentAssessmentBinding((FrameLayout) rootView, fragmentAssessmentAttemptTv,
          fragmentAssessmentLayout, fragmentAssessmentProgressLayout, fragmentAssessmentSubmitBtn,
          fragmentCourseCompletionPercentTv, fragmentCourseCompletionTv, fragmentCourseScorePercentTv,
          fragmentCourseScoreTv, itemRecyclerCourseTitleTv, itemRecyclerDortevexImageLoadingProgress,
          scroll);
    }
    // getResourceName turns the numeric id into package:type/entry text, so a missing scroll view
    // gives a message ending in id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
