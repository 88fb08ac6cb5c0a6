/*
 * Wraps one inflated item_recycler_dortevex_text_test view tree in an object whose public final
 * fields point straight at its twenty child views, so callers skip repeated id lookups. Control
 * runs from either inflate overload, which builds the tree from the layout resource and may add it
 * to a parent, into bind. bind finds each child by id, stops at the first one absent, and calls
 * the private constructor only when every lookup succeeds. bind can also be called directly on a
 * view inflated elsewhere, as long as its root is a MaterialRippleLayout. The object holds nothing
 * but these references, set once and never changed.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed holder for the views of the item_recycler_dortevex_text_test layout. Every field is final
 * and non-null because bind is the only way to get an instance, and it throws before construction
 * if any of the twenty child views is absent.
 */
public final class ItemRecyclerDortevexTextTestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding accessor; it is the same object bind
   * received, cast to MaterialRippleLayout.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * The public fields below are assigned once in the constructor from the views bind found; each
   * matches the id it was looked up under.
   */
  @NonNull
  public final FrameLayout frameProfile;

  @NonNull
  public final ImageView itemCommentLike;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexTextByLayout;

  /**
   * Three fields share the type CircleImageView (this one and the two profile fields), so the
   * compiler cannot catch them being passed to the constructor in each other's slots.
   */
  @NonNull
  public final CircleImageView itemRecyclerDortevexTextDateIv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTextDateTv;

  @NonNull
  public final ImageView itemRecyclerDortevexTextIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTextLikeCountTv;

  /**
   * Typed as plain View, so only the View API is reachable through this field without a cast.
   */
  @NonNull
  public final View itemRecyclerDortevexTextLineView;

  @NonNull
  public final ImageView itemRecyclerDortevexTextLinkTv;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexTextParentView;

  @NonNull
  public final CircleImageView itemRecyclerDortevexTextProfileOne;

  @NonNull
  public final CircleImageView itemRecyclerDortevexTextProfileTwo;

  @NonNull
  public final View itemRecyclerDortevexTextReadView;

  /**
   * Despite its name this is a child found by id beneath the root, not the view returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout itemRecyclerDortevexTextRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTextSummaryTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTextTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTextViewCountTv;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexTextyByLayoutElements;

  @NonNull
  public final View itemRecyclerDortevexView;

  @NonNull
  public final LinearLayout linDortevexComment;

  /**
   * Private, so bind is the only caller; it passes the twenty-one views in the order of these
   * parameters, and a reordering among parameters of the same type would compile yet bind the
   * wrong views.
   */
  private ItemRecyclerDortevexTextTestBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull FrameLayout frameProfile, @NonNull ImageView itemCommentLike,
      @NonNull RelativeLayout itemRecyclerDortevexTextByLayout,
      @NonNull CircleImageView itemRecyclerDortevexTextDateIv,
      @NonNull AppCompatTextView itemRecyclerDortevexTextDateTv,
      @NonNull ImageView itemRecyclerDortevexTextIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexTextLikeCountTv,
      @NonNull View itemRecyclerDortevexTextLineView, @NonNull ImageView itemRecyclerDortevexTextLinkTv,
      @NonNull RelativeLayout itemRecyclerDortevexTextParentView,
      @NonNull CircleImageView itemRecyclerDortevexTextProfileOne,
      @NonNull CircleImageView itemRecyclerDortevexTextProfileTwo,
      @NonNull View itemRecyclerDortevexTextReadView,
      @NonNull FrameLayout itemRecyclerDortevexTextRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexTextSummaryTv,
      @NonNull AppCompatTextView itemRecyclerDortevexTextTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexTextViewCountTv,
      @NonNull RelativeLayout itemRecyclerDortevexTextyByLayoutElements,
      @NonNull View itemRecyclerDortevexView, @NonNull LinearLayout linDortevexComment) {
    this.rootView = rootView;
    this.frameProfile = frameProfile;
    this.itemCommentLike = itemCommentLike;
    this.itemRecyclerDortevexTextByLayout = itemRecyclerDortevexTextByLayout;
    this.itemRecyclerDortevexTextDateIv = itemRecyclerDortevexTextDateIv;
    this.itemRecyclerDortevexTextDateTv = itemRecyclerDortevexTextDateTv;
    this.itemRecyclerDortevexTextIndicatorImageView = itemRecyclerDortevexTextIndicatorImageView;
    this.itemRecyclerDortevexTextLikeCountTv = itemRecyclerDortevexTextLikeCountTv;
    this.itemRecyclerDortevexTextLineView = itemRecyclerDortevexTextLineView;
    this.itemRecyclerDortevexTextLinkTv = itemRecyclerDortevexTextLinkTv;
    this.itemRecyclerDortevexTextParentView = itemRecyclerDortevexTextParentView;
    this.itemRecyclerDortevexTextProfileOne = itemRecyclerDortevexTextProfileOne;
    this.itemRecyclerDortevexTextProfileTwo = itemRecyclerDortevexTextProfileTwo;
    this.itemRecyclerDortevexTextReadView = itemRecyclerDortevexTextReadView;
    this.itemRecyclerDortevexTextRootLayout = itemRecyclerDortevexTextRootLayout;
    this.itemRecyclerDortevexTextSummaryTv = itemRecyclerDortevexTextSummaryTv;
    this.itemRecyclerDortevexTextTitleTv = itemRecyclerDortevexTextTitleTv;
    this.itemRecyclerDortevexTextViewCountTv = itemRecyclerDortevexTextViewCountTv;
    this.itemRecyclerDortevexTextyByLayoutElements = itemRecyclerDortevexTextyByLayoutElements;
    this.itemRecyclerDortevexView = itemRecyclerDortevexView;
    this.linDortevexComment = linDortevexComment;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    // Returns the stored root reference, the same view that all the other fields were found under.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemRecyclerDortevexTextTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDortevexTextTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, still lets the inflater build
    // layout params from the layout's attributes, and the call returns the new root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_text_test, parent, false);
    // Attaching is done by hand instead, so attachToParent true requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the final cast needs rootView to be a MaterialRippleLayout; otherwise a
   * ClassCastException follows after all lookups succeed.
   */
  @NonNull
  public static ItemRecyclerDortevexTextTestBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup break straight to the error path below; id keeps
    // the value of the lookup that failed, so it names the missing view.
    missingId: {
      // Lookups run in this fixed order, which only decides which id is reported: if frame_profile
      // and lin_dortevex_comment were both absent, the message would name frame_profile.
      id = R.id.frame_profile;
      // findChildViewById returns null when nothing under rootView has this id; its generic result
      // is cast to FrameLayout on assignment, so a view of another class with this id throws
      // ClassCastException rather than giving null.
      FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      id = R.id.item_comment_like;
      ImageView itemCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentLike == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_by_layout;
      RelativeLayout itemRecyclerDortevexTextByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_date_iv;
      CircleImageView itemRecyclerDortevexTextDateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextDateIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_date_tv;
      AppCompatTextView itemRecyclerDortevexTextDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextDateTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_indicator_image_view;
      ImageView itemRecyclerDortevexTextIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_like_count_tv;
      AppCompatTextView itemRecyclerDortevexTextLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_line_view;
      View itemRecyclerDortevexTextLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_link_tv;
      ImageView itemRecyclerDortevexTextLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_parent_view;
      RelativeLayout itemRecyclerDortevexTextParentView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextParentView == null) {
        break missingId;
      }

      // Both profile views are looked up separately, and each id must be present for bind to
      // succeed.
      id = R.id.item_recycler_dortevex_text_profile_one;
      CircleImageView itemRecyclerDortevexTextProfileOne = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextProfileOne == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_profile_two;
      CircleImageView itemRecyclerDortevexTextProfileTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextProfileTwo == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_read_view;
      View itemRecyclerDortevexTextReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextReadView == null) {
        break missingId;
      }

      // Looked up under rootView like the others, so this view is a descendant of the root, not
      // rootView itself.
      id = R.id.item_recycler_dortevex_text_root_layout;
      FrameLayout itemRecyclerDortevexTextRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_summary_tv;
      AppCompatTextView itemRecyclerDortevexTextSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextSummaryTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_title_tv;
      AppCompatTextView itemRecyclerDortevexTextTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_view_count_tv;
      AppCompatTextView itemRecyclerDortevexTextViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextViewCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_texty_by_layout_elements;
      RelativeLayout itemRecyclerDortevexTextyByLayoutElements = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextyByLayoutElements == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_view;
      View itemRecyclerDortevexView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexView == null) {
        break missingId;
      }

      // Last lookup; reaching the line after it means all twenty views were found.
      id = R.id.lin_dortevex_comment;
      LinearLayout linDortevexComment = ViewBindings.findChildViewById(rootView, id);
      if (linDortevexComment == null) {
        break missingId;
      }

      // The root cast happens only now, after every lookup succeeded, so a root of the wrong type
      // surfaces as a ClassCastException, not as a missing view.
      return new ItemRecyclerDortevexTextTestBinding((MaterialRippleLayout) rootView, frameProfile,
          itemCommentLike, itemRecyclerDortevexTextByLayout, itemRecyclerDortevexTextDateIv,
          itemRecyclerDortevexTextDateTv, itemRecyclerDortevexTextIndicatorImageView,
          itemRecyclerDortevexTextLikeCountTv, itemRecyclerDortevexTextLineView,
          itemRecyclerDortevexTextLinkTv, itemRecyclerDortevexTextParentView,
          itemRecyclerDortevexTextProfileOne, itemRecyclerDortevexTextProfileTwo,
          itemRecyclerDortevexTextReadView, itemRecyclerDortevexTextRootLayout,
          itemRecyclerDortevexTextSummaryTv, itemRecyclerDortevexTextTitleTv,
          itemRecyclerDortevexTextViewCountTv, itemRecyclerDortevexTextyByLayoutElements,
          itemRecyclerDortevexView, linDortevexComment);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into the full name with package and type, which for the first check ends in
    // id/frame_profile.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises this same exception type; the appended resource name from the line
    // above is what tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
