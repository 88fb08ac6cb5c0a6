/*
 * Gives typed access to a feedback layout whose root is a ScrollView and which holds two image
 * views and a title text view. Callers either inflate through an inflate overload, which hands the
 * new root to bind, or call bind on a view they already have. bind finds all three children by ID
 * and constructs the object only when none is null; otherwise it throws a NullPointerException
 * naming the first absent ID. It uses the same three ID names as
 * FragmentFeedbackLikeDislike2Binding but binds a different layout resource.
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

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackLikeDislikeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView fragmentFeedbackLikeDisLikeDisLikeIv;

  @NonNull
  public final ImageView fragmentFeedbackLikeDisLikeLikeIv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackLikeDislikeTitleTv;

  private FragmentFeedbackLikeDislikeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView fragmentFeedbackLikeDisLikeDisLikeIv,
      @NonNull ImageView fragmentFeedbackLikeDisLikeLikeIv,
      @NonNull AppCompatTextView fragmentFeedbackLikeDislikeTitleTv) {
    this.rootView = rootView;
    this.fragmentFeedbackLikeDisLikeDisLikeIv = fragmentFeedbackLikeDisLikeDisLikeIv;
    this.fragmentFeedbackLikeDisLikeLikeIv = fragmentFeedbackLikeDisLikeLikeIv;
    this.fragmentFeedbackLikeDislikeTitleTv = fragmentFeedbackLikeDislikeTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackLikeDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackLikeDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root; attaching happens
    // afterwards. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_feedback_like_dislike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackLikeDislikeBinding bind(@NonNull View rootView) {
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

      return new FragmentFeedbackLikeDislikeBinding((ScrollView) rootView,
          fragmentFeedbackLikeDisLikeDisLikeIv, fragmentFeedbackLikeDisLikeLikeIv,
          fragmentFeedbackLikeDislikeTitleTv);
    }
    // For example, a missing title view leaves id at R.id.fragment_feedback_like_dislike_title_tv,
    // and that ID's resource name ends the message. The two image IDs were already found, so they
    // are never named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
