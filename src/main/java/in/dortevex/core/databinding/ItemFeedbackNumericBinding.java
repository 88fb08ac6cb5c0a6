/*
 * Binds the item_feedback_numeric layout: a CardView root also exposed as cdView, an
 * AppCompatEditText, two text views, and an included block bound as quizMedia through
 * ListItemQuizMediaNewBinding. The inflate overloads create the tree and always finish in bind.
 * bind fills each field once through the private constructor, or throws a NullPointerException
 * naming the first id it could not find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemFeedbackNumericBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same view as the root.
   */
  @NonNull
  public final CardView cdView;

  @NonNull
  public final AppCompatEditText fragmentFeedbackNumericEditText;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSubjectiveTextCountTv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSubjectiveTextTitleTv;

  /**
   * Nested binding for the include found under the id quiz_media; its fields give the views inside
   * it.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding quizMedia;

  private ItemFeedbackNumericBinding(@NonNull CardView rootView, @NonNull CardView cdView,
      @NonNull AppCompatEditText fragmentFeedbackNumericEditText,
      @NonNull AppCompatTextView fragmentFeedbackSubjectiveTextCountTv,
      @NonNull AppCompatTextView fragmentFeedbackSubjectiveTextTitleTv,
      @NonNull ListItemQuizMediaNewBinding quizMedia) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.fragmentFeedbackNumericEditText = fragmentFeedbackNumericEditText;
    this.fragmentFeedbackSubjectiveTextCountTv = fragmentFeedbackSubjectiveTextCountTv;
    this.fragmentFeedbackSubjectiveTextTitleTv = fragmentFeedbackSubjectiveTextTitleTv;
    this.quizMedia = quizMedia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackNumericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root. The parent, when given, only
    // shapes layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackNumericBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cdView comes from casting the root because findChildViewById searches only the root's
      // descendants. A root of another type throws ClassCastException.
      CardView cdView = (CardView) rootView;

      id = R.id.fragment_feedback_numeric_edit_text;
      AppCompatEditText fragmentFeedbackNumericEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackNumericEditText == null) {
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

      // The include is located as a plain View and null-checked first, so a missing include is
      // reported as quiz_media before any nested binding is attempted.
      id = R.id.quiz_media;
      View quizMedia = ViewBindings.findChildViewById(rootView, id);
      if (quizMedia == null) {
        break missingId;
      }
      ListItemQuizMediaNewBinding binding_quizMedia = ListItemQuizMediaNewBinding.bind(quizMedia);

      return new ItemFeedbackNumericBinding((CardView) rootView, cdView,
          fragmentFeedbackNumericEditText, fragmentFeedbackSubjectiveTextCountTv,
          fragmentFeedbackSubjectiveTextTitleTv, binding_quizMedia);
    }
    // For example, if only fragment_feedback_subjective_text_count_tv is absent, the edit text
    // lookup passes, id is set to the count id, that lookup returns null, and the id's full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
