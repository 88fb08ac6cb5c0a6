/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer (video player host service, shipped
 * by Google as a jar, never on a Maven registry): the player interface the app drives.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    void setFullscreen(boolean fullscreen);

    void setPlayerStyle(PlayerStyle style);

    void setOnFullscreenListener(OnFullscreenListener listener);

    /** Told of each switch into or out of full screen, by the player's own button or by setFullscreen. */
    interface OnFullscreenListener {
        void onFullscreen(boolean isFullscreen);
    }

    enum PlayerStyle {
        DEFAULT, MINIMAL
    }

    /** What hands out a player: YouTubePlayerView. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
