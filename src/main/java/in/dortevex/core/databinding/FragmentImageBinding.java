/*
 * Gives typed access to the views of the fragment_image layout. inflate turns the layout into a
 * view tree and hands its root to bind. bind looks up each required child by resource ID and
 * passes them all to the private constructor, so an instance exists only once every lookup has
 * succeeded. The root must be a NestedScrollView, and that same view is held twice: as rootView
 * behind getRoot and as the public fragmentImageScrollView. Callers either inflate a fresh tree or
 * bind one that already exists, and the fields never change after construction.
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
import androidx.viewpager.widget.ViewPager;

import com.application.ui.view.CirclePageIndicator;
import com.application.ui.view.FlowLayout;

import in.dortevex.core.R;

/**
 * Instances come only from bind, since the constructor is private; each public field is final and
 * refers to a view inside the tree that getRoot returns.
 */
public final class FragmentImageBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to NestedScrollView, so a layout with
   * another root type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout fragmentImageDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentImageDetailByTv;

  @NonNull
  public final CirclePageIndicator fragmentImageDetailCirclePageIndicator;

  @NonNull
  public final AppCompatButton fragmentImageDetailDownloadBtn;

  @NonNull
  public final LinearLayout fragmentImageDetailDownloadLayout;

  @NonNull
  public final FrameLayout fragmentImageDetailFrameLayout;

  @NonNull
  public final FlowLayout fragmentImageDetailLanguageFlowLayout;

  @NonNull
  public final AppCompatTextView fragmentImageDetailLanguageHeaderTv;

  @NonNull
  public final LinearLayout fragmentImageDetailLanguageLayout;

  @NonNull
  public final AppCompatTextView fragmentImageDetailLikeTv;

  @NonNull
  public final ImageView fragmentImageDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentImageDetailLinkTv;

  @NonNull
  public final ImageView fragmentImageDetailNextIv;

  @NonNull
  public final ImageView fragmentImageDetailPreviousIv;

  @NonNull
  public final AppCompatTextView fragmentImageDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentImageDetailTitleTv;

  @NonNull
  public final ViewPager fragmentImageDetailViewPager;

  @NonNull
  public final LinearLayout fragmentImageDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentImageDetailViewTv;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final NestedScrollView fragmentImageScrollView;

  /**
   * Stores the views exactly as bind found them and does no checks of its own; the non-null
   * annotations hold because bind reaches this call only after every lookup has returned a view.
   */
  private FragmentImageBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout fragmentImageDetailByLayout,
      @NonNull AppCompatTextView fragmentImageDetailByTv,
      @NonNull CirclePageIndicator fragmentImageDetailCirclePageIndicator,
      @NonNull AppCompatButton fragmentImageDetailDownloadBtn,
      @NonNull LinearLayout fragmentImageDetailDownloadLayout,
      @NonNull FrameLayout fragmentImageDetailFrameLayout,
      @NonNull FlowLayout fragmentImageDetailLanguageFlowLayout,
      @NonNull AppCompatTextView fragmentImageDetailLanguageHeaderTv,
      @NonNull LinearLayout fragmentImageDetailLanguageLayout,
      @NonNull AppCompatTextView fragmentImageDetailLikeTv,
      @NonNull ImageView fragmentImageDetailLinkIv,
      @NonNull AppCompatTextView fragmentImageDetailLinkTv,
      @NonNull ImageView fragmentImageDetailNextIv,
      @NonNull ImageView fragmentImageDetailPreviousIv,
      @NonNull AppCompatTextView fragmentImageDetailSummaryTv,
      @NonNull AppCompatTextView fragmentImageDetailTitleTv,
      @NonNull ViewPager fragmentImageDetailViewPager,
      @NonNull LinearLayout fragmentImageDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentImageDetailViewTv,
      @NonNull NestedScrollView fragmentImageScrollView) {
    this.rootView = rootView;
    this.fragmentImageDetailByLayout = fragmentImageDetailByLayout;
    this.fragmentImageDetailByTv = fragmentImageDetailByTv;
    this.fragmentImageDetailCirclePageIndicator = fragmentImageDetailCirclePageIndicator;
    this.fragmentImageDetailDownloadBtn = fragmentImageDetailDownloadBtn;
    this.fragmentImageDetailDownloadLayout = fragmentImageDetailDownloadLayout;
    this.fragmentImageDetailFrameLayout = fragmentImageDetailFrameLayout;
    this.fragmentImageDetailLanguageFlowLayout = fragmentImageDetailLanguageFlowLayout;
    this.fragmentImageDetailLanguageHeaderTv = fragmentImageDetailLanguageHeaderTv;
    this.fragmentImageDetailLanguageLayout = fragmentImageDetailLanguageLayout;
    this.fragmentImageDetailLikeTv = fragmentImageDetailLikeTv;
    this.fragmentImageDetailLinkIv = fragmentImageDetailLinkIv;
    this.fragmentImageDetailLinkTv = fragmentImageDetailLinkTv;
    this.fragmentImageDetailNextIv = fragmentImageDetailNextIv;
    this.fragmentImageDetailPreviousIv = fragmentImageDetailPreviousIv;
    this.fragmentImageDetailSummaryTv = fragmentImageDetailSummaryTv;
    this.fragmentImageDetailTitleTv = fragmentImageDetailTitleTv;
    this.fragmentImageDetailViewPager = fragmentImageDetailViewPager;
    this.fragmentImageDetailViewSourceLayout = fragmentImageDetailViewSourceLayout;
    this.fragmentImageDetailViewTv = fragmentImageDetailViewTv;
    this.fragmentImageScrollView = fragmentImageScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, typed as NestedScrollView so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here so that the call returns the layout's own root rather than
    // the parent; attaching, if wanted, is done below with addView.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths, attached or detached, reach the same child checks in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block has two exits: a return once every lookup succeeds, or a break on the
    // first null, which falls through to the throw below with id still holding the ID that failed.
    // Example: if fragment_image_detail_like_tv is absent, the first nine lookups succeed, id is
    // set to that ID, the break fires, and no later view is searched.
    missingId: {
      id = R.id.fragment_image_detail_by_layout;
      // findChildViewById searches the descendants of rootView for the ID and returns null when it
      // is absent. The result is cast to the declared type, so a view with the right ID but a
      // different class fails with a ClassCastException instead of a null.
      RelativeLayout fragmentImageDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_by_tv;
      AppCompatTextView fragmentImageDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_circle_page_indicator;
      CirclePageIndicator fragmentImageDetailCirclePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailCirclePageIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_download_btn;
      AppCompatButton fragmentImageDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailDownloadBtn == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_download_layout;
      LinearLayout fragmentImageDetailDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailDownloadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_frame_layout;
      FrameLayout fragmentImageDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_language_flow_layout;
      FlowLayout fragmentImageDetailLanguageFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailLanguageFlowLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_language_header_tv;
      AppCompatTextView fragmentImageDetailLanguageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailLanguageHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_language_layout;
      LinearLayout fragmentImageDetailLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailLanguageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_like_tv;
      AppCompatTextView fragmentImageDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_link_iv;
      ImageView fragmentImageDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_link_tv;
      AppCompatTextView fragmentImageDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_next_iv;
      ImageView fragmentImageDetailNextIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailNextIv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_previous_iv;
      ImageView fragmentImageDetailPreviousIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailPreviousIv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_summary_tv;
      AppCompatTextView fragmentImageDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_title_tv;
      AppCompatTextView fragmentImageDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_view_pager;
      ViewPager fragmentImageDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_view_source_layout;
      LinearLayout fragmentImageDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_view_tv;
      AppCompatTextView fragmentImageDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailViewTv == null) {
        break missingId;
      }

      // The scroll view field is the root itself, not a child, and this cast assumes the layout's
      // root element is a NestedScrollView.
      NestedScrollView fragmentImageScrollView = (NestedScrollView) rootView;

      return new FragmentImageBinding((NestedScrollView) rootView, fragmentImageDetailByLayout,
          fragmentImageDetailByTv, fragmentImageDetailCirclePageIndicator,
          fragmentImageDetailDownloadBtn, fragmentImageDetailDownloadLayout,
          fragmentImageDetailFrameLayout, fragmentImageDetailLanguageFlowLayout,
          fragmentImageDetailLanguageHeaderTv, fragmentImageDetailLanguageLayout,
          fragmentImageDetailLikeTv, fragmentImageDetailLinkIv, fragmentImageDetailLinkTv,
          fragmentImageDetailNextIv, fragmentImageDetailPreviousIv, fragmentImageDetailSummaryTv,
          fragmentImageDetailTitleTv, fragmentImageDetailViewPager,
          fragmentImageDetailViewSourceLayout, fragmentImageDetailViewTv, fragmentImageScrollView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException. A layout that lacks any required view
    // therefore stops binding at once instead of yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
