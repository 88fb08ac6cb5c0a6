package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled down to within a few rows of its end. Pages
 * count from 1; a page is asked for once per growth of the list, and not while isLoading().
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 3;

    private final RecyclerView recyclerView;
    private int page = 0;
    private int previousTotal = 0;

    public EndlessScrollListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public abstract boolean isLoading();

    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount;
            page = 0;
        }
        if (!isLoading() && totalItemCount > previousTotal && lastVisible + VISIBLE_THRESHOLD >= totalItemCount) {
            previousTotal = totalItemCount;
            page++;
            onLoadMore(page, totalItemCount);
        }
    }
}
