/*
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity (video player host service):
 * the activity base that hosts YouTubePlayerViews.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
