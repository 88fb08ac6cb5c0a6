/*
 * Keeps one InstanceCache for the process, created on first use, and returns the LibraryInstance
 * it holds for the given options. Both methods lock the class, so concurrent first calls through
 * them create only one cache.
 */
package unnamed;

public abstract class VisionCommonHolder {
    public static InstanceCache instance;

    public static synchronized LibraryInstance getInstance(LibraryOptions visionTextOptions) {
        if( instance == null ) {
            instance = new InstanceCache(null);
        }
        return (LibraryInstance) instance.get(visionTextOptions);
    }

    public static synchronized LibraryInstance getVisionCommon(String lang) {
        LibraryOptions visionTextOptions = LibraryOptions.builder("vision-common").build();
        return VisionCommonHolder.getInstance(visionTextOptions);
    }


}
