/*
 * Bundles a map entry and its callback so that running this object hands both to
 * EntryProcessor.process.
 */
package unnamed;

import java.util.Map;

public final class EntryRunnable implements Runnable {
  public final Map.Entry entry;
  private final EntryCallback callback;

  public EntryRunnable(Map.Entry entry, EntryCallback callback) {
    this.entry = entry;
    this.callback = callback;
  }

  @Override
  public final void run() {
    EntryProcessor.process(entry, callback);
  }
}
