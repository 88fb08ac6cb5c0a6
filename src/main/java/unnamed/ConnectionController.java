/*
 * Declares what a connection holder offers: connect and disconnect, report connection state and
 * API availability, queue or remove API calls, sign out, and dump diagnostic state to a writer.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ConnectionController {

    boolean isConnected();
    void connect();
    com.google.android.gms.common.api.internal.a enqueue(com.google.android.gms.common.api.internal.a apiCall);
    boolean isConnecting();
    boolean hasApi(ApiKey key);
    com.google.android.gms.common.api.internal.a removeApi(com.google.android.gms.common.api.internal.a apiCall);
    void disconnect();
    void signOut();
    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

}
