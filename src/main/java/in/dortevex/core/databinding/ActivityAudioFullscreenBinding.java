/*
 * Holds typed references to the views of the activity_audio_fullscreen layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind finds each required
 * child by id under the root, wraps the toolbar view in its own nested binding, and only then
 * calls the private constructor. A binding therefore exists only when every lookup succeeded. The
 * first id that is missing stops the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.view.DiscreteSeekBar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAudioFullscreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentAudioDetailImageView;

  @NonNull
  public final RelativeLayout fragmentAudioDetailLayout;

  @NonNull
  public final ImageView fragmentAudioDetailLogo;

  @NonNull
  public final LinearLayout fragmentAudioDetailSeekBarLayout;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailSeekBarTv;

  @NonNull
  public final AppCompatTextView fragmentAudioDetailTotalTv;

  @NonNull
  public final DiscreteSeekBar fragmentAudioFullDetailSeekBar;

  @NonNull
  public final View fragmentAudioFullDetailSeekView;

  /**
   * Holds the nested binding that ToolbarPlainNextBinding.bind built from the view under
   * R.id.toolbar, not that raw view.
   */
  @NonNull
  public final ToolbarPlainNextBinding toolbar;

  /**
   * Private, so bind is the only caller, and it runs only after every lookup returned non-null,
   * which is what the NonNull marks on the fields rest on.
   */
  private ActivityAudioFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentAudioDetailImageView, @NonNull RelativeLayout fragmentAudioDetailLayout,
      @NonNull ImageView fragmentAudioDetailLogo,
      @NonNull LinearLayout fragmentAudioDetailSeekBarLayout,
      @NonNull AppCompatTextView fragmentAudioDetailSeekBarTv,
      @NonNull AppCompatTextView fragmentAudioDetailTotalTv,
      @NonNull DiscreteSeekBar fragmentAudioFullDetailSeekBar,
      @NonNull View fragmentAudioFullDetailSeekView, @NonNull ToolbarPlainNextBinding toolbar) {
    this.rootView = rootView;
    this.fragmentAudioDetailImageView = fragmentAudioDetailImageView;
    this.fragmentAudioDetailLayout = fragmentAudioDetailLayout;
    this.fragmentAudioDetailLogo = fragmentAudioDetailLogo;
    this.fragmentAudioDetailSeekBarLayout = fragmentAudioDetailSeekBarLayout;
    this.fragmentAudioDetailSeekBarTv = fragmentAudioDetailSeekBarTv;
    this.fragmentAudioDetailTotalTv = fragmentAudioDetailTotalTv;
    this.fragmentAudioFullDetailSeekBar = fragmentAudioFullDetailSeekBar;
    this.fragmentAudioFullDetailSeekView = fragmentAudioFullDetailSeekView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching is done by hand below and needs parent non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audio_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioFullscreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the earliest is named. A view found with the wrong class fails its assignment with
      // ClassCastException instead.
      id = R.id.fragment_audio_detail_image_view;
      ImageView fragmentAudioDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailImageView == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_layout;
      RelativeLayout fragmentAudioDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailLayout == null) {
        break missingId;
      }

      id = R.id.fragment_audio_detail_logo;
      ImageView fragmentAudioDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailLogo == null) {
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

      id = R.id.fragment_audio_detail_total_tv;
      AppCompatTextView fragmentAudioDetailTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioDetailTotalTv == null) {
        break missingId;
      }

      id = R.id.fragment_audio_full_detail_seek_bar;
      DiscreteSeekBar fragmentAudioFullDetailSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioFullDetailSeekBar == null) {
        break missingId;
      }

      id = R.id.fragment_audio_full_detail_seek_view;
      View fragmentAudioFullDetailSeekView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudioFullDetailSeekView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so this nested bind runs only once every other view was
      // found.
      ToolbarPlainNextBinding binding_toolbar = ToolbarPlainNextBinding.bind(toolbar);

      // The cast requires the layout's top element to be a LinearLayout; any other root throws
      // ClassCastException here, after all children were found.
      return new ActivityAudioFullscreenBinding((LinearLayout) rootView,
          fragmentAudioDetailImageView, fragmentAudioDetailLayout, fragmentAudioDetailLogo,
          fragmentAudioDetailSeekBarLayout, fragmentAudioDetailSeekBarTv,
          fragmentAudioDetailTotalTv, fragmentAudioFullDetailSeekBar, fragmentAudioFullDetailSeekView,
          binding_toolbar);
    }
    // Reached only by a break, with id holding the failed lookup. For example, a missing seek bar
    // leaves id at R.id.fragment_audio_full_detail_seek_bar, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
