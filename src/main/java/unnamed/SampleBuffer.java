/*
 * Keeps SampleItems in a map by key, alongside a KeyIndex that groups FrameKeys by sequence
 * number. It also tracks the largest sequence and timestamp seen and a current state. add records
 * an item and raises the maxima. insert and remove update the index for a group, then notify the
 * owner's FrameListener once per key: onFrame for insertions and onResult for removals.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SampleBuffer implements SampleStore {
    public final SampleSource owner;

    public final Map items;

    public final KeyIndex index;

    /**
     * Highest sequence seen by putItem. It starts at 0 and only grows, since neither removeItem
     * nor remove lowers it.
     */
    public int maxSequence;

    public long maxTimestamp;

    public SampleState state;

    public SampleBuffer(SampleSource source) {
        this.owner = source;
        this.items = new HashMap();
        this.index = new KeyIndex();
        this.state = SampleState.NONE;
        this.maxTimestamp = 0L;
    }

    @Override // unnamed.SampleStore
    public void add(SampleItem input) {
        this.putItem(input);
    }

    @Override // unnamed.SampleStore
    public void insert(KeyGroup group, int sequence) {
        this.index.addKeys(group, sequence);
        // The listener is fetched after the index already holds the new keys, so callbacks see the
        // updated index.
        FrameListener listener = this.owner.getFrameListener();

        for (FrameKey key: (Iterable<FrameKey>) group) {
            listener.onFrame(key);
        }
    }

    @Override // unnamed.SampleStore
    public void remove(KeyGroup group, int sequence) {
        this.index.removeKeys(group, sequence);

        FrameListener listener = this.owner.getFrameListener();

        for (FrameKey key: (Iterable<FrameKey>) group) {
            listener.onResult(key);
        }
    }

    @Override // unnamed.SampleStore
    public void setState(SampleState newState) {
        this.state = newState;
    }

    @Override // unnamed.SampleStore
    public int getMaxSequence() {
        return this.maxSequence;
    }

    @Override // unnamed.SampleStore
    public SampleState getState() {
        return this.state;
    }

    public void putItem(SampleItem input) {
        // A second item with the same key replaces the first in items, but the maxima keep any
        // larger values from the old item.
        this.items.put(input.getKey(), input);

        int sequence = input.getSequence();

        if (sequence > this.maxSequence) {
            this.maxSequence = sequence;
        }

        long timestamp = input.getTimestamp();

        if (timestamp > this.maxTimestamp) {
            this.maxTimestamp = timestamp;
        }
    }

    public boolean contains(FrameKey key) {
        return this.index.contains(key);
    }

    public KeyGroup get(int sequence) {
        return this.index.getKeys(sequence);
    }

    public void removeItem(SampleItem item) {
        this.items.remove(item.getKey());
        this.index.removeSequence(item.getSequence());
    }
}
