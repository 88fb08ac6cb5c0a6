package unnamed

/**
 * A row of the search lists. Each row names its own layout in initLayout; DataBindingAdapter2
 * inflates that layout as the row's view type and binds the row to it as "vm".
 */
abstract class BaseSearchModule {

    var layout: Int = 0

    val viewType: Int
        get() = layout

    init {
        initLayout()
    }

    abstract fun initLayout()

    fun setLayoutId(layoutId: Int) {
        layout = layoutId
    }
}
