/*
 * Bundles a measurement service, event, callback and event name so the call can run later as a
 * Runnable. run passes the event, callback and name, in that order, to a method reached through
 * the service.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementEventTask implements Runnable
{
    public final AppMeasurementDynamiteService service;
    public final MeasurementEvent event;
    public final RemoteCallback callback;
    public final String eventName;

    public MeasurementEventTask(AppMeasurementDynamiteService service, MeasurementEvent event, RemoteCallback callback, String eventName) {
        this.service = service;
        this.event = event;
        this.callback = callback;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        this.service.b.L().p(this.event, this.callback, this.eventName);
    }
}
