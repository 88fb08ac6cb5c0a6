/*
 * Binds the fragment_video layout's 31 required child views to typed public fields under a
 * LinearLayout root. Callers either inflate the layout through one of the two inflate overloads or
 * hand an already inflated root straight to bind. Both paths end in bind, which looks up each
 * child by id and calls the private constructor only after the whole set is found. A missing view
 * aborts with a NullPointerException naming its id, and a view of an unexpected class fails its
 * cast, so an instance exists only with every field set. The final fields make a binding fixed
 * once created.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.ui.view.DiscreteSeekBar;
import com.application.ui.view.FlowLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Unlike every other field, this one is not looked up: it is the view handed to bind, cast to
   * LinearLayout, and getRoot returns it.
   */
  private final LinearLayout rootView;

  public final FrameLayout activityVideoDetailFrameLayout;

  public final ConstraintLayout clVideo;

  public final RelativeLayout fragmentVideoDetailByLayout;

  public final AppCompatTextView fragmentVideoDetailByTv;

  public final AppCompatImageView fragmentVideoDetailDeleteBtn;

  public final FrameLayout fragmentVideoDetailDescLayout;

  public final LinearLayout fragmentVideoDetailDescLinearLayout;

  public final ImageView fragmentVideoDetailDescShareImageView;

  public final AppCompatTextView fragmentVideoDetailDescTotalTextView;

  public final AppCompatImageView fragmentVideoDetailDownloadBtn;

  public final FrameLayout fragmentVideoDetailFrameLayout;

  /**
   * This field and the seek bar field use the custom view types from com.application.ui.view;
   * bind's lookup requires the view under each id to be that class or a subclass.
   */
  public final FlowLayout fragmentVideoDetailLanguageFlowLayout;

  public final AppCompatTextView fragmentVideoDetailLanguageHeaderTv;

  public final LinearLayout fragmentVideoDetailLanguageLayout;

  public final AppCompatTextView fragmentVideoDetailLikeTv;

  public final ImageView fragmentVideoDetailLinkIv;

  public final AppCompatTextView fragmentVideoDetailLinkTv;

  public final AppCompatTextView fragmentVideoDetailMediaControllerCurrentPositionTv;

  public final ImageView fragmentVideoDetailMediaControllerFullScreenIv;

  public final LinearLayout fragmentVideoDetailMediaControllerLayout;

  public final DiscreteSeekBar fragmentVideoDetailMediaControllerSeekBar;

  /**
   * Typed as plain View, so any widget placed under this id is accepted. This is the only field
   * whose lookup can fail on absence but never on class.
   */
  public final View fragmentVideoDetailMediaControllerSeekView;

  public final AppCompatTextView fragmentVideoDetailMediaControllerTotalPositionTv;

  public final AppCompatTextView fragmentVideoDetailSummaryTv;

  public final AppCompatTextView fragmentVideoDetailTitleTv;

  public final ImageView fragmentVideoDetailVideoImageView;

  public final ImageView fragmentVideoDetailVideoPlayIv;

  public final LinearLayout fragmentVideoDetailViewSourceLayout;

  public final AppCompatTextView fragmentVideoDetailViewTv;

  public final NestedScrollView fragmentVideoScrollView;

  /**
   * The swipe-refresh container is a descendant found by id, not the root, so the binding's
   * top-level view and this container are separate objects.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments are positional, and many share a type, such as the several AppCompatTextView and
   * ImageView parameters. Swapping two same-typed arguments in the call inside bind still compiles
   * but wires a field to the wrong view, so keep this list and that call in the same order.
   */
  private FragmentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityVideoDetailFrameLayout, @NonNull ConstraintLayout clVideo,
      @NonNull RelativeLayout fragmentVideoDetailByLayout,
      @NonNull AppCompatTextView fragmentVideoDetailByTv,
      @NonNull AppCompatImageView fragmentVideoDetailDeleteBtn,
      @NonNull FrameLayout fragmentVideoDetailDescLayout,
      @NonNull LinearLayout fragmentVideoDetailDescLinearLayout,
      @NonNull ImageView fragmentVideoDetailDescShareImageView,
      @NonNull AppCompatTextView fragmentVideoDetailDescTotalTextView,
      @NonNull AppCompatImageView fragmentVideoDetailDownloadBtn,
      @NonNull FrameLayout fragmentVideoDetailFrameLayout,
      @NonNull FlowLayout fragmentVideoDetailLanguageFlowLayout,
      @NonNull AppCompatTextView fragmentVideoDetailLanguageHeaderTv,
      @NonNull LinearLayout fragmentVideoDetailLanguageLayout,
      @NonNull AppCompatTextView fragmentVideoDetailLikeTv,
      @NonNull ImageView fragmentVideoDetailLinkIv, @NonNull AppCompatTextView fragmentVideoDetailLinkTv,
      @NonNull AppCompatTextView fragmentVideoDetailMediaControllerCurrentPositionTv,
      @NonNull ImageView fragmentVideoDetailMediaControllerFullScreenIv,
      @NonNull LinearLayout fragmentVideoDetailMediaControllerLayout,
      @NonNull DiscreteSeekBar fragmentVideoDetailMediaControllerSeekBar,
      @NonNull View fragmentVideoDetailMediaControllerSeekView,
      @NonNull AppCompatTextView fragmentVideoDetailMediaControllerTotalPositionTv,
      @NonNull AppCompatTextView fragmentVideoDetailSummaryTv,
      @NonNull AppCompatTextView fragmentVideoDetailTitleTv,
      @NonNull ImageView fragmentVideoDetailVideoImageView,
      @NonNull ImageView fragmentVideoDetailVideoPlayIv,
      @NonNull LinearLayout fragmentVideoDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentVideoDetailViewTv,
      @NonNull NestedScrollView fragmentVideoScrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    // Each parameter is stored as given, with no copying or validation; the constructor relies on
    // bind having rejected nulls beforehand.
    this.rootView = rootView;
    this.activityVideoDetailFrameLayout = activityVideoDetailFrameLayout;
    this.clVideo = clVideo;
    this.fragmentVideoDetailByLayout = fragmentVideoDetailByLayout;
    this.fragmentVideoDetailByTv = fragmentVideoDetailByTv;
    this.fragmentVideoDetailDeleteBtn = fragmentVideoDetailDeleteBtn;
    this.fragmentVideoDetailDescLayout = fragmentVideoDetailDescLayout;
    this.fragmentVideoDetailDescLinearLayout = fragmentVideoDetailDescLinearLayout;
    this.fragmentVideoDetailDescShareImageView = fragmentVideoDetailDescShareImageView;
    this.fragmentVideoDetailDescTotalTextView = fragmentVideoDetailDescTotalTextView;
    this.fragmentVideoDetailDownloadBtn = fragmentVideoDetailDownloadBtn;
    this.fragmentVideoDetailFrameLayout = fragmentVideoDetailFrameLayout;
    this.fragmentVideoDetailLanguageFlowLayout = fragmentVideoDetailLanguageFlowLayout;
    this.fragmentVideoDetailLanguageHeaderTv = fragmentVideoDetailLanguageHeaderTv;
    this.fragmentVideoDetailLanguageLayout = fragmentVideoDetailLanguageLayout;
    this.fragmentVideoDetailLikeTv = fragmentVideoDetailLikeTv;
    this.fragmentVideoDetailLinkIv = fragmentVideoDetailLinkIv;
    this.fragmentVideoDetailLinkTv = fragmentVideoDetailLinkTv;
    this.fragmentVideoDetailMediaControllerCurrentPositionTv = fragmentVideoDetailMediaControllerCurrentPositionTv;
    this.fragmentVideoDetailMediaControllerFullScreenIv = fragmentVideoDetailMediaControllerFullScreenIv;
    this.fragmentVideoDetailMediaControllerLayout = fragmentVideoDetailMediaControllerLayout;
    this.fragmentVideoDetailMediaControllerSeekBar = fragmentVideoDetailMediaControllerSeekBar;
    this.fragmentVideoDetailMediaControllerSeekView = fragmentVideoDetailMediaControllerSeekView;
    this.fragmentVideoDetailMediaControllerTotalPositionTv = fragmentVideoDetailMediaControllerTotalPositionTv;
    this.fragmentVideoDetailSummaryTv = fragmentVideoDetailSummaryTv;
    this.fragmentVideoDetailTitleTv = fragmentVideoDetailTitleTv;
    this.fragmentVideoDetailVideoImageView = fragmentVideoDetailVideoImageView;
    this.fragmentVideoDetailVideoPlayIv = fragmentVideoDetailVideoPlayIv;
    this.fragmentVideoDetailViewSourceLayout = fragmentVideoDetailViewSourceLayout;
    this.fragmentVideoDetailViewTv = fragmentVideoDetailViewTv;
    this.fragmentVideoScrollView = fragmentVideoScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers can use
    // LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is created detached and without
    // layout params derived from a parent; it can be added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the call returns the layout's own root rather than the
    // parent; the parent still supplies the layout params generated for that root.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // Attachment is done by hand afterwards; a true flag with a null parent ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if it throws, the inflated root may already be a child of
    // parent.
    return bind(root);
  }

  /**
   * Performs no inflation, only lookups on the given root. Calling it twice on the same root
   * yields two bindings that reference the same view objects.
   */
  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the alphabetical order of the field names, from
    // activityVideoDetailFrameLayout to swipeRefreshLayout, and stop at the first failure.
    missingId: {
      // Each step assigns id before its lookup; moving an assignment below the lookup would make
      // the error message name the previous view instead of the missing one.
      id = R.id.activity_video_detail_frame_layout;
      // findChildViewById skips rootView itself and searches its descendants. The generic result
      // is checked against the declared type on assignment, so a wrong-class view under this id
      // throws ClassCastException before the missing-view path is reached.
      FrameLayout activityVideoDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this id; views set to GONE or INVISIBLE are still found,
      // so visibility never triggers the exception.
      if (activityVideoDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_by_layout;
      RelativeLayout fragmentVideoDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_by_tv;
      AppCompatTextView fragmentVideoDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_delete_btn;
      AppCompatImageView fragmentVideoDetailDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailDeleteBtn == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_desc_layout;
      FrameLayout fragmentVideoDetailDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailDescLayout == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_desc_linear_layout;
      LinearLayout fragmentVideoDetailDescLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailDescLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_desc_share_image_view;
      ImageView fragmentVideoDetailDescShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailDescShareImageView == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_desc_total_text_view;
      AppCompatTextView fragmentVideoDetailDescTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailDescTotalTextView == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_download_btn;
      AppCompatImageView fragmentVideoDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailDownloadBtn == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_frame_layout;
      FrameLayout fragmentVideoDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_language_flow_layout;
      FlowLayout fragmentVideoDetailLanguageFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailLanguageFlowLayout == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_language_header_tv;
      AppCompatTextView fragmentVideoDetailLanguageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailLanguageHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_language_layout;
      LinearLayout fragmentVideoDetailLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailLanguageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_like_tv;
      AppCompatTextView fragmentVideoDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_link_iv;
      ImageView fragmentVideoDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_link_tv;
      AppCompatTextView fragmentVideoDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_media_controller_current_position_tv;
      AppCompatTextView fragmentVideoDetailMediaControllerCurrentPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailMediaControllerCurrentPositionTv == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_media_controller_full_screen_iv;
      ImageView fragmentVideoDetailMediaControllerFullScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailMediaControllerFullScreenIv == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_media_controller_layout;
      LinearLayout fragmentVideoDetailMediaControllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailMediaControllerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_media_controller_seek_bar;
      DiscreteSeekBar fragmentVideoDetailMediaControllerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailMediaControllerSeekBar == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_media_controller_seek_view;
      View fragmentVideoDetailMediaControllerSeekView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailMediaControllerSeekView == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_media_controller_total_position_tv;
      AppCompatTextView fragmentVideoDetailMediaControllerTotalPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailMediaControllerTotalPositionTv == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_summary_tv;
      AppCompatTextView fragmentVideoDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_title_tv;
      AppCompatTextView fragmentVideoDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_video_image_view;
      ImageView fragmentVideoDetailVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailVideoImageView == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_video_play_iv;
      ImageView fragmentVideoDetailVideoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailVideoPlayIv == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_view_source_layout;
      LinearLayout fragmentVideoDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_video_detail_view_tv;
      AppCompatTextView fragmentVideoDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailViewTv == null) {
        break missingId;
      }

      id = R.id.fragment_video_scroll_view;
      NestedScrollView fragmentVideoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoScrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Last lookup. If it succeeds, all 31 children exist and only the root cast below remains to
      // be checked.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup. A root that is not a LinearLayout
      // therefore raises ClassCastException, not the missing-view message, and only once all
      // children were found.
      return new FragmentVideoBinding((LinearLayout) rootView, activityVideoDetailFrameLayout,
          clVideo, fragmentVideoDetailByLayout, fragmentVideoDetailByTv,
          fragmentVideoDetailDeleteBtn, fragmentVideoDetailDescLayout,
          fragmentVideoDetailDescLinearLayout, fragmentVideoDetailDescShareImageView,
          fragmentVideoDetailDescTotalTextView, fragmentVideoDetailDownloadBtn,
          fragmentVideoDetailFrameLayout, fragmentVideoDetailLanguageFlowLayout,
          fragmentVideoDetailLanguageHeaderTv, fragmentVideoDetailLanguageLayout,
          fragmentVideoDetailLikeTv, fragmentVideoDetailLinkIv, fragmentVideoDetailLinkTv,
          fragmentVideoDetailMediaControllerCurrentPositionTv,
          fragmentVideoDetailMediaControllerFullScreenIv,
          fragmentVideoDetailMediaControllerLayout, fragmentVideoDetailMediaControllerSeekBar,
          fragmentVideoDetailMediaControllerSeekView,
          fragmentVideoDetailMediaControllerTotalPositionTv, fragmentVideoDetailSummaryTv,
          fragmentVideoDetailTitleTv, fragmentVideoDetailVideoImageView,
          fragmentVideoDetailVideoPlayIv, fragmentVideoDetailViewSourceLayout,
          fragmentVideoDetailViewTv, fragmentVideoScrollView, swipeRefreshLayout);
    }
    // Only a break reaches this line, because the labeled block otherwise ends in a return. id
    // still holds the value set before the failed lookup: if the seek bar is missing, it holds
    // R.id.fragment_video_detail_media_controller_seek_bar, and getResourceName yields a name
    // ending in id/fragment_video_detail_media_controller_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names a single view. Because lookups stop at the first failure, several absent
    // views surface one at a time, earliest in the lookup order first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
