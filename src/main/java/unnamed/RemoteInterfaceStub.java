/*
 * Base for a Binder service object that registers itself as the local interface for its
 * descriptor. Incoming transactions are checked or offered to Binder's default handling first,
 * then passed to the subclass's dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceStub extends Binder implements IInterface {
    public RemoteInterfaceStub(String interfaceDescriptor) {
        // Attaching makes an in-process queryLocalInterface with this descriptor return this
        // object.
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final boolean onTransact(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user call range are handed to Binder first
        if (i <= 0xffffff) {
            // enforceInterface throws SecurityException when the caller's interface token does not
            // match the descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, data, reply, flags)) {
            return true;
        }
        // Higher codes that Binder does not handle also reach the subclass.
        return dispatchTransaction(i, data, reply, flags);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
