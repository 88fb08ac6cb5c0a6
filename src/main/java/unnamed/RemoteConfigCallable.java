/*
 * Callable that, when run, wraps a RemoteConfigFunction for the given source and name in an
 * InternalFunction named internal.remoteConfig.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
   public final RemoteConfigSource component;
   public final String name;
   
   public RemoteConfigCallable(RemoteConfigSource remoteConfigSource, String name) {
      this.component = remoteConfigSource;
      this.name = name;
   }

   @Override
   public final Object call() {
      return new InternalFunction("internal.remoteConfig", new RemoteConfigFunction(this.component, this.name));
   }
}
