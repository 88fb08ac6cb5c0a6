/*
 * Binds the views of the fragment_feedback_subjective layout: inflate builds that layout and
 * passes its root to bind, which finds an edit text, two text views and a media section by id and
 * keeps them in final fields. The media section is wrapped in its own ListItemQuizMediaNewBinding.
 * bind can also be used on a tree inflated elsewhere, as long as its root is a ConstraintLayout
 * that holds all four ids.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackSubjectiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText fragmentFeedbackSubjectiveEditText;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSubjectiveTextCountTv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSubjectiveTextTitleTv;

  /**
   * Nested binding for the included media section; its inner views are reached through it, not as
   * fields here.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding quizMedia;

  private FragmentFeedbackSubjectiveBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSubjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent; attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback_subjective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSubjectiveBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and break out on the first miss with id still set to it: with
    // the edit text found but the count view missing, the error names
    // fragmentFeedbackSubjectiveTextCountTv.
    missingId: {
      id = R.id.fragmentFeedbackSubjectiveEditText;
      AppCompatEditText fragmentFeedbackSubjectiveEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSubjectiveEditText == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackSubjectiveTextCountTv;
      AppCompatTextView fragmentFeedbackSubjectiveTextCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSubjectiveTextCountTv == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackSubjectiveTextTitleTv;
      AppCompatTextView fragmentFeedbackSubjectiveTextTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSubjectiveTextTitleTv == null) {
        break missingId;
      }

      id = R.id.quizMedia;
      View quizMedia = ViewBindings.findChildViewById(rootView, id);
      if (quizMedia == null) {
        break missingId;
      }
      ListItemQuizMediaNewBinding binding_quizMedia = ListItemQuizMediaNewBinding.bind(quizMedia);

      // The cast runs only after every lookup succeeds, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentFeedbackSubjectiveBinding((ConstraintLayout) rootView,
          fragmentFeedbackSubjectiveEditText, fragmentFeedbackSubjectiveTextCountTv,
          fragmentFeedbackSubjectiveTextTitleTv, binding_quizMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
