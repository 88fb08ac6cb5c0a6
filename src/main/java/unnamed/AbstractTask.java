/*
 * Abstract task type that adds no members to BaseTask.
 */
package unnamed;

public abstract class AbstractTask extends BaseTask {
}
