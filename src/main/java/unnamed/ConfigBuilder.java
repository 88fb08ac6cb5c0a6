/*
 * Collects two m67 handlers, a pv8 config, a Boolean flag and an m39 listener through chained
 * setters, then build() hands the builder itself to a new vl7. The static getters let that reader
 * pull each value back out. Any setter left uncalled leaves its field null, including the Boolean.
 */
package unnamed;

public final class ConfigBuilder {
  public m67 primaryHandler;
  public m67 secondaryHandler;
  public pv8 config;
  public Boolean enabled;
  public m39 listener;

  public final ConfigBuilder setPrimaryHandler(m67 handler) {
    this.primaryHandler = handler;
    return this;
  }

  public final ConfigBuilder setSecondaryHandler(m67 handler) {
    this.secondaryHandler = handler;
    return this;
  }

  public final ConfigBuilder setConfig(pv8 config) {
    this.config = config;
    return this;
  }

  public final ConfigBuilder setEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public final ConfigBuilder setListener(m39 listener) {
    this.listener = listener;
    return this;
  }

  public final vl7 build() {
    return new vl7(this, null);
  }

  public static m67 getPrimaryHandler(ConfigBuilder builder) {
    return builder.primaryHandler;
  }

  public static m67 getSecondaryHandler(ConfigBuilder builder) {
    return builder.secondaryHandler;
  }

  public static pv8 getConfig(ConfigBuilder builder) {
    return builder.config;
  }

  public static Boolean getEnabled(ConfigBuilder builder) {
    return builder.enabled;
  }

  public static m39 getListener(ConfigBuilder builder) {
    return builder.listener;
  }
}
