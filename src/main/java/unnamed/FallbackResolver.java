/*
 * Resolves a name through a subclass's lookup and substitutes ResolvedEntry.createDefault(name)
 * when lookup returns null. empty() gives a resolver whose lookup always returns null, so its
 * resolve always returns the default.
 */
package unnamed;

public abstract class FallbackResolver {

    public static FallbackResolver empty() {
        return new FallbackResolver() {
            @Override
            public ResolvedEntry lookup(String name) {
                return null;
            }
        };
    }

    public final ResolvedEntry resolve(String name) {
        ResolvedEntry value = lookup(name);
        if(value == null) return ResolvedEntry.createDefault(name);
        return value;
    }

    public abstract ResolvedEntry lookup(String name);

}
