package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A named background queue (downloads, reports, ...): runs its tasks one after another on its own
 * thread.
 */
public class ApiLoader implements Executor {

    private final ExecutorService service;

    public ApiLoader(final String name) {
        service = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable runnable) {
        service.execute(runnable);
    }
}
