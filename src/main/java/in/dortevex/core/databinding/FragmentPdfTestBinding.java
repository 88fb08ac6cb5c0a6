/*
 * Wraps the views of the fragment_pdf_test layout in one typed object so callers can reach them
 * without their own findViewById calls. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up every required child by id and hands the results to the
 * private constructor. If any lookup fails, bind throws instead of returning a partly filled
 * binding. The resulting fields are final, so one binding stays tied to the single tree it was
 * built from.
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

/**
 * Instances come only from bind, because the constructor is private; inflate reaches it through
 * bind as well.
 */
public final class FragmentPdfTestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id, typed as the class
   * named in its lookup, and is never null once a binding exists.
   */
  @NonNull
  public final CircleImageView civByDate;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailByDate;

  @NonNull
  public final RelativeLayout fragmentPdfDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailByTv;

  @NonNull
  public final AppCompatImageView fragmentPdfDetailDeleteBtn;

  @NonNull
  public final AppCompatImageView fragmentPdfDetailDownloadBtn;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailFileDetailIv;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailFileNameIv;

  @NonNull
  public final ShapeableImageView fragmentPdfDetailImageIv;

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
  public final LinearLayout fragmentPdfDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailViewTv;

  @NonNull
  public final NestedScrollView fragmentPdfScrollView;

  @NonNull
  public final View rightIndicator;

  /**
   * Only bind calls this, and only after all twenty-one lookups have succeeded, so every argument
   * is a view already found in the tree.
   */
  private FragmentPdfTestBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civByDate, @NonNull AppCompatTextView fragmentPdfDetailByDate,
      @NonNull RelativeLayout fragmentPdfDetailByLayout,
      @NonNull AppCompatTextView fragmentPdfDetailByTv,
      @NonNull AppCompatImageView fragmentPdfDetailDeleteBtn,
      @NonNull AppCompatImageView fragmentPdfDetailDownloadBtn,
      @NonNull AppCompatTextView fragmentPdfDetailFileDetailIv,
      @NonNull AppCompatTextView fragmentPdfDetailFileNameIv,
      @NonNull ShapeableImageView fragmentPdfDetailImageIv,
      @NonNull FlowLayout fragmentPdfDetailLanguageFlowLayout,
      @NonNull AppCompatTextView fragmentPdfDetailLanguageHeaderTv,
      @NonNull LinearLayout fragmentPdfDetailLanguageLayout,
      @NonNull AppCompatTextView fragmentPdfDetailLikeTv,
      @NonNull ImageView fragmentPdfDetailLinkIv,
      @NonNull AppCompatTextView fragmentPdfDetailLinkTv,
      @NonNull RelativeLayout fragmentPdfDetailRelativeLayout,
      @NonNull AppCompatTextView fragmentPdfDetailSummaryTv,
      @NonNull LinearLayout fragmentPdfDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentPdfDetailViewTv,
      @NonNull NestedScrollView fragmentPdfScrollView, @NonNull View rightIndicator) {
    this.rootView = rootView;
    this.civByDate = civByDate;
    this.fragmentPdfDetailByDate = fragmentPdfDetailByDate;
    this.fragmentPdfDetailByLayout = fragmentPdfDetailByLayout;
    this.fragmentPdfDetailByTv = fragmentPdfDetailByTv;
    this.fragmentPdfDetailDeleteBtn = fragmentPdfDetailDeleteBtn;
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
    this.fragmentPdfDetailViewSourceLayout = fragmentPdfDetailViewSourceLayout;
    this.fragmentPdfDetailViewTv = fragmentPdfDetailViewTv;
    this.fragmentPdfScrollView = fragmentPdfScrollView;
    this.rightIndicator = rightIndicator;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPdfTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from the parent's type, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_pdf_test, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree still goes through the same id checks as a tree supplied by a
    // caller.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required ids, such as a tree inflated
   * elsewhere; the root itself must be a RelativeLayout or the cast at the end fails.
   */
  @NonNull
  public static FragmentPdfTestBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still set to the id that failed.
    missingId: {
      // Trace: if civ_by_date is found but fragment_pdf_detail_by_date is not, id holds the
      // by_date id at the break, so the message names that id and no later lookup runs.
      id = R.id.civ_by_date;
      // findChildViewById searches the children of rootView and their descendants, so a view
      // carrying the id on the root itself would not match.
      CircleImageView civByDate = ViewBindings.findChildViewById(rootView, id);
      if (civByDate == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_by_date;
      AppCompatTextView fragmentPdfDetailByDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailByDate == null) {
        break missingId;
      }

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

      id = R.id.fragment_pdf_detail_delete_btn;
      AppCompatImageView fragmentPdfDetailDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailDeleteBtn == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_download_btn;
      AppCompatImageView fragmentPdfDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fragment_pdf_detail_imageIv;
      ShapeableImageView fragmentPdfDetailImageIv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fragment_pdf_detail_relativeLayout;
      RelativeLayout fragmentPdfDetailRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_detail_summary_tv;
      AppCompatTextView fragmentPdfDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailSummaryTv == null) {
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

      id = R.id.fragment_pdf_scrollView;
      NestedScrollView fragmentPdfScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfScrollView == null) {
        break missingId;
      }

      // Typed as plain View, so any kind of view carrying this id satisfies the check.
      id = R.id.right_indicator;
      View rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      // All lookups passed, so each value here is non-null.
      return new FragmentPdfTestBinding((RelativeLayout) rootView, civByDate,
          fragmentPdfDetailByDate, fragmentPdfDetailByLayout, fragmentPdfDetailByTv,
          fragmentPdfDetailDeleteBtn, fragmentPdfDetailDownloadBtn, fragmentPdfDetailFileDetailIv,
          fragmentPdfDetailFileNameIv, fragmentPdfDetailImageIv, fragmentPdfDetailLanguageFlowLayout,
          fragmentPdfDetailLanguageHeaderTv, fragmentPdfDetailLanguageLayout,
          fragmentPdfDetailLikeTv, fragmentPdfDetailLinkIv, fragmentPdfDetailLinkTv,
          fragmentPdfDetailRelativeLayout, fragmentPdfDetailSummaryTv,
          fragmentPdfDetailViewSourceLayout, fragmentPdfDetailViewTv, fragmentPdfScrollView,
          rightIndicator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, making the
    // message readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause or
    // catch block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
