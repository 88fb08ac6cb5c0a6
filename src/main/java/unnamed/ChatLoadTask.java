/*
 * Handles one chat entry in a fixed order: marks it read, persists it through ChatController,
 * records an analytics event, then syncs it against the previous entry only when the
 * ENABLE_CHAT_SYNC config flag is on. All inputs are final values from the constructor.
 */
package unnamed;

public final class ChatLoadTask implements Runnable {
    public final ChatController controller;
    public final ChatEntry entry;
    public final int code;
    public final long time;
    public final boolean enabled;
    public final ChatEntry previousEntry;

    public ChatLoadTask(ChatController controller, ChatEntry entry, int code, long time, boolean enabled, ChatEntry previousEntry) {
        this.controller = controller;
        this.entry = entry;
        this.code = code;
        this.time = time;
        this.enabled = enabled;
        this.previousEntry = previousEntry;
    }

    @Override
    public final void run() {
        controller.markEntryRead(this.entry);
        ChatController.persistEntry(controller, this.entry, this.code, this.time, false, this.enabled);
        AnalyticsTracker.trackEvent();
        if (this.controller.settings.getConfig().isEnabled(null, ConfigKeys.ENABLE_CHAT_SYNC)) {
            ChatController.syncEntry(this.controller, this.entry, this.previousEntry);
        }

    }
}
