package unnamed;

/**
 * A feature identified by a level that is either enabled or disabled.
 *
 * <p>Instances of this type should be created via this class's builder.
 */
public abstract class FeatureFlag {

  /** Put a feature with the given level in the disabled state. */
  public static FeatureFlag create(int level) {
    // Same as builder(level).build(), so the returned flag is disabled.
    return builder(level).build();
  }

  /** Builder to put a feature with the given level in the disabled state. */
  public static FeatureFlagBuilder builder(int level) {
    // The level is fixed here. The public builder has no level setter, so setEnabled is the only
    // way to change this preset state.
    FeatureFlagBuilderImpl builder = new FeatureFlagBuilderImpl();
    builder.setLevel(level);
    builder.setEnabled(false);
    return builder;
  }

  /**
   * Builder for {@link FeatureFlag}.
   */
  public abstract static class FeatureFlagBuilder {

    /**
     * Whether the feature should be enabled.
     */
    public abstract FeatureFlagBuilder setEnabled(boolean enabled);

    /**
     * Build a {@link FeatureFlag} with the given configuration.
     */
    public abstract FeatureFlag build();
  }

  /** Whether the feature is enabled. */
  public abstract boolean isEnabled();

  /** The level of the feature. */
  public abstract int getLevel();
}
