/*
 * Holds final processing settings: a mode, an optional decoder and encoder, and integer flags. The
 * nested Builder starts from ProcessingMode.DEFAULT, no decoder or encoder and flags 0, or copies
 * an existing config through fromConfig. A changed copy is made by overriding single fields and
 * calling build.
 */
package unnamed;

public final class ProcessingConfig {
    public final ProcessingMode mode;
    public final StreamDecoder decoder;
    public final StreamEncoder encoder;
    public final int flags;

    public ProcessingConfig(ProcessingMode mode, StreamDecoder decoder, StreamEncoder encoder, int flags) {
        this.mode = mode;
        this.decoder = decoder;
        this.encoder = encoder;
        this.flags = flags;
    }

    /** Gets the processing flags. */
    public int getFlags() {
        return flags;
    }

    public ProcessingMode getMode() {
        return mode;
    }

    /** Gets the {@link StreamEncoder} or {@code null} if not set. */
    public StreamEncoder getEncoder() {
        return encoder;
    }

    /** Gets the {@link StreamDecoder} or {@code null} if not set. */
    public StreamDecoder getDecoder() {
        return decoder;
    }

    public static final class Builder {

        public ProcessingMode mode = ProcessingMode.DEFAULT;
        public StreamDecoder decoder = null;
        public StreamEncoder encoder = null;

        public int flags = 0;

        public Builder() {
        }

        /**
         * Copies all four fields, so build on an untouched copy gives a config with the same
         * values.
         */
        public Builder(ProcessingConfig config) {
            this.mode = config.getMode();
            this.decoder = config.getDecoder();
            this.encoder = config.getEncoder();
            this.flags = config.getFlags();
        }

        /** Sets processing flags. */
        public Builder setFlags(int flags) {
            // Replaces the whole flag value rather than adding bits, so every wanted bit must be
            // passed in one call.
            this.flags = flags;
            return this;
        }

        /** Sets the mode of this processing config. */
        public Builder setMode(ProcessingMode mode) {
            // A null mode is not rejected here and passes through to the built config.
            this.mode = mode;
            return this;
        }

        public Builder setEncoder(StreamEncoder encoder) {
            this.encoder = encoder;
            return this;
        }

        public Builder setDecoder(StreamDecoder decoder) {
            this.decoder = decoder;
            return this;
        }

        public static ProcessingConfig.Builder fromConfig(ProcessingConfig config) {
            return new Builder(config);
        }

        public ProcessingConfig build() {
            // Each call makes a new config from the current values, so one builder can produce
            // several configs, and later setter calls don't touch configs already built.
            return new ProcessingConfig(mode, decoder, encoder, flags);
        }
    }

}
