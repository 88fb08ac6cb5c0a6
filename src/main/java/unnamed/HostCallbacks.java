package unnamed;

/**
 * Marks the activity that hosts the home tabs (MotherActivity). The tab fragments keep their host
 * under this type when they attach.
 */
public interface HostCallbacks {
}
