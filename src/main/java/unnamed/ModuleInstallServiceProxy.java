/*
 * Client-side binder proxy for the IModuleInstallService interface named in the constructor. Each
 * method gets a parcel from obtainParcel and writes the callbacks binder and the request
 * parcelable. The second method also writes a listener binder. The parcel is then sent through
 * transact with transaction code 1 or 2, and the receiving side must read the values in this
 * order.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ModuleInstallServiceProxy extends BaseBinderProxy implements IInterface
{
	public ModuleInstallServiceProxy(final IBinder binder)
	{
		super(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
	}

	public final void installModules(final ModuleInstallCallbacks callbacks, final ModuleInstallRequest request) {
		final Parcel data = this.obtainParcel();
		ParcelWriter.writeInterface(data, callbacks);
		ParcelWriter.writeParcelable(data, request);
		this.transact(1, data);
	}

	public final void installModulesWithCallback(final ModuleInstallCallbacks callbacks, final ModuleInstallRequest request, final ModuleInstallListener listener) {
		final Parcel data = this.obtainParcel();
		ParcelWriter.writeInterface(data, callbacks);
		ParcelWriter.writeParcelable(data, request);
		ParcelWriter.writeInterface(data, listener);
		this.transact(2, data);
	}
}
