/*
 * Client for the Google Play services sign-in service, built on ServiceClient. It holds
 * GoogleSignInOptions made from the given options, or a new builder when those are null, plus a
 * session id from SessionIds.create and every scope requested in the client settings. It also
 * reports the service descriptor and start action used to bind, and it turns the bound binder into
 * a SignInServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInClient extends ServiceClient {
    public final GoogleSignInOptions signInOptions;

    public SignInClient(Context context, Looper looper, ClientConfig clientSettings, GoogleSignInOptions signInOptions2, ApiClient2.ConnectionCallbacks connectedListener, ApiClient2.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 91, clientSettings, connectedListener, connectionFailedListener);
        GoogleSignInOptions.Builder builder = signInOptions2 != null ? new GoogleSignInOptions.Builder(signInOptions2) : new GoogleSignInOptions.Builder();
        builder.e(SessionIds.create());
        if (!clientSettings.getRequestedScopes().isEmpty()) {
            // Each requested scope is added to the builder.
            for (Scope scope : (Set<Scope>) clientSettings.getRequestedScopes()) {
                builder.d(scope);
            }
        }
        this.signInOptions = builder.build();
    }


    @Override
    public final IInterface asInterface(IBinder service) {
        // A null binder yields null.
        if (service == null) {
            return null;
        }
        IInterface localInterface = service.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // An in-process implementation returned by queryLocalInterface is used directly. Otherwise
        // the remote binder is wrapped in a new proxy.
        if (localInterface instanceof SignInServiceProxy) {
            return (SignInServiceProxy) localInterface;
        }
        return new SignInServiceProxy(service);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final Intent getSignInIntent() {
        // The sign-in intent is built from the options assembled in the constructor.
        return SignInIntents.create(getContext(), this.signInOptions);
    }

    public final GoogleSignInOptions getSignInOptions() {
        return this.signInOptions;
    }
}
