package unnamed;

/**
 * Interface for a playback clock that notifies listeners, seeks, reports position and progress,
 * and resets.
 */
public interface PlaybackTimer {
    void addListener(PlaybackConfig.Listener listener);

    void seekTo(long position);

    long getPosition();

    float getProgress(long position, long duration);

    void reset();
}
