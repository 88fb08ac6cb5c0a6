package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

/**
 * Callbacks that the broadcast list adapters implement.
 */
public final class BroadcastCallbacks {

    private BroadcastCallbacks() {
    }

    /**
     * Whether a long press on the row at position is consumed; by default it is not.
     * shouldIntercept, isStickyHeader, onItemClick, onItemEvent and canSwipe are the same question under the
     * names some adapters use.
     */
    public interface BroadcastListener extends FlexibleDividerDecoration.VisibilityProvider {
        default boolean onItemLongClick(int position, RecyclerView recyclerView) {
            return false;
        }

        default boolean shouldIntercept(int position, RecyclerView recyclerView) {
            return onItemLongClick(position, recyclerView);
        }

        default boolean isStickyHeader(int position, RecyclerView recyclerView) {
            return onItemLongClick(position, recyclerView);
        }

        default boolean onItemClick(int position, RecyclerView recyclerView) {
            return onItemLongClick(position, recyclerView);
        }

        default boolean onItemEvent(int position, RecyclerView recyclerView) {
            return onItemLongClick(position, recyclerView);
        }

        default boolean canSwipe(int position, RecyclerView recyclerView) {
            return onItemLongClick(position, recyclerView);
        }

        /** The divider decoration asks this: whether the divider below position is hidden. */
        @Override
        default boolean shouldHideDivider(int position, RecyclerView parent) {
            return false;
        }
    }

    public interface ItemLongClickListener {
        boolean onItemLongClick(int position, RecyclerView recyclerView);
    }
}
