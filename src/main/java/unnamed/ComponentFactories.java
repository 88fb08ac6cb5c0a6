/*
 * Builds component specs whose value is a NamedVersion. createComponent wraps two given strings as
 * a ready value, while createComponentProvider declares a required Context dependency and defers
 * creation to buildComponent. That method pulls the Context from the container and runs the
 * Converter on it to get the second string.
 */
package unnamed;

import android.content.Context;

public abstract class ComponentFactories {

  public static ComponentSpec createComponent(
      String uid, String converterName) {
    return ComponentSpec.ofValue(
        NamedVersion.create(uid, converterName),
        NamedVersion.class);
  }

  public static ComponentSpec createComponentProvider(
      String instanceCache,
      ComponentFactories.Converter converterName) {
    return ComponentSpec.builder(NamedVersion.class)
        .add(ComponentDependency.required(Context.class))
        .factory(container -> buildComponent(instanceCache, converterName, container))
        .build();
  }

  public static NamedVersion buildComponent(
      String instanceCache,
      ComponentFactories.Converter converterName,
      ComponentContainer componentContainer) {
    // The cast holds because createComponentProvider declares Context as a required dependency.
    Context applicationContext = (Context) componentContainer.get(Context.class);
    return NamedVersion.create(
        instanceCache, converterName.convert(applicationContext));
  }

  public interface Converter {
    String convert(Object unconvertedValue);
  }

}
