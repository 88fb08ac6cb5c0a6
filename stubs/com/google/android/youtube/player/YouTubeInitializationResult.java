/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (video player host
 * service): why a player could not be set up.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, NETWORK_ERROR, DEVELOPER_KEY_INVALID
}
