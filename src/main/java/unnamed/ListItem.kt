package unnamed

/**
 * A row of a data-binding list (BindableListAdapter): initLayout() names the row's layout, which
 * is also its view type; the row itself is the layout's model.
 */
abstract class ListItem {
    private var layoutId = 0

    init {
        initLayout()
    }

    abstract fun initLayout()

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun viewType(): Int = layoutId
}
