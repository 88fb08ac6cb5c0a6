/*
 * Stand-in for WaveformSeekBar (not served): setSampleFrom reads an audio file and keeps one
 * amplitude per bar (the peak byte deviation of its slice), drawn as vertical bars; the bars
 * left of progress (0..100) are coloured.
 */
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class WaveformSeekBar extends View {
    private static final int BARS = 50;
    private final int[] samples = new int[BARS];
    private float progress;
    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG), rest = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        done.setColor(Color.rgb(66, 145, 241));
        rest.setColor(Color.LTGRAY);
    }

    /**
     * The stub reads up to 4 MiB of the file's raw bytes and never decodes the audio, unlike the
     * library, which takes amplitudes from the decoded sound, so bar heights follow the encoded
     * bytes.
     */
    public void setSampleFrom(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) Math.min(file.length(), 4 * 1024 * 1024)];
            int n = in.read(data);
            int slice = Math.max(1, n / BARS);
            for (int b = 0; b < BARS; b++) {
                int peak = 0;
                for (int i = b * slice; i < Math.min(n, (b + 1) * slice); i++) peak = Math.max(peak, Math.abs(data[i]));
                samples[b] = peak;
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * There is no touch handling, so dragging never moves progress, unlike the library's seek bar,
     * which sets progress from touches.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float w = (float) getWidth() / BARS, h = getHeight();
        for (int b = 0; b < BARS; b++) {
            float bar = Math.max(2, h * samples[b] / 128f);
            canvas.drawRect(b * w + w / 4, (h - bar) / 2, (b + 1) * w - w / 4, (h + bar) / 2, b * 100f / BARS < progress ? done : rest);
        }
    }
}
