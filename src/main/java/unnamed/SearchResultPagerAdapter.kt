/*
 * Supplies one search result page per entry in items to a ViewPager2. In single-module mode each
 * page gets the whole list plus a SearchDataParse built from selectedId and moduleId; otherwise
 * each page gets only its own entry.
 */
package unnamed

import com.application.ui.activity.BaseActivity2
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment
import com.application.ui.kotlin.activity.search.ui.search.SearchResultFragment

internal class SearchResultPagerAdapter(
    context: BaseActivity2,
    private val items: List<SearchDataParse>?,
    private val query: String?,
    private val singleModule: Boolean,
    private val moduleId: String?,
    private var selectedId: String?,
    val title: String?,
    val pageType: Int,
    val onSelected: ((Int) -> Unit)?
) : FragmentStateAdapter(context) {

    override fun createFragment(position: Int): Fragment {
        // Scans every item, so the last entry whose moduleID equals moduleId sets selectedId; with
        // no match the constructor value stays.
        items?.forEach {
            if (moduleId == it.moduleID) {
                selectedId = it.moduleClientName
            }
        }
        return if (singleModule) {
            SearchResultFragment.newInstanceWithTag(
                items, SearchDataParse(selectedId, moduleID = moduleId), query, true,pageType, onSelected
            )
        } else {
            SearchResultFragment.newInstance(
                items?.get(position), query, false, onSelected
            )
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun getTitleAt(position: Int): String = items?.get(position)?.moduleClientFilterName ?: ""

}
