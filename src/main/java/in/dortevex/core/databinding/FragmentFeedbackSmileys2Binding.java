/*
 * Binds the fragment_feedback_smileys2 layout, whose root must be a ScrollView. It exposes three
 * groups named angry, not okay and smile, each a CardView, an ImageView, a ConstraintLayout and a
 * TextView. It also holds a title text view and a nested binding for the view with ID
 * media_layout. Both inflate overloads end in bind, which checks the thirteen plain views in
 * order, then finds media_layout and wraps it with ListItemQuizMediaNewBinding.bind before calling
 * the private constructor. The first missing ID stops the lookup and is reported in a
 * NullPointerException, so no binding is built while a looked-up view is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackSmileys2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each group's IDs share a stem and the _1 suffix, for example
   * fragment_feedback_satisfy_angry_cv_1, _iv_1, _ll_1 and _tv_1. All four are checked separately,
   * so any one missing fails the whole bind.
   */
  @NonNull
  public final CardView fragmentFeedbackSatisfyAngryCv1;

  @NonNull
  public final ImageView fragmentFeedbackSatisfyAngryIv1;

  @NonNull
  public final ConstraintLayout fragmentFeedbackSatisfyAngryLl1;

  @NonNull
  public final TextView fragmentFeedbackSatisfyAngryTv1;

  @NonNull
  public final CardView fragmentFeedbackSatisfyNotOkayCv1;

  @NonNull
  public final ImageView fragmentFeedbackSatisfyNotOkayIv1;

  @NonNull
  public final ConstraintLayout fragmentFeedbackSatisfyNotOkayLl1;

  @NonNull
  public final TextView fragmentFeedbackSatisfyNotOkayTv1;

  @NonNull
  public final CardView fragmentFeedbackSatisfySmileCv1;

  @NonNull
  public final ImageView fragmentFeedbackSatisfySmileIv1;

  @NonNull
  public final ConstraintLayout fragmentFeedbackSatisfySmileLl1;

  @NonNull
  public final TextView fragmentFeedbackSatisfySmileTv1;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSatisfyTitleTv1;

  /**
   * A binding object rather than a view; the media section's own views are reached through its
   * fields.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding mediaLayout;

  /**
   * Private, and takes its arguments in group order: angry, not okay, smile, then the title and
   * the media binding. bind supplies them only after every lookup succeeded.
   */
  private FragmentFeedbackSmileys2Binding(@NonNull ScrollView rootView,
      @NonNull CardView fragmentFeedbackSatisfyAngryCv1,
      @NonNull ImageView fragmentFeedbackSatisfyAngryIv1,
      @NonNull ConstraintLayout fragmentFeedbackSatisfyAngryLl1,
      @NonNull TextView fragmentFeedbackSatisfyAngryTv1,
      @NonNull CardView fragmentFeedbackSatisfyNotOkayCv1,
      @NonNull ImageView fragmentFeedbackSatisfyNotOkayIv1,
      @NonNull ConstraintLayout fragmentFeedbackSatisfyNotOkayLl1,
      @NonNull TextView fragmentFeedbackSatisfyNotOkayTv1,
      @NonNull CardView fragmentFeedbackSatisfySmileCv1,
      @NonNull ImageView fragmentFeedbackSatisfySmileIv1,
      @NonNull ConstraintLayout fragmentFeedbackSatisfySmileLl1,
      @NonNull TextView fragmentFeedbackSatisfySmileTv1,
      @NonNull AppCompatTextView fragmentFeedbackSatisfyTitleTv1,
      @NonNull ListItemQuizMediaNewBinding mediaLayout) {
    this.rootView = rootView;
    this.fragmentFeedbackSatisfyAngryCv1 = fragmentFeedbackSatisfyAngryCv1;
    this.fragmentFeedbackSatisfyAngryIv1 = fragmentFeedbackSatisfyAngryIv1;
    this.fragmentFeedbackSatisfyAngryLl1 = fragmentFeedbackSatisfyAngryLl1;
    this.fragmentFeedbackSatisfyAngryTv1 = fragmentFeedbackSatisfyAngryTv1;
    this.fragmentFeedbackSatisfyNotOkayCv1 = fragmentFeedbackSatisfyNotOkayCv1;
    this.fragmentFeedbackSatisfyNotOkayIv1 = fragmentFeedbackSatisfyNotOkayIv1;
    this.fragmentFeedbackSatisfyNotOkayLl1 = fragmentFeedbackSatisfyNotOkayLl1;
    this.fragmentFeedbackSatisfyNotOkayTv1 = fragmentFeedbackSatisfyNotOkayTv1;
    this.fragmentFeedbackSatisfySmileCv1 = fragmentFeedbackSatisfySmileCv1;
    this.fragmentFeedbackSatisfySmileIv1 = fragmentFeedbackSatisfySmileIv1;
    this.fragmentFeedbackSatisfySmileLl1 = fragmentFeedbackSatisfySmileLl1;
    this.fragmentFeedbackSatisfySmileTv1 = fragmentFeedbackSatisfySmileTv1;
    this.fragmentFeedbackSatisfyTitleTv1 = fragmentFeedbackSatisfyTitleTv1;
    this.mediaLayout = mediaLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSmileys2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSmileys2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout root, which bind casts. A given
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_feedback_smileys2, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSmileys2Binding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. After a break it names the view that was missing.
    int id;
    // Breaking out of this labelled block jumps to the throw below; only a full pass reaches the
    // return inside it.
    missingId: {
      // findChildViewById searches beneath rootView and gives null when the ID is absent. That
      // null triggers the break.
      id = R.id.fragment_feedback_satisfy_angry_cv_1;
      CardView fragmentFeedbackSatisfyAngryCv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyAngryCv1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_angry_iv_1;
      ImageView fragmentFeedbackSatisfyAngryIv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyAngryIv1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_angry_ll_1;
      ConstraintLayout fragmentFeedbackSatisfyAngryLl1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyAngryLl1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_angry_tv_1;
      TextView fragmentFeedbackSatisfyAngryTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyAngryTv1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_not_okay_cv_1;
      CardView fragmentFeedbackSatisfyNotOkayCv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyNotOkayCv1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_not_okay_iv_1;
      ImageView fragmentFeedbackSatisfyNotOkayIv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyNotOkayIv1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_not_okay_ll_1;
      ConstraintLayout fragmentFeedbackSatisfyNotOkayLl1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyNotOkayLl1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_not_okay_tv_1;
      TextView fragmentFeedbackSatisfyNotOkayTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyNotOkayTv1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_smile_cv_1;
      CardView fragmentFeedbackSatisfySmileCv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfySmileCv1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_smile_iv_1;
      ImageView fragmentFeedbackSatisfySmileIv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfySmileIv1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_smile_ll_1;
      ConstraintLayout fragmentFeedbackSatisfySmileLl1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfySmileLl1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_smile_tv_1;
      TextView fragmentFeedbackSatisfySmileTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfySmileTv1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_satisfy_title_tv_1;
      AppCompatTextView fragmentFeedbackSatisfyTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSatisfyTitleTv1 == null) {
        break missingId;
      }

      // Looked up as a plain View because its typed children come from
      // ListItemQuizMediaNewBinding. Only its presence is checked here.
      id = R.id.media_layout;
      View mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }
      // Runs only after the other thirteen views were found. Anything this call throws is not
      // caught here and leaves bind in place of the missing-ID message.
      ListItemQuizMediaNewBinding binding_mediaLayout = ListItemQuizMediaNewBinding.bind(mediaLayout);

      // Throws ClassCastException if the passed root is not a ScrollView, even when every child
      // was found.
      return new FragmentFeedbackSmileys2Binding((ScrollView) rootView,
          fragmentFeedbackSatisfyAngryCv1, fragmentFeedbackSatisfyAngryIv1,
          fragmentFeedbackSatisfyAngryLl1, fragmentFeedbackSatisfyAngryTv1,
          fragmentFeedbackSatisfyNotOkayCv1, fragmentFeedbackSatisfyNotOkayIv1,
          fragmentFeedbackSatisfyNotOkayLl1, fragmentFeedbackSatisfyNotOkayTv1,
          fragmentFeedbackSatisfySmileCv1, fragmentFeedbackSatisfySmileIv1,
          fragmentFeedbackSatisfySmileLl1, fragmentFeedbackSatisfySmileTv1,
          fragmentFeedbackSatisfyTitleTv1, binding_mediaLayout);
    }
    // Example: with angry_iv_1 and smile_tv_1 both absent, the message names angry_iv_1, the first
    // one checked. getResourceName gives the package:type/entry form rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
