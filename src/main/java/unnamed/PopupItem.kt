package unnamed

/**
 * One row of a popup list: its text, what a tap on it does (given the text), and its position.
 */
data class PopupItem(val title: String, val onClick: (String) -> Unit, val position: Int)
