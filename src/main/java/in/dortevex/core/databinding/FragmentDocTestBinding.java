/*
 * Binds the views of the fragment_doc_test layout, whose root is a RelativeLayout, to typed public
 * fields. The inflate overloads inflate that layout and delegate to bind. bind looks up twenty
 * required children by id in a fixed order and hands them to the private constructor, or throws
 * naming the first missing id. Unlike FragmentDocBinding, the NestedScrollView is a child found by
 * id, not the root. The download view is an AppCompatImageView and the image view a
 * ShapeableImageView. civ_by_date, fragment_doc_detail_by_date and right_indicator are bound in
 * addition, and no title view is.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.FlowLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

/**
 * Only bind creates instances; every field is final and refers into the single tree under
 * rootView.
 */
public final class FragmentDocTestBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so the cast in bind requires the layout's top element to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CircleImageView from the de.hdodenhof circleimageview library; another view class
   * under civ_by_date makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView civByDate;

  @NonNull
  public final AppCompatTextView fragmentDocDetailByDate;

  @NonNull
  public final RelativeLayout fragmentDocDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentDocDetailByTv;

  /**
   * In FragmentDocBinding the field of the same name holds an AppCompatButton, so code shared by
   * both bindings can only rely on what both view classes have in common.
   */
  @NonNull
  public final AppCompatImageView fragmentDocDetailDownloadBtn;

  @NonNull
  public final AppCompatTextView fragmentDocDetailFileDetailIv;

  @NonNull
  public final AppCompatTextView fragmentDocDetailFileNameIv;

  /**
   * A ShapeableImageView from the Material library, where the other binding uses a plain ImageView
   * under the same id.
   */
  @NonNull
  public final ShapeableImageView fragmentDocDetailImageIv;

  @NonNull
  public final FlowLayout fragmentDocDetailLanguageFlowLayout;

  @NonNull
  public final AppCompatTextView fragmentDocDetailLanguageHeaderTv;

  @NonNull
  public final LinearLayout fragmentDocDetailLanguageLayout;

  @NonNull
  public final AppCompatTextView fragmentDocDetailLikeTv;

  @NonNull
  public final ImageView fragmentDocDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentDocDetailLinkTv;

  @NonNull
  public final RelativeLayout fragmentDocDetailRelativeLayout;

  @NonNull
  public final AppCompatTextView fragmentDocDetailSummaryTv;

  @NonNull
  public final LinearLayout fragmentDocDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentDocDetailViewTv;

  /**
   * Found as a child by id, unlike in FragmentDocBinding where it is the root, so it is a
   * different object from getRoot.
   */
  @NonNull
  public final NestedScrollView fragmentDocScrollView;

  /**
   * Typed as plain View, so any view class under right_indicator satisfies bind.
   */
  @NonNull
  public final View rightIndicator;

  /**
   * Stores the views in field order without checks; non-null arguments depend on bind breaking out
   * before this call on any null lookup.
   */
  private FragmentDocTestBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civByDate, @NonNull AppCompatTextView fragmentDocDetailByDate,
      @NonNull RelativeLayout fragmentDocDetailByLayout,
      @NonNull AppCompatTextView fragmentDocDetailByTv,
      @NonNull AppCompatImageView fragmentDocDetailDownloadBtn,
      @NonNull AppCompatTextView fragmentDocDetailFileDetailIv,
      @NonNull AppCompatTextView fragmentDocDetailFileNameIv,
      @NonNull ShapeableImageView fragmentDocDetailImageIv,
      @NonNull FlowLayout fragmentDocDetailLanguageFlowLayout,
      @NonNull AppCompatTextView fragmentDocDetailLanguageHeaderTv,
      @NonNull LinearLayout fragmentDocDetailLanguageLayout,
      @NonNull AppCompatTextView fragmentDocDetailLikeTv, @NonNull ImageView fragmentDocDetailLinkIv,
      @NonNull AppCompatTextView fragmentDocDetailLinkTv,
      @NonNull RelativeLayout fragmentDocDetailRelativeLayout,
      @NonNull AppCompatTextView fragmentDocDetailSummaryTv,
      @NonNull LinearLayout fragmentDocDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentDocDetailViewTv,
      @NonNull NestedScrollView fragmentDocScrollView, @NonNull View rightIndicator) {
    this.rootView = rootView;
    this.civByDate = civByDate;
    this.fragmentDocDetailByDate = fragmentDocDetailByDate;
    this.fragmentDocDetailByLayout = fragmentDocDetailByLayout;
    this.fragmentDocDetailByTv = fragmentDocDetailByTv;
    this.fragmentDocDetailDownloadBtn = fragmentDocDetailDownloadBtn;
    this.fragmentDocDetailFileDetailIv = fragmentDocDetailFileDetailIv;
    this.fragmentDocDetailFileNameIv = fragmentDocDetailFileNameIv;
    this.fragmentDocDetailImageIv = fragmentDocDetailImageIv;
    this.fragmentDocDetailLanguageFlowLayout = fragmentDocDetailLanguageFlowLayout;
    this.fragmentDocDetailLanguageHeaderTv = fragmentDocDetailLanguageHeaderTv;
    this.fragmentDocDetailLanguageLayout = fragmentDocDetailLanguageLayout;
    this.fragmentDocDetailLikeTv = fragmentDocDetailLikeTv;
    this.fragmentDocDetailLinkIv = fragmentDocDetailLinkIv;
    this.fragmentDocDetailLinkTv = fragmentDocDetailLinkTv;
    this.fragmentDocDetailRelativeLayout = fragmentDocDetailRelativeLayout;
    this.fragmentDocDetailSummaryTv = fragmentDocDetailSummaryTv;
    this.fragmentDocDetailViewSourceLayout = fragmentDocDetailViewSourceLayout;
    this.fragmentDocDetailViewTv = fragmentDocDetailViewTv;
    this.fragmentDocScrollView = fragmentDocScrollView;
    this.rightIndicator = rightIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; attach stays false so
    // the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_doc_test, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocTestBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Example: if fragment_doc_scroll_view is missing, the eighteen lookups before it succeed, id
    // holds R.id.fragment_doc_scroll_view at the break, and that name goes into the message; a
    // missing right_indicator behind it would go unreported.
    missingId: {
      id = R.id.civ_by_date;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException rather than the missing-view message.
      CircleImageView civByDate = ViewBindings.findChildViewById(rootView, id);
      if (civByDate == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_by_date;
      AppCompatTextView fragmentDocDetailByDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailByDate == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_by_layout;
      RelativeLayout fragmentDocDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_by_tv;
      AppCompatTextView fragmentDocDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_download_btn;
      AppCompatImageView fragmentDocDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailDownloadBtn == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_file_detail_iv;
      AppCompatTextView fragmentDocDetailFileDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailFileDetailIv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_file_name_iv;
      AppCompatTextView fragmentDocDetailFileNameIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailFileNameIv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_image_iv;
      ShapeableImageView fragmentDocDetailImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailImageIv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_language_flow_layout;
      FlowLayout fragmentDocDetailLanguageFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailLanguageFlowLayout == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_language_header_tv;
      AppCompatTextView fragmentDocDetailLanguageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailLanguageHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_language_layout;
      LinearLayout fragmentDocDetailLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailLanguageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_like_tv;
      AppCompatTextView fragmentDocDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_link_iv;
      ImageView fragmentDocDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_link_tv;
      AppCompatTextView fragmentDocDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_relative_layout;
      RelativeLayout fragmentDocDetailRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_summary_tv;
      AppCompatTextView fragmentDocDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_view_source_layout;
      LinearLayout fragmentDocDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_view_tv;
      AppCompatTextView fragmentDocDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailViewTv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_scroll_view;
      // The scroll view sits below the root here, so it goes through the same null check as every
      // other child instead of being cast from rootView.
      NestedScrollView fragmentDocScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocScrollView == null) {
        break missingId;
      }

      id = R.id.right_indicator;
      View rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      // The cast runs only after all twenty children are found; a root that is not a
      // RelativeLayout then throws ClassCastException instead of the missing-view message.
      return new FragmentDocTestBinding((RelativeLayout) rootView, civByDate,
          fragmentDocDetailByDate, fragmentDocDetailByLayout, fragmentDocDetailByTv,
          fragmentDocDetailDownloadBtn, fragmentDocDetailFileDetailIv, fragmentDocDetailFileNameIv,
          fragmentDocDetailImageIv, fragmentDocDetailLanguageFlowLayout,
          fragmentDocDetailLanguageHeaderTv, fragmentDocDetailLanguageLayout, fragmentDocDetailLikeTv,
          fragmentDocDetailLinkIv, fragmentDocDetailLinkTv, fragmentDocDetailRelativeLayout,
          fragmentDocDetailSummaryTv, fragmentDocDetailViewSourceLayout, fragmentDocDetailViewTv,
          fragmentDocScrollView, rightIndicator);
    }
    // Resolves the numeric id left by the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
