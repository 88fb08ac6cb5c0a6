/*
 * Static holder for the location API definition and its implementations. getLocationClient fetches
 * the location client from an API client by the DEFAULT_CALLBACKS key.
 */
package unnamed;

public abstract class LocationApiHelper {
    public static final Api.ClientKey DEFAULT_CALLBACKS = new Api.ClientKey();
    public static final Api.AbstractClientBuilder SETTINGS = new ClientSettingsBuilder();
    public static final Api API = new Api("LocationServices.API", SETTINGS, DEFAULT_CALLBACKS);
    public static final LocationApi LOCATION_API = new LocationProviderImpl();
    public static final ActivityApi ACTIVITY_API = new EmptyMarkerB();
    public static final GeofenceApi GEOFENCE_API = new GeofenceImpl();

    public static LocationClient getLocationClient(ApiClient2 apiClient) {
        boolean z = true;
        Preconditions.checkArgument(apiClient != null, "GoogleApiClient parameter is required.");
        LocationClient locationClient = (LocationClient) apiClient.getClient(DEFAULT_CALLBACKS);
        // A null argument fails checkArgument. A client without the location API registered
        // returns null here, which fails checkState with a message saying to add the API.
        if (locationClient == null) {
            z = false;
        }
        Preconditions.checkState(z, "GoogleApiClient is not configured to use the LocationServices.API Api. Pass this" + "into GoogleApiClient.Builder#addApi() to use this feature.");
        return locationClient;
    }
}
