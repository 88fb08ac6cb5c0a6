package unnamed;

import java.net.SocketAddress;

/**
 * {@link BaseSocketAddress} is base class for implementations of {@link
 * java.net.SocketAddress}.
 */
public abstract class BaseSocketAddress extends SocketAddress {}
