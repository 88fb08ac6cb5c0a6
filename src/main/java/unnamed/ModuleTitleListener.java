package unnamed;

/**
 * Marks a home tab fragment that registers itself on MotherActivity (moduleTitleListener,
 * titleListener), so the host knows which tab is attached.
 */
public interface ModuleTitleListener {
}
