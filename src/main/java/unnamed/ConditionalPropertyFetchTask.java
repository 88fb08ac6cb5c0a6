/*
 * Fetches the conditional properties for an app id and origin through the owner's measurement
 * service, then hands them as a list to the event. When the service is missing or a
 * RemoteException occurs, the failure is logged and the delivered list stays empty.
 */
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;

public final class ConditionalPropertyFetchTask
  implements Runnable
{
  public final PropertyFilter filter;
  public final String origin;
  public final ServiceClient owner;
  public final String appId;
  public final MeasurementEvent event;
  
  public ConditionalPropertyFetchTask(ServiceClient owner, String appId, String origin, PropertyFilter filter, MeasurementEvent event)
  {
    this.owner = owner;
    this.appId = appId;
    this.origin = origin;
    this.filter = filter;
    this.event = event;
  }
  
  public final void run()
  {
    ArrayList arrayList = new ArrayList();
    try
    {
      ServiceClient client = owner;
      MeasurementService service = ServiceClient.getService(client);
      if (service == null)
      {
        client.host.getLogger().error().log("Failed to get conditional properties; not connected to service", appId, origin);
      }
      else
      {
        Checks.checkNotNull(filter);
        // The service result is copied into an ArrayList, replacing the empty list created before
        // the try.
        arrayList = ListUtils.toArrayList(service.getConditionalProperties(appId, origin, filter));
        // The call is recorded only after the remote fetch has returned.
        ServiceClient.recordServiceCall(owner);
      }
    }
    catch (RemoteException e)
    {
      owner.host.getLogger().error().logWithCause("Failed to get conditional properties; remote exception", appId, origin, e);
    }
    finally
    {
      // The result is delivered in every case, empty on failure
      owner.host.getUtils().deliverResult(event, arrayList);
    }
  }
}
