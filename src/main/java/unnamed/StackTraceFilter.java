/*
 * Contract mapping one stack-trace array to a filtered one.
 */
package unnamed;

public interface StackTraceFilter {
    public abstract StackTraceElement[] filter(StackTraceElement input[]);
}
