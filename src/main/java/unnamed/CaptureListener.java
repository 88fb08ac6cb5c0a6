/*
 * Callback contract for a capture lifecycle: configuration, keyed request, frame, result and
 * completion notices, plus reset, stop and a timestamp query.
 */
package unnamed;

public interface CaptureListener {
    void onComplete(ComparableKey key);
    void onConfigure(CaptureConfiguration configuration);
    void onEvent(CaptureEvent event);
    void onFrame(ComparableKey key);
    long getTimestamp();
    void onRequest(ComparableKey key);
    void onReset();
    void onResult(ComparableKey key);
    void onStop();
}
