/*
 * Binds a scrollable screen with three option groups, named angry, not-okay and smile, plus a
 * title text and an included media block. Each option group consists of a card, an image, a
 * ConstraintLayout and a text. inflate builds the tree from
 * R.layout.fragment_show_correct_feedback_smileys_2 and passes it to bind, which looks up the
 * thirteen plain views and then the media container in a fixed order. The container is not kept as
 * a View but wrapped by ListItemQuizMediaNewBinding.bind, so callers reach its contents through
 * that nested binding. Any missing id stops binding with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class FragmentShowCorrectFeedbackSmileys2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each group has the same four members (Cv, Iv, Ll, Tv), declared, passed and looked up in the
   * same order. A new group has to be added consistently to the fields, the constructor and bind.
   */
  @NonNull
  public final CardView fragmentFeedbackSatisfyAngryCv1;

  @NonNull
  public final ImageView fragmentFeedbackSatisfyAngryIv1;

  /**
   * Typed ConstraintLayout, so the element with this id in the layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout fragmentFeedbackSatisfyAngryLl1;

  /**
   * A plain TextView, unlike the AppCompatTextView title, so only TextView methods are reachable
   * through this field.
   */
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
   * A nested binding rather than a view, built from the view found under R.id.mediaLayout. The
   * included layout's children are reached through its own fields.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding mediaLayout;

  /**
   * The parameters are positional and several share a type, such as the three CardView and three
   * TextView members. Swapping two of them compiles but binds the wrong views, so the order must
   * match the call in bind.
   */
  private FragmentShowCorrectFeedbackSmileys2Binding(@NonNull ScrollView rootView,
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
  public static FragmentShowCorrectFeedbackSmileys2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackSmileys2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only lends layout params and addView does the
    // attaching. A null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_show_correct_feedback_smileys_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackSmileys2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_feedback_satisfy_angry_cv_1;
      // Lookups run group by group in name order, angry then not-okay then smile. If cards from
      // two groups are missing, the message names the angry card's id.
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

      // The media container is checked last among the lookups, so it is reported only when all
      // thirteen plain views were found.
      id = R.id.mediaLayout;
      View mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }
      // This runs only after the container was found. Whatever the nested bind throws is not
      // caught here, so it surfaces unchanged instead of this method's missing-view message.
      ListItemQuizMediaNewBinding binding_mediaLayout = ListItemQuizMediaNewBinding.bind(mediaLayout);

      // The root must be a ScrollView or this cast throws ClassCastException. The nested binding,
      // not the raw container view, is what gets stored.
      return new FragmentShowCorrectFeedbackSmileys2Binding((ScrollView) rootView,
          fragmentFeedbackSatisfyAngryCv1, fragmentFeedbackSatisfyAngryIv1,
          fragmentFeedbackSatisfyAngryLl1, fragmentFeedbackSatisfyAngryTv1,
          fragmentFeedbackSatisfyNotOkayCv1, fragmentFeedbackSatisfyNotOkayIv1,
          fragmentFeedbackSatisfyNotOkayLl1, fragmentFeedbackSatisfyNotOkayTv1,
          fragmentFeedbackSatisfySmileCv1, fragmentFeedbackSatisfySmileIv1,
          fragmentFeedbackSatisfySmileLl1, fragmentFeedbackSatisfySmileTv1,
          fragmentFeedbackSatisfyTitleTv1, binding_mediaLayout);
    }
    // id holds the id of the lookup that broke out of the block, turned into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
