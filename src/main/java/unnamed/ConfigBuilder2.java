/*
 * Holds an enabled flag and a label, filled either by setLabel on a blank builder or from a
 * LabelConfig.
 */
package unnamed;

public final class ConfigBuilder2 {
    public Boolean enabled;
    public String label;

    public ConfigBuilder2() {
        // A blank builder starts disabled rather than with a null flag.
        this.enabled = Boolean.FALSE;
    }

    public final ConfigBuilder2 setLabel(String str) {
        this.label = str;
        return this;
    }

    public ConfigBuilder2(LabelConfig config) {
        // LabelConfig.prepare runs before either value is read from the config.
        LabelConfig.prepare(config);
        this.enabled = LabelConfig.enabledOf(config);
        this.label = LabelConfig.labelOf(config);
    }
}
