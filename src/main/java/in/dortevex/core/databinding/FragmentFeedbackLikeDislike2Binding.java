/*
 * Holds typed references into one inflated feedback layout rooted at a ScrollView: two image
 * views, a title text view, a constraint layout, and a nested ListItemQuizMediaNewBinding for an
 * included layout. Both inflate methods end in bind, and bind can also be called on an existing
 * view tree. Either way, bind resolves every child by ID before the private constructor runs, so a
 * returned instance has no null fields and a missing child throws instead. The object keeps no
 * state beyond these final references and the root that getRoot returns.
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

public final class FragmentFeedbackLikeDislike2Binding implements ViewBinding {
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
   * Built by calling ListItemQuizMediaNewBinding.bind on the view found under R.id.include6. Any
   * exception from that inner bind propagates before this object is constructed.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding include6;

  private FragmentFeedbackLikeDislike2Binding(@NonNull ScrollView rootView,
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
  public static FragmentFeedbackLikeDislike2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackLikeDislike2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; attaching
    // would return the parent instead. Passing parent still lets the inflater derive layout params
    // from it. Attaching is done separately below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_feedback_like_dislike_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackLikeDislike2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.fragment_feedback_like_dis_like_dis_like_iv;
      ImageView fragmentFeedbackLikeDisLikeDisLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackLikeDisLikeDisLikeIv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_like_dis_like_like_iv;
      ImageView fragmentFeedbackLikeDisLikeLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackLikeDisLikeLikeIv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_like_dislike_title_tv;
      AppCompatTextView fragmentFeedbackLikeDislikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackLikeDislikeTitleTv == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      ListItemQuizMediaNewBinding binding_include6 = ListItemQuizMediaNewBinding.bind(include6);

      // The root is cast only after every child has been found. A root that is not a ScrollView
      // throws ClassCastException here.
      return new FragmentFeedbackLikeDislike2Binding((ScrollView) rootView,
          fragmentFeedbackLikeDisLikeDisLikeIv, fragmentFeedbackLikeDisLikeLikeIv,
          fragmentFeedbackLikeDislikeTitleTv, frameLayout, binding_include6);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
