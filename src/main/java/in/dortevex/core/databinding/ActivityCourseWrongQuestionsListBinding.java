/*
 * Holds references to the views of the activity_course_wrong_questions_list layout, which is
 * rooted at a ConstraintLayout and uses an ObservableRecyclerView from the observablescrollview
 * library as its list. inflate produces the layout and passes its root to bind. bind checks seven
 * child ids in order, wraps the included view in LayoutOnboardingBackgroundSmallBinding, and
 * throws a NullPointerException naming the first id not found.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCourseWrongQuestionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * A nested binding for the included layout; the course broadcast list screen uses the same
   * binding class for its include.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final AppCompatTextView itemRecyclerCourseTitleTv;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ObservableRecyclerView scroll;

  @NonNull
  public final ImageView toolbarBackIv;

  /**
   * Private, so instances come only from bind once every view is present.
   */
  private ActivityCourseWrongQuestionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull AppCompatTextView itemRecyclerCourseTitleTv,
      @NonNull AppCompatTextView itemTitle, @NonNull RelativeLayout rlBack,
      @NonNull ObservableRecyclerView scroll, @NonNull ImageView toolbarBackIv) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.include = include;
    this.itemRecyclerCourseTitleTv = itemRecyclerCourseTitleTv;
    this.itemTitle = itemTitle;
    this.rlBack = rlBack;
    this.scroll = scroll;
    this.toolbarBackIv = toolbarBackIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseWrongQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseWrongQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, comes back. A true
    // attachToParent with a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_course_wrong_questions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseWrongQuestionsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only the include view's presence is checked here; any exception from the nested bind
      // propagates out without the missingId message.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.item_recycler_course_title_tv;
      AppCompatTextView itemRecyclerCourseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCourseTitleTv == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The generic lookup result is cast to ObservableRecyclerView, so a view with this id of
      // another class causes ClassCastException.
      ObservableRecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is handed a view whose class is not
      // ConstraintLayout.
      return new ActivityCourseWrongQuestionsListBinding((ConstraintLayout) rootView, imageView6,
          binding_include, itemRecyclerCourseTitleTv, itemTitle, rlBack, scroll, toolbarBackIv);
    }
    // id still holds the last assigned value, the one whose lookup returned null. For example, a
    // missing list yields a message naming the resource name of R.id.scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
