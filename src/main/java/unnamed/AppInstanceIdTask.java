/*
 * Runs as an ExposureTask for its owner: fetchAppInstanceId asks the owner's context, cast to
 * AdManager, for the cached id, and onFailure hands null to the same callback instead.
 */
package unnamed;

public final class AppInstanceIdTask extends ExposureTask {
    public final AdHost owner;
    public final AppCallback callback;

    public AppInstanceIdTask(AdHost owner, AppCallback callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override // unnamed.ExposureTask
    public final void fetchAppInstanceId() {
        ((AdManager) Preconditions.checkNotNull(AdHost.getContext(this.owner))).getCachedAppInstanceId(this.callback);
    }

    @Override // unnamed.ExposureTask
    public final void onFailure() {
        this.callback.onResult(null);
    }
}
