/*
 * Call that starts a sign-in through the connected client's service. On failure, the Status itself
 * is returned as the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusOnlyCall extends BaseCall {
    public StatusOnlyCall(PlayServicesClient apiClient) {
        super(apiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(ApiSpec.ClientHolder clientHolder) throws RemoteException {
        // The holder must be a SignInClientConnection, or the cast fails; the callback passed to
        // signIn is given this call.
        SignInClientConnection signInClient = (SignInClientConnection) clientHolder;
        ((SignInService) signInClient.getService()).signIn(new SignInStatusCallback(this), signInClient.getSignInOptions());
    }
}
