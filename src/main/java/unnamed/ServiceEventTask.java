/*
 * Runnable that asks the client behind service.b to request properties for an app id and origin,
 * passing the event and the enabled flag through unchanged. service.b is read when run executes,
 * not when the task is built.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventTask
  implements Runnable
{
  public final MeasurementEvent event;
  public final boolean enabled;
  public final String origin;
  public final AppMeasurementDynamiteService service;
  public final String appId;
  
  public ServiceEventTask(AppMeasurementDynamiteService service, MeasurementEvent event, String appId, String origin, boolean enabled)
  {
    this.service = service;
    this.event = event;
    this.appId = appId;
    this.origin = origin;
    this.enabled = enabled;
  }
  
  public final void run()
  {
    service.b.getClient().requestProperties(event, appId, origin, enabled);
  }
}
