/*
 * Binds the item_feedback_date layout: a CardView root exposed both as the private root and as
 * cdView, five child views, and an included block wrapped in its own ListItemQuizMediaNewBinding
 * as mediaLayout. Inflation always ends in bind, which checks the children in a fixed order. It
 * either returns a fully set binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemFeedbackDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cdView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatButton feedbackDateBtn;

  @NonNull
  public final ImageView fragmentFeedbackDateIv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackDateTv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackLikeDislikeTitleTv;

  /**
   * The included layout is reached through this nested binding, so the views inside it are read
   * from its fields rather than from fields here.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding mediaLayout;

  private ItemFeedbackDateBinding(@NonNull CardView rootView, @NonNull CardView cdView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton feedbackDateBtn,
      @NonNull ImageView fragmentFeedbackDateIv, @NonNull AppCompatTextView fragmentFeedbackDateTv,
      @NonNull AppCompatTextView fragmentFeedbackLikeDislikeTitleTv,
      @NonNull ListItemQuizMediaNewBinding mediaLayout) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.constraintLayout = constraintLayout;
    this.feedbackDateBtn = feedbackDateBtn;
    this.fragmentFeedbackDateIv = fragmentFeedbackDateIv;
    this.fragmentFeedbackDateTv = fragmentFeedbackDateTv;
    this.fragmentFeedbackLikeDislikeTitleTv = fragmentFeedbackLikeDislikeTitleTv;
    this.mediaLayout = mediaLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. A given parent only
    // supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cdView is the root view itself, not a child. It is taken by cast because findChildViewById
      // searches only below rootView and would not match the root's own id. A root that is not a
      // CardView throws ClassCastException here.
      CardView cdView = (CardView) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.feedback_date_btn;
      AppCompatButton feedbackDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDateBtn == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_date_iv;
      ImageView fragmentFeedbackDateIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackDateIv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_date_tv;
      AppCompatTextView fragmentFeedbackDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackDateTv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_like_dislike_title_tv;
      AppCompatTextView fragmentFeedbackLikeDislikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackLikeDislikeTitleTv == null) {
        break missingId;
      }

      id = R.id.mediaLayout;
      // The include is first found as a plain View and checked for null, so a missing include is
      // reported as mediaLayout. Only then is its subtree handed to the nested bind.
      View mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }
      ListItemQuizMediaNewBinding binding_mediaLayout = ListItemQuizMediaNewBinding.bind(mediaLayout);

      return new ItemFeedbackDateBinding((CardView) rootView, cdView, constraintLayout,
          feedbackDateBtn, fragmentFeedbackDateIv, fragmentFeedbackDateTv,
          fragmentFeedbackLikeDislikeTitleTv, binding_mediaLayout);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null. For
    // example, if fragment_feedback_date_iv is absent, the two earlier lookups pass and the
    // message carries the full resource name of fragment_feedback_date_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
