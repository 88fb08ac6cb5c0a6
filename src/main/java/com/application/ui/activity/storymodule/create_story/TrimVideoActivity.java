/*
 * Hosts the video trimmer for one clip. onCreate reads the source and destination URLs from the
 * intent and hands the source to the K4LVideoTrimmer view, which reports back through the two
 * listener methods. getResult returns the trimmed file's path under EXTRA_RESULT and closes the
 * screen. cancelAction closes it without setting any result.
 */
package com.application.ui.activity.storymodule.create_story;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.application.R;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

import unnamed.Logger;
import unnamed.TrimBaseActivity;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public class TrimVideoActivity extends TrimBaseActivity implements OnTrimVideoListener {
    public static String logTag = TrimVideoActivity.class.getSimpleName();
    public K4LVideoTrimmer videoTrimmer;
    public String sourceUri = "";
    public String destinationPath = "";
    public static String EXTRA_SOURCE_URL = "sourceURL";
    public static String EXTRA_DESTINATION_URL = "destinationURL";
    public static String EXTRA_RESULT = "result";
    public static int REQUEST_CODE_TRIM = 10001;

    public static String getLogTag() {
        return logTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trim_video_activity);
        {
            if(getIntent() != null) {
                Intent intent = getIntent();
                sourceUri = intent.getStringExtra(EXTRA_SOURCE_URL);
                destinationPath = intent.getStringExtra(EXTRA_DESTINATION_URL);
            }

            videoTrimmer = (K4LVideoTrimmer) findViewById(R.id.timeLine);
            if (videoTrimmer != null) {
                videoTrimmer.setMaxDuration(30);
                videoTrimmer.setOnTrimVideoListener(this);
                videoTrimmer.setVideoURI(Uri.parse(sourceUri));
            }
        }
    }

    @Override
    public void getResult(final Uri uri) {
        // The trimmer's callback is moved onto the UI thread before the result is set and the
        // screen finishes. The output path replaces the destination URL that came in with the
        // intent.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                destinationPath = uri.getPath();
                Logger.debug(getLogTag(), uri.getPath());
                Intent intent = new Intent();
                intent.putExtra(EXTRA_RESULT, destinationPath);
                // REQUEST_CODE_TRIM also serves as the result code; the caller checks only the
                // request code.
                setResult(REQUEST_CODE_TRIM, intent);
                finish();
            }
        });
    }

    @Override
    public void cancelAction() {
        // No result is set, so the caller receives a null data intent.
        videoTrimmer.destroy();
        finish();
    }



}
