package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.Universal;
import com.google.android.youtube.player.YouTubePlayer;

import in.dortevex.core.databinding.FragmentLivestreamYoutubeBinding;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.DetailFetchTask;
import unnamed.FirestoreLogger;

/**
 * Plays the YouTube stream of the broadcast passed in "universal_object" (from the feed, a push
 * or the notification centre) with its title, sender, summary, likes, views and source link.
 * Opening it marks the broadcast read; pulling down refreshes the view count; the full-screen
 * icon switches the player to full screen, and back leaves full screen first. Without
 * "universal_object" there is nothing to play and the screen closes.
 */
public class YouTubeLiveStreamActivity extends YouTubePlayerActivity {

    public static final String TAG = "YouTubeLiveStreamActivity";

    public FragmentLivestreamYoutubeBinding binding;
    public Universal universal;
    public YouTubePlayer youTubePlayer;
    public String moduleId, broadcastId, category, videoId;
    public boolean isFromNotification, isFromNotificationCenter, isFullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentLivestreamYoutubeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        category = intent.getStringExtra("category");
        isFromNotification = intent.getBooleanExtra("isFromNotification", false);
        isFromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);
        universal = intent.getParcelableExtra("universal_object");
        if (universal == null) {
            finish();
            return;
        }
        moduleId = universal.getModuleID();
        broadcastId = universal.getBroadcastID();
        if (TextUtils.isEmpty(category)) {
            category = "dortevex";
        }

        showBroadcast();
        markRead();
        binding.fragmentLiveStreamYouTubePlayerView.initialize(DEVELOPER_KEY, this);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshCounts);
        binding.fragmentLiveStreamFullScreenIv.setOnClickListener(v -> setFullscreen(true));
    }

    private void showBroadcast() {
        binding.fragmentLiveStreamYouTubeTitleTv.setText(universal.getTitle());
        binding.fragmentLiveStreamYouTubeByTv.setText(universal.getBy());
        binding.fragmentLiveStreamYouTubeSummaryTv.setText(universal.getDescription());
        binding.fragmentLiveStreamYouTubeLikeTv.setText(universal.getLikeCount());
        binding.fragmentLiveStreamYouTubeViewTv.setText(universal.getViewCount());
        final String link = universal.getLink();
        if (TextUtils.isEmpty(link)) {
            binding.fragmentLiveStreamViewSourceLayout.setVisibility(View.GONE);
        } else {
            binding.fragmentLiveStreamViewSourceLayout.setVisibility(View.VISIBLE);
            binding.fragmentLiveStreamLinkTv.setText(link);
            binding.fragmentLiveStreamViewSourceLayout.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        }
        if (universal.getmArrayListFileInfo() != null && universal.getmArrayListFileInfo().size() > 0) {
            FileInfo fileInfo = universal.getmArrayListFileInfo().get(0);
            videoId = videoIdOf(fileInfo.getRemoteURL());
        }
    }

    /**
     * The video id is the value of the URL's last "=" ("watch?v=ID") or else its last path part
     * ("youtu.be/ID"); anything after "&" (or "&amp;") is dropped.
     */
    static String videoIdOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.contains("&")) {
            url = url.split("&")[0];
        }
        return url.contains("=") ? url.substring(url.lastIndexOf('=') + 1) : url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Each open stores the broadcast as read and reports the read, unless it is archived, as the
     * other viewers do (validReadCall): the feed marks a post read before it opens its viewer.
     */
    private void markRead() {
        try {
            ContentValues values = new ContentValues();
            values.put("_isread", String.valueOf(true));
            getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_moduleid=? AND _broadcastid=?", new String[]{moduleId, broadcastId});
            universal.setIsRead(true);
            if (!universal.getIsArchived()) {
                BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getRead(), "");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void refreshCounts() {
        if (!AppUtils.isNetworkConnected()) {
            binding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        DetailFetchTask task = new DetailFetchTask(this, broadcastId, category, TAG);
        task.setCallback((viewCount, seenCount) -> {
            if (viewCount != null) {
                binding.fragmentLiveStreamYouTubeViewTv.setText(viewCount);
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        task.execute();
    }

    private void setFullscreen(boolean fullscreen) {
        if (youTubePlayer != null) {
            youTubePlayer.setFullscreen(fullscreen);
            isFullscreen = fullscreen;
        }
    }

    @Override
    public YouTubePlayer.Provider getPlayerProvider() {
        return binding.fragmentLiveStreamYouTubePlayerView;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        youTubePlayer = player;
        player.setOnFullscreenListener(fullscreen -> isFullscreen = fullscreen);
        player.setPlayerStyle(universal.getIsSharingEnabled() ? YouTubePlayer.PlayerStyle.DEFAULT : YouTubePlayer.PlayerStyle.MINIMAL);
        if (!wasRestored && videoId != null) {
            player.loadVideo(videoId);
        }
    }

    @Override
    public void onBackPressed() {
        if (isFullscreen) {
            setFullscreen(false);
            return;
        }
        super.onBackPressed();
        if (isFromNotification || isFromNotificationCenter) {
            startActivity(AppUtils.getRedirectIntent(this, category, moduleId, universal.getGroupType(), universal.getGroupID(), universal.getTagID(), isFromNotificationCenter, isFromNotification));
        }
    }
}
