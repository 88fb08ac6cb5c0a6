package unnamed

/**
 * A list row bound through data binding. Each row names its own layout in initLayout;
 * DataBindingAdapter uses that layout id as the row's view type.
 */
abstract class BindableItem {

    private var layoutId: Int = 0

    init {
        initLayout()
    }

    abstract fun initLayout()

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun getLayoutId(): Int = layoutId
}
