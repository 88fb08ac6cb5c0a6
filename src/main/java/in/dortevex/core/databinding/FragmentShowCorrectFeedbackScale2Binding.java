/*
 * Binds a scrollable scale screen whose twenty required children are fourteen text views (a
 * result, a title, ten numbered scale texts, a selected text and an out-of text), four
 * ConstraintLayout containers and two plain side-line views. inflate builds the tree from
 * R.layout.fragment_show_correct_feedback_scale_2 and hands it to bind. bind fetches the children
 * in a fixed order and passes them by position to the private constructor. The first lookup that
 * returns null aborts binding with a NullPointerException naming that id, so a binding object
 * exists only when every child was found. Fields are final and set once.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class FragmentShowCorrectFeedbackScale2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView fragmentFeedbackResultTv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTitleTv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackScaleTv1;

  /**
   * Fields, constructor parameters and bind lookups are all sorted by name, which puts Tv10
   * between Tv1 and Tv2; a new view must take the same position in all three places.
   */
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

  /**
   * Like the other text fields, this is only a reference; nothing here sets or reads its text, so
   * the selected value and the out-of total must be written by the caller.
   */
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

  /**
   * Typed only as View, so any view class under this id satisfies the lookup, and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View sideLineLeft;

  @NonNull
  public final View sideLineRight;

  /**
   * Most parameters share the type AppCompatTextView, so swapping two of them still compiles and
   * silently binds the wrong view. The call in bind must list them in exactly this order.
   */
  private FragmentShowCorrectFeedbackScale2Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView fragmentFeedbackResultTv,
      @NonNull AppCompatTextView fragmentFeedbackScaleTitleTv,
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
    this.fragmentFeedbackResultTv = fragmentFeedbackResultTv;
    this.fragmentFeedbackScaleTitleTv = fragmentFeedbackScaleTitleTv;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowCorrectFeedbackScale2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is created without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackScale2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only provides layout params and attaching is left
    // to addView. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_show_correct_feedback_scale_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackScale2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_feedback_result_tv;
      AppCompatTextView fragmentFeedbackResultTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackResultTv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_title_tv;
      AppCompatTextView fragmentFeedbackScaleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_scale_tv_1;
      AppCompatTextView fragmentFeedbackScaleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScaleTv1 == null) {
        break missingId;
      }

      // Tv10 is looked up right after Tv1 and before Tv2. If both tv_10 and tv_2 are absent, the
      // exception names tv_10, because the block exits at the first null.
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
      // The generic lookup is cast to ConstraintLayout at this assignment. A view of another class
      // under this id throws ClassCastException instead of the missing-view message.
      ConstraintLayout ratingTopViewResultText = ViewBindings.findChildViewById(rootView, id);
      if (ratingTopViewResultText == null) {
        break missingId;
      }

      id = R.id.scale;
      ConstraintLayout scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.selectedCard;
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
      // The side lines are the last lookups, so their absence is reported only when all eighteen
      // earlier children were found.
      View sideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (sideLineLeft == null) {
        break missingId;
      }

      id = R.id.side_line_right;
      View sideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (sideLineRight == null) {
        break missingId;
      }

      // Arguments follow the constructor's name-sorted order exactly. The root cast throws
      // ClassCastException if the layout's root is not a ScrollView.
      return new FragmentShowCorrectFeedbackScale2Binding((ScrollView) rootView,
          fragmentFeedbackResultTv, fragmentFeedbackScaleTitleTv, fragmentFeedbackScaleTv1,
          fragmentFeedbackScaleTv10, fragmentFeedbackScaleTv2, fragmentFeedbackScaleTv3,
          fragmentFeedbackScaleTv4, fragmentFeedbackScaleTv5, fragmentFeedbackScaleTv6,
          fragmentFeedbackScaleTv7, fragmentFeedbackScaleTv8, fragmentFeedbackScaleTv9,
          ratingOutOfTv, ratingSelectedTv, ratingTopViewResultText, scale, selectedCard,
          selectedFeedbackLayout, sideLineLeft, sideLineRight);
    }
    // id still holds the id of the lookup that broke out. getResourceName gives its full
    // package:type/entry name, so a missing scale container is reported under its scale entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
