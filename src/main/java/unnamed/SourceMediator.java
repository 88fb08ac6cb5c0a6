/*
 * Keeps a map from each added source to a SourceWrapper that pairs it with one callback. k()
 * attaches every stored wrapper and l() detaches every one. addSource and removeSource add or
 * remove a single wrapper and attach or detach it. A wrapper passes a change to its callback only
 * when the source's g() value differs from the last one it recorded.
 */
package unnamed;

import java.util.Map;

public abstract class SourceMediator extends ObservableValue {

    @Override
    public void k() {
        for (Map.Entry source : (Iterable<Map.Entry>) sources) {
            ((SourceWrapper) source.getValue()).attach();
        }
    }

    @Override
    public void l() {
        for (Map.Entry source : (Iterable<Map.Entry>) sources) {
            ((SourceWrapper) source.getValue()).detach();
        }
    }

    public IterableMap sources = new IterableMap();

    public void addSource(androidx.lifecycle.n source, LifecycleCallback onChanged) {
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }
        SourceWrapper e = new SourceWrapper(source, onChanged);
        // putIfAbsent keeps the first wrapper for a source. Adding the same source again with the
        // same callback returns without attaching twice, and adding it with a different callback
        // throws.
        SourceWrapper existing = (SourceWrapper) sources.putIfAbsent(source, e);
        if (existing != null && existing.observer != onChanged) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existing != null) {
            return;
        }
        // A new wrapper attaches at once only when h() is true; otherwise it stays detached until
        // k() runs over all sources.
        if (h()) {
            e.attach();
        }
    }

    public void removeSource(androidx.lifecycle.n toRemote) {
        // Only a wrapper that remove actually returns is detached.
        SourceWrapper source = (SourceWrapper) sources.remove(toRemote);
        if (source != null) {
            source.detach();
        }
    }

    public static class SourceWrapper implements LifecycleCallback {
        public final androidx.lifecycle.n source;
        public final LifecycleCallback observer;
        /**
         * Starting at -1 means the first onChanged is forwarded unless g() returns -1.
         */
        public int lastVersion = -1;

        public SourceWrapper(androidx.lifecycle.n source, LifecycleCallback observer) {
            this.source = source;
            this.observer = observer;
        }

        public void attach() {
            source.j(this);
        }

        public void detach() {
            source.n(this);
        }

        // Forwards only values from a version not yet seen.
        @Override
        public void onChanged(Object v) {
            if (lastVersion != source.g()) {
                lastVersion = source.g();
                observer.onChanged(v);
            }
        }
    }
}
