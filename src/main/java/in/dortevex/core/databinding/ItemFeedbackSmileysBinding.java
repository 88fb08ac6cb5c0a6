/*
 * Gives typed, non-null access to the views of the item_feedback_smileys layout, whose root is a
 * CardView, plus a nested binding for an included media section. Inflating goes through
 * R.layout.item_feedback_smileys into bind. bind checks a title view, three groups of four views
 * with the suffixes angry, not_okay and smile (each a CardView, ImageView, ConstraintLayout and
 * TextView), and the media view. It then builds the binding through the private constructor. The
 * media view is not stored itself: bind wraps it with ListItemQuizMediaNewBinding.bind, and that
 * binding is what the field holds.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * Built only by bind through the private constructor, so no field is null on a live instance.
 */
public final class ItemFeedbackSmileysBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final CardView cdView;

  @NonNull
  public final CardView fragmentFeedbackSatisfyAngryCv1;

  @NonNull
  public final ImageView fragmentFeedbackSatisfyAngryIv1;

  /**
   * Declared as ConstraintLayout even though the ID carries the ll suffix. bind's cast follows
   * this declared type, so the view with this ID (and with each of the other two ll IDs) must be a
   * ConstraintLayout or a subclass.
   */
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
   * Holds the binding that bind built from the view with ID media_layout, not that view itself.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding mediaLayout;

  /**
   * Stores its arguments without checks. The parameter order matches bind's lookups: grouped by
   * angry, not_okay and smile, and within each group by cv, iv, ll and tv.
   */
  private ItemFeedbackSmileysBinding(@NonNull CardView rootView, @NonNull CardView cdView,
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
    this.cdView = cdView;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackSmileysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters for the inflated root, and attaching is done by hand
   * below. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ItemFeedbackSmileysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's own root, which bind must receive; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.item_feedback_smileys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Exceptions from bind propagate from here, possibly after the root was already added to
    // parent.
    return bind(root);
  }

  /**
   * Returns a complete binding or throws. rootView must be a CardView holding a view for every ID
   * listed below.
   */
  @NonNull
  public static ItemFeedbackSmileysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the view that
    // was missing.
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      CardView cdView = (CardView) rootView;

      id = R.id.fragment_feedback_satisfy_angry_cv_1;
      // The lookup's result type comes from the variable, so a view of another class with this ID
      // throws ClassCastException at this assignment.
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

      id = R.id.media_layout;
      // Looked up as a plain View because only its presence is checked here; its type and children
      // are left to the nested binding.
      View mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }
      // The nested bind starts from the media_layout view, not from this card, and runs only after
      // every other view of this layout was found. Any exception it throws is not caught here.
      ListItemQuizMediaNewBinding binding_mediaLayout = ListItemQuizMediaNewBinding.bind(mediaLayout);

      // Reached only after all fourteen lookups succeeded. The root is passed both as rootView and
      // as cdView.
      return new ItemFeedbackSmileysBinding((CardView) rootView, cdView,
          fragmentFeedbackSatisfyAngryCv1, fragmentFeedbackSatisfyAngryIv1,
          fragmentFeedbackSatisfyAngryLl1, fragmentFeedbackSatisfyAngryTv1,
          fragmentFeedbackSatisfyNotOkayCv1, fragmentFeedbackSatisfyNotOkayIv1,
          fragmentFeedbackSatisfyNotOkayLl1, fragmentFeedbackSatisfyNotOkayTv1,
          fragmentFeedbackSatisfySmileCv1, fragmentFeedbackSatisfySmileIv1,
          fragmentFeedbackSatisfySmileLl1, fragmentFeedbackSatisfySmileTv1,
          fragmentFeedbackSatisfyTitleTv1, binding_mediaLayout);
    }
    // Runs only after a break. getResourceName expands id into the full resource name for the
    // message; for example, a missing smile image reports the fragment_feedback_satisfy_smile_iv_1
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
