package unnamed

import android.view.View

/**
 * One row of a popup list: its text, what a tap on it does (given the text), and its position.
 * It is a drop-down row of the popup's data-binding list, bound as the row's model (no row is
 * marked).
 */
data class PopupItem(val title: String, val onClick: (String) -> Unit, val position: Int) :
    FilterDropdownItemViewModel(title, View.GONE, onClick)
