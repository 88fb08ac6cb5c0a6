/*
 * Gives typed access to the views of the activity_new_you_tube_live_stream layout, including a
 * YouTubePlayerView, a scroll view, text views, an included layout and toolbar views. Either
 * inflate overload builds the tree and passes its root to bind. bind finds each required child in
 * a fixed order, wraps the included layout in its own binding, and passes all of them to the
 * private constructor. A binding therefore exists only when every view was found; otherwise bind
 * throws a NullPointerException naming the first missing id. Fields are final and fixed at
 * construction.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.youtube.player.YouTubePlayerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the
 * ConstraintLayout under which every field's view was found.
 */
public final class ActivityNewYouTubeLiveStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView broadcastByIv;

  @NonNull
  public final NestedScrollView fragmentLiveStreamScrollView;

  @NonNull
  public final ConstraintLayout fragmentLiveStreamYouTubeByLayout;

  @NonNull
  public final AppCompatTextView fragmentLiveStreamYouTubeByTv;

  @NonNull
  public final ConstraintLayout fragmentLiveStreamYouTubeFrameLayout;

  /**
   * Holds the player view found in the tree; this binding only stores the reference and does
   * nothing to set the player up.
   */
  @NonNull
  public final YouTubePlayerView fragmentLiveStreamYouTubePlayerView;

  @NonNull
  public final AppCompatTextView fragmentLiveStreamYouTubeSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentLiveStreamYouTubeTitleTv;

  /**
   * The binding of the included layout rather than a view; its children are reached through this
   * object.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Only stores its arguments; bind is the single caller and has already checked every lookup, so
   * none of these is null.
   */
  private ActivityNewYouTubeLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView broadcastByIv, @NonNull NestedScrollView fragmentLiveStreamScrollView,
      @NonNull ConstraintLayout fragmentLiveStreamYouTubeByLayout,
      @NonNull AppCompatTextView fragmentLiveStreamYouTubeByTv,
      @NonNull ConstraintLayout fragmentLiveStreamYouTubeFrameLayout,
      @NonNull YouTubePlayerView fragmentLiveStreamYouTubePlayerView,
      @NonNull AppCompatTextView fragmentLiveStreamYouTubeSummaryTv,
      @NonNull AppCompatTextView fragmentLiveStreamYouTubeTitleTv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ImageView ivClose,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.broadcastByIv = broadcastByIv;
    this.fragmentLiveStreamScrollView = fragmentLiveStreamScrollView;
    this.fragmentLiveStreamYouTubeByLayout = fragmentLiveStreamYouTubeByLayout;
    this.fragmentLiveStreamYouTubeByTv = fragmentLiveStreamYouTubeByTv;
    this.fragmentLiveStreamYouTubeFrameLayout = fragmentLiveStreamYouTubeFrameLayout;
    this.fragmentLiveStreamYouTubePlayerView = fragmentLiveStreamYouTubePlayerView;
    this.fragmentLiveStreamYouTubeSummaryTv = fragmentLiveStreamYouTubeSummaryTv;
    this.fragmentLiveStreamYouTubeTitleTv = fragmentLiveStreamYouTubeTitleTv;
    this.include = include;
    this.ivClose = ivClose;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewYouTubeLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewYouTubeLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs; a
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_you_tube_live_stream, parent, false);
    // addView is called directly on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids. rootView must itself be a ConstraintLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityNewYouTubeLiveStreamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    // A failed lookup breaks out of the labeled block with id set, while success returns from
    // inside it. Only the order of checks decides which id is reported: with
    // fragmentLiveStreamYouTubePlayerView and iv_close both absent, the message names the player
    // view.
    missingId: {
      id = R.id.broadcastByIv;
      CircleImageView broadcastByIv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastByIv == null) {
        break missingId;
      }

      id = R.id.fragmentLiveStreamScrollView;
      NestedScrollView fragmentLiveStreamScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamScrollView == null) {
        break missingId;
      }

      id = R.id.fragmentLiveStreamYouTubeByLayout;
      ConstraintLayout fragmentLiveStreamYouTubeByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeByLayout == null) {
        break missingId;
      }

      id = R.id.fragmentLiveStreamYouTubeByTv;
      AppCompatTextView fragmentLiveStreamYouTubeByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeByTv == null) {
        break missingId;
      }

      id = R.id.fragmentLiveStreamYouTubeFrameLayout;
      ConstraintLayout fragmentLiveStreamYouTubeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragmentLiveStreamYouTubePlayerView;
      YouTubePlayerView fragmentLiveStreamYouTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubePlayerView == null) {
        break missingId;
      }

      id = R.id.fragmentLiveStreamYouTubeSummaryTv;
      AppCompatTextView fragmentLiveStreamYouTubeSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragmentLiveStreamYouTubeTitleTv;
      AppCompatTextView fragmentLiveStreamYouTubeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeTitleTv == null) {
        break missingId;
      }

      // The include target is fetched as a plain View because only the binding built from it is
      // stored.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view was found; if a later child is missing, this nested
      // binding is dropped with the rest.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass, so missing children are reported
      // before a wrong root type.
      return new ActivityNewYouTubeLiveStreamBinding((ConstraintLayout) rootView, broadcastByIv,
          fragmentLiveStreamScrollView, fragmentLiveStreamYouTubeByLayout,
          fragmentLiveStreamYouTubeByTv, fragmentLiveStreamYouTubeFrameLayout,
          fragmentLiveStreamYouTubePlayerView, fragmentLiveStreamYouTubeSummaryTv,
          fragmentLiveStreamYouTubeTitleTv, binding_include, ivClose, swipeRefreshLayout,
          toolbarLayout);
    }
    // Reached only via a break, so id is the failing lookup; getResourceName turns it into a
    // package:id/entry name, which the exception message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
