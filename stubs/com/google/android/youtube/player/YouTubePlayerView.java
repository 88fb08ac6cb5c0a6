/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView (video player host service):
 * the view that hands out a player. There is no YouTube service here: initialize() reports
 * success on the main thread with a player that keeps the video id, fullscreen flag and style it
 * is given, tells its full-screen listener of each switch, and shows nothing.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private static final class Player implements YouTubePlayer {
        private String videoId;
        private boolean fullscreen;
        private PlayerStyle style = PlayerStyle.DEFAULT;
        private OnFullscreenListener fullscreenListener;

        @Override
        public void loadVideo(String id) {
            videoId = id;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            if (fullscreenListener != null) {
                fullscreenListener.onFullscreen(fullscreen);
            }
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }
    }
}
