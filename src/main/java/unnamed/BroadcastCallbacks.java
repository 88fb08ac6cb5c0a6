package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks that the broadcast list adapters implement.
 */
public final class BroadcastCallbacks {

    private BroadcastCallbacks() {
    }

    /**
     * Whether a long press on the row at position is consumed; by default it is not.
     * shouldIntercept is the same question under the name some adapters use.
     */
    public interface BroadcastListener {
        default boolean onItemLongClick(int position, RecyclerView recyclerView) {
            return false;
        }

        default boolean shouldIntercept(int position, RecyclerView recyclerView) {
            return onItemLongClick(position, recyclerView);
        }
    }

    public interface ItemLongClickListener {
        boolean onItemLongClick(int position, RecyclerView recyclerView);
    }
}
