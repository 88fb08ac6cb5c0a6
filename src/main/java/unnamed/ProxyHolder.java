/*
 * Starts a builder from ProxyMessage's default instance, ignoring its argument.
 */
package unnamed;

public final class ProxyHolder extends MessageBuilder implements MessageLiteProvider {

    public ProxyHolder(BuilderAccessor builder) {
        super(ProxyMessage.getDefaultInstance());
    }
}
