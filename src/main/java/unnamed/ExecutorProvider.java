package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorProvider extends OptionSource {

    /**
     * Gets the background executor or a default executor if this has not been set.
     *
     * @return the background executor.
     */
    default Executor getBackgroundExecutor(Executor valueIfMissing) {
        return (Executor) retrieveOption(BACKGROUND_EXECUTOR, valueIfMissing);
    }
    public static final OptionConfig.Option BACKGROUND_EXECUTOR =
            OptionConfig.Option.create("camerax.core.thread.backgroundExecutor", Executor.class);
}
