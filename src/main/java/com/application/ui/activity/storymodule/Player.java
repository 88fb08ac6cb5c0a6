/*
 * Plays video in a VideoView that acts as its own prepared, completion and error listener. Each
 * prepared clip is set to loop, and the completion callback keeps the MediaPlayer in m.
 */
package com.application.ui.activity.storymodule;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class Player extends VideoView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    public MediaPlayer m;

    public Player(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(this);
        setOnCompletionListener(this);
        setOnErrorListener(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        m=mp;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
    }
    private void setVolume(int vol){
        final int maxVol = 100;
        final int minVol = 0;
        int remaining = maxVol - vol;
        float log = (float) (1.0 - (remaining > 0 ? Math.log(remaining) : 0.0) / Math.log(maxVol - minVol));
        m.setVolume(log, log);
    }
}
