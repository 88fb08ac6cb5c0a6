/*
 * Holds typed references to a scrolling rating screen's root and to its two required children, a
 * rating bar and a title text. The inflate overloads build the view tree from
 * R.layout.fragment_show_correct_feedback_rating and pass it to bind. bind looks up each child by
 * id and returns a filled binding, or throws naming the first id it could not find. Every field is
 * final and is set once by the private constructor, so a binding never changes after bind returns.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class FragmentShowCorrectFeedbackRatingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatRatingBar fragmentFeedbackRateRatingBar1;

  @NonNull
  public final AppCompatTextView fragmentFeedbackRateRatingTitleTv1;

  private FragmentShowCorrectFeedbackRatingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatRatingBar fragmentFeedbackRateRatingBar1,
      @NonNull AppCompatTextView fragmentFeedbackRateRatingTitleTv1) {
    this.rootView = rootView;
    this.fragmentFeedbackRateRatingBar1 = fragmentFeedbackRateRatingBar1;
    this.fragmentFeedbackRateRatingTitleTv1 = fragmentFeedbackRateRatingTitleTv1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowCorrectFeedbackRatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackRatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because a given parent only supplies
    // layout params here and attaching is done by addView below. This means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_correct_feedback_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackRatingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_feedback_rate_rating_bar_1;
      AppCompatRatingBar fragmentFeedbackRateRatingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackRateRatingBar1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_rate_rating_title_tv_1;
      AppCompatTextView fragmentFeedbackRateRatingTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackRateRatingTitleTv1 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView, and any other view type throws
      // ClassCastException after both lookups have succeeded.
      return new FragmentShowCorrectFeedbackRatingBinding((ScrollView) rootView,
          fragmentFeedbackRateRatingBar1, fragmentFeedbackRateRatingTitleTv1);
    }
    // Reached only through a break, so id holds the first missing child's id; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
