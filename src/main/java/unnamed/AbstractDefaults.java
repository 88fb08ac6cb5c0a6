/*
 * Abstract plugin base holding one shared default policy and one shared default tracker.
 */
package unnamed;

public abstract class AbstractDefaults implements Plugin {
    public static final DefaultPolicy defaultPolicy = new DefaultPolicyImpl();
    public static final DefaultTracker defaultTracker = new DefaultTracker();
}
