/*
 * Builds a typed holder for the fragment_pdf layout, rooted at a NestedScrollView, with eighteen
 * public fields: seventeen child views looked up by id, plus the root itself exposed again as
 * fragmentPdfScrollView. The inflate overloads inflate the layout and hand the root to bind, and
 * bind can also be called on a root the caller already holds. bind checks the seventeen ids in a
 * fixed order and throws a NullPointerException naming the first missing one, so any returned
 * instance has no null field. Every field is final and is set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.ui.view.FlowLayout;

import in.dortevex.core.R;

public final class FragmentPdfBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout fragmentPdfDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailByTv;

  @NonNull
  public final AppCompatButton fragmentPdfDetailDownloadBtn;

  /**
   * Held as an AppCompatTextView, so the view with this id must be an AppCompatTextView or a
   * subclass, or bind throws ClassCastException at its lookup; the same holds for
   * fragmentPdfDetailFileNameIv.
   */
  @NonNull
  public final AppCompatTextView fragmentPdfDetailFileDetailIv;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailFileNameIv;

  @NonNull
  public final ImageView fragmentPdfDetailImageIv;

  /**
   * FlowLayout comes from com.application.ui.view, and the view with this id must be of that class
   * or a subclass.
   */
  @NonNull
  public final FlowLayout fragmentPdfDetailLanguageFlowLayout;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailLanguageHeaderTv;

  @NonNull
  public final LinearLayout fragmentPdfDetailLanguageLayout;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailLikeTv;

  @NonNull
  public final ImageView fragmentPdfDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailLinkTv;

  @NonNull
  public final RelativeLayout fragmentPdfDetailRelativeLayout;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailTitleTv;

  @NonNull
  public final LinearLayout fragmentPdfDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailViewTv;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * refer to one object.
   */
  @NonNull
  public final NestedScrollView fragmentPdfScrollView;

  /**
   * Called only from bind once every lookup has succeeded; the first and last arguments are the
   * same NestedScrollView.
   */
  private FragmentPdfBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout fragmentPdfDetailByLayout,
      @NonNull AppCompatTextView fragmentPdfDetailByTv,
      @NonNull AppCompatButton fragmentPdfDetailDownloadBtn,
      @NonNull AppCompatTextView fragmentPdfDetailFileDetailIv,
      @NonNull AppCompatTextView fragmentPdfDetailFileNameIv, @NonNull ImageView fragmentPdfDetailImageIv,
      @NonNull FlowLayout fragmentPdfDetailLanguageFlowLayout,
      @NonNull AppCompatTextView fragmentPdfDetailLanguageHeaderTv,
      @NonNull LinearLayout fragmentPdfDetailLanguageLayout,
      @NonNull AppCompatTextView fragmentPdfDetailLikeTv, @NonNull ImageView fragmentPdfDetailLinkIv,
      @NonNull AppCompatTextView fragmentPdfDetailLinkTv,
      @NonNull RelativeLayout fragmentPdfDetailRelativeLayout,
      @NonNull AppCompatTextView fragmentPdfDetailSummaryTv,
      @NonNull AppCompatTextView fragmentPdfDetailTitleTv,
      @NonNull LinearLayout fragmentPdfDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentPdfDetailViewTv,
      @NonNull NestedScrollView fragmentPdfScrollView) {
    this.rootView = rootView;
    this.fragmentPdfDetailByLayout = fragmentPdfDetailByLayout;
    this.fragmentPdfDetailByTv = fragmentPdfDetailByTv;
    this.fragmentPdfDetailDownloadBtn = fragmentPdfDetailDownloadBtn;
    this.fragmentPdfDetailFileDetailIv = fragmentPdfDetailFileDetailIv;
    this.fragmentPdfDetailFileNameIv = fragmentPdfDetailFileNameIv;
    this.fragmentPdfDetailImageIv = fragmentPdfDetailImageIv;
    this.fragmentPdfDetailLanguageFlowLayout = fragmentPdfDetailLanguageFlowLayout;
    this.fragmentPdfDetailLanguageHeaderTv = fragmentPdfDetailLanguageHeaderTv;
    this.fragmentPdfDetailLanguageLayout = fragmentPdfDetailLanguageLayout;
    this.fragmentPdfDetailLikeTv = fragmentPdfDetailLikeTv;
    this.fragmentPdfDetailLinkIv = fragmentPdfDetailLinkIv;
    this.fragmentPdfDetailLinkTv = fragmentPdfDetailLinkTv;
    this.fragmentPdfDetailRelativeLayout = fragmentPdfDetailRelativeLayout;
    this.fragmentPdfDetailSummaryTv = fragmentPdfDetailSummaryTv;
    this.fragmentPdfDetailTitleTv = fragmentPdfDetailTitleTv;
    this.fragmentPdfDetailViewSourceLayout = fragmentPdfDetailViewSourceLayout;
    this.fragmentPdfDetailViewTv = fragmentPdfDetailViewTv;
    this.fragmentPdfScrollView = fragmentPdfScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because otherwise inflate would return the parent
    // rather than the new root that bind must receive; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a break always leaves id naming the view that
      // was not found; a layout lacking only fragment_pdf_detail_like_tv passes the first nine
      // checks and stops at the tenth.
      id = R.id.fragment_pdf_detail_by_layout;
      RelativeLayout fragmentPdfDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_by_tv;
      AppCompatTextView fragmentPdfDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_download_btn;
      AppCompatButton fragmentPdfDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailDownloadBtn == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_file_detail_iv;
      AppCompatTextView fragmentPdfDetailFileDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailFileDetailIv == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_file_name_iv;
      AppCompatTextView fragmentPdfDetailFileNameIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailFileNameIv == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_image_iv;
      ImageView fragmentPdfDetailImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailImageIv == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_language_flow_layout;
      FlowLayout fragmentPdfDetailLanguageFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailLanguageFlowLayout == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_language_header_tv;
      AppCompatTextView fragmentPdfDetailLanguageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailLanguageHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_language_layout;
      // This LinearLayout and the FlowLayout above are both required, so a layout that omits
      // either cannot be bound.
      LinearLayout fragmentPdfDetailLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailLanguageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_like_tv;
      AppCompatTextView fragmentPdfDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_link_iv;
      ImageView fragmentPdfDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_link_tv;
      AppCompatTextView fragmentPdfDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_relative_layout;
      RelativeLayout fragmentPdfDetailRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_summary_tv;
      AppCompatTextView fragmentPdfDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_title_tv;
      AppCompatTextView fragmentPdfDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_view_source_layout;
      LinearLayout fragmentPdfDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_view_tv;
      AppCompatTextView fragmentPdfDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailViewTv == null) {
        break missingId;
      }

      // The root is taken by a cast rather than an id lookup, since findChildViewById searches
      // only beneath the root and would not return the root itself.
      NestedScrollView fragmentPdfScrollView = (NestedScrollView) rootView;

      // This cast and the one above need the layout root to be a NestedScrollView; on any other
      // root type, bind throws ClassCastException after the lookups pass.
      return new FragmentPdfBinding((NestedScrollView) rootView, fragmentPdfDetailByLayout,
          fragmentPdfDetailByTv, fragmentPdfDetailDownloadBtn, fragmentPdfDetailFileDetailIv,
          fragmentPdfDetailFileNameIv, fragmentPdfDetailImageIv,
          fragmentPdfDetailLanguageFlowLayout, fragmentPdfDetailLanguageHeaderTv,
          fragmentPdfDetailLanguageLayout, fragmentPdfDetailLikeTv, fragmentPdfDetailLinkIv,
          fragmentPdfDetailLinkTv, fragmentPdfDetailRelativeLayout, fragmentPdfDetailSummaryTv,
          fragmentPdfDetailTitleTv, fragmentPdfDetailViewSourceLayout, fragmentPdfDetailViewTv,
          fragmentPdfScrollView);
    }
    // Reached only through a break; the resource name gives the message a readable
    // package-qualified name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
