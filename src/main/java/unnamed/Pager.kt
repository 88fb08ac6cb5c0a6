package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging of a list: when the list is scrolled to its last item, the next page number (from
 * defaultPage on) goes to the listener. pause stops it (while the screen is in the background),
 * resume starts it again.
 */
class Pager(
    private val recyclerView: RecyclerView,
    defaultPage: Int,
    private val listener: PageListener
) {
    interface PageListener {
        fun onPageSelected(position: Int)
    }

    private var page = defaultPage
    private var paused = false
    private var requestedAtCount = -1

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            val manager = rv.layoutManager as? LinearLayoutManager ?: return
            if (!paused && dy > 0 && manager.findLastVisibleItemPosition() >= manager.itemCount - 1 &&
                manager.itemCount != requestedAtCount) {
                requestedAtCount = manager.itemCount
                page++
                listener.onPageSelected(page)
            }
        }
    }

    init {
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }
}
