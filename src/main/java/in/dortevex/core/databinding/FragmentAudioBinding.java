/*
 * Holds typed references to the views of the fragment_audio layout, whose root is a
 * NestedScrollView. inflate builds the view tree and passes it to bind, which looks up each
 * required child by id in a fixed order. The first lookup that finds nothing stops the search and
 * throws a NullPointerException naming the missing resource. Only when every lookup succeeds does
 * bind call the private constructor, so each public field of an instance refers to a found view.
 * The object keeps no other state and does no work after it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.application.ui.view.DiscreteSeekBar;
import com.application.ui.view.FlowLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAudioBinding implements ViewBinding {
  /**
   * The layout root; the same object is also stored in fragmentAudioScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final RelativeLayout fragmentAudioDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailByTv;

  @NonNull
  public final AppCompatImageView fragmentAudioDetailDeleteBtn;

  @NonNull
  public final AppCompatImageView fragmentAudioDetailDownloadBtn;

  @NonNull
  public final ImageView fragmentAudioDetailImageView;

  @NonNull
  public final FlowLayout fragmentAudioDetailLanguageFlowLayout;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailLanguageHeaderTv;

  @NonNull
  public final LinearLayout fragmentAudioDetailLanguageLayout;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailLikeTv;

  @NonNull
  public final ImageView fragmentAudioDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailLinkTv;

  @NonNull
  public final DiscreteSeekBar fragmentAudioDetailSeekBar;

  @NonNull
  public final LinearLayout fragmentAudioDetailSeekBarLayout;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailSeekBarTv;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View fragmentAudioDetailSeekView;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailTitleTv;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailTotalTv;

  @NonNull
  public final LinearLayout fragmentAudioDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailViewTv;

  /**
   * Not found by id: bind casts the root into this field, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView fragmentAudioScrollView;

  @NonNull
  public final RelativeLayout fragmentVideoDetailFrameLayout;

  @NonNull
  public final ImageView mAudioFileIV;

  /**
   * Private, so instances come only from bind, after each argument has been found.
   */
  private FragmentAudioBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clVideo,
      @NonNull RelativeLayout fragmentAudioDetailByLayout,
      @NonNull AppCompatTextView fragmentAudioDetailByTv,
      @NonNull AppCompatImageView fragmentAudioDetailDeleteBtn,
      @NonNull AppCompatImageView fragmentAudioDetailDownloadBtn,
      @NonNull ImageView fragmentAudioDetailImageView,
      @NonNull FlowLayout fragmentAudioDetailLanguageFlowLayout,
      @NonNull AppCompatTextView fragmentAudioDetailLanguageHeaderTv,
      @NonNull LinearLayout fragmentAudioDetailLanguageLayout,
      @NonNull AppCompatTextView fragmentAudioDetailLikeTv,
      @NonNull ImageView fragmentAudioDetailLinkIv, @NonNull AppCompatTextView fragmentAudioDetailLinkTv,
      @NonNull DiscreteSeekBar fragmentAudioDetailSeekBar,
      @NonNull LinearLayout fragmentAudioDetailSeekBarLayout,
      @NonNull AppCompatTextView fragmentAudioDetailSeekBarTv, @NonNull View fragmentAudioDetailSeekView,
      @NonNull AppCompatTextView fragmentAudioDetailSummaryTv,
      @NonNull AppCompatTextView fragmentAudioDetailTitleTv,
      @NonNull AppCompatTextView fragmentAudioDetailTotalTv,
      @NonNull LinearLayout fragmentAudioDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentAudioDetailViewTv,
      @NonNull NestedScrollView fragmentAudioScrollView,
      @NonNull RelativeLayout fragmentVideoDetailFrameLayout, @NonNull ImageView mAudioFileIV) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.fragmentAudioDetailByLayout = fragmentAudioDetailByLayout;
    this.fragmentAudioDetailByTv = fragmentAudioDetailByTv;
    this.fragmentAudioDetailDeleteBtn = fragmentAudioDetailDeleteBtn;
    this.fragmentAudioDetailDownloadBtn = fragmentAudioDetailDownloadBtn;
    this.fragmentAudioDetailImageView = fragmentAudioDetailImageView;
    this.fragmentAudioDetailLanguageFlowLayout = fragmentAudioDetailLanguageFlowLayout;
    this.fragmentAudioDetailLanguageHeaderTv = fragmentAudioDetailLanguageHeaderTv;
    this.fragmentAudioDetailLanguageLayout = fragmentAudioDetailLanguageLayout;
    this.fragmentAudioDetailLikeTv = fragmentAudioDetailLikeTv;
    this.fragmentAudioDetailLinkIv = fragmentAudioDetailLinkIv;
    this.fragmentAudioDetailLinkTv = fragmentAudioDetailLinkTv;
    this.fragmentAudioDetailSeekBar = fragmentAudioDetailSeekBar;
    this.fragmentAudioDetailSeekBarLayout = fragmentAudioDetailSeekBarLayout;
    this.fragmentAudioDetailSeekBarTv = fragmentAudioDetailSeekBarTv;
    this.fragmentAudioDetailSeekView = fragmentAudioDetailSeekView;
    this.fragmentAudioDetailSummaryTv = fragmentAudioDetailSummaryTv;
    this.fragmentAudioDetailTitleTv = fragmentAudioDetailTitleTv;
    this.fragmentAudioDetailTotalTv = fragmentAudioDetailTotalTv;
    this.fragmentAudioDetailViewSourceLayout = fragmentAudioDetailViewSourceLayout;
    this.fragmentAudioDetailViewTv = fragmentAudioDetailViewTv;
    this.fragmentAudioScrollView = fragmentAudioScrollView;
    this.fragmentVideoDetailFrameLayout = fragmentVideoDetailFrameLayout;
    this.mAudioFileIV = mAudioFileIV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root, the view a caller hands to a fragment or adds to a
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, after inflation, and only when the caller asks for it.
      parent.addView(root);
    }
    // bind then checks that each required view exists before the binding is created.
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a break skips the constructor call and lands on the error path below the
    // block.
    missingId: {
      id = R.id.cl_video;
      // findChildViewById returns null when no view below rootView has the id. A view of another
      // class with the same id fails the assignment cast with ClassCastException instead of
      // returning null.
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      // The lookups do not depend on one another; their order only decides which id is reported
      // when several are missing. For example, if both cl_video and mAudioFileIV are absent, only
      // cl_video is named.
      id = R.id.fragment_audio_detail_by_layout;
      RelativeLayout fragmentAudioDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_by_tv;
      AppCompatTextView fragmentAudioDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_delete_btn;
      AppCompatImageView fragmentAudioDetailDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailDeleteBtn == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_download_btn;
      AppCompatImageView fragmentAudioDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailDownloadBtn == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_image_view;
      ImageView fragmentAudioDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailImageView == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_language_flow_layout;
      FlowLayout fragmentAudioDetailLanguageFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailLanguageFlowLayout == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_language_header_tv;
      AppCompatTextView fragmentAudioDetailLanguageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailLanguageHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_language_layout;
      LinearLayout fragmentAudioDetailLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailLanguageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_like_tv;
      AppCompatTextView fragmentAudioDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_link_iv;
      ImageView fragmentAudioDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_link_tv;
      AppCompatTextView fragmentAudioDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_seek_bar;
      // The view with this id must be an instance of DiscreteSeekBar, or the assignment cast
      // fails.
      DiscreteSeekBar fragmentAudioDetailSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailSeekBar == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_seek_bar_layout;
      LinearLayout fragmentAudioDetailSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_seek_bar_tv;
      AppCompatTextView fragmentAudioDetailSeekBarTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailSeekBarTv == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_seek_view;
      // Any view class is accepted here because the local is typed as View.
      View fragmentAudioDetailSeekView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailSeekView == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_summary_tv;
      AppCompatTextView fragmentAudioDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_title_tv;
      AppCompatTextView fragmentAudioDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_total_tv;
      AppCompatTextView fragmentAudioDetailTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailTotalTv == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_view_source_layout;
      LinearLayout fragmentAudioDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_view_tv;
      AppCompatTextView fragmentAudioDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailViewTv == null) {
        break missingId;
      }

      // No lookup is made: the root itself is this scroll view, so the value cannot be null and no
      // id is recorded.
      NestedScrollView fragmentAudioScrollView = (NestedScrollView) rootView;

      id = R.id.fragment_video_detail_frame_layout;
      RelativeLayout fragmentVideoDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.mAudioFileIV;
      // Last lookup; if it fails, id holds R.id.mAudioFileIV for the error message.
      ImageView mAudioFileIV = ViewBindings.findChildViewById(rootView, id);
      if (mAudioFileIV == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is passed twice, as
      // rootView and as fragmentAudioScrollView.
      return new FragmentAudioBinding((NestedScrollView) rootView, clVideo,
          fragmentAudioDetailByLayout, fragmentAudioDetailByTv, fragmentAudioDetailDeleteBtn,
          fragmentAudioDetailDownloadBtn, fragmentAudioDetailImageView,
          fragmentAudioDetailLanguageFlowLayout, fragmentAudioDetailLanguageHeaderTv,
          fragmentAudioDetailLanguageLayout, fragmentAudioDetailLikeTv, fragmentAudioDetailLinkIv,
          fragmentAudioDetailLinkTv, fragmentAudioDetailSeekBar, fragmentAudioDetailSeekBarLayout,
          fragmentAudioDetailSeekBarTv, fragmentAudioDetailSeekView, fragmentAudioDetailSummaryTv,
          fragmentAudioDetailTitleTv, fragmentAudioDetailTotalTv, fragmentAudioDetailViewSourceLayout,
          fragmentAudioDetailViewTv, fragmentAudioScrollView, fragmentVideoDetailFrameLayout,
          mAudioFileIV);
    }
    // Turns the last recorded id into its full resource name for the message; getResourceName
    // throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires; a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
