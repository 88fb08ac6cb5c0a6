package unnamed;

import java.util.Map;

/**
 * Defers one EntryProcessor.process call on a map entry until run.
 */
public final class EntryRunnable implements Runnable {
  public final Map.Entry entry;

  public EntryRunnable(Map.Entry entry, EntryCallback callback) {
    this.entry = entry;
  }

  @Override
  public final void run() {
    EntryProcessor.process(entry, null);
  }
}
