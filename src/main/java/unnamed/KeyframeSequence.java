/*
 * Wraps a keyframe list as a Sequence whose drawing strategy depends on whether its first keyframe
 * is static.
 */
package unnamed;

import java.util.List;

public class KeyframeSequence implements Sequence {
    public final List<Keyframe> entries;

    public KeyframeSequence(List<Keyframe> entries) {
        this.entries = entries;
    }

    @Override
    public List<Keyframe> getEntries() {
        return entries;
    }

    @Override
    public Drawer createStrategy() {
        return entries.get(0).isStatic() ?
                new HoldSequenceStrategy(entries) : new LinearSequenceStrategy(entries);
    }

    @Override
    public boolean isStatic() {
        // An empty list is not static here, but it makes createStrategy throw at get(0).
        return entries.size() == 1 && entries.get(0).isStatic();
    }
}
