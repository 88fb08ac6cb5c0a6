/*
 * Binds the views of the fragment_quiz_description layout to typed public final fields, so callers
 * can reach each one without their own findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up all seventeen child views by id and passes them,
 * with the root, to the private constructor. A binding object is produced only once every child
 * has been found, so each field stays non-null for the object's lifetime. A missing child makes
 * bind throw a NullPointerException naming the id, and a root that is not a FrameLayout makes the
 * cast in bind throw ClassCastException.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * Implementing ViewBinding lets code typed against that interface fetch the root through getRoot
 * without knowing this concrete layout class.
 */
public final class FragmentQuizDescriptionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * interface's View return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and the ones after it are assigned once in the constructor and hold references to
   * views inside rootView's tree, not copies, so setting text or visibility through a field
   * changes what is shown.
   */
  @NonNull
  public final RelativeLayout fragmentQuizDescriptionByLayout;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionByTv;

  @NonNull
  public final FrameLayout fragmentQuizDescriptionHeaderLayout;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionHeaderTv;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionLikeTv;

  @NonNull
  public final ImageView fragmentQuizDescriptionLinkIv;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionLinkTv;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionPointsTv;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionQuestionTv;

  @NonNull
  public final AppCompatButton fragmentQuizDescriptionStartBtn;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionTimeTv;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionTimeUnitTv;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionTitleTv;

  @NonNull
  public final LinearLayout fragmentQuizDescriptionViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentQuizDescriptionViewTv;

  @NonNull
  public final NestedScrollView fragmentTextDetailScrollView;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter; it only stores references and does no lookups itself.
   */
  private FragmentQuizDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout fragmentQuizDescriptionByLayout,
      @NonNull AppCompatTextView fragmentQuizDescriptionByTv,
      @NonNull FrameLayout fragmentQuizDescriptionHeaderLayout,
      @NonNull AppCompatTextView fragmentQuizDescriptionHeaderTv,
      @NonNull AppCompatTextView fragmentQuizDescriptionLikeTv,
      @NonNull ImageView fragmentQuizDescriptionLinkIv,
      @NonNull AppCompatTextView fragmentQuizDescriptionLinkTv,
      @NonNull AppCompatTextView fragmentQuizDescriptionPointsTv,
      @NonNull AppCompatTextView fragmentQuizDescriptionQuestionTv,
      @NonNull AppCompatButton fragmentQuizDescriptionStartBtn,
      @NonNull AppCompatTextView fragmentQuizDescriptionSummaryTv,
      @NonNull AppCompatTextView fragmentQuizDescriptionTimeTv,
      @NonNull AppCompatTextView fragmentQuizDescriptionTimeUnitTv,
      @NonNull AppCompatTextView fragmentQuizDescriptionTitleTv,
      @NonNull LinearLayout fragmentQuizDescriptionViewSourceLayout,
      @NonNull AppCompatTextView fragmentQuizDescriptionViewTv,
      @NonNull NestedScrollView fragmentTextDetailScrollView) {
    this.rootView = rootView;
    this.fragmentQuizDescriptionByLayout = fragmentQuizDescriptionByLayout;
    this.fragmentQuizDescriptionByTv = fragmentQuizDescriptionByTv;
    this.fragmentQuizDescriptionHeaderLayout = fragmentQuizDescriptionHeaderLayout;
    this.fragmentQuizDescriptionHeaderTv = fragmentQuizDescriptionHeaderTv;
    this.fragmentQuizDescriptionLikeTv = fragmentQuizDescriptionLikeTv;
    this.fragmentQuizDescriptionLinkIv = fragmentQuizDescriptionLinkIv;
    this.fragmentQuizDescriptionLinkTv = fragmentQuizDescriptionLinkTv;
    this.fragmentQuizDescriptionPointsTv = fragmentQuizDescriptionPointsTv;
    this.fragmentQuizDescriptionQuestionTv = fragmentQuizDescriptionQuestionTv;
    this.fragmentQuizDescriptionStartBtn = fragmentQuizDescriptionStartBtn;
    this.fragmentQuizDescriptionSummaryTv = fragmentQuizDescriptionSummaryTv;
    this.fragmentQuizDescriptionTimeTv = fragmentQuizDescriptionTimeTv;
    this.fragmentQuizDescriptionTimeUnitTv = fragmentQuizDescriptionTimeUnitTv;
    this.fragmentQuizDescriptionTitleTv = fragmentQuizDescriptionTitleTv;
    this.fragmentQuizDescriptionViewSourceLayout = fragmentQuizDescriptionViewSourceLayout;
    this.fragmentQuizDescriptionViewTv = fragmentQuizDescriptionViewTv;
    this.fragmentTextDetailScrollView = fragmentTextDetailScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout parameters apply to the root and nothing is
   * attached.
   */
  @NonNull
  public static FragmentQuizDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets matching layout parameters;
   * attaching happens afterwards, by hand, only when asked.
   */
  @NonNull
  public static FragmentQuizDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View equal to the layout's own root, whereas LayoutInflater
    // returns the parent when it attaches; bind needs that root to cast and search it.
    View root = inflater.inflate(R.layout.fragment_quiz_description, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating, so it works on any existing tree whose root is a FrameLayout with all
   * seventeen ids beneath it.
   */
  @NonNull
  public static FragmentQuizDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives every failed lookup one exit. A break skips to the error lines after
    // the block, and success returns from inside it, so control reaches those lines only when a
    // view is missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if both fragment_quiz_description_by_tv and
      // fragment_quiz_description_title_tv are absent, by_tv is checked first, so its name is the
      // one reported.
      id = R.id.fragment_quiz_description_by_layout;
      // findChildViewById returns null rather than throwing when the id is absent, and the null
      // check turns that into a break. A view that exists under this id but is not a
      // RelativeLayout makes this assignment throw ClassCastException instead.
      RelativeLayout fragmentQuizDescriptionByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_by_tv;
      AppCompatTextView fragmentQuizDescriptionByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionByTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_header_layout;
      FrameLayout fragmentQuizDescriptionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_header_tv;
      AppCompatTextView fragmentQuizDescriptionHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_like_tv;
      AppCompatTextView fragmentQuizDescriptionLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_link_iv;
      ImageView fragmentQuizDescriptionLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_link_tv;
      AppCompatTextView fragmentQuizDescriptionLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_points_tv;
      AppCompatTextView fragmentQuizDescriptionPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionPointsTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_question_tv;
      AppCompatTextView fragmentQuizDescriptionQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionQuestionTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_start_btn;
      AppCompatButton fragmentQuizDescriptionStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionStartBtn == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_summary_tv;
      AppCompatTextView fragmentQuizDescriptionSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_time_tv;
      AppCompatTextView fragmentQuizDescriptionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionTimeTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_time_unit_tv;
      AppCompatTextView fragmentQuizDescriptionTimeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionTimeUnitTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_title_tv;
      AppCompatTextView fragmentQuizDescriptionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_view_source_layout;
      LinearLayout fragmentQuizDescriptionViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_quiz_description_view_tv;
      AppCompatTextView fragmentQuizDescriptionViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuizDescriptionViewTv == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when all sixteen earlier lookups succeeded.
      id = R.id.fragment_text_detail_scroll_view;
      NestedScrollView fragmentTextDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailScrollView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast assumes the layout's top-level
      // element is a FrameLayout.
      return new FragmentQuizDescriptionBinding((FrameLayout) rootView,
          fragmentQuizDescriptionByLayout, fragmentQuizDescriptionByTv,
          fragmentQuizDescriptionHeaderLayout, fragmentQuizDescriptionHeaderTv,
          fragmentQuizDescriptionLikeTv, fragmentQuizDescriptionLinkIv, fragmentQuizDescriptionLinkTv,
          fragmentQuizDescriptionPointsTv, fragmentQuizDescriptionQuestionTv,
          fragmentQuizDescriptionStartBtn, fragmentQuizDescriptionSummaryTv,
          fragmentQuizDescriptionTimeTv, fragmentQuizDescriptionTimeUnitTv,
          fragmentQuizDescriptionTitleTv, fragmentQuizDescriptionViewSourceLayout,
          fragmentQuizDescriptionViewTv, fragmentTextDetailScrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a required view breaks at binding time rather than
    // later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
