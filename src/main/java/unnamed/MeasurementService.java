/*
 * IInterface contract for reading a version and logging an event with extras and a timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface MeasurementService extends IInterface
{
    int getVersion();

    void logEvent(String appId, String eventId, Bundle extras, long timestamp);
}
