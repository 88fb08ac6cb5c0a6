/*
 * Inflates or wraps the fragment_audio_test layout and exposes its 27 required child views as
 * typed final fields, next to the RelativeLayout root. Both inflate overloads end in bind, which
 * looks up every id beneath the root in a fixed order and only then calls the private constructor,
 * so a binding that is returned never holds a null view. If any id has no matching view, bind
 * throws a NullPointerException naming the first missing one instead of returning a partial
 * binding. Callers either inflate through this class or hand an already inflated root straight to
 * bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.DiscreteSeekBar;
import com.application.ui.view.FlowLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

/**
 * Holds the result of one successful lookup pass: every field is final and set once, so the
 * binding keeps pointing at the views it found even if the view tree is later changed, for example
 * by removing or replacing a child.
 */
public final class FragmentAudioTestBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very object bind received, cast to
   * RelativeLayout, so the layout's top-level element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civByDate;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailByDate;

  @NonNull
  public final RelativeLayout fragmentAudioDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailByTv;

  @NonNull
  public final AppCompatImageView fragmentAudioDetailDeleteBtn;

  @NonNull
  public final AppCompatImageView fragmentAudioDetailDownloadBtn;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailFileNameIv;

  @NonNull
  public final ShapeableImageView fragmentAudioDetailImageIv;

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
  public final ConstraintLayout fragmentAudioDetailSeekBarLayout;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailSeekBarTv;

  /**
   * Typed as plain View, so whatever view class sits under this id is accepted, while the typed
   * fields need the found view to match their class.
   */
  @NonNull
  public final View fragmentAudioDetailSeekView;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailSummaryTv;

  @NonNull
  public final LinearLayout fragmentAudioDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailViewTv;

  @NonNull
  public final NestedScrollView fragmentAudioScrollView;

  @NonNull
  public final RelativeLayout fragmentPptDetailRelativeLayout;

  /**
   * Also a plain View, so this lookup only checks that the id exists, not which view class carries
   * it.
   */
  @NonNull
  public final View rightIndicator;

  @NonNull
  public final ConstraintLayout thumbnailLayout;

  /**
   * Private and called only from bind after all 27 lookups succeed, which is what lets every field
   * keep its NonNull promise; the parameters follow the same order as the fields and as the
   * lookups.
   */
  private FragmentAudioTestBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civByDate,
      @NonNull ConstraintLayout clVideo, @NonNull AppCompatTextView fragmentAudioDetailByDate,
      @NonNull RelativeLayout fragmentAudioDetailByLayout,
      @NonNull AppCompatTextView fragmentAudioDetailByTv,
      @NonNull AppCompatImageView fragmentAudioDetailDeleteBtn,
      @NonNull AppCompatImageView fragmentAudioDetailDownloadBtn,
      @NonNull AppCompatTextView fragmentAudioDetailFileNameIv,
      @NonNull ShapeableImageView fragmentAudioDetailImageIv,
      @NonNull ImageView fragmentAudioDetailImageView,
      @NonNull FlowLayout fragmentAudioDetailLanguageFlowLayout,
      @NonNull AppCompatTextView fragmentAudioDetailLanguageHeaderTv,
      @NonNull LinearLayout fragmentAudioDetailLanguageLayout,
      @NonNull AppCompatTextView fragmentAudioDetailLikeTv, @NonNull ImageView fragmentAudioDetailLinkIv,
      @NonNull AppCompatTextView fragmentAudioDetailLinkTv,
      @NonNull DiscreteSeekBar fragmentAudioDetailSeekBar,
      @NonNull ConstraintLayout fragmentAudioDetailSeekBarLayout,
      @NonNull AppCompatTextView fragmentAudioDetailSeekBarTv, @NonNull View fragmentAudioDetailSeekView,
      @NonNull AppCompatTextView fragmentAudioDetailSummaryTv,
      @NonNull LinearLayout fragmentAudioDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentAudioDetailViewTv,
      @NonNull NestedScrollView fragmentAudioScrollView,
      @NonNull RelativeLayout fragmentPptDetailRelativeLayout, @NonNull View rightIndicator,
      @NonNull ConstraintLayout thumbnailLayout) {
    this.rootView = rootView;
    this.civByDate = civByDate;
    this.clVideo = clVideo;
    this.fragmentAudioDetailByDate = fragmentAudioDetailByDate;
    this.fragmentAudioDetailByLayout = fragmentAudioDetailByLayout;
    this.fragmentAudioDetailByTv = fragmentAudioDetailByTv;
    this.fragmentAudioDetailDeleteBtn = fragmentAudioDetailDeleteBtn;
    this.fragmentAudioDetailDownloadBtn = fragmentAudioDetailDownloadBtn;
    this.fragmentAudioDetailFileNameIv = fragmentAudioDetailFileNameIv;
    this.fragmentAudioDetailImageIv = fragmentAudioDetailImageIv;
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
    this.fragmentAudioDetailViewSourceLayout = fragmentAudioDetailViewSourceLayout;
    this.fragmentAudioDetailViewTv = fragmentAudioDetailViewTv;
    this.fragmentAudioScrollView = fragmentAudioScrollView;
    this.fragmentPptDetailRelativeLayout = fragmentPptDetailRelativeLayout;
    this.rightIndicator = rightIndicator;
    this.thumbnailLayout = thumbnailLayout;
  }

  /**
   * Returns the root that was inflated or passed to bind, typed as RelativeLayout rather than
   * View, so callers can hand it to a fragment or container without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element cannot be resolved against
   * a parent and the root is returned detached.
   */
  @NonNull
  public static FragmentAudioTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it supplies the layout params for the root; attachToParent true requires
   * a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static FragmentAudioTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so the returned View is
    // always the layout's own root and can be passed to bind, not the parent.
    View root = inflater.inflate(R.layout.fragment_audio_test, parent, false);
    if (attachToParent) {
      // The add happens before bind, so if bind then throws for a missing id, the inflated root
      // has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, which lets an already inflated layout be
   * bound without inflating it again; rootView must be a RelativeLayout or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentAudioTestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    // The labelled block gives one exit for every failed lookup: falling off its end is impossible
    // because its last statement returns, so reaching the code after it means some id was not
    // found.
    missingId: {
      // Lookups run in declaration order and stop at the first failure, so only that id is
      // reported; if civ_by_date is found but cl_video is not, the message names cl_video and
      // nothing after it is checked.
      id = R.id.civ_by_date;
      // The lookup's generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException here rather than the missing-view
      // error.
      CircleImageView civByDate = ViewBindings.findChildViewById(rootView, id);
      if (civByDate == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_by_date;
      AppCompatTextView fragmentAudioDetailByDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailByDate == null) {
        break missingId;
      }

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

      id = R.id.fragment_audio_detail_file_name_iv;
      AppCompatTextView fragmentAudioDetailFileNameIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailFileNameIv == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_image_iv;
      ShapeableImageView fragmentAudioDetailImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailImageIv == null) {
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
      DiscreteSeekBar fragmentAudioDetailSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailSeekBar == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_seek_bar_layout;
      ConstraintLayout fragmentAudioDetailSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_seek_bar_tv;
      AppCompatTextView fragmentAudioDetailSeekBarTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailSeekBarTv == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_seek_view;
      View fragmentAudioDetailSeekView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailSeekView == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_summary_tv;
      AppCompatTextView fragmentAudioDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailSummaryTv == null) {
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

      id = R.id.fragment_audio_scroll_view;
      NestedScrollView fragmentAudioScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_ppt_detail_relative_layout;
      RelativeLayout fragmentPptDetailRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPptDetailRelativeLayout == null) {
        break missingId;
      }

      id = R.id.right_indicator;
      View rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.thumbnail_layout;
      ConstraintLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      // Reached only once all 27 locals are non-null; the root is cast here, not checked earlier,
      // so a root of another class fails with ClassCastException after every lookup has already
      // succeeded.
      return new FragmentAudioTestBinding((RelativeLayout) rootView, civByDate, clVideo,
          fragmentAudioDetailByDate, fragmentAudioDetailByLayout, fragmentAudioDetailByTv,
          fragmentAudioDetailDeleteBtn, fragmentAudioDetailDownloadBtn, fragmentAudioDetailFileNameIv,
          fragmentAudioDetailImageIv, fragmentAudioDetailImageView, fragmentAudioDetailLanguageFlowLayout,
          fragmentAudioDetailLanguageHeaderTv, fragmentAudioDetailLanguageLayout,
          fragmentAudioDetailLikeTv, fragmentAudioDetailLinkIv, fragmentAudioDetailLinkTv,
          fragmentAudioDetailSeekBar, fragmentAudioDetailSeekBarLayout, fragmentAudioDetailSeekBarTv,
          fragmentAudioDetailSeekView, fragmentAudioDetailSummaryTv,
          fragmentAudioDetailViewSourceLayout, fragmentAudioDetailViewTv, fragmentAudioScrollView,
          fragmentPptDetailRelativeLayout, rightIndicator, thumbnailLayout);
    }
    // id still holds the value assigned just before the failed break, and getResourceName turns it
    // into the readable package:id/entry form, such as an entry of right_indicator when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a custom type, is thrown, so callers who catch it cannot tell a
    // missing view apart from other null errors by its type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
