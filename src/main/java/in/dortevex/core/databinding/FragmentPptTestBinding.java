/*
 * Gives typed access to the views of the fragment_ppt_test layout, so callers can use them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind finds twenty
 * child views by id in a fixed order and hands them, with the root, to the private constructor. An
 * instance therefore exists only when every lookup succeeded. All references are final and set
 * once, and getRoot returns the same RelativeLayout that was bound.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.FlowLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPptTestBinding implements ViewBinding {
  /**
   * The bound root is kept private and exposed through getRoot. getRoot narrows the ViewBinding
   * return type from View to RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child view that bind found for the matching id. None can be
   * null, because bind throws before it reaches the constructor if any lookup fails.
   */
  @NonNull
  public final CircleImageView civByDate;

  @NonNull
  public final AppCompatTextView fragmentPptDetailByDate;

  @NonNull
  public final RelativeLayout fragmentPptDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentPptDetailByTv;

  @NonNull
  public final AppCompatImageView fragmentPptDetailDownloadBtn;

  @NonNull
  public final AppCompatTextView fragmentPptDetailFileDetailIv;

  @NonNull
  public final AppCompatTextView fragmentPptDetailFileNameIv;

  @NonNull
  public final ShapeableImageView fragmentPptDetailImageIv;

  @NonNull
  public final FlowLayout fragmentPptDetailLanguageFlowLayout;

  @NonNull
  public final AppCompatTextView fragmentPptDetailLanguageHeaderTv;

  @NonNull
  public final LinearLayout fragmentPptDetailLanguageLayout;

  @NonNull
  public final AppCompatTextView fragmentPptDetailLikeTv;

  @NonNull
  public final ImageView fragmentPptDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentPptDetailLinkTv;

  @NonNull
  public final RelativeLayout fragmentPptDetailRelativeLayout;

  @NonNull
  public final AppCompatTextView fragmentPptDetailSummaryTv;

  @NonNull
  public final LinearLayout fragmentPptDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentPptDetailViewTv;

  @NonNull
  public final NestedScrollView fragmentPptScrollView;

  /**
   * Declared as plain View, so a view of any class carrying right_indicator is accepted. The more
   * specific fields instead throw ClassCastException at their assignment in bind when the layout
   * holds a different class under their id.
   */
  @NonNull
  public final View rightIndicator;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments as given and
   * checks nothing itself, relying on bind's null checks.
   */
  private FragmentPptTestBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civByDate,
      @NonNull AppCompatTextView fragmentPptDetailByDate,
      @NonNull RelativeLayout fragmentPptDetailByLayout,
      @NonNull AppCompatTextView fragmentPptDetailByTv,
      @NonNull AppCompatImageView fragmentPptDetailDownloadBtn,
      @NonNull AppCompatTextView fragmentPptDetailFileDetailIv,
      @NonNull AppCompatTextView fragmentPptDetailFileNameIv,
      @NonNull ShapeableImageView fragmentPptDetailImageIv,
      @NonNull FlowLayout fragmentPptDetailLanguageFlowLayout,
      @NonNull AppCompatTextView fragmentPptDetailLanguageHeaderTv,
      @NonNull LinearLayout fragmentPptDetailLanguageLayout,
      @NonNull AppCompatTextView fragmentPptDetailLikeTv, @NonNull ImageView fragmentPptDetailLinkIv,
      @NonNull AppCompatTextView fragmentPptDetailLinkTv,
      @NonNull RelativeLayout fragmentPptDetailRelativeLayout,
      @NonNull AppCompatTextView fragmentPptDetailSummaryTv,
      @NonNull LinearLayout fragmentPptDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentPptDetailViewTv,
      @NonNull NestedScrollView fragmentPptScrollView, @NonNull View rightIndicator) {
    this.rootView = rootView;
    this.civByDate = civByDate;
    this.fragmentPptDetailByDate = fragmentPptDetailByDate;
    this.fragmentPptDetailByLayout = fragmentPptDetailByLayout;
    this.fragmentPptDetailByTv = fragmentPptDetailByTv;
    this.fragmentPptDetailDownloadBtn = fragmentPptDetailDownloadBtn;
    this.fragmentPptDetailFileDetailIv = fragmentPptDetailFileDetailIv;
    this.fragmentPptDetailFileNameIv = fragmentPptDetailFileNameIv;
    this.fragmentPptDetailImageIv = fragmentPptDetailImageIv;
    this.fragmentPptDetailLanguageFlowLayout = fragmentPptDetailLanguageFlowLayout;
    this.fragmentPptDetailLanguageHeaderTv = fragmentPptDetailLanguageHeaderTv;
    this.fragmentPptDetailLanguageLayout = fragmentPptDetailLanguageLayout;
    this.fragmentPptDetailLikeTv = fragmentPptDetailLikeTv;
    this.fragmentPptDetailLinkIv = fragmentPptDetailLinkIv;
    this.fragmentPptDetailLinkTv = fragmentPptDetailLinkTv;
    this.fragmentPptDetailRelativeLayout = fragmentPptDetailRelativeLayout;
    this.fragmentPptDetailSummaryTv = fragmentPptDetailSummaryTv;
    this.fragmentPptDetailViewSourceLayout = fragmentPptDetailViewSourceLayout;
    this.fragmentPptDetailViewTv = fragmentPptDetailViewTv;
    this.fragmentPptScrollView = fragmentPptScrollView;
    this.rightIndicator = rightIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPptTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it. The root therefore gets no layout params
    // from a container, and the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPptTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned View is the layout's own
    // root rather than parent. parent is still given so that the root receives layout params
    // suited to that container; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_ppt_test, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPptTestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to the error path below with a single break.
    // Only the return at the end of the block avoids that path.
    missingId: {
      // Lookups run in this fixed order, which decides only which id is reported when several are
      // missing. For example, if both like_tv and summary_tv are absent, the error names
      // fragment_ppt_detail_like_tv because it is checked first.
      id = R.id.civ_by_date;
      // findChildViewById is generic, so the declared type of the local sets the cast. A view that
      // has this id but a different class throws ClassCastException here instead of taking the
      // null branch.
      CircleImageView civByDate = ViewBindings.findChildViewById(rootView, id);
      if (civByDate == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_by_date;
      AppCompatTextView fragmentPptDetailByDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailByDate == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_by_layout;
      RelativeLayout fragmentPptDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_by_tv;
      AppCompatTextView fragmentPptDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_download_btn;
      AppCompatImageView fragmentPptDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailDownloadBtn == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_file_detail_iv;
      AppCompatTextView fragmentPptDetailFileDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailFileDetailIv == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_file_name_iv;
      AppCompatTextView fragmentPptDetailFileNameIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailFileNameIv == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_image_iv;
      ShapeableImageView fragmentPptDetailImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailImageIv == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_language_flow_layout;
      FlowLayout fragmentPptDetailLanguageFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailLanguageFlowLayout == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_language_header_tv;
      AppCompatTextView fragmentPptDetailLanguageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailLanguageHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_language_layout;
      LinearLayout fragmentPptDetailLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailLanguageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_like_tv;
      AppCompatTextView fragmentPptDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_link_iv;
      ImageView fragmentPptDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_link_tv;
      AppCompatTextView fragmentPptDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_relative_layout;
      RelativeLayout fragmentPptDetailRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_summary_tv;
      AppCompatTextView fragmentPptDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_view_source_layout;
      LinearLayout fragmentPptDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_view_tv;
      AppCompatTextView fragmentPptDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailViewTv == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_scroll_view;
      NestedScrollView fragmentPptScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptScrollView == null) {
        break missingId;
      }

      id = R.id.right_indicator;
      View rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. It runs only after all twenty
      // lookups have succeeded, so a root of the wrong type that also lacks a child reports the
      // missing id, not the class mismatch.
      return new FragmentPptTestBinding((RelativeLayout) rootView, civByDate, fragmentPptDetailByDate,
          fragmentPptDetailByLayout, fragmentPptDetailByTv, fragmentPptDetailDownloadBtn,
          fragmentPptDetailFileDetailIv, fragmentPptDetailFileNameIv, fragmentPptDetailImageIv,
          fragmentPptDetailLanguageFlowLayout, fragmentPptDetailLanguageHeaderTv,
          fragmentPptDetailLanguageLayout, fragmentPptDetailLikeTv, fragmentPptDetailLinkIv,
          fragmentPptDetailLinkTv, fragmentPptDetailRelativeLayout, fragmentPptDetailSummaryTv,
          fragmentPptDetailViewSourceLayout, fragmentPptDetailViewTv, fragmentPptScrollView,
          rightIndicator);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    // getResourceName turns that int into a name of the form package:id/entry, for example one
    // ending in :id/civ_by_date when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
