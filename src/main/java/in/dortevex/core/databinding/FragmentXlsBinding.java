/*
 * Binds the views of the fragment_xls layout, whose root is a NestedScrollView, to typed final
 * fields so callers reach each child without doing their own lookups. Both inflate methods build
 * the view tree from the layout and pass it to bind. bind can also be used alone on a tree
 * inflated elsewhere. It finds every required child by ID in a fixed order and only then calls the
 * private constructor, so the fields never change after construction. If any required child is
 * absent, no binding is made and a NullPointerException names the first missing ID.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.application.ui.view.FlowLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentXlsBinding implements ViewBinding {
  /**
   * Holds the same NestedScrollView object that fragmentXlsScrollView holds, because bind passes
   * the cast root for both arguments.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout fragmentXlsDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentXlsDetailByTv;

  @NonNull
  public final AppCompatButton fragmentXlsDetailDownloadBtn;

  @NonNull
  public final AppCompatTextView fragmentXlsDetailFileDetailIv;

  @NonNull
  public final AppCompatTextView fragmentXlsDetailFileNameIv;

  @NonNull
  public final ImageView fragmentXlsDetailImageIv;

  @NonNull
  public final FlowLayout fragmentXlsDetailLanguageFlowLayout;

  @NonNull
  public final AppCompatTextView fragmentXlsDetailLanguageHeaderTv;

  @NonNull
  public final LinearLayout fragmentXlsDetailLanguageLayout;

  @NonNull
  public final AppCompatTextView fragmentXlsDetailLikeTv;

  @NonNull
  public final ImageView fragmentXlsDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentXlsDetailLinkTv;

  @NonNull
  public final RelativeLayout fragmentXlsDetailRelativeLayout;

  @NonNull
  public final AppCompatTextView fragmentXlsDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentXlsDetailTitleTv;

  @NonNull
  public final LinearLayout fragmentXlsDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentXlsDetailViewTv;

  /**
   * Not found by ID: bind fills it by casting the root, so it is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final NestedScrollView fragmentXlsScrollView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before calling here.
   */
  private FragmentXlsBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout fragmentXlsDetailByLayout,
      @NonNull AppCompatTextView fragmentXlsDetailByTv,
      @NonNull AppCompatButton fragmentXlsDetailDownloadBtn,
      @NonNull AppCompatTextView fragmentXlsDetailFileDetailIv,
      @NonNull AppCompatTextView fragmentXlsDetailFileNameIv,
      @NonNull ImageView fragmentXlsDetailImageIv,
      @NonNull FlowLayout fragmentXlsDetailLanguageFlowLayout,
      @NonNull AppCompatTextView fragmentXlsDetailLanguageHeaderTv,
      @NonNull LinearLayout fragmentXlsDetailLanguageLayout,
      @NonNull AppCompatTextView fragmentXlsDetailLikeTv,
      @NonNull ImageView fragmentXlsDetailLinkIv,
      @NonNull AppCompatTextView fragmentXlsDetailLinkTv,
      @NonNull RelativeLayout fragmentXlsDetailRelativeLayout,
      @NonNull AppCompatTextView fragmentXlsDetailSummaryTv,
      @NonNull AppCompatTextView fragmentXlsDetailTitleTv,
      @NonNull LinearLayout fragmentXlsDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentXlsDetailViewTv,
      @NonNull NestedScrollView fragmentXlsScrollView) {
    this.rootView = rootView;
    this.fragmentXlsDetailByLayout = fragmentXlsDetailByLayout;
    this.fragmentXlsDetailByTv = fragmentXlsDetailByTv;
    this.fragmentXlsDetailDownloadBtn = fragmentXlsDetailDownloadBtn;
    this.fragmentXlsDetailFileDetailIv = fragmentXlsDetailFileDetailIv;
    this.fragmentXlsDetailFileNameIv = fragmentXlsDetailFileNameIv;
    this.fragmentXlsDetailImageIv = fragmentXlsDetailImageIv;
    this.fragmentXlsDetailLanguageFlowLayout = fragmentXlsDetailLanguageFlowLayout;
    this.fragmentXlsDetailLanguageHeaderTv = fragmentXlsDetailLanguageHeaderTv;
    this.fragmentXlsDetailLanguageLayout = fragmentXlsDetailLanguageLayout;
    this.fragmentXlsDetailLikeTv = fragmentXlsDetailLikeTv;
    this.fragmentXlsDetailLinkIv = fragmentXlsDetailLinkIv;
    this.fragmentXlsDetailLinkTv = fragmentXlsDetailLinkTv;
    this.fragmentXlsDetailRelativeLayout = fragmentXlsDetailRelativeLayout;
    this.fragmentXlsDetailSummaryTv = fragmentXlsDetailSummaryTv;
    this.fragmentXlsDetailTitleTv = fragmentXlsDetailTitleTv;
    this.fragmentXlsDetailViewSourceLayout = fragmentXlsDetailViewSourceLayout;
    this.fragmentXlsDetailViewTv = fragmentXlsDetailViewTv;
    this.fragmentXlsScrollView = fragmentXlsScrollView;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout_ attributes on the root element
   * produce no layout params until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentXlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so that the root's layout_
    // attributes become params of the parent's type; any attaching is done separately by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_xls, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required child is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Searches below rootView for each required ID, in the order written. rootView must be a
   * NestedScrollView, or the cast at the end throws a ClassCastException.
   */
  @NonNull
  public static FragmentXlsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the remaining lookups and
    // the constructor and falls to the error code after the block, with id still holding the ID
    // that failed. For example, if fragment_xls_detail_by_layout is found but
    // fragment_xls_detail_by_tv is not, id is left at R.id.fragment_xls_detail_by_tv, and only
    // that ID is named, even if later views are also missing.
    missingId: {
      id = R.id.fragment_xls_detail_by_layout;
      // findChildViewById skips rootView itself and searches only its descendants, so a root that
      // carried this ID would not match.
      RelativeLayout fragmentXlsDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_by_tv;
      AppCompatTextView fragmentXlsDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_download_btn;
      AppCompatButton fragmentXlsDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailDownloadBtn == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_file_detail_iv;
      AppCompatTextView fragmentXlsDetailFileDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailFileDetailIv == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_file_name_iv;
      AppCompatTextView fragmentXlsDetailFileNameIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailFileNameIv == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_image_iv;
      ImageView fragmentXlsDetailImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailImageIv == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_language_flow_layout;
      FlowLayout fragmentXlsDetailLanguageFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailLanguageFlowLayout == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_language_header_tv;
      AppCompatTextView fragmentXlsDetailLanguageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailLanguageHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_language_layout;
      LinearLayout fragmentXlsDetailLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailLanguageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_like_tv;
      AppCompatTextView fragmentXlsDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_link_iv;
      ImageView fragmentXlsDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_link_tv;
      AppCompatTextView fragmentXlsDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_relative_layout;
      RelativeLayout fragmentXlsDetailRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_summary_tv;
      AppCompatTextView fragmentXlsDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_title_tv;
      AppCompatTextView fragmentXlsDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_view_source_layout;
      LinearLayout fragmentXlsDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_xls_detail_view_tv;
      AppCompatTextView fragmentXlsDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentXlsDetailViewTv == null) {
        break missingId;
      }

      // The scroll view is the root itself rather than a child, so it is taken by a cast instead
      // of a lookup. A root of any other type throws a ClassCastException here.
      NestedScrollView fragmentXlsScrollView = (NestedScrollView) rootView;

      // Every local is non-null at this point, because each null check above would otherwise have
      // left the block.
      return new FragmentXlsBinding((NestedScrollView) rootView, fragmentXlsDetailByLayout,
          fragmentXlsDetailByTv, fragmentXlsDetailDownloadBtn, fragmentXlsDetailFileDetailIv,
          fragmentXlsDetailFileNameIv, fragmentXlsDetailImageIv, fragmentXlsDetailLanguageFlowLayout,
          fragmentXlsDetailLanguageHeaderTv, fragmentXlsDetailLanguageLayout, fragmentXlsDetailLikeTv,
          fragmentXlsDetailLinkIv, fragmentXlsDetailLinkTv, fragmentXlsDetailRelativeLayout,
          fragmentXlsDetailSummaryTv, fragmentXlsDetailTitleTv, fragmentXlsDetailViewSourceLayout,
          fragmentXlsDetailViewTv, fragmentXlsScrollView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name so the message can say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps null out of fields declared NonNull and reports a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
