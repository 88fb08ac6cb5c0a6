/*
 * Says whether a class is handled and resolves a class to a SizedTarget.
 */
package unnamed;

public interface TypeResolver {

    boolean supports(Class c);

    SizedTarget resolve(Class currentType);
}
