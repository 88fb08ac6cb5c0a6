package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes a list's scroll events on to its callback, and tells it when a scroll reaches the top or
 * the bottom of the list.
 */
public class EdgeScrollListener extends RecyclerView.OnScrollListener {

    public interface Callback {
        void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

        void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);

        void onTopReached();

        void onBottomReached();
    }

    private final Callback callback;

    public EdgeScrollListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        callback.onScrollStateChanged(recyclerView, newState);
    }

    /**
     * A scroll that leaves the list unable to go further up reports the top, one that leaves it
     * unable to go further down reports the bottom.
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        callback.onScrolled(recyclerView, dx, dy);
        if (dy < 0 && !recyclerView.canScrollVertically(-1))
            callback.onTopReached();
        else if (dy > 0 && !recyclerView.canScrollVertically(1))
            callback.onBottomReached();
    }
}
