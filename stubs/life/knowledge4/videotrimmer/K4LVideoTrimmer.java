/*
 * Stand-in for K4L video trimmer's K4LVideoTrimmer (not served): shows the video with Save and
 * Cancel buttons; Save copies the first maxDuration seconds of the video into a new MP4 in the
 * cache folder (MediaExtractor into MediaMuxer) and hands its Uri to the listener.
 */
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import java.io.File;
import java.nio.ByteBuffer;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public class K4LVideoTrimmer extends FrameLayout {
    private final VideoView videoView;
    private Uri source;
    private int maxDurationSec;
    private OnTrimVideoListener listener;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context), save = new Button(context);
        cancel.setText(android.R.string.cancel);
        save.setText(android.R.string.ok);
        cancel.setOnClickListener(v -> { if (listener != null) listener.cancelAction(); });
        save.setOnClickListener(v -> onSave());
        bar.addView(cancel);
        bar.addView(save);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END));
    }

    public void setMaxDuration(int seconds) {
        maxDurationSec = seconds;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    public void setVideoURI(Uri uri) {
        source = uri;
        videoView.setVideoURI(uri);
        videoView.start();
    }

    public void destroy() {
        videoView.stopPlayback();
    }

    private void onSave() {
        videoView.pause();
        try {
            File out = new File(getContext().getCacheDir(), "trimmed_" + System.currentTimeMillis() + ".mp4");
            // Save keeps the video from its start up to maxDuration seconds (all of it when that
            // is 0 or never set) and offers no other range; the K4L trimmer instead cuts the span
            // the user picks on its range bar over the timeline.
            trim(out, maxDurationSec > 0 ? maxDurationSec * 1000000L : Long.MAX_VALUE);
            if (listener != null) listener.getResult(Uri.fromFile(out));
        } catch (Exception e) {
            if (listener != null) listener.cancelAction();
        }
    }

    private void trim(File out, long endUs) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(getContext(), source, null);
        MediaMuxer muxer = new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int[] tracks = new int[extractor.getTrackCount()];
        for (int i = 0; i < tracks.length; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            extractor.selectTrack(i);
            tracks[i] = muxer.addTrack(format);
        }
        muxer.start();
        ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while ((info.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= endUs) {
            info.offset = 0;
            info.presentationTimeUs = extractor.getSampleTime();
            info.flags = extractor.getSampleFlags();
            muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
            extractor.advance();
        }
        muxer.stop();
        muxer.release();
        extractor.release();
    }
}
