/*
 * Binder proxy for the ISignInButtonCreator interface named in the constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInButtonCreatorProxy extends BaseBinderProxy implements IInterface
{
	public SignInButtonCreatorProxy(final IBinder binder) {
		super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
	}

	public final AdRequest newSignInButton(final AdRequest adRequest, final SignInButtonConfig config) throws RemoteException {
		final Parcel data = this.obtainParcel();
		ParcelWriter.writeInterface(data, adRequest);
		ParcelWriter.writeParcelable(data, config);
		// Sends transaction 2, then wraps the strong binder from the reply through
		// AdRequest.Stub.asInterface before recycling the reply.
		final Parcel reply = this.transactForReply(2, data);
		final AdRequest result = AdRequest.Stub.asInterface(reply.readStrongBinder());
		reply.recycle();
		return result;
	}
}
