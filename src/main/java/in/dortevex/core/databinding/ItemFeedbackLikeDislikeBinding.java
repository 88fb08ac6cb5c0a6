/*
 * Binds the item_feedback_like_dislike layout: a CardView root with two ImageViews, a title text
 * view, a ConstraintLayout, and an included block bound through ListItemQuizMediaNewBinding as
 * include6. Both inflate overloads produce the tree and pass it to bind, the only route into the
 * private constructor. bind stops at the first missing child, checked in field order, with a
 * NullPointerException naming its id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemFeedbackLikeDislikeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root, exposed publicly under this name; getRoot returns it too.
   */
  @NonNull
  public final CardView cdView;

  @NonNull
  public final ImageView fragmentFeedbackLikeDisLikeDisLikeIv;

  @NonNull
  public final ImageView fragmentFeedbackLikeDisLikeLikeIv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackLikeDislikeTitleTv;

  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * Binding for the included subtree; its own fields give access to the views inside it.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding include6;

  private ItemFeedbackLikeDislikeBinding(@NonNull CardView rootView, @NonNull CardView cdView,
      @NonNull ImageView fragmentFeedbackLikeDisLikeDisLikeIv,
      @NonNull ImageView fragmentFeedbackLikeDisLikeLikeIv,
      @NonNull AppCompatTextView fragmentFeedbackLikeDislikeTitleTv,
      @NonNull ConstraintLayout frameLayout, @NonNull ListItemQuizMediaNewBinding include6) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.fragmentFeedbackLikeDisLikeDisLikeIv = fragmentFeedbackLikeDisLikeDisLikeIv;
    this.fragmentFeedbackLikeDisLikeLikeIv = fragmentFeedbackLikeDisLikeLikeIv;
    this.fragmentFeedbackLikeDislikeTitleTv = fragmentFeedbackLikeDislikeTitleTv;
    this.frameLayout = frameLayout;
    this.include6 = include6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackLikeDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackLikeDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. The parent, if any, only provides
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_like_dislike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackLikeDislikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than by lookup because findChildViewById looks only at views below
      // rootView. A root that is not a CardView throws ClassCastException.
      CardView cdView = (CardView) rootView;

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

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The include's View is checked for null before the nested bind, so a missing include is
      // reported under include6 itself.
      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      ListItemQuizMediaNewBinding binding_include6 = ListItemQuizMediaNewBinding.bind(include6);

      return new ItemFeedbackLikeDislikeBinding((CardView) rootView, cdView,
          fragmentFeedbackLikeDisLikeDisLikeIv, fragmentFeedbackLikeDisLikeLikeIv,
          fragmentFeedbackLikeDislikeTitleTv, frameLayout, binding_include6);
    }
    // For example, with both image views present but the title view missing, id was last set to
    // fragment_feedback_like_dislike_title_tv before the break, so that full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
