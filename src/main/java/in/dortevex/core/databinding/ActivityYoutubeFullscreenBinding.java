/*
 * Binds the activity_youtube_fullscreen layout, whose LinearLayout root holds a frame layout and a
 * YouTubePlayerView from the YouTube Android Player API. The inflate overloads inflate the layout
 * detached and pass it to bind. bind finds both children by id, frame layout first, and either
 * builds the binding or throws with the name of the first missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.youtube.player.YouTubePlayerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityYoutubeFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentLiveStreamYouTubeFrameLayout;

  @NonNull
  public final YouTubePlayerView fragmentLiveStreamYouTubePlayerView;

  private ActivityYoutubeFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentLiveStreamYouTubeFrameLayout,
      @NonNull YouTubePlayerView fragmentLiveStreamYouTubePlayerView) {
    this.rootView = rootView;
    this.fragmentLiveStreamYouTubeFrameLayout = fragmentLiveStreamYouTubeFrameLayout;
    this.fragmentLiveStreamYouTubePlayerView = fragmentLiveStreamYouTubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens only in the branch below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_youtube_fullscreen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeFullscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The frame layout is checked before the player view, so if both are missing the exception
    // names fragmentLiveStreamYouTubeFrameLayout.
    missingId: {
      id = R.id.fragmentLiveStreamYouTubeFrameLayout;
      FrameLayout fragmentLiveStreamYouTubeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubeFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragmentLiveStreamYouTubePlayerView;
      YouTubePlayerView fragmentLiveStreamYouTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveStreamYouTubePlayerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityYoutubeFullscreenBinding((LinearLayout) rootView,
          fragmentLiveStreamYouTubeFrameLayout, fragmentLiveStreamYouTubePlayerView);
    }
    // Only a break reaches here, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
