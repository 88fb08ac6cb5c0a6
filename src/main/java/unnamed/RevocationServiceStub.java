/*
 * Binder stub that registers the revocation service descriptor with its superclass and maps
 * incoming transaction codes to calls: 1 runs revokeAccess, 2 runs revokeSignIn, and any other
 * code returns false as unhandled. Neither call reads data or writes reply.
 */
package unnamed;

import android.os.Parcel;

public abstract class RevocationServiceStub extends BinderStub implements RevocationService {

    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    // Transaction 1 and 2 are the only supported calls.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if( code != 1 ) {
            if( code != 2 ) {
                return false;
            }
            revokeSignIn();
            return true;
        }
        revokeAccess();
        return true;
    }
}
