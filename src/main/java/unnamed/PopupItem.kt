package unnamed

import `in`.dortevex.core.R

/**
 * One row of a popup list: its text, what a tap on it does (given the text), and its position.
 * It is a drop-down row of the popup's data-binding list.
 */
data class PopupItem(val title: String, val onClick: (String) -> Unit, val position: Int) : ListItem() {
    override fun initLayout() {
        setLayoutId(R.layout.filter_dropdown_item)
    }
}
