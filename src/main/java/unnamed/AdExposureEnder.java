/*
 * Ends ad exposure for one ad unit: fetches the host's AdManager, throwing if it is null, and
 * reports the unit ID with the inherited timestamp.
 */
package unnamed;

public final class AdExposureEnder extends ExposureTask {

    public final AdHost adHost;
    public final String adUnitId;

    public AdExposureEnder(AdHost adHost, String adUnitId) {
        super(adHost, true);
        this.adHost = adHost;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void endExposure() {
        AdManager adManager = (AdManager) Preconditions.checkNotNull(AdHost.getAdManager(adHost));
        adManager.endAdUnitExposure(adUnitId, timestamp);
    }
}
