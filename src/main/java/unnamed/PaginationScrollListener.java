package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * EndlessScrollListener for lists whose end is known: no further page is asked for once
 * isLastPage() is true.
 */
public abstract class PaginationScrollListener extends EndlessScrollListener {

    public PaginationScrollListener(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public abstract boolean isLastPage();

    @Override
    public boolean isLoading() {
        return isLastPage();
    }
}
