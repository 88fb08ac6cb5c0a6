/*
 * Binds the fragment_quiz_score_view layout, whose root is a LinearLayout with seven required
 * descendant views: six text views and one plain View. inflate produces the tree, and bind
 * resolves each descendant by id in declaration order. bind builds the instance only when all
 * seven exist, and otherwise throws with the name of the first id it could not find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class FragmentQuizScoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreCorrectAnswerTitleTv;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreCorrectAnswerTv;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View fragmentQuizScoreLineView;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreOptionTitleTv;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreOptionTv;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreQuestionNumberTextTv;

  @NonNull
  public final AppCompatTextView fragmentQuizScoreQuestionTitleTv;

  /**
   * Called only from bind once every lookup has succeeded. It assigns the arguments as given.
   */
  private FragmentQuizScoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fragmentQuizScoreCorrectAnswerTitleTv,
      @NonNull AppCompatTextView fragmentQuizScoreCorrectAnswerTv,
      @NonNull View fragmentQuizScoreLineView,
      @NonNull AppCompatTextView fragmentQuizScoreOptionTitleTv,
      @NonNull AppCompatTextView fragmentQuizScoreOptionTv,
      @NonNull AppCompatTextView fragmentQuizScoreQuestionNumberTextTv,
      @NonNull AppCompatTextView fragmentQuizScoreQuestionTitleTv) {
    this.rootView = rootView;
    this.fragmentQuizScoreCorrectAnswerTitleTv = fragmentQuizScoreCorrectAnswerTitleTv;
    this.fragmentQuizScoreCorrectAnswerTv = fragmentQuizScoreCorrectAnswerTv;
    this.fragmentQuizScoreLineView = fragmentQuizScoreLineView;
    this.fragmentQuizScoreOptionTitleTv = fragmentQuizScoreOptionTitleTv;
    this.fragmentQuizScoreOptionTv = fragmentQuizScoreOptionTv;
    this.fragmentQuizScoreQuestionNumberTextTv = fragmentQuizScoreQuestionNumberTextTv;
    this.fragmentQuizScoreQuestionTitleTv = fragmentQuizScoreQuestionTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Any attaching happens through addView, so bind sees the same
    // tree in both cases.
    View root = inflater.inflate(R.layout.fragment_quiz_score_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is added before bind, so a
      // failing bind leaves it added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizScoreViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path can name the missing view.
    int id;
    // Breaking out of this block skips the return and falls through to the exception. Finishing
    // the block always returns.
    missingId: {
      id = R.id.fragment_quiz_score_correct_answer_title_tv;
      AppCompatTextView fragmentQuizScoreCorrectAnswerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreCorrectAnswerTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_correct_answer_tv;
      AppCompatTextView fragmentQuizScoreCorrectAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreCorrectAnswerTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_line_view;
      // Because the type is plain View, this lookup fails only when the id is absent, never
      // because of the view's class.
      View fragmentQuizScoreLineView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreLineView == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_option_title_tv;
      AppCompatTextView fragmentQuizScoreOptionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreOptionTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_option_tv;
      AppCompatTextView fragmentQuizScoreOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreOptionTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_question_number_text_tv;
      AppCompatTextView fragmentQuizScoreQuestionNumberTextTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreQuestionNumberTextTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_score_question_title_tv;
      AppCompatTextView fragmentQuizScoreQuestionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizScoreQuestionTitleTv == null) {
        break missingId;
      }

      // The cast fails if the root is not a LinearLayout. Argument order must match the
      // constructor, since most parameters are AppCompatTextView and a swap would compile
      // unnoticed.
      return new FragmentQuizScoreViewBinding((LinearLayout) rootView,
          fragmentQuizScoreCorrectAnswerTitleTv, fragmentQuizScoreCorrectAnswerTv,
          fragmentQuizScoreLineView, fragmentQuizScoreOptionTitleTv, fragmentQuizScoreOptionTv,
          fragmentQuizScoreQuestionNumberTextTv, fragmentQuizScoreQuestionTitleTv);
    }
    // Example: if only fragment_quiz_score_option_tv is absent, the first three lookups succeed
    // and id is left at that id. The message then ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
