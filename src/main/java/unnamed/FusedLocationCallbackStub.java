/*
 * Binder stub for location callbacks: the constructor passes the interface descriptor to
 * BinderStub, and dispatchTransaction sends code 1 to onLocationResult with a
 * LocationRequestParcel read from data and code 2 to onLocationAvailabilityChanged. It returns
 * false for any other code.
 */
package unnamed;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends BinderStub implements FusedLocationCallback {

    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onLocationResult((LocationRequestParcel) ParcelUtils.readParcelable(data, LocationRequestParcel.CREATOR));
                break;
            case 2:
                onLocationAvailabilityChanged();
                break;
            default:
                return false;
        }
        return true;
    }
}
