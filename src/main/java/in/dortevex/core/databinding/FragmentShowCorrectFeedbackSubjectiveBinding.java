/*
 * Binds a scrollable free-text screen made of an editable text field, a count text, a title text
 * and an included media block. inflate builds the tree from
 * R.layout.fragment_show_correct_feedback_subjective and passes it to bind. bind fetches the three
 * views and the media container in that order and wraps the container in a
 * ListItemQuizMediaNewBinding. Binding fails with a NullPointerException naming the first id not
 * found.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class FragmentShowCorrectFeedbackSubjectiveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Only a reference is held, and nothing here links the field's text to the count view, so any
   * counting or limit must be applied by the caller.
   */
  @NonNull
  public final AppCompatEditText fragmentFeedbackSubjectiveEditText;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSubjectiveTextCountTv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSubjectiveTextTitleTv;

  /**
   * A nested binding built from the view under R.id.quiz_media, so included children are reached
   * as fields of quizMedia.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding quizMedia;

  private FragmentShowCorrectFeedbackSubjectiveBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText fragmentFeedbackSubjectiveEditText,
      @NonNull AppCompatTextView fragmentFeedbackSubjectiveTextCountTv,
      @NonNull AppCompatTextView fragmentFeedbackSubjectiveTextTitleTv,
      @NonNull ListItemQuizMediaNewBinding quizMedia) {
    this.rootView = rootView;
    this.fragmentFeedbackSubjectiveEditText = fragmentFeedbackSubjectiveEditText;
    this.fragmentFeedbackSubjectiveTextCountTv = fragmentFeedbackSubjectiveTextCountTv;
    this.fragmentFeedbackSubjectiveTextTitleTv = fragmentFeedbackSubjectiveTextTitleTv;
    this.quizMedia = quizMedia;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowCorrectFeedbackSubjectiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackSubjectiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params and attaching happens
    // through addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_correct_feedback_subjective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackSubjectiveBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_feedback_subjective_edit_text;
      AppCompatEditText fragmentFeedbackSubjectiveEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSubjectiveEditText == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_subjective_text_count_tv;
      AppCompatTextView fragmentFeedbackSubjectiveTextCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSubjectiveTextCountTv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_subjective_text_title_tv;
      AppCompatTextView fragmentFeedbackSubjectiveTextTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSubjectiveTextTitleTv == null) {
        break missingId;
      }

      id = R.id.quiz_media;
      View quizMedia = ViewBindings.findChildViewById(rootView, id);
      if (quizMedia == null) {
        break missingId;
      }
      // Runs only after the container lookup succeeded. Exceptions from the nested bind propagate
      // unchanged rather than producing this method's missing-view message.
      ListItemQuizMediaNewBinding binding_quizMedia = ListItemQuizMediaNewBinding.bind(quizMedia);

      // The root must be a ScrollView or the cast throws ClassCastException.
      return new FragmentShowCorrectFeedbackSubjectiveBinding((ScrollView) rootView,
          fragmentFeedbackSubjectiveEditText, fragmentFeedbackSubjectiveTextCountTv,
          fragmentFeedbackSubjectiveTextTitleTv, binding_quizMedia);
    }
    // id holds the first missing lookup's id; for example, a missing edit field yields a message
    // ending in the fragment_feedback_subjective_edit_text entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
