/*
 * Gives typed, non-null access to the views of the item_feedback_scale layout, whose root is a
 * CardView. Either inflate overload builds the tree from R.layout.item_feedback_scale and passes
 * its root to bind. bind can also be called directly on a tree that was inflated elsewhere. It
 * looks up each required child by ID and hands them all to the private constructor. Instances
 * share no state: each binding only keeps final references into one view tree, and getRoot returns
 * the view that was inflated or passed in.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * Only bind creates instances, because the constructor is private. bind throws before construction
 * whenever a lookup fails, so every field of a live instance refers to a view that was present in
 * the tree.
 */
public final class ItemFeedbackScaleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root itself rather
   * than by looking up a child.
   */
  @NonNull
  public final CardView cdView;

  @NonNull
  public final AppCompatTextView fragmentFeedbackResultTv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTitleTv;

  /**
   * Tv0 through Tv10 are eleven views, mapped one-to-one to the IDs fragment_feedback_scale_tv_0
   * to fragment_feedback_scale_tv_10. Tv10 is the view with the _10 suffix.
   */
  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv0;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv1;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv10;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv2;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv3;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv4;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv5;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv6;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv7;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv8;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv9;

  @NonNull
  public final AppCompatTextView ratingOutOfTv;

  @NonNull
  public final AppCompatTextView ratingSelectedTv;

  @NonNull
  public final ConstraintLayout ratingTopViewResultText;

  @NonNull
  public final ConstraintLayout scale;

  @NonNull
  public final ConstraintLayout selectedCard;

  @NonNull
  public final ConstraintLayout selectedFeedbackLayout;

  @NonNull
  public final View sideLineLeft;

  @NonNull
  public final View sideLineRight;

  /**
   * Only stores its arguments and checks nothing, so each field's non-null guarantee rests on bind
   * having tested every lookup first. The parameters follow bind's lookup order, which is why Tv10
   * sits between Tv1 and Tv2.
   */
  private ItemFeedbackScaleBinding(@NonNull CardView rootView, @NonNull CardView cdView,
      @NonNull AppCompatTextView fragmentFeedbackResultTv,
      @NonNull AppCompatTextView fragmentFeedbackScaleTitleTv,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv0,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv1,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv10,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv2,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv3,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv4,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv5,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv6,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv7,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv8,
      @NonNull AppCompatTextView fragmentFeedbackScaleTv9,
      @NonNull AppCompatTextView ratingOutOfTv, @NonNull AppCompatTextView ratingSelectedTv,
      @NonNull ConstraintLayout ratingTopViewResultText, @NonNull ConstraintLayout scale,
      @NonNull ConstraintLayout selectedCard, @NonNull ConstraintLayout selectedFeedbackLayout,
      @NonNull View sideLineLeft, @NonNull View sideLineRight) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.fragmentFeedbackResultTv = fragmentFeedbackResultTv;
    this.fragmentFeedbackScaleTitleTv = fragmentFeedbackScaleTitleTv;
    this.fragmentFeedbackScaleTv0 = fragmentFeedbackScaleTv0;
    this.fragmentFeedbackScaleTv1 = fragmentFeedbackScaleTv1;
    this.fragmentFeedbackScaleTv10 = fragmentFeedbackScaleTv10;
    this.fragmentFeedbackScaleTv2 = fragmentFeedbackScaleTv2;
    this.fragmentFeedbackScaleTv3 = fragmentFeedbackScaleTv3;
    this.fragmentFeedbackScaleTv4 = fragmentFeedbackScaleTv4;
    this.fragmentFeedbackScaleTv5 = fragmentFeedbackScaleTv5;
    this.fragmentFeedbackScaleTv6 = fragmentFeedbackScaleTv6;
    this.fragmentFeedbackScaleTv7 = fragmentFeedbackScaleTv7;
    this.fragmentFeedbackScaleTv8 = fragmentFeedbackScaleTv8;
    this.fragmentFeedbackScaleTv9 = fragmentFeedbackScaleTv9;
    this.ratingOutOfTv = ratingOutOfTv;
    this.ratingSelectedTv = ratingSelectedTv;
    this.ratingTopViewResultText = ratingTopViewResultText;
    this.scale = scale;
    this.selectedCard = selectedCard;
    this.selectedFeedbackLayout = selectedFeedbackLayout;
    this.sideLineLeft = sideLineLeft;
    this.sideLineRight = sideLineRight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout parameters are then not built from any container,
   * and the root is not attached anywhere.
   */
  @NonNull
  public static ItemFeedbackScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout parameters, and attaching, if asked
   * for, is done here afterwards. A true attachToParent therefore requires a non-null parent. The
   * returned binding is the same either way.
   */
  @NonNull
  public static ItemFeedbackScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of parent. bind needs
    // that root; with true it would receive the parent and search for children from there.
    View root = inflater.inflate(R.layout.item_feedback_scale, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child, after its layout parameters were already built from
      // parent by the inflate call above.
      parent.addView(root);
    }
    // Any failed lookup in bind surfaces here as an exception. If attachToParent was true, the
    // root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Requires rootView to be a CardView that contains a view for every ID below. It either returns
   * a complete binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ItemFeedbackScaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it. id is
    // assigned before every lookup, so after a jump it still holds the ID that was not found.
    missingId: {
      // The cast runs before any child is searched, so a root of another type fails with
      // ClassCastException rather than the missing-view error. The cast view also becomes the
      // cdView field.
      CardView cdView = (CardView) rootView;

      id = R.id.fragment_feedback_result_tv;
      // findChildViewById searches below rootView and returns null when nothing has the ID. The
      // target type is inferred from the variable, so a view of a different class with this ID
      // throws ClassCastException at this assignment instead of breaking out.
      AppCompatTextView fragmentFeedbackResultTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackResultTv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_title_tv;
      AppCompatTextView fragmentFeedbackScaleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_0;
      AppCompatTextView fragmentFeedbackScaleTv0 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv0 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_1;
      AppCompatTextView fragmentFeedbackScaleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv1 == null) {
        break missingId;
      }

      // IDs are checked in lexical order, so tv_10 comes right after tv_1 and before tv_2. When
      // several views are missing, the message names the first in this order; for example, with
      // both tv_2 and tv_10 absent, it names tv_10.
      id = R.id.fragment_feedback_scale_tv_10;
      AppCompatTextView fragmentFeedbackScaleTv10 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv10 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_2;
      AppCompatTextView fragmentFeedbackScaleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv2 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_3;
      AppCompatTextView fragmentFeedbackScaleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv3 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_4;
      AppCompatTextView fragmentFeedbackScaleTv4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv4 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_5;
      AppCompatTextView fragmentFeedbackScaleTv5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv5 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_6;
      AppCompatTextView fragmentFeedbackScaleTv6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv6 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_7;
      AppCompatTextView fragmentFeedbackScaleTv7 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv7 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_8;
      AppCompatTextView fragmentFeedbackScaleTv8 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv8 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_9;
      AppCompatTextView fragmentFeedbackScaleTv9 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv9 == null) {
        break missingId;
      }

      id = R.id.rating_out_of_tv;
      AppCompatTextView ratingOutOfTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingOutOfTv == null) {
        break missingId;
      }

      id = R.id.rating_selected_tv;
      AppCompatTextView ratingSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingSelectedTv == null) {
        break missingId;
      }

      id = R.id.rating_top_view_result_text;
      ConstraintLayout ratingTopViewResultText = ViewBindings.findChildViewById(rootView, id);
      if (ratingTopViewResultText == null) {
        break missingId;
      }

      id = R.id.scale;
      ConstraintLayout scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.selected_card;
      ConstraintLayout selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }

      id = R.id.selected_feedback_layout;
      ConstraintLayout selectedFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.side_line_left;
      View sideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (sideLineLeft == null) {
        break missingId;
      }

      id = R.id.side_line_right;
      View sideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (sideLineRight == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. rootView is passed twice, once as the
      // private root and once as cdView.
      return new ItemFeedbackScaleBinding((CardView) rootView, cdView, fragmentFeedbackResultTv,
          fragmentFeedbackScaleTitleTv, fragmentFeedbackScaleTv0, fragmentFeedbackScaleTv1,
          fragmentFeedbackScaleTv10, fragmentFeedbackScaleTv2, fragmentFeedbackScaleTv3,
          fragmentFeedbackScaleTv4, fragmentFeedbackScaleTv5, fragmentFeedbackScaleTv6,
          fragmentFeedbackScaleTv7, fragmentFeedbackScaleTv8, fragmentFeedbackScaleTv9,
          ratingOutOfTv, ratingSelectedTv, ratingTopViewResultText, scale, selectedCard,
          selectedFeedbackLayout, sideLineLeft, sideLineRight);
    }
    // Reachable only through a break, so id is the missing view's ID. getResourceName expands it
    // into the full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException naming the resource in place of returning a binding with a
    // null field. Neither inflate overload catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
