package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

/**
 * Callbacks that the list adapters implement.
 */
public final class Listeners {

    private Listeners() {
    }

    /**
     * Whether a long press on the row at position is consumed (selects the row); by default it
     * is not. isItemSelectable is the same question under the name some adapters use.
     */
    public interface ItemEventListener extends FlexibleDividerDecoration.VisibilityProvider {
        default boolean onItemLongClick(int position, RecyclerView recyclerView) {
            return false;
        }

        default boolean isItemSelectable(int position, RecyclerView recyclerView) {
            return onItemLongClick(position, recyclerView);
        }

        /** The divider decoration asks this: whether the divider below position is hidden. */
        @Override
        default boolean shouldHideDivider(int position, RecyclerView parent) {
            return false;
        }
    }
}
