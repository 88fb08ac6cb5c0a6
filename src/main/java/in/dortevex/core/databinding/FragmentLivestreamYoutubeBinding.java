/*
 * Looks up the views of the fragment_livestream_youtube layout and holds them in typed final
 * fields, keeping the inflated root as a LinearLayout. inflate creates the view tree and passes it
 * to bind. bind finds each required child by id in a fixed order. It then either builds the
 * instance through the private constructor or throws a NullPointerException naming the first id it
 * could not find. Instances come only from inflate and bind, so every field is non-null once
 * construction succeeds.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.youtube.player.YouTubePlayerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field matches one required lookup in bind. Adding a field means adding a lookup and
 * a constructor argument in the same order.
 */
public final class FragmentLivestreamYoutubeBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. getRoot exposes it as a View and getRootLinearLayout
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentLiveStreamFullScreenIv;

  @NonNull
  public final ImageView fragmentLiveStreamLinkIv;

  @NonNull
  public final AppCompatTextView fragmentLiveStreamLinkTv;

  @NonNull
  public final NestedScrollView fragmentLiveStreamScrollView;

  @NonNull
  public final LinearLayout fragmentLiveStreamViewSourceLayout;

  @NonNull
  public final RelativeLayout fragmentLiveStreamYouTubeByLayout;

  @NonNull
  public final AppCompatTextView fragmentLiveStreamYouTubeByTv;

  @NonNull
  public final FrameLayout fragmentLiveStreamYouTubeFrameLayout;

  @NonNull
  public final AppCompatTextView fragmentLiveStreamYouTubeLikeTv;

  @NonNull
  public final YouTubePlayerView fragmentLiveStreamYouTubePlayerView;

  @NonNull
  public final FrameLayout fragmentLiveStreamYouTubeRootFrameLayout;

  @NonNull
  public final AppCompatTextView fragmentLiveStreamYouTubeSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentLiveStreamYouTubeTitleTv;

  @NonNull
  public final AppCompatTextView fragmentLiveStreamYouTubeViewTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance. The
   * arguments are stored as given.
   */
  private FragmentLivestreamYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentLiveStreamFullScreenIv,
      @NonNull ImageView fragmentLiveStreamLinkIv,
      @NonNull AppCompatTextView fragmentLiveStreamLinkTv,
      @NonNull NestedScrollView fragmentLiveStreamScrollView,
      @NonNull LinearLayout fragmentLiveStreamViewSourceLayout,
      @NonNull RelativeLayout fragmentLiveStreamYouTubeByLayout,
      @NonNull AppCompatTextView fragmentLiveStreamYouTubeByTv,
      @NonNull FrameLayout fragmentLiveStreamYouTubeFrameLayout,
      @NonNull AppCompatTextView fragmentLiveStreamYouTubeLikeTv,
      @NonNull YouTubePlayerView fragmentLiveStreamYouTubePlayerView,
      @NonNull FrameLayout fragmentLiveStreamYouTubeRootFrameLayout,
      @NonNull AppCompatTextView fragmentLiveStreamYouTubeSummaryTv,
      @NonNull AppCompatTextView fragmentLiveStreamYouTubeTitleTv,
      @NonNull AppCompatTextView fragmentLiveStreamYouTubeViewTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentLiveStreamFullScreenIv = fragmentLiveStreamFullScreenIv;
    this.fragmentLiveStreamLinkIv = fragmentLiveStreamLinkIv;
    this.fragmentLiveStreamLinkTv = fragmentLiveStreamLinkTv;
    this.fragmentLiveStreamScrollView = fragmentLiveStreamScrollView;
    this.fragmentLiveStreamViewSourceLayout = fragmentLiveStreamViewSourceLayout;
    this.fragmentLiveStreamYouTubeByLayout = fragmentLiveStreamYouTubeByLayout;
    this.fragmentLiveStreamYouTubeByTv = fragmentLiveStreamYouTubeByTv;
    this.fragmentLiveStreamYouTubeFrameLayout = fragmentLiveStreamYouTubeFrameLayout;
    this.fragmentLiveStreamYouTubeLikeTv = fragmentLiveStreamYouTubeLikeTv;
    this.fragmentLiveStreamYouTubePlayerView = fragmentLiveStreamYouTubePlayerView;
    this.fragmentLiveStreamYouTubeRootFrameLayout = fragmentLiveStreamYouTubeRootFrameLayout;
    this.fragmentLiveStreamYouTubeSummaryTv = fragmentLiveStreamYouTubeSummaryTv;
    this.fragmentLiveStreamYouTubeTitleTv = fragmentLiveStreamYouTubeTitleTv;
    this.fragmentLiveStreamYouTubeViewTv = fragmentLiveStreamYouTubeViewTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public LinearLayout getRootLinearLayout() {
    return rootView;
  }

  /**
   * Satisfies ViewBinding by returning the same object as getRootLinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLinearLayout();
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentLivestreamYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentLivestreamYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root itself.
    // parent still supplies layout params, and the view is attached through addView only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_livestream_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. So when a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException when any required view is missing and ClassCastException if the
   * root is not a LinearLayout. The lookups stop at the first missing id.
   */
  @NonNull
  public static FragmentLivestreamYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if the link text view is absent, the
    // first two lookups succeed and id is R.id.fragment_live_stream_link_tv at the break. The
    // message then names that resource.
    missingId: {
      // Each step sets id before its lookup so that the error path can report it.
      id = R.id.fragment_live_stream_full_screen_iv;
      ImageView fragmentLiveStreamFullScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamFullScreenIv == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_link_iv;
      ImageView fragmentLiveStreamLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_link_tv;
      AppCompatTextView fragmentLiveStreamLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_scroll_view;
      NestedScrollView fragmentLiveStreamScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_view_source_layout;
      LinearLayout fragmentLiveStreamViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_you_tube_by_layout;
      RelativeLayout fragmentLiveStreamYouTubeByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_you_tube_by_tv;
      AppCompatTextView fragmentLiveStreamYouTubeByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeByTv == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_you_tube_frame_layout;
      FrameLayout fragmentLiveStreamYouTubeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_you_tube_like_tv;
      AppCompatTextView fragmentLiveStreamYouTubeLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_you_tube_player_view;
      YouTubePlayerView fragmentLiveStreamYouTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubePlayerView == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_you_tube_root_frame_layout;
      FrameLayout fragmentLiveStreamYouTubeRootFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeRootFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_you_tube_summary_tv;
      AppCompatTextView fragmentLiveStreamYouTubeSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_you_tube_title_tv;
      AppCompatTextView fragmentLiveStreamYouTubeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_live_stream_you_tube_view_tv;
      AppCompatTextView fragmentLiveStreamYouTubeViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeViewTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. The constructor arguments follow
      // the field order.
      return new FragmentLivestreamYoutubeBinding((LinearLayout) rootView,
          fragmentLiveStreamFullScreenIv, fragmentLiveStreamLinkIv, fragmentLiveStreamLinkTv,
          fragmentLiveStreamScrollView, fragmentLiveStreamViewSourceLayout,
          fragmentLiveStreamYouTubeByLayout, fragmentLiveStreamYouTubeByTv,
          fragmentLiveStreamYouTubeFrameLayout, fragmentLiveStreamYouTubeLikeTv,
          fragmentLiveStreamYouTubePlayerView, fragmentLiveStreamYouTubeRootFrameLayout,
          fragmentLiveStreamYouTubeSummaryTv, fragmentLiveStreamYouTubeTitleTv,
          fragmentLiveStreamYouTubeViewTv, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // can itself throw Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
