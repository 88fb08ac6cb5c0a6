package unnamed;

/** Marks a type that can be rebuilt from a Bundle (Version.fromBundle). */
public interface BundleSerializable {
}
