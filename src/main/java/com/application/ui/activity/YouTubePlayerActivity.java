package com.application.ui.activity;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Base of the screens that play a YouTube video in a YouTubePlayerView. The subclass names its
 * player view (getPlayerProvider), initialises it with this activity as listener and gets the
 * player in onInitializationSuccess. A player that cannot be set up is reported in a toast.
 */
public abstract class YouTubePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

    public abstract YouTubePlayer.Provider getPlayerProvider();

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, "Could not start the YouTube player: " + result, Toast.LENGTH_LONG).show();
    }
}
