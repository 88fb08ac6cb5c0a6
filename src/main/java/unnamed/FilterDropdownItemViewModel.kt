package unnamed

import `in`.dortevex.core.R

/**
 * One entry of a filter drop-down: its text, the visibility of its check mark, and a tap that
 * hands the text to the drop-down's owner. A row of a data-binding list (BindableListAdapter).
 */
open class FilterDropdownItemViewModel(
    val text: String,
    val visibility: Int,
    private val onSelected: (String) -> Unit
) : ListItem() {

    override fun initLayout() {
        setLayoutId(R.layout.filter_dropdown_item)
    }

    fun onItemClick(text: String) {
        onSelected(text)
    }
}
