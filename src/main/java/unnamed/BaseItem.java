package unnamed;

/** Common base type of the background tasks (BaseTask). */
public abstract class BaseItem {
}
