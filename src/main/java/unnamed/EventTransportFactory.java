/*
 * Sends event payloads through a transport runtime and picks JSON or binary encoding by the config
 * mode. The constructor initialises the runtime for the given context and makes a transport
 * factory for the default destination. It builds a JSON transport only when that destination lists
 * a "json" encoding, and always builds a binary one, each wrapped in a LazyProvider. send encodes
 * the payload with the same mode and hands it to the matching transport.
 */
package unnamed;

import android.content.Context;

public final class EventTransportFactory implements EventSender {
    public final ValueProvider transport;
    /**
     * Stays null when the default destination does not support the "json" encoding.
     */
    public ValueProvider jsonTransport;
    public final EventConfig config;

    public EventTransportFactory(Context context, EventConfig config) {
        this.config = config;
        TransportDestination cctDestination = TransportDestination.DEFAULT;
        TransportRuntime.initialize(context);
        TransportFactory cctTransportFactory = TransportRuntime.getInstance().newFactory(cctDestination);
        if (cctDestination.getSupportedEncodings().contains(Encoding.of("json"))) {
            jsonTransport = new LazyProvider(new JsonTransportProvider(cctTransportFactory));
        }
        transport = new LazyProvider(new BinaryTransportProvider(cctTransportFactory));
    }

    public static Event buildEvent(EventConfig config, EventPayload environment) {
        // The payload is encoded with the config mode and a false flag, then wrapped as event
        // data.
        return Event.ofData(environment.encode(config.getMode(), false));
    }

    @Override
    public final void send(EventPayload data) {
        // Mode 0 uses the JSON transport and drops the event when no JSON transport exists. Every
        // other mode uses the binary transport.
        if (this.config.getMode() == 0) {
            if (this.jsonTransport != null) {
                ((Transport) this.jsonTransport.get()).send(buildEvent(this.config, data));
            }
        } else {
            ((Transport) this.transport.get()).send(buildEvent(this.config, data));
        }
    }
}
