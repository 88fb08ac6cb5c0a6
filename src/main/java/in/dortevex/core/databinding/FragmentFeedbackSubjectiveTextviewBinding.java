/*
 * Binds the views of the fragment_feedback_subjective_textview layout, whose root is a ScrollView:
 * an edit text and two text views, held in final fields once bind has found all of them. It uses
 * the same view ids as the subjective feedback binding that has a media section, but has no media
 * field. inflate builds the layout and always ends in bind, and a missing view makes bind throw
 * instead of returning a partial binding.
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

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackSubjectiveTextviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText fragmentFeedbackSubjectiveEditText;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSubjectiveTextCountTv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSubjectiveTextTitleTv;

  private FragmentFeedbackSubjectiveTextviewBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText fragmentFeedbackSubjectiveEditText,
      @NonNull AppCompatTextView fragmentFeedbackSubjectiveTextCountTv,
      @NonNull AppCompatTextView fragmentFeedbackSubjectiveTextTitleTv) {
    this.rootView = rootView;
    this.fragmentFeedbackSubjectiveEditText = fragmentFeedbackSubjectiveEditText;
    this.fragmentFeedbackSubjectiveTextCountTv = fragmentFeedbackSubjectiveTextCountTv;
    this.fragmentFeedbackSubjectiveTextTitleTv = fragmentFeedbackSubjectiveTextTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSubjectiveTextviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the layout's root-level layout_ attributes are not turned into layout
    // params, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSubjectiveTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback_subjective_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSubjectiveTextviewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The views are checked in order (edit text, count view, title view); if the root holds none
    // of them the error names the edit text, since id is set to the first lookup that misses.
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

      // A root that holds the three ids but is not a ScrollView passes every lookup and fails on
      // this cast.
      return new FragmentFeedbackSubjectiveTextviewBinding((ScrollView) rootView,
          fragmentFeedbackSubjectiveEditText, fragmentFeedbackSubjectiveTextCountTv,
          fragmentFeedbackSubjectiveTextTitleTv);
    }
    // getResourceName gives a name of the form package:id/entry, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
