/*
 * Gives typed, non-null access to the views of the item_feedback_subjective layout. These are a
 * CardView root, an edit text, two text views, and an included media section wrapped in its own
 * ListItemQuizMediaNewBinding. inflate builds the tree from R.layout.item_feedback_subjective and
 * hands its root to bind. bind checks each ID in turn, throws on the first missing one, and
 * otherwise calls the private constructor.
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

public final class ItemFeedbackSubjectiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cdView;

  @NonNull
  public final AppCompatEditText fragmentFeedbackSubjectiveEditText;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSubjectiveTextCountTv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSubjectiveTextTitleTv;

  /**
   * The binding built from the view with ID quiz_media, not that view itself.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding quizMedia;

  private ItemFeedbackSubjectiveBinding(@NonNull CardView rootView, @NonNull CardView cdView,
      @NonNull AppCompatEditText fragmentFeedbackSubjectiveEditText,
      @NonNull AppCompatTextView fragmentFeedbackSubjectiveTextCountTv,
      @NonNull AppCompatTextView fragmentFeedbackSubjectiveTextTitleTv,
      @NonNull ListItemQuizMediaNewBinding quizMedia) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.fragmentFeedbackSubjectiveEditText = fragmentFeedbackSubjectiveEditText;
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
  public static ItemFeedbackSubjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it by hand after
   * inflation.
   */
  @NonNull
  public static ItemFeedbackSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root, which bind needs. parent, if given, only
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_feedback_subjective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackSubjectiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException rather than
      // the missing-view error. cdView and rootView end up as the same object.
      CardView cdView = (CardView) rootView;

      id = R.id.fragment_feedback_subjective_edit_text;
      // A view of another class with this ID throws ClassCastException at this assignment rather
      // than breaking out.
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
      // quiz_media is only checked for presence above. Its children are resolved by
      // ListItemQuizMediaNewBinding.bind starting from that view, and anything it throws is not
      // caught here.
      ListItemQuizMediaNewBinding binding_quizMedia = ListItemQuizMediaNewBinding.bind(quizMedia);

      return new ItemFeedbackSubjectiveBinding((CardView) rootView, cdView,
          fragmentFeedbackSubjectiveEditText, fragmentFeedbackSubjectiveTextCountTv,
          fragmentFeedbackSubjectiveTextTitleTv, binding_quizMedia);
    }
    // Reached only through a break, so id names the first missing view in lookup order. For
    // example, if the edit text is found but the count text view is not, the message names the
    // count text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
