/*
 * Binder interface reporting a version number and a wrapped payload; both calls can throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface VersionedService extends IInterface {
    int getVersion() throws RemoteException;
    WrappedObject getPayload() throws RemoteException;
}
