/*
 * Collects encoders per class and builds an EncoderRegistry from copies of its maps, with the
 * default encoder as fallback.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistryBuilder implements EncoderRegistryApi {
    public static final ObjectEncoder defaultEncoder = DefaultEncoder.INSTANCE;

    public final Map encoders = new HashMap();
    public final Map removedEncoders = new HashMap();
    public final ObjectEncoder fallbackEncoder;

    public EncoderRegistryBuilder() {
        this.fallbackEncoder = defaultEncoder;
    }

    @Override
    public final EncoderRegistryApi register(Class clazz, ObjectEncoder encoder) {
        this.encoders.put(clazz, encoder);
        // Registering a class again replaces its encoder and takes the class out of the removed
        // map, so the latest call wins.
        this.removedEncoders.remove(clazz);
        return this;
    }

    public final EncoderRegistry build() {
        // Copying the maps keeps later register calls from changing a registry that was already
        // built.
        return new EncoderRegistry(new HashMap(this.encoders), new HashMap(this.removedEncoders), this.fallbackEncoder);
    }
}
