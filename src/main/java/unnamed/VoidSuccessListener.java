/*
 * Success callback that ignores the result object and calls complete() on the stored
 * TaskCompletionSink.
 */
package unnamed;

public final class VoidSuccessListener implements SuccessCallback {
    public final TaskCompletionSink callback;

    public VoidSuccessListener(TaskHost host, TaskCompletionSink callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        this.callback.complete();
    }
}
