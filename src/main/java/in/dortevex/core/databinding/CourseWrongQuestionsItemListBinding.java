/*
 * Binds the course_wrong_questions_item_list layout, whose root is a MaterialCardView holding one
 * required TextView. inflate builds the tree and passes the root to bind. bind finds
 * tvWrongQuestionTitle or throws a NullPointerException naming its id, then wraps the root and the
 * TextView in a binding that cannot change.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseWrongQuestionsItemListBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView tvWrongQuestionTitle;

  private CourseWrongQuestionsItemListBinding(MaterialCardView rootView,
      TextView tvWrongQuestionTitle) {
    this.rootView = rootView;
    this.tvWrongQuestionTitle = tvWrongQuestionTitle;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CourseWrongQuestionsItemListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CourseWrongQuestionsItemListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; it is added to parent only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.course_wrong_questions_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView or the cast below throws ClassCastException. With a single
   * required view, no labeled block or id variable is needed.
   */
  public static CourseWrongQuestionsItemListBinding bind(View rootView) {
    TextView tvWrongQuestionTitle = ViewBindings.findChildViewById(rootView, R.id.tvWrongQuestionTitle);
    if (tvWrongQuestionTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvWrongQuestionTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CourseWrongQuestionsItemListBinding((MaterialCardView) rootView, tvWrongQuestionTitle);
  }
}
