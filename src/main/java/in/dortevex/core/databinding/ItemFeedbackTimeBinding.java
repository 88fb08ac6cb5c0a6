/*
 * Wraps an inflated feedback-time card and keeps direct references to its views, so callers read
 * fields instead of searching the tree. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each required child by ID, wraps the nested media layout in its own
 * binding, and calls the private constructor only when every lookup succeeds. A missing child
 * stops binding with a NullPointerException that names the first absent ID, and the fields are
 * final and set once.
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

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFeedbackTimeBinding implements ViewBinding {
  /**
   * Same object as cdView, since bind casts the one root view for both; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cdView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView fragmentFeedbackLikeDislikeTitleTv;

  @NonNull
  public final AppCompatButton fragmentFeedbackTimeBtn;

  @NonNull
  public final ImageView fragmentFeedbackTimeIv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackTimeTv;

  /**
   * Child binding over the media_layout subtree, built by ListItemQuizMediaNewBinding.bind from
   * the view found under that ID.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding mediaLayout;

  private ItemFeedbackTimeBinding(@NonNull CardView rootView, @NonNull CardView cdView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView fragmentFeedbackLikeDislikeTitleTv,
      @NonNull AppCompatButton fragmentFeedbackTimeBtn, @NonNull ImageView fragmentFeedbackTimeIv,
      @NonNull AppCompatTextView fragmentFeedbackTimeTv,
      @NonNull ListItemQuizMediaNewBinding mediaLayout) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.constraintLayout = constraintLayout;
    this.fragmentFeedbackLikeDislikeTitleTv = fragmentFeedbackLikeDislikeTitleTv;
    this.fragmentFeedbackTimeBtn = fragmentFeedbackTimeBtn;
    this.fragmentFeedbackTimeIv = fragmentFeedbackTimeIv;
    this.fragmentFeedbackTimeTv = fragmentFeedbackTimeTv;
    this.mediaLayout = mediaLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater without attaching, so the parent can still supply layout
   * parameters; attaching is done by addView below, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ItemFeedbackTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a check breaks out of this block id still holds
    // the ID that was not found; checks run in the order below, and the first absent view is the
    // one reported.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a CardView fails here with a
      // ClassCastException.
      CardView cdView = (CardView) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackLikeDislikeTitleTv;
      AppCompatTextView fragmentFeedbackLikeDislikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackLikeDislikeTitleTv == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackTimeBtn;
      AppCompatButton fragmentFeedbackTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackTimeBtn == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackTimeIv;
      ImageView fragmentFeedbackTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackTimeIv == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackTimeTv;
      AppCompatTextView fragmentFeedbackTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackTimeTv == null) {
        break missingId;
      }

      id = R.id.media_layout;
      View mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }
      // Reached only after the media_layout view is found; any exception from the nested bind
      // propagates out of this method.
      ListItemQuizMediaNewBinding binding_mediaLayout = ListItemQuizMediaNewBinding.bind(mediaLayout);

      return new ItemFeedbackTimeBinding((CardView) rootView, cdView, constraintLayout,
          fragmentFeedbackLikeDislikeTitleTv, fragmentFeedbackTimeBtn, fragmentFeedbackTimeIv,
          fragmentFeedbackTimeTv, binding_mediaLayout);
    }
    // Turns the numeric ID into its full resource name, so a missing title view gives a message
    // ending in id/fragmentFeedbackLikeDislikeTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
