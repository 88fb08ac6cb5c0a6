/*
 * Binder interface with one call that loads an ad for a request and its options.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdRequestService extends IInterface {

    public abstract AdLoadResult loadAd(AdRequest adRequest, AdLoadOptions adRequestOptions) throws RemoteException;
}
