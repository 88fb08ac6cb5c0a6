/*
 * Gives typed access to the fragment_show_correct_feedback_like_dislike2 layout. Its root is a
 * ScrollView holding two image views, a title text, a ConstraintLayout and an included layout.
 * inflate passes the inflated root to bind, which finds each required child by id in a fixed order
 * and throws a NullPointerException naming the first one missing. The included layout is wrapped
 * in its own ListItemQuizMediaNewBinding, so its children are reached through include6 rather than
 * directly.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShowCorrectFeedbackLikeDislike2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView fragmentFeedbackLikeDisLikeDisLikeIv;

  @NonNull
  public final ImageView fragmentFeedbackLikeDisLikeLikeIv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackLikeDislikeTitleTv;

  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * Nested binding built by ListItemQuizMediaNewBinding.bind from the view found under id
   * include6.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding include6;

  private FragmentShowCorrectFeedbackLikeDislike2Binding(@NonNull ScrollView rootView,
      @NonNull ImageView fragmentFeedbackLikeDisLikeDisLikeIv,
      @NonNull ImageView fragmentFeedbackLikeDisLikeLikeIv,
      @NonNull AppCompatTextView fragmentFeedbackLikeDislikeTitleTv,
      @NonNull ConstraintLayout frameLayout, @NonNull ListItemQuizMediaNewBinding include6) {
    this.rootView = rootView;
    this.fragmentFeedbackLikeDisLikeDisLikeIv = fragmentFeedbackLikeDisLikeDisLikeIv;
    this.fragmentFeedbackLikeDisLikeLikeIv = fragmentFeedbackLikeDisLikeLikeIv;
    this.fragmentFeedbackLikeDislikeTitleTv = fragmentFeedbackLikeDislikeTitleTv;
    this.frameLayout = frameLayout;
    this.include6 = include6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowCorrectFeedbackLikeDislike2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackLikeDislike2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout parameters. addView
    // then attaches by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_correct_feedback_like_dislike2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackLikeDislike2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception
    int id;
    // Each break leaves id holding the id that failed, and the code after the block turns it into
    // the exception message.
    missingId: {
      id = R.id.fragmentFeedbackLikeDisLikeDisLikeIv;
      ImageView fragmentFeedbackLikeDisLikeDisLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackLikeDisLikeDisLikeIv == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackLikeDisLikeLikeIv;
      ImageView fragmentFeedbackLikeDisLikeLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackLikeDisLikeLikeIv == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackLikeDislikeTitleTv;
      AppCompatTextView fragmentFeedbackLikeDislikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackLikeDislikeTitleTv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.include6;
      // The include is first looked up as a plain View, so its absence is reported with this
      // layout's id before the nested binding does any lookups of its own.
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      ListItemQuizMediaNewBinding binding_include6 = ListItemQuizMediaNewBinding.bind(include6);

      // The cast to ScrollView throws ClassCastException for any other root type.
      return new FragmentShowCorrectFeedbackLikeDislike2Binding((ScrollView) rootView,
          fragmentFeedbackLikeDisLikeDisLikeIv, fragmentFeedbackLikeDisLikeLikeIv,
          fragmentFeedbackLikeDislikeTitleTv, frameLayout, binding_include6);
    }
    // Only reached through a break; the resource name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
